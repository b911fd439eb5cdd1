/*
 * Edits who a vehicle belongs to. A proprietary check (1 or 2) decides whether the affiliation
 * picker or the self-relation check is shown, and a bottom alert appears alongside the
 * self-relation check. Each user change, and one call at the end of initData, reports the current
 * checks to onSelectLinstener. putParams validates the choices against mStates' risk flags and
 * writes them as ownFlag, domesticRelationFlag and ownRelation codes. The alert wording follows
 * the overLoad flag, at setup and whenever the RxBus event arrives.
 */
package com.zalravo.certification.boss.fragment

import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.wight.CarOwnerAffiliationView
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

class BossVehicleProprietaryFragment : BaseBossVehicleFragment<BossVehicleModel>() {

    fun interface OnSelectLinstener {
        fun onItem(proprietary: Int, affiliation: Int, selfrelation: Int)
    }

    var mStates = ProprietaryState()

    /**
     * These lazy lookups resolve on first use, so mRoot must already be inflated. The !! throws if
     * the layout lacks an id.
     */
    private val inputViewCheckProprietary: InputViewCheckV2 by lazy { mRoot.findViewById(R.id.inputViewCheckProprietary)!! }
    private val inputViewCheckSelfRealtion: InputViewCheckV2 by lazy { mRoot.findViewById(R.id.inputViewCheckSelfRealtion)!! }
    private val carOwnerAffiliationView: CarOwnerAffiliationView by lazy { mRoot.findViewById(R.id.carOwnerAffiliationView)!! }  //车辆所属关系

    private val tv_alert_bottom: TextView by lazy { mRoot.findViewById(R.id.tv_alert_bottom)!! }

    var onSelectLinstener: OnSelectLinstener? = null

    override fun getLayout(): Int {
        return R.layout.boss_vehicle_proprietary_fragment
    }

    override fun initData(view: View?) {
        if (mStates.overLoad) {
            tv_alert_bottom.text = "车辆的道路运输证所有人需与注册人一致"
        } else {
            tv_alert_bottom.text = "车辆的所有人需与注册人一致"
        }
        inputViewCheckProprietary.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                // Reports the new proprietary check together with the other two views' current
                // checks, before visibility is switched.
                onSelectLinstener?.onItem(check, carOwnerAffiliationView.getCheck(), inputViewCheckSelfRealtion.check)
                // A check of 1 shows the affiliation picker. Any other value hides it and shows
                // the self-relation check and the alert.
                if (check == 1) {
                    ViewUtil.setVisible(tv_alert_bottom, false)
                    carOwnerAffiliationView.visibility = View.VISIBLE
                    inputViewCheckSelfRealtion.visibility = View.GONE
                } else {
                    ViewUtil.setVisible(tv_alert_bottom, true)
                    carOwnerAffiliationView.visibility = View.GONE
                    inputViewCheckSelfRealtion.visibility = View.VISIBLE

                }
                return true
            }
        })
        inputViewCheckProprietary.setTitle("车辆所属", mStates.proprietarRisk)
        inputViewCheckProprietary.setCanClick(mStates.editProprietar && mStates.edit)
        carOwnerAffiliationView.setListener(object : CarOwnerAffiliationView.Listener() {
            override fun onClickCheck(check: Int) {
                onSelectLinstener?.onItem(inputViewCheckProprietary.check, check, check)
            }
        })
        carOwnerAffiliationView.setHidleLess(false)
        carOwnerAffiliationView.setCanClick(mStates.editAffiliation && mStates.edit)
        carOwnerAffiliationView.setRedStar(mStates.affiliationRisk)
        // Codes 1, 2 and 3 map to MIDDLE, RIGHT and LEFT, mirroring the mapping in putParams. Any
        // other code leaves the picker unchanged.
        when (mStates.ownRelation) {
            "1" -> {
                carOwnerAffiliationView.setCheck(CarOwnerAffiliationView.MIDDLE)
            }

            "2" -> {
                carOwnerAffiliationView.setCheck(CarOwnerAffiliationView.RIGHT)

            }

            "3" -> {
                carOwnerAffiliationView.setCheck(CarOwnerAffiliationView.LEFT)
            }
        }
        // Applies the same visibility rule as the proprietary listener. The self-relation check is
        // seeded only when the vehicle is not proprietary.
        if (mStates.proprietary) {
            inputViewCheckProprietary.setCheck(1)

            carOwnerAffiliationView.visibility = View.VISIBLE
            ViewUtil.setVisible(tv_alert_bottom, false)
            inputViewCheckSelfRealtion.visibility = View.GONE
        } else {
            inputViewCheckProprietary.setCheck(2)
            carOwnerAffiliationView.visibility = View.GONE
            ViewUtil.setVisible(tv_alert_bottom, true)
            inputViewCheckSelfRealtion.visibility = View.VISIBLE
            inputViewCheckSelfRealtion.setCheck(if (mStates.checkSelfRealtion) 1 else 2)
        }
        inputViewCheckSelfRealtion.setCanClick(mStates.editSelfRealtion && mStates.edit)
        inputViewCheckSelfRealtion.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                onSelectLinstener?.onItem(inputViewCheckProprietary.check, carOwnerAffiliationView.getCheck(), check)
                return true
            }
        })

        // Reports the initial combination once, so the listener sees the starting state without
        // any user click.
        onSelectLinstener?.onItem(inputViewCheckProprietary.check, carOwnerAffiliationView.getCheck(), inputViewCheckSelfRealtion.check)
    }


    /**
     * Keeps the alert wording consistent with the overLoad choice after setup, using the same two
     * texts as initData.
     */
    @RxBusEvent(from = "是否大于4.5吨选择")
    fun onRxBossVehicleInfo(data: RxBossVehicleInfo) {
        if (data.overLoad) {
            tv_alert_bottom.text = "车辆的道路运输证所有人需与注册人一致"
        } else {
            tv_alert_bottom.text = "车辆的所有人需与注册人一致"
        }
    }

    override fun putParams(params: MutableMap<String, Any>): Boolean {
        if (mStates.proprietarRisk) {
            // A check of 3 counts as no selection. This is rejected only when proprietarRisk is
            // set. Otherwise it falls into the else branch and writes ownFlag "1".
            if (inputViewCheckProprietary.check == 3) {
                showToast("请选择车辆所属！")
                return false
            }
        }
        // For example, check 1 gives ownFlag "0" and no domesticRelationFlag. Check 2 with
        // self-relation 1 gives ownFlag "1" and domesticRelationFlag "1".
        if (inputViewCheckProprietary.check == 1) {
            params["ownFlag"] = "0"
        } else {
            params["ownFlag"] = "1"
            params["domesticRelationFlag"] = if (inputViewCheckSelfRealtion.check == 1) "1" else "0"
        }

        if (mStates.affiliationRisk) {
            // The missing-affiliation check applies only while the picker is visible, meaning
            // proprietary is checked.
            if (carOwnerAffiliationView.visibility == View.VISIBLE) {
                if (carOwnerAffiliationView.getCheck() == CarOwnerAffiliationView.NONE) {
                    showToast("请选择车辆所属关系！")
                    return false
                }
            }
        }

        // ownRelation is written even when the picker is hidden. For example, LEFT gives "3", and
        // NONE gives an empty string.
        params.set(
            "ownRelation",
            when (carOwnerAffiliationView.getCheck()) {
                CarOwnerAffiliationView.LEFT -> {
                    "3"
                }

                CarOwnerAffiliationView.RIGHT -> {
                    "2"
                }

                CarOwnerAffiliationView.MIDDLE -> {
                    "1"
                }

                else -> ""
            }
        )

        return true
    }

}
