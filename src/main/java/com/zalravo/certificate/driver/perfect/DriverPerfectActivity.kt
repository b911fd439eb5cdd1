/*
 * Lets the user upload and submit one kind of certificate photo: ID card front and back, driver's
 * licence, or road transport certificate, chosen by the pic type in the launch intent. bindView
 * sets up four upload views and shows only those for that type. A picked or deleted image comes
 * back through onActivityResult, which starts an upload, and the view model answers through the
 * @LiveDataMatch callbacks that store the returned URLs. On submit, the stored URLs are checked
 * and packed into a ReqDriverPerfect; a successful submit posts refresh events, may open a success
 * screen, and closes the activity.
 */
package com.zalravo.certificate.driver.perfect

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.Utils
import com.zalravo.certificate.carowner.CarOwnerCertificationSubmitSuccessActivity
import com.zalravo.certificate.driver.DriverCertificationSubmitSuccessActivity
import com.zalravo.certificate.driver.perfect.model.DriverPerfectModel
import com.zalravo.certificate.driver.perfect.model.req.DriverPicUrlBean
import com.zalravo.certificate.driver.perfect.model.req.ReqDriverPerfect
import com.zalravo.certificate.driver.perfect.model.req.RxBusDriverUploadSuccess
import com.zalravo.certification.carrier.activity.DriverLicenseOcrTipDailog
import com.zalravo.certification.carrier.model.CertificationDriverLicenseModel
import com.zalravo.certification.carrier.req.ReqDriverLicenseOcr
import com.zalravo.certification.carrier.req.RspDriverLicenseOcr
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.CommServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail

import java.util.ArrayList

/**
 * 车辆证件信息完善
 */
class DriverPerfectActivity : BaseActivity<DriverPerfectModel>() {

    companion object {

        /**
         * Intent extra keys read back by the lazy properties below; PLATE_NUMBER is put only by
         * the start overload taking a plate, and ADD_NEW_VEHICLE only by the overload taking a
         * Boolean.
         */
        const val VEHICLE_ID = "vehicle_id"
        const val PLATE_NUMBER = "plate_number"
        const val PIC_TYPE = "pic_type"

        const val ADD_NEW_VEHICLE = "add_new_vehicle"

        /*证件类型*/
        const val PIC_TYPE_CARHEAD_DRIVER = "PIC_TYPE_CARHEAD_DRIVER" //道路运输证
        /**
         * Callers pass one of these three values as picType. Any other value leaves all four
         * upload views at their layout visibility, sends an empty certificate type in initData,
         * and submits an empty picture list.
         */
        const val PIC_TYPE_DRIVER = "PIC_TYPE_DRIVER" //驾驶证
        const val PIC_TYPE_ID_CARD = "PIC_TYPE_ID_CARD" //身份证


        /*请求码*/
        private const val REQUEST_CODE_V1 = 0x3001
        /**
         * Each upload view gets one pick code and one delete code, and onActivityResult dispatches
         * on them, so all eight must stay distinct.
         */
        private const val REQUEST_CODE_DELETE_V1 = 0x3002
        private const val REQUEST_CODE_V2 = 0x3003
        private const val REQUEST_CODE_DELETE_V2 = 0x3004
        private const val REQUEST_CODE_V3 = 0x3005
        private const val REQUEST_CODE_DELETE_V3 = 0x3006
        private const val REQUEST_CODE_V4 = 0x3007
        private const val REQUEST_CODE_DELETE_V4 = 0x3008

        //证件类型
        private const val ID_CARD_FRONT = "ID_CARD_FRONT"
        /**
         * View tags given to each upload view and passed to upLoadPic; upLoadPicSuccess switches
         * on the same tag to pick which URL field to fill.
         */
        private const val ID_CARD_REVERSE = "ID_CARD_REVERSE"
        private const val DRIVERS_LICENCE_PIC = "DRIVERS_LICENCE_PIC"
        private const val CARHEAD_DRIVER_LICENSE_PIC = "CARHEAD_DRIVER_LICENSE_PIC"

        @JvmStatic
        fun start(context: Context?, vehicleId: String, picType: String) {
            val intent = Intent(context, DriverPerfectActivity::class.java)
            intent.putExtra(VEHICLE_ID, vehicleId)
            intent.putExtra(PIC_TYPE, picType)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context?, vehicleId: String, picType: String,plateNumber: String) {
            // Only this overload supplies the plate number that bindView shows in tvName; the
            // other two leave it null, so the label is hidden.
            val intent = Intent(context, DriverPerfectActivity::class.java)
            intent.putExtra(VEHICLE_ID, vehicleId)
            intent.putExtra(PIC_TYPE, picType)
            intent.putExtra(PLATE_NUMBER, plateNumber)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context?, vehicleId: String, picType: String,addNewVehicle:Boolean = false) {
            // Passing addNewVehicle = true makes OnSubmitSuccess close the screen without opening
            // a success screen.
            val intent = Intent(context, DriverPerfectActivity::class.java)
            intent.putExtra(VEHICLE_ID, vehicleId)
            intent.putExtra(PIC_TYPE, picType)
            intent.putExtra(ADD_NEW_VEHICLE, addNewVehicle)
            context?.startActivity(intent)
        }

    }

    //目标ID
    private val vehicleId by lazy { intent.getStringExtra(VEHICLE_ID) }

    //证件类型
    private val picType by lazy { intent.getStringExtra(PIC_TYPE) }

    //车牌号
    private val plateNumber by lazy { intent.getStringExtra(PLATE_NUMBER) }

    //新增车辆 直接跳转区别
    private val addNewVehicle by lazy { intent.getBooleanExtra(ADD_NEW_VEHICLE,false) }

    override fun getLayout(): Int {
        return R.layout.driver_perfect_activity
    }

    override fun initData() {
        // The same three codes are sent again in onSingleClick as the type of each
        // DriverPicUrlBean, so the two mappings must agree.
        val certificateType = when (picType) {//认证资料类型 100001:身份证 200001:道路运输证 200004:驾驶证
            PIC_TYPE_ID_CARD -> {
                "100001"
            }

            PIC_TYPE_CARHEAD_DRIVER -> {
                "200001"
            }

            PIC_TYPE_DRIVER -> {
                "200004"
            }

            else -> {
                ""
            }
        }
        // The answer arrives in onQueryUserExpireLicenseDetailSuccess, which decides whether the
        // rejection reason is shown.
        viewModel?.queryUserExpireLicenseDetail(ReqQueryUserExpireLicenseDetail(vehicleId, certificateType))

    }

    override fun bindView(bundle: Bundle?) {
        // tvName is hidden when no plate number was passed (null or empty) and otherwise shows it.
        findViewById<TextView>(R.id.tvName).setVisible(!TextUtils.isEmpty(plateNumber))
        findViewById<TextView>(R.id.tvName).text = plateNumber
        // All four views are set up alike, each with its own tag and pair of request codes. The
        // codes route picker and delete results back to onActivityResult, and the tag routes the
        // upload result to upLoadPicSuccess.
        findViewById<ComCertificationUploadImgView>(R.id.view1).setCanDelete(true)
            .setViewType(ID_CARD_FRONT)
            .setImgRequestCode(REQUEST_CODE_V1)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
            .setStencilImgAdaptive()

        findViewById<ComCertificationUploadImgView>(R.id.view2).setCanDelete(true)
            .setViewType(ID_CARD_REVERSE)
            .setImgRequestCode(REQUEST_CODE_V2)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V2)
            .setStencilImgAdaptive()

        findViewById<ComCertificationUploadImgView>(R.id.view3).setCanDelete(true)
            .setViewType(DRIVERS_LICENCE_PIC)
            .setImgRequestCode(REQUEST_CODE_V3)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3)
            .setStencilImgAdaptive()

        findViewById<ComCertificationUploadImgView>(R.id.view4).setCanDelete(true)
            .setViewType(CARHEAD_DRIVER_LICENSE_PIC)
            .setImgRequestCode(REQUEST_CODE_V4)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V4)
            .setStencilImgAdaptive()

        // For example, PIC_TYPE_ID_CARD shows view1 and view2, PIC_TYPE_CARHEAD_DRIVER shows only
        // view4, and PIC_TYPE_DRIVER shows only view3.
        when (picType) {
            PIC_TYPE_ID_CARD -> {
                findViewById<ComCertificationUploadImgView>(R.id.view1).setVisible(true)
                findViewById<ComCertificationUploadImgView>(R.id.view2).setVisible(true)
                findViewById<ComCertificationUploadImgView>(R.id.view3).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.view4).setVisible(false)
            }

            PIC_TYPE_CARHEAD_DRIVER -> {
                findViewById<ComCertificationUploadImgView>(R.id.view1).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.view2).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.view3).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.view4).setVisible(true)
            }

            PIC_TYPE_DRIVER -> {
                findViewById<ComCertificationUploadImgView>(R.id.view1).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.view2).setVisible(false)
                findViewById<ComCertificationUploadImgView>(R.id.view3).setVisible(true)
                findViewById<ComCertificationUploadImgView>(R.id.view4).setVisible(false)

            }
        }


        // Only the submit button is wired for clicks here; onSingleClick handles it.
        bindClickEvent(findViewById<TextView>(R.id.tv_submit))

    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_submit -> {
                // At most one missing image is reported per click. Each check shows its dialog and
                // returns early, so nothing is submitted until every URL the type needs is set.
                val driverPerfect = ReqDriverPerfect()
                driverPerfect.targetId = vehicleId
                val picUrlList: MutableList<DriverPicUrlBean> = ArrayList()


                when (picType) {

                    PIC_TYPE_ID_CARD -> {
                        if (view1Url.isNullOrEmpty()) {
                            showDialog("请上传身份证正面")
                            return
                        }
                        if (view2Url.isNullOrEmpty()) {
                            showDialog("请上传身份证反面")
                            return
                        }
                        // Both ID card sides go into one entry as a comma-joined string; a front
                        // URL a and back URL b give "a,b".
                        picUrlList.add(DriverPicUrlBean("100001", "${view1Url},${view2Url}"))
                    }

                    PIC_TYPE_CARHEAD_DRIVER -> {
                        if (view4Url.isNullOrEmpty()) {
                            showDialog("请上传道路运输证")
                            return
                        }
                        // Only the road transport certificate entry also carries vehicleId as a
                        // third argument.
                        picUrlList.add(DriverPicUrlBean("200001", view4Url, vehicleId))
                    }

                    PIC_TYPE_DRIVER -> {
                        if (view3Url.isNullOrEmpty()) {
                            showDialog("请上传驾驶证照片")
                            return
                        }
                        picUrlList.add(DriverPicUrlBean("200004", view3Url))
                    }
                }
                // For each of the three known types the list holds exactly one entry.
                driverPerfect.picUrlList = picUrlList
                viewModel?.submit(driverPerfect)
            }
        }
    }

    /**
     * Builds a notice dialog with a single button whose listener just dismisses it; used for the
     * missing-image messages.
     */
    private fun showDialog(msg: String) {
        val builder = DialogBuilder()
        builder.title = "温馨提示"
        builder.message = msg
        builder.setHideCancel(true)
        builder.setOKText("我知道了")
        builder.setOkListener { di, _ -> di?.dismiss() }
        showDialog(builder)

    }


    /**
     * These start empty. Only upLoadPicSuccess fills them; a delete empties its slot, and the
     * OCR error path empties view3Url.
     */
    private var view1Url: String? = ""
    private var view2Url: String? = ""
    private var view3Url: String? = ""
    private var view4Url: String? = ""
    /**
     * Cancelled or failed results are ignored. A pick code hands the result to the matching view
     * and uploads its image path. The URL field is set only later, in upLoadPicSuccess, so a
     * submit made before that callback still sees the slot's previous value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_V1 -> {
                findViewById<ComCertificationUploadImgView>(R.id.view1).onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.view1).eImg.path, ID_CARD_FRONT)
            }

            REQUEST_CODE_DELETE_V1 -> {
                // This resets the view and empties the URL stored for that slot.
                view1Url = ""
                findViewById<ComCertificationUploadImgView>(R.id.view1).setStencilImg().setUrl("")
            }

            REQUEST_CODE_V2 -> {
                findViewById<ComCertificationUploadImgView>(R.id.view2).onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.view2).eImg.path, ID_CARD_REVERSE)
            }

            REQUEST_CODE_DELETE_V2 -> {
                view2Url = ""
                findViewById<ComCertificationUploadImgView>(R.id.view2).setStencilImg().setUrl("")
            }

            REQUEST_CODE_V3 -> {
                findViewById<ComCertificationUploadImgView>(R.id.view3).onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.view3).eImg.path, DRIVERS_LICENCE_PIC)
            }

            REQUEST_CODE_DELETE_V3 -> {
                view3Url = ""
                findViewById<ComCertificationUploadImgView>(R.id.view3).setStencilImg().setUrl("")
            }

            REQUEST_CODE_V4 -> {
                findViewById<ComCertificationUploadImgView>(R.id.view4).onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                viewModel.upLoadPic(findViewById<ComCertificationUploadImgView>(R.id.view4).eImg.path, CARHEAD_DRIVER_LICENSE_PIC)
            }

            REQUEST_CODE_DELETE_V4 -> {
                view4Url = ""
                findViewById<ComCertificationUploadImgView>(R.id.view4).setStencilImg().setUrl("")
            }
        }
    }



    /**
     * A licenseState of "3" shows licenseReason under view3, and any other state hides it; a null
     * response leaves the view unchanged.
     */
    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail?) {
        data?.let {
            if (it.licenseState == "3"){
                findViewById<TextView>(R.id.view3RejectReason).setVisible(true)
                findViewById<TextView>(R.id.view3RejectReason).text = it.licenseReason
            }else{
                findViewById<TextView>(R.id.view3RejectReason).setVisible(false)
            }
        }

    }

    @LiveDataMatch
    fun upLoadPicSuccess(picUrl: String?, viewType: String) {
        when (viewType) {
            ID_CARD_FRONT -> {
                view1Url = picUrl
            }

            ID_CARD_REVERSE -> {
                view2Url = picUrl
            }

            DRIVERS_LICENCE_PIC -> {
                view3Url = picUrl
                // Only the driver's licence image goes on to OCR, through a separately fetched
                // CertificationDriverLicenseModel; its failure is answered by
                // onDriverLicenseOcrError.
                val model = getViewModel(CertificationDriverLicenseModel::class.java)
                model?.driverLicenseOcr(ReqDriverLicenseOcr(picUrl))
            }

            CARHEAD_DRIVER_LICENSE_PIC -> {
                view4Url = picUrl
            }
        }

    }

    @LiveDataMatch(tag = "证件上传成功")
    fun OnSubmitSuccess() {
        // Other screens are notified through RxBus and the refresh event. This event goes out on
        // every success, before the branch below.
        RxBusEventManager.postEvent(RxBusDriverUploadSuccess(true))
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf())
        // 新增车辆或道路运输证时 不作其他跳转
        if (!addNewVehicle && picType != PIC_TYPE_CARHEAD_DRIVER){
            AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf())
            // The success screen depends on the logged-in user's relation, checked boss first,
            // then carrier; with no login, or neither relation, no screen opens.
            val login = CommServer.getUserServer().login
            login?.apply {
                if (relation.isBoss) {
                    CarOwnerCertificationSubmitSuccessActivity.start(this@DriverPerfectActivity, true)
                } else if (relation.isCarrier) {
                    DriverCertificationSubmitSuccessActivity.start(this@DriverPerfectActivity, true)
                }
            }
        }
        // The activity closes on every successful submit, whether or not a success screen was
        // opened.
        finish()
    }

    /**
     * Set only in the OCR error dialog's confirm handler, then passed to Utils.showDialog.
     */
    private var flagPic: Int = 0

    /**
     * Logs the dialog view, then shows the OCR tip dialog. Cancel only dismisses and logs. Confirm
     * also empties view3Url and resets view3 to its stencil, so submit demands a new licence
     * photo, and then calls Utils.showDialog with flagPic.
     */
    @LiveDataMatch
    fun onDriverLicenseOcrError() {
        ZStatistics.onViewClick(this@DriverPerfectActivity, "DriverLicenseOcrTipDailog")
        DriverLicenseOcrTipDailog(this@DriverPerfectActivity, { dialog ->
            dialog.dismiss()
            ZStatistics.onViewClick(this@DriverPerfectActivity, "DriverLicenseOcrTipDailog#tv_cancle")
        }, { dialog: DialogInterface ->
            dialog.dismiss()
            ZStatistics.onViewClick(this@DriverPerfectActivity, "DriverLicenseOcrTipDailog#tv_ok")
            view3Url = ""
            findViewById<ComCertificationUploadImgView>(R.id.view3).setStencilImg().setUrl("")
            flagPic = 10
            Utils.showDialog(flagPic, this@DriverPerfectActivity, null)
        }).show()
    }

    /**
     * On OCR success nothing changes, because view3Url was already stored in upLoadPicSuccess
     * before OCR ran.
     */
    @LiveDataMatch
    fun onDriverLicenseOcrSuccess(data: RspDriverLicenseOcr?) {
    }


}
