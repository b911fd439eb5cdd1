/*
 * Sends a friend search request for the given text and publishes the outcome under the key
 * onQueryFriendSearchSuccess. On success the value is the response's rootArray. When the request
 * fails or the response reports failure, the value is null and the message appears as a dialog
 * toast, so observers must treat null as the no-result case.
 */
package com.zalravo.user.friend.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.friend.entity.req.ReqQueryFriendSearch
import com.zalravo.user.friend.entity.rsp.RspQueryFriendSearch

class UserFriendAddModel : BaseViewModel() {
    fun queryFriendSearch(searchText: String) {
        execute(true, ReqQueryFriendSearch(searchText = searchText), object : IResult<BaseRsp<RspQueryFriendSearch>> {
            override fun onSuccess(rsp: BaseRsp<RspQueryFriendSearch>) {
                // A response can arrive without a transport error and still report failure; that
                // case is handled the same way as onFail.
                if (rsp.success()) {
                    setValue("onQueryFriendSearchSuccess", rsp.data?.rootArray)
                } else {
                    setValue("onQueryFriendSearchSuccess", null)
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onQueryFriendSearchSuccess", null)
            }

        })
    }
}
