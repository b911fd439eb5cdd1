/*
 * Requests the member's face-verification status, and before caching forces the status to "1" when
 * a local preference turns face recognition off.
 */
package com.zalravo.plugin.wisdom.req

import android.content.Context
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.version.sdk.ZVersionManager

/**
 * 查询当前用户查询人脸识别结果
 * */
class ReqQueryMemberVerifyStatus : BaseNewRequest<BaseRsp<RspQueryMemberVerifyStatus>>("mms-app/mms/upgrade/queryMemberVerifyStatus") {

    override fun cacheResponse(data: BaseRsp<RspQueryMemberVerifyStatus>?) {
        val sp = ZVersionManager.getInstance()?.context?.getSharedPreferences("face_recognition", Context.MODE_PRIVATE)
        // The flag defaults to true, so a missing key, context or manager leaves the server's
        // status unchanged.
        if (sp != null && !sp.getBoolean("face_recognition", true)) {
            data?.data?.userVerifyStatus = "1"
        }
        super.cacheResponse(data)
    }
}
