/*
 * Shows one upload slot for an electronic copy of a certification document, configured and tracked
 * by the PapersFileState in mStates. initData reads mStates once to bind titles, help text, images
 * and click handlers. Tapping an empty image opens the camera or gallery. onActivityResult checks
 * the chosen files and passes them to BossVehicleModel.upFile, and the "上传文件成功" match then stores
 * the returned url and shows the image. putParams finally reports fileUrl under the type's flag.
 */
package com.zalravo.certification.boss.fragment

import android.app.Activity
import android.text.TextUtils
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.x5.X5WebActivity
import java.io.File

class BossVehiclePapersElectronFileFragment : BaseBossVehicleFragment<BossVehicleModel>() {


    private val tvTitle1: TextView by lazy { mRoot.findViewById(R.id.tvTitle1) }
    private val tvTitle2: TextView by lazy { mRoot.findViewById(R.id.tvTitle2) }
    private val tvRedAsterisk: TextView by lazy { mRoot.findViewById(R.id.tvRedAsterisk) }
    private val iv_mainImg: ImageView by lazy { mRoot.findViewById(R.id.iv_mainImg) }
    private val tv_toast_icon: TextView by lazy { mRoot.findViewById(R.id.tv_toast_icon) }
    private val tv_toast: TextView by lazy { mRoot.findViewById(R.id.tv_toast) }
    private val iv_del_1: ImageView by lazy { mRoot.findViewById(R.id.iv_del_1) }
    private val tv_dz_line: TextView by lazy { mRoot.findViewById(R.id.tv_dz_line) }
    private val tv_dz_toast: TextView by lazy { mRoot.findViewById(R.id.tv_dz_toast) }
    /**
     * Shared state for the whole fragment: initData reads it, while the delete button and
     * onFileSuccess change fileUrl, which the image tap and putParams later check.
     */
    var mStates: PapersFileState = PapersFileState()

    override fun getLayout(): Int {
        return R.layout.boss_vehicle_papers_electron_file_fragment
    }

    override fun initData(view: View) {
        tvTitle1.setText(mStates.type.title1)
        tvTitle2.setText(mStates.type.title2)
        tvRedAsterisk.setVisibility(if (mStates.redAsterisk) View.VISIBLE else View.GONE)

        // Clearing fileUrl makes the next image tap open the picker again, and makes putParams
        // fail when the slot is required.
        iv_del_1.setOnClickListener {
            iv_del_1.setVisibility(View.GONE)
            mStates.fileUrl = ""
            iv_mainImg?.setImageDrawable(null)
        }
        tv_dz_line.setOnClickListener { v: View? ->
            // type value expected by the H5 image display page
            val type = when (mStates.type) {
                PapersEnum.TRIVERPERMIT11,
                PapersEnum.TRIVERPERMIT21, PapersEnum.TRAILER1 -> 1
                PapersEnum.JOB_CARD -> 2
                PapersEnum.ROADTRANSPORTPERMIT,
                PapersEnum.ROADTRANSPORTPERMIT2->{
                    4
                }
                else -> 0
            }
            // The current time goes in as _t, so each opened URL differs.
            X5WebActivity.startContentUI(
                context,
                "如何查询电子版",
                HttpURLConfig.getWebUrl(java.lang.String.format("/form_h5/h5_mobile/index.html?_t=%s#/imageDisplay?type=%s", System.currentTimeMillis(), type))
            )
        }
        when (mStates.type) {
            PapersEnum.JOB_CARD -> tv_dz_toast.setText("您可以在道路运政一网通办小程序上查询从业资格证电子版")
            PapersEnum.TRIVERPERMIT11, PapersEnum.TRIVERPERMIT21, PapersEnum.TRAILER1 -> tv_dz_toast.setText("您可以在道路运政一网通办小程序上查询驾驶证电子版")
            PapersEnum.ROADTRANSPORTPERMIT, PapersEnum.ROADTRANSPORTPERMIT2 -> tv_dz_toast.setText("您可以在道路运政一网通办小程序上查询道路运输证电子版")
            else -> tv_dz_toast.setText("您可以在交警12123APP上查询驾驶证电子版正页")
        }

        // Sets the sample background only when type.src is positive; the signColor branch below
        // can replace it later.
        if (mStates.type.src > 0) {
            iv_mainImg.setBackgroundResource(mStates.type.electronSrc)

        }

        // With no file, this opens the picker under request code 1001, which onActivityResult
        // handles. With a file, it previews that one image under 1003, which onActivityResult does
        // not act on.
        UtilRxView.clicks(iv_mainImg, 1000) {
            if (TextUtils.isEmpty(mStates.fileUrl)) {
                openPhotoV1(1001)
            } else {

                val mutableListOf = mutableListOf(
                    EImage(
                        imageId = mStates.fileUrl,
                        netUrl = HttpURLConfig.getUrlImage(mStates.fileUrl)
                    )
                )
                ImagePreviewActivity.start(this, mutableListOf, 0, false, 1003)
            }


        }

        // Restores an already uploaded file; its delete icon appears only when mStates.edit is
        // set.
        if (!TextUtils.isEmpty(mStates.fileUrl)) {
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(mStates.fileUrl))
            iv_del_1.setVisibility(if (mStates.edit) View.VISIBLE else View.GONE)
        }

        // Marks the field as wrong with a red warning icon and, if the type has one, an error
        // background that replaces the one set above.
        if (mStates.signColor) {
            tvTitle1.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.com_certification_warn_red,
                0,
                0,
                0
            )
            if (mStates.type.electronSrcError > 0) {
                iv_mainImg.setBackgroundResource(mStates.type.electronSrcError)
            }
        }
        if (!TextUtils.isEmpty(mStates.toast)) {
            tv_toast_icon.setVisibility(View.VISIBLE)
            tv_toast.setVisibility(View.VISIBLE)
            tv_toast.setText(mStates.toast)
        }
    }

    private fun openPhotoV1(requestCode: Int) {

        // Either path returns through onActivityResult with the same request code; the gallery
        // call asks for one image.
        if (mStates.isTakePhote) {
            ImageSelector.openCamera(this, requestCode)
        } else {
            ImageSelector.open(this, 1, true, requestCode)
        }
    }


    /**
     * Runs when the view model posts this tag after upFile. The delete icon is shown here whatever
     * mStates.edit is.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(flag: String, tag: File, url: String) {
        mStates.fileUrl = url
        ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(url))
        iv_del_1.setVisibility(View.VISIBLE)

        mStates?.fileSuccessCallback?.onPost(this, url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The request code is sent to upFile as a string, so the upload keeps a note of which
            // request started it.
            if (requestCode == 1001 || requestCode == 2001) {
                val pathResult = ImageSelector.obtainPathResult(data)
                if (pathResult != null && !pathResult.isEmpty()) {
                    for (path in pathResult) {
                        if (TextUtils.isEmpty(path)) {
                            showToast("图片损坏或图片不存在,请重新上传")
                            return
                        }
                        val file = File(path)
                        // A single bad path stops the whole batch with a toast, and nothing is
                        // uploaded. An 800-byte file is rejected, because the size must be above
                        // 1024 bytes.
                        if (!file.exists() || !file.canRead() || file.length() <= 1024L) {
                            showToast("图片损坏或图片不存在,请重新上传")
                            return
                        }
                    }
                    getViewModel(BossVehicleModel::class.java).upFile(
                        requestCode.toString(),
                        pathResult
                    )
                }
            }
        }
    }

    /**
     * Returns false to block submission when the slot is required and empty. Otherwise it stores
     * fileUrl under type.flag even if fileUrl is empty, and returns true.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        if (mStates.mustPass && TextUtils.isEmpty(mStates.fileUrl)) {

            showToast(String.format("请上传%s!", mStates.type.title1.toString() + mStates.type.title2))
            return false
        }
        params.put(mStates.type.flag, mStates.fileUrl)
        return true
    }

}
