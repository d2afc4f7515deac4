/*
 * Holds the screen state for one album's audio category: the album id, name and cover, a one-page
 * fragment adapter, and a title showing the album's total count. initData must run first, because
 * it sets albumId and builds the adapter. The total-event observer registered in onCreate only
 * updates totalTitle when the event carries the same albumId. The play-all click passes the stored
 * values to the player.
 */
package cn.ixdelor.ui.category.other

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.event.CategoryEvent
import cn.ixdelor.ui.player.AudioPlayerActivity
import cn.ixdelor.widget.BlurTransformation

import com.bumptech.glide.request.RequestOptions
import com.galvolor.base.adapter.BaseFragmentStateAdapter
import com.galvolor.base.adapter.FragmentState
import com.galvolor.base.extension.resFormat
import com.galvolor.base.vm.BaseStatusViewModel

/**
 * @description 其它音频
 */
class OtherAudioCategoryVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {

    override val viewModelId: Int = 1

    private var albumId: String? = null

    val adapter: MutableLiveData<BaseFragmentStateAdapter<FragmentState>> = MutableLiveData()
    val totalTitle = MutableLiveData<String?>()
    val albumName = MutableLiveData<String?>()
    val coverImage = MutableLiveData<String?>()
    val requestOptions: RequestOptions = RequestOptions.bitmapTransform(
        BlurTransformation(context, 25, 3)
    ).placeholder(R.color.gray_dadada)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        CategoryEvent.getAlbumTotalEvent().observe(owner) {
            // A null event gives a null albumId, so it still matches while albumId is null, and
            // the total then falls back to 0.
            if (albumId == it?.albumId) {
                totalTitle.value = R.string.total_album_format.resFormat(context, it?.total ?: 0)
            }
        }
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.itvPlayAll -> {
                // Playback starts at index 0; name and cover come from the LiveData, so they are
                // null if initData never ran.
                AudioPlayerActivity.startWithAlbum(context, albumId, albumName.value, coverImage.value, 0)
            }
        }
    }

    fun initData(albumId: String?, albumName: String?, coverImage: String?) {
        this.albumId = albumId
        this.albumName.value = albumName
        this.coverImage.value = coverImage

        // The album values are kept even when there is no lifecycle owner or fragment manager;
        // only the adapter is skipped.
        val owner = lifecycleOwner ?: return
        val fm = fragmentManager ?: return

        // The adapter holds exactly one page; note the fragment takes coverImage before albumName,
        // unlike initData.
        adapter.value = BaseFragmentStateAdapter(
            arrayListOf(FragmentState(
                OtherAudioCategoryFragment.getInstance(
                    albumId,
                    coverImage,
                    albumName
                )
            )),
            fm,
            owner.lifecycle
        )
    }

}
