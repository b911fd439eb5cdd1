/*
 * Backs the tender detail screen. querySignUpDetail fills detailData, queryNoticeDetail fills
 * noticeDetail, and loadFile downloads a named file into the app file cache and publishes its
 * local path. queryNoticeFiles takes its notice code from detailData, so it only sends a request
 * after querySignUpDetail has stored a model that has a noticeCode. Otherwise it returns silently.
 * Server-side failures and failed calls are reported through a dialog toast.
 */
package com.zalravo.tender.detail

import androidx.lifecycle.MutableLiveData

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.tender.list.ReqTenderNoticeDetail
import com.zalravo.tender.list.RspTenderNoticeDetail
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.NoticeFilesBeans
import com.zalravo.tender.req.ReqQueryNoticeFiles
import com.zalravo.tender.req.ReqQuerySignUpDetail
import com.zalravo.tender.req.RspQueryNoticeFiles
import com.zalravo.tender.req.RspQuerySignUpDetail

import io.reactivex.Observable

import java.io.File

class TenderDetailViewModel : BaseViewModel() {

    val detailData = MutableLiveData<DataTenderDetail?>()
    var noticeDetail: MutableLiveData<RspTenderNoticeDetail?> = MutableLiveData()
    val noticeIntroductionFile: MutableLiveData<String?> = MutableLiveData()
    val noticeIntroductionFiles: MutableLiveData<List<NoticeFilesBeans>?> = MutableLiveData()

    /**
     * Both start with an explicit null, so early observers get an emission before any query
     * returns.
     */
    init {
        detailData.value = null
        noticeDetail.value = null
    }

    /**
     * 查询招标、竞价详情
     */
    fun querySignUpDetail(noticeCode: String?) {
        // A null noticeCode is sent as an empty string rather than skipping the request.
        execute(true, ReqQuerySignUpDetail(noticeCode
                ?: ""), object : IResult<BaseRsp<RspQuerySignUpDetail>> {
            override fun onSuccess(t: BaseRsp<RspQuerySignUpDetail>) {
                if (t.success()) {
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
     * 查询数据详情
     */
    fun queryNoticeDetail(noticeCode: String?, extraNoticeId: String?) {
        // Either null argument becomes an empty string, for example (null, "7") is sent as ("",
        // "7").
        execute(true, ReqTenderNoticeDetail(noticeCode
                ?: "", extraNoticeId ?: ""), object : IResult<BaseRsp<RspTenderNoticeDetail>> {
            override fun onSuccess(t: BaseRsp<RspTenderNoticeDetail>) {
                if (t.success()) {
                    // The whole data object is stored here, while querySignUpDetail stores only
                    // data.model.
                    noticeDetail.value = t.data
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
     * The download runs inside the Observable's map step. The target is a file named fileName
     * under the cache directory, and the absolute path of the File returned by start() is what
     * reaches onSuccess.
     */
    fun loadFile(url: String, fileName: String) {
        execute(true, Observable
                .just(url)
                .map {
                    val file = File(AppCacheManager.getFileCache(), fileName)
                    HttpDownHelper.Builder(it)
                            .setTagFile(file)
                            .start().absolutePath
                },
                object : IResult<String> {
                    override fun onSuccess(path: String) {
                        noticeIntroductionFile.value = path
                    }

                    override fun onFail(e: HandleException) {
                        // This handler reads e.message, while the other handlers in this class
                        // read e.msg.
                        showDialogToast(e.message)
                    }
                })
    }

    /**
     * 查询公告文件列表
     */
    fun queryNoticeFiles() {
        // If detailData holds no value or its noticeCode is null, no request is made and nothing
        // is shown.
        detailData.value?.noticeCode?.let {
            execute(true, ReqQueryNoticeFiles(it), object : IResult<BaseRsp<RspQueryNoticeFiles>> {
                override fun onSuccess(t: BaseRsp<RspQueryNoticeFiles>) {
                    if(t.success()) {
                        // A successful response with no data publishes null.
                        noticeIntroductionFiles.value = t.data?.noticeFilesBeans
                    }else {
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
        }
    }
}
