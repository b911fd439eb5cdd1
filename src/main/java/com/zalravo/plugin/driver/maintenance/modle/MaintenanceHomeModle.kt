/*
 * Fetches one page of nearby repair stations for the home screen and publishes it under
 * page-specific keys. Unlike the other models here, it passes no loading flag and never calls
 * hideLoading.
 */
package com.zalravo.plugin.driver.maintenance.modle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenanceHomeList
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceHomeList

/**
 * 维保首页就近维保列表数据请求层
 */
class MaintenanceHomeModle : BaseViewModel() {

    fun queryList(req: ReqMaintenanceHomeList) {
        execute(req, object : IResult<BaseRsp<PageList<RspMaintenanceHomeList>>> {
            override fun onFail(exception: HandleException) {
                // Both failure paths publish "onPageError" with a message: the exception text
                // here, or the server's msg below. Observers can therefore show either one the
                // same way.
                setValue("onPageError", exception.msg)
            }

            override fun onSuccess(data: BaseRsp<PageList<RspMaintenanceHomeList>>) {
                if (data.success()) {
                    setValue("onPageSuccess", data.data)
                } else {
                    setValue("onPageError", data.msg)
                }
            }
        })
    }
}
