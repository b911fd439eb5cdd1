package com.zalravo.plugin.driver.oil

/**
 * 平面上的点：x 为纬度，y 为经度，用于判断地图中心是否落在区域边界内
 */
class Point2D(val x: Double, val y: Double)
