/*
 * Holds a power of attorney check result; only isSuccessful is nullable.
 */
package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

class RspPowerOfAttorneyCheck : ResultData() {
    var isSuccessful :String? = ""
    var checkState :String = ""
}
