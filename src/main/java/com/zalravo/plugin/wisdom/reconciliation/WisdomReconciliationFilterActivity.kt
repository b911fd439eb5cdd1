/*
 * Collects reconciliation filter criteria on a form and broadcasts them as one
 * RxReconciliationFilter event before closing. The "type" extra set by jumpPage decides which
 * inputs bindView shows and which date picker is wired. For "1", the range comes from an in-place
 * start/end picker. For "2", it comes from WisdomSelectDateActivity, whose result onActivityResult
 * keeps in mRxDateSelect and selectTimeType. On commit, onSingleClick reads the text inputs plus
 * that stored date state, turns empty text into null, posts the filter over RxBusEventManager and
 * finishes, so dates count only if picked before commit.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.TimePickerUtilV1
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationFilterActivityBinding
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity
import com.zalravo.plugin.wisdom.reconciliation.req.RxReconciliationFilter

class WisdomReconciliationFilterActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val TYPE = "type"

        @JvmStatic
        fun jumpPage(context: Context?, type: String) {
            // A null context makes this a no-op; the type is stored under the same "type" key that
            // the lazy type property reads back.
            context?.apply {
                val intent = Intent(this, WisdomReconciliationFilterActivity::class.java)
                intent.putExtra("type", type)
                this.startActivity(intent)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_reconciliation_filter_activity
    }

    lateinit var binding: WisdomReconciliationFilterActivityBinding

    /**
     * Read on first use in bindView; if the extra is missing it is null, neither when branch
     * matches, and the inputs keep their layout visibility.
     */
    private val type: String? by lazy { intent.getStringExtra("type") }
    /**
     * Range for type "1" as yyyy-MM-dd strings, empty until the picker callback fills them; empty
     * values become null on commit.
     */
    var day1: String = ""
    var day2: String = ""

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, which is the view inflated from
        // getLayout, and must run before any binding access below.
        binding = WisdomReconciliationFilterActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        bindClickEvent(binding.tvCommit)
        // Type "1" shows only the start/end range input; type "2" swaps it for the picker-driven
        // date input and the batch-number input.
        when (type) {
            "1" -> {
                binding.appToolbar.setTitle("待对账")
                ViewUtil.setVisible(binding.inputView6, false)
                ViewUtil.setVisible(binding.inputView7, false)
                ViewUtil.setVisible(binding.inputView5, true)
            }
            "2" -> {
                binding.appToolbar.setTitle("已对账")
                ViewUtil.setVisible(binding.inputView6, true)
                ViewUtil.setVisible(binding.inputView7, true)
                ViewUtil.setVisible(binding.inputView5, false)
            }
        }
        binding.inputView5.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The callback overwrites both days on every pick, so a later pick fully replaces
                // the earlier range.
                TimePickerUtilV1.showStartEnd(this@WisdomReconciliationFilterActivity, 7, null) { startDate, endDate ->
                    day1 = DateUtil.getFormatTime(startDate, "yyyy-MM-dd")
                    day2 = DateUtil.getFormatTime(endDate, "yyyy-MM-dd")
                    // Shows both days joined by a separator, while day1 and day2 keep the raw
                    // values used on commit.
                    binding.inputView5.setContent("$day1  至  $day2")
                }
            }
        })
        binding.inputView6.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val intent = Intent(this@WisdomReconciliationFilterActivity, WisdomSelectDateActivity::class.java)
                intent.putExtra("show_time_remind", true)
                // The request code must equal the one checked in onActivityResult, or the returned
                // selection is ignored.
                startActivityForResult(intent, 0x1013)
            }
        })
    }

    override fun initData() {

    }

    /**
     * Last date selection returned by WisdomSelectDateActivity; null until an OK result arrives,
     * and replaced by each later one.
     */
    private var mRxDateSelect: RxDateSelect? = null

    private var selectTimeType: String? = null // 1月份 2天

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tvCommit) {
            val filter = RxReconciliationFilter()
            // Each text criterion is sent as null instead of an empty string when its input is
            // blank.
            filter.orderId = if (binding.inputView1.content.toString().isEmpty()) null else binding.inputView1.content.toString()
            filter.type = type
            filter.carrierCustomerName = if (binding.inputView2.content.toString().isEmpty()) null else binding.inputView2.content.toString()
            filter.plateNumber = if (binding.inputView3.content.toString().isEmpty()) null else binding.inputView3.content.toString()
            filter.goodsName = if (binding.inputView4.content.toString().isEmpty()) null else binding.inputView4.content.toString()
            when (type) {
                "1" -> {
                    filter.timeStart = if (day1.isEmpty()) null else day1
                    filter.timeEnd = if (day2.isEmpty()) null else day2
                }
                "2" -> {
                    filter.selectTimeType = selectTimeType
                    filter.batchNumber = if (binding.inputView7.content.toString().isEmpty()) null else binding.inputView7.content.toString()
                    // With no picker result selectTimeType is null, so no time fields are set; "1"
                    // sends only the month, "2" only the day bounds.
                    when (selectTimeType) {
                        "1" -> {
                            filter.timeMonth = if (mRxDateSelect?.selectMonth.isNullOrEmpty()) null else mRxDateSelect?.selectMonth
                        }
                        "2" -> {
                            filter.timeStart = if (mRxDateSelect?.selectDayStart.isNullOrEmpty()) null else mRxDateSelect?.selectDayStart
                            filter.timeEnd = if (mRxDateSelect?.selectDayEnd.isNullOrEmpty()) null else mRxDateSelect?.selectDayEnd
                        }
                    }
                }
            }
            // The event is posted before finish, so subscribers receive the filter while this
            // screen is closing.
            RxBusEventManager.postEvent(filter)
            finish()
        }
    }

    /**
     * 返回值判断
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data leaves the earlier selection and display unchanged.
        if (data == null) return
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1013) {
            // Both fields are overwritten on each OK result for this request, even when the picker
            // omits one of the extras.
            mRxDateSelect = data.getParcelableExtra("selectDate") // 日期选择
            selectTimeType = data.getStringExtra("selectDateType") // 日期单位选择
            val startTime = ""
            if (selectTimeType == "1") { // 几月份
                if (mRxDateSelect != null) {
                    if (!TextUtils.isEmpty(mRxDateSelect!!.selectMonth)) {
                        binding.inputView6.setContent(mRxDateSelect!!.selectMonth)
                    } else {
                        binding.inputView6.setContent(currentDate ?: startTime)
                    }
                }
            } else if (selectTimeType == "2") { // 按天
                if (mRxDateSelect != null) {
                    // Display falls back step by step: both days give a range, one day shows
                    // alone, and neither shows the current-date text.
                    if (!TextUtils.isEmpty(mRxDateSelect!!.selectDayStart) && !TextUtils.isEmpty(mRxDateSelect!!.selectDayEnd)) {
                        binding.inputView6.setContent("${mRxDateSelect!!.selectDayStart}  至  ${mRxDateSelect!!.selectDayEnd}")
                    } else if (!TextUtils.isEmpty(mRxDateSelect!!.selectDayStart)) {
                        binding.inputView6.setContent(mRxDateSelect!!.selectDayStart)
                    } else if (!TextUtils.isEmpty(mRxDateSelect!!.selectDayEnd)) {
                        binding.inputView6.setContent(mRxDateSelect!!.selectDayEnd)
                    } else {
                        binding.inputView6.setContent(currentDate ?: startTime)
                    }
                }
            }
        }
    }

    /**
     * 当前时间
     */
    private var currentDate: String? = null

}
