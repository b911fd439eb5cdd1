/*
 * Screen for uploading or updating a vehicle's road transport operating permit, which is shown in
 * one upload view with two image slots. jumpPage passes the vehicle id and, optionally, the
 * license state and type as extras. bindView reads the extras and sets up the toolbar and upload
 * view, and initData asks the view model for the permit detail. That detail sets the title and
 * prompt and decides how the slot is shown. Picking an image uploads it right away, and the
 * returned URL is stored in its slot. Submit sends the stored URL by one of two view-model calls,
 * and each success handler posts an RxBus event, tells the React Native side to refresh, and
 * closes the screen.
 */
package com.zalravo.overdue.cyr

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
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.overdue.cyr.model.CyrExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.ReqQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess
import com.zalravo.overdue.cyr.req.RxBusUpdateTransportSuccess
import kotlinx.android.synthetic.main.cyr_expired_transport_update_activity.*

/**
 * @desc 道路运输经营许可证
 */

class CyrExpiredTransportUpdateActivity : BaseActivity<CyrExpiredCertificateManagementModel>() {
    // Read from the intent in bindView and sent with every detail query and submit; it may stay
    // null when the extra is missing.
    private var vehicleId: String? = ""

    // 证件状态
    private var licenseState: String? = ""

    //证件类型
    private var licenseType: String? = ""

    //当前登录用户
    val login: ELogin = CommServer.getUserServer().login

    override fun getLayout(): Int {
        return R.layout.cyr_expired_transport_update_activity
    }

    // Must run before initData, because the detail query reads vehicleId.
    override fun bindView(savedInstanceState: Bundle?) {
        vehicleId = intent.getStringExtra("vehicleId")
        // A missing extra becomes "", so the later TextUtils.equals checks against "2" and "3"
        // fail, and submit takes the add-permit path.
        licenseState = intent.getStringExtra("licenseState") ?: ""
        licenseType = intent.getStringExtra("licenseType") ?: ""

        //标题居中单行显示
        val width = resources.displayMetrics.widthPixels
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        appToolbar.tvTitle.gravity = Gravity.CENTER
        appToolbar.tvTitle.isSingleLine = true
        appToolbar.tvTitle.ellipsize = TextUtils.TruncateAt.END
        // Caps the single-line, ellipsized title at two thirds of the screen width, e.g. 1080 px
        // wide gives a maxWidth of 720 px.
        appToolbar.tvTitle.maxWidth = (width / 1.5).toInt()
        appToolbar.tvTitle.setPadding(10, 0, 10, 0)
        appToolbar.tvTitle.compoundDrawablePadding = 10
        appToolbar.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // The slot's viewType is its view id as a string, and that is the tag upLoadPicSuccess
        // compares against. The four request codes come back in onActivityResult to tell picks and
        // deletes of the two images apart. Deleting is turned off until the detail reply enables
        // it.
        comCertificationUploadImgView1.setCanDelete(false)
            .setViewType(comCertificationUploadImgView1.id.toString())
            .setImgRequestCode(REQUEST_CODE_V1).setImgRequestCode2(REQUEST_CODE_V2)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
            .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V2)
            .setUploadImageLayoutMargin(20f, 0f, 20f, 0f)
        comCertificationUploadImgView1.tvTitle1.textSize = 16f
        comCertificationUploadImgView1.tvTitle1.maxWidth = ResUtil.dp2px(345f)
        comCertificationUploadImgView1.tvTitle1.setPadding(0, 18, 0, 16)

        // tvSubmit is the only view routed to onSingleClick here.
        bindClickEvent(tvSubmit)
    }

    override fun initData() {
        viewModel?.queryTransportPermissionLicenseDetail(
            ReqQueryTransportPermissionLicenseDetail(
                vehicleId
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every code, deletes included.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The first image is handed to the view with url type "1" and uploaded at once from
            // its local path.
            REQUEST_CODE_V1 -> {
                // The second slot's upload below is tagged "REQUEST_CODE_V2", so upLoadPicSuccess
                // tells the two slots apart.
                comCertificationUploadImgView1
                    .onActivityResult_2(requestCode, resultCode, data)
                    .setUrlType("1")
                viewModel?.upLoadPic(
                    comCertificationUploadImgView1.eImg.path,
                    comCertificationUploadImgView1.viewType
                )
            }

            // Same as the first slot, but it uses eImg2 and url type "2".
            REQUEST_CODE_V2 -> {
                comCertificationUploadImgView1.onActivityResult2(requestCode, resultCode, data)
                    .setUrlType("2")
                viewModel?.upLoadPic(
                    comCertificationUploadImgView1.eImg2.path,
                    "REQUEST_CODE_V2"
                )
            }

            // After a delete, the slot goes back to its template image and the view's setViewBg2
            // is called.
            REQUEST_CODE_DELETE_V1 -> {
                comCertificationUploadImgView1.setStencilImg(true).setViewBg2()
            }

            REQUEST_CODE_DELETE_V2 -> {
                comCertificationUploadImgView1.setStencilImg2(true).setViewBg2()
            }

            else -> {}
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSubmit -> {
                // The slot's current URL is sent. It is either one uploaded in this session or the
                // stored URL set from the detail reply.
                val s = comCertificationUploadImgView1.url
                val stringBuilder = StringBuilder().append(s)
                // States "2" and "3" go through the expired-license update, with one PicUrlBean of
                // licenseType and the URL. Any other state adds a permit under the logged-in
                // member's name, with an empty string used when vehicleId is null.
                if (TextUtils.equals("2", licenseState) || TextUtils.equals("3", licenseState)) {
                    viewModel?.uploadExpireDateLicense(
                        mutableListOf(
                            PicUrlBean(
                                licenseType,
                                stringBuilder.toString()
                            )
                        ), vehicleId
                    )
                } else {
                    viewModel?.addTransportPermissionLicense(login.memberName, stringBuilder.toString(), vehicleId?:"")
                }
            }

            else -> {}
        }

    }

    // A reply whose tag matches neither slot is dropped.
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // Only the first or second slot is updated: the second slot's upload is tagged
        // "REQUEST_CODE_V2" in onActivityResult, so each reply lands in the slot it was picked for.
        if (viewType == comCertificationUploadImgView1.viewType)
            comCertificationUploadImgView1.setUrl(picUrl)
        else if (viewType == "REQUEST_CODE_V2")
            comCertificationUploadImgView1.setUrl2(picUrl)
    }

    @LiveDataMatch(tag = "查询详情成功")
    fun onQueryTransportPermissionLicenseDetail(data: RspQueryTransportPermissionLicenseDetail?) {
        data?.run {
            tv_plate_number.text = "$plateNumber"
            //标题展示
            appToolbar.setTitle(
                if (arrayOf(
                        "4",
                        "6"
                    ).contains(licenseState)
                ) "道路运输经营许可证完善资料" else "道路运输经营许可证上传"
            )
            // The title uses the "完善资料" text for states "4" and "6" and the "上传" text otherwise.
            // The prompt reads "请提供" + ownerName + "的" + the permit label. The owner name and the
            // label are each colored #FF602E over their whole length, from 0 to length.
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append("请提供")
            stringBuilder.append(SpannableString("$ownerName").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF602E")), 0, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            stringBuilder.append("的")
            stringBuilder.append(SpannableString("道路运输经营许可证 *").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF602E")), 0, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            comCertificationUploadImgView1.setTvTitle1(stringBuilder)
            // These are qualified with this@CyrExpiredTransportUpdateActivity, so the activity's
            // fields are read and not any same-named member of the response receiver inside run.
            if (TextUtils.equals("2", this@CyrExpiredTransportUpdateActivity.licenseState) || TextUtils.equals("3", this@CyrExpiredTransportUpdateActivity.licenseState)) {
                // For expired states, the slot is not set up here.
                // onQueryUserExpireLicenseDetailSuccess decides whether it shows an audit error.
                viewModel.queryUserExpireLicenseDetail(ReqQueryUserExpireLicenseDetail(this@CyrExpiredTransportUpdateActivity.vehicleId, this@CyrExpiredTransportUpdateActivity.licenseType))
            } else {
                when (licenseState) {
                    "2", "4", "6" -> {
                        // Audit states show the error text transportPermissionAuditContent (empty
                        // if null) with the error template and the warning icon, and they allow
                        // deleting.
                        comCertificationUploadImgView1
                            .setCanDelete(true)
                            .setErrorMsg(mutableListOf(transportPermissionAuditContent ?: ""))
                            .setStencilImg(R.drawable.certification_driver_license_template_diagram_9_error)
                            .setIvWarn(true)
                    }

                    else -> if (TextUtils.isEmpty(data.transportPermissionLicenseUrl)) {
                        // There is no permit on file, so the error template is shown and the user
                        // has to pick an image.
                        comCertificationUploadImgView1.setStencilImg(R.drawable.certification_driver_license_template_diagram_9_error)
                            .setCanDelete(true)
                    } else {
                        // The stored permit is shown and also set as the slot's URL, so submitting
                        // without picking a new image resends it.
                        comCertificationUploadImgView1.setImgRes(EImage(imageId = transportPermissionLicenseUrl))
                            .setUrl(data.transportPermissionLicenseUrl)
                            .setCanDelete(true)
                    }
                }
            }
        }
    }

    //✅✅上传道路运输经营许可证
    @LiveDataMatch
    fun onUploadTransportLicense() {
        // This handles the add-permit path and posts RxBusUpdateTransportSuccess. The expired path
        // posts RxBusUpdatePicSuccess instead.
        RxBusEventManager.postEvent(RxBusUpdateTransportSuccess(true))
        // Both success handlers send the same refresh event to React Native with an empty map.
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf())
        finish()
    }

    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail?) {
        //审核失败
        if (TextUtils.equals("200012", data?.licenseType)) {
            // Only a response whose licenseType is "200012" changes the slot. It then shows
            // licenseReason, or an empty string, as the error, with the warning icon, and allows
            // deleting. Any other reply leaves the slot unchanged.
            comCertificationUploadImgView1.setCanDelete(true).setErrorMsg(mutableListOf((data?.licenseReason ?: ""))).setViewBg()
                .setIvWarn(true)
        }
    }

    //✅✅过期证件更新成功
    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        // This handles the expired-license path started from onSingleClick for states "2" and "3".
        RxBusEventManager.postEvent(RxBusUpdatePicSuccess(true))
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf())
        finish()
    }

    // All four request codes must differ, because onActivityResult routes on them alone.
    companion object {
        // 图片回调
        private const val REQUEST_CODE_V1 = 153
        private const val REQUEST_CODE_V2 = 152

        /**
         * 删除回调
         */
        private const val REQUEST_CODE_DELETE_V1 = 137
        private const val REQUEST_CODE_DELETE_V2 = 151

        /**
         * @param vehicleId 车辆ID
         */
        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String?) {
            // Nothing starts if context is null. Only vehicleId is passed, so licenseState and
            // licenseType default to "" and submit adds a new permit.
            context?.startActivity(
                Intent(context, CyrExpiredTransportUpdateActivity::class.java).apply {
                    putExtra("vehicleId", vehicleId)
                })
        }

        /**
         *
         * @param vehicleId 车辆ID
         * @param licenseState 证件状态
         * @param licenseType 证件类型
         */
        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String?, licenseState: String?, licenseType:String?) {
            // Null state or type extras are read back as "" in bindView.
            context?.startActivity(
                Intent(context, CyrExpiredTransportUpdateActivity::class.java).apply {
                    putExtra("vehicleId", vehicleId)
                    putExtra("licenseState", licenseState)
                    putExtra("licenseType", licenseType)
                })
        }
    }
}
