package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.data.entity.ECityAddress

/**
 *     provinceCode	F	String	省份编码/取地区api省code
province	F	String	省份
cityCode	F	String	城市编码/取地区api市code
city	F	String	城市
areaCode	F	String	区域编码/取地区api区code
area	F	String	区域
 */
data class ReqRunLineItem(
        var provinceCode:String = "",   //地址省编码
        var province:String = "",       //地址省名称
        var cityCode:String = "",       //地址市编码
        var city:String = "",       //地址市名称
        var areaCode:String = "",       //地址区编码
        var area:String = ""        //地址区名称
){
    /**
     * Starts from the all-empty defaults; each level (province, city, area) is filled only when
     * present, so a missing level keeps empty strings.
     */
    constructor(address:ECityAddress):this(){
        address.pro?.let {
            // A null code or name becomes an empty string, keeping every field non-null.
            provinceCode = it.areaCode?:""
            province = it.areaName?:""
        }
        address.city?.let {
            cityCode = it.areaCode?:""
            city = it.areaName?:""
        }
        address.area?.let {
            areaCode = it.areaCode?:""
            area = it.areaName?:""
        }
    }
}
