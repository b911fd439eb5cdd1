/*
 * Edits a free-text remark prefilled from mStates, shows a live character count, and submits the
 * text under "remark".
 */
package com.zalravo.certification.cys.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.cys.model.CysVehicleModel

class CysBaseVehicleRemarksFragment : CysBaseVehicleFragment<CysVehicleModel>() {
    override fun getLayout(): Int = R.layout.cys_vehicle_remarks_fragment

    private val et_remarks by lazy {
        mRoot.findViewById<EditText>(R.id.et_remarks)
    }

    var mStates = RemarksState()

    override fun initData(view: View?) {
        // For a 12-character remark, the counter reads "(12/200)"; here the 200 is only part of
        // the label.
        UtilRxView.afterTextChangeEvents(et_remarks, 500L) {
            // Finds the counter through view!! on each callback, so this needs the fragment view
            // to exist.
            val tv_size = this.view!!.findViewById<TextView>(R.id.tv_size)
            tv_size.text = String.format("(%s/200)", it.length)
        }
        et_remarks.setText(mStates.remark)
        // When editing is disabled, the prefilled remark is still submitted unchanged by
        // putParams.
        et_remarks.isEnabled = mStates.edit
    }

    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        params["remark"] = et_remarks.text.toString()
        return true
    }
}
