/*
 * Runs the screen for moving an order onto another vehicle. It collects the chosen vehicle, the
 * actual change time, optional uploaded images and a remark of up to 200 characters. The confirm
 * button starts save(), which runs a chain of server checks: special-order pre-deal, Jinxi check,
 * affiliated-company check, then a vehicle-type or plate check. Each check either stops with a
 * message or runs the next step as a Runnable. Later handlers either finish or re-open selection,
 * then reach electronic signing and the final save. mSelectCar, esignFlag and rspChangeOverLoad
 * are shared across these steps, and isCarPool picks the branch at several points.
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
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.pickerview.TimePickerUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCar
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCarEsign
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarNewDialog
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierChangeModel
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierShipmentsCarModel
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleAffiliatedCompany
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleCarpooling
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistSpecialOrderInfo
import com.zalravo.plugin.order.changecarrier.req.ReqQueryTmsChangeCarJinxiCheck
import com.zalravo.plugin.order.changecarrier.req.ReqSpecialPreDealCheckForHJ
import com.zalravo.plugin.order.changecarrier.req.Rsp3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.RspChangeOverLoad
import com.zalravo.plugin.order.changecarrier.req.RspPageCar
import com.zalravo.plugin.order.changecarrier.req.RspQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData
import com.zalravo.plugin.order.changecarrier.req.RspVehicleEmissionStandard
import com.zalravo.plugin.order.changecarrier.req.VertifyCarTypeChangeBeanResp
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.plugin.order.source.pick.model.request.RspCheckDelistOrderDocumentExpire
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

class OrderChangeCarrierShipmentsCarActivity : BaseActivity<OrderChangeCarrierShipmentsCarModel>() {

    private val chooseCar: InputViewClick by lazy { findViewById(R.id.choose_car) }
    private val chooseTime: InputViewClick by lazy { findViewById(R.id.choose_time) }
    private val chooseImageSelectView: ImageSelectProgressView by lazy { findViewById(R.id.choose_image_select_view) }
    /**
     * bindView turns a missing extra into "", and this value is passed unchanged into
     * checkUnderTwelveVehicleConsignor on the non-carpool path.
     */
    private var consignorUserId: String? = null
    private val etContent: EditText by lazy { findViewById(R.id.et_content) }
    /**
     * If this stays empty after bindView, no listener is attached and the screen does nothing.
     */
    private var orderId: String = ""
    /**
     * Used only when building the e-sign URL, where an empty value falls back to orderId.
     */
    private var contractCarpoolingId: String = ""
    private val tvSize: TextView by lazy { findViewById(R.id.tv_size) }
    /**
     * Starts as an empty RspVehicleData, so save() rejects until a vehicle with a vehicleId is
     * picked. The 1114 abandon path resets it to empty again.
     */
    var mSelectCar = RspVehicleData()
    /**
     * Empty by default, which makes setTvOverLoad return at once. It is filled only by
     * onChangeOverLoadSuccess, and only the non-carpool initData requests it.
     */
    private var rspChangeOverLoad = RspChangeOverLoad()
    private val tvOverLoad: TextView by lazy { findViewById<TextView>(R.id.tv_over_load) }
    private val tv_icon_cold_view: TextView by lazy { findViewById<TextView>(R.id.tv_icon_cold_view) }
    /**
     * Read lazily from the intent and false when absent. It chooses between the carpool and
     * non-carpool paths in selection, verification and signing.
     */
    private val isCarPool: Boolean by lazy { intent.getBooleanExtra("isCarPool", false) }
    /**
     * Captured once from the logged-in user when the activity is created. onSaveSuccess uses it to
     * pick which vehicle-management screen to open.
     */
    var relation = CommServer.getUserServer().login.relation
    /**
     * Set to "0", "1" or "2" by onQueryDelistUserElectronicSignState and sent with the final save
     * in onEsignSuccess.
     */
    private var esignFlag = "0"

    override fun getLayout(): Int {
        return R.layout.order_change_carrier_shipments_activity
    }

    override fun initData() {
        // Carpool changes never load overload data, so setTvOverLoad shows nothing for them.
        if (!isCarPool) {
            getViewModel()?.onChangeOverLoad(orderId)
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Every missing extra becomes "". With the first startUI, contractOrderId is never set, so
        // it is empty here. With the second startUI, consignorUserId is never set.
        orderId = intent.getStringExtra("orderId") ?: ""
        contractCarpoolingId = intent.getStringExtra("contractOrderId") ?: ""
        consignorUserId = intent.getStringExtra("consignorUserId")?:""
        // Returning here skips wiring the image view, pickers, counter and confirm button.
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        chooseImageSelectView.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {

            override fun onSelectImageClick(surplus: Int) {
                // The request code 52 is the one onActivityResult checks. surplus is the number of
                // remaining image slots reported by the view.
                ImageSelector.open(this@OrderChangeCarrierShipmentsCarActivity, surplus, true, 52)
            }

            override fun onUpImageClick(file: String) {
                // Uploads a single path from the view, while onActivityResult uploads a whole
                // selected batch.
                getViewModel()?.upFile(file)
            }

            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                // Each item's imagUrl is expanded to a full image URL before preview, and the
                // preview opens at the tapped position.
                val eImages = ArrayList<EImage>(file.size)
                for (eProcessFile in file) {
                    val eImage = EImage()
                    eImage.netUrl = HttpURLConfig.getUrlImage(eProcessFile.imagUrl)
                    eImages.add(eImage)
                }
                ImagePreviewActivity.start(this@OrderChangeCarrierShipmentsCarActivity, eImages, position)
            }

            override fun onDelateClick(position: Int) {
                // Deletion from the view happens only after the user confirms in the dialog.
                DialogBuilder().apply {
                    setMessage("确定删除当前图片吗？")
                    setOkListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        chooseImageSelectView.deleteImage(position)
                    }
                }.let {
                    showDialog(it)
                }
            }
        })
        chooseCar.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Every tap issues a fresh query for this order. The choice made later comes back
                // through onCarSuccess's dialog.
                getViewModel()?.queryChangePageInfo(orderId)
            }
        })
        chooseTime.setListener(object : InputViewClick.Listener() {

            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The picker opens at the current time, and the picked moment is stored as text in
                // "yyyy-MM-dd HH:mm" form using the default locale. save() then only checks that
                // this text is non-empty.
                TimePickerUtil.showComm(this@OrderChangeCarrierShipmentsCarActivity, "", System.currentTimeMillis()) {
                    chooseTime.content = SimpleDateFormat("yyyy-MM-dd HH:mm").format(it)
                }
            }

        })
        etContent.addTextChangedListener(object : TextWatcher {
            // The counter shows the current length against 200, e.g. a 15-character remark
            // displays "15/200". The limit itself is not enforced here.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSize.setText("(0/200)")
                } else {
                    tvSize.setText(String.format("%s/200", s.toString().length))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // Confirm taps go only to save(). The subscription is handed to putDisposable so it is
        // tied to the activity's disposables.
        putDisposable(UtilRxView.clicks(findViewById(R.id.bt_ok), 1000).subscribe {
            save()
        })
    }

    private fun save() {
        // The checks run in order, vehicle first and then change time, and the first one missing
        // stops with a toast before any request is sent.
        if (TextUtils.isEmpty(mSelectCar.vehicleId)) {
            showToast("请选择车辆")
            return
        }
        val changeTime = chooseTime.content
        if (TextUtils.isEmpty(changeTime)) {
            showToast("请选择实际变更时间")
            return
        }
        val dataList = chooseImageSelectView.dataList
        var fileS = ""
        if (dataList != null && dataList.isNotEmpty()) {
            val builder = StringBuilder(100)
            for (file in dataList) {
                builder.append(file.imagUrl).append(",")
            }
            fileS = builder.substring(0, builder.length - 1)
        }
        // Last step of the chain. Carpool changes verify the vehicle type; other changes run the
        // plate-number check, both with an empty third argument.
        val _nextStep = Runnable {
            if (isCarPool) {
                getViewModel()?.vertifyCarType(orderId, mSelectCar.vehicleId, "")
            } else {
                getViewModel()?.checkPlateNumberBeforeChange(orderId, mSelectCar.vehicleId, "", mSelectCar.plateNumber)
            }
        }
        // Affiliated-company check. When needSignAttachment is "1", the signing screen opens and
        // receives _nextStep to continue afterwards; otherwise _nextStep runs at once. A failed
        // response shows its message and ends the chain.
        val _nextStep2 = Runnable {
            getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
                .execute(true, ReqCheckVehicleAffiliatedCompany(orderId, "2", "2", "", mSelectCar.vehicleId, mSelectCar.plateNumber)) {
                    if (it.success()) {
                        if (TextUtils.equals("1", it.data?.needSignAttachment)) {
                            OrderChangeSignAffiliationActivity.start(this@OrderChangeCarrierShipmentsCarActivity, it.data?.vehicleId, "0", _nextStep)
                        } else {
                            _nextStep.run();
                        }
                    } else {
                        showDialogToast(it.msg);
                    }
                }
        }
        // Order of the chain: special-order pre-deal, then the Jinxi check, then the affiliation
        // check (_nextStep2), then _nextStep. Any failing step shows a message and stops.
        checkHengJiPreDeal(orderId, mSelectCar.vehicleId, Runnable {
            checkTmsChangeCarJinxi(_nextStep2)
        })
    }

    /**
     * The extra pre-deal check runs only when the order query succeeds with specialOrderType "1".
     * A failed order query, or any other type, continues straight to _nextStep2.
     */
    private fun checkHengJiPreDeal(orderId: String, vehicleId: String?, _nextStep2: Runnable) {
        getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
            .execute(true, ReqQueryDelistSpecialOrderInfo(orderId)) {
                if (it.success() && TextUtils.equals("1", it.data?.specialOrderType)) {
                    //横集专车
                    getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
                        .execute(true, ReqSpecialPreDealCheckForHJ(orderId, vehicleId)) {
                            if (it.success()) {
                                _nextStep2.run()
                            } else {
                                showDialogToast(it.msg)
                            }
                        }
                } else {
                    _nextStep2.run()
                }
            }
    }

    /**
     * When the check succeeds with isTmsChangeJinxiFlag "1", the server message is shown with only
     * an OK button, and OK continues. Success with any other flag continues silently, and a failed
     * response stops with its message.
     */
    private fun checkTmsChangeCarJinxi(_nextStep2: Runnable) {
        getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
            .execute(true, ReqQueryTmsChangeCarJinxiCheck(orderId, mSelectCar.vehicleId, mSelectCar.plateNumber)) {
                if (it.success()) {
                    if (TextUtils.equals("1", it.data?.isTmsChangeJinxiFlag)) {
                        DialogBuilder().apply {
                            setTitle("提示")
                            setMessage(it.msg)
                            setHideCancel(true)
                            setOKText("我知道了，继续提交")
                            setOkListener { dialog, _ ->
                                dialog?.dismiss()
                                _nextStep2.run()
                            }

                        }.run {
                            showDialog(this)
                        }
                    } else {
                        _nextStep2.run()
                    }
                } else {
                    showDialogToast(it.msg)
                }
            }
    }

    /**
     * A checkVehicleType of "2" asks the user to confirm the vehicle first. Any other value goes
     * on directly: non-carpool to the under-twelve consignor check, carpool to the e-sign state
     * query.
     */
    @LiveDataMatch
    fun vertifyCarTypeSuccess(resp: VertifyCarTypeChangeBeanResp) {
        if (resp.checkVehicleType == "2") {
            var dpMsg = resp.resultMsg
            showCommDialog(dpMsg)
        } else {
            val changeTime = chooseTime.content
            var fileS: String
            val dataList = chooseImageSelectView.dataList
            // Joins the image URLs with commas and drops the trailing comma through substring,
            // e.g. "a.jpg","b.jpg" gives "a.jpg,b.jpg". An empty or null list gives "".
            if (dataList != null && dataList.isNotEmpty()) {
                val builder = StringBuilder(100)
                for (file in dataList) {
                    builder.append(file.imagUrl).append(",")
                }
                fileS = builder.substring(0, builder.length - 1)
            } else {
                fileS = ""
            }
            if (!isCarPool) {
                getViewModel()?.checkUnderTwelveVehicleConsignor(orderId, consignorUserId, mSelectCar, changeTime, fileS, etContent.text.toString())
            } else {
                getViewModel()?.queryDelistUserElectronicSignState(orderId)
            }
        }
    }

    //展示车辆不可选择弹框
    private fun showCommDialog(message: String) {
        var dialogBuilder = DialogBuilder().apply {
            setCancelable(false)
            setHideCancel(false)
            setTitle("提示")
            setMessage(message)
            setMessageGravity(message, Gravity.CENTER)
            setOKText("确认车辆")
            setOkListener { dialog, _ ->
                val changeTime = chooseTime.content
                var fileS: String
                val dataList = chooseImageSelectView.dataList
                if (dataList != null && dataList.isNotEmpty()) {
                    val builder = StringBuilder(100)
                    for (file in dataList) {
                        builder.append(file.imagUrl).append(",")
                    }
                    fileS = builder.substring(0, builder.length - 1)
                } else {
                    fileS = ""
                }
                if (isCarPool) {
                    getViewModel()?.queryDelistUserElectronicSignState(orderId)
                } else {
                    getViewModel()?.checkUnderTwelveVehicleConsignor(orderId, consignorUserId, mSelectCar, changeTime, fileS, etContent.text.toString())
                }
                dialog.dismiss()
            }
            setCancelText("重新选择")
            setCancelListener { dialog, _ ->
                dialog.dismiss()
            }
        }
        showDialog(dialogBuilder);
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        // The upload result is matched to its thumbnail by the file's absolute path, the same key
        // used when the upload started.
        chooseImageSelectView.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        chooseImageSelectView.onUpLoadFileError(tag.absolutePath)
    }

    /**
     * Holds the vehicle-chooser dialog handed to the choose listener, so it can be closed from the
     * carpool prompt or from onGetVehicleEmissionStandard.
     */
    private var dialog: BaseDialog? = null

    @LiveDataMatch
    fun onCarSuccess(data: RspPageCar) {
        // Only a null list is rejected. A non-null empty list still opens the chooser.
        if (data.rootArray == null) {
            showDialogToast("没有车辆可选")
            return
        }
        val user = CommServer.getUserServer().login
        val viewModel: OrderChangeCarrierShipmentsCarModel =
            getViewModel(OrderChangeCarrierShipmentsCarModel::class.java) as OrderChangeCarrierShipmentsCarModel
        // The chooser marks the current mSelectCar as selected.
        OrderCarrierChooseCarNewDialog.instance(viewModel, user.userId, orderId, data)
            .setSelectItem(mSelectCar)
            .setChooseListener { s, dialog ->
                this.dialog = dialog;
                // Carpool picks are checked first, and the callback is moved onto the UI thread
                // before any dialog or view is touched.
                if (isCarPool) {
                    getViewModel(OrderChangeCarrierChangeModel::class.java).checkVehicleCarpooling(ReqCheckVehicleCarpooling(orderId, s.plateNumber)) {
                        runOnUiThread {
                            // When batchPromptFlag is true, the prompt's OK applies the pick only
                            // if resultCode is "0000". Both dialogs close either way, so any other
                            // code leaves the earlier selection in place.
                            if (StringUtil.isTrue(it.batchPromptFlag)) {
                                DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage(it.resultMsg)
                                    setGravity(Gravity.CENTER)
                                    setHideCancel(true)
                                    setCancelText("好的")
                                    setOKText("确定")
                                    setOkListener { dialog2, _ ->
                                        if (TextUtils.equals("0000", it.resultCode)) {
                                            setTvOverLoad(s.vehicleLoad)
                                            setTvIconColdView(s.backup5)
                                            mSelectCar = s
                                            chooseCar.setContent(mSelectCar.plateNumber)
                                        }
                                        dialog2?.dismiss();
                                        this@OrderChangeCarrierShipmentsCarActivity.dialog?.dismiss();
                                    }
                                }.run {
                                    showDialog(this)
                                }
                            } else {
                                // Applying a pick updates the overload tag, the cold-chain tag,
                                // mSelectCar and the plate shown, then closes the chooser.
                                setTvOverLoad(s.vehicleLoad)
                                setTvIconColdView(s.backup5)
                                mSelectCar = s
                                chooseCar.setContent(mSelectCar.plateNumber)
                                dialog.dismiss()
                            }
                        }
                    };
                } else {
                    setTvOverLoad(s.vehicleLoad)
                    setTvIconColdView(s.backup5)
                    mSelectCar = s
                    chooseCar.setContent(mSelectCar.plateNumber)
                    dialog.dismiss()
                }
            }
            .show(this)

    }

    @LiveDataMatch
    fun onGetVehicleEmissionStandard(data: RspVehicleEmissionStandard?, vehicle: RspVehicleData?) {
        dialog?.dismiss()
        // The !! throws if vehicle is null. The overload tag is refreshed only for non-carpool
        // changes, while the cold-chain tag is always refreshed.
        this.mSelectCar = vehicle!!
        chooseCar.setContent(mSelectCar.plateNumber)
        if (!isCarPool) {
            setTvOverLoad(vehicle.vehicleLoad)
        }
        setTvIconColdView(vehicle.backup5)
    }

    @LiveDataMatch
    fun onSaveSuccess(resultDataBaseRsp: BaseRsp<Rsp3ChangeOne>) {
        // On success, the change event is posted, the message shown and the screen closed.
        if (resultDataBaseRsp.success()) {
            postEvent(RxEventChangeCar())
            showToast(resultDataBaseRsp.msg)
            finish()
        } else {
            // Code 1114 with improveButton "1" offers to complete the emission standard. The
            // management screen depends on relation: carrier, then boss, otherwise enterprise.
            // Abandoning clears both mSelectCar and the shown plate, so save() will ask for a
            // vehicle again.
            if (TextUtils.equals("1114", resultDataBaseRsp.code)) {
                if (TextUtils.equals("1", resultDataBaseRsp.data?.improveButton)) {
                    DialogBuilder().apply {
                        setTitle("温馨提示")
                        setMessage("该运单对车辆“排放标准”有限制要求，请完善“排放标准”后继续摘单")
                        setGravity(Gravity.CENTER)

                        setOKTextListener("去完善") { dialog, _ ->
                            dialog.dismiss()
                            if (relation.isCarrier) {
                                CarrierVehicleManagementActivity.start(this@OrderChangeCarrierShipmentsCarActivity)
                            } else if (relation.isBoss) {
                                CarOwnerVehicleManagementActivity.start(this@OrderChangeCarrierShipmentsCarActivity)
                            } else {
                                EnterPriseVehicleManagementActivityV1.start(this@OrderChangeCarrierShipmentsCarActivity)
                            }
                        }

                        setCancelTextListener("放弃摘单") { dialog, _ ->
                            dialog.dismiss()
                            mSelectCar = RspVehicleData()
                            chooseCar.content = ""
                        }
                    }.run {
                        showDialog(this)
                    }
                } else {
                    showDialogToast(resultDataBaseRsp.msg)
                }
            } else if (TextUtils.equals("1112", resultDataBaseRsp.code) && !TextUtils.isEmpty(resultDataBaseRsp.data?.vehicleErrorState)) {
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage(resultDataBaseRsp.msg)
                    if (resultDataBaseRsp.data?.vehicleErrorState == "1") {
                        setOKTextListener("去完善") { dialog, _ ->
                            dialog.dismiss()
                            CarrierCarRiskActivityV1.jumpPage(this@OrderChangeCarrierShipmentsCarActivity, mSelectCar.vehicleId)
                        }
                        showDialog(this)
                    } else if (resultDataBaseRsp.data?.vehicleErrorState == "2") {
                        setOKTextListener("联系客服") { dialog, _ ->
                            dialog.dismiss()
                            AMainServer.getPluginServer().openLineServer(this@OrderChangeCarrierShipmentsCarActivity)
                        }
                        showDialog(this)
                    } else {
                        return
                    }
                }
            } else {
                showDialogToast(resultDataBaseRsp.msg)
            }
        }
    }

    @LiveDataMatch
    fun onChangeOverLoadSuccess(data: RspChangeOverLoad) {
        // Kept for setTvOverLoad, which reads cargoCategory and weight from it on each later
        // vehicle pick.
        rspChangeOverLoad = data;
    }


    internal fun setTvIconColdView(backup5: String?) {
        // Only backup5 equal to "2" shows the refrigerated-vehicle tag. Null or any other value
        // hides it.
        if (TextUtils.equals("2", backup5)) {
            tv_icon_cold_view.visibility = View.VISIBLE
            tv_icon_cold_view.text = "冷藏车"
        } else {
            tv_icon_cold_view.visibility = View.GONE
        }
    }

    fun setTvOverLoad(vehicleLoad: String) {

        val cargoCategory = rspChangeOverLoad.cargoCategory
        if (TextUtils.isEmpty(cargoCategory)) {
            return
        }
        if (!TextUtils.equals("1", cargoCategory)) {
            //非零担不展示
            return
        }
        var weight = rspChangeOverLoad.weight
        if (TextUtils.isEmpty(weight)) {
            return
        }
        if (TextUtils.isEmpty(weight)) {
            return
        }
        if (TextUtils.isEmpty(vehicleLoad)) {
            return
        }
        val weightDouble = weight.toDouble()
        val vehicleLoadDouble = vehicleLoad.toDouble()
        // A zero load hides the tag and also avoids dividing by zero in divide.
        if (vehicleLoadDouble == 0.0) {
            tvOverLoad.visibility = View.GONE
            return
        }
        // Example: weight 13 and load 10 give an excess of 3 and a percentage of 30, which takes
        // the ≤30 colours. Weight 14 gives 40, which takes the >30 colours. An excess of zero or
        // less hides the tag.
        val overLoadDouble = weightDouble - vehicleLoadDouble
        if (overLoadDouble > 0) {
            //超重
            tvOverLoad.visibility = View.VISIBLE
            val pow = divide(overLoadDouble, vehicleLoadDouble, 2)
            if (pow > 30) {
                //大于30%
                tvOverLoad.text = "超载${pow}%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb4040))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff4f8_rtg)
            } else {
                //小于等于30%
                tvOverLoad.text = "超载${pow}%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb6b40))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff3f1_rtg)
            }
        } else {
            //不超重
            tvOverLoad.visibility = View.GONE
        }
    }

    /**
     * Returns the quotient as a whole percentage. The quotient is first rounded half-up to scale
     * decimals, then multiplied by 100 and rounded. With scale 2, 3/10 gives 0.30 and then 30, and
     * 1/3 gives 0.33 and then 33. A zero divisor makes BigDecimal.divide throw
     * ArithmeticException.
     */
    fun divide(dividend: Double, divisor: Double, scale: Int): Long {
        return Math.round(dividend.toBigDecimal().divide(divisor.toBigDecimal(), scale, BigDecimal.ROUND_HALF_UP).toDouble() * 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the selector opened with code 52 are handled.
        if (52 == requestCode && resultCode == Activity.RESULT_OK) {
            val dataList = ImageSelector.obtainPathResult(data)
            if (dataList == null || dataList.isEmpty()) {
                return
            }
            // One bad entry rejects the whole batch: an empty path, a missing or unreadable file,
            // or one of 1024 bytes or less. Nothing is uploaded in that case.
            for (path in dataList) {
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
            // The view is told all paths are starting before the upload request, so later success
            // or failure can find them by path.
            chooseImageSelectView.onUpLoadStart(dataList)
            getViewModel()?.upFile(dataList)
        }
    }

    @LiveDataMatch
    fun queryCarrierOrderCarpoolingSuccess(data: RspCheckDelistOrderDocumentExpire) {
        // Only an expired vehicle document produces a notice. It has a single non-cancelable OK
        // and changes no state.
        if (StringUtil.isTrue(data.vehicleDocumentExpire)) {
            DialogBuilder().apply {
                setTitle("提示")
                setMessage(data.resultMsg)
                setGravity(Gravity.CENTER)
                setCancelable(false)
                setHideCancel(true)
                setOKTextListener("我知道了") { dialog, _ -> dialog.dismiss() }
            }.run {
                showDialog(this)
            }
        }
    }

    @LiveDataMatch
    fun onChangeOverLoadError(msg: String) {
        // The dialog cannot be dismissed except by OK, and OK closes the whole screen.
        DialogBuilder().apply {
            setMessage(msg)
            setCancelable(false)
            setHideCancel(true)
            setOKTextListener("确定") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        }.run {
            showDialog(this)
        }
    }

    @LiveDataMatch
    fun onQueryDelistUserElectronicSignState(data: RspQueryDelistUserElectronicSignState) {
        // Users whose relation is isCys skip web signing. esignFlag is set to "0" and the final
        // save runs directly through onEsignSuccess.
        if (CommServer.getUserServer().login.relation.isCys) {
            esignFlag = "0"
            onEsignSuccess(RxEventChangeCarEsign())
        } else {
            // userType is "2" for carriers and for the default, "10" with the carBoss fragment for
            // bosses, and "3" otherwise.
            var type = "2"
            var url = "#/driver?platform=XXX&isSign=1"
            if (CommServer.getUserServer().login.relation.isCarrier) {
                type = "2"
            } else {
                if (CommServer.getUserServer().login.relation.isBoss) {
                    type = "10"
                    url = "#/carBoss?isSign=1"
                } else {
                    type = "3"
                }
            }

            val biddingMoney = ""
            val t = "?_t=${System.currentTimeMillis()}"
            val heay = ""
            val carNum = mSelectCar.plateNumber ?: ""
            // The contract page receives the contract order id when one was passed in, otherwise
            // this order's id.
            val contractOrderId = if (contractCarpoolingId.isEmpty()) orderId else contractCarpoolingId
            // Both states "1" set esignFlag "2" and open the cycle commitment page. Both "0" set
            // "0", and any mixed or other pair sets "1"; both of these open the contract page with
            // the role fragment. Each URL carries the current time in _t.
            if (TextUtils.equals("1", data.electronicSignState) && TextUtils.equals("1", data.cycleState)) {
                esignFlag = "2"
                //展示电子协议进行展示
                X5WebNoToolBarActivity.startContentUI(this, "${HttpURLConfig.getWebUrl()}/form_h5/contract/index.html?_t=${System.currentTimeMillis()}#/cycleCommitmentLetter?userType=$type&biddingMoney=$biddingMoney&plateNumber=$carNum&heavy=$heay&orderId=$contractOrderId&changeFlag=1", "onChangeCarEsignSuccess");
            } else {
                if (TextUtils.equals("0", data.electronicSignState) && TextUtils.equals("0", data.cycleState)) {
                    esignFlag = "0"
                } else {
                    esignFlag = "1"
                }
                var webUrl = HttpURLConfig.getWebUrl();
                X5WebNoToolBarActivity.startContentUI(this, "$webUrl/form_h5/contract/index.html$t${url}&biddingMoney=$biddingMoney&plateNumber=$carNum&heavy=$heay&orderId=$contractOrderId&changeFlag=1", "onChangeCarEsignSuccess");
            }
        }
    }

    @RxBusEvent(from = "电签")
    fun onEsignSuccess(msg: RxEventChangeCarEsign) {
        val changeTime = chooseTime.content
        var fileS: String
        val dataList = chooseImageSelectView.dataList
        if (dataList != null && dataList.isNotEmpty()) {
            val builder = StringBuilder(100)
            for (file in dataList) {
                builder.append(file.imagUrl).append(",")
            }
            fileS = builder.substring(0, builder.length - 1)
        } else {
            fileS = ""
        }
        getViewModel(OrderChangeCarrierShipmentsCarModel::class.java).save(orderId, mSelectCar, changeTime, fileS, etContent.text.toString(), esignFlag)
    }

    companion object {

        /**
         * @param isCarPool       是否是拼车操作
         */
        @JvmStatic
        fun startUI(context: Context?, orderId: String, consignorUserId: String?, isCarPool: Boolean = false) {
            val intent = Intent(context, OrderChangeCarrierShipmentsCarActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("consignorUserId", consignorUserId)
            intent.putExtra("isCarPool", isCarPool)
            context?.startActivity(intent)
        }

        /**
         * @param isCarPool 是否是拼车操作
         */
        @JvmStatic
        @JvmOverloads
        fun startUI(context: Context?, orderId: String, isCarPool: Boolean?, contractOrderId: String? = null) {
            val intent = Intent(context, OrderChangeCarrierShipmentsCarActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isCarPool", isCarPool)
            intent.putExtra("contractOrderId", contractOrderId)
            context?.startActivity(intent)
        }
    }
}
