/*
 * Backs the Bible-reading home screen with LiveData for the background image, today's
 * recommendation, the gospel card and the current Bible's reading history. Today's content is
 * requested once in onCreate, and the history is reloaded on every onResume. Clicks read whatever
 * values have loaded so far. They open the reader, show a share dialog or share the gospel card,
 * and they do nothing while the data they need is still null.
 */
package cn.ixdelor.ui.main.read

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.api.GospelApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.entity.BibleReadHistory
import cn.ixdelor.extension.formatImageUrl
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.ShareConfigType
import cn.ixdelor.model.resp.HomeGospelResp
import cn.ixdelor.model.resp.HomeRecommendResp
import cn.ixdelor.model.resp.ShareConfigResp
import cn.ixdelor.ui.reading.BibleReadingActivity
import cn.ixdelor.ui.share.ShareDialogFragment

import com.galvolor.base.vm.BaseViewModel

import java.util.Random

class ReadBibleVM(owner: LifecycleOwner) : BaseViewModel(owner) {

  override val viewModelId = 1

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    getTodayData()
  }

  /**
   * Reloading here rather than once means the continue-reading card reflects progress made in the
   * reader after returning to this screen.
   */
  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    getHistoryData()
  }

  val bgImage = MutableLiveData<String>()
  val recommendResp = MutableLiveData<HomeRecommendResp>()
  val homeGospelResp = MutableLiveData<HomeGospelResp>()
  val historyDetail = MutableLiveData<BibleReadHistory>()

  override fun onSingleClick(v: View?) {
    when (v?.id) {
      R.id.layout_category -> { // 目录
        jumpReading(true)
      }

      R.id.layout_read -> { // 继续阅读
        jumpReading(false)
      }

      R.id.itvShare -> checkShowShareDialog()

      R.id.tvHomeGospel -> checkShareGospel()
    }
  }

  private fun getTodayData() {
    launchRequest({ createApi<BibleApi>().getTodayImages() }, { images ->
      if (!images.isNullOrBlank()) {
        // pick one of the comma-separated images at random
        val imageList = images.split(",")
        // nextInt(n) returns 0 to n-1, so "a,b,c" gives three entries and an index from 0 to 2.
        val index = Random().nextInt(imageList.size)
        val image = imageList[index].formatImageUrl()
        bgImage.value = image
      }
    }, null, false)

    launchRequest({ createApi<BibleApi>().getTodayRecommend() }, { resp ->
      recommendResp.value = resp
    }, null, false)

    launchRequest({ createApi<GospelApi>().getGospelHomeRecommend() }, { resp ->
      homeGospelResp.value = resp
    }, null, false)
  }

  private fun getHistoryData() {
    launchRequest({
      // Looks up the history for whichever Bible id is currently stored in MMKVConfig.
      BookManager.instance.getBibleReadHistoryDetail(MMKVConfig.currBibleId)
    }, { history ->
      historyDetail.value = history
    }, null, false)
  }

  private fun jumpReading(openCatalogue: Boolean) {
    // Both the catalogue and continue buttons do nothing until the history has loaded.
    historyDetail.value?.let {
      BibleReadingActivity.start(context, it.bibleId, openCatalogue)
    }
  }

  private fun checkShowShareDialog() {
    // Returns silently if the recommendation has not arrived or the fragment manager is
    // unavailable.
    val reco = recommendResp.value ?: return
    val fm = fragmentManager ?: return

    val shareConfig = ShareConfigResp().apply {
      title = reco.recommendTitle
      content = reco.sectionPo?.content
      pic = bgImage.value
      type = ShareConfigType.PIC.type
      link = "https://cdn.example/html/share/index.html"
    }
    ShareDialogFragment.getInstance(shareConfig).show(fm, "TAG_SHARE")
  }

  private fun checkShareGospel() {
    // Does nothing until the gospel recommendation has loaded.
    val resp = homeGospelResp.value ?: return

    val shareConfig = ShareConfigResp().apply {
      title = resp.shareTitle
      type = ShareConfigType.MINI_APP.type
      link = "https://cdn.example/html/share/index.html"
      miniPage = resp.miniPage
      pic = resp.gospelConfig?.cover
    }
    shareConfig.share(this, null, null)
  }
}
