/*
 * Adapts the flat area-list reply to the pull-to-refresh IPageList contract.
 */
package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.widget.pulltorefresh.IPageList

/**
 * 维保  落地列表 自定义页面返回列表
 */
data class MaintenancePageList<E>(
        var code: String = "",
        var msg: String = "",
        var data: MutableList<E>
) : ResultData(), IPageList<E> {
    override fun getRootArray(): MutableList<E>? {
        return data
    }

    /**
     * All paging counters return 0, since the reply carries only the list. getRootArray hands back
     * data directly and so is never null.
     */
    override fun getNowPage(): Int {
        return 0
    }

    override fun getTotalPage(): Int {
        return 0
    }

    override fun getTotalSize(): Int {
        return 0
    }

}
