/*
 * Enterprise vehicle screen logic that sends vehicle requests (add, detail, delete, examine
 * counts, dictionary config, plate existence) and uploads image files, publishing each outcome to
 * observers through setValue under a string key. Request failures surface as a toast or a dialog
 * toast instead of a key. There are two upload paths: upLoadPic uses its own listener and offers a
 * retry dialog on failure, while upFile routes every upload through this class's own onSuccess and
 * onFailure. Each upload's Disposable is handed to putDisposable.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.req.DictConfigReq
import com.zalravo.certificate.driver.req.DictConfigRes
import com.zalravo.certificate.vehiclemanage.ReqVehicleExist
import com.zalravo.certificate.vehiclemanage.VehicleExistRsp
import com.zalravo.certificate.vehiclemanage.bean.VehicleExamineTypeCount
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleExamineTypeCount
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseDeleteVehicle
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseNewVehicle
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseVehicleDetails
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * 车辆详情V1
 *
 */
class EnterPriseVehicleModelV1 : BaseViewModel(), IFileServer.OnFileUploaderListener {

    // 上传图片
    fun upLoadPic(file: String) {
        showLoading(false)
        val manager = CommServer.getFileServer()
        val f = File(file)
        // If the path does not exist, no upload starts and no result key is set.
        if (f.exists()) {
            val disposable = manager.update(f, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // A failed upload shows the error, then a dialog offering to retry the same
                    // path.
                    showUploadPicDialog(file)
                }
            }, true)
            putDisposable(disposable)
        }
    }

    private fun showUploadPicDialog(file: String) {
        val builder= DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        // Confirming calls upLoadPic again, which shows loading and starts a fresh upload, so
        // retries continue for as long as failures recur and the user confirms.
        builder.setOkListener { dialog: DialogBuilder.DialogInterface, i: Int ->
            upLoadPic(file)
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * 添加车辆（物流）
     */
    fun addCteVehicle(req: ReqEnterPriseNewVehicle) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                // A reply with success() false is a server-side rejection; its msg goes into a
                // dialog toast, and observers get the whole response only on success.
                if (rspBase.success()) {
                    setValue("onAddCteVehicleSuccess", rspBase)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }

    /***
     * 查询车辆详情
     * @param vehicleId
     */
    fun queryVehicleDetail( vehicleId: String) {
        val req = ReqEnterPriseVehicleDetails()
        req.setVehicleId(vehicleId)
        execute(true, req, object : IResult<BaseRsp<VehicleDetailsBean>> {
            override fun onSuccess(baseRsp: BaseRsp<VehicleDetailsBean>) {
                if (baseRsp.success()) {
                    // Only the data payload is published here, whereas the add and count queries
                    // publish the whole response.
                    setValue("onQueryVehicleDetail", baseRsp.data)
                } else {
                    showToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }
        })
    }

    /**
     * 删除车辆
     */
    fun deleteVehicleInfo(vehicleId: String) {
        val vehicleDetails = ReqEnterPriseDeleteVehicle()
        vehicleDetails.setVehicleId(vehicleId)
        execute(true, vehicleDetails, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                // The response is published without checking success(), so observers of
                // onDeleteVehicleInfo must check it themselves.
                setValue("onDeleteVehicleInfo", rspBase)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 查询审核车辆数
     */
    fun queryVehicleExamineTypeCount() {
        execute(
            true,
            ReqVehicleExamineTypeCount(),
            object : IResult<BaseRsp<VehicleExamineTypeCount>> {
                override fun onSuccess(baseRsp: BaseRsp<VehicleExamineTypeCount>) {
                    if (baseRsp.success()) {
                        setValue("queryTypeCountSuccess", baseRsp)
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                }
            })
    }

    /***
     * 字典配置
     */
    fun queryDictConfig() {
        execute(
            true,
            DictConfigReq(),
            object : IResult<BaseRsp<DictConfigRes>> {
                override fun onSuccess(baseRsp: BaseRsp<DictConfigRes>) {
                    if (baseRsp.success()) {
                        setValue("queryDictConfigSuccess", baseRsp.data)
                    } else {
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }
            }
        )
    }

    /*********
     * 上传文件
     *
     * @param file
     */
    fun upFile(file: List<String>) {
        // Each path starts its own upload, and an empty list starts none. Results arrive one per
        // file through onSuccess or onFailure, tagged with that File, so observers match results
        // by tag.
        for (f in file) {
            upFile(f)
        }
    }

    /*******
     * 上传文件
     *
     * @param file
     */
    fun upFile(file: String?) {
        val iFileServer = CommServer.getFileServer()
        // Passing this as the listener sends results to the overrides below. The java.io.File
        // constructor throws NullPointerException for a null path, even though the parameter is
        // nullable.
        val disposable: Disposable = iFileServer.update(File(file), this)
        putDisposable(disposable)
    }

    override fun onSuccess(tag: File?, url: String?) {
        // The file tag travels with the url so a caller uploading several files can tell which one
        // finished.
        setValue("onFileSuccess", tag, url)
    }

    override fun onFailure(tag: File?, error: String?) {
        showToast(error)
        // After the toast, the failure is still published with its file tag so observers can react
        // to that particular file.
        setValue("onFileFailure", tag, error)
    }

    /**
     * 判断车辆是否存在
     * @param carNumStr 车牌号
     */
    fun vehicleExist(carNumStr: String) {
        // No loading flag is passed, and this overload only takes a success callback.
        execute(ReqVehicleExist(carNumStr), object : IResultSuccess<BaseRsp<VehicleExistRsp>> {
            override fun onSuccess(result: BaseRsp<VehicleExistRsp>) {
                if (result.success()) {
                    // OnExistSuccess carries no payload; a non-success reply is published whole
                    // under OnExistError so the caller can read its message.
                    setValue("OnExistSuccess")
                } else {
                    setValue("OnExistError", result)
                }
            }
        })
    }
}
