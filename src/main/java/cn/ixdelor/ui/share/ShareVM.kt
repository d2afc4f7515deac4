/*
 * Drives the share grid. initData stores the config and the dialog binding, picks the background
 * and fills a five-column list of share targets. Item clicks go to a platform share, an external
 * app, a gallery save or a link copy, and each click then logs a tracking event. The binding is
 * held only until onDestroy, so actions reach the shared view through it or through a copy taken
 * beforehand.
 */
package cn.ixdelor.ui.share

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentShareBinding
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.model.ShareItemType
import cn.ixdelor.model.resp.ShareConfigResp
import cn.ixdelor.util.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.model.PermissionReq
import com.galvolor.base.util.BitmapUtil
import com.galvolor.base.util.ClipboardUtil
import com.galvolor.base.util.FileUtil
import com.galvolor.base.util.PackageUtil
import com.galvolor.base.vm.BaseAdapterViewModel

class ShareVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<ShareItemBinding>(lifecycle) {

    var binding: DialogFragmentShareBinding? = null

    override val viewModelId = 1

    /**
     * Five columns: with a blank link the four fixed items leave one empty slot, and with a link
     * the five items fill exactly one row.
     */
    override val layoutManager = GridLayoutManager(context, 5)

    override val adapter = object : BaseBindingItemAdapter<ShareItemBinding>(lifecycle, R.layout.item_share) {
    }

    val background = MutableLiveData<Any>()

    val shareConfig = MutableLiveData<ShareConfigResp>()

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> dismissFragment()
        }
    }

    override fun onItemClick(itemBinding: ShareItemBinding, view: View, position: Int) {
        when (itemBinding.item) {
            ShareItemType.WECHAR -> share(SHARE_MEDIA.WEIXIN)
            ShareItemType.QQ -> share(SHARE_MEDIA.QQ)
            ShareItemType.QYWX -> shareQywx()
            ShareItemType.SAVE -> saveLocal()
            ShareItemType.COPY_LINK -> copyLink()
            else -> {}
        }

        // Runs after every branch, including ignored types; with no config the point is sent as an
        // empty string.
        ShareConfigManager.instance.track("share_dialog_item_${itemBinding.item.eventPlatform}_click", shareConfig.value?.point ?: "")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this, later calls to share pass null as the content view.
        binding = null
        super.onDestroy(owner)
    }

    fun initData(shareConfig: ShareConfigResp?, binding: DialogFragmentShareBinding) {
        this.shareConfig.value = shareConfig
        this.binding = binding

        // A null or blank pic falls back to the bundled home_bg resource, so background holds
        // either an Int resource id or the pic string.
        background.value = if (shareConfig?.pic.isNullOrBlank()) R.mipmap.home_bg else shareConfig?.pic

        val list = ArrayList<ShareItemBinding>()
        list.add(ShareItemBinding(ShareItemType.WECHAR))
        list.add(ShareItemBinding(ShareItemType.QQ))
        list.add(ShareItemBinding(ShareItemType.QYWX))
        list.add(ShareItemBinding(ShareItemType.SAVE))
        // Copy-link is added only when the config has a non-blank link; a null config omits it.
        if (!shareConfig?.link.isNullOrBlank()) list.add(ShareItemBinding(ShareItemType.COPY_LINK))
        refreshData(true, list)
    }

    private fun share(platform: SHARE_MEDIA) {
        shareConfig.value?.share(this, binding?.clContent, platform)
    }

    private fun shareQywx() {
        ShareUtil.openQywx()
    }

    private fun saveLocal() {
        // Captured now, so the permission callback keeps its own reference even after onDestroy
        // clears the field.
        val shareBinding = binding ?: return
        val permissionReq = object : PermissionReq(getString(R.string.save_local_permission_desc), Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            override fun onPermissionGranted() {
                try {
                    // A null bitmap returns silently, leaving the dialog open with no toast;
                    // RGB_565 has no alpha channel.
                    val bitmap = BitmapUtil.view2Bitmap(shareBinding.clContent, config = Bitmap.Config.RGB_565) ?: return
                    FileUtil.saveBitmapToGallery(context, bitmap)
                    showToast(R.string.save_success)
                    dismissFragment()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            override fun onPermissionDenied(isProhibit: Boolean) {
                // Opens the app settings only when isProhibit is true; otherwise a denial does
                // nothing.
                if (isProhibit) PackageUtil.jumpSetting()
            }
        }
        requestPermission(permissionReq)
    }

    private fun copyLink() {
        ClipboardUtil.copyDataToClipboard(context, shareConfig.value?.shareLink, true)
        dismissFragment()
    }
}
