/*
 * Lets the user correct and resubmit a vehicle whose audit did not pass. initData asks
 * BossVehicleModel for the vehicle's details by the id in the intent. onVehicleDetail then builds
 * an ordered list of form fragments, one for each flagged document plus the vehicle info and
 * remarks, adds them all in one transaction, and prefills a shared ReqBossSubmitVehicle from the
 * details. On save, post collects values from every fragment into one map, copies the known keys
 * onto that request and sends it for update. The annotated success and error handlers then either
 * open the success screen or show the message; the details must arrive before save or delete can
 * do anything useful.
 */
package com.zalravo.certification.boss

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.databinding.BossVehicleInfoActivityBinding
import com.zalravo.certificate.driver.req.ReqCheckVehicleTransportLicenseOcr
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerAddcarSubmitSuccessActivity
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqBossSubmitVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certification.Flag
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.ProveEnum
import com.zalravo.certification.boss.fragment.BaseBossVehicleFragment
import com.zalravo.certification.boss.fragment.BossVehicleInfoFragment
import com.zalravo.certification.boss.fragment.BossVehicleNewProprietaryFragment
import com.zalravo.certification.boss.fragment.BossVehiclePapersDoubleFileFragment
import com.zalravo.certification.boss.fragment.BossVehiclePapersFileFragment
import com.zalravo.certification.boss.fragment.BossVehicleRemarksFragment
import com.zalravo.certification.boss.fragment.FileSuccessCallback
import com.zalravo.certification.boss.fragment.PapersDoubleFileState
import com.zalravo.certification.boss.fragment.PapersFileState
import com.zalravo.certification.boss.fragment.ProprietaryState
import com.zalravo.certification.boss.fragment.RemarksState
import com.zalravo.certification.boss.fragment.VehicleFileState
import com.zalravo.certification.boss.fragment.VehicleInfoState
import com.zalravo.certification.boss.fragment.VehicleNewProprietaryState
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil

class BossVehicleNoPassActivity : BaseActivity<BossVehicleModel>() {

    companion object{
        /**
         * Puts the id under the "vehicleId" extra, which is the key initData reads; with a null
         * context the safe call means no activity is started.
         */
        @JvmStatic
        fun start(context: Context?,vehicleId:String){
            val intent= Intent(context,BossVehicleNoPassActivity::class.java)
            intent.putExtra("vehicleId",vehicleId)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.boss_vehicle_nopass_info_activity
    }

    private lateinit var binding: BossVehicleInfoActivityBinding
    override fun bindView(savedInstanceState: Bundle?) {
        // Binds the view that is already the first child of the content frame, the one built from
        // getLayout, instead of inflating a new one.
        binding = BossVehicleInfoActivityBinding.bind(
            findViewById<ViewGroup>(
                android.R.id.content
            ).getChildAt(
                0
            )
        )

        // The toolbar's right action deletes the vehicle; until onVehicleDetail has set mDetails
        // the let block is skipped, so a click before the details load does nothing.
        binding.appToolber.setRightOnClickListener {
            mDetails?.let {
                showDialog(
                    DialogBuilder()
                        .setTitle("温馨提示")
                        .setMessageGravity("确定要删除该车辆吗",Gravity.CENTER)
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                            // The model is looked up again here rather than kept in a field; the
                            // delete uses the id and plate number of the loaded details.
                            val viewModel = getViewModel(BossVehicleModel::class.java)
                            viewModel?.deleteVehicleInfo(this,it.vehicleId,it.plateNumber)
                        })
            }
        }
        binding.tvSave.setOnClickListener {
            post()
        }
    }

    /**
     * Submits the edited vehicle: each fragment writes into one shared map, known keys are copied
     * onto req, and the model's update is called; a fragment that returns false from putParams
     * stops the whole submit.
     */
    fun post(){


        val map = mutableMapOf<String, Any?>()
        // Fragments are asked in the order onVehicleDetail added them; on the first false the
        // method returns, so later fragments never write and nothing is sent.
        for (fragment in fragments) {
            if (!fragment.putParams(map)){
                return
            }
        }

        // Each key only overwrites req when present and non-null, so anything no fragment reported
        // keeps the value prefilled from the details; values under these keys must be Strings or
        // the cast throws.
        map["plateNumber"]?.run {
            req.plateNumber = this as String
        }

        map["plateNumberColor"]?.run {
            req.plateNumberColor = this as String
        }

        map["vehicleFlag"]?.run {
            req.vehicleFlag = this as String
        }

        // 行驶证
        map[Flag.papers_triverpermit.name]?.run {
            // 行驶证
            req.triverPermitUrl = this as String
        }
        // The electronic-version flag is read only inside the URL block, so it is applied only
        // when the matching licence URL was also reported.
        map[Flag.papers_triverpermit1.name]?.run {
            // 行驶证
            req.annualVehicleLicenseUrl = this as String
            map[Flag.papers_triverpermit1.name + Flag.FLAG_ELECTRON]?.run {
                // 是否行驶证电子版
                req.isElectronicAnnualVehicleLicense = this as String
            }
        }
        map[Flag.papers_triverpermit2.name]?.run {
            // 行驶证
            req.tractorVehicleLicenseUrl = this as String
            // This block runs after the annual licence block and writes the same request field, so
            // when both licences report a flag the tractor's value is the one sent.
            map[Flag.papers_triverpermit2.name + Flag.FLAG_ELECTRON]?.run {
                // 是否行驶证电子版
                req.isElectronicAnnualVehicleLicense = this as String
            }
        }
        map[Flag.papers_roadtransportpermit.name]?.run {
            req.roadTransportPermitUrl = this as String
            map[Flag.papers_roadtransportpermit.name + Flag.FLAG_ELECTRON]?.run {
                // 是否道路运输证电子版
                req.isElectronicTransportLicense = this as String
            }
        }
        map[Flag.papers_roadtransportpermitlicense.name]?.run {
            req.transportPermissionLicenseUrl = this as String
        }
        map[Flag.papers_trailer.name]?.run {
            req.trailerNewUrl = this as String
        }
        map[Flag.papers_trailer1.name]?.run {
            req.trailerVehicleLicenseUrl = this as String
            map[Flag.papers_trailer1.name + Flag.FLAG_ELECTRON]?.run {
                // 是否挂车行驶证电子版
                req.isElectronicTrailerVehicleLicense = this as String
            }
        }
        // 临时牌照
        map["backup1"]?.run {
            // The temporary plate pictures are read only when backup1 is present.
            req.backup1 = this as String
            map[Flag.papers_temporary.name]?.run {

                // The list is taken as front then back; any non-empty list must hold at least two
                // entries, or reading index 1 throws.
                val list = this as List<String>
                if (list.isNotEmpty()) {
                    req.overloadPlateFrontUrl = list[0]
                    req.overloadPlateBackUrl = list[1]
                }

            }
        }

        //自有系数
        map["backup2"]?.run {
            req.backup2 = this as String
        }

        map["ownRelation"]?.run {
            req.ownRelation = this as String
        }
        // 是否自有
        map["ownFlag"]?.run {
            req.ownFlag = this as String
        }
        // 国内关联
        map["domesticRelationFlag"]?.run {
            req.domesticRelationFlag = this as String
        }
        map[Flag.prove_selfrealtion.name]?.run {
            // 证明
            req.domesticRelationUrl = this as String
        }
        map[Flag.prove_carpurchaseproof.name]?.run {
            req.carPurchaseProofPictureUrl = this as String
        }
        map[Flag.prove_paymentproof.name]?.run {
            req.paymentProofPictureUrl = this as String
        }
        map[Flag.prove_leaseproof.name]?.run {
            req.leaseProofPictureUrl = this as String
        }
        map[Flag.prove_proof.name]?.run {
            req.proofPictureUrl1 = this as String
        }
        map["remark"]?.run {
            req.remark = this as String
        }

        // The result comes back through onUpdateCteVehicleSuccess or onUpdateCteVehicleError.
        val viewModel = getViewModel(BossVehicleModel::class.java)
        viewModel.updateCteVehicle(req)

    }

    override fun initData() {
        // This is null when the activity was started without going through start.
        val stringExtra = intent.getStringExtra("vehicleId")
        val viewModel = getViewModel(BossVehicleModel::class.java)
        viewModel.queryVehicleDetail(stringExtra)
    }

    /**
     * Stays null until the details arrive, and again if they arrive as null; the delete action
     * checks it.
     */
    var mDetails:VehicleDetailsBean?=null

    /**
     * Filled by onVehicleDetail and then read by post; its order sets both what the screen shows
     * and which fragment is checked first on save.
     */
    var fragments= mutableListOf<BaseBossVehicleFragment<*>>()
    /**
     * Prefilled from the loaded details and then partly overwritten by post just before it is
     * sent.
     */
    var req= ReqBossSubmitVehicle()

    @LiveDataMatch
    fun onUpdateCteVehicleError(msg: String) {
        // Any message containing "400" is taken as a hotline case: the text up to the first "400"
        // is kept and a clickable number is appended.
        if (msg.contains("400")) {
            // Example: a message "Call 400 for help" keeps "Call ", and the fixed number is then
            // appended, so everything from the first "400" on is dropped from the shown text.
            val subSequence = msg.substring(
                0,msg.indexOf("400")
            )
            val messageText = SpannableStringBuilder(subSequence)
            // The shown number and the dialled number are the same fixed literal; neither is taken
            // from the message.
            val hotline = SpannableString("4000000000")
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneUtil.callPhone(this@BossVehicleNoPassActivity,"4000000000")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link is drawn in a fixed blue with no underline; super is called first
                    // so the other default link styling is kept.
                    ds.color = Color.parseColor("#3c75ed")
                    ds.isUnderlineText = false
                }
            }
            // The span covers the whole number, so tapping any digit runs onClick.
            hotline.setSpan(clickableSpan, 0, hotline.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            messageText.append(hotline)
            // The dialog shows only the OK button, with the spanned text as its message.
            AreasIsRiskDailog.newToastDialog(this).show(
                DialogBuilder().apply {
                    setMessage(messageText)
                    setOKTextColor("我知道了", R.color.text_blue)
                    setHideCancel(true)
                })
            return
        }
        // Any message without "400" goes to the plain toast dialog.
        showDialogToast(msg)
    }

    @LiveDataMatch
    fun onUpdateCteVehicleSuccess(rspBase: BaseRsp<ResultData>) {
        // The success screen is opened and this one is finished, so going back does not return to
        // the edited form.
        CarOwnerAddcarSubmitSuccessActivity.start(this)
        finish()
    }

    @LiveDataMatch
    fun onVehicleDetail(rsp:VehicleDetailsBean?) {
        mDetails =rsp
        rsp?.let {
            // 车辆信息
            val infoFragment = BossVehicleInfoFragment()
            // Added first so it is shown and checked first; its state is filled in further down
            // but still before the transaction commits.
            fragments.add(infoFragment)

            // 是否有主动上传行驶证
            var showSubmitTriverFile = false

            // 显示 行驶证
            val isTriverRisk = StringUtil.isTrue(it.triverPermitRiskAudit)
            // 是否显示其他证书模板
            var isShowSubmitTriver = false
            if (isTriverRisk) {
                val fragment = BossVehiclePapersFileFragment()
                // A vehicleFlag of "2" picks the TRIVERPERMIT2 document variant; any other value,
                // including null, picks TRIVERPERMIT.
                val papersEnum = if (it.vehicleFlag== "2")
                    PapersEnum.TRIVERPERMIT2
                else
                    PapersEnum.TRIVERPERMIT
                fragment.mStates = PapersFileState(
                    papersEnum,
                    Constant.isTakePhote(),
                    edit = true,
                    toast = it.triverPermitRiskAuditText,
                    signColor = true
                )
                fragments.add(fragment)
                // 已有风险证件,显示其他证书 并且不为挂车
                isShowSubmitTriver = TextUtils.equals("1",it.vehicleFlag) &&  !TextUtils.equals("1", it.backup2)
                showSubmitTriverFile = true
            }

            // 大车行驶证
            if (StringUtil.isTrue(it.annualVehicleLicenseRiskAudit)) {
                // The annual licence fragment passes the details' electronic flag as modeType, so
                // it opens in the mode of the stored document.
                BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(papersFileState =PapersFileState(
                        PapersEnum.TRIVERPERMIT11,
                        isTakePhote = Constant.isTakePhote(),
                        edit = true,
                        toast = it.annualVehicleLicenseAuditText,
                        signColor = true
                    ), modeType = it.isElectronicAnnualVehicleLicense)
                    fragments.add(this)
                }
            }
            //拖挂车行驶证
            if (StringUtil.isTrue(it.tractorVehicleLicenseRiskAudit)) {
                // The tractor licence also takes its modeType from the annual licence's electronic
                // flag.
                BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(papersFileState =PapersFileState(
                        PapersEnum.TRIVERPERMIT21,
                        isTakePhote = Constant.isTakePhote(),
                        edit = true,
                        toast = it.tractorVehicleLicenseAuditText,
                        signColor = true
                    ), modeType = it.isElectronicAnnualVehicleLicense)
                    fragments.add(this)
                }
            }

            // Created before any check so the road-transport callback can refer to it before its
            // state is set or it is added.
            val fileFragment = BossVehiclePapersFileFragment()
            if (StringUtil.isTrue(it.roadTransportPermitRiskAudit)) {
                BossVehiclePapersDoubleFileFragment().apply {
                    val papersEnum = if (it.vehicleFlag== "2")
                        PapersEnum.ROADTRANSPORTPERMIT2
                    else PapersEnum.ROADTRANSPORTPERMIT
                    mStates = PapersDoubleFileState(papersFileState = PapersFileState(
                        papersEnum,
                        edit = true,
                        toast = it.roadTransportPermitRiskAuditText,
                        signColor = true,
                        fileSuccessCallback = if (!TextUtils.equals("1", it.transportPermissionRiskAudit)) createFileSuccessCallback(fileFragment)  else null
                    ), modeType = it.isElectronicTransportLicense)
                    fragments.add(this)
                    isShowSubmitTriver = true
                }

            }
            // 道路运输经营许可证
            if (TextUtils.equals("2", it.transportPermissionRiskAudit)) {

                fileFragment.mStates = PapersFileState(
                    PapersEnum.ROADTRANSPORTPERMITLICENSE, edit = true,
                    signColor = true,
                    toast = it.transportPermissionAuditContent,
                    toast2 = SpannableHepler("要求上传与")
                        .append(SpannableHepler.Txt("业户名称", "#FF602E"))
                        .append("一致的").append(SpannableHepler.Txt("道路运输经营许可证", "#FF602E"))
                        .append("，请确认无误后再上传。").builder()
                )
                if (
                    StringUtil.isTrue(it.triverPermitRiskAudit)
                    ||  StringUtil.isTrue(it.annualVehicleLicenseRiskAudit)
                    ||  StringUtil.isTrue(it.tractorVehicleLicenseRiskAudit)
                    ||  StringUtil.isTrue(it.roadTransportPermitRiskAudit)
                    ||   StringUtil.isTrue(it.trailerNewRiskAudit)
                    ||  StringUtil.isTrue(it.trailerVehicleLicenseRiskAudit)
                    ||  StringUtil.isTrue(it.overloadPlateFrontRiskAudit)
                    ||  StringUtil.isTrue(it.overloadPlateBackRiskAudit)
                ) {
                    // Whenever the OCR callback exists this fragment is in the list, because the
                    // callback needs the road transport flag, which also satisfies this check, and
                    // the else branch always adds it.
                    fragments.add(fileFragment)
                }
            } else {
                fileFragment.mStates = PapersFileState(
                    PapersEnum.ROADTRANSPORTPERMITLICENSE,
                    mustPass = false,
                    toast2 = SpannableHepler("要求上传与")
                        .append(SpannableHepler.Txt("业户名称", "#FF602E"))
                        .append("一致的").append(SpannableHepler.Txt("道路运输经营许可证", "#FF602E"))
                        .append("，请确认无误后再上传。").builder()
                )
                fragments.add(fileFragment)
            }



            // 挂卡车
            if (StringUtil.isTrue(it.trailerNewRiskAudit)) {
                BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        PapersEnum.TRAILER, Constant.isTakePhote(), edit = true, signColor = true,
                        toast = it.trailerNewRiskAuditText
                    )
                    fragments.add(this)
                }
            }
            // 挂车证件
            if (StringUtil.isTrue(it.trailerVehicleLicenseRiskAudit)) {
                BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(papersFileState = PapersFileState(
                        PapersEnum.TRAILER1, Constant.isTakePhote(), edit = true, signColor = true,
                        toast = it.trailerVehicleLicenseAuditText,
                    ), modeType = it.isElectronicTrailerVehicleLicense)
                    fragments.add(this)
                }
            }
            // 临时牌照
            if (StringUtil.isTrue(it.overloadPlateFrontRiskAudit) || StringUtil.isTrue(it.overloadPlateBackRiskAudit)) {
                BossVehiclePapersFileFragment().apply {
                    // A side flagged "1" has its URL cleared and is the only side made editable.
                    // Example: front "1", back "0" gives fileUrl "" with editFile true, and the
                    // stored back URL with editFile2 false.
                    val url1 = if (it.overloadPlateFrontRiskAudit == "1")   "" else it.overloadPlateFrontUrl
                    val url2 = if (TextUtils.equals("1", it.overloadPlateBackRiskAudit))   "" else it.overloadPlateBackUrl
                    mStates = PapersFileState(
                        PapersEnum.TEMPORARY, Constant.isTakePhote(),
                        fileUrl = url1,
                        fileUrl2 = url2,
                        edit = true,
                        signColor = true,
                        editFile = TextUtils.equals("1", it.overloadPlateFrontRiskAudit),
                        editFile2 = TextUtils.equals("1", it.overloadPlateBackRiskAudit),
                        toast = it.overloadPlateFrontAuditText+it.overloadPlateBackAuditText
                    )
                    fragments.add(this)
                }

            }


            // 自有车证明
            val proprietaryFragment = BossVehicleNewProprietaryFragment()
            // 国内关联证明
            var isShowDomestic = false
            // Any one of the five proof flags is enough to show the ownership fragment.
            if ((StringUtil.isTrue(it.domesticRelationUrlRiskAudit)) ||
                (StringUtil.isTrue(it.proofPictureRiskAudit)) ||
                (StringUtil.isTrue(it.leaseProofPictureRiskAudit)) ||
                (StringUtil.isTrue(it.carPurchaseProofPictureRiskAudit)) ||
                (StringUtil.isTrue(it.paymentProofPictureRiskAudit))
            ) {
                isShowDomestic = true
            }
            if (isShowDomestic) {
                // Each getRisk result holds first whether any picture is flagged, then that
                // document's image list and joined audit text.
                val affiliatedProof =
                    getRisk(it.affiliatedProofPicture)
                val leaseProof =
                    getRisk(it.leaseProofPicture)
                val carPurchase =
                    getRisk(it.carPurchaseProofPicture)
                val payment =
                    getRisk(it.paymentProofPicture)
                val domesticRelation =
                    getRisk(it.domesticRelationPicture)
                // The first argument is true only when ownFlag is exactly "0".
                proprietaryFragment.mStates = VehicleNewProprietaryState(
                    ProprietaryState(
                        TextUtils.equals(
                            "0",
                            it.ownFlag
                        ),
                        it.ownRelation,
                        true,
                        false,
                        isShowDomestic,
                        true,
                        false,
                        false,
                        StringUtil.isTrue(it.backup2),
                        StringUtil.isTrue(it.domesticRelationFlag),
                        false
                    ),
                    VehicleFileState(ProveEnum.BOSS_PROOF,
                        canSelect = isShowDomestic,
                        imgs = affiliatedProof.second.first,
                        signColor = affiliatedProof.first,
                        toast = affiliatedProof.second.second
                    ),
                    VehicleFileState(ProveEnum.BOSS_LEASEPROOF,
                        canSelect = isShowDomestic,
                        imgs = leaseProof.second.first,
                        signColor = leaseProof.first,
                        toast = leaseProof.second.second
                    ),
                    VehicleFileState(ProveEnum.BOSS_CARPURCHASEPROO,
                        canSelect = isShowDomestic,
                        imgs = carPurchase.second.first,
                        signColor = carPurchase.first,
                        toast = carPurchase.second.second
                    ),
                    VehicleFileState(ProveEnum.BOSS_PAYMENTPROOF,
                        canSelect = isShowDomestic,
                        imgs = payment.second.first,
                        signColor = payment.first,
                        toast = payment.second.second
                    ),
                    VehicleFileState(ProveEnum.BOSS_SELFREALTION,
                        canSelect = isShowDomestic,
                        imgs = domesticRelation.second.first,
                        signColor = domesticRelation.first,
                        toast = domesticRelation.second.second
                    )


                )
                // Added only when a proof was flagged; otherwise no ownership data comes from the
                // form and req keeps the prefilled values.
                fragments.add(proprietaryFragment)
            }


            // 是否是自加车
            val isVertical = TextUtils.equals("2", it.vehicleFlag)
            // 是否临时车牌
            val isTemp = TextUtils.equals("1",it.backup1)
            // 是否自有系数
            val isRisk= TextUtils.equals("1",it.backup2)
            // Built last because isShowSubmitTriver and showSubmitTriverFile are only final after
            // the licence and road-transport checks above.
            infoFragment.mStates = VehicleInfoState(
                vehicleFlag = isVertical,
                isTemp,
                isRisk,
                plateColor = it.plateNumberColor,
                plateNumber = it.plateNumber,
                edit = true,
                editVehicleFlag = false,
                editTemporary = false,
                editWeightThan = false,
                isShowSubmitTriver, showSubmitTriverFile
            )
            // Always added, and always last, so remarks are shown at the bottom and checked last
            // on save.
            val registerRemarksFragment = BossVehicleRemarksFragment()
            registerRemarksFragment.mStates = RemarksState(remark = it.remark, edit = true)
            fragments.add(registerRemarksFragment)

            // One transaction adds every fragment to ly_content in list order, so the on-screen
            // order matches the order post walks.
            supportFragmentManager.beginTransaction().let {
                for (fragment in fragments) {
                    it.add(R.id.ly_content, fragment)
                }
                it.commit()
            }

            // 数据填充
            req.vehicleOwner = it.vehicleOwner
            req.vehicleId = it.vehicleId
            req.plateNumberColor = it.plateNumberColor
            req.plateNumber = it.plateNumber
            req.ownFlag = it.ownFlag
            req.vehicleFlag = it.vehicleFlag
            req.roadTransportPermitUrl = it.roadTransportPermitUrl
            req.triverPermitUrl = it.triverPermitUrl
            req.trailerNewUrl = it.trailerNewUrl
            req.annualVehicleLicenseUrl = it.annualVehicleLicenseUrl
            req.tractorVehicleLicenseUrl = it.tractorVehicleLicenseUrl
            req.trailerVehicleLicenseUrl = it.trailerVehicleLicenseUrl
            req.ownRelation = it.ownRelation;
            req.proofPictureUrl1 = getImgs(it.affiliatedProofPicture)
            req.leaseProofPictureUrl = getImgs(it.leaseProofPicture)
            req.carPurchaseProofPictureUrl = getImgs(it.carPurchaseProofPicture)
            req.paymentProofPictureUrl = getImgs(it.paymentProofPicture)
            req.domesticRelationFlag = it.domesticRelationFlag
            req.domesticRelationUrl = getImgs(it.domesticRelationPicture)
            req.backup1 = it.backup1
            req.overloadPlateFrontUrl = it.overloadPlateFrontUrl
            req.overloadPlateBackUrl = it.overloadPlateBackUrl
            req.backup2 = it.backup2
            req.remark = it.remark
            req.transportPermissionLicenseUrl = it.transportPermissionLicenseUrl
            req.transportLicenseNo = it.transportLicenseNo
            req.isElectronicQualification = it.isElectronicQualification
            req.isElectronicAnnualVehicleLicense = it.isElectronicAnnualVehicleLicense
            req.isElectronicTransportLicense = it.isElectronicTransportLicense
            req.isElectronicTrailerVehicleLicense = it.isElectronicTrailerVehicleLicense
            req.isElectronicTrailerTransportLicense = it.isElectronicTrailerTransportLicense
        }
    }

    /**
     * Returns whether any picture is flagged, then the images to show and the joined audit texts.
     * Example: [a with riskAudit "2" and text "blurred", b with "0"] gives (true, ([a tinted, b],
     * "blurred\n")). A null list gives (false, ([], "")).
     */
    private fun getRisk(urls: ArrayList<VehicleDetailsBeanPicture>?): Pair<Boolean, Pair<List<EImage>, String>> {
        val sb = StringBuilder()
        val list = mutableListOf<EImage>()
        var hasRisk = false
        if (urls != null)
            for (url in urls) {
                // Only the riskAudit values "1", "2" and "3" count as flagged; any other value,
                // including null, is shown as a plain image.
                if (TextUtils.equals("1", url.riskAudit) || TextUtils.equals("2", url.riskAudit) ||
                    TextUtils.equals("3", url.riskAudit)
                ) {
                    sb.append(url.riskAuditText).append("\n")
                    // A flagged picture with an empty URL still adds its text and sets hasRisk,
                    // but no image is shown for it.
                    if (!TextUtils.isEmpty(url.url))
                        list.add(EImage(imageId = url.url, bgColor = "#CCFFF3EF"))
                    hasRisk = true
                    continue
                }
                if (!TextUtils.isEmpty(url.url))
                    list.add(EImage(imageId = url.url))
            }
        return Pair(hasRisk, Pair(list, sb.toString()))
    }

    /**
     * Joins the non-empty URLs with commas, for example [a, "", b] gives "a,b"; a null or fully
     * empty list gives "".
     */
    private fun getImgs(urls: ArrayList<VehicleDetailsBeanPicture>?): String {
        val sb = StringBuilder()
        urls?.toMutableList()?.filter {
            (!TextUtils.isEmpty(it.url))
        }?.let {
            for (i in it.indices) {
                // The comma is left off after the last element, so the result never ends with a
                // separator.
                if (i == it.size - 1) {
                    sb.append(it[i].url)
                } else {
                    sb.append(it[i].url).append(",")
                }
            }
        }
        return sb.toString()
    }


    /**
     * 创建文件上传成功回调对象
     */
    private fun createFileSuccessCallback(fileFragment:BossVehiclePapersFileFragment) = object : FileSuccessCallback {
        // Runs when a road transport permit upload succeeds: the uploaded URL is sent for OCR, the
        // returned licence number is stored on req, and the pass result is handed to the licence
        // fragment.
        override fun onPost(
            fragment: BaseBossVehicleFragment<*>,
            url: String
        ) {
            viewModel?.checkVehicleTransportLicenseOcr(
                ReqCheckVehicleTransportLicenseOcr(
                    url
                )
            ) { isPass, licenseNo ->
                req.transportLicenseNo = licenseNo
                // Writing transportLicenseNo onto req here means it is sent with the next save;
                // post itself never sets it from the map.
                fileFragment.showRootView(isPass)
            }
        }
    }



}
