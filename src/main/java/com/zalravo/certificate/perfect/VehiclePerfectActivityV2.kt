/*
 * Lets a user supply proof images for a vehicle-linked license and submit them. Intent extras are
 * read lazily and feed both the detail query in initData and the submit request. Picked files come
 * back through onActivityResult, go to the model's upFile, and each returned URL is handed to the
 * image view by onFileSuccess. The affiliation check is first set from the intent extra, then
 * replaced by the queried ownRelation when that result arrives. Submit reads the check and the
 * image list at click time.
 */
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
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.overdue.cyr.model.CyrExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail

import java.io.File
import java.util.ArrayList

/**
 * 证件信息提交（补充证件）
 */
class VehiclePerfectActivityV2 : BaseActivity<VehiclePerfectModelV1>() {

    companion object {
        /**
         * Request code used for both the camera and gallery launches; onActivityResult only
         * accepts results carrying it.
         */
        private const val REQUESTCODE = 24


        /**
         * This overload passes ownRelation but no licenseType or plateNumber, so both stay null.
         * onSelectPhoto then always takes the gallery branch, and the detail query is sent with a
         * null licenseType.
         */
        fun start(context: Context, vehicleId: String, ownRelation: String) {
            val intent = Intent(context, VehiclePerfectActivityV2::class.java)
            intent.putExtra("vehicleId", vehicleId)
            intent.putExtra("ownRelation", ownRelation)
            context.startActivity(intent)

        }

        /**
         * @param targetId 关联id
         */
        fun start(context: Context, targetId: String?, licenseType: String?, plateNumber: String?) {
            // targetId is stored under the same vehicleId key, so the detail query and the submit
            // request use it alike. No ownRelation is passed, so bindView starts with check 2
            // until the query result arrives.
            val intent = Intent(context, VehiclePerfectActivityV2::class.java)
            intent.putExtra("vehicleId", targetId)
            intent.putExtra("licenseType", licenseType)
            intent.putExtra("plateNumber", plateNumber)
            context.startActivity(intent)
        }

    }

    /**
     * Each extra is read on first use, and a missing extra yields null.
     */
    private val vehicleId by lazy { intent.getStringExtra("vehicleId") }
    private val ownRelation by lazy { intent.getStringExtra("ownRelation") }
    private val licenseType by lazy { intent.getStringExtra("licenseType") }
    private val plateNumber by lazy { intent.getStringExtra("plateNumber") }


    override fun getLayout() = R.layout.vehicle_perfect_activity_v2

    override fun initData() {
        // The detail query goes through a separate view model; uploads and submission use this
        // activity's own viewModel.
        getViewModel(CyrExpiredCertificateManagementModel::class.java).queryUserExpireLicenseDetail(ReqQueryUserExpireLicenseDetail(vehicleId, licenseType))
    }


    override fun bindView(savedInstanceState: Bundle?) {
        val imageSelectViewV1 = findViewById<ImageSelectViewV1>(R.id.bill_image_select_view)
        imageSelectViewV1.canSelect = true
        // At most five proof images.
        imageSelectViewV1.maxCount = 5
        imageSelectViewV1.listener = object : ImageSelectViewV1.Listener() {
            override fun onSelectPhoto(maxCount: Int) {
                /**
                 * 以下证件类型按配置使用相机拍照
                 */
                if (TextUtils.equals("100001", licenseType)
                        || TextUtils.equals("200001", licenseType)
                        || TextUtils.equals("200006", licenseType)
                        || TextUtils.equals("200007", licenseType)
                        || TextUtils.equals("200008", licenseType)
                        || TextUtils.equals("200004", licenseType)) {
                    // For the listed license types, a configuration flag chooses between camera
                    // and gallery. Every other type, including null, opens the gallery with
                    // maxCount.
                    if (Constant.isTakePhote()) {
                        ImageSelector.takePhoto(this@VehiclePerfectActivityV2, REQUESTCODE)
                    } else {
                        ImageSelector.open(this@VehiclePerfectActivityV2, maxCount, true, REQUESTCODE)
                    }
                } else
                    ImageSelector.open(this@VehiclePerfectActivityV2, maxCount, true, REQUESTCODE)
            }

            override fun onPreviewPhoto(index: Int, data: List<EImage>) {
                ImagePreviewActivityV1.start(this@VehiclePerfectActivityV2, data, index)
            }
        }

        // Only "1" selects check 1 with the affiliation-proof title; null or any other value
        // selects check 2 with the lease-proof title.
        if (ownRelation == "1") {
            //挂靠
            findViewById<InputViewCheckV2>(R.id.inputAffiliation).setCheck(1)
            findViewById<TextView>(R.id.tvImgListTitle1).text = "挂靠证明"
        } else {
            findViewById<InputViewCheckV2>(R.id.inputAffiliation).setCheck(2)
            findViewById<TextView>(R.id.tvImgListTitle1).text = "租赁证明"
        }

        findViewById<InputViewCheckV2>(R.id.inputAffiliation).setListener(object : InputViewCheckV2.Listener() {
            // Keeps the list title in step with the tapped option. Any check value other than 1 or
            // 2 leaves the title unchanged, and the method returns true for every value.
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
                when (check) {
                    1 -> {
                        //挂靠
                        findViewById<TextView>(R.id.tvImgListTitle1).text = "挂靠证明"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tvImgListTitle1).text = "租赁证明"
                    }
                }
                return true
            }
        })


        val viewById = findViewById<TextView>(R.id.tvRedStar1)
        // The required-field star is always shown, matching the empty-list check on submit.
        ViewUtil.setVisible(viewById, true)
        // 保存
        bindClickEvent(findViewById(R.id.tv_submit))

        bindClickEvent(findViewById(R.id.iv_close))
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_submit -> {//保存
                val params = ReqUploadExpireDateLicense().apply {
                    this.targetId = vehicleId
                }
                val picUrlBeanList = arrayListOf<PicUrlBean>()
                val mtList: MutableList<EImage> = findViewById<ImageSelectViewV1>(R.id.bill_image_select_view).imgList

                // An empty image list stops submission with a dialog, so no request is sent
                // without proof.
                if (mtList.size <= 0) {
                    showDialog("证明材料不能为空")
                    return
                }
                var images = ""
                // Joins the image ids with commas and no trailing separator: ids a, b, c give
                // "a,b,c", and a single id is used as is.
                mtList.forEachIndexed { index, eImage ->
                    images = if (mtList.size == 1) {
                        eImage.imageId
                    } else {
                        if (index == mtList.size - 1) images + eImage.imageId else images + eImage.imageId + ","
                    }
                }
                val check = findViewById<InputViewCheckV2>(R.id.inputAffiliation).check;
                // A single proof entry is sent with a fixed type code. The relation is "2" only
                // when check is 2; any other check value is sent as "1".
                picUrlBeanList.add(PicUrlBean("200003", images, if (check == 2) "2" else "1"))
                params.picUrlList = picUrlBeanList
                viewModel?.submit(params)
            }

            //隐藏顶部布局
            R.id.iv_close -> {
                // Only hides the top banner; the form stays as it was.
                ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_Top), false)
            }
        }
    }

    /**
     * Single-button notice used for validation and server failures; its OK button only dismisses
     * it.
     */
    private fun showDialog(msg: String?) {
        val builder = DialogBuilder()
        builder.title = "温馨提示"
        builder.message = msg
        builder.setHideCancel(true)
        builder.okText = "我知道了"
        builder.setOkListener { dialog, _ ->
            dialog?.dismiss()
        }
        showDialog(builder)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and a null or empty path list
        // uploads nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            val mSelected = ImageSelector.obtainPathResult(data)
            if (mSelected != null && mSelected.size > 0) {
                viewModel?.upFile(mSelected)
            }
        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String?) {
        // Passes the uploaded file's URL to the image view; the File argument is not used here.
        findViewById<ImageSelectViewV1>(R.id.bill_image_select_view).setSelectData(url)
    }

    @LiveDataMatch(tag = "证件上传成功")
    fun OnSubmitSuccess(resultData: ResultData) {
        // On success it shows the message, posts an upload-success event on the RxBus, sends the
        // refresh event through the plugin server, then closes. On failure the screen stays open
        // and shows the server message in the dialog.
        if (resultData.success()) {
            showToast(resultData.getResultMsg())
            RxBusEventManager.postEvent(RxBusDriverUploadSuccess(true))
            AMainServer.getPluginServer().sendEventBusToRN("event_certification_refresh", mutableMapOf<String, Any>())
            finish()
        } else {
            val resultMsg = resultData.getResultMsg()
            showDialog(resultMsg)
        }
    }

    /**
     * 查询人证数据成功
     *
     */
    @LiveDataMatch
    fun onQueryUserExpireLicenseDetailSuccess(data: RspQueryUserExpireLicenseDetail) {
        // The plate number comes from the intent, not the query result, so it is null after the
        // first start overload. The relation below then replaces whatever check bindView chose.
        findViewById<TextView>(R.id.tv_car_num).text = plateNumber
        //挂靠标识（1-是）

        if (data.ownRelation == "1") {
            //挂靠
            findViewById<InputViewCheckV2>(R.id.inputAffiliation).setCheck(1)
            findViewById<TextView>(R.id.tvImgListTitle1).text = "挂靠证明"
        } else {
            findViewById<InputViewCheckV2>(R.id.inputAffiliation).setCheck(2)
            findViewById<TextView>(R.id.tvImgListTitle1).text = "租赁证明"
        }

        //证件图片信息
        val licenseUrl = data.licenseUrl.orEmpty()
        //证件状态
        val licenseState = data.licenseState

        // Existing images are loaded only when a URL string is present and the state is not "3";
        // otherwise the image view keeps its current list.
        if (!TextUtils.isEmpty(licenseUrl) && !TextUtils.equals("3", licenseState)) {
            // Each comma-separated part becomes one EImage id, so "x,y" yields two images, and the
            // new list replaces the view's whole list.
            val imgList = licenseUrl.split(",").map {
                EImage().apply {
                    imageId = it
                }
            }
            findViewById<ImageSelectViewV1>(R.id.bill_image_select_view).imgList = ArrayList(imgList)
        }
        //驳回原因
        findViewById<TextView>(R.id.tv_reason).text = data.licenseReason

    }
}
