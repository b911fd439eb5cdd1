/*
 * Fetches the return-trip goods order list for a given position and source type, and publishes
 * successful data to observers under the key "queryBackGoodsOrderList".
 */
package com.zalravo.plugin.order.source.pick.model

import android.util.Log
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.order.source.route.req.ReqQueryBackGoodsOrderList

class GoodSourceRecommendModel : BaseViewModel() {

    /**
     * 回程货源订单列表
     */
    fun queryBackGoodsOrderList(currentLat: String, currentLng: String, querySourceType: String) {
        execute(ReqQueryBackGoodsOrderList(currentLng, currentLat, querySourceType)) {
            // Only a successful response reaches observers; a failure is just logged, so nothing
            // is published.
            if (it.success()) setValue("queryBackGoodsOrderList", it.data)
            else Log.e("queryBackGoodsOrderList", it.msg)
        }
    }
}
