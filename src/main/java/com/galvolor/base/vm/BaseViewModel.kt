package com.galvolor.base.vm

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvolor.base.BaseApplication
import com.galvolor.base.R
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.http.download.OnDownloadListener
import com.galvolor.base.http.extension.launchRequest
import com.galvolor.base.http.manager.HttpManager
import com.galvolor.base.http.model.CstServiceException
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.http.util.NetworkExceptionUtil
import com.galvolor.base.model.PermissionReq
import com.galvolor.base.util.ToastUtil
import com.galvolor.base.widget.dialog.CancelConfirmDialog
import com.galvolor.base.widget.dialog.DefaultLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

/**
 * 页面的视图模型：以页面（Activity或Fragment）为LifecycleOwner，随页面的生命周期回调，
 * 以viewModelId绑定到页面的布局上，同时是布局中控件的防重复点击监听
 */
abstract class BaseViewModel(val lifecycleOwner: LifecycleOwner?) : ViewModel(), DefaultLifecycleObserver,
    View.OnClickListener {

    /**
     * 布局中视图模型变量的BR id
     */
    abstract val viewModelId: Int

    val context: Context
        get() = when (val owner = lifecycleOwner) {
            is Context -> owner
            is Fragment -> owner.context ?: BaseApplication.context
            else -> BaseApplication.context
        }

    /**
     * Activity的supportFragmentManager，Fragment的childFragmentManager
     */
    val fragmentManager: FragmentManager?
        get() = when (val owner = lifecycleOwner) {
            is FragmentActivity -> owner.supportFragmentManager
            is Fragment -> if (owner.isAdded) owner.childFragmentManager else null
            else -> null
        }

    private var loadingDialog: DefaultLoadingDialog? = null
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    open fun onSingleClick(v: View?) {}

    /**
     * 返回true时页面继续处理返回键（关闭页面）
     */
    open fun onBackPressed(): Boolean = true

    override fun onDestroy(owner: LifecycleOwner) {
        dismissLoading()
        viewModelScope.cancel()
        owner.lifecycle.removeObserver(this)
    }

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun showToast(msg: String?) = ToastUtil.show(msg)

    fun showToast(@StringRes resId: Int) = ToastUtil.show(getString(resId))

    fun showLoading(msg: String? = null) {
        val activity = context as? Activity ?: return
        if (activity.isFinishing) return
        val dialog = loadingDialog ?: DefaultLoadingDialog(activity).also { loadingDialog = it }
        dialog.setMessage(msg)
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun finish() {
        (context as? Activity)?.finish()
    }

    fun dismissFragment() {
        (lifecycleOwner as? DialogFragment)?.dismiss()
    }

    fun startSimpleActivity(cls: Class<*>, map: Map<String, Any?>? = null) = context.startSimpleActivity(cls, map)

    fun <T> createApi(cls: Class<T>): T = HttpManager.get().createApi(cls)

    inline fun <reified T> createApi(): T = createApi(T::class.java)

    fun download(url: String, file: File, isOverride: Boolean, listener: OnDownloadListener) =
        HttpManager.get().download(url, file, isOverride, listener)

    /**
     * 权限未全部授予时先弹框说明用途，确认后向系统申请；被永久拒绝时提示并以true回调onPermissionDenied
     */
    fun requestPermission(req: PermissionReq) {
        val activity = context as? FragmentActivity ?: return req.onPermissionDenied(false)
        if (req.permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return req.onPermissionGranted()
        }
        val dialog = CancelConfirmDialog(activity)
        dialog.setContent(req.desc)
        dialog.setCancelConfirmListener(object : CancelConfirmDialog.SimpleCancelConfirmListener() {
            override fun onCancel() = req.onPermissionDenied(false)

            override fun onConfirm() {
                var launcher: ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    "permission_${SystemClock.elapsedRealtime()}",
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    if (result.isNotEmpty() && result.values.all { it }) {
                        req.onPermissionGranted()
                    } else {
                        val prohibited = req.permissions.any {
                            result[it] != true && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                        }
                        if (prohibited) showToast(req.permissionProhibitDesc)
                        req.onPermissionDenied(prohibited)
                    }
                }
                launcher.launch(req.permissions)
            }
        })
        dialog.show()
    }

    fun launchWithMain(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main, block = block)

    fun launchWithIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /**
     * 网络请求：block在IO线程执行，回调在主线程；响应为空或失败时以NetworkException（业务失败为
     * CstServiceException）回调onFailed
     */
    fun <T> launchRequest(
        block: suspend () -> IResponse<out T>?,
        onSuccess: (T?) -> Unit,
        onFailed: ((NetworkException) -> Unit)? = null,
        showLoading: Boolean = true,
        loadingMsg: String? = null,
        showErrorToast: Boolean = false
    ) {
        if (showLoading) showLoading(loadingMsg)
        val fail = { e: NetworkException ->
            if (showLoading) dismissLoading()
            if (showErrorToast) showToast(e.message)
            onFailed?.invoke(e)
        }
        viewModelScope.launchRequest(block, { response ->
            when {
                response == null -> fail(
                    NetworkException(-5006, NetworkExceptionUtil.getMessage(R.string.default_null_body_exception))
                )
                response.isSuccess() -> {
                    if (showLoading) dismissLoading()
                    onSuccess(response.getData())
                }
                else -> fail(CstServiceException(response.code() ?: -1, response.error()))
            }
        }, { fail(it) })
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 500L
    }
}
