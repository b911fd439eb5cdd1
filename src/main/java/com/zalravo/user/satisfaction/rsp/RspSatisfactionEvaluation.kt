/*
 * Extends ResultData with one evaluation record whose fields are all non-null strings that default
 * to empty, so absent values read as "" rather than null, and evaluateFlag carries its status
 * codes as text.
 */
package com.zalravo.user.satisfaction.rsp

import com.zalravo.comm.http.entity.ResultData

class RspSatisfactionEvaluation  : ResultData() {
    var clueType:String = ""
    var consultationCode:String = ""
    var levelValueTwo:String = ""
    var uptTime:String = ""
    var levelValueOne:String = ""
    var levelValueThree:String = ""
    var evaluateFlag:String = "" // 是否进行满意度评价, 0: 否 1:是, 2: 已评价
    var clueValue:String = ""
    var consultationId:String = ""
    var applyTime:String = ""
    var problemType:String = ""
    var evaluateId:String = ""
    var serviceContent:String = "" // 服务内容
}
