/*
 * Opens a full-screen page for one audio album. start packs the album id, name and cover into
 * intent extras, and initData reads them back under the same keys and hands them to the view
 * model. It then attaches the music player bar.
 */
package cn.ixdelor.ui.category.other

import android.content.Context
import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityOtherAudioCategoryBinding
import cn.ixdelor.widget.MusicPlayerBarDelegate
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity

class OtherAudioCategoryActivity : BaseStatusActivity<ActivityOtherAudioCategoryBinding, OtherAudioCategoryVM>() {

    companion object {
        /**
         * Any of the three values may be null; they are stored under exactly the keys that
         * initData reads.
         */
        fun start(context: Context, albumId: String?, albumName: String?, albumCover: String?) {
            context.startSimpleActivity(
                OtherAudioCategoryActivity::class.java,
                hashMapOf(
                    "EXTRA_ALBUM_ID" to albumId,
                    "EXTRA_ALBUM_NAME" to albumName,
                    "EXTRA_ALBUM_COVER" to albumCover,
                )
            )
        }
    }

    private var musicPlayerBarDelegate: MusicPlayerBarDelegate? = null

    override val layoutId: Int = R.layout.activity_other_audio_category

    override fun initData() {
        super.initData()

        // A transparent title bar with a white back icon, which matches the transparent status bar
        // colour returned below.
        showTitleBar(transparent = true, 0, 0, leftIcon = R.drawable.titlebar_return_icon_white)

        // The view model takes these values in the order id, name, cover.
        viewModel.initData(
            intent.getStringExtra("EXTRA_ALBUM_ID"),
            intent.getStringExtra("EXTRA_ALBUM_NAME"),
            intent.getStringExtra("EXTRA_ALBUM_COVER")
        )

        musicPlayerBarDelegate = MusicPlayerBarDelegate(this)
    }

    override fun createViewModel(): OtherAudioCategoryVM = OtherAudioCategoryVM(this)

    override fun statusBarColor(): Int = R.color.transparent

    override fun fitsSystemWindows(): Boolean = false


}
