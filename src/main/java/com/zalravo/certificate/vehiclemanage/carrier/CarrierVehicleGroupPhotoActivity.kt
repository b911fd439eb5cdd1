/*
 * Shows two photo slots for a vehicle, loads that vehicle's photo details and sends both photo
 * URLs back through VehicleDeatailsModel.addPersonCar. bindView sets up the slots and initData
 * starts the detail query. Its result arrives in queryPersonCarDetailSuccess, is kept in
 * mRspQueryPersonCarDetail, and decides which slots can be edited and whether the save button
 * shows. Picking or deleting an image returns through onActivityResult, matched by the request
 * codes each slot was given. A picked image is uploaded, and upLoadPicSuccess stores the returned
 * URL on the slot it came from. Saving reads the slot URLs, or the stored URLs for slots that are
 * not shown.
 */
package com.zalravo.certificate.vehiclemanage.carrier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqAddPersonCar
import com.zalravo.certificate.vehiclemanage.carrier.req.RspQueryPersonCarDetail
import com.zalravo.certificate.vehiclemanage.carrier.req.RxAddPersonCar
import com.zalravo.certificate.vehiclemanage.carrier.req.showView1
import com.zalravo.certificate.vehiclemanage.carrier.req.showView2
import com.zalravo.certification.carrier.vehicle.model.CertificationVehicleReviewRejectedModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.StringUtilV1
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libstyle.LanguageChangeUtil
import kotlinx.android.synthetic.main.carrier_vehicle_group_photo_activity.*

class CarrierVehicleGroupPhotoActivity : BaseActivity<BaseViewModel>() {

    // jumpPage puts the vehicle id in the intent under VEHICLE_ID, and vehicleId reads it from
    // there.
    companion object {
        private const val VEHICLE_ID = "vehicleId"
        @JvmStatic
        fun jumpPage(context: Context?, vehicleId: String?) {
            val intent = Intent(context, CarrierVehicleGroupPhotoActivity::class.java)
            intent.putExtra(VEHICLE_ID, vehicleId)
            context?.startActivity(intent)
        }
    }

    // Read on first use. It is null if the extra is absent, and is passed to queryPersonCarDetail
    // as it is.
    private val vehicleId by lazy {
        intent.getStringExtra(VEHICLE_ID)
    }

    // Null until queryPersonCarDetailSuccess stores the response. The template link and the save
    // path read it through safe calls, and showView1/showView2 are called on this nullable value.
    private var mRspQueryPersonCarDetail: RspQueryPersonCarDetail? = null

    override fun getLayout(): Int {
        return R.layout.carrier_vehicle_group_photo_activity
    }

    // Registering tvSave sends its taps to onSingleClick; the two slot setups have no order
    // dependency on each other.
    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(tvSave)
        initView1()
        initView2()
    }

    // Slot 1 uses request code 153 for picking and 137 for deleting. onActivityResult uses these
    // same numbers to route results back to this slot.
    private fun initView1() {
        comCertificationUploadImgViewGroupPhoto1
            .setViewBg2()
            .setTemplteVisible(true)
            .setListener3(object :
                ComCertificationUploadImgView.Listener1 {
                override fun onClickView(view: View) {
                    // The current time in _t makes each opened URL different.
                    var url = HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/sampleTemplate")
                    // If getWebUl() is empty, backup1 and vehicleFlag start a new query with "?".
                    // Otherwise they are joined with "&" after the getWebUl() value.
                    url += if (TextUtils.isEmpty(LanguageChangeUtil.getWebUl())) {
                        "?backup1=" + mRspQueryPersonCarDetail?.backup1 +
                                "&vehicleFlag=" + mRspQueryPersonCarDetail?.vehicleFlag
                    } else {
                        LanguageChangeUtil.getWebUl() +
                                "&backup1=" + mRspQueryPersonCarDetail?.backup1 +
                                "&vehicleFlag=" + mRspQueryPersonCarDetail?.vehicleFlag
                    }
                    X5WebActivity.startNoTitleContentUI(this@CarrierVehicleGroupPhotoActivity, url)
                }

            })
            .setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("人脸+车牌号照片")
            .setViewType(comCertificationUploadImgViewGroupPhoto1.id.toString())
            .setStencilImg(com.zalravo.certificate.R.drawable.certification_driver_license_template_diagram_23_error)
            .setImgRequestCode(153) //设置具体调用码
            .setImgDeleteRequestCode(137)
            .setIvMainImgScaleType(ImageView.ScaleType.FIT_XY)
            .setIvMainImgAddHeight(ResUtil.dp2px(180f))
    }

    // Slot 2 uses request code 257 for picking and 256 for deleting, matched in onActivityResult.
    private fun initView2() {
        comCertificationUploadImgViewGroupPhoto2
            .setViewBg2()
            .setTakePhoto(Constant.isTakePhote())
            .setTvTitle1("车尾车牌+车身照片")
            .setViewType(comCertificationUploadImgViewGroupPhoto2.id.toString())
            .setStencilImg(com.zalravo.certificate.R.drawable.certification_driver_license_template_diagram_24_error)
            .setImgRequestCode(257) //设置具体调用码
            .setImgDeleteRequestCode(256)
            .setIvMainImgScaleType(ImageView.ScaleType.FIT_XY)
            .setIvMainImgAddHeight(ResUtil.dp2px(180f))

    }

    // The response is delivered to queryPersonCarDetailSuccess, which decides slot visibility and
    // fills mRspQueryPersonCarDetail.
    override fun initData() {
        getViewModel<VehicleDeatailsModel>(VehicleDeatailsModel::class.java).queryPersonCarDetail(vehicleId)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvSave -> {
                val req = ReqAddPersonCar()
                val url1 = comCertificationUploadImgViewGroupPhoto1.url
                // A slot is required only while showView1 is true for the stored detail. An empty
                // URL then shows a toast and aborts the save before any request is sent.
                if (mRspQueryPersonCarDetail.showView1() && url1.isEmpty()) {
                    showDialogToast(comCertificationUploadImgViewGroupPhoto1.getTitle1() + "不能为空！")
                    return
                }
                if (mRspQueryPersonCarDetail.showView1()) {
                    req.personCarUrl1 = url1
                } else {
                    // A slot that is not shown sends back its previously stored URL, so the
                    // request still carries both photos.
                    req.personCarUrl1 = mRspQueryPersonCarDetail?.personCarUrl1
                }


                val url2 = comCertificationUploadImgViewGroupPhoto2.url
                // Same rule as slot 1: the URL is checked only when showView2 is true.
                if (mRspQueryPersonCarDetail.showView2() && url2.isEmpty()) {
                    showDialogToast(comCertificationUploadImgViewGroupPhoto2.getTitle1() + "不能为空！")
                    return
                }
                if (mRspQueryPersonCarDetail.showView2()) {
                    req.personCarUrl2 = url2
                } else {
                    req.personCarUrl2 = mRspQueryPersonCarDetail?.personCarUrl2
                }
                // The vehicle id comes from the loaded detail, not from the intent extra.
                req.vehicleId = mRspQueryPersonCarDetail?.vehicleId
                // On success the result arrives in addPersonCarSuccess.
                getViewModel<VehicleDeatailsModel>(VehicleDeatailsModel::class.java).addPersonCar(req)
            }
        }
    }

    // Tells other listeners about the change through RxAddPersonCar(true) and the
    // "event_certification_refresh" event. It then shows a dialog that cannot be cancelled and has
    // no cancel button, so the activity finishes only when OK is tapped.
    @LiveDataMatch
    fun addPersonCarSuccess() {
        RxBusEventManager.postEvent(RxAddPersonCar(true))
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf<String, Any>())

        val builder = DialogBuilder()
        builder.setTitle("您的证件资料提交成功")
        builder.setMessage("正在排队审核中，预计需要5分钟，请耐心等待")
        builder.setCancelable(false)
        builder.setHideCancel(true)
        builder.setOKText("我知道了")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        showDialog(builder)
    }

    // Each slot is handled by its RiskAudit flag. With "0", the stored photo is shown and cannot
    // be deleted, and the slot is always visible. With any other value, the slot can be deleted,
    // shows the split audit message, and is visible only if showView1/showView2 is true. In slot
    // 2's description, vehicleFlag "2" uses trailerPlateNumber and any other value uses
    // plateNumber.
    @LiveDataMatch
    fun queryPersonCarDetailSuccess(data: RspQueryPersonCarDetail) {
        mRspQueryPersonCarDetail = data
        if (data.personCarUrl1RiskAudit == "0") {
            ViewUtil.setVisible(
                comCertificationUploadImgViewGroupPhoto1.setDescV1(StringUtilV1.initSb1(data.plateNumber))
                    .setImgRes(EImage(path = data.personCarUrl1 ?: ""))
                    .setUrl(data.personCarUrl1 ?: "")
                    .setCanDelete(false).setViewBg2(), true
            )
        } else {
            ViewUtil.setVisible(
                comCertificationUploadImgViewGroupPhoto1.setDescV1(StringUtilV1.initSb1(data.plateNumber))
                    .setCanDelete(true).setErrorMsg(StringUtilV1.splitErrorMsg(data.personCarUrl1AuditContent)).setViewBg(),
                data.showView1()
            )
        }
        if (data.personCarUrl2RiskAudit == "0") {
            ViewUtil.setVisible(
                comCertificationUploadImgViewGroupPhoto2.setDescV1(
                    StringUtilV1.initSb2(if (TextUtils.equals("2", data.vehicleFlag)) data.trailerPlateNumber else data.plateNumber)
                )
                    .setImgRes(EImage(path = data.personCarUrl2 ?: ""))
                    .setUrl(data.personCarUrl2 ?: "")
                    .setCanDelete(false).setViewBg2(), true
            )
        } else {
            ViewUtil.setVisible(
                comCertificationUploadImgViewGroupPhoto2.setDescV1(
                    StringUtilV1.initSb2(if (TextUtils.equals("2", data.vehicleFlag)) data.trailerPlateNumber else data.plateNumber)
                )
                    .setCanDelete(true)
                    .setErrorMsg(StringUtilV1.splitErrorMsg(data.personCarUrl2AuditContent))
                    .setViewBg(), data.showView2()
            )
        }
        // When backup1 is "1", slot 2 gets a different title and template.
        if (TextUtils.equals("1", data.backup1)) {
            comCertificationUploadImgViewGroupPhoto2.setTvTitle1("车头车牌+车身照片")
                .setStencilImg(com.zalravo.certificate.R.drawable.certification_driver_license_template_diagram_24_2_error)
        }
        // This runs after the backup1 check. With vehicleFlag "1" and backup1 "1", slot 2 ends up
        // with the 24_1 template.
        if (TextUtils.equals("1", data.vehicleFlag)) {
            comCertificationUploadImgViewGroupPhoto1.setStencilImg(com.zalravo.certificate.R.drawable.certification_driver_license_template_diagram_23_1_error)
            comCertificationUploadImgViewGroupPhoto2.setStencilImg(com.zalravo.certificate.R.drawable.certification_driver_license_template_diagram_24_1_error)
        }

        // The save button shows if at least one slot is editable. If both slots are locked,
        // nothing can be submitted.
        if (data.showView1() || data.showView2()) {
            ViewUtil.setVisible(tvSave, true)
        } else {
            ViewUtil.setVisible(tvSave, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored, so a cancelled pick leaves the slot as it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // The slot first takes the picked image. Its local path is then uploaded, tagged
                // with the slot's viewType so upLoadPicSuccess can tell the slots apart.
                153 -> {
                    comCertificationUploadImgViewGroupPhoto1.onActivityResult_2(requestCode, resultCode, data)
                        .setUrlType("1")
                    getViewModel<CertificationVehicleReviewRejectedModel>(CertificationVehicleReviewRejectedModel::class.java)
                        .upLoadPic(comCertificationUploadImgViewGroupPhoto1.eImg.path, comCertificationUploadImgViewGroupPhoto1.viewType)
                }

                // After a delete, the slot goes back to its template image.
                137 -> {
                    comCertificationUploadImgViewGroupPhoto1.setUrlType("1").setStencilImg()

                }
                257 -> {
                    comCertificationUploadImgViewGroupPhoto2.onActivityResult_2(requestCode, resultCode, data)
                        .setUrlType("1")
                    getViewModel<CertificationVehicleReviewRejectedModel>(CertificationVehicleReviewRejectedModel::class.java)
                        .upLoadPic(comCertificationUploadImgViewGroupPhoto2.eImg.path, comCertificationUploadImgViewGroupPhoto2.viewType)
                }
                256 -> { //车尾车牌+
                    comCertificationUploadImgViewGroupPhoto2.setUrlType("1").setStencilImg()
                }
            }
        }
    }

    // viewType is each slot's view id as a string, set in initView1/initView2. Because of this, an
    // upload result reaches the slot that started it, and an unmatched viewType is ignored.
    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        if (viewType == comCertificationUploadImgViewGroupPhoto1.viewType) {
            comCertificationUploadImgViewGroupPhoto1.setUrl(picUrl)
        } else if (viewType == comCertificationUploadImgViewGroupPhoto2.viewType) {
            comCertificationUploadImgViewGroupPhoto2.setUrl(picUrl)
        }
    }
}
