/*
 * Wraps the invitation requests on BaseViewModel's execute: each method sends one request object
 * and routes the reply to the screen. Replies are either published as response data under a string
 * key through setValue, or their error message is shown in a dialog toast. The activity calls
 * queryInvitedLocal, whose key is the same string as the name of its queryInvitedLocalSuccess
 * handler, and calls shareSusscess after a reported WeChat share.
 */
package com.zalravo.user.invitation

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.user.invitation.bean.MyInvitationBean
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.invitation.bean.InvitationRegister
import com.zalravo.user.invitation.bean.InvitedLocalBean
import com.zalravo.user.invitation.req.ReqInviteCodeAndQRcode
import com.zalravo.user.invitation.req.ReqInvitedLocal
import com.zalravo.user.invitation.req.ReqInvitedUsers
import com.zalravo.user.invitation.req.ReqSare

class InvitationModel : BaseViewModel() {

    /**查询邀请码和二维码**/
    fun queryInviteCodeAndQRcode() {
        execute(true, ReqInviteCodeAndQRcode(), object : IResult<BaseRsp<InvitationRegister>> {
            override fun onFail(e: HandleException?) {
                showDialogToast(e?.message)
            }

            override fun onSuccess(t: BaseRsp<InvitationRegister>) {
                // A reply can arrive without a transport error yet report failure; then only the
                // message inside its data is shown and nothing is published.
                if (t.success()) {
                    setValue("queryInviteCodeAndQRcodeSuccess", t.data)
                } else {
                    showDialogToast(t.data?.resultMsg)
                }
            }
        })
    }

    /**查询邀请信息**/
    fun queryInvitedUsers(req: ReqInvitedUsers) {
        execute(req, object : IResult<BaseRsp<PageList<MyInvitationBean>>> {
            override fun onSuccess(t: BaseRsp<PageList<MyInvitationBean>>?) {
                setValue("queryInvitedUsersSuccess", t?.data)
            }

            override fun onFail(e: HandleException?) {
                // On failure the same success key is set with no data, so listeners still hear
                // back; no error is shown.
                setValue("queryInvitedUsersSuccess")
            }
        })
    }

    /**查询本地邀请信息**/
    fun queryInvitedLocal() {
        execute(true, ReqInvitedLocal(), object : IResult<BaseRsp<InvitedLocalBean>> {
            override fun onSuccess(t: BaseRsp<InvitedLocalBean>) {
                if (t.success()) {
                    setValue("queryInvitedLocalSuccess", t.data)
                } else {
                    showDialogToast(t.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.message)
            }
        })
    }


    fun shareSusscess() {
        // Both callbacks are empty, so the reply is neither published nor shown.
        execute(true, ReqSare(), object: IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>?) {
            }

            override fun onFail(e: HandleException?) {

            }


        })
    }
}
