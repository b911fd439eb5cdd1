/*
 * Drives a re-upload screen for driver certification photos that failed a risk audit. onCreate
 * asks the view model for the user's brief info, and results come back through the
 * @LiveDataMatch-annotated methods. onMemberDetailSuccess stores the member data and makes visible
 * only the upload slots whose audit code is "1", "2" or "6". A picked photo returns through
 * onActivityResult, which loads it into its slot and uploads it. upLoadPicSuccess routes the
 * returned URL back to the slot by viewType and starts OCR for the driver licence. The submit
 * button checks that every visible slot has a URL, then sends one ReqUpdateMemberInfo, so member
 * details must have arrived before submitting.
 */
package com.zalravo.certificate.driver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.Utils
import com.zalravo.certificate.driver.bean.MemberDetails
import com.zalravo.certificate.driver.model.CertificateModel
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.certificate.vehiclemanage.wight.EnterPriseRejectLinearLayout
import com.zalravo.certification.carrier.activity.DriverLicenseOcrTipDailog
import com.zalravo.certification.carrier.req.ReqDriverLicenseOcr
import com.zalravo.certification.carrier.req.RspDriverLicenseOcr
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.isVisible
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewImage
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libstyle.LanguageChangeUtil

class DriverCertificationThroughActivity : AbstractLifecycleActivity<CertificateModel>() {

    companion object {
        @JvmStatic
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, DriverCertificationThroughActivity::class.java))
        }
    }

    private lateinit var mInputViewName: InputViewClick
    private lateinit var mInputViewIdcard: InputViewClick
    private lateinit var mDrivingLicensePic: InputViewImage
    /**
     * Each photo slot has a pick code and a delete code, and onActivityResult matches on them, so
     * every value here must stay distinct. V1 belongs to slot 1 (driver licence), V3 to slot 2, V4
     * to slot 21, V5 to slot 3 and V6 to slot 4.
     */
    private val REQUEST_CODE_V1 = 153
    private val REQUEST_CODE_DELETE_V1 = 137
    private val REQUEST_CODE_V3 = 147
    private val REQUEST_CODE_V4 = 148
    private val REQUEST_CODE_DELETE_V3 = 131
    private val REQUEST_CODE_DELETE_V4 = 132

    private val REQUEST_CODE_V5 = 86
    private val REQUEST_CODE_DELETE_V5 = 87

    private val REQUEST_CODE_V6 = 102
    private val REQUEST_CODE_DELETE_V6 = 103

    /**
     * Filled by onMemberDetailSuccess and read with !! at submit, so submitting requires the
     * member details to have loaded first.
     */
    private var vehicleFlag: String? = null
    private var vehicleId: String? = null
    private lateinit var tvSaveModify: TextView
    private lateinit var erTransportDetailReason: EnterPriseRejectLinearLayout
    private lateinit var appToolber: AppToolber
    private lateinit var rlReason: RelativeLayout
    private lateinit var ivRiskClose: ImageView
    /**
     * Holds the latest member details; the person-car template link reads its vehicleFlag, and
     * submit passes it whole to updateSeniorMemberInfo.
     */
    private var mData: MemberDetails? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_certification_firsttrial_through_activity)
        UtilStatus.initStatus(this, -1)

        initView()
        initListener()
        // The brief-info result arrives in onUserBriefInfoSuccess, which writes the owner's name
        // into the licence slot's description.
        viewModel?.queryUserBriefInfo()
        viewModel!!.memberDetail
        mInputViewName.setSingleLine(true)
        mInputViewIdcard.setSingleLine(true)

    }

    /**
     * Hides every upload slot at start; onMemberDetailSuccess shows only the slots that failed
     * audit. Because submit validation skips hidden slots, a hidden slot is never required. Slot 1
     * is also given setType(5) before it is hidden.
     */
    private fun initView() {
        erTransportDetailReason = findViewById(R.id.erTransportDetailReason)
        appToolber = findViewById(R.id.appToolber)
        mInputViewName = findViewById(R.id.inputView_name)
        mInputViewIdcard = findViewById(R.id.inputView_idcard)
        mDrivingLicensePic = findViewById(R.id.driving_license_pic)
        tvSaveModify = findViewById(R.id.tv_save_modify)
        rlReason = findViewById(R.id.rl_reason)
        ivRiskClose = findViewById(R.id.iv_risk_close)
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).setType(5)
            .setVisible(false)
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setVisible(
            false
        )
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).setVisible(
            false
        )
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setVisible(
            false
        )
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setVisible(
            false
        )
    }

    /**
     * Stores the vehicle id, flag and the data itself, fills the name and masked ID number, then
     * checks four audit fields in turn. For each audit code of "1", "2" or "6" it configures and
     * shows the matching slot. Each slot's viewType is set to its own view id as a string, and
     * upLoadPicSuccess compares against it to route uploaded URLs. Error text is split on ";", so
     * "a;b" becomes two messages, ["a", "b"].
     */
    @LiveDataMatch
    fun onMemberDetailSuccess(data: MemberDetails) {
        mData = data
        vehicleId = data.getVehicleId()
        vehicleFlag = data.getVehicleFlag()
        var cardName = data.getCustomerName()
        // An empty name leaves the field as the layout set it.
        if (!TextUtils.isEmpty(cardName)) {
            mInputViewName.setContent(cardName)
        }

        var cardMumber = data.getIdCardNo()
        if (!TextUtils.isEmpty(cardMumber)) {
            // Only the masked number from Utils.hideIdCard is shown; the raw value is not kept in
            // the view.
            mInputViewIdcard.setContent(Utils.hideIdCard(cardMumber))
        }

        //审核不通过状态检查
        if (TextUtils.equals("1", data.getDriverLicRiskAudit())
            || TextUtils.equals("2", data.getDriverLicRiskAudit())
            || TextUtils.equals("6", data.getDriverLicRiskAudit())
        ) {
            // Licence slot: deletable, with its own request codes, take-photo mode from Constant
            // and electronic mode from the member data. The template pair shown is the error
            // variant.
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1)
                .setCanDelete(true)
                .setViewType(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).id.toString() + "")
                .setImgRequestCode(REQUEST_CODE_V1)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
                .setTakePhoto(Constant.isTakePhote()).setModeType(data.isElectronic)
                .setStencilImg(
                    R.drawable.certification_driver_license_template_diagram_error,
                    R.drawable.certification_driver_license_template_diagram_25_error
                )
                .setVisible(true)
            if (!TextUtils.isEmpty(data.getDriverLicRiskAuditText())) {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).setErrorMsg(
                    data.getDriverLicRiskAuditText().split(";").toMutableList()
                )
            }
        } else {
            // Even when the licence passed audit, its mode type is still copied, because submit
            // reads modeType for isElectronic whether or not the slot is visible.
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1)
                .setModeType(data.isElectronic)
        }


        //审核不通过状态检查
        if (TextUtils.equals("1", data.getFrontIdCardRiskAudit())
            || TextUtils.equals("2", data.getFrontIdCardRiskAudit())
            || TextUtils.equals("6", data.getFrontIdCardRiskAudit())
        ) {
            // ID-card front slot, with a red asterisk and a "how to query the electronic version"
            // link. The link opens a web page whose _t query value is the current time, so each
            // URL differs, and type is fixed to 3.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setTvTitle1(
                "身份证照片"
            ).setTvTitle2("").showRedAsterisk(true)
                .setStencilImgAdaptive()
                .setViewType(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).id.toString() + ""
                )
                .setDescV1("拍摄身份证正反面，避免反光，确认文字内容清晰可见")
                .setDescV2("身份证人像面").setImgRequestCode(REQUEST_CODE_V3).setTvTitle3(
                    "如何查询电子版？"
                ).setListener1(object : ComCertificationUploadImgView.Listener1{
                    override fun onClickView(view: View) {
                        X5WebActivity.startContentUI(
                            this@DriverCertificationThroughActivity,
                            "如何查询电子版",
                            HttpURLConfig.getWebUrl(
                                String.format(
                                    "/form_h5/h5_mobile/index.html?_t=%s#/imageDisplay?type=%s",
                                    System.currentTimeMillis(), 3
                                )
                            )
                        )
                    }
                })
                .setStencilImg(R.drawable.certification_driver_license_template_diagram_1_error)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3).setVisible(true)
            // Empty audit text leaves the slot without error messages.
            if (!TextUtils.isEmpty(data.getFrontIdCardRiskAuditText())) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setErrorMsg(
                    data.getFrontIdCardRiskAuditText().split(";").toMutableList()
                )
            }
        }

        //审核不通过状态检查
        if (TextUtils.equals("1", data.getNegativeIdCardRiskAudit())
            || TextUtils.equals("2", data.getNegativeIdCardRiskAudit())
            || TextUtils.equals("6", data.getNegativeIdCardRiskAudit())
        ) {
            // ID-card back slot. By default it has empty titles so it reads as the lower half of
            // the front slot's section.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).setTvTitle1(
                ""
            ).setTvTitle2("")
                .setStencilImgAdaptive()
                .setViewType(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).id.toString() + ""
                )
                .setDescV2("身份证国徽面").setImgRequestCode(REQUEST_CODE_V4)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V4).setStencilImg(
                    R.drawable.certification_driver_license_template_diagram_3_error
                )
                .setVisible(true)
            // This relies on the front-slot block above having already run. If the front slot
            // stayed hidden, the back slot takes over the section title, the description and the
            // red asterisk, so the section still has a header.
            if (!findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).isVisible) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).setTvTitle1(
                    "身份证照片反面"
                ).setDescV1("拍摄身份证反面，避免反光，确认文字内容清晰可见")
                    .showRedAsterisk(true)
            }

            if (!TextUtils.isEmpty(data.getNegativeIdCardRiskAuditText())) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).setErrorMsg(data.getNegativeIdCardRiskAuditText().split(";").toMutableList())
            }
        }

        // A single audit field controls both slot 3 and slot 4; they are always shown together,
        // and the submit check relies on that.
        if (TextUtils.equals("1", data.getPersonCarRiskAudit())
            || TextUtils.equals("2", data.getPersonCarRiskAudit())
            || TextUtils.equals("6", data.getPersonCarRiskAudit())
        ) {
            //人车合影

            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setVisible(
                true
            )
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).getIvMainImg().scaleType =
                ImageView.ScaleType.FIT_XY

            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setVisible(
                true
            )
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).getIvMainImg().scaleType =
                ImageView.ScaleType.FIT_XY

            // Adds the plate number in parentheses and in orange, for example "(X123)". An empty
            // plate inserts an empty orange span, so the sentence simply runs on without it.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setDescV1(
                SpannableHepler("请上传本人与认证车辆")
                    .append(
                        SpannableHepler.Txt(
                            if (!TextUtils.isEmpty(data.getPlateNumber())) "(" + data.getPlateNumber() + ")" else "",
                            "#FF602E"
                        )
                    )
                    .append("的合影，需要包含")
                    .append(SpannableHepler.Txt("人脸、车头车牌", "#FF602E"))
                    .builder()
            )

            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setDescV1(
                SpannableHepler("请上传认证车辆")
                    .append(
                        SpannableHepler.Txt(
                            if (!TextUtils.isEmpty(data.getPlateNumber())) "(" + data.getPlateNumber() + ")" else "",
                            "#FF602E"
                        )
                    )
                    .append("的车辆照片，需要包含")
                    .append(SpannableHepler.Txt("车尾车牌、车身", "#FF602E"))
                    .builder()
            )

            // Slot 3 also shows a sample-template link. If LanguageChangeUtil.getWebUl() is empty,
            // the query starts with "?backup1=&vehicleFlag=…". Otherwise that value is placed
            // first and the same pairs follow after "&".
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3)
                .setCanDelete(true)
                .setStencilImgAdaptive()
                .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).id.toString() + "")
                .setTemplteVisible(true)
                .setImgRequestCode(REQUEST_CODE_V5)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V5).setListener3(object : ComCertificationUploadImgView.Listener1{
                    override fun onClickView(view: View) {
                        X5WebActivity.startNoTitleContentUI(
                            this@DriverCertificationThroughActivity,
                            HttpURLConfig.getWebUrl(
                                "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/sampleTemplate"
                            )
                                    + if (TextUtils.isEmpty(LanguageChangeUtil.getWebUl())) "?backup1=&vehicleFlag=" + mData?.vehicleFlag else LanguageChangeUtil.getWebUl() + "&backup1=&vehicleFlag=" + mData?.vehicleFlag
                        )
                    }
                })
                .setStencilImg(R.drawable.certification_driver_license_template_diagram_23_error)

            // Slot 4 gets no template link and no error list; person-car audit errors appear only
            // on slot 3.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4)
                .setCanDelete(true)
                .setStencilImgAdaptive()
                .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).id.toString() + "")
                .setImgRequestCode(REQUEST_CODE_V6)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V6)
            if (!TextUtils.isEmpty(data.getPersonCarRiskAuditText())) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setErrorMsg(
                    data.getPersonCarRiskAuditText().split(";").toMutableList()
                )
            }
        }

    }

    /**
     * Submit checks slots in a fixed order (licence, ID front, ID back, person-car). At the first
     * visible slot without a URL it shows a toast and returns, so nothing is sent.
     */
    private fun initListener() {
        tvSaveModify.setOnClickListener {
            val driverLicUrl = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).url
            if (TextUtils.isEmpty(driverLicUrl) && findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).isVisible) {
                showToast("请上传驾驶证照片!")
                return@setOnClickListener
            }
            val frontIdCardUrl = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).url
            if (TextUtils.isEmpty(frontIdCardUrl) && findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).isVisible) {
                showToast("请上传身份证正面照片!")
                return@setOnClickListener
            }

            val negativeIdCardUrl = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).url
            if (TextUtils.isEmpty(negativeIdCardUrl) && findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).isVisible) {
                showToast("请上传身份证反面照片!")
                return@setOnClickListener
            }

            // Only slot 3's visibility is tested here, because slots 3 and 4 are shown together;
            // either URL being empty blocks the submit.
            if (findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).isVisible
                && (TextUtils.isEmpty(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).url)
                        || TextUtils.isEmpty(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).url))
            ) {
                showToast("请上传人车合影照片!")
                return@setOnClickListener
            }

            //多个以，分割
            val personCarUrl = if (!findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).isVisible) "" else findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).url.toString() + "," + findViewById<ComCertificationUploadImgView>(
                R.id.comCertificationUploadImgView4
            ).url

            // URLs from hidden slots go into the request as whatever their views hold; validation
            // above only required the visible ones.
            val updateMemberInfo = ReqUpdateMemberInfo().apply {
                this.vehicleId = this@DriverCertificationThroughActivity.vehicleId!!

                this.driverLicUrl = driverLicUrl

                this.frontIdCardUrl = frontIdCardUrl

                this.negativeIdCardUrl = negativeIdCardUrl

                this.personCarUrl = personCarUrl

                // modeType is always set from member data in onMemberDetailSuccess, whether the
                // licence slot is shown or hidden.
                this.isElectronic = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).modeType
            }
            // The result arrives in updateSeniorMemberInfoSuccess.
            this@DriverCertificationThroughActivity.viewModel.updateSeniorMemberInfo(
                mData!!,
                updateMemberInfo,
                vehicleFlag!!
            )
        }

        appToolber.setRightOnClickListener {
            // The safe call means nothing happens when no plugin server is available.
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }

        ivRiskClose.setOnClickListener {
            // Only hides the reason banner; the audit state itself is unchanged.
            rlReason.visibility = View.GONE
        }

    }

    @LiveDataMatch
    fun updateSeniorMemberInfoSuccess() {
        // finish() removes this screen, so going back from the success screen does not return to
        // the form.
        DriverCertificationSubmitSuccessActivity.start(this)
        finish()

    }


    @LiveDataMatch(tag = "用户简明信息")
    fun onUserBriefInfoSuccess(
        data: EUser?
    ) {
        // Null data or a null memberName becomes "", which then shows the placeholder name in
        // place of the owner's.
        val name = data?.memberName?:""
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).setDescV1(
            SpannableHepler("请上传   ").append(
                SpannableHepler.Txt(
                    if (TextUtils.isEmpty(name)) "注册人" else name,
                    "#66B8FC"
                )
            ).append("    本人驾驶证（需与身份证为同一人）").builder()
        )

    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or delete changes nothing. A pick code first
     * hands the result to the slot's onActivityResult_2, then uploads the slot's eImg.path
     * together with its viewType. The order matters, because the upload reads the image the slot
     * has just taken. A delete code resets the slot to its template with setStencilImg.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_V1) {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).onActivityResult_2(
                    requestCode,
                    resultCode,
                    data
                )
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).eImg.path,
                    findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).viewType
                )
            } else if (requestCode == REQUEST_CODE_DELETE_V1) {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).setStencilImg()
            } else if (requestCode == REQUEST_CODE_V3) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).onActivityResult_2(
                    requestCode,
                    resultCode,
                    data
                )
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).eImg.path,
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).viewType
                )
            } else if (requestCode == REQUEST_CODE_DELETE_V3) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setStencilImg()
            } else if (requestCode == REQUEST_CODE_V4) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).onActivityResult_2(
                    requestCode,
                    resultCode,
                    data
                )
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).eImg.path,
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).viewType
                )
            } else if (requestCode == REQUEST_CODE_DELETE_V4) {
                // Deleting the ID back photo also sets the slot's URL type to "2", unlike the
                // other delete codes.
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).setStencilImg().setUrlType("2")
            } else if (requestCode == REQUEST_CODE_V5) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).onActivityResult_2(
                    requestCode,
                    resultCode,
                    data
                )
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).eImg.path,
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).viewType
                )
            } else if (requestCode == REQUEST_CODE_DELETE_V5) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setStencilImg()
            } else if (requestCode == REQUEST_CODE_V6) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).onActivityResult_2(
                    requestCode,
                    resultCode,
                    data
                )
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).eImg.path,
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).viewType
                )
            } else if (requestCode == REQUEST_CODE_DELETE_V6) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setStencilImg()
            }
        }
    }


    /**
     * Compares the viewType from the upload against each slot in order and stores picUrl in the
     * first slot that matches. For the licence it then requests OCR on the same URL; failure
     * arrives in onDriverLicenseOcrError.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        if (viewType == findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).viewType) {
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).setUrl(picUrl)
            viewModel?.driverLicenseOcr(ReqDriverLicenseOcr(picUrl))
        } else if (viewType == findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setUrl(
                picUrl
            )
        } else if (viewType == findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView21).setUrl(
                picUrl
            )
        } else if (viewType == findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setUrl(
                picUrl
            )
        } else if (viewType == findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setUrl(
                picUrl
            )
        }
    }

    //ocr识别驾驶证错误
    @LiveDataMatch
    fun onDriverLicenseOcrError() {
        // The first button only closes the dialog and keeps the uploaded licence. The second
        // clears the licence image and its URL, so submit will block until a new photo is
        // uploaded, then calls openUploadV1 on the slot.
        DriverLicenseOcrTipDailog(
            this,
            { dialog -> dialog.dismiss() },
            { dialog ->
                dialog.dismiss()
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).setStencilImg().setUrl("")
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView1).openUploadV1()
            }).show()
    }

    @LiveDataMatch
    fun onDriverLicenseOcrSuccess(data: RspDriverLicenseOcr) {

    }
}
