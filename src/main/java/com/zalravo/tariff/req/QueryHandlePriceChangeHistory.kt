package com.zalravo.tariff.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 拖车工控制台改价消息
 *
 */
data class QueryHandlePriceChangeHistory(
        /**
         *运单号
         */
        var orderId: String? = null,
        /**
         *申请时间
         */
        var changeApplyTime: String? = null,
        /**
         *平台审核通过时间
         */
        var changeSuccessTime: String? = null,
        /**
         *发起人账号
         */
        var changeApplyUserId: String? = null,
        /**
         *改价前货主价格
         */
        var beforeConsignorMoney: String? = null,
        /**
         *改价后货主价格
         */
        var afterConsignorMoney: String? = null,
        /**
         *改价前承运商价格
         */
        var beforeCarrierMoney: String? = null,
        /**
         *改价后承运商价格
         */
        var afterCarrierMoney: String? = null,
        /**
         *货运方式 1单价 2包车价
         */
        var freightType: String? = null,
        /**
         *变更状态 (string, optional): 是否成功 1-成功 2=失败 ,
         */
        var changeState: String? = null
) : ResultData()
