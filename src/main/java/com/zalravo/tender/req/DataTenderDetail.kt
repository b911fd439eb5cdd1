package com.zalravo.tender.req

/**
 * Tender notice detail, all fields kept as strings. Most default to "", but routeNumber, the *Str
 * time fields, bidSelectionStatus and reviseMoneyFlag have no default and must be given on
 * construction. Flags default to "0" or "", so a missing flag reads as unset rather than null.
 * registeredCapitalComparedState uses inclusive bounds (0 means at least, 1 means at most) while
 * registrationPeriodComparedState uses strict ones (0 greater, 1 less). biddingRouteDto starts
 * with a capital letter, unlike the other fields, so its property and accessor names differ from
 * the others. Because this is a data class, equals and copy cover every listed field, including
 * the lists.
 */
data class DataTenderDetail(
        var id: String = "",
        var signUpId:String? = "",
        var noticeCode: String = "",
        var ruleId: String = "",
        var noticeName: String = "",
        var signStartTime: String = "",
        var signEndTime: String = "",
        var firstExpectStartTime: String = "",
        var firstExpectEndTime: String = "",
        var secondExpectStartTime: String = "",
        var secondExpectEndTime: String = "",
        var thirdExpectStartTime: String = "",
        var thirdExpectEndTime: String = "",
        var selectBidStartTime: String = "",
        var selectBidEndTime: String = "",
        var certificationMaterial: String = "",
        var bondMoney: String = "",
        var routeNum: String = "",
        val routeNumber: String?,
        val rangeFlag: String="0",
        var registeredCapitalComparedState: String = "0",//注册资本 0：大于等于 1：小于等于
        var registeredCapital: String = "",
        var registrationPeriodComparedState: String = "0",//注册时长 0：大于 1：小于
        var registrationPeriod: String = "",
        var numberOfOwnVehicles: String = "",
        var invoiceRate: String = "",
        var biddingNoticeVehicleBeans: List<DataTenderDetailVehicle>? = null,
        var noticeContactsBeans: List<DataTenderDetailContacts>? = null,
        var buttonType: String = "",
        var buttonStatus: String = "",
        val biddingRouteDto:List<DataTenderDetailAddress>?=null,
        var weight: String = "",
        var cargoCategory: String = "",
        var cargoName: String="",
        var noticeIntroduction: String = "",
        var bidEvaluationMethod: String = "",
        var noticeDetail: String? = null,
        val signStartTimeStr:String?,
        val signEndTimeStr:String?,
        val secondExpectStartTimeStr:String?,
        val secondExpectEndTimeStr:String?,
        val thirdExpectStartTimeStr:String?,
        val thirdExpectEndTimeStr:String?,
        val selectBidStartTimeStr:String?,
        val selectBidEndTimeStr:String?,
        val firstExpectStartTimeStr:String?, // 第一预竞价开始时间
        val firstExpectEndTimeStr:String?, // 第一预竞价结束时间
        val firstChooseStartTimeStr:String?, // 第一禁选期开始时间
        val firstChooseEndTimeStr:String?, // 第一禁选期结束时间
        val secondChooseStartTimeStr:String?, // 第二禁选期开始时间
        val secondChooseEndTimeStr:String?, // 第二禁选期结束时间
        val thirdChooseStartTimeStr:String?, // 第三禁选期开始时间
        val thirdChooseEndTimeStr:String?, // 第三禁选期结束时间
        val bidSelectionStatus: String?, // 0 1 2 3
        val isChangeFlag:String="",//	是否修改资料 0:否 1:是
        val bidNum: String="", // 竞标次数
        val inquiryPriceFlag:String="",//是否询价,1询价
        val reviseMoneyFlag: String?//是否允许修改保证金 0:否 1:是
        )
