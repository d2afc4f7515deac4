/*
 * Handles the privacy prompt's clicks: the two text links open titled web pages, disagree calls
 * finish(), and agree posts the agreement event and then dismisses the dialog.
 */
package cn.ixdelor.ui.splash

import android.view.View
import androidx.lifecycle.LifecycleOwner
import cn.ixdelor.R
import cn.ixdelor.config.UrlConfig
import cn.ixdelor.event.UserEvent
import com.galvolor.base.vm.BaseViewModel
import com.galvolor.base.web.SimpleWebActivity

class PrivacyPolicyVM(activity: LifecycleOwner) : BaseViewModel(activity) {

    override val viewModelId = 1

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tvServiceAgreement -> jumpWebActivity(UrlConfig.SERVICE_AGREEMENT_URL, getString(R.string.service_agreement_simple))
            R.id.tvPrivacyPolicy -> jumpWebActivity(UrlConfig.PRIVACY_POLICY_URL, getString(R.string.privacy_policy_simple))
            R.id.tvDisagree -> finish()
            R.id.tvAgree -> {
                // Posting comes first, so the event goes out even though the dialog closes right
                // after.
                UserEvent.postAgreePrivacyEvent()
                dismissFragment()
            }
        }
    }

    private fun jumpWebActivity(webUrl: String, title: String) {
        SimpleWebActivity.start(context, webUrl, title)
    }
}
