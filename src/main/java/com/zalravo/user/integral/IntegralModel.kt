/*
 * Runs the integral screen's requests and hands each result to observers through setValue under a
 * string key, so views subscribe to a key rather than to a method. Each query method starts one
 * request, except queryAllPage, which starts two. Each callback picks the key for its result or
 * shows a dialog toast. Failures either post a key with no payload or show a toast, depending on
 * the method, and no state is kept between calls.
 */
package com.zalravo.user.integral

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.integral.req.PageListIntegral
import com.zalravo.user.integral.req.ReqIntegralTask
import com.zalravo.user.integral.req.ReqQueryUserWelfare
import com.zalravo.user.integral.req.ReqSignCycleList
import com.zalravo.user.integral.req.ReqUserSign
import com.zalravo.user.integral.req.RspIntegralTask
import com.zalravo.user.integral.req.SignCycle
import com.zalravo.user.integral.req.SignGuideList
import com.zalravo.user.integral.req.UserSign

class IntegralModel: BaseViewModel() {

    /**
     * On success the page body is posted under onPageData. A non-success reply or a failed call
     * posts the same key with no payload, so observers must read a missing value as failure and
     * cannot tell those two cases apart.
     */
    fun queryPage(nowPage: Int, yearTime: String?, mouthTime: String?) {
        execute(
            ReqIntegral(
                nowPage,
                yearTime,
                mouthTime
            ),
            object : IResult<BaseRsp<EIntegralPage<EIntegral>>> {
                override fun onSuccess(pageListBaseRsp: BaseRsp<EIntegralPage<EIntegral>>) {
                    if (pageListBaseRsp.success()) {
                        setValue("onPageData", pageListBaseRsp.data)
                    } else {
                        setValue("onPageData")
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onPageData")
                }
            })
    }

    /**
     * Starts two independent requests whose replies may arrive in either order. One is the score
     * summary, reported as onPageScoreSuccess or onPageScoreError. The other is a fresh user info
     * fetch.
     */
    fun queryAllPage(){
        execute(ReqIntegralInfo(),object : IResult<BaseRsp<IntegralScore>>{
            override fun onSuccess(pageListBaseRsp: BaseRsp<IntegralScore>) {
                if (pageListBaseRsp.success()) {
                    setValue("onPageScoreSuccess", pageListBaseRsp.data)
                } else {
                    setValue("onPageScoreError")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onPageScoreError")
            }
        })

        //获取用户最新信息
        putDisposable(CommServer.getUserServer().queryUserInfo(object : IResult<EUser>{
            override fun onSuccess(eUser: EUser) {
                setValue("onUserInfo", eUser)
            }

            // A failed user info fetch is dropped silently, and only a success posts onUserInfo.
            override fun onFail(e: HandleException) {
            }
        }))

    }

    /**
     * Posts the whole reply, not just its data, under onQuerySignCycleListSuccess. Failures show
     * up only as a dialog toast and post no key.
     */
    fun querySignCycleList() {
        execute(true, ReqSignCycleList(), object : IResult<BaseRsp<SignGuideList<SignCycle>>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<SignGuideList<SignCycle>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onQuerySignCycleListSuccess", pageListBaseRsp)
                } else {
                    // Shows the data body's message, or the reply's own when it has no body.
                    showDialogToast(pageListBaseRsp.data?.resultMsg ?: pageListBaseRsp.msg)
                }
            }
        })
    }

    fun userSignIntegral() {
        execute(true, ReqUserSign(), object : IResult<BaseRsp<UserSign>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(userSignBaseRsp: BaseRsp<UserSign>) {
                // A non-success reply is ignored: nothing is posted and no toast is shown, so the
                // view gets no signal that signing was refused.
                if (userSignBaseRsp.success()) {
                    setValue("onUserSignIntegral", userSignBaseRsp.data)
                }
            }
        })
    }

    /**
     * Works like querySignCycleList but posts only the data body, under onQueryTaskSuccess.
     */
    fun queryTask() {
        execute(true,
                ReqIntegralTask(), object : IResult<BaseRsp<PageListIntegral<RspIntegralTask>>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(queryTaskBaseRsp: BaseRsp<PageListIntegral<RspIntegralTask>>) {
                if (queryTaskBaseRsp.success()) {
                    setValue("onQueryTaskSuccess", queryTaskBaseRsp.data)
                } else {
                    // Same handling as the sign cycle call.
                    showDialogToast(queryTaskBaseRsp.data?.resultMsg ?: queryTaskBaseRsp.msg)
                }
            }
        })
    }

    fun queryUserWelfare(){
        execute(ReqQueryUserWelfare()){
            // Only a success reply posts queryUserWelfareSuccess, and any other outcome posts no
            // key from this callback.
            if(it.success()){
                setValue("queryUserWelfareSuccess",it.data)
            }
        }
    }

}
