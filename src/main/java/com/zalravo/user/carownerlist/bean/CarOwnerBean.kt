/*
 * Holds one car-owner relation record: relation, carrier, vehicle and boss ids, review status,
 * plate and image links, plus boolean flags that say which action buttons to show; it extends
 * ResultData so it can serve as an HTTP result entity.
 */
package com.zalravo.user.carownerlist.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * Every property has a default, so CarOwnerBean() with no arguments gives empty strings and all
 * button flags false; each field is a var and can be reassigned later.
 */
data class CarOwnerBean(
        //  关系id
        var relationId: String? = "",
        //  车主公司id
        var carrierId: String? = "",
        //  车辆id
        var vehicleId: String? = "",
        //  审核类型
        var examineType: String? = "",
        //  新的审核状态
        var examineNewType: String? = "",
        //  货主手机号码
        var carrierBossMobile: String = "",
        //  货主姓名
        var carrierBossName: String? = "",
        //  货主id
        var carrierBossId: String? = "",
        //  车主公司id
        var carrierBossCustomerId: String? = "",
        //  车牌
        var plateNumber: String = "",
        //  车辆照片
        var headUrl: String = "",
        //  签署协议
        var signUrl: String = "",
        //  显示取消按钮
        var showCancelBtn: Boolean = false,
        //  显示解除按钮
        var showReleaseBtn: Boolean = false,
        //  显示同意按钮
        var showAgreeBtn: Boolean = false,
        //  显示驳回按钮
        var showRejectBtn: Boolean = false,
        //  提示
        var tip: String = "",
        //标记待查看的车辆异常记录
        var isException: String = "",
        //发起来源
        var originateBy: String = "",

        /**
         * 是否显示 车辆异常详情
         */
        var showDetailBtn: Boolean = false,
        /**
         * 是否显示签署按钮
         */
        var showSignBtn: Boolean = false,

        /**
         * 显示查看按钮
         */
        var showViewBtn: Boolean = false
) : ResultData()
