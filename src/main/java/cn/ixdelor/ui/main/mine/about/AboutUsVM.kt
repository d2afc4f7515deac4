/*
 * Backs the about-us screen. On create it publishes the app version with a "v" prefix. Clicks on
 * four views lead either to an update check or to in-app web pages for the service agreement, the
 * privacy policy and the third-party SDK list. The update check shows a loading indicator until
 * the listener reports success or failure, and a failure shows its error message as a toast.
 */
package cn.ixdelor.ui.main.mine.about

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.api.BibleApi
import cn.ixdelor.config.UrlConfig
import com.galvolor.base.updater.UpdateChecker
import com.galvolor.base.updater.listener.OnUpdateCheckListener
import com.galvolor.base.updater.manager.UpdateManager
import com.galvolor.base.util.MachineUtil
import com.galvolor.base.util.PackageUtil
import com.galvolor.base.vm.BaseStatusViewModel
import com.galvolor.base.web.SimpleWebActivity

class AboutUsVM(lifecycle: LifecycleOwner) : BaseStatusViewModel(lifecycle) {

    override val viewModelId: Int = 1

    /**
     * Stays null until onCreate fills it, and the activity reads it when the version text is
     * long-pressed.
     */
    val versionName = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        versionName.value = "v${PackageUtil.getVersionName()}"
    }

    /**
     * A null view or an id not listed here falls through and is ignored.
     */
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tvCheckUpdate -> {
                checkUpdate()
            }
            R.id.tvServiceAgreement -> {
                SimpleWebActivity.start(
                    context,
                    UrlConfig.SERVICE_AGREEMENT_URL,
                    getString(R.string.service_agreement_simple)
                )
            }
            R.id.tvPrivacyPolicy -> {
                SimpleWebActivity.start(
                    context,
                    UrlConfig.PRIVACY_POLICY_URL,
                    getString(R.string.privacy_policy_simple)
                )
            }
            R.id.tvThirdSdk -> {
                SimpleWebActivity.start(context, UrlConfig.THIRD_SDK_URL, getString(R.string.third_sdk_list))
            }
        }
    }

    private fun checkUpdate() {
        showLoading()
        // The request is built from the device id and the current version name and handed to
        // UpdateManager, which reports back through the listener below.
        UpdateManager.instance.checkUpdate(
            createApi(BibleApi::class.java)
                .checkUpdate(MachineUtil.getDeviceId(), PackageUtil.getVersionName()),
            object : OnUpdateCheckListener {
                override fun onSuccess(updateChecker: UpdateChecker): Boolean {
                    dismissLoading()
                    return false
                }

                override fun onFailed(error: String?) {
                    dismissLoading()
                    showToast(error)
                }
            }
        )

    }

}
