/*
 * Lets a user view, submit or resubmit the trailer attached to a vehicle, either as a regular
 * trailer ("挂", overrunFlag "0") with two licence pages or as an over-limit temporary plate ("超",
 * overrunFlag "1") with front and back photos, plus a vehicle photo for carriers. bindView clears
 * the rejection state and configures the upload views, initData asks for the trailer detail, and
 * onVehicleTrailerDetail uses overrunFlag and examineType to choose a read-only,
 * rejected-resubmission or editable layout. Picked images go from onActivityResult to a view-model
 * upload, and upLoadPicSuccess routes each returned URL back to its view by viewType. On save,
 * onSingleClick builds a ReqSaveVehicleTrailer from new URLs for rejected or changed items and
 * from stored original URLs for untouched ones, and the success handlers post a
 * DriverSaveOrUpdateVehicleEvent and close the screen. The rejection fields must be filled by the
 * detail handler before reFreshView or the save path read them.
 */
package com.zalravo.certification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.CheckVehicleBodyLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleBodyLicenseOcr
import com.zalravo.certificate.vehiclemanage.carrier.ReqRevocationChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSaveVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent
import com.zalravo.certification.carrier.vehicle.model.CertificationAddNewVehicleModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

/**
 * The screen's view model is CertificationAddNewVehicleModel; every network step here is a call on
 * viewModel made through ?., so nothing is sent while it is null.
 */
class TrailerVehicleActivity : BaseActivity<CertificationAddNewVehicleModel>() {

    companion object {
        /**
         * Intent extra keys written by jumpPage and read back by the lazy properties below; both
         * sides must use the same constants or the values arrive as null.
         */
        private const val VEHICLE_ID = "vehicleId"
        private const val PLATENUMBER = "plateNumber"
        private const val TRAILER_VEHICLE_ID = "trailerVehicleId"

        // 请求码
        private const val REQUEST_CODE_V3 = 147
        /**
         * Each upload view has one code to pick an image and one to clear it, and onActivityResult
         * tells them apart only by these values, so every code here must differ from the others
         * and from the literal 256 and 257 used for the vehicle photo.
         */
        private const val REQUEST_CODE_DELETE_V3 = 131
        private const val REQUEST_CODE_V3_1 = 2353
        private const val REQUEST_CODE_DELETE_V3_1 = 2097
        private const val REQUEST_CODE_V5 = 149
        private const val REQUEST_CODE_DELETE_V5 = 133
        private const val REQUEST_CODE_V6 = 150
        private const val REQUEST_CODE_DELETE_V6 = 134

        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String?, plateNumber: String, trailerVehicleId: String) {
            // Starts this screen with the three extras; vehicleId may be null, and with a null
            // context no activity is started because startActivity is called through ?..
            val intent = Intent(context, TrailerVehicleActivity::class.java).apply {
                putExtra(VEHICLE_ID, vehicleId)
                putExtra(PLATENUMBER, plateNumber)
                putExtra(TRAILER_VEHICLE_ID, trailerVehicleId)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Each extra is read once, on first access. A missing vehicleId becomes an empty string so the
     * save request always gets a non-null value, while plate number and trailer id stay nullable;
     * trailerVehicleId decides in initData whether a detail query runs and is sent with both save
     * and revoke requests.
     */
    private val vehicleId: String by lazy { intent.getStringExtra(VEHICLE_ID) ?: "" }
    private val plateNumber: String? by lazy { intent.getStringExtra(PLATENUMBER) }
    private val trailerVehicleId: String? by lazy { intent.getStringExtra(TRAILER_VEHICLE_ID) }

    // 是否承运商
    private var isCarrier = false

    // 临牌照片互换标識：true 表示原「临牌反面」上传到第一格（left），false 表示常规位置（right）
    private var isTempPositionSwapped = false
    /**
     * Gates the OCR check that upLoadPicSuccess starts after the licence main page uploads, and
     * whether an OCR failure clears that image; the OCR callbacks set it back to true.
     */
    private var licenseTypeOcr2 = true

    /**
     * Raw values copied from the detail response in onVehicleTrailerDetail. Nullable values pass
     * through toString(), so a missing one is stored as the text "null" rather than as an empty
     * string.
     */
    var overrunFlag = ""
    var licenseFront = ""
    var licenseBack = ""
    var remark = ""
    var examineType = ""
    /**
     * Audit states of the two licence images: a value of exactly 1 marks an image as rejected, and
     * a front value of 5 keeps plate selection disabled.
     */
    var licenseFrontRiskAudit = 0
    var licenseFrontRiskAuditContent = ""
    var licenseBackRiskAudit = 0
    var licenseBackRiskAuditContent = ""
    /**
     * Kept as text and tested with StringUtil.isTrue to decide whether the carrier vehicle photo
     * was rejected; it is "0" when the response has no value.
     */
    private var personCarUrl2RiskAudit = "0"

    // ① 非临牌（挂）驳回信息
    private var rejectedNonTempFrontRejected = false  // 挂车/车身行驶证主副页（licenseFront）
    private var rejectedNonTempBackRejected = false   // 挂车/车身行驶证年检页（licenseBack）
    /**
     * Reason texts shown under the rejected non-temp views as 驳回原因 lines; an empty reason means no
     * error message is set for that view.
     */
    private var rejectedNonTempFrontReason = ""
    private var rejectedNonTempBackReason = ""

    /**
     * Rejection flags and reasons for the temporary plate's front and back, filled only when the
     * detail response is for 超 with examineType "2"; restoreRejectedTempPlateState and the save
     * path read them.
     */
    private var rejectedTempFrontRejected = false     // 临牌正面（licenseFront）
    private var rejectedTempBackRejected = false      // 临牌反面（licenseBack）
    private var rejectedTempFrontReason = ""
    private var rejectedTempBackReason = ""

    // 保存驳回前原始图片URL（用于未修改的驳回项恢复）
    private var originalLicenseFront = ""  // 临牌正面 / 挂车/车身行驶证主副页
    private var originalLicenseBack = ""   // 临牌反面 / 挂车/车身行驶证年检页

    // 是否电子版行驶证，用于驳回后恢复
    private var isElectronicTrailerVehicleLicense = ""

    // 原挂车车牌号
    private var oldTrailerPlateNumber = ""

    override fun getLayout(): Int = R.layout.trailer_vehicle_activity

    /**
     * Clears every rejection field so that, until a detail response marks the record as rejected,
     * reFreshView and the save path treat the screen as a first submission; isCarrier comes from
     * the logged-in user's relation and decides whether the vehicle photo is shown and required.
     */
    override fun bindView(saveInstanceState: Bundle?) {
        // 判断是否承运商
        isCarrier = CommServer.getUserServer().login.relation.isCarrier
        // 初始化驳回状态
        isRejectedState = false
        isTempPositionSwapped = false
        rejectedOriginalOverrunFlag = ""
        rejectedNonTempFrontRejected = false
        rejectedNonTempBackRejected = false
        rejectedTempFrontRejected = false
        rejectedTempBackRejected = false
        rejectedNonTempFrontReason = ""
        rejectedNonTempBackReason = ""
        rejectedPersonCarUrl2Rejected = false
        personCarUrl2RiskAuditContent = ""
        rejectedTempFrontReason = ""
        rejectedTempBackReason = ""

        // initView gives each upload view its titles, stencils, viewType and request codes; the
        // toggle then defaults to 2, the 挂 option.
        initView()
        findViewById<InputViewCheckV2>(R.id.inputType1).setCheck(2)

        // 承运商显示车辆照片
        if (isCarrier) {
            // Carriers see the vehicle photo, titled for the rear plate to match the default 挂
            // selection.
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), true)
            setVehicleTemporaryCard(false)
        }
        // Each toggle tap re-applies the choice and rebuilds the upload area through reFreshView;
        // the listener always returns true.
        findViewById<InputViewCheckV2>(R.id.inputType1).setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                findViewById<InputViewCheckV2>(R.id.inputType1).setCheck(check)
                reFreshView()
                return true
            }
        })
        // Save, revoke and plate selection all go through onSingleClick.
        bindClickEvent(findViewById(R.id.tvSave))
        bindClickEvent(findViewById(R.id.tv_error))
        bindClickEvent(findViewById(R.id.tvSelectPlate))

        val errorText = findViewById<TextView>(R.id.tv_error).text.toString()
        val spannableString = SpannableStringBuilder(errorText)
        // Colours the phrase 可撤销更换挂车申请 blue inside the tv_error text; the phrase has 9 characters,
        // so startIndex + 9 is its end, and when the layout text lacks it the text is set back
        // without styling.
        val startIndex = errorText.indexOf("可撤销更换挂车申请")
        if (startIndex != -1) {
            spannableString.setSpan(ForegroundColorSpan(Color.BLUE), startIndex, startIndex + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.tv_error).text = spannableString
    }

    /**
     * True only while onVehicleTrailerDetail applies a response; reFreshView returns at once
     * during that time so a toggle change there cannot replace the views being filled.
     */
    private var isLoadingData = false

    /**
     * Switches the upload area to match the toggle. The rejected layout comes back only when the
     * user returns to the type the record was rejected with; for example a record rejected as 挂
     * (rejectedOriginalOverrunFlag "0") toggled to 1 gets a blank temp-plate layout, and toggled
     * back to 2 gets its rejected items again.
     */
    private fun reFreshView() {
        // 判断是超 还是 挂
        // 超限 -- 1  挂 -- 0 ---这个是选择的
        if (isLoadingData) return
        // Check values other than 1 and 2 leave the screen unchanged.
        when (findViewById<InputViewCheckV2>(R.id.inputType1).getCheck()) {
            // Option 1 is 超, saved as overrunFlag "1"; the typecar label is appended to the plate
            // number on save, so it has to follow the option.
            1 -> {
                findViewById<TextView>(R.id.typecar).text = "超"
                // 超限状态恢复逻辑：只有在驳回状态且原本为"超"时才恢复回显数据
                if (isRejectedState && rejectedOriginalOverrunFlag == "1") {
                    // 切回原来的"超"：恢复数据回显
                    restoreRejectedTempPlateState()
                } else {
                    // 其他情况：恢复到界面初始状态
                    resetTempPlateToInitialState()
                }
            }
            // Option 2 is 挂, saved as overrunFlag "0".
            2 -> {
                findViewById<TextView>(R.id.typecar).text = "挂"
                // 挂状态恢复逻辑：只有在驳回状态且原本为"挂"时才恢复回显数据
                if (isRejectedState && rejectedOriginalOverrunFlag == "0") {
                    // 切回原来的"挂"：恢复数据回显
                    restoreRejectedNonTempPlateState()
                } else {
                    // 其他情况：恢复到界面初始状态
                    resetNonTempPlateToInitialState()
                }
            }
        }
    }

    // 恢复界面状态（选择改变时）- 临牌状态
    private fun resetTempPlateToInitialState() {
        // Shows the temp plate area, makes its slots deletable again, clears error text and swaps
        // in the vehicle photo remembered for temp mode.
        ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), true)
        ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), false)

        // Plate selection stays locked only for examineType "0" and "1", the read-only states.
        findViewById<TextView>(R.id.tvSelectPlate).isEnabled = !(examineType == "0" || examineType == "1")

        // 恢复承运商车辆照片上传视图（使用临牌的默认样式）
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTvTitle1(SpannableStringBuilder().append("车头车牌+车身照片")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).id.toString()).setDescV1(SpannableHepler("请上传更换车辆的车辆照片，需要包含").append(SpannableHepler.Txt("车头车牌、车身", "#FF602E")).builder()).setDescV1(SpannableStringBuilder())
        // Stores the photo shown so far as the non-temp photo before replacing it, so a later
        // switch back can restore it: Temp1 holds the temp-mode photo and Temp2 the non-temp one.
        // Example: upload A under 挂, switch to 超 (Temp2 = A, Temp1 empty so the stencil shows),
        // upload B, switch back (Temp1 = B and A is shown again).
        originalPersonCarUrl2Temp2 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getUrl() //   记录

        if (originalPersonCarUrl2Temp1.isNotEmpty()) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setUrl(originalPersonCarUrl2Temp1)
        } else {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setStencilImg(R.drawable.certification_driver_license_template_diagram_24_2)
        }
        // 临牌照片
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setCanDelete(true).setViewBg2().setErrorMsg(null).setStencilImg2Visible(true), true)

        // 承运商车辆照片清除驳回原因
        if (isCarrier) {
            // Carriers get the vehicle photo back with an empty error list; for other users it
            // stays hidden.
            ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setCanDelete(true).setErrorMsg(arrayListOf()), true)
        } else {
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
        }
    }

    // 恢复界面状态（选择改变时）- 非临牌状态
    private fun resetNonTempPlateToInitialState() {
        // Mirror of resetTempPlateToInitialState for the 挂 layout: the current photo is stored in
        // Temp1 as the temp-mode photo, and Temp2 or the rear-plate stencil is shown.
        ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), true)
        ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), false)

        findViewById<TextView>(R.id.tvSelectPlate).isEnabled = !(examineType == "0" || examineType == "1")

        // 恢复承运商车辆照片上传视图（使用非临牌的默认样式）
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTvTitle1(SpannableStringBuilder().append("车尾车牌+车身照片")).setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).id.toString()).setDescV1(SpannableHepler("请上传更换车辆的车辆照片，需要包含").append(SpannableHepler.Txt("车尾车牌、车身", "#FF602E")).builder()).setDescV1(SpannableStringBuilder())
        originalPersonCarUrl2Temp1 = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getUrl() //   记录

        if (originalPersonCarUrl2Temp2.isNotEmpty()) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setUrl(originalPersonCarUrl2Temp2)
        } else {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setStencilImg(R.drawable.certification_driver_license_template_diagram_24)
        }

        // 挂车车身行驶证主副页
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setCanDelete(true), true)


        // 挂车车身行驶证年检页
        ViewUtil.setVisible(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setCanDelete(true).setErrorMsg(null), true)


        // 承运商车辆照片清除驳回原因
        if (isCarrier) {
            ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setCanDelete(true).setErrorMsg(arrayListOf()), true)
        } else {
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
        }
    }

    // 恢复驳回状态的非临牌显示（全部是非临牌相关）
    private fun restoreRejectedNonTempPlateState() {
        // Rebuilds the layout the detail response produced for a rejected 挂 record, used when the
        // user toggles back to 挂. Only rejected items are shown; hidden items keep their original
        // URLs, which the save path sends instead.
        ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), true)
        ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), false)
        // The plate field gets back the stored plate without its 挂 or 超 suffix; besides the
        // read-only states, a front audit value of 5 also locks it.
        findViewById<TextView>(R.id.tvSelectPlate).text = oldTrailerPlateNumber
        findViewById<TextView>(R.id.tvSelectPlate).isEnabled = !(examineType == "0" || examineType == "1") && licenseFrontRiskAudit != 5


        // Titles the vehicle photo for the rear plate before the carrier section decides whether
        // it is shown at all.
        setVehicleTemporaryCard(false)


        // ==================== ① 挂车/车身行驶证主副页 ====================
        if (rejectedNonTempFrontRejected) {
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3), true)
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3)
                .setCanDelete(true)
                .setStencilImg(R.drawable.certification_driver_license_template_diagram_6_error)
            // The reason list is passed only when non-empty, so an empty reason makes no error
            // message call for this view.
            val errorMsg = mutableListOf<String>()
            if (rejectedNonTempFrontReason.isNotEmpty()) errorMsg.add("驳回原因：${rejectedNonTempFrontReason}")
            if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setErrorMsg(errorMsg)
        } else {
            // 非临牌状态下，未驳回项隐藏
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3), false)
        }

        // ==================== ② 挂车/车身行驶证年检页 ====================
        if (rejectedNonTempBackRejected) {
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3_1), true)
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1)
                .setCanDelete(true)
                .setModeType(isElectronicTrailerVehicleLicense)
                .setStencilImg(
                    R.drawable.certification_driver_license_template_diagram_20_error,
                    R.drawable.certification_driver_license_template_diagram_18_1_electron_error
                )
            val errorMsg = mutableListOf<String>()
            if (rejectedNonTempBackReason.isNotEmpty()) errorMsg.add("驳回原因：${rejectedNonTempBackReason}")
            if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setErrorMsg(errorMsg)
        } else {
            // 非临牌状态下，未驳回项隐藏
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3_1), false)
        }

        // ==================== ③ 车辆照片（承运商）====================
        // 只有承运商才显示车辆照片
        if (isCarrier) {
            // 承运商车辆照片：只有驳回时才显示，未驳回时隐藏
            if (rejectedPersonCarUrl2Rejected) {
                // The carrier photo appears only when it was rejected, with its error stencil and,
                // when present, its reason.
                ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), true)
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                    .setCanDelete(true)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_24_error)
                if (personCarUrl2RiskAuditContent.isNotEmpty()) {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                        .setErrorMsg(mutableListOf("驳回原因：${personCarUrl2RiskAuditContent}"))
                }
            } else {
                ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
            }
        } else {
            // 货主不显示车辆照片
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
        }
    }

    /**
     * 设置车辆临时牌照卡片
     *
     * @param temporaryCard true:车头车牌照片，false;车尾车牌照片
     */
    private fun setVehicleTemporaryCard(temporaryCard: Boolean) {
        // Both branches configure the same vehicle photo view and differ only in title text,
        // highlighted description and stencil, so the only choice made here is head plate or rear
        // plate.
        if (temporaryCard) {
            // 车头车牌
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTvTitle1(SpannableStringBuilder().append("车头车牌+车身照片"))
                .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).id.toString())
                .setDescV1(SpannableHepler("请上传更换车辆的车辆照片，需要包含").append(SpannableHepler.Txt("车头车牌、车身", "#FF602E")).builder())
                .setDescV1(SpannableStringBuilder()).setStencilImg(R.drawable.certification_driver_license_template_diagram_24_2)
        } else {
            // 车尾车牌
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTvTitle1(SpannableStringBuilder().append("车尾车牌+车身照片"))
                .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).id.toString())
                .setDescV1(SpannableHepler("请上传更换车辆的车辆照片，需要包含").append(SpannableHepler.Txt("车尾车牌、车身", "#FF602E")).builder())
                .setDescV1(SpannableStringBuilder()).setStencilImg(R.drawable.certification_driver_license_template_diagram_24)
        }
    }

    // 恢复驳回状态的临牌显示（包含临牌相关和承运商车辆照片）
    private fun restoreRejectedTempPlateState() {
        // Counterpart for a rejected 超 record: it shows the temp plate view with error stencils on
        // the rejected sides and sets isTempPositionSwapped, which the save path uses to find the
        // back image.
        ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), true)
        ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), false)
        // Head-plate titling for the vehicle photo matches the temp plate layout.
        setVehicleTemporaryCard(true)


        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView5), true)
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setCanDelete(true)
        findViewById<TextView>(R.id.tvSelectPlate).text = oldTrailerPlateNumber
        findViewById<TextView>(R.id.tvSelectPlate).isEnabled = !(examineType == "0" || examineType == "1") && licenseFrontRiskAudit != 5

        // 检查临牌正反面的驳回情况
        when {

            // Both sides rejected: both slots show error stencils and up to two reason lines; a
            // front reason with an empty back reason yields one line.
            rejectedTempFrontRejected && rejectedTempBackRejected -> {
                // 情况1：正面和反面都驳回
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .setViewBg2()
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_14_error)
                    .setStencilImg2(R.drawable.certification_driver_license_template_diagram_11_error)
                    .setStencilImg2Visible(true)
                // 设置驳回原因
                val errorMsg = mutableListOf<String>()
                if (rejectedTempFrontReason.isNotEmpty()) errorMsg.add("临牌正面驳回原因：${rejectedTempFrontReason}")
                if (rejectedTempBackReason.isNotEmpty()) errorMsg.add("临牌反面驳回原因：${rejectedTempBackReason}")
                if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .setErrorMsg(errorMsg)
            }

            // Front only: the left slot shows the error stencil and the second URL is cleared,
            // since the back is not resubmitted and save sends originalLicenseBack for it.
            rejectedTempFrontRejected && !rejectedTempBackRejected -> {
                // 情况2：只有正面驳回
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .setViewBg2()
                    .setSingleRejectedImage(
                        showLeft = true,
                        errorImgRes = R.drawable.certification_driver_license_template_diagram_14_error
                    ).setUrl2("")
                // 设置驳回原因
                val errorMsg = mutableListOf<String>()
                if (rejectedTempFrontReason.isNotEmpty()) errorMsg.add("临牌正面驳回原因：${rejectedTempFrontReason}")
                if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .setErrorMsg(errorMsg)
            }

            // Back only: the rejected back moves to the left slot, so isTempPositionSwapped
            // becomes true and save takes licenseBack from getUrl instead of getUrl2.
            !rejectedTempFrontRejected && rejectedTempBackRejected -> {
                // 情况3：只有反面驳回
                isTempPositionSwapped = true
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .setViewBg2()
                    .setSingleRejectedImageWithSwap(
                        showLeft = false,
                        errorImgRes2 = R.drawable.certification_driver_license_template_diagram_11_error
                    )
                // 设置驳回原因
                val errorMsg = mutableListOf<String>()
                if (rejectedTempBackReason.isNotEmpty()) errorMsg.add("临牌反面驳回原因：${rejectedTempBackReason}")
                if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                    .setErrorMsg(errorMsg)
            }

            else -> {
                // 情况4：正反面都没有驳回
                isTempPositionSwapped = false
            }
        }

        // ==================== ③ 车头车牌照片（承运商）====================
        // 只有承运商才显示车辆照片
        if (isCarrier) {
            // 承运商车辆照片：只有驳回时才显示，未驳回时隐藏
            if (rejectedPersonCarUrl2Rejected) {
                // Same carrier photo rule as for the 挂 layout: shown only when rejected.
                ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), true)
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                    .setCanDelete(true)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_24_error)
                if (personCarUrl2RiskAuditContent.isNotEmpty()) {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                        .setErrorMsg(mutableListOf("驳回原因：${personCarUrl2RiskAuditContent}"))
                }
            } else {
                ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
            }
        } else {
            // 货主不显示车辆照片
            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
        }
    }


    /**
     * Handles the three views bound in bindView; the base click handling runs first.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when {
            v.id == R.id.tvSave -> {
                // Builds the save request from the current vehicle and trailer ids, then fills
                // plate, type and image URLs; any missing required value shows a toast and returns
                // before the request is sent.
                val reqSaveVehicleTrailer = ReqSaveVehicleTrailer(vehicleId = vehicleId, trailerVehicleId = trailerVehicleId)
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvSelectPlate).text)) {
                    showToast("请输入挂车车牌号！")
                    return
                } else {
                    val content = findViewById<TextView>(R.id.tvSelectPlate).text.toString()
                    // The saved plate joins the plate text and the trimmed type label, e.g. text
                    // "AB1" and label "挂" give "AB1挂"; onVehicleTrailerDetail strips these
                    // suffixes again when reading a plate back.
                    val typeCar = findViewById<TextView>(R.id.typecar).text.trim().toString()
                    reqSaveVehicleTrailer.trailerPlateNumber = content + typeCar
                }

                when (findViewById<InputViewCheckV2>(R.id.inputType1).getCheck()) {
                    1 -> {
                        // For 超, each image needs a fresh upload when the record is not rejected,
                        // when that image was rejected, or when a record rejected as 挂 is now
                        // saved as 超; otherwise the rejected record's original URL is reused.
                        // Example: a 超 record rejected only on the back reuses
                        // originalLicenseFront and requires a new back image.
                        reqSaveVehicleTrailer.overrunFlag = "1"
                        // 判断是否从"挂"改为"超"
                        val isChangingFromNonTempToTemp = isRejectedState && rejectedOriginalOverrunFlag == "0"

                        // 临牌正面（licenseFront）
                        if (isChangingFromNonTempToTemp || rejectedTempFrontRejected || !isRejectedState) {
                            // 需要上传新图片：从"挂"改为"超"、正面被驳回、或非驳回状态
                            if (TextUtils.isEmpty(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getUrl())) {
                                // The front is always taken from the first slot of the temp plate
                                // view.
                                showToast("请上传超限临牌正面照！")
                                return
                            }
                            // 使用左边图片（正面）
                            reqSaveVehicleTrailer.licenseFront = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getUrl()
                        } else if (isRejectedState && !rejectedTempFrontRejected) {
                            // 驳回状态但正面未驳回：复用原图片
                            reqSaveVehicleTrailer.licenseFront = originalLicenseFront
                        }

                        // 临牌反面（licenseBack）
                        if (isChangingFromNonTempToTemp || rejectedTempBackRejected || !isRejectedState) {
                            // 需要上传新图片：从"挂"改为"超"、反面被驳回、或非驳回状态
                            // 如果已互换（仅反面驳回时），使用左边图片
                            val imageUrl = if (isTempPositionSwapped) {
                                // 已互换，使用左边图片
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getUrl()
                            } else {
                                // 未互换，使用右边图片
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getUrl2()
                            }
                            // With isTempPositionSwapped true, which is set only when just the
                            // back was rejected, the new back image sits in the left slot;
                            // otherwise it is read from the right slot.
                            if (TextUtils.isEmpty(imageUrl)) {
                                showToast("请上传超限临牌反面照！")
                                return
                            }
                            reqSaveVehicleTrailer.licenseBack = imageUrl
                        } else if (isRejectedState && !rejectedTempBackRejected) {
                            // 驳回状态但反面未驳回：复用原图片
                            reqSaveVehicleTrailer.licenseBack = originalLicenseBack
                        }
                        // 承运商需要上传车辆照片
                        if (isCarrier) {
                            // 判断是否为修改模式
                            // 判断车辆照片（personCarUrl2）是否需要上传
                            if (isChangingFromNonTempToTemp ||
                                rejectedPersonCarUrl2Rejected ||
                                !isRejectedState
                            ) {
                                // 需要上传新图片：从"挂"改为"超"、驳回、或非驳回状态
                                val content = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getUrl()
                                // The carrier photo follows the same rule as the licence images,
                                // falling back to originalPersonCarUrl2 from the detail response
                                // when it was not rejected; the empty-photo toast uses the view's
                                // current title.
                                if (TextUtils.isEmpty(content)) {
                                    showToast("${findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getTitle1()}不能为空!")
                                    return
                                } else {
                                    reqSaveVehicleTrailer.personCarUrl2 = content
                                }
                            } else if (isRejectedState && !rejectedPersonCarUrl2Rejected) {
                                // 驳回状态但车辆照片未驳回：复用原图片
                                reqSaveVehicleTrailer.personCarUrl2 = originalPersonCarUrl2
                            }
                        }
                    }

                    2 -> {
                        // For 挂 the same rule applies with the switch test reversed: a record
                        // rejected as 超 and now saved as 挂 must upload both licence pages.
                        reqSaveVehicleTrailer.overrunFlag = "0"
                        // 判断是否从"超"改为"挂"
                        val isChangingFromTempToNonTemp = isRejectedState && rejectedOriginalOverrunFlag == "1"
                        // 挂/车身行驶证主副页（licenseFront）
                        if (isChangingFromTempToNonTemp || rejectedNonTempFrontRejected || !isRejectedState) {
                            // 需要上传新图片：从"超"改为"挂"、主副页被驳回、或非驳回状态
                            if (TextUtils.isEmpty(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).getUrl())) {
                                showToast("请上传挂车/车身行驶证主副页！")
                                return
                            }
                            reqSaveVehicleTrailer.licenseFront = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).getUrl()
                        } else if (isRejectedState && !rejectedNonTempFrontRejected) {
                            // 驳回状态但主副页未驳回：复用原图片
                            reqSaveVehicleTrailer.licenseFront = originalLicenseFront
                        }

                        // 挂/车身行驶证年检页（licenseBack）
                        // 第一次编辑（非驳回状态）或从"超"改为"挂"或年检页被驳回时，需要上传图片
                        if (isChangingFromTempToNonTemp || rejectedNonTempBackRejected || !isRejectedState) {
                            // 需要上传新图片：从"超"改为"挂"、年检页被驳回、或非驳回状态
                            if (TextUtils.isEmpty(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).getUrl())) {
                                showToast("请上传挂车/车身行驶证年检页！")
                                return
                            }
                            reqSaveVehicleTrailer.licenseBack = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).getUrl()
                            // A new year-inspection page also sends the view's current mode type,
                            // while a reused page sends the isElectronicTrailerVehicleLicense
                            // value kept from the detail response.
                            reqSaveVehicleTrailer.isElectronicTrailerVehicleLicense = findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).getModeType()
                        } else if (isRejectedState && !rejectedNonTempBackRejected) {
                            // 驳回状态但年检页未驳回：复用原图片
                            reqSaveVehicleTrailer.licenseBack = originalLicenseBack
                            reqSaveVehicleTrailer.isElectronicTrailerVehicleLicense = isElectronicTrailerVehicleLicense
                        }
                        // 承运商需要上传车辆照片
                        if (isCarrier) {
                            // 判断是否为修改模式
                            // 判断车辆照片（personCarUrl2）是否需要上传
                            if (isChangingFromTempToNonTemp ||
                                rejectedPersonCarUrl2Rejected ||
                                !isRejectedState
                            ) {
                                // 需要上传新图片：从"超"改为"挂"、驳回、或非驳回状态
                                val content = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getUrl()
                                if (TextUtils.isEmpty(content)) {
                                    showToast("${findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getTitle1()}不能为空!")
                                    return
                                } else {
                                    reqSaveVehicleTrailer.personCarUrl2 = content
                                }
                            } else if (isRejectedState && !rejectedPersonCarUrl2Rejected) {
                                // 驳回状态但车辆照片未驳回：复用原图片
                                reqSaveVehicleTrailer.personCarUrl2 = originalPersonCarUrl2
                            }
                        }
                    }


                }
                // Reached only after every required field passed its check; the screen closes in
                // onChangeVehicleTrailerSuccess.
                viewModel?.changeVehicleTrailer(reqSaveVehicleTrailer)
            }
            // 撤销申请
            v.id == R.id.tv_error -> {
                // Asks for confirmation first; only the OK button dismisses the dialog and sends a
                // revoke request carrying just trailerVehicleId.
                showDialog(DialogBuilder().setTitle("提示").setMessageGravity("确认撤销更换挂车么?", Gravity.CENTER).setCancelText("取消").setOKText("确认").setOkListener { dialog, _ ->
                    dialog.dismiss()
                    val trailerVehicle = ReqRevocationChangeVehicleTrailer()
                    trailerVehicle.trailerVehicleId = trailerVehicleId
                    viewModel?.revocationChangeVehicleTrailer(trailerVehicle)
                })
            }
            // 选择车牌号
            v.id == R.id.tvSelectPlate -> {
                // Reachable only while tvSelectPlate is enabled; detail handling disables it in
                // read-only states and for a front audit value of 5.
                selectPlateNumber()
            }

        }
    }


    /**
     * Opens a two-column plate dialog, province data first and letter data second, and writes the
     * two chosen names joined (names "P" and "L" give "PL") into tvSelectPlate with a filled
     * background. A null selection changes nothing.
     */
    fun selectPlateNumber() {
        var content = ""
        val list = arrayListOf<PlateNumberDialog.Build<String>>()
        val build = PlateNumberDialog.Build.getPalteProvinceData<String>()

        val build2 = PlateNumberDialog.Build.getPalteLetterData<String>()
        list.add(build)
        list.add(build2)
        PlateNumberDialog(this, false).setData(list)
            .setISelect(object : PlateNumberDialog.ISelect<PlateNumberDialog.Build<String>> {

                override fun onSelect(selected: ArrayList<PlateNumberDialog.Build<String>>?) {

                    if (selected != null) {
                        // Indexes 0 and 1 follow the order the two columns were added to the list.
                        content = ("${selected[0].name}${selected[1].name}")

                        findViewById<TextView>(R.id.tvSelectPlate).text = content
                        findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)

                    }
                }
            })
            .show()


    }


    /**
     * Loads the detail only when a trailer id was passed; TextUtils.isEmpty is true for null, so
     * the non-null assertion runs only with a value.
     */
    override fun initData() {
        if (!TextUtils.isEmpty(trailerVehicleId)) {
            viewModel?.queryVehicleTrailerDetail(trailerVehicleId!!)
        }
    }

    /**
     * Configures the four upload views once. Each view's viewType is its own view id as text,
     * which upLoadPicSuccess compares to route finished uploads back, and the request codes are
     * the ones onActivityResult matches.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_plate_number).text = plateNumber
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1(SpannableStringBuilder().append("挂车/车身行驶证"))
            .setTvTitle2(SpannableStringBuilder().append("(主页+副页)"))
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).id.toString())
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_6).setDescV1(SpannableStringBuilder())
            .setImgRequestCode(REQUEST_CODE_V3)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3)
        // The year-inspection view takes a pair of stencils, chosen between by its mode type.
        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setTakePhoto(Constant.isTakePhote())
            .setTvTitle1(SpannableStringBuilder().append("挂车/车身行驶证"))
            .setTvTitle2(SpannableStringBuilder().append("(年检页)"))
            .setViewType(findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).id.toString())
            .setStencilImg(
                R.drawable.certification_driver_license_template_diagram_20,
                R.drawable.certification_driver_license_template_diagram_18_1_electron
            ).setDescV1("")
            .setImgRequestCode(REQUEST_CODE_V3_1)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3_1).setType(1)

        // The temporary plate view has two slots: the V5 codes serve the first, the front, and the
        // V6 codes the second, the back.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
            .setViewBg2().setTvTitle1(SpannableStringBuilder().append("临时牌照")).setTvTitle2(SpannableStringBuilder())
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).id.toString())
            .setDescV1(SpannableStringBuilder()).setStencilImg(R.drawable.certification_driver_license_template_diagram_14).setStencilImg2(R.drawable.certification_driver_license_template_diagram_11)
            .setImgRequestCode(REQUEST_CODE_V5)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V5).setImgRequestCode2(REQUEST_CODE_V6)
            .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V6)
            .setTakePhoto(Constant.isTakePhote())


        // The vehicle photo uses the literal codes 257 to pick and 256 to clear, matched by the
        // last two branches of onActivityResult.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setTakePhoto(Constant.isTakePhote())
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).id.toString())
            .setImgRequestCode(257)
            .setImgDeleteRequestCode(256)

    }


    /**
     * Only RESULT_OK results are handled. Pick codes load the chosen image into its view and
     * upload its local path tagged with a viewType; clear codes restore the stencil. The two
     * licence views upload through upLoadPicNoZip, the temp plate and vehicle photo through
     * upLoadPic.
     */
    @LiveDataMatch
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { // 上传图片回来  就设置
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when {
                // 点击图片挂车/车身行驶证没有图片了
                requestCode == REQUEST_CODE_DELETE_V3 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setStencilImg().setUrlType("1")
                }
                // 上传图片挂车/车身行驶证
                requestCode == REQUEST_CODE_V3 -> {
                    // onActivityResult_2 returns the view, so setUrlType can be chained, and
                    // getEImg().path is the local file sent for upload.
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                    viewModel?.upLoadPicNoZip(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).getEImg().path,
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).getViewType()
                    )
                }

                // 点击图片挂车/车身行驶证没有图片了
                requestCode == REQUEST_CODE_DELETE_V3_1 -> {
                    findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setStencilImg()
                }
                // 上传图片挂车/车身行驶证
                requestCode == REQUEST_CODE_V3_1 -> {
                    findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).onActivityResult_2(requestCode, resultCode, data)
                    viewModel?.upLoadPicNoZip(
                        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).getEImg().path,
                        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).getViewType()
                    )
                }
                // 点击图片临牌无照片
                requestCode == REQUEST_CODE_DELETE_V5 -> {
                    // urlType "1" marks the first slot of the temporary plate view and "2" marks
                    // the second.
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setUrlType("1")
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setStencilImg()
                }
                // 上传图片临牌正面
                requestCode == REQUEST_CODE_V5 -> {
                    // The upload carries the view's viewType, so the asynchronous result is placed
                    // in the first slot.
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                    viewModel?.upLoadPic(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getEImg().path,
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getViewType()
                    )
                }
                // Clearing the second slot resets only its stencil and marks urlType "2".
                requestCode == REQUEST_CODE_DELETE_V6 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setStencilImg2()
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setUrlType("2")
                }
                // 上传图片临牌反面
                requestCode == REQUEST_CODE_V6 -> {
                    // The second slot uses onActivityResult2 and getEImg2, unlike the first slot,
                    // and is marked urlType "2"; its upload is tagged "temporaryPlateBack".
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).onActivityResult2(requestCode, resultCode, data).setUrlType("2")
                    viewModel?.upLoadPic(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getEImg2().path,
                        "temporaryPlateBack"
                    )
                }

                requestCode == 256 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setUrlType("1").setStencilImg()
                }
                requestCode == 257 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                    viewModel?.upLoadPic(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getEImg().path,
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getViewType()
                    )
                }
            }
        }
    }

    /**
     * OCR识别后:
     * 1. 自动填充 选择的车牌地址
     * 2. 自动把车牌地址的按钮禁用
     */
    @LiveDataMatch(tag = "行驶证OCR")
    fun onCheckVehicleOcrSuccess(data: CheckVehicleBodyLicenseOcr?, licenseType: String) {
        // Only a type "2" result with a non-empty plate is used, and a plate already in the field
        // is never overwritten. A plate containing 挂 is written without it, e.g. "AB1挂" becomes
        // "AB1"; the field background is set in either case.
        licenseTypeOcr2 = true
        if (null != data && licenseType == "2" && !TextUtils.isEmpty(data.plateNumber)) {
            // 车牌号已有值就不更新
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvSelectPlate).text)) {
                if (data.plateNumber.contains("挂")) {
                    findViewById<TextView>(R.id.tvSelectPlate).text = data.plateNumber.replace("挂", "")
                }
                findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)

            }
        }
    }

    /**
     * Routes an uploaded URL by the viewType it was tagged with: a view's own id text, or the
     * literal "temporaryPlateBack" for the temp plate's second slot. A viewType matching none of
     * them is ignored.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        when (viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).getViewType() -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setUrl(picUrl)
                // After the licence main page uploads, its URL is sent for OCR with licenseType
                // "2"; a true callback reopens that view's upload on the UI thread through
                // runOnUiThread.
                if (licenseTypeOcr2) {
                    viewModel?.checkVehicleOcrOne(ReqCheckVehicleBodyLicenseOcr(picUrl, "2", "2")) {
                        licenseTypeOcr2 = true
                        if (it) {
                            runOnUiThread {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).openUploadV1()
                            }
                        }
                    }
                }
            }
            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).getViewType() -> {
                findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setUrl(picUrl)
            }
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).getViewType() -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setUrl(picUrl)
            }
            "temporaryPlateBack" -> {
                // The back image goes into the second slot through setUrl2.
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setUrl2(picUrl)
            }

            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).getViewType() -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setUrl(picUrl)
            }

        }
    }

    @LiveDataMatch(tag = "行驶证OCR")
    fun onCheckVehicleOcrFailed(licenseType: String) {
        // On OCR failure the licence main page loses its image and URL, so the save check finds it
        // empty and asks for it again.
        if (licenseTypeOcr2) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setStencilImg().setUrl("")
        }
        licenseTypeOcr2 = true
    }

    @LiveDataMatch(tag = "行驶证OCR")
    fun onCheckVehicleOcrFailedOne(licenseType: String) {
        // Same clearing as onCheckVehicleOcrFailed, but licenseTypeOcr2 is left as it is.
        if (licenseTypeOcr2) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setStencilImg().setUrl("")
        }
    }

    // 是否为再次修改标志
    private var isRejectedState = false
    // 保存驳回前的overrunFlag，用于检测选择改变
    private var rejectedOriginalOverrunFlag: String = ""

    // 承运商车辆照片（personCarUrl2）
    private var rejectedPersonCarUrl2Rejected = false
    /**
     * Reason for the carrier photo's rejection, shown under that view when non-empty.
     */
    private var personCarUrl2RiskAuditContent: String = ""

    /**
     * Vehicle photo URL from the detail response; sent unchanged when a rejected record's photo
     * was not itself rejected, and shown in the read-only and editable layouts.
     */
    private var originalPersonCarUrl2: String = ""

    //  承运商车辆临牌照片（personCarUrl2）
    private var originalPersonCarUrl2Temp1: String = ""

    //  承运商车辆非临牌照片（personCarUrl2）
    private var originalPersonCarUrl2Temp2: String = ""

    /**
     * Posts DriverSaveOrUpdateVehicleEvent(true) on the RxBus before finishing, so subscribers
     * learn that the vehicle changed.
     */
    @LiveDataMatch
    fun onChangeVehicleTrailerSuccess() {
        RxBusEventManager.postEvent(DriverSaveOrUpdateVehicleEvent(true))
        finish()
    }

    @LiveDataMatch(tag = "客服电话")
    fun onShowLineServerPhone() {
        // Does nothing when getPluginServer returns null.
        AMainServer.getPluginServer()?.openLineServer(this)

    }

    /**
     * A revocation ends the same way as a save: event posted, screen closed.
     */
    @LiveDataMatch
    fun onRevocationChangeVehicleTrailerSuccess() {
        RxBusEventManager.postEvent(DriverSaveOrUpdateVehicleEvent(true))
        finish()
    }

    /**
     * Applies a detail response in three steps: copy raw fields and derive rejection flags,
     * restore the plate number, then lay out the views by overrunFlag ("0" means 挂, anything else
     * 超) and examineType ("0" or "1" read-only, "2" rejected resubmission, "3" editable with saved
     * images). isLoadingData stays true throughout so reFreshView does nothing meanwhile.
     */
    @LiveDataMatch
    fun onVehicleTrailerDetail(data: BaseRsp<VehicleTrailerDetailBean>) {
        isLoadingData = true
        overrunFlag = data.data?.overrunFlag.toString()
        licenseFront = data.data?.licenseFront.toString()
        licenseBack = data.data?.licenseBack.toString()
        remark = data.data?.remark.toString()
        examineType = data.data?.examineType.toString()
        licenseFrontRiskAudit = data.data?.licenseFrontRiskAudit ?: 0
        licenseBackRiskAudit = data.data?.licenseBackRiskAudit ?: 0
        licenseFrontRiskAuditContent = data.data?.licenseFrontRiskAuditContent ?: ""
        licenseBackRiskAuditContent = data.data?.licenseBackRiskAuditContent ?: ""
        personCarUrl2RiskAudit = data.data?.personCarUrl2RiskAudit ?: "0"
        originalPersonCarUrl2 = data.data?.personCarUrl2 ?: ""
        // An audit value of exactly 1 marks a licence image as rejected; any other value counts as
        // not rejected.
        val licenseFrontRejected = (licenseFrontRiskAudit == 1)
        val licenseBackRejected = (licenseBackRiskAudit == 1)
        val personCarUrl2Rejected = StringUtil.isTrue(personCarUrl2RiskAudit)

        // 回显挂车车牌号（去掉"挂"、"超"）
        val trailerPlateNumber = data.data?.trailerPlateNumber.toString()
        // toString() on a null plate gives "null", hence the extra check; the stored plate drops
        // every 挂 and 超, e.g. "AB1超" becomes "AB1".
        if (!TextUtils.isEmpty(trailerPlateNumber) && trailerPlateNumber != "null") {
            oldTrailerPlateNumber = trailerPlateNumber.replace("挂", "").replace("超", "")
            findViewById<TextView>(R.id.tvSelectPlate).text = oldTrailerPlateNumber
            findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
        }
        // 驳回后重新编写时控制编辑权限
        if (licenseFrontRiskAudit == 1) {
            // A rejected front clears the plate so the user must pick it again; the save check
            // refuses an empty plate.
            findViewById<TextView>(R.id.tvSelectPlate).text = ""
            findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(0)
        }

        // Any overrunFlag other than "1" titles the vehicle photo for the rear plate.
        if (TextUtils.equals("1", overrunFlag)) {
            setVehicleTemporaryCard(true)
        } else {
            setVehicleTemporaryCard(false)
        }
        // Plate selection is turned off for a front audit value of 5 in the editable states.
        val selectPlateNumberIsEnable = licenseFrontRiskAudit != 5
        // Only an exact "0" takes the 挂 layout; any other value, including the text "null", goes
        // to the 超 layout.
        if (TextUtils.equals("0", overrunFlag)) {

            findViewById<InputViewCheckV2>(R.id.inputType1).setCheck(2)
            findViewById<TextView>(R.id.typecar).text = "挂"
            // examineType values other than "0" to "3" leave the views as bindView and initView
            // set them.
            when (examineType) {
                "0", "1" -> {
                    // 0、1：只展示，不可编辑
                    // 1看图片
                    ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), true)
                    // Read-only: rejection state is cleared, images are non-deletable, the toggle
                    // and save button are disabled, and the plate shows the full stored value
                    // including its suffix.
                    ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), false)
                    // 保存驳回重新打开Activity转为静态展示
                    isRejectedState = false
                    isTempPositionSwapped = false

                    // 图片 - 静态模式
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setCanDelete(false).setImgRes(EImage(netUrl = licenseFront))
                    // 图片
                    findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setCanDelete(false).setModeType(data.data?.isElectronicTrailerVehicleLicense).setImgRes(EImage(netUrl = licenseBack))
                    // 承运商车辆照片
                    if (isCarrier) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setCanDelete(false).setImgRes(EImage(netUrl = originalPersonCarUrl2)), true)
                    } else {
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                    }
                    findViewById<InputViewCheckV2>(R.id.inputType1).setCanClick(false)
                    findViewById<TextView>(R.id.tvSave).visibility = View.GONE
                    findViewById<TextView>(R.id.tvSelectPlate).isEnabled = false
                    findViewById<TextView>(R.id.tvSelectPlate).text = data.data?.trailerPlateNumber.toString()
                }

                "2" -> {
                    // 已驳回(2)：修改驳回入口===展示
                    // 进行编辑===不要改为静态图了
                    /* 1.挂
                    证件
                    车辆照片*/
                    isRejectedState = true
                    // Records that the rejection was for 挂 so reFreshView and save can tell when
                    // the user switches type; the non-temp flags and reasons are filled while the
                    // temp ones stay as bindView cleared them.
                    rejectedOriginalOverrunFlag = "0"
                    rejectedNonTempFrontRejected = licenseFrontRejected
                    rejectedNonTempBackRejected = licenseBackRejected

                    rejectedNonTempFrontReason = licenseFrontRiskAuditContent
                    rejectedNonTempBackReason = licenseBackRiskAuditContent

                    // 承运商车辆照片驳回信息
                    rejectedPersonCarUrl2Rejected = personCarUrl2Rejected
                    personCarUrl2RiskAuditContent = data.data?.personCarUrl2RiskAuditContent ?: ""

                    // A missing electronic-licence value defaults to "0"; it is sent back when the
                    // year-inspection page is reused.
                    isElectronicTrailerVehicleLicense = data.data?.isElectronicTrailerVehicleLicense ?: "0"
                    // 保存原始图片URL（用于未修改的驳回项提交）
                    originalLicenseFront = licenseFront
                    // Original URLs are kept for any image that was not rejected, and the save
                    // path sends them unchanged.
                    originalLicenseBack = licenseBack


                    // 显示非临牌界面
                    ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), true)
                    ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), false)

                    // ==================== ① 挂车/车身行驶证主副页（licenseFront）====================
                    if (rejectedNonTempFrontRejected) {
                        // Same rejected-only display that restoreRejectedNonTempPlateState
                        // rebuilds after a toggle.
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3), true)
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3)
                            .setCanDelete(true)
                            .setStencilImg(R.drawable.certification_driver_license_template_diagram_6_error)
                        if (licenseFrontRiskAuditContent.isNotEmpty()) {
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3)
                                .setErrorMsg(mutableListOf("驳回原因：${licenseFrontRiskAuditContent}"))
                        }
                    } else {
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3), false)
                    }

                    // ==================== ② 挂车/车身行驶证年检页（licenseBack）====================
                    if (rejectedNonTempBackRejected) {
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3_1), true)
                        findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1)
                            .setCanDelete(true)
                            .setModeType(data.data?.isElectronicTrailerVehicleLicense)
                            .setStencilImg(
                                R.drawable.certification_driver_license_template_diagram_20_error,
                                R.drawable.certification_driver_license_template_diagram_18_1_electron_error
                            )
                        if (licenseBackRiskAuditContent.isNotEmpty()) {
                            findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1)
                                .setErrorMsg(mutableListOf("驳回原因：${licenseBackRiskAuditContent}"))
                        }
                    } else {
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3_1), false)
                    }

                    // ==================== ③ 车辆照片（承运商）====================
                    // 只有承运商才显示车辆照片
                    if (isCarrier) {
                        // 承运商车辆照片：只有驳回时才显示，未驳回时隐藏
                        if (personCarUrl2Rejected) {
                            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), true)
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                                .setCanDelete(true)
                                .setStencilImg(R.drawable.certification_driver_license_template_diagram_24_error)
                            // 设置承运商车辆照片的驳回原因
                            val carUrl2Reason = data.data?.personCarUrl2RiskAuditContent ?: ""
                            if (carUrl2Reason.isNotEmpty()) {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                                    .setErrorMsg(mutableListOf("驳回原因：${carUrl2Reason}"))
                            }
                        } else {
                            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                        }
                    } else {
                        // 货主不显示车辆照片
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                    }
                    // The revoke link is shown for rejected records, and the toggle stays
                    // clickable so the type can be changed.
                    findViewById<TextView>(R.id.tvSelectPlate).isEnabled = selectPlateNumberIsEnable
                    ViewUtil.setVisible(findViewById(R.id.tv_error), true)
                }

                "3" -> {
                    // 3：展示已提交的图片，可重新上传并保存
                    ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3), true)
                    // examineType "3": every image is shown with its stored URL and can be
                    // deleted, but the toggle is locked; isRejectedState stays false from
                    // bindView, so save reads every image from the views rather than the original
                    // URLs.
                    ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView3_1), true)

                    // 图片
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).setCanDelete(true).setImgRes(EImage(netUrl = licenseFront))
                    // 图片
                    findViewById<ComCertificationUploadImgViewNew>(R.id.comCertificationUploadImgView3_1).setCanDelete(true).setModeType(data.data?.isElectronicTrailerVehicleLicense).setImgRes(EImage(netUrl = licenseBack))
                    // 承运商车辆照片
                    if (isCarrier) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setCanDelete(true).setImgRes(EImage(netUrl = originalPersonCarUrl2)), true)
                    } else {
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                    }
                    findViewById<InputViewCheckV2>(R.id.inputType1).setCanClick(false)
                    findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvSelectPlate).isEnabled = selectPlateNumberIsEnable
                    ViewUtil.setVisible(findViewById(R.id.tv_error), true)
                }
            }
        } else {
            // 超 layout: the temp plate view carries licenseFront in its first slot and licenseBack
            // in its second.
            findViewById<TextView>(R.id.typecar).text = "超"
            findViewById<InputViewCheckV2>(R.id.inputType1).setCheck(1)
            when (examineType) {
                "0", "1" -> {
                    // 0、1：只展示，不可编辑
                    // 1看图片
                    ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), true)
                    ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), false)
                    // Read-only 超 mirrors the read-only 挂 case, with both temp plate images shown
                    // and not deletable.
                    ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView5), true)

                    // 图片 - 静态模式
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setCanDelete(false).setImgRes(EImage(netUrl = licenseFront)).setImgRes2(EImage(netUrl = licenseBack)).setStencilImg2Visible(true)
                    // 承运商车辆照片
                    if (isCarrier) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setCanDelete(false).setImgRes(EImage(netUrl = originalPersonCarUrl2)), true)
                    } else {
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                    }
                    // 保存驳回重新打开Activity转为静态展示
                    isRejectedState = false
                    isTempPositionSwapped = false
                    findViewById<InputViewCheckV2>(R.id.inputType1).setCanClick(false)
                    findViewById<TextView>(R.id.tvSave).visibility = View.GONE
                    findViewById<TextView>(R.id.tvSelectPlate).isEnabled = false
                }

                "2" -> {
                    // 已驳回(2)：修改驳回入口===展示
                    // 进行编辑===不要改为静态图了
                    /* 2.超
                    证件
                    临牌
                    车辆照片*/
                    isRejectedState = true
                    // Rejection recorded as 超; the temp plate flags and reasons are filled while
                    // the non-temp ones stay cleared.
                    rejectedOriginalOverrunFlag = "1"
                    rejectedTempFrontRejected = licenseFrontRejected
                    rejectedTempBackRejected = licenseBackRejected

                    rejectedTempFrontReason = licenseFrontRiskAuditContent
                    rejectedTempBackReason = licenseBackRiskAuditContent

                    // 承运商车辆照片驳回信息
                    rejectedPersonCarUrl2Rejected = personCarUrl2Rejected
                    personCarUrl2RiskAuditContent = data.data?.personCarUrl2RiskAuditContent ?: ""

                    // 保存原始图片URL（用于未修改的驳回项提交）
                    originalLicenseFront = licenseFront
                    originalLicenseBack = licenseBack

                    // 显示临牌界面
                    ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), true)
                    ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), false)

                    // ==================== 临牌正反面 ====================
                    ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView5), true)
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                        .setCanDelete(true)

                    // 根据正反面的驳回情况进行适配
                    when {
                        // Same four cases as restoreRejectedTempPlateState, which rebuilds this
                        // layout after a toggle; isTempPositionSwapped has to match the case here
                        // because save reads it.
                        licenseFrontRejected && licenseBackRejected -> {
                            // 情况1：正面和反面都驳回
                            isTempPositionSwapped = false
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                                .setViewBg2()
                                .setStencilImg(R.drawable.certification_driver_license_template_diagram_14_error)
                                .setStencilImg2(R.drawable.certification_driver_license_template_diagram_11_error)
                                .setStencilImg2Visible(true)
                            // 设置驳回原因
                            val errorMsg = mutableListOf<String>()
                            if (licenseFrontRiskAuditContent.isNotEmpty()) errorMsg.add("临牌正面驳回原因：${licenseFrontRiskAuditContent}")
                            if (licenseBackRiskAuditContent.isNotEmpty()) errorMsg.add("临牌反面驳回原因：${licenseBackRiskAuditContent}")
                            if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setErrorMsg(errorMsg)
                        }

                        licenseFrontRejected && !licenseBackRejected -> {
                            // 情况2：只有正面驳回
                            isTempPositionSwapped = false  // 正面用左侧，正面正常显示在左侧，不需要互换
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                                .setViewBg2()
                                .setSingleRejectedImage(
                                    showLeft = true,
                                    errorImgRes = R.drawable.certification_driver_license_template_diagram_14_error
                                ).setUrl2("")
                            // 设置驳回原因
                            val errorMsg = mutableListOf<String>()
                            if (licenseFrontRiskAuditContent.isNotEmpty()) errorMsg.add("临牌正面驳回原因：${licenseFrontRiskAuditContent}")
                            if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setErrorMsg(errorMsg)
                        }

                        !licenseFrontRejected && licenseBackRejected -> {
                            // 情况3：只有反面驳回
                            isTempPositionSwapped = true  // 反面用左侧，需要将右侧图片互换到左侧
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5)
                                .setViewBg2()
                                .setSingleRejectedImageWithSwap(
                                    showLeft = false,
                                    errorImgRes2 = R.drawable.certification_driver_license_template_diagram_11_error
                                )
                            // 设置驳回原因
                            val errorMsg = mutableListOf<String>()
                            if (licenseBackRiskAuditContent.isNotEmpty()) errorMsg.add("临牌反面驳回原因：${licenseBackRiskAuditContent}")
                            if (errorMsg.isNotEmpty()) findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setErrorMsg(errorMsg)
                        }

                        else -> {
                            // 情况4：正反面都没有驳回
                            isTempPositionSwapped = false
                        }
                    }
                    // Plate field and revoke link are set as for a rejected 挂 record.
                    findViewById<TextView>(R.id.tvSelectPlate).isEnabled = selectPlateNumberIsEnable
                    ViewUtil.setVisible(findViewById(R.id.tv_error), true)

                    // 车头车牌照片
                    if (isCarrier) {
                        // 承运商车辆照片：只有驳回时才显示，未驳回时隐藏
                        if (personCarUrl2Rejected) {
                            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), true)
                            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                                .setCanDelete(true)
                                .setStencilImg(R.drawable.certification_driver_license_template_diagram_24_error)
                            // 设置承运商车辆照片的驳回原因
                            val carUrl2Reason = data.data?.personCarUrl2RiskAuditContent ?: ""
                            if (carUrl2Reason.isNotEmpty()) {
                                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2)
                                    .setErrorMsg(mutableListOf("驳回原因：${carUrl2Reason}"))
                            }
                        } else {
                            ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                        }
                    } else {
                        // 货主不显示车辆照片
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                    }
                }

                "3" -> {
                    // 3：展示已提交的图片，可重新上传并保存
                    ViewUtil.setVisible(findViewById(R.id.ll_temp_plate), true)
                    ViewUtil.setVisible(findViewById(R.id.ll_non_temp_plate), false)
                    // examineType "3" for 超 mirrors the 挂 case, with both temp plate images shown
                    // and deletable.
                    ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgView5), true)

                    // 图片
                    ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView5).setCanDelete(true).setImgRes(EImage(netUrl = licenseFront)).setImgRes2(EImage(netUrl = licenseBack)).setStencilImg2Visible(true), true)
                    // 承运商车辆照片
                    if (isCarrier) {
                        ViewUtil.setVisible(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgViewGroupPhoto2).setCanDelete(true).setImgRes(EImage(netUrl = originalPersonCarUrl2)), true)
                    } else {
                        ViewUtil.setVisible(findViewById(R.id.comCertificationUploadImgViewGroupPhoto2), false)
                    }
                    findViewById<InputViewCheckV2>(R.id.inputType1).setCanClick(false)
                    findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvSelectPlate).isEnabled = selectPlateNumberIsEnable
                    ViewUtil.setVisible(findViewById(R.id.tv_error), true)

                }

            }
        }
        // Cleared at the end so later toggle taps rebuild the views again.
        isLoadingData = false
    }


}
