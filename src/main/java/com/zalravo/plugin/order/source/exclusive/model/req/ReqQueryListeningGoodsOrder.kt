package com.zalravo.plugin.order.source.exclusive.model.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 分页查询听单中的货源列表
 */
class ReqQueryListeningGoodsOrder(
        var nowPage: Int = 0,
        var pageSize: Int = 10,
        //当前司机经度
        var currentLon: String? = null,
        //当前司机纬度
        var currentLat: String? = null,
        //查询类型 0：全部，  1：私单 2：公单
        var searchType: String? = null,
        //收货地址集合
        var multiDeliverAddressStr: String? = null,
        //发货地址集合
        var multiDespatchAddressStr: String? = null

) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/queryListeningGoodsOrderList")
