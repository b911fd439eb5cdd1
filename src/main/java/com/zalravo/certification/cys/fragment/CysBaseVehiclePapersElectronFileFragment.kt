/*
 * Lets the user supply one image of a vehicle paper's electronic version, upload it, and hand its
 * server path to the form through putParams. initData fills the titles, asterisk, background and
 * hint text from mStates and wires the clicks. Tapping the image opens the camera or gallery when
 * nothing is stored, and previews the stored image otherwise. Picked files come back in
 * onActivityResult, are checked, and go to CysVehicleModel.upFile; the finished upload reaches
 * onFileSuccess, which stores the url in mStates.fileUrl. putParams reads that same fileUrl to
 * validate the form and write the value.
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
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.x5.X5WebActivity
import java.io.File

class CysBaseVehiclePapersElectronFileFragment : CysBaseVehicleFragment<CysVehicleModel>(){

    /**
     * Assign this before initData runs, because the views are filled from it only once there;
     * later changes to it do not refresh them.
     */
    var mStates: PapersFileState = PapersFileState();
    override fun getLayout(): Int {
        return R.layout.cys_vehicle_papers_electron_file_fragment
    }

    /**
     * These views are found lazily on mRoot, so they must not be read before the layout is
     * inflated.
     */
    private val tvTitle1 by lazy {
        mRoot.findViewById<TextView>(R.id.tvTitle1)
    }
    private val tvTitle2 by lazy {
        mRoot.findViewById<TextView>(R.id.tvTitle2)
    }
    private val tvRedAsterisk by lazy {
        mRoot.findViewById<TextView>(R.id.tvRedAsterisk)
    }
    private val iv_mainImg by lazy {
        mRoot.findViewById<ImageView>(R.id.iv_mainImg)
    }

    private val tv_toast_icon by lazy {
        mRoot.findViewById<TextView>(R.id.tv_toast)
    }
    private val tv_toast by lazy {
        mRoot.findViewById<TextView>(R.id.tv_toast)
    }
    private val iv_del_1 by lazy {
        mRoot.findViewById<ImageView>(R.id.iv_del_1)
    }

    private val  tv_dz_line  by lazy {
        mRoot.findViewById<TextView>(R.id.tv_dz_line)
    }
    private val  tv_dz_toast  by lazy {
        mRoot.findViewById<TextView>(R.id.tv_dz_toast)
    }


    override fun initData(view: View) {
        // Clearing fileUrl means putParams sends an empty value, or refuses to submit when
        // mustPass is set.
        iv_del_1.setOnClickListener {
            iv_del_1.visibility = View.GONE
            mStates.fileUrl = ""
            iv_mainImg.setImageDrawable(null)
        }
        tv_dz_line.setOnClickListener { }
        tvTitle1.text = mStates.type.title1
        tvTitle2.text = mStates.type.title2
        tvRedAsterisk.visibility = if (mStates.redAsterisk) View.VISIBLE else View.GONE

        UtilRxView.clicks(iv_mainImg, 1000L) {
            // An empty fileUrl means nothing has been uploaded yet, so the tap starts picking an
            // image; otherwise the stored path is previewed as the single image at index 0.
            if (TextUtils.isEmpty(mStates.fileUrl)) {
                openPhotoV1()
            } else {
                activity?.let {
                    ImagePreviewActivity.start(
                        this,
                        mutableListOf(
                            EImage(
                                imageId = mStates.fileUrl,
                                netUrl = HttpURLConfig.getUrlImage(
                                    mStates.fileUrl
                                )
                            )
                        ),
                        0,
                        false,
                        1002
                    )
                }
            }
        }
        if (!TextUtils.isEmpty(mStates.fileUrl)) {
            ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(mStates.fileUrl))
            // When restoring a stored image, the delete button appears only if the item is
            // editable.
            iv_del_1.visibility = if (mStates.edit) View.VISIBLE else View.GONE
        }
        // 添加默认图片
        if(mStates.type.electronSrc>0){
            // A value of zero or less means this type has no placeholder, so the background is
            // left as it is.
            iv_mainImg.setBackgroundResource(mStates.type.electronSrc)
        }


        // 标红提示
        if (mStates.signColor) {
            tvTitle1.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.com_certification_warn_red,
                0,
                0,
                0
            )
            // This replaces the placeholder set above with the error background when the item is
            // flagged.
            iv_mainImg.setBackgroundResource(mStates.type.electronSrcError);
        }
        if (!TextUtils.isEmpty(mStates.toast)) {
            tv_toast.text = mStates.toast
            tv_toast.visibility = View.VISIBLE
            tv_toast_icon.visibility = View.VISIBLE
        }

        tv_dz_line.setOnClickListener{
            // 查询页面的证件类型参数
            var type = 0
            // The document type becomes a numeric query value; for example, ROADTRANSPORTPERMIT
            // gives type=4, and any type not listed gives 0.
            when(mStates.type){
                PapersEnum.JOB_CARD -> type = 2
                PapersEnum.TRIVERPERMIT11,PapersEnum.TRIVERPERMIT21,PapersEnum.TRAILER1->type =1
                PapersEnum.ROADTRANSPORTPERMIT->type =4
                else->type = 0

            }
            X5WebActivity.startContentUI(context, "如何查询电子版", HttpURLConfig.getWebUrl(String.format("/form_h5/h5_mobile/index.html?_t=%s#/imageDisplay?type=%s",System.currentTimeMillis(),type)))
        }
        // The hint text uses the same grouping of types as the query mapping above.
        when (mStates.type) {
            PapersEnum.JOB_CARD -> {
                tv_dz_toast.text = "您可以在道路运政一网通办小程序上查询从业资格证电子版"
            }
            PapersEnum.TRIVERPERMIT11, PapersEnum.TRIVERPERMIT21, PapersEnum.TRAILER1-> {
                tv_dz_toast.text = "您可以在道路运政一网通办小程序上查询驾驶证电子版"
            }
            PapersEnum.ROADTRANSPORTPERMIT->{
                tv_dz_toast.text = "您可以在道路运政一网通办小程序上查询道路运输证电子版"
            }
            else -> {
                tv_dz_toast.text = "您可以在交警12123APP上查询驾驶证电子版正页"
            }
        }

    }

    private fun openPhotoV1() {
        // Both paths use request code 1001, which is the value that onActivityResult and
        // onFileSuccess match on.
        if (mStates.isTakePhote) {
            ImageSelector.openCamera(this, 1001)
        } else {
            ImageSelector.open(this, 1, true, 1001)
        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(flag: String, tagFile: File, url: String) {
            // The flag is the request code string passed to upFile, so only uploads started with
            // code 1001 update this view.
            if (TextUtils.equals("1001", flag)) {
                mStates.fileUrl = url
                ImgUtil.loadUrl(iv_mainImg, HttpURLConfig.getUrlImage(url))
                iv_del_1.visibility = View.VISIBLE
            }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK ) {
            // A result other than RESULT_OK is ignored.
            if (requestCode == 1001 || requestCode == 2001) {
                var selectList: MutableList<String>? = ImageSelector.obtainPathResult(data)
                // If no image was selected, the method returns without showing a message.
                if (selectList == null || selectList.isEmpty()) return
                for (path in selectList) {
                    // One bad path stops the whole batch before anything is uploaded.
                    if (TextUtils.isEmpty(path)) {
                        showToast("图片损坏或图片不存在,请重新上传")
                        return
                    }
                    val file = File(path)
                    // Files of 1024 bytes or less count as damaged; for example, 1024 bytes is
                    // rejected and 1025 bytes passes.
                    if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                        showToast("图片损坏或图片不存在,请重新上传")
                        return
                    }
                }
                // The upload finishes later, and its url arrives through onFileSuccess.
                getViewModel(CysVehicleModel::class.java).upFile(
                    requestCode.toString(),
                    selectList
                )
            }
        }
    }

    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        // Returning false blocks submission. If mustPass is false and nothing was uploaded, an
        // empty string is put under the flag and the method returns true.
        if (mStates.mustPass && TextUtils.isEmpty(mStates.fileUrl)) {
            // The message joins title1 and title2 to name the missing document.
            showToast(String.format("请上传%s!", mStates.type.title1.toString() + "" + mStates.type.title2))
            return false
        }

        params.put(mStates.type.flag, mStates.fileUrl)
        return true
    }

}
