/*
 * Loads a page of oil merchants for the given request and posts it as "onPageList". A non-success
 * response or a thrown failure posts "onPageListError" and shows a dialog toast with the message.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.oil.model.request.ReqOilMerchants
import com.zalravo.plugin.driver.oil.model.request.RspOilMerchant

class OilMerchantModel : BaseViewModel() {

    /**
     * 加载数据
     */
    fun loadData(reqOilMerchant: ReqOilMerchants) {
        execute(reqOilMerchant, object : IResult<BaseRsp<PageList<RspOilMerchant>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<RspOilMerchant>>) {
                if (pageListBaseRsp.success()) {
                    // The page is forwarded unchecked, so an empty page still arrives as
                    // "onPageList".
                    setValue("onPageList", pageListBaseRsp.data)
                } else {
                    // Here the error key is set before the toast, while onFail reverses the order;
                    // observers get the same key either way.
                    setValue("onPageListError")
                    showDialogToast(pageListBaseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onPageListError")
            }
        })
    }
}
