/*
 * Chainable helper that gets an order's coordinates and opens map navigation. Each setter stores
 * an id or flag and returns the same instance. Each start overload stores the activity, runs a
 * request through the view model, and hands a successful result to lookRouteSearch. setData skips
 * the network and parses a JSON string instead. lookRouteSearch reads mFlag to choose between
 * heading to one point and routing from dispatch to delivery, and passes the stored activity to
 * MapUtilsHelper, so start or setData must set the context first.
 */
package com.zalravo.plugin.order.navigation

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.http.transaction.OutreachRequest
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.navigation.req.OrderCoordinate
import com.zalravo.plugin.order.navigation.req.ReqOrderCoordinate
import com.zalravo.plugin.order.navigation.req.ReqQueryTmsAddressInfoBySourceId
import com.zalravo.plugin.order.waybill.entity.EWaybill

class ActionNavigation {

    /**
     * Set by start or setData and passed to every open call; calling lookRouteSearch before either
     * passes null.
     */
    private var context: FragmentActivity? = null
    private var mOrderId: String = ""
    private var consignorUserId: String = ""
    private var sourceId: String = ""
    /**
     * "1" targets the dispatch point and "2" the delivery point; any other value, including the
     * default, sets both ends of a route.
     */
    private var mFlag: String = ""

    fun setOrderId(orderId: String) :ActionNavigation{
        mOrderId = orderId
        return this
    }

    fun setConsignorUserId(consignorUserId: String): ActionNavigation {
        this.consignorUserId = consignorUserId
        return this
    }

     fun setSourceId(sourceId: String?): ActionNavigation {
        // Null becomes empty, which makes the first start overload fall back to the order-id
        // request.
        this.sourceId = sourceId ?: ""
        return this
    }

     fun setFlag(flag: String): ActionNavigation {
        mFlag = flag
        return this
    }

    fun setData(context:FragmentActivity,data: String): ActionNavigation {
        this.context = context
        // The parsed coordinates go straight to navigation with no callback, which is why the
        // context is assigned on the line above.
        lookRouteSearch(JsonUtil.toJsonObject(data, OrderCoordinate::class.java), null)
        return this
    }

    fun start(
        context: FragmentActivity,
        model: BaseViewModel
    ) {
        // An empty sourceId selects ReqOrderCoordinate by order id; otherwise the lookup uses
        // sourceId together with consignorUserId.
        this.context = context
        /**
         * 根据sourceId查询是否存在送货单、订单 直接调用查询坐标即可
         */
        model.execute(true, (if (TextUtils.isEmpty(sourceId))
             ReqOrderCoordinate(mOrderId)
        else
             ReqQueryTmsAddressInfoBySourceId(sourceId, consignorUserId)) as OutreachRequest<BaseRsp<OrderCoordinate>>
        ) { it : BaseRsp<OrderCoordinate>  ->
            if (it.success()) {
                lookRouteSearch(it.data, null)
            } else {
                // On failure the toast text comes from the response data, which may itself be
                // null.
                model.showDialogToast(it.data?.resultMsg)
            }
        }
    }

    /**
     * Always queries by order id, whatever sourceId holds, and passes callback on so it runs after
     * the map opens.
     */
    fun start(
        context: FragmentActivity,
        model: BaseViewModel,
        callback: Runnable
    ) {
        this.context = context
        model.execute(true, ReqOrderCoordinate(mOrderId)) { it ->
            if (it.success()) {
                lookRouteSearch(it.data, callback)
            } else {
                model.showDialogToast(it.data?.resultMsg)
            }
        }
    }

    // 根据mFlag打开地图导航
     fun lookRouteSearch(data: OrderCoordinate?, callback: Runnable?) {
          // Null data does nothing at all, and the callback is skipped as well.
          if (data != null) {
              if (TextUtils.equals(mFlag,"1")) { //开始导航，到达发货地
                  val dh = MapUtilsHelper()
                  // Coordinate Y is written to the latitude field and X to the longitude field,
                  // here and in each branch below.
                  dh.dlat = data.despatchCoordinateY
                  dh.dlon = data.despatchCoordinateX
                  dh.dname = data.despatchProCityDisPlace
                  dh.open(context)
              }else if (TextUtils.equals(mFlag,"2")){ //开始导航，到达收货地
                  val dh = MapUtilsHelper()
                  dh.dlat = data.deliverCoordinateY
                  dh.dlon = data.deliverCoordinateX
                  dh.dname = data.deliverProCityDisPlace
                  dh.open(context)
              } else {
                  val dh = MapUtilsHelper()
                  dh.slat = data.despatchCoordinateY
                  dh.slon = data.despatchCoordinateX
                  dh.sname = data.despatchProCityDisPlace
                  dh.dlat = data.deliverCoordinateY
                  dh.dlon = data.deliverCoordinateX
                  dh.dname = data.deliverProCityDisPlace
                  dh.open(context)
              }
              // This runs only when data is non-null, after whichever branch called open.
              callback?.run()
          }
    }

    private var mData: EWaybill? = null
    fun setEWaybillData(data: EWaybill) :ActionNavigation{
        mData = data
        return this
    }

}
