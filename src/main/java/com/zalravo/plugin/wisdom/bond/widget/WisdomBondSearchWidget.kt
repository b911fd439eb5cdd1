/*
 * A search bar that checks a min/max amount range and hands the result to a listener as a
 * FilterData, plus a helper that counts the calendar months between two dates. The time-filter
 * child view drives everything: its callback can clear the two amount fields, then reads them and
 * validates them. If the minimum is larger than the maximum it shows a toast and stops. Otherwise
 * it reports a FilterData holding only the amounts through listenerV1.
 */
package com.zalravo.plugin.wisdom.bond.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomBondSearchLayoutBinding
import java.util.Calendar

@SuppressLint("ViewConstructor")
class WisdomBondSearchWidget : ConstraintLayout {

    /**
     * Gets each amount filter that passes validation; if it is null, the results are dropped
     * without notice.
     */
    var listenerV1: Listener? = null

    interface Listener {
        fun onSaveListener(data: FilterData, view: View, setEmptyValue: Boolean)
    }

    private lateinit var binding: WisdomBondSearchLayoutBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.wisdom_bond_search_layout, this)
        binding = WisdomBondSearchLayoutBinding.bind(this)
        CommUtils.setEditTextInputType(findViewById(R.id.etMoney1), InputType.TYPE_CLASS_NUMBER)
        CommUtils.setEditTextInputType(findViewById(R.id.etMoney2), InputType.TYPE_CLASS_NUMBER)

        // Hides these three children of the time view; the ?. skips any id that the inflated
        // layout does not contain.
        binding.rftTime.findViewById<View>(R.id.deliverTime)?.visibility = View.GONE
        binding.rftTime.findViewById<View>(R.id.clTime)?.visibility = View.GONE
        binding.rftTime.findViewById<View>(R.id.fl_layout)?.visibility = View.GONE
        // The time view's startTime and endTime are ignored here; only its setEmptyValue flag is
        // used, meaning "reset", and it is passed on unchanged.
        binding.rftTime.mTimeSelectlistener = WisdomBondFilterTimeView.Listener { startTime, endTime, setEmptyValue ->
            if (setEmptyValue) {
                binding.etMoney1.setText("")
                binding.etMoney2.setText("")
            }
            val money1 = binding.etMoney1.text.toString().trim()
            val money2 = binding.etMoney2.text.toString().trim()
            // Cleared on each callback so that an error from an earlier attempt does not block a
            // valid one.
            reminderMessageV1 = ""
            // Compared only when both fields are filled; for example 500 and 200 fail, while 500
            // and an empty field pass.
            if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(money2) && money1.toDouble() > money2.toDouble()) {
                reminderMessageV1 = "最低金额不得大于最高金额！"
            }
            if (!TextUtils.isEmpty(reminderMessageV1)) {
                ViewUtil.showToast(this@WisdomBondSearchWidget, reminderMessageV1)
                return@Listener
            }
            // Only the amounts are filled; the freeze dates and orderId keep their empty defaults.
            val search = FilterData()
            search.startMoney = money1
            search.endMoney = money2
            listenerV1?.onSaveListener(search, this@WisdomBondSearchWidget, setEmptyValue)
        }
    }

    class FilterData {
        var startMoney: String = ""
        var endMoney: String = ""
        var freezeDateS: String = ""
        var freezeDateE: String = ""
        var orderId: String = ""

        /**
         * orderId is not part of this check, so a filter that holds only an orderId still counts
         * as empty.
         */
        fun allEmpty(): Boolean {
            return TextUtils.isEmpty(startMoney) && TextUtils.isEmpty(endMoney) && TextUtils.isEmpty(
                freezeDateS
            ) && TextUtils.isEmpty(freezeDateE)
        }
    }

    private var reminderMessageV1 = ""
    private var reminderMessageV2 = ""


    /**
     * Counts whole calendar-month steps and ignores the day of the month, so the result is never
     * negative.
     */
    fun poorOfMonth(startCalendar1: Calendar, endCalendar1: Calendar): Int {
        val startCalendar: Calendar
        val endCalendar: Calendar
        // The arguments are swapped when they come in reverse order, so the call gives the same
        // answer in either order.
        if (startCalendar1.after(endCalendar1)) {
            startCalendar = endCalendar1
            endCalendar = startCalendar1
        } else {
            startCalendar = startCalendar1
            endCalendar = endCalendar1
        }

        val startYear = startCalendar.get(Calendar.YEAR)
        val endYear = endCalendar.get(Calendar.YEAR)
        val startMonth = startCalendar.get(Calendar.MONTH)
        val endMonth = endCalendar.get(Calendar.MONTH)

        // Calendar.MONTH is zero-based; a start in November (10) and an end in February (1) of the
        // next year give 12 + (1 - 10) = 3.
        return (endYear - startYear) * 12 + (endMonth - startMonth)
    }
}
