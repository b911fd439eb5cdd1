/*
 * Shows one or two document image slots, as described by mStates.type, and collects the URLs of
 * the uploaded images for the form. initData sets up the titles, backgrounds and visibility from
 * mStates, then wires the clicks. A click on an empty slot opens the camera or the picker with
 * request code 1001 or 2001, and a click on a filled slot opens a preview. onActivityResult checks
 * the chosen files and passes them to BossVehicleModel.upFile with the request code as a string
 * flag. onFileSuccess gets the URL back under that flag and stores it in mStates, and putParams
 * later checks these URLs and writes them into the submit parameters.
 */
package com.zalravo.certification.boss.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.certification.widget.ExamptImageDialogV1
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil

import java.io.File

class BossVehiclePapersFileFragment : BaseBossVehicleFragment<BossVehicleModel>() {
    private val tvTitle1: TextView by lazy { mRoot.findViewById(R.id.tvTitle1) }
    private val tvTitle2: TextView by lazy { mRoot.findViewById(R.id.tvTitle2) }
    private val tvRedAsterisk: TextView by lazy { mRoot.findViewById(R.id.tvRedAsterisk) }
    private val iv_mainImg: ImageView by lazy { mRoot.findViewById(R.id.iv_mainImg) }
    private val img_templte_tag: ImageView by lazy { mRoot.findViewById(R.id.img_templte_tag) }
    private val iv_mainImg2: ImageView by lazy { mRoot.findViewById(R.id.iv_mainImg2) }
    private val tv_toast: TextView by lazy { mRoot.findViewById(R.id.tv_toast) }
    private val tv_toast_icon: TextView by lazy { mRoot.findViewById(R.id.tv_toast_icon) }
    private val tv_toast_view: TextView by lazy { mRoot.findViewById(R.id.tv_toast_view) }
    private val iv_del_1: ImageView by lazy { mRoot.findViewById(R.id.iv_del_1) }
    private val iv_del_2: ImageView by lazy { mRoot.findViewById(R.id.iv_del_2) }

    /**
     * Holds the settings and uploaded URLs that initData, the click handlers, onFileSuccess,
     * putParams and showRootView all read and write; initData reads it once, so it should be
     * filled before the view is set up.
     */
    var mStates = PapersFileState()
    override fun getLayout(): Int {
        return R.layout.boss_vehicle_papers_file_fragment
    }

    override fun initData(view: View?) {
        tvTitle1.text = mStates.type.title1
        tvTitle2.text = mStates.type.title2
        tvRedAsterisk.isVisible = mStates.redAsterisk
        // Clearing the URL to an empty string makes the next click on the slot open the picker
        // again, and makes putParams treat the slot as missing.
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
        // Backgrounds are applied in rising priority: src, then bigSrc for two-slot types, then
        // srcError when signColor is set. For example, with signColor true and srcError > 0, the
        // first slot ends up with srcError whatever src was.
        if (mStates.type.src > 0) {
            iv_mainImg.setBackgroundResource(mStates.type.src)
        }
        if (mStates.type.src2 > 0) {
            iv_mainImg2.setBackgroundResource(mStates.type.src2)
        }
        // A type value of 2 means two image slots; any other value hides the second slot.
        if (mStates.type.type == 2) {
            iv_mainImg2.visibility = View.VISIBLE
            if (mStates.type.bigSrc > 0) {
                iv_mainImg.setBackgroundResource(mStates.type.bigSrc)
            }
            if (mStates.type.bigSrc2 > 0) {
                iv_mainImg2.setBackgroundResource(mStates.type.bigSrc2)
            }
            // 编辑状态的话
            if (mStates.edit) {
                // In edit mode, the other slot is hidden only when exactly one of editFile and
                // editFile2 is true; if both are true or both are false, both slots stay shown.
                if (mStates.editFile && !mStates.editFile2) {
                    iv_mainImg2.visibility = View.GONE
                } else if (!mStates.editFile && mStates.editFile2) {
                    iv_mainImg.visibility = View.GONE
                }
            }

        } else {
            iv_mainImg2.visibility = View.GONE
        }

        // An empty URL starts a pick with code 1001, which comes back through onActivityResult and
        // becomes the upload flag "1001"; a filled slot opens a preview with code 1003 instead.
        UtilRxView.clicks(iv_mainImg, 1000L) {
            if (TextUtils.isEmpty(mStates.fileUrl)) {
                openPhotoV1(1001)
            } else {
                ImagePreviewActivity.start(this, mutableListOf(EImage(netUrl = HttpURLConfig.getUrlImage(mStates.fileUrl), imageId = mStates.fileUrl)), 0, false, 1003)
            }
        }

        // Same as the first slot, but with code 2001 for a pick and 1004 for a preview.
        UtilRxView.clicks(iv_mainImg2, 1000L) {
            if (TextUtils.isEmpty(mStates.fileUrl2)) {
                openPhotoV1(2001)
            } else {
                ImagePreviewActivity.start(this, mutableListOf(EImage(netUrl = HttpURLConfig.getUrlImage(mStates.fileUrl2), imageId = mStates.fileUrl2)), 0, false, 1004)
            }
        }
        if (!TextUtils.isEmpty(mStates.fileUrl)) {
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(mStates.fileUrl))
        }
        if (!TextUtils.isEmpty(mStates.fileUrl2)) {
            ImgUtil.loadUrl(iv_mainImg2, HttpURLConfig.getUrlImage(mStates.fileUrl2))
        }
        //是否需要标记红色提醒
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
            tv_toast.visibility = View.VISIBLE
            tv_toast_icon.visibility = View.VISIBLE
            tv_toast.text = mStates.toast
        }
        // The template tag and its dialog appear only for the two road transport permit types.
        if (mStates.type === PapersEnum.ROADTRANSPORTPERMIT2 || mStates.type === PapersEnum.ROADTRANSPORTPERMIT) {
            img_templte_tag.visibility = View.VISIBLE
            img_templte_tag.setOnClickListener {
                ExamptImageDialogV1().show(activity)
            }
        }
        // Hiding the root also makes putParams skip this fragment, because it checks
        // mRoot.isVisible.
        if (mStates.show == false) {
            mRoot.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mStates.toast2)) {
            tv_toast_view.visibility = View.VISIBLE
            tv_toast_view.text = mStates.toast2
        }
    }

    /**
     * isTakePhote chooses the camera over the picker, and the request code is passed through
     * unchanged so the result can be matched to its slot.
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
     * Runs when an event with this tag is delivered. A flag of "1001" fills the first slot, and
     * any other flag fills the second. After that, fileSuccessCallback, if set, gets the URL.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(flag: String, tag: File, url: String) {
        if (TextUtils.equals("1001", flag)) {
            mStates.fileUrl = url
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(url))
            iv_del_1.visibility = View.VISIBLE
        } else {
            mStates.fileUrl2 = url
            ImgUtil.loadUrl(iv_mainImg2, HttpURLConfig.getUrlImage(url))
            iv_del_2.visibility = View.VISIBLE
        }
        mStates?.fileSuccessCallback?.onPost(this, url)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks with code 1001 or 2001 are handled; preview results with codes
        // 1003 and 1004 go only to super.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1001 || requestCode == 2001)) {
            val imagePaths = ImageSelector.obtainPathResult(data)
            if (imagePaths == null || imagePaths.isEmpty()) return
            // Every path must pass before anything is uploaded: the first empty, missing,
            // unreadable or small file (1024 bytes or less) shows a toast and drops the whole
            // batch.
            for (path in imagePaths) {
                if (TextUtils.isEmpty(path)) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
                val file = File(path)
                if (!(file.exists() && file.canRead() && file.length() > 1024)) {
                    showToast("图片损坏或图片不存在,请重新上传")
                    return
                }
            }
            // The request code becomes the flag that onFileSuccess uses to pick the slot: 1001
            // becomes "1001".
            getViewModel(BossVehicleModel::class.java).upFile(requestCode.toString(), imagePaths)
        }
    }

    /**
     * Returns false, after a toast, to block submission when a required image is missing. A hidden
     * root adds nothing and returns true.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        if (mRoot.isVisible) {
            if (mStates.type.type == 2) {
                if (mStates.mustPass) {
                    if (TextUtils.isEmpty(mStates.fileUrl) || TextUtils.isEmpty(
                            mStates.fileUrl2
                        )
                    ) {
                        showToast(String.format("请上传%s!", "" + mStates.type.title1 + mStates.type.title2))
                        return false
                    }
                }
                // A two-slot type is stored as a list of both URLs; when mustPass is false, an
                // empty slot stays in the list as an empty string, so the list always has two
                // entries.
                params[mStates.type.flag] = mutableListOf(mStates.fileUrl, mStates.fileUrl2)
            } else {
                if (mStates.mustPass && TextUtils.isEmpty(mStates.fileUrl)) {
                    showToast(String.format("请上传%s!", "" + mStates.type.title1 + mStates.type.title2))
                    return false
                }
                // A one-slot type is stored as a single URL string under the same type.flag key.
                params[mStates.type.flag] = mStates.fileUrl
            }
        }
        return true
    }

    /**
     * Keeps mStates.show in step with the root, so a later initData keeps the same visibility, and
     * putParams includes or skips this fragment to match.
     */
    fun showRootView(show:Boolean){
        mRoot?.visibility =
            if (show)  View.VISIBLE else View.GONE
        mStates?.show =
            show
    }

}
