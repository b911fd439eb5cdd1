/*
 * Shows one carrier vehicle's certification record as a read-only detail page and lets the user
 * delete it. jumpPage starts the screen with a vehicle id. bindView styles and disables the form,
 * hides every licence upload view, and links the proof-material items to one shared listener.
 * initData asks the view model for the plate-colour dictionary and the vehicle detail.
 * onVehicleDetail keeps the bean, picks licence images from vehicleFlag, backup1 and backup2, and
 * fills ownFlag, ownRelation and domesticRelationFlag, which the predicates read when
 * refreshProofMaterials shows proof sections. Delete and driver-licence tip results lead to
 * dialogs and navigation.
 */
package com.zalravo.certification.carrier.vehicle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierAddcarSubmitSuccessActivity
import com.zalravo.certificate.vehiclemanage.carrier.req.RspIsShowDriverLicenseExpireTip
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.vehicle.model.CertificationVehicleReviewRejectedModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ProofMaterialItemView
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libstyle.LanguageChangeUtil

/**
 * Detail screen backed by CertificationVehicleReviewRejectedModel; every upload and input widget
 * is shown without edit or delete rights, so the only user actions are viewing images, opening
 * help or the sample template, and deleting the vehicle.
 */
class CertificationVehicleDetailActivity : BaseActivity<CertificationVehicleReviewRejectedModel>(){
    /**
     * Last vehicle detail received; null until onVehicleDetail runs, and read later by the
     * template link, the waybill lookup and showProofMaterials.
     */
    private var mVehicleDetailsBean: VehicleDetailsBean? = null

    /**
     * Read from the launching intent on first use; it is null if the screen was started without
     * the VEHICLE_ID extra.
     */
    private val vehicleId by lazy { intent.getStringExtra(VEHICLE_ID) }
    /**
     * ownFlag, ownRelation and domesticRelationFlag are copies of the bean's fields with null
     * turned into an empty string. They stay empty until initProofMaterials runs, so every
     * predicate below returns false before the detail loads.
     */
    private var ownFlag = ""
    private var ownRelation = ""
    private var domesticRelationFlag = ""

    companion object {
        private const val VEHICLE_ID = "vehicleId"

        /**
         * Help texts shown by the illustrate dialog of the matching proof item; the two payment
         * texts are swapped by isLeaseRelation.
         */
        private const val ILLUSTRATE_AFFILIATED = "证明中必须包括挂靠日期起止，车辆的车架号、车牌号、发动机号，以及司机姓名和身份证号，双方权利与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
        private const val ILLUSTRATE_LEASE = "证明中必须包括租赁起止日期，车辆的车架号、车牌号、发动机号，以及司机姓名和身份证号，双方权力与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
        private const val ILLUSTRATE_CAR_PURCHASE = "司机购车合同（如：司机购车贷款合同、或车辆买卖合同、或融资租赁合同、或售后回租合同），必须包括日期，车辆的车架号、车牌号、发动机号，以及司机姓名和身份证号，双方权利与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
        private const val ILLUSTRATE_PAYMENT_LEASE = "司机需提供租赁期限内最近一个月的租赁费支付凭证或微信电子转账凭证。"
        private const val ILLUSTRATE_PAYMENT_AFFILIATED = "司机支付的购买车辆全款转账记录、首付款和连续近三个月及以上的分期还款转账记录。以行驶证发证日期为准，购买不足三月的，提供行驶证发证日期以来的首付款和分期还款转账记录。"

        /**
         * Parallel lists: the value at an index maps to the label at the same index in
         * OWN_RELATION_LABELS, so both must keep the same order and length.
         */
        private val OWN_RELATION_VALUES = listOf("1", "2", "4")
        private val OWN_RELATION_LABELS = listOf("挂靠关系", "租赁关系", "自主经营")

        /**
         * @param vehicleId 车辆ID
         */
        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String) {
            // With a null context the intent is still built but startActivity is skipped through
            // the safe call, so nothing opens.
            val intent = Intent(context, CertificationVehicleDetailActivity::class.java)
            intent.putExtra(VEHICLE_ID, vehicleId)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.certification_vehicle_detail_activity
    }

    /**
     * Runs the static setup first; the licence views hidden here stay hidden unless
     * onVehicleDetail turns them on for the vehicle's type.
     */
    override fun bindView(bundle: Bundle?) {
        initView()
        initProofMaterialViews()
        // 车辆类型 是否为牵引车/车头
        findViewById<InputViewCheckV2>(R.id.inputVehicleType).setCanClick(false)
        // Both check inputs and the plate pickers are disabled because this page only displays a
        // saved vehicle.
        findViewById<InputViewCheckV2>(R.id.inputType1).setCanClick(false)
        findViewById<TextView>(R.id.tvSelectPlate).isEnabled = false
        findViewById<TextView>(R.id.tvSelectPlateColor).isEnabled = false
        findViewById<EditText>(R.id.noteTv).isEnabled = false
        // All nine licence upload views start hidden; onVehicleDetail shows only the subset that
        // matches vehicleFlag and backup1 or backup2.
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV1), false)
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV2), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1_1), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3_1), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4_1), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5), false)
        // The 200-character limit must match the denominator in the counter below.
        findViewById<EditText>(R.id.noteTv).filters = arrayOf(InputFilter.LengthFilter(200))
        // Updates the counter with the current text length, e.g. a 35-character remark shows
        // 35/200.
        UtilRxView.textChanges(findViewById<EditText>(R.id.noteTv), 1000) { size: CharSequence -> findViewById<TextView>(R.id.sizeTv).text = "${size.length}/200"}
    }


    /**
     * Sets titles and subtitles for each licence view and uses the view's own resource id, as a
     * string, as its view type. The description is left empty. Main+secondary pages and
     * annual-inspection pages get separate views.
     */
    private fun initView() {
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("牵引车/车头行驶证")).setTvTitle2(SpannableStringBuilder().append("(主页+副页)")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).id.toString()).setDescV1(SpannableStringBuilder())
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1_1).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("牵引车/车头行驶证")).setTvTitle2(SpannableStringBuilder().append("(年检页)")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1_1).id.toString()).setDescV1(SpannableStringBuilder())
        // The road transport permit subtitle is painted orange across its full length;
        // onVehicleDetail replaces or clears it depending on vehicleFlag.
        val title1 = SpannableStringBuilder()
        title1.append(SpannableString("(牵引车/车头)").apply {
            setSpan(ForegroundColorSpan(
                Color.parseColor("#FA6400")), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("道路运输证")).setTvTitle2(title1).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).id.toString()).setDescV1(SpannableStringBuilder())
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("挂车/车身行驶证")).setTvTitle2(SpannableStringBuilder().append("(主页+副页)")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).id.toString()).setDescV1(SpannableStringBuilder())
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3_1).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("挂车/车身行驶证")).setTvTitle2(SpannableStringBuilder().append("(年检页)")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3_1).id.toString()).setDescV1(SpannableStringBuilder())
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("行驶证")).setTvTitle2(SpannableStringBuilder().append("(主页+副页)")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).id.toString()).setDescV1(SpannableStringBuilder())
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4_1).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("行驶证")).setTvTitle2(SpannableStringBuilder().append("(年检页)")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4_1).id.toString()).setDescV1(SpannableStringBuilder())
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setViewBg2()
            .setTvTitle1(SpannableStringBuilder().append("临时牌照")).setTvTitle2(SpannableStringBuilder()).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).id.toString()).setDescV1(SpannableStringBuilder())
        // Photo views are configured after the licence views; initView2's texts can later be
        // overwritten by onVehicleDetail when backup1 is 1.
        initView1()
        initView2()
    }

    /** 人车合照 */
    private fun initView1() {
        // The description is plain lead-in text followed by the required items in orange, so only
        // the second segment carries a colour span.
        val builder2 = SpannableStringBuilder()
        builder2.append(SpannableString("请上传本人与认证车辆的合影，需要包含").apply {
        }).append(SpannableString("人脸、车头车牌").apply {
            setSpan(ForegroundColorSpan(
                Color.parseColor("#FF602E")), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).setViewBg2()
          .setTemplteVisible(true)
            .setListener3(object : ComCertificationUploadImgView.Listener1{
                override fun onClickView(view: View) {
                    //打开示例模板网页
                    val url = HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/sampleTemplate")
                    // When LanguageChangeUtil.getWebUl is empty, the parameters start with a
                    // question mark. Otherwise its text is appended first and the parameters
                    // follow with an ampersand. For example, backup1 1 and vehicleFlag 2 with no
                    // language part yield …#/sampleTemplate?backup1=1&vehicleFlag=2. Before the
                    // detail loads, both values are written as the text null.
                    val target = if (TextUtils.isEmpty(LanguageChangeUtil.getWebUl())) {
                                url + "?backup1=" + mVehicleDetailsBean?.backup1 + "&vehicleFlag=" + mVehicleDetailsBean?.vehicleFlag
                            } else {
                                url + LanguageChangeUtil.getWebUl() + "&backup1=" + mVehicleDetailsBean?.backup1 + "&vehicleFlag=" + mVehicleDetailsBean?.vehicleFlag
                    }
                    X5WebActivity.startNoTitleContentUI(this@CertificationVehicleDetailActivity, target)
                }
            })
            .setTvTitle1(SpannableStringBuilder().append("人脸+车牌号照片")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).id.toString()).setDescV1(builder2)
    }

    /** 车辆照片 */
    private fun initView2() {
        // Default vehicle-photo texts ask for the rear plate and body; onVehicleDetail swaps them
        // for front-plate texts when backup1 is 1.
        val builder2 = SpannableStringBuilder()
        builder2.append(SpannableString("请上传认证车辆的车辆照片，需要包含").apply {
        }).append(SpannableString("车尾车牌、车身").apply {
            setSpan(ForegroundColorSpan(
                Color.parseColor("#FF602E")), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
        })
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setViewBg2()
            .setTvTitle1("车尾车牌+车身照片").setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).id.toString()).setDescV1(builder2)
    }

    override fun initData() {
        // Two independent requests: the plate-colour dictionary and the vehicle detail for
        // vehicleId, whose result reaches onVehicleDetail.
        getViewModel()?.queryDict(ReqQueryDictConfigV3("PLATE_COLOR"))
        getViewModel()?.queryVehicleDetail(vehicleId)
    }

    /**
     * Opens the submit-success screen and closes this one, so going back does not return to the
     * detail page.
     */
    @LiveDataMatch(tag = "车辆信息更新成功")
    fun onSaveOrUpdateSuccess() {
        CarrierAddcarSubmitSuccessActivity.start(this)
        finish()
    }

    /**
     * Null data does nothing. A data value of 1 asks the user to renew the driving licence before
     * continuing. Any other value goes straight to adding a new vehicle.
     */
    @LiveDataMatch
    fun isShowDriverLicenseExpireTipSuccess(data: RspIsShowDriverLicenseExpireTip?) {
        data?.let {
            if (TextUtils.equals(it.data, "1")) {
                showDialog(DialogBuilder().apply {
                    setCancelText("继续添加")
                    setMessage("当前驾驶证已过期，请更新")
                    setOKText("更新驾驶证")
                    // Cancel continues to the add-vehicle page without renewing; OK dismisses the
                    // dialog and opens the driver page with the PIC_TYPE_DRIVER argument.
                    setCancelListener { _, _ ->
                        CertificationAddNewVehicleActivity.jumpPage(this@CertificationVehicleDetailActivity)
                    }
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        DriverPerfectActivity.start(this@CertificationVehicleDetailActivity,"","PIC_TYPE_DRIVER")
                    }
                })
            }else{
                CertificationAddNewVehicleActivity.jumpPage(this)

            }

        }
    }

    /**
     * The two result codes are checked before success(), so a response carrying either code always
     * gets its own dialog, whatever success() would say. Only other responses reach the success or
     * error branch.
     */
    @LiveDataMatch
    fun onDeleteVehicleInfo(rspBase: BaseRsp<ResultData>) {
        // For this code the server message is shown with an option to add a vehicle, which calls
        // checkCanAddVehicle on the view model before dismissing.
        if (rspBase.data != null && rspBase.data?.resultCode == "MV2160001") {
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                    .setCancelText("确定")
                    .setOKText("添加车辆")
                    .setOkListener { dialog, _ ->
                        getViewModel()?.checkCanAddVehicle()
                        dialog.dismiss()
                    }
            )
        } else if (rspBase.data != null && rspBase.data?.resultCode == "MV2160002") {
            // For this code the user can open a waybill search filtered by the vehicle's plate
            // number.
            showDialog(
                DialogBuilder()
                    .setTitle("提示")
                    .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                    .setCancelText("确定")
                    .setOKText("查看运单")
                    .setOkListener { dialog, _ ->
                        val pluginServer = AOrderServer.getPluginServer()
                        // If no order plugin server is available, the OK button only dismisses the
                        // dialog.
                        if (pluginServer != null) {
                            val vehicleDetailsBean = mVehicleDetailsBean
                            if (vehicleDetailsBean != null) {
                                pluginServer.openWaybillSearch(this, vehicleDetailsBean.plateNumber)
                            } else {
                                // Reached when the detail never loaded, so there is no plate
                                // number to search with.
                                Toast.makeText(this, "未找到车牌号", Toast.LENGTH_SHORT).show()
                            }
                        }
                        dialog.dismiss()
                    }
            )
        } else {
            // Success dialog has no cancel button and cannot be dismissed by back or outside taps,
            // so the user must press OK.
            if (rspBase.success()) {
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setHideCancel(true)
                        .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                        .setCancelable(false)
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                            //通知车辆已删除
                            postEvent(DriverDeleteVehicleEvent(true))
                            // The delete event is posted before finishing so other screens can
                            // react to the removed vehicle.
                            finish()
                        }
                )
            } else {
                // Failure without a special code only shows the response message.
                showDialogToast(rspBase.msg)
            }
        }
    }

    /**
     * Fills the whole page from one VehicleDetailsBean; a null bean clears the stored detail and
     * leaves the page unfilled and the delete button unset.
     */
    @LiveDataMatch
    fun onVehicleDetail(vehicleDetailsBean: VehicleDetailsBean?) {
        // Stored before the proof materials are set up because showProofMaterials reads this
        // field, not its argument.
        mVehicleDetailsBean = vehicleDetailsBean
        // Besides the licence views, the face and vehicle photo views are shown only when
        // personCarUrl1 or personCarUrl2 is non-empty; a null URL is passed on as an empty string.
        vehicleDetailsBean?.let {
            initProofMaterials(it)
            // The delete action is wired only once a detail exists; confirming calls
            // deleteVehicleInfo with vehicleId, whose result arrives in onDeleteVehicleInfo.
            findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener { v: View? ->
                showDialog(DialogBuilder()
                    .setTitle("温馨提示")
                    .setMessageGravity("确定要删除该车辆吗", Gravity.CENTER)
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        getViewModel()?.deleteVehicleInfo(vehicleId!!)
                    }
                )
            }
            vehicleDetailsBean.apply {
                // An empty plate number or plate colour leaves the field blank with a hint instead
                // of text.
                if (TextUtils.isEmpty(plateNumber)) findViewById<TextView>(R.id.tvSelectPlate).hint = "请选择车牌号" else findViewById<TextView>(R.id.tvSelectPlate).text = plateNumber
                if (TextUtils.isEmpty(plateNumberColor)) {
                    findViewById<TextView>(R.id.tvSelectPlateColor).hint = "请选择车牌颜色"
                } else {
                    findViewById<TextView>(R.id.tvSelectPlateColor).text = plateNumberColor
                }
                if (!TextUtils.isEmpty(remark)) {
                    findViewById<EditText>(R.id.noteTv).setText(remark)
                }
                // vehicleFlag 1 uses the single-licence layout, with views 4 and 4_1 and
                // optionally view 2. Any other value, including null, uses the tractor layout with
                // views 1, 1_1, 2 and either 5 or 3 and 3_1. Views not shown here stay hidden from
                // bindView.
                if (vehicleDetailsBean.vehicleFlag == "1") {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2)
                        .setTvTitle2( SpannableStringBuilder())
                    // In this layout the second check asks whether gross weight exceeds 4.5
                    // tonnes. Check 1 means yes and 2 means no, following backup2.
                    findViewById<InputViewCheckV2>(R.id.inputType1).setTitle("总质量是否大于4.5吨", true)
                    findViewById<InputViewCheckV2>(R.id.inputVehicleType).check = 1
                    // With backup2 1, the road transport permit is shown in addition to the
                    // licence and annual-inspection pages.
                    if (vehicleDetailsBean.backup2 == "1") {
                        findViewById<InputViewCheckV2>(R.id.inputType1).check = 1
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.triverPermitUrl)),true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4_1)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.annualVehicleLicenseUrl)),true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.roadTransportPermitUrl)),true)

                    } else {
                        // Any backup2 other than 1 shows only the licence pages; the road
                        // transport permit view remains hidden.
                        findViewById<InputViewCheckV2>(R.id.inputType1).check = 2
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.triverPermitUrl)),true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4_1)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.annualVehicleLicenseUrl)),true)

                    }
                } else {
                    // Restores the orange tractor subtitle on the road transport permit view,
                    // which the other branch clears.
                    val builder2 = SpannableStringBuilder()
                    builder2.append(SpannableString("(牵引车/车头)").apply {
                        setSpan(ForegroundColorSpan(Color.parseColor("#FA6400")), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setTvTitle2(builder2)
                    findViewById<InputViewCheckV2>(R.id.inputType1).setTitle("是否为临时/超牌车辆", true)
                    findViewById<InputViewCheckV2>(R.id.inputVehicleType).check = 2
                    // In the tractor layout backup1 answers the temporary/oversized-plate
                    // question, with 1 meaning yes.
                    if (vehicleDetailsBean.backup1 == "1") {
                        findViewById<InputViewCheckV2>(R.id.inputType1).check = 1
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                            .setTvTitle1("牵引车/车头行驶证")
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.triverPermitUrl)) ,true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1_1)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.tractorVehicleLicenseUrl)),true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.roadTransportPermitUrl)),true)
                        // Temporary plate view carries two images, front and back, and enables the
                        // second image slot to show both.
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.overloadPlateFrontUrl))
                            .setImgRes2(EImage(null,vehicleDetailsBean.overloadPlateBackUrl))
                            .setStencilImg2Visible(true),true)
                    } else {
                        // A regular tractor shows trailer licence pages in views 3 and 3_1 instead
                        // of the temporary plate view.
                        findViewById<InputViewCheckV2>(R.id.inputType1).check = 2
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setTvTitle1("牵引车/车头行驶证")
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.triverPermitUrl)),true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1_1)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.tractorVehicleLicenseUrl)),true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.roadTransportPermitUrl)),true)
                        // The trailer main page uses trailerNewUrl and the annual-inspection page
                        // uses trailerVehicleLicenseUrl.
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.trailerNewUrl)),true)
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3_1)
                            .setCanDelete(false)
                            .setImgRes(EImage(null,vehicleDetailsBean.trailerVehicleLicenseUrl)),true)

                    }
                }
                //人车合照
                ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1)
                    .setCanDelete(false)
                    .setImgRes(EImage(null,it.personCarUrl1 ?: "")), !it.personCarUrl1.isNullOrEmpty())
                //车辆照片
                ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                    .setCanDelete(false)
                    .setImgRes(EImage(null,it.personCarUrl2 ?: "")), !it.personCarUrl2.isNullOrEmpty())
                //backup1 为 1 时修改车辆照片标题和描述
                if (TextUtils.equals(
                        "1",
                        vehicleDetailsBean.backup1
                    )
                ) {
                    // This backup1 check runs for either vehicleFlag branch and overrides
                    // initView2's rear-plate texts with front-plate ones.
                    val builder2 = SpannableStringBuilder()
                    builder2.append(SpannableString("请上传认证车辆的车辆照片，需要包含").apply {
                    }).append(SpannableString("车头车牌、车身").apply {
                        setSpan(ForegroundColorSpan(
                            Color.parseColor("#FF602E")), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                        .setTvTitle1("车头车牌+车身照片")
                        .setDescV1(builder2)


                }
            }

        }
    }

    /**
     * Called from bindView before any data arrives, so all six proof items share
     * proofMaterialListener from the start.
     */
    private fun initProofMaterialViews() {
        listOf(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialLease),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment)
        ).forEach { it.listener = proofMaterialListener }
    }

    /**
     * Copies the ownership flags first because refreshProofMaterials and the payment help text
     * read the fields, not the bean.
     */
    private fun initProofMaterials(bean: VehicleDetailsBean) {
        ownFlag = bean.ownFlag ?: ""
        ownRelation = bean.ownRelation ?: ""
        domesticRelationFlag = bean.domesticRelationFlag ?: ""
        // Only the affiliation item gets an audit text; the other items pass an empty one. Each
        // item gets its own risk-audit value, with null turned into an empty string.
        findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).setData(
            title = "挂靠证明",
            pictureList = bean.affiliatedProofPicture,
            maxNum = 5,
            illustrate = ILLUSTRATE_AFFILIATED,
            auditText = bean.proofPicture1RiskHisMarkText ?: "",
            riskAudit = bean.proofPictureRiskAudit ?: "",
            showExampleTemplate = false
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).setData(
            title = "租赁证明",
            pictureList = bean.leaseProofPicture,
            maxNum = 5,
            illustrate = ILLUSTRATE_LEASE,
            auditText = "",
            riskAudit = bean.leaseProofPictureRiskAudit ?: "",
            showExampleTemplate = false
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).setData(
            title = "购车证明",
            pictureList = bean.carPurchaseProofPicture,
            maxNum = 5,
            illustrate = ILLUSTRATE_CAR_PURCHASE,
            auditText = "",
            riskAudit = bean.carPurchaseProofPictureRiskAudit ?: "",
            showExampleTemplate = false
        )
        // Payment proof allows 10 pictures where the others allow 5; its help text depends on
        // whether the relation is a lease.
        findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).setData(
            title = "支付证明",
            pictureList = bean.paymentProofPicture,
            maxNum = 10,
            illustrate = if (isLeaseRelation()) ILLUSTRATE_PAYMENT_LEASE else ILLUSTRATE_PAYMENT_AFFILIATED,
            auditText = "",
            riskAudit = bean.paymentProofPictureRiskAudit ?: "",
            showExampleTemplate = false
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).setData(
            title = "亲属关系证明",
            pictureList = bean.domesticRelationPicture,
            maxNum = 5,
            illustrate = "",
            auditText = "",
            riskAudit = bean.domesticRelationUrlRiskAudit ?: "",
            showExampleTemplate = false
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).setData(
            title = "承诺函",
            pictureList = bean.commitmentProofPicture,
            maxNum = 5,
            illustrate = "",
            auditText = "",
            riskAudit = bean.commitmentProofPictureRiskAudit ?: "",
            showExampleTemplate = false
        )
        // Visibility is decided only after all items hold their data.
        refreshProofMaterials()
    }

    /**
     * Applies the ownership rules. ownFlag 0 shows the relation row and hides the kinship row. Any
     * other value, including empty, does the reverse. Each proof item then follows its predicate.
     */
    private fun refreshProofMaterials() {
        // The whole section is hidden when showProofMaterials finds nothing to show.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofMaterials), showProofMaterials())
        findViewById<TextView>(R.id.tvProofOwnFlag).text = getOwnFlagText()
        if (isNotOwnVehicle()) {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofOwnRelation), true)
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofKinship), false)
            findViewById<TextView>(R.id.tvProofOwnRelation).text = getOwnRelationText()
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofOwnRelation), false)
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofKinship), true)
            findViewById<TextView>(R.id.tvProofKinship).text = getKinshipText()
        }
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated), showAffiliatedProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialLease), showLeaseProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase), showCarPurchaseProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment), showPaymentProof())
        // Sets the same text as initProofMaterials did, so the payment help stays consistent if
        // the flags change before another refresh.
        findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).setIllustrate(
            if (isLeaseRelation()) ILLUSTRATE_PAYMENT_LEASE else ILLUSTRATE_PAYMENT_AFFILIATED
        )
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation), showDomesticRelationProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment), showCommitmentProof())
    }

    /**
     * Returns false with no detail, and also when ownFlag is empty and all six picture lists are
     * null or empty; any one non-empty value shows the section.
     */
    private fun showProofMaterials(): Boolean {
        val bean = mVehicleDetailsBean ?: return false
        return !(TextUtils.isEmpty(bean.ownFlag) &&
                bean.affiliatedProofPicture.isNullOrEmpty() &&
                bean.leaseProofPicture.isNullOrEmpty() &&
                bean.carPurchaseProofPicture.isNullOrEmpty() &&
                bean.paymentProofPicture.isNullOrEmpty() &&
                bean.domesticRelationPicture.isNullOrEmpty() &&
                bean.commitmentProofPicture.isNullOrEmpty())
    }

    /**
     * Only the exact value 0 counts as not owned; an empty or unknown ownFlag is treated like an
     * owned vehicle by the rows above.
     */
    private fun isNotOwnVehicle(): Boolean = TextUtils.equals("0", ownFlag)

    private fun isKinship(): Boolean = TextUtils.equals("1", domesticRelationFlag)

    /**
     * Affiliation needs both not-owned and ownRelation 1. For example ownFlag 0 with ownRelation 1
     * shows affiliation, car-purchase and payment proofs.
     */
    private fun isAffiliatedRelation(): Boolean = isNotOwnVehicle() && TextUtils.equals("1", ownRelation)

    private fun isLeaseRelation(): Boolean = isNotOwnVehicle() && TextUtils.equals("2", ownRelation)

    private fun showAffiliatedProof(): Boolean = isAffiliatedRelation()

    private fun showLeaseProof(): Boolean = isLeaseRelation()

    private fun showCarPurchaseProof(): Boolean = isAffiliatedRelation()

    /**
     * Payment proof appears for relations 1 and 2, e.g. ownFlag 0 with ownRelation 2 shows lease
     * and payment proofs with the lease payment text.
     */
    private fun showPaymentProof(): Boolean = isAffiliatedRelation() || isLeaseRelation()

    /**
     * Kinship proof applies only to vehicles not marked 0, and only when domesticRelationFlag is
     * 1.
     */
    private fun showDomesticRelationProof(): Boolean = !isNotOwnVehicle() && isKinship()

    /**
     * Relation 4 shows only the commitment letter; no other proof item applies to it.
     */
    private fun showCommitmentProof(): Boolean = isNotOwnVehicle() && TextUtils.equals("4", ownRelation)

    /**
     * Label for the ownership row: 1 and 0 have texts, any other value shows blank.
     */
    private fun getOwnFlagText(): String {
        return when (ownFlag) {
            "1" -> "自有车辆"
            "0" -> "非自有车辆"
            else -> ""
        }
    }

    /**
     * Looks the value up in OWN_RELATION_VALUES and returns the label at the same index. For
     * example 2 is at index 1 and yields the lease label, while an unlisted value such as 3 gives
     * an empty string.
     */
    private fun getOwnRelationText(): String {
        val index = OWN_RELATION_VALUES.indexOf(ownRelation)
        return if (index >= 0) OWN_RELATION_LABELS[index] else ""
    }

    /**
     * Label for the kinship row; only 1 and 0 have texts.
     */
    private fun getKinshipText(): String {
        return when (domesticRelationFlag) {
            "1" -> "是"
            "0" -> "否"
            else -> ""
        }
    }

    /**
     * Shared by all six proof items; the item that fired is passed in, so one object serves every
     * section.
     */
    private val proofMaterialListener = object : ProofMaterialItemView.Listener {
        // Opens a one-button dialog with the item's title and help text.
        override fun onIllustrate(view: ProofMaterialItemView) {
            showDialog(DialogBuilder().apply {
                setTitle(view.titleText)
                setMessage(view.illustrateText)
                setOKText("我知道了")
                setHideCancel(true)
            })
        }

        // Upload, delete and template callbacks do nothing, in line with the page showing saved
        // data only.
        override fun onUploadPicture(view: ProofMaterialItemView) = Unit

        // Opens the preview at the tapped index over all of the item's pictures, with every URL
        // made absolute first.
        override fun onPreviewPicture(view: ProofMaterialItemView, index: Int) {
            ImagePreviewActivity.start(this@CertificationVehicleDetailActivity, view.pictures.map {
                EImage(netUrl = fullImageUrl(it.url))
            }, index)
        }

        override fun onDeletePicture(view: ProofMaterialItemView, index: Int) = Unit

        override fun onExampleTemplate(view: ProofMaterialItemView) = Unit
    }

    /**
     * A URL that starts with http (which includes https) is used as is. Any other value, including
     * null, goes to HttpURLConfig.getUrlImage unchanged.
     */
    private fun fullImageUrl(url: String?): String {
        val value = url.orEmpty()
        return if (value.startsWith("http")) value else HttpURLConfig.getUrlImage(url)
    }
}
