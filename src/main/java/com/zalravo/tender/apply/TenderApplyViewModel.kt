/*
 * Backs the tender sign-up screen with three flows: loading an earlier sign-up into detailData,
 * submitting a bidding sign-up that sets signUpFlag, and uploading files. A failed server response
 * or a failed call shows its message in a dialog toast. Upload results are not kept in LiveData.
 * They go out through setValue under an event name together with the caller's requestCode.
 */
package com.zalravo.tender.apply

import androidx.lifecycle.MutableLiveData

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.tender.req.ReqBiddingSignUp
import com.zalravo.tender.req.ReqQueryFirstSignUp
import com.zalravo.tender.req.RspApplyDetail
import com.zalravo.tender.req.RspQueryFirstSignUp

import java.io.File

class TenderApplyViewModel : BaseViewModel() {

    val detailData = MutableLiveData<RspApplyDetail?>()
    val signUpFlag = MutableLiveData<Boolean?>()

    init {
        // Setting a value, even null, means an observer attached before the query still receives
        // an emission.
        detailData.value = null
    }

    /**
     * 查询首次报名信息
     */
    fun queryFirstSignUp(noticeCode: String, signUpId: String) {
        execute(true, ReqQueryFirstSignUp(noticeCode, signUpId), object : IResult<BaseRsp<RspQueryFirstSignUp>> {
            override fun onSuccess(t: BaseRsp<RspQueryFirstSignUp>) {
                if (t.success()) {
                    // A response with no data or no model also sets null here.
                    detailData.value = t.data?.model
                } else {
                    showDialogToast(t.msg)
                }

            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 竞拍报名
     */
    fun biddingSignUp(reqBiddingSignUp: ReqBiddingSignUp) {
        execute(true, reqBiddingSignUp, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    // Only ever set to true, so a failed submission leaves the previous value in
                    // place.
                    signUpFlag.value = true
                } else {
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Each path starts its own upload, so results can arrive in any order. All of them carry the
     * same requestCode, so the receiver tells them apart by file. An empty list uploads nothing.
     */
    fun upFile(file: List<String>, requestCode: Int) {
        file.forEach {
            upFile(it, requestCode)
        }
    }

    fun upFile(file: String, requestCode: Int) {
        // The disposable returned by update is handed to putDisposable.
        putDisposable(CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {

            override fun onSuccess(file: File, url: String) {
                setValue("onFileSuccess", file, url, requestCode)
            }

            override fun onFailure(file: File, error: String) {
                // A failure shows the error as a toast and also sends it with the onFileFailure
                // event.
                showToast(error)
                setValue("onFileFailure", file, error, requestCode)
            }
        }))
    }
}
