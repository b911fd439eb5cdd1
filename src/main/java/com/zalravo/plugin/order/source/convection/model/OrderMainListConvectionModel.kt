/*
 * Fetches one page of convection routes whose places match a search text. The page is published
 * under the onQueryData key, with null published on an unsuccessful response or a request failure.
 */
package com.zalravo.plugin.order.source.convection.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.convection.req.ConvectionRouteItem
import com.zalravo.plugin.order.source.convection.req.ReqQueryConvectionRouteList

class OrderMainListConvectionModel : BaseViewModel() {

    /**
     * 获取对流路线列表
     * @param nowPage:当前页
     * @param searchKey:搜索内容
     */
    fun queryConvectionRouteList(nowPage: Int, searchKey: String) {
        // searchKey is sent as searchPlace, and pageSize stays at its default of 10 routes per
        // page.
        execute(
            ReqQueryConvectionRouteList(nowPage, searchPlace = searchKey),
            object : IResult<BaseRsp<PageList<ConvectionRouteItem>>> {
                override fun onSuccess(result: BaseRsp<PageList<ConvectionRouteItem>>) {
                    // Only a successful response passes result.data on; otherwise observers get
                    // the same null as on failure.
                    if (result.success()) {
                        setValue("onQueryData", result.data)
                    } else {
                        setValue("onQueryData", null)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onQueryData", null)
                }
            })
    }
}
