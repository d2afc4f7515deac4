/*
 * Hosts the clergy verification form. It reads whether it was opened from the guide and passes
 * that flag to ClergyAuthVM. It shows a title bar whose only action is a close icon, and it turns
 * the privacy-policy and service-agreement keywords in a tip string into red links that open web
 * pages. The form fields and the submit step are handled by the view model.
 */
package cn.ixdelor.ui.main.mine.auth

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import cn.ixdelor.R
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.databinding.ActivityClergyAuthBinding
import com.galvolor.base.activity.BaseStatusActivity
import com.galvolor.base.extension.keywordClickable
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.util.DisplayUtil
import com.galvolor.base.web.SimpleWebActivity
import com.galvolor.base.widget.TitleBar

class ClergyAuthActivity : BaseStatusActivity<ActivityClergyAuthBinding, ClergyAuthVM>() {
    companion object {
        private const val EXTRA_FROM_GUIDE = "EXTRA_FROM_GUIDE"
        /**
         * The flag travels as an intent extra, and initData reads it back with false as the
         * default, so a launch without the extra behaves as not-from-guide.
         */
        fun start(context: Context, fromGuide: Boolean = false) {
            context.startSimpleActivity(ClergyAuthActivity::class.java, hashMapOf(EXTRA_FROM_GUIDE to fromGuide))
        }
    }
    override val layoutId: Int = R.layout.activity_clergy_auth

    override fun createViewModel(): ClergyAuthVM {
        return ClergyAuthVM(this)
    }

    override fun initData() {
        super.initData()
        viewModel.fromGuide = intent.getBooleanExtra(EXTRA_FROM_GUIDE, false)
        showTitleBar(null, false, true, 0, 0)
        // The close action finishes the screen, and the 16dp padding on every side widens the
        // touch area around the icon.
        titleBar().addAction(object : TitleBar.ImageAction(R.mipmap.icon_close_black) {
            override fun performAction(view: View?) {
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
        val spannable = SpannableString(getString(R.string.privacy_policy_tips))
        val privacyPolicy = getString(R.string.privacy_policy)
        spannable.keywordClickable(privacyPolicy, color = 0xFFFB2929.toInt()) {
            SimpleWebActivity.start(this, UrlConfig.PRIVACY_POLICY_URL, getString(R.string.privacy_policy))
        }
        val serviceAgreement = getString(R.string.service_agreement)
        spannable.keywordClickable(serviceAgreement, color = 0xFFFB2929.toInt()) {
            SimpleWebActivity.start(this, UrlConfig.SERVICE_AGREEMENT_URL, getString(R.string.service_agreement))
        }
        binding.tvPrivacyPolicy.text = spannable
        // A TextView only passes taps on to the spans set by keywordClickable when a
        // LinkMovementMethod is attached; without it the keywords would show colour but not
        // respond.
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A transparent status bar, together with fitsSystemWindows being off, lets the layout draw
     * behind the status bar.
     */
    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }
}
