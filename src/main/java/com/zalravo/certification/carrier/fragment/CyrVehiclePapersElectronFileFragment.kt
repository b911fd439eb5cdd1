/*
 * Shows an upload slot for the electronic copy of one vehicle paper, driven by mStates, which
 * initData reads once to fill titles, hints, images and click handlers. Tapping an empty image
 * opens the camera or gallery. onActivityResult checks the chosen file and passes it to the view
 * model upload with the request code as the flag. The upload success event stores the URL in
 * mStates and shows it. putParams later reads that same URL to fill the submit parameters or to
 * block submission.
 */
package com.zalravo.certification.carrier.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.carrier.model.CertificationVehicleModel
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.x5.X5WebActivity
import java.io.File

class CyrVehiclePapersElectronFileFragment :
    CyrBaseVehicleFragment<CertificationVehicleModel>() {

    /**
     * Each view is looked up in mRoot on first access, so these resolve only once mRoot holds the
     * inflated layout.
     */
    private val tvTitle1 by lazy { mRoot.findViewById<TextView>(R.id.tvTitle1) }
    private val tvTitle2 by lazy { mRoot.findViewById<TextView>(R.id.tvTitle2) }
    private val tvRedAsterisk by lazy { mRoot.findViewById<TextView>(R.id.tvRedAsterisk) }
    private val img_templte_tag by lazy { mRoot.findViewById<ImageView>(R.id.img_templte_tag) }
    private val tvTitle4 by lazy { mRoot.findViewById<TextView>(R.id.tvTitle4) }
    private val tv_dz_line by lazy { mRoot.findViewById<TextView>(R.id.tv_dz_line) }
    private val tv_dz_toast by lazy { mRoot.findViewById<TextView>(R.id.tv_dz_toast) }
    private val iv_mainImg by lazy { mRoot.findViewById<ImageView>(R.id.ivMainImg) }
    private val iv_del_1 by lazy { mRoot.findViewById<ImageView>(R.id.iv_del_1) }
    private val tv_toast_icon by lazy { mRoot.findViewById<TextView>(R.id.tv_toast_icon) }
    private val tv_toast by lazy { mRoot.findViewById<TextView>(R.id.tv_toast) }

    /**
     * Holds both the configuration and the current result in fileUrl; replacing the object after
     * initData does not refresh views already set up.
     */
    var mStates = PapersFileState()

    override fun getLayout() = R.layout.cyr_certification_electron_upload_img_layout_new

    override fun initData(view: View?) {
        tv_dz_line.setOnClickListener {
            // Maps the paper type to the number the help page expects, e.g. ROADTRANSPORTPERMIT
            // gives 4 so the URL ends with type=4, and any unlisted type gives 0.
            val type = when (mStates.type) {
                PapersEnum.JOB_CARD -> 2  //上传从业资格证电子版
                PapersEnum.TRIVERPERMIT11, PapersEnum.TRIVERPERMIT21, PapersEnum.TRAILER1 -> 1  //上传驾驶证电子版
                PapersEnum.ROADTRANSPORTPERMIT -> 4  //上传道路运输证电子凭证
                else -> 0
            }
            // The current time in _t makes the query differ on every open.
            val url = String.format("/form_h5/h5_mobile/index.html?_t=%s#/imageDisplay?type=%s", System.currentTimeMillis(), type)
            X5WebActivity.startContentUI(context, "如何查询电子版", HttpURLConfig.getWebUrl(url))
        }
        // The hint uses the same type grouping as the help-page mapping, with the same fallback
        // for unlisted types.
        when (mStates.type) {
            PapersEnum.JOB_CARD -> tv_dz_toast.text = "您可以在道路运政一网通办小程序上查询从业资格证电子版"
            PapersEnum.TRIVERPERMIT11, PapersEnum.TRIVERPERMIT21, PapersEnum.TRAILER1 -> tv_dz_toast.text = "您可以在道路运政一网通办小程序上查询驾驶证电子版"
            PapersEnum.ROADTRANSPORTPERMIT -> tv_dz_toast.text = "您可以在道路运政一网通办小程序上查询道路运输证电子版"
            else -> tv_dz_toast.text = "您可以在交警12123APP上查询驾驶证电子版正页"
        }
        // Clearing fileUrl makes the next image tap open the picker again and makes putParams see
        // the slot as empty.
        iv_del_1.setOnClickListener {
            iv_del_1.visibility = View.GONE
            mStates.fileUrl = ""
            iv_mainImg.setImageDrawable(null)
        }
        tvTitle1.text = mStates.type.title1
        tvTitle2.text = mStates.type.title2

        tvTitle4.text = mStates.descTxt
        ViewUtil.setVisible(tvTitle4, !TextUtils.isEmpty(mStates.descTxt))
        // Runs after the text and visibility are set, so the listener can adjust the final view.
        mStates.descTxtGetShowListener?.onShow(this, tvTitle4)

        tvRedAsterisk.visibility = if (mStates.redAsterisk) View.VISIBLE else View.GONE
        // Only a positive resource id replaces the background; 0 keeps the layout's own.
        if (mStates.type.electronSrc > 0)
            iv_mainImg.setBackgroundResource(mStates.type.electronSrc)

        // With no file, a tap picks one under request 1001; with a file, it previews that single
        // image built from the stored URL.
        UtilRxView.clicks(iv_mainImg, 1000L) {
            if (TextUtils.isEmpty(mStates.fileUrl))
                openPhotoV1(1001)
            else
                if (activity != null) {
                    ImagePreviewActivity.start(
                        this,
                        mutableListOf(EImage("", mStates.fileUrl, HttpURLConfig.getUrlImage(mStates.fileUrl))),
                        0,
                        false,
                        1002
                    )
                }
        }
        if (!TextUtils.isEmpty(mStates.fileUrl)) {
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(mStates.fileUrl))
            // For an already stored file the delete icon appears only in edit mode.
            iv_del_1.visibility = if (mStates.edit) View.VISIBLE else View.GONE
        }

        //缺失标记
        if (mStates.signColor) {
            tvTitle1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_certification_warn_red, 0, 0, 0)
            // Runs after the normal background is set, so for a missing paper the error image
            // replaces it.
            if (mStates.type.electronSrcError > 0)
                iv_mainImg.setBackgroundResource(mStates.type.electronSrcError)

        }
        //查看模版
        if (mStates.showTemplte && mStates.onClickTemplte != null) {
            img_templte_tag.visibility = View.VISIBLE
            img_templte_tag.setOnClickListener(mStates.onClickTemplte)
        }

        if (!TextUtils.isEmpty(mStates.toast)) {
            tv_toast.text = mStates.toast
            tv_toast.visibility = View.VISIBLE
            tv_toast_icon.visibility = View.VISIBLE
        }
        // Hiding the root keeps the click and param logic in place, so putParams still runs, but
        // a hidden file is not checked and cannot block submit.
        if (!mStates.show) mRoot.visibility = View.GONE
    }

    private fun openPhotoV1(requestCode: Int) {
        if (mStates.isTakePhote)
            ImageSelector.openCamera(this, requestCode)
        else
            ImageSelector.open(this, 1, true, requestCode)
    }

    /**
     * 文件上传成功 Event
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun upLoadPicSuccess(flag: String, url: String) {
        // Stores the URL first so the next image tap previews instead of picking, then shows the
        // delete icon and notifies the callback.
        mStates.fileUrl = url
        ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(url))
        iv_del_1.visibility = View.VISIBLE
        mStates.onFileSuccessCallback?.onPost(this, url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for 1001 or 2001 are handled; a null or empty path list ends
        // here quietly.
        if (resultCode == Activity.RESULT_OK
            && (requestCode == 1001 || requestCode == 2001)
        ) {
            val imagePaths = ImageSelector.obtainPathResult(data)
            if (imagePaths == null || imagePaths.isEmpty()) {
                return
            }

            // Every path must name a readable file larger than 1024 bytes; the first failure shows
            // a toast and cancels the whole upload.
            for (filePath in imagePaths) {
                if (TextUtils.isEmpty(filePath)) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
                val file = File(filePath)
                if (!(file.exists() && file.canRead()  && file.length() > 1024)) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
            }
            // Only the first path is uploaded, and the request code becomes the flag string, e.g.
            // "1001".
            if (mStates.zipFile) {//是否压缩图片
                getViewModel(CertificationVehicleModel::class.java).upLoadPic(
                    imagePaths[0], requestCode.toString()
                )
            } else {
                getViewModel(CertificationVehicleModel::class.java).upLoadPicNoZip(
                    imagePaths[0], requestCode.toString()
                )

            }
        }
    }

    /**
     * Returning false stops submission; when the file is optional or hidden, an empty fileUrl is
     * still written under the flag.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        // A missing file blocks submission only when the slot is both shown and required, and the
        // toast names it by joining title1 and title2.
        if (mStates.show && mStates.mustPass && TextUtils.isEmpty(mStates.fileUrl)) {
            showToast(String.format("请上传%s!", mStates.type.title1.toString() + mStates.type.title2))
            return false
        }
        // Writes under the type's flag key and replaces any earlier value stored for that key.
        params.put(mStates.type.flag, mStates.fileUrl)
        return true
    }
}
