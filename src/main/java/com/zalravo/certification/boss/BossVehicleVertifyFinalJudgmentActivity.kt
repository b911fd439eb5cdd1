/*
 * Loads a vehicle's stored details, rebuilds them as a stack of editable form fragments, and sends
 * the edited vehicle back in two server calls. initData asks BossVehicleModel for the details, and
 * onVehicleDetail creates one fragment for each document that already has a URL, adds them all in
 * one transaction and fills mReq with every stored value. Tapping save runs post, which collects
 * each fragment's params and sends a handle request. Its success handler runs doCommit, which
 * collects the params again, writes them over mReq and sends the update. Results come back through
 * the LiveDataMatch methods, which either show an error dialog or post an update event, open the
 * success screen and close this one.
 */
package com.zalravo.certification.boss

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.ReqCheckVehicleTransportLicenseOcr
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerAddcarSubmitSuccessActivity
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqBossSubmitVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqHandleVehicle
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerUpdateVehicleEvent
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
import com.zalravo.comm.widget.AppToolber

class BossVehicleVertifyFinalJudgmentActivity :
        BaseActivity<BossVehicleModel>() {

    companion object {

        /**
         * Both values travel as string extras and are read back lazily. A finalExamine of exactly
         * "1" later sets mReq.gotoFinalExamine.
         */
        @JvmStatic
        fun start(context: Context, vehicleId: String, finalExamine: String) {
            Intent(context, BossVehicleVertifyFinalJudgmentActivity::class.java).apply {
                putExtra("vehicleId", vehicleId)
                putExtra("finalExamine", finalExamine)
            }.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Read on first use. It is null when the activity was started without the extra, and it is
     * passed unchanged to queryVehicleDetail and to the handle request.
     */
    private val mVehicleId by lazy {
        intent.getStringExtra("vehicleId")
    }

    private val mFinalExamine by lazy {
        intent.getStringExtra("finalExamine")
    }

    /**
     * Only onVehicleDetail fills this list. Its order is both the on-screen order and the order in
     * which putParams is called, so an earlier fragment that returns false keeps later fragments
     * from being asked at all.
     */
    private val mFragments = ArrayList<BaseBossVehicleFragment<*>>()

    /**
     * Stays null until details arrive. Until then the toolbar's right button does nothing, because
     * the delete dialog is only built inside mDetails?.let.
     */
    private var mDetails: VehicleDetailsBean? = null
    /**
     * Shared request for the whole screen. onVehicleDetail fills it from the loaded details, and
     * doCommit then overwrites only the keys that the fragments report, so any field no fragment
     * supplies keeps its loaded value.
     */
    internal val mReq = ReqBossSubmitVehicle()

    override fun getLayout() = R.layout.boss_vehicle_vertif_finaljudgment_info_activity


    override fun bindView(bundle: Bundle?) {
        // The right toolbar button asks for confirmation and then deletes the vehicle, using the
        // id and plate number from the loaded details rather than mVehicleId.
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            mDetails?.let {
                showDialog(
                        DialogBuilder()
                                .setTitle("温馨提示")
                                .setMessageGravity("确定要删除该车辆吗", Gravity.CENTER)
                                .setOkListener { dialog, _ ->
                                    dialog.dismiss()
                                    // The dialog is dismissed before the delete call, and the call
                                    // is skipped without error if no BossVehicleModel is
                                    // available.
                                    getViewModel(BossVehicleModel::class.java)
                                            ?.deleteVehicleInfo(
                                                    this,
                                                    it.vehicleId,
                                                    it.plateNumber
                                            )
                                })
            }

        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            post()
        }

    }

    /**
     * First step of saving. Each fragment writes its values into one shared map, and the first
     * fragment that returns false ends the method before any request is built or sent.
     */
    private fun post() {
        val params = mutableMapOf<String, Any>()
        mFragments.forEach {
            if (!it.putParams(params)) {
                return
            }
        }
        val req = ReqHandleVehicle()
        // This first request carries only the type, the vehicle id, and the domestic-relation and
        // own flags. The full form goes out later from doCommit.
        req.type = "1"
        // A key missing from the map leaves the matching request field unset, because each
        // assignment only runs inside ?.let.
        params["domesticRelationFlag"]?.let {
            req.domesticRelationFlag = it as String?
        }
        req.vehicleId = mVehicleId
        params[Flag.prove_selfrealtion.name]?.let {
            req.domesticRelationUrl = it as String?
        }
        params["ownFlag"]?.let {
            req.ownFlag = it as String
        }
        // The !! makes a missing view model throw here instead of quietly skipping the save.
        getViewModel()!!.handleCteVehicle(req)
    }

    /**
     * Runs once the handle request from post succeeds, and moves the save on to its second
     * request.
     */
    @LiveDataMatch
    fun handleCteVehicleSuccess(rspBase: BaseRsp<ResultData>) {
        doCommit()
    }


    /**
     * Second step of saving. The map from post was local, so every fragment is asked again; if one
     * now returns false, the update is never sent even though the handle request has already gone
     * through.
     */
    private fun doCommit() {
        val params = mutableMapOf<String, Any>()
        mFragments.forEach {
            if (!it.putParams(params)) {
                return
            }
        }
        params["plateNumber"]?.let {
            mReq.plateNumber = it as String?
        }

        params["plateNumberColor"]?.let {
            mReq.plateNumberColor = it as String?
        }

        params["vehicleFlag"]?.let {
            mReq.vehicleFlag = it as String?
        }

        //车辆行驶证
        params[Flag.papers_triverpermit.name]?.let {
            mReq.triverPermitUrl = it as String?
        }
        //机动车行驶证
        params[Flag.papers_triverpermit1.name]?.let {
            mReq.annualVehicleLicenseUrl = it as String
            // An electronic flag is stored under the document's key plus Flag.FLAG_ELECTRON, and
            // it is only read when that document's URL key is present.
            params[Flag.papers_triverpermit1.name + Flag.FLAG_ELECTRON]?.let { elec ->
                mReq.isElectronicAnnualVehicleLicense = elec as String
            }
        }
        //牵引车行驶证
        params[Flag.papers_triverpermit2.name]?.let {
            mReq.tractorVehicleLicenseUrl = it as String
            params[Flag.papers_triverpermit2.name + Flag.FLAG_ELECTRON]?.let { elec ->
                mReq.isElectronicAnnualVehicleLicense = elec as String
            }
        }

        params[Flag.papers_roadtransportpermit.name]?.let {
            mReq.roadTransportPermitUrl = it as String?
            params[Flag.papers_roadtransportpermit.name + Flag.FLAG_ELECTRON]?.let { elec ->
                mReq.isElectronicTransportLicense = elec as String
            }
        }

        params[Flag.papers_roadtransportpermitlicense.name]?.let {
            mReq.transportPermissionLicenseUrl = it as String?
        }

        params[Flag.papers_trailer.name]?.let {
            mReq.trailerNewUrl = it as String?
        }
        //挂车行驶证
        params[Flag.papers_trailer1.name]?.let {
            mReq.trailerVehicleLicenseUrl = it as String
            params[Flag.papers_trailer1.name + Flag.FLAG_ELECTRON]?.let { elec ->
                mReq.isElectronicTrailerVehicleLicense = elec as String
            }
        }

        // The temporary-plate pictures are only read when backup1 was reported. Index 0 becomes
        // the front URL and index 1 the back URL, and an empty list keeps the URLs loaded from the
        // details.
        params["backup1"]?.let {
            mReq.backup1 = it as String?
            params[Flag.papers_temporary.name]?.let { list ->
                list as List<String>
                if (list.isNotEmpty()) {
                    mReq.overloadPlateFrontUrl = list[0]
                    mReq.overloadPlateBackUrl = list[1]
                }

            }
        }

        params["backup2"]?.let {
            mReq.backup2 = it as String?
        }

        params["ownFlag"]?.let {
            mReq.ownFlag = it as String?
        }

        params["ownRelation"]?.let {
            mReq.ownRelation = it as String?
        }

        params[Flag.prove_carpurchaseproof.name]?.let {
            mReq.carPurchaseProofPictureUrl = it as String?
        }

        params[Flag.prove_paymentproof.name]?.let {
            mReq.paymentProofPictureUrl = it as String?
        }

        params[Flag.prove_leaseproof.name]?.let {
            mReq.leaseProofPictureUrl = it as String?
        }

        params[Flag.prove_proof.name]?.let {
            mReq.proofPictureUrl1 = it as String?
        }


        params["remark"]?.let {
            mReq.remark = it as String?
        }

        // The domestic-relation values are applied again here in the same way as in post, so the
        // final update carries them too.
        params["domesticRelationFlag"]?.let {
            mReq.domesticRelationFlag = it as String
        }
        params[Flag.prove_selfrealtion.name]?.let {
            mReq.domesticRelationUrl = it as String
        }

        // Sends the merged mReq. Its outcome comes back through onUpdateCteVehicleSuccess or
        // onUpdateCteVehicleError.
        getViewModel(BossVehicleModel::class.java).updateCteVehicle(mReq)


    }

    /**
     * Starts the load. The screen stays without form fragments until onVehicleDetail receives the
     * response.
     */
    override fun initData() {
        getViewModel(BossVehicleModel::class.java)?.queryVehicleDetail(mVehicleId)
    }

    @LiveDataMatch
    fun onUpdateCteVehicleError(msg: String) {
        // Only messages that contain "400" get the dialog with a tappable number; any other
        // message is shown unchanged as a toast dialog.
        if (msg.contains("400")) {
            // Keeps only the text before the first "400" in the message, and the clickable number
            // is appended after it.
            val mainMsg = msg.substring(0, msg.indexOf("400"))
            val ssb = SpannableStringBuilder(mainMsg)
            // The clickable part is the fixed number itself, and tapping it dials that same number
            // through PhoneUtil.
            val span = SpannableString("4001234567")
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneUtil.callPhone(this@BossVehicleVertifyFinalJudgmentActivity, "4001234567")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link colour is set and the underline removed every time the span is
                    // drawn.
                    ds.color = Color.parseColor("#3c75ed")
                    ds.isUnderlineText = false;
                }

            }
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later at either edge from becoming part
            // of the link.
            span.setSpan(clickableSpan, 0, span.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(span)
            // Shown with a single confirm button, since setHideCancel(true) removes the cancel
            // action.
            AreasIsRiskDailog.newToastDialog(this)
                    .show(
                            DialogBuilder().apply {
                                setMessage(ssb)
                                setOKTextColor("我知道了", R.color.text_blue)
                                setHideCancel(true)
                            })
        } else {
            showDialogToast(msg)
        }
    }

    @LiveDataMatch
    fun onVehicleDetail(rsp: VehicleDetailsBean?) {
        // mDetails is stored even when rsp is null. In that case no fragments are built, mReq
        // stays unfilled and delete stays disabled.
        mDetails = rsp


        //表单
        rsp?.let {
            // The info fragment goes first in the list, but its state is set further down, once
            // inflgSize and roadPermitFlag are known. Every state has to be assigned before the
            // transaction commits at the end.
            val infoFragment = BossVehicleInfoFragment()
            mFragments.add(infoFragment)
            // Becomes true when any of the three driving-permit fragments is built, and is later
            // passed on as editPlateNumber.
            var inflgSize = false

            //车辆行驶证
            if (rsp.triverPermitUrl.isNotEmpty()) {
                // A risk audit of "2" or "3" both highlights the document and sets mustPass.
                val permitTriverRisk = isTrue2or3(it.triverPermitRiskAudit)
                val fragment = BossVehiclePapersFileFragment().apply {
                    // A vehicleFlag of "2" selects TRIVERPERMIT2; any other value, including null,
                    // selects TRIVERPERMIT.
                    mStates = PapersFileState(
                            if (rsp.vehicleFlag == "2") PapersEnum.TRIVERPERMIT2
                            else PapersEnum.TRIVERPERMIT,
                            fileUrl = rsp.triverPermitUrl,
                            signColor = permitTriverRisk,
                            toast = rsp.triverPermitRiskAuditText,
                            mustPass = permitTriverRisk
                    )
                }
                mFragments.add(fragment)
                inflgSize = true
            }

            //机动车行驶证
            if (rsp.annualVehicleLicenseUrl.isNotEmpty()) {
                val permitTriverRisk = isTrue2or3(it.annualVehicleLicenseRiskAudit)
                val fragment = BossVehiclePapersDoubleFileFragment().apply {
                    // The double-file fragment wraps a single-file state together with the
                    // document's electronic flag from the details.
                    mStates = PapersDoubleFileState(
                            PapersFileState(
                                    PapersEnum.TRIVERPERMIT11,
                                    fileUrl = rsp.annualVehicleLicenseUrl,
                                    signColor = permitTriverRisk,
                                    toast = rsp.annualVehicleLicenseAuditText,
                                    mustPass = permitTriverRisk
                            ), rsp.isElectronicAnnualVehicleLicense
                    )
                }
                mFragments.add(fragment)
                inflgSize = true
            }

            //牵引车行驶证
            if (rsp.tractorVehicleLicenseUrl.isNotEmpty()) {
                val tracPermitTriverRisk = isTrue2or3(it.tractorVehicleLicenseRiskAudit)
                val fragment = BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(
                            PapersFileState(
                                    PapersEnum.TRIVERPERMIT21,
                                    fileUrl = rsp.tractorVehicleLicenseUrl,
                                    signColor = tracPermitTriverRisk,
                                    toast = rsp.tractorVehicleLicenseAuditText,
                                    mustPass = tracPermitTriverRisk
                            ), rsp.isElectronicAnnualVehicleLicense
                    )
                }
                mFragments.add(fragment)
                inflgSize = true
            }


            var roadPermitFlag = false
            if (rsp.roadTransportPermitUrl.isNotEmpty()) {
                // The permission-license fragment is built first so the OCR callback below can
                // capture it. It starts visible only when a permission license URL is already
                // stored, and the OCR result can show or hide it later.
                val fragment2 = BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                            type = PapersEnum.ROADTRANSPORTPERMITLICENSE,
                            show = !it.transportPermissionLicenseUrl.isNullOrEmpty(),
                            toast2 = SpannableHepler("要求上传与").append(SpannableHepler.Txt("业户名称", "#FF602E")).append("一致的")
                                    .append(SpannableHepler.Txt("道路运输经营许可证", "#FF602E")).append("，请确认无误后再上传。")
                                    .builder()
                    )
                }
                val permitRiskFlagged = isTrue2or3(it.roadTransportPermitRiskAudit)
                val fragment = BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(
                            PapersFileState(
                                    if (rsp.vehicleFlag == "2") PapersEnum.ROADTRANSPORTPERMIT else PapersEnum.ROADTRANSPORTPERMIT2,
                                    fileUrl = rsp.roadTransportPermitUrl,
                                    signColor = permitRiskFlagged,
                                    toast = rsp.roadTransportPermitRiskAuditText,
                                    mustPass = permitRiskFlagged,
                                    fileSuccessCallback = createFileSuccessCallback(fragment2)
                            ), rsp.isElectronicTransportLicense
                    )
                }
                // The permission-license fragment is added right after the transport permit, so it
                // appears directly below it.
                mFragments.add(fragment)
                mFragments.add(fragment2)
                // Marks that a road transport permit exists; this becomes editCarColor for the
                // info fragment.
                roadPermitFlag = true

            }
            //挂车
            if (rsp.trailerNewUrl.isNotEmpty()) {
                val trateRisk = isTrue2or3(rsp.trailerNewRiskAudit)
                val fragment = BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                            type = PapersEnum.TRAILER,
                            fileUrl = it.trailerNewUrl,
                            signColor = trateRisk,
                            toast = rsp.trailerNewRiskAuditText,
                            mustPass = trateRisk
                    )
                }
                mFragments.add(fragment)
            }


            //挂车行驶证
            if (rsp.trailerVehicleLicenseUrl.isNotEmpty()) {
                val trateRisk = isTrue2or3(rsp.trailerVehicleLicenseRiskAudit)
                val fragment = BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(
                            PapersFileState(
                                    PapersEnum.TRAILER1,
                                    fileUrl = it.trailerVehicleLicenseUrl,
                                    signColor = trateRisk,
                                    toast = rsp.trailerVehicleLicenseAuditText,
                                    mustPass = trateRisk
                            ), rsp.isElectronicTrailerVehicleLicense
                    )
                }
                mFragments.add(fragment)
            }


            // One fragment holds both plate sides and is built if either side has a URL. It is
            // flagged when either side's audit is "2" or "3", and its toast joins the front and
            // back texts.
            if (rsp.overloadPlateFrontUrl.isNotEmpty() || rsp.overloadPlateBackUrl.isNotEmpty()) {
                val overRisk =
                        (isTrue2or3(rsp.overloadPlateFrontRiskAudit) || isTrue2or3(rsp.overloadPlateBackRiskAudit))
                val fragment = BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                            type = PapersEnum.TEMPORARY,
                            isTakePhote = Constant.isTakePhote(),
                            fileUrl = it.overloadPlateFrontUrl,
                            fileUrl2 = it.overloadPlateBackUrl,
                            signColor = overRisk,
                            toast = rsp.overloadPlateFrontAuditText + rsp.overloadPlateBackAuditText,
                            mustPass = overRisk
                    )
                }
                mFragments.add(fragment)
            }
            // Each proof list goes through getRiskImage. In the result, first drives the
            // highlight, second.first is the image list and second.second is the joined risk text.
            val fragment = BossVehicleNewProprietaryFragment()
            val ownProof = getRiskImage(rsp.affiliatedProofPicture)
            val lproof = getRiskImage(rsp.leaseProofPicture)
            val carproof = getRiskImage(rsp.carPurchaseProofPicture)
            val paymentproof = getRiskImage(rsp.paymentProofPicture)
            val domesticRisk = getRiskImage(rsp.domesticRelationPicture)

            fragment.mStates = (
                    VehicleNewProprietaryState(
                            ProprietaryState(
                                    proprietary = TextUtils.equals("0", rsp.ownFlag),
                                    ownRelation = rsp.ownRelation,
                                    edit = true,
                                    editProprietar = true,
                                    editAffiliation = false,
                                    checkSelfRealtion = StringUtil.isTrue(rsp.domesticRelationFlag)

                            ),
                            VehicleFileState(
                                    type = ProveEnum.BOSS_PROOF,
                                    imgs = ownProof.second.first,
                                    signColor = ownProof.first,
                                    toast = ownProof.second.second
                            ),
                            VehicleFileState(
                                    type = ProveEnum.BOSS_LEASEPROOF,
                                    imgs = lproof.second.first,
                                    signColor = lproof.first,
                                    toast = lproof.second.second
                            ),
                            VehicleFileState(
                                    type = ProveEnum.BOSS_CARPURCHASEPROO,
                                    imgs = carproof.second.first,
                                    signColor = carproof.first,
                                    toast = carproof.second.second
                            ),
                            VehicleFileState(
                                    type = ProveEnum.BOSS_PAYMENTPROOF,
                                    imgs = paymentproof.second.first,
                                    signColor = paymentproof.first,
                                    toast = paymentproof.second.second
                            ),
                            VehicleFileState(
                                    type = ProveEnum.BOSS_SELFREALTION,
                                    imgs = domesticRisk.second.first,
                                    signColor = domesticRisk.first,
                                    toast = domesticRisk.second.second
                            )
                    )
            )
            mFragments.add(fragment)


            // Plate colour and plate number are the only info fields that can become editable. For
            // example, details that contain only a road transport permit give editCarColor true
            // and editPlateNumber false.
            infoFragment.mStates = (
                    VehicleInfoState(
                            vehicleFlag = TextUtils.equals("2", rsp.vehicleFlag),
                            temporary = TextUtils.equals("1", rsp.backup1),
                            weightThan = TextUtils.equals("1", rsp.backup2),
                            plateColor = rsp.plateNumberColor,
                            plateNumber = rsp.plateNumber,
                            edit = false,
                            editVehicleFlag = false,
                            editTemporary = false,
                            editWeightThan = false,
                            editCarColor = roadPermitFlag,
                            editPlateNumber = inflgSize
                    )
            )

            // The remarks fragment is added last, so it sits at the bottom and its params are
            // collected last.
            val re=BossVehicleRemarksFragment()
            re.mStates = (
                   RemarksState(
                           remark = rsp.remark,
                           edit = true
                   )
            )
            mFragments.add(re)


            // All fragments are added into ly_content in one transaction, in list order.
            supportFragmentManager.beginTransaction().run {
                mFragments.forEach { f ->
                    add(R.id.ly_content, f)
                }
                commit()
            }
            // Fills mReq with every stored value, so fields that no fragment reports are still
            // sent unchanged by doCommit.
            mReq.vehicleOwner = rsp.vehicleOwner
            // True only when the launch extra is exactly "1"; a missing extra gives false.
            mReq.gotoFinalExamine = TextUtils.equals(mFinalExamine, "1")
            mReq.vehicleId = rsp.vehicleId
            mReq.plateNumberColor = rsp.plateNumberColor
            mReq.plateNumber = rsp.plateNumber
            mReq.ownFlag = rsp.ownFlag
            mReq.vehicleFlag = rsp.vehicleFlag
            mReq.roadTransportPermitUrl = rsp.roadTransportPermitUrl
            mReq.triverPermitUrl = rsp.triverPermitUrl
            mReq.trailerNewUrl = rsp.trailerNewUrl

            mReq.ownRelation = rsp.ownRelation
            // The picture lists are sent as comma-joined URL strings built by getImgs.
            mReq.proofPictureUrl1 = getImgs(rsp.affiliatedProofPicture)
            mReq.leaseProofPictureUrl = getImgs(rsp.leaseProofPicture)
            mReq.carPurchaseProofPictureUrl = getImgs(rsp.carPurchaseProofPicture)
            mReq.paymentProofPictureUrl = getImgs(rsp.paymentProofPicture)

            mReq.backup1 = rsp.backup1
            mReq.overloadPlateFrontUrl = rsp.overloadPlateFrontUrl
            mReq.overloadPlateBackUrl = rsp.overloadPlateBackUrl
            mReq.backup2 = rsp.backup2

            mReq.remark = rsp.remark

            mReq.domesticRelationFlag = rsp.domesticRelationFlag
            mReq.domesticRelationUrl = getImgs(rsp.domesticRelationPicture)

            mReq.annualVehicleLicenseUrl = rsp.annualVehicleLicenseUrl
            mReq.tractorVehicleLicenseUrl = rsp.tractorVehicleLicenseUrl
            mReq.trailerVehicleLicenseUrl = rsp.trailerVehicleLicenseUrl
            mReq.transportLicenseNo = rsp.transportLicenseNo
            mReq.transportPermissionLicenseUrl = rsp.transportPermissionLicenseUrl
            mReq.isElectronicQualification = rsp.isElectronicQualification
            mReq.isElectronicAnnualVehicleLicense = rsp.isElectronicAnnualVehicleLicense
            mReq.isElectronicTransportLicense = rsp.isElectronicTransportLicense
            mReq.isElectronicTrailerVehicleLicense = rsp.isElectronicTrailerVehicleLicense
            mReq.isElectronicTrailerTransportLicense = rsp.isElectronicTrailerTransportLicense

        }
    }


    /**
     * Converts the pictures into images for display plus an alert. Audits "1", "2" and "3" all
     * count as flagged here, which is wider than isTrue2or3. For example, [audit "3" with text t
     * and url u1, audit "0" with url u2] gives (true, ([u1 highlighted with t, u2], "t\n")).
     */
    private fun getRiskImage(list: MutableList<VehicleDetailsBeanPicture>?): Pair<Boolean, Pair<MutableList<EImage>, String>> {
        val image = mutableListOf<EImage>()
        var alert = false
        val alertTxt = StringBuilder()
        list?.forEach {
            if (TextUtils.equals("1", it.riskAudit) || TextUtils.equals("2", it.riskAudit) || TextUtils.equals(
                            "3",
                            it.riskAudit
                    )
            ) {
                alertTxt.append(it.riskAuditText)
                alertTxt.append("\n")
                if (!TextUtils.isEmpty(it.url)) {
                    // Flagged pictures get the tinted background and carry their audit text as the
                    // error message.
                    image.add(EImage(imageId = it.url, bgColor = "#CCFFF3EF", errMsg = it.riskAuditText!!))
                }
                alert = true
            } else {
                if (!TextUtils.isEmpty(it.url)) {
                    image.add(EImage(imageId = it.url))
                }
            }


        }
        // The alert is true if any picture was flagged, even a flagged picture without a URL that
        // added no image.
        return Pair(alert, Pair(image, alertTxt.toString()))
    }

    /**
     * Joins the non-empty URLs with commas and no trailing comma. For example, urls "a", "" and
     * "b" give "a,b", and a null or all-empty list gives "".
     */
    private fun getImgs(list: ArrayList<VehicleDetailsBeanPicture>?): String {
        val stbu = StringBuilder()
        list?.filter {
            !TextUtils.isEmpty(it.url)
        }?.apply {
            forEachIndexed { index, vehicleTransportDrivingPictureBeans ->
                if (index == size - 1) {
                    stbu.append(vehicleTransportDrivingPictureBeans.url)
                } else {
                    stbu.append(vehicleTransportDrivingPictureBeans.url)
                    stbu.append(",")
                }
            }

        }
        return stbu.toString()
    }

    /**
     * Only the exact strings "2" and "3" match, so "1" and null both return false.
     */
    private fun isTrue2or3(str: String?): Boolean {
        return TextUtils.equals("2", str) || TextUtils.equals("3", str)
    }


    /**
     * Posts a CarOwnerUpdateVehicleEvent(true), opens the success screen and finishes, so pressing
     * back does not return to this form.
     */
    @LiveDataMatch
    fun onUpdateCteVehicleSuccess(rspBase: BaseRsp<ResultData>) {
        RxBusEventManager.postEvent(CarOwnerUpdateVehicleEvent(true))
        CarOwnerAddcarSubmitSuccessActivity.start(this@BossVehicleVertifyFinalJudgmentActivity)
        finish()
    }

    /**
     * Ties an upload in the transport permit fragment to the permission-license fragment below it.
     */
    private fun createFileSuccessCallback(fileFragment: BossVehiclePapersFileFragment): FileSuccessCallback {
        return object : FileSuccessCallback {
            override fun onPost(fragment: BaseBossVehicleFragment<*>, url: String) {
                // Each uploaded URL is checked by OCR. The recognised licence number is stored in
                // mReq.transportLicenseNo, and the result decides whether the permission-license
                // fragment is shown.
                getViewModel()?.checkVehicleTransportLicenseOcr(
                        ReqCheckVehicleTransportLicenseOcr(url = url),
                        openPhotoBlock = { success, licenseNo ->
                            mReq.transportLicenseNo = licenseNo
                            fileFragment.showRootView(success)
                        }
                )
            }
        }
    }


}
