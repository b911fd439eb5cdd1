/*
 * Describes one step of a route: action, direction, road name, distance and instruction text.
 */
package com.zalravo.home.penging.model.req

/**
 * Every field is a read-only val that defaults to null, and polyline_idx holds integer indices
 * rather than coordinates.
 */
data class RspStep(
    //辅助信息
    val accessorial_desc: String? = null,
    //动作类型
    val act_desc: String? = null,
    //方向
    val dir_desc: String? = null,
    //路段距离或动作的距离
    val distance: String? = null,
    //动作描述
    val instruction: String? = null,
    //坐标点索引
    val polyline_idx: List<Int>? = null,
    //道路名称
    val road_name: String? = null
)
