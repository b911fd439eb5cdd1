/*
 * Response payload with a single string result that defaults to empty.
 */
package com.zalravo.home.main.fragment

import com.zalravo.comm.http.entity.ResultData

class PartyMemberStateResp : ResultData() {
    var resultData = ""

}
