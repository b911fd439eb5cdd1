/*
 * Shows one vehicle whose certification documents were flagged in a risk review, and lets the user
 * replace only the flagged images and save them again. initData asks for the plate-colour
 * dictionary and the vehicle detail. onVehicleDetail then stores the detail and shows an upload
 * view only for each document whose audit field marks it, choosing between the ordinary-vehicle
 * and semi-trailer layouts. Each upload view starts a picker with its own request code;
 * onActivityResult uploads the result, and upLoadPicSuccess routes the returned URL back to the
 * view whose viewType matches, sometimes starting OCR. On save, onSingleClick builds a
 * ReqCarPerfect that takes new URLs for flagged documents and the detail's stored URLs for the
 * rest. Shared state is mVehicleDetailsBean, the three OCR flags, transportBusinessNo and
 * view6Tag.
 */
package com.zalravo.certificate.vehiclemanage.carrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleTransportLicenseOcr
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.RspIsShowDriverLicenseExpireTip
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspQueryDictConfigV4
import com.zalravo.certification.carrier.req.RxBusFaceRecognition
import com.zalravo.certification.carrier.vehicle.CertificationAddNewVehicleActivity
import com.zalravo.certification.carrier.vehicle.model.CertificationAddNewVehicleModel
import com.zalravo.certification.carrier.vehicle.model.CertificationVehicleReviewRejectedModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.StringUtilV1
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libstyle.LanguageChangeUtil
import kotlin.jvm.JvmStatic

class CarrierCarRiskActivityV1 : BaseActivity<CertificationVehicleReviewRejectedModel>() {
    companion object {
        /**
         * Intent extra key; jumpPage writes it and the lazy vehicleId reads it back.
         */
        private const val VEHICLE_ID = "vehicleId"

        /**
         * 车辆id
         */
        @JvmStatic
        fun jumpPage(context: Context?,s: String?){
            // If the context is null the intent is still built but never started. A null id is
            // stored as is and later reads back as an empty vehicleId.
            val intent = Intent(context, CarrierCarRiskActivityV1::class.java)
            intent.putExtra(VEHICLE_ID,s)
            context?.startActivity(intent)
        }
    }
    /**
     * Holds the dictionary records from onQueryDictSuccess in the same order as the picker's
     * strings, so the picker's selected index can be used directly as an index into this list.
     */
    private var mList: List<RspQueryDictConfigV4>? = null
    /**
     * Resolved on first use (initData or the delete confirmation). A missing extra becomes "", and
     * that empty id is still passed to queryVehicleDetail.
     */
    private val vehicleId: String by lazy { intent.getStringExtra(CarrierCarRiskActivityV1.VEHICLE_ID)?:""}
    /**
     * Set only by onVehicleDetail. While it is null, every isTrue2or3 check on its fields returns
     * false and vehicleFlag matches neither save branch, so a save sends only the plate colour and
     * empty group-photo URLs.
     */
    private var mVehicleDetailsBean: VehicleDetailsBean? = null
    override fun getLayout(): Int {
        return R.layout.carrier_car_risk_activity_v1
    }

    /**
     * Built in onQueryDictSuccess. Until the dictionary arrives it is null, so tapping the plate
     * colour does nothing.
     */
    private var optionPickView: OptionsPickerView<String>? = null

    /**
     * true：车辆检测涉及OCR状态真，false：车辆检测涉及OCR状态为假。
     */
    private var licenseTypeOcr1 = true
    /**
     * Each flag allows OCR to run once for one licence slot: licenseTypeOcr1 covers the tractor
     * licence view1, licenseTypeOcr2 the trailer licence view3, and licenseTypeOcr3 the
     * ordinary-vehicle licence view4. The OCR callbacks and result handlers set them to false, so
     * later re-uploads of the same slot skip OCR.
     */
    private var licenseTypeOcr2 = true
    private var licenseTypeOcr3 = true

    /**
     *道路运输经营许可证经营编号
     */
    private var transportBusinessNo:String? = null

    /**
     * initView runs first so every upload view is configured before it is hidden here.
     * onVehicleDetail later makes visible only the views whose audit fields mark them. The plate
     * and plate-colour fields are disabled because those values are filled from the detail.
     */
    override fun bindView(savedInstanceState: Bundle?) {
       initView()
        // The OK button closes the confirmation before deleteVehicleInfo starts, and
        // onDeleteVehicleInfo handles the response. initView also assigns a right-button listener
        // to this toolbar before this one.
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener{
            showDialog(
                DialogBuilder()
                    .setTitle("温馨提示")
                    .setMessageGravity("确定要删除该车辆吗",Gravity.CENTER)
                    .setOkListener { dialog, _ ->
                        dialog.dismiss()
                        viewModel?.deleteVehicleInfo(vehicleId)
                    }
            )
        }
        findViewById<TextView>(R.id.tvSelectPlate).isEnabled = false
        findViewById<TextView>(R.id.tvSelectPlateColor).isEnabled = false
        // All per-document upload views start hidden. The business-licence view6 and the two
        // group-photo views are not hidden here; onVehicleDetail sets their visibility.
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV2),false)
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV1),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1),false)
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5),false)
        // 设置字数限制
        findViewById<EditText>(R.id.noteTv).filters = arrayOf(
            InputFilter.LengthFilter(200)
        )
        //字数监听
        UtilRxView.textChanges(findViewById<TextView>(R.id.noteTv),1000){
            findViewById<TextView>(R.id.sizeTv).text = "${it.length}/200"
        }
        // These bindings send taps to onSingleClick.
        bindClickEvent(findViewById<TextView>(R.id.tvSelectPlateColor))
        bindClickEvent(findViewById<TextView>(R.id.tvSelectPlate))
        bindClickEvent(findViewById<TextView>(R.id.tvSave))
    }
    /**
     * Handles the plate-colour picker, the plate-number dialog and save. Save checks the colour
     * first, then the plate number, then each flagged document, and it stops at the first failed
     * check with a toast or dialog.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when(v.id){
            R.id.tvSelectPlateColor -> optionPickView?.show()
            R.id.tvSelectPlate -> {
                selectPlateNumber()
            }
            R.id.tvSave ->{
                if(TextUtils.isEmpty(findViewById<TextView>(R.id.tvSelectPlateColor).text.toString().trim())){
                    showToast("请选择车牌颜色!")
                    return
                }
               if(TextUtils.isEmpty(findViewById<TextView>(R.id.tvSelectPlate).text.toString().trim())){
                    showToast("请输入正确的车牌号")
                    return
                }

               // The request starts with the vehicle id and the trimmed plate colour; the branches
               // below fill the document fields. For each document, if its audit field passes
               // isTrue2or3 the newly uploaded URL is required and sent, otherwise the URL stored
               // on the detail is sent again, so unflagged documents keep their saved values.
               val bean = ReqCarPerfect(mVehicleDetailsBean?.vehicleId,null,null,null,findViewById<TextView>(R.id.tvSelectPlateColor).text.toString().trim())
                // "1" is the ordinary-vehicle layout and "2" the semi-trailer layout. Any other
                // value, including null, skips both branches, and only the group photos below are
                // checked.
                when(mVehicleDetailsBean?.vehicleFlag){
                    "1" ->{
                        val url4 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).url
                        val url4_1 = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).url
                        val url2 = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).url
                        // When backup2 is "1", the road transport permit and the business licence
                        // are checked as well as the driving licence and its annual page.
                        if(mVehicleDetailsBean?.backup2 == "1"){
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit) && TextUtils.isEmpty(url4)){
                                showDialogToast("行驶证照片不能为空!")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit)){
                                bean.triverPermitUrl = url4
                            }else{
                                bean.triverPermitUrl = mVehicleDetailsBean?.triverPermitUrl
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.annualVehicleLicenseRiskAudit) && TextUtils.isEmpty(url4_1)){
                                showDialogToast("行驶证年检页不能为空!")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.annualVehicleLicenseRiskAudit)){
                                bean.annualVehicleLicenseUrl = url4_1
                            }else{
                                // A missing stored annual-page URL is sent as "", while a missing
                                // triverPermitUrl above stays null.
                                bean.annualVehicleLicenseUrl = mVehicleDetailsBean?.annualVehicleLicenseUrl?:""
                            }
                            // The electronic-or-paper mode is always read from the annual-page
                            // view, whether or not that page was flagged, so it relies on
                            // onVehicleDetail having called setModeType on the view.
                            bean.electronicAnnualVehicleLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).modeType
                            if(isTrue2or3(mVehicleDetailsBean?.roadTransportPermitRiskAudit) && TextUtils.isEmpty(url2)){
                                showDialogToast("道路运输证照片不能为空!")
                                return
                            }
                            // In this branch the transport-licence mode is sent only when the
                            // permit was flagged and re-uploaded; the semi-trailer branches always
                            // send it.
                            if(isTrue2or3(mVehicleDetailsBean?.roadTransportPermitRiskAudit)){
                                bean.roadTransportPermitUrl = url2
                                bean.electronicTransportLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).modeType
                            }else{
                                bean.roadTransportPermitUrl = mVehicleDetailsBean?.roadTransportPermitUrl
                            }
                            val url6 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).url
                            // This blocks saving only when view6Tag is true, no business number
                            // came from OCR, and view6 holds no image. Example: view6Tag true,
                            // transportBusinessNo null, url6 "" shows the dialog; the same values
                            // with a non-empty url6 pass.
                            if(transportBusinessNo.isNullOrEmpty() && view6Tag && url6.isEmpty()){
                                showDialogToast("道路运输经营许可证不能为空!")
                                return
                            }
                            // When view6Tag is true the request carries the OCR business number
                            // and not url6. When it is false it carries url6, which may be empty.
                            if(view6Tag){
                                bean.transportLicenseNo = transportBusinessNo
                            }else{
                                bean.transportPermissionLicenseUrl = url6
                            }
                        }
                        else{
                            // Without backup2, only the driving licence main page and its annual
                            // page are validated for an ordinary vehicle.
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit) && TextUtils.isEmpty(url4)){
                                showDialogToast("行驶证照片不能为空")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit)){
                                bean.triverPermitUrl = url4
                            }else{
                                bean.triverPermitUrl = mVehicleDetailsBean?.triverPermitUrl
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.annualVehicleLicenseRiskAudit) && TextUtils.isEmpty(url4_1)){
                                showDialogToast("行驶证年检页不能为空!")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.annualVehicleLicenseRiskAudit)){
                                bean.annualVehicleLicenseUrl = url4_1
                            }else{
                                bean.annualVehicleLicenseUrl = mVehicleDetailsBean?.annualVehicleLicenseUrl?:""
                            }
                        }
                    }
                    "2" ->{
                        val url1 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                        val url1_1 = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).url
                        val url2 = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).url
                        // When backup1 is "1", the semi-trailer branch adds the road transport
                        // permit, the business licence and the temporary plate images to the
                        // tractor licence pages.
                        if(mVehicleDetailsBean?.backup1 == "1"){
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit) && TextUtils.isEmpty(url1)){
                                showDialogToast("牵引车/车头行驶证照片不能为空")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit)){
                                bean.triverPermitUrl = url1
                            }else{
                                bean.triverPermitUrl = mVehicleDetailsBean?.triverPermitUrl
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.tractorVehicleLicenseRiskAudit) && TextUtils.isEmpty(url1_1)){
                                showDialogToast("牵引车/车头行驶证年检页不能为空")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.tractorVehicleLicenseRiskAudit)){
                                bean.tractorVehicleLicenseUrl = url1_1
                            }else{
                                bean.tractorVehicleLicenseUrl = mVehicleDetailsBean?.tractorVehicleLicenseUrl?:""
                            }
                            bean.electronicAnnualVehicleLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).modeType
                            if(isTrue2or3(mVehicleDetailsBean?.roadTransportPermitRiskAudit) && TextUtils.isEmpty(url2)){
                                showDialogToast("道路运输证照片不能为空")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.roadTransportPermitRiskAudit)){
                                bean.roadTransportPermitUrl = url2
                            }else{
                                bean.roadTransportPermitUrl = mVehicleDetailsBean?.roadTransportPermitUrl
                            }
                            // Unlike the ordinary-vehicle branch, the transport-licence mode is
                            // sent here whether or not the permit was flagged.
                            bean.electronicTransportLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).modeType
                            val url6 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).url
                            if(view6Tag){
                                if(transportBusinessNo.isNullOrEmpty() && url6.isEmpty()){
                                    showDialogToast("道路运输经营许可证不能为空!")
                                    return
                                }
                            }
                            if(view6Tag){
                                bean.transportLicenseNo = transportBusinessNo
                            }else{
                                bean.transportPermissionLicenseUrl = url6
                            }

                            // Temporary plate front and back are handled in four cases. If both
                            // are flagged, both images are required. If only one is flagged, that
                            // side is required and the other side reuses the stored URL. If
                            // neither is flagged, both stored URLs are resent. Example: front
                            // flagged with an image and back not flagged sends the new front URL
                            // and the stored back URL.
                            if(isTrue2or3(mVehicleDetailsBean?.overloadPlateFrontRiskAudit) && isTrue2or3(mVehicleDetailsBean?.overloadPlateBackRiskAudit)){
                                val url5 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).url
                                // url2 is the back image, which upLoadPicSuccess fills through the
                                // "temporaryPlateBack" route.
                                val url52 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).url2
                                if(TextUtils.isEmpty(url5)){
                                    showDialogToast("临时牌照正面照片不能为空")
                                    return
                                }else{
                                    bean.overloadPlateFrontUrl = url5
                                }
                                if(TextUtils.isEmpty(url52)){
                                    showDialogToast("临时牌照反面照片不能为空")
                                    return
                                }else{
                                    bean.overloadPlateBackUrl = url52
                                }
                            }else{
                                if(isTrue2or3(mVehicleDetailsBean?.overloadPlateFrontRiskAudit)){
                                    val url5 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).url
                                    if(TextUtils.isEmpty(url5)){
                                        showDialogToast("临时牌照正面照片不能为空")
                                        return
                                    }else{
                                        bean.overloadPlateFrontUrl = url5
                                    }
                                    bean.overloadPlateBackUrl = mVehicleDetailsBean?.overloadPlateBackUrl
                                }else if(isTrue2or3(mVehicleDetailsBean?.overloadPlateBackRiskAudit)){
                                    val url52 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).url2
                                    if(TextUtils.isEmpty(url52)){
                                        showDialogToast("临时牌照反面照片不能为空")
                                        return
                                    }else{
                                        bean.overloadPlateBackUrl = url52
                                    }
                                    bean.overloadPlateFrontUrl = mVehicleDetailsBean?.overloadPlateFrontUrl
                                }else{
                                    bean.overloadPlateFrontUrl = mVehicleDetailsBean?.overloadPlateFrontUrl
                                    bean.overloadPlateBackUrl = mVehicleDetailsBean?.overloadPlateBackUrl
                                }
                            }
                        }
                        else{
                            // A semi-trailer without backup1 checks the tractor licence pages and
                            // the road transport permit and business licence, then also the
                            // trailer licence main page and its annual page.
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit) && TextUtils.isEmpty(url1)){
                                showDialogToast("牵引车/车头行驶证照片不能为空")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.triverPermitRiskAudit)){
                                bean.triverPermitUrl = url1
                            }else{
                                bean.triverPermitUrl = mVehicleDetailsBean?.triverPermitUrl
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.tractorVehicleLicenseRiskAudit) && TextUtils.isEmpty(url1_1)){
                                showDialogToast("牵引车/车头行驶证年检页不能为空")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.tractorVehicleLicenseRiskAudit)){
                                bean.tractorVehicleLicenseUrl = url1_1
                            }else{
                                bean.tractorVehicleLicenseUrl = mVehicleDetailsBean?.tractorVehicleLicenseUrl?:""
                            }
                            bean.electronicAnnualVehicleLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).modeType
                            if(isTrue2or3(mVehicleDetailsBean?.roadTransportPermitRiskAudit) && TextUtils.isEmpty(url2)){
                                showDialogToast("道路运输证照片不能为空!")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.roadTransportPermitRiskAudit)){
                                bean.roadTransportPermitUrl = url2
                            }else{
                                bean.roadTransportPermitUrl = mVehicleDetailsBean?.roadTransportPermitUrl
                            }
                            bean.electronicTransportLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).modeType
                            val url6 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).url
                            if(view6Tag){
                                if(transportBusinessNo.isNullOrEmpty() && url6.isEmpty()){
                                    showDialogToast("道路运输经营许可证不能为空!")
                                    return
                                }
                            }
                            if(view6Tag){
                                bean.transportLicenseNo = transportBusinessNo
                            }else{
                                bean.transportPermissionLicenseUrl = url6
                            }
                            // The trailer main page uses trailerNewRiskAudit as its flag, and the
                            // annual page below uses trailerVehicleLicenseRiskAudit.
                            val url3 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).url
                            if(isTrue2or3(mVehicleDetailsBean?.trailerNewRiskAudit) && TextUtils.isEmpty(url3)){
                                showDialogToast("挂车/车身行驶证照片不能为空!")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.trailerNewRiskAudit)){
                                bean.trailerNewUrl = url3
                            }else{
                                bean.trailerNewUrl = mVehicleDetailsBean?.trailerNewUrl
                            }
                            val url3_1 = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).url
                            if(isTrue2or3(mVehicleDetailsBean?.trailerVehicleLicenseRiskAudit) && TextUtils.isEmpty(url3_1)){
                                showDialogToast("挂车/车身行驶证年检页不能为空!")
                                return
                            }
                            if(isTrue2or3(mVehicleDetailsBean?.trailerVehicleLicenseRiskAudit)){
                                bean.trailerVehicleLicenseUrl = url3_1
                            }else{
                                bean.trailerVehicleLicenseUrl = mVehicleDetailsBean?.trailerVehicleLicenseUrl?:""
                            }
                            // The trailer annual-page mode is read from view3_1 even when that
                            // page was not flagged.
                            bean.electronicTrailerVehicleLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).modeType
                        }
                    }
                }

                // The two group photos are checked for every vehicle type after the type branch.
                // The error text is built from the view's own title, so a title changed in
                // onVehicleDetail also changes this message.
                val urlGroup1 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).url
                if(isTrue2or3(mVehicleDetailsBean?.personCarUrl1RiskAudit) && urlGroup1.isEmpty()){
                    showDialogToast("${findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).getTitle1()}不能为空!")
                    return
                }
                if(isTrue2or3(mVehicleDetailsBean?.personCarUrl1RiskAudit)){
                    bean.personCarUrl1 = urlGroup1
                }else{
                    // A missing stored group-photo URL is sent as "", so the request never carries
                    // null for these two fields.
                    bean.personCarUrl1 = mVehicleDetailsBean?.personCarUrl1?:""
                }
                val urlGroup2 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).url
                if(isTrue2or3(mVehicleDetailsBean?.personCarUrl2RiskAudit) && urlGroup2.isEmpty()){
                    showDialogToast("${findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getTitle1()}不能为空!")
                    return
                }
                if(isTrue2or3(mVehicleDetailsBean?.personCarUrl2RiskAudit)){
                    bean.personCarUrl2 = urlGroup2
                }else{
                    bean.personCarUrl2 = mVehicleDetailsBean?.personCarUrl2?:""
                }
                //保存数据
                viewModel?.updateCarPerfect(bean)
            }
        }
    }

    /**
     * Each upload view gets its title, a template image and a pair of request codes, one used when
     * the photo is replaced and one when it is deleted, which onActivityResult matches. Its
     * viewType is set to its own view id as a string, and upLoadPicSuccess compares that string to
     * route upload results back to the right view.
     */
    private fun initView() {
        //右按钮点击
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            // This listener opens the line-service phone through the main plugin server. bindView
            // later assigns another listener to the same toolbar button.
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }

        // Whether each view uses the camera is taken from Constant.isTakePhote(), the same for
        // every view configured here.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("牵引车/车头行驶证")
            .setTvTitle2("(主页+副页)")
            .setViewType(this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).id.toString())
            .setDescV1(SpannableStringBuilder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_8_error)
            .setImgRequestCode(145) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(129) //构建框的requestCode （用于构建框删除照片）

        // The "New" views take two template images, a paper one and an electronic one. The setType
        // values passed to them are used as given.
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("牵引车/车头行驶证")
            .setTvTitle2("年检页")
            .setViewType(this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).id.toString())
            .setDescV1(SpannableStringBuilder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_18_1_error,R.drawable.certification_driver_license_template_diagram_18_1_electron_error)
            .setImgRequestCode(2321) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(2065) //构建框的requestCode （用于构建框删除照片）
            .setType(1)

        // The road transport permit view shows a template toggle, and tapping it opens
        // ExamptImageDialogV1.
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setTvTitle1("道路运输证")
            .setTvTitle2(SpannableHepler().append(SpannableHepler.Txt("(牵引车/车头)","#FA6400")).builder())
            .setViewType(this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).id.toString())
            .setDescV1(SpannableStringBuilder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_10_error,R.drawable.certification_driver_license_template_diagram_10_electron_error)
            .setImgRequestCode(146) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(130) //构建框的requestCode （用于构建框删除照片）
            .setTemplteVisible(true)
            .setListener3(object : ComCertificationUploadImgViewNew.Listener1{
                override fun onClickView(v: View) {
                    ExamptImageDialogV1().show(this@CarrierCarRiskActivityV1)
                }
            })
            .setType(4)

        // The business-licence view gets a highlighted description on a flat background with the
        // same colour at both ends, so it shows no gradient. Its request codes 152 and 136 lead to
        // an upload and to resetImg in onActivityResult.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).setTvTitle1("道路运输经营许可证")
            .setTvTitle2("")
            .setViewType(this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).id.toString())
            .setDescV1(SpannableHepler("要求上传与").append(SpannableHepler.Txt("业户名称","#FF602E")).append("一致的").append(SpannableHepler.Txt("道路运输经营许可证","#FF602E")).append("，请确认无误后再上传。").builder())
            .setDescV1Bg(
                ResUtil.getResColor(R.color.color_FFF1DC),
                ResUtil.getResColor(R.color.color_FFF1DC),
                android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                0F,
                0F,
                ResUtil.getResColor(R.color.color_FFF1DC)
            )
            .setTvDesc1Padding(
                ResUtil.dp2px(14f),
                ResUtil.dp2px(6f),
                ResUtil.dp2px(14f),
                ResUtil.dp2px(6f)
            )
            .setTvDesc1Margin(
                ResUtil.dp2px(14f),
                ResUtil.dp2px(15f),
                ResUtil.dp2px(14f),
                ResUtil.dp2px(15f)
            )
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_9_error)
            .setImgRequestCode(152) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(136) //构建框的requestCode （用于构建框删除照片）

        //挂车/车身行驶证
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("挂车/车身行驶证")
            .setTvTitle2("(主页+副页)")
            .setViewType(this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).id.toString())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_6_error)
            .setDescV1(SpannableStringBuilder())
            .setImgRequestCode(147) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(131) //构建框的requestCode （用于构建框删除照片）

        // The trailer annual page is set up the same way as the tractor one, but with its own
        // request codes, 2353 for update and 2097 for delete.
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("挂车/车身行驶证")
            .setTvTitle2("年检页")
            .setViewType(this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).id.toString())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_20_error,R.drawable.certification_driver_license_template_diagram_18_1_electron_error)
            .setDescV1(SpannableStringBuilder())
            .setImgRequestCode(2353) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(2097) //构建框的requestCode （用于构建框删除照片）
            .setType(1)
        // The ordinary-vehicle licence pages (view4 and view4_1) are shown only when vehicleFlag
        // is "1".
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("行驶证")
            .setTvTitle2("(主页+副页)")
            .setViewType(this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).id.toString())
            .setDescV1(SpannableStringBuilder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_7_error)
            .setImgRequestCode(148) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(132) //构建框的requestCode （用于构建框删除照片）

        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("行驶证")
            .setTvTitle2("年检页")
            .setViewType(this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).id.toString())
            .setDescV1(SpannableStringBuilder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_18_1_error,R.drawable.certification_driver_license_template_diagram_18_1_electron_error)
            .setImgRequestCode(2369) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(2113) //构建框的requestCode （用于构建框删除照片）
            .setType(1)


        // The temporary-plate view holds two images, each with its own template and request-code
        // pair: 149/133 for the first and 150/134 for the second. This pairing is what lets
        // onActivityResult tell the front from the back.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setTvTitle1("临时牌照")
            .setTvTitle2("")
            .setViewType(this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).id.toString())
            .setDescV1(SpannableStringBuilder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_14_error)
            .setStencilImg2(R.drawable.certification_driver_license_template_diagram_11_error)
            .setImgRequestCode(149) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(133) //构建框的requestCode （用于构建框删除照片）
            .setImgRequestCode2(150) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode2(134) //构建框的requestCode （用于构建框删除照片）
            .setTakePhoto(Constant.isTakePhote())
        //人脸照片+车牌号
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).setTemplteVisible(true)
            .setListener3(object : ComCertificationUploadImgView.Listener1{
                // Opens the sample-template H5 page with backup1 and vehicleFlag added after the
                // "#/sampleTemplate" fragment, so they end up inside the fragment. With no
                // language suffix, backup1 "1" and vehicleFlag "2" give the base URL plus
                // "?backup1=1&vehicleFlag=2". With a suffix, the suffix comes first and then
                // "&backup1=...". A null bean field is appended as the text "null".
                override fun onClickView(v: View) {
                    // The _t parameter takes the current time, so each opening builds a different
                    // URL.
                    var ur = HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=${System.currentTimeMillis()}#/sampleTemplate")
                    if(TextUtils.isEmpty(LanguageChangeUtil.getWebUl())){
                        val builder = StringBuilder(ur)
                        builder.append("?backup1=").append(mVehicleDetailsBean?.backup1).append("&").append("vehicleFlag=").append(mVehicleDetailsBean?.vehicleFlag)
                        ur = builder.toString()
                    }else{
                        val builder = StringBuilder(ur)
                        builder.append(LanguageChangeUtil.getWebUl()).append("&backup1=").append(mVehicleDetailsBean?.backup1)
                        builder.append("&").append("vehicleFlag=").append(mVehicleDetailsBean?.vehicleFlag)
                        ur = builder.toString()
                    }
                    X5WebActivity.startNoTitleContentUI(this@CarrierCarRiskActivityV1,ur)
                }
            })
            .setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("人脸+车牌号照片")
            .setViewType(this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).id.toString())
            .setDescV1(SpannableHepler("请上传本人与认证车辆的合影，需要包含").append(
                SpannableHepler.Txt("人脸、车头车牌", "#FF602E")).builder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_23_error)
            .setImgRequestCode(153) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(137) //构建框的requestCode （用于构建框删除照片）
            .setIvMainImgScaleType(ImageView.ScaleType.FIT_XY)//设置上传示例图片
            .setIvMainImgAddHeight(ResUtil.dp2px(180f))

        // Its title, description and template can be changed again in onVehicleDetail: for
        // vehicleFlag "1" and when backup1 is "1".
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("车尾车牌+车身照片")
            .setViewType(this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).id.toString())
            .setDescV1(SpannableHepler("请上传认证车辆的车辆照片，需要包含").append(
                SpannableHepler.Txt("车尾车牌、车身", "#FF602E")).builder())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_24_error)
            .setImgRequestCode(257) //构建框的requestCode （用于构建框更新照片）
            .setImgDeleteRequestCode(256) //构建框的requestCode （用于构建框删除照片）
            .setIvMainImgScaleType(ImageView.ScaleType.FIT_XY) //设置上传示例图片
            .setIvMainImgAddHeight(ResUtil.dp2px(180f))
    }

    /**
     * Two independent requests whose results arrive in onQueryDictSuccess and onVehicleDetail.
     * Neither depends on the other, and the code does not depend on which arrives first.
     */
    override fun initData() {
        viewModel?.queryDict(ReqQueryDictConfigV3("PLATE_COLOR"))
        viewModel?.queryVehicleDetail(vehicleId)
    }

    /**
     * 修改或添加车辆成功
     */
    @LiveDataMatch(tag = "车辆信息更新成功")
    fun onSaveOrUpdateSuccess(){
        //完善资质成功跳转至中转页面
        CarrierAddcarSubmitSuccessActivity.start(this)
        // Sends an empty refresh event through the main plugin server before this screen closes.
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf<String, Any>())
        finish()
    }

    /**
     * 检验驾驶证是否过期返回
     */
    @LiveDataMatch
    fun isShowDriverLicenseExpireTipSuccess(data: RspIsShowDriverLicenseExpireTip?){
        // A null response is ignored. A value of "1" offers a choice: the cancel button goes to
        // adding a vehicle and OK goes to updating the driver licence. Any other value goes
        // straight to CertificationAddNewVehicleActivity.
        data?:return
        if(TextUtils.equals(data.data,"1")){
            val build = DialogBuilder()
            build.setCancelText("继续添加")
            build.setMessage("当前驾驶证已过期，请更新")
            build.setOKText("更新驾驶证")
            build.setCancelListener { dialog, which -> CertificationAddNewVehicleActivity.jumpPage(this) }
            build.setOkListener { dialog, which ->
                dialog.dismiss()
                //跳转到驾驶证更新
                DriverPerfectActivity.start(this, "", "PIC_TYPE_DRIVER")
            }
            showDialog(build)
        }else{
            //跳转到车辆新增
            CertificationAddNewVehicleActivity.jumpPage(this)
        }
    }

    /**
     * 车辆删除
     */
    @LiveDataMatch
    fun onDeleteVehicleInfo(rspBase: BaseRsp<ResultData>){
         // Two resultCode values are checked before the success flag, and each shows its own
         // dialog and returns. Any other code, or a null data, falls through to the success or
         // failure handling below.
         if (rspBase.data!=null) {
             if (rspBase.data?.resultCode == "MV2160001") {
                 showDialog(
                     DialogBuilder().setTitle("提示")
                         .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                         .setCancelText("确定")
                         .setOKText("添加车辆")
                         .setOkListener { dialog, which ->
                             viewModel?.checkCanAddVehicle()
                             // The add-vehicle button calls checkCanAddVehicle.
                             dialog.dismiss()
                         }
                 )
                 return
             }
             if (rspBase.data?.resultCode == "MV2160002") {
                 showDialog(
                     DialogBuilder().setTitle("提示")
                         .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                         .setCancelText("确定")
                         .setOKText("查看运单")
                         .setOkListener { dialog, which ->
                             val pluginServer = AOrderServer.getPluginServer()
                             // Opens waybill search for this vehicle's plate number. If the detail
                             // never loaded, it shows a toast, and nothing happens when the order
                             // plugin server is absent.
                             pluginServer?.let {
                                 if(mVehicleDetailsBean == null){
                                     Toast.makeText(this,"未找到车牌号",Toast.LENGTH_SHORT).show()
                                 }else{
                                     it.openWaybillSearch(this, mVehicleDetailsBean!!.plateNumber)
                                 }
                             }
                             dialog.dismiss()
                         }
                 )
                 return
             }
         }
        // On success, a dialog that cannot be cancelled and has only an OK button posts
        // DriverDeleteVehicleEvent(true) and closes the screen. On failure, the response message
        // is shown and the screen stays open.
        if(rspBase.success()){
            showDialog(DialogBuilder().setTitle("提示")
                .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                .setCancelable(false)
                .setHideCancel(true)
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    postEvent(DriverDeleteVehicleEvent(true))
                    finish()
                })
        }else{
            showDialogToast(rspBase.msg)
        }
    }

    /**
     * 车辆详情
     */
    @LiveDataMatch
    fun onVehicleDetail(vehicleDetailsBean: VehicleDetailsBean?){
        // The bean is stored before the UI is built, so the save, OCR and upload handlers see the
        // same detail. A null detail is stored and leaves the views as bindView left them.
        mVehicleDetailsBean = vehicleDetailsBean
        vehicleDetailsBean?.run {
            findViewById<TextView>(R.id.tvSelectPlate).text = plateNumber
            findViewById<TextView>(R.id.tvSelectPlateColor).text = plateNumberColor
            if(!TextUtils.isEmpty(remark)){
                findViewById<EditText>(R.id.noteTv).setText(remark)
            }
            // For vehicleFlag "1", the permit title's highlight is cleared and the question row
            // asks about total mass. Whether backup2 is "1" decides if the road permit and
            // business licence may appear.
            if(vehicleFlag == "1"){ //1 = 普通车，其他 = 半挂车
                //道路运输证
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setTvTitle2("")
                findViewById<InputViewClick>(R.id.inputType1).setTitle("总质量是否大于4.5吨",true)
                findViewById<InputViewClick>(R.id.inputVehicleType).setContent("普通车")
                if (backup2 == "1") {
                    findViewById<InputViewClick>(R.id.inputType1).setContent("是")
                    // 行驶证
                    if (isTrue2or3(triverPermitRiskAudit)) {
                        // Audit reasons are split on the full-width semicolon "；" into a list of
                        // lines, so "A；B" shows two reasons. A flagged view is also made
                        // deletable.
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setCanDelete(true).setErrorMsg(
                            triverPermitRiskAuditText.split("；").toMutableList()),true)
                    } else {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4),false)
                    }
                    //行驶证年检页
                    if(isTrue2or3(annualVehicleLicenseRiskAudit)){
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setCanDelete(true).setErrorMsg(
                            annualVehicleLicenseAuditText.split("；").toMutableList()).setModeType(isElectronicAnnualVehicleLicense),true)
                    }else{
                        // Unflagged views still get setModeType, because save reads modeType from
                        // this view whether or not it is visible.
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setModeType(isElectronicAnnualVehicleLicense),false)
                    }
                    // 道路运输证
                    if (isTrue2or3(roadTransportPermitRiskAudit)) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setCanDelete(true).setErrorMsg(
                            roadTransportPermitRiskAuditText.split("；").toMutableList()).setModeType(isElectronicTransportLicense),true)
                    } else {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2),false)
                    }
                    //道路运输经营许可证
                    if(isTrue4or6(transportPermissionRiskAudit)){
                        view6Tag = true
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).setCanDelete(true).setErrorMsg(
                            roadTransportPermitRiskAuditText.split("；").toMutableList()),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6),false)
                    }
                } else {
                    findViewById<InputViewClick>(R.id.inputType1).setContent("否")
                    //行驶证
                    if (isTrue2or3(triverPermitRiskAudit)) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setCanDelete(true).setErrorMsg(
                            triverPermitRiskAuditText.split("；").toMutableList()),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4),false)
                    }
                    //行驶证年检页
                    if(isTrue2or3(annualVehicleLicenseRiskAudit)){
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setCanDelete(true).setErrorMsg(annualVehicleLicenseAuditText.split("；").toMutableList()).setModeType(
                            isElectronicAnnualVehicleLicense),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setModeType(
                            isElectronicAnnualVehicleLicense),false)
                    }

                }
                // Ordinary vehicles swap both group-photo templates for their "_1" variants.
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).setStencilImg(R.drawable.certification_driver_license_template_diagram_23_1_error)
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setStencilImg(R.drawable.certification_driver_license_template_diagram_24_1_error)
            } else {
                //道路运输证
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setTvTitle2(SpannableHepler().append(SpannableHepler.Txt("(牵引车/车头)","#FA6400")).builder())
                // For semi-trailers, the permit title keeps the tractor highlight and the question
                // row asks about temporary or over-limit plates; backup1 decides which documents
                // may appear.
                findViewById<InputViewClick>(R.id.inputType1).setTitle("是否为临时/超牌车辆",true)
                findViewById<InputViewClick>(R.id.inputVehicleType).setContent("半挂车")
                if (backup1 == "1") {
                    findViewById<InputViewClick>(R.id.inputType1).setContent("是")
                    // 行驶证
                    if (isTrue2or3(triverPermitRiskAudit)) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(true).setErrorMsg(triverPermitRiskAuditText.split("；").toMutableList()),true)
                    } else {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1),false)
                    }
                    //行驶证年检页
                    if(isTrue2or3(tractorVehicleLicenseRiskAudit)){
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).setCanDelete(true).setErrorMsg(tractorVehicleLicenseAuditText.split("；").toMutableList()).setModeType(
                            isElectronicAnnualVehicleLicense),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).setModeType(
                            isElectronicAnnualVehicleLicense),false)
                    }

                    // 道路运输证
                    if (isTrue2or3(roadTransportPermitRiskAudit)) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setCanDelete(true).setErrorMsg(roadTransportPermitRiskAuditText.split("；").toMutableList()).setModeType(
                            isElectronicTransportLicense),true)
                    } else {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setModeType(isElectronicTransportLicense),false)
                    }

                    //道路运输经营许可证
                    if(isTrue4or6(transportPermissionRiskAudit)){
                        view6Tag = true
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).setCanDelete(true).setErrorMsg(
                            roadTransportPermitRiskAuditText.split("；").toMutableList()),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6),false)
                    }
                    // Mirrors the four temporary-plate cases in save. Both flagged merges both
                    // reason lists and shows both templates. Front only hides the second template.
                    // Back only hides the first template and shows the second. Neither hides the
                    // view.
                    if(isTrue2or3(overloadPlateFrontRiskAudit) && isTrue2or3(overloadPlateBackRiskAudit)){
                        //添加临时牌照
                        val ls = mutableListOf<String>()
                        ls.addAll(overloadPlateFrontAuditText.split("；").toMutableList())
                        ls.addAll(overloadPlateBackAuditText.split("；").toMutableList())
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setStencilImg2Visible(true).setErrorMsg(ls),true)
                    }else if(isTrue2or3(overloadPlateFrontRiskAudit)){
                        //添加临时牌照正面
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setStencilImg2Visible(false).setErrorMsg(
                            overloadPlateFrontAuditText.split("；").toMutableList()),true)
                    }else if(isTrue2or3(overloadPlateBackRiskAudit)){
                        //添加临时牌照反面
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setStencilImgVisible(false).setStencilImg2Visible(true).setErrorMsg(
                            overloadPlateBackAuditText.split("；").toMutableList()),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5),false)
                    }

                } else {
                    findViewById<InputViewClick>(R.id.inputType1).setContent("否")
                    // 行驶证
                    if (isTrue2or3(triverPermitRiskAudit)) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(true).setErrorMsg(triverPermitRiskAuditText.split("；").toMutableList()),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1),false)
                    }

                    //行驶证年检页
                    if(isTrue2or3(tractorVehicleLicenseRiskAudit)){
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).setCanDelete(true).setErrorMsg(tractorVehicleLicenseAuditText.split("；").toMutableList()).setModeType(
                            isElectronicAnnualVehicleLicense),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1),false)
                    }

                    // 道路运输证
                    if (isTrue2or3(roadTransportPermitRiskAudit)) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setCanDelete(true).setErrorMsg(roadTransportPermitRiskAuditText.split("；").toMutableList()).setModeType(
                            isElectronicTransportLicense),true)
                    } else {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setModeType(isElectronicTransportLicense),false)
                    }
                    //道路运输经营许可证
                    if(isTrue4or6(transportPermissionRiskAudit)){
                        view6Tag = true
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).setCanDelete(true).setErrorMsg(
                            roadTransportPermitRiskAuditText.split("；").toMutableList()),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6),false)
                    }

                    // 挂车行驶证主副页
                    if (isTrue2or3(trailerNewRiskAudit)) {
                        // The trailer main page also shows trailerPlateNumber in a third title
                        // with a drawable background.
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setCanDelete(true).setErrorMsg(trailerNewRiskAuditText.split("；").toMutableList()).setTvTitle3(trailerPlateNumber,
                            R.drawable.base_file_ffcc41_ssolid_000000_stroke_2_radius),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3),false)
                    }
                    //挂车行驶证年检页
                    if(isTrue2or3(trailerVehicleLicenseRiskAudit)){
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setCanDelete(true).setErrorMsg(trailerVehicleLicenseAuditText.split("；").toMutableList()).setModeType(
                            isElectronicTrailerVehicleLicense),true)
                    }else{
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setModeType(
                            isElectronicTrailerVehicleLicense),false)
                    }

                }
            }

            //人脸照片+车牌号(针对所有车型都可以）
            ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).setDescV1(
                StringUtilV1.initSb1(plateNumber)).setCanDelete(true).setErrorMsg(personCarUrl1AuditContent.let { it?.split("；")?.toMutableList() }),
                isTrue2or3(personCarUrl1RiskAudit))
            //车尾车牌+车身照片(大车）挂车（半挂上传车尾车牌+车身），半挂车（上传车头车牌+车身）
            ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setDescV1(
                StringUtilV1.initSb2(if(TextUtils.equals("2",vehicleFlag)) trailerPlateNumber else plateNumber)).setCanDelete(true).setErrorMsg(personCarUrl2AuditContent.let { it?.split("；")?.toMutableList() }),
                isTrue2or3(personCarUrl2RiskAudit))
            // Both group photos were set up just above for every vehicle type, each made visible
            // only when its personCarUrl audit passes isTrue2or3, with null reason text giving a
            // null list. The second photo's description uses trailerPlateNumber when vehicleFlag
            // is "2" and plateNumber otherwise. When backup1 is "1", that second photo switches to
            // the front-plate title, description and template.
            if(TextUtils.equals("1",backup1)){
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTvTitle1("车头车牌+车身照片").setDescV1(
                    StringUtilV1.initSb3(plateNumber)).setStencilImg(R.drawable.certification_driver_license_template_diagram_24_2_error)
            }
        }
    }

    /**
     * ocr返回
     */
    @LiveDataMatch(tag="行驶证OCR")
    fun onCheckVehicleOcrSuccess(data: CheckVehicleOcr?,licenseType:String){
        // licenseType "1" is the tractor or ordinary licence, and it clears licenseTypeOcr3 for
        // vehicleFlag "1" and licenseTypeOcr1 otherwise. Any other type clears licenseTypeOcr2.
        // The flags are cleared before the null check, so an empty result still uses up the single
        // OCR attempt.
        if(licenseType == "1"){
            if (mVehicleDetailsBean?.vehicleFlag == "1") {
                licenseTypeOcr3 = false
            }else{
                licenseTypeOcr1 = false
            }
        }else{
            licenseTypeOcr2 = false
        }
        data?:return
        // Only licence type "1" writes the recognised plate into the plate field; trailer OCR
        // results do not change it.
        if(licenseType == "1"){
            findViewById<TextView>(R.id.tvSelectPlate).text = data.plateNumber
        }
    }


    /**
     * True for "1", "2" or "3"; false for null and any other string, for example "0". This one
     * check decides both visibility in onVehicleDetail and validation in save.
     */
    private fun isTrue2or3(value: String?): Boolean {
        return value == "1" || value == "2" || value == "3"
    }

    /**
     * True only for "4" or "6". It controls the business-licence view6, and upLoadPicSuccess also
     * accepts "-1" next to it.
     */
    private fun isTrue4or6(value: String?): Boolean {
        return value == "4" || value == "6"
    }


    /**
     * ocr失败
     */
    @LiveDataMatch(tag="行驶证OCR")
    fun onCheckVehicleOcrFailed(licenseType:String){
        // The image is cleared back to its template and an empty URL only while that slot's OCR
        // flag is still true. The flag is then cleared, so once it is cleared a later failure
        // leaves the uploaded image in place.
        if(licenseType == "1"){
            if (mVehicleDetailsBean?.vehicleFlag == "1") {
                if (licenseTypeOcr3)  {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setStencilImg().setUrl("")
                }
                licenseTypeOcr3 = false
            }else{
                if (licenseTypeOcr1) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg().setUrl("")
                licenseTypeOcr1 = false
            }
        }else{
            if (licenseTypeOcr2) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setStencilImg().setUrl("")
            licenseTypeOcr2 = false
        }
    }

    @LiveDataMatch(tag = "查询准驾车型")
    fun onQueryDictSuccess(  data: RspQueryDictConfigV3) {
        // Display strings are built in the same order as mList, with a null value becoming "" so
        // positions stay aligned, then a new picker replaces any earlier one.
        this.mList = data.records
        val strList: MutableList<String> = ArrayList()
        mList?.let {
            for (db in it) {
                strList.add(db.value ?: "")
            }
        }
        optionPickView = initOptionView(strList)
    }

    @LiveDataMatch
    fun onUserUpgradeSaveLicenseSuccess() {
        // Posts a face-recognition event through RxBus and closes the screen.
        RxBusEventManager.postEvent(RxBusFaceRecognition(true, "", "3"))
        this.finish()
    }

    /**
     * The picker's callback uses only the first-level index to read mList and writes that record's
     * value into tvSelectPlateColor. Save validates that field, and selectPlateNumber reads it to
     * choose the plate length.
     */
    private fun initOptionView(data: List<String>): OptionsPickerView<String> {
        val view: OptionsPickerView<String> =
            OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View? ->
                // 返回的分别是三个级别的选中位置
                val rspQueryDictConfigV4 = mList?.get(options1)
                findViewById<TextView>(R.id.tvSelectPlateColor).text = rspQueryDictConfigV4?.value ?: ""
            }.setTitleText("请选择")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 1)
                .isCenterLabel(false)
                .build()
        // Only one level of data is set, so options1 is the only index that matters in the
        // callback.
        view.setPicker(data)
        return view
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String,picUrl:String) {
        // t1 and t2 both come out "1" for vehicleFlag "1" and "2" otherwise. They are passed as
        // the second OCR argument, and the third argument uses the same "1"/"2" values that the
        // OCR result handlers branch on.
        val t1 = if(mVehicleDetailsBean?.vehicleFlag=="1")"1" else "2"
        val t2 = if(mVehicleDetailsBean?.vehicleFlag=="1")"1" else "2"
        // Each branch compares the upload tag with a view's viewType, which initView set to the
        // view id, and the first match takes the URL. The "temporaryPlateBack" tag has its own
        // branch.
        if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setUrl(picUrl)
            if(licenseTypeOcr1){
                 // OCR runs only for the first upload into this slot. The callback clears the
                 // flag, and a true result reopens the upload on the main thread through
                 // runOnUiThread.
                 viewModel?.checkVehicleOcr(ReqCheckVehicleLicenseOcr(picUrl, t1, "1")){
                    licenseTypeOcr1 = false
                    if (it) {
                        runOnUiThread {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).openUploadV1()
                        }
                    }
                }
            }
        } else if (viewType == this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).viewType) {
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).setUrl(picUrl)
        }else if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).setUrl(picUrl)
        }  else if (viewType == this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).viewType) {
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setUrl(picUrl)
            //道路运输证ocr
            if(isTrue4or6(mVehicleDetailsBean?.transportPermissionRiskAudit) || TextUtils.equals(mVehicleDetailsBean?.transportPermissionRiskAudit,"-1")){
                getViewModel(CertificationAddNewVehicleModel::class.java).checkVehicleTransportLicenseOcr(ReqCheckVehicleTransportLicenseOcr(picUrl)){
                    transportBusinessNo = it
                    ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6),it.isEmpty())
                    resetImg()
                    view6Tag = it.isEmpty()
                }
            }
        }else if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).viewType) {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setUrl(picUrl)
                    if(licenseTypeOcr2){
                        // The trailer licence sends t2 and type "2", so its result clears
                        // licenseTypeOcr2 and leaves the plate field alone.
                        viewModel?.checkVehicleOcr(ReqCheckVehicleLicenseOcr(picUrl, t2, "2")){
                            licenseTypeOcr2 = false
                            if(it){
                                runOnUiThread {
                                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).openUploadV1()
                                }
                            }
                        }
                    }
        }else if (viewType == this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).viewType) {
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setUrl(picUrl)
        } else if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setUrl(picUrl)
            if(licenseTypeOcr3){
                viewModel?.checkVehicleOcr(ReqCheckVehicleLicenseOcr(picUrl, t1, "1")){
                    licenseTypeOcr3 = false
                    if(it){
                        runOnUiThread {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).openUploadV1()
                        }
                    }
                }
            }
        }else if (viewType == this.findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).viewType) {
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setUrl(picUrl)
        }  else if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).viewType) {
            // The temporary plate view holds two images; this is the front, the back's upload is
            // tagged "temporaryPlateBack".
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setUrl(picUrl)
        } else if (viewType == "temporaryPlateBack") {
            // The back side of the temporary plate arrives under this fixed tag from request code
            // 150 and fills the view's second URL, which save reads as url2.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setUrl2(picUrl)
        }
        else if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).setUrl(picUrl)
        }
        else if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setUrl(picUrl)
        }
    }

    /**
     * Cancelled or failed results are ignored. Delete codes put the template image back. Update
     * codes pass the result to the view and then upload its image. Licence pages go through
     * upLoadPicNoZip and the others through upLoadPic, and the URL comes back in upLoadPicSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // These are the delete codes from initView. Where setUrlType is called, it is chained
            // after setStencilImg to reset the view's URL type along with its image.
            129 -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg()
            2065 -> findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).setStencilImg()
            130 -> findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).setStencilImg()
            131 -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setStencilImg().setUrlType("1")
            2097 -> findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setStencilImg()
            132 -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setStencilImg().setUrlType("1")
            2113 -> findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).setStencilImg()
            133 -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setStencilImg().setUrlType("1")
            134 -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setStencilImg2().setUrlType("2")
            // Deleting the business licence goes through resetImg, which also sets its URL type to
            // "1".
            136 -> {resetImg()}
            137 -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).setUrlType("1").setStencilImg()
            256 -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setUrlType("1").setStencilImg()
            // These are the update codes. onActivityResult_2 loads the picked image into the
            // view's eImg, whose path is then uploaded under the view's own viewType.
            145 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .onActivityResult_2(requestCode, resultCode, data)
                viewModel?.upLoadPicNoZip(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg.path,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType)
            }
            2321 -> {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1)
                    .onActivityResult_2(requestCode, resultCode, data)
                viewModel?.upLoadPicNoZip(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).eImg.path,findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1_1).viewType)
            }
            146 -> {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2)
                    .onActivityResult_2(requestCode, resultCode, data)
                viewModel?.upLoadPic(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).eImg.path,findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView2).viewType)
            }
            152 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6)
                    .onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel?.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).eImg.path,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).viewType)
            }
            147 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3)
                    .onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel?.upLoadPicNoZip(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).eImg.path,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).viewType)
            }
            2353 -> {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1)
                    .onActivityResult_2(requestCode, resultCode, data)
                viewModel?.upLoadPicNoZip(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).eImg.path,findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).viewType)
            }
            148 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4)
                    .onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel?.upLoadPicNoZip(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).eImg.path,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).viewType)
            }
            2369 -> {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1)
                    .onActivityResult_2(requestCode, resultCode, data)
                viewModel?.upLoadPicNoZip(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).eImg.path,findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView4_1).viewType)
            }
            149 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel?.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).eImg.path,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).viewType)
            }
            150 -> {
                // The back image uses onActivityResult2 and eImg2. It shares its viewType with the
                // front, so it is uploaded under "temporaryPlateBack" to keep the two apart.
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .onActivityResult2(requestCode, resultCode, data).setUrlType("2")
                // The back side of the temporary plate uploads eImg2 but shares one viewType with
                // the front, so its upload is tagged "temporaryPlateBack" for upLoadPicSuccess.
                viewModel?.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).eImg2.path,"temporaryPlateBack")
            }
            153 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1)
                    .onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel?.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).eImg.path,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto1).viewType)
            }
            257 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                    .onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel?.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).eImg.path,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).viewType)
            }
        }
    }

    /**
     * Restores the business-licence view to its template image and URL type "1". Both the delete
     * code 136 and the road-permit OCR callback call it.
     */
    private fun resetImg() {
         findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6)
            .setUrlType("1")
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_9_error)
    }
    // 状态保存在道路运输经营许可证控件的 tag 上
    private var view6Tag: Boolean
        set(value) {
            // view6Tag has no backing field; its value lives in the business-licence view's tag. A
            // tag that is not a Boolean, such as the initial null, reads as false. onVehicleDetail
            // and the road-permit OCR callback write it, and save reads it.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).tag = value
        }
        get() {
            return findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView6).tag.let {version->
                version as? Boolean ?: false
            }
        }
    /**
     * 弹窗-车牌选择
     */
    private fun selectPlateNumber() {
        // Reads the plate colour to decide the length. The two colour names checked give 8
        // characters and any other text gives 7. province keeps its value across dialog callbacks,
        // so the first selection sets it and a later one completes the plate.
        var province: String = "" //车牌省份
        //车牌颜色
        val name = findViewById<TextView>(R.id.tvSelectPlateColor).text.toString()
        val isGreen = (name=="绿牌") || (name=="黄绿牌")
        val plateNum = if (isGreen) 8 else 7
        //车牌号数据源
        val data = mutableListOf<PlateNumberDialog.Build<String>>().apply {
            add(PlateNumberDialog.Build.getPalteProvinceData())
            add(PlateNumberDialog.Build.getPalteLetterData())
        }
        //车牌号弹出框
        val plateNumberDialog = PlateNumberDialog(this, plateNum == 8)
            .setData(data)
            .setISelect(object : PlateNumberDialog.ISelect<String> {
                override fun onSelect(vararg ss: String) {
                    if (TextUtils.isEmpty(province)) {
                        // The first callback keeps the province text without its last character
                        // and drops the province list, so the dialog then offers only the letter
                        // data.
                        province = ss[0].substring(0, ss[0].length - 1)
                        if (data.size > 1) data.removeAt(0) //移除省份数据
                        return
                    }
                    //车牌号字符串处理
                    val sb = StringBuilder(province)
                    ss.forEach { sb.append(it) }
                    //回调给UI组件
                    val mPlateNum = sb.toString()
                    // 5 位的车牌号   ->  京 m 12345
                    // 6 位的车牌号   ->  京 mh 6 789
                    if (plateNum == 7 && mPlateNum.length == 7) {
                        findViewById<TextView>(R.id.tvSelectPlate).text = mPlateNum
                    } else if (plateNum == 8 && mPlateNum.length == 8) {
                        findViewById<TextView>(R.id.tvSelectPlate).text = mPlateNum
                    }else{
                        showToast("车牌号码格式错误!")
                    }
                }
            })
        //显示
        plateNumberDialog.show()
    }
}
