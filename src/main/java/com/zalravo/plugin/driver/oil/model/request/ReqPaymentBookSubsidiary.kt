package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 加油-扫码-获取-选中车辆下所有账本
 */
class ReqPaymentBookSubsidiary(
    var bookType: String? = null,//卡类型 2-个人卡 3-团队卡 4-物流卡
    var bookNo: String? = null,//多个账户不传，单个账户传卡号
    var merchantId: String? = null,//集团id

) : BaseNewRequest<BaseRsp<RspPaymentBookSubsidiary>>("oilcard-app/oilcard/queryPaymentBookSubsidiary") {
}
