/*
 * Lets the owner adjust the description TextView after its text is set.
 */
package com.zalravo.certification.carrier.fragment

import android.widget.TextView

interface DescTxtGetShowListener {
    fun onShow(fragment: CyrBaseVehicleFragment<*>, tv: TextView)
}
