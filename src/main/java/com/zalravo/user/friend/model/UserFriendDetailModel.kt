/*
 * Backs a friend detail screen with three network calls, each sent through execute with true as
 * its first argument and each reporting back by publishing a keyed value. Loading the detail
 * publishes the data, or null on failure. Add-or-edit and delete publish a success key only when
 * the response succeeds, and a failed add-or-edit shows just a dialog toast.
 */
package com.zalravo.user.friend.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.friend.entity.req.ReqAddOrEditorFriend
import com.zalravo.user.friend.entity.req.ReqDeleteFriend
import com.zalravo.user.friend.entity.req.ReqFriendDetail
import com.zalravo.user.friend.entity.rsp.RspFriendDetail

class UserFriendDetailModel : BaseViewModel() {
    fun friendDetail(friendId: String) {
        execute(true, ReqFriendDetail(friendId), object : IResult<BaseRsp<RspFriendDetail>> {
            override fun onSuccess(rsp: BaseRsp<RspFriendDetail>) {
                if (rsp.success()) {
                    setValue("onFriendDetailSuccess", rsp.data)
                } else {
                    setValue("onFriendDetailSuccess", null)
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onFriendDetailSuccess", null)
                showDialogToast(e.msg)
            }

        })
    }

    fun addOrEditorFriend(friendId:String){
        execute(true, ReqAddOrEditorFriend(friendUserId = friendId)) { rsp ->
            if (rsp.success()) {
                // Published with no payload, so only the key itself signals success.
                setValue("onAddOrEditorFriendSuccess")
            }else{
                showDialogToast(rsp.msg)
            }
        }
    }

    fun deleteFriend(userId:String){
        execute(true, ReqDeleteFriend(userId)) { rsp ->
            if (rsp.success()) {
                setValue("onDeleteFriendSuccess")
            }
            // The response message is shown whether or not the delete succeeded.
            showDialogToast(rsp.msg)
        }
    }
}
