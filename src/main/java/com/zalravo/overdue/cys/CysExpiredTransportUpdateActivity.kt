/*
 * Lets a user upload a road transport business license photo for one vehicle. vehicleId,
 * licenseType and licenseState are read from the intent, the license detail is queried, and the
 * single ComCertificationUploadImgView is filled with an owner-specific title, the existing image
 * or an audit error. Picked images come back through onActivityResult and are uploaded by the view
 * model, and upLoadPicSuccess stores the returned URL in the slot whose tag matches. On submit,
 * the intent licenseState decides the path: "2" or "3" sends an expired-license update, and any
 * other value adds a new license. Both success handlers post an RxBus event, notify React Native
 * and finish.
 */
package com.zalravo.overdue.cys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.overdue.cyr.req.ReqQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess
import com.zalravo.overdue.cyr.req.RxBusUpdateTransportSuccess
import com.zalravo.overdue.cys.model.CysExpiredCertificateManagementModel

/**
 * 更新道路适性证
 * */
class CysExpiredTransportUpdateActivity : BaseActivity<CysExpiredCertificateManagementModel>() {


    /**
     * May be null when the extra is missing. It is passed as-is to the queries and the expired
     * update, and replaced by "" only for addTransportPermissionLicense.
     */
    private var vehicleId: String? = ""// 车辆id
    /**
     * Empty when the two-argument jumpPage is used, because that overload sets only vehicleId.
     */
    private var licenseType: String = ""
    /**
     * Comes from the intent, not from the detail response. "2" or "3" selects the expired-update
     * submit path and triggers the extra expired-detail query.
     */
    private var licenseState: String = ""
    /**
     * Read once when the activity is constructed; its memberName is sent when a new license is
     * added.
     */
    val login = CommServer.getUserServer().login
    override fun getLayout(): Int {
        return R.layout.cys_expired_transport_update_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        vehicleId = intent.getStringExtra("vehicleId")
        licenseType = intent?.getStringExtra("licenseType") ?: ""
        licenseState = intent?.getStringExtra("licenseState") ?: ""


        // Caps the toolbar title at two thirds of the screen width; for example, 1080 px gives a
        // maximum of 720 px.
        val screenWidth = resources.displayMetrics.widthPixels
        val flLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        flLayoutParams.gravity = Gravity.CENTER

        // Keeps long titles on a single line, cut off with an ellipsis, so they do not push into
        // the toolbar's other views.
        this.findViewById<AppToolber>(R.id.appToolbar).tvTitle.gravity = Gravity.CENTER
        this.findViewById<AppToolber>(R.id.appToolbar).tvTitle.isSingleLine = true
        this.findViewById<AppToolber>(R.id.appToolbar).tvTitle.ellipsize = TextUtils.TruncateAt.END
        this.findViewById<AppToolber>(R.id.appToolbar).tvTitle.maxWidth = (screenWidth / 1.5).toInt()
        this.findViewById<AppToolber>(R.id.appToolbar).tvTitle.setPadding(10, 0, 10, 0)
        this.findViewById<AppToolber>(R.id.appToolbar).tvTitle.compoundDrawablePadding = 10
        this.findViewById<AppToolber>(R.id.appToolbar).tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // The view's viewType is set to its own view id as a string, and upLoadPicSuccess later
        // matches uploads against it. The four request codes route image picks and deletions back
        // into onActivityResult. Deleting starts disabled and is enabled once the detail response
        // arrives.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(false)
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).id.toString())
            .setImgRequestCode(CysExpiredTransportUpdateActivity.REQUEST_CODE_V1)
            .setImgRequestCode2(CysExpiredTransportUpdateActivity.REQUEST_CODE_V2)
            .setImgDeleteRequestCode(CysExpiredTransportUpdateActivity.REQUEST_CODE_DELETE_V1)
            .setImgDeleteRequestCode2(CysExpiredTransportUpdateActivity.REQUEST_CODE_DELETE_V2)
            .setUploadImageLayoutMargin(25f, 0f, 25f, 0f)
        this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .tvTitle1.textSize = 16f
        this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .tvTitle1.maxWidth = ResUtil.dp2px(345f)
        // These padding values are raw pixels, unlike the dp-converted maxWidth above.
        this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .tvTitle1.setPadding(0, 18, 0, 16)
        // tvSubmit's clicks are handled in onSingleClick below.
        bindClickEvent(findViewById<TextView>(R.id.tvSubmit))

    }

    override fun initData() {
        // Its result is handled by onQueryTransportPermissionLicenseDetail, which can in turn
        // start the expired-detail query.
        viewModel?.queryTransportPermissionLicenseDetail(ReqQueryTransportPermissionLicenseDetail(vehicleId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored completely, so the slot keeps its previous
        // image.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // First slot: the view takes in the picked image and marks it with url type "1".
                // The local path is then uploaded with the view's viewType as its tag, so the
                // returned URL is passed to setUrl.
                REQUEST_CODE_V1 -> {
                    this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).onActivityResult_2(
                        requestCode,
                        resultCode,
                        data
                    ).setUrlType("1")
                    viewModel?.upLoadPic(
                        this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg.path,
                        this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType
                    )
                }

                // Second slot: the upload is tagged with the literal "REQUEST_CODE_V2" instead of
                // a viewType. upLoadPicSuccess matches that same literal, so the two must change
                // together.
                REQUEST_CODE_V2 -> {
                    this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).onActivityResult2(
                        requestCode,
                        resultCode,
                        data
                    ).setUrlType("2")
                    viewModel?.upLoadPic(
                        this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg2.path,
                        "REQUEST_CODE_V2"
                    )
                }

                // A deletion only resets the slot to its placeholder stencil; the server is not
                // called.
                REQUEST_CODE_DELETE_V1 -> {
                    this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg(
                        true
                    ).setViewBg2()
                }

                REQUEST_CODE_DELETE_V2 -> {
                    this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg2(
                        true
                    ).setViewBg2()
                }

            }

        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSubmit -> {
                // Only the first slot's url is submitted; the second slot's URL is not included.
                val filePaths = StringBuilder()
                filePaths.append(
                    this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                )
                // Intent state "2" or "3" sends PicUrlBean(licenseType, url) with vehicleId as an
                // expired-license update. Any other state, including empty, adds a new license
                // under the logged-in member's name.
                if (TextUtils.equals(
                        licenseState,
                        "2"
                    ) || TextUtils.equals(licenseState, "3")
                ) {
                    // 更新道路适性证
                    viewModel?.uploadExpireDateLicense(
                        mutableListOf(
                            PicUrlBean(
                                licenseType,
                                filePaths.toString()
                            )
                        ), vehicleId
                    )
                } else {
                    viewModel?.addTransportPermissionLicense(
                        login.memberName,
                        filePaths.toString(),
                        vehicleId ?: ""
                    )
                }
            }
        }
    }

    /**
     * The viewType tag decides which slot receives picUrl. For example, a tag equal to the view's
     * id string goes to setUrl, and the literal "REQUEST_CODE_V2" goes to setUrl2.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // Upload results for other viewTypes are ignored, since the model may report uploads for
        // views other than this one.
        // The second slot's upload is tagged "REQUEST_CODE_V2" in onActivityResult.
        if (viewType == this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType) {
            this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setUrl(
                picUrl
            )
        } else if (viewType == "REQUEST_CODE_V2") {
            this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setUrl2(
                picUrl
            )
        }
    }

    @LiveDataMatch(tag = "查询详情成功")
    fun onQueryTransportPermissionLicenseDetail(data: RspQueryTransportPermissionLicenseDetail?) {
        data?.let {
            this.findViewById<TextView>(R.id.tv_plate_number).text = it.plateNumber.toString()
            // The title depends on the response's licenseState: "4" or "6" gives the
            // complete-materials title, and any other value gives the upload title.
            this.findViewById<AppToolber>(R.id.appToolbar).title = if (listOf("4", "6").contains(it.licenseState)) {
                "道路运输经营许可证完善资料"
            } else {
                "道路运输经营许可证上传"
            }

            // Builds the prompt from fixed text plus the owner name and the license name. Both of
            // those are coloured the same orange across their full length.
            val spannableStringBuilder =
                SpannableStringBuilder().apply {
                    append("请提供")
                    val span = SpannableString(it.ownerName.toString())
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF602E")),
                        0,
                        span.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(span)
                    append("的")
                    val span1 = SpannableString("道路运输经营许可证 *")
                    span1.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF602E")),
                        0,
                        span1.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(span1)
                }
            this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setTvTitle1(
                spannableStringBuilder
            )
            // Runs only after the first detail arrives. States "2" and "3" fetch the
            // expired-license detail, whose handler can mark the slot as rejected.
            if (TextUtils.equals(licenseState, "2") || TextUtils.equals(licenseState, "3")) {
                // 更新道路适性证
                viewModel.queryUserExpireLicenseDetail(
                    ReqQueryUserExpireLicenseDetail(
                        vehicleId,
                        licenseType
                    )
                )
            }
            // Response state "4" shows the audit content as an error with a warning icon.
            // Otherwise, any existing image is shown. Both branches enable deleting.
            if (data.licenseState == "4") {
                this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setCanDelete(true)
                    .setErrorMsg(mutableListOf(it.transportPermissionAuditContent ?: ""))
                    .setViewBg()
                    .setIvWarn(true)
            } else {
                if (TextUtils.isEmpty(it.transportPermissionLicenseUrl)) {
                    this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                        .setCanDelete(true)
                } else {
                    // Setting both the image and the url means submitting without a new pick
                    // resends the existing license URL.
                    this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                        .setImgRes(EImage(imageId = it.transportPermissionLicenseUrl)).setUrl(it.transportPermissionLicenseUrl)
                        .setImgResList().setCanDelete(true)
                }
            }
        }
    }

    @LiveDataMatch
    fun onUploadTransportLicense() {
        // Posts the transport event, notifies React Native to refresh certifications, then
        // finishes, so listeners are informed before the screen closes.
        RxBusEventManager.postEvent(RxBusUpdateTransportSuccess(true))
        AMainServer.getPluginServer().sendEventBusToRN(
            "event_certification_refresh",
            mutableMapOf<String, Any>())
        finish()
    }

    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail?) {
        // Only the literal state "200012" marks the slot with licenseReason as an error. Null data
        // leaves the slot unchanged, because TextUtils.equals with null returns false.
        if (TextUtils.equals("200012", data?.licenseState)) {
            this.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                .setCanDelete(true)
                .setErrorMsg(mutableListOf(data?.licenseReason ?: ""))
                .setViewBg()
                .setIvWarn(true)
        }
    }


    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        // Same sequence as onUploadTransportLicense, except that it posts RxBusUpdatePicSuccess
        // instead of the transport event.
        RxBusEventManager.postEvent(RxBusUpdatePicSuccess(true))
        AMainServer.getPluginServer().sendEventBusToRN(
            "event_certification_refresh",
            mutableMapOf<String, Any>())
        finish()
    }

    companion object {
        /**
         * The four codes must stay distinct, because onActivityResult tells the slots and actions
         * apart only by requestCode.
         */
        private const val REQUEST_CODE_V1 = 153
        private const val REQUEST_CODE_V2 = 152
        private const val REQUEST_CODE_DELETE_V1 = 137
        private const val REQUEST_CODE_DELETE_V2 = 151

        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String?) {
            val intent = Intent(context, CysExpiredTransportUpdateActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String?, licenseState: String?, licenseType: String?) {
            val intent = Intent(context, CysExpiredTransportUpdateActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            intent.putExtra("licenseType", licenseType)
            intent.putExtra("licenseState", licenseState)
            context?.startActivity(intent)
        }
    }

}
