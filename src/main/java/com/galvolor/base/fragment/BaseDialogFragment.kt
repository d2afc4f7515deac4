/*
 * Dialog fragment base with a transparent, untitled window. The view model is created with the
 * fragment and the binding with each view, and setDialogStyle runs on every start so subclasses
 * can size and place the window. A listener set through setOnDismissListener is called after each
 * dismissal.
 */
package com.galvolor.base.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.galvolor.base.vm.BaseViewModel

/**
 * 弹框基类：透明无标题的弹框，显示时调用setDialogStyle设置位置和大小，关闭时回调OnDismissListener
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {

    lateinit var binding: B
        private set

    lateinit var viewModel: VM
        private set

    private var onDismissListener: OnDismissListener? = null

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The title feature must be requested before content is added to the dialog, and
        // DialogFragment adds the content after this method returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner stops layout observers when the view is destroyed, even though
        // the view model stays with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(viewModel.viewModelId, viewModel)
        initListener()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), where DialogFragment shows the dialog, so window settings
        // made here act on the dialog as it is shown.
        setDialogStyle()
    }

    open fun initListener() {}

    open fun initData() {}

    /**
     * 设置弹框的位置、大小和能否取消
     */
    open fun setDialogStyle() {}

    fun setOnDismissListener(listener: OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
