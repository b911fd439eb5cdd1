/*
 * Shows one or two certificate image slots for a vehicle certification form, driven entirely by
 * the PapersFileState in mStates. initData paints titles, backgrounds and any existing images from
 * mStates and wires the click handlers. Tapping an empty slot opens the camera or picker with
 * request code 1001 or 2001, and onActivityResult checks the returned file and asks
 * CertificationVehicleModel to upload it. upLoadPicSuccess stores the returned URL in mStates and
 * shows it, and putParams later copies the URLs into the submit map under type.flag. mStates is
 * both the configuration and the live record of uploaded URLs, so the delete, clear, upload and
 * submit paths all read and write the same fields.
 */
package com.zalravo.certification.carrier.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.carrier.model.CertificationVehicleModel
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil
import java.io.File

class CyrBaseVehiclePapersFileFragment :
    CyrBaseVehicleFragment<CertificationVehicleModel>() {

    private val tvTitle1: TextView by lazy { mRoot.findViewById<TextView>(R.id.tvTitle1) }
    private val tvTitle2: TextView by lazy { mRoot.findViewById<TextView>(R.id.tvTitle2) }
    private val tvTitle3: TextView by lazy { mRoot.findViewById<TextView>(R.id.tvTitle3) }
    private val tvRedAsterisk: TextView by lazy { mRoot.findViewById<TextView>(R.id.tvRedAsterisk) }
    private val img_templte_tag: ImageView by lazy { mRoot.findViewById<ImageView>(R.id.img_templte_tag) }
    private val tvTitle4: TextView by lazy { mRoot.findViewById<TextView>(R.id.tvTitle4) }

    private val llImg1: View by lazy { mRoot.findViewById<View>(R.id.llImg1) }
    private val iv_mainImg: ImageView by lazy { mRoot.findViewById<ImageView>(R.id.ivMainImg) }
    private val tvDesc1: TextView by lazy { mRoot.findViewById<TextView>(R.id.tvDesc1) }
    private val iv_del_1: ImageView by lazy { mRoot.findViewById<ImageView>(R.id.iv_del_1) }

    private val llImg2: View by lazy { mRoot.findViewById<View>(R.id.llImg2) }
    private val iv_mainImg2: ImageView by lazy { mRoot.findViewById<ImageView>(R.id.ivMainImg2) }
    private val tvDesc2: TextView by lazy { mRoot.findViewById<TextView>(R.id.tvDesc2) }
    private val iv_del_2: ImageView by lazy { mRoot.findViewById<ImageView>(R.id.iv_del_2) }

    private val tv_toast_icon: TextView by lazy { mRoot.findViewById<TextView>(R.id.tv_toast_icon) }

    private val tv_toast: TextView by lazy { mRoot.findViewById<TextView>(R.id.tv_toast) }

    /**
     * Holds both the display settings and the current URLs. initData reads it once, so it must be
     * filled in before the view is built; afterwards only descTxt is redrawn, through
     * updateStateUI.
     */
    var mStates = PapersFileState()
    override fun getLayout(): Int {
        return R.layout
            .cyr_certification_upload_img_layout_new
    }

    override fun initData(view: View) {
        iv_del_1.setOnClickListener {
            iv_del_1.visibility = View.GONE
            mStates.fileUrl = ""
            iv_mainImg.setImageDrawable(null)
        }
        iv_del_2.setOnClickListener {
            iv_del_2.visibility = View.GONE
            mStates.fileUrl2 = ""
            iv_mainImg2.setImageDrawable(null)
        }
        // Called with a safe call, so a null onClickTtitle makes the title a no-op.
        tvTitle3.setOnClickListener { v -> mStates.onClickTtitle?.onClick(v) }
        tvTitle1.text = mStates.type.title1
        tvTitle2.text = mStates.type.title2
        tvTitle3.text = mStates.title3
        tvTitle4.text = mStates.descTxt
        ViewUtil.setVisible(tvTitle4, !TextUtils.isEmpty(mStates.descTxt))
        mStates.descTxtGetShowListener?.onShow(this, tvTitle4)
        tvDesc1.text = mStates.type.srcTitle
        tvDesc2.text = mStates.type.srcTitle2
        tvRedAsterisk.visibility =
            if (mStates.redAsterisk) View.VISIBLE else View.GONE
        // Background priority is src, then bigSrc for type 2, then srcError when signColor is set;
        // each later call overrides the earlier one. For example, with type 2, signColor true and
        // both bigSrc and srcError above zero, the error background is what shows.
        if (mStates.type.src > 0) {
            iv_mainImg.setBackgroundResource(mStates.type.src)
        }
        if (mStates.type.src2 > 0) {
            iv_mainImg2.setBackgroundResource(mStates.type.src2)
        }
        // Type 2 means two slots. Any other type hides the second slot, and putParams then submits
        // only fileUrl.
        if (mStates.type.type == 2) {
            llImg2.visibility = View.VISIBLE
            if (mStates.type.bigSrc > 0) {
                iv_mainImg.setBackgroundResource(mStates.type.bigSrc)
            }
            if (mStates.type.bigSrc2 > 0) {
                iv_mainImg2.setBackgroundResource(mStates.type.bigSrc2)
            }
            // In edit mode, if exactly one of editFile and editFile2 is set, only that slot stays
            // visible. If both are set or neither is set, both slots remain shown.
            if (mStates.edit) {
                if (mStates.editFile && !mStates.editFile2) {
                    llImg2.visibility = View.GONE
                } else if (!mStates.editFile && mStates.editFile2) {
                    llImg1.visibility = View.GONE
                }
            }
        } else {
            llImg2.visibility = View.GONE
        }
        UtilRxView.clicks(iv_mainImg, 1000) {
            // An empty URL means the slot has no image, so a tap starts a pick. Otherwise the tap
            // previews the image with code 1002, whose result onActivityResult does not act on.
            if (TextUtils.isEmpty(mStates.fileUrl)) {
                openPhotoV1(1001)
            } else if (activity != null) {
                ImagePreviewActivity.start(
                    this, mutableListOf(
                        EImage(
                            imageId = mStates.fileUrl,
                            netUrl = HttpURLConfig.getUrlImage(
                                mStates.fileUrl
                            )
                        )
                    ), 0, false, 1002
                )
            }
        }
        UtilRxView.clicks(iv_mainImg2, 1000) {
            if (TextUtils.isEmpty(mStates.fileUrl2)) {
                openPhotoV1(2001)
            } else if (activity != null) {
                ImagePreviewActivity.start(
                    this, mutableListOf(
                        EImage(
                            imageId = mStates.fileUrl2,
                            netUrl = HttpURLConfig.getUrlImage(
                                mStates.fileUrl2
                            )
                        )
                    ), 0, false, 2002
                )
            }
        }
        // Existing images show a delete button only when edit and the slot's own edit flag are
        // both true. A fresh upload in upLoadPicSuccess shows it regardless of those flags.
        if (!TextUtils.isEmpty(mStates.fileUrl)) {
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(mStates.fileUrl))
            iv_del_1.visibility = if (mStates.edit && mStates.editFile) View.VISIBLE else View.GONE
        }
        if (!TextUtils.isEmpty(mStates.fileUrl2)) {
            ImgUtil.loadUrl(iv_mainImg2, HttpURLConfig.getUrlImage(mStates.fileUrl2))
            iv_del_2.visibility = if (mStates.edit && mStates.editFile2) View.VISIBLE else View.GONE
        }
        if (mStates.signColor) {
            tvTitle1.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.com_certification_warn_red,
                0,
                0,
                0
            )
            if (mStates.type.srcError > 0) {
                iv_mainImg.setBackgroundResource(mStates.type.srcError)
            }
            if (mStates.type.srcError2 > 0) {
                iv_mainImg2.setBackgroundResource(mStates.type.srcError2)
            }
        }
        // Both conditions are needed; a template listener without showTemplte, or showTemplte
        // without a listener, leaves the tag hidden.
        if (mStates.showTemplte && mStates.onClickTemplte != null) {
            img_templte_tag.visibility = View.VISIBLE
            img_templte_tag.setOnClickListener(mStates.onClickTemplte)
        }
        if (!TextUtils.isEmpty(mStates.toast)) {
            tv_toast.text = mStates.toast
            tv_toast.visibility = View.VISIBLE
            tv_toast_icon.visibility = View.VISIBLE
        }
    }

    /**
     * The request code passes through unchanged, so it comes back in onActivityResult and decides
     * which slot the upload fills.
     */
    private fun openPhotoV1(requestCode: Int) {
        if (mStates.isTakePhote) {
            ImageSelector.openCamera(this, requestCode)
        } else {
            ImageSelector.open(this, 1, true, requestCode)
        }
    }

    /**
     * Any flag other than "1001" writes to the second slot. The text compared matches the
     * requestCode.toString() that onActivityResult passes to the upload call.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun upLoadPicSuccess(flag: String, url: String) {
        if (TextUtils.equals("1001", flag)) {
            mStates.fileUrl = url
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(url))
            iv_del_1.visibility = View.VISIBLE
        } else {
            mStates.fileUrl2 = url
            ImgUtil.loadUrl(iv_mainImg2, HttpURLConfig.getUrlImage(url))
            iv_del_2.visibility = View.VISIBLE
        }
        mStates.onFileSuccessCallback?.onPost(this, url)
    }

    /**
     * Resets both slots the same way the two delete buttons do, leaving empty URLs so putParams
     * treats them as missing.
     */
    override fun clearFile() {
        iv_del_1.visibility = View.GONE
        mStates.fileUrl = ""
        iv_mainImg.setImageDrawable(null)
        iv_del_2.visibility = View.GONE
        mStates.fileUrl2 = ""
        iv_mainImg2.setImageDrawable(null)
    }

    override fun openCamera(requestCode: Int) {
        openPhotoV1(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pick requests 1001 and 2001 are handled here; the preview requests 1002 and 2002
        // are ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1001 || requestCode == 2001)) {
            // Every returned path is checked and any failure aborts the whole result, but only
            // files[0] is uploaded.
            val files = ImageSelector.obtainPathResult(data)
            if (files.isNullOrEmpty()) return
            for ((kindex, str) in files.withIndex()) {
                if (TextUtils.isEmpty(str)) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
                val file = File(files[kindex])
                if (!file.exists() || !file.canRead()) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
                // A readable file of 1024 bytes or fewer is rejected as damaged; for example, an
                // 800-byte file shows the toast and nothing is uploaded.
                if (file.length() <= 1024) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
            }
            // zipFile chooses between the two upload calls. Both receive "1001" or "2001" as the
            // flag that later routes the result to a slot.
            if (mStates.zipFile) {
                getViewModel(CertificationVehicleModel::class.java)
                    .upLoadPic(files[0], requestCode.toString())
            } else {
                getViewModel(CertificationVehicleModel::class.java)
                    .upLoadPicNoZip(files[0], requestCode.toString())
            }
        }
    }

    /**
     * A hidden root skips validation and adds nothing, returning true so a hidden section never
     * blocks submission.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        if (mRoot.visibility == View.VISIBLE) {
            if (mStates.type.type == 2) {
                // For two slots with mustPass, either empty URL fails. Without mustPass, fileUrl
                // "a" and fileUrl2 "" put the list ["a", ""] under type.flag.
                if (mStates.mustPass && (TextUtils.isEmpty(mStates.fileUrl) || TextUtils.isEmpty(
                        mStates.fileUrl2
                    ))
                ) {
                    // The message names the slot by title1 followed by title2.
                    showToast(String.format("请上传%s!", mStates.type.title1.toString() + mStates.type.title2))
                    return false
                }
                params[mStates.type.flag] = mutableListOf(mStates.fileUrl, mStates.fileUrl2)
            } else {
                if (mStates.mustPass && TextUtils.isEmpty(mStates.fileUrl)) {
                    showToast(String.format("请上传%s!", mStates.type.title1.toString() + mStates.type.title2))
                    return false
                }
                params[mStates.type.flag] = mStates.fileUrl
            }
        }
        return true
    }

    /**
     * Records visibility in mStates as well, keeping it next to the other per-section settings.
     */
    override fun showRootView(show: Boolean) {
        mRoot?.visibility = if (show) View.VISIBLE else View.GONE
        mStates?.show = show
    }

    fun updateStateUI() {
        // Skipped when the fragment is not added or not resumed; the new descTxt then appears only
        // the next time initData runs.
        if (isAdded && isResumed) {
            tvTitle4.text = mStates.descTxt
        }
    }
}
