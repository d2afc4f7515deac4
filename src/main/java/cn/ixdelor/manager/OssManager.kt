/*
 * Lets the user pick one image from the gallery or camera once camera and storage permissions are
 * granted, with Luban compressing it on the way. It then fetches an upload policy through the view
 * model and POSTs the file as a multipart form to the policy's host. Control runs from
 * selectUploadThenImage through the picker callback into getOssPolicyThenUploadToOss and then
 * uploadToOss. Each failure along the way reports a message to onFailed, and a successful upload
 * reports the stored key.
 */
package cn.ixdelor.manager

import android.Manifest
import android.net.Uri
import androidx.lifecycle.viewModelScope
import cn.ixdelor.R
import cn.ixdelor.model.resp.OssPolicyResp
import cn.ixdelor.widget.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.galvolor.base.extension.suffix
import com.galvolor.base.http.model.IResponse
import com.galvolor.base.model.PermissionReq
import com.galvolor.base.util.PathUtil
import com.galvolor.base.util.UUIDUtil
import com.galvolor.base.vm.BaseViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Private constructor plus the companion field makes instance the only object, so every caller
 * shares one HTTP client.
 */
class OssManager private constructor() {

    companion object {
        @JvmField
        val instance: OssManager = OssManager()
    }

    private val okHttpClient: OkHttpClient = OkHttpClient()

    /**
     * Entry point: permission request, then single-image picker, then policy fetch and upload;
     * onSuccess and onFailed are passed unchanged down the chain.
     */
    fun selectUploadThenImage(
        viewModel: BaseViewModel,
        block: suspend () -> IResponse<out OssPolicyResp?>,
        onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit = {}
    ) {
        viewModel.requestPermission(object : PermissionReq(
            viewModel.getString(R.string.select_image_permission_desc),
            *arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            override fun onPermissionGranted() {
                // 进入相册
                PictureSelector.create(viewModel.context)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .isPreviewImage(true)
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(context)
                            .load(source)
                            .ignoreBy(100)
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {

                                }

                                // Hands the compressed file's path back to the picker, which is
                                // what makes compressPath available in onResult.
                                override fun onSuccess(source: String?, compressFile: File?) {
                                    call?.onCallback(source, compressFile?.absolutePath)
                                }

                                override fun onError(source: String?, e: Throwable?) {
                                    // Reports no compressed path on error, so the picker result
                                    // may carry no compressPath and onResult falls back to the
                                    // original path.
                                    call?.onCallback(source, null)
                                }
                            }).launch()
                    })
                    .setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first item is read; selection is limited to one image
                            // anyway.
                            val media = result?.firstOrNull()
                            val realPath = media?.compressPath ?: media?.path
                            if (realPath.isNullOrBlank()) {
                                onFailed("没有选取到合适的图片")
                                return
                            }

                            // The picked path is turned into a Uri and resolved by PathUtil to a
                            // file path, because the upload builds a File from it.
                            val uri = Uri.parse(realPath)
                            val filePath = PathUtil.getFilePath(uri)
                            if (filePath.isNullOrBlank()) {
                                onFailed("获取图片路径失败了")
                                return
                            }

                            getOssPolicyThenUploadToOss(
                                filePath = filePath,
                                viewModel = viewModel,
                                block = block,
                                onSuccess = onSuccess,
                                onFailed = onFailed
                            )
                        }

                        // Cancelling the picker is treated as a failure, so callers always hear
                        // back through one of the two callbacks.
                        override fun onCancel() {
                            onFailed("取消选取图片")
                        }
                    })
            }

            // isProhibit is ignored; a one-time denial and a permanent block give the same
            // message.
            override fun onPermissionDenied(isProhibit: Boolean) {
                onFailed("权限申请失败")
            }
        })
    }

    private fun getOssPolicyThenUploadToOss(
        filePath: String,
        viewModel: BaseViewModel,
        block: suspend () -> IResponse<out OssPolicyResp?>,
        onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit = {},
    ) {
        // A successful request that yields a null policy is still reported as a failure.
        viewModel.launchRequest(
            block = block,
            onSuccess = {
                if (it == null) {
                    onFailed("获取Oss配置失败")
                } else {
                    uploadToOss(viewModel, filePath, it, onSuccess, onFailed)
                }
            },
            onFailed = {
                onFailed("获取Oss配置失败: ${it.message}")
            },
            false
        )
    }

    private fun uploadToOss(
        viewModel: BaseViewModel,
        filePath: String,
        resp: OssPolicyResp,
        onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit
    ) {
        try {
            // The name is a 32-character random id plus the source file's suffix; with dir "img"
            // the key becomes "img/<id><suffix>".
            val filename = UUIDUtil.uuid(32) + filePath.suffix
            val real = resp.dir + "/" + filename
            val binary = RequestBody.create("image/*".toMediaType(), File(filePath))
            val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", real)
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("OSSAccessKeyId", resp.accessKeyId)
                .addFormDataPart("policy", resp.policy)
                .addFormDataPart("Signature", resp.signature)
                .addFormDataPart("file", real, binary)
                .build()

            val request = Request.Builder()
                .url(resp.host)
                .post(multipartBody)
                .build()

            // enqueue runs the call on OkHttp's own threads, so both callbacks hop to the main
            // dispatcher through viewModelScope; if that scope is already cancelled, neither
            // callback reaches the caller.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        onFailed("上传到Oss失败：${e.message}")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response as soon as the coroutine is launched; the coroutine
                    // only reads the status code, which needs no body.
                    response.use {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            if (!it.isSuccessful) {
                                onFailed("上传到Oss失败：${it.code}")
                                return@launch
                            }
                            // Returns the key with a leading slash and without the host, e.g.
                            // "/img/<id>.jpg".
                            onSuccess("/$real")
                        }
                    }
                }
            })
        } catch (ex: Throwable) {
            // Catches synchronous errors such as a bad host URL or file while building the
            // request; these report on the calling thread rather than through the main dispatcher.
            ex.printStackTrace()
            onFailed("上传到Oss失败：${ex.message}")
        }

    }
}
