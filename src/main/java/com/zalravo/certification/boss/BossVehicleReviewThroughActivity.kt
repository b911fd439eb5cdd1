/*
 * Shows one vehicle's approved record as a stack of display fragments, and lets the user delete
 * the vehicle from the toolbar. The static start method passes the vehicleId and expireFlag
 * extras. initData asks BossVehicleModel for the detail record, and onVehicleDetail stores it in
 * mDetails and builds the fragments from it. The delete click reads mDetails, so it does nothing
 * until details have arrived. The other @LiveDataMatch handlers react to later view-model results:
 * an expiry update leaves the screen, a sublease check shows or hides tv_sublet, and a sublet
 * result opens a screen or a dialog.
 */
package com.zalravo.certification.boss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerAddcarSubmitSuccessActivity
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerUpdateAttributeEvent
import com.zalravo.certificate.vehiclemanage.carowner.sublease.CarOwnerVehicleSubletActivity
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReceptionSublease
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.SubleaseVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.wight.CarOwnerSubletDialog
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
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.widget.AppToolber

class BossVehicleReviewThroughActivity : BaseActivity<BossVehicleModel>() {

    /**
     * Read from the intent on first access. It is null if the activity was started without the
     * extra, and it is used for the detail query and the sublet screen.
     */
    val vehicleId: String? by lazy { intent.getStringExtra("vehicleId") }
    /**
     * Only the exact value "1" shows the expiry notice. TextUtils.equals accepts null, so a
     * missing extra simply hides tv_expire.
     */
    val expireFlag: String? by lazy { intent.getStringExtra("expireFlag") }
    /**
     * Stays null until onVehicleDetail runs. A null response also clears it back to null, which
     * turns the delete button into a no-op again.
     */
    var mDetails: VehicleDetailsBean? = null

    override fun getLayout() = R.layout.boss_vehicle_review_through_info_activity

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_expire).visibility =
            if (TextUtils.equals(expireFlag, "1")) View.VISIBLE else View.GONE
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            // Guards against a click that comes before the detail query has answered.
            val details = mDetails ?: return@setRightOnClickListener
            showDialog(
                DialogBuilder()
                    .setTitle("温馨提示")
                    .setMessageGravity("确定要删除该车辆吗", Gravity.CENTER)
                    .setOkListener { dialog, which ->
                        dialog.dismiss()
                        // Deletes by the vehicleId inside the loaded details, not the intent
                        // extra, and passes the plate number with it.
                        getViewModel(BossVehicleModel::class.java)
                            ?.deleteVehicleInfo(this@BossVehicleReviewThroughActivity, details.vehicleId, details.plateNumber)
                    })
        }
    }

    override fun initData() {
        // The result comes back through onVehicleDetail.
        getViewModel(BossVehicleModel::class.java)?.queryVehicleDetail(vehicleId)
    }

    @LiveDataMatch
    fun onVehicleDetail(rsp: VehicleDetailsBean?) {
        // The value is stored before the null check, so a null response wipes out any earlier
        // details.
        mDetails = rsp
        if (rsp == null) return
        // The order of this list is the order on screen, because the fragments are added one by
        // one in a single transaction below.
        val list: MutableList<Fragment> = mutableListOf()
        // The second flag is true when orderVerify is "1" or "2". The fourth flag needs both
        // examineType "1" and examineNewType "4". For orderVerifyValue, null or empty becomes "0",
        // so null gives "0" while "2" stays "2".
        list.add(BossVehiclePickOilFragment.newInstance(
            VehiclePickOilState(
                mDetails!!.vehicleId,
                TextUtils.equals(mDetails!!.orderVerify, "1") || TextUtils.equals(mDetails!!.orderVerify, "2"),
                TextUtils.equals(mDetails!!.selectOil, "1"),
                TextUtils.equals(mDetails!!.examineType, "1") && TextUtils.equals(mDetails!!.examineNewType, "4"),
                orderVerifyValue = if (mDetails!!.orderVerify.isNullOrEmpty()) "0" else mDetails!!.orderVerify)
        ))

        //车辆信息
        list.add(BossVehicleInfoFragment().apply {
            // Each flag is true only for an exact string: vehicleFlag "2", backup1 "1", backup2
            // "1". The last argument is passed by position as false.
            mStates = VehicleInfoState(
                vehicleFlag = TextUtils.equals("2", mDetails!!.vehicleFlag),
                temporary = TextUtils.equals("1", mDetails!!.backup1),
                weightThan = TextUtils.equals("1", mDetails!!.backup2),
                plateColor = mDetails!!.plateNumberColor,
                plateNumber = mDetails!!.plateNumber,
                false
            )
        })
        //行驶证
        if (!TextUtils.isEmpty(mDetails?.triverPermitUrl)) {
            // The license type depends on vehicleFlag. "2" selects TRIVERPERMIT2, and anything
            // else, null included, selects TRIVERPERMIT. There is no second image, so an empty
            // string is passed.
            list.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(
                    if (mDetails!!.vehicleFlag == "2") PapersEnum.TRIVERPERMIT2 else PapersEnum.TRIVERPERMIT,
                    false, false, false,
                    mDetails!!.triverPermitUrl, "",
                    false
                )
            })
        }
        //汽车年检
        if (!TextUtils.isEmpty(mDetails?.annualVehicleLicenseUrl)) {
            // Added only when the annual inspection image URL is non-empty.
            list.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(
                    PapersEnum.TRIVERPERMIT11,
                    false, false, false,
                    mDetails!!.annualVehicleLicenseUrl, "",
                    false
                )
            })
        }
        //牵引车行驶证
        if (!TextUtils.isEmpty(mDetails?.tractorVehicleLicenseUrl)) {
            // Added only when the tractor license image URL is non-empty.
            list.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(
                    PapersEnum.TRIVERPERMIT21,
                    false, false, false,
                    mDetails!!.tractorVehicleLicenseUrl, "",
                    false
                )
            })
        }
        //运营证
        if (!TextUtils.isEmpty(mDetails?.roadTransportPermitUrl)) {
            list.add(BossVehiclePapersFileFragment().apply {
                // vehicleFlag "2" selects ROADTRANSPORTPERMIT, and any other value selects
                // ROADTRANSPORTPERMIT2.
                mStates = PapersFileState(
                    if (mDetails!!.vehicleFlag == "2") PapersEnum.ROADTRANSPORTPERMIT else PapersEnum.ROADTRANSPORTPERMIT2,
                    false, false, false,
                    mDetails!!.roadTransportPermitUrl, "",
                    false
                )
            })
            // This block sits inside the transport-permit branch, so it can only appear after that
            // fragment. It needs all of these: a permission license URL, an empty license number,
            // and transportPermissionRiskAudit equal to "1".
            if (!TextUtils.isEmpty(mDetails!!.transportPermissionLicenseUrl) && TextUtils.isEmpty(mDetails!!.transportLicenseNo) && TextUtils.equals("1", mDetails!!.transportPermissionRiskAudit)) {
                //道路运输许可证
                list.add(BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        PapersEnum.ROADTRANSPORTPERMITLICENSE,
                        false, false, false,
                        mDetails!!.transportPermissionLicenseUrl, "",
                        false
                    )
                })
            }
        }
        //挂车行驶证主页
        if (!TextUtils.isEmpty(mDetails?.trailerNewUrl)) {
            // Main page of the trailer license. It is independent of the other trailer page below.
            list.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(
                    PapersEnum.TRAILER,
                    false, false, false,
                    mDetails!!.trailerNewUrl, "",
                    false
                )
            })
        }
        //挂车行驶证副页
        if (!TextUtils.isEmpty(mDetails?.trailerVehicleLicenseUrl)) {
            // Secondary page of the trailer license, added on its own URL.
            list.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(
                    PapersEnum.TRAILER1,
                    false, false, false,
                    mDetails!!.trailerVehicleLicenseUrl, "",
                    false
                )
            })
        }
        //临时车牌
        if (!TextUtils.isEmpty(mDetails?.overloadPlateFrontUrl) &&
            !TextUtils.isEmpty(mDetails?.overloadPlateBackUrl)) {
            // Both the front and back URLs must be present. If only one exists, the temporary
            // plate is not shown at all.
            list.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(
                    PapersEnum.TEMPORARY,
                    false, false, false,
                    mDetails!!.overloadPlateFrontUrl,
                    mDetails!!.overloadPlateBackUrl,
                    false
                )
            })
        }
        //所有权
        list.add(BossVehicleProprietaryFragment().apply {
            // proprietary is true only when ownFlag is "0". The other flags come straight from the
            // detail fields.
            mStates = ProprietaryState(
                proprietary = TextUtils.equals("0", mDetails?.ownFlag),
                ownRelation = mDetails!!.ownRelation,
                edit = false,
                overLoad = mDetails!!.backup2.isTrue(),
                checkSelfRealtion = mDetails!!.domesticRelationFlag.isTrue(),
                editSelfRealtion = false
            )
        })
        //挂靠证明
        val pictures = mDetails!!.affiliatedProofPicture.filter { it.url.isNotEmpty() }
        // Entries with empty URLs are dropped first. The affiliation proof appears only when at
        // least one image remains and ownRelation is "1".
        if (pictures.isNotEmpty() && TextUtils.equals("1", mDetails?.ownRelation)) {
            list.add(BossVehicleFileFragment().apply {
                mStates = VehicleFileState(
                    ProveEnum.BOSS_PROOF,
                    false,
                    imgs = pictures.map { EImage(imageId = it.url) }
                )
            })
        }
        //租赁凭证
        val leaseProofPicture = mDetails!!.leaseProofPicture.filter { it.url.isNotEmpty() }
        // The lease proof appears when at least one non-empty image remains and ownRelation is
        // "2".
        if (leaseProofPicture.isNotEmpty() && TextUtils.equals("2", mDetails?.ownRelation) && TextUtils.equals("2", mDetails?.ownRelation)) {
            list.add(BossVehicleFileFragment().apply {
                mStates = VehicleFileState(
                    ProveEnum.BOSS_LEASEPROOF,
                    false,
                    imgs = leaseProofPicture.map { EImage(imageId = it.url) }
                )
            })
        }
        //购车凭证
        val carPurchaseProofPicture = mDetails!!.carPurchaseProofPicture.filter { it.url.isNotEmpty() }
        // Unlike the two proofs above, the purchase proof has no ownRelation condition. Any
        // non-empty image is enough.
        if (carPurchaseProofPicture.isNotEmpty()) {
            list.add(BossVehicleFileFragment().apply {
                mStates = VehicleFileState(
                    ProveEnum.BOSS_CARPURCHASEPROO,
                    false,
                    imgs = carPurchaseProofPicture.map { EImage(imageId = it.url) }
                )
            })
        }
        //缴费凭证
        val paymentProofPicture = mDetails!!.paymentProofPicture.filter { it.url.isNotEmpty() }
        // Payment proof follows the same rule: shown whenever a non-empty image remains.
        if (paymentProofPicture.isNotEmpty()) {
            list.add(BossVehicleFileFragment().apply {
                mStates = VehicleFileState(
                    ProveEnum.BOSS_PAYMENTPROOF,
                    false,
                    imgs = paymentProofPicture.map { EImage(imageId = it.url) }
                )
            })
        }
        //自缴税关系证明
        val domesticRelationPicture = mDetails!!.domesticRelationPicture.filter { it.url.isNotEmpty() }
        // The flag must also be true, so images alone do not show this proof.
        if (domesticRelationPicture.isNotEmpty() && mDetails?.domesticRelationFlag.isTrue()) {
            list.add(BossVehicleFileFragment().apply {
                mStates = VehicleFileState(
                    ProveEnum.BOSS_SELFREALTION,
                    false,
                    imgs = domesticRelationPicture.map { EImage(imageId = it.url) }
                )
            })
        }
        //备注信息
        list.add(BossVehicleRemarksFragment().apply {
            // The remarks fragment is always added, even when remark is empty.
            mStates = RemarksState(mDetails!!.remark, false)
        })
        // All collected fragments go into ly_content in list order. commit schedules the
        // transaction rather than running it immediately.
        val beginTransaction = supportFragmentManager.beginTransaction()
        list.forEach { beginTransaction.add(R.id.ly_content, it) }
        beginTransaction.commit()
    }

    @LiveDataMatch
    fun onUpdateExpireVehicleSuccess(rspBase: BaseRsp<ResultData>) {
        // The event is posted before the success screen opens. finish then takes this screen off
        // the back stack.
        postEvent(CarOwnerUpdateAttributeEvent(true))
        CarOwnerAddcarSubmitSuccessActivity.start(this)
        finish()
    }

    @LiveDataMatch
    fun OnReqReceptionSublease(data: ReceptionSublease) {
        // The boolean rootData alone decides whether the sublet entry is visible.
        if (data.rootData) {
            findViewById<TextView>(R.id.tv_sublet).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_sublet).visibility = View.GONE
        }
    }

    @LiveDataMatch
    fun onSubletVehicleSuccess(data: SubleaseVehicle) {
        // A null or empty rootData opens the sublet screen, with owner, plate and id each
        // defaulting to "" when null. Any other value shows the sublet dialog instead.
        if(TextUtils.isEmpty(data.rootData)){
            CarOwnerVehicleSubletActivity.start(this,mDetails?.vehicleOwner?:"",mDetails?.plateNumber?:"",vehicleId?:"")
        }else{
            CarOwnerSubletDialog.instance().show(this)
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context?, vehicleId: String, expireFlag: String) {
            context?.startActivity(
                Intent(context, BossVehicleReviewThroughActivity::class.java)
                    .putExtra("vehicleId", vehicleId)
                    .putExtra("expireFlag", expireFlag))
        }
    }
}
