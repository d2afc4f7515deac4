/*
 * The view model owns the title and the confirm flag. This fragment observes the flag, builds a
 * Date from the wheel values and calls the listener. Set the listener before confirm is pressed;
 * without one, confirming only closes the dialog.
 */
package cn.ixdelor.ui.picker

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import cn.ixdelor.R
import cn.ixdelor.databinding.DialogFragmentDatePickerBinding
import com.galvolor.base.fragment.BaseDialogFragment
import java.util.Calendar
import java.util.Date

/**
 * Bottom dialog with year, month and day wheels, starting on today. Confirming hands the
 * chosen day (at 00:00) to the [OnDateChooseListener] and closes the dialog.
 */
class DatePickerDialogFragment : BaseDialogFragment<DialogFragmentDatePickerBinding, DatePickerVM>() {

    interface OnDateChooseListener {
        fun onDateChoose(date: Date)
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * The title travels in arguments, so it is restored if the fragment is recreated; the
         * listener is a plain field and is not restored.
         */
        fun getInstance(title: String? = null): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_TITLE, title) }
            }
        }
    }

    private var onDateChooseListener: OnDateChooseListener? = null

    fun setOnDateChooseListener(listener: OnDateChooseListener?) {
        onDateChooseListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_date_picker

    override fun createViewModel(): DatePickerVM = DatePickerVM(this)

    override fun initData() {
        super.initData()
        viewModel.title.value = arguments?.getString(EXTRA_TITLE)
    }

    override fun initListener() {
        super.initListener()
        viewModel.confirmOb.observe(this) {
            // Acting only on true and resetting to false first keeps a redelivered value from
            // firing the listener again.
            if (it != true) return@observe
            viewModel.confirmOb.value = false
            val picker = binding.datePicker
            val date = Calendar.getInstance().apply {
                // clear zeroes the time fields so the result is midnight local time. selectedMonth
                // is 1-based while Calendar months start at 0, so month 3 becomes index 2, March.
                clear()
                set(picker.selectedYear, picker.selectedMonth - 1, picker.selectedDay)
            }.time
            onDateChooseListener?.onDateChoose(date)
            dismiss()
        }
    }

    override fun setDialogStyle() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
