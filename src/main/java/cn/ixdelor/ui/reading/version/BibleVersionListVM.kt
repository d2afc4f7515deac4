/*
 * Lists Bible versions grouped under headings, marks which ones are stored locally, and lets the
 * user pick or download one. Loading fetches the version list from the API and checks it against
 * books in the local database. It then flattens each group into a title row followed by its
 * version rows. Every version row shares the selectedBibleId live value, so tapping a downloaded
 * row updates the shared selection. The choice is saved and broadcast only when the screen is
 * destroyed. A download saves a text file and parses it into the database before the row is
 * flagged as downloaded.
 */
package cn.ixdelor.ui.reading.version

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.event.ReadingEvent
import cn.ixdelor.extension.formatBibleTxtUrl
import cn.ixdelor.manager.BookManager
import cn.ixdelor.model.BibleVersionListResp
import cn.ixdelor.model.BibleVersionResp
import cn.ixdelor.model.resp.BaseResp

import com.galvolor.base.adapter.BaseBindingItemAdapter
import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.http.download.OnDownloadListener
import com.galvolor.base.util.MD5Util
import com.galvolor.base.util.PathUtil
import com.galvolor.base.vm.BaseAdapterViewModel

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Call

class BibleVersionListVM(lifecycle: LifecycleOwner) : BaseAdapterViewModel<ItemBinding>(lifecycle) {
    override val viewModelId: Int = 1

    override val layoutManager = LinearLayoutManager(context)
    override val adapter = BaseBindingItemAdapter<ItemBinding>(
        lifecycle, R.layout.item_bible_version, R.layout.item_bible_version_title)

    /**当前选择的圣经ID*/
    private val selectedBibleId = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Data is loaded once on create, and reloadData repeats the same request.
        getBibleVersionData()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only a numeric id that differs from the stored one is saved and broadcast; selecting "3"
        // while currBibleId is 3 does nothing.
        selectedBibleId.value?.toIntOrNull()?.let {
            if (it != MMKVConfig.currBibleId) {
                MMKVConfig.currBibleId = it

                ReadingEvent.postBookChangedEvent(it)
            }
        }

        super.onDestroy(owner)
    }

    override fun reloadData() = getBibleVersionData()

    override fun onItemClick(itemBinding: ItemBinding, view: View, position: Int) {
        if (itemBinding is BibleVersionItemBinding) {
            // Rows not yet stored locally cannot be selected, and the user is told so instead.
            if (itemBinding.item.isDownload) {
                selectedBibleId.value = itemBinding.item.getId()
            } else {
                showToast(getString(R.string.this_version_not_download))
            }
        }
    }

    override fun onItemChildClick(itemBinding: ItemBinding, view: View, position: Int) {
        if (itemBinding is BibleVersionItemBinding && R.id.tvDownload == view.id) {
            downloadBibleVersion(itemBinding.item)
        }
    }

    private fun getBibleVersionData() {
        showLoadingStatus()

        launchRequest(
            block = { innerGetBibleVersionData() },
            onSuccess = {
                val list = arrayListOf<ItemBinding>()
                it?.forEach { bibleVersionGroup ->
                    list.add(BibleVersionTitleItemBinding(bibleVersionGroup.title ?: ""))
                    // A null group title gives an empty title row, and a null bibles list leaves
                    // that heading with no rows under it.
                    bibleVersionGroup.bibles?.forEach { bibleVersion ->
                        list.add(BibleVersionItemBinding(bibleVersion, selectedBibleId))
                    }
                }
                refreshData(true, list)
                showContentStatus()
            },
            onFailed = {
                showError(it.message)
            },
            false
        )
    }

    private suspend fun innerGetBibleVersionData(): BaseResp<List<BibleVersionListResp>> {
        val bibleApi = createApi(BibleApi::class.java)
        val bibleVersionRes = bibleApi.getBibleVersionList()

        if (bibleVersionRes.isSuccess()) {
            // A null result from the DAO counts as no local books, so no version gets marked as
            // downloaded.
            val list = BibleDB.getInstance().getBibleBookDao().selectAllBibleBookList() ?: arrayListOf()
            val currBibleId = MMKVConfig.currBibleId.toString()

            // Each version is compared with every local book by id string, so a book with bibleId
            // 5 matches a version whose id is "5".
            bibleVersionRes.data?.forEach {
                it.bibles?.forEach { bibleVersion ->
                    list.forEach { bibleBook ->
                        // 判断本地是否有对应ID的圣经
                        if (bibleBook.bibleId.toString() == bibleVersion.getId()) {
                            bibleVersion.isDownload = true
                        }

                        // 判断是否为当前选中的圣经ID
                        if (currBibleId == bibleVersion.getId()) {
                            // postValue is used because this suspend block may run off the main
                            // thread.
                            selectedBibleId.postValue(bibleVersion.getId())
                        }
                    }
                }
            }
        }

        return bibleVersionRes
    }

    private fun downloadBibleVersion(item: BibleVersionResp) {
        val txtUrl = item.fileUrl?.formatBibleTxtUrl()
        if (txtUrl.isNullOrBlank()) {
            return
        }

        // Versions whose id does not parse as an integer are silently skipped, because parsing
        // needs an integer id.
        val bibleId = item.getId()?.toIntOrNull() ?: return

        // Naming the file after the MD5 of its URL gives each source URL one stable file name.
        val targetFile = File(PathUtil.getDir("/Download/Bible"), "${MD5Util.md5(txtUrl)}.txt")

        download(txtUrl, targetFile, true, object : OnDownloadListener {
            override fun onDownloadStart(downloadUrl: String, call: Call<ResponseBody>) {
                showLoading(getString(R.string.downloading))
            }

            override fun onDownloadProgress(downloadUrl: String, progress: Long, total: Long) {}

            override fun onDownloadSuccess(downloadUrl: String, file: File) {
                // The loading dialog stays open here; analyzeBible changes its text and dismisses
                // it once parsing ends.
                analyzeBible(bibleId, item, file)
            }

            override fun onDownloadFailed(downloadUrl: String, error: String?) {
                showToast(getString(R.string.download_failed) + ": $error")
                dismissLoading()
            }
        })
    }

    private fun analyzeBible(bibleId: Int, item: BibleVersionResp, file: File) {
        showLoading(getString(R.string.analyzing))

        launchRequest(
            block = { BookManager.instance.analyzeBibleBook(bibleId, item.name ?: "", file.path) },
            onSuccess = {
                dismissLoading()
                item.isDownload = true
                adapter.notifyDataSetChanged()
            },
            onFailed = {
                dismissLoading()
                showToast(getString(R.string.analyzing_failed) + ": ${it.message}")
            },
            false
        )
    }

    override fun getChildClickViewIds(): IntArray {
        return intArrayOf(R.id.tvDownload)
    }
}
