/*
 * When a dictionary item is picked, writes its value into the plate color TextView, using empty
 * text when the value is null. It then swaps that view's background to the filled drawable.
 */
package com.zalravo.certification.carrier.activity

import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.certification.carrier.req.RspQueryDictConfigV4

internal class PlateColorSelectListener(private val activity: CertificationVehicleAuditNotPassedActivity) :
    (RspQueryDictConfigV4, Int) -> Unit {
    override fun invoke(item: RspQueryDictConfigV4, position: Int) {
        activity.findViewById<TextView>(R.id.tvSelectPlateColor).text = item.value ?: ""
        activity.findViewById<TextView>(R.id.tvSelectPlateColor).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
    }
}
