package com.galvolor.base.widget.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.galvolor.base.R

/**
 * 默认的加载中弹框，不可取消
 */
class DefaultLoadingDialog(context: Context) : Dialog(context, R.style.base_dialog) {

    private val tvMsg: TextView

    init {
        setContentView(R.layout.base_dialog_loading)
        tvMsg = findViewById(R.id.base_loading_msg)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(msg: String?) {
        tvMsg.text = msg ?: context.getString(R.string.base_loading)
    }
}
