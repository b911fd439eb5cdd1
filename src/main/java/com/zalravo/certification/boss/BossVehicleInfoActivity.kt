/*
 * Shows a read-only breakdown of one vehicle's details as a stack of section fragments. start puts
 * the vehicle id into the intent; initData passes that id to BossVehicleModel.queryVehicleDetail,
 * and onVehicleDetail, marked with LiveDataMatch, receives a VehicleDetailsBean. From that bean it
 * builds the list of fragments: vehicle info, ownership and remarks are always present, while each
 * document or proof section is added only when its URL or picture list, and sometimes a flag, says
 * there is something to show. All fragments are then added to one container in a single
 * transaction.
 */
package com.zalravo.certification.boss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.ProveEnum
import com.zalravo.certification.boss.fragment.BossVehicleFileFragment
import com.zalravo.certification.boss.fragment.BossVehicleInfoFragment
import com.zalravo.certification.boss.fragment.BossVehiclePapersFileFragment
import com.zalravo.certification.boss.fragment.BossVehicleProprietaryFragment
import com.zalravo.certification.boss.fragment.BossVehicleRemarksFragment
import com.zalravo.certification.boss.fragment.PapersFileState
import com.zalravo.certification.boss.fragment.ProprietaryState
import com.zalravo.certification.boss.fragment.RemarksState
import com.zalravo.certification.boss.fragment.VehicleFileState
import com.zalravo.certification.boss.fragment.VehicleInfoState
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil

class BossVehicleInfoActivity : BaseActivity<BossVehicleModel>() {

    /**
     * Read lazily on first use from the "vehicleId" extra that start sets; it is null when the
     * activity is opened without that extra, and the null is passed to the query as is.
     */
    private val mVehicleId: String? by lazy { intent.getStringExtra("vehicleId") }

    override fun getLayout(): Int = R.layout.boss_vehicle_info_activity

    override fun bindView(savedInstanceState: Bundle?) = Unit

    override fun initData() {
        getViewModel(BossVehicleModel::class.java).queryVehicleDetail(mVehicleId)
    }

    @LiveDataMatch
    fun onVehicleDetail(rsp: VehicleDetailsBean?){
        // A null response adds no sections; inside run, the bean's properties are read directly,
        // so names such as vehicleFlag and remark are its fields.
        rsp?.run {
        val items = arrayListOf<Fragment>()
        // 车辆信息
        items.add(BossVehicleInfoFragment().apply {
            // Every section is built read-only: the last flag and each edit argument are false.
            mStates = VehicleInfoState(vehicleFlag == "2", backup1 == "1", backup2 == "1", plateNumberColor, plateNumber, false)
        })
        // 行驶证
        triverPermitUrl?.takeIf { it.isNotEmpty() }?.run {
            // Each optional document is shown only when its URL is non-null and non-empty; here
            // vehicleFlag "2" picks TRIVERPERMIT2 and any other value, such as "1", picks
            // TRIVERPERMIT, and this@run is the URL string.
            items.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(
                    if (vehicleFlag == "2") PapersEnum.TRIVERPERMIT2 else PapersEnum.TRIVERPERMIT,
                    Constant.isTakePhote(),
                    fileUrl = this@run,
                    edit = false
                )
            })
        }

        annualVehicleLicenseUrl?.takeIf { it.isNotEmpty() }?.run {
            items.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(PapersEnum.TRIVERPERMIT11, Constant.isTakePhote(), fileUrl = this@run, edit = false)
            })
        }
        // 行驶证车头

        tractorVehicleLicenseUrl?.takeIf { it.isNotEmpty() }?.run {
            items.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(PapersEnum.TRIVERPERMIT21, Constant.isTakePhote(), fileUrl = this@run, edit = false)
            })
        }

        roadTransportPermitUrl?.takeIf { it.isNotEmpty() }?.run {
            items.add(BossVehiclePapersFileFragment().apply {
                // The flag mapping runs the other way from the driving permit: vehicleFlag "2"
                // gives ROADTRANSPORTPERMIT and any other value gives ROADTRANSPORTPERMIT2, and no
                // take-photo argument is passed here.
                mStates = PapersFileState(if (vehicleFlag == "2") PapersEnum.ROADTRANSPORTPERMIT else PapersEnum.ROADTRANSPORTPERMIT2, fileUrl = this@run, edit = false)
            })
            // 道路运输证字号 transportLicenseNo 无则回显transportPermissionLicenseUrl
            transportPermissionLicenseUrl.takeUnless { it.isNullOrEmpty() || !transportLicenseNo.isNullOrEmpty() || transportPermissionRiskAudit != "1" }?.run {
                // Added only inside the road transport branch, and only when
                // transportPermissionLicenseUrl is non-empty, transportLicenseNo is null or empty
                // and transportPermissionRiskAudit is exactly "1".
                items.add(BossVehiclePapersFileFragment().apply {
                    mStates = PapersFileState(PapersEnum.ROADTRANSPORTPERMITLICENSE, fileUrl = this@run, edit = false)
                })
            }
        }
        //挂车行驶证
        trailerNewUrl?.takeIf { it.isNotEmpty() }?.run {
            items.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(PapersEnum.TRAILER, Constant.isTakePhote(), fileUrl = this@run, edit = false)
            })
        }
        trailerVehicleLicenseUrl?.takeIf { it.isNotEmpty() }?.run {
            items.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(PapersEnum.TRAILER1, Constant.isTakePhote(), fileUrl = this@run, edit = false)
            })
        }
        // The temporary plate section needs both the front and back image URLs; one alone shows
        // nothing, and both go into a single fragment.
        if (overloadPlateFrontUrl.isNotEmpty() && overloadPlateBackUrl.isNotEmpty()) {
            //临时号牌
            items.add(BossVehiclePapersFileFragment().apply {
                mStates = PapersFileState(PapersEnum.TEMPORARY, fileUrl = overloadPlateFrontUrl, fileUrl2 = overloadPlateBackUrl, edit = false)
            })
        }
        // 车辆所属人关系
        items.add(BossVehicleProprietaryFragment().apply {
            // ownFlag "0" sets the first flag; the relation check and the overLoad flag come from
            // StringUtil.isTrue on domesticRelationFlag and backup2.
            mStates = ProprietaryState(ownFlag == "0", ownRelation, false, checkSelfRealtion = StringUtil.isTrue(domesticRelationFlag), overLoad = StringUtil.isTrue(backup2), proprietarRisk = false)
        })
        // 挂靠证明流水
        affiliatedProofPicture.filter { it.url.isNotEmpty() }
                .takeIf { it.isNotEmpty() && ownRelation == "1" }
                ?.run {
                    // Picture entries with empty URLs are dropped first; the affiliation proof
                    // appears only when some remain and ownRelation is "1", while the lease proof
                    // below needs "2".
                    items.add(BossVehicleFileFragment().apply {
                        // Inside run, map works on the filtered list, turning each picture URL
                        // into an EImage imageId.
                        mStates = VehicleFileState(ProveEnum.BOSS_PROOF, false, imgs = map { EImage(imageId = it.url) })
                    })
                }
        // 租赁证明流水
        leaseProofPicture.filter { it.url.isNotEmpty() }
                .takeIf { it.isNotEmpty() && ownRelation == "2" }
                ?.run {
                    items.add(BossVehicleFileFragment().apply {
                        mStates = VehicleFileState(ProveEnum.BOSS_LEASEPROOF, false, imgs = map { EImage(imageId = it.url) })
                    })
                }
        // 购车证明流水
        carPurchaseProofPicture.filter { it.url.isNotEmpty() }
                .takeIf { it.isNotEmpty()  }
                ?.run {
                    // Purchase and payment proofs ignore ownRelation and appear whenever at least
                    // one non-empty picture URL remains.
                    items.add(BossVehicleFileFragment().apply {
                        mStates = VehicleFileState(ProveEnum.BOSS_CARPURCHASEPROO, false, imgs = map { EImage(imageId = it.url) })
                    })
                }
        // 付款证明
        paymentProofPicture.filter { it.url.isNotEmpty() }
                .takeIf { it.isNotEmpty()}
                ?.run {
                    items.add(BossVehicleFileFragment().apply {
                        mStates = VehicleFileState(ProveEnum.BOSS_PAYMENTPROOF, false, imgs = map { EImage(imageId = it.url) })
                    })
                }
        // 车辆与三方名下公司关系
        domesticRelationPicture.filter { it.url.isNotEmpty() }
                .takeIf { it.isNotEmpty() && StringUtil.isTrue(domesticRelationFlag) }
                ?.run {
                    // This proof also needs domesticRelationFlag to pass StringUtil.isTrue, the
                    // same flag that sets the relation check in the ownership section.
                    items.add(BossVehicleFileFragment().apply {
                        mStates = VehicleFileState(ProveEnum.BOSS_SELFREALTION, false, imgs = map { EImage(imageId = it.url) })
                    })
                }
        //审核备注
        items.add(BossVehicleRemarksFragment().apply {
            // The remarks section is always added, and last, whatever remark holds.
            mStates = RemarksState(remark, false)
        })

        // All fragments go into R.id.ly_content in list order and are committed once, so each
        // section's position follows the build order above.
        supportFragmentManager.beginTransaction().run {
            items.forEach {
                add(R.id.ly_content, it)
            }
            commit()
        }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, vehicleId: String){
            Intent(context, BossVehicleInfoActivity::class.java).run {
                putExtra("vehicleId", vehicleId)
                // With a null context the intent is built but nothing is started.
                context?.startActivity(this)
            }
        }
    }
}
