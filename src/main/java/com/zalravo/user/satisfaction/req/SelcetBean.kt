package com.zalravo.user.satisfaction.req

/**
 * Holds one dimension's options and the chosen ones; evaluateSelected holds Int entries for chosen
 * options.
 */
class SelcetBean(var evaluateDimension:String? = null, // 选择的服务属性
                 var evaluateOptions:List<String>? = null, // 配置
                 var evaluateSelected:List<Int>? = null, // 已选中的数据
                 var required: String? = null, // 是否必填, 0:否, 1:必填
                 var evaluateType:String? = null // 满意度评价为1,   不满意评价为2,   综合评价为3
)
