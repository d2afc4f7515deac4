/*
 * Shows the local-sync screen. start() packs a line count and a media-collect count into intent
 * extras, and initData reads them back, using 0 when an extra is missing, and hands them to
 * LocalSyncVM.initData, which builds the rows. The view model gets this activity as its lifecycle
 * owner. The status bar is transparent with light icons, and content is not fitted to the system
 * windows.
 */
package cn.ixdelor.ui.sync

import android.content.Context
import android.graphics.Paint

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityLocalSyncBinding

import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity

class LocalSyncActivity : BaseStatusActivity<ActivityLocalSyncBinding, LocalSyncVM>() {

    override val layoutId = R.layout.activity_local_sync

    override fun createViewModel(): LocalSyncVM {
        return LocalSyncVM(this)
    }

    override fun initData() {
        super.initData()
        showTitleBar(null, false, true, 0, 0, R.drawable.titlebar_return_icon_white)
        // Assigning instead of or-ing sets underline as the only paint flag on the sync button's
        // text.
        binding.btnSync.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        viewModel.initData(intent.getIntExtra(EXTRA_LINE_COUNT, 0), intent.getIntExtra(EXTRA_MEDIA_COLLECT_COUNT, 0))
    }

    override fun fitsSystemWindows() = false

    override fun statusBarColor() = R.color.transparent

    override fun statusBarDarkFont() = false

    companion object {
        private const val EXTRA_LINE_COUNT = "EXTRA_LINE_COUNT"
        private const val EXTRA_MEDIA_COLLECT_COUNT = "EXTRA_MEDIA_COLLECT_COUNT"

        /**
         * mediaCountCount is stored under EXTRA_MEDIA_COLLECT_COUNT and arrives as collectCount in
         * the view model.
         */
        fun start(context: Context, lineCount: Int, mediaCountCount: Int) {
            context.startSimpleActivity(
                LocalSyncActivity::class.java, hashMapOf(
                    EXTRA_LINE_COUNT to lineCount,
                    EXTRA_MEDIA_COLLECT_COUNT to mediaCountCount
                )
            )
        }
    }
}
