/*
 * Receives a license number, stores it as transportBusinessNo on the activity request's vehicle
 * when that vehicle exists, and passes whether the number is empty to the fragment's showRootView.
 */
package com.zalravo.certification.carrier.activity

import com.zalravo.certification.carrier.fragment.CyrBaseVehicleFragment

internal class LicenseNoListener(
    private val activity: CertificationVehicleAuditNotPassedActivity,
    private val fileFragment: CyrBaseVehicleFragment<*>
) : (String) -> Unit {
    override fun invoke(licenseNo: String) {
        activity.req.vehicle?.apply {
            transportBusinessNo = licenseNo
        }
        fileFragment.showRootView(licenseNo.isEmpty())
    }
}
