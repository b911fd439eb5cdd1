/*
 * Collects search filters for transport reminders and hands them back to the caller as JSON in the
 * result intent. jumpPage starts the screen for a result. bindView wires up the time-range view,
 * the reminder-type grid, the month picker and the four buttons. onSingleClick fills
 * reqTransportReminder from those views, and tvSave finishes with RESULT_OK. The caller then
 * rebuilds the request with obtainSelectData. clearData sets the shared request to null, so every
 * handler that writes to it calls initReq first.
 */
package com.zalravo.reminder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.TimePickerUtilV1
import com.zalravo.comm.utils.ex.CalendarUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.reminder.adapter.TransportReminderSearchAdapter
import com.zalravo.reminder.req.RemindConfEnum
import com.zalravo.reminder.req.ReqTransportReminder
import com.zalravo.reminder.widget.TransportReminderFilterTimeView

import java.util.Calendar

class TransportReminderHomeSearchActivity : BaseActivity<BaseViewModel>() {

    companion object {

        const val REQUEST_CODE = 17

        /**
         * Extra key for the JSON-serialised ReqTransportReminder: tvSave writes it and
         * obtainSelectData reads it.
         */
        const val SELECT_DATA = "select_data"

        @JvmStatic
        fun jumpPage(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    TransportReminderHomeSearchActivity::class.java
                )
                , requestCode)
        }

        @JvmStatic
        fun obtainSelectData(intent: Intent?): ReqTransportReminder? {
            return JsonUtil.toJsonObject(intent?.getStringExtra(SELECT_DATA), ReqTransportReminder::class.java)
        }
    }

    override fun getLayout(): Int = R.layout.transport_reminder_home_search_activity

    private val transportReminderSearchAdapter = TransportReminderSearchAdapter()
    /**
     * Nullable because clearData discards it; initReq creates a fresh one before the next write,
     * so filters picked after a clear start from default field values.
     */
    private var reqTransportReminder : ReqTransportReminder? = ReqTransportReminder()

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime)
            .listener = object : TransportReminderFilterTimeView.Listener{
                // Stores the chosen range on the request and echoes it back into the view so the
                // displayed range matches what will be sent.
                override fun onClickTime(startTime: String, endTime: String) {
                    initReq()
                    reqTransportReminder?.remindTimeStart = startTime
                    reqTransportReminder?.remindTimeEnd = endTime
                    findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setTime(startTime,endTime)

                }
            }
        // Only taps on the title cell change the selection; setSelect keeps at most one type
        // chosen and toggles it off on a second tap.
        transportReminderSearchAdapter.setOnItemChildClickListener { _, view, position ->
            if (view?.id == R.id.tvTitle) {
                transportReminderSearchAdapter.setSelect(position)
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // Reminder types are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.addItemDecoration(
            CommItemDecoration.createVertical(
                this,
                ResUtil.getResColor(com.zalravo.comm.R.color.white),
                ResUtil.dp2px(10f)
            )
        )
        recyclerView.adapter = transportReminderSearchAdapter

        findViewById<InputViewClick>(R.id.inputViewMonth).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showMonth(
                    this@TransportReminderHomeSearchActivity,
                    "选择月份",
                    null
                ) { year, month ->
                    var monthDate = if (month < 10) {
                        "$year-0$month"
                    } else {
                        "$year-$month"
                    }

                    findViewById<InputViewClick>(R.id.inputViewMonth).setContent(monthDate)
                }
            }
        })
        // Clicks on these four views are routed to onSingleClick.
        bindClickEvent(findViewById<TextView>(R.id.tvClear))
        bindClickEvent(findViewById<TextView>(R.id.tvSave))
        bindClickEvent(findViewById<TextView>(R.id.tvOpenRemind))
        bindClickEvent(findViewById<TextView>(R.id.tvCloseRemind))

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSave -> {
                // initReq runs first because a prior clear may have left the request null. The
                // time range and remindFlag set by earlier taps are kept, and the text fields,
                // type and month are overwritten here.
                initReq()
                reqTransportReminder?.let {
                    it.nowPage = 1          //搜索的时候默认从第一页开始搜
                    it.orderId = findViewById<EditText>(R.id.editOrderId).text.toString().trim()
                    it.plateNumber = findViewById<EditText>(R.id.editPlateNumber).text.toString().trim()
                    it.carrierUserName = findViewById<EditText>(R.id.editCarrier).text.toString().trim()
                    // Empty string when no type is selected in the grid.
                    it.remindType = transportReminderSearchAdapter.getSelectData()
                    // 判读如果时间为空，默认获取当前的时间
                    val monthDate =  findViewById<InputViewClick>(R.id.inputViewMonth).getContent()
                    // With no month picked, the current month is used in yyyy-MM form.
                    it.yearMonth = if(TextUtils.isEmpty(monthDate)){
                        CalendarUtil.getDefTime(Calendar.getInstance(), "yyyy-MM")
                    }else{
                        monthDate
                    }
                }
                // The result is written into this activity's own launching intent and returned
                // with it.
                intent.putExtra(SELECT_DATA, JsonUtil.toJson(reqTransportReminder))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Open and close are mutually exclusive: selecting one deselects and greys the other
            // and sets remindFlag to "1" here and "0" below.
            R.id.tvOpenRemind -> {
                initReq()
                findViewById<TextView>(R.id.tvOpenRemind).isSelected = true
                findViewById<TextView>(R.id.tvOpenRemind).setTextColor(Color.parseColor("#5086fc"))
                findViewById<TextView>(R.id.tvCloseRemind).isSelected = false
                findViewById<TextView>(R.id.tvCloseRemind).setTextColor(Color.parseColor("#666666"))
                reqTransportReminder?.remindFlag = "1"
            }
            R.id.tvClear -> {
                clearData()
            }
            R.id.tvCloseRemind -> {
                initReq()
                findViewById<TextView>(R.id.tvOpenRemind).isSelected = false
                findViewById<TextView>(R.id.tvOpenRemind).setTextColor(Color.parseColor("#666666"))
                findViewById<TextView>(R.id.tvCloseRemind).isSelected = true
                findViewById<TextView>(R.id.tvCloseRemind).setTextColor(Color.parseColor("#5086fc"))

                reqTransportReminder?.remindFlag = "0"
            }
        }
    }

    /**
     * Resets the inputs, the type selection, both remind toggles and the time range, and drops the
     * request so the stored time range and remindFlag are discarded too.
     */
    private fun clearData() {
        findViewById<EditText>(R.id.editOrderId).setText("")
        findViewById<EditText>(R.id.editPlateNumber).setText("")
        findViewById<EditText>(R.id.editCarrier).setText("")
        transportReminderSearchAdapter.clearSelectData()

        // The next initReq call will replace this with a new default request.
        reqTransportReminder = null
        findViewById<TextView>(R.id.tvOpenRemind).isSelected = false
        findViewById<TextView>(R.id.tvOpenRemind).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tvCloseRemind).isSelected = false
        findViewById<TextView>(R.id.tvCloseRemind).setTextColor(Color.parseColor("#666666"))
        findViewById<TransportReminderFilterTimeView>(R.id.returnOrderFilterTime).setTime("","")
    }

    // 初始化置空数据
    private fun initReq(){
        if(reqTransportReminder == null){
            reqTransportReminder = ReqTransportReminder()
        }
    }
    override fun initData() {
        // The grid is filled with every entry from RemindConfEnum.getAllList.
        transportReminderSearchAdapter.setNewData(RemindConfEnum.getAllList())
    }

}
