/*
 * Shows a driver's rejected certification documents so the driver can replace the flagged ones and
 * send the new set of image URLs back. onMemberDetailSuccess fills seven URL fields, warning
 * styles and reason rows from MemberDetails. A tap sets flagPic and opens either a picker dialog
 * or a preview. onActivityResult shows a picked file, records its slot in uploadSlots and starts
 * an upload, and upLoadPicSuccess writes the returned URL into that slot's field. The tv_next
 * handler checks every flagged slot for a URL before calling updateSeniorMemberInfo, and
 * updateSeniorMemberInfoSuccess moves on to the success screen.
 */
package com.zalravo.certificate.driver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.Utils
import com.zalravo.certificate.driver.bean.MemberDetails
import com.zalravo.certificate.driver.model.CertificateModel
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.widget.inputv2.InputViewImage
import com.zalravo.comm.x5.X5WebActivity
import java.io.File

/**
 * The three plain ImageViews and the next button come to onClick through View.OnClickListener,
 * while the four InputViewImage slots go through imageViewListener instead.
 */
class DriverResubmitFinalJudgmentActivity : BaseActivity<CertificateModel>(), View.OnClickListener {
    /**
     * Selects which document slot the next picked image and upload result belong to: 0 transport
     * permit, 1 driving licence, 4 trailer licence, 7 person-with-vehicle photo, 8 ID front, 9 ID
     * back, 10 driver's licence. It is set on each tap and read later in onActivityResult, which
     * records it for the picked file, so upLoadPicSuccess fills the slot that file was picked for.
     */
    private var flagPic = 0
    /**
     * Maps each picked file to the slot that was selected when it was picked, and each entry is
     * removed when its upload succeeds. An upload that finishes after the user has tapped another
     * slot therefore still lands in the right field. java.io.File compares by path, so picking the
     * same path for two slots keeps only the later slot: the first success removes that entry and
     * the second result falls back to flagPic.
     */
    private val uploadSlots = HashMap<File, Int>()
    /**
     * Each URL field holds the server path of the current image for its slot, or an empty string
     * when there is none. An empty value counts as missing at submit time whenever the slot's
     * audit or supplement flag is "1".
     */
    private var transportCertificateUrl: String = ""  //运输证 flagPic = 0
    private var driverLicUrl: String = ""  //驾驶证 flagPic = 10
    private var personCarUrl: String = ""  //人车合影 flagPic = 7
    private var idcardPositiveUrl: String = ""  // 正面 flagPic = 8
    private var idcardReseverUrl: String = ""  // 反面 flagPic = 9
    private var triverPermitUrl: String = ""  //行驾证 flagPic = 1
    private var carbodyDriverUrl: String = ""  //挂车行驶证 flagPic = 4
    // 是否可删除
    private val delete = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so everything the page shows comes from the view
            // model's member details.
            val starter = Intent(context, DriverResubmitFinalJudgmentActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Each lazy view runs findViewById once, on first access, and caches the result, so none may
     * be read before the layout is set.
     */
    val tvReasonTip by lazy { findViewById<TextView>(R.id.tv_reason_tip) }
    val mIvPersoncar by lazy { findViewById<ImageView>(R.id.iv_personcar) }
    val rlPersonCar by lazy { findViewById<RelativeLayout>(R.id.rl_person_car) }
    val ivPersongCarWarning by lazy { findViewById<ImageView>(R.id.iv_persong_car_warning) }
    val llPersonCarDetailReason by lazy { findViewById<LinearLayout>(R.id.llPersonCarDetailReason) }
    val tvPersonCarDetailReason by lazy { findViewById<TextView>(R.id.tvPersonCarDetailReason) }

    val ivIdcardPositive by lazy { findViewById<ImageView>(R.id.iv_idcard_positive) }
    val ivIdcardPositiveWarning by lazy { findViewById<ImageView>(R.id.iv_idcard_positive_warning) }
    val rlIdcardPositive by lazy { findViewById<RelativeLayout>(R.id.rl_idcard_positive) }
    val llIdcardPositiveDetailReason by lazy { findViewById<LinearLayout>(R.id.llIdcardPositiveDetailReason) }
    val tvIdcardPositiveDetailReason by lazy { findViewById<TextView>(R.id.tvIdcardPositiveDetailReason) }

    val rlIdcardReversesite by lazy { findViewById<RelativeLayout>(R.id.rl_idcard_reverse) }
    val ivIdcardReversesite by lazy { findViewById<ImageView>(R.id.iv_idcard_reverse) }
    val ivIdcardReversesiteWarning by lazy { findViewById<ImageView>(R.id.iv_idcard_reverse_warning) }
    val llIdCardReverseDetailReason by lazy { findViewById<LinearLayout>(R.id.llIdCardReverseDetailReason) }
    val tvIdCardReverseDetailReason by lazy { findViewById<TextView>(R.id.tvIdCardReverseDetailReason) }

    val driversLicensePic by lazy { findViewById<InputViewImage>(R.id.drivers_license_pic) }
    val llDriversLicenseDetailReason by lazy { findViewById<LinearLayout>(R.id.llDriversLicenseDetailReason) }
    val tvDriversLicenseDetailReason by lazy { findViewById<TextView>(R.id.tvDriversLicenseDetailReason) }

    val tranportCertificatePic by lazy { findViewById<InputViewImage>(R.id.transport_certificate_pic) }
    val llTransportDetailReason by lazy { findViewById<LinearLayout>(R.id.llTransportDetailReason) }
    val tvTransportDetailReason by lazy { findViewById<TextView>(R.id.tvTransportDetailReason) }

    val mCarbodyDriverLicensePic by lazy { findViewById<InputViewImage>(R.id.carbody_driver_license_pic) }
    val llCarBodyDriverDetailReason by lazy { findViewById<LinearLayout>(R.id.llCarBodyDriverDetailReason) }
    val tvCarBodyDriverDetailReason by lazy { findViewById<TextView>(R.id.tvCarBodyDriverDetailReason) }

    val mDriveringLicensePic by lazy { findViewById<InputViewImage>(R.id.drivering_license_pic) }
    val llDriveringDetailReason by lazy { findViewById<LinearLayout>(R.id.llDriveringDetailReason) }
    val tvDriveringDetailReason by lazy { findViewById<TextView>(R.id.tvDriveringDetailReason) }

    val llContent by lazy { findViewById<TextView>(R.id.ll_content) }
    val tvNext by lazy { findViewById<TextView>(R.id.tv_next) }

    /**
     * Copied from MemberDetails in onMemberDetailSuccess. The string "1" marks a slot as needing a
     * new image, and tv_next checks it again before it submits. Until the details arrive these
     * stay empty, so no slot is required.
     */
    var driverLicUrlSupplementFlag: String = "" //驾驶证补充信息
    var roadTransportPermitSupplementFlag: String = "" //道路运输证补充信息
    var drivingLicenseSupplementFlag: String = "" //行驶证补充证明
    var carBodyDrivingLicenseSupplementFlag: String = "" //挂车行驶证补充证明（是否必填）
    var frontIdCardRiskAudit: String = "" //身份证正面风控标识
    var negativeIdCardRiskAudit: String = "" //身份证反面风控标识
    var personCarRiskAudit: String = "" //人车合影风控标识
    /**
     * "1" hides the trailer slot on load. The trailer check at submit also needs "2" here, so any
     * other value never blocks submission for a missing trailer image.
     */
    var vehicleFlag: String = "" //车辆归属

    /**
     * Binds every tap handler, and no data is read here. The four InputViewImage slots share
     * imageViewListener, which branches on view id, and the remaining views go to this activity's
     * onClick.
     */
    override fun bindView(savedInstanceState: Bundle?) {

        tranportCertificatePic.setListener(imageViewListener)
        driversLicensePic.setListener(imageViewListener)
        mCarbodyDriverLicensePic.setListener(imageViewListener)
        mDriveringLicensePic.setListener(imageViewListener)
        mIvPersoncar.setOnClickListener(this)
        ivIdcardPositive.setOnClickListener(this)
        ivIdcardReversesite.setOnClickListener(this)

        tvNext.setOnClickListener(this)

        findViewById<View>(R.id.tv_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Dials a fixed service number with this activity as the context.
                PhoneUtil.callPhone(this@DriverResubmitFinalJudgmentActivity, "400-000-0000")
            }
        })

        findViewById<View>(R.id.tv_wt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the help page in the web activity. The current time is added as a query
                // value, so each open requests a different URL.
                X5WebActivity.start(this@DriverResubmitFinalJudgmentActivity, HttpURLConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/identificationHelp"), "使用帮助")
            }
        })
    }

    @LiveDataMatch
    fun onMemberDetailSuccess(data: MemberDetails) {
        // With "1" the trailer slot is hidden. Any other value, including an empty one, keeps it
        // and gives the transport and driving-licence slots tractor-specific titles.
        vehicleFlag = data.vehicleFlag
        if (TextUtils.equals(vehicleFlag, "1")) {
            //车辆归属为1时隐藏挂车行驶证
            mCarbodyDriverLicensePic.visibility = View.GONE
        } else {
            tranportCertificatePic.title = "牵引车道路运输证"
            mDriveringLicensePic.title = "牵引车行驶证主副页"
        }

        //身份证正反面风控提醒
        frontIdCardRiskAudit = data.frontIdCardRiskAudit //身份证正面风控标识
        negativeIdCardRiskAudit = data.negativeIdCardRiskAudit //身份证反面风控标识
        personCarRiskAudit = data.personCarRiskAudit //人车合影风控标识

        //各补充条件
        driverLicUrlSupplementFlag = data.driverLicUrlSupplementFlag  //驾驶证补充信息
        roadTransportPermitSupplementFlag = data.roadTransportPermitSupplementFlag //道路运输证补充信息
        drivingLicenseSupplementFlag = data.drivingLicenseSupplementFlag //行驶证补充证明
        carBodyDrivingLicenseSupplementFlag = data.carBodyDrivingLicenseSupplementFlag //挂车行驶证补充证明（是否必填）


        // The three risk-audited slots (ID front, ID back, person-with-vehicle) each follow the
        // same steps. Take the server URL. If the audit flag is "1", paint the slot red, show its
        // warning icon and clear the URL, so the old image is neither loaded nor resubmitted.
        // Example: frontIdCardRiskAudit "1" with a stored frontIdCardUrl leaves idcardPositiveUrl
        // empty, and submit stops until a new upload succeeds.
        idcardPositiveUrl = data.frontIdCardUrl
        //本人身份证正反面, 根据后台返回判断是否样式
        if (TextUtils.equals(frontIdCardRiskAudit, "1")) {//判断是否风控提醒,等于1的时候就是风控提醒
            setSelfWarning(rlIdcardPositive, ivIdcardPositiveWarning)
            idcardPositiveUrl = ""
            //风控提醒原因
            if (!TextUtils.isEmpty(data.frontIdCardRiskAuditText)) {
                llIdcardPositiveDetailReason.visibility = View.VISIBLE
                tvIdcardPositiveDetailReason.text = Utils.formatString(data.frontIdCardRiskAuditText)
            }
        } else {
            //没有风控提醒的隐藏
            llIdcardPositiveDetailReason.visibility = View.GONE
        }

        // A cleared or empty URL skips loading, so the ImageView keeps whatever the layout gave
        // it.
        if (!TextUtils.isEmpty(idcardPositiveUrl)) {
            ImgUtil.loadUrl(ivIdcardPositive, HttpURLConfig.getUrlImage(idcardPositiveUrl))
        }

        idcardReseverUrl = data.negativeIdCardUrl
        if (TextUtils.equals(negativeIdCardRiskAudit, "1")) {
            setSelfWarning(rlIdcardReversesite, ivIdcardReversesiteWarning)
            idcardReseverUrl = ""
            //风控提醒原因
            if (!TextUtils.isEmpty(data.negativeIdCardRiskAuditText)) {
                llIdCardReverseDetailReason.visibility = View.VISIBLE
                tvIdCardReverseDetailReason.text = Utils.formatString(data.negativeIdCardRiskAuditText)
            }
        } else {
            llIdCardReverseDetailReason.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(idcardReseverUrl)) {
            ImgUtil.loadUrl(ivIdcardReversesite, HttpURLConfig.getUrlImage(idcardReseverUrl))
        }

        // 如果是风控 person_car 需要显示else需隐藏（被风控不显示照片）
        personCarUrl = data.personCarUrl
        if (TextUtils.equals(personCarRiskAudit, "1")) {
            setSelfWarning(rlPersonCar, ivPersongCarWarning)
            personCarUrl = ""
            //风控提醒原因
            if (!TextUtils.isEmpty(data.personCarRiskAuditText)) {
                llPersonCarDetailReason.visibility = View.VISIBLE
                tvPersonCarDetailReason.text = Utils.formatString(data.personCarRiskAuditText)
            }
        } else {
            llPersonCarDetailReason.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(personCarUrl)) {
            ImgUtil.loadUrl(mIvPersoncar, HttpURLConfig.getUrlImage(personCarUrl))
        }



        //运输证
        transportCertificateUrl = data.roadTransportPermitSupplement  //道路运输证
        //如需补充
        if (TextUtils.equals(roadTransportPermitSupplementFlag,"1")){
            // For the four supplement slots, "1" turns on the warning style, makes the slot
            // visible and shows any stored image plus the reason text. This also makes the trailer
            // slot visible again after vehicleFlag "1" hid it.
            tranportCertificatePic.setWarning(true)
            tranportCertificatePic.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(transportCertificateUrl)) {  // 显示图片
                tranportCertificatePic.setImgUrl(HttpURLConfig.getUrlImage(transportCertificateUrl))
            }
            if (!TextUtils.isEmpty(data.roadTransportPermitSupplementFlagText)) {
                llTransportDetailReason.visibility = View.VISIBLE
                tvTransportDetailReason.text = Utils.formatString(data.roadTransportPermitSupplementFlagText)
            }
        }else{
            llTransportDetailReason.visibility = View.GONE
        }
        // The stored image is set again outside the branch, so an unflagged slot still shows its
        // existing URL; for a flagged slot setImgUrl runs twice with the same value.
        if (!TextUtils.isEmpty(transportCertificateUrl)) {  // 显示图片
            tranportCertificatePic.setImgUrl(HttpURLConfig.getUrlImage(transportCertificateUrl))
        }

        //行驶证主副页
        triverPermitUrl = data.drivingLicenseSupplement //行驾证
        //如需补充
        if (TextUtils.equals(drivingLicenseSupplementFlag,"1")){
            mDriveringLicensePic.setWarning(true)
            mDriveringLicensePic.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(triverPermitUrl)) {  // 显示图片
                mDriveringLicensePic.setImgUrl(HttpURLConfig.getUrlImage(triverPermitUrl))
            }
            if (!TextUtils.isEmpty(data.drivingLicenseSupplementFlagText)) {
                llDriveringDetailReason.visibility = View.VISIBLE
                tvDriveringDetailReason.text = Utils.formatString(data.drivingLicenseSupplementFlagText)
            }
        }else{
            llDriveringDetailReason.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(triverPermitUrl)) {  // 显示图片
            mDriveringLicensePic.setImgUrl(HttpURLConfig.getUrlImage(triverPermitUrl))
        }

        //驾驶证
        driverLicUrl = data.driverLicUrlSupplement  //驾驶证补充
        //如需补充
        if (TextUtils.equals(driverLicUrlSupplementFlag,"1")){
            driversLicensePic.setWarning(true)
            driversLicensePic.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(driverLicUrl)) {  // 显示图片
                driversLicensePic.setImgUrl(HttpURLConfig.getUrlImage(driverLicUrl))
            }
            if (!TextUtils.isEmpty(data.driverLicUrlSupplementFlagText)) {
                llDriversLicenseDetailReason.visibility = View.VISIBLE
                tvDriversLicenseDetailReason.text = Utils.formatString(data.driverLicUrlSupplementFlagText)
            }
        }else{
            llDriversLicenseDetailReason.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(driverLicUrl)) {  // 显示图片
            driversLicensePic.setImgUrl(HttpURLConfig.getUrlImage(driverLicUrl))
        }



        //挂车行驶证
        carbodyDriverUrl = data.carBodyDrivingLicenseSupplement  //挂车行驶证
        //如需补充
        if (TextUtils.equals(carBodyDrivingLicenseSupplementFlag,"1")){
            mCarbodyDriverLicensePic.setWarning(true)
            mCarbodyDriverLicensePic.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(carbodyDriverUrl)) {  // 显示图片
                mCarbodyDriverLicensePic.setImgUrl(HttpURLConfig.getUrlImage(carbodyDriverUrl))
            }
            if (!TextUtils.isEmpty(data.carBodyDrivingLicenseSupplementFlagText)) {
                llCarBodyDriverDetailReason.visibility = View.VISIBLE
                tvCarBodyDriverDetailReason.text = Utils.formatString(data.carBodyDrivingLicenseSupplementFlagText)
            }
        }else{
            llCarBodyDriverDetailReason.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(carbodyDriverUrl)) {  // 显示图片
            mCarbodyDriverLicensePic.setImgUrl(HttpURLConfig.getUrlImage(carbodyDriverUrl))
        }


        // The overall rejection reason and its tip label appear only when the formatted text is
        // non-empty; otherwise both keep their layout visibility.
        var notPassReason = Utils.formatString(data.notPassReason)
        if (!TextUtils.isEmpty(notPassReason)) {
            llContent.text = notPassReason
            llContent.visibility = View.VISIBLE
            tvReasonTip.visibility = View.VISIBLE
        }

    }

    /**
     * Marks a risk-audited slot by showing its warning icon and giving the surrounding layout the
     * red_warning background. Nothing in this class resets either change.
     */
    private fun setSelfWarning(relativeLayout: RelativeLayout, imageView: ImageView) {
        imageView.visibility = View.VISIBLE
        relativeLayout.setBackgroundColor(ResUtil.getResColor(R.color.red_warning))
    }

    /**
     * Reads the view model's memberDetail property; the page stays unfilled and every flag stays
     * empty until onMemberDetailSuccess runs.
     */
    override fun initData() {
        getViewModel()?.memberDetail
    }

    override fun getLayout(): Int = R.layout.driver_resubmit_finaljudgment_activity

    /**
     * Sets flagPic before anything else, so the later picker or preview result is applied to the
     * tapped slot. An empty URL opens the picker dialog for that slot, and a stored URL opens the
     * preview with request code 98. An id outside the four changes nothing.
     */
    private val imageViewListener = object : InputViewImage.Listener() {
        override fun onClickImg(id: Int, view: InputViewImage) {
            //没有图片时选取图片，有图片时预览
            if (id == R.id.drivers_license_pic) {  //驾驶证 flagPic = 10
                flagPic = 10
                if (TextUtils.isEmpty(driverLicUrl)) {
                    Utils.showDialog(flagPic, this@DriverResubmitFinalJudgmentActivity, null)
                } else {
                    ImagePreviewActivity.start(this@DriverResubmitFinalJudgmentActivity, Utils.getImageList(driverLicUrl), 0, delete, 98)
                }
            } else if (id == R.id.transport_certificate_pic) {  //运输证 flagPic = 0
                flagPic = 0
                if (TextUtils.isEmpty(transportCertificateUrl)) {
                    Utils.showDialog(flagPic, this@DriverResubmitFinalJudgmentActivity, null)
                } else {
                    ImagePreviewActivity.start(this@DriverResubmitFinalJudgmentActivity, Utils.getImageList(transportCertificateUrl), 0, delete, 98)
                }
            } else if (id == R.id.drivering_license_pic) {  //行驾证 flagPic = 1
                flagPic = 1
                if (TextUtils.isEmpty(triverPermitUrl)) {
                    Utils.showDialog(flagPic, this@DriverResubmitFinalJudgmentActivity, null)
                } else {
                    ImagePreviewActivity.start(this@DriverResubmitFinalJudgmentActivity, Utils.getImageList(triverPermitUrl), 0, true, 98)
                }
            } else if (id == R.id.carbody_driver_license_pic) {  //挂车行驶证 flagPic = 4
                flagPic = 4
                if (TextUtils.isEmpty(carbodyDriverUrl)) {
                    Utils.showDialog(flagPic, this@DriverResubmitFinalJudgmentActivity, null)
                } else {
                    ImagePreviewActivity.start(this@DriverResubmitFinalJudgmentActivity, Utils.getImageList(carbodyDriverUrl), 0, true, 98)
                }
            }
        }
    }

    /**
     * Same rule as imageViewListener for the three plain ImageViews: set flagPic to 7, 8 or 9,
     * then pick when the URL is empty or preview with request code 98 when it is not.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //查看人车合影
            R.id.iv_personcar -> {  //人车合影 flagPic = 7
                flagPic = 7
                if (TextUtils.isEmpty(personCarUrl)) {
                    Utils.showDialog(flagPic, this@DriverResubmitFinalJudgmentActivity, null)
                } else {
                    ImagePreviewActivity.start(this@DriverResubmitFinalJudgmentActivity, Utils.getImageList(personCarUrl), 0, delete, 98)
                }
            }
            //查看身份证正面
            R.id.iv_idcard_positive -> {  //正面 flagPic = 8
                flagPic = 8
                if (TextUtils.isEmpty(idcardPositiveUrl)) {
                    Utils.showDialog(flagPic, this@DriverResubmitFinalJudgmentActivity, null)
                } else {
                    ImagePreviewActivity.start(this@DriverResubmitFinalJudgmentActivity, Utils.getImageList(idcardPositiveUrl), 0, delete, 98)
                }

            }
            //查看身份证背面
            R.id.iv_idcard_reverse -> {  //反面 flagPic = 9
                flagPic = 9
                if (TextUtils.isEmpty(idcardReseverUrl)) {
                    Utils.showDialog(flagPic, this@DriverResubmitFinalJudgmentActivity, null)
                } else {
                    ImagePreviewActivity.start(this@DriverResubmitFinalJudgmentActivity, Utils.getImageList(idcardReseverUrl), 0, delete, 98)
                }

            }

            // The checks run in a fixed order: person-with-vehicle, ID front, ID back, driver's
            // licence, transport permit, driving licence, trailer. The first failure shows one
            // toast and returns, so each tap reports at most one missing image. A slot fails only
            // when its URL is empty and its flag is "1".
            R.id.tv_next -> {
                //下一步,维护信息上传接口
                val param = ReqUpdateMemberInfo()


                //如果人车合影为空并且被风控之后提交请提示用户需要上传人车合影
                if (TextUtils.isEmpty(personCarUrl) && TextUtils.equals(personCarRiskAudit, "1")) {
                    showToast("人车合影照片不能为空！")
                    return
                }

                //如果身份证为空并且被风控之后提交请提示用户需要上传正反面照片
                //先判断正面是否风控，风控提示
                if (TextUtils.isEmpty(idcardPositiveUrl) && TextUtils.equals(frontIdCardRiskAudit, "1")) {
                    showToast("身份证正面照片不能为空！")
                    return
                }
                //再判断反面是否风控，风控提示
                if (TextUtils.isEmpty(idcardReseverUrl) && TextUtils.equals(negativeIdCardRiskAudit, "1")) {
                    showToast("身份证反面照片不能为空！")
                    return
                }

                //驾驶证
                if (TextUtils.isEmpty(driverLicUrl) && TextUtils.equals(driverLicUrlSupplementFlag, "1")) {//需要补充的时候，才判断不能为空
                    showToast("驾驶证照片不能为空！")
                    return
                }

                //运输证
                if (TextUtils.isEmpty(transportCertificateUrl) && TextUtils.equals(roadTransportPermitSupplementFlag, "1")) {//需要补充的时候，才判断不能为空
                    showToast("道路运输证不能为空！")
                    return
                }

                //行驾证
                if (TextUtils.isEmpty(triverPermitUrl) && TextUtils.equals(drivingLicenseSupplementFlag,"1")) {//需要补充的时候，才判断不能为空
                    showToast("行驶证主副页不能为空！")
                    return
                }

                //车辆归属为2、挂车需要补充且未上传照片时，不能提交
                // 挂车 carBodyDrivingLicenseSupplement
                if (TextUtils.equals(vehicleFlag, "2") && TextUtils.isEmpty(carbodyDriverUrl)
                    && TextUtils.equals(carBodyDrivingLicenseSupplementFlag, "1")) {
                    showToast("挂车行驶证主副页不能为空！")
                    return
                }

                //向后台提交的参数
                param.frontIdCardUrl = idcardPositiveUrl //身份证正面
                param.negativeIdCardUrl = idcardReseverUrl //身份证反面
                param.personCarUrl = personCarUrl //人车合影
                param.driverLicUrlSupplement = driverLicUrl //驾驶证
                param.roadTransportPermitSupplement = transportCertificateUrl //道路运输证
                param.drivingLicenseSupplement = triverPermitUrl //行驶证主副页
                param.carBodyDrivingLicenseSupplement = carbodyDriverUrl //挂车行驶证主副页

                // When getViewModel() returns null the tap does nothing further, and no toast is
                // shown.
                getViewModel()?.updateSeniorMemberInfo(param)


            }
        }
    }

    @LiveDataMatch
    fun updateSeniorMemberInfoSuccess() {
        // The success screen is started before finish, so this page leaves the back stack and Back
        // cannot return to it.
        DriverCertificationSubmitSuccessActivity.start(this)
        finish()
    }

    /**
     * Stores the uploaded URL in the field for the slot that was selected when the tag file was
     * picked, falling back to the current flagPic when the tag file is not known.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(tag: File, picUrl: String) {
        // Example: the user picks a file for slot 8 and then taps slot 9 before the upload
        // returns. flagPic is now 9, but the map still holds 8, so the URL goes to
        // idcardPositiveUrl. A slot value outside the seven known ones stores nothing.
        val slot = uploadSlots.remove(tag) ?: flagPic
        if (slot == 0) {//运输证
            transportCertificateUrl = picUrl
        } else if (slot == 8) {//正面
            idcardPositiveUrl = picUrl
        } else if (slot == 9) {//反面
            idcardReseverUrl = picUrl
        } else if (slot == 10) {//驾驶证
            driverLicUrl = picUrl
        } else if (slot == 7) {//人车合影
            personCarUrl = picUrl
        } else if (slot == 4) {//挂车行驶证
            carbodyDriverUrl = picUrl
        } else if (slot == 1) {//行驾证主副页
            triverPermitUrl = picUrl
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every other result code returns early, so a cancelled pick or preview leaves the views
        // and URL fields unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // 选取图片返回，显示并上传
        if (requestCode == 97) {
            // Only the first returned path is used. The request code 97 branch treats the result
            // as a picker result for the slot in flagPic.
            val paths = ImageSelector.obtainPathResult(data)
            if (paths != null && paths.size > 0) {
                val path = paths[0]
                // The local file is shown at once, but the slot's URL field changes only in
                // upLoadPicSuccess. A submit tapped before the upload succeeds still sees the old
                // or empty URL.
                when (flagPic) {
                    0 -> tranportCertificatePic.setImgFile(path)
                    1 -> mDriveringLicensePic.setImgFile(path)
                    4 -> mCarbodyDriverLicensePic.setImgFile(path)
                    7 -> setImgFile(mIvPersoncar, path)  //人车合影
                    8 -> setImgFile(ivIdcardPositive, path) //身份证正面
                    9 -> setImgFile(ivIdcardReversesite, path) //身份证反面
                    10 -> driversLicensePic.setImgFile(path)//驾驶证

                }

                // The slot is recorded before the upload starts, so upLoadPicSuccess can match the
                // result to this file even if flagPic has changed by then.
                uploadSlots[File(path)] = flagPic
                getViewModel()?.upLoadPic(path)

            }

        } else if (requestCode == 98) {
            // 预览中删除了图片
            when (flagPic) {
                // A successful request code 98 result clears the slot in flagPic, which the tap
                // set before it opened the preview. InputViewImage slots call clearImg, the plain
                // ImageViews go back to base_selector_view_photo, and the URL becomes empty, so
                // submit treats it as missing if the slot is flagged.
                0 -> {
                    tranportCertificatePic.clearImg()
                    transportCertificateUrl = ""
                }
                1 -> {
                    mDriveringLicensePic.clearImg()
                    triverPermitUrl = ""
                }
                4 -> {
                    mCarbodyDriverLicensePic.clearImg()
                    carbodyDriverUrl = ""
                }
                7 -> {
                    ImgUtil.loadRes(mIvPersoncar, R.drawable.base_selector_view_photo)
                    personCarUrl = ""
                }
                8 -> {
                    ImgUtil.loadRes(ivIdcardPositive, R.drawable.base_selector_view_photo)
                    idcardPositiveUrl = ""
                }
                9 -> {
                    ImgUtil.loadRes(ivIdcardReversesite, R.drawable.base_selector_view_photo)
                    idcardReseverUrl = ""
                }
                10 -> {
                    driversLicensePic.clearImg()
                    driverLicUrl = ""
                }
            }
        }
    }

    /**
     * Loads a local file into a plain ImageView with the small placeholder and error drawables.
     * The three risk-audited slots use it for freshly picked images, while InputViewImage slots
     * use their own setImgFile.
     */
    fun setImgFile(mImg: ImageView, filePath: String?) {
        val options = Options.creator().setError(R.drawable.base_img_error_small).setPlaceholder(R.drawable.base_img_placeholder_small)
        ImgUtil.loadFile(mImg, filePath, options)
    }
}
