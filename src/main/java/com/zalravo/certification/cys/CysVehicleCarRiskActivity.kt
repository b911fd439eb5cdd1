/*
 * Loads one vehicle's detail record, shows edit sections only for the documents whose risk-audit
 * status is "1", "2" or "3", and submits the corrected documents. initData asks CysVehicleModel
 * for the detail, and onQueryVehicleDetail receives it. That handler builds a list of fragments,
 * each given a state object, adds them to ly_content in one transaction, and fills the shared req
 * with the values already on file. When save is tapped, post asks each fragment in list order to
 * write into one parameter map, copies the keys it finds over req, and sends req through the view
 * model. The update result comes back to onSaveOrUpdateSuccess or onSaveOrUpdateError, which are
 * matched by their LiveDataMatch tags.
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
import com.zalravo.certificate.vehiclemanage.carrier.CarrierAddcarSubmitSuccessActivity
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certification.Flag
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.cys.fragment.CysBaseVehicleFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleInfoFragment
import com.zalravo.certification.cys.fragment.CysBaseVehiclePapersDoubleFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehiclePapersFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleProprietaryFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleRemarksFragment
import com.zalravo.certification.cys.fragment.PapersDoubleFileState
import com.zalravo.certification.cys.fragment.PapersFileState
import com.zalravo.certification.cys.fragment.ProprietaryState
import com.zalravo.certification.cys.fragment.RemarksState
import com.zalravo.certification.cys.fragment.VehicleFileState
import com.zalravo.certification.cys.fragment.VehicleInfoState
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebActivity

class CysVehicleCarRiskActivity : BaseActivity<CysVehicleModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, vehicleId: String) {
            val intent = Intent(context, CysVehicleCarRiskActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            context?.startActivity(intent)
        }
    }

    /**
     * List order sets both the order of sections on screen and the order in which post asks each
     * section for its values.
     */
    private val fragments = mutableListOf<CysBaseVehicleFragment<*>>()

    /**
     * Read only on first use, which happens in the error dialogs; it may be null there and is then
     * replaced by an empty string.
     */
    private val vehicleId by lazy {
        intent.getStringExtra("vehicleId")
    }

    /**
     * One request for the whole screen: the loaded detail fills it first, then post overwrites
     * only the fields the form returns, so untouched documents are resent with their loaded
     * values.
     */
    private val req = ReqCarPerfect()

    override fun getLayout() = com.zalravo.certificate.R.layout.cys_vehicle_rist_info_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Leaving through the toolbar back button always asks for confirmation; only the OK button
        // dismisses the dialog and finishes the screen.
        findViewById<AppToolber>(com.zalravo.certificate.R.id.appToolber).setLeftOnClickListener {
            val builder = DialogBuilder()
            builder.setMessage("确定要放弃修改吗？")
            builder.setOkListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            showDialog(builder)
        }

        // 保存修改
        findViewById<TextView>(com.zalravo.certificate.R.id.tv_save).setOnClickListener {
            post()
        }
    }

    override fun initData() {
        // Reads the extra directly rather than through the lazy property; the !! throws if the
        // screen was started without a vehicleId.
        val vehicleId = intent.getStringExtra("vehicleId")
        // The detail arrives later in onQueryVehicleDetail, so fragments and req stay empty until
        // then.
        getViewModel(CysVehicleModel::class.java).queryVehicleDetail(vehicleId!!)
    }

    @LiveDataMatch
    fun onQueryVehicleDetail(rsp: VehicleDetailsBean?) {
        rsp?.run {
            //车辆信息
            val carInfoFragment = CysBaseVehicleInfoFragment()//创建
            fragments.add(carInfoFragment)

            //行驶证2或3
            if (isTrue2or3(triverPermitRiskAudit)) {
                val triverPermitFragment = CysBaseVehiclePapersFileFragment()//创建
                // vehicleFlag "2" selects the TRIVERPERMIT2 variant; any other value, null
                // included, selects TRIVERPERMIT.
                val papersEnum =
                    if (vehicleFlag == "2") PapersEnum.TRIVERPERMIT2 else PapersEnum.TRIVERPERMIT
                triverPermitFragment.mStates = PapersFileState(
                    papersEnum,
                    Constant.isTakePhote(),
                    queryField = true,
                    forceHidePapersDescribeText = true,
                    toast = triverPermitRiskAuditText
                )
                fragments.add(triverPermitFragment)
            }

            // 营运证
            if (isTrue2or3(annualVehicleLicenseRiskAudit)) {
                val tractorVehicleLicenseFragment =
                    CysBaseVehiclePapersDoubleFileFragment()//创建
                // The double-file state pairs the paper state with the bean's electronic-licence
                // flag for this document.
                tractorVehicleLicenseFragment.mStates = PapersDoubleFileState(
                    PapersFileState(
                        PapersEnum.TRIVERPERMIT11, Constant.isTakePhote(),
                        queryField = true,
                        forceHidePapersDescribeText = true,
                        toast = annualVehicleLicenseAuditText
                    ),
                    isElectronicAnnualVehicleLicense
                )
                fragments.add(tractorVehicleLicenseFragment)
            }

            // 牵引车副本
            if (isTrue2or3(tractorVehicleLicenseRiskAudit)) {
                val tractorVehicleLicenseFragment =
                    CysBaseVehiclePapersDoubleFileFragment()//创建
                tractorVehicleLicenseFragment.mStates = PapersDoubleFileState(
                    PapersFileState(
                        PapersEnum.TRIVERPERMIT21, Constant.isTakePhote(),
                        queryField = true,
                        forceHidePapersDescribeText = true,
                        toast = tractorVehicleLicenseAuditText
                    ),
                    isElectronicAnnualVehicleLicense
                )
                fragments.add(tractorVehicleLicenseFragment)
            }

            //道路运输证2或3
            if (isTrue2or3(roadTransportPermitRiskAudit)) {
                val roadTransportPermitFragment =
                    CysBaseVehiclePapersDoubleFileFragment()//创建
                val papersEnum = if (vehicleFlag == "2") PapersEnum.ROADTRANSPORTPERMIT2
                else PapersEnum.ROADTRANSPORTPERMIT
                // No take-photo argument is given here, so this section uses the state's default
                // for it instead of Constant.isTakePhote().
                roadTransportPermitFragment.mStates = PapersDoubleFileState(
                    PapersFileState(
                        papersEnum, queryField = true,
                        forceHidePapersDescribeText = true,
                        toast = roadTransportPermitRiskAuditText
                    ),
                    isElectronicTransportLicense
                )
                fragments.add(roadTransportPermitFragment)
            }

            //挂车副本2或3
            if (isTrue2or3(trailerNewRiskAudit)) {
                val trailerFragment = CysBaseVehiclePapersFileFragment()//创建
                trailerFragment.mStates = PapersFileState(
                    PapersEnum.TRAILER,
                    Constant.isTakePhote(),
                    queryField = true,
                    forceHidePapersDescribeText = true,
                    toast = trailerNewRiskAuditText
                )
                fragments.add(trailerFragment)
            }

            //挂车行驶证2或3
            if (isTrue2or3(trailerVehicleLicenseRiskAudit)) {
                val trailerVehicleLicenseFragment =
                    CysBaseVehiclePapersDoubleFileFragment()//创建
                trailerVehicleLicenseFragment.mStates = PapersDoubleFileState(
                    PapersFileState(
                        PapersEnum.TRAILER1, Constant.isTakePhote(),
                        queryField = true,
                        forceHidePapersDescribeText = true,
                        toast = trailerVehicleLicenseAuditText
                    ),
                    isElectronicTrailerVehicleLicense
                )
                fragments.add(trailerVehicleLicenseFragment)
            }

            //假设不是冷链车，则判断是否有临时牌照
            if (!StringUtil.isTrue(isRefrigeratedTruck)) {
                //临时车牌正面或者反面2或3，并且不是冷链车，显示临时车牌拍摄
                if (isTrue2or3(overloadPlateFrontRiskAudit) || isTrue2or3(
                        overloadPlateBackRiskAudit
                    )
                ) {
                    val carTemporaryLicenseFragment = CysBaseVehiclePapersFileFragment()//创建
                    // A flagged side is cleared so it has to be supplied again, while an unflagged
                    // side keeps its stored URL; e.g. front "2" and back "0" gives frontUrl ""
                    // with editFile true, and the stored back URL with editFile2 false.
                    val frontUrl =
                        if (isTrue2or3(overloadPlateFrontRiskAudit)) "" else overloadPlateFrontUrl
                    val backUrl =
                        if (isTrue2or3(overloadPlateBackRiskAudit)) "" else overloadPlateBackUrl
                    val is2or3 = isTrue2or3(overloadPlateFrontRiskAudit)
                    val is2or32 = isTrue2or3(overloadPlateBackRiskAudit)
                    // Both sides' audit texts are joined into one toast for the single
                    // temporary-plate section.
                    val papersDescribeText = overloadPlateFrontAuditText + overloadPlateBackAuditText

                    carTemporaryLicenseFragment.mStates = PapersFileState(
                        PapersEnum.TEMPORARY,
                        Constant.isTakePhote(),
                        fileUrl = frontUrl,
                        fileUrl2 = backUrl,
                        queryField = true,
                        editFile = is2or3,
                        editFile2 = is2or32,
                        forceHidePapersDescribeText = true,
                        toast = papersDescribeText
                    )
                    fragments.add(carTemporaryLicenseFragment)
                }
            }

            //挂车运输证2或3
            if(isTrue2or3(trailerTransportLicenseUrlRiskAudit)){
                val trailerTransportLicenseFragment =
                    CysBaseVehiclePapersDoubleFileFragment()//创建
                trailerTransportLicenseFragment.mStates = PapersDoubleFileState(
                    PapersFileState(
                        PapersEnum.PAPERSROADTRANSPORTPERMIT2,
                        queryField = true,
                        forceHidePapersDescribeText = true,
                        toast = trailerTransportLicenseUrlAuditContent,
                        showTemplte = true,
                        onCliclTemplte = View.OnClickListener {
                            // The template button here opens a local sample-image dialog rather
                            // than a web page.
                            ExamptImageDialogV1().show(
                                this@CysVehicleCarRiskActivity
                            )
                        }),
                    isElectronicTrailerTransportLicense
                )
                fragments.add(trailerTransportLicenseFragment)
            }

            //冷链车照片1
            if (isTrue2or3(refrigeratedTruckUrl1RiskAudit)) {
                val dcuFragment = CysBaseVehiclePapersFileFragment()//创建
                val papersEnum =
                    if (TextUtils.equals("2", vehicleFlag)) PapersEnum.CHILL2 else PapersEnum.CHILL
                dcuFragment.mStates = PapersFileState(
                    papersEnum,
                    Constant.isTakePhote(),
                    queryField = true,
                    forceHidePapersDescribeText = true,
                    toast = refrigeratedTruckUrl1AuditContent,
                    showTemplte = true,
                    onCliclTemplte = View.OnClickListener {
                        // The cold-chain sample page gets backup1=1 when vehicleFlag is "2",
                        // otherwise 0; the current time in _t makes each tap's URL different.
                        val url = String.format(
                            "%s/form_h5/h5_mobile/index.html?_t=%s#/sampleTemplate?backup1=%s&type=coldChain",
                            HttpURLConfig.getWebUrl(),
                            System.currentTimeMillis(),
                            if (TextUtils.equals("2", vehicleFlag)) 1 else 0
                        )
                        X5WebActivity.startNoTitleContentUI(this@CysVehicleCarRiskActivity, url)
                    })
                fragments.add(dcuFragment)
            }

            //冷链车照片2
            if (isTrue2or3(refrigeratedTruckUrl2RiskAudit)) {
                val dcuFragment = CysBaseVehiclePapersFileFragment()//创建
                dcuFragment.mStates = PapersFileState(
                    PapersEnum.CHILL3,
                    Constant.isTakePhote(),
                    queryField = true,
                    forceHidePapersDescribeText = true,
                    toast = refrigeratedTruckUrl2AuditContent
                )
                fragments.add(dcuFragment)
            }

            // 如果是挂靠车
            if(TextUtils.equals("0",ownFlag)){
                val list = affiliatedProofPicture.filter { TextUtils.equals("2", it.riskAudit) }
                if (list.isNotEmpty()) {
                    // 挂靠信息
                    val proprietaryFragment =
                        CysBaseVehicleProprietaryFragment()//创建
                    // The first argument is always true here because this branch is only reached
                    // when ownFlag is "0".
                    proprietaryFragment.mStates = ProprietaryState(
                        TextUtils.equals("0", ownFlag),
                        false,
                        overLoad = StringUtil.isTrue(backup2)
                    )
                    fragments.add(proprietaryFragment)

                    //挂靠证明照片
                    val fileProofFragment = CysBaseVehicleFileFragment()//创建
                    // Read-only gallery: pictures with an empty URL are dropped, and those whose
                    // riskAudit passes isTrue2or3 get a tinted background.
                    fileProofFragment.mStates = VehicleFileState(
                        edit = false,
                        imgs = affiliatedProofPicture
                            .filter { !TextUtils.isEmpty(it.url) }
                            .map {
                                if (isTrue2or3(it.riskAudit)) {
                                    EImage(imageId = it.url, bgColor = "#CCFFF3EF")
                                } else {
                                    EImage(imageId = it.url)
                                }
                            }.toMutableList()
                    )
                    fragments.add(fileProofFragment)
                }
            }

            //车辆信息
            val isRefrigerated =
                TextUtils.equals("1", isRefrigeratedTruck)
            val vehicleFlag = TextUtils.equals("2", vehicleFlag)
            val isLowCarryCapacity = TextUtils.equals("1", backup1)
            val isShuangTiChe = TextUtils.equals("1", backup2)

            val plateNumberColor = plateNumberColor
            val plateNumber = plateNumber
            // This shadows the bean's isRefrigeratedTruck with a Boolean, which is why the request
            // below reads the original string through this.
            val isRefrigeratedTruck = StringUtil.isTrue(isRefrigeratedTruck)
            // The car info section is editable, while the remaining flags passed positionally are
            // all false.
            carInfoFragment.mStates = VehicleInfoState(
                isRefrigerated,
                vehicleFlag,
                isLowCarryCapacity,
                isShuangTiChe,
                plateNumberColor,
                plateNumber,
                edit = true,
                false,
                false,
                false,
                false,
                false,
                isRefrigeratedTruck = isRefrigeratedTruck
            )

            // Remarks are shown read-only and always form the last section.
            val remarksFragment = CysBaseVehicleRemarksFragment()//创建
            remarksFragment.mStates =
                RemarksState(remark, edit = false)
            fragments.add(remarksFragment)

            // 执行
            val tran = supportFragmentManager.beginTransaction()
            fragments.forEach {
                tran.add(com.zalravo.certificate.R.id.ly_content, it)
            }
            tran.commit()

            //冻结
            if (TextUtils.equals("0", freezeSource)) {
                ViewUtil.setVisible(
                    findViewById<TextView>(com.zalravo.certificate.R.id.tv_frozenToastView),
                    true
                )
            }

            //提交参数
            req.vehicleId = vehicleId
            req.plateNumberColor = plateNumberColor
            req.triverPermitUrl = triverPermitUrl
            req.roadTransportPermitUrl = roadTransportPermitUrl
            req.trailerNewUrl = trailerNewUrl
            req.overloadPlateFrontUrl = overloadPlateFrontUrl
            req.overloadPlateBackUrl = overloadPlateBackUrl
            req.proofPicture = affiliatedProofPicture
            req.annualVehicleLicenseUrl = annualVehicleLicenseUrl
            req.tractorVehicleLicenseUrl = tractorVehicleLicenseUrl
            req.trailerVehicleLicenseUrl = trailerVehicleLicenseUrl

            // this refers to the bean, reaching its string isRefrigeratedTruck past the Boolean
            // local of the same name.
            req.refrigeratedTruck = this.isRefrigeratedTruck
            req.trailerTransportLicenseUrl = trailerTransportLicenseUrl
            req.refrigeratedTruckUrl1 = refrigeratedTruckUrl1
            req.refrigeratedTruckUrl2 = refrigeratedTruckUrl2

            req.electronicQualification = isElectronicQualification
            req.electronicAnnualVehicleLicense = isElectronicAnnualVehicleLicense
            req.electronicTransportLicense = isElectronicTransportLicense
            req.electronicTrailerVehicleLicense = isElectronicTrailerVehicleLicense
            req.electronicTrailerTransportLicense = isElectronicTrailerTransportLicense
        }
    }

    /**
     * 提交。
     */
    private fun post() {
        // Each fragment writes its own keys into params. The first one that returns false ends
        // post with nothing sent, and later fragments are not asked.
        val params = mutableMapOf<String, Any?>()
        for (fragment in fragments) {
            if (!fragment.putParams(params)) return
        }
        // Only keys present with a non-null value replace what req already holds; a missing key
        // keeps the loaded value.
        params["plateNumberColor"]?.let {
            req.plateNumberColor = it as String?
        }
        //行驶证
        params[Flag.papers_triverpermit.name]?.let {
            req.triverPermitUrl = it as String?
        }
        //营运证
        params[Flag.papers_triverpermit1.name]?.let {
            // A document's electronic flag is read from its name plus FLAG_ELECTRON, and only when
            // the document's URL key is present.
            req.annualVehicleLicenseUrl = it as String
            params[Flag.papers_triverpermit1.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicAnnualVehicleLicense = it as String
            }
        }
        //牵引车行驶证
        params[Flag.papers_triverpermit2.name]?.let {
            req.tractorVehicleLicenseUrl = it as String
            // The tractor licence's electronic flag is stored in electronicAnnualVehicleLicense.
            params[Flag.papers_triverpermit2.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicAnnualVehicleLicense = it as String
            }
        }
        //道路运输证
        params[Flag.papers_roadtransportpermit.name]?.let { it ->
            req.roadTransportPermitUrl = it as String?
            params[Flag.papers_roadtransportpermit.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicTransportLicense = it as String
            }
        }
        //挂车
        params[Flag.papers_trailer.name]?.let { it ->
            req.trailerNewUrl = it as String?
        }
        //挂车行驶证
        params[Flag.papers_trailer1.name]?.let {
            req.trailerVehicleLicenseUrl = it as String
            params[Flag.papers_trailer1.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicTrailerVehicleLicense = it as String
            }
        }
        //临时车牌
        params[Flag.papers_temporary.name]?.let {
            // The temporary-plate value is a list holding the front URL first and the back URL
            // second; an empty list leaves both stored URLs as they were.
            val list = it as List<String>
            if (list.isNotEmpty()) {
                req.overloadPlateFrontUrl = list[0]
                req.overloadPlateBackUrl = list[1]
            }
        }
        params[Flag.papers_roadtransportpermit2.name]?.let {
            req.trailerTransportLicenseUrl = it as String?
            params[Flag.papers_roadtransportpermit2.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicTrailerTransportLicense = it as String
            }
        }

        params[Flag.papers_chill.name]?.let {
            req.refrigeratedTruckUrl1 = it as String?
        }
        params[Flag.papers_chill2.name]?.let {
            req.refrigeratedTruckUrl2 = it as String?
        }
        // The proof pictures come back as one comma-separated string; each part becomes a picture
        // holding only a URL, and together they replace the whole loaded list.
        params[Flag.prove_prove.name]?.let { it ->
            // 挂靠证明照片
            req.proofPicture =
                (it as String).split(",")
                    .map { url -> VehicleDetailsBeanPicture(url = url) }
        }
        // The outcome is delivered to onSaveOrUpdateSuccess or onSaveOrUpdateError through their
        // tags.
        getViewModel(CysVehicleModel::class.java).updateCarPerfect(req)
    }

    /**
     * Accepts "1", "2" or "3"; anything else, null included, gives false.
     */
    private fun isTrue2or3(value: String?): Boolean {
        return TextUtils.equals(value, "1") || TextUtils.equals(value, "2")
                || TextUtils.equals(value, "3")
    }

    @LiveDataMatch(tag = "车辆信息更新失败")
    fun onSaveOrUpdateError(rspBase: BaseRsp<ResultData>?) {
        if (TextUtils.equals("MV610001", rspBase?.code)) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(rspBase?.msg)
            builder.setCancelText("取消")
            builder.setOKTextListener("更新证件") { dialog, _ ->
                dialog.dismiss()
                val mParams: MutableMap<String, Any?> = HashMap()
                // The same route is used for both codes; only mode differs, 1 here and 2 for
                // MV610003, with addOrManage fixed at 2.
                mParams["vehicleId"] = vehicleId ?: ""
                mParams["mode"] = 1
                mParams["addOrManage"] = 2
                mParams["page"] = "ExpiredTransportBusinessUpdatePage"
                RouterUtils.skipRouter("zczy://driver/react/page", mParams)
            }
            showDialog(builder)
        }
        else if (TextUtils.equals("MV610003", rspBase?.code)) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(rspBase?.msg)
            builder.setCancelText("取消")
            builder.setOKTextListener("更新证件") { dialog, _ ->
                dialog.dismiss()
                val mParams: MutableMap<String, Any?> = HashMap()
                mParams["vehicleId"] = vehicleId ?: ""
                mParams["mode"] = 2
                mParams["addOrManage"] = 2
                mParams["page"] = "ExpiredTransportBusinessUpdatePage"
                RouterUtils.skipRouter("zczy://driver/react/page", mParams)
            }
            showDialog(builder)
        }
        else if (TextUtils.equals("MV610002", rspBase?.code)) {
            val builder = DialogBuilder()
            builder.setTitle("温馨提示")
            builder.setMessage(rspBase?.msg)
            builder.setCancelText("我知道了")
            builder.setOKTextListener("去查看") { dialog, _ ->
                dialog.dismiss()
                // Choosing "去查看" only closes this screen; no other page is opened from here.
                finish()
            }
            showDialog(builder)
        } else {
            // With a null response the toast is given a null message.
            showDialogToast(rspBase?.msg)
        }

    }

    @LiveDataMatch(tag = "车辆信息更新成功")
    fun onSaveOrUpdateSuccess(rspBase: BaseRsp<ResultData>?) {
        CarrierAddcarSubmitSuccessActivity.start(this@CysVehicleCarRiskActivity)
        AMainServer.getPluginServer()
            .sendEventBusToRN("event_certification_refresh", mutableMapOf<String, Any>())
        finish()
    }
}
