package com.zalravo.plugin.wisdom.reconciliation.req

/**
 * Every field is a String defaulted to "" so a missing value reads as empty instead of null; codes
 * such as state, buttonFlag and subFlag are compared as text. Only gatherInfo, limitStatementFlag
 * and noticeMsg are nullable, because for gatherInfo null and "" carry different meanings, so
 * adding a default of "" to those types would erase that difference.
 */
data class RspReconciliationV1(
    //司机结算ID
    var statementId: String = "",
    //未申请加入结算的基本金额
    var notApplyMoney: String = "",
    //是否锁定可修改附加费 ('0':默认值 '1', '锁定')
    var lockUpdate: String = "",
    //是否办理智慧VIP卡
    var wisdomVipCardFlag: Boolean = false,
    //卡类型(1-半年，2-一年，3-二年)
    var vipCardType: String = "",
    //合同有效期顺延生效日期
    var validityDate: String = "",
    //起点
    var startPlace: String = "",
    //终点
    var endPlace: String = "",
    //订单ID
    var packId: String = "",
    //备注
    var statementRemark: String = "",
    //货运品类
    var goodsName: String = "",
    //货物总重量(吨)
    var tonnage: String = "",
    //车辆牌照
    var plateNumber: String = "",
    //子公司ID
    var busiSubsidiaryId: String = "",
    //子公司名称
    var busiSubsidiaryName: String = "",
    //处理说明
    var operateRemark: String = "",
    //完款时间
    var settleTime: String = "",
    //结算金额
    var statementMoney: String = "",
    //当前司机结算单状态(“0”=司机待确认“1”=待审核收款人"2"=待结算“3”=已结算“4”=驳回“5”=拒绝）
    var state: String = "",
    //运输单号
    var orderId: String = "",
    //按钮标记（""=>继续申请/取消申请/修改附加费“1”=>查看单据"2"=>重新申请)(取消申请）
    var buttonFlag: String = "",
    //单据标记 ""=隐藏 或者null 0：显示立即申请 1：显示查看单据 2: 显示已完成
    var subFlag: String = "",
    //是否支持结算（null ->支持 1->暂不支持）
    var payState: String = "",
    //暂不支持原因
    var failReason: String = "",
    //订单操作子类型 用于确认电子签约上传文件
    var operateChildCode: String = "",
    //管理费（返回null则不用管，不为null时管理费已存在， 若返回空字符串，说明新加了套餐，需要去加管理费）
    var gatherInfo: String? = "",
    var limitStatementFlag: String? = "",
    //申报类型（1-）多少吨 （2-）未实际承运
    var operateCode:String = "",
    var showItemType: String = "",
    var orderNo:String = "",
    var applyCause:String = "",
    var carrierCustomerName: String = "",
    var noticeMsg: String? = null,
)
