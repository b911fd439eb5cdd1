/*
 * Holds one repair station's details as a data class that extends ResultData, with every value
 * kept as text.
 */
package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.ResultData

 /**
  * All parameters default to empty strings, so Kotlin also generates a no-argument constructor;
  * the distance, coupon count and map coordinates are strings too, so callers must parse them
  * before using them as numbers.
  */
 data class RspMaintenanceHomeDetail(
    var stationName:String ="",//维修站名称

    var repairSource:String ="",//维修源（门店名称）

    var stationDistance:String ="",//距离

    var mainBusiness:String ="",//主营业务

    var stationRelUser:String ="",//法人代表

    var stationRelMobile  :String ="",//联系电话

    var stationAddress:String ="",//详细地址

    var stationProvince :String ="",//所属省份

    var stationCity  :String ="",//所属城市

    var stationHeadpic:String ="",//门店图片

    var unusedCoupon :String ="",//未使用的卡券数

    var stationLatAmap  :String ="",//高德纬度

    var stationLngAmap :String ="",//高德经度

    var repairId:String =""
):ResultData()
