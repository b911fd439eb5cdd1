/*
 * Shows a read-only, already-approved vehicle record as a vertical stack of fragments. start()
 * passes the vehicleId extra, and initData() asks BossVehicleModel to load that vehicle's details.
 * onVehicleDetail() turns the returned bean into an ordered list of section fragments (pick-oil,
 * vehicle info, papers, ownership, proof images, remarks). It then adds them to ly_content in one
 * transaction. getRisk() combines the risk-audit texts of the proof pictures into the flag and
 * message shown on the ownership proof sections.
 */
package com.zalravo.certification.boss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.databinding.BossVehiclePassInfoActivityBinding
import com.zalravo.certificate.perfect.VehiclePerfectActivityV2
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.ProveEnum
import com.zalravo.certification.boss.fragment.BossVehicleFileFragment
import com.zalravo.certification.boss.fragment.BossVehicleInfoFragment
import com.zalravo.certification.boss.fragment.BossVehiclePapersFileFragment
import com.zalravo.certification.boss.fragment.BossVehiclePickOilFragment
import com.zalravo.certification.boss.fragment.BossVehicleProprietaryFragment
import com.zalravo.certification.boss.fragment.BossVehicleRemarksFragment
import com.zalravo.certification.boss.fragment.PapersFileState
import com.zalravo.certification.boss.fragment.ProprietaryState
import com.zalravo.certification.boss.fragment.RemarksState
import com.zalravo.certification.boss.fragment.VehicleFileState
import com.zalravo.certification.boss.fragment.VehicleInfoState
import com.zalravo.certification.boss.fragment.VehiclePickOilState
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil

class BossVehicleInfoPassActivity: BaseActivity<BossVehicleModel>(){

    companion object {
        @JvmStatic
        fun start(context: Context?, vehicleId: String) {
            // The vehicleId extra key must match the one read back in initData().
            val intent = Intent(context, BossVehicleInfoPassActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            // A null context starts nothing, because the call is made only through the safe call.
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: BossVehiclePassInfoActivityBinding

    override fun getLayout(): Int {
        return R.layout.boss_vehicle_pass_info_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the existing view instead of inflating a new one. It uses the first child of
        // the content frame, so the layout from getLayout() must already be attached when this
        // runs.
        binding = BossVehiclePassInfoActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun initData() {
        // getStringExtra returns null if the extra is absent, and that null is passed on to
        // queryVehicleDetail unchanged.
        val vehicleId = intent.getStringExtra("vehicleId")
        getViewModel(BossVehicleModel::class.java).queryVehicleDetail(vehicleId)

    }

    @LiveDataMatch
    fun onVehicleDetail(rsp: VehicleDetailsBean?){
        // A null bean leaves the screen empty. Otherwise sections are collected in display order
        // and added together at the end.
        rsp?.let {
            // The order of additions to this list is the top-to-bottom order of the sections on
            // screen.
            val list = mutableListOf<Fragment>()
            // 下单验证和选油信息
            when(rsp.examineType){
                "", "0", "2", "3" -> {
                }
                else -> {
                    // The pick-oil section and the delete button exist only for examineType values
                    // other than "", "0", "2" and "3". orderPick is true for orderVerify "1" or
                    // "2", and a null or empty orderVerify is sent as "0". For example,
                    // orderVerify "2" gives orderPick true with value "2".
                    list.add(BossVehiclePickOilFragment.newInstance(
                        VehiclePickOilState(
                            vehicleId = rsp.vehicleId,
                            orderPick = TextUtils.equals(rsp.orderVerify,"1") || TextUtils.equals(rsp.orderVerify,"2"),
                            selectOil = TextUtils.equals(rsp.selectOil,"1"),
                            orderVerifyValue = if (rsp.orderVerify.isNullOrEmpty()) "0" else rsp.orderVerify
                        )
                    ))
                    // 删除车辆按钮
                    binding.appToolber.tvRight.setOnClickListener {
                        // The right toolbar button gets a handler only in this branch. For the
                        // excluded examine types, tapping it does nothing from this screen.
                        showDialog(DialogBuilder().setTitle("温馨提示").setMessageGravity("确定要删除该车辆吗",Gravity.CENTER).setOkListener{dialog,_ ->
                            dialog.dismiss()
                            // The dialog is dismissed before the delete is requested. The view
                            // model receives this activity along with the vehicle's id and plate
                            // number.
                            getViewModel(BossVehicleModel::class.java)?.deleteVehicleInfo(this,rsp.vehicleId,rsp.plateNumber)
                        })
                    }
                }
            }
            // 车辆信息
            list.add(BossVehicleInfoFragment().apply { mStates = VehicleInfoState(
                TextUtils.equals("2",rsp.vehicleFlag),
                TextUtils.equals("1",rsp.backup1),
                TextUtils.equals("1",rsp.backup2),
                rsp.plateNumberColor,
                rsp.plateNumber,
                false
            )})
            // 车辆证件
            if (!rsp.triverPermitUrl.isNullOrEmpty()){
                 // A vehicleFlag of "2" selects TRIVERPERMIT2, and any other value selects
                 // TRIVERPERMIT. Every papers section here is built with edit = false.
                 list.add(BossVehiclePapersFileFragment().apply { mStates = PapersFileState(
                    if (rsp.vehicleFlag == "2") PapersEnum.TRIVERPERMIT2 else PapersEnum.TRIVERPERMIT,
                     isTakePhote = Constant.isTakePhote(),
                     fileUrl = rsp.triverPermitUrl,
                     edit = false
                )})
            }
            // Each paper section is added only when its URL is non-null and non-empty, so a
            // missing document leaves no empty placeholder.
            if (!rsp.annualVehicleLicenseUrl.isNullOrEmpty()){
                list.add(BossVehiclePapersFileFragment().apply { mStates = PapersFileState(
                     PapersEnum.TRIVERPERMIT11,
                     isTakePhote = Constant.isTakePhote(),
                     fileUrl = rsp.annualVehicleLicenseUrl,
                     edit = false
                )})
            }
            if (!rsp.tractorVehicleLicenseUrl.isNullOrEmpty()) {
                 list.add(BossVehiclePapersFileFragment().apply { mStates = PapersFileState(
                     PapersEnum.TRIVERPERMIT21,
                     isTakePhote = Constant.isTakePhote(),
                     fileUrl = rsp.tractorVehicleLicenseUrl,
                     edit = false
                 )})
            }
            if (!rsp.roadTransportPermitUrl.isNullOrEmpty()) {
                // The paper type depends on vehicleFlag: "2" gives ROADTRANSPORTPERMIT, and
                // anything else gives ROADTRANSPORTPERMIT2.
                list.add(BossVehiclePapersFileFragment().apply { mStates = PapersFileState(
                    if (it.vehicleFlag == "2") PapersEnum.ROADTRANSPORTPERMIT else PapersEnum.ROADTRANSPORTPERMIT2,
                    fileUrl = rsp.roadTransportPermitUrl,
                    edit = false
                )})
            }
            if (!rsp.trailerNewUrl.isNullOrEmpty()) {
                list.add(BossVehiclePapersFileFragment().apply { mStates = PapersFileState(
                    PapersEnum.TRAILER,
                    isTakePhote = Constant.isTakePhote(),
                    fileUrl = rsp.trailerNewUrl,
                    edit = false
                )})
            }
            // This trailer license section uses the same TRAILER type as the section above. When
            // both URLs are present, two TRAILER sections appear.
            if (!rsp.trailerVehicleLicenseUrl.isNullOrEmpty()) {
                list.add(BossVehiclePapersFileFragment().apply { mStates = PapersFileState(
                    PapersEnum.TRAILER,
                    isTakePhote = Constant.isTakePhote(),
                    fileUrl = rsp.trailerVehicleLicenseUrl,
                    edit = false
                )})
            }
            // The temporary plate section needs both the front and back URLs. If only one is
            // present, the section is skipped.
            if (!rsp.overloadPlateFrontUrl.isNullOrEmpty() && !rsp.overloadPlateBackUrl.isNullOrEmpty()) {
                list.add(BossVehiclePapersFileFragment().apply { mStates = PapersFileState(
                    PapersEnum.TEMPORARY,
                    fileUrl = rsp.overloadPlateFrontUrl,
                    fileUrl2 = rsp.overloadPlateBackUrl,
                    edit = false
                )})
            }
            // 车辆权属
            list.add(BossVehicleProprietaryFragment().apply { mStates = ProprietaryState(
                TextUtils.equals("0", rsp.ownFlag),
                rsp.ownRelation,
                false,
                overLoad = StringUtil.isTrue(rsp.backup2),
                checkSelfRealtion = StringUtil.isTrue(rsp.domesticRelationFlag)
            )})
            // 附加证明
            val proof = rsp.affiliatedProofPicture.filter { it.url.isNotEmpty() }
            // Affiliation proof is shown only when ownRelation is "1". Pictures with an empty url
            // were already filtered out, so an all-empty list adds nothing.
            if (proof.isNotEmpty() && TextUtils.equals("1",rsp.ownRelation)){
                // The first value of the pair becomes signColor and the second becomes the toast
                // text for this section.
                val risk = getRisk(proof)
                list.add(BossVehicleFileFragment().apply { mStates = VehicleFileState(
                    ProveEnum.BOSS_PROOF,
                    false,
                    imgs = proof.map {
                        // A picture flagged by riskAudit gets a tinted background and its audit
                        // text as the error message. Unflagged pictures show the plain image only.
                        if (StringUtil.isTrue(it.riskAudit)) {
                            EImage(
                                imageId = it.url,
                                bgColor = "#CCFFF3EF",
                                errMsg = it.riskAuditText!!
                            )
                        } else {
                            EImage(
                                imageId = it.url
                            )
                        }
                    },
                    onClick = Runnable { VehiclePerfectActivityV2.start(this@BossVehicleInfoPassActivity, rsp.vehicleId, rsp.ownRelation) },
                    signColor = risk.first,
                    toast = risk.second
                )
                })
            }
            // 附加证明
            val proofLease = rsp.leaseProofPicture.filter { it.url.isNotEmpty() }
            // Lease proof mirrors the affiliation proof block above, but it is shown only when
            // ownRelation is "2".
            if (proofLease.isNotEmpty() && TextUtils.equals("2",rsp.ownRelation)){
                val risk = getRisk(proofLease)
                list.add(BossVehicleFileFragment().apply { mStates = VehicleFileState(
                    ProveEnum.BOSS_LEASEPROOF,
                    false,
                    imgs = proofLease.map {
                        if (StringUtil.isTrue(it.riskAudit)) {
                            EImage(
                                imageId = it.url,
                                bgColor = "#CCFFF3EF",
                                errMsg = it.riskAuditText!!
                            )
                        } else {
                            EImage(
                                imageId = it.url
                            )
                        }
                    },
                    onClick = Runnable { VehiclePerfectActivityV2.start(this@BossVehicleInfoPassActivity, rsp.vehicleId, rsp.ownRelation) },
                    signColor = risk.first,
                    toast = risk.second
                )})
            }
            // Purchase proof has no ownRelation condition. It shows whenever at least one picture
            // has a non-empty url, and it carries no risk marking.
            val proofPurchase = rsp.carPurchaseProofPicture.filter { it.url.isNotEmpty() }
            if (proofPurchase.isNotEmpty()) {
                list.add(BossVehicleFileFragment().apply { mStates = VehicleFileState(
                    ProveEnum.BOSS_CARPURCHASEPROO,
                    false,
                    imgs = proofPurchase.map { EImage(
                        imageId = it.url
                    )},
                )})
            }
            // Payment proof follows the same rule as purchase proof: at least one non-empty url,
            // with no risk marking.
            val proofPayment = rsp.paymentProofPicture.filter { it.url.isNotEmpty() }
            if (proofPayment.isNotEmpty()) {
                list.add(BossVehicleFileFragment().apply { mStates = VehicleFileState(
                    ProveEnum.BOSS_PAYMENTPROOF,
                    false,
                    imgs = proofPayment.map { EImage(
                        imageId = it.url
                    )},
                )})
            }
            val proofDomestic = rsp.domesticRelationPicture.filter { it.url.isNotEmpty() }
            // Domestic relation pictures are shown only when domesticRelationFlag passes
            // StringUtil.isTrue, the same flag given to the ownership section as
            // checkSelfRealtion.
            if (proofDomestic.isNotEmpty() && StringUtil.isTrue(rsp.domesticRelationFlag)) {
                list.add(BossVehicleFileFragment().apply { mStates = VehicleFileState(
                    ProveEnum.BOSS_SELFREALTION,
                    false,
                    imgs = proofDomestic.map { EImage(
                        imageId = it.url
                    )},
                )})
            }
            // The remarks section is always added, and always last, even when the remark is empty.
            list.add(BossVehicleRemarksFragment().apply {
                mStates = RemarksState(
                    rsp.remark,
                    false
                )
            })
            // All sections are added in one transaction in list order. Each call adds its
            // fragments without removing any already in ly_content.
            supportFragmentManager.beginTransaction().apply {
                list.forEach { this.add(R.id.ly_content,it) }
            }.commit()
        }
    }



    /**
     * Returns true when any picture has riskAudit "1" or "2". The text joins each such picture's
     * riskAuditText, each followed by a newline. For example, pictures with riskAudit "1"/"A" and
     * "0"/"B" give Pair(true, "A\n"). An empty list gives Pair(false, "").
     */
    private fun getRisk(list: List<VehicleDetailsBeanPicture>): Pair<Boolean,String> {
        val sb = StringBuilder()
        var boolean = false
        // Pictures with an empty url are skipped here as well, so the result holds no matter what
        // list is passed in.
        list.filter { it.url.isNotEmpty() }.forEach {
            if (TextUtils.equals("1",it.riskAudit) || TextUtils.equals("2",it.riskAudit)){
                // riskAuditText is appended as it is. A null text is written into the message
                // through StringBuilder's handling of a null String.
                sb.append(it.riskAuditText).append("\n")
                boolean = true
            }
        }
        return Pair(boolean, sb.toString())
    }

}
