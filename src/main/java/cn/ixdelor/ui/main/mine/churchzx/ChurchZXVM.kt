/*
 * Fetches the config keyed "church_zixun_config" when the owner is created, parses it into
 * QywxConfig and publishes it through churchZxConfig, moving the base status view from loading to
 * content or error. reloadData repeats the same request. saveToLocalThenOpenWxScan is separate: it
 * asks for storage write permission, saves a snapshot of the pressed view to the gallery and then
 * starts an external scanner activity. isSupportCstService is read from ShareUtil once per
 * onCreate, before the request starts.
 */
package cn.ixdelor.ui.main.mine.churchzx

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

class ChurchZXVM (lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {

    override val viewModelId = 1

    val isSupportCstService = MutableLiveData<Boolean>(false)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        isSupportCstService.value = ShareUtil.isSupportCstService()
        requestConfig()
    }

    /**
     * Has no value until a response parses successfully; on any failure observers receive nothing.
     */
    val churchZxConfig = MutableLiveData<QywxConfig>()

    override fun reloadData() {
        requestConfig()
    }

    private fun requestConfig(){
        showLoadingStatus()
        launchRequest({
            createApi(ConfigApi::class.java).getConfig("church_zixun_config")
        },{
            // A null body and a body Gson cannot parse end in the same error status, so neither
            // leaves the loading status showing.
            if(it == null) {
                showError("获取配置信息失败")
                return@launchRequest
            }else {
                try {
                    val qywxConfig = Gson().fromJson(it, QywxConfig::class.java)
                    churchZxConfig.value = qywxConfig
                    showContentStatus()
                } catch (e : Throwable) {
                    showError("获取配置信息失败")
                }
            }
        },{
            // With showErrorToast = false, request failures appear only through the status view.
            showError(it.message)
        }, showErrorToast = false)
    }

    fun saveToLocalThenOpenWxScan(view : View){
        val permissionDesc = getString(R.string.save_local_permission_desc)
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requestPermission(object : PermissionReq(permissionDesc, *permissions) {
            override fun onPermissionGranted() {
                try {
                    // RGB_565 uses two bytes per pixel and no alpha; a null bitmap leaves
                    // onPermissionGranted early, with no save and no toast.
                    val bitmap = BitmapUtil.view2Bitmap(view, 0, Bitmap.Config.RGB_565) ?: return
                    FileUtil.saveBitmapToGallery(context, bitmap)
                    showToast(R.string.save_success)
                    // Open WeChat's QR code scanner
                    val intent = Intent()
                    intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                    // Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.action = "android.intent.action.VIEW"
                    context.startActivity(intent)
                }catch (e : Throwable){
                    e.printStackTrace()
                }
            }

            override fun onPermissionDenied(isProhibit: Boolean) {
                // Only a permanent refusal opens the settings screen; an ordinary denial does
                // nothing.
                if (isProhibit) {
                    PackageUtil.jumpSetting()
                }
            }
        })
    }

}
