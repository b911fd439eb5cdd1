package com.zalravo.certificate.perfect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.perfect.model.req.RxBusDriverUploadSuccess
import com.zalravo.certificate.perfect.model.VehiclePerfectModel
import com.zalravo.certificate.perfect.model.req.ReqVehiclePerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewClick
import java.io.File

/**
 * 完善车辆信息：补传行驶证、道路运输证、超限牌照正反面和证明材料后提交
 */
class VehiclePerfectActivity : AbstractLifecycleActivity<VehiclePerfectModel>() {

    /**
     * These request codes also serve as view types. Each upload view gets its code as a decimal
     * string, and upLoadPicSuccess matches that string to route the URL back, so the five codes
     * must stay distinct. For example, REQUEST_LICENSE is 0x41, so its view type is "65".
     */
    companion object {
        private const val REQUEST_LICENSE = 0x41
        private const val REQUEST_TRANSPORT = 0x42
        private const val REQUEST_OVERLOAD_FRONT = 0x43
        private const val REQUEST_OVERLOAD_BACK = 0x44
        private const val REQUEST_PROOF = 0x45

        @JvmStatic
        fun startContentUI(context: Context?, vehicleId: String?) {
            context ?: return
            context.startActivity(Intent(context, VehiclePerfectActivity::class.java).apply {
                putExtra("vehicleId", vehicleId)
            })
        }
    }

    /**
     * A missing extra becomes an empty string, so queryDetail and ReqVehiclePerfect never receive
     * null here.
     */
    private val vehicleId by lazy { intent.getStringExtra("vehicleId").orEmpty() }
    private val licenseView by lazy { findViewById<ComCertificationUploadImgView>(R.id.drivering_license_pic) }
    private val transportView by lazy { findViewById<ComCertificationUploadImgView>(R.id.transport_certificate_pic) }
    private val overloadFrontView by lazy { findViewById<ComCertificationUploadImgView>(R.id.overLoadBack1) }
    private val overloadBackView by lazy { findViewById<ComCertificationUploadImgView>(R.id.overLoadBack2) }
    private val proofView by lazy { findViewById<ImageSelectProgressView>(R.id.bill_image_select_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vehicle_perfect_activity)
        licenseView.setTvTitle1("行驶证").setTvTitle2("(主页+副页)").setTakePhoto(Constant.isTakePhote())
            .setViewType(REQUEST_LICENSE.toString()).setImgRequestCode(REQUEST_LICENSE)
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_7)
        transportView.setTvTitle1("道路运输证").setTvTitle2("").setTakePhoto(Constant.isTakePhote())
            .setViewType(REQUEST_TRANSPORT.toString()).setImgRequestCode(REQUEST_TRANSPORT)
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_10)
        overloadFrontView.setTvTitle1("超限运输车辆通行证号牌").setTvTitle2("(正面)").setTakePhoto(Constant.isTakePhote())
            .setViewType(REQUEST_OVERLOAD_FRONT.toString()).setImgRequestCode(REQUEST_OVERLOAD_FRONT)
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_14)
        overloadBackView.setTvTitle1("超限运输车辆通行证号牌").setTvTitle2("(背面)").setTakePhoto(Constant.isTakePhote())
            .setViewType(REQUEST_OVERLOAD_BACK.toString()).setImgRequestCode(REQUEST_OVERLOAD_BACK)
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_11)
        proofView.setShowSize(5, 4)
        proofView.setDelete(true)
        proofView.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(number: Int) {
                // Picked proof images come back through onActivityResult under REQUEST_PROOF.
                ImageSelector.open(this@VehiclePerfectActivity, number, true, REQUEST_PROOF)
            }

            override fun onUpImageClick(url: String) {
                viewModel?.upFile(url)
            }

            override fun onDelateClick(pos: Int) {
                proofView.deleteImage(pos)
            }

            override fun onLookImageClick(data: List<EProcessFile>, pos: Int) {
                val list = ArrayList<EImage>(data.size)
                for (file in data) {
                    list.add(EImage().apply { netUrl = HttpURLConfig.getUrlImage(file.imagUrl) })
                }
                ImagePreviewActivity.start(this@VehiclePerfectActivity, list, pos)
            }
        })
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_Top)?.visibility = View.GONE
        }
        findViewById<View>(R.id.tv_submit)?.setOnClickListener { submit() }
        // Existing vehicle data is requested on create so the plate, reject reason and already
        // uploaded images are shown before the user edits.
        viewModel?.queryDetail(vehicleId)
    }

    @LiveDataMatch
    fun OnQueryDetailSuccess(data: VehicleDetailsBean?) {
        data ?: return
        findViewById<InputViewClick>(R.id.license_plate_number)?.setContent(data.plateNumber)
        findViewById<TextView>(R.id.tv_reason)?.text = data.remark
        // Only non-empty URLs are applied, so a blank field from the server leaves the view as it
        // was.
        if (!TextUtils.isEmpty(data.triverPermitUrl)) licenseView.setUrl(data.triverPermitUrl)
        if (!TextUtils.isEmpty(data.roadTransportPermitUrl)) transportView.setUrl(data.roadTransportPermitUrl)
        if (!TextUtils.isEmpty(data.overloadPlateFrontUrl)) overloadFrontView.setUrl(data.overloadPlateFrontUrl)
        if (!TextUtils.isEmpty(data.overloadPlateBackUrl)) overloadBackView.setUrl(data.overloadPlateBackUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here without touching any view or starting an upload.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val view = when (requestCode) {
            REQUEST_LICENSE -> licenseView
            REQUEST_TRANSPORT -> transportView
            REQUEST_OVERLOAD_FRONT -> overloadFrontView
            REQUEST_OVERLOAD_BACK -> overloadBackView
            // One pick can hold several proof images. They are first shown as uploading, then
            // uploaded. Each result comes back through onFileSuccess or onFileFailure and is
            // matched to its list item by absolute path.
            REQUEST_PROOF -> {
                val paths = ImageSelector.obtainPathResult(data)
                proofView.onUpLoadStart(paths)
                viewModel?.upFile(paths)
                return
            }
            else -> return
        }
        // The view must take the result first, so getEImg() holds the newly picked path that is
        // uploaded next.
        view.onActivityResult_2(requestCode, resultCode, data)
        viewModel?.upLoadPic(view.getEImg().path, view.getViewType())
    }

    /**
     * viewType is the string set by setViewType in onCreate. A type not listed here is ignored.
     */
    @LiveDataMatch
    fun upLoadPicSuccess(url: String, viewType: String) {
        when (viewType) {
            REQUEST_LICENSE.toString() -> licenseView.setUrl(url)
            REQUEST_TRANSPORT.toString() -> transportView.setUrl(url)
            REQUEST_OVERLOAD_FRONT.toString() -> overloadFrontView.setUrl(url)
            REQUEST_OVERLOAD_BACK.toString() -> overloadBackView.setUrl(url)
        }
    }

    @LiveDataMatch
    fun onFileSuccess(tag: File, url: String) {
        proofView.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    @LiveDataMatch
    fun onFileFailure(tag: File, error: String) {
        proofView.onUpLoadFileError(tag.absolutePath)
    }

    private fun submit() {
        // Items whose imagUrl is null are dropped, and the rest are sent comma-joined. For
        // example, two URLs a and b become "a,b".
        val proof = proofView.dataList.mapNotNull { (it as EProcessFile).imagUrl }
        viewModel?.submit(
            ReqVehiclePerfect(
                vehicleId = vehicleId,
                vehicleLicenseUrl = licenseView.getUrl(),
                transportLicenseUrl = transportView.getUrl(),
                proofPictureUrl = proof.joinToString(","),
                overloadPlateFrontUrl = overloadFrontView.getUrl(),
                overloadPlateBackUrl = overloadBackView.getUrl()
            )
        )
    }

    /**
     * On success a toast is shown, the upload event is posted and the page closes.
     * OnSubmitSuccessNotneed only closes.
     */
    @LiveDataMatch
    fun OnSubmitSuccess() {
        showToast("提交成功")
        RxBusEventManager.postEvent(RxBusDriverUploadSuccess(true))
        finish()
    }

    @LiveDataMatch
    fun OnSubmitSuccessNotneed() {
        finish()
    }

    /**
     * The dialog has no cancel button. Confirming reloads the detail, and the page stays open.
     */
    @LiveDataMatch
    fun OnSubmitSuccessRefresh(msg: String?) {
        val builder = DialogBuilder()
        builder.setMessage(msg)
        builder.setHideCancel(true)
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            viewModel?.queryDetail(vehicleId)
        }
        showDialog(builder)
    }
}
