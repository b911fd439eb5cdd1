package com.zalravo.user.emptytruck

import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterCallBack
import com.zalravo.zlog.ZLog
import com.zalravo.comm.data.entity.ECityAddress

/**
 * 空车发布：启运地选择页的回调；启运地不支持全国范围
 */
class CityStartRouterCallBack(private val activity: EmptyTruckPublishActivity) : RouterCallBack {

    override fun callBack(params: Map<String, Any?>) {
        val selectCities = params["selectCities"].toString()
        ZLog.i("启运地路由系统回调", selectCities)
        val addressList = JsonUtil.toJsonArray(selectCities, ECityAddress::class.java)
        // One nationwide province in the selection rejects the whole choice; a null list skips the
        // check and is passed on as it is.
        if (addressList?.firstOrNull { it.pro?.areaName == "全国" } != null) {
            activity.showDialogToast("启运地暂不支持全国范围，请重新修改！")
        } else {
            activity.changeStartAddress(addressList)
        }
    }
}
