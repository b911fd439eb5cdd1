/*
 * Backs an express list screen with two paged sources and two actions that take prebuilt requests.
 * getNetInfo and depositManageList both publish to the same key, getNetInfoSuccess, and wrap each
 * page item together with the requested type, so a listener tells the sources apart only by
 * wrapper class. Both publish null on rejection or failure. carrierAgree and carrierAdjust publish
 * their own success keys and show a plain toast instead of a dialog toast when rejected.
 */
package com.zalravo.plugin.order.express.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.PageListUtil
import com.zalravo.plugin.order.express.model.entity.UserExpressDataWrapper
import com.zalravo.plugin.order.express.model.entity.UserExpressDataWrapperV1
import com.zalravo.plugin.order.express.req.ReqCarrierAdjust
import com.zalravo.plugin.order.express.req.ReqCarrierAgree
import com.zalravo.plugin.order.express.req.ReqCarrierExpressListForMobile
import com.zalravo.plugin.order.express.req.ReqDepositManageList
import com.zalravo.plugin.order.express.req.RspCarrierExpressData
import com.zalravo.plugin.order.express.req.RspDepositManageList

class OrderExpressMainModel : BaseViewModel() {
    fun getNetInfo(nowPage: Int, type: Int) {
        // The type is sent as a string in searchType and also stored in each wrapper, so rows
        // know which list they came from.
        execute(ReqCarrierExpressListForMobile(currentPage = nowPage, searchType = type.toString()), object : IResult<BaseRsp<PageList<RspCarrierExpressData>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspCarrierExpressData>>) {
                if (t.success()) {
                    // PageListUtil.mapWrapper turns t.data into a page of UserExpressDataWrapper,
                    // each built from one item and the type.
                    setValue("getNetInfoSuccess", PageListUtil.mapWrapper(t.data) { UserExpressDataWrapper(it, type) })
                } else {
                    setValue("getNetInfoSuccess", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("getNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    fun depositManageList(nowPage: Int, type: Int) {
        // The page goes in nowPage and the type in takeBackFlag here, unlike the currentPage and
        // searchType that getNetInfo sends.
        execute(ReqDepositManageList(nowPage = nowPage, takeBackFlag = type.toString()), object : IResult<BaseRsp<PageList<RspDepositManageList>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspDepositManageList>>) {
                if (t.success()) {
                    setValue("getNetInfoSuccess", PageListUtil.mapWrapper(t.data) { UserExpressDataWrapperV1(it, type) })
                } else {
                    setValue("getNetInfoSuccess", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("getNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Nothing here reloads either list after success, so refreshing is left to whoever observes
     * carrierAgreeSuccess.
     */
    fun carrierAgree(req : ReqCarrierAgree){
        execute(req){
            if(it.success()){
                setValue("carrierAgreeSuccess")
            }else{
                showToast(it.msg)
            }
        }
    }

    fun carrierAdjust(req : ReqCarrierAdjust){
        execute(req){
            if(it.success()){
                setValue("carrierAdjustSuccess")
            }else{
                showToast(it.msg)
            }
        }
    }
}
