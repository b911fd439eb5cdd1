/*
 * One node of the area tree; it names a region and holds its sub-regions recursively.
 */
package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.ResultData

import java.util.ArrayList

class MaintenanceCity : ResultData() {

    /**
     * 区、市名称
     */
    var areaName = ""

    /**
     * 市、区集合
     */
    var childList: MutableList<MaintenanceCity> = ArrayList()
}
