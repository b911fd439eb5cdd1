/*
 * Edits an existing empty-truck listing: it loads the saved listing, fills the form, lets the user
 * change the vehicle, dates and start and destination cities, checks the input and sends the
 * update through the view model. onCreate reads the listing id from the intent, initView wires the
 * widgets, and queryDetail asks the view model for the saved data. The view model's results come
 * back to the @LiveDataMatch methods, which fill the form, show the vehicle picker or show the
 * result dialog. reqPublishEmptyTruck gathers values from the loaded detail, the pickers and the
 * text fields, while the two address lists mirror the city chips shown in the two containers.
 * initView must run before the detail arrives, because the chip rebuild re-adds the lateinit add
 * buttons.
 */
package com.zalravo.user.emptytruck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.children
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterCallBack
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarDialog
import com.zalravo.plugin.order.source.pick.entity.EVehicle
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryVehicle
import com.zalravo.user.emptytruck.model.EmptyTruckPartModel
import com.zalravo.user.emptytruck.model.req.EndAddressList
import com.zalravo.user.emptytruck.model.req.PublishEmptyDetailBean
import com.zalravo.user.emptytruck.model.req.ReqPublishEmptyDetail
import com.zalravo.user.emptytruck.model.req.ReqPublishEmptyTruck
import com.zalravo.user.emptytruck.model.req.StartAddressList
import com.zalravo.user.emptytruck.model.resp.PublishEmptyTruckBean
import com.zalravo.user.emptytruck.views.AddAddressItem
import com.zalravo.user.emptytruck.views.SelectAddressItem
import com.zalravo.zlog.ZLog
import kotlinx.android.synthetic.main.empty_truck_publish_activity.*
import java.text.SimpleDateFormat

class EmptyTruckPublishActivityEdit : AbstractLifecycleActivity<EmptyTruckPartModel>() {


    /**
     * The "add city" buttons for the two containers. Each one is detached by removeAllViews and
     * appended again when a container has room, so one instance is reused. Because they are
     * lateinit, any call to changeStartAddress or changeEndAddress before initView would throw.
     */
    private lateinit var addStartItem: AddAddressItem
    private lateinit var addEndItem: AddAddressItem

    /**
     * One request object shared by the detail loader, the vehicle and date pickers and
     * publishEmptyTruck. Its fields keep their values between taps on the ensure button.
     */
    private val reqPublishEmptyTruck = ReqPublishEmptyTruck()
    /**
     * The cities the chips show. They are sent to the city picker as JSON so it can preselect
     * them, and they are turned into the request's place lists only at submit time.
     */
    private val selectStartAddresses = mutableListOf<ECityAddress>()
    private val selectEndAddresses = mutableListOf<ECityAddress>()

    //空车id
    private var emptyVehicleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_truck_publish_activity)
        UtilStatus.initStatus(this, -1)

        // This is null when start was called with a null id; queryDetail then sends an empty
        // string.
        emptyVehicleId = intent.getStringExtra("EMPTY_VEHICLE_ID")


        // initView must come first so that addStartItem and addEndItem exist before the detail
        // response rebuilds the city chips.
        initView(this)
        queryDetail()

    }

    private fun queryDetail() {
        viewModel.queryInitDetailAndSetData(ReqPublishEmptyDetail(emptyVehicleId ?: ""))
    }

    private fun initView(emptyTruckPublishActivity: EmptyTruckPublishActivityEdit) {

        tv_cancle.setOnClickListener { finish() }

        tv_ensure.setOnClickListener {
            publishEmptyTruck()
        }
        tv_choose_start_time.setOnClickListener { chooseStartTime() }
        tv_choose_end_time.setOnClickListener { chooseEndTime() }
        tv_choose_truck_num.setOnClickListener { chooseTruckNum() }


        // The three inputs share clearHint, which hides the hint while a field has focus and
        // restores it afterwards.
        et_purpose_goods.setOnFocusChangeListener { v, hasFocus ->
            clearHint(v, hasFocus)
        }

        et_purpose_price.setOnFocusChangeListener { v, hasFocus ->
            clearHint(v, hasFocus)
        }

        et_phone.setOnFocusChangeListener { v, hasFocus ->
            clearHint(v, hasFocus)
        }

        // Fills in the logged-in user's mobile as a default. queryInitDetailAndSetData later
        // replaces it with the listing's saved contactMobile.
        val login = CommServer.getUserServer().login
        et_phone.setText(login?.mobile)


        // Keeps the price at no more than two decimal places. Without a dot it allows at most 8
        // characters. A lone "." becomes "0.", and a leading zero followed by a digit is cut back
        // to "0". Each setText fires this watcher again, but the trimmed text passes the checks,
        // so the cycle stops.
        et_purpose_price.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(sq: CharSequence, start: Int, before: Int, count: Int) {
                var s = sq

                if (s.toString().contains(".")) {
                    // The number of characters after the dot. For "12.345" it is 6 - 1 - 2 = 3,
                    // which is over 2, so subSequence(0, 5) keeps "12.34".
                    if (s.length - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                            .subSequence(0, s.toString().indexOf(".") + 2 + 1)
                        et_purpose_price.setText(s)
                        et_purpose_price.setSelection(s.length)
                    }
                } else if (s.length > 8) {
                    // The 8-character cap applies only to text without a dot. For example,
                    // "123456789" becomes "12345678".
                    et_purpose_price.setText(s.subSequence(0, 8))
                    et_purpose_price.setSelection(8)
                }
                // substring(0) returns the whole trimmed string, so this matches only when the
                // entire text is a single dot.
                if (s.toString().trim { it <= ' ' }.substring(0) == ".") {
                    s = "0$s"
                    et_purpose_price.setText(s)
                    et_purpose_price.setSelection(2)
                }

                if (s.toString().startsWith("0")
                    && s.toString().trim { it <= ' ' }.length > 1
                ) {
                    // For example, "05" becomes "0", while "0.5" passes because its second
                    // character is the dot.
                    if (s.toString().substring(1, 2) != ".") {
                        et_purpose_price.setText(s.subSequence(0, 1))
                        et_purpose_price.setSelection(1)
                        return
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Opens the city picker for start places, with the current selection preselected and
        // selectHierarchy set to 2. The callback parses the returned JSON list. If any entry has
        // the province areaName "全国", it shows a dialog and leaves the chips unchanged; otherwise
        // it rebuilds the start chips.
        addStartItem = AddAddressItem(emptyTruckPublishActivity).apply {
            setOnClick {
                RouterUtils.skipRouter(
                    "zczy://driver/city/select",
                    mutableMapOf<String, Any>(
                        "title" to "请选择启运地",
                        "destinationTitle" to "启运地",
                        "selectCities" to JsonUtil.toJson(selectStartAddresses),
                        "selectHierarchy" to 2,
                    ),
                    object : RouterCallBack {
                        override fun callBack(params: Map<String, Any?>) {
                            val selectCities = params?.get("selectCities").toString()
                            ZLog.i("启运地路由系统回调", selectCities)
                            val addressList = JsonUtil.toJsonArray(selectCities, ECityAddress::class.java)

                            val firstOrNull = addressList?.firstOrNull() { it -> it.pro?.areaName == "全国" }
                            if(firstOrNull != null) {
                                showDialogToast("启运地暂不支持全国范围，请重新修改！")
                            }else {
                                changeStartAddress(addressList)
                            }

                        }

                    })
            }
        }
        ll_start_shipment.addView(addStartItem)

        // Same picker for destinations. Here the returned list goes straight to changeEndAddress
        // with no province check.
        addEndItem = AddAddressItem(emptyTruckPublishActivity).apply {
            setOnClick {
                RouterUtils.skipRouter(
                    "zczy://driver/city/select",
                    mutableMapOf<String, Any>(
                        "title" to "请选择目的地",
                        "destinationTitle" to "目的地",
                        "selectCities" to JsonUtil.toJson(selectEndAddresses),
                        "selectHierarchy" to 2,
                    ),
                    object : RouterCallBack {
                        override fun callBack(params: Map<String, Any?>) {
                            ZLog.i(
                                "目的地路由系统回调",
                                params?.get("selectCities").toString()
                            )
                            changeEndAddress(
                                JsonUtil.toJsonArray(
                                    params?.get("selectCities").toString(),
                                    ECityAddress::class.java
                                )
                            )
                        }

                    })
            }
        }
        ll_end_shipment.addView(addEndItem)
    }

    //清空软键盘展示提示
    private fun clearHint(v: View?, hasFocus: Boolean) {
        val editText = v as EditText
        if (hasFocus) {
            editText.tag = editText.hint.toString()
            editText.hint = ""
            editText.setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
        } else {
            editText.hint = editText.tag.toString()
        }
    }


    //修改起始市
    fun changeStartAddress(selectCities: List<ECityAddress>?) {
        if (selectCities.isNullOrEmpty()) return
        ll_start_shipment.removeAllViews()
        selectCities.forEach { cityInfo ->
            SelectAddressItem(this).also {
                it.setText(getAreaName(cityInfo))
                it.onClose {
                    selectStartAddresses.remove(cityInfo)
                    ll_start_shipment.removeView(it)
                    if (ll_start_shipment.children.find { it is AddAddressItem } == null) {
                        ll_start_shipment.addView(addStartItem)
                    }

                }
            }.apply { ll_start_shipment.addView(this) }

        }

        if (selectCities.size < 3) ll_start_shipment.addView(addStartItem)

        // The list is replaced only after the views are built. The chip close handlers remove
        // entries by the same objects that are stored here.
        selectStartAddresses.clear()
        selectStartAddresses.addAll(selectCities)
    }

    //修改目的地
    fun changeEndAddress(selectCities: List<ECityAddress>?) {
        if (selectCities.isNullOrEmpty()) return
        ll_end_shipment.removeAllViews()
        selectCities.forEach { cityInfo ->
            SelectAddressItem(this).also {
                it.setText(getAreaName(cityInfo))
                it.onClose {
                    selectEndAddresses.remove(cityInfo)
                    ll_end_shipment.removeView(it)
                    if (ll_end_shipment.children.find { it is AddAddressItem } == null) {
                        ll_end_shipment.addView(addEndItem)
                    }

                }
            }.apply { ll_end_shipment.addView(this) }

        }

        if (selectCities.size < 3) ll_end_shipment.addView(addEndItem)

        selectEndAddresses.clear()
        selectEndAddresses.addAll(selectCities)
    }


    /**
     * Shows the city name when there is one, otherwise the province name. So an entry chosen at
     * province level, with an empty city name, displays its province.
     */
    private fun getAreaName(cityInfo: ECityAddress): String {
        return if (!TextUtils.isEmpty(cityInfo.city?.areaName)) "${cityInfo.city?.areaName}" else "${cityInfo.pro?.areaName}"
    }

    /**
     * Asks the view model for the user's vehicles; the result arrives in queryTruckNumListSuccess.
     */
    private fun chooseTruckNum() {
        viewModel?.queryTruckNumList(ReqQueryVehicle(), 2)
    }


    /**
     * 选择结束时间
     */
    private fun chooseEndTime() {
        // The current start text is passed to showStartEnd, and the callback's second argument is
        // the chosen end date. With no start date set, any end date is accepted. Otherwise the gap
        // in whole days is the millisecond difference divided by 86,400,000, and integer division
        // drops partial days. A gap of 6 is stored; 7 or more is rejected with a toast.
        showStartEnd(
            context = this,
            selectedDate = System.currentTimeMillis(),
            isSelectingStart = false,
            date = tv_choose_start_time.text?.toString()
        ) { _, end ->
            val endTime = SimpleDateFormat("yyyy-MM-dd").format(end)

            if (TextUtils.isEmpty(tv_choose_start_time.text)) {
                tv_choose_end_time.setText(endTime)
                tv_choose_end_time.setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
                reqPublishEmptyTruck.vehicleEmptyEndTime = endTime
            } else {
                val startDay =
                    SimpleDateFormat("yyyy-MM-dd").parse(tv_choose_start_time.text.toString())
                val intervalDay = ((end!!.time - startDay.time).div((24 * 60 * 60 * 1000))).toInt()
                if (intervalDay >= 7) {
                    showToast("结束时间不能超过开始时间7天")
                } else {
                    tv_choose_end_time.setText(endTime)
                    tv_choose_end_time.setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
                    reqPublishEmptyTruck.vehicleEmptyEndTime = endTime
                }
            }
        }
    }

    /**
     * 选择开始时间
     */
    private fun chooseStartTime() {
        // Like chooseEndTime, but this picker checks the new start against an end date that is
        // already set. For example, end minus start = 3 days is stored, 7 days shows the range
        // toast, and -1 day (start after end) shows the ordering toast.
        showStartEnd(
            context = this,
            selectedDate = System.currentTimeMillis(),
            isSelectingStart = true,
            date = ""

        ) { start, _ ->
            val startTime = SimpleDateFormat("yyyy-MM-dd").format(start)

            if (TextUtils.isEmpty(tv_choose_end_time.text)) {
                tv_choose_start_time.setText(startTime)
                tv_choose_start_time.setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
                reqPublishEmptyTruck.vehicleEmptyStartTime = startTime
            } else {
                val endDay =
                    SimpleDateFormat("yyyy-MM-dd").parse(tv_choose_end_time.text.toString()).time
                val intervalDay =
                    ((endDay - start!!.time).div((24 * 60 * 60 * 1000))).toInt()
                if (intervalDay >= 7) {
                    showToast("结束时间不能超过开始时间7天")
                } else if (intervalDay < 0) {
                    showToast("开始时间不能晚于结束时间")
                } else {
                    tv_choose_start_time.setText(startTime)
                    tv_choose_start_time.setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
                    reqPublishEmptyTruck.vehicleEmptyStartTime = startTime
                }
            }
        }


    }

    /**
     * The three text fields are copied into the shared request before any check, so they update it
     * even when validation stops the submit. The checks run in this order: start cities, vehicle,
     * phone, start date, end date. The first one that fails shows a toast and returns.
     * Destinations, cargo and price are not required here.
     */
    private fun publishEmptyTruck() {
        reqPublishEmptyTruck.cargoName = et_purpose_goods.text.toString()
        reqPublishEmptyTruck.expectedPrice = et_purpose_price.text.toString()
        reqPublishEmptyTruck.contactMobile = et_phone.text.toString()
        if (selectStartAddresses.size == 0) {
            Toast.makeText(this, "起始地不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(reqPublishEmptyTruck.vehicleId)) {
            Toast.makeText(this, "请选择车辆", Toast.LENGTH_SHORT).show()
            return
        }


        if (TextUtils.isEmpty(reqPublishEmptyTruck.contactMobile)) {
            Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show()
            return
        }


        if (TextUtils.isEmpty(reqPublishEmptyTruck.vehicleEmptyStartTime)) {
            Toast.makeText(this, "空车开始日期不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(reqPublishEmptyTruck.vehicleEmptyEndTime)) {
            Toast.makeText(this, "空车结束日期不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        // Both place lists are cleared and rebuilt from the current chip selections, so pressing
        // ensure again does not add the same places twice.
        reqPublishEmptyTruck.startPlaceList.clear()
        selectStartAddresses.forEach { cityInfo ->
            StartAddressList(
                cityCodeStart = cityInfo.city?.areaCode,
                cityNameStart = cityInfo.city?.areaName,
                provinceCodeStart = cityInfo.pro?.areaCode,
                provinceNameStart = cityInfo.pro?.areaName

            ).apply {
                reqPublishEmptyTruck.startPlaceList.add(this)
            }

        }

        reqPublishEmptyTruck.endPlaceList.clear()
        selectEndAddresses.forEach { cityInfo ->
            EndAddressList(
                cityCodeEnd = cityInfo.city?.areaCode,
                cityNameEnd = cityInfo.city?.areaName,
                provinceCodeEnd = cityInfo.pro?.areaCode,
                provinceNameEnd = cityInfo.pro?.areaName
            ).apply {
                reqPublishEmptyTruck.endPlaceList.add(this)
            }
        }
        viewModel?.publishEmptyTruck(reqPublishEmptyTruck)

    }

    /**
     * 查询车辆
     */
    @LiveDataMatch
    fun queryTruckNumListSuccess(data: EVehiclePageList<EVehicle>) {
        // Lists the returned vehicles by plate number. Vehicles marked isScrapOrFrozen cannot be
        // chosen and show their textScrapOrFrozen reason. Picking one closes the dialog and copies
        // the vehicle into the request.
        OrderCarrierChooseCarDialog.instance(data.rootArray, true, true)
            .setTitle("选择我的车辆")
            .setFlatMap { it.plateNumber }
            .setNoCheck { it.isScrapOrFrozen }
            .setNoCheckTxt { it.textScrapOrFrozen }
            .setChooseListener { vehicle, dialog ->
                dialog.dismiss()
                onSelectCarSuccess(true, vehicle)
            }
            .show(this)
    }


    /**
     * 查询详情并赋值
     */
    @LiveDataMatch
    fun queryInitDetailAndSetData(data: PublishEmptyDetailBean) {
        // Copies the saved listing into the request. Setting emptyVehicleId from the intent ties
        // the later publish call to this existing listing. The place lists are assigned as the
        // detail's own list objects, so publishEmptyTruck clears and refills those same lists.
        reqPublishEmptyTruck.vehicleId = data.vehicleId
        reqPublishEmptyTruck.vehicleEmptyStartTime = data.vehicleEmptyStartTime
        reqPublishEmptyTruck.vehicleEmptyEndTime = data.vehicleEmptyEndTime
        reqPublishEmptyTruck.cargoName = data.cargoName
        reqPublishEmptyTruck.expectedPrice = data.expectedPrice
        reqPublishEmptyTruck.plateNumber = data.plateNumber
        reqPublishEmptyTruck.vehicleLength = data.vehicleLength
        reqPublishEmptyTruck.vehicleType = data.vehicleType
        reqPublishEmptyTruck.contactMobile = data.contactMobile
        reqPublishEmptyTruck.startPlaceList = data.startPlaceList
        reqPublishEmptyTruck.endPlaceList = data.endPlaceList
        reqPublishEmptyTruck.emptyVehicleId = emptyVehicleId

        tv_choose_start_time.text = data.vehicleEmptyStartTime
        tv_choose_end_time.text = data.vehicleEmptyEndTime
        tv_choose_truck_num.text = data.plateNumber
        et_purpose_goods.setText(data.cargoName)
        et_purpose_price.setText(data.expectedPrice)
        et_phone.setText(data.contactMobile)

        // Turns each saved start place into an ECityAddress with both a city and a province part,
        // the shape the chips and the city picker use.
        val tempSelectStartAddresses = mutableListOf<ECityAddress>()
        if (data.startPlaceList.size > 0) {
            data.startPlaceList.forEach { list ->
                val eCityAddress = ECityAddress()
                eCityAddress.city = ECity()
                eCityAddress.city?.areaCode = list.cityCodeStart
                eCityAddress.city?.areaName = list.cityNameStart
                eCityAddress.pro = ECity()
                eCityAddress.pro?.areaCode = list.provinceCodeStart
                eCityAddress.pro?.areaName = list.provinceNameStart
                tempSelectStartAddresses.add(eCityAddress)
            }
        }

        val tempSelectEndAddresses = mutableListOf<ECityAddress>()
        if (data.endPlaceList.size > 0) {
            data.endPlaceList.forEach { list ->
                val eCityAddress = ECityAddress()
                eCityAddress.city = ECity()
                eCityAddress.city?.areaCode = list.cityCodeEnd
                eCityAddress.city?.areaName = list.cityNameEnd
                eCityAddress.pro = ECity()
                eCityAddress.pro?.areaCode = list.provinceCodeEnd
                eCityAddress.pro?.areaName = list.provinceNameEnd
                tempSelectEndAddresses.add(eCityAddress)
            }
        }

        // These calls replace the chips that initView created. An empty saved list leaves only the
        // add button, because the change methods return early on empty input.
        changeStartAddress(tempSelectStartAddresses)
        changeEndAddress(tempSelectEndAddresses)
    }

    /**
     * vehicleId is the field that publishEmptyTruck checks before submitting; plate, length and
     * type are stored along with it.
     */
    private fun onSelectCarSuccess(flag: Boolean, vehicle: EVehicle?) {
        tv_choose_truck_num.setText(vehicle?.plateNumber)
        tv_choose_truck_num.setTextColor(resources.getColor(com.zalravo.pluginreact.R.color.color_666666))
        reqPublishEmptyTruck.vehicleId = vehicle?.vehicleId
        reqPublishEmptyTruck.plateNumber = vehicle?.plateNumber
        reqPublishEmptyTruck.vehicleLength = vehicle?.vehicleLength
        reqPublishEmptyTruck.vehicleType = vehicle?.vehicleType
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows a result dialog with no cancel button. If haveResourceFlag is 1, OK opens the
     * recommended cargo list for the returned emptyVehicleId. Otherwise OK posts
     * RxEventEmptyTruck. Both paths close this screen after the dialog is dismissed.
     */
    @LiveDataMatch
    fun publishEmptyTruckSuccess(data: PublishEmptyTruckBean) {

        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("修改成功")
        builder.setHideCancel(true)

        if (data.haveResourceFlag == 1) {
            builder.setOKText("查看已推荐货源")
            builder.setOkListener { dialog, _ ->
                dialog.dismiss()
                EmptyTruckRecommendCargoListActivity.start(this, data.emptyVehicleId)
                finish()
            }
        } else {
            builder.setOKText("知道了")
            builder.setOkListener { dialog, _ ->
                dialog.dismiss()
                postEvent(RxEventEmptyTruck())
                finish()
            }
        }
        showDialog(builder)
    }


    companion object {

        @JvmStatic
        fun start(context: Context, emptyVehicleId: String?) {
            Intent(context, EmptyTruckPublishActivityEdit::class.java).apply {
                putExtra("EMPTY_VEHICLE_ID", emptyVehicleId)
                context.startActivity(this)

            }
        }
    }
}
