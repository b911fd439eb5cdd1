/*
 * Lets the user switch a certificate upload between a paper mode, shown by
 * BossVehiclePapersFileFragment, and an electronic mode, shown by
 * BossVehiclePapersElectronFileFragment, inside ly_content. initData gives both child fragments
 * their state from mStates and then opens the mode stored in mStates.modeType. The two tabs call
 * changeFragment, which restyles them, swaps the child and records the choice. putParams asks only
 * the visible child to fill the request map and, on success, adds a flag naming the mode used.
 */
package com.zalravo.certification.boss.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.certification.Flag
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.boss.model.BossVehicleModel

/**
 * 证件上传：在纸质（两张照片）与电子（一张照片）两种方式之间切换
 */
class BossVehiclePapersDoubleFileFragment : BaseBossVehicleFragment<BossVehicleModel>() {

    private val tv_zz: TextView by lazy { mRoot.findViewById(R.id.tv_zz) }
    private val tv_dz: TextView by lazy { mRoot.findViewById(R.id.tv_dz) }
    /**
     * Both children are created once with this fragment and reused on every switch, so each keeps
     * its own instance across tab changes.
     */
    private val zzCysBaseVehiclePapersFileFragment = BossVehiclePapersFileFragment()
    private val dzCysBaseVehiclePapersFileFragment = BossVehiclePapersElectronFileFragment()
    /**
     * Caller-supplied state whose modeType "1" selects electronic mode; any other value is handled
     * as paper.
     */
    var mStates: PapersDoubleFileState = PapersDoubleFileState(PapersFileState(PapersEnum.NULL))

    override fun getLayout(): Int = R.layout.boss_vehicle_papers_double_file_fragment

    override fun initData(view: View) {

        tv_zz.setOnClickListener {
            changeFragment("0")
        }
        tv_dz.setOnClickListener {
            changeFragment("1")
        }
        // Both tabs follow the shared edit flag, so when it is false the user cannot change mode.
        tv_zz.isEnabled = mStates.papersFileState?.edit ?: true
        tv_dz.isEnabled = mStates.papersFileState?.edit ?: true
        //电子赋值
        dzCysBaseVehiclePapersFileFragment.mStates = mStates.papersFileState
        //纸质赋值（复制一份状态）
        zzCysBaseVehiclePapersFileFragment.mStates = PapersFileState(
            type = mStates.papersFileState.type, isTakePhote = mStates.papersFileState.isTakePhote,
            mustPass = mStates.papersFileState.mustPass, redAsterisk = mStates.papersFileState.redAsterisk,
            fileUrl = mStates.papersFileState.fileUrl, fileUrl2 = mStates.papersFileState.fileUrl2, edit = mStates.papersFileState.edit,
            editFile = mStates.papersFileState.editFile,
            editFile2 = mStates.papersFileState.editFile2,
            signColor = mStates.papersFileState.signColor,
            toast = mStates.papersFileState.toast,
            fileSuccessCallback = mStates.papersFileState.fileSuccessCallback,
            show = mStates.papersFileState.show,
            toast2 = mStates.papersFileState.toast2
        )
        // Runs only after both children have received their states, so the first child shown
        // already has its data.
        changeFragment(mStates.modeType)
    }

    /**
     * The chosen tab gets the highlight colour and background, the other the grey style; in one
     * transaction the other child is detached and the chosen one is added if needed and attached.
     * commitAllowingStateLoss lets the switch go through even after the host's state was saved.
     */
    fun changeFragment(modeType: String) {
        if (modeType == "1") {
            //电子发票
            mStates.modeType = "1"
            tv_zz.setTextColor(Color.parseColor("#ff666666"))
            tv_zz.setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
            tv_dz.setTextColor(Color.parseColor("#ff5086fc"))
            tv_dz.setBackgroundResource(R.drawable.base_corners_top_bg_note2)
            val beginTransaction = childFragmentManager.beginTransaction()
            if (zzCysBaseVehiclePapersFileFragment.isAdded) {
                beginTransaction.detach(zzCysBaseVehiclePapersFileFragment)
            }
            if (!dzCysBaseVehiclePapersFileFragment.isAdded) {
                beginTransaction.add(R.id.ly_content, dzCysBaseVehiclePapersFileFragment)
            }
            beginTransaction.attach(dzCysBaseVehiclePapersFileFragment)
            beginTransaction.commitAllowingStateLoss()

        } else {
            //纸质
            tv_dz.setTextColor(Color.parseColor("#ff666666"))
            tv_dz.setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
            tv_zz.setTextColor(Color.parseColor("#ff5086fc"))
            tv_zz.setBackgroundResource(R.drawable.base_corners_top_bg_note2)
            mStates.modeType = "0"
            val beginTransaction = childFragmentManager.beginTransaction()
            if (dzCysBaseVehiclePapersFileFragment.isAdded) {
                beginTransaction.detach(dzCysBaseVehiclePapersFileFragment)
            }
            if (!zzCysBaseVehiclePapersFileFragment.isAdded) {
                beginTransaction.add(R.id.ly_content, zzCysBaseVehiclePapersFileFragment)
            }
            beginTransaction.attach(zzCysBaseVehiclePapersFileFragment)
            beginTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * The active child alone checks and fills the parameters, so the hidden child's data is never
     * sent.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        val b = if (mStates.modeType == "1") dzCysBaseVehiclePapersFileFragment.putParams(params) else zzCysBaseVehiclePapersFileFragment.putParams(params)
        // The mode is written only when the child accepted its input, under the certificate type's
        // flag followed by FLAG_ELECTRON, as "1" for electronic and "0" for paper.
        if (b) {
            params.put(
                "${mStates.papersFileState.type.flag}${Flag.FLAG_ELECTRON}",
                if (mStates.modeType == "1") "1" else "0"
            )
        }
        return b
    }
}
