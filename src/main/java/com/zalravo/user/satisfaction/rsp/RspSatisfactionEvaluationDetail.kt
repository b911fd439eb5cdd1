/*
 * Extends ResultData with one evaluation's detail; every string field defaults to empty, but
 * selectedList stays nullable, so callers must tell null apart from an empty list.
 */
package com.zalravo.user.satisfaction.rsp

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.satisfaction.req.SelcetBean

class RspSatisfactionEvaluationDetail : ResultData() {
    var attitudeValue:String = "" // 服务态度
    var availableValue:String = "" // 	业务支持
    var bizId:String = "" // 业务id
    var bizType:String = "" // 	1:进口问题咨询 3:海关差额退税服务
    var createById:String = ""
    var createByName:String = ""
    var createTime:String = ""
    var deleteFlag:String = ""
    var evaluateId:String = ""
    /**
     * The codes are strings, so compare with "1" or "2", not integers.
     */
    var evaluateLevel:String = ""// 1.满意 2.不满意
    var evaluateReason:String = ""
    var message:String = ""
    var speedValue:String = "" // 服务速度
    var uptById:String = ""
    var uptByName:String = ""
    var uptTime:String = ""
    var selectedList:List<SelcetBean>? = null // 已选中的数据
}
