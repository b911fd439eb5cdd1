/*
 * Edits and resubmits an existing empty-truck listing whose id arrives in the launching intent.
 * onCreate wires the form, then asks the view model for the stored listing, and
 * queryInitDetailAndSetData copies it into the shared reqPublishEmptyTruck and the form. Each
 * picker (dates, vehicle, start and end cities) writes its choice into that same request object or
 * into the two address lists. The ensure button reads the text fields, validates, turns the
 * address lists into place lists and submits. The success result opens a dialog that either leads
 * to recommended cargo or posts an event, and both paths close the screen.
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
import com.drasazo.zhwl_android.databinding.EmptyTruckPublishActivityBinding
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterCallBack
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarDialog
import com.zalravo.plugin.order.source.pick.entity.EVehicle
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryVehicle
import com.zalravo.pluginreact.R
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
import java.text.SimpleDateFormat
import java.util.Date

class EmptyTruckPublishActivityRePublish : AbstractLifecycleActivity<EmptyTruckPartModel>(){
    companion object {
        @JvmStatic
        fun start(context: Context, emptyVehicleId: String?) {
            val intent = Intent(context, EmptyTruckPublishActivityRePublish::class.java)
            // The extra key must stay identical to the one read in onCreate; a null id is stored
            // as-is and later sent as an empty string by queryDetail.
            intent.putExtra("EMPTY_VEHICLE_ID", emptyVehicleId)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: EmptyTruckPublishActivityBinding
    /**
     * One request object collects every edit: the default start date, picked dates and vehicle,
     * the stored listing's values and, at submit time, the text fields and place lists.
     */
    private val reqPublishEmptyTruck = ReqPublishEmptyTruck()
    private var emptyVehicleId:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyTruckPublishActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -0x1)
        emptyVehicleId = intent.getStringExtra("EMPTY_VEHICLE_ID")
        // initView must run before queryDetail, because the detail result calls
        // changeStartAddress/changeEndAddress, which use the lateinit addStartItem and addEndItem
        // created in initView.
        initView(this)
        queryDetail()
    }

    private fun queryDetail() {
        viewModel.queryInitDetailAndSetData(ReqPublishEmptyDetail(emptyVehicleId ?:""))
    }

    private fun initView(emptyTruckPublishActivity: EmptyTruckPublishActivityRePublish) {
        binding.tvCancle.setOnClickListener { finish() }
        binding.tvEnsure.setOnClickListener { publishEmptyTruck() }
        binding.tvChooseStartTime.setOnClickListener { chooseStartTime() }
        binding.tvChooseEndTime.setOnClickListener { chooseEndTime() }
        binding.tvChooseTruckNum.setOnClickListener { chooseTruckNum() }
        // The three editable fields hide their hint while focused and get it back on blur, via
        // clearHint.
        binding.etPurposeGoods.setOnFocusChangeListener { v, hasFocus -> clearHint(v, hasFocus) }
        binding.etPurposePrice.setOnFocusChangeListener { v, hasFocus -> clearHint(v, hasFocus) }
        binding.etPhone.setOnFocusChangeListener { v, hasFocus -> clearHint(v, hasFocus) }
        // The start date defaults to today, and the request gets the same text so the start-date
        // check in publishEmptyTruck passes without opening the picker; the end date has no
        // default and must be picked.
        binding.tvChooseStartTime.text = SimpleDateFormat("yyyy-MM-dd").format(Date())
        reqPublishEmptyTruck.vehicleEmptyStartTime = binding.tvChooseStartTime.text.toString()
        val login = CommServer.getUserServer().login
        // Prefilled from the logged-in user; queryInitDetailAndSetData later overwrites it with
        // the listing's stored contact number.
        binding.etPhone.setText(login?.mobile)

        binding.etPurposePrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each rule that rewrites the text calls setText, which fires this watcher again with
            // the shortened text; that text then passes the checks, so the rewriting stops after
            // one round.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var mS = s
                if (mS.toString().contains(".")) {
                    // length - 1 - indexOf(".") is the count of digits after the dot, e.g.
                    // "12.345" gives 6 - 1 - 2 = 3, which is cut to indexOf + 3 = 5 chars,
                    // "12.34".
                    if (mS.length - 1 - mS.indexOf(".") > 2) {
                        mS = mS.toString().subSequence(0, mS.indexOf(".") + 3)
                        binding.etPurposePrice.setText(mS)
                        binding.etPurposePrice.setSelection(mS.length)
                    }
                } else {
                    // Without a dot the value is capped at 8 characters, so typing a ninth digit
                    // into "12345678" puts it back to "12345678".
                    if (mS.length > 8) {
                        binding.etPurposePrice.setText(mS.subSequence(0, 8))
                        binding.etPurposePrice.setSelection(8)
                    }
                }

                // 只输入小数点时前面补0
                if (mS.toString().trim { it <= ' ' }.substring(0) == ".") {
                    mS = "0$mS"
                    binding.etPurposePrice.setText(mS)
                    // The cursor goes after "0.", ready for the decimal digits.
                    binding.etPurposePrice.setSelection(2)
                }

                // 如果第一个数字为0，第二个不为点，就不允许输入
                if (mS.toString().startsWith("0")
                    && mS.toString().trim { it <= ' ' }.length > 1
                    && mS.toString().substring(1, 2) != ".") {
                    // For example "05" is cut back to "0", while "0.5" passes because its second
                    // character is the dot.
                    binding.etPurposePrice.setText(mS.subSequence(0, 1))
                    binding.etPurposePrice.setSelection(1)
                    return
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // One add button per side is created here and reused, being taken out of and put back into
        // its row as chips change.
        addStartItem = AddAddressItem(this)
        addStartItem.setOnClick {
            // The current selection is serialized into the route so the picker opens with it; the
            // chosen cities come back as a JSON array under the same key.
            RouterUtils.skipRouter(
                "zczy://driver/city/select",
                mutableMapOf(
                    "title" to "请选择启运地",
                    "destinationTitle" to "启运地",
                    "selectCities" to JsonUtil.toJson(selectStartAddresses),
                    "selectHierarchy" to 2,
                ),
                object : RouterCallBack {
                    override fun callBack(params: Map<String, Any?>) {
                        ZLog.i("启运地路由系统回调",params?.get("selectCities").toString())
                        val list =
                            JsonUtil.toJsonArray(params?.get("selectCities").toString(), ECityAddress::class.java)
                        var allChina:ECityAddress? = null
                        // return@forEach only ends the current iteration, so the loop keeps
                        // scanning, but any entry whose province is the nationwide option still
                        // sets allChina.
                        list?.forEach {
                            if (it.pro?.areaName == "全国"){
                                allChina = it
                                return@forEach
                            }
                        }
                        if (allChina != null){
                            showDialogToast("启运地暂不支持全国范围，请重新修改！")
                        }else{
                            // Only the start side rejects the nationwide option; the destination
                            // callback below passes its list straight through.
                            changeStartAddress(list)
                        }
                    }
                }
            )
        }
        binding.llStartShipment.addView(addStartItem)
        addEndItem = AddAddressItem(this)
        addEndItem.setOnClick {
            RouterUtils.skipRouter(
                "zczy://driver/city/select",
                mutableMapOf(
                    "title" to "请选择目的地",
                    "destinationTitle" to "目的地",
                    "selectCities" to JsonUtil.toJson(selectEndAddresses),
                    "selectHierarchy" to 2,
                ),
                object : RouterCallBack {
                    override fun callBack(params: Map<String, Any?>) {
                        ZLog.i("目的地路由系统回调",params?.get("selectCities").toString())
                        val list =
                            JsonUtil.toJsonArray(params?.get("selectCities").toString(), ECityAddress::class.java)
                        changeEndAddress(list)
                    }
                }
            )
        }
        binding.llEndShipment.addView(addEndItem)
    }

    /**
     * Blur restores the hint from the tag saved on focus, so the blur branch relies on an earlier
     * focus gain having filled the tag; the text color changes only on focus.
     */
    private fun clearHint(v: View, hasFocus: Boolean) {
        val text = v as EditText
        if (hasFocus) {/*获取焦点是隐藏*/
            text.tag = text.hint.toString()
            text.hint = ""
            text.setTextColor(resources.getColor(R.color.color_666666))
        } else {
            text.hint = text.tag.toString()/*可编辑的时候不显示字符串，否则显示hint*/
        }
    }

    private lateinit var addStartItem: AddAddressItem
    private lateinit var addEndItem: AddAddressItem
    private val selectStartAddresses = mutableListOf<ECityAddress>()
    /**
     * A null or empty list is ignored, leaving the chips and selectStartAddresses as they were;
     * otherwise the row is rebuilt with one closable chip per city and the selection list is
     * replaced.
     */
    fun changeStartAddress(selectCities: List<ECityAddress>?) {
        if (!selectCities.isNullOrEmpty()){
            binding.llStartShipment.removeAllViews()
            selectCities.forEach {
                val selectAddressItem = SelectAddressItem(this)
                selectAddressItem.setText(getAreaName(it))
                selectAddressItem.onClose {
                    selectStartAddresses.remove(it)
                    binding.llStartShipment.removeView(selectAddressItem)
                    // The button is re-added only if absent, since adding a view that already has
                    // a parent throws; e.g. closing one of three chips leaves two chips plus the
                    // button.
                    if (!binding.llStartShipment.children.any { it is AddAddressItem}){
                        binding.llStartShipment.addView(addStartItem)
                    }
                }
                binding.llStartShipment.addView(selectAddressItem)
            }
            // Three or more cities hide the add button; all cities are still shown as chips, since
            // the list itself is not capped here.
            if (selectCities.size < 3){
                binding.llStartShipment.addView(addStartItem)
            }
            // The selection is replaced only after the chips are built, so a later pick sends this
            // list to the picker as the current choice.
            selectStartAddresses.clear()
            selectStartAddresses.addAll(selectCities)

        }
    }
    private val selectEndAddresses = mutableListOf<ECityAddress>()
    /**
     * Same rebuild as changeStartAddress, for the destination row and selectEndAddresses.
     */
    fun changeEndAddress(selectCities: List<ECityAddress>?) {
        if (!selectCities.isNullOrEmpty()){
            binding.llEndShipment.removeAllViews()
            selectCities.forEach {
                val selectAddressItem = SelectAddressItem(this)
                selectAddressItem.setText(getAreaName(it))
                selectAddressItem.onClose {
                    selectEndAddresses.remove(it)
                    binding.llEndShipment.removeView(selectAddressItem)
                    if (!binding.llEndShipment.children.any { it is AddAddressItem}){
                        binding.llEndShipment.addView(addEndItem)
                    }
                }
                binding.llEndShipment.addView(selectAddressItem)
            }
            if (selectCities.size < 3){
                binding.llEndShipment.addView(addEndItem)
            }
            selectEndAddresses.clear()
            selectEndAddresses.addAll(selectCities)
        }
    }
    private fun getAreaName(cityInfo: ECityAddress): String {
        // The city name wins and the province name is the fallback, so a province-only pick shows
        // the province; if both are null, toString yields the text "null".
        return if (!TextUtils.isEmpty(cityInfo.city?.areaName)) cityInfo.city?.areaName.toString() else cityInfo.pro?.areaName.toString()
    }

    private fun chooseTruckNum() {
        // The vehicle list comes back through queryTruckNumListSuccess, which opens the chooser.
        viewModel?.queryTruckNumList(ReqQueryVehicle(),2)
    }

    private fun chooseEndTime() {
        // The current start date is passed to the picker, and the callback's second argument is
        // the chosen end date.
        showStartEnd(this, System.currentTimeMillis(),false, binding.tvChooseStartTime.text?.toString()) { _, date ->
            val endTime = SimpleDateFormat("yyyy-MM-dd").format(date)

            val text = binding.tvChooseStartTime.text
            if (!TextUtils.isEmpty(text)) {
                val parse = SimpleDateFormat("yyyy-MM-dd").parse(
                    text.toString()
                )
                // Whole days between start and end, using integer division by the milliseconds in
                // a day: an end seven days after the start gives 7 and is rejected, six days gives
                // 6 and is accepted.
                val day = ((date!!.time - parse!!.time) / (60 * 60 * 1000 * 24)).toInt()
                if (day >= 7) {
                    showToast("结束时间不能超过开始时间7天")
                    // Returning from the callback leaves both the label and the request's end time
                    // unchanged.
                    return@showStartEnd
                }
            }
            binding.tvChooseEndTime.text = endTime
            binding.tvChooseEndTime.setTextColor(resources.getColor(R.color.color_666666))
            reqPublishEmptyTruck.vehicleEmptyEndTime = endTime
        }
    }

    private fun chooseStartTime() {
        // Here the callback's first argument is the chosen start date, checked against any end
        // date already picked.
        showStartEnd(this, System.currentTimeMillis(),true, "") { date, _ ->
            val startTime = SimpleDateFormat("yyyy-MM-dd").format(date)

            val text = binding.tvChooseEndTime.text
            if (!TextUtils.isEmpty(text)) {
                // End minus start in whole days, so a negative value means the new start would
                // fall after the chosen end.
                val day = ((SimpleDateFormat("yyyy-MM-dd").parse(
                    text.toString()
                )
                    .time - date!!.time) / (60 * 60 * 1000 * 24)).toInt()
                if (day < 0) {
                    showToast("开始时间不能晚于结束时间")
                    return@showStartEnd
                }
                if (day >= 7) {
                    showToast("结束时间不能超过开始时间7天")
                    return@showStartEnd
                }
            }
            binding.tvChooseStartTime.text = startTime
            binding.tvChooseStartTime.setTextColor(resources.getColor(R.color.color_666666))
            reqPublishEmptyTruck.vehicleEmptyStartTime = startTime
        }
    }

    /**
     * The text fields are read into the request first, then the checks run in order and only the
     * first failure is shown; cargo, price and destinations are not required.
     */
    private fun publishEmptyTruck() {
        reqPublishEmptyTruck.cargoName = binding.etPurposeGoods.text.toString()
        reqPublishEmptyTruck.expectedPrice = binding.etPurposePrice.text.toString()
        reqPublishEmptyTruck.contactMobile = binding.etPhone.text.toString()
        when {
            selectStartAddresses.size == 0 -> {
                Toast.makeText(this, "起始地不能为空", Toast.LENGTH_SHORT).show()
            }
            // vehicleId can come from the stored listing or from the vehicle chooser.
            TextUtils.isEmpty(reqPublishEmptyTruck.vehicleId) -> {
                Toast.makeText(this, "请选择车辆", Toast.LENGTH_SHORT).show()
            }
            TextUtils.isEmpty(reqPublishEmptyTruck.contactMobile) -> {
                Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show()
            }
            TextUtils.isEmpty(reqPublishEmptyTruck.vehicleEmptyStartTime) -> {
                Toast.makeText(this, "空车开始日期不能为空", Toast.LENGTH_SHORT).show()
            }
            TextUtils.isEmpty(reqPublishEmptyTruck.vehicleEmptyEndTime) -> {
                Toast.makeText(this, "空车结束日期不能为空", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Clearing before refilling keeps repeated taps from duplicating entries and
                // replaces the list taken from the stored listing with the current selection.
                reqPublishEmptyTruck.startPlaceList.clear()
                selectStartAddresses.forEach {
                    val provinceNameStart = it.pro?.areaName
                    val cityNameStart = it.city?.areaName
                    val provinceCodeStart = it.pro?.areaCode
                    val cityCodeStart = it.city?.areaCode
                    // The arguments are positional: city code, province name, province code, city
                    // name.
                    val startAddressList = StartAddressList(cityCodeStart,provinceNameStart, provinceCodeStart,cityNameStart)
                    reqPublishEmptyTruck.startPlaceList.add(startAddressList)
                }
                reqPublishEmptyTruck.endPlaceList.clear()
                selectEndAddresses.forEach {
                    val provinceNameStart = it.pro?.areaName
                    val cityNameStart = it.city?.areaName
                    val provinceCodeStart = it.pro?.areaCode
                    val cityCodeStart = it.city?.areaCode
                    // Built with the same argument order as the start entries.
                    val endAddressList = EndAddressList(cityCodeStart,provinceNameStart, provinceCodeStart,cityNameStart)
                    reqPublishEmptyTruck.endPlaceList.add(endAddressList)
                }
                viewModel?.publishEmptyTruck(reqPublishEmptyTruck)
            }
        }
    }


    @LiveDataMatch
    fun queryTruckNumListSuccess(data: EVehiclePageList<EVehicle>){
        // Vehicles are listed by plate number, scrapped or frozen ones cannot be picked and show
        // their own text, and a choice closes the dialog and fills the request.
        OrderCarrierChooseCarDialog.instance(data.rootArray, true, true)
            .setTitle("选择我的车辆")
            .setFlatMap { it.plateNumber }
            .setNoCheck { it.isScrapOrFrozen }
            .setNoCheckTxt { it.textScrapOrFrozen }
            .setChooseListener { t: EVehicle?, dialog: BaseDialog ->
                dialog.dismiss()
                onSelectCarSuccess(true, t)
            }.show(this)
    }
    @LiveDataMatch
    fun queryInitDetailAndSetData(data: PublishEmptyDetailBean){
        reqPublishEmptyTruck.vehicleId =  data.vehicleId
        reqPublishEmptyTruck.cargoName = data.cargoName
        reqPublishEmptyTruck.expectedPrice =  data.expectedPrice
        reqPublishEmptyTruck.plateNumber =  data.plateNumber
        reqPublishEmptyTruck.vehicleLength =  data.vehicleLength
        reqPublishEmptyTruck.vehicleType =  data.vehicleType
        reqPublishEmptyTruck.contactMobile =  data.contactMobile
        reqPublishEmptyTruck.startPlaceList =  data.startPlaceList
        reqPublishEmptyTruck.endPlaceList =  data.endPlaceList
        binding.tvChooseTruckNum.setText(data.plateNumber)
        binding.etPurposeGoods.setText(data.cargoName)
        // setText fires the price watcher, so a stored price such as "12.345" is shown as "12.34".
        binding.etPurposePrice.setText(data.expectedPrice)
        binding.etPhone.setText(data.contactMobile)
        val startAddress = mutableListOf<ECityAddress>()
        // Each stored place becomes an ECityAddress carrying both city and province, so chips can
        // show a name and submit can rebuild the place lists from it.
        if (data.startPlaceList.size > 0){
            data.startPlaceList.forEach {start->
                val startAddresses =  ECityAddress().apply {
                    city = ECity()
                    city?.areaCode = start.cityCodeStart
                    city?.areaName = start.cityNameStart
                    pro = ECity()
                    pro?.areaCode = start.provinceCodeStart
                    pro?.areaName = start.provinceNameStart
                }
                startAddress.add(startAddresses)
            }
        }
        val endAddress =  mutableListOf<ECityAddress>()
        if (data.endPlaceList.size > 0){
            data.endPlaceList.forEach {end->
                val endAddresses =  ECityAddress().apply {
                    city = ECity()
                    city?.areaCode = end.cityCodeEnd
                    city?.areaName = end.cityNameEnd
                    pro = ECity()
                    pro?.areaCode = end.provinceCodeEnd
                    pro?.areaName = end.provinceNameEnd
                }
                endAddress.add(endAddresses)
            }
        }
        // An empty stored list is ignored by these methods, leaving just the add button in that
        // row.
        changeStartAddress(startAddress)
        changeEndAddress(endAddress)
    }
    /**
     * A null vehicle clears vehicleId, so the next submit stops at the vehicle check.
     */
    private fun onSelectCarSuccess(checked: Boolean, vehicle: EVehicle?) {

        binding.tvChooseTruckNum.text = vehicle?.plateNumber
        binding.tvChooseTruckNum.setTextColor(resources.getColor(R.color.color_666666))
        reqPublishEmptyTruck.vehicleId = vehicle?.vehicleId
        reqPublishEmptyTruck.plateNumber = vehicle?.plateNumber
        reqPublishEmptyTruck.vehicleLength = vehicle?.vehicleLength
        reqPublishEmptyTruck.vehicleType = vehicle?.vehicleType
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
    @LiveDataMatch
    fun publishEmptyTruckSuccess(data: PublishEmptyTruckBean){
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("修改成功")
        builder.setHideCancel(true)
        if (data.haveResourceFlag == 1){// 1-有推荐货源
            builder.setOKText("查看已推荐货源")
            // 跳转到推荐货源列表
            builder.setOkListener {builderDialog,view->
                builderDialog.dismiss()
                EmptyTruckRecommendCargoListActivity.start(this,data.emptyVehicleId)
                finish()
            }
        }else{
            builder.setOKText("知道了")
            builder.setOkListener {builderDialog,view->
                builderDialog.dismiss()
                postEvent(RxEventEmptyTruck())
                finish()
            }
        }
        showDialog(builder)

    }

}
