/*
 * Shows a car owner's member details and ID card photos, and lets an owner whose card is not under
 * review replace either photo. onCreate binds the views, attaches listeners and asks the view
 * model for the member detail. The @LiveDataMatch methods then receive view-model results and fill
 * the screen. Tapping a card image records the side in flagPic and opens a preview. An OK result
 * for request 99 moves on to DriverPerfectActivity, and an OK result for request 97 brings picked
 * paths that are shown and uploaded. idCardAuditState, taken from the detail, picks both the title
 * labels and the preview screen a tap opens.
 */
package com.zalravo.certificate.carowner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.R
import com.zalravo.certificate.Utils
import com.zalravo.certificate.carowner.model.CarOwnerModel
import com.zalravo.certificate.driver.ImagePreviewActivityV1
import com.zalravo.certificate.driver.bean.MemberDetails
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewImage
import java.io.File

class CarOwnerDetailsActivity : AbstractLifecycleActivity<CarOwnerModel>()  {

    /**
     * 车主类型
     */
    private var mTvCustomerType: InputViewClick? = null

    /**
     * 身份证正面
     */
    private var mDriverIcardz: InputViewImage? = null

    /**
     * 身份证反面
     */
    private var mDriverIcardf: InputViewImage? = null

    /**
     * 联系人姓名
     */
    private var mTvContact: InputViewClick? = null

    /**
     * 身份证号码
     */
    private var mTvIdcardNum: InputViewClick? = null

    /**
     * 身份证有效期
     */
    private var mTvIdcardValidate: InputViewClick? = null

    /**
     * 注册系统
     */
    private var mTvRegisterSystem: InputViewClick? = null

    /**
     * 注册渠道
     */
    private var mTvRegisterChannel: InputViewClick? = null

    /**
     * 用户名
     */
    private var mTvUsername: InputViewClick? = null

    /**
     * 注册手机号
     */
    private var mTvRegisterPhone: InputViewClick? = null

    /**
     * 所属区域
     */
    private var mTvArea: InputViewClick? = null

    /**
     * Starts empty, so until onMemberDetailSuccess runs it never equals "1" and a tap opens the V1
     * preview with request code 99.
     */
    private var idCardAuditState: String? = ""
    /**
     * Filled from the member detail and passed to DriverPerfectActivity, with "" used when it is
     * null.
     */
    private var vehicleId: String? = ""
    /**
     * Set to 8 by a front-image tap and 9 by a back-image tap; it stays 0 until one of them
     * happens.
     */
    private var flagPic = 0
    /**
     * Copy of flagPic taken when an upload starts; upLoadPicSuccess reads this copy rather than
     * flagPic.
     */
    private var uploadFlagPic = 0

    private var mAppToolber: AppToolber? = null
    private var rlReason: RelativeLayout? = null
    private var ivRiskClose: ImageView? = null

    /**
     * Holds the server path from the detail, then the URL returned by an upload, or "" after an
     * empty pick; the preview list is built from it.
     */
    private var frontIdCardUrl: String? = null
    private var negativeIdCardUrl: String? = null

    /**
     * One listener serves both card views and branches on the view id, so any other id does
     * nothing.
     */
    var imageViewListener: InputViewImage.Listener = object : InputViewImage.Listener() {
        override fun onClickImg(id: Int, view: InputViewImage) {
            if (id == R.id.driver_icardz) {
                flagPic = 8
                var imageList: MutableList<EImage>?
                if ("1" == idCardAuditState) {
                    imageList = Utils.getImageList(frontIdCardUrl)
                    ImagePreviewActivity.start(this@CarOwnerDetailsActivity, imageList, 0, false)
                } else {
                    imageList = Utils.getImageList(frontIdCardUrl)
                    ImagePreviewActivityV1.startV1(
                        this@CarOwnerDetailsActivity,
                        imageList,
                        0,
                        false,
                        true,
                        true,
                        99
                    )
                }
            } else if (id == R.id.driver_icardf) {
                flagPic = 9
                var imageList: MutableList<EImage>?
                if ("1" == idCardAuditState) {
                    imageList = Utils.getImageList(negativeIdCardUrl)
                    ImagePreviewActivity.start(this@CarOwnerDetailsActivity, imageList, 0, false)
                } else {
                    imageList = Utils.getImageList(negativeIdCardUrl)
                    ImagePreviewActivityV1.startV1(
                        this@CarOwnerDetailsActivity,
                        imageList,
                        0,
                        false,
                        true,
                        true,
                        99
                    )
                }
            }
        }
    }

    /**
     * The layout must be set before initView, because findViewById returns null without it.
     * Listeners come after the views are bound, since the safe calls would skip null views without
     * warning. The detail request comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.carowner_details_activity)
        UtilStatus.initStatus(this, -1)
        initView()
        initListener()
        viewModel?.getMemberDetail()
    }

    private fun initListener() {
        mDriverIcardz?.setListener(imageViewListener)
        mDriverIcardf?.setListener(imageViewListener)
        // If no plugin server is available the tap does nothing; otherwise it shows the line
        // service phone.
        mAppToolber?.setRightOnClickListener(View.OnClickListener {
            val pluginServer =
                AMainServer.getPluginServer() ?: return@OnClickListener
            pluginServer.showLineServerPhone(this)
        })
        // The close icon only hides the reason panel; no code in this class shows it again.
        ivRiskClose?.setOnClickListener {
            rlReason?.visibility = View.GONE
        }
    }

    private fun initView() {
        mDriverIcardz = findViewById(R.id.driver_icardz)
        mDriverIcardf = findViewById(R.id.driver_icardf)
        mAppToolber = findViewById(R.id.appToolber)
        mTvContact = findViewById(R.id.tv_contact)
        mTvIdcardNum = findViewById(R.id.tv_idcard_num)
        mTvIdcardValidate = findViewById(R.id.tv_idcard_validate)
        mTvUsername = findViewById(R.id.tv_username)
        mTvRegisterPhone = findViewById(R.id.tv_register_phone)
        mTvArea = findViewById(R.id.tv_area)
        mTvCustomerType = findViewById(R.id.tv_customer_type)

        mTvRegisterSystem = findViewById(R.id.tv_register_system)
        mTvRegisterChannel = findViewById(R.id.tv_register_channel)
        rlReason = findViewById(R.id.rl_reason)
        ivRiskClose = findViewById(R.id.iv_risk_close)
    }

    /**
     * The titles are rebuilt on every call, so a later detail with a different audit state
     * replaces the labels shown before.
     */
    @LiveDataMatch
    fun onMemberDetailSuccess(memberDetail: MemberDetails) {
        val customerName = memberDetail.customerName
        idCardAuditState = memberDetail.idCardAuditState
        vehicleId = memberDetail.vehicleId

        // State "1" gives each title a red asterisk followed by an orange label. Any other value,
        // including null, gives the title with just the red asterisk.
        if ("1" == idCardAuditState) {
            val posBuilder = SpannableStringBuilder()
            val posTitle = SpannableString("身份证正面")
            val posRed = SpannableString("*")
            posRed.setSpan(ForegroundColorSpan(Color.RED), 0, posRed.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val posLabel = SpannableString("   证件更新审核中")
            posLabel.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5E1D")),
                0,
                posLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            posBuilder.append(posTitle).append(posRed).append(posLabel)
            mDriverIcardz?.tvTitle?.text = posBuilder

            val opBuilder = SpannableStringBuilder()
            val opTitle = SpannableString("身份证反面")
            val opRed = SpannableString("*")
            opRed.setSpan(ForegroundColorSpan(Color.RED), 0, opRed.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val opLabel = SpannableString("   证件更新审核中")
            opLabel.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5E1D")),
                0,
                opLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            opBuilder.append(opTitle).append(opRed).append(opLabel)
            mDriverIcardf?.tvTitle?.text = opBuilder
        } else {
            val positiveTitle = SpannableStringBuilder()
            val itemTitle = SpannableString("身份证正面")
            val spanItemTitle = SpannableString("*")
            spanItemTitle.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                spanItemTitle.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            positiveTitle.append(itemTitle).append(spanItemTitle)
            mDriverIcardz?.tvTitle?.text = positiveTitle

            val negativeTitle = SpannableStringBuilder()
            val negativeItemTitle = SpannableString("身份证反面")
            val spanNegativeItemTitle = SpannableString("*")
            spanNegativeItemTitle.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                spanNegativeItemTitle.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            negativeTitle.append(negativeItemTitle).append(spanNegativeItemTitle)
            mDriverIcardf?.tvTitle?.text = negativeTitle
        }

        // Each text field is set only when its value is non-empty, so an empty value leaves the
        // layout's default or earlier content in place.
        if (!TextUtils.isEmpty(customerName)) {
            mTvContact?.setContent(customerName)
        }

        val idCardNo = memberDetail.idCardNo
        if (!TextUtils.isEmpty(idCardNo)) {
            // The number goes through Utils.hideIdCard before it is shown, just as the mobile goes
            // through Utils.hideMobile below.
            mTvIdcardNum?.setContent(Utils.hideIdCard(idCardNo))
        }
        val idCardEffectDate = memberDetail.idCardEffectDate
        if (!TextUtils.isEmpty(idCardEffectDate)) {
            mTvIdcardValidate?.setContent(idCardEffectDate)
        }
        val userNm = memberDetail.userNm
        if (!TextUtils.isEmpty(userNm)) {
            mTvUsername?.setContent(userNm)
        }
        val mobile = memberDetail.mobile
        if (!TextUtils.isEmpty(mobile)) {
            mTvRegisterPhone?.setContent(Utils.hideMobile(mobile))
        }
        // TextUtils.equals accepts a null userType. Any value other than "10" leaves the customer
        // type field unchanged.
        if (TextUtils.equals(memberDetail.userType, "10")) {
            mTvCustomerType?.setContent("车老板")
        }

        val registerChannel = memberDetail.registerChannel
        if (!TextUtils.isEmpty(registerChannel)) {
            mTvRegisterChannel?.setContent(registerChannel)
        }

        val registerSystem = memberDetail.registerSystem
        if (!TextUtils.isEmpty(registerSystem)) {
            mTvRegisterSystem?.setContent(registerSystem)
        }

        mTvArea?.setContent(memberDetail.provinceName + memberDetail.cityName + memberDetail.areaName)

        // The raw URLs are stored for the preview list, while the shown images go through
        // HttpURLConfig.getUrlImage.
        frontIdCardUrl = memberDetail.frontIdCardUrl
        if (!TextUtils.isEmpty(frontIdCardUrl)) {
            mDriverIcardz?.setImgUrl(HttpURLConfig.getUrlImage(frontIdCardUrl))
        }
        negativeIdCardUrl = memberDetail.negativeIdCardUrl
        if (!TextUtils.isEmpty(negativeIdCardUrl)) {
            mDriverIcardf?.setImgUrl(HttpURLConfig.getUrlImage(negativeIdCardUrl))
        }
    }

    /**
     * A successful member-info update closes the screen.
     */
    @LiveDataMatch
    fun updateSeniorMemberInfoSuccess() {
        finish()
    }

    /**
     * Results that are not RESULT_OK are dropped for every request code, so a cancelled pick
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            97 -> {
                // Only the first selected path is used; setImageViewData handles a null or empty
                // list.
                val obtainPathResult = ImageSelector.obtainPathResult(data)
                setImageViewData(obtainPathResult)
            }
            99 -> {
                // Passes vehicleId, or "" when it is null, and the fixed type "PIC_TYPE_ID_CARD".
                DriverPerfectActivity.start(this, vehicleId ?: "", "PIC_TYPE_ID_CARD")
            }
            else -> {
            }
        }
    }

    /**
     * Example: with flagPic 8 and paths ["/a.jpg"], the front view shows /a.jpg, uploadFlagPic
     * becomes 8 and the upload starts. With an empty list, the front shows the placeholder,
     * frontIdCardUrl becomes "" and nothing is uploaded.
     */
    private fun setImageViewData(obtainPathResult: MutableList<String>?) {
        //选择照片
        var file: String? = ""
        if (obtainPathResult != null && obtainPathResult.isNotEmpty()) {
            file = obtainPathResult[0]
        }
        // flagPic is set to 8 for the front and 9 for the back when an image is clicked, and it is
        // read again here; the upload keeps its own copy, so a second click before it returns
        // cannot send the result to the other side.
        when (flagPic) {
            8 -> {
                setImageViewUrl(mDriverIcardz, file)
                if (TextUtils.isEmpty(file)) {
                    frontIdCardUrl = ""
                }
            }
            9 -> {
                setImageViewUrl(mDriverIcardf, file)
                if (TextUtils.isEmpty(file)) {
                    negativeIdCardUrl = ""
                }
            }
            else -> {
            }
        }
        // An upload starts only for a non-empty path. When flagPic is still 0 the upload still
        // runs, but its success updates no URL.
        if (!TextUtils.isEmpty(file)) {
            uploadFlagPic = flagPic
            viewModel?.upLoadPic(file)
        }
    }

    /**
     * The old file parameter is not read here. Example: uploadFlagPic 9 with picUrl "u" sets
     * negativeIdCardUrl to "u", and a later back-image tap previews "u".
     */
    @LiveDataMatch
    fun upLoadPicSuccess(old: File?, picUrl: String?) {
        // Keeps the server URL from the upload for the side flagPic named when the upload
        // started.
        when (uploadFlagPic) {
            8 -> {
                frontIdCardUrl = picUrl
            }
            9 -> {
                negativeIdCardUrl = picUrl
            }
            else -> {
            }
        }
    }

    /**
     * An empty path shows the photo placeholder drawable; any other value is loaded as a local
     * file.
     */
    private fun setImageViewUrl(view: InputViewImage?, picUrl: String?) {
        if (TextUtils.isEmpty(picUrl)) {
            view?.setImgRes(R.drawable.base_selector_view_photo_2)
        } else {
            view?.setImgFile(picUrl)
        }
    }

    companion object {
        @JvmStatic
        fun start(context:Context) {
            context.startActivity(Intent(context, CarOwnerDetailsActivity::class.java))
        }
    }
}
