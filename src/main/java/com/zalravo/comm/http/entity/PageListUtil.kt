package com.zalravo.comm.http.entity

/**
 * Turns a page of one item type into a page of another, keeping the paging and result fields.
 */
object PageListUtil {

    @JvmStatic
    fun <T, R> mapWrapper(page: PageList<T>?, map: (T) -> R): PageList<R>? {
        if (page == null) {
            return null
        }
        // A null page gives null and a null rootArray stays null; map runs once per item, in
        // order.
        return PageList<R>().also {
            it.resultCode = page.resultCode
            it.resultMsg = page.resultMsg
            it.pageSize = page.pageSize
            it.nowPage = page.nowPage
            it.totalSize = page.totalSize
            it.totalPage = page.totalPage
            it.rootArray = page.rootArray?.map(map)
        }
    }
}
