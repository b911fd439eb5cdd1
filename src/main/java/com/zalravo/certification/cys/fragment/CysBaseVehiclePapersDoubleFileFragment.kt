/*
 * Shows one of two child fragments inside ly_content: a CysBaseVehiclePapersFileFragment for mode
 * "0" and a CysBaseVehiclePapersElectronFileFragment for mode "1", switched by tapping tv_zz or
 * tv_dz. The shared mStates holds the chosen modeType and the papers file state that both children
 * are given in initData. When parameters are collected, only the visible child's putParams runs,
 * and the chosen mode is then written under a key built from the papers type flag.
 */
package com.zalravo.certification.cys.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.zalravo.certificate.R
import com.zalravo.certification.Flag
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.cys.model.CysVehicleModel

/**
 * 行驶证实体版，电子版合集
 */
class CysBaseVehiclePapersDoubleFileFragment : CysBaseVehicleFragment<CysVehicleModel>() {

    private val tv_zz: TextView by lazy {
        mRoot.findViewById(R.id.tv_zz)
    }

    private val tv_dz: TextView by lazy {
        mRoot.findViewById(R.id.tv_dz)
    }

    private val zzCysBaseVehiclePapersFileFragment: CysBaseVehiclePapersFileFragment =
        CysBaseVehiclePapersFileFragment()

    private val dzCysBaseVehiclePapersFileFragment: CysBaseVehiclePapersElectronFileFragment =
        CysBaseVehiclePapersElectronFileFragment()

    /**
     * initData dereferences papersFileState with !!, so a replacement state whose papersFileState
     * is null makes it throw.
     */
    var mStates: PapersDoubleFileState =
        PapersDoubleFileState(PapersFileState(PapersEnum.NULL))

    override fun getLayout(): Int {
        return R.layout.cys_vehicle_papers_double_file_fragment
    }

    override fun initData(view: View) {
        tv_zz.setOnClickListener {
            changeFragment("0")
        }
        tv_dz.setOnClickListener {
            changeFragment("1")
        }
        // The commit is asynchronous, so the children's mStates assignments below still happen
        // before their views are created.
        changeFragment(mStates.modeType)

        // Tabs stay enabled when papersFileState or its edit is null; only an explicit false
        // disables them.
        tv_zz.isEnabled = mStates.papersFileState?.edit ?: true
        tv_dz.isEnabled = mStates.papersFileState?.edit ?: true
        // The electron child shares this same object, so its changes show up in mStates. The other
        // child gets a new PapersFileState built from the same field values.
        dzCysBaseVehiclePapersFileFragment.mStates = mStates.papersFileState
        zzCysBaseVehiclePapersFileFragment.mStates = PapersFileState(
            mStates.papersFileState!!.type,
            mStates.papersFileState!!.isTakePhote,
            mStates.papersFileState!!.mustPass,
            mStates.papersFileState!!.redAsterisk,
            mStates.papersFileState!!.fileUrl,
            mStates.papersFileState!!.fileUrl2,
            mStates.papersFileState!!.edit,
            mStates.papersFileState!!.editFile,
            mStates.papersFileState!!.editFile2,
            mStates.papersFileState!!.signColor,
            mStates.papersFileState!!.toast,
            mStates.papersFileState!!.showTemplte,
            mStates.papersFileState!!.onCliclTemplte
        )
    }

    /**
     * Any value other than "1", such as "0" or "", selects the first child and stores "0". The
     * hidden child is detached rather than removed, so it stays in the manager. Each child is
     * added only on its first showing and is simply re-attached after that.
     */
    fun changeFragment(modeType: String) {
        if (modeType == "1") {
            mStates.modeType ="1"
            tv_zz.setTextColor(Color.parseColor("#ff666666"))
            tv_zz.setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
            tv_dz.setTextColor(Color.parseColor("#ff5086fc"))
            tv_dz.setBackgroundResource(R.drawable.base_corners_top_bg_note2)
            val beginTransaction = childFragmentManager.beginTransaction()
            if (zzCysBaseVehiclePapersFileFragment.isAdded)
                beginTransaction.detach(zzCysBaseVehiclePapersFileFragment)
            if (!dzCysBaseVehiclePapersFileFragment.isAdded) {
                beginTransaction.add(R.id.ly_content, dzCysBaseVehiclePapersFileFragment)
            }
            beginTransaction.attach(dzCysBaseVehiclePapersFileFragment).commitAllowingStateLoss()
        } else {
            tv_dz.setTextColor(Color.parseColor("#ff666666"))
            tv_dz.setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
            tv_zz.setTextColor(Color.parseColor("#ff5086fc"))
            tv_zz.setBackgroundResource(R.drawable.base_corners_top_bg_note2)
            mStates.modeType ="0"
            val beginTransaction = childFragmentManager.beginTransaction()
            if (dzCysBaseVehiclePapersFileFragment.isAdded)
                beginTransaction.detach(dzCysBaseVehiclePapersFileFragment)
            if (!zzCysBaseVehiclePapersFileFragment.isAdded) {
                beginTransaction.add(R.id.ly_content, zzCysBaseVehiclePapersFileFragment)
            }
            beginTransaction.attach(zzCysBaseVehiclePapersFileFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Only the visible child fills params. If it returns false, the mode flag is skipped and false
     * is returned.
     */
    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        var isSuccess=true
        if (mStates.modeType == "1"){
            isSuccess= dzCysBaseVehiclePapersFileFragment?.putParams(params)?:true
        }else{
            isSuccess= zzCysBaseVehiclePapersFileFragment?.putParams(params)?:true
        }
        // Example: with modeType "1" and the child succeeding, params[type.flag +
        // Flag.FLAG_ELECTRON] becomes "1".
        if (isSuccess) params[mStates.papersFileState!!.type.flag + Flag.FLAG_ELECTRON] =
            if (mStates.modeType == "1") "1" else "0"
        return isSuccess
    }



}
