/*
 * Shows the document photos that the server reports as expired, lets the user replace each one,
 * uploads every new photo, and then submits the collected URLs as one list. initData asks the view
 * model for the expired list, and onQueryExpireDateLicenseSuccess flags and shows one tile for
 * each returned type code. A tap on a tile records its slot number in flagPic and then opens a
 * capture dialog, the image selector or a preview. onActivityResult hands the result to
 * setImageViewData, which shows the image and starts an upload after copying flagPic into
 * uploadFlagPic. upLoadPicSuccess stores the returned URL in that slot, and the next button packs
 * the non-empty slots into PicUrlBean entries keyed by the same type codes the query handler
 * matches.
 */
package com.zalravo.certificate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.carowner.CarOwnerCertificationSubmitSuccessActivity
import com.zalravo.certificate.driver.model.CertificateModel
import com.zalravo.certificate.request.DataList
import com.zalravo.certificate.request.ExpireDate
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewImage

import java.io.File

import kotlin.jvm.JvmStatic

/**
 * viewModel, typed by CertificateModel, runs the query, the per-image uploads and the final
 * submit. The methods marked LiveDataMatch are not called anywhere in this class.
 */
class ExpireInfoActivity : BaseActivity<CertificateModel>() {

    //识别图片的标志位
    private var flagPic = 0
    /**
     * A copy of flagPic taken when an upload starts. upLoadPicSuccess reads this instead of
     * flagPic, so a tap on another tile while an upload is running does not send the returned URL
     * into the newer tile's slot.
     */
    private var uploadFlagPic = 0

    //个人身份证正面
    private var idCardFrontUrl = ""

    //个人身份证背面
    private var idCardReverseUrl = ""

    //驾驶证照片
    private var driversLicenseUrl = ""

    //运输证
    private var transportCertificateUrl = ""

    //行驶证
    private var driveringLicenseUrl = ""

    //车身驾驶证
    private var carbodyDriverLicenseUrl = ""

    //扶养人证明
    private var proofMaterialOneUrl = ""

    //营业执照
    private var businessLicenseUrl = ""

    //道路运输证
    private var roadOperationPermitUrl = ""

    //从业资格证
    private var employImageUrl = ""

    /**
     * Each view below is looked up on first access, so none of them may be read before the layout
     * from getLayout is in place. bindView reads all the image views.
     */
    val idCard_front by lazy { findViewById<InputViewImage>(R.id.idCard_front) }

    val idCard_reverse by lazy { findViewById<InputViewImage>(R.id.idCard_reverse) }

    val drivers_license by lazy { findViewById<InputViewImage>(R.id.drivers_license) }

    val transport_certificate by lazy { findViewById<InputViewImage>(R.id.transport_certificate) }

    val drivering_license by lazy { findViewById<InputViewImage>(R.id.drivering_license) }

    val carbody_driver_license by lazy { findViewById<InputViewImage>(R.id.carbody_driver_license) }

    val proof_material_one by lazy { findViewById<InputViewImage>(R.id.proof_material_one) }

    val business_license by lazy { findViewById<InputViewImage>(R.id.business_license) }

    val road_operation_permit by lazy { findViewById<InputViewImage>(R.id.road_operation_permit) }

    val employ_image by lazy { findViewById<InputViewImage>(R.id.employ_image) }

    /**
     * The container around employ_image. Only the type 100011 branch of the query handler makes it
     * visible, together with the image itself.
     */
    val employ_image_rl by lazy { findViewById<RelativeLayout>(R.id.employ_image_rl) }

    val tv_next by lazy { findViewById<TextView>(R.id.tv_next) }

    //点击图片操作界面
    private val imageViewListener = object : InputViewImage.Listener() {
        // Each branch first records the tile's slot number in flagPic, which setImageViewData
        // reads later to decide which tile the result belongs to. An empty URL means nothing has
        // been uploaded for that slot yet, so the tap starts a new capture. Otherwise the stored
        // URL opens in a preview with request code 98.
        override fun onClickImg(id: Int, view: InputViewImage) {

            //个人身份证正面
            when (id) {
                // The slot numbers are not consecutive: 0, 1, 4, 5, 8 to 12 and 17 are used. The
                // same numbers must match here, in setImageViewData and in upLoadPicSuccess, or a
                // result lands in the wrong slot or is dropped.
                R.id.idCard_front -> {
                    flagPic = 8
                    if (TextUtils.isEmpty(idCardFrontUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(idCardFrontUrl),
                            0,
                            true,
                            98
                        )
                    }
                }
                R.id.idCard_reverse -> {
                    flagPic = 9
                    if (TextUtils.isEmpty(idCardReverseUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(idCardReverseUrl),
                            0,
                            true,
                            98
                        )
                    }
                }
                R.id.drivers_license -> {
                    flagPic = 10
                    if (TextUtils.isEmpty(driversLicenseUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(driversLicenseUrl),
                            0,
                            true,
                            98
                        )
                    }
                }
                R.id.transport_certificate -> {
                    flagPic = 0
                    if (TextUtils.isEmpty(transportCertificateUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(transportCertificateUrl),
                            0,
                            true,
                            98
                        )
                    }
                }
                R.id.drivering_license -> {
                    flagPic = 1
                    if (TextUtils.isEmpty(driveringLicenseUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(driveringLicenseUrl),
                            0,
                            true,
                            98
                        )
                    }
                }

                R.id.carbody_driver_license -> {
                    flagPic = 4
                    if (TextUtils.isEmpty(carbodyDriverLicenseUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(carbodyDriverLicenseUrl),
                            0,
                            true,
                            98
                        )
                    }
                }

                R.id.proof_material_one -> {
                    flagPic = 5
                    if (TextUtils.isEmpty(proofMaterialOneUrl)) {
                        // Unlike the other tiles, this slot skips Utils.showDialog and opens the
                        // image selector directly with request code 97. onActivityResult routes
                        // that code to the selected file paths.
                        ImageSelector.open(
                            this@ExpireInfoActivity,
                            1,
                            true,
                            97
                        )
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(proofMaterialOneUrl),
                            0,
                            true,
                            98
                        )
                    }
                }

                R.id.business_license -> {
                    //营业执照
                    flagPic = 11
                    if (TextUtils.isEmpty(businessLicenseUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(businessLicenseUrl),
                            0,
                            true,
                            98
                        )
                    }
                }

                R.id.road_operation_permit -> {
                    //道路运输许可证
                    flagPic = 12
                    if (TextUtils.isEmpty(roadOperationPermitUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(roadOperationPermitUrl),
                            0,
                            true,
                            98
                        )
                    }
                }

                // Slot 17 is the only one whose picked image is later sent through upLoadPicNoZip
                // rather than upLoadPic.
                R.id.employ_image -> {
                    //网约车司机证件照
                    flagPic = 17
                    if (TextUtils.isEmpty(employImageUrl)) {
                        Utils.showDialog(flagPic, this@ExpireInfoActivity, null)
                    } else {
                        ImagePreviewActivity.start(
                            this@ExpireInfoActivity,
                            Utils.getImageList(employImageUrl),
                            0,
                            true,
                            98
                        )
                    }
                }

            }
        }

    }

    /**
     * The type strings in the ExpireDate entries are the same codes the submit step sends back, so
     * each code stands for one document slot.
     */
    @LiveDataMatch
    open fun onQueryExpireDateLicenseSuccess(data: DataList<ExpireDate>) {
        // A null list does nothing. Each listed code clears that slot's URL, which keeps the slot
        // out of the submit list until a new upload succeeds, and it also flags the tile and makes
        // it visible. Codes not listed here are ignored, and a repeated code just repeats the same
        // assignments.
        data.data?.let {
            for (date in it) {
                when (date.type) {
                    "200001" -> {
                        transportCertificateUrl = ""
                        transport_certificate.isWarning = true
                        transport_certificate.visibility = View.VISIBLE
                    }
                    "200002" -> {
                        driveringLicenseUrl = ""
                        drivering_license.isWarning = true
                        drivering_license.visibility = View.VISIBLE
                    }
                    "200003" -> {
                        proofMaterialOneUrl = ""
                        proof_material_one.isWarning = true
                        proof_material_one.visibility = View.VISIBLE
                    }
                    "200004" -> {
                        driversLicenseUrl = ""
                        drivers_license.isWarning = true
                        drivers_license.visibility = View.VISIBLE
                    }
                    "200005" -> {
                        carbodyDriverLicenseUrl = ""
                        carbody_driver_license.isWarning = true
                        carbody_driver_license.visibility = View.VISIBLE
                    }
                    "400001" -> {
                        businessLicenseUrl = ""
                        business_license.isWarning = true
                        business_license.visibility = View.VISIBLE
                    }
                    "400002" -> {
                        roadOperationPermitUrl = ""
                        road_operation_permit.isWarning = true
                        road_operation_permit.visibility = View.VISIBLE
                    }
                    "100011" -> {
                        employImageUrl = ""
                        employ_image.isWarning = true
                        employ_image.visibility = View.VISIBLE
                        employ_image_rl.visibility = View.VISIBLE
                    }
                    "100001" -> {
                        // The single code 100001 covers both sides of the identity card. This
                        // matches the submit step, which joins both URLs under that one code.
                        idCardFrontUrl = ""
                        idCardReverseUrl = ""
                        idCard_front.isWarning = true
                        idCard_reverse.isWarning = true
                        idCard_front.visibility = View.VISIBLE
                        idCard_reverse.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The screen is started with no extras because it loads its own data through initData.
            context.startActivity(Intent(context, ExpireInfoActivity::class.java))
            Intent(context, ExpireInfoActivity::class.java).component
        }
    }

    override fun getLayout(): Int = R.layout.activity_expire_info

    override fun initData() {
        // Nothing is queried if viewModel is null; the tiles then keep whatever visibility and
        // state the layout gives them.
        viewModel?.queryExpireDateLicense()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // All ten tiles share one listener, which tells them apart by the view id it is given.
        idCard_front.setListener(imageViewListener)
        idCard_reverse.setListener(imageViewListener)
        drivers_license.setListener(imageViewListener)
        transport_certificate.setListener(imageViewListener)
        drivering_license.setListener(imageViewListener)
        carbody_driver_license.setListener(imageViewListener)
        proof_material_one.setListener(imageViewListener)
        business_license.setListener(imageViewListener)
        road_operation_permit.setListener(imageViewListener)
        employ_image.setListener(imageViewListener)
        // Builds the submit list only from stored URLs, in the fixed order below. A tile that
        // shows a picked image whose upload has not returned yet still has an empty URL, so it is
        // left out.
        UtilRxView.clicks(tv_next, 1000L) {
            val picUrl = ArrayList<PicUrlBean>()
            // Both identity card sides go into one entry joined by a comma, added when either side
            // is set. If only the front was uploaded as U1 the value is "U1,", and if only the
            // back was uploaded as U2 it is ",U2".
            if (!TextUtils.isEmpty(idCardFrontUrl) || !TextUtils.isEmpty(idCardReverseUrl)) {
                picUrl.add(PicUrlBean("100001", "${idCardFrontUrl},${idCardReverseUrl}"))
            }
            if (!TextUtils.isEmpty(transportCertificateUrl))
                picUrl.add(PicUrlBean("200001", transportCertificateUrl))
            if (!TextUtils.isEmpty(driveringLicenseUrl))
                picUrl.add(PicUrlBean("200002", driveringLicenseUrl))
            if (!TextUtils.isEmpty(proofMaterialOneUrl))
                picUrl.add(PicUrlBean("200003", proofMaterialOneUrl))

            if (!TextUtils.isEmpty(driversLicenseUrl))
                picUrl.add(PicUrlBean("200004", driversLicenseUrl))
            if (!TextUtils.isEmpty(carbodyDriverLicenseUrl))
                picUrl.add(PicUrlBean("200005", carbodyDriverLicenseUrl))

            if (!TextUtils.isEmpty(businessLicenseUrl))
                picUrl.add(PicUrlBean("400001", businessLicenseUrl))
            if (!TextUtils.isEmpty(roadOperationPermitUrl))
                picUrl.add(PicUrlBean("400002", roadOperationPermitUrl))

            if (!TextUtils.isEmpty(employImageUrl))
                picUrl.add(PicUrlBean("100011", employImageUrl))
            // When no slot has a URL, an empty list is still passed on.
            viewModel?.uploadExpireDateLicense(picUrl)
        }
    }

    @LiveDataMatch(tag = "\u4e0a\u4f20\u56fe\u7247\u6210\u529f")
    open fun onUploadExpireDateSuccess() {
        // Opens the success screen with the flag true and then finishes this activity, so back
        // navigation does not return to the submitted form.
        CarOwnerCertificationSubmitSuccessActivity.start(this, true)
        finish()
    }


    /**
     * The uploaded URL is stored in the slot flagPic named when the upload started.
     */
    @LiveDataMatch
    open fun upLoadPicSuccess(tag: File, picUrl: String) {
        // For example, a tap on drivers_license sets flagPic to 10, and the picked file starts an
        // upload with uploadFlagPic set to 10. The returned URL then lands in driversLicenseUrl,
        // which the submit step sends under 200004. Values not listed here store nothing.
        when (uploadFlagPic) {
            8 ->
                idCardFrontUrl = picUrl
            9 ->
                idCardReverseUrl = picUrl
            10 ->
                driversLicenseUrl = picUrl
            0 ->
                transportCertificateUrl = picUrl
            1 ->
                driveringLicenseUrl = picUrl
            4 ->
                carbodyDriverLicenseUrl = picUrl
            5 ->
                proofMaterialOneUrl = picUrl
            11 ->
                businessLicenseUrl = picUrl
            12 ->
                roadOperationPermitUrl = picUrl
            17 ->
                employImageUrl = picUrl
        }
    }

    /**
     * Any result other than RESULT_OK, including a cancelled picker, leaves the tiles and the
     * stored URLs untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Request code 97 comes from the image selector opened for the proof_material_one
            // tile.
            97 -> {
                //选择照片之后的回调
                setImageViewData(ImageSelector.obtainPathResult(data))
            }
            // Request code 98 comes from the preview opened on a tile that already has a URL. The
            // returned images are reduced to their netUrl values, and an empty list makes
            // setImageViewData clear the slot.
            98 -> {
                val imageList = ImagePreviewActivity.onActivityResult(data)
                setImageViewData(imageList.map {
                    it.netUrl
                })
            }
        }
    }

    /**
     * Only the first entry is used. Null or empty input gives an empty string, which blanks the
     * tile and clears its stored URL. A non-empty value is shown at once and then uploaded. The
     * stored URL is never set here; it changes only when upLoadPicSuccess runs.
     */
    private fun setImageViewData(data: List<String>?) {
        var businessLicence = ""
        if (null != data && data.isNotEmpty()) {
            businessLicence = data[0]
        }
        // flagPic still holds the slot of the last tapped tile, so the result is applied to that
        // tile even if it came from a different request code.
        when (flagPic) {
            8 -> {
                Utils.setImageViewUrl(idCard_front, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    //防止用户删除之后未及时拍照，当此时提交 需要给之前拍摄的图片置空,免得传值过去
                    idCardFrontUrl = ""
                }
            }
            9 -> {
                Utils.setImageViewUrl(idCard_reverse, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    //防止用户删除之后未及时拍照，当此时提交 需要给之前拍摄的图片置空,免得传值过去
                    idCardReverseUrl = ""
                }
            }
            10 -> {
                Utils.setImageViewUrl(drivers_license, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    driversLicenseUrl = ""
                }
            }
            0 -> {
                Utils.setImageViewUrl(transport_certificate, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    transportCertificateUrl = ""
                }
            }
            1 -> {
                Utils.setImageViewUrl(drivering_license, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    driveringLicenseUrl = ""
                }
            }
            4 -> {
                Utils.setImageViewUrl(carbody_driver_license, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    carbodyDriverLicenseUrl = ""
                }
            }
            5 -> {
                Utils.setImageViewUrl(proof_material_one, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    proofMaterialOneUrl = ""
                }
            }

            11 -> {
                Utils.setImageViewUrl(business_license, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    businessLicenseUrl = ""
                }
            }
            12 -> {
                Utils.setImageViewUrl(road_operation_permit, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    roadOperationPermitUrl = ""
                }
            }

            17 -> {
                Utils.setImageViewUrl(employ_image, businessLicence)
                if (TextUtils.isEmpty(businessLicence)) {
                    employImageUrl = ""
                }
            }
        }

        //图片不为空时上传至服务器
        if (!TextUtils.isEmpty(businessLicence)) {
            // A value from the preview path is a netUrl, and it is passed to the same upload call
            // as a local path from the selector.
            uploadFlagPic = flagPic
            // Slot 17 alone uses upLoadPicNoZip; every other slot goes through upLoadPic.
            if (17 == flagPic) {
                viewModel?.upLoadPicNoZip(businessLicence)
            } else {
                viewModel?.upLoadPic(businessLicence)
            }
        }
    }
}
