/*
 * Sends idCard and realName to getBackAccountShowOldInfo, expecting a reply that lists
 * AccountInfoBean entries.
 */
package com.zalravo.user.account.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqAccountInfo(var idCard: String = "",var realName:String="") : BaseNewRequest<BaseRsp<AccountInfoList<AccountInfoBean>>>("mms-app/getBackAccount/getBackAccountShowOldInfo")
