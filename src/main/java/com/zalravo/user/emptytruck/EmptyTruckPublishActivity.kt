/*
 * Collects and submits an empty-truck publication: start and end regions, a vehicle, a date range,
 * cargo, price and phone. The start regions are seeded from the device location. Both region rows
 * are then edited through a city-select route whose callback objects receive this activity. Dates
 * come from the top-level showStartEnd picker, and the vehicle comes from the view model's truck
 * list. Every choice is written into the single reqPublishEmptyTruck. publishEmptyTruck validates
 * it, adds the address lists and sends it. The success callback then either opens recommended
 * cargo or posts RxEventEmptyTruck, and in both cases closes the screen.
 */
package com.zalravo.user.emptytruck

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.pickerview.StartEndTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarDialog
import com.zalravo.plugin.order.source.pick.entity.EVehicle
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryVehicle
import com.zalravo.user.emptytruck.model.EmptyTruckPartModel
import com.zalravo.user.emptytruck.model.req.EndAddressList
import com.zalravo.user.emptytruck.model.req.ReqPublishEmptyTruck
import com.zalravo.user.emptytruck.model.req.StartAddressList
import com.zalravo.user.emptytruck.model.resp.PublishEmptyTruckBean
import com.zalravo.user.emptytruck.views.AddAddressItem
import com.zalravo.user.emptytruck.views.SelectAddressItem
import com.zalravo.comm.data.entity.ECityAddress
import unnamed.LocationHelper
import kotlin.jvm.JvmStatic

/**
 * Shows a day-only TimePicker with a start/end top bar and reports the confirmed day through
 * onTimeSelect. The day is the first argument when isSelectingStart is true and the second
 * otherwise, and the other argument is null. It first writes static PickerView and BasePicker
 * style fields, so those styles also apply to pickers created later. selectedDate falls back to
 * the current time, and isSelectingStart must not be null. When picking the end, date (a
 * yyyy-MM-dd start day) sets the earliest selectable day through getMaxSatrtDate.
 */
fun showStartEnd(context: Context, selectedDate: Long?, isSelectingStart: Boolean?, date: String?, onTimeSelect: (start: Date?, end: Date?) -> Unit) {

    //字体大小
    PickerView.sOutTextSize = 17
    PickerView.sCenterTextSize = 18

    //字体颜色
    PickerView.sCenterColor = Color.BLACK
    PickerView.sOutColor = Color.parseColor("#A3A3A3")

    //显示数据量
    PickerView.sDefaultVisibleItemCount = 5

    //背景颜色
    BasePicker.sDefaultPickerBackgroundColor = Color.WHITE

    DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

    val now = selectedDate ?: Calendar.getInstance().timeInMillis

    // The picker is built with type 32, and the formatter below matches the same value, so that
    // column renders each value as a yyyy-MM-dd day.
    val builder = TimePicker.Builder(context, 32) { _, _ ->
    }.setSelectedDate(now)
    // Only the end picker gets a range. Its lower bound is the later of the start day and now, so
    // an empty start text yields now.
    if (!isSelectingStart!!) {
        builder.setRangDate(getMaxSatrtDate(date), 1893563460000L)
    }
    val picber = builder.setFormatter(object : TimePicker.DefaultFormatter() {

        override fun format(picker: TimePicker, type: Int, position: Int, num: Long): CharSequence {
            return if (type == 32) {
                val cl = Calendar.getInstance()
                cl.timeInMillis = num
                DateUtil.getFormatTime(cl.time, "yyyy-MM-dd")
            } else super.format(picker, type, position, num)
        }
    }).create()

    val defaultTopBar = StartEndTopBar(picber.rootLayout)
    defaultTopBar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))

    if (isSelectingStart) {
        defaultTopBar.btnStart.isSelected = true
        defaultTopBar.btnEnd.isSelected = false
    } else {
        defaultTopBar.btnStart.isSelected = false
        defaultTopBar.btnEnd.isSelected = true
    }

    defaultTopBar.btnNext.text = "确定"
    defaultTopBar.btnNext.setOnClickListener {

        // getSelectedDates may return null; the callback then receives null, while cl falls back
        // to the current time.
        val selectedDates = picber.getSelectedDates()
        if (isSelectingStart) {
            val cl = selectedDates?.let { DateUtil.toCalendar(it) } ?: Calendar.getInstance()
            picber.setSelectedDate(cl.timeInMillis)
            onTimeSelect(selectedDates, null)
        } else {
            val cl = selectedDates?.let { DateUtil.toCalendar(it) } ?: Calendar.getInstance()
            cl.add(Calendar.HOUR, 5)
            onTimeSelect(null, selectedDates)
        }

        // The picker is closed after onTimeSelect returns, whether or not the callback accepted
        // the day.
        picber.onCancel()
    }
    picber.setTopBar(defaultTopBar)

    picber.setOnPickerChooseListener(object : BasePicker.OnPickerChooseListener {
        override fun onConfirm(): Boolean {
            return false
        }

        override fun onCancel() {

        }
    })

    picber.show()


}

/**
 * Returns the later of the parsed day and the current time, or the current time when date is null
 * or empty. The parsed day is midnight in the default time zone, so today's date yields now rather
 * than today's midnight. A non-empty string that does not match yyyy-MM-dd makes
 * SimpleDateFormat.parse throw ParseException.
 */
fun getMaxSatrtDate(date: String?): Long {

    val now = Calendar.getInstance().timeInMillis

    return date?.takeIf {
        !TextUtils.isEmpty(it)
    }?.let {
        SimpleDateFormat("yyyy-MM-dd").parse(it).time
    }?.let {
        Math.max(it, now)
    } ?: now
}

/**
 * 空车发布
 */
class EmptyTruckPublishActivity : AbstractLifecycleActivity<EmptyTruckPartModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, EmptyTruckPublishActivity::class.java))
    }

    /**
     * The single request is filled piece by piece by the date, vehicle and form handlers and sent
     * by publishEmptyTruck.
     */
    private var reqPublishEmptyTruck = ReqPublishEmptyTruck()
    /**
     * These are assigned in initView and must exist before changeStartAddress or changeEndAddress
     * runs, because both re-add them to the rows.
     */
    private lateinit var addStartItem: AddAddressItem
    private lateinit var addEndItem: AddAddressItem

    /**
     * The selections mirror the chips shown in each row; they are sent as JSON to the city
     * selector and turned into address lists on publish.
     */
    private val selectStartAddresses = mutableListOf<ECityAddress>()
    private val selectEndAddresses = mutableListOf<ECityAddress>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_truck_publish_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        // initView has to come before initStartPlace, because the location result calls
        // changeStartAddress, which uses addStartItem.
        initView(this)
        initPlateNum()
        initStartPlace()
    }

    private fun initStartPlace() {
        refreshLocation()
    }

    // 刷新位置
    fun refreshLocation() {
        // The result is applied on the UI thread because it rebuilds views. Only a successful fix
        // with a non-null address replaces the start regions, and it replaces them with that one
        // address.
        LocationHelper.startLocation(this) { location ->
            runOnUiThread {
                if (location.success) {
                    val list = arrayListOf(location.address)
                    list.forEach {
                        if (it != null) {
                            changeStartAddress(mutableListOf(it))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationHelper.release()
    }

    private fun initPlateNum() {
        viewModel?.queryTruckNumList(ReqQueryVehicle(), 1)
    }

    private fun initView(emptyTruckPublishActivity: EmptyTruckPublishActivity) {
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener { v -> finish() }
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener { v -> publishEmptyTruck() }
        //空车日期
        findViewById<TextView>(R.id.tv_choose_start_time).setOnClickListener { v -> chooseStartTime() }
        findViewById<TextView>(R.id.tv_choose_end_time).setOnClickListener { v -> chooseEndTime() }
        findViewById<TextView>(R.id.tv_choose_truck_num).setOnClickListener { v -> chooseTruckNum() }
        findViewById<EditText>(R.id.et_purpose_goods).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> clearHint(v, hasFocus) }
        findViewById<EditText>(R.id.et_purpose_price).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> clearHint(v, hasFocus) }
        findViewById<EditText>(R.id.et_phone).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> clearHint(v, hasFocus) }
        // The phone field is prefilled from the logged-in mobile; with no login it stays empty.
        findViewById<EditText>(R.id.et_phone).setText(CommServer.getUserServer().login?.mobile)
        findViewById<TextView>(R.id.tv_choose_start_time)
            .setText(SimpleDateFormat("yyyy-MM-dd").format(Date()))
        // The start date defaults to today, and the request field is read back from the label so
        // the two begin equal.
        reqPublishEmptyTruck.vehicleEmptyStartTime = findViewById<View>(R.id.tv_choose_start_time)
            .let { it as TextView }
            .text.toString()

        findViewById<EditText>(R.id.et_purpose_price).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The watcher keeps the price to at most two decimals and, without a point, to at
                // most eight characters. A lone "." becomes "0.", and a leading 0 not followed by
                // "." is cut to "0". For example, "123456789" becomes "12345678" and "05" becomes
                // "0". Each setText fires this watcher again with the corrected text, which then
                // passes unchanged.
                var temp = charSequence
                if (temp.toString().contains(".")) {
                    // For "12.345" the point is at 2, and 6 - 1 - 2 = 3 > 2, so the text is cut to
                    // subSequence(0, 5), which is "12.34".
                    if (temp.length - 1 - temp.toString().indexOf(".") > 2) {
                        temp =
                            temp.toString().subSequence(0, temp.toString().indexOf(".") + 2 + 1)
                        findViewById<EditText>(R.id.et_purpose_price).setText(temp)
                        findViewById<EditText>(R.id.et_purpose_price).setSelection(temp.length)
                    }
                } else {
                    if (temp.length > 8) {
                        findViewById<EditText>(R.id.et_purpose_price).setText(
                            temp.subSequence(
                                0,
                                8
                            )
                        )
                        // The cursor lands at the end of the eight kept characters.
                        findViewById<EditText>(R.id.et_purpose_price).setSelection(8)
                    }
                }
                // substring(0) is the whole trimmed string, so this matches only when the field
                // holds just ".".
                if (temp.toString().trim { it <= ' ' }.substring(0) == ".") {
                    temp = "0$temp"
                    findViewById<EditText>(R.id.et_purpose_price).setText(temp)
                    findViewById<EditText>(R.id.et_purpose_price).setSelection(2)
                }
                // For "05" the second character is "5", not ".", so the field becomes "0". The
                // return skips nothing further, since this is the last check.
                if (temp.toString().startsWith("0")) {
                    val tempStr = temp.toString().trim { it <= ' ' }
                    if (tempStr.length > 1) {
                        val s2 = temp.toString().substring(1, 2)
                        if (s2 != ".") {
                            findViewById<EditText>(R.id.et_purpose_price).setText(temp.subSequence(0, 1))
                            findViewById<EditText>(R.id.et_purpose_price).setSelection(1)
                            return
                        }
                    }
                }
            }
        })
        //起运地中的item
        addStartItem = AddAddressItem(this)
        // Opens the city selector with the current start selection and a hierarchy of 2;
        // CityStartRouterCallBack is handed this activity.
        addStartItem.setOnClick {
            RouterUtils.skipRouter(
                "zczy://driver/city/select",
                mutableMapOf(
                    "title" to "请选择启运地",
                    "destinationTitle" to "启运地",
                    "selectCities" to JsonUtil.toJson(selectStartAddresses),
                    "selectHierarchy" to 2
                ),
                CityStartRouterCallBack(this)
            )
        }
        findViewById<LinearLayout>(R.id.ll_start_shipment).addView(addStartItem)
        //目的地中的item
        addEndItem = AddAddressItem(this)
        addEndItem.setOnClick {
            RouterUtils.skipRouter(
                "zczy://driver/city/select",
                mutableMapOf(
                    "title" to "请选择目的地",
                    "destinationTitle" to "目的地",
                    "selectCities" to JsonUtil.toJson(selectEndAddresses),
                    "selectHierarchy" to 2
                ),
                CityEndRouterCallBack(this)
            )
        }
        findViewById<LinearLayout>(R.id.ll_end_shipment).addView(addEndItem)
    }

    /**
     * On focus the hint is stashed in the view's tag and cleared, and the text color is set. On
     * blur the hint is restored from the tag, so blur relies on an earlier focus having set it.
     */
    private fun clearHint(v: View, hasFocus: Boolean) {
        val textView = v as EditText
        if (hasFocus) {
            textView.tag = textView.hint.toString()
            textView.hint = ""
            textView.setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
        } else {
            textView.hint = textView.tag.toString()
        }
    }

    /**
     * Null or empty input leaves the row and the selection untouched. Otherwise the row is rebuilt
     * with one chip per city, and the add item is appended only for fewer than three cities. With
     * 2 cities the row shows two chips and the add item; with 3 it shows only the chips. Closing a
     * chip drops that city from selectStartAddresses. The stored selection is then replaced by
     * selectCities.
     */
    fun changeStartAddress(selectCities: MutableList<ECityAddress>?) {
        if (selectCities.isNullOrEmpty()) {
            return
        }

        // removeAllViews also detaches addStartItem, so it can be added again without already
        // having a parent.
        findViewById<LinearLayout>(R.id.ll_start_shipment).removeAllViews()
        for (city in selectCities) {
            val item = SelectAddressItem(this)
            item.setText(getAreaName(city))
            item.onClose {
                selectStartAddresses.remove(city)
                findViewById<LinearLayout>(R.id.ll_start_shipment).removeView(item)
                // Android's addView throws if the view already has a parent, so the add item is
                // re-added only when no AddAddressItem is present.
                if (findViewById<LinearLayout>(R.id.ll_start_shipment).children.firstOrNull { it is AddAddressItem } == null) {
                    findViewById<LinearLayout>(R.id.ll_start_shipment).addView(addStartItem)
                }
            }
            findViewById<LinearLayout>(R.id.ll_start_shipment).addView(item)
        }
        if (selectCities.size < 3) {
            findViewById<LinearLayout>(R.id.ll_start_shipment).addView(addStartItem)
        }
        selectStartAddresses.clear()
        selectStartAddresses.addAll(selectCities)
    }

    /**
     * Applies the same rules as changeStartAddress to the destination row, addEndItem and
     * selectEndAddresses.
     */
    fun changeEndAddress(selectCities: MutableList<ECityAddress>?) {
        if (selectCities.isNullOrEmpty()) {
            return
        }
        findViewById<LinearLayout>(R.id.ll_end_shipment).removeAllViews()
        for (city in selectCities) {
            val item = SelectAddressItem(this)
            item.setText(getAreaName(city))
            item.onClose {
                selectEndAddresses.remove(city)
                findViewById<LinearLayout>(R.id.ll_end_shipment).removeView(item)
                if (findViewById<LinearLayout>(R.id.ll_end_shipment).children.firstOrNull { it is AddAddressItem } == null) {
                    findViewById<LinearLayout>(R.id.ll_end_shipment).addView(addEndItem)
                }
            }
            findViewById<LinearLayout>(R.id.ll_end_shipment).addView(item)
        }
        if (selectCities.size < 3) {
            findViewById<LinearLayout>(R.id.ll_end_shipment).addView(addEndItem)
        }
        selectEndAddresses.clear()
        selectEndAddresses.addAll(selectCities)
    }

    private fun getAreaName(cityInfo: ECityAddress): String {
        // Uses the city name unless it is null or empty, and otherwise the province name; if both
        // are null, the template yields the text "null".
        return if (!TextUtils.isEmpty(cityInfo.city?.areaName)) "${cityInfo.city?.areaName}" else "${cityInfo.pro?.areaName}"
    }

    private fun chooseTruckNum() {
        viewModel?.queryTruckNumList(ReqQueryVehicle(), 2)
    }

    /**
     * The end picker opens at now, bounded below by the start label. An end day seven or more
     * whole days after the start is refused, and the label and request keep their old value.
     */
    private fun chooseEndTime() {
        showStartEnd(
            this,
            System.currentTimeMillis(),
            false,
            findViewById<TextView>(R.id.tv_choose_start_time).text?.toString()
        ) { s, date ->
            val endDay: String = SimpleDateFormat("yyyy-MM-dd").format(date)
            val startText = findViewById<TextView>(R.id.tv_choose_start_time).text
            if (!TextUtils.isEmpty(startText)) {
                val startDate =
                    SimpleDateFormat("yyyy-MM-dd").parse(startText.toString())
                // For a start day D, an end of D+7 gives 7 and is refused, while D+6 gives 6 and
                // is accepted.
                if (((date!!.time - startDate.time) / (24 * 60 * 60 * 1000)).toInt() >= 7) {
                    showToast("结束时间不能超过开始时间7天")
                    return@showStartEnd
                }
            }
            findViewById<TextView>(R.id.tv_choose_end_time).text = endDay
            findViewById<TextView>(R.id.tv_choose_end_time).setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
            reqPublishEmptyTruck.vehicleEmptyEndTime = endDay
        }
    }

    /**
     * The "" date argument does not matter here, since showStartEnd sets a range only when picking
     * the end.
     */
    private fun chooseStartTime() {
        showStartEnd(
            this,
            System.currentTimeMillis(),
            true,
            ""
        ) { date, s ->
            val startDay: String = SimpleDateFormat("yyyy-MM-dd").format(date)
            val endText = findViewById<TextView>(R.id.tv_choose_end_time).text
            if (!TextUtils.isEmpty(endText)) {
                val endDate = SimpleDateFormat("yyyy-MM-dd").parse(endText.toString())
                // Integer division truncates toward zero. A start on the end day at any time
                // before midnight gives a negative fraction, which becomes 0, and is accepted. A
                // start two days after the end gives -2 and is refused.
                val intervalDay = ((endDate.time - date!!.time) / (24 * 60 * 60 * 1000)).toInt()
                if (intervalDay >= 7) {
                    showToast("结束时间不能超过开始时间7天")
                    return@showStartEnd
                }
                if (intervalDay < 0) {
                    showToast("开始时间不能晚于结束时间")
                    return@showStartEnd
                }
            }
            findViewById<TextView>(R.id.tv_choose_start_time).text = startDay
            findViewById<TextView>(R.id.tv_choose_start_time).setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
            reqPublishEmptyTruck.vehicleEmptyStartTime = startDay
        }
    }


    /**
     * Copies the text fields into the request, then checks, in order: start regions, vehicle,
     * phone, start date and end date. The first check that fails shows a toast and stops.
     * Destination, cargo and price are not checked. The view model's success result arrives in
     * publishEmptyTruckSuccess.
     */
    private fun publishEmptyTruck() {
        reqPublishEmptyTruck.cargoName = findViewById<EditText>(R.id.et_purpose_goods).text.toString()
        reqPublishEmptyTruck.expectedPrice = findViewById<EditText>(R.id.et_purpose_price).text.toString()
        reqPublishEmptyTruck.contactMobile = findViewById<EditText>(R.id.et_phone).text.toString()
        if (selectStartAddresses.size == 0) {
            Toast.makeText(this, "起始地不能为空", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(reqPublishEmptyTruck.vehicleId)) {
            Toast.makeText(this, "请选择车辆", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(reqPublishEmptyTruck.contactMobile)) {
            Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(reqPublishEmptyTruck.vehicleEmptyStartTime)) {
            Toast.makeText(this, "空车开始日期不能为空", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(reqPublishEmptyTruck.vehicleEmptyEndTime)) {
            Toast.makeText(this, "空车结束日期不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        // Both place lists are cleared before being rebuilt, so a repeated tap after a failed or
        // retried publish does not duplicate entries.
        reqPublishEmptyTruck.startPlaceList.clear()
        selectStartAddresses.forEach {
            val startAddressList = StartAddressList(
                cityCodeStart = it.city?.areaCode,
                provinceNameStart = it.pro?.areaName,
                provinceCodeStart = it.pro?.areaCode,
                cityNameStart = it.city?.areaName
            )
            reqPublishEmptyTruck.startPlaceList.add(startAddressList)
        }

        reqPublishEmptyTruck.endPlaceList.clear()
        selectEndAddresses.forEach {
            val endAddressList = EndAddressList(
                cityCodeEnd = it.city?.areaCode,
                provinceNameEnd = it.pro?.areaName,
                provinceCodeEnd = it.pro?.areaCode,
                cityNameEnd = it.city?.areaName
            )
            reqPublishEmptyTruck.endPlaceList.add(endAddressList)
        }
        viewModel?.publishEmptyTruck(reqPublishEmptyTruck)
    }

    /**
     * Shows the vehicles in a dialog labelled by plate number; picking one dismisses the dialog
     * and copies the vehicle into the request.
     */
    @LiveDataMatch
    fun queryTruckNumListSuccess(data: EVehiclePageList<EVehicle>) {
        OrderCarrierChooseCarDialog.instance(data.rootArray, true, true)
            .setTitle("选择我的车辆")
            .setFlatMap { it.plateNumber }
            .setNoCheck { false }
            .setNoCheckTxt { "" }
            .setChooseListener { data, dialog ->
                dialog.dismiss()
                onSelectCarSuccess(true, data)
            }
            .show(this)
    }

    @LiveDataMatch
    fun queryTruckNumListSuccessV1(data: EVehiclePageList<EVehicle>) {
        // A vehicle is chosen automatically only when exactly one is returned; otherwise the field
        // stays unchosen.
        if (data.rootArray.size == 1) {
            onSelectCarSuccess(true, data.rootArray[0])
        }
    }

    /**
     * vehicleId is the field publishEmptyTruck checks, so a vehicle counts as chosen only after
     * this runs with a non-null id.
     */
    private fun onSelectCarSuccess(success: Boolean, eVehicle: EVehicle?) {
        findViewById<TextView>(R.id.tv_choose_truck_num).text = eVehicle?.plateNumber
        findViewById<TextView>(R.id.tv_choose_truck_num).setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
        reqPublishEmptyTruck.apply {
            vehicleId = eVehicle?.vehicleId
            plateNumber = eVehicle?.plateNumber
            vehicleLength = eVehicle?.vehicleLength
            vehicleType = eVehicle?.vehicleType
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * The cancel button is hidden, so OK is the only way out. A haveResourceFlag of 1 opens the
     * recommended cargo list for the new emptyVehicleId. Any other value posts RxEventEmptyTruck,
     * which the list screen's onChangeCarSuccess uses to reload, and the recommended path does not
     * post it. Both paths finish this screen.
     */
    @LiveDataMatch
    fun publishEmptyTruckSuccess(data: PublishEmptyTruckBean) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage("发布成功")
        dialogBuilder.setHideCancel(true)
        if (data.haveResourceFlag == 1) {
            dialogBuilder.setOKText("查看已推荐货源")
            dialogBuilder.setOkListener { dialog, which ->
                dialog.dismiss()
                //查看已推荐货源
                EmptyTruckRecommendCargoListActivity.start(this, data.emptyVehicleId)
                finish()
            }
        } else {
            dialogBuilder.setOKText("知道了")
            dialogBuilder.setOkListener { dialog, which ->
                dialog.dismiss()
                postEvent(RxEventEmptyTruck())
                finish()
            }
        }
        showDialog(dialogBuilder)
    }
}
