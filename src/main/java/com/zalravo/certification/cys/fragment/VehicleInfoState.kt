/*
 * Mutable state for a vehicle information form: Boolean flags for which fields are shown and which
 * can be edited, plus plate colour and plate number strings. Every property has a default, so
 * VehicleInfoState() has most flags true, temporary, emissionShow and isRefrigeratedTruck false,
 * and empty plate strings.
 */
package com.zalravo.certification.cys.fragment

/**
 * All properties are var, so an instance can be changed in place as well as through copy().
 */
data class VehicleInfoState(
    /**
     * 是否是冷藏车【是否查看】
     */
    var vehicleChill: Boolean = true,


    //=======================================
    //企业性质 【是否查看】
    var vehicleFlag: Boolean = true,

    /**
     * 是否是临时车【是否查看】
     */
    var temporary: Boolean = false,

    /**
     * 车是否为超限车【是否查看】
     */
    var weightThan: Boolean = true,

    /**
     * 车牌颜色【是否查看】
     */
    var plateColor: String = "",
    /**
     * 车牌号【是否查看】
     */
    var plateNumber: String = "",

    /**
     * 添加的时候编辑【是否查看】
     */
    var edit: Boolean = true,

    //=======================================
    //企业性质 【是否编辑】
    var editVehicleFlag: Boolean = true,


    /**
     * 是否是临时车【是否可以编辑】
     */
    var editTemporary: Boolean = true,
    /**
     * 车是否为超限车【是否可以编辑】
     */
    var editWeightThan: Boolean = true,

    /**
     * 车牌颜色【是否可以编辑】
     */
    var editCarColor: Boolean = true,

    /**
     * 车牌号【是否可以编辑】
     */
    var editPlateNumber: Boolean = true,

    /**
     * 驾驶证 技术文件 荣誉证书【是否显示】 申报交车站条件版本 并且 是重卡【是否显示】
     */
    var emissionShow: Boolean = false,
    /**
     * 是否是由冷藏车
     */
    var isRefrigeratedTruck: Boolean = false,
)
