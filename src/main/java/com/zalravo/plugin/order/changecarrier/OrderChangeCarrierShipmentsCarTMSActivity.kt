/*
 * Lets the user pick a replacement vehicle for one shipment, identified by sourceId, then set the
 * change time, attach images and a remark, and submit the change. Tapping the car field asks the
 * view model for candidates, and onCarSuccess shows either a chooser dialog or a full-list screen.
 * The confirm button runs save, which validates the form and then asks the server about user and
 * vehicle state. onQueryWhTmsUserAndVehicleState then submits directly, opens an e-sign contract
 * page whose success comes back through onEsignSuccess, or sends the user to fix certificates.
 * mSelectCar and rspChangeOverLoad are shared across these steps, and onSaveSuccess handles the
 * final answer.
 */
package com.zalravo.plugin.order.changecarrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.pickerview.TimePickerUtil
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCar
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCarEsign
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarDialog
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierShipmentsCarModel
import com.zalravo.plugin.order.changecarrier.req.ReqQueryWhTmsUserAndVehicleState
import com.zalravo.plugin.order.changecarrier.req.Rsp3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.RspChangeOverLoad
import com.zalravo.plugin.order.changecarrier.req.RspPageCar
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData
import com.zalravo.plugin.order.changecarrier.req.RspWhTmsUserAndVehicleState
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

class OrderChangeCarrierShipmentsCarTMSActivity : BaseActivity<OrderChangeCarrierShipmentsCarModel>() {

    /**
     * Holds the chooser dialog from the most recent selection in onCarSuccess, so it can be
     * dismissed once the transport check finishes.
     */
    private var dialog: BaseDialog? = null
    /**
     * Passed unchanged to saveTms on both submit paths, and nothing in this class reassigns it.
     */
    private var esignFlag: String = "0"

    /*货主ID*/
    private var consignorUserId: String = ""

    override fun getLayout(): Int {
        return R.layout.order_change_carrier_shipments_tms_activity
    }

    private val chooseCar: InputViewClick by lazy {
        findViewById<InputViewClick>(R.id.choose_car)
    }
    private val chooseTime: InputViewClick by lazy {
        findViewById<InputViewClick>(R.id.choose_time)
    }
    private val chooseImageSelectView: ImageSelectProgressView by lazy {
        findViewById<ImageSelectProgressView>(R.id.choose_image_select_view)
    }

    private val etContent: EditText by lazy {
        findViewById<EditText>(R.id.et_content)
    }
    /**
     * Read from the "sourceId" extra in bindView; it keys the overload query, the candidate query,
     * the state check, the contract URL and the final save.
     */
    private var sourceId: String = ""
    private val tvSize: TextView by lazy {
        findViewById<TextView>(R.id.tv_size)
    }
    /**
     * Starts as an empty RspVehicleData, and save treats an empty vehicleId as "no car chosen".
     * Abandoning in the code-1114 dialog resets it to a fresh instance so the user must choose
     * again.
     */
    private var mSelectCar = RspVehicleData()

    /**
     * Loads the order's overload data. Success lands in onChangeOverLoadSuccess, and failure lands
     * in onChangeOverLoadError, which closes the screen.
     */
    override fun initData() {
        viewModel?.onChangeOverLoadTMS(sourceId, consignorUserId)
    }


    override fun bindView(savedInstanceState: Bundle?) {
        sourceId = intent.getStringExtra("sourceId") ?: ""
        consignorUserId = intent.getStringExtra("consignorUserId") ?: ""
        // With an empty sourceId this returns before any listener is attached, so the image grid,
        // the pickers and the confirm button all stay inert.
        if (TextUtils.isEmpty(sourceId)) {
            return
        }
        chooseImageSelectView.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(surplus: Int) {
                // Request code 52 is the one onActivityResult checks for picked image paths;
                // surplus is passed through as the number of images still allowed.
                ImageSelector.open(this@OrderChangeCarrierShipmentsCarTMSActivity, surplus, true, 52)
            }

            // Re-uploads a single image path through the same view-model upload used for batches.
            override fun onUpImageClick(file: String) {
                viewModel?.upFile(file)
            }

            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                // Builds preview entries in the same order as the list, each with a full URL from
                // HttpURLConfig.getUrlImage, so position still points at the tapped image.
                val list = ArrayList<EImage>(file.size)
                for (file in file) {
                    val eImage = EImage()
                    eImage.netUrl = HttpURLConfig.getUrlImage(file.imagUrl)
                    list.add(eImage)
                }
                ImagePreviewActivity.start(this@OrderChangeCarrierShipmentsCarTMSActivity, list, position)
            }

            override fun onDelateClick(position: Int) {
                val builder = DialogBuilder()
                builder.setMessage("确定删除当前图片吗？")
                // The image is removed from the grid only after the user confirms the dialog.
                builder.setOkListener { dia, _ ->
                    dia.dismiss()
                    chooseImageSelectView.deleteImage(position)
                }
                showDialog(builder)
            }
        })
        chooseCar.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Each tap re-queries the candidate vehicles, and the answer arrives in
                // onCarSuccess.
                viewModel?.queryChangePageInfoTMS(sourceId, consignorUserId)
            }
        })
        chooseTime.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The picker opens at the current time, and the chosen time is written at minute
                // precision, such as 2-digit month, day, hour and minute. save rejects an empty
                // value.
                TimePickerUtil.showComm(this@OrderChangeCarrierShipmentsCarTMSActivity, "", System.currentTimeMillis()) {
                    chooseTime.setContent(SimpleDateFormat("yyyy-MM-dd HH:mm").format(it))
                }
            }
        })
        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only displays a count: typing "hello" shows 5/200. The watcher itself does not
                // stop input beyond 200 characters.
                if (TextUtils.isEmpty(s.toString())) {
                    tvSize.text = "(0/200)"
                } else {
                    tvSize.text = String.format("%s/200", s.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Every accepted tap on the confirm button runs save; the subscription is handed to
        // putDisposable.
        putDisposable(UtilRxView.clicks(findViewById(R.id.bt_ok), 1000)
                .subscribe {
                    save()
                })
    }

    /**
     * Checks only that a car and a time are set, since images and the remark are optional. It
     * submits nothing itself; it only opens a confirmation whose OK starts the state check.
     */
    private fun save() {
        if (TextUtils.isEmpty(mSelectCar.vehicleId)) {
            showToast("请选择车辆")
            return
        }
        val time = chooseTime.getContent()
        if (TextUtils.isEmpty(time)) {
            showToast("请选择实际变更时间")
            return
        }
        val dataList = chooseImageSelectView.dataList
        var images: String? = null
        if (dataList != null && !dataList.isEmpty()) {
            val sb = StringBuilder(100)
            for (file in dataList) {
                sb.append(file.imagUrl).append(",")
            }
            images = sb.substring(0, sb.length - 1)
        }
        val state = ReqQueryWhTmsUserAndVehicleState()
        state.vehicleId = mSelectCar.vehicleId
        state.consignorUserId = consignorUserId
        state.sourceId = sourceId
        // changeType is fixed at "2" for this screen's state check.
        state.changeType = "2"
        val builder = DialogBuilder()
        builder.setTitle("提示")
        // When the screen was opened with isBill, the prompt says the change also needs the
        // consignor's confirmation.
        builder.setMessage(if (isBill) "变更需要货主同意确认，是否确认变更" else "是否确认变更?")
        builder.setOKTextListener("确定") { _, _ ->
            viewModel?.queryWhTmsUserAndVehicleState(state)
        }
        showDialog(builder)
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        chooseImageSelectView.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, msg: String) {
        chooseImageSelectView.onUpLoadFileError(tag.absolutePath)
    }

    @LiveDataMatch
    fun onCarSuccess(data: RspPageCar) {
        // A null rootArray stops here. A totalSize above 9 opens the full-list screen with request
        // code 51 instead of the dialog, so 10 vehicles go to the screen and 9 go to the dialog.
        val result = data.rootArray ?: return
        if (data.totalSize > 9) {
            OrderChangeCarrierChooseAllCarTMSActivity.start(this, sourceId, CommServer.getUserServer().login.userId, mSelectCar, 51, true, consignorUserId)
        } else {
            // Vehicles whose isChoose is "0" are shown but cannot be checked, and their extra
            // label text is "4". The warning toast text is set only when isNeedHandle is "1".
            OrderCarrierChooseCarDialog.instance(result, true, true)
                    .setSelectItem(mSelectCar)
                    .setToastText( if(TextUtils.equals("1", data.isNeedHandle) ) "您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。" else "")
                    .setNoCheck { TextUtils.equals("0", it.isChoose) }
                    .setNoCheckTxt { if (TextUtils.equals("0", it.isChoose)) "4" else "" }
                    .setChooseListener { select, dialog ->
                        this.dialog = dialog
                        // 校验车牌号是否为满足条件的包车
                        val check = ReqAssignVehicleTransportCheck(select.plateNumber)
                        // If isTransportFlag is "1", the server message is shown first and the
                        // selection applies only after acknowledgement. Any other value, or a
                        // failed check, applies it at once, so this check never blocks a choice.
                        viewModel?.assignVehicleTransportCheck(check, {
                            if (TextUtils.equals("1", it.data?.isTransportFlag)) {
                                val builder = DialogBuilder()
                                builder.setTitle("提示")
                                builder.setMessage(it.msg)
                                builder.setHideCancel(true)
                                builder.setOKTextListener("我知道了") { di, _ ->
                                    di.dismiss()
                                    selectCarStep1(select, dialog)
                                }
                                showDialog(builder)
                            } else {
                                selectCarStep1(select, dialog)
                            }
                        }, {
                            selectCarStep1(select, dialog)
                        })
                    }.show(this)
        }
    }

    /**
     * Filled by onChangeOverLoadSuccess from the initData request; setTvOverLoad reads its
     * cargoCategory and weight.
     */
    private var rspChangeOverLoad: RspChangeOverLoad = RspChangeOverLoad()
    /**
     * Closes the chooser, stores the car, shows its plate and recomputes the overload tag from the
     * vehicle's load.
     */
    fun selectCarStep1(s: RspVehicleData, dialog: BaseDialog) {
        dialog.dismiss()
        mSelectCar = s
        chooseCar.setContent(mSelectCar.plateNumber)
        setTvOverLoad(s.vehicleLoad)
    }

    @LiveDataMatch
    fun onSaveSuccess(resultDataBaseRsp: BaseRsp<Rsp3ChangeOne>) {
        if (resultDataBaseRsp.success()) {
            postEvent(RxEventChangeCar())
            showToast(resultDataBaseRsp.msg)
            finish()
        } else {
            // For code "1114", an improveButton of "1" offers a route to vehicle management. The
            // role decides which screen opens: carrier first, then boss, otherwise enterprise.
            if (TextUtils.equals("1114", resultDataBaseRsp.code)) {
                if (TextUtils.equals("1", resultDataBaseRsp.data?.improveButton)) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("该运单对车辆“排放标准”有限制要求，请完善“排放标准”后继续摘单")
                    builder.setGravity(Gravity.CENTER)
                    builder.setOKTextListener("去完善") { dia, _ ->
                        dia.dismiss()
                        when {
                            relation.isCarrier() -> CarrierVehicleManagementActivity.start(this)
                            relation.isBoss() -> CarOwnerVehicleManagementActivity.start(this)
                            else -> EnterPriseVehicleManagementActivityV1.start(this)
                        }
                    }
                    builder.setCancelTextListener("放弃摘单") { dia, _ ->
                        dia.dismiss()
                        mSelectCar = RspVehicleData()
                        chooseCar.setContent("")
                    }
                    showDialog(builder)
                } else {
                    showDialogToast(resultDataBaseRsp.msg)
                }
            } else if (TextUtils.equals("1112", resultDataBaseRsp.code) && !TextUtils.isEmpty(resultDataBaseRsp.data?.vehicleErrorState)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(resultDataBaseRsp.msg)
                val vehicleErrorState = resultDataBaseRsp.data?.vehicleErrorState
                if (vehicleErrorState == "1") {
                    builder.setOKTextListener("去完善") { dia, _ ->
                        dia.dismiss()
                        CarrierCarRiskActivityV1.jumpPage(this, mSelectCar.vehicleId)
                    }
                    showDialog(builder)
                } else if (vehicleErrorState == "2") {
                    builder.setOKTextListener("联系客服") { dia, _ ->
                        dia.dismiss()
                        AMainServer.getPluginServer().openLineServer(this)
                    }
                    showDialog(builder)
                }
            } else {
                showDialogToast(resultDataBaseRsp.msg)
            }
        }
    }

    @LiveDataMatch
    fun onChangeOverLoadSuccess(msg: RspChangeOverLoad) {
        // Replaces the stored overload data. A car chosen before this arrives is not recalculated
        // here.
        rspChangeOverLoad = msg
    }

    fun setTvOverLoad(vehicleLoad: String) {
        val cargoCategory = rspChangeOverLoad.cargoCategory
        if (TextUtils.isEmpty(cargoCategory)) {
            return
        }
        if (!TextUtils.equals("1", cargoCategory)) {
            return
        }
        val weightStr = rspChangeOverLoad.weight ?: return
        if (TextUtils.isEmpty(weightStr)) {
            return
        }
        if (TextUtils.isEmpty(vehicleLoad)) {
            return
        }

        val weight = weightStr.toDouble()
        val load = vehicleLoad.toDouble()
        // The overload is the order weight minus the vehicle load, measured against the load:
        // weight 13 and load 10 give 3, then 30%. The value is shown only when the weight exceeds
        // a non-zero load, and the darker red style applies only above 30, so exactly 30 keeps the
        // orange style.
        val blk = weight - load
        if (blk > 0 && load != 0.0) {
            tvOverLoad.visibility = View.VISIBLE
            // Gives a whole percentage as a Long, so 3 over 10 becomes 30.
            val overPercent = divide(blk, load, 2)

            if (overPercent > 30) {
                tvOverLoad.text = "超载${overPercent}%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb4040))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff4f8_rtg)
            } else {
                tvOverLoad.text = "超载${overPercent}%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb6b40))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff3f1_rtg)
            }
        } else {
            tvOverLoad.visibility = View.GONE
        }

    }

    private val tvOverLoad: TextView by lazy {
        findViewById<TextView>(R.id.tv_over_load)
    }

    /**
     *@param value1 被除数
     *@param value2 除数
     *@param format 四舍五入后的小数点位数
     *@return 商
     */
    fun divide(value1: Double, value2: Double, format: Int): Long {
        val a = BigDecimal(value1.toString())
        val b = BigDecimal(value2.toString())
        val d = a.divide(b, format, RoundingMode.HALF_UP).toDouble()
        return Math.round(d * 100)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 51 comes from the full-list screen. A null result keeps the previous car but still
        // rewrites the plate text.
        if (resultCode == Activity.RESULT_OK && requestCode == 51) {
            //选择车辆
            val car = OrderChangeCarrierChooseAllCarActivity.obtainData(data)
            if (car != null) {
                mSelectCar = car
            }
            chooseCar.setContent(mSelectCar.plateNumber)
        } else if (52 == requestCode && resultCode == Activity.RESULT_OK) {
            val list = ImageSelector.obtainPathResult(data) ?: return
            if (list.isEmpty()) {
                return
            }
            // A single empty path, missing or unreadable file, or file of 1024 bytes or less
            // cancels the whole batch with a toast, so no image from it is uploaded.
            for (path in list) {
                if (TextUtils.isEmpty(path)) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
                val file = File(path)
                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
            }
            // The grid is told which paths are starting before the upload runs, so the success and
            // failure callbacks can find their slots.
            chooseImageSelectView.onUpLoadStart(list)
            viewModel?.upFile(list)
        }
    }

    @LiveDataMatch
    fun onChangeOverLoadError(msg: String) {
        val builder = DialogBuilder()
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setHideCancel(true)
        builder.setOKTextListener("确定") { di, _ ->
            di.dismiss()
            finish()
        }
        showDialog(builder)
    }


    @RxBusEvent(from = "电签")
    fun onEsignSuccess(msg: RxEventChangeCarEsign) {
        val time = chooseTime.getContent()
        val dataList = chooseImageSelectView.dataList
        var images = ""
        if (dataList != null && !dataList.isEmpty()) {
            val sb = StringBuilder(100)
            for (file in dataList) {
                sb.append(file.imagUrl).append(",")
            }
            images = sb.substring(0, sb.length - 1)
        }
        getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
                .saveTms(sourceId, mSelectCar, time, images, etContent.text.toString(), esignFlag, consignorUserId)
    }


    /**
     * Both are read once when the activity is built. relation picks the role-specific screens, and
     * login supplies the carrier user id for the contract URL.
     */
    var relation: IRelation = CommServer.getUserServer().login.relation
    var login: ELogin = CommServer.getUserServer().login

    @LiveDataMatch
    fun onQueryWhTmsUserAndVehicleState(data: RspWhTmsUserAndVehicleState) {
        if (!TextUtils.equals("1", data.userAndVehicleState)) {
            if (isBill) {
                // 出账单 -> 签署协议，进行电签
                val orderId = sourceId // sourceId
                val consignorId = consignorUserId // 货主ID
                val carrierId = login.userId // 承运商用户id
                val plateNumber = mSelectCar?.plateNumber
                val vehicleNumber = mSelectCar?.vehicleId
                val friendId = ""
                val isChange = "1" // 变单-isChange固定传1

                // The contract parameters go after the '#' as a page route query; the values are
                // appended as they stand. The _t value is the current time in milliseconds.
                var url = HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/tmsContract?sourceId=" + orderId + "&consignorUserId=" + consignorId + "&carrierUserId=" + carrierId + "&plateNumber=" + plateNumber + "&vehicleId=" + vehicleNumber + "&friendId=" + friendId + "&isChange=" + isChange
                // The "onChangeCarEsignSuccess" key is handed to the web screen together with the
                // contract URL.
                X5WebNoToolBarActivity.startContentUI(this, url, "onChangeCarEsignSuccess")
            } else {
                val time = chooseTime.getContent()
                val dataList = chooseImageSelectView.dataList
                var images = ""
                // Joins uploaded URLs with commas and trims the last one: "a" and "b" become
                // "a,b".
                if (dataList != null && !dataList.isEmpty()) {
                    val sb = StringBuilder(100)
                    for (file in dataList) {
                        sb.append(file.imagUrl).append(",")
                    }
                    images = sb.substring(0, sb.length - 1)
                }
                getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
                        .saveTms(sourceId, mSelectCar, time, images, etContent.text.toString(), esignFlag, consignorUserId)
            }
        } else {
            if (TextUtils.equals("1", data.operationFlag)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(data.resultMsg ?: "")
                builder.setHideCancel(true)
                builder.setOKTextListener("去处理") { di, _ ->
                    val type = if (TextUtils.equals("2", data.userAndVehicleType)) 1 else 0
                    when {
                        relation.isCarrier() -> CyrExpiredCertificateManagementActivity.jumpPage(this, type)
                        relation.isBoss() -> BossExpiredCertificateManagementActivity.jumpPage(this, type)
                        relation.isCys() -> CysExpiredCertificateManagementActivity.jumpPage(this, type)
                    }
                    // For type "2" the selected vehicleId is also sent to the RN side as
                    // event_H5_page.
                    if (TextUtils.equals("2", data.userAndVehicleType)) {
                        val map = HashMap<String, Any?>()
                        map["vehicleId"] = mSelectCar.vehicleId
                        AMainServer.getPluginServer().sendEventBusToRN("event_H5_page", map)
                    }
                }

                showDialog(builder)
            } else {
                showDialogToast(data.resultMsg)
            }
        }
    }

    companion object {
        /**
         * 替换承运商
         */
        @JvmStatic
        fun startUI(context: Context?, sourceId: String?, consignorUserId: String?, isBill: Boolean) {
            val intent = Intent(context, OrderChangeCarrierShipmentsCarTMSActivity::class.java)
            intent.putExtra("consignorUserId", consignorUserId)
            intent.putExtra("sourceId", sourceId)
            intent.putExtra("isBill", isBill)
            context?.startActivity(intent)
        }

    }

    /**
     * Read on first use, which is the save prompt or the state-check result; it is false when the
     * extra is absent.
     */
    private val isBill by lazy { intent.getBooleanExtra("isBill", false) }
}
