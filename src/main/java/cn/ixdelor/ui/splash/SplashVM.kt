/*
 * Runs the splash screen's startup sequence. On create it either shows a privacy dialog or goes
 * straight on, and agreeing runs app initialization and makes sure the default bible book is in
 * the database. It then fetches the init config, which sets up the ad factory, interstitial
 * cancelability and share config. Last, it publishes a splash ad to splashAdLoadOb, with a delay
 * that pads the wait since the config request toward 2000 ms.
 */
package cn.ixdelor.ui.splash

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.ixdelor.R
import cn.ixdelor.ad.BwtAdRelease
import cn.ixdelor.ad.factory.AdFactory
import cn.ixdelor.ad.splash.BaseSplashAd
import cn.ixdelor.api.ConfigApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.db.BibleDB
import cn.ixdelor.db.entity.BibleBook
import cn.ixdelor.event.UserEvent
import cn.ixdelor.manager.BookManager
import cn.ixdelor.manager.InitManager
import cn.ixdelor.manager.ShareConfigManager
import cn.ixdelor.manager.UserManager

import com.galvolor.base.vm.BaseViewModel

import kotlin.math.max

class SplashVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {
    companion object {
        private const val TAG_PRIVACY_POLICY = "TAG_PRIVACY_POLICY"
    }

    val background = MutableLiveData(R.mipmap.bg_splash)
    /**
     * Set once the init request ends, on success or failure, and only while a lifecycle owner is
     * still present.
     */
    val splashAdLoadOb = MutableLiveData<BaseSplashAd>()
    override val viewModelId = 1

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The observer is registered before branching, so agreeing in the dialog later calls
        // onAgreePrivacy(true), which also clears the stored flag.
        UserEvent.getAgreePrivacyEvent().observe(owner, Observer { onAgreePrivacy(true) })
        if (MMKVConfig.isNeedShowPrivacyPolicy) showPrivacyPolicyDialogFragment()
        else onAgreePrivacy(false)
    }

    private fun showPrivacyPolicyDialogFragment() {
        fragmentManager.let {
            // Without a fragment manager the dialog cannot be shown, so the screen finishes
            // instead of waiting.
            if (null == it) finish()
            else PrivacyPolicyDialogFragment().show(it, TAG_PRIVACY_POLICY)
        }
    }

    private fun onAgreePrivacy(isNeedRefreshPrivacyPolicyStatus: Boolean) {
        if (isNeedRefreshPrivacyPolicyStatus) MMKVConfig.isNeedShowPrivacyPolicy = false
        InitManager.instance.init()

        // A missing default book must be parsed first; on success or error the flow continues with
        // firstInited true, so no splash delay is added.
        val book = BibleDB.getInstance().bibleBookDao.selectBibleBook(BibleBook.DEFAULT_BOOK_ID)
        if (null == book) launchRequest(
            BookManager.instance::analyzeDefaultBibleBook,
            {
                initThenCheckJump(true)
            },
            {
                showToast(it.message)
                initThenCheckJump(true)
            })
        else initThenCheckJump(false)
    }

    /**
     * @param firstInited first analysis local chapter end. Don't need delay.
     */
    private fun initThenCheckJump(firstInited: Boolean) {
        val startTime = System.currentTimeMillis()
        launchRequest(
            { createApi(ConfigApi::class.java).getInit() },
            {
                if (it == null || !it.isLoginStatus) UserManager.instance.refreshUserInfo(null)
                // Channel 1 is the fallback for a null result, matching the failure branch.
                AdFactory.instance.init(it?.adChannel ?: 1)
                BwtAdRelease.isInterstitialAdCancelable = (it != null && it.isInterstitialAdCancelable)
                ShareConfigManager.instance.ready()
                checkLoadSplashAdThenJump(startTime, firstInited, it != null && it.isNeedSplashAd)
            },
            {
                AdFactory.instance.init(1)
                ShareConfigManager.instance.ready()
                // On request failure a splash ad is still requested, whereas a successful result
                // can turn it off via isNeedSplashAd.
                checkLoadSplashAdThenJump(startTime, firstInited, true)
            })
    }

    private fun checkLoadSplashAdThenJump(startTime: Long, firstInited: Boolean, isNeedSplashAd: Boolean) {
        // Returns without publishing anything if the lifecycle owner is gone.
        splashAdLoadOb.value = AdFactory.instance.createSplashAd(isNeedSplashAd, lifecycleOwner ?: return, getDelay(startTime, firstInited))
    }

    private fun getDelay(startTime: Long, firstInited: Boolean): Long {
        return if (firstInited) 0L // first time analysis local chapter end. Don't need delay.
        else max(0L, 2000 - (System.currentTimeMillis() - startTime))
    }

    override fun onBackPressed(): Boolean = false
}
