/*
 * Loads pages of activity list items and asks the server to reset an activity's answers.
 * getNetInfo publishes its outcome under the key onGetNetInfoSuccess. On success it publishes the
 * page. On a rejected response or an error it publishes null and shows a toast, so observers see
 * null on both failure paths.
 */
package com.zalravo.user.activities.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.activities.req.ReqQueryActivityListData
import com.zalravo.user.activities.req.ReqResetAnswer
import com.zalravo.user.activities.req.RspActivityListItem

class UserActivitiesModel : BaseViewModel() {

    /**
     * 获取数据
     */
    fun getNetInfo(nowPage: Int) {
        execute(true, ReqQueryActivityListData(nowPage), object : IResult<BaseRsp<PageList<RspActivityListItem>>> {
            override fun onSuccess(data: BaseRsp<PageList<RspActivityListItem>>) {
                if (data.success()) {
                    // The qualified receiver makes it explicit that setValue belongs to the view
                    // model rather than to the anonymous IResult.
                    this@UserActivitiesModel.setValue("onGetNetInfoSuccess", data.getData())
                } else {
                    // A rejected response still publishes null, so the observer gets an outcome
                    // even without a page.
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(data.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
                setValue("onGetNetInfoSuccess", null)
            }
        })
    }

    fun resetAnswer(activityId:String){
        // No callback is passed, so this model neither checks nor publishes the reset reply.
        execute(ReqResetAnswer(activityId))
    }
}
