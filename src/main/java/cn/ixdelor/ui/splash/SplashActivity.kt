/*
 * Shows the splash screen and runs the splash ad supplied by SplashVM. When the ad finishes, it
 * opens the guide on first run or the main screen otherwise, then closes itself.
 */
package cn.ixdelor.ui.splash

import androidx.lifecycle.LifecycleOwner
import cn.ixdelor.R
import cn.ixdelor.ad.splash.SplashAdListener
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.databinding.ActivitySplashBinding
import cn.ixdelor.ui.guide.GuideActivity
import cn.ixdelor.ui.main.MainActivity
import com.galvolor.base.activity.BaseActivity
import com.galvolor.base.extension.startSimpleActivity

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashVM>() {

    override val layoutId = R.layout.activity_splash

    override fun createViewModel(): SplashVM = SplashVM(this)

    override fun initListener() {
        super.initListener()
        viewModel.splashAdLoadOb.observe(this) {
            // The container and listener are set before loadSplash, so the ad has somewhere to
            // draw and its finish reaches jump; a null value does nothing.
            it?.setAdContainer(binding.flContainer)
            it?.setSplashAdListener(object : SplashAdListener {
                override fun onAdFinish() {
                    jump()
                }
            })
            it?.loadSplash()
        }
    }

    override fun fitsSystemWindows(): Boolean = false

    override fun statusBarColor(): Int = R.color.transparent

    private fun jump() {
        if (MMKVConfig.isNeedShowGuide) {
            // The flag is cleared before the guide starts, so the guide is shown only once.
            MMKVConfig.isNeedShowGuide = false
            startSimpleActivity(GuideActivity::class.java)
        } else startSimpleActivity(MainActivity::class.java)
        finish()
    }
}
