/*
 * Lets a user upload a new photo of one expiring or expired certificate and submit it. The entry
 * bean passed through jumpPage sets the title and the reminder panel, and it supplies the keys for
 * a detail query. The detail reply arrives in onQueryUserExpireLicenseDetailSuccess, which stores
 * licenseType, picks a one-sided or two-sided template and prefills any existing urls. A picked
 * image comes back through onActivityResult, is uploaded by the view model with the upload view's
 * viewType as its tag, and is routed to the front or back slot by upLoadPicSuccess. Submit sends
 * the collected urls, and success posts refresh events and closes the screen.
 */
package com.zalravo.overdue.cyr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certification.carrier.activity.DriverLicenseOcrTipDailog
import com.zalravo.certification.carrier.model.CertificationDriverLicenseModel
import com.zalravo.certification.carrier.req.ReqDriverLicenseOcr
import com.zalravo.certification.carrier.req.RspDriverLicenseOcr
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ExamptImageDialog
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.overdue.cyr.model.CyrExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess

/**
 * All image state lives in the single upload view comCertificationUploadImgView1. It is looked up
 * by id at every use rather than kept in a field, so each call works on the same view instance.
 */
class CyrExpiredCertificateUpdateActivity : BaseActivity<CyrExpiredCertificateManagementModel>() {

    /**
     * Read lazily from the intent extra that jumpPage writes. It is null when the screen starts
     * without a bean. Every use goes through ?., so in that case the ids are null and the titles
     * are empty rather than the screen crashing.
     */
    private val rspQueryUserExpireLicenseB by lazy {
        intent.getParcelableExtra<RspQueryUserExpireLicenseB>(
            RSP_QUERY_USER_EXPIRE_LICENSE_B
        )
    }

    override fun getLayout(): Int = R.layout.cyr_expired_certufucate_update_activity


    companion object {
        @JvmStatic
        fun jumpPage(context: Context?, bean: RspQueryUserExpireLicenseB? = null) {
            context?.startActivity(Intent(context, CyrExpiredCertificateUpdateActivity::class.java).apply {
                putExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B, bean)
            })
        }

        /**
         * Key shared by jumpPage and the lazy reader above, so both must use the same string.
         */
        private const val RSP_QUERY_USER_EXPIRE_LICENSE_B = "rspQueryUserExpireLicenseB"


        // 正面
        private val REQUEST_CODE_V1 = 153

        // 反面
        private val REQUEST_CODE_V2 = 152

        // 删除
        private val REQUEST_CODE_DELETE_V1 = 137
        /**
         * The four request codes must stay distinct. onActivityResult tells front pick, back pick
         * and the two deletes apart only by these values, and bindView hands the same values to
         * the upload view.
         */
        private val REQUEST_CODE_DELETE_V2 = 151
    }


    /**
     * The default title is set first and is replaced only when licenseState is 0, 5 or 6. In that
     * case the reminder panel is hidden and is shown again only when licenseCode is also 204. For
     * any other state the panel keeps the visibility the layout gives it.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<AppToolber>(R.id.appToolbar)?.setTitle("证件过期上传")

        val expireType = rspQueryUserExpireLicenseB?.licenseState
        val licenseCode = rspQueryUserExpireLicenseB?.licenseCode
        when (expireType) {
            "0", "5", "6" -> {
                findViewById<AppToolber>(R.id.appToolbar)?.setTitle("证件更新上传")
                ViewUtil.setVisible(findViewById<View>(R.id.clRemind), false)
                if (licenseCode == "204") {
                    ViewUtil.setVisible(findViewById<View>(R.id.clRemind), true)
                    findViewById<TextView>(R.id.tvRemind)?.text = "如果您已更换证件可上传最新证件，如果证件未过期或未更换则无需上传。"
                }
            }
        }

        // The view's own resource id, as a string, becomes its viewType, and uploads are tagged
        // with it. For example, an id of 123 gives the tag "123" for the front and "123_2" for the
        // back. Deleting starts off disabled and is set again once the detail reply arrives,
        // according to licenseState.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .setCanDelete(false)
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).id.toString())
            .setImgRequestCode(REQUEST_CODE_V1)//正面
            .setImgRequestCode2(REQUEST_CODE_V2)//反面
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)//删除正面
            .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V2)//删除反面
            .setTvTitle1(rspQueryUserExpireLicenseB?.licenseName ?: "")
            .setTvTitle2("")

        // Only these two views are registered here, and they match the two ids that onSingleClick
        // handles.
        bindClickEvent(findViewById<TextView>(R.id.tvSubmit))
        bindClickEvent(findViewById<ImageView>(R.id.ivClose))
    }

    /**
     * The plate number is shown only when it is non-empty, and the detail reply may later replace
     * this text with targetName. The detail query uses the entry bean's vehicleId and licenseType.
     * Its reply is what fills the upload view.
     */
    override fun initData() {
        ViewUtil.setVisible(
            findViewById<TextView>(R.id.tvName),
            !rspQueryUserExpireLicenseB?.plateNumber.isNullOrEmpty()
        )
        findViewById<TextView>(R.id.tvName).text = rspQueryUserExpireLicenseB?.plateNumber
        getViewModel()?.queryUserExpireLicenseDetail(
            ReqQueryUserExpireLicenseDetail(
                rspQueryUserExpireLicenseB?.vehicleId,
                rspQueryUserExpireLicenseB?.licenseType
            )
        )

    }

    /**
     * Copied from the detail reply, not from the entry bean. Until that reply arrives it is null,
     * so a submit before then takes the single-sided path and a front upload never starts OCR.
     */
    private var licenseType: String? = null

    /**
     * Picks that end with any result other than RESULT_OK are ignored and leave the view
     * unchanged. Front and back picks go through differently named view methods,
     * onActivityResult_2 and onActivityResult2. They get url types "1" and "2" before being
     * uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_V1 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).onActivityResult_2(
                        requestCode,
                        resultCode,
                        data
                    ).setUrlType("1")
                    // The upload reads the path the view stored in eImg while handling the result,
                    // so the view call above must run first.
                    getViewModel()?.upLoadPic(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg.path,
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType
                    )
                }
                REQUEST_CODE_V2 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).onActivityResult2(
                        requestCode,
                        resultCode,
                        data
                    ).setUrlType("2")
                    // The "_2" suffix marks a back-side upload. upLoadPicSuccess relies on exactly
                    // this format to send the returned url to url2.
                    getViewModel()?.upLoadPic(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg2.path,
                        "${findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType}_2"
                    )
                }
                // Delete results restore the front or back template through setStencilImg(true) or
                // setStencilImg2(true), then reapply the background with setViewBg2.
                REQUEST_CODE_DELETE_V1 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                        .setStencilImg(true)
                        .setViewBg2()
                }

                REQUEST_CODE_DELETE_V2 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                        .setStencilImg2(true)
                        .setViewBg2()
                }
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Submit builds a single PicUrlBean for the stored licenseType and sends it together
            // with the entry bean's vehicleId.
            R.id.tvSubmit -> {
                // These two types must match the ones given a second template in
                // onQueryUserExpireLicenseDetailSuccess, 100001 and 200009.
                val isTwoPhase = licenseType == "100001" || licenseType == "200009"
                if (isTwoPhase) {
                    val picFront =
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                    val picBackSide =
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url2
                    // Front and back are joined with a comma, so "f.jpg" and "b.jpg" give
                    // "f.jpg,b.jpg". The detail handler splits licenseUrl on the same comma,
                    // putting index 0 on the front and later indexes on the back.
                    val url = "$picFront,$picBackSide"
                    getViewModel()?.addTransportPermissionLicense(
                        arrayListOf(
                            PicUrlBean(
                                licenseType,
                                url
                            )
                        ), rspQueryUserExpireLicenseB?.vehicleId
                    )

                } else {
                    // Only the front url is sent, and any url2 the view holds is left out for
                    // single-sided types.
                    val url =
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                    getViewModel()?.addTransportPermissionLicense(
                        arrayListOf(
                            PicUrlBean(licenseType, "$url")
                        ), rspQueryUserExpireLicenseB?.vehicleId
                    )
                }
            }
            // Hides the reminder panel that bindView shows for licenseCode 204. Nothing else on
            // the screen changes.
            R.id.ivClose -> {
                ViewUtil.setVisible(findViewById<View>(R.id.clRemind), false)
            }
        }
    }


    /**
     * Receives the tag that was passed to upLoadPic together with the url the upload returned.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(type: String, url: String) {
        // A reply whose type matches neither tag of this view is ignored entirely, and neither
        // slot changes.
        if (type == findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType ||
            type == "${findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType}_2"
        ) {
            // A front upload is tagged with the viewType and a back upload with the viewType
            // plus "_2", so the returned type tells which slot the url belongs in.
            if (type == findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setUrl(
                    url
                )
                // For licenseType 200004, a finished front upload also starts driver-license OCR
                // through a second view model, CertificationDriverLicenseModel. A failure comes
                // back to onDriverLicenseOcrError. A back upload never starts OCR.
                if (TextUtils.equals("200004", licenseType)) {
                    getViewModel(CertificationDriverLicenseModel::class.java)?.driverLicenseOcr(
                        ReqDriverLicenseOcr(url)
                    )
                }
            } else {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setUrl2(
                    url
                )
            }
        }


    }

    /**
     * Handles the detail reply in three passes: take-photo mode, then the template layout chosen
     * by licenseType, then the prefilled urls and deletability chosen by licenseState. A null
     * reply changes nothing, and licenseType keeps its old value.
     */
    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail?) {
        if (data != null) {
            licenseType = data.licenseType
            // Take-photo mode from Constant.isTakePhote() is applied to these six types first. The
            // when below can override it: 100001 switches to Constant.isIDCardTakePhote(), and
            // 200009, which is not in this list, gets isTakePhote() there.
            if (arrayOf(
                    "100001",
                    "200001",
                    "200004",
                    "200006",
                    "200007",
                    "200008",
                ).contains(data.licenseType)
            ) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setTakePhoto(
                    Constant.isTakePhote()
                )
            }
            //根据类型显示单双面
            when (data.licenseType) {
                "100001" -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg(
                    R.drawable.certification_driver_license_template_diagram_4
                ).setStencilImg2Visible(true).setStencilImg2(
                    R.drawable.certification_driver_license_template_diagram_5
                ).setTakePhoto(Constant.isIDCardTakePhote())
                "200001" -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg(
                    R.drawable.daolu01
                ).setTemplteVisible(true).setListener3(object :
                    ComCertificationUploadImgView.Listener1 {
                    // Tapping the template for 200001 opens ExamptImageDialogV1, while 100011
                    // below opens ExamptImageDialog. Other types get no template listener here.
                    override fun onClickView(v: View) {
                        ExamptImageDialogV1()
                            .show(this@CyrExpiredCertificateUpdateActivity)
                    }
                })
                "200009" -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg(
                    R.drawable.certification_driver_license_template_diagram_14
                ).setStencilImg2(
                    R.drawable.certification_driver_license_template_diagram_11
                ).setStencilImg2Visible(true).setTakePhoto(Constant.isTakePhote())
                "100011" -> findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setTemplteVisible(
                    true
                ).setStencilImg(
                    showMasterpiece(data)
                ).setListener3(object :
                    ComCertificationUploadImgView.Listener1 {
                    override fun onClickView(v: View) {
                        ExamptImageDialog().show(this@CyrExpiredCertificateUpdateActivity)
                    }

                })
                else -> {
                    // Any type not matched above gets one template chosen by showMasterpiece and
                    // no second side.
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg(
                        showMasterpiece(data)
                    )
                }
            }
            // When targetName is present, it replaces the plate number that initData showed.
            if (!TextUtils.isEmpty(data.targetName)) {
                findViewById<TextView>(R.id.tvName).text = data.targetName
            }
            // licenseState decides what is prefilled. State 3 shows licenseReason as an error,
            // allows deleting and prefills nothing. State 1 prefills without allowing deletion.
            // State 0 and every other value prefill and allow deletion.
            when (data.licenseState) {
                "3" -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                        .setCanDelete(true).setErrorMsg(
                            mutableListOf(
                                data.licenseReason ?: ""
                            )
                        ).setViewBg()
                    // Returning here skips the url prefill, so for state 3 both slots keep
                    // whatever the view already holds.
                    return
                }
                "1" -> {
                    // 不可删除
                    if (licenseType == "100001" || licenseType == "200009") {
                        // Empty segments are skipped, and every index past 0 writes the back slot.
                        // So ",b.jpg" fills only the back, and "a,b,c" ends with c on the back.
                        val urlList = data.licenseUrl.split(",")
                        for (i in urlList.indices) {
                            if (urlList[i].isNotEmpty()) {
                                if (i == 0)
                                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                                        .setImgRes(
                                            EImage(
                                                null,
                                                urlList[i]
                                            )
                                        )
                                        .setUrl(urlList[i])
                                        .setImgResList()
                                        .setCanDelete(false)
                                else
                                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes2(
                                        EImage(null, urlList[i])
                                    ).setUrl2(urlList[i]).setCanDelete(false)
                            }
                        }
                    } else {
                        // An empty licenseUrl still sets deletability but loads no image.
                        if (TextUtils.isEmpty(data.licenseUrl)) {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(
                                false
                            )
                        } else {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                EImage(
                                    null,
                                    data.licenseUrl
                                )
                            ).setUrl(data.licenseUrl).setImgResList().setCanDelete(false)
                        }
                    }
                }
                // 可删除
                "0" -> {
                    // Same prefill as state 1, except that setCanDelete(true) lets an existing
                    // image be removed and replaced.
                    if (licenseType == "100001" || licenseType == "200009") {
                        val urlList = data.licenseUrl.split(",")
                        for (i in urlList.indices) {
                            if (urlList[i].isNotEmpty()) {
                                if (i == 0)
                                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                        EImage(
                                            null,
                                            urlList[i]
                                        )
                                    ).setUrl(urlList[i]).setImgResList().setCanDelete(true)
                                else
                                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes2(
                                        EImage(null, urlList[i])
                                    ).setUrl2(urlList[i]).setCanDelete(true)
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(data.licenseUrl)) {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(
                                true
                            )
                        } else {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                EImage(
                                    null,
                                    data.licenseUrl
                                )
                            ).setUrl(data.licenseUrl).setImgResList().setCanDelete(true)
                        }
                    }
                }
                else -> {
                    // Any licenseState other than 3, 1 or 0 is handled exactly like state 0.
                    if (licenseType == "100001" || licenseType == "200009") {
                        val urlList = data.licenseUrl.split(",")
                        for (i in urlList.indices) {
                            if (urlList[i].isNotEmpty()) {
                                if (i == 0)
                                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                        EImage(
                                            null,
                                            urlList[i]
                                        )
                                    ).setUrl(urlList[i]).setImgResList().setCanDelete(true)
                                else
                                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes2(
                                        EImage(null, urlList[i])
                                    ).setUrl2(urlList[i]).setCanDelete(true)
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(data.licenseUrl)) {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(
                                true
                            )
                        } else {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                EImage(
                                    null,
                                    data.licenseUrl
                                )
                            ).setUrl(data.licenseUrl).setImgResList().setCanDelete(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts RxBusUpdatePicSuccess(true) and sends event_certification_refresh with an empty map to
     * the RN side before finishing. Both notifications therefore go out while the activity is
     * still alive.
     */
    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        RxBusEventManager.postEvent(RxBusUpdatePicSuccess(true))
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf())
        finish()
    }


    /**
     * Maps licenseType to a single-sided template drawable. 400002 and any type not listed share
     * the same fallback image.
     */
    private fun showMasterpiece(data: RspQueryUserExpireLicenseDetail): Int {
        return when (data.licenseType) {
            "100011" -> R.drawable.certification_driver_license_template_diagram_17
            "200006" -> R.drawable.certification_driver_license_template_diagram_18_1
            "200008" -> R.drawable.certification_driver_license_template_diagram_19
            "200007" -> R.drawable.certification_driver_license_template_diagram_20
            "400001" -> R.drawable.enterprise_business_license_modelpic_new
            "200004" -> R.drawable.certification_driver_license_template_diagram
            "200001" -> R.drawable.certification_driver_license_template_diagram_10
            "400002" -> R.drawable.certification_driver_license_template_diagram_9
            else -> R.drawable.certification_driver_license_template_diagram_9

        }
    }

    /**
     * Each dialog show, cancel and confirm is logged through ZStatistics. Cancel only dismisses
     * the dialog and keeps the uploaded front url. Confirm resets the front template, clears its
     * url and reopens the front picker, so the user must choose a new photo.
     */
    @LiveDataMatch
    fun onDriverLicenseOcrError() {
        ZStatistics.onViewClick(this, "DriverLicenseOcrTipDailog")
        DriverLicenseOcrTipDailog(this, { dialog ->
            dialog.dismiss()
            ZStatistics.onViewClick(this, "DriverLicenseOcrTipDailog#tv_cancle")
        }, { dialog ->
            dialog.dismiss()
            ZStatistics.onViewClick(this, "DriverLicenseOcrTipDailog#tv_ok")
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg()
                .setUrl("")
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).openUploadV1()
        }).show();
    }

    @LiveDataMatch
    fun onDriverLicenseOcrSuccess(data: RspDriverLicenseOcr?) {

    }

}
