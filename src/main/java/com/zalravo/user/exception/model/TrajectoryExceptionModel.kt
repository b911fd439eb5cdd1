/*
 * Provides the trajectory-exception screens with list, detail, count, submit, urge and cancel
 * requests, plus picture and video uploads. All of these go through BaseViewModel's execute or
 * CommServer's file server. Results reach observers as setValue posts under string keys, except
 * video uploads, which go to a caller callback; errors mostly surface as dialog toasts. Some keys
 * match those ExceptionModel posts ("upLoadPicSuccess", "submitSuccess",
 * "urgeNoDealExceptionOrderExamineSuccess"), so the same observer code can receive from either
 * model.
 */
package com.zalravo.user.exception.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.exception.req.ReqTrajectoryCarrierCancelSubmit
import com.zalravo.user.exception.req.ReqTrajectoryExceptionCount
import com.zalravo.user.exception.req.ReqTrajectoryExceptionDetail
import com.zalravo.user.exception.req.ReqTrajectoryExceptionList
import com.zalravo.user.exception.req.ReqTrajectoryExceptionSubmit
import com.zalravo.user.exception.req.ReqUrgeNoDealTrajectoryExamine
import com.zalravo.user.exception.req.ReqUrgeTrajectoryException
import com.zalravo.user.exception.req.TrajectoryException
import com.zalravo.user.exception.req.TrajectoryExceptionCountResult
import com.zalravo.user.exception.req.TrajectoryExceptionDetail
import java.io.File

class TrajectoryExceptionModel : BaseViewModel() {

    fun queryTrajectoryExceptionList(req: ReqTrajectoryExceptionList) {
        // Failure and a non-success reply both post the key without data, and only success carries
        // the page, so observers must treat missing data as the error case.
        execute(false, req, object : IResult<BaseRsp<PageList<TrajectoryException>>> {
            override fun onFail(e: HandleException) {
                setValue("queryTrajectoryExceptionListSuccess")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<TrajectoryException>>) {
                if (pageListBaseRsp.success()) {
                    setValue("queryTrajectoryExceptionListSuccess", pageListBaseRsp.data)
                } else setValue("queryTrajectoryExceptionListSuccess")
            }

        })
    }

    /**
     * Both the list and its items may be null. A null item is skipped.
     */
    fun uploadFiles(files: List<String?>?) {
        if (files == null) return
        // Each non-null path starts its own upload and produces its own "upLoadPicSuccess" post.
        files.forEach {
            if (it != null) upLoadPic(it)
        }
    }

    /**
     * Unlike ExceptionModel, there is no empty-path check; uploadFiles passes no null path, as
     * File(null) would throw. For a path that does not exist the loading indicator is left
     * showing.
     */
    private fun upLoadPic(file: String?) {
        this.showLoading(true)
        var fileServer = CommServer.getFileServer()
        val file2 = File(file)
        if (file2.exists()) {

            // Success posts the File with its URL under the same key ExceptionModel uses; failure
            // only hides loading and toasts.
            var disposable = fileServer.update(file2, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) { //提交成功
                    hideLoading()
                    setValue("upLoadPicSuccess", tag, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                }
            }, true)

            // The upload's Disposable is handed to putDisposable so the model keeps a handle to
            // it.
            putDisposable(disposable)

        }
    }


    /** 查询运输轨迹异常详情*/
    fun queryTrajectoryExceptionDetails(req: ReqTrajectoryExceptionDetail) {
        // Only the data of a successful reply is posted, not the BaseRsp; onFail shows its message
        // in a dialog toast.
        execute(true, req, object : IResult<BaseRsp<TrajectoryExceptionDetail>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(detailBaseRsp: BaseRsp<TrajectoryExceptionDetail>) {
                if (detailBaseRsp.success()) {
                    setValue("onTrajectoryExceptionDetailsSuccess", detailBaseRsp.data)
                }
            }
        })
    }

    /** 后台承运商申诉提交*/
    fun trajectoryExceptionSubmit(reqSubmit: ReqTrajectoryExceptionSubmit) {
        execute(false, reqSubmit, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                // Posts the whole BaseRsp under "submitSuccess", the key ExceptionModel's
                // exceptionOrderSubmit also uses, while a rejected reply shows its msg as a toast
                // rather than a dialog.
                if (baseRsp.success()) {
                    setValue("submitSuccess", baseRsp)
                } else showDialogToast(baseRsp.msg)
            }

        })
    }

    /** 运输轨迹异常督办*/
    fun urgeTrajectoryException(req: ReqUrgeTrajectoryException) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    // onFail and a non-success reply both end in a dialog toast; only a success is
                    // posted, with the full BaseRsp.
                    setValue("urgeTrajectoryExceptionSuccess", baseRsp)
                } else showDialogToast(baseRsp.msg)
            }
        })
    }

    /** 运输轨迹异常督促处理*/
    fun urgeTrajectoryExceptionOne(req: ReqUrgeNoDealTrajectoryExamine) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    // This key is the one ExceptionModel's urgeNoDealExceptionOrderExamine posts,
                    // so an observer of it cannot tell which request succeeded.
                    setValue("urgeNoDealExceptionOrderExamineSuccess", baseRsp)
                } else showDialogToast(baseRsp.msg)
            }
        })
    }

    /** 上传视频*/
    fun upVideoFile(file: File, onFileVideoSuccess: (File, String) -> Unit) {
        // Same flow as ExceptionModel.upVideoFile: loading is shown before the existence check,
        // and the URL goes only to onFileVideoSuccess.
        this.showLoading(true)
        val fileServer = CommServer.getFileServer()
        if (file.exists()) {
            var disposable = fileServer.update(file, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) { //提交成功
                    hideLoading()
                    onFileVideoSuccess.invoke(tag, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                }
            }, true)
            putDisposable(disposable)
        }
    }

    /** 查询异常的数量*/
    fun queryTrajectoryExceptionCount(req: ReqTrajectoryExceptionCount) {
        execute(false, req, object : IResult<BaseRsp<TrajectoryExceptionCountResult>> {
            override fun onFail(e: HandleException) {
                // Each branch posts a number, so the observer gets a count either way. A failure
                // or non-success reply gives 0, a success with null data gives 0, and a success
                // with total 7 gives 7.
                setValue("queryTrajectoryExceptionCountSuccess", 0)
            }

            override fun onSuccess(baseRsp: BaseRsp<TrajectoryExceptionCountResult>) {
                if (baseRsp.success()) {
                    setValue("queryTrajectoryExceptionCountSuccess", baseRsp.data?.total ?: 0)
                } else setValue("queryTrajectoryExceptionCountSuccess", 0)
            }

        })
    }

    // 承运商申请取消
    fun carrierTrajectoryCancelSubmit(req: ReqTrajectoryCarrierCancelSubmit) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    // Posts only getData(), under a key distinct from ExceptionModel's
                    // "onCarrierCancelSubmit".
                    setValue("onTrajectoryCarrierCancelSubmit", baseRsp.getData())
                } else showDialogToast(baseRsp.msg)
            }
        })
    }

}
