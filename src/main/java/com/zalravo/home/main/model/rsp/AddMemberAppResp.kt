/*
 * Response for the add-member call that adds nothing to ResultData.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

class AddMemberAppResp : ResultData()
