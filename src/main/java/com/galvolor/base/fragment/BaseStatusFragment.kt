/*
 * Fragment base that wraps the layout in a StatusLayout and shows the view model's status there.
 * The callback given to StatusLayout calls viewModel.reloadData. lazyInitData runs only on the
 * first onResume.
 */
package com.galvolor.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galvolor.base.vm.BaseStatusViewModel
import com.galvolor.base.widget.StatusLayout
import com.galvolor.base.widget.TitleBar

/**
 * 带标题栏和页面状态的Fragment；第一次可见（onResume）时调用lazyInitData
 */
abstract class BaseStatusFragment<B : ViewDataBinding, VM : BaseStatusViewModel> : BaseFragment<B, VM>() {

    private lateinit var statusLayout: StatusLayout
    /**
     * Kept on the fragment rather than the view, so lazyInitData runs once per instance even when
     * the view is rebuilt.
     */
    private var isLazyInited = false

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        statusLayout = StatusLayout(inflater.context) { viewModel.reloadData() }
        statusLayout.titleBar.getLeftImageView().visibility = View.GONE
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), statusLayout.content, true)
        return statusLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to this view, so a rebuilt view gets
        // one fresh observer on the new statusLayout.
        viewModel.status.observe(viewLifecycleOwner) { statusLayout.setStatus(it.first, it.second) }
    }

    override fun onResume() {
        super.onResume()
        if (!isLazyInited) {
            isLazyInited = true
            lazyInitData()
        }
    }

    open fun lazyInitData() {}

    fun titleBar(): TitleBar = statusLayout.titleBar
}
