/*
 * Carries a request to delist a huge order in the big-carrier flow, sending order, driver,
 * vehicle, coupon, tonnage and policy-flag values to the bigCarrierHugeOrderDelist path, with a
 * BaseRsp<ResultData> response type.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * All fields default to null and stay mutable, so any subset may be set.
 */
data class ReqBigCarrierHugeOrderDelist(var orderId: String? = null,
                                        var driverMobile: String? = null,
                                        var vehicleId: String? = null,
                                        var userCouponIds: String? = null,
                                        var bondMoneyCouponId: String? = null,
                                        // 吨位
                                        var heavy: String? = null,
                                        // 车政车源标识
                                        var carrierPolicyFlag: String? = null,
                                        ) : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/order/bigCarrier/bigCarrierHugeOrderDelist")
