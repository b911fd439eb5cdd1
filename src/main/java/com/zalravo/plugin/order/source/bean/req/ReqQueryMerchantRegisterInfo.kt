/*
 * BaseNewRequest with no parameters for the passport queryMerchantRegisterInfo path; its answer is
 * a BaseRsp wrapping RspQueryMerchantRegisterInfo.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//官方授权
class ReqQueryMerchantRegisterInfo : BaseNewRequest<BaseRsp<RspQueryMerchantRegisterInfo>> {
    constructor() : super("pps-app/passport/merchantRegister/queryMerchantRegisterInfo")
}
