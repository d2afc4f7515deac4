/*
 * Every load cancels the previous job and sets page first, then runs loadDataBlock in
 * viewModelScope, so page already holds the target page. A null response, or one whose isSuccess
 * is false, is thrown and handled like any other failure. On failure the old page returns and
 * onLoadError receives the mapped exception.
 */
package com.galvolor.base.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvolor.base.R
import com.galvolor.base.adapter.ItemBinding
import com.galvolor.base.http.model.CstServiceException
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.http.model.NetworkException
import com.galvolor.base.http.util.NetworkExceptionUtil
import com.galvolor.base.model.LoadingType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 分页列表的视图模型：page从0开始，每页pageSize条；刷新加载第0页并替换列表，加载更多加载下一页并追加，
 * 一页不满pageSize条时没有更多数据
 *
 * @param R 一页的响应数据
 */
abstract class BasePageAdapterViewModel<R, T : ItemBinding>(lifecycleOwner: LifecycleOwner?) :
    BaseAdapterViewModel<T>(lifecycleOwner) {

    var page = 0
        private set

    val pageSize = 20

    val loadType = MutableLiveData(LoadingType.IDLE)

    val hasMore = MutableLiveData(false)

    private var loadJob: Job? = null

    /**
     * 请求page页的数据（主线程调用）
     */
    abstract suspend fun loadDataBlock(loadingType: LoadingType): IResponse<R>?

    /**
     * 把一页的数据转换为列表的行
     */
    abstract fun onLoadSuccess(data: R?): List<T?>

    open fun onLoadError(exception: NetworkException) {
        showToast(exception.message)
    }

    /**
     * @param auto 为true时是程序发起的刷新（AUTO_REFRESH），否则为REFRESH
     */
    fun refresh(auto: Boolean = false) = load(if (auto) LoadingType.AUTO_REFRESH else LoadingType.REFRESH)

    fun loadMore() {
        // Ignored while any load runs or after a short page, so pages are never skipped; refresh
        // instead cancels whatever is running.
        if (hasMore.value == true && loadType.value == LoadingType.IDLE) load(LoadingType.LOAD_MORE)
    }

    private fun load(type: LoadingType) {
        val isRefresh = type == LoadingType.REFRESH || type == LoadingType.AUTO_REFRESH
        loadJob?.cancel()
        // Kept for rollback: a failing load-more from page 2 moves to 3 and returns to 2; a
        // failing refresh from page 3 returns to 3.
        val lastPage = page
        page = if (isRefresh) 0 else page + 1
        loadType.value = type
        loadJob = viewModelScope.launch {
            try {
                val response = loadDataBlock(type) ?: throw NetworkException(
                    -5006, NetworkExceptionUtil.getMessage(R.string.default_null_body_exception)
                )
                // A null code becomes -1.
                if (!response.isSuccess()) throw CstServiceException(response.code() ?: -1, response.error())
                val list = onLoadSuccess(response.getData()).filterNotNull()
                refreshData(isRefresh, list)
                // Counted after nulls are dropped: 20 rows means more pages, 19 means the end, so
                // a full page with one null row also ends paging.
                hasMore.value = list.size >= pageSize
                loadType.value = LoadingType.IDLE
            } catch (e: CancellationException) {
                // Rethrown so a cancelled job neither rolls back page nor touches loadType, which
                // the newer load already owns.
                throw e
            } catch (e: Throwable) {
                page = lastPage
                loadType.value = LoadingType.IDLE
                onLoadError(NetworkExceptionUtil.getNetworkException(e))
            }
        }
    }
}
