package com.zalravo.plugin.driver.oil.model.request

/**
 * 获取二维码信息
 */
data class RspGetQrCodeInfo(
    /**
     * 二维码链接
     */
    var qrCodeUrl: String? = null,
    /**
     * 二维码业务识别码
     */
    var qrVerificationCode: String? = null,
    /**
     * 识别状态
     */
    var qrverificateStatus: String? = null,
    /**
     * 描述
     */
    var qrTips: String? = null,
    /**
     * 二维码类型
     */
    var qrType: String? = null
)
