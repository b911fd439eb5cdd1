/*
 * Lets a user supply or replace a transport permit image for one vehicle, using the vehicle id,
 * license state and license type from the launching intent. initData asks the view model for the
 * permit detail. The detail callback fills in the plate number, title and highlighted prompt, then
 * either requests expiry detail (launch state "2" or "3") or sets up the upload view from the
 * returned state and URL. Picked images come back through onActivityResult, are uploaded through
 * the view model, and upLoadPicSuccess writes the returned URLs into the upload view's two slots.
 * Submitting sends the first slot's URL to one of two view-model calls chosen by the launch state,
 * and each success callback broadcasts a refresh event and closes the screen.
 */
package com.zalravo.overdue.boss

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

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.databinding.BossExpiredTransportUpdateActivityBinding
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.overdue.boss.model.BossExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.ReqQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess
import com.zalravo.overdue.cyr.req.RxBusUpdateTransportSuccess

class BossExpiredTransportUpdateActivity : BaseActivity<BossExpiredCertificateManagementModel>() {

    private lateinit var binding: BossExpiredTransportUpdateActivityBinding

    /**
     * Becomes null when the activity was started without a "vehicleId" extra; submit swaps null
     * for an empty string, but the detail requests pass it through unchanged.
     */
    private var vehicleId: String? = ""

    /**
     * Both come from optional extras and default to empty, so a launch through the two-argument
     * jumpPage always takes the branches where licenseState is neither "2" nor "3".
     */
    private var licenseState: String = ""
    private var licenseType: String = ""

    /**
     * Read once when the activity instance is created; its memberName is sent with a new permit on
     * submit.
     */
    val login: ELogin = CommServer.getUserServer().login

    override fun getLayout(): Int {
        return R.layout.boss_expired_transport_update_activity
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, so the layout from getLayout must already
        // be inflated there before bindView runs.
        binding = BossExpiredTransportUpdateActivityBinding.bind(
            findViewById<ViewGroup>(
                android.R.id.content
            ).getChildAt(0)
        )
        vehicleId = intent.getStringExtra("vehicleId")
        licenseState = intent.getStringExtra("licenseState") ?: ""
        licenseType = intent.getStringExtra("licenseType") ?: ""
        val width = resources.displayMetrics.widthPixels
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        binding.appToolbar.tvTitle.gravity = Gravity.CENTER
        binding.appToolbar.tvTitle.setSingleLine()
        binding.appToolbar.tvTitle.ellipsize = TextUtils.TruncateAt.END
        // Caps the title at two thirds of the screen width; on a 1080 px screen, 1080 / 1.5 = 720
        // px, and longer text ends in an ellipsis on its single line.
        binding.appToolbar.tvTitle.maxWidth = (width / 1.5f).toInt()
        binding.appToolbar.tvTitle.setPadding(10, 0, 10, 0)
        binding.appToolbar.tvTitle.compoundDrawablePadding = 10
        binding.appToolbar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        // The view id as a string becomes the first slot's viewType, which upLoadPicSuccess
        // compares against later; the four request codes send pick and delete results back to
        // onActivityResult.
        binding.comCertificationUploadImgView1.setCanDelete(false).setViewType(binding.comCertificationUploadImgView1.id.toString())
            .setImgRequestCode(REQUEST_CODE_V1).setImgRequestCode2(REQUEST_CODE_V2).setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1).setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V2)
            .setUploadImageLayoutMargin(25f,0f,25f,0f)
        binding.comCertificationUploadImgView1.tvTitle1.setTextSize(16f)
        binding.comCertificationUploadImgView1.tvTitle1.maxWidth = ResUtil.dp2px(345f)
        binding.comCertificationUploadImgView1.tvTitle1.setPadding(0, 18, 0, 16)
        bindClickEvent(binding.tvSubmit)
    }

    override fun initData() {
        // Starts the chain: the detail result comes back in
        // onQueryTransportPermissionLicenseDetail, matched by its tag.
        viewModel?.queryTransportPermissionLicenseDetail(ReqQueryTransportPermissionLicenseDetail(vehicleId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_V1 -> {
                    // This upload carries the view's viewType and the one below "REQUEST_CODE_V2",
                    // so upLoadPicSuccess stores each result in the slot it was picked for.
                    binding.comCertificationUploadImgView1.onActivityResult_2(
                        requestCode,
                        resultCode,
                        data
                    ).urlType = "1"
                    // eImg.path is read after onActivityResult_2 has handled the returned intent,
                    // so it refers to the image just picked.
                    viewModel?.upLoadPic(
                        binding.comCertificationUploadImgView1.eImg.path,
                        binding.comCertificationUploadImgView1.viewType
                    )
                }
                REQUEST_CODE_V2 -> {
                    binding.comCertificationUploadImgView1.onActivityResult2(
                        requestCode,
                        resultCode,
                        data
                    ).urlType = "2"
                    viewModel?.upLoadPic(
                        binding.comCertificationUploadImgView1.eImg2.path,
                        "REQUEST_CODE_V2"
                    )
                }
                // A confirmed delete of either slot calls that slot's stencil setter with true and
                // then applies setViewBg2 to the whole view.
                REQUEST_CODE_DELETE_V1 -> {
                    binding.comCertificationUploadImgView1.setStencilImg(true).setViewBg2()
                }
                REQUEST_CODE_DELETE_V2 -> {
                    binding.comCertificationUploadImgView1.setStencilImg2(true).setViewBg2()
                }
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.tvSubmit) {
            // Only the first slot's url is submitted; the StringBuilder just turns it into the
            // string passed on.
            val listImg = binding.comCertificationUploadImgView1.url
            val sb = StringBuilder()
            sb.append(listImg)
            // Launch state "2" or "3" uploads a renewed licence as a single PicUrlBean tagged with
            // licenseType; any other state, including empty, adds a new permit under the logged-in
            // member's name.
            if (TextUtils.equals("2",licenseState) || TextUtils.equals("3",licenseState)) {
                viewModel?.uploadExpireDateLicense(mutableListOf(PicUrlBean(licenseType, sb.toString())), vehicleId)
            } else {
                viewModel?.addTransportPermissionLicense(
                    login.memberName,
                    sb.toString(),
                    vehicleId ?: ""
                )
            }

        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // The upload callback is shared, so only results tagged with this view's viewType, its
        // view id as a string, or with "REQUEST_CODE_V2", its second slot's upload, are applied.
        if (TextUtils.equals(viewType, binding.comCertificationUploadImgView1.viewType)) {
            binding.comCertificationUploadImgView1.setUrl(picUrl)
        } else if (TextUtils.equals(viewType, "REQUEST_CODE_V2")) {
            binding.comCertificationUploadImgView1.setUrl2(picUrl)
        }
    }

    /**
     * Receives the result of initData's request; a null result leaves the screen as laid out in
     * bindView.
     */
    @LiveDataMatch(tag = "查询详情成功")
    fun onQueryTransportPermissionLicenseDetail(data: RspQueryTransportPermissionLicenseDetail?) {
        if (data != null) {
            binding.tvPlateNumber.text = "${data.plateNumber}"
            // Returned state "4" or "6" selects the completion title, and every other state
            // selects the upload title.
            binding.appToolbar.setTitle(if (arrayOf("4", "6").contains(data.licenseState)) "道路运输经营许可证完善资料" else "道路运输经营许可证上传")
            // Builds the prompt as "请提供" + owner name + "的" + permit name with an asterisk,
            // colouring the owner name and permit name in the same highlight; a null ownerName is
            // rendered as "null" by the string template.
            val builder = SpannableStringBuilder()
            builder.append("请提供")
            val split = SpannableString("${data.ownerName}")
            split.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF602E")),
                0,
                split.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(split)
            builder.append("的")
            val tittle = SpannableString("道路运输经营许可证 *")
            tittle.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF602E")),
                0,
                tittle.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(tittle)
            binding.comCertificationUploadImgView1.setTvTitle1(builder)
            // Checks the state passed at launch, not the returned one; for "2" or "3" the slot's
            // error styling comes later from onQueryUserExpireLicenseDetailSuccess.
            if (TextUtils.equals("2",licenseState) || TextUtils.equals("3",licenseState)){
                viewModel.queryUserExpireLicenseDetail(ReqQueryUserExpireLicenseDetail(vehicleId,licenseType))
            }else{
                // Returned states "2", "4" and "6" show the audit text as an error and return
                // before any stored image is loaded; for example, state "6" gets the error and
                // background but no warning icon.
                when (data.licenseState) {
                    "2", "4", "6" -> {
                        binding.comCertificationUploadImgView1.setCanDelete(true)
                            .setErrorMsg(mutableListOf(data.transportPermissionAuditContent?:""))
                            .setViewBg()
                        // only state "4" shows the warning icon
                        if (data.licenseState == "4"){
                            binding.comCertificationUploadImgView1.setIvWarn(true)
                        }
                        return
                    }
                }
                // For other states, an empty URL leaves the slot blank but deletable, while a
                // stored URL is shown as the slot image and also set as its url, so submitting
                // without picking sends that same URL again.
                if (TextUtils.isEmpty(data.transportPermissionLicenseUrl)) {
                    binding.comCertificationUploadImgView1.setCanDelete(true)
                } else {
                    binding.comCertificationUploadImgView1.setImgRes(EImage(null,data.transportPermissionLicenseUrl)).setUrl(data.transportPermissionLicenseUrl)
                        .setImgResList().setCanDelete(true)
                }
            }
        }
    }


    /**
     * Posts a transport-updated event on the RxBus, sends "event_certification_refresh" with an
     * empty map through the plugin server, and closes the screen.
     */
    @LiveDataMatch
    fun onUploadTransportLicense() {
        RxBusEventManager.postEvent(RxBusUpdateTransportSuccess(true))
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf())
        finish()
    }

    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data:RspQueryUserExpireLicenseDetail?){
        // Only a response whose licenseType equals "200012" marks the slot with the reason text
        // and warning icon; any other response, or null data, leaves the slot as the detail
        // callback built it.
        if (TextUtils.equals("200012", data?.licenseType)) {
            binding.comCertificationUploadImgView1.setCanDelete(true)
                .setErrorMsg(mutableListOf(data?.licenseReason?:""))
                .setViewBg().setIvWarn(true)
        }
    }


    /**
     * Works like onUploadTransportLicense but posts RxBusUpdatePicSuccess, so listeners can tell
     * the expiry path from the new-permit path.
     */
    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        RxBusEventManager.postEvent(RxBusUpdatePicSuccess(true))
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf())
        finish()
    }

    /**
     * Request codes must stay distinct because onActivityResult routes only by code; V1 is 153 and
     * V2 is 152, so they do not collide.
     */
    companion object {

        private const val REQUEST_CODE_DELETE_V1 = 137

        private const val REQUEST_CODE_DELETE_V2 = 151

        private const val REQUEST_CODE_V1 = 153

        private const val REQUEST_CODE_V2 = 152

        /**
         * Starts without state or type, so submit takes the new-permit path.
         */
        @JvmStatic
        fun jumpPage(context: Context?, vehicleId:String?) {
            val intent = Intent(context, BossExpiredTransportUpdateActivity::class.java)
            intent.putExtra("vehicleId",vehicleId)
            context?.startActivity(intent)
        }

        /**
         * Passing licenseState "2" or "3" switches both the detail handling and submit to the
         * expiry-update path, with licenseType tagging the uploaded picture.
         */
        @JvmStatic
        fun jumpPage(context: Context?, vehicleId:String?,licenseState:String?,licenseType:String?) {
            val intent = Intent(context, BossExpiredTransportUpdateActivity::class.java)
            intent.putExtra("vehicleId",vehicleId)
            intent.putExtra("licenseState",licenseState)
            intent.putExtra("licenseType",licenseType)
            context?.startActivity(intent)
        }

    }


}
