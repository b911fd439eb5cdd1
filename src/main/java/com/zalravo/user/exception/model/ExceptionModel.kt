/*
 * Supplies the exception screens with their network requests and file uploads. Each public method
 * either sends one request through the base class's execute or uploads through CommServer's file
 * server. It then reports back by posting to setValue under a string key, by showing a toast or
 * dialog, or, for video, through a caller-supplied callback. The class holds no fields of its own.
 * The two detail queries rewrite the request's path from the logged-in user's type before sending,
 * and both post to the same "onWaybillDetailsSuccess" key.
 */
package com.zalravo.user.exception.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.exception.bean.WaybillException
import com.zalravo.user.exception.req.QueryMultiAddressListData
import com.zalravo.user.exception.req.ReqCarrierCancelSubmit
import com.zalravo.user.exception.req.ReqQueryMultiAddressList
import com.zalravo.user.exception.req.ReqUrgeExceptionOrderExamine
import com.zalravo.user.exception.req.ReqUrgeNoDealExceptionOrderExamine
import com.zalravo.user.exception.req.ReqWayBillList
import com.zalravo.user.exception.req.ReqWayDetails
import com.zalravo.user.exception.req.ReqWaybillSubmit
import com.zalravo.user.exception.req.WaybillDetails
import java.io.File

class ExceptionModel : BaseViewModel() {


    // 查询异常审核列表
    fun queryExceptionOrderAuditList(req: ReqWayBillList) {
        // Failure and a non-success reply both post this key with no payload, while success posts
        // it with the page data, so an observer must treat absent data as the error case.
        execute(req, object : IResult<BaseRsp<PageList<WaybillException>>> {
            override fun onFail(e: HandleException) {
                setValue("queryExceptionListSuccess")
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<WaybillException>>) {
                if (pageListBaseRsp.success()) {
                    setValue("queryExceptionListSuccess", pageListBaseRsp.data)
                } else setValue("queryExceptionListSuccess")
            }

        })
    }


    fun uploadFiles(files: List<String>?) {
        // A null list is ignored. Each path is uploaded on its own, so three paths mean three
        // loading calls and up to three "upLoadPicSuccess" posts, each carrying its own File and
        // URL.
        if (files == null) return
        files.forEach {
            upLoadPic(it)
        }
    }


    fun upLoadPic(file: String) {
        // An empty path is rejected with a toast before the loading indicator is shown.
        if (TextUtils.isEmpty(file)) {
            showToast("请重新选择上传的文件！")
            return
        }
        this.showLoading(true)
        var fileServer = CommServer.getFileServer()
        val file2 = File(file)
        if (file2.exists()) {

            // Both listener branches hide the loading indicator. Success posts the uploaded File
            // with its server URL, and failure only toasts the error text.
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

            // The Disposable is kept through putDisposable; dropping it would leave no handle for
            // cancelling the upload.
            putDisposable(disposable)

        }
    }

    // 查询运单异常详情
    fun queryWaybillDeatils(req: ReqWayDetails) {
        // The path is chosen on every call and overwrites any path already on req. "10" picks the
        // bossCarrier endpoint and "3" the bigCarrier one. Any other value, including a null
        // userType, which TextUtils.equals treats as unequal, falls to the carrier endpoint.
        val login = CommServer.getUserServer().getLogin()
        // 按用户类型选择接口路径
        if (TextUtils.equals(login.userType, "10")) {
            req.path = "oms-app/order/bossCarrier/receiptException/exceptionOrderDetail"
        } else if (TextUtils.equals(login.userType, "3")) {
            req.path = "oms-app/order/bigCarrier/receiptException/queryBigCarrierExceptionOrderDetail"
        } else {
            req.path = "oms-app/order/carrier/receiptException/exceptionOrderDetail"
        }

        execute(true, req, object : IResult<BaseRsp<WaybillDetails>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(waybillDetailsBaseRsp: BaseRsp<WaybillDetails>) {
                // The whole BaseRsp is posted without checking success, so the observer must check
                // the success flag itself; queryTrajectoryDeatils posts to this same key.
                setValue("onWaybillDetailsSuccess", waybillDetailsBaseRsp)
            }

        })

    }

    // 查询轨迹异常详情
    fun queryTrajectoryDeatils(req: ReqWayDetails) {
        // Same user-type dispatch as queryWaybillDeatils, but aimed at the trajectory detail
        // endpoints.
        val login = CommServer.getUserServer().getLogin()
        // 按用户类型选择接口路径
        if (TextUtils.equals(login.userType, "10")) {
            req.path = "oms-app/bossCarrier/trajectory/exception/queryExceptionOrderDetailByBossCarrier"
        } else if (TextUtils.equals(login.userType, "3")) {
            req.path = "oms-app/bigCarrier/trajectory/exception/queryExceptionOrderDetailByBigCarrier"
        } else {
            req.path = "oms-app/carrier/trajectory/exception/queryExceptionOrderDetailForCarrierApp"
        }

        execute(true, req, object : IResult<BaseRsp<WaybillDetails>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(waybillDetailsBaseRsp: BaseRsp<WaybillDetails>) {
                setValue("onWaybillDetailsSuccess", waybillDetailsBaseRsp)
            }

        })

    }


    // 得到多个地址信息
    fun queryMultiAddressList(req: ReqQueryMultiAddressList) {
        execute(true, req, object : IResult<BaseRsp<QueryMultiAddressListData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<QueryMultiAddressListData>) {
                // As with the detail queries, the BaseRsp is posted unchecked, and only onFail
                // reaches the dialog toast.
                setValue("onMultiAddressListSuccess", baseRsp)
            }
        })
    }

    // 提交申诉
    fun exceptionOrderSubmit(reqWaybillSubmit: ReqWaybillSubmit) {
        // Only a success handler is given here. A reply that is not successful shows its msg in a
        // one-button dialog whose OK button only dismisses it, and nothing is posted.
        execute(false, reqWaybillSubmit, IResultSuccess { rsp: BaseRsp<*> ->
            if (rsp.success()) {
                setValue("submitSuccess", rsp)
            } else {
                val builder = DialogBuilder()
                builder.title = "异常提示"
                builder.message = rsp.msg
                builder.isHideCancel = true
                builder.setOKTextListener("我知道了") { dialog: DialogBuilder.DialogInterface, which: Int -> dialog.dismiss() }
                showDialog(builder)
            }
        })
    }

    // 异常督办
    fun urgeExceptionOrderExamine(req: ReqUrgeExceptionOrderExamine) {
        // The urge and cancel calls below share one shape: onFail and a non-success reply both
        // show the message in a dialog toast, and only a successful reply is posted.
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("urgeExceptionOrderExamineSuccess", baseRsp)
                } else showDialogToast(baseRsp.msg)
            }
        })
    }

    // 限定时间未处理的异常
    fun urgeNoDealExceptionOrderExamine(req: ReqUrgeNoDealExceptionOrderExamine) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("urgeNoDealExceptionOrderExamineSuccess", baseRsp)
                } else showDialogToast(baseRsp.msg)
            }
        })
    }

    // 承运商申请取消
    fun carrierCancelSubmit(req: ReqCarrierCancelSubmit) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    // Only the data part of the reply is posted here, not the whole BaseRsp as in
                    // the urge calls.
                    setValue("onCarrierCancelSubmit", baseRsp.getData())
                } else showDialogToast(baseRsp.msg)
            }
        })
    }


    fun upVideoFile(file: File, onFileVideoSuccess: (File, String) -> Unit) {
        // Loading is shown before the existence check. The result goes straight to
        // onFileVideoSuccess instead of setValue, so only this caller sees the uploaded URL.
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
}
