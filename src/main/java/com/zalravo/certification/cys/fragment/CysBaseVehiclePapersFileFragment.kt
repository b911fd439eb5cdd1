/*
 * Shows one or two certificate image slots for a vehicle form and carries their uploaded file keys
 * into submission parameters. All behaviour is driven by mStates, which initData reads once, so it
 * must be filled before the view is built. Tapping an empty slot opens the camera or image picker
 * with request code 1001 or 2001; onActivityResult checks the chosen files and hands them to
 * CysVehicleModel.upFile. onFileSuccess stores the returned url in fileUrl or fileUrl2 and shows
 * it, a filled slot opens a preview instead, and the delete buttons clear the url again. putParams
 * finally writes the urls under type.flag or blocks submission.
 */
package com.zalravo.certification.cys.fragment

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
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil
import java.io.File

class CysBaseVehiclePapersFileFragment : CysBaseVehicleFragment<CysVehicleModel>() {
    override fun getLayout() = R.layout.cys_vehicle_papers_file_fragment

    private val tvTitle1 by lazy { mRoot.findViewById<TextView>(R.id.tvTitle1) }
    private val tvTitle2 by lazy { mRoot.findViewById<TextView>(R.id.tvTitle2) }
    private val tvRedAsterisk by lazy { mRoot.findViewById<TextView>(R.id.tvRedAsterisk) }
    private val iv_mainImg by lazy { mRoot.findViewById<ImageView>(R.id.iv_mainImg) }
    private val iv_mainImg2 by lazy { mRoot.findViewById<ImageView>(R.id.iv_mainImg2) }

    private val tv_toast_icon by lazy { mRoot.findViewById<TextView>(R.id.tv_toast_icon) }
    private val tv_toast by lazy { mRoot.findViewById<TextView>(R.id.tv_toast) }

    private val img_templte_tag by lazy { mRoot.findViewById<ImageView>(R.id.img_templte_tag) }

    private val iv_del_1 by lazy { mRoot.findViewById<ImageView>(R.id.iv_del_1) }
    private val iv_del_2 by lazy { mRoot.findViewById<ImageView>(R.id.iv_del_2) }

    /**
     * Shared state: initData reads it for layout, and the delete listeners and onFileSuccess write
     * fileUrl/fileUrl2, which putParams later reads.
     */
    var mStates: PapersFileState = PapersFileState()

    override fun initData(view: View) {
        // Setting the url to an empty string makes the next tap open the picker rather than the
        // preview, and makes putParams treat the slot as missing.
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

        tvTitle1.text = mStates.type.title1
        tvTitle2.text = mStates.type.title2
        tvRedAsterisk.visibility = if (mStates.redAsterisk) View.VISIBLE else View.GONE

        // A resource id above zero means an image was configured; zero leaves the layout's default
        // background.
        if (mStates.type.src > 0) {
            iv_mainImg.setBackgroundResource(mStates.type.src)
        }
        if (mStates.type.src2 > 0) {
            iv_mainImg2.setBackgroundResource(mStates.type.src2)
        }
        // Type 2 is the two-slot layout, where bigSrc/bigSrc2 replace the src backgrounds. In edit
        // mode, if exactly one of editFile/editFile2 is true, the other slot is hidden; if both or
        // neither are true, both stay visible.
        if (mStates.type.type == 2) {
            iv_mainImg2.visibility = View.VISIBLE
            if (mStates.type.bigSrc > 0) {
                iv_mainImg.setBackgroundResource(mStates.type.bigSrc)
            }
            if (mStates.type.bigSrc2 > 0) {
                iv_mainImg2.setBackgroundResource(mStates.type.bigSrc2)
            }
            if (mStates.edit) {
                if (mStates.editFile && !mStates.editFile2) {
                    iv_mainImg2.visibility = View.GONE
                } else if (!mStates.editFile && mStates.editFile2) {
                    iv_mainImg.visibility = View.GONE
                }
            }
        } else {
            iv_mainImg2.visibility = View.GONE
        }
        // An empty url means nothing is uploaded yet, so picking starts with code 1001; otherwise
        // a preview opens with code 1002, which onActivityResult does not handle.
        UtilRxView.clicks(iv_mainImg, 1000L) {
            if (TextUtils.isEmpty(mStates.fileUrl)) {
                openPhotoV1(1001)
            } else {
                activity?.also {
                    ImagePreviewActivity.start(
                        this,
                        mutableListOf(
                            EImage(
                                netUrl = HttpURLConfig.getUrlImage(mStates.fileUrl),
                                imageId = mStates.fileUrl
                            )
                        ),
                        0,
                        false,
                        1002
                    )
                }
            }
        }

        UtilRxView.clicks(iv_mainImg2, 1000L) {
            if (TextUtils.isEmpty(mStates.fileUrl2)) {
                openPhotoV1(2001)
            } else {
                activity?.also {
                    ImagePreviewActivity.start(
                        this,
                        mutableListOf(
                            EImage(
                                netUrl = HttpURLConfig.getUrlImage(mStates.fileUrl2),
                                imageId = mStates.fileUrl2
                            )
                        ),
                        0,
                        false,
                        2002
                    )
                }
            }
        }
        // A url already present is loaded on entry, but its delete button appears only when both
        // edit and editFile are true, so read-only screens cannot clear it.
        if (!TextUtils.isEmpty(mStates.fileUrl)) {
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(mStates.fileUrl))

            iv_del_1.visibility = if (mStates.edit && mStates.editFile) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (!TextUtils.isEmpty(mStates.fileUrl2)) {
            ImgUtil.loadUrl(iv_mainImg2, HttpURLConfig.getUrlImage(mStates.fileUrl2))

            iv_del_2.visibility = if (mStates.edit && mStates.editFile2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // These error backgrounds are set after the normal ones above, so they override them.
        if (mStates.signColor) {
            tvTitle1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_certification_warn_red, 0, 0, 0)
            if (mStates.type.srcError > 0) {
                iv_mainImg.setBackgroundResource(mStates.type.srcError)
            }
            if (mStates.type.srcError2 > 0) {
                iv_mainImg2.setBackgroundResource(mStates.type.srcError2)
            }
        }
        if (!TextUtils.isEmpty(mStates.toast)) {
            tv_toast.text = mStates.toast
            tv_toast.visibility = View.VISIBLE
            tv_toast_icon.visibility = View.VISIBLE
        }
        // Both road transport permit types always get the built-in sample dialog; other types show
        // the tag only when showTemplte is true and a listener is supplied.
        if (mStates.type == PapersEnum.ROADTRANSPORTPERMIT2 || mStates.type == PapersEnum.ROADTRANSPORTPERMIT) {
            img_templte_tag.visibility = View.VISIBLE
            img_templte_tag.setOnClickListener {
                ExamptImageDialogV1().show(activity)
            }
        } else if (mStates.showTemplte && mStates.onCliclTemplte != null) {
            img_templte_tag.visibility = View.VISIBLE
            img_templte_tag.setOnClickListener(mStates.onCliclTemplte)
        }
    }

    /**
     * isTakePhote chooses the camera; otherwise the selector is opened with arguments 1 and true,
     * and the request code identifies the slot in onActivityResult.
     */
    private fun openPhotoV1(requestCode: Int) {
        if (mStates.isTakePhote) {
            ImageSelector.openCamera(this, requestCode)
        } else {
            ImageSelector.open(
                this,
                1,
                true,
                requestCode
            )
        }
    }

    /**
     * Only the exact flag "1001" fills the first slot; any other flag, such as "2001", fills the
     * second. Unlike initData, the delete button is shown here without checking edit.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(flag: String, tagFile: File, url: String) {
        if (TextUtils.equals("1001", flag)) {
            mStates.fileUrl = url
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(url))
            iv_del_1.visibility = View.VISIBLE
        } else {
            mStates.fileUrl2 = url
            ImgUtil.loadUrl(iv_mainImg2, HttpURLConfig.getUrlImage(url))
            iv_del_2.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results (1001, 2001) are handled; preview results (1002, 2002) and cancelled
        // picks fall through without effect.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1001 || requestCode == 2001)) {
            val datas = ImageSelector.obtainPathResult(data) ?: return
            if (datas.isEmpty()) {
                return
            }
            // Every path must be non-empty and name an existing, readable file longer than 1024
            // bytes. The first failure shows a toast and cancels the whole upload; for example, a
            // 1024-byte file is rejected, while a 1025-byte one passes.
            for (data in datas) {
                if (TextUtils.isEmpty(data)) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
                val file = File(data)
                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
            }
            // The request code goes to upFile as a string, "1001" or "2001", the same form that
            // onFileSuccess compares.
            getViewModel(CysVehicleModel::class.java).upFile(requestCode.toString(), datas)
        }
    }

    /**
     * Returning false stops submission. Example: type 2 with mustPass, fileUrl set and fileUrl2
     * empty shows the toast built from title1 followed by title2, then returns false. Without
     * mustPass, empty strings are written as they are.
     */
    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        if (mStates.type.type == 2) {
            if (mStates.mustPass && (TextUtils.isEmpty(mStates.fileUrl) || TextUtils.isEmpty(mStates.fileUrl2))) {
                showToast(String.format("请上传%s!", "${mStates.type.title1}${mStates.type.title2}"))
                return false
            }
            // The two-slot type stores a two-element list in the order [first, second].
            params[mStates.type.flag] = mutableListOf(mStates.fileUrl, mStates.fileUrl2)
        } else {
            if (mStates.mustPass && TextUtils.isEmpty(mStates.fileUrl)) {
                showToast(String.format("请上传%s!", "${mStates.type.title1}${mStates.type.title2}"))
                return false
            }
            // The single-slot type stores the url as a plain string, not as a list.
            params[mStates.type.flag] = mStates.fileUrl
        }
        return true
    }

}
