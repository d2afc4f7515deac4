/*
 * Fetches the config keyed "qywx_config" in onCreate and again on reloadData, parses it with Gson
 * into QywxConfig and exposes it through qywxConfig, driving the base status view from loading to
 * content or error. isSupportCstService is set from ShareUtil before that request starts.
 * saveToLocalThenOpenWxScan first requests storage write permission; only once it is granted does
 * it snapshot the given view, save it to the gallery, show a toast and start an external scanner
 * activity.
 */
package cn.ixdelor.ui.main.mine.qywx

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.api.ConfigApi
import cn.ixdelor.model.resp.QywxConfig
import cn.ixdelor.util.ShareUtil
import com.google.gson.Gson
import com.galvolor.base.model.PermissionReq
import com.galvolor.base.util.BitmapUtil
import com.galvolor.base.util.FileUtil
import com.galvolor.base.util.PackageUtil
import com.galvolor.base.vm.BaseStatusViewModel

class QywxVM (lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {

    override val viewModelId = 1

    val isSupportCstService = MutableLiveData<Boolean>(false)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        isSupportCstService.value = ShareUtil.isSupportCstService()
        requestConfig()
    }

    /**
     * Stays unset until a response parses; failures leave any earlier value in place.
     */
    val qywxConfig = MutableLiveData<QywxConfig>()

    override fun reloadData() {
        requestConfig()
    }

    private fun requestConfig(){
        showLoadingStatus()
        launchRequest({
            createApi(ConfigApi::class.java).getConfig("qywx_config")
        },{
            // Null and unparseable bodies share one error message, so neither leaves the loading
            // status on screen.
            if(it == null) {
                showError("获取配置信息失败")
                return@launchRequest
            }else {
                try {
                    val qywxConfig = Gson().fromJson(it, QywxConfig::class.java)
                    // The local val shadows this property, which is why the property is reached
                    // through this.
                    this.qywxConfig.value = qywxConfig
                    showContentStatus()
                } catch (e : Throwable) {
                    showError("获取配置信息失败")
                }
            }
        },{
            // With showErrorToast = false, failures appear only through the status view.
            showError(it.message)
        }, showErrorToast = false)
    }

    fun saveToLocalThenOpenWxScan(view : View){

        val permissionDesc = getString(R.string.save_local_permission_desc)
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requestPermission(object : PermissionReq(permissionDesc, *permissions) {
            override fun onPermissionGranted() {

                try {
                    // RGB_565 drops alpha at two bytes per pixel; a null bitmap returns from
                    // onPermissionGranted with nothing saved and no toast.
                    val bitmap = BitmapUtil.view2Bitmap(view, 0, Bitmap.Config.RGB_565) ?: return
                    FileUtil.saveBitmapToGallery(context, bitmap)

                    showToast(R.string.save_success)

                    // Open WeChat's QR code scanner
                    val intent = Intent()
                    intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                    // NEW_TASK is needed when the context used to start the activity is not an
                    // Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.action = "android.intent.action.VIEW"
                    context.startActivity(intent)
                }catch (e : Throwable){
                    e.printStackTrace()
                }
            }

            override fun onPermissionDenied(isProhibit: Boolean) {
                // A plain denial is ignored; only a permanent refusal sends the user to settings.
                if (isProhibit) {
                    PackageUtil.jumpSetting()
                }
            }
        })
    }

}
