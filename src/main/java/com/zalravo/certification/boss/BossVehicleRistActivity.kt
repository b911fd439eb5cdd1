/*
 * Loads one vehicle's details by id, then builds a column of form fragments. The column holds a
 * read-only vehicle summary, remarks, the operating licence, and only those certificates and
 * ownership proofs whose risk-audit codes mark them for rework. onVehicleDetail decides which
 * fragments exist, adds them in one transaction and fills the shared request req with the
 * vehicle's current values. Saving asks every fragment to validate and write into a key-value map.
 * When the flag extra is "1", a handle-vehicle request must come back first; only then does
 * doCommit copy the map onto req and send the update. A successful update sends refresh events and
 * closes the screen, and the toolbar's right button offers deletion once details have arrived.
 */
package com.zalravo.certification.boss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqHandleVehicle
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerUpdateVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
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
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.AppToolber

/**
 * State is split three ways: mFragments holds the form parts in display order, req collects the
 * outgoing update, and mDetails keeps the last loaded detail for deletion. All three are filled
 * only by onVehicleDetail. Before that, delete is skipped because mDetails is null. A save then
 * finds mFragments empty and submits req without any values from the detail.
 */
class BossVehicleRistActivity : BaseActivity<BossVehicleModel>() {


    companion object {

        /**
         * Opens the screen without a flag extra, so flag stays null and saving goes straight to
         * doCommit. With a null context the safe call skips startActivity entirely.
         */
        @JvmStatic
        fun start(context: Context?, vehicleId: String) {
            val intent = Intent(context, BossVehicleRistActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            context?.startActivity(intent)
        }

        /**
         * Same as start, but also passes flag. Only the value "1" makes post send the
         * handle-vehicle request before the update; any other value behaves like start.
         */
        @JvmStatic
        fun startFromAgree(context: Context?, vehicleId: String, flag: String) {
            val intent = Intent(context, BossVehicleRistActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            intent.putExtra("flag", flag)
            context?.startActivity(intent)
        }
    }

    /**
     * Last result delivered to onVehicleDetail. It is null until the query returns, or if the
     * query returned null, and while null the delete dialog never opens.
     */
    private var mDetails: VehicleDetailsBean? = null
    /**
     * Outgoing update request. onVehicleDetail fills it field by field from the detail, and the
     * OCR callback may set transportLicenseNo. doCommit overwrites only the fields whose keys a
     * fragment put, so every other field is sent back with its loaded value.
     */
    val req = ReqCarPerfect()
    /**
     * Fragments in the order they are shown and asked for params. They all write into one
     * LinkedHashMap, so a later fragment putting the same key replaces an earlier fragment's
     * value.
     */
    private val mFragments: MutableList<BaseBossVehicleFragment<*>> = ArrayList()

    /**
     * Read lazily from the launching intent. It is null if the extra was absent, and is passed as
     * is to the detail query and the handle-vehicle request.
     */
    private val mVehicleId by lazy { intent.getStringExtra("vehicleId") }
    /**
     * Null when the screen was opened through start. Only "1" changes the save path.
     */
    private val flag by lazy {
        intent.getStringExtra("flag")
    }


    override fun getLayout(): Int = R.layout.boss_vehicle_rist_info_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Requests the detail. The result arrives in onVehicleDetail, which builds the whole form,
        // so nothing else is set up here.
        getViewModel(BossVehicleModel::class.java)?.let {
            it.queryVehicleDetail(mVehicleId)
        }
    }

    override fun initData() {
        // The right toolbar button acts only after a detail has loaded. Confirming dismisses the
        // dialog first, then deletes using the loaded vehicleId and plateNumber rather than the
        // intent extra.
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            mDetails?.let { details ->
                val dialog = DialogBuilder()
                dialog.setTitle("温馨提示")
                    .setMessageGravity("确定要删除该车辆吗", Gravity.CENTER)
                    .setOkListener { dialog, which ->
                        dialog.dismiss()
                        getViewModel(BossVehicleModel::class.java)?.let {
                            it.deleteVehicleInfo(this, details.vehicleId, details.plateNumber)
                        }
                    }
                showDialog(dialog)
            }
        }
        // Both paths of post end in doCommit, which reads the fragments again. What gets sent
        // therefore depends on what the fragments hold when doCommit runs.
        findViewById<TextView>(R.id.tv_save).setOnClickListener() {
            post()
        }
    }

    /**
     * 待处理的信息点提交
     */
    private fun post() {
        //这里取出已经校验过的数据
        val map = LinkedHashMap<String, Any>()
        // Validation pass. Each fragment writes its values and returns false when its input is not
        // acceptable. The first false leaves post itself through the labeled return, not just the
        // lambda, so later fragments are not asked and nothing is sent.
        mFragments.forEach {
            if (!it.putParams(map)) {
                return@post
            }
        }
        //是否是涉及老板车辆
        if (TextUtils.equals("1", flag)) {
            // Flag "1": the relation fields from the map go out first in a separate request with
            // type "1". doCommit runs only once handleCteVehicleSuccess is delivered. Values under
            // these keys must be Strings, or the casts throw ClassCastException.
            val vehicle = ReqHandleVehicle()
            vehicle.type = "1"
            map["domesticRelationFlag"]?.let { vehicle.domesticRelationFlag = it as String }
            vehicle.vehicleId = mVehicleId
            map[Flag.prove_selfrealtion.name]?.let { vehicle.domesticRelationUrl = it as String }
            map["ownFlag"]?.let { vehicle.ownFlag = it as String }
            getViewModel()!!.handleCteVehicle(
                vehicle
            )
        } else {
            doCommit()
        }

    }

    /**
     * Delivered by the view model after handleCteVehicle, and continues the flag "1" path into the
     * normal update.
     */
    @LiveDataMatch
    fun handleCteVehicleSuccess(rspBase: BaseRsp<ResultData>) {
        doCommit()
    }

    private fun doCommit() {
        // Builds a fresh map rather than reusing the one from post, because on the flag "1" path
        // this runs later from a callback. The fragments validate again, and a false still stops
        // the submit through the non-local return out of the inline forEach.
        val map = LinkedHashMap<String, Any>()
        mFragments.forEach {
            if (!it.putParams(map)) {
                return
            }
        }

        // Only keys present in the map replace req fields; absent keys leave the loaded detail
        // values in place. Every value read with as String must actually be a String.
        map["plateNumber"]?.let { req.plateNumber = it as String }
        map["plateNumberColor"]?.let { req.plateNumberColor = it as String }
        map["vehicleFlag"]?.let { req.vehicleFlag = it as String }
        map[Flag.papers_triverpermit.name]?.let { req.triverPermitUrl = it as String }

        // Electronic-mode values sit under the document key plus Flag.FLAG_ELECTRON. They are read
        // only when the document key itself is present; for example, without papers_triverpermit1
        // its electron entry is ignored.
        map[Flag.papers_triverpermit1.name]?.apply {
            req.annualVehicleLicenseUrl = this as String
            map[Flag.papers_triverpermit1.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicAnnualVehicleLicense = it as String
            }
        }


        map[Flag.papers_triverpermit2.name]?.apply {
            req.tractorVehicleLicenseUrl = this as String
            map[Flag.papers_triverpermit2.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicAnnualVehicleLicense = it as String
            }
        }

        map[Flag.papers_roadtransportpermit.name]?.apply {
            req.roadTransportPermitUrl = this as String
            map[Flag.papers_roadtransportpermit.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicTransportLicense = it as String
            }
        }

        map[Flag.papers_roadtransportpermitlicense.name]?.apply {
            req.transportPermissionLicenseUrl = this as String
        }

        map[Flag.papers_trailer.name]?.let { req.trailerNewUrl = it as String }

        map[Flag.papers_trailer1.name]?.apply {
            req.trailerVehicleLicenseUrl = this as String
            map[Flag.papers_trailer1.name + Flag.FLAG_ELECTRON]?.let {
                req.electronicTrailerVehicleLicense = it as String
            }
        }

        // The temporary plate images come as a list under papers_temporary and are read only when
        // backup1 is present. Index 0 goes to the front URL and index 1 to the back URL. An empty
        // list leaves both URLs as loaded.
        map["backup1"]?.apply {
            req.backup1 = this as String
            map[Flag.papers_temporary.name]?.let {
                val mapTemporary = it as List<String>
                if (!mapTemporary.isNullOrEmpty()) {
                    req.overloadPlateFrontUrl = mapTemporary[0]
                    req.overloadPlateBackUrl = mapTemporary[1]
                }
            }
        }

        map["backup2"]?.apply {
            req.backup2 = this as String
        }
        map["ownFlag"]?.let { req.ownFlag = it as String }
        map["ownRelation"]?.let { req.ownRelation = it as String }

        map["domesticRelationFlag"]?.let { req.domesticRelationFlag = it as String }
        map[Flag.prove_selfrealtion.name]?.let { req.domesticRelationUrl = it as String }

        map[Flag.prove_carpurchaseproof.name]?.let { req.carPurchaseProofPictureUrl = it as String }
        map[Flag.prove_paymentproof.name]?.let { req.paymentProofPictureUrl = it as String }
        map[Flag.prove_leaseproof.name]?.let { req.leaseProofPictureUrl = it as String }
        map[Flag.prove_proof.name]?.let { req.proofPictureUrl1 = it as String }

        map["remark"]?.let { req.remark = it as String }

        // The result is delivered to onUpdateCteVehicleSuccess.
        getViewModel(BossVehicleModel::class.java).updateCarPerfect(req)
    }

    @LiveDataMatch
    fun onVehicleDetail(rsp: VehicleDetailsBean?) {
        // The detail is stored even when null, and a null response builds no fragments.
        mDetails = rsp
        rsp?.apply {
            // The frozen notice shows only when freezeSource is exactly "0"; null or any other
            // value hides it.
            findViewById<TextView>(R.id.frozenToastView).visibility = if (TextUtils.equals(
                    "0",
                    freezeSource
                )
            ) View.VISIBLE else View.GONE
            // The info block is created and added first so it is always at the top. Its state is
            // assigned further down, before the transaction commits.
            val infoFragment = BossVehicleInfoFragment()
            mFragments.add(infoFragment)
            //运营许可证
            if (isTrue2or3(rsp.triverPermitRiskAudit)) {
                // vehicleFlag "2" selects TRIVERPERMIT2; any other value, null included, selects
                // TRIVERPERMIT.
                val papersFragment = BossVehiclePapersFileFragment()
                papersFragment.mStates = PapersFileState(
                    type = if (rsp.vehicleFlag == "2") PapersEnum.TRIVERPERMIT2 else PapersEnum.TRIVERPERMIT,
                    isTakePhote = Constant.isTakePhote(),
                    edit = isTrue2or3(rsp.triverPermitRiskAudit),
                    signColor = isTrue2or3(rsp.triverPermitRiskAudit),
                    toast = rsp.triverPermitRiskAuditText
                )
                mFragments.add(papersFragment)
            }

            //年审签章记录
            if (isTrue2or3(rsp.annualVehicleLicenseRiskAudit)) {
                // modeType comes from the detail's electronic flag for the licence. The tractor
                // block below reuses isElectronicAnnualVehicleLicense for the same purpose.
                BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(
                        papersFileState = PapersFileState(
                            type = PapersEnum.TRIVERPERMIT11,
                            isTakePhote = Constant.isTakePhote(),
                            edit = isTrue2or3(rsp.annualVehicleLicenseRiskAudit),
                            signColor = isTrue2or3(rsp.annualVehicleLicenseRiskAudit),
                            toast = rsp.annualVehicleLicenseAuditText
                        ),
                        modeType = rsp.isElectronicAnnualVehicleLicense,
                    )
                    mFragments.add(this)
                }
            }

            if (isTrue2or3(rsp.tractorVehicleLicenseRiskAudit)) {
                BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(
                        papersFileState = PapersFileState(
                            type = PapersEnum.TRIVERPERMIT21,
                            isTakePhote = Constant.isTakePhote(),
                            edit = isTrue2or3(rsp.tractorVehicleLicenseRiskAudit),
                            signColor = isTrue2or3(rsp.tractorVehicleLicenseRiskAudit),
                            toast = rsp.tractorVehicleLicenseAuditText
                        ),
                        modeType = rsp.isElectronicAnnualVehicleLicense,
                    )
                    mFragments.add(this)
                }
            }
            //道路运输许可证
            val fileFragment = BossVehiclePapersFileFragment()
            if (isTrue2or3(rsp.roadTransportPermitRiskAudit)) {

                // Here vehicleFlag "2" selects ROADTRANSPORTPERMIT and any other value
                // ROADTRANSPORTPERMIT2. No isTakePhote is passed, so the state's default applies.
                // After an upload, the callback runs the licence OCR check, which may show or hide
                // fileFragment.
                BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(
                        papersFileState = PapersFileState(
                            type = if (rsp.vehicleFlag == "2") PapersEnum.ROADTRANSPORTPERMIT else PapersEnum.ROADTRANSPORTPERMIT2,
                            edit = isTrue2or3(rsp.roadTransportPermitRiskAudit),
                            signColor = isTrue2or3(rsp.roadTransportPermitRiskAudit),
                            toast = rsp.roadTransportPermitRiskAuditText,
                            fileSuccessCallback = createFileSuccessCallback(fileFragment),
                        ),
                        modeType = rsp.isElectronicTransportLicense,
                    )
                    mFragments.add(this)
                }
            }

            //道路运输经营许可证
            if (isTrue2or3or4or6(rsp.transportPermissionRiskAudit)) {
                // Codes "2", "3", "4" or "6" mark the operating licence for rework; unlike the
                // other documents, "1" does not.
                fileFragment.mStates = PapersFileState(
                    type = PapersEnum.ROADTRANSPORTPERMITLICENSE,
                    edit = isTrue2or3or4or6(rsp.transportPermissionRiskAudit),
                    signColor = isTrue2or3or4or6(rsp.transportPermissionRiskAudit),
                    toast = rsp.transportPermissionAuditContent,
                    toast2 = SpannableHepler("要求上传与")
                        .append(SpannableHepler.Txt("业户名称", "#FF602E"))
                        .append("一致的")
                        .append(SpannableHepler.Txt("道路运输经营许可证", "#FF602E"))
                        .append("，请确认无误后再上传。")
                        .builder()
                )
                //需要展示的时候才展示
                if (isTrue2or3(rsp.triverPermitRiskAudit) ||
                    isTrue2or3(rsp.annualVehicleLicenseRiskAudit) ||
                    isTrue2or3(rsp.tractorVehicleLicenseRiskAudit) ||
                    isTrue2or3(rsp.roadTransportPermitRiskAudit) ||
                    isTrue2or3(rsp.trailerNewRiskAudit) ||
                    isTrue2or3(rsp.trailerVehicleLicenseRiskAudit) ||
                    isTrue2or3(rsp.overloadPlateFrontRiskAudit) ||
                    isTrue2or3(rsp.overloadPlateBackRiskAudit)
                ) {
                    // Even when flagged, the licence is added only if at least one document listed
                    // in the condition is also flagged. For example, transportPermissionRiskAudit
                    // "4" with every listed code "0" leaves the licence off the form. The
                    // ownership proofs are not part of this condition.
                    mFragments.add(fileFragment)
                }


            } else {
                // When not flagged, the licence is always added, with mustPass false and edit,
                // signColor and toast left at their defaults.
                fileFragment.mStates = PapersFileState(
                    type = PapersEnum.ROADTRANSPORTPERMITLICENSE,
                    mustPass = false,
                    toast2 = SpannableHepler("要求上传与")
                        .append(SpannableHepler.Txt("业户名称", "#FF602E"))
                        .append("一致的")
                        .append(SpannableHepler.Txt("道路运输经营许可证", "#FF602E"))
                        .append("，请确认无误后再上传。")
                        .builder()
                )
                mFragments.add(fileFragment)
            }

            //行驶证 挂车
            if (isTrue2or3(rsp.trailerNewRiskAudit)) {
                BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        type = PapersEnum.TRAILER,
                        isTakePhote = Constant.isTakePhote(),
                        edit = isTrue2or3(rsp.trailerNewRiskAudit),
                        signColor = isTrue2or3(rsp.trailerNewRiskAudit),
                        toast = rsp.trailerNewRiskAuditText
                    )
                    mFragments.add(this)
                }
            }

            //挂车年审签章记录
            if (isTrue2or3(rsp.trailerVehicleLicenseRiskAudit)) {
                BossVehiclePapersDoubleFileFragment().apply {
                    mStates = PapersDoubleFileState(
                        papersFileState = PapersFileState(
                            type = PapersEnum.TRAILER1,
                            isTakePhote = Constant.isTakePhote(),
                            edit = isTrue2or3(rsp.trailerVehicleLicenseRiskAudit),
                            signColor = isTrue2or3(rsp.trailerVehicleLicenseRiskAudit),
                            toast = rsp.trailerVehicleLicenseAuditText
                        ),
                        modeType = rsp.isElectronicTrailerVehicleLicense
                    )
                    mFragments.add(this)
                }
            }
            //超限超载

            if (isTrue2or3(rsp.overloadPlateFrontRiskAudit) || isTrue2or3(rsp.overloadPlateBackRiskAudit)) {
                // Front and back overload plates share one fragment. A flagged side gets an empty
                // URL so it must be uploaded again, while an unflagged side keeps its stored URL
                // with its edit switch off. For example, front "2" and back "0" give fileUrl ""
                // with editFile true, and fileUrl2 the stored back URL with editFile2 false.
                BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        type = PapersEnum.TEMPORARY,
                        isTakePhote = Constant.isTakePhote(),
                        edit = true,
                        fileUrl = if (isTrue2or3(rsp.overloadPlateFrontRiskAudit)) "" else rsp.overloadPlateFrontUrl,
                        fileUrl2 = if (isTrue2or3(rsp.overloadPlateBackRiskAudit)) "" else rsp.overloadPlateBackUrl,
                        editFile2 = isTrue2or3(rsp.overloadPlateBackRiskAudit),
                        editFile = isTrue2or3(rsp.overloadPlateFrontRiskAudit),
                        signColor = isTrue2or3(rsp.overloadPlateFrontRiskAudit) || isTrue2or3(
                            rsp.overloadPlateBackRiskAudit
                        ),
                        toast = rsp.overloadPlateFrontAuditText + rsp.overloadPlateBackAuditText
                    )
                    mFragments.add(this)
                }
            }

            //车辆关系
            val proveRiskAudited = isTrue2or3(rsp.domesticRelationUrlRiskAudit) || isTrue2or3(
                rsp.proofPictureRiskAudit
            ) ||
                    isTrue2or3(rsp.leaseProofPictureRiskAudit) || isTrue2or3(rsp.carPurchaseProofPictureRiskAudit) || isTrue2or3(
                rsp.paymentProofPictureRiskAudit
            )
            if (proveRiskAudited) {
                // Each proof's images, highlight and text come from getRisk over its picture list.
                // The self-relation proof differs: its canSelect follows only its own pictures'
                // flags. ownFlag "0" sets proprietary, and backup2 and domesticRelationFlag pass
                // through StringUtil.isTrue.
                BossVehicleNewProprietaryFragment().apply {
                    mStates = VehicleNewProprietaryState(
                        proprietary = ProprietaryState(
                            proprietary = TextUtils.equals("0", rsp.ownFlag),
                            ownRelation = rsp.ownRelation,
                            edit = proveRiskAudited,
                            false,
                            proveRiskAudited,
                            true,
                            overLoad = StringUtil.isTrue(rsp.backup2),
                            checkSelfRealtion = StringUtil.isTrue(rsp.domesticRelationFlag)
                        ),
                        proof = VehicleFileState(
                            type = ProveEnum.BOSS_PROOF,
                            canSelect = proveRiskAudited,
                            imgs = getRisk(rsp.affiliatedProofPicture).second.first,
                            signColor = getRisk(rsp.affiliatedProofPicture).first,
                            toast = getRisk(rsp.affiliatedProofPicture).second.second,
                        ),
                        leaseProof = VehicleFileState(
                            type = ProveEnum.BOSS_LEASEPROOF,
                            canSelect = proveRiskAudited,
                            imgs = getRisk(rsp.leaseProofPicture).second.first,
                            signColor = getRisk(rsp.leaseProofPicture).first,
                            toast = getRisk(rsp.leaseProofPicture).second.second,
                        ),
                        carPurchaseProof = VehicleFileState(
                            type = ProveEnum.BOSS_CARPURCHASEPROO,
                            canSelect = proveRiskAudited,
                            imgs = getRisk(rsp.carPurchaseProofPicture).second.first,
                            signColor = getRisk(rsp.carPurchaseProofPicture).first,
                            toast = getRisk(rsp.carPurchaseProofPicture).second.second,
                        ),
                        paymentProof = VehicleFileState(
                            type = ProveEnum.BOSS_PAYMENTPROOF,
                            canSelect = proveRiskAudited,
                            imgs = getRisk(rsp.paymentProofPicture).second.first,
                            signColor = getRisk(rsp.paymentProofPicture).first,
                            toast = getRisk(rsp.paymentProofPicture).second.second,
                        ),
                        selfrealtionProof = VehicleFileState(
                            type = ProveEnum.BOSS_SELFREALTION,
                            canSelect = getRisk(rsp.domesticRelationPicture).first,
                            imgs = getRisk(rsp.domesticRelationPicture).second.first,
                            signColor = getRisk(rsp.domesticRelationPicture).first,
                            toast = getRisk(rsp.domesticRelationPicture).second.second,
                        )
                    )
                    mFragments.add(this)
                }
            }
            //未处理信息
            val vehicleInfoState = VehicleInfoState(
                vehicleFlag = TextUtils.equals("2", rsp.vehicleFlag),
                temporary = TextUtils.equals("1", rsp.backup1),
                weightThan = TextUtils.equals("1", rsp.backup2),
                plateColor = rsp.plateNumberColor,
                plateNumber = rsp.plateNumber,
                edit = false,
                false,
                false,
                false,
                false,
                false
            )
            infoFragment.mStates = vehicleInfoState
            //审核备注
            BossVehicleRemarksFragment().apply {
                // Remarks are always added last, after every other fragment, so any key they write
                // is written last to the map.
                mStates = RemarksState(
                    remark = rsp.remark,
                    false
                )
                mFragments.add(this)
            }

            // Every fragment goes into ly_content in one transaction, in list order, and that
            // order is the on-screen order.
            val transaction = supportFragmentManager.beginTransaction()
            mFragments.forEach {
                transaction.add(R.id.ly_content, it)
            }
            transaction.commit()

            // Fills req with the loaded values so doCommit only has to overwrite what the
            // fragments report. Proof picture lists become comma-joined URL strings through
            // getImgs.
            req.vehicleOwner = rsp.vehicleOwner
            req.vehicleId = rsp.vehicleId
            //车牌颜色
            req.plateNumberColor = rsp.plateNumberColor
            //车辆车牌
            req.plateNumber = rsp.plateNumber
            //车辆关系
            req.ownFlag = rsp.ownFlag
            //车种
            req.vehicleFlag = rsp.vehicleFlag
            //道路运输许可证
            req.roadTransportPermitUrl = rsp.roadTransportPermitUrl
            //运营许可证
            req.triverPermitUrl = rsp.triverPermitUrl
            //挂车行驶证
            req.trailerNewUrl = rsp.trailerNewUrl
            //行驶证
            req.annualVehicleLicenseUrl = rsp.annualVehicleLicenseUrl
            //牵引车年审签章
            req.tractorVehicleLicenseUrl = rsp.tractorVehicleLicenseUrl
            //挂车签章
            req.trailerVehicleLicenseUrl = rsp.trailerVehicleLicenseUrl
            req.ownRelation = rsp.ownRelation
            req.proofPictureUrl1 = getImgs(rsp.affiliatedProofPicture)
            req.leaseProofPictureUrl = getImgs(rsp.leaseProofPicture)
            req.carPurchaseProofPictureUrl = getImgs(rsp.carPurchaseProofPicture)
            req.paymentProofPictureUrl = getImgs(rsp.paymentProofPicture)
            req.domesticRelationFlag = rsp.domesticRelationFlag
            req.domesticRelationUrl = getImgs(rsp.domesticRelationPicture)
            req.backup1 = rsp.backup1
            req.overloadPlateFrontUrl = rsp.overloadPlateFrontUrl
            req.overloadPlateBackUrl = rsp.overloadPlateBackUrl
            req.backup2 = rsp.backup2
            req.remark = rsp.remark
            req.transportPermissionLicenseUrl = rsp.transportPermissionLicenseUrl
            req.transportLicenseNo = rsp.transportLicenseNo
            req.electronicQualification = rsp.isElectronicQualification//是否开启道路运输经营许可证电子化
            req.electronicAnnualVehicleLicense = rsp.isElectronicAnnualVehicleLicense //是否开启行驶证电子化
            req.electronicTransportLicense = rsp.isElectronicTransportLicense//是否开启运营许可证电子化开关
            req.electronicTrailerVehicleLicense = rsp.isElectronicTrailerVehicleLicense//是否开启挂车行驶证信息电子化
            req.electronicTrailerTransportLicense = rsp.isElectronicTrailerTransportLicense//是否开启挂车运营证电子化

        }
    }


    /**
     * Summarises one picture list for the proof fragments. A picture with code "1", "2" or "3"
     * adds its riskAuditText plus a newline to the text and its image with a tinted background;
     * other pictures add an untinted image. A picture with an empty url adds no image, but a
     * flagged one still adds text. For example, [("2", "a", "blurry"), ("0", "b")] gives (true,
     * ([a tinted, b], "blurry\n")), and null gives (false, ([], "")).
     */
    private fun getRisk(list: ArrayList<VehicleDetailsBeanPicture>?): Pair<Boolean, Pair<List<EImage>, String>> {
        var riskAudited = false
        val desc = StringBuilder()
        val images = ArrayList<EImage>()
        list?.forEach {
            if (TextUtils.equals("1", it.riskAudit) || TextUtils.equals(
                    "2",
                    it.riskAudit
                ) || TextUtils.equals(
                    "3",
                    it.riskAudit
                )
            ) {
                desc.append(it.riskAuditText).append("\n")
                if (TextUtils.isEmpty(it.url).not()) {
                    images.add(EImage(imageId = it.url, bgColor = "#CCFFF3EF"))
                }
                riskAudited = true
            } else {
                if (TextUtils.isEmpty(it.url).not()) {
                    images.add(EImage(imageId = it.url))
                }
            }
        }
        return Pair(riskAudited, Pair(images, desc.toString()))
    }

    /**
     * Joins the non-empty URLs with commas and no trailing comma. For example, a, empty, b gives
     * "a,b". A null list, or one with no URLs, gives an empty string.
     */
    private fun getImgs(list: ArrayList<VehicleDetailsBeanPicture>?): String {
        val sb = StringBuilder()
        list?.let {
            val ls = ArrayList<VehicleDetailsBeanPicture>()
            it.forEach { d ->
                if (TextUtils.isEmpty(d.url).not()) {
                    ls.add(d)
                }
            }
            ls.forEachIndexed { index, d ->
                if (index == ls.size - 1)
                    sb.append(d.url)
                else {
                    sb.append(d.url)
                    sb.append(",")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Matches "1", "2" or "3"; null or any other string gives false.
     */
    private fun isTrue2or3(str: String?): Boolean {
        return TextUtils.equals("1", str) || TextUtils.equals(
            "2",
            str
        ) || TextUtils.equals("3", str)
    }

    /**
     * Matches only "2", "3", "4" or "6"; "1" gives false here.
     */
    private fun isTrue2or3or4or6(str: String?): Boolean {
        return TextUtils.equals("2", str) || TextUtils.equals(
            "3",
            str
        ) || TextUtils.equals("4", str) || TextUtils.equals("6", str)
    }


    @LiveDataMatch
    fun onUpdateCteVehicleSuccess(rspBase: BaseRsp<ResultData>) {
        RxBusEventManager.postEvent(CarOwnerUpdateVehicleEvent(true))
        CarOwnerAddcarSubmitSuccessActivity.start(this@BossVehicleRistActivity)
        AMainServer.getPluginServer().sendEventBusToRN(
            "event_certification_refresh", LinkedHashMap()
        )
        finish()
    }


    /**
     * Callback for the road-transport permit upload. The uploaded URL is sent to the licence OCR
     * check. Its result stores the licence number into req.transportLicenseNo and shows or hides
     * the operating-licence fragment captured as fileFragment.
     */
    fun createFileSuccessCallback(fileFragment: BossVehiclePapersFileFragment) =
        object : FileSuccessCallback {
            override fun onPost(fragment: BaseBossVehicleFragment<*>, url: String) {
                getViewModel()?.apply {
                    checkVehicleTransportLicenseOcr(ReqCheckVehicleTransportLicenseOcr(url)) { show, licenseNo ->
                        req.transportLicenseNo = licenseNo
                        fileFragment.showRootView(show)
                    }
                }


            }
        }

}
