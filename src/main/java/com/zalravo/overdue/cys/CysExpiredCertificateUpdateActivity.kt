/*
 * Hands an expired-license record over to a React Native screen, and also holds a native flow for
 * re-uploading that license's photos. bindView takes the record from the intent, either as a
 * Parcelable or rebuilt from a Map, serializes it with the isFRID flag to JSON, opens the React
 * Native activity and finishes. The native flow starts in initData, which asks the view model for
 * the license detail. onQueryUserExpireLicenseDetailSuccess then configures two upload views by
 * license type and state, and stores licenseType, which the submit click reads. Picked images
 * arrive in onActivityResult, are uploaded through the view model and come back to
 * upLoadPicSuccess, which stores each URL on the matching view; submit joins two URLs with a
 * comma, and onUploadExpireDateSuccess broadcasts a refresh and closes.
 */
package com.zalravo.overdue.cys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ExamptImageDialog
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess
import com.zalravo.overdue.cys.model.CysExpiredCertificateManagementModel

class CysExpiredCertificateUpdateActivity :
    BaseActivity<CysExpiredCertificateManagementModel>() {

    /**
     * Record passed in by the caller, and null when the extra is absent and not a Map. It supplies
     * plateNumber, vehicleId and licenseType to initData, and vehicleId to submit.
     */
    private var rspQueryUserExpireLicenseB: RspQueryUserExpireLicenseB? = null
    /**
     * Forwarded unchanged to the React Native screen; it is false when the extra is missing.
     */
    private var isFRID = false
    /**
     * Set only from the detail response. Until that arrives it is null, and submit then takes the
     * branch that pairs view 1 with view 2.
     */
    private var licenseType: String? = null;

    companion object {

        @JvmStatic
        fun jumpPage(
            context: Context?,
            rspQueryUserExpireLicenseB: RspQueryUserExpireLicenseB? = null,
            isFRID:Boolean = false,
        ) {
            // The record goes under RSP_QUERY_USER_EXPIRE_LICENSE_B and the flag under the literal
            // "isFRID". bindView reads both keys back, so they must stay in step.
            val intent = Intent(context, CysExpiredCertificateUpdateActivity::class.java).apply {
                putExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B, rspQueryUserExpireLicenseB)
                putExtra("isFRID", isFRID)
            }
            // With a null context the intent is built but nothing starts, and no error is raised.
            context?.startActivity(intent)
        }
        /**
         * Each code selects one branch in onActivityResult. The six values must stay distinct, or
         * the first matching when branch would take the other code's results.
         */
        private const val REQUEST_CODE_V3: Int = 150
        private const val REQUEST_CODE_V2 = 152
        private const val REQUEST_CODE_DELETE_V2 = 151
        private const val REQUEST_CODE_V1 = 153
        private const val REQUEST_CODE_DELETE_V1 = 137
        private const val REQUEST_CODE_DELETE_V3 = 134
        /**
         * Key shared by jumpPage and bindView. Callers that put a Map under it instead of a
         * Parcelable are handled by the fallback in bindView.
         */
        private const val RSP_QUERY_USER_EXPIRE_LICENSE_B = "rspQueryUserExpireLicenseB"
    }

    override fun getLayout(): Int {
        return R.layout.cys_expired_certufucate_update_activity
    }

    /**
     * Forwards the launch to React Native in four steps: extract the record, build the JSON props,
     * open the screen, then finish.
     */
    override fun bindView(savedInstanceState: Bundle?) {

        val reactNativePlugin = AMainServer.getPluginServer()
        // A Bundle's typed getter returns null both when the key is missing and when the stored
        // value is not a Parcelable, which sends the Map case into the fallback below.
        rspQueryUserExpireLicenseB =
            intent.getParcelableExtra(RSP_QUERY_USER_EXPIRE_LICENSE_B)

        if (rspQueryUserExpireLicenseB == null) {
            val extras: Bundle? = intent.extras
            val any = extras?.get(RSP_QUERY_USER_EXPIRE_LICENSE_B)
            // Fallback for callers that stored a Map under the same key. The unchecked cast does
            // not verify key or value types, and each field is then read with as? String, so a
            // missing key or a non-String value becomes null. For example, {"vehicleId": 12}
            // yields a null vehicleId, because 12 is an Int.
            if (any is Map<*, *>) {
                val linkedHashMap =
                    any as? Map<String, Any>
                // The arguments are positional, so their order must match the constructor: name,
                // state, type, title, code, vehicleId, plateNumber, expireFlag.
                rspQueryUserExpireLicenseB = RspQueryUserExpireLicenseB(
                    linkedHashMap?.get("licenseName") as? String?,
                    linkedHashMap?.get("licenseState") as? String?,
                    linkedHashMap?.get("licenseType") as? String?,
                    linkedHashMap?.get("title") as? String?,
                    linkedHashMap?.get("licenseCode") as? String?,
                    linkedHashMap?.get("vehicleId") as? String?,
                    linkedHashMap?.get("plateNumber") as? String?,
                    linkedHashMap?.get("expireFlag") as? String?,
                )
            }
        }

        isFRID = intent.getBooleanExtra("isFRID",false)
        // isFRID is always present, while the record key is added only when a record exists. A
        // null record therefore yields {"isFRID":false} rather than a null entry.
        val hashMapOf = hashMapOf<String, Any>(
            "isFRID" to isFRID
        ).apply {
            rspQueryUserExpireLicenseB?.let {
                put("rspQueryUserExpireLicenseB",it)
            }
        }
        // fastjson serializes the whole map, record included, into the single JSON string handed
        // to the plugin together with this activity.
        reactNativePlugin.openReactNativeActivity(
            this,
            "CysExpiredCertificateUpdateActivity",
            JSON.toJSONString(hashMapOf)
        )
        // Finishing right after the launch removes this activity from the back stack, so leaving
        // the React Native screen returns to whatever started this one.
        finish()
        return
    }


    /**
     * Shows the plate number from the passed record, then requests the license detail. When no
     * record was passed, vehicleId and licenseType are both null and are sent as they are.
     */
    override fun initData() {
        val tvName = findViewById<TextView>(R.id.tvName)
        val rspData = rspQueryUserExpireLicenseB
        val plateNumber = rspData?.plateNumber

        // The name row is hidden when the plate number is null or empty. The detail handler may
        // later overwrite the text with targetName.
        ViewUtil.setVisible(tvName, !plateNumber.isNullOrEmpty())
        findViewById<TextView>(R.id.tvName).text = rspQueryUserExpireLicenseB?.plateNumber

        val vehicleId = rspData?.vehicleId
        val licenseType = rspData?.licenseType

        viewModel?.queryUserExpireLicenseDetail(
            ReqQueryUserExpireLicenseDetail(
                vehicleId,
                licenseType,
            )
        )
    }

    /**
     * A cancelled or failed pick returns here, before any view is touched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Each request code maps to one slot: V1 and V3 fill the first image of view 1 and
            // view 2, V2 fills the second image of view 1. V2's upload is tagged "REQUEST_CODE_V2",
            // so upLoadPicSuccess can route the uploaded URL back to that slot.
            REQUEST_CODE_V1 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).onActivityResult_2(
                    requestCode,
                    resultCode,
                    data
                ).setUrlType("1")
                // The view's own viewType tags the upload, and upLoadPicSuccess compares the
                // returned tag with each view's viewType. View 1 and view 2 must therefore carry
                // different viewTypes for results to reach the right view.
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg.path,
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType
                )
            }
            // The delete codes only reset the stencil and background of a slot; nothing is
            // uploaded or sent to the view model.
            REQUEST_CODE_DELETE_V1 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg(
                    isDelete = true
                ).setViewBg2()
            }
            REQUEST_CODE_DELETE_V2 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg2(
                    isDelete = true
                ).setViewBg2()
            }

            REQUEST_CODE_DELETE_V3 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setStencilImg(
                    isDelete = true
                ).setViewBg2()
            }
            // Reads eImg2 instead of eImg, matching the second image held by view 1.
            REQUEST_CODE_V2 ->{
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).onActivityResult2(
                    requestCode,
                    resultCode,
                    data
                ).setUrlType("2")
                // A fixed tag is used instead of viewType, because both images live in view 1 and
                // would otherwise share its single viewType.
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg2.path,
                    "REQUEST_CODE_V2"
                )
            }
            REQUEST_CODE_V3 -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).onActivityResult_2(
                    requestCode,
                    resultCode,
                    data
                ).setUrlType("1")
                viewModel?.upLoadPic(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).eImg.path,
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).viewType
                )
            }
        }
    }

    /**
     * Handles submit and the reminder close button; any other click only reaches the base class.
     */
    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.tvSubmit -> {
                // Local copy of the field; PicUrlBean below reads the same field through
                // this.licenseType.
                val licenseType = licenseType
                // These two codes are the two-image types, whose photos both live in view 1. The
                // same pair gets the second stencil slot in onQueryUserExpireLicenseDetailSuccess.
                val serialId = ArrayList<String>().apply {
                    add("100001")
                    add("200009")
                }
                val isIdCard = serialId.find { it == licenseType }
                // No match, including a null licenseType before the detail arrives, pairs view 1's
                // first URL with view 2's URL.
                if (isIdCard == null) {
                    val url1 =
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                    val url2 =
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).url
                    val picUrl = StringBuilder()
                    // The comma is always written. With url1 "a.jpg" and url2 "b.jpg" the value is
                    // "a.jpg,b.jpg", and an empty url2 leaves "a.jpg,". The detail handler splits
                    // licenseUrl on the same comma and skips empty parts.
                    picUrl.append(url1).append(",").append(url2)
                    val mutableListOf = mutableListOf(
                        PicUrlBean(
                            this.licenseType,
                            picUrl.toString()
                        )
                    )
                    // Sends one PicUrlBean per submit, together with the record's vehicleId, which
                    // is null when no record was passed.
                    viewModel?.uploadExpireDateLicense(
                        mutableListOf,
                        rspQueryUserExpireLicenseB?.vehicleId
                    )
                } else {
                    // Two-image types take both URLs from view 1: url for the first photo and url2
                    // for the second.
                    val url1 =
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                    val url2 =
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url2
                    val picUrl = StringBuilder()
                    picUrl.append(url1).append(",").append(url2)
                    val mutableListOf = mutableListOf(
                        PicUrlBean(
                            this.licenseType,
                            picUrl.toString()
                        )
                    )
                    viewModel?.uploadExpireDateLicense(
                        mutableListOf,
                        rspQueryUserExpireLicenseB?.vehicleId
                    )
                }
            }
            // Only hides the reminder banner; no code in this class shows it again.
            R.id.ivClose -> {
                ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.clRemind), false)
            }
        }
    }

    /**
     * Stores an uploaded image's URL on the slot whose tag matches. Order matters: view 1's
     * viewType is checked before the fixed tag and before view 2, so if two tags were equal the
     * earlier branch would take the URL. A tag that matches nothing is dropped.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // Uploads are matched back by viewType; view 1's second image is uploaded with the tag
        // "REQUEST_CODE_V2".
        if (viewType ==  findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setUrl(
                picUrl
            )
        } else if (viewType == "REQUEST_CODE_V2") {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setUrl2(
                picUrl
            )
        } else if (viewType ==  findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setUrl(picUrl)
        }
    }

    /**
     * Configures both upload views from the license detail, in this order: record licenseType,
     * choose take-photo mode and stencils by type, set the title, fill images and delete
     * permission by licenseState, then re-apply stencils by type. A null response changes nothing
     * and leaves licenseType unset.
     */
    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail?) {
        if (data == null) return
        licenseType = data.licenseType
        // Six types enable camera capture on view 1 with Constant.isTakePhote(). For "100001" the
        // when below then calls setTakePhoto again with Constant.isIDCardTakePhote(), after this
        // call.
        ArrayList<String>().apply {
            add("100001")
            add("200001")
            add("200004")
            add("200006")
            add("200007")
            add("200008")
        }.apply {
            if (contains(data.licenseType)) {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setTakePhoto(
                    Constant.isTakePhote()
                )
            }
        }
        // Type-specific setup for view 1. The two two-image types get both stencils and a visible
        // second slot. "200001" and "100011" get a template whose click opens ExamptImageDialogV1
        // or ExamptImageDialog. All other types get a stencil from showMasterpiece.
        when (data.licenseType) {
            "100001" -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_4)
                    .setStencilImg2Visible(true)
                    .setStencilImg2(R.drawable.certification_driver_license_template_diagram_5)
                    .setTakePhoto(Constant.isIDCardTakePhote())
            }
            "200001" -> {
                // No stencil is set here for "200001" or "100011"; theirs comes from the else
                // branch of the second type switch at the end.
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setTemplteVisible(true)
                    .setListener3(object : ComCertificationUploadImgView.Listener1 {
                        override fun onClickView(view: View) {
                            ExamptImageDialogV1().show(this@CysExpiredCertificateUpdateActivity)
                        }
                    })
            }
            "100011" -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setTemplteVisible(true)
                    .setListener3(object : ComCertificationUploadImgView.Listener1 {
                        override fun onClickView(view: View) {
                            ExamptImageDialog().show(this@CysExpiredCertificateUpdateActivity)
                        }
                    })
            }
            "200009" -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_14)
                    .setStencilImg2(R.drawable.certification_driver_license_template_diagram_11)
                    .setStencilImg2Visible(true)
                    .setTakePhoto(Constant.isTakePhote())
            }
            else -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setStencilImg(showMasterpiece(data))
            }
        }
        // targetName replaces the plate number only when it is non-empty; otherwise the text set
        // in initData stays.
        if (!TextUtils.isEmpty(data.targetName)) {
            findViewById<TextView>(R.id.tvName).text = data.targetName
        }
        // licenseState decides which images are loaded and whether they can be deleted. "0" lets
        // view 2 be deleted, and view 1 only for the two-image types. "1" allows no deletion. "3"
        // allows both and gives view 1 licenseReason. Any other value, null included, lets view 1
        // be deleted.
        when (data.licenseState) {
            "0" -> {
                if (data.licenseType == "100001" || data.licenseType == "200009") {
                    // Splitting "a.jpg,b.jpg" puts a.jpg in the first slot and b.jpg in the
                    // second. Empty parts, such as the tail of "a.jpg,", are skipped. With three
                    // or more parts, each part after the first goes to the second slot in turn, so
                    // the last non-empty part is set last. A null licenseUrl skips the loop.
                    val licenseUrlList = data.licenseUrl?.split(",")
                    licenseUrlList?.forEachIndexed { index, s ->
                        if (s.isNotEmpty()) {
                            if (index == 0) {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                                    .setImgRes(EImage(null, s))
                                    .setUrl(s)
                                    .setImgResList()
                                    .setCanDelete(true)
                            } else {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                                    .setImgRes2(EImage(null, s))
                                    .setUrl2(s)
                                    .setCanDelete(true)
                            }
                        }
                    }
                    // View 2 is filled from licenseUrl1 in every case but shown only when
                    // isEntrustRegister is exactly "0". TextUtils.equals returns false for null,
                    // so a missing flag hides the view.
                    ViewUtil.setVisible(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2)
                            .setCanDelete(true)
                            .setImgRes(
                                EImage(
                                    null,
                                    data.licenseUrl1
                                )
                            )
                            .setUrl(data.licenseUrl1)
                            .setImgResList(), TextUtils.equals("0", data.isEntrustRegister)
                    )
                } else {
                    // For single-image types with no licenseUrl, view 1 gets only
                    // setCanDelete(false), and no image is set.
                    when {
                        TextUtils.isEmpty(data.licenseUrl) -> {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                                .setCanDelete(false)
                        }

                        else -> {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                EImage(null, data.licenseUrl)
                            ).setUrl(data.licenseUrl)
                                .setImgResList().setCanDelete(false)
                        }
                    }
                    ViewUtil.setVisible(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2)
                            .setCanDelete(true)
                            .setImgRes(
                                EImage(
                                    null,
                                    data.licenseUrl1
                                )
                            )
                            .setUrl(data.licenseUrl1)
                            .setImgResList(), TextUtils.equals("0", data.isEntrustRegister)
                    )
                }
            }

            "1" -> {
                // Same split as in state "0", but every image is set with deletion disabled, and
                // view 2 is not touched for these types.
                if (data.licenseType == "100001" || data.licenseType == "200009") {
                    val licenseUrlList = data.licenseUrl?.split(",")
                    licenseUrlList?.forEachIndexed { index, s ->
                        if (s.isNotEmpty()) {
                            if (index == 0) {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                    EImage(null, s)
                                )
                                    .setUrl(s).setImgResList().setCanDelete(false)
                            } else {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes2(
                                    EImage(null, s)
                                )
                                    .setUrl2(s).setCanDelete(false)
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(data.licenseUrl)) {
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(
                            false
                        )
                    } else {
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                            EImage(null, data.licenseUrl)
                        )
                            .setUrl(data.licenseUrl).setImgResList().setCanDelete(false)
                    }

                    // orEmpty turns a null licenseUrl1 into an empty string before it reaches
                    // EImage and setUrl, whereas state "0" passes it as it is.
                    ViewUtil.setVisible(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setCanDelete(
                            false
                        ).setImgRes(
                            EImage(null, data.licenseUrl1.orEmpty())
                        ).setImgResList().setUrl(data.licenseUrl1.orEmpty()),
                        TextUtils.equals("0", data.isEntrustRegister)
                    )
                }
            }

            "3" -> {
                //被驳回
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(
                    true
                ).setErrorMsg(
                    mutableListOf(data.licenseReason.orEmpty())
                ).setViewBg()
                // State "3" loads no image URLs from the response; it only enables deletion, sets
                // messages and calls setViewBg. View 2 gets a one-item list holding an empty
                // string, while view 1 gets licenseReason.
                ViewUtil.setVisible(
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setCanDelete(
                        true
                    ).setErrorMsg(mutableListOf("")).setViewBg(),
                    TextUtils.equals("0", data.isEntrustRegister)
                )
            }
            else -> {
                //没传和不知道什么状态
                if (data.licenseType == "100001" || data.licenseType == "200009") {
                    val licenseUrlList = data.licenseUrl?.split(",")
                    licenseUrlList?.forEachIndexed { index, s ->
                        if (s.isNotEmpty()) {
                            if (index == 0) {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                                    EImage(null, s)
                                )
                                    .setUrl(s).setImgResList().setCanDelete(true)
                            } else {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes2(
                                    EImage(null, s)
                                )
                                    .setUrl2(s).setCanDelete(true)
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(data.licenseUrl)) {
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setCanDelete(
                            true
                        )
                    } else {
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setImgRes(
                            EImage(null, data.licenseUrl)
                        )
                            .setUrl(data.licenseUrl).setImgResList().setCanDelete(true)
                    }
                    // Here view 2 receives the URL only through setUrl, with no setImgRes call,
                    // unlike the other states.
                    ViewUtil.setVisible(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView2).setCanDelete(
                            false
                        )
                            .setUrl(data.licenseUrl1.orEmpty()).setImgResList(),
                        TextUtils.equals("0", data.isEntrustRegister)
                    )
                }
            }
        }

        // Repeats the type switch after the state branches, so stencils and take-photo mode are
        // set again after the images are loaded. For "200001" and "100011", whose first-switch
        // branches set only a template listener, this else branch is where their stencil is
        // applied.
        when (data.licenseType) {
            "100001" -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_4)
                    .setStencilImg2Visible(true)
                    .setStencilImg2(R.drawable.certification_driver_license_template_diagram_5)
                    .setTakePhoto(Constant.isIDCardTakePhote())
            }
            "200009" -> {//港澳通行证
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_14)
                    .setStencilImg2(R.drawable.certification_driver_license_template_diagram_11)
                    .setStencilImg2Visible(true)
                    .setTakePhoto(Constant.isTakePhote())
            }
            else -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setStencilImg(showMasterpiece(data))
            }
        }
    }

    /**
     * Notifies RxBus subscribers with RxBusUpdatePicSuccess(true) and React Native with
     * "event_certification_refresh", then closes the screen.
     */
    @LiveDataMatch
    fun onUploadExpireDateSuccess() {
        RxBusEventManager.postEvent(
            RxBusUpdatePicSuccess(
                true
            )
        )
        // The event carries no data, so an empty map is sent rather than null.
        val map = linkedMapOf<String, Any?>()
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", map)
        finish()
    }

    /**
     * Maps a license type to the stencil drawable for view 1. "200012", "400002" and every
     * unlisted or null type share diagram_9, so a new type shows that stencil until it gets its
     * own branch.
     */
    private fun showMasterpiece(data: RspQueryUserExpireLicenseDetail): Int {
        return when (data.licenseType) {
            "200001" -> //行驶证
                R.drawable.certification_driver_license_template_diagram_10
            "400001" -> //营业执照
                R.drawable.enterprise_business_license_modelpic_new
            "100011" ->
                R.drawable.certification_driver_license_template_diagram_17
            "200004" -> //道路运输许可证
                R.drawable.certification_driver_license_template_diagram
            "200006" -> //道路运输经营许可证
                R.drawable.certification_driver_license_template_diagram_18_1
            "200007" -> //经营性道路旅客运输驾驶员从业资格证
                R.drawable.certification_driver_license_template_diagram_20
            "200008" -> //道路货物运输驾驶员从业资格证
                R.drawable.certification_driver_license_template_diagram_19
            "200012" ->
                R.drawable.certification_driver_license_template_diagram_9
            "400002" ->
                R.drawable.certification_driver_license_template_diagram_9
            else -> {
                R.drawable.certification_driver_license_template_diagram_9
            }
        }
    }
}
