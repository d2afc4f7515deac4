/*
 * Wraps an upload request's outcome in an OkHttp callback that reports on the view model's
 * main-thread scope: transport errors and non-success responses reach onFailed with a prefixed
 * message, while a success with a body passes the shared file name to onSuccess.
 */
package cn.ixdelor.manager

import com.galvolor.base.vm.BaseViewModel
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

fun UploadToOssCallback(
    viewModel: BaseViewModel,
    onFailed: (String) -> Unit,
    onSuccess: (String) -> Unit,
    fileName: Ref.ObjectRef<String>
): Callback {
    return object: Callback{
        override fun onFailure(call: Call, e: IOException) {
            viewModel.launchWithMain {
                onFailed("上传到Oss失败：${e.message}")
            }
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                // The body is read before switching threads, and only whether it is null is used.
                val content = response.body?.string()
                viewModel.launchWithMain {
                    if (content != null) {
                        viewModel.launchWithMain {
                            onSuccess(fileName.element!!)
                        }
                    } else {
                        onFailed("上传到Oss失败：${response.message}")
                    }
                }
            } else {
                viewModel.launchWithMain {
                    onFailed("上传到Oss失败：${response.message}")
                }
            }
        }
    }
}
