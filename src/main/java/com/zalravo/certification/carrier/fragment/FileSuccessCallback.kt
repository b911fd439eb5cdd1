/*
 * Passes the uploaded file's URL on after the fragment shows it.
 */
package com.zalravo.certification.carrier.fragment

interface FileSuccessCallback {

    fun onPost(fragment: CyrBaseVehicleFragment<*>, url: String)
}
