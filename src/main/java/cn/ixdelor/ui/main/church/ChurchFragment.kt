/*
 * Shows the church list screen, hiding the title bar and handing all loading to ChurchVM once the
 * fragment is lazily initialized. The view model asks for manual area selection by setting
 * manualSelectOb to true, and the fragment answers by opening an AddressPicker. A picked province,
 * city and county replace any stored location in the query persisted in MMKVConfig, are pushed
 * into the view model's churchQueryType, and trigger refreshAddress. At most one picker is held at
 * a time, and it is dismissed when the view is destroyed.
 */
package cn.ixdelor.ui.main.church

import android.graphics.Paint
import android.view.View

import cn.ixdelor.R
import cn.ixdelor.config.MMKVConfig
import cn.ixdelor.databinding.FragmentChurchBinding
import cn.ixdelor.model.ChurchArea
import cn.ixdelor.model.ChurchQueryType

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.galvolor.base.fragment.BaseStatusFragment

class ChurchFragment : BaseStatusFragment<FragmentChurchBinding, ChurchVM>() {
    private var addressPicker: AddressPicker? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_church
    }

    override fun createViewModel(): ChurchVM {
        return ChurchVM(this)
    }

    override fun initListener() {
        super.initListener()
        viewModel.manualSelectOb.observe(this) {
            if (it == true) {
                showAddressPicker()
                // Resetting the flag stops the picker from reopening when LiveData redelivers its
                // last true value to a new observer.
                viewModel.manualSelectOb.value = false
            }
        }
    }

    override fun initData() {
        super.initData()
        titleBar().visibility = View.GONE
        binding.tvManualSelect.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun lazyInitData() {
        super.lazyInitData()
        viewModel.lazyInitData()
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the fragment's view.
        dismissAddressPicker()
        super.onDestroyView()
    }

    private fun showAddressPicker() {
        // With no attached activity, no picker is shown.
        val activity = activity ?: return
        if (!activity.isFinishing) {
            // Dismiss any earlier picker so two dialogs never stack.
            dismissAddressPicker()
            addressPicker = AddressPicker(activity)
            addressPicker?.setOnAddressPickedListener { province: ProvinceEntity?, city: CityEntity?, county: CountyEntity? ->
                val churchQueryType: ChurchQueryType = MMKVConfig.churchQueryType
                // Clearing the location makes loadDataBlock fall back to the province/city/area
                // query.
                churchQueryType.location = null
                churchQueryType.area = ChurchArea(province?.name, city?.name, county?.name)
                // The query is persisted before the LiveData is updated, so a later lazyInitData
                // reads the same area.
                MMKVConfig.churchQueryType = churchQueryType
                viewModel.churchQueryType.value = churchQueryType
                viewModel.refreshAddress()
            }
            addressPicker?.setAddressMode(0)
            addressPicker?.show()
        }
    }

    private fun dismissAddressPicker() {
        addressPicker?.dismiss()
        addressPicker = null
    }
}
