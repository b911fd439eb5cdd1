package com.zalravo.user.emptytruck

import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterCallBack
import com.zalravo.zlog.ZLog
import com.zalravo.comm.data.entity.ECityAddress

/**
 * 空车发布：目的地选择页的回调
 */
class CityEndRouterCallBack(private val activity: EmptyTruckPublishActivity) : RouterCallBack {

    override fun callBack(params: Map<String, Any?>) {
        // A missing key becomes the text "null"; every destination, 全国 included, goes straight to
        // the activity.
        val selectCities = params["selectCities"].toString()
        ZLog.i("目的地路由系统回调", selectCities)
        activity.changeEndAddress(JsonUtil.toJsonArray(selectCities, ECityAddress::class.java))
    }
}
