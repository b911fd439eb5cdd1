/*
 * Shows a vehicle whose certification was rejected, with its earlier data and pictures, and lets
 * the user re-pick the plate and re-upload pictures before resubmitting. initData queries the
 * detail, and onVehicleDetail stores it in mVehicleDetailsBean. It then reveals only the upload
 * views that match vehicleFlag and backup1/backup2. A picked picture comes back through
 * onActivityResult by request code and is uploaded under the view's viewType. upLoadPicSuccess
 * matches on that same string to store the URL, and runs an OCR check for licence main pages.
 * post() validates the plate and every visible picture, then builds ReqCarPerfect from the views
 * plus the stored detail; onSaveOrUpdateSuccess opens the success page.
 */
package com.zalravo.certification.carrier.vehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.perfect.widget.VehiclePerfectOcrTipDialog
import com.zalravo.certificate.vehiclemanage.carrier.CarrierAddcarSubmitSuccessActivity
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspQueryDictConfigV3
import com.zalravo.certification.carrier.vehicle.model.CertificationVehicleReviewRejectedModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew
import com.zalravo.certification.widget.ProofMaterialItemView
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

/**
 * 审核驳回的车辆：展示驳回原因与原有资料，重新上传被驳回的证件后再次提交
 */
class CertificationVehicleReviewRejectedActivity : BaseActivity<CertificationVehicleReviewRejectedModel>() {
    /**
     * Set by onVehicleDetail, even to null. post() does nothing while this is null, and it is the
     * source of vehicleFlag, backup1/backup2 and the proof materials that are sent back unchanged.
     */
    private var mVehicleDetailsBean: VehicleDetailsBean? = null

    /**
     * Read from the launching intent on first use. If the extra is missing it stays null and is
     * passed as-is to both the detail query and the resubmit.
     */
    private val vehicleId by lazy { intent.getStringExtra(VEHICLE_ID) }

    companion object {
        private const val VEHICLE_ID = "vehicleId"

        /**
         * @param vehicleId 车辆ID
         */
        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String?) {
            val intent = Intent(context, CertificationVehicleReviewRejectedActivity::class.java)
            intent.putExtra(VEHICLE_ID, vehicleId)
            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }

    /** 选图请求码，删除请求码为其加 100 */
    private val imgViews by lazy {
        // A linked map keeps this declaration order, so the loops in onActivityResult and the
        // firstOrNull checks in post() visit views in this order. For example, view3 picks on 103
        // and deletes on 203, and an empty view1 is reported before an empty view3.
        linkedMapOf(
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1) to 101,
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3) to 103,
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4) to 104,
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5) to 105,
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1) to 106,
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2) to 107
        )
    }

    /**
     * Uses the same scheme with codes 111–114, so deletes are 211–214. These ranges don't overlap
     * imgViews (101–107, 201–207) or the 405/305 codes, so each request code reaches exactly one
     * handler.
     */
    private val imgViewsNew by lazy {
        linkedMapOf(
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1) to 111,
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2) to 112,
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1) to 113,
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1) to 114
        )
    }

    override fun getLayout(): Int {
        return R.layout.certification_vehicle_review_rejected_activity
    }

    /**
     * Every upload view is titled and hidden here; onVehicleDetail later reveals only those this
     * vehicle needs.
     */
    override fun bindView(bundle: Bundle?) {
        // 车辆类型 是否为牵引车/车头 沿用原认证信息
        findViewById<InputViewCheckV2>(R.id.inputVehicleType).setCanClick(false)
        // Both type controls are locked, so post() takes vehicleFlag, backup1 and backup2 from the
        // stored detail rather than from the controls.
        findViewById<InputViewCheckV2>(R.id.inputType1).setCanClick(false)
        // post() reads these titles back for its "不能为空" message, so changing a title changes the
        // error text.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setTvTitle1("牵引车/车头行驶证").setTvTitle2("(主页+副页)")
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).setTvTitle1("牵引车/车头行驶证").setTvTitle2("(年检页)")
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setTvTitle1("道路运输证")
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setTvTitle1("挂车/车身行驶证").setTvTitle2("(主页+副页)")
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setTvTitle1("挂车/车身行驶证").setTvTitle2("(年检页)")
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setTvTitle1("行驶证").setTvTitle2("(主页+副页)")
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setTvTitle1("行驶证").setTvTitle2("(年检页)")
        // The temporary plate view holds a second picture with its own pick code 405 and delete
        // code 305. onActivityResult handles these before the map loops.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setTvTitle1("临时牌照")
            .setImgRequestCode2(405).setImgDeleteRequestCode2(305)
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).setTvTitle1("人脸+车牌号照片")
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTvTitle1("车尾车牌+车身照片")
        // Each upload view uses its own resource id as its view type, so upload results find
        // their view again.
        imgViews.forEach { (view, code) ->
            ViewUtil.setVisible(view.setViewBg2().setViewType(view.id.toString()).setImgRequestCode(code).setImgDeleteRequestCode(code + 100), false)
        }
        // Same setup without setViewBg2. Because the views start hidden, post()'s visibility check
        // only requires pictures that onVehicleDetail reveals.
        imgViewsNew.forEach { (view, code) ->
            ViewUtil.setVisible(view.setViewType(view.id.toString()).setImgRequestCode(code).setImgDeleteRequestCode(code + 100), false)
        }
        // These two views are hidden and sit in neither map, so they take no uploads and post()
        // never checks them.
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6), false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgViewChongye), false)
        // Caps the remark at 200 characters, the same limit the counter below shows.
        findViewById<EditText>(R.id.noteTv).filters = arrayOf(InputFilter.LengthFilter(200))
        // Shows the current length over 200; for example, 57 typed characters show "57/200".
        UtilRxView.textChanges(findViewById<EditText>(R.id.noteTv), 1000) { size: CharSequence -> findViewById<TextView>(R.id.sizeTv).text = "${size.length}/200" }
        // These are the three ids that onSingleClick switches on.
        bindClickEvent(findViewById<TextView>(R.id.tvSelectPlate))
        bindClickEvent(findViewById<TextView>(R.id.tvSelectPlateColor))
        bindClickEvent(findViewById<TextView>(R.id.tvSave))
    }

    override fun initData() {
        // Until onVehicleDetail sets mVehicleDetailsBean, post() returns without doing anything.
        getViewModel()?.queryVehicleDetail(vehicleId)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSelectPlateColor -> {
                // The PLATE_COLOR options are fetched from the dictionary on every tap, not
                // cached.
                getViewModel()?.execute(true, ReqQueryDictConfigV3("PLATE_COLOR")) {
                    if (it.success()) {
                        // A null data yields an empty list, so the dialog still opens, just with
                        // no choices.
                        val data: RspQueryDictConfigV3? = it.data as RspQueryDictConfigV3?
                        val records = data?.records ?: ArrayList()
                        // Each option shows its value; a null value shows as an empty row.
                        ChooseDialogV1.instance(records).setTitle("请选择车牌颜色")
                            .setFlatMap { it.value ?: "" }
                            .setClick { item, _ ->
                                findViewById<TextView>(R.id.tvSelectPlateColor).text = item.value ?: ""
                                // Resets the red background that post() sets when no colour was
                                // chosen.
                                findViewById<TextView>(R.id.tvSelectPlateColor).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                            }
                            .show(supportFragmentManager)
                    } else {
                        // On a failed request only the message is shown, and the field keeps its
                        // current text.
                        showToast(it.msg)
                    }
                }
            }

            R.id.tvSelectPlate -> selectPlateNumber()

            R.id.tvSave -> post()
        }
    }

    /**
     * 绿牌、黄绿牌为8位新能源车牌，其余7位
     */
    private fun selectPlateNumber() {
        // The length comes from the colour currently shown, so the colour should be chosen before
        // the plate. "绿牌" or "黄绿牌" gives 8, and any other text, including empty, gives 7.
        val check = when (findViewById<TextView>(R.id.tvSelectPlateColor).text?.toString()) {
            "绿牌", "黄绿牌" -> 8
            else -> 7
        }
        // Province and letter data become the dialog's columns. The same list also goes to the
        // selection listener.
        val list: List<PlateNumberDialog.Build<*>> = listOf(
            PlateNumberDialog.Build.getPalteProvinceData<String>(),
            PlateNumberDialog.Build.getPalteLetterData<String>()
        )
        // Passes true only in the 8-character case; the listener also receives the length and the
        // list.
        PlateNumberDialog(this, check == 8).setData(list)
            .setISelect(PlateNumberSelectListener(check, list, "", this))
            .show()
    }

    @LiveDataMatch
    fun onVehicleDetail(vehicleDetailsBean: VehicleDetailsBean?) {
        mVehicleDetailsBean = vehicleDetailsBean
        vehicleDetailsBean?.apply {
            // 驳回原因
            findViewById<TextView>(R.id.tvTitle).text = if (TextUtils.isEmpty(notPassReason)) hisMarkNotPassReason else notPassReason
            // An empty value only sets the hint and leaves any text already in the view; the plate
            // colour line below follows the same rule.
            if (TextUtils.isEmpty(plateNumber)) findViewById<TextView>(R.id.tvSelectPlate).hint = "请选择车牌号" else findViewById<TextView>(R.id.tvSelectPlate).text = plateNumber
            if (TextUtils.isEmpty(plateNumberColor)) findViewById<TextView>(R.id.tvSelectPlateColor).hint = "请选择车牌颜色" else findViewById<TextView>(R.id.tvSelectPlateColor).text = plateNumberColor
            if (!TextUtils.isEmpty(remark)) {
                findViewById<EditText>(R.id.noteTv).setText(remark)
            }
            // vehicleFlag "1" is the single-licence vehicle; any other value is tractor + trailer.
            if (vehicleFlag == "1") {
                // onCheckVehicleOcrFailed reads this check value of 1 to choose the 普通货车 tip
                // picture.
                findViewById<InputViewCheckV2>(R.id.inputVehicleType).check = 1
                // inputType1 is reused: for this vehicle type it asks the weight question instead
                // of the temporary-plate one.
                findViewById<InputViewCheckV2>(R.id.inputType1).setTitle("总质量是否大于4.5吨", true)
                // backup2 "1" checks 1 and anything else checks 2. backup2 "1" also decides below
                // whether the 道路运输证 view is shown, and so whether it is required.
                findViewById<InputViewCheckV2>(R.id.inputType1).check = if (backup2 == "1") 1 else 2
                // triverPermitUrl goes on view4 here, but on view1 in the other branch; post()
                // reads it back from the matching view.
                showImg(R.id.comCertificationUploadImgView4, triverPermitUrl, triverPermitRiskAuditText)
                showImgNew(R.id.comCertificationUploadImgView4_1, annualVehicleLicenseUrl, annualVehicleLicenseAuditText)
                if (backup2 == "1") {
                    showImgNew(R.id.comCertificationUploadImgView2, roadTransportPermitUrl, roadTransportPermitRiskAuditText)
                }
            } else {
                findViewById<InputViewCheckV2>(R.id.inputVehicleType).check = 2
                findViewById<InputViewCheckV2>(R.id.inputType1).setTitle("是否为临时/超牌车辆", true)
                findViewById<InputViewCheckV2>(R.id.inputType1).check = if (backup1 == "1") 1 else 2
                showImg(R.id.comCertificationUploadImgView1, triverPermitUrl, triverPermitRiskAuditText)
                // An empty audit text means no error is shown on this picture; showImgNew passes
                // null error messages for it.
                showImgNew(R.id.comCertificationUploadImgView1_1, tractorVehicleLicenseUrl, "")
                showImgNew(R.id.comCertificationUploadImgView2, roadTransportPermitUrl, roadTransportPermitRiskAuditText)
                // With backup1 "1", the temporary plate front and back replace the trailer licence
                // pictures. Only one of the two sets becomes visible, and therefore required, in
                // post().
                if (backup1 == "1") {
                    // Seeds the second picture of view5 with the back URL and makes its stencil
                    // visible, using the view that showImg returns.
                    showImg(R.id.comCertificationUploadImgView5, overloadPlateFrontUrl, "")
                        .setImgRes2(EImage(null, overloadPlateBackUrl))
                        .setStencilImg2Visible(true)
                } else {
                    showImg(R.id.comCertificationUploadImgView3, trailerNewUrl, trailerNewRiskAuditText)
                    showImgNew(R.id.comCertificationUploadImgView3_1, trailerVehicleLicenseUrl, "")
                }
            }
            //人车合照
            if (!TextUtils.isEmpty(personCarUrl1)) showImg(R.id.comCertificationUploadImgViewGroupPhoto1, personCarUrl1, personCarRiskAuditText)
            //车辆照片
            if (!TextUtils.isEmpty(personCarUrl2)) showImg(R.id.comCertificationUploadImgViewGroupPhoto2, personCarUrl2, "")
            // Inside apply, this is the detail bean itself.
            showProofMaterials(this)
        }
    }

    /**
     * url and auditText are non-null Strings here. An empty auditText passes null instead of a
     * one-item list, so no error is shown. The view is returned so the temporary plate can chain
     * its second picture.
     */
    private fun showImg(id: Int, url: String, auditText: String): ComCertificationUploadImgView {
        val view = findViewById<ComCertificationUploadImgView>(id)
        view.setImgRes(EImage(null, url)).setErrorMsg(if (TextUtils.isEmpty(auditText)) null else listOf(auditText))
        ViewUtil.setVisible(view, true)
        return view
    }

    /**
     * Same steps as showImg for the New view type; nothing is returned.
     */
    private fun showImgNew(id: Int, url: String, auditText: String) {
        val view = findViewById<ComCertificationUploadImgViewNew>(id)
        view.setImgRes(EImage(null, url)).setErrorMsg(if (TextUtils.isEmpty(auditText)) null else listOf(auditText))
        ViewUtil.setVisible(view, true)
    }

    /**
     * 证明材料只展示，重新提交时原样带回
     */
    private fun showProofMaterials(bean: VehicleDetailsBean) {
        // Each Triple holds a view id, a title and the saved picture list, in display order.
        val proofs = listOf(
            Triple(R.id.proofMaterialAffiliated, "挂靠证明", bean.affiliatedProofPicture),
            Triple(R.id.proofMaterialLease, "租赁证明", bean.leaseProofPicture),
            Triple(R.id.proofMaterialCarPurchase, "购车证明", bean.carPurchaseProofPicture),
            Triple(R.id.proofMaterialPayment, "支付证明", bean.paymentProofPicture),
            Triple(R.id.proofMaterialDomesticRelation, "亲属关系证明", bean.domesticRelationPicture),
            Triple(R.id.proofMaterialCommitment, "承诺函", bean.commitmentProofPicture)
        )
        proofs.forEach { (id, title, pictures) ->
            val view = findViewById<ProofMaterialItemView>(id)
            // Audit fields are empty and the example template is off, so each item shows only the
            // saved pictures, up to 10.
            view.setData(title = title, pictureList = pictures, maxNum = 10, illustrate = "", auditText = "", riskAudit = "", showExampleTemplate = false)
            // An item with an empty list is hidden.
            ViewUtil.setVisible(view, pictures.isNotEmpty())
        }
        // The whole proof block is hidden when all six lists are empty.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofMaterials), proofs.any { it.third.isNotEmpty() })
        // "1" and "0" map to labels; any other value, including null, shows blank.
        findViewById<TextView>(R.id.tvProofOwnFlag).text = when (bean.ownFlag) {
            "1" -> "自有车辆"
            "0" -> "非自有车辆"
            else -> ""
        }
        // The relation row shows only for "0", and the kinship row for every other value including
        // null, so exactly one of the two is visible.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofOwnRelation), bean.ownFlag == "0")
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofKinship), bean.ownFlag != "0")
        // Codes not listed, for example "3", show blank.
        findViewById<TextView>(R.id.tvProofOwnRelation).text = when (bean.ownRelation) {
            "1" -> "挂靠关系"
            "2" -> "租赁关系"
            "4" -> "自主经营"
            else -> ""
        }
        findViewById<TextView>(R.id.tvProofKinship).text = when (bean.domesticRelationFlag) {
            "1" -> "是"
            "0" -> "否"
            else -> ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or delete leaves every view unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        val plate5 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
        when (requestCode) {
            // The second plate picture is uploaded under viewType + "_2" so that upLoadPicSuccess
            // can route its URL to setUrl2 instead of the front picture.
            405 -> {
                plate5.onActivityResult2(requestCode, resultCode, data)
                getViewModel()?.upLoadPic(plate5.eImg2.path, plate5.viewType + "_2")
                return
            }
            // Only the second picture's stencil is reset; nothing is uploaded.
            305 -> {
                plate5.setStencilImg2()
                return
            }
        }
        // Because codes are unique across both maps, a request code matches at most one view,
        // either as a pick or as a delete.
        imgViews.forEach { (view, code) ->
            if (requestCode == code) {
                view.onActivityResult_2(requestCode, resultCode, data)
                // The viewType is the view id string set in bindView, and upLoadPicSuccess matches
                // on the same string.
                getViewModel()?.upLoadPic(view.eImg.path, view.viewType)
            } else if (requestCode == code + 100) {
                // A delete resets the picture to its stencil; no upload follows.
                view.setStencilImg()
            }
        }
        // Same pick/delete split for the second map's 111–114 and 211–214 codes.
        imgViewsNew.forEach { (view, code) ->
            if (requestCode == code) {
                view.onActivityResult_2(requestCode, resultCode, data)
                getViewModel()?.upLoadPic(view.eImg.path, view.viewType)
            } else if (requestCode == code + 100) {
                view.setStencilImg()
            }
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        val plate5 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
        // The "_2" suffix marks view5's second picture. It is handled first and returns, so it
        // never reaches OCR.
        if (viewType == plate5.viewType + "_2") {
            plate5.setUrl2(picUrl)
            return
        }
        // viewTypes are distinct resource ids, so at most one view across the two maps takes the
        // URL.
        imgViews.keys.firstOrNull { it.viewType == viewType }?.setUrl(picUrl)
        imgViewsNew.keys.firstOrNull { it.viewType == viewType }?.setUrl(picUrl)
        // 行驶证主页重新上传后识别车牌号："1" 主车, "2" 挂车
        val licenseType = when (viewType) {
            // Only the three main-page licence views trigger OCR: views 1 and 4 give "1" (main
            // vehicle) and view 3 gives "2" (trailer). Uploading the 道路运输证 (view2), for example,
            // returns here without OCR.
            R.id.comCertificationUploadImgView1.toString(), R.id.comCertificationUploadImgView4.toString() -> "1"
            R.id.comCertificationUploadImgView3.toString() -> "2"
            else -> return
        }
        // Sends the new URL with the stored vehicleFlag. When the callback reports reUpload, the
        // tip callback's okListener is called directly, without showing a dialog.
        getViewModel()?.checkVehicleOcr(ReqCheckVehicleLicenseOcr(picUrl, mVehicleDetailsBean?.vehicleFlag, licenseType)) { reUpload ->
            if (reUpload) {
                VehicleOcrTipCallback(licenseType, this).okListener(null)
            }
        }
    }

    @LiveDataMatch
    fun onCheckVehicleOcrSuccess(data: CheckVehicleOcr?, licenseType: String?) {
        // Only a main-vehicle result with a non-empty plate fills the plate field; a trailer
        // result ("2") leaves it unchanged.
        if ("1" == licenseType && !TextUtils.isEmpty(data?.plateNumber)) {
            findViewById<TextView>(R.id.tvSelectPlate).text = data?.plateNumber
            // Clears the red background post() sets for a missing plate.
            findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
        }
    }

    @LiveDataMatch
    fun onCheckVehicleOcrFailed(licenseType: String?) {
        // Licence type "1" with check 1 gives bg3 and "普通货车". Type "1" otherwise gives bg1 and
        // "牵引车/车头". Any other type, including null, gives bg2 and "挂车".
        val tip = if ("1" == licenseType) {
            if (findViewById<InputViewCheckV2>(R.id.inputVehicleType).check == 1) {
                Pair(R.drawable.icon_com_driver_licenseocrtip_dialog_bg3, "普通货车")
            } else {
                Pair(R.drawable.icon_com_driver_licenseocrtip_dialog_bg1, "牵引车/车头")
            }
        } else {
            Pair(R.drawable.icon_com_driver_licenseocrtip_dialog_bg2, "挂车")
        }
        VehiclePerfectOcrTipDialog(this)
            .setTypeStr(tip.second)
            .setImgSrc(tip.first)
            .setCallback(VehicleOcrTipCallback(licenseType, this))
            .show()
    }

    private fun post() {
        // Without a loaded detail there is nothing to base the request on, so the tap is ignored.
        val bean = mVehicleDetailsBean ?: return
        val plateColor = findViewById<TextView>(R.id.tvSelectPlateColor).text.toString().trim()
        val plateNumber = findViewById<TextView>(R.id.tvSelectPlate).text.toString().trim()
        // Colour is checked before number. The failing field turns red until a new choice resets
        // it.
        if (plateColor.isEmpty()) {
            findViewById<TextView>(R.id.tvSelectPlateColor).setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请选择车牌颜色!")
            return
        }
        if (plateNumber.isEmpty()) {
            findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请输入正确的车牌号")
            return
        }
        // Every shown picture is required again.
        imgViews.keys.firstOrNull { it.visibility == View.VISIBLE && TextUtils.isEmpty(it.url) }?.let {
            // Only the first visible view without a URL is reported, in map order, and submission
            // stops.
            showDialogToast(it.getTvTitle1().text.toString() + "不能为空！")
            return
        }
        // The second map is checked only after every view in the first one passed.
        imgViewsNew.keys.firstOrNull { it.visibility == View.VISIBLE && TextUtils.isEmpty(it.getUrl()) }?.let {
            showDialogToast(it.getTvTitle1().text.toString() + "不能为空！")
            return
        }
        val req = ReqCarPerfect().apply {
            // Uses the id from the launching intent, not one from the detail.
            vehicleId = this@CertificationVehicleReviewRejectedActivity.vehicleId
            // The type flags come back from the detail unchanged because the type controls are
            // locked in bindView.
            vehicleFlag = bean.vehicleFlag
            backup1 = bean.backup1
            backup2 = bean.backup2
            this.plateNumber = plateNumber
            plateNumberColor = plateColor
            remark = findViewById<EditText>(R.id.noteTv).text.toString()
            // URLs are read from the same views onVehicleDetail showed for this flag, so URLs of
            // hidden views are not sent.
            if (bean.vehicleFlag == "1") {
                triverPermitUrl = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).url
                annualVehicleLicenseUrl = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).getUrl()
                // Without backup2 "1", the road permit view stays hidden, so the stored URL is
                // sent back instead.
                roadTransportPermitUrl = if (bean.backup2 == "1") findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).getUrl() else bean.roadTransportPermitUrl
            } else {
                triverPermitUrl = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                tractorVehicleLicenseUrl = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).getUrl()
                roadTransportPermitUrl = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).getUrl()
                if (bean.backup1 == "1") {
                    overloadPlateFrontUrl = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).url
                    // getUrl2 is the second plate picture, set by upLoadPicSuccess for the "_2"
                    // viewType.
                    overloadPlateBackUrl = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getUrl2()
                } else {
                    trailerNewUrl = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).url
                    trailerVehicleLicenseUrl = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).getUrl()
                }
            }
            // An empty view URL falls back to the stored one; for example, a hidden photo view
            // with no stored URL sends an empty string.
            personCarUrl1 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).url.ifEmpty { bean.personCarUrl1 }
            personCarUrl2 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).url.ifEmpty { bean.personCarUrl2 }
            // 证明材料原样带回
            ownFlag = bean.ownFlag
            ownRelation = bean.ownRelation
            domesticRelationFlag = bean.domesticRelationFlag
            // Each proof list is joined into a comma-separated string through
            // ProofPictureUrlSelector; an empty list gives "".
            proofPictureUrl1 = bean.affiliatedProofPicture.joinToString(",", transform = ProofPictureUrlSelector)
            leaseProofPictureUrl = bean.leaseProofPicture.joinToString(",", transform = ProofPictureUrlSelector)
            carPurchaseProofPictureUrl = bean.carPurchaseProofPicture.joinToString(",", transform = ProofPictureUrlSelector)
            paymentProofPictureUrl = bean.paymentProofPicture.joinToString(",", transform = ProofPictureUrlSelector)
            domesticRelationUrl = bean.domesticRelationPicture.joinToString(",", transform = ProofPictureUrlSelector)
            // The commitment pictures are assigned as they are, not joined like the other proof
            // lists.
            proofPicture = bean.commitmentProofPicture
        }
        // onSaveOrUpdateSuccess handles what comes next.
        getViewModel()?.updateCarPerfect(req)
    }

    @LiveDataMatch
    fun onSaveOrUpdateSuccess() {
        // finish() removes this form so going back doesn't return to a submitted rejection.
        CarrierAddcarSubmitSuccessActivity.start(this)
        finish()
    }
}
