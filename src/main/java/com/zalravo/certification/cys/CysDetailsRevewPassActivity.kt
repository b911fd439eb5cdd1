/*
 * Shows a read-only details page for a vehicle whose certification passed, built as a stack of
 * section fragments. start puts vehicleId and expireFlag into the launching Intent. initData
 * passes vehicleId to CysVehicleModel.queryVehicleDetail, and onQueryVehicleDetail turns the
 * returned VehicleDetailsBean into a list of fragments, each given a state object before being
 * added to one container. expireFlag is used in two places: bindView uses it to show a dismissible
 * tv_expire notice, and the attachment-proof section uses it to turn on editing and a click that
 * opens VehiclePerfectActivityV1. Which paper sections appear depends on vehicleFlag, backup1,
 * backup2, isRefrigeratedTruck and ownFlag.
 */
package com.zalravo.certification.cys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.perfect.VehiclePerfectActivityV1
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.wight.CarFrozenToastView
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.cys.fragment.CysBaseVehicleFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleInfoFragment
import com.zalravo.certification.cys.fragment.CysBaseVehiclePapersFileFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleProprietaryFragment
import com.zalravo.certification.cys.fragment.CysBaseVehicleRemarksFragment
import com.zalravo.certification.cys.fragment.CysVehiclePickFragment
import com.zalravo.certification.cys.fragment.PapersFileState
import com.zalravo.certification.cys.fragment.ProprietaryState
import com.zalravo.certification.cys.fragment.RemarksState
import com.zalravo.certification.cys.fragment.VehicleFileState
import com.zalravo.certification.cys.fragment.VehicleInfoState
import com.zalravo.certification.cys.fragment.VehiclePickState
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil

/**
 * The overridden getLayout, bindView and initData come from BaseActivity, which is typed here on
 * CysVehicleModel.
 */
class CysDetailsRevewPassActivity : BaseActivity<CysVehicleModel>() {
    companion object {
        /**
         * Both extras are read back by these exact keys, "vehicleId" in initData and "expireFlag"
         * in the lazy property, so renaming a key on only one side breaks the page. With a null
         * context the Intent is built but no activity starts.
         */
        @JvmStatic
        fun start(context: Context?, vehicleId: String, expireFlag: String?) {
            val intent = Intent(context, CysDetailsRevewPassActivity::class.java)
            intent.putExtra("vehicleId", vehicleId)
            intent.putExtra("expireFlag", expireFlag)
            context?.startActivity(intent)
        }
    }

    /**
     * Read on first access, when the activity's intent is available. A null extra never equals
     * "1", so every expireFlag check then takes its false branch.
     */
    val expireFlag: String? by lazy {
        intent.getStringExtra("expireFlag")
    }

    override fun getLayout(): Int {
        return R.layout.cys_vehicle_pass_info_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Only the exact string "1" shows the expiry notice. Any other value, including null,
        // leaves tv_expire as the layout defines it.
        if (TextUtils.equals("1", expireFlag)) {
            findViewById<TextView>(R.id.tv_expire).visibility = View.VISIBLE
            // Tapping the notice sets it to GONE, so it also stops taking layout space.
            findViewById<TextView>(R.id.tv_expire).setOnClickListener {
                findViewById<TextView>(R.id.tv_expire).visibility = View.GONE
            }
        }
    }

    override fun initData() {
        val vehicleId = intent.getStringExtra("vehicleId")
        val instance = getViewModel(CysVehicleModel::class.java)
        // The !! makes a missing vehicleId extra throw a NullPointerException here, before any
        // query is made.
        instance.queryVehicleDetail(vehicleId!!)
    }

    /**
     * Receives the vehicle details requested in initData. A null response adds no sections at all.
     */
    @LiveDataMatch
    fun onQueryVehicleDetail(rsp: VehicleDetailsBean?) {
        rsp?.let {
            if (StringUtil.isTrue(it.freezeSource)) {
                findViewById<CarFrozenToastView>(R.id.frozenToastView).visibility = View.VISIBLE
            }
            // Fragments are collected in display order and added to ly_content in that order at
            // the end, so the position of each datas.add call decides where its section appears.
            val datas = mutableListOf<Fragment>()
            // orderPick is true only when orderVerify is "1", and the unnamed third argument is
            // true only when examineType is "1".
            datas.add(CysVehiclePickFragment().apply {
                mStates = VehiclePickState(
                    vehicleId = it.vehicleId,
                    orderPick = TextUtils.equals(it.orderVerify, "1"),
                    TextUtils.equals(it.examineType, "1")
                )
            })
            // vehicleChill and isRefrigeratedTruck both read the same field, one by exact "1" and
            // one through StringUtil.isTrue. backup1 and backup2 feed temporary and weightThan,
            // and these same fields later choose the paper sections.
            datas.add(CysBaseVehicleInfoFragment().apply {
                mStates = VehicleInfoState(
                    vehicleChill = TextUtils.equals("1", it.isRefrigeratedTruck),
                    vehicleFlag = TextUtils.equals("2", it.vehicleFlag),
                    temporary = TextUtils.equals("1", it.backup1),
                    weightThan = TextUtils.equals("1", it.backup2),
                    plateColor = it.plateNumberColor,
                    plateNumber = it.plateNumber,
                    edit = false,
                    isRefrigeratedTruck = StringUtil.isTrue(it.isRefrigeratedTruck)
                )
            })


            // A vehicleFlag of "2" selects the tractor-and-trailer paper set, which matches
            // vehicleFlag = true in the info section; any other value gets the single-vehicle set.
            // Example: vehicleFlag "2", backup1 "0", isRefrigeratedTruck passing isTrue and
            // ownFlag "1" give pick, info, three permits, two trailer papers, three refrigerated
            // papers, proprietary and remarks, for 12 fragments.
            if (TextUtils.equals("2", it.vehicleFlag)) {
//                文件
                datas.add(CysBaseVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        type = PapersEnum.TRIVERPERMIT2,
                        fileUrl = it.triverPermitUrl,
                        signColor = false
                    )
                })
                datas.add(CysBaseVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        type = PapersEnum.TRIVERPERMIT21,
                        fileUrl = it.tractorVehicleLicenseUrl,
                        signColor = false
                    )
                })
                datas.add(CysBaseVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        type = PapersEnum.ROADTRANSPORTPERMIT2,
                        fileUrl = it.roadTransportPermitUrl,
                        signColor = false
                    )
                })
                // When backup1 is "1", one TEMPORARY section holding both overload plate images
                // replaces the two trailer sections, so this branch adds one fragment where the
                // other adds two.
                if (TextUtils.equals("1", it.backup1)) {
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.TEMPORARY,
                            fileUrl = it.overloadPlateFrontUrl,
                            fileUrl2 = it.overloadPlateBackUrl,
                            signColor = false
                        )
                    })
                } else {
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.TRAILER,
                            fileUrl = it.trailerNewUrl,
                            signColor = false
                        )
                    })
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.TRAILER1,
                            fileUrl = it.trailerVehicleLicenseUrl,
                            signColor = false
                        )
                    })
                }
                // This uses StringUtil.isTrue, not the exact "1" comparison used for backup1, so
                // the values it accepts follow that helper.
                if (StringUtil.isTrue(it.isRefrigeratedTruck)) {
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.PAPERSROADTRANSPORTPERMIT2,
                            fileUrl = it.trailerTransportLicenseUrl,
                            signColor = false
                        )
                    })
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.CHILL2,
                            fileUrl = it.refrigeratedTruckUrl1,
                            signColor = false
                        )
                    })
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.CHILL3,
                            fileUrl = it.refrigeratedTruckUrl2,
                            signColor = false
                        )
                    })
                }
            }else{
                // In the single-vehicle set the driving permit and annual license are always
                // present. Example: backup2 "1" with a non-refrigerated truck gives three paper
                // sections here.
                datas.add(CysBaseVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        type = PapersEnum.TRIVERPERMIT,
                        fileUrl = it.triverPermitUrl,
                        signColor = false
                    )
                })
                datas.add(CysBaseVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(
                        type = PapersEnum.TRIVERPERMIT11,
                        fileUrl = it.annualVehicleLicenseUrl,
                        signColor = false
                    )
                })
                // Here the road transport permit appears only when backup2 is "1", while the
                // vehicleFlag "2" branch always adds it.
                if (TextUtils.equals("1", it.backup2)) {
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.ROADTRANSPORTPERMIT,
                            fileUrl = it.roadTransportPermitUrl,
                            signColor = false
                        )
                    })
                }
                // Only one refrigerated paper appears here, refrigeratedTruckUrl1, compared with
                // three in the vehicleFlag "2" branch.
                if (StringUtil.isTrue(it.isRefrigeratedTruck)) {
                    datas.add(CysBaseVehiclePapersFileFragment().apply {
                        mStates = PapersFileState(
                            type = PapersEnum.CHILL,
                            fileUrl = it.refrigeratedTruckUrl1,
                            signColor = false
                        )
                    })
                }

            }
            // overLoad reads backup2 through StringUtil.isTrue, while weightThan in the info
            // section and the road permit check compare it with "1".
            datas.add(CysBaseVehicleProprietaryFragment().apply {
                mStates = ProprietaryState(
                    proprietary = TextUtils.equals("0", it.ownFlag),
                    edit = false,
                    overLoad = StringUtil.isTrue(it.backup2)
                )
            })
            // The attachment-proof section appears only when ownFlag is "0", the same value that
            // marks proprietary in the proprietary section above.
            if (TextUtils.equals("0", it.ownFlag)) {
                // Inside filter and map, it is each affiliatedProofPicture entry, so entries with
                // an empty url are dropped before they become EImage objects. Inside the Runnable,
                // it is the outer VehicleDetailsBean again, because a Runnable lambda has no
                // parameter. edit and onClick are set only when expireFlag is "1". toast gets a
                // fixed text only when proofPicture1RiskAuditing is "1".
                datas.add(CysBaseVehicleFileFragment().apply {
                    mStates = VehicleFileState(
                        signColor = false,
                        edit = TextUtils.equals("1", expireFlag),
                        imgs = it.affiliatedProofPicture.filter { it.url.isNotEmpty() }
                            .map { EImage(imageId = it.url) }.toMutableList(),
                        onClick = if (TextUtils.equals(
                                "1",
                                expireFlag
                            )
                        ) Runnable {

                            // Starts VehiclePerfectActivityV1 with this activity as the context
                            // and the bean's vehicleId. This runs only when the section was built
                            // with expireFlag "1"; otherwise onClick is null.
                            VehiclePerfectActivityV1.start(
                                this@CysDetailsRevewPassActivity,
                                it.vehicleId
                            )

                        } else null,
                        toast = if (TextUtils.equals(
                                "1",
                                it.proofPicture1RiskAuditing
                            )
                        ) "证件更新审核中" else ""
                    )
                })
            }

            // Remarks is always the last section, after the optional attachment-proof section.
            datas.add(CysBaseVehicleRemarksFragment().apply {
                mStates = RemarksState(
                    remark = it.remark,
                    edit = false
                )
            })
            // All sections go into a single transaction and are committed together. Inside
            // forEach, it is each fragment.
            supportFragmentManager.beginTransaction().apply {
                datas.forEach {
                    this.add(R.id.ly_content, it)
                }
                // commit schedules the transaction instead of running it immediately, so the
                // fragments attach on a later pass of the main thread.
                this.commit()

            }


        }


    }


}
