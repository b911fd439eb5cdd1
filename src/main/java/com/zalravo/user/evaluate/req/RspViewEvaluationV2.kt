package com.zalravo.user.evaluate.req

/**
 * 点击评价页面
 */
data class RspViewEvaluationV2(

        var type: String = "", //订单的角色，0:货主 , 1:承运商
        var consignorOntimeDespatch: String = "0", //按时发货的单量
        var consignorOntimeDeliver: String = "0", //按时送达的单量
        var consignorMessageAccuracy: String = "0", //运输信息的准确性（0~4星)
        var carrierOntimeDespatch: String = "", //按时装货（0~4星）
        var carrierOntimeDeliver: String = "", //按时卸货（0~4星）
        var carrierCargoSafety: String = "", //货物安全（0~4星）
        var carrierServiceAttitude: String = "", //服务态度（0~4星）
        var remark: String = "", //备注
        var createdTime: String = ""
)
