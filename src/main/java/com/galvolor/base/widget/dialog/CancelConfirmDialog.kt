package com.galvolor.base.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.galvolor.base.R
import com.galvolor.base.util.DisplayUtil

/**
 * 带“取消”和“确定”的确认弹框
 */
class CancelConfirmDialog(context: Context) : Dialog(context, R.style.base_dialog) {

    private val tvContent: TextView
    private var listener: CancelConfirmListener? = null

    init {
        setContentView(R.layout.base_dialog_cancel_confirm)
        tvContent = findViewById(R.id.base_dialog_content)
        findViewById<TextView>(R.id.base_dialog_cancel).setOnClickListener { cancel() }
        setOnCancelListener { listener?.onCancel() }
        findViewById<TextView>(R.id.base_dialog_confirm).setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        window?.setLayout(DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(64f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setContent(content: CharSequence?) {
        tvContent.text = content
    }

    fun setCancelConfirmListener(listener: CancelConfirmListener?) {
        this.listener = listener
    }

    interface CancelConfirmListener {
        fun onCancel()

        fun onConfirm()
    }

    open class SimpleCancelConfirmListener : CancelConfirmListener {
        override fun onCancel() {}

        override fun onConfirm() {}
    }
}
