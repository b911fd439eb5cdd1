/*
 * Shows a read-only review of one vehicle's certification data. start() puts the id in the
 * "vehicleId" extra, initData passes it to CysVehicleModel.queryVehicleDetail, and the reply
 * reaches onQueryVehicleDetail. That handler builds an ordered list of fragments: vehicle info,
 * then document-file fragments chosen by vehicleFlag, backup1, backup2 and isRefrigeratedTruck,
 * then the proprietary section, optional affiliation-proof images, and remarks. Each fragment gets
 * its mStates before being added, and all are added to ly_content in one transaction.
 */
package com.zalravo.certification.cys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.cys.fragment.CysBaseVehicleFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleInfoFragment
import com.zalravo.certification.cys.fragment.CysBaseVehiclePapersFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleProprietaryFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleRemarksFragment
import com.zalravo.certification.cys.fragment.PapersFileState
import com.zalravo.certification.cys.fragment.ProprietaryState
import com.zalravo.certification.cys.fragment.RemarksState
import com.zalravo.certification.cys.fragment.VehicleFileState
import com.zalravo.certification.cys.fragment.VehicleInfoState
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil

class CysVehicleAuditingActivity: BaseActivity<CysVehicleModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?, vehicleId: String) {
            val intent = Intent(context, CysVehicleAuditingActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            // With a null context the Intent is still built but nothing is started, because of the
            // safe call.
            context?.startActivity(intent)
        }
    }
    override fun getLayout(): Int {
        return R.layout.cys_vehicle_info_activity
    }

    override fun initData() {
        val vehicleId = intent.getStringExtra("vehicleId")
        // start() always sets this extra, but an Intent that arrives without it makes the !! throw
        // NullPointerException here.
        getViewModel(CysVehicleModel::class.java).queryVehicleDetail(vehicleId!!)
    }

    override fun bindView(savedInstanceState: Bundle?) {
    }

    @LiveDataMatch
    fun onQueryVehicleDetail(rsp: VehicleDetailsBean?) {
        rsp?.let {
            val listFragment: MutableList<Fragment> = arrayListOf()
            val cysBaseVehicleInfoFragment = CysBaseVehicleInfoFragment()
            // Each flag comes from TextUtils.equals, which returns false for a null field.
            // isRefrigeratedTruck is read twice: positionally as equals "1", and as the named
            // argument through StringUtil.isTrue.
            cysBaseVehicleInfoFragment.mStates = VehicleInfoState(
                TextUtils.equals("1", it.isRefrigeratedTruck),
                TextUtils.equals("2", it.vehicleFlag),
                TextUtils.equals("1", it.backup1),
                TextUtils.equals("1", it.backup2),
                it.plateNumberColor,
                it.plateNumber,
                edit = false,
                isRefrigeratedTruck = StringUtil.isTrue(it.isRefrigeratedTruck)
            )
            listFragment.add(cysBaseVehicleInfoFragment)

            // Only vehicleFlag "2" takes this branch; any other value, including null, uses the
            // else branch below. Example: vehicleFlag "2", backup1 "1", refrigerated, ownFlag "1"
            // gives ten fragments: info, TRIVERPERMIT2, TRIVERPERMIT11, ROADTRANSPORTPERMIT,
            // TEMPORARY, PAPERSROADTRANSPORTPERMIT2, CHILL2, CHILL3, proprietary, remarks.
            if (TextUtils.equals("2", it.vehicleFlag)) {

                val triverPermitFragment = CysBaseVehiclePapersFileFragment()
                triverPermitFragment.mStates = PapersFileState(
                    PapersEnum.TRIVERPERMIT2,
                    signColor = false,
                    fileUrl = it.triverPermitUrl
                )
                listFragment.add(triverPermitFragment)

                //轮挂车行驶证
                val annualLicenseFragment = CysBaseVehiclePapersFileFragment()
                annualLicenseFragment.mStates = PapersFileState(
                    PapersEnum.TRIVERPERMIT11,
                    signColor = false,
                    fileUrl = it.annualVehicleLicenseUrl
                )
                listFragment.add(annualLicenseFragment)

                //运输证图片
                val roadTransportPermitFragment = CysBaseVehiclePapersFileFragment()
                // In this branch the road transport permit is always added; the else branch adds
                // it only when backup2 is "1".
                roadTransportPermitFragment.mStates = PapersFileState(
                    PapersEnum.ROADTRANSPORTPERMIT,
                    signColor = false,
                    fileUrl = it.roadTransportPermitUrl
                )
                listFragment.add(roadTransportPermitFragment)

                // backup1 "1" adds one TEMPORARY fragment that carries both overload plate images
                // (front and back). Any other value adds the two TRAILER fragments instead.
                if (TextUtils.equals("1", it.backup1)) {
                    val temporaryFragment = CysBaseVehiclePapersFileFragment()
                    temporaryFragment.mStates = PapersFileState(
                        PapersEnum.TEMPORARY,
                        signColor = false,
                        fileUrl = it.overloadPlateFrontUrl,
                        fileUrl2 = it.overloadPlateBackUrl
                    )
                    listFragment.add(temporaryFragment)
                } else {
                    //挂车行驶证正本
                    val trailerFragment = CysBaseVehiclePapersFileFragment()
                    trailerFragment.mStates = PapersFileState(
                        PapersEnum.TRAILER,
                        signColor = false,
                        fileUrl = it.trailerNewUrl
                    )
                    listFragment.add(trailerFragment)

                    //挂车登记证书图片
                    val trailerAnnualLicenseFragment = CysBaseVehiclePapersFileFragment()
                    trailerAnnualLicenseFragment.mStates = PapersFileState(
                        PapersEnum.TRAILER1,
                        signColor = false,
                        fileUrl = it.trailerVehicleLicenseUrl
                    )
                    listFragment.add(trailerAnnualLicenseFragment)
                }

                // Refrigerated vehicles in this branch get three extra fragments, using
                // PAPERSROADTRANSPORTPERMIT2, CHILL2 and CHILL3. The else branch adds only CHILL.
                if (StringUtil.isTrue(it.isRefrigeratedTruck)){
                    //挂车运输图片
                    val trailerTransportFragment = CysBaseVehiclePapersFileFragment()
                    trailerTransportFragment.mStates = PapersFileState(
                        PapersEnum.PAPERSROADTRANSPORTPERMIT2,
                        signColor = false,
                        fileUrl = it.trailerTransportLicenseUrl
                    )
                    listFragment.add(trailerTransportFragment)


                    //冷藏车 合格证图片
                    val chill2 = CysBaseVehiclePapersFileFragment()
                    chill2.mStates = PapersFileState(
                        PapersEnum.CHILL2,
                        signColor = false,
                        fileUrl = it.refrigeratedTruckUrl1
                    )
                    listFragment.add(chill2)


                    //冷藏车 车辆技术等级评定证书
                    val chill3 = CysBaseVehiclePapersFileFragment()
                    chill3.mStates = PapersFileState(
                        PapersEnum.CHILL3,
                        signColor = false,
                        fileUrl = it.refrigeratedTruckUrl2
                    )
                    listFragment.add(chill3)

                }

            } else {
                // Example for this branch: vehicleFlag null, backup2 "0", not refrigerated,
                // ownFlag "1" gives five fragments: info, TRIVERPERMIT, TRIVERPERMIT11,
                // proprietary, remarks.
                val triverPermitFragment = CysBaseVehiclePapersFileFragment()
                triverPermitFragment.mStates = PapersFileState(
                    PapersEnum.TRIVERPERMIT,
                    signColor = false,
                    fileUrl = it.triverPermitUrl
                )
                listFragment.add(triverPermitFragment)

                val annualLicenseFragment = CysBaseVehiclePapersFileFragment()
                annualLicenseFragment.mStates = PapersFileState(
                    PapersEnum.TRIVERPERMIT11,
                    signColor = false,
                    fileUrl = it.annualVehicleLicenseUrl
                )
                listFragment.add(annualLicenseFragment)

                if (TextUtils.equals("1", it.backup2)) {
                    val roadTransportPermitFragment = CysBaseVehiclePapersFileFragment()
                    roadTransportPermitFragment.mStates = PapersFileState(
                        PapersEnum.ROADTRANSPORTPERMIT,
                        signColor = false,
                        fileUrl = it.roadTransportPermitUrl
                    )
                    listFragment.add(roadTransportPermitFragment)

                }

                if (StringUtil.isTrue(it.isRefrigeratedTruck)){

                    //冷藏车 合格证图片
                    val chillFragment = CysBaseVehiclePapersFileFragment()
                    chillFragment.mStates = PapersFileState(
                        PapersEnum.CHILL,
                        signColor = false,
                        fileUrl = it.refrigeratedTruckUrl1
                    )
                    listFragment.add(chillFragment)

                }
            }
            val proprietaryFragment = CysBaseVehicleProprietaryFragment()
                proprietaryFragment.mStates = ProprietaryState(
                TextUtils.equals("0", it.ownFlag),
                false,
                StringUtil.isTrue(it.backup2)
            )
            listFragment.add(proprietaryFragment)

            if (TextUtils.equals("0", it.ownFlag)) {
                val cysBaseVehicleFileFragment = CysBaseVehicleFileFragment()
                // Entries with a null or empty url are dropped; inside these lambdas it is each
                // picture, not the response. Example: three pictures with one empty url give two
                // EImage items.
                val listImg =
                    it.affiliatedProofPicture.filter { !TextUtils.isEmpty(it.url) }.map {
                        EImage(imageId = it.url)
                    }.toMutableList()
                cysBaseVehicleFileFragment.mStates = VehicleFileState(
                    edit = false,
                    imgs = listImg
                )
                listFragment.add(cysBaseVehicleFileFragment)
            }
            val cysBaseVehicleRemarksFragment = CysBaseVehicleRemarksFragment()
            cysBaseVehicleRemarksFragment.mStates = RemarksState(
                it.remark,
                false
            )
            listFragment.add(cysBaseVehicleRemarksFragment)
            //加载fragment
            val transaction = supportFragmentManager.beginTransaction()
            // Fragments go into the same container in list order, so their on-screen order is the
            // order built above.
            for (item in listFragment) {
                transaction.add(R.id.ly_content, item)
            }
            // Nothing is removed first, so each response delivered here appends another full set
            // of fragments.
            transaction.commit()

        }
    }
}
