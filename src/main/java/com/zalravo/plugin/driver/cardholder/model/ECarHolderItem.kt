/*
 * Represents one service station: dealer id and name, image URLs, address, facility codes and
 * coordinates. All fields are nullable and mutable, and the coordinates are kept as strings.
 */
package com.zalravo.plugin.driver.cardholder.model

class ECarHolderItem(
    var channelDealersId: String? = null,//渠道商户ID
    var channelDealersName: String? = null,//渠道商户名称
    var fileUrls: MutableList<String>? = null,//车主服务站点图片
    var detailAddress: String? = null,//车主服务站点详细地址
    var facilities: MutableList<String>? = null,//1：停车场,2：休息室,3：热水,4：卫生间,5：商店,6：司机厨房,7：收费餐饮,8：车辆维修,9：住宿,10：加油站
    var mobileLon: String? = null,//经度
    var mobileLat: String? = null//纬度
)
