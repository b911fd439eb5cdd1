package com.zalravo.plugin.order.source.prefecture.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 货源大厅专区和展配的添加专区
 */
data class ReqQuerySourceOfTenderGoods(
    var nowPage: Int = 1,// 页码
    var pageSize: Int = 10,// 页内数量
    var orderId: String = "",// 货源编号
    var cargoName: String = "",// 货物名称
    var isMobile: String = "1",// 是否补充上一级 1是  不传否
    var multiDespatchAddressStr: String = "",// 发站地址，格式：xxx-xxx/xxx-xxx
    var multiDeliverAddressStr: String = "",// 到站地址，格式：xxx-xxx/xxx-xxx
    var despatchStart: String = "", // 发货起始时间，如：2017-11-11
    var despatchEnd: String = "", // 发货截至时间，如：2017-11-12
    var locationProvince: String = "",// 当前位置，省（code）
    var locationCity: String = "",// 当前位置，市（code）
    var locationArea: String = "",// 当前位置，区（code）
    var initFlag: String = "0",// 页面首次进入标识，1为首次，0为非首次
    var presetFlag: String = "",//平台车标识
    var vehicleLengthStr: String = "",// 车长（“5-5,6-6.8,8-9.6,12.5-2”）
    var vehicleTypeStr: String = "",// 车辆类型（"1,2,3"）
    var layerOneIdStr: String = "",// 一级分类（60,51）
    var currentLng: String = "",//当前位置定位经度
    var currentLat: String = "",//当前位置定位纬度
    var orderModel: String = "",//运输方式 1汽运 2铁运 3联运
    var voiceText: String = "",//语音识别文字
    var orderMark: String = "",//货源标签;seniorVip-高级货源
    var hidePriorFlag: String? = null //1-隐藏优先级较低的货源
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/querySourceOfTenderGoods")
