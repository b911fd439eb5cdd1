/*
 * Request that submits a quote for an inquiry order to the bidding submit endpoint, carrying the
 * order number, validity, expected price, freight type and weight as optional strings.
 */
package com.zalravo.plugin.order.source.list.quote.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.source.list.quote.model.resp.RespQuotePrice

class ReqQuotePrice(
    var inquiryOrderNumber: String? = null,   //询价单号
    var expectValidityTime: String? = null, //报价有效期
    var inquiryExpectMoney: String? = null, //询价期望价格
    var freightType: String? = null, //运费(运费类型：包含司机搬运费、不包含司机搬运费、由车方和司机另行协商)
    var expectWeightStr: String? = null //重量
) : BaseNewRequest<BaseRsp<RespQuotePrice>>("oms-app/inquiry/bidding/submitInquiry")
