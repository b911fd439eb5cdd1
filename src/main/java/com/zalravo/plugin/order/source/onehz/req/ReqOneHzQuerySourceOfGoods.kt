/*
 * Holds the query parameters for a paged goods-source search, posted to the fixed
 * "oms-app/order/source/queryOrderSourceFromQRcode" path and answered with a page of goods.
 * Callers set paging, location and filter fields directly. Departure and destination lists go
 * through the two setters, which turn them into the JSON address strings the request carries.
 */
package com.zalravo.plugin.order.source.onehz.req

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.source.bean.req.DeliverAddress

/**
 * 查询货源数据
 */
data class ReqOneHzQuerySourceOfGoods(
    //货主用户id
    var consignorUserId: String="",
    //加盟商id
    var franchiserUserId: String?=null,
    //加盟商组织ID
    var franchiserChildId: String? = null,
    //当前页
    var nowPage: Int = 0,
    //每页个数
    var pageSize: Int = 10,
    //当前地址 经度
    var currentLng: String = "",
    //当前地址 纬度
    var currentLat: String = "",
    //货源筛选类型
    var focusType: String = "",
    //查询模式
    var scanFlag: Int = 0,
    //多个出发地详细地址  多个出发地取集合地址 ECityAddres中的 单值
    var multiDespatchAddressStr: String="",
    //多个目的地详细地址  多个目的地取集合地址 ECityAddres中的 单值
    var multiDeliverAddressStr: String="",
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>( "oms-app/order/source/queryOrderSourceFromQRcode") {

    /**
     * Builds one DeliverAddress per entry from its province, city and district names, with missing
     * levels becoming empty strings. It stores the list as JSON in multiDespatchAddressStr. A null
     * list leaves the field empty.
     */
    fun setDespatchCityAddress(eCityAddress: List<ECityAddress>?) {
        if (eCityAddress == null) {
            multiDespatchAddressStr = ""
        } else {
            val deliverAddress: MutableList<DeliverAddress> = ArrayList(eCityAddress.size)
            var isAllNation = false
            for (address in eCityAddress) {
                // The flag is read only after the loop, so a single "全国" province anywhere in the
                // list, first or last, empties the whole string.
                if (TextUtils.equals("全国", address.pro?.areaName)) {
                    isAllNation = true
                }
                deliverAddress.add(
                        DeliverAddress(
                                address.pro?.areaName ?: "",
                                address.city?.areaName ?: "",
                                address.area?.areaName ?: ""
                        )
                )
            }
            // For example, [{pro "全国"}, {pro "A", city "B"}] gives "", an empty list gives "", and
            // [{pro "A"}] gives the JSON of one address with empty city and district.
            multiDespatchAddressStr =
                    if (isAllNation || deliverAddress.isEmpty()) "" else JsonUtil.toJson(deliverAddress)
        }
    }

    /**
     * This follows the same rules as setDespatchCityAddress, applied to destinations and written
     * to multiDeliverAddressStr.
     */
    fun setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
        if (eCityAddress == null) {
            multiDeliverAddressStr = ""
        } else {
            val deliverAddress: MutableList<DeliverAddress> = ArrayList(eCityAddress.size)
            var isAllNation = false
            for (address in eCityAddress) {
                if (TextUtils.equals("全国", address.pro?.areaName)) {
                    isAllNation = true
                }
                deliverAddress.add(
                        DeliverAddress(
                                address.pro?.areaName ?: "",
                                address.city?.areaName ?: "",
                                address.area?.areaName ?: ""
                        )
                )
            }
            multiDeliverAddressStr =
                    if (isAllNation || deliverAddress.isEmpty()) "" else JsonUtil.toJson(deliverAddress)
        }
    }
}
