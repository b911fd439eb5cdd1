/*
 * One banner entry holding up to three image variants, a jump link and an advertisement id, all
 * nullable and defaulting to empty.
 */
package com.zalravo.plugin.driver.oil.model.request

data class RspBannerImageData(
    //版本A图片
    var bannerImgNm: String? = "",
    //版本B图片
    var bannerImgNm2: String? = "",
    //版本C图片
    var bannerImgNm3: String? = "",
    //图片跳转链接
    var bannerLink: String? = "",
    //广告id
    var advertisementId: String? = ""
)
