/*
 * Lets the user attach up to five proof images for a vehicle license and submit them. On start,
 * CyrExpiredCertificateManagementModel is asked for the license detail, and its handler fills in
 * the plate number, the reason and any earlier images. A picked or shot photo comes back through
 * onActivityResult, VehiclePerfectModelV1 uploads it, and the returned file id is handed to the
 * image view. Submit joins every image id into one comma-separated string and sends it. A
 * successful reply notifies listeners and closes the screen.
 */
package com.zalravo.certificate.perfect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.ImagePreviewActivityV1
import com.zalravo.certificate.driver.perfect.model.req.RxBusDriverUploadSuccess
import com.zalravo.certificate.perfect.model.VehiclePerfectModelV1
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certificate.request.ReqUploadExpireDateLicense
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.overdue.cyr.model.CyrExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail

import java.io.File

class VehiclePerfectActivityV1 : BaseActivity<VehiclePerfectModelV1>() {

    companion object {


        /**
         * Request code shared by every ImageSelector launch; onActivityResult ignores results that
         * carry any other code.
         */
        private const val REQUESTCODE = 24

        /**
         * Starts the screen with only a vehicle id, so licenseType and plateNumber read as null:
         * photo picking then takes the general selector branch, and the plate text is set to null.
         */
        fun start(context: Context, vehicleId: String) {
            context.startActivity(Intent(context, VehiclePerfectActivityV1::class.java).apply  {
                putExtra("vehicleId", vehicleId)
            })
        }

        /**
         * Puts targetId under the same "vehicleId" key that the single-id overload uses, so both
         * launch paths feed the same fields.
         */
        fun start(context: Context, targetId: String?, licenseType: String?, plateNumber: String?) {
            context.startActivity(Intent(context, VehiclePerfectActivityV1::class.java).apply {
                putExtra("vehicleId", targetId)
                putExtra("licenseType", licenseType)
                putExtra("plateNumber", plateNumber)

            })
        }
    }

    /**
     * Read lazily from the launching intent on first use; null when the extra was not supplied.
     */
    private val vehicleId: String? by lazy { intent.getStringExtra("vehicleId") }

    private val licenseType: String? by lazy { intent.getStringExtra("licenseType") }

    private val plateNumber: String? by lazy { intent.getStringExtra("plateNumber") }

    override fun getLayout(): Int {
        return R.layout.vehicle_perfect_activity_v1
    }

    override fun initData() {
        // The detail is queried through a second view model rather than VehiclePerfectModelV1; its
        // response is consumed by onQueryUserExpireLicenseDetailSuccess.
        getViewModel(CyrExpiredCertificateManagementModel::class.java).queryUserExpireLicenseDetail(ReqQueryUserExpireLicenseDetail(vehicleId, licenseType))

    }

    override fun bindView(savedInstanceState: Bundle?) {

        var image_select_view_v1: ImageSelectViewV1 = findViewById(R.id.bill_image_select_view)


        image_select_view_v1.canSelect = true
        // The size that onSelectPhoto later receives is passed to ImageSelector.open unchanged.
        image_select_view_v1.maxCount = 5

        image_select_view_v1.listener = object : ImageSelectViewV1.Listener() {
            // Only the six listed license types consult Constant.isTakePhote(), and a true result
            // forces the camera. Every other type, including a null licenseType, opens the
            // selector with the given size.
            override fun onSelectPhoto(size: Int) {
                //这些证件类型按配置决定是否只允许拍照
                if (TextUtils.equals(
                        "100001",
                        licenseType
                    ) || TextUtils.equals(
                        "200001",
                        licenseType
                    ) || TextUtils.equals("200006", licenseType) || TextUtils.equals(
                        "200007",
                        licenseType
                    ) || TextUtils.equals(
                        "200008",
                        licenseType
                    ) || TextUtils.equals("200004", licenseType)
                ) {
                    if (Constant.isTakePhote()) {
                        ImageSelector.takePhoto(
                            this@VehiclePerfectActivityV1,
                            REQUESTCODE
                        )
                    } else {
                        ImageSelector.open(
                            this@VehiclePerfectActivityV1,
                            size,
                            true,
                            REQUESTCODE
                        )
                    }
                } else {
                    ImageSelector.open(
                        this@VehiclePerfectActivityV1,
                        size,
                        true,
                        REQUESTCODE
                    )
                }
            }

            override fun onPreviewPhoto(index: Int, eImages: List<EImage>) {
                ImagePreviewActivityV1.start(
                    this@VehiclePerfectActivityV1,
                    eImages,
                    index
                )
            }
        }
        // Both views route their taps through onSingleClick.
        bindClickEvent(findViewById<TextView>(R.id.tv_submit))
        bindClickEvent(findViewById<ImageView>(R.id.iv_close))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_submit -> {
                val req = ReqUploadExpireDateLicense()
                req.targetId = vehicleId
                // Gets a single entry: all images go under one PicUrlBean rather than one bean per
                // image.
                val picUrlList: MutableList<PicUrlBean> = ArrayList()


                //显示界面上的图片
                val imgList = findViewById<ImageSelectViewV1>(R.id.bill_image_select_view).imgList

                //判断图片中是否有数据
                if (imgList.isEmpty() || imgList.size <= 0) {
                    // An empty image list stops here with a dialog, so no request with an empty id
                    // string is sent.
                    showDialog("请至少上传一张证明材料!")
                    return
                }

                //多张图片的id以逗号拼接
                var str = ""
                // Joins ids with commas and no trailing comma: ids a, b, c build "a,", then
                // "a,b,", then "a,b,c", and a single id a gives "a". Prefilled images carry their
                // URL as imageId, so URLs and uploaded file ids end up in the same string.
                imgList.forEachIndexed { index, eImage ->
                    var id: String = eImage.imageId

                    if (imgList.size < 2) {
                        str = id
                    } else {
                        if (index == imgList.size - 1) {
                            str += id
                        } else {
                            str += "$id,"
                        }
                    }
                }

                picUrlList.add(PicUrlBean("200003", str))

                req.picUrlList = picUrlList

                // The reply is handled by OnSubmitSuccess.
                viewModel?.submit(req)
            }
            R.id.iv_close -> {
                // Only hides the top panel; the screen stays open.
                findViewById<ConstraintLayout>(R.id.cl_Top).setVisible(false)
            }
        }
    }

    /**
     * Wraps a message in an info dialog with no cancel button whose OK just dismisses it; used
     * both for validation and for failed submissions.
     */
    private fun showDialog(msg: String) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("温馨提示")
        dialogBuilder.setMessage(msg)
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKText("我知道了")
        dialogBuilder.setOkListener { dialog, _ -> dialog?.dismiss() }
        showDialog(dialogBuilder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            var getSelectPath = ImageSelector.obtainPathResult(data)

            // Uploads only when at least one path came back; the file id arrives later in
            // onFileSuccess.
            if (getSelectPath != null && getSelectPath.isNotEmpty()) {
                viewModel?.upFile(getSelectPath)
            }

        }
    }


    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(from: File, fileId: String?) {
        // Hands the uploaded file id to the image view; the File argument is not used.
        findViewById<ImageSelectViewV1>(R.id.bill_image_select_view).setSelectData(
            fileId
        )
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(msg: File, tag: String?) {
    }


    @LiveDataMatch(tag = "证件上传成功")
    fun OnSubmitSuccess(bean: ResultData) {

        // On success it posts RxBusDriverUploadSuccess and an empty-map refresh event to the RN
        // side before finish(). A failed result keeps the screen open and shows resultMsg in a
        // dialog.
        if (bean.success()) {
            showToast(bean.resultMsg)
            //通知
            RxBusEventManager.postEvent(RxBusDriverUploadSuccess(true))
            //通知RN端刷新
            AMainServer.getPluginServer().sendEventBusToRN(
                "event_certification_refresh", LinkedHashMap<String, Any>()
            )
            finish()
        } else {
            showDialog(bean.resultMsg)
        }

    }

    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(respBean: RspQueryUserExpireLicenseDetail) {

        // The plate number comes from the intent, not from the response.
        findViewById<TextView>(R.id.tv_car_num).text = plateNumber

        //解析图片
        if (!TextUtils.isEmpty(respBean.licenseUrl)
            && !TextUtils.equals("3", respBean.licenseState)
        ) {
            // Images load only when licenseUrl is non-empty and licenseState is not "3". For
            // example, "u1,u2" becomes two EImages whose imageId holds each URL, and the view is
            // given a new list.
            var str = respBean.licenseUrl.split(",")
            val eImages = str.map { mapV1(it) }
            findViewById<ImageSelectViewV1>(R.id.bill_image_select_view).imgList =
                ArrayList(eImages)
        }

        findViewById<TextView>(R.id.tv_reason).text = respBean.licenseReason
    }

    /**
     * Wraps a URL as an EImage, storing the URL in imageId and leaving the other fields at their
     * defaults.
     */
    private fun mapV1(url: String): EImage {
        return EImage().apply {
            imageId = url
        }
    }
}
