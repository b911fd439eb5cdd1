/*
 * Holds one reconciliation record with every value as a string that defaults to empty, so a
 * missing value reads as "" rather than null, plus a showMore flag and a moreList of packId and
 * state pairs for batch items.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in later; equality and copy cover all listed fields.
 */
data class RspReconciliationV2(
    /*选择对账状态id字符串*/
    var packId: String = "",
    /*申请清单标号*/
    var orderId: String = "",
    /*金额*/
    var money: String = "",
    /*失败描述*/
    var failReason: String = "",
    /*批次号*/
    var batchNumber: String = "",
    /*可申请金额*/
    var sumNotApplyMoney: String = "",
    /*账单类型*/
    var statementType: String = "",
    /*状态*/
    var state: String = "",
    /*账单总单数*/
    var totalCount: String = "",
    /*所属公司名称*/
    var subsidaryName: String = "",
    /*充值信息*/
    var rechargeInfo: String = "",
    /*账单时间*/
    var statementTime: String = "",
    /*显示按钮标识*/
    var buttonFlag: String = "",
    /*账单备注信息*/
    var statementRemark: String = "",
    /*起点*/
    var startPlace: String = "",
    /*终点*/
    var endPlace: String = "",
    /*对账当事人名称*/
    var busiSubsidiaryName: String = "",
    /*子码*/
    var operateChildCode: String = "",
    /*子码描述*/
    var operateChildRemark: String = "",

    var showMore: Boolean = false,

    /*批量对账*/
    var moreList: MutableList<RspReconciliationV21> = arrayListOf(),
) : ResultData()
