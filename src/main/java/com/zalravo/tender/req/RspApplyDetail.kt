package com.zalravo.tender.req

/**
 * Response model for a bid sign-up detail. Most fields default to empty strings or lists, so
 * absent values read as empty; signStartTime and signEndTime have no default and must be passed,
 * possibly as null. Several contact and state fields are nullable despite empty defaults.
 */
data class RspApplyDetail(
    var noticeCode: String = "",//公告编号
    var noticeName: String = "",//公告标题
    var operatorCustomerName: String = "",//招标账户公司
    var signUpId: String = "",//投标/报名ID
    var contactPersonName: String? = "",//联系人姓名
    var contactPersonMobile: String? = "",//联系人电话
    var contactPersonMailbox: String? = "",//联系人邮箱
    var examineState: String? = "",//状态 0100待报名 0200待投标 0300待复审
    val signStartTime: String?,//报名开始时间
    val signEndTime: String?,//报名结束时间
    var rejectReason: String? = "",//审核驳回原因
    var biddingSignUpFilesBean1: List<BiddingSignUpFilesBeans> = listOf(),//公告文件待报名
    var biddingSignUpFilesBean2: List<BiddingSignUpFilesBeans> = listOf(),//公告文件待投标
    var biddingSignUpDocumentsFilesBean: List<BiddingSignUpFilesBeans> = listOf(),//投标文件
    var buttonType: String = ""  //01:预览报名  02:下载报名  03:上传报名  01:预览保证金函  02:下载保证金函   03:上传保证金函  04:预览报价资料  05:下载报价资料 06:上传报价资料 ?ture:显示预览,下载,上传按钮
)
