package com.zalravo.plugin.order.pickWeather

import com.calvidor.lib.mvvm.service.BaseViewModel

/**
 * 道路天气查询 ViewModel
 */
class RouteWeatherViewModel : BaseViewModel() {

    /**
     * 查询道路天气
     * @param origin 起点坐标
     * @param destination 终点坐标
     * @param strategy 规划策略
     * @param startTime 开始时间
     * @param plate 车牌号
     * @param cartype 车辆类型
     * @param truckType 车辆档位
     * @param cargoWeight 车辆载重
     */
    fun loadRouteWeather(
        origin: String,
        destination: String,
        strategy: String,
        startTime: String,
        plate: String,
        cartype: String,
        truckType: String,
        cargoWeight: String
    ) {
        // The false flag is passed to execute; the result block always ends any loading indicator
        // first.
        execute(
            false,
            ReqRoadWeather(
                origin = origin,
                destination = destination,
                strategy = strategy,
                startTime = startTime,
                plate = plate,
                cartype = cartype,
                truckType = truckType,
                cargoWeight = cargoWeight
            )
        ) {
            // Loading is hidden before dispatch so observers never see a spinner after either
            // outcome.
            hideLoading()
            // A null data payload counts as failure even if the request itself completed; the
            // message text goes to the failure observer.
            if (it.data != null) {
                setValue("onRouteWeatherSuccess", it.data)
            } else {
                setValue("onRouteWeatherFailed", it.msg)
            }
        }
    }
}
