/*
 * Drives the expired-license and transport-permission screens. Each public method starts a request
 * through the base model's execute or the shared file server, then posts its result under a string
 * key with setValue for the view to observe. The list query merges user licenses and per-vehicle
 * licenses into one list and gives the first entry of each group a title. Picture uploads come in
 * two modes that differ only in the boolean passed to the file server. On failure, a dialog offers
 * a retry in the same mode, chosen by a flag string.
 */
package com.zalravo.overdue.cys.model

import android.text.TextUtils

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certificate.request.ReqAddTransportPermissionLicense
import com.zalravo.certificate.request.ReqUploadExpireDateLicense
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.overdue.cyr.req.ReqQueryNoTransportPermissionList
import com.zalravo.overdue.cyr.req.ReqQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicense
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseA
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail

import java.io.File

class CysExpiredCertificateManagementModel : BaseViewModel() {
	fun queryUserExpireLicense() {
		execute(ReqQueryUserExpireLicense()) { rsp ->
			if (rsp.success()) {
				val result = ArrayList<RspQueryUserExpireLicenseB>()
				val data = rsp.data as RspQueryUserExpireLicenseA?
				val result1 = ArrayList<RspQueryUserExpireLicenseB>()
				// User entries keep their order, and only index 0 gets a title, which depends on
				// whether the logged-in relation isCys. Three user entries therefore give one
				// titled header row followed by two untitled rows.
				data?.userData?.withIndex()?.forEach {
					if (it.index == 0) {
						if (CommServer.getUserServer().login.relation.isCys) {
							it.value.title = "企业信息"
						} else {
							it.value.title = "个人信息"
						}
						result1.add(it.value)
					} else {
						result1.add(it.value)
					}
				}
				val result2 = ArrayList<RspQueryUserExpireLicenseB>()
				// The labelled return skips vehicles whose vehicleLicense is null. Each license of
				// a vehicle gets that vehicle's id and plate number, so a row can be traced back
				// to its vehicle, and the vehicle's first license takes the plate number as its
				// title.
				data?.vehicleData?.forEach float@{
					val license = it.vehicleLicense ?: return@float
					license.withIndex().forEach { item ->
						item.value.vehicleId = it.vehicleId
						item.value.plateNumber = it.plateNumber
						if (item.index == 0){
							item.value.title = it.plateNumber
							result2.add(item.value)
						} else {
							result2.add(item.value)
						}
					}
				}
				// User rows always come before vehicle rows. If the response data is null, an
				// empty list is still posted; nothing at all is posted when the response is not a
				// success.
				result.addAll(result1)
				result.addAll(result2)
				setValue("onListSuccess", result)
			}
		}
	}

	fun queryUserExpireLicenseDetail(req: ReqQueryUserExpireLicenseDetail) {
		execute(req, object : IResult<BaseRsp<RspQueryUserExpireLicenseDetail>> {

			override fun onFail(e: HandleException) {
				setValue("onQueryUserExpireLicenseDetailSuccess", RspQueryUserExpireLicenseDetail("测试不通过数据","3","100001"))
			}

			override fun onSuccess(t: BaseRsp<RspQueryUserExpireLicenseDetail>) {
				if (t.success()){
					setValue("onQueryUserExpireLicenseDetailSuccess", t.data)
				}else{
					showToast(t.msg)
				}
			}
		})
	}


	/**
	 * Returns before showing loading when the path is empty, and uploads only when the file
	 * exists. It passes false to the file server, whereas upLoadPic passes true.
	 */
	fun upLoadPicNoZip(file: String, viewType: String) {
		if (TextUtils.isEmpty(file)) {
			return
		}
		showLoading(false)
		val fileServer = CommServer.getFileServer()
		val file1 = File(file)
		if (file1.exists()) {
			putDisposable(fileServer.update(file1, object : IFileServer.OnFileUploaderListener {
				override fun onSuccess(old: File, url: String) {
					hideLoading()
					// The viewType is posted together with the URL so the observer can tell which
					// picture slot the upload belongs to.
					setValue("upLoadPicSuccess", viewType, url)
				}

				override fun onFailure(old: File, msg: String) {
					hideLoading()
					showToast(msg)
					// Flag 2 makes the retry dialog call this method again with the same path and
					// viewType.
					showUploadPicDialog(file, "2", viewType)
				}
			}, false))
		}
	}


	/**
	 * Follows the same flow as upLoadPicNoZip, but passes true to the file server and retries with
	 * flag 1.
	 */
	fun upLoadPic(file: String, viewType: String) {
		if (TextUtils.isEmpty(file)) {
			return
		}
		showLoading(false)
		val fileServer = CommServer.getFileServer()
		val file1 = File(file)
		if (file1.exists()) {
			putDisposable(fileServer.update(file1, object : IFileServer.OnFileUploaderListener {
				override fun onSuccess(old: File, url: String) {
					hideLoading()
					setValue("upLoadPicSuccess", viewType, url)
				}

				override fun onFailure(old: File, msg: String) {
					hideLoading()
					showToast(msg)
					showUploadPicDialog(file, "1", viewType)
				}
			},true))
		}
	}

	/**
	 * Flag 1 maps to upLoadPic and flag 2 to upLoadPicNoZip; any other flag just dismisses the
	 * dialog. A retry starts only from the OK button, so a failed upload never repeats without
	 * user action.
	 */
	private fun showUploadPicDialog(file: String, flag: String, viewType: String) {
		val builder = DialogBuilder()
		builder.title = "提示"
		builder.message = "图片上传失败，请重新上传！"
		builder.setOkListener { dialog: DialogBuilder.DialogInterface, which: Int ->
			if (TextUtils.equals(flag, "1")) {
				upLoadPic(file,viewType)
			}else if(TextUtils.equals(flag, "2")){
				upLoadPicNoZip(file,viewType)
			}
			dialog.dismiss()
		}

		showDialog(builder)
	}


	fun uploadExpireDateLicense(picUrlList: List<PicUrlBean>, targetId: String?) {
		// Exceptions show their message, while a non-success response shows resultMsg from its
		// data, which may be null. On success the event carries no payload.
		execute(true, ReqUploadExpireDateLicense(picUrlList, targetId), object : IResult<BaseRsp<ResultData>> {
			override fun onFail(e: HandleException) {
				showDialogToast(e.message)
			}

			override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
				if (resultDataBaseRsp.success()){
					setValue("onUploadExpireDateSuccess")
				}else{
					showDialogToast(resultDataBaseRsp.data?.resultMsg)
				}
			}

		})
	}


	/**
	 * A non-success response is posted as onTransportListFail with its message instead of being
	 * shown here, so the observer decides how to react.
	 */
	fun queryNoTransportPermissionList(nowPage: Int) {
		execute(ReqQueryNoTransportPermissionList(nowPage)) { rsp ->
			if (rsp.success()) {
				setValue("onTransportListSuccess", rsp.data)
			} else {
				setValue("onTransportListFail",rsp.msg)
			}
		}
	}


	fun queryTransportPermissionLicenseDetail(req: ReqQueryTransportPermissionLicenseDetail) {
		// Here both failure paths only show a toast and post nothing, so the observer receives no
		// event unless the call succeeds.
		execute(req, object : IResult<BaseRsp<RspQueryTransportPermissionLicenseDetail>> {
			override fun onFail(e: HandleException) {
				showToast(e.msg)
			}

			override fun onSuccess(t: BaseRsp<RspQueryTransportPermissionLicenseDetail>) {
				if (t.success()){
					setValue("onQueryTransportPermissionLicenseDetail", t.data)
				}else{
					showToast(t.msg)
				}
			}
		})
	}


	/**
	 * On success this posts onUploadTransportLicense with no payload; errors are reported the same
	 * way as in uploadExpireDateLicense.
	 */
	fun addTransportPermissionLicense(memberName: String,transportPermissionLicenseUrl: String,vehicleId: String) {
		execute(true,ReqAddTransportPermissionLicense(memberName,transportPermissionLicenseUrl,vehicleId),object : IResult<BaseRsp<ResultData>>{

			override fun onFail(e: HandleException) {
				showDialogToast(e.message)
			}

			override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
				if (resultDataBaseRsp.success()){
					setValue("onUploadTransportLicense")
				}else{
					showDialogToast(resultDataBaseRsp.data?.resultMsg)
				}
			}

		})
	}
}
