/*
 * Shows a vehicle whose review failed and lets the user replace only the rejected documents, then
 * resubmit. When the detail query returns, onQueryVehicleDetail builds an ordered list of form
 * fragments and seeds the shared submit request req from the detail. The list starts with the
 * vehicle info fragment, then one fragment per document whose audit flag is set, the affiliation
 * pair when a proof picture was rejected, and finally remarks. Pressing save runs post(), which
 * asks each fragment in list order to write into a map, overwrites only the req fields found
 * there, and sends req through the view model. The result handlers then show a follow-up dialog on
 * failure or open the success screen.
 */
package com.zalravo.certification.cys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.CarrierAddcarSubmitSuccessActivity
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseVehicleSubmit
import com.zalravo.certification.Flag
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.cys.fragment.CysBaseVehicleFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleInfoFragment
import com.zalravo.certification.cys.fragment.CysBaseVehiclePapersDoubleFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehiclePapersFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleProprietaryFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleRemarksFragment
import com.zalravo.certification.cys.fragment.CysVehicleNoPassFileFragment
import com.zalravo.certification.cys.fragment.PapersDoubleFileState
import com.zalravo.certification.cys.fragment.PapersFileState
import com.zalravo.certification.cys.fragment.ProprietaryState
import com.zalravo.certification.cys.fragment.RemarksState
import com.zalravo.certification.cys.fragment.VehicleInfoState
import com.zalravo.certification.cys.fragment.VehicleNoPassFileState
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebActivity
import kotlin.jvm.JvmStatic
import java.util.HashMap

class CysVerifyNoPassActivity : BaseActivity<CysVehicleModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?, vehicleId: String) {
            context?.startActivity(Intent(context, CysVerifyNoPassActivity::class.java).also {
                it.putExtra("vehicleId", vehicleId)
            })
        }
    }

    /**
     * Shared between onQueryVehicleDetail, which fills it, and post(), which walks it. The list
     * order is both the on-screen order and the order in which fields are collected.
     */
    private var fragments = mutableListOf<CysBaseVehicleFragment<*>>()
    /**
     * Falls back to an empty string when the extra is absent. It is only used in the routing
     * parameters of the error dialogs.
     */
    private val vehicleId: String by lazy {
        intent.getStringExtra("vehicleId") ?: ""
    }
    /**
     * Holds every submitted field. It is seeded from the queried detail so that fields no fragment
     * reports in post() are still sent with their current values.
     */
    private val req = ReqEnterPriseVehicleSubmit()

    override fun getLayout(): Int = R.layout.cys_vehicle_nopass_info_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // The toolbar back action asks for confirmation first; only the dialog's OK action
        // dismisses it and closes the screen.
        findViewById<AppToolber>(R.id.appToolber).setLeftOnClickListener {
            val builder = DialogBuilder()
            builder.setMessage("确定要放弃修改吗？")
            builder.setOkListener { dialog, which ->
                dialog.dismiss()
                finish()
            }
            showDialog(builder)
        }
        // Save goes through post(), which may stop without submitting if a fragment rejects its
        // input.
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            post()
        }
    }

    /**
     * Reads the extra directly rather than through the lazy field and asserts it is non-null. The
     * detail result arrives later in onQueryVehicleDetail.
     */
    override fun initData() {
        val vehicleId = intent.getStringExtra("vehicleId")
        getViewModel(CysVehicleModel::class.java).queryVehicleDetail(vehicleId!!)
    }

    @LiveDataMatch
    fun onQueryVehicleDetail(rsp: VehicleDetailsBean?) {
        if (rsp == null) return
        val detail = rsp
        // Both flags are computed from the document checks below and are only consumed when the
        // info fragment's state is built at the end. Example: triverPermitRiskAudit true with
        // vehicleFlag "1" and backup2 "0" gives isTractor true and isTrailer true.
        var isTractor = false
        var isTrailer = false
        // The outer receiver is the info fragment. Inside each nested with, this refers to that
        // document fragment, so every fragments.add(this) adds the inner one, and the mStates near
        // the end belongs to the info fragment again.
        with(CysBaseVehicleInfoFragment()) {
            // Added before any document fragment, so it is shown first and is the first to write
            // its fields in post().
            fragments.add(this)
            //行驶证
            if (StringUtil.isTrue(detail.triverPermitRiskAudit)) {
                // isTrailer becomes true whenever this document is rejected, whatever the vehicle
                // flag.
                isTractor = TextUtils.equals("1", detail.vehicleFlag) && !TextUtils.equals("1", detail.backup2)
                isTrailer = true
                with(CysBaseVehiclePapersFileFragment()) {
                    // vehicleFlag "2" selects the TRIVERPERMIT2 variant and any other value
                    // selects TRIVERPERMIT. The same "2" test picks the variant for the road
                    // transport and refrigerated documents below.
                    mStates = PapersFileState(
                        if (detail.vehicleFlag == "2") PapersEnum.TRIVERPERMIT2 else PapersEnum.TRIVERPERMIT,
                        Constant.isTakePhote(),
                        enabledSee = true,
                        isDetail = true,
                        toast = detail.triverPermitRiskAuditText
                    )
                    fragments.add(this)
                }
            }
            //年审
            if (StringUtil.isTrue(detail.annualVehicleLicenseRiskAudit)) {
                with(CysBaseVehiclePapersDoubleFileFragment()) {
                    // Double-file fragments also receive the response's electronic flag for the
                    // matching licence, so the fragment can start in the matching mode.
                    mStates = PapersDoubleFileState(
                        papersFileState = PapersFileState(
                            PapersEnum.TRIVERPERMIT11,
                            Constant.isTakePhote(),
                            enabledSee = true,
                            isDetail = true,
                            toast = detail.annualVehicleLicenseAuditText
                        ),
                        rsp.isElectronicAnnualVehicleLicense
                    )
                    fragments.add(this)
                }
            }
            //牵引车行驶证
            if (StringUtil.isTrue(detail.tractorVehicleLicenseRiskAudit)) {
                with(CysBaseVehiclePapersDoubleFileFragment()) {
                    mStates = PapersDoubleFileState(
                        papersFileState = PapersFileState(
                            PapersEnum.TRIVERPERMIT21,
                            Constant.isTakePhote(),
                            enabledSee = true,
                            isDetail = true,
                            toast = detail.tractorVehicleLicenseAuditText
                        ),
                        rsp.isElectronicAnnualVehicleLicense
                    )
                    fragments.add(this)
                }
            }
            //营运证
            if (StringUtil.isTrue(detail.roadTransportPermitRiskAudit)) {
                // Overrides the value set by the driving permit check, so a rejected road
                // transport permit always leaves isTractor true.
                isTractor = true
                with(CysBaseVehiclePapersDoubleFileFragment()) {
                    mStates = PapersDoubleFileState(
                        papersFileState = PapersFileState(
                            if (detail.vehicleFlag == "2") PapersEnum.ROADTRANSPORTPERMIT2 else PapersEnum.ROADTRANSPORTPERMIT,
                            toast = detail.roadTransportPermitRiskAuditText,
                            enabledSee = true,
                            isDetail = true
                        ),
                        rsp.isElectronicTransportLicense
                    )
                    fragments.add(this)
                }
            }
            //新车
            if (StringUtil.isTrue(detail.trailerNewRiskAudit)) {
                with(CysBaseVehiclePapersFileFragment()) {
                    mStates = PapersFileState(
                        PapersEnum.TRAILER,
                        Constant.isTakePhote(),
                        enabledSee = true,
                        isDetail = true,
                        toast = detail.trailerNewRiskAuditText
                    )
                    fragments.add(this)
                }
            }
            //挂车行驶证
            if (StringUtil.isTrue(detail.trailerVehicleLicenseRiskAudit)) {
                with(CysBaseVehiclePapersDoubleFileFragment()) {
                    mStates = PapersDoubleFileState(
                        PapersFileState(
                            PapersEnum.TRAILER1,
                            Constant.isTakePhote(),
                            isDetail = true,
                            toast = detail.trailerVehicleLicenseAuditText,
                            enabledSee = true
                        ),
                        rsp.isElectronicTrailerVehicleLicense
                    )
                    fragments.add(this)
                }
            }
            //临牌
            if (!StringUtil.isTrue(rsp.isRefrigeratedTruck) &&
                (TextUtils.equals("1", detail.overloadPlateFrontRiskAudit)
                        || TextUtils.equals("1", detail.overloadPlateBackRiskAudit))
            ) {
                with(CysBaseVehiclePapersFileFragment()) {
                    // A rejected side starts with an empty URL and is editable, while the other
                    // side keeps its stored URL and stays locked. Example: front "1" and back "0"
                    // clears and unlocks the front only. The toast joins both sides' audit texts.
                    mStates = PapersFileState(
                        PapersEnum.TEMPORARY,
                        Constant.isTakePhote(),
                        isDetail = true,
                        enabledSee = true,
                        fileUrl = if (TextUtils.equals("1", detail.overloadPlateFrontRiskAudit)) "" else detail.overloadPlateFrontUrl,
                        fileUrl2 = if (TextUtils.equals("1", detail.overloadPlateBackRiskAudit)) "" else detail.overloadPlateBackUrl,
                        editFile = TextUtils.equals("1", detail.overloadPlateFrontRiskAudit),
                        editFile2 = TextUtils.equals("1", detail.overloadPlateBackRiskAudit),
                        toast = detail.overloadPlateFrontAuditText + detail.overloadPlateBackAuditText
                    )
                    fragments.add(this)
                }
            }
            //挂车营运证
            if (StringUtil.isTrue(detail.trailerTransportLicenseUrlRiskAudit)) {
                with(CysBaseVehiclePapersDoubleFileFragment()) {
                    mStates = PapersDoubleFileState(
                        PapersFileState(
                            PapersEnum.PAPERSROADTRANSPORTPERMIT2,
                            toast = detail.trailerTransportLicenseUrlAuditContent,
                            enabledSee = true,
                            isDetail = true,
                            showTemplte = true,
                            onCliclTemplte = View.OnClickListener {
                                ExamptImageDialogV1().show(this@CysVerifyNoPassActivity)
                            }
                        ),
                        rsp.isElectronicTrailerTransportLicense
                    )
                    fragments.add(this)
                }
            }
            //冷链
            if (StringUtil.isTrue(detail.refrigeratedTruckUrl1RiskAudit)) {
                with(CysBaseVehiclePapersFileFragment()) {
                    mStates = PapersFileState(
                        if (TextUtils.equals("2", detail.vehicleFlag)) PapersEnum.CHILL2 else PapersEnum.CHILL,
                        Constant.isTakePhote(),
                        enabledSee = true,
                        isDetail = true,
                        toast = detail.refrigeratedTruckUrl1AuditContent,
                        showTemplte = true,
                        onCliclTemplte = View.OnClickListener {
                            X5WebActivity.startNoTitleContentUI(
                                this@CysVerifyNoPassActivity,
                                String.format(
                                    "%s/form_h5/h5_mobile/index.html?_t=%s#/sampleTemplate?backup1=%s&type=coldChain",
                                    HttpURLConfig.getWebUrl(), System.currentTimeMillis(), if (TextUtils.equals("2", detail.vehicleFlag)) 1 else 0
                                )
                            )
                        }
                    )
                    fragments.add(this)
                }
            }
            //冷链
            if (StringUtil.isTrue(detail.refrigeratedTruckUrl2RiskAudit)) {
                with(CysBaseVehiclePapersFileFragment()) {
                    mStates = PapersFileState(
                        PapersEnum.CHILL3,
                        Constant.isTakePhote(),
                        enabledSee = true,
                        isDetail = true,
                        toast = detail.refrigeratedTruckUrl2AuditContent
                    )
                    fragments.add(this)
                }
            }
            //挂靠资质认证
            if (TextUtils.equals("0", detail.ownFlag) && detail.affiliatedProofPicture.size > 0) {

                // temp only decides whether the two affiliation fragments are shown. The file
                // fragment itself receives the full picture list, including pictures that were not
                // rejected.
                val temp = mutableListOf<VehicleDetailsBeanPicture>()
                detail.affiliatedProofPicture.forEach { pic ->
                    if (TextUtils.equals("1", pic.riskAudit)) {
                        temp.add(pic)
                    }
                }
                if (temp.isNotEmpty()) {
                    with(CysBaseVehicleProprietaryFragment()) {
                        // The first argument is always true here, because this branch is entered
                        // only when ownFlag is "0".
                        mStates = ProprietaryState(
                            TextUtils.equals("0", detail.ownFlag),
                            false,
                            overLoad = StringUtil.isTrue(detail.backup2)
                        )
                        fragments.add(this)
                    }
                    with(CysVehicleNoPassFileFragment()) {
                        mStates = VehicleNoPassFileState(imgs = detail.affiliatedProofPicture)
                        fragments.add(this)
                    }
                }
            }
            //备注
            with(CysBaseVehicleRemarksFragment()) {
                mStates = RemarksState(remark = rsp.remark, true)
                fragments.add(this)
            }
            //Info状态设置
            mStates = VehicleInfoState(
                TextUtils.equals("1", rsp.isRefrigeratedTruck),
                TextUtils.equals("2", detail.vehicleFlag),
                TextUtils.equals("1", detail.backup1),
                TextUtils.equals("1", detail.backup2),
                detail.plateNumberColor,
                detail.plateNumber,
                true,
                false,
                false,
                false,
                isTractor,
                isTrailer,
                isRefrigeratedTruck = StringUtil.isTrue(rsp.isRefrigeratedTruck)
            )
            //Fragment添加
            supportFragmentManager.beginTransaction().let {
                fragments.forEach { fragment ->
                    it.add(R.id.ly_content, fragment)
                }
                it.commit()
            }
        }
        //提交数据初始化
        req.vehicleId = rsp.vehicleId
        req.plateNumber = rsp.plateNumber
        req.plateNumberColor = rsp.plateNumberColor
        req.vehicleFlag = rsp.vehicleFlag
        req.triverPermitUrl = rsp.triverPermitUrl
        req.roadTransportPermitUrl = rsp.roadTransportPermitUrl
        req.trailerNewUrl = rsp.trailerNewUrl
        req.backup1 = rsp.backup1
        req.overloadPlateFrontUrl = rsp.overloadPlateFrontUrl
        req.overloadPlateBackUrl = rsp.overloadPlateBackUrl
        req.backup2 = rsp.backup2
        req.ownFlag = rsp.ownFlag
        // Pictures with an empty URL are dropped; the rest keep their original order.
        req.proofPicture = mutableListOf<VehicleDetailsBeanPicture>().also {
            rsp.affiliatedProofPicture.forEach { pic ->
                if (!TextUtils.isEmpty(pic.url)) {
                    it.add(pic)
                }
            }
        }
        req.remark = rsp.remark
        req.annualVehicleLicenseUrl = rsp.annualVehicleLicenseUrl
        req.tractorVehicleLicenseUrl = rsp.tractorVehicleLicenseUrl
        req.trailerVehicleLicenseUrl = rsp.trailerVehicleLicenseUrl
        req.isRefrigeratedTruck = rsp.isRefrigeratedTruck
        req.trailerTransportLicenseUrl = rsp.trailerTransportLicenseUrl
        req.refrigeratedTruckUrl1 = rsp.refrigeratedTruckUrl1
        req.refrigeratedTruckUrl2 = rsp.refrigeratedTruckUrl2
        req.isElectronicQualification = rsp.isElectronicQualification
        req.isElectronicAnnualVehicleLicense = rsp.isElectronicAnnualVehicleLicense
        req.isElectronicTransportLicense = rsp.isElectronicTransportLicense
        req.isElectronicTrailerVehicleLicense = rsp.isElectronicTrailerVehicleLicense
        req.isElectronicTrailerTransportLicense = rsp.isElectronicTrailerTransportLicense

    }

    /**
     * Collects fragment input into a map and merges it into req before submitting.
     */
    private fun post() {
        //提交数据提取
        val params = mutableMapOf<String, Any?>()
        // The first fragment whose putParams returns false ends post() at once. Later fragments
        // are not asked, and nothing is submitted.
        fragments.forEach {
            if (!it.putParams(params)) {
                return
            }
        }
        // Each block below overwrites a req field only when its key holds a non-null value. Values
        // are cast to String, so a fragment must store strings under these keys.
        params["plateNumber"]?.let {
            req.plateNumber = it as String
        }
        params["plateNumberColor"]?.let {
            req.plateNumberColor = it as String
        }
        params["vehicleFlag"]?.let {
            req.vehicleFlag = it as String
        }
        params[Flag.papers_triverpermit.name]?.let {
            req.triverPermitUrl = it as String
        }
        // The electronic flag key is the paper key name plus FLAG_ELECTRON. It is read only when
        // the paper's URL key is present, so without a new URL the seeded flag stays.
        params[Flag.papers_triverpermit1.name]?.let {
            req.annualVehicleLicenseUrl = it as String
            params[Flag.papers_triverpermit1.name + Flag.FLAG_ELECTRON]?.let { e ->
                req.isElectronicAnnualVehicleLicense = e as String
            }
        }
        params[Flag.papers_triverpermit2.name]?.let {
            req.tractorVehicleLicenseUrl = it as String
            params[Flag.papers_triverpermit2.name + Flag.FLAG_ELECTRON]?.let { e ->
                req.isElectronicAnnualVehicleLicense = e as String
            }
        }
        params[Flag.papers_roadtransportpermit.name]?.let {
            req.roadTransportPermitUrl = it as String
            params[Flag.papers_roadtransportpermit.name + Flag.FLAG_ELECTRON]?.let { e ->
                req.isElectronicTransportLicense = e as String
            }
        }
        params[Flag.papers_trailer.name]?.let {
            req.trailerNewUrl = it as String
        }
        params[Flag.papers_trailer1.name]?.let {
            req.trailerVehicleLicenseUrl = it as String
            params[Flag.papers_trailer1.name + Flag.FLAG_ELECTRON]?.let { e ->
                req.isElectronicTrailerVehicleLicense = e as String
            }
        }
        // The temporary plate URLs are applied only when backup1 is present. A non-empty list is
        // read as front at index 0 and back at index 1, e.g. ["f", "b"] sets front "f" and back
        // "b".
        params["backup1"]?.let {
            req.backup1 = it as String
            params[Flag.papers_temporary.name]?.let { temporary ->
                if ((temporary as List<String>).isNotEmpty()) {
                    req.overloadPlateFrontUrl = temporary[0]
                    req.overloadPlateBackUrl = temporary[1]
                }
            }
        }
        params["backup2"]?.let {
            req.backup2 = it as String
        }
        params["ownFlag"]?.let {
            req.ownFlag = it as String
        }
        params[Flag.papers_roadtransportpermit2.name]?.let {
            req.trailerTransportLicenseUrl = it as String
            params[Flag.papers_roadtransportpermit2.name + Flag.FLAG_ELECTRON]?.let { e ->
                req.isElectronicTrailerTransportLicense = e as String
            }
        }
        params[Flag.papers_chill.name]?.let {
            req.refrigeratedTruckUrl1 = it as String
        }
        params[Flag.papers_chill2.name]?.let {
            req.refrigeratedTruckUrl2 = it as String
        }

        // The proof list under this key replaces the seeded one wholesale; it is not merged with
        // it.
        params[Flag.prove_prove.name]?.let {
            req.proofPicture = it as MutableList<VehicleDetailsBeanPicture>
        }
        params["remark"]?.let {
            req.remark = it as String
        }
        // The outcome is delivered to onSaveOrUpdateError or onSaveOrUpdateSuccess.
        getViewModel(CysVehicleModel::class.java).reqEnterPriseVehicleSubmit(req)
    }

    @LiveDataMatch(tag = "车辆信息更新失败")
    fun onSaveOrUpdateError(rspBase: BaseRsp<ResultData?>?) {
        // This code and MV610003 lead to the same routed page with the same vehicleId and
        // addOrManage 2. They differ only in mode, 1 here and 2 there.
        if (TextUtils.equals("MV610001", rspBase?.code)) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(rspBase?.msg)
            builder.setCancelText("取消")
            builder.setOKTextListener("更新证件") { dialog, which ->
                dialog?.dismiss()
                // vehicleId comes from the lazy field, so it is an empty string when the screen
                // was opened without the extra.
                val param = HashMap<String, Any>()
                param["vehicleId"] = vehicleId
                param["mode"] = 1
                param["addOrManage"] = 2
                param["page"] = "ExpiredTransportBusinessUpdatePage"
                RouterUtils.skipRouter("zczy://driver/react/page", param)
            }
            showDialog(builder)
        } else if (TextUtils.equals("MV610003", rspBase?.code)) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(rspBase?.msg)
            builder.setCancelText("取消")
            builder.setOKTextListener("更新证件") { dialog, which ->
                dialog?.dismiss()
                val param = HashMap<String, Any>()
                param["vehicleId"] = vehicleId
                param["mode"] = 2
                param["addOrManage"] = 2
                param["page"] = "ExpiredTransportBusinessUpdatePage"
                RouterUtils.skipRouter("zczy://driver/react/page", param)
            }
            showDialog(builder)
        } else if (TextUtils.equals("MV610002", rspBase?.code)) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(rspBase?.msg)
            builder.setCancelText("我知道了")
            builder.setOKTextListener("去查看") { dialog, which ->
                dialog?.dismiss()
                finish()
            }
            showDialog(builder)
        } else {
            showDialogToast(rspBase?.msg)
        }
    }


    @LiveDataMatch(tag = "车辆信息更新成功")
    fun onSaveOrUpdateSuccess(rspBase: BaseRsp<ResultData?>?) {
        CarrierAddcarSubmitSuccessActivity.start(this)
        finish()
    }


}
