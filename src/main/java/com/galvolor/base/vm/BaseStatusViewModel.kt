package com.galvolor.base.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * 带页面状态（加载中、内容、加载失败）的视图模型，状态由BaseStatusActivity/BaseStatusFragment显示
 */
abstract class BaseStatusViewModel(lifecycleOwner: LifecycleOwner?) : BaseViewModel(lifecycleOwner) {

    enum class Status { LOADING, CONTENT, ERROR }

    /**
     * 当前状态和要显示的提示（为空时显示默认提示）
     */
    val status = MutableLiveData(Status.CONTENT to null as String?)

    fun showLoadingStatus(msg: String? = null) {
        status.value = Status.LOADING to msg
    }

    fun showContentStatus() {
        status.value = Status.CONTENT to null
    }

    fun showError(msg: String? = null) {
        status.value = Status.ERROR to msg
    }

    /**
     * 点击加载失败视图时重新加载
     */
    open fun reloadData() {}
}
