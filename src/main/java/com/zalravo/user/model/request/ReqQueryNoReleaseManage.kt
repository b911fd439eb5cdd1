/*
 * Queries the count of unreleased deposit-management records for a business type, which defaults
 * to "1".
 */
package com.zalravo.user.model.request

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryNoReleaseManage(
      var userId: String? = "",
      var businessType: String? = "1"
) : BaseNewRequest<BaseRsp<ReleaseManageCount>>(URL) {
      override fun buildParam(): Any {
          // Overwrites the constructor's userId; the safe calls leave it null when no user server
          // or login exists.
          this.userId = CommServer.getUserServer()?.login?.userId
          return super.buildParam()
      }
    companion object {
        private const val URL = "/ams-app/security/deposit/queryNoReleaseManage"
    }
}
