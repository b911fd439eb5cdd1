/*
 * Gathers, as strings with preset defaults, the device, app, version and user details plus a set
 * of query flags, mostly "1". The fields that start empty are userId, ssoTokenId, longitude and
 * latitude.
 */
package com.zalravo.comm.socket

/**
 * Only type is a val, so it stays fixed after construction, while every other field can be
 * changed. As a plain class and not a data class, two instances compare equal only when they are
 * the same object.
 */
class ZczyWebSocketMessage(
    /***
     * 推荐的位置
     */
    var bannerPosition: String = "2", //底部
    /**
     * 是否查询新界面接口
     */
    var newVersion: String = "1",
    /**
     * 设备类型
     */
    var clientType: String = "ANDROID",
    /***
     * 应用消息  【1-2】
     */
    var appNameType: String = "2",
    /**
     * 登录id
     */
    var userId: String? = "",
    /**
     * 版本消息 5: 极速版安卓司机端
     */
    var versionType: String = "5",
    /**
     * WebSocket区分
     */
    val type: String = "ANDROID_CARRIER",
    /**
     * android，设备的经纬度
     */
    var longitude: String? = "",
    var latitude: String? = "",
    /**
     * 查询是否有抢单弹窗
     */
    var frameLocation: String? = "1",
    /**
     * 查询长链token
     */
    var ssoTokenId: String? = "",
    /**
     * 常用轮播图查询传值
     */
    var compPosition: String? = "1",
    /**
     * 领取优惠券flag
     */
    var promotionActFlag: String? = "1",
    /**
     * 分享活动链接的flag
     */
    var queryActShareLinkFlag: String? = "1",
    /**
     * 是否查询星星的数量
     */
    var userStarsNumFlag: String? = "1"
)
