/*
 * Loads the friend list and removes friends from it, publishing results under keyed values. The
 * loaded rootArray is converted with toWrapperList before it is published, and null is published
 * when the request fails or the response reports failure. Deleting takes a wrapper from that list
 * and publishes the same wrapper back on success, so the view can drop that exact entry.
 */
package com.zalravo.user.friend.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.friend.entity.EUserSimpleInfoWrapper
import com.zalravo.user.friend.entity.toWrapperList
import com.zalravo.user.friend.entity.req.ReqDeleteFriend
import com.zalravo.user.friend.entity.req.ReqGoodFriends

class UserFriendListModel : BaseViewModel() {
    fun goodFriends() {
        execute(true, ReqGoodFriends(), object : IResult<BaseRsp<PageList<EUserSimpleInfo>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<EUserSimpleInfo>>) {
                if (rsp.success()) {
                    setValue("onGoodFriendsSuccess", rsp.data?.rootArray?.toWrapperList())
                } else {
                    showDialogToast(rsp.msg)
                    setValue("onGoodFriendsSuccess", null)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGoodFriendsSuccess", null)
            }
        })
    }

    fun deleteFriend(aFriend: EUserSimpleInfoWrapper) {
        execute(true, ReqDeleteFriend(aFriend.data.userId)) { rsp ->
            if (rsp.success()) {
                setValue("onDeleteFriendSuccess", aFriend)
            }
            // Shown for both outcomes of the delete.
            showDialogToast(rsp.msg)
        }
    }

}
