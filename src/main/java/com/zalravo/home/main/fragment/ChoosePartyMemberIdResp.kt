/*
 * Response payload for ChoosePartyMemberIdReq, adding nothing to ResultData.
 */
package com.zalravo.home.main.fragment

import com.zalravo.comm.http.entity.ResultData

class ChoosePartyMemberIdResp: ResultData()
