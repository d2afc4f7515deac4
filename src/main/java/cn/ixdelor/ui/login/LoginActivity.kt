/*
 * Hosts the WeChat login screen and hands its click and login logic to LoginVM. start() packs an
 * optional event tag and a guide flag into intent extras. initData copies them into the view model
 * and then builds the consent line, in which two keywords open web pages. The view model must
 * exist before initData runs, because the extras are written straight into it.
 */
package cn.ixdelor.ui.login

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import cn.ixdelor.R
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.databinding.ActivityLoginBinding

import com.galvolor.base.activity.BaseActivity
import com.galvolor.base.extension.keywordClickable
import com.galvolor.base.extension.startSimpleActivity
import com.galvolor.base.web.SimpleWebActivity

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginVM>() {

    companion object {
        private const val EXTRA_EVENT_TAG = "EXTRA_EVENT_TAG"
        private const val EXTRA_FROM_GUIDE = "EXTRA_FROM_GUIDE"
        /**
         * eventTag is passed on to UserManager when login succeeds, and fromGuide is forwarded to
         * ClergyAuthActivity. When the caller omits them they arrive as null and false.
         */
        fun start(context: Context, eventTag: String? = null, fromGuide: Boolean = false) {
            context.startSimpleActivity(LoginActivity::class.java, hashMapOf(
                    EXTRA_EVENT_TAG to eventTag,
                    EXTRA_FROM_GUIDE to fromGuide
            ))
        }
    }

    override fun statusBarColor(): Int = R.color.transparent
    override fun statusBarDarkFont(): Boolean = false
    override fun needImmersion(): Boolean = true

    override fun createViewModel(): LoginVM = LoginVM(this)
    override val layoutId: Int = R.layout.activity_login

    override fun initData() {
        super.initData()
        // When the extras are missing, these reads give null and false, the same as the defaults
        // of start().
        viewModel.eventTag = intent.getStringExtra(EXTRA_EVENT_TAG)
        viewModel.fromGuide = intent.getBooleanExtra(EXTRA_FROM_GUIDE, false)

        val content: String = getString(R.string.please_read_agree_privacy)
        val stringBuilder = SpannableString(content)
        val basePrivacyPolicyUrl = getString(R.string.privacy_policy)
        // Both clickable spans are applied to the same SpannableString, so the privacy keyword and
        // the service keyword each open their own page inside one text view.
        stringBuilder.keywordClickable(basePrivacyPolicyUrl, 0xFF4C9E44.toInt()) {
            SimpleWebActivity.start(this@LoginActivity, UrlConfig.PRIVACY_POLICY_URL, getString(R.string.privacy_policy))
        }
        val serviceAgreementPolicySpannableString = getString(R.string.service_agreement)
        stringBuilder.keywordClickable(serviceAgreementPolicySpannableString, 0xFF4C9E44.toInt()) {
            SimpleWebActivity.start(this@LoginActivity, UrlConfig.SERVICE_AGREEMENT_URL, getString(R.string.service_agreement))
        }
        binding.tvPrivacy.text = stringBuilder
        // Without LinkMovementMethod the text view does not deliver taps to clickable spans, and
        // neither link would open.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }
}
