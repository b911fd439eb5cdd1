/*
 * Runs the volunteer detail, save, modify and cancel requests through execute and reports each
 * result to observers by setting a named event key. A successful detail call publishes the
 * response data under onVolunteerDetail; save, modify and cancel publish a bare event with no
 * payload. Every failure shows the server's msg, or a fixed fallback text when msg is null.
 */
package com.zalravo.user.volunteer.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.volunteer.req.ReqVolunteerCancel
import com.zalravo.user.volunteer.req.ReqVolunteerDetail
import com.zalravo.user.volunteer.req.RspVolunteerDetail
import com.zalravo.user.volunteer.req.toReqVolunteerModify
import com.zalravo.user.volunteer.req.toReqVolunteerSave

class VolunteerDetailModel: BaseViewModel() {

    fun volunteerDetail(){
        // With no login the userId becomes an empty string, and the request is still sent.
        execute(true, ReqVolunteerDetail(CommServer.getUserServer().login?.userId?: "")) {
            if (it.success()){
                setValue("onVolunteerDetail", it.data)
            } else {
                showDialogToast(it.msg?: "服务器请求错误")
            }
        }
    }

    fun volunteerSave(rspVolunteerDetail: RspVolunteerDetail?){
        // A null detail returns silently, so observers get no event and the user sees no toast.
        if (rspVolunteerDetail == null){
            return
        }
        execute(true, rspVolunteerDetail.toReqVolunteerSave()) {
            if (it.success()){
                setValue("onVolunteerSave")
            } else {
                showDialogToast(it.msg?: "服务器请求错误")
            }
        }
    }

    fun volunteerModify(rspVolunteerDetail: RspVolunteerDetail?){
        // Same silent return as save: with nothing to send, no request and no event.
        if (rspVolunteerDetail == null){
            return
        }
        execute(true, rspVolunteerDetail.toReqVolunteerModify()) {
            if (it.success()){
                setValue("onVolunteerModify")
            } else {
                showDialogToast(it.msg?: "服务器请求错误")
            }
        }
    }

    fun volunteerCancel(){
        // Cancel uses the login userId, not the detail object, with the same empty-string
        // fallback.
        execute(true, ReqVolunteerCancel(CommServer.getUserServer().login?.userId?: "")) {
            if (it.success()){
                setValue("onVolunteerCancel")
            } else {
                showDialogToast(it.msg?: "服务器请求错误")
            }
        }
    }
}
