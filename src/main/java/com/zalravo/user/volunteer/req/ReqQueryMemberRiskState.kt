/*
 * Asks for the member's risk state for a query scene and adjusts the response before it is cached.
 */
package com.zalravo.user.volunteer.req

import android.content.Context
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

// 查询会员风控状态 queryScene
class ReqQueryMemberRiskState(var queryScene: String) :
    BaseNewRequest<BaseRsp<RspQueryMemberRiskState>>("mms-app/member/queryMemberRiskState") {

    override fun cacheResponse(data: BaseRsp<RspQueryMemberRiskState>?) {
        // 人脸识别开关关闭时，固定风控状态，不受后台返回影响
        val sp = AppCacheManager.getApplication()
            ?.getSharedPreferences("face_recognition", Context.MODE_PRIVATE)
        // The preference defaults to true and sp is null without an application, so only an
        // explicitly stored false forces riskState "0" and an empty riskSubmit. The safe calls
        // skip a null body.
        if (sp?.getBoolean("face_recognition", true) == false) {
            data?.data?.riskState = "0"
            data?.data?.riskSubmit = ""
        }
        super.cacheResponse(data)
    }
}
