package com.zalravo.user.exception.req

/**
 * 轨迹异常审核对象
 */
class TrajectoryExamineDto {
    /** 创建时间 */
    var createdTime: String? = null

    /** 最后更新时间 */
    var lastUptTime: String? = null

    /** 创建人id */
    var createdBy: String? = null

    /** 最后更新人id */
    var lastUptBy: String? = null

    /** 托运单号 */
    var orderId: String? = null

    /** 监控记录id */
    var monitorId: String? = null

    /** 货主id */
    var carrierId: String? = null

    /** 货主名称 */
    var consignorCompany: String? = null

    /** 司机id */
    var userId: String? = null

    /** 车牌号 */
    var plateNumber: String? = null

    /** 司机姓名 */
    var driverUserName: String? = null

    /** 司机电话 */
    var driverMobile: String? = null

    /** 是否需要  1-需要  2-不需要 */
    var needFlag: String? = null

    /**
     * The only field here with no note of its meaning. Every field in this class is a nullable
     * String defaulting to null, including the coded ones such as needFlag (1 or 2), exceptionType
     * (1 or 2), handleOpinion (1 or 2), haveFranchiser (1 or 2) and submitterType (1 or 2). Code
     * that reads them must therefore handle null and compare against the string codes, not
     * integers. showHandleOpinion carries the display text, while handleOpinion carries the code.
     */
    var message: String? = null

    /** 审核意见 */
    var examineOpinion: String? = null

    /** 审核状态 */
    var examineState: String? = null

    /** 审核状态名称 */
    var examineStateName: String? = null

    /** 审核人id */
    var examineBy: String? = null

    /** 审核时间 */
    var examineTime: String? = null

    /** 异常订单类型   1-进场  2-卸货 */
    var exceptionType: String? = null

    /** 处理意见  1-留待判罚  2-限期修改 */
    var handleOpinion: String? = null

    /** 处理时间 */
    var dealTime: String? = null

    /** 处理意见 */
    var showHandleOpinion: String? = null

    /** 备注 */
    var remarks: String? = null

    /** 发货点 */
    var despatchPlace: String? = null

    /** 发货联系人姓名 */
    var despatchName: String? = null

    /** 发货联系人电话 */
    var despatchMobile: String? = null

    /** 收货点 */
    var deliverPlace: String? = null

    /** 收货联系人姓名 */
    var deliverName: String? = null

    /** 收货联系人电话 */
    var deliverMobile: String? = null

    /** 是否挂靠  1-是  2-否 */
    var haveFranchiser: String? = null

    /** 发货省 */
    var despatchPro: String? = null

    /** 发货市 */
    var despatchCity: String? = null

    /** 发货区县 */
    var despatchDis: String? = null

    /** 收货省 */
    var deliverPro: String? = null

    /** 收货市 */
    var deliverCity: String? = null

    /** 收货县区 */
    var deliverDis: String? = null

    /** 零单标识 */
    var LTLOrderFlag: String? = null

    /** 默认为托运方提交 1 - 拖运方提交，2 - 司机提交 */
    var submitterType: String? = null

    /** 发货点 */
    var despatch: String? = null

    /** 收货点 */
    var deliver: String? = null
}
