/*
 * Backs the guide step for believers: taps pick a belief date and a baptism date through a
 * date-picker dialog, or toggle a not-baptized checkbox, and the chosen values are held in
 * LiveData. On Next the inputs are validated and saved to MMKVConfig. The user is then sent either
 * to login or, after a clergy-auth request, to MainActivity. Every branch that gets past
 * validation finishes this screen.
 */
package cn.ixdelor.ui.guide

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.ixdelor.R
import cn.ixdelor.api.ClergyAuthApi
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.manager.UserManager
import cn.ixdelor.ui.login.LoginActivity
import cn.ixdelor.ui.main.MainActivity
import cn.ixdelor.ui.picker.DatePickerDialogFragment
import com.galvolor.base.extension.formatDateToString
import com.galvolor.base.vm.BaseViewModel
import java.util.Date

class GuideChristianVM(lifecycle: LifecycleOwner) : BaseViewModel(lifecycle) {

    companion object {
        private const val TAG_DIALOG_DATE_PICKER = "TAG_DIALOG_DATE_PICKER"
    }

    override val viewModelId: Int = 1

    val believeDate: MutableLiveData<String> = MutableLiveData()
    val baptismDate: MutableLiveData<String> = MutableLiveData()
    val notBaptismChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onSingleClick(v: View?) {
        when(v?.id){
            R.id.layout_believe_god -> selectDate(true)
            R.id.layout_baptism -> selectDate(false)
            // A checkbox value that was never set counts as false, so the first tap makes it true.
            R.id.checkbox -> notBaptismChecked.value = !(notBaptismChecked.value ?: false)
            R.id.tv_next -> checkNext()
        }
    }

    /**
     * Does nothing when no fragment manager is available; the flag picks both the dialog title and
     * which LiveData receives the chosen date.
     */
    private fun selectDate(isBelieveDate: Boolean){
        val manager = fragmentManager
        if (manager != null){
            val title = when(isBelieveDate){
                true -> getString(R.string.select_believe_date)
                false -> getString(R.string.select_baptism_date)
            }
            val fragment = DatePickerDialogFragment.getInstance(title = title)
            fragment.setOnDateChooseListener(object : DatePickerDialogFragment.OnDateChooseListener{
                override fun onDateChoose(date: Date) {
                    // A chosen date is stored as text, so 15 March 2020 becomes "2020-03-15".
                    val dateStr = date.formatDateToString("yyyy-MM-dd")
                    when(isBelieveDate){
                        true -> believeDate.value = dateStr
                        false -> baptismDate.value = dateStr
                    }
                }
            })
            fragment.show(manager, TAG_DIALOG_DATE_PICKER)
        }
    }

    private fun checkNext(){
        val believeDate = believeDate.value
        if (believeDate.isNullOrBlank()){
            showToast(R.string.please_input_believe_date)
            return
        }
        val baptismDate = baptismDate.value
        val notBaptismChecked = notBaptismChecked.value ?: false
        // A baptism date is required only when the not-baptized box is unticked; with it ticked, a
        // null or blank baptism date is saved as it is.
        if (!notBaptismChecked && baptismDate.isNullOrBlank()){
            showToast(R.string.please_input_baptism_date)
            return
        }
        MMKVConfig.believeDate = believeDate
        MMKVConfig.baptismDate = baptismDate
        if (UserManager.instance.isNeedForceLogin()){
            LoginActivity.start(context, fromGuide = true)
            finish()
        }else{
            launchRequest({
                createApi(ClergyAuthApi::class.java).getClergyAuth()
            }, {
               // A null clergy-auth result sets EXTRA_IS_NEED_CLERGY_AUTH to true and any other
               // result sets it to false, while a failed request always passes true.
               startSimpleActivity(MainActivity::class.java, hashMapOf(
                   "EXTRA_IS_NEED_CLERGY_AUTH" to (it == null)
               ))
               finish()
            }, {throwable ->
                startSimpleActivity(MainActivity::class.java, hashMapOf(
                    "EXTRA_IS_NEED_CLERGY_AUTH" to true
                ))
                finish()
            })
        }
    }

}
