/*
 * Shows one of two child fragments in a single container, switched by two tab labels, and keeps
 * the choice in mStates.modeType: "1" for the electron child and "0" for the other. initData wires
 * the tabs, gives each child its state and shows the child for the stored mode. putParams forwards
 * to the visible child and, only when that child succeeds, records the mode.
 */
package com.zalravo.certification.carrier.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zalravo.certification.Flag
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certificate.R

/**
 * 证件电子版+纸质版文件
 * */
class CyrVehiclePapersDoubleFileFragment : CyrBaseVehicleFragment<BossVehicleModel>() {
    private val tv_zz by lazy { mRoot.findViewById<TextView>(R.id.tv_zz) }
    private val tv_dz by lazy { mRoot.findViewById<TextView>(R.id.tv_dz) }

    private val zzCysBaseVehiclePapersFileFragment = CyrBaseVehiclePapersFileFragment()
    private val dzCysBaseVehiclePapersFileFragment = CyrVehiclePapersElectronFileFragment()

    /**
     * modeType may be null. initData treats null like any value other than "1" and falls back to
     * mode "0".
     */
    var mStates = PapersDoubleFileState(PapersFileState(PapersEnum.NULL))


    override fun getLayout() = R.layout.cyr_papers_double_file_fragment

    override fun initData(view: View) {
        tv_zz.setOnClickListener {
            changeFragment("0")
        }
        tv_dz.setOnClickListener {
            changeFragment("1")
        }
        // When papersFileState.edit is null, the tabs stay clickable.
        tv_zz.isEnabled = mStates.papersFileState?.edit ?: true
        tv_dz.isEnabled = mStates.papersFileState?.edit ?: true
        // The electron child gets the host's own PapersFileState object. The other child gets a
        // new PapersFileState built from the fields copied at this moment, so later reassigning a
        // field on the host's object does not change that copy.
        dzCysBaseVehiclePapersFileFragment.mStates = mStates.papersFileState
        zzCysBaseVehiclePapersFileFragment.mStates = PapersFileState(
            type = mStates.papersFileState.type,
            isTakePhote = mStates.papersFileState.isTakePhote,
            mustPass = mStates.papersFileState.mustPass,
            redAsterisk = mStates.papersFileState.redAsterisk,
            fileUrl = mStates.papersFileState.fileUrl,
            fileUrl2 = mStates.papersFileState.fileUrl2,
            edit = mStates.papersFileState.edit,
            editFile = mStates.papersFileState.editFile,
            editFile2 = mStates.papersFileState.editFile2,
            signColor = mStates.papersFileState.signColor,
            descTxt = mStates.papersFileState.descTxt,
            descTxtGetShowListener = mStates.papersFileState.descTxtGetShowListener,
            toast = mStates.papersFileState.toast,
            showTemplte = mStates.papersFileState.showTemplte,
            zipFile = mStates.papersFileState.zipFile,
            onClickTtitle = mStates.papersFileState.onClickTtitle,
            onClickTemplte = mStates.papersFileState.onClickTemplte,
            onFileSuccessCallback = mStates.papersFileState.onFileSuccessCallback,
            onClickIntercept = mStates.papersFileState.onClickIntercept
        )
        // Example: with modeType null, the call gets "", takes the else branch and shows the
        // non-electron child in mode "0".
        changeFragment(mStates.modeType ?: "")
    }

    /**
     * Any value other than "1" ends in mode "0". Both branches rewrite mStates.modeType, so
     * putParams later sees the normalised value.
     */
    private fun changeFragment(modeType: String) {
        when (modeType) {
            "1" -> {
                mStates.modeType = "1"
                tv_zz.setTextColor(Color.parseColor("#ff666666"))
                tv_zz.setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
                tv_dz.setTextColor(Color.parseColor("#ff5086fc"))
                tv_dz.setBackgroundResource(R.drawable.base_corners_top_bg_note2)
                // The hidden child is detached rather than removed. The shown child is added to
                // ly_content only on first use, and attach brings back a child that was detached
                // earlier.
                val transaction = childFragmentManager.beginTransaction()
                if (zzCysBaseVehiclePapersFileFragment.isAdded)
                    transaction.detach(zzCysBaseVehiclePapersFileFragment)
                if (!dzCysBaseVehiclePapersFileFragment.isAdded)
                    transaction.add(R.id.ly_content, dzCysBaseVehiclePapersFileFragment)
                transaction.attach(dzCysBaseVehiclePapersFileFragment)
                // The switch still commits after the host's state was saved, but then it may not
                // survive a restore.
                transaction.commitAllowingStateLoss()
            }
            else -> {
                tv_dz.setTextColor(Color.parseColor("#ff666666"))
                tv_dz.setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
                tv_zz.setTextColor(Color.parseColor("#ff5086fc"))
                tv_zz.setBackgroundResource(R.drawable.base_corners_top_bg_note2)
                mStates.modeType = "0"
                val transaction = childFragmentManager.beginTransaction()
                if (dzCysBaseVehiclePapersFileFragment.isAdded)
                    transaction.detach(dzCysBaseVehiclePapersFileFragment)
                if (!zzCysBaseVehiclePapersFileFragment.isAdded)
                    transaction.add(R.id.ly_content, zzCysBaseVehiclePapersFileFragment)
                transaction.attach(zzCysBaseVehiclePapersFileFragment)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun putParams(params: MutableMap<String, Any>): Boolean {
        // Only the selected child checks and fills params. The hidden child's inputs are ignored.
        val ok = when (mStates.modeType == "1") {
            true -> dzCysBaseVehiclePapersFileFragment.putParams(params)
            else -> zzCysBaseVehiclePapersFileFragment.putParams(params)
        }
        // If the child fails, the mode key is left out and false is returned. Example: in mode
        // "1", when the electron child succeeds, type.flag followed by Flag.FLAG_ELECTRON maps to
        // "1".
        if (ok) {
            params["${mStates.papersFileState.type.flag}${Flag.FLAG_ELECTRON}"] = when (mStates.modeType == "1") {
                true -> "1"
                else -> "0"
            }
        }
        return ok
    }

}
