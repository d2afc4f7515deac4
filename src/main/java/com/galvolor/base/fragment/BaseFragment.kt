/*
 * Fragment base in which the view model is made once in onCreate and outlives the view. The
 * binding is inflated in each onCreateView through createContentView, then linked to the view
 * model in onViewCreated before initListener and initData run.
 */
package com.galvolor.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galvolor.base.vm.BaseViewModel

/**
 * Fragment基类：视图模型随Fragment创建，布局每次创建视图时绑定
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B
        /**
         * Subclasses that wrap the layout in createContentView must assign binding there, because
         * onViewCreated reads it.
         */
        protected set

    lateinit var viewModel: VM
        private set

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView(inflater, container)

    protected open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner rather than the fragment stops layout observers when the view
        // is destroyed while the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(viewModel.viewModelId, viewModel)
        initListener()
        initData()
    }

    open fun initListener() {}

    open fun initData() {}
}
