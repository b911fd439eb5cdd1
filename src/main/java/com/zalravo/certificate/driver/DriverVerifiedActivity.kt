/*
 * Shows and edits a driver's real-name verification: onCreate asks the view model for member
 * details, and onMemberDetailSuccess fills the name, masked ID number, qualification number and
 * three photo slots (ID front, ID back, driving licence). Each photo title gets a red asterisk,
 * plus an orange review notice when the matching audit state is "1". Tapping a photo sets flagPic
 * to 8, 9 or 10, so flagPic must be set before any activity result arrives. Picked images go
 * through setImageViewData, which stores the slot in uploadFlagPic and starts an upload;
 * upLoadPicSuccess writes the returned URL into that slot's field. An RxBus event reloads the
 * details after an upload made on another screen.
 */
package com.zalravo.certificate.driver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.R
import com.zalravo.certificate.Utils
import com.zalravo.certificate.driver.bean.MemberDetails
import com.zalravo.certificate.driver.model.VerifiedModel
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity
import com.zalravo.certificate.driver.perfect.model.req.RxBusDriverUploadSuccess
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.inputv2.InputViewImage
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * @ClassName DriverVerifiedActivity
 * @Description 个体司机实名认证完善信息
 */
class DriverVerifiedActivity : AbstractLifecycleActivity<VerifiedModel>() {

    /**
     * Views are bound in initView, so they are null until onCreate has run it; every use goes
     * through a safe call.
     */
    private var appToolber: AppToolber? = null
    private var mInputViewName: InputViewClick? = null
    private var mInputViewIdcard: InputViewClick? = null
    private var mInputViewQualificationNum: InputViewEdit? = null
    private var mDriverIcardz: InputViewImage? = null
    private var mDriverIcardf: InputViewImage? = null
    private var mDrivingLicensePic: InputViewImage? = null
    private var tvSaveModify: TextView? = null

    /**
     * Photo paths as stored in member details, turned into full image addresses by
     * HttpURLConfig.getUrlImage only for display; they are sent back unchanged in the save
     * request, and an empty string means the slot was cleared.
     */
    private var frontIdCardUrl: String? = null
    private var negativeIdCardUrl: String? = null
    private var driverLicUrl: String? = null

    /**
     * Slot of the photo most recently tapped: 8 ID front, 9 ID back, 10 driving licence, 0 before
     * any tap; both result handlers and the picture-type choice read it.
     */
    private var flagPic: Int = 0
    /**
     * Copy of flagPic taken when an upload starts, so the upload result fills that slot even if
     * another photo is tapped meanwhile.
     */
    private var uploadFlagPic: Int = 0
    /**
     * Audit states compared against "1", which both adds the review notice to the titles and makes
     * taps open a read-only preview.
     */
    private var driverLicAuditState: String? = null
    private var idCardAuditState: String? = null

    /**
     * Passed to DriverPerfectActivity and the save request, with "" sent when the details gave
     * none.
     */
    private var vehicleId: String? = null
    private var mData: MemberDetails? = null
    /**
     * Passed unchanged to updateSeniorMemberInfo alongside the request.
     */
    private var vehicleFlag :String? = null
    companion object{
        /**
         * Static so Java callers can call DriverVerifiedActivity.start(context) directly.
         */
        @JvmStatic
        fun start(activity: Context) {
        var  intent =  Intent(activity, DriverVerifiedActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_verified_activity)
        UtilStatus.initStatus(this, -1)
        initView()
        initListener()
        // Start the details load only after the views are bound, because the result handler writes
        // into them.
        viewModel?.getMemberDetail()
    }

    @LiveDataMatch
    fun onMemberDetailSuccess(data: MemberDetails) {
        mData = data
        driverLicAuditState = data.driverLicAuditState//司机证件审核状态（为1时标题显示证件更新审核中）
        idCardAuditState = mData?.idCardAuditState //身份证件审核状态（为1时标题显示证件更新审核中）

        // When idCardAuditState is "1", both ID photo titles read title, red asterisk, then the
        // orange notice; otherwise only title and asterisk.
        if (idCardAuditState == "1") {
            //身份证正面
            var spanText = SpannableStringBuilder()
            var titlePic = SpannableString("身份证正面")
            var markPic = SpannableString("*")
            markPic.setSpan(ForegroundColorSpan(Color.RED), 0, markPic.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            var released = SpannableString("   证件更新审核中")
            released.setSpan(ForegroundColorSpan(Color.parseColor("#FF5E1D")), 0, released.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.append(titlePic).append(markPic).append(released)
            mDriverIcardz?.tvTitle?.text = spanText
        } else {
            //身份证正面
            var spanText = SpannableStringBuilder()
            var titlePic = SpannableString("身份证正面")
            var markPic = SpannableString("*")
            markPic.setSpan(ForegroundColorSpan(Color.RED), 0, markPic.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanText.append(titlePic).append(markPic)
            mDriverIcardz?.tvTitle?.text = spanText
        }
        //身份证反面
        if (idCardAuditState == "1") {
            //身份证反面
            var spanText = SpannableStringBuilder()
            var titlePic = SpannableString("身份证反面")
            var markPic = SpannableString("*")
            markPic.setSpan(ForegroundColorSpan(Color.RED), 0, markPic.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            var released = SpannableString("   证件更新审核中")
            released.setSpan(ForegroundColorSpan(Color.parseColor("#FF5E1D")), 0, released.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.append(titlePic).append(markPic).append(released)
            mDriverIcardf?.tvTitle?.text = spanText
        } else {
            var spanText = SpannableStringBuilder()
            var titlePic = SpannableString("身份证反面")
            var markPic = SpannableString("*")
            markPic.setSpan(ForegroundColorSpan(Color.RED), 0, markPic.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanText.append(titlePic).append(markPic)
            mDriverIcardf?.tvTitle?.text = spanText
        }
        //驾驶证照片
        if (driverLicAuditState == "1") {
            //驾驶证照片
            var spanText = SpannableStringBuilder()
            var titlePic = SpannableString("驾驶证照片")
            var markPic = SpannableString("*")
            markPic.setSpan(ForegroundColorSpan(Color.RED), 0, markPic.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            var released = SpannableString("   证件更新审核中")
            released.setSpan(ForegroundColorSpan(Color.parseColor("#FF5E1D")), 0, released.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.append(titlePic).append(markPic).append(released)
            mDrivingLicensePic?.tvTitle?.text = spanText
        } else {
            //驾驶证照片
            var spanText = SpannableStringBuilder()
            var titlePic = SpannableString("驾驶证照片")
            var markPic = SpannableString("*")
            markPic.setSpan(ForegroundColorSpan(Color.RED), 0, markPic.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanText.append(titlePic).append(markPic)
            mDrivingLicensePic?.tvTitle?.text = spanText
        }

        // Fields are overwritten from the new data, but views are only updated for non-empty
        // values, so an empty field keeps whatever the view showed before.
        vehicleId = data.vehicleId


        val customerName = data.customerName
        if (!TextUtils.isEmpty(customerName)) {
            mInputViewName?.setContent(customerName)
        }

        val idCardNo = data.idCardNo
        if (!TextUtils.isEmpty(idCardNo)) {
            // The ID number is shown only in the masked form from Utils.hideIdCard.
            mInputViewIdcard?.setContent(Utils.hideIdCard(idCardNo))
        }

        frontIdCardUrl = data.frontIdCardUrl
        if (!TextUtils.isEmpty(frontIdCardUrl)) {
            mDriverIcardz?.setImgUrl(HttpURLConfig.getUrlImage(frontIdCardUrl))
        }

        negativeIdCardUrl = data.negativeIdCardUrl
        if (!TextUtils.isEmpty(negativeIdCardUrl)) {
            mDriverIcardf?.setImgUrl(HttpURLConfig.getUrlImage(negativeIdCardUrl))
        }


        val qualificateNo = data.qualificateNo
        if (!TextUtils.isEmpty(qualificateNo)) {
            mInputViewQualificationNum?.setContent(qualificateNo)
        }
        driverLicUrl = data.driverLicUrl
        if (!TextUtils.isEmpty(driverLicUrl)) {
            mDrivingLicensePic?.setImgUrl(HttpURLConfig.getUrlImage(driverLicUrl))
        }
        vehicleFlag = data.vehicleFlag

        appToolber?.title = "个体司机认证"
        // The right toolbar action, which would show the service phone, is hidden once details
        // arrive, as is the save button below.
        appToolber?.tvRight?.visibility = View.GONE

        tvSaveModify?.visibility = View.GONE
    }


    /**
     * The two casts throw if the layout ids are missing or of another type; the other lookups rely
     * on type inference.
     */
    private fun initView() {
        appToolber = findViewById(R.id.appToolber)
        mInputViewName = findViewById<View>(R.id.inputView_name) as InputViewClick
        mInputViewIdcard = findViewById<View>(R.id.inputView_idcard) as InputViewClick
        mDriverIcardz = findViewById(R.id.driver_icardz)
        mDriverIcardf = findViewById(R.id.driver_icardf)
        mInputViewQualificationNum = findViewById(R.id.inputView_qualification_num)
        mDrivingLicensePic = findViewById(R.id.driving_license_pic)
        tvSaveModify = findViewById(R.id.tv_save_modify)
        mInputViewQualificationNum?.editText?.apply {
            // Limits the qualification number field to 20 characters.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        }
    }

    private fun initListener() {
        mDriverIcardz?.setListener(imageViewListener)
        mDriverIcardf?.setListener(imageViewListener)
        mDrivingLicensePic?.setListener(imageViewListener)

        // Builds the update request from the current fields, replacing nulls with "", and takes
        // the qualification number live from the input view.
        tvSaveModify?.setOnClickListener {
            //更新会员信息
            var req = ReqUpdateMemberInfo()
            req.vehicleId = vehicleId ?: ""
            req.frontIdCardUrl = frontIdCardUrl ?: "" //身份证正面照片URL
            req.negativeIdCardUrl = negativeIdCardUrl ?: "" //身份证反面照片URL
            req.qualificateNo = mInputViewQualificationNum?.content ?: "" //从业资格证号
            req.driverLicUrl = driverLicUrl ?: "" //驾驶证照片URL

            // mData is whatever the last details load returned, null if none arrived.
            getViewModel()?.updateSeniorMemberInfo(mData, req,vehicleFlag)
        }
        // Asks the plugin server, if present, to show the service phone using this activity.
        appToolber?.setRightOnClickListener {
            var pluginServer = AMainServer.getPluginServer()
            pluginServer?.showLineServerPhone(this)
        }
    }

    /**
     * Success handler for updateSeniorMemberInfo: opens the submit-success screen and closes this
     * one, so Back does not return here.
     */
    @LiveDataMatch
    fun updateSeniorMemberInfoSuccess() {
        DriverCertificationSubmitSuccessActivity.start(this)
        finish()
    }

    /**
     * Each tap first records its slot in flagPic, then picks a preview mode; the same listener is
     * shared by all three image views.
     */
    var imageViewListener: InputViewImage.Listener = object : InputViewImage.Listener() {
        override fun onClickImg(resId: Int, view: InputViewImage) {
            if (resId == R.id.driver_icardz) {//身份证正面
                flagPic = 8
                // Example: with frontIdCardUrl set and idCardAuditState "1" the photo is only
                // previewed; in any other case the editable preview opens with request code 99,
                // which leads on to DriverPerfectActivity.
                if (!TextUtils.isEmpty(frontIdCardUrl) && TextUtils.equals(idCardAuditState, "1")) {
                    var urls = Utils.getImageList(frontIdCardUrl)
                    ImagePreviewActivity.start(this@DriverVerifiedActivity, urls, 0)
                } else {
                    var urls = Utils.getImageList(frontIdCardUrl)
                    ImagePreviewActivityV1.startV1(this@DriverVerifiedActivity, urls, 0, canDelete = false, canEdit = true, canCancel = true, 99)
                }
            } else if (resId == R.id.driver_icardf) {//身份证反面
                flagPic = 9
                if (!TextUtils.isEmpty(negativeIdCardUrl) && TextUtils.equals(idCardAuditState, "1")) {
                    var urls = Utils.getImageList(negativeIdCardUrl)
                    ImagePreviewActivity.start(this@DriverVerifiedActivity, urls, 0)
                } else {
                    var urls = Utils.getImageList(negativeIdCardUrl)
                    ImagePreviewActivityV1.startV1(this@DriverVerifiedActivity, urls, 0, canDelete = false, canEdit = true, canCancel = true, 99)
                }
            } else if (resId == R.id.driving_license_pic) {//驾驶证
                flagPic = 10
                if (!TextUtils.isEmpty(driverLicUrl) && TextUtils.equals(driverLicAuditState, "1")) {
                    var urls = Utils.getImageList(driverLicUrl)
                    ImagePreviewActivity.start(this@DriverVerifiedActivity, urls, 0)
                } else {
                    var urls = Utils.getImageList(driverLicUrl)
                    ImagePreviewActivityV1.startV1(this@DriverVerifiedActivity, urls, 0, canDelete = false, canEdit = true, canCancel = true, 99)
                }
            }
        }
    }

    /**
     * Request codes: 97 carries image-picker paths, 98 carries net URLs from ImagePreviewActivity,
     * and 99 comes back from the editable preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped, and flagPic keeps the value from the last tap.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            97 -> {
                setImageViewData(ImageSelector.obtainPathResult(data))
            }
            98 -> {
                var result = ImagePreviewActivity.onActivityResult(data)
                setImageViewData(result.map {
                    it.netUrl
                })
            }
            99 -> {//认证新增图片
                // Picture type comes from the last tap: flagPic 8 or 9 gives "PIC_TYPE_ID_CARD",
                // 10 gives "PIC_TYPE_DRIVER".
                DriverPerfectActivity.start(this, vehicleId ?: "", if (flagPic == 8 || flagPic == 9) "PIC_TYPE_ID_CARD" else "PIC_TYPE_DRIVER")
            }
        }
    }

    private fun setImageViewData(stringList: List<String>?) {
        // Only the first entry is used; a null or empty list becomes "", which means the slot was
        // cleared.
        var nUri = if (stringList.isNullOrEmpty()) "" else stringList?.get(0)
        // Example: flagPic 9 and an empty list show the placeholder on the ID back view and set
        // negativeIdCardUrl to "", and no upload starts.
        when (flagPic) {
            8 -> {
                setImageViewUrl(mDriverIcardz, nUri)
                if (TextUtils.isEmpty(nUri)) {
                    frontIdCardUrl = ""
                }
            }
            9 -> {
                setImageViewUrl(mDriverIcardf, nUri)
                if (TextUtils.isEmpty(nUri)) {
                    negativeIdCardUrl = ""
                }
            }
            10 -> {
                setImageViewUrl(mDrivingLicensePic, nUri)
                if (TextUtils.isEmpty(nUri)) {
                    driverLicUrl = ""
                }
            }
        }
        // With a non-empty path, the slot is copied to uploadFlagPic before the upload, and the
        // stored URL is only replaced when upLoadPicSuccess runs.
        if (!TextUtils.isEmpty(nUri)) {
            uploadFlagPic = flagPic
            // The non-null assertion holds because an empty check that fails rules out null.
            viewModel?.upLoadPic(nUri!!)
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(tag: File?, picUrl: String?) {
        // The result goes to the slot recorded when the upload started.
        when (uploadFlagPic) {
            8 -> frontIdCardUrl = picUrl
            9 -> negativeIdCardUrl = picUrl
            10 -> driverLicUrl = picUrl
        }
    }


    /**
     * Reloads member details when another screen reports a successful document upload, so the
     * titles and photos show the new audit state.
     */
    @RxBusEvent(from = "证件更新上传成功")
    fun onDriverUploadSuccess(data: RxBusDriverUploadSuccess) {
        if (data.success) {
            viewModel?.getMemberDetail()
        }
    }

    /**
     * An empty or null path shows the placeholder photo drawable; any other value is handed to
     * setImgFile.
     */
    private fun setImageViewUrl(view: InputViewImage?, picUrl: String?) {
        if (TextUtils.isEmpty(picUrl)) {
            view?.setImgRes(R.drawable.base_selector_view_photo_2)
        } else {
            view?.setImgFile(picUrl)
        }
    }
}
