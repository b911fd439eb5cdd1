/*
 * Builds the ordered list of pending-item categories for the logged-in user and wraps the
 * pending-item network calls. Each call passes its request to execute. On a successful response it
 * hands the payload or message to setValue under a key ending in Success. Most calls show an
 * unsuccessful response's msg in a dialog toast and a failure exception's msg in a plain toast.
 */
package com.zalravo.home.penging.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.home.penging.model.req.PendingMattersEnum
import com.zalravo.home.penging.model.req.PendingMattersEnum.*
import com.zalravo.home.penging.model.req.ReQueryMemberLicenseState
import com.zalravo.home.penging.model.req.ReQueryUserFreezeList
import com.zalravo.home.penging.model.req.ReqCarrierAgreeAssignDelist
import com.zalravo.home.penging.model.req.ReqCarrierRefuseAssignDelist
import com.zalravo.home.penging.model.req.ReqQueryRequiredAgreeAssignDelistList
import com.zalravo.home.penging.model.req.RspQueryMemberLicenseStat
import com.zalravo.home.penging.model.req.RspQueryRequiredAgreeAssignDelistList
import com.zalravo.home.penging.model.req.RspQueryUserFreezeList
import com.zalravo.plugin.order.source.bean.req.ReqQueryHigCargoMoneyOrderRiskControl

class PendingMattersModel : BaseViewModel() {

    /**
     * Returns a new list on each call, in display order, and which categories appear depends on
     * the login relation. With no login, or a relation that is neither carrier nor boss, the
     * result holds the 8 unconditional entries. A boss that is not a carrier gets 9, and a carrier
     * gets 13, because isCarrier passes both role checks.
     */
    fun initPendingList(): MutableList<PendingMattersEnum> {
        val list = mutableListOf<PendingMattersEnum>()
        // A null login or null relation skips both role blocks instead of failing.
        val loginRsp = CommServer.getUserServer().login
        val relation = loginRsp?.relation
        list.add(摘单定位拦截申诉)
        list.add(派车单待处理)
        // The carrier-only categories are inserted after the first two entries, so their position
        // in the result is fixed by this placement.
        if (relation != null && relation.isCarrier) {
            list.add(回单打回待处理)
            list.add(运单异常待处理)
            list.add(预付驳回待处理)
            list.add(回单押金待处理)
        }
        list.add(议价待处理)
        list.add(装卸费待处理)
        list.add(运单变更待处理)
        list.add(违约待处理)
        if (relation != null && (relation.isBoss || relation.isCarrier)) {
            list.add(运单指派待处理)
        }
        list.add(考核单待处理)
        list.add(不开票运单订单确认)
        return list
    }

    /*查询受限会员的标签列表*/
    fun queryUserFreezeList(req: ReQueryUserFreezeList) {
        execute(req, object : IResult<BaseRsp<RspQueryUserFreezeList>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryUserFreezeList>) {
                if (baseRsp.success()) {
                    setValue("queryUserFreezeListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

        })
    }

    /*查询受限详情*/
    fun queryMemberLicenseState(req: ReQueryMemberLicenseState, labelCode: String, targetId: String) {
        execute(req, object : IResult<BaseRsp<RspQueryMemberLicenseStat>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryMemberLicenseStat>) {
                if (baseRsp.success()) {
                    // labelCode and targetId go to setValue as extra arguments beside the payload;
                    // the request object holds its own copies set by the caller.
                    setValue("queryMemberLicenseStateSuccess", baseRsp.data, labelCode, targetId)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

        })
    }

    /*查询需同意指派的运单列表*/
    fun queryRequiredAgreeAssignDelistList(req: ReqQueryRequiredAgreeAssignDelistList) {
        execute(req, object : IResult<BaseRsp<PageList<RspQueryRequiredAgreeAssignDelistList>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryRequiredAgreeAssignDelistList>>) {
                if (baseRsp.success()) {
                    setValue("queryRequiredAgreeAssignDelistListSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

        })
    }

    /*同意指派*/
    fun carrierAgreeAssignDelist(req: ReqCarrierAgreeAssignDelist) {
        execute(req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    // Agree and refuse pass the server msg rather than data to setValue, so the
                    // ResultData body goes unused.
                    setValue("carrierAgreeAssignDelistSuccess", baseRsp.msg)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

        })
    }

    /*拒绝指派*/
    fun carrierRefuseAssignDelist(req: ReqCarrierRefuseAssignDelist) {
        execute(req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("carrierRefuseAssignDelistSuccess", baseRsp.msg)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

        })
    }

    /**
     * 高额货款订单风险监控
     */
    fun queryHigCargoMoneyOrderRiskControl( orderId:String) {
        // Unlike the other calls, this one builds its own request from orderId.
        var queReq = ReqQueryHigCargoMoneyOrderRiskControl();
        queReq.orderId = orderId;

        // This uses the lambda form of execute, so no onFail handler is supplied here. An
        // unsuccessful response shows a plain toast rather than a dialog toast.
        execute(queReq) {
            if (it.success()) {
                setValue("queryHigCargoMoneyOrderRiskControlSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }
}
