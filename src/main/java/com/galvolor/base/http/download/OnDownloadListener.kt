/*
 * HttpManager.download calls onDownloadStart first, then progress updates, and finally either
 * onDownloadSuccess or onDownloadFailed.
 */
package com.galvolor.base.http.download

import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File

/**
 * 下载回调（主线程）
 */
interface OnDownloadListener {

    /**
     * @param call 可用来取消下载
     */
    fun onDownloadStart(downloadUrl: String, call: Call<ResponseBody>)

    /**
     * @param total 未知时为-1
     */
    fun onDownloadProgress(downloadUrl: String, progress: Long, total: Long)

    /**
     * Also called, without any download, when the file exists and overriding is off.
     */
    fun onDownloadSuccess(downloadUrl: String, file: File)

    fun onDownloadFailed(downloadUrl: String, error: String?)
}
