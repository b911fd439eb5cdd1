/*
 * Holds the order-source search criteria that the request builders read: start and end city
 * address lists, string fields for cargo, dates, vehicle and marks, filter data and voice text.
 */
package com.zalravo.plugin.order.source.search.entity

import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * Every property has a default, so a no-argument instance carries no criteria, and both address
 * lists start as empty mutable lists.
 */
data class OrderSourceSearchData(
        var startAddressList: MutableList<ECityAddress> = ArrayList(),
        var endAddressList: MutableList<ECityAddress> = ArrayList(),
        /** 货物类型*/
        var cargoName: String = "",
        /** 发货时间范围开始日期*/
        var startTime: String = "",
        /** 发货时间范围结束日期*/
        var endTime: String = "",
        /** 车型*/
        var vehicleType: String = "",
        /** 车长*/
        var vehicleLength: String = "",
        /** 配载标记 */
        var presetFlag: String = "",
        /** 标识 N普通 Y座席 S优推*/
        var orderMark: String = "",
        /** 筛选条件*/
        var filterSearchData: FilterSearchData = FilterSearchData(),
        /** 语音数据*/
        var voiceText: String = "",
        /** 初始化导航标识(判断是否需要重定向列表页面) */
        var initFlag: String = ""
)
