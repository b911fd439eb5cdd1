/*
 * Remark step of the vehicle form: initData fills the text box from mStates, enables it according
 * to mStates.edit and refreshes a "(n/200)" length label after edits. putParams then copies the
 * current text, even when empty, into the map under "remark" and always returns true.
 */
package com.zalravo.certification.boss.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.certificate.R

class BossVehicleRemarksFragment : BaseBossVehicleFragment<BossVehicleModel>() {

    /**
     * The lookup waits until first use, so mRoot must already hold the inflated layout by then.
     */
    private val et_remarks: EditText by lazy { mRoot.findViewById(R.id.et_remarks) }


    /**
     * Read only in initData, so assign it before the view is set up; later changes do not refresh
     * the box.
     */
    var mStates: RemarksState = RemarksState()

    override fun getLayout(): Int {
        return R.layout.boss_vehicle_remarks_fragment
    }

    override fun initData(view: View?) {
        // Show the current length of the remark text as "(n/200)"
        putDisposable(UtilRxView.afterTextChangeEvents(et_remarks, 500) { sequence ->
            this@BossVehicleRemarksFragment.view?.findViewById<TextView>(R.id.tv_size)?.text =
                String.format("(%s/200)", sequence.length)
        })

        et_remarks.setText(mStates.remark)
        et_remarks.isEnabled = mStates.edit
    }

    override fun putParams(params: MutableMap<String, Any>): Boolean {
        params["remark"] = et_remarks.text.toString()
        return true
    }
}
