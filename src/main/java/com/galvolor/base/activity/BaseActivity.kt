/*
 * Activity base that builds a view model and a data binding in onCreate, links them through the
 * layout variable viewModelId, styles the status bar, and then calls initListener and initData.
 * Subclasses supply layoutId and createViewModel, and may override createBinding to wrap the
 * layout. The view model also observes this activity's lifecycle and decides whether a back press
 * goes through.
 */
package com.galvolor.base.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galvolor.base.R
import com.galvolor.base.vm.BaseViewModel

/**
 * 页面基类：布局layoutId的数据绑定binding，以页面为LifecycleOwner的视图模型viewModel
 * （绑定到布局的viewModelId变量上），以及状态栏的样式
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: B
        private set

    lateinit var viewModel: VM
        private set

    abstract val layoutId: Int

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the binding so that overrides of createBinding can
        // refer to viewModel.
        viewModel = createViewModel()
        binding = createBinding()
        initImmersion()
        // With a lifecycle owner set, LiveData used in the layout updates the views.
        binding.lifecycleOwner = this
        binding.setVariable(viewModel.viewModelId, viewModel)
        lifecycle.addObserver(viewModel)
        initListener()
        initData()
    }

    protected open fun createBinding(): B = DataBindingUtil.setContentView(this, layoutId)

    open fun initListener() {}

    open fun initData() {}

    /**
     * false时内容延伸到状态栏下面
     */
    open fun fitsSystemWindows(): Boolean = true

    /**
     * 状态栏颜色（颜色资源）
     */
    open fun statusBarColor(): Int = R.color.base_white

    /**
     * 状态栏是否用深色的文字和图标
     */
    open fun statusBarDarkFont(): Boolean = true

    open fun needImmersion(): Boolean = true

    @Suppress("DEPRECATION")
    open fun initImmersion() {
        if (!needImmersion()) return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor())
        // Assigning systemUiVisibility replaces all earlier flags. With every default, the result
        // is LAYOUT_STABLE plus LIGHT_STATUS_BAR, which gives dark icons on a white bar.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (!fitsSystemWindows()) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (statusBarDarkFont()) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The system back action runs only when viewModel.onBackPressed() returns true.
        if (viewModel.onBackPressed()) super.onBackPressed()
    }
}
