/*
 * Generic result page read through the IPageList overrides, with private counters starting at zero
 * and an empty rootArray; pageSize, routeNumber and weight are extra public fields.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.widget.pulltorefresh.IPageList

class TenderPage<E> : ResultData(), IPageList<E> {
    private var nowPage: Int = 0
    private var totalPage: Int = 0
    private var totalSize: Int = 0
    private var rootArray: List<E> = arrayListOf()

    override fun getNowPage(): Int = nowPage
    var pageSize: Int = 0
    override fun getTotalSize(): Int = totalSize
    override fun getTotalPage(): Int = totalPage
    override fun getRootArray(): List<E> = rootArray
    var routeNumber: String = ""
    var weight: String = ""
}
