/*
 * Guide screen whose pager page is driven only by the view model, with a close action that opens
 * MainActivity, and six text views that fade in one after another. The fade sequence is an Rx
 * interval whose subscription is held in disposable, and every started animation is kept in anims.
 * onDestroy disposes the subscription and cancels the animations before the base teardown.
 */
package cn.ixdelor.ui.guide

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import cn.ixdelor.R
import cn.ixdelor.databinding.ActivityGuideBinding
import cn.ixdelor.ui.main.MainActivity

import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.widget.TitleBar

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class GuideActivity : BaseStatusActivity<ActivityGuideBinding, GuideVM>() {

    /**
     * Holds the interval subscription so onDestroy can stop any pending ticks.
     */
    internal val disposable: CompositeDisposable = CompositeDisposable()
    private val anims = arrayListOf<Animation>()

    override val layoutId: Int = R.layout.activity_guide
    override fun createViewModel(): GuideVM = GuideVM(this)

    override fun fitsSystemWindows(): Boolean = false
    override fun statusBarColor(): Int = R.color.transparent

    override fun initListener() {
        super.initListener()
        viewModel.isSelected.observe(this) {
            // The left icon shows only while isSelected is true; false or null hides it.
            titleBar().getLeftImageView()?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.selectedIndex.observe(this) {
            if (it != null) {
                // Passing false jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(it, false)
            }
        }
    }

    override fun initData() {
        super.initData()

        // Swiping is disabled, so pages change only through selectedIndex.
        binding.viewPager.isUserInputEnabled = false
        showTitleBar(transparent = true, titleColor = 0, backgroundColor = 0)
        // Hidden at start until isSelected turns true.
        titleBar().getLeftImageView()?.visibility = View.GONE
        titleBar().addAction(object : TitleBar.ImageAction(R.mipmap.icon_close_black) {
            override fun performAction(view: View) {
                startSimpleActivity(MainActivity::class.java)
                // Finishing means back navigation from MainActivity will not return to the guide.
                finish()
            }

            override fun getPaddingLeft(): Int {
                return DisplayUtil.dp2px(16f)
            }

            override fun getPaddingRight(): Int {
                return DisplayUtil.dp2px(16f)
            }

            override fun getPaddingTop(): Int {
                return DisplayUtil.dp2px(16f)
            }

            override fun getPaddingBottom(): Int {
                return DisplayUtil.dp2px(16f)
            }
        })

        // Posting defers the sequence until tvTips1 has handled its queued work on the main
        // thread.
        binding.tvTips1.post {
            // Emits 0 to 5, the first at once and then every 800 ms, so the last view starts at
            // 4000 ms. Each fade lasts 800 ms, so each one begins as the previous one ends.
            Observable.intervalRange(0, 6, 0, 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(it: Long) {
                        when (it.toInt()) {
                            0 -> setShowAnimation(binding.tvTips1)
                            1 -> setShowAnimation(binding.tvTips2)
                            2 -> setShowAnimation(binding.tvTips3)
                            3 -> setShowAnimation(binding.tvTips4)
                            4 -> setShowAnimation(binding.tvChristian)
                            5 -> setShowAnimation(binding.tvNoChristian)
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }
    }

    override fun onDestroy() {
        // Disposing stops the remaining ticks, so no fade starts on a destroyed activity.
        if (!disposable.isDisposed) disposable.dispose()
        anims.forEach {
            it.cancel()
        }
        super.onDestroy()
    }

    internal fun setShowAnimation(view: View) {
        view.visibility = View.VISIBLE
        val animation = AlphaAnimation(0f, 1f) // 实例化AlphaAnimation对象
        animation.duration = 800 // 设置动画显示时间
        // fillAfter keeps the view fully opaque once the fade ends.
        animation.fillAfter = true
        // Kept so onDestroy can cancel animations that are still running.
        anims.add(animation)
        view.startAnimation(animation)
    }
}
