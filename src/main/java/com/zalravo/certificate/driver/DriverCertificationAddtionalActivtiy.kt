/*
 * Screen for adding driver certification material, built from two upload views: one for the ID
 * card's two sides and one for one or two person-with-vehicle photos. Member details are requested
 * in initData. When they arrive, the saved URLs are filled into both views, the second view is
 * configured, any rejection reason is shown and the click handlers are bound. Each picked photo
 * comes back through onActivityResult and is uploaded through the view model with a string tag,
 * and upLoadPicSuccess uses that tag to store the returned URL in the matching slot. Pressing next
 * gathers the stored URLs into one of two request types, and either success opens the
 * submit-success screen.
 */
package com.zalravo.certificate.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.bean.MemberDetails
import com.zalravo.certificate.driver.model.CertificateModel
import com.zalravo.certificate.driver.req.ReqSupplementIdCard
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import kotlinx.android.synthetic.main.driver_certification_addtional_activity.*

class DriverCertificationAddtionalActivtiy : BaseActivity<CertificateModel>() {

    // Each request code must be distinct because onActivityResult dispatches on the code alone:
    // 130–133 clear a slot and 146–149 upload into one. View 1 uses V3 and V4, and view 2 uses V2
    // and V5.
    companion object {

        /**
         * Intent extra key; its value chooses between the supplement request and the member-info
         * update in onSingleClick.
         */
        private const val FROM_SUPPLEMENT = "fromSupplement"

        private const val REQUEST_CODE_DELETE_V2 = 130
        private const val REQUEST_CODE_DELETE_V3 = 131
        private const val REQUEST_CODE_DELETE_V4 = 132

        /**
         * 上传图片
         * */
        private const val REQUEST_CODE_V2 = 146
        private const val REQUEST_CODE_V3 = 147
        private const val REQUEST_CODE_V4 = 148
        private const val REQUEST_CODE_V5 = 149
        private const val REQUEST_CODE_DELETE_V5 = 133

        @JvmStatic
        fun start(activity: Activity, fromSupplement: String?) {
            val intent = Intent(activity, DriverCertificationAddtionalActivtiy::class.java)
            intent.putExtra(FROM_SUPPLEMENT, fromSupplement)
            activity.startActivity(intent)
        }
    }

    private var fromSupplement: String? = null
    // Taken from the member details and shown as the description of the second upload view.
    private var personCarText: String? = null
    // True while the rejection reason text is expanded; onSingleClick flips it together with the
    // visibility of ll_content.
    private var viewReasonsFlag = false


    override fun getLayout(): Int {
        return R.layout.driver_certification_addtional_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        initView()
    }

    override fun initData() {
        // Reads the view model's memberDetail before the extra is read; nothing in this class
        // calls onMemberDetailSuccess directly, and it is marked @LiveDataMatch.
        viewModel?.memberDetail
        fromSupplement = intent.getStringExtra(FROM_SUPPLEMENT)
        addLanguageLinster()
    }

    private fun initView() {
        appToolbar.setRightOnClickListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }

        // The view's resource id as a string becomes its viewType, which is the tag that
        // upLoadPicSuccess compares against to route the portrait-side URL.
        val requestCode = comCertificationUploadImgView1.id.toString()

        comCertificationUploadImgView1.setTvTitle1("身份证照片").setTvTitle2("")
            .setViewType(String.format("%s", requestCode))
            .setImgRequestCode(REQUEST_CODE_V3)
            .setTakePhoto(Constant.isTakePhote())
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3)
            .setStencilImg2Visible(true).setDescV1("拍摄身份证正反面，避免反光，确认文字内容清晰可见")
            .setDescV2("身份证人像面")
            .setDescV3("身份证国徽面")
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_4)
            .setStencilImg2(R.drawable.certification_driver_license_template_diagram_5)
            .setImgRequestCode2(REQUEST_CODE_V4)
            .setTvTitle3("如何查询电子版？")
            .setListener3(object : ComCertificationUploadImgView.Listener1 {
                override fun onClickView(view: View) {
                    // Opens a help web page; the current time in the _t parameter gives each
                    // opened URL a different query value.
                    X5WebActivity.startContentUI(
                        this@DriverCertificationAddtionalActivtiy, "如何查询电子版", HttpURLConfig.getWebUrl(
                            java.lang.String.format(
                                "/form_h5/h5_mobile/index.html?_t=%s#/imageDisplay?type=%s",
                                System.currentTimeMillis(), 3
                            )
                        )
                    )
                }

            })
            .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V4)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, so a cancelled pick or delete leaves the
        // slot as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Delete codes only restore the template image of one slot and do not clear the
                // URL that the slot holds.
                REQUEST_CODE_DELETE_V3 -> {
                    comCertificationUploadImgView1.setStencilImg().setUrlType("1")
                }
                REQUEST_CODE_DELETE_V4 -> {
                    comCertificationUploadImgView1.setStencilImg2().setUrlType("2")
                }
                // The emblem side upload is tagged "REQUEST_CODE_V4" so upLoadPicSuccess can tell
                // it apart from the portrait side, which uses the view's viewType.
                REQUEST_CODE_V3 -> {
                    // onActivityResult_2 fills the first slot (eImg) and onActivityResult2 fills
                    // the second (eImg2); the path read below must come from the same slot.
                    comCertificationUploadImgView1
                        .onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView1.eImg.path,
                        comCertificationUploadImgView1.viewType
                    )
                }
                REQUEST_CODE_V4 -> {
                    comCertificationUploadImgView1
                        .onActivityResult2(requestCode, resultCode, data).setUrlType("2")
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView1.eImg2.path,
                        "REQUEST_CODE_V4"
                    )
                }
                // Second person-with-vehicle photo; like V4, it is tagged with a literal string
                // because both slots of view 2 share one viewType.
                REQUEST_CODE_V5 -> {
                    comCertificationUploadImgView2
                        .onActivityResult2(requestCode, resultCode, data)
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView2.eImg2.path,
                        "REQUEST_CODE_V5"
                    )
                }
                // The first person-with-vehicle photo is uploaded under view 2's own viewType.
                REQUEST_CODE_V2 -> {
                    comCertificationUploadImgView2
                        .onActivityResult_2(requestCode, resultCode, data)
                    viewModel?.upLoadPic(
                        comCertificationUploadImgView2.eImg.path,
                        comCertificationUploadImgView2.getViewType()
                    )
                    // The second photo slot appears only after a first photo exists.
                    // REQUEST_CODE_DELETE_V2 hides it again, and onMemberDetailSuccess shows it
                    // when a saved first photo is loaded.
                    comCertificationUploadImgView2.setStencilImg2Visible(true)

                }
                REQUEST_CODE_DELETE_V5 -> {
                    comCertificationUploadImgView2.setStencilImg2()
                }
                REQUEST_CODE_DELETE_V2 -> {
                    comCertificationUploadImgView2.setStencilImg()
                    comCertificationUploadImgView2.setStencilImg2Visible(false)
                }
                else -> {
                }
            }

        }
    }


    // The clicks handled here are bound in onMemberDetailSuccess, so they are registered only
    // after the member details arrive.
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_view_reasons -> {
                if (viewReasonsFlag) {
                    ViewUtil.setVisible(ll_content, false)
                    viewReasonsFlag = false
                    // The label toggles between its collapsed and expanded texts, in step with
                    // viewReasonsFlag.
                    tv_view_reasons.text = "查看原因"
                } else {
                    ViewUtil.setVisible(ll_content, true)
                    tv_view_reasons.text = "收起原因"
                    viewReasonsFlag = true

                }
            }
            R.id.tv_next -> {
                // Only the values "1" and "3" take the supplement path; any other value, or null,
                // takes the member-info update.
                if (TextUtils.equals(fromSupplement, "1") || TextUtils.equals(fromSupplement, "3")) {
                    val memberIdCard = ReqSupplementIdCard()
                    memberIdCard.frontIdCardUrl = comCertificationUploadImgView1.url
                    memberIdCard.negativeIdCardUrl = comCertificationUploadImgView1.url2
                    // The two person-with-vehicle URLs travel as one comma-joined string, for
                    // example "a.jpg,b.jpg". The second URL is added only when it is non-empty, so
                    // a lone first photo is sent as "a.jpg".
                    if (TextUtils.isEmpty(comCertificationUploadImgView2.url2)) {
                        memberIdCard.personCarUrl = comCertificationUploadImgView2.url
                    } else {
                        memberIdCard.personCarUrl =
                            comCertificationUploadImgView2.url + "," + comCertificationUploadImgView2.url2
                    }

                    viewModel?.submitSupplementIdCard(memberIdCard)
                } else {
                    val request = ReqUpdateMemberInfo()
                    request.frontIdCardUrl = comCertificationUploadImgView1.url
                    request.negativeIdCardUrl = comCertificationUploadImgView1.url2

                    // The same joining rule as the supplement branch, so that
                    // onMemberDetailSuccess can split the stored value on the comma.
                    if (TextUtils.isEmpty(comCertificationUploadImgView2.url2)) {
                        request.personCarUrl = comCertificationUploadImgView2.url
                    } else {
                        request.personCarUrl = comCertificationUploadImgView2.url + "," + comCertificationUploadImgView2.url2
                    }

                    viewModel?.updateSeniorMemberInfo(request)
                }
            }
            else -> {
            }
        }
    }

    // Both submit paths finish on the same success screen; this one handles the member-info
    // update.
    @LiveDataMatch
    fun updateSeniorMemberInfoSuccess() {
        DriverCertificationSubmitSuccessActivity.start(this)
    }

    @LiveDataMatch
    fun onsubmitSupplementIdCardSuccess(data: ResultData) {
        DriverCertificationSubmitSuccessActivity.start(this)
    }

    // The upload views are filled from the server's saved URLs, and only afterwards are the clicks
    // bound.
    @LiveDataMatch
    fun onMemberDetailSuccess(data: MemberDetails) {
        val carPic = data.personCarUrl
        personCarText = data.personCarText
        if (!TextUtils.isEmpty(carPic)) {
            // The string is split on commas, matching how onSingleClick joins the two photos;
            // "a.jpg,b.jpg" fills slot 1 with a.jpg and slot 2 with b.jpg.
            val split = carPic.split(",")
            if (!TextUtils.isEmpty(split[0])) {
                comCertificationUploadImgView2.setImgRes(EImage(null, split[0]))
                    .setUrl(split[0]).setStencilImg2Visible(true)
            }
            // The size check lets a single stored URL with no comma leave the second slot empty.
            if (split.size > 1 && !TextUtils.isEmpty(split[1])) {
                comCertificationUploadImgView2.setImgRes2(EImage(null, split[1]))
                    .setUrl2(split[1])
            }
        }

        // View 2 is configured here rather than in initView because its description needs
        // personCarText from the response.
        comCertificationUploadImgView2.setCanDelete(true).showRedAsterisk(true)
            .setTemplteVisible(true)
            .setViewType(String.format("%s", comCertificationUploadImgView2.id.toString()))
            .setTvTitle3(
                SpannableHepler().append(
                    SpannableHepler.Txt(
                        "新车去添加 >",
                        "#E91212"
                    )
                ).builder()
            )
            .setStencilImgAdaptive()
            .setListener1(object : ComCertificationUploadImgView.Listener1 {
                // The title-3 text in red opens vehicle management to add a new vehicle.
                override fun onClickView(view: View) {
                    CarrierVehicleManagementActivity.start(this@DriverCertificationAddtionalActivtiy)
                }
            })
            .setListener3(object : ComCertificationUploadImgView.Listener1 {
                override fun onClickView(view: View) {
                    // Opens the sample template page without a title bar, again using a time value
                    // in _t.
                    X5WebActivity.startNoTitleContentUI(
                        this@DriverCertificationAddtionalActivtiy,
                        HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/sampleTemplate")
                    )
                }

            })
            .setDescV1(
                SpannableHepler().append(
                    SpannableHepler.Txt(
                        personCarText,
                        "#666666"
                    )
                ).builder()
            )
            .setImgRequestCode(REQUEST_CODE_V2)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V2)
            .setImgRequestCode2(REQUEST_CODE_V5)
            .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V5)

        bindClickEvent(tv_next)
        bindClickEvent(tv_view_reasons)
        val frontIdCardUrl = data.frontIdCardUrl
        val negativeIdCardUrl = data.negativeIdCardUrl
        // Each side is filled only when its URL is non-empty. The three branches cover both sides,
        // the front only, and the back only, and each shows the second template.
        if (!TextUtils.isEmpty(frontIdCardUrl) && !TextUtils.isEmpty(negativeIdCardUrl)) {
            comCertificationUploadImgView1.setImgRes(EImage(null, frontIdCardUrl))
                .setUrl(frontIdCardUrl)
                .setImgRes2(EImage(null, negativeIdCardUrl))
                .setUrl2(negativeIdCardUrl).setStencilImg2Visible(true)
        } else if (!TextUtils.isEmpty(frontIdCardUrl)) {
            comCertificationUploadImgView1.setImgRes(EImage(null, frontIdCardUrl))
                .setUrl(frontIdCardUrl).setStencilImg2Visible(true)
        } else if (!TextUtils.isEmpty(negativeIdCardUrl)) {
            comCertificationUploadImgView1.setImgRes2(EImage(null, negativeIdCardUrl))
                .setUrl2(negativeIdCardUrl).setStencilImg2Visible(true)
        }

        // The reason text is shown only when the response has one; otherwise rl_reason keeps its
        // layout visibility.
        var notPassReason = data.notPassReason
        if (!TextUtils.isEmpty(notPassReason)) {
            // A trailing semicolon is dropped before the semicolons become line breaks, and one is
            // put back at the end. For example, "A;B;" becomes "A;B", then "A;\nB", and is shown
            // as "A;\nB;".
            if (';' == notPassReason[notPassReason.length - 1]) {
                notPassReason = notPassReason.substring(0, notPassReason.length - 1)
            }
            notPassReason = notPassReason.replace(";", ";\n")
            ll_content.text = "$notPassReason;"
            ViewUtil.setVisible(rl_reason, true)
        }

    }

    /**
     * 上传资质照片
     */
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // The when branches are checked in order, and the view ids give each view a distinct
        // viewType, so the two literal tags can only match their own branches.
        when (viewType) {
            comCertificationUploadImgView1.viewType -> {
                // Both ID card slots of view 1 share one viewType, so the emblem side is sent
                // with the literal tag "REQUEST_CODE_V4" and this branch is the portrait side.
                comCertificationUploadImgView1.setUrl(picUrl)
            }
            "REQUEST_CODE_V4" -> {
                comCertificationUploadImgView1.setUrl2(picUrl)
            }
            // View 2's first photo; its viewType was set in onMemberDetailSuccess, so it must have
            // run before this upload returns.
            comCertificationUploadImgView2.viewType -> {
                comCertificationUploadImgView2.setUrl(picUrl)
            }
            "REQUEST_CODE_V5" -> {
                comCertificationUploadImgView2.setUrl2(picUrl)
            }
            else -> {
            }
        }
    }

    // Pairs the toolbar title, both upload-view titles, the first view's description and the next
    // button with LanguageTxt keys.
    fun addLanguageLinster() {
        LanguageLinster()
            .putTxt(appToolbar.tvTitle, LanguageTxt.CYR_CAR_F)
            .putTxt(comCertificationUploadImgView1.tvTitle1, LanguageTxt.CYR_Q)
            .putTxt(comCertificationUploadImgView1.getTvDesc1(), LanguageTxt.CYR_V)
            .putTxt(comCertificationUploadImgView2.tvTitle1, LanguageTxt.CYR_O)
            .putTxt(tv_next, LanguageTxt.CYR_CAR_B)
            .showOnlyOne()
    }
}
