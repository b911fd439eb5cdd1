/*
 * Screen for re-uploading a certificate image, one or two sides, for an expired or updatable
 * license, opened through jumpPage with a RspQueryUserExpireLicenseB extra. bindView configures
 * the toolbar, reminder banner and upload view, and initData then asks the view model for the
 * license detail. onQueryUserExpireLicenseDetailSuccess records licenseType, picks template images
 * and pre-fills existing images according to licenseState. Picked images come back through
 * onActivityResult, are uploaded, and return as URLs in upLoadPicSuccess. Submitting sends those
 * URLs, and onUploadExpireDateSuccess broadcasts a refresh and closes the screen.
 */
package com.zalravo.overdue.boss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.databinding.BossExpiredCertufucateUpdateActivityBinding
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ExamptImageDialog
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.overdue.cyr.model.CyrExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess

class BossExpiredCertificateUpdateActivity :
    BaseActivity<CyrExpiredCertificateManagementModel>() {

    companion object {

        /**
         * Each picker or delete action of the upload view gets its own request code so
         * onActivityResult can tell which side and which action returned; the four values must
         * stay distinct.
         */
        private const val REQUEST_CODE_V1 = 0x99
        private const val REQUEST_CODE_DELETE_V1 = 0x89
        private const val REQUEST_CODE_V2 = 0x98
        private const val REQUEST_CODE_DELETE_V2 = 0x97
        /**
         * Extra key shared by jumpPage, which writes it, and the lazy rspQueryUserExpireLicenseB
         * property, which reads it back.
         */
        private const val RSP_QUERY_USER_EXPIRE_LICENSE_B = "rspQueryUserExpireLicenseB"

        /**
         * The argument defaults to null, so callers may open the screen without a summary; every
         * read of it in this class then goes through safe calls and yields null.
         */
        @JvmStatic
        fun jumpPage(
            context: Context?,
            rspQueryUserExpireLicenseB: RspQueryUserExpireLicenseB? = null,
        ) {
            val intent = Intent(context, BossExpiredCertificateUpdateActivity::class.java)
            intent.putExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B, rspQueryUserExpireLicenseB)
            context?.startActivity(intent)
        }
    }

    /**
     * Assigned in bindView; every later callback touches it, so bindView must run before initData,
     * click handling or any result callback.
     */
    private lateinit var binding: BossExpiredCertufucateUpdateActivityBinding
    /**
     * Stays null until the detail query returns; onSingleClick uses it to choose between sending
     * one URL and two comma-joined URLs.
     */
    private var licenseType: String? = null

    /**
     * Read from the launching intent on first access; null when the activity was started without
     * the extra.
     */
    private val rspQueryUserExpireLicenseB: RspQueryUserExpireLicenseB? by lazy {
        intent.getParcelableExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B)
    }

    override fun getLayout(): Int {
        return R.layout.boss_expired_certufucate_update_activity
    }

    /**
     * Binds to the first child of the window's content frame and configures the screen from the
     * summary passed in through the intent.
     */
    override fun bindView(bundle: Bundle?) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        val rootView = content.getChildAt(0)
        binding = BossExpiredCertufucateUpdateActivityBinding.bind(rootView)
        val licenseState = rspQueryUserExpireLicenseB?.licenseState
        val licensecode = rspQueryUserExpireLicenseB?.licenseCode
        // Default title; states "0", "5" and "6" replace it. For any other state the banner keeps
        // whatever visibility the layout gives it.
        binding.appToolbar?.setTitle("证件过期上传")
        // For these states the banner is hidden, then shown again with reminder text only when
        // licenseCode is "204".
        if (licenseState == "0" || licenseState == "5"|| licenseState == "6") {
            binding.appToolbar?.setTitle("证件更新上传")
            ViewUtil.setVisible(binding.clRemind, false)
            if (licensecode == "204") {
                ViewUtil.setVisible(binding.clRemind, true)
                binding.tvRemind?.text = "如果您已更换证件可上传最新证件，如果证件未过期或未更换则无需上传。"
            }

        }
        // The view's own id, as a string, becomes its viewType; upLoadPicSuccess compares upload
        // tags against this value. Deleting starts disabled until the detail response decides.
        binding.comCertificationUploadImgView1
            .setCanDelete(false)
            .setViewType(binding.comCertificationUploadImgView1.id.toString())
            .setImgRequestCode(REQUEST_CODE_V1)
            .setImgRequestCode2(REQUEST_CODE_V2)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
            .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V2)
            .setTvTitle1(rspQueryUserExpireLicenseB?.licenseName ?: "")
            .setTvTitle2("")
        // Both views route their taps to onSingleClick.
        bindClickEvent(binding.tvSubmit)
        bindClickEvent(binding.ivClose)
    }

    /**
     * The plate number row is shown only when it is non-empty. The detail request uses vehicleId
     * as targetId, and its answer arrives in onQueryUserExpireLicenseDetailSuccess.
     */
    override fun initData() {
        ViewUtil.setVisible(binding.tvName, rspQueryUserExpireLicenseB?.plateNumber.isNullOrEmpty().not())
        binding.tvName.text = rspQueryUserExpireLicenseB?.plateNumber
        viewModel?.queryUserExpireLicenseDetail(
            ReqQueryUserExpireLicenseDetail(
                targetId = rspQueryUserExpireLicenseB?.vehicleId,
                licenseType = rspQueryUserExpireLicenseB?.licenseType,
            )
        )
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the upload view unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // onActivityResult_2 returns the view itself, so the chain continues on it. The
                // first-side path is uploaded under viewType, which upLoadPicSuccess maps to
                // setUrl.
                REQUEST_CODE_V1 -> binding.comCertificationUploadImgView1
                    .onActivityResult_2(requestCode, resultCode, data)
                    .setUrlType("1")
                    .apply {
                        viewModel?.upLoadPic(this.eImg.path, this.viewType)
                    }

                // Second side: same flow, but tagged "REQUEST_CODE_V2", which upLoadPicSuccess
                // maps to setUrl2.
                REQUEST_CODE_V2 -> binding.comCertificationUploadImgView1
                    .onActivityResult2(requestCode, resultCode, data)
                    .setUrlType("2")
                    .apply {
                        viewModel?.upLoadPic(this.eImg2.path, "REQUEST_CODE_V2")
                    }

                // A delete result puts the template image back for that side and resets the
                // background.
                REQUEST_CODE_DELETE_V1 -> binding.comCertificationUploadImgView1
                    .setStencilImg(true)
                    .setViewBg2()

                REQUEST_CODE_DELETE_V2 -> binding.comCertificationUploadImgView1
                    .setStencilImg2(true)
                    .setViewBg2()
            }
        }
    }

    /**
     * Submit sends a single PicUrlBean holding licenseType and the image URL string, tied to the
     * vehicle from the intent.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSubmit -> {
                val url1 = binding.comCertificationUploadImgView1.url
                val url2 = binding.comCertificationUploadImgView1.url2
                // Two-sided types join both sides with a comma, e.g. url1 "a" and url2 "b" give
                // "a,b". The same format is split again when the detail is loaded.
                if (licenseType == "100001" || licenseType == "200009") {
                    val urlAll = "$url1,$url2"
                    viewModel?.addTransportPermissionLicense(
                        mutableListOf(PicUrlBean(licenseType, urlAll)),
                        rspQueryUserExpireLicenseB?.vehicleId
                    )
                } else {
                    val urlAll = "$url1"
                    viewModel?.addTransportPermissionLicense(
                        mutableListOf(PicUrlBean(licenseType, urlAll)),
                        rspQueryUserExpireLicenseB?.vehicleId
                    )
                }

            }
            // Only hides the reminder banner; nothing else on screen changes.
            R.id.ivClose -> {
                ViewUtil.setVisible(binding.clRemind, false)
            }
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // viewType is the view's id as a string, set in bindView. Results for any other view are
        // ignored.
        // The REQUEST_CODE_V2 result uploads the second side with the tag "REQUEST_CODE_V2", so
        // each side gets its own upload's URL.
        if (viewType == binding.comCertificationUploadImgView1.viewType) {
            binding.comCertificationUploadImgView1.setUrl(picUrl)
        } else if (viewType == "REQUEST_CODE_V2") {
            binding.comCertificationUploadImgView1.setUrl2(picUrl)
        }
    }

    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail?) {
        data?.let {
            licenseType = data.licenseType
            // Photo capture mode is applied here for these types. For "100001" it is then replaced
            // by Constant.isIDCardTakePhote() in the when below, so the later call wins.
            if (arrayOf("100001", "200001", "200004", "200006", "200007", "200008").contains(it.licenseType)) {
                binding.comCertificationUploadImgView1.setTakePhoto(Constant.isTakePhote())
            }
            // The title from the detail replaces the licenseName set earlier from the intent.
            binding.comCertificationUploadImgView1.setTvTitle1(it.licenseName)
            // Chooses the template images per type. "100001" and "200009" get a second template
            // side; "200001" and "100011" also show a template link that opens an example dialog.
            when (it.licenseType) {
                "200001" -> {
                    binding.comCertificationUploadImgView1
                        .setStencilImg(showMasterpiece(it))
                        .setTemplteVisible(true)
                        .setListener3(object : ComCertificationUploadImgView.Listener1 {
                            override fun onClickView(view: View) {
                                ExamptImageDialogV1().show(this@BossExpiredCertificateUpdateActivity)
                            }
                        })
                }

                "100001" -> {
                    binding.comCertificationUploadImgView1
                        .setStencilImg(R.drawable.certification_driver_license_template_diagram_4)
                        .setStencilImg2Visible(true)
                        .setStencilImg2(R.drawable.certification_driver_license_template_diagram_5)
                        .setTakePhoto(Constant.isIDCardTakePhote())
                }

                "200009" -> {
                    binding.comCertificationUploadImgView1
                        .setStencilImg(R.drawable.certification_driver_license_template_diagram_14)
                        .setStencilImg2(R.drawable.certification_driver_license_template_diagram_11)
                        .setStencilImg2Visible(true)
                        .setTakePhoto(Constant.isTakePhote())
                }
                "100011" -> {
                    binding.comCertificationUploadImgView1
                        .setStencilImg(showMasterpiece(it))
                        .setTemplteVisible(true)
                        .setListener3(object : ComCertificationUploadImgView.Listener1 {
                            override fun onClickView(view: View) {
                                ExamptImageDialog().show(this@BossExpiredCertificateUpdateActivity)
                            }
                        })
                }

                else -> {
                    binding.comCertificationUploadImgView1
                        .setStencilImg(showMasterpiece(it))
                }
            }
            // targetName replaces the plate number shown by initData only when it is non-empty.
            if (TextUtils.isEmpty(data.targetName).not()) {
                binding.tvName.text = data.targetName
            }
            // State "1" pre-fills images with deleting disabled. State "3" shows licenseReason as
            // an error and does not pre-fill. State "0" and every other state pre-fill with
            // deleting enabled.
            when (data.licenseState) {
                "0" -> {
                    if (data.licenseType == "100001" || data.licenseType == "200009") {
                        // Splits the stored URL string by side, e.g. "a,b" puts "a" on side one
                        // and "b" on side two. Empty pieces are skipped, so ",b" fills only side
                        // two, and any piece past the second also goes to side two, the last one
                        // winning.
                        it.licenseUrl.split(",").forEachIndexed { index, s ->
                            if (s.isNotEmpty()) {
                                if (index == 0) {
                                    binding.comCertificationUploadImgView1
                                        .setImgRes(EImage(null, s))
                                        .setUrl(s)
                                        .setImgResList()
                                        .setCanDelete(true)
                                } else {
                                    binding.comCertificationUploadImgView1
                                        .setImgRes2(EImage(null, s))
                                        .setUrl2(s)
                                        .setCanDelete(true)
                                }
                            }

                        }
                    } else {
                        // With no stored URL only deletability is set and the template stays in
                        // place.
                        if (TextUtils.isEmpty(data.licenseUrl)) {
                            binding.comCertificationUploadImgView1
                                .setCanDelete(true)
                        } else {
                            binding.comCertificationUploadImgView1
                                .setImgRes(EImage(null, data.licenseUrl))
                                .setUrl(data.licenseUrl)
                                .setImgResList()
                                .setCanDelete(true)
                        }
                    }
                }

                "1" -> {
                    // Same split as state "0", but the images cannot be deleted.
                    if (data.licenseType == "100001" || data.licenseType == "200009") {
                        it.licenseUrl.split(",").forEachIndexed { index, s ->
                            if (s.isNotEmpty()) {
                                if (index == 0) {
                                    binding.comCertificationUploadImgView1
                                        .setImgRes(EImage(null, s))
                                        .setUrl(s)
                                        .setImgResList()
                                        .setCanDelete(false)
                                } else {
                                    binding.comCertificationUploadImgView1
                                        .setImgRes2(EImage(null, s))
                                        .setUrl2(s)
                                        .setCanDelete(false)
                                }
                            }

                        }
                    } else {
                        // No stored URL: the template stays and deleting stays off.
                        if (TextUtils.isEmpty(data.licenseUrl)) {
                            binding.comCertificationUploadImgView1
                                .setCanDelete(false)
                        } else {
                            binding.comCertificationUploadImgView1
                                .setImgRes(EImage(null, data.licenseUrl))
                                .setUrl(data.licenseUrl)
                                .setImgResList()
                                .setCanDelete(false)
                        }
                    }
                }

                "3" -> {
                    // licenseReason may be null, in which case an empty message is shown.
                    binding.comCertificationUploadImgView1
                        .setCanDelete(true)
                        .setErrorMsg(mutableListOf(data.licenseReason ?: ""))
                        .setViewBg()
                }

                else -> {
                    // Fallback states use the same filling as state "0".
                    if (data.licenseType == "100001" || data.licenseType == "200009") {
                        it.licenseUrl.split(",").forEachIndexed { index, s ->
                            if (s.isNotEmpty()) {
                                if (index == 0) {
                                    binding.comCertificationUploadImgView1
                                        .setImgRes(EImage(null, s))
                                        .setUrl(s)
                                        .setImgResList()
                                        .setCanDelete(true)
                                } else {
                                    binding.comCertificationUploadImgView1
                                        .setImgRes2(EImage(null, s))
                                        .setUrl2(s)
                                        .setCanDelete(true)
                                }
                            }

                        }
                    } else {
                        if (TextUtils.isEmpty(data.licenseUrl)) {
                            binding.comCertificationUploadImgView1
                                .setCanDelete(true)
                        } else {
                            binding.comCertificationUploadImgView1
                                .setImgRes(EImage(null, data.licenseUrl))
                                .setUrl(data.licenseUrl)
                                .setImgResList()
                                .setCanDelete(true)
                        }
                    }
                }
            }
        }
    }

    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        // 通知证件列表更新状态
        RxBusEventManager.postEvent(RxBusUpdatePicSuccess(true))
        AMainServer.getPluginServer()
            .sendEventBusToRN("event_certification_refresh", mutableMapOf())
        finish()
    }

    /**
     * Maps a license type to its template drawable. "400002" and any unlisted type share the same
     * fallback image. Callers use it only for types other than "100001" and "200009".
     */
    private fun showMasterpiece(data: RspQueryUserExpireLicenseDetail): Int {
        val output = when (data.licenseType) {
            "200004" -> R.drawable.certification_driver_license_template_diagram
            "200006" -> R.drawable.certification_driver_license_template_diagram_18_1
            "100011" -> R.drawable.certification_driver_license_template_diagram_17
            "200007" -> R.drawable.certification_driver_license_template_diagram_20
            "200008" -> R.drawable.certification_driver_license_template_diagram_19
            "200001" -> R.drawable.certification_driver_license_template_diagram_10
            "400001" -> R.drawable.enterprise_business_license_modelpic_new
            "400002" -> R.drawable.certification_driver_license_template_diagram_9
            else -> R.drawable.certification_driver_license_template_diagram_9
        }
        return output
    }
}
