package com.zalravo.home.main.fragment

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * <pre>
 *     desc  : 字典配置查询请求
 * </pre>
 */
data class DYDictConfigReq(
    val dictCode:String = "PARTY_MEMBER_REGISTER_SHOW"
): BaseNewRequest<BaseRsp<DYDictConfigRes>>("mms-app/dictConfig/queryDictConfig")
