/*
 * Callback that receives a fragment together with a URL string.
 */
package com.zalravo.certification.boss.fragment

interface FileSuccessCallback {

    fun onPost(fragment: BaseBossVehicleFragment<*>, url: String)


}
