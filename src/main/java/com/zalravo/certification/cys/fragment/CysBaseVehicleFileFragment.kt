/*
 * A fragment that shows one multi-image document field configured from mStates, which the host
 * assigns before adding it. Picking opens ImageSelector with request code 1002. onActivityResult
 * checks the returned paths and asks CysVehicleModel to upload them under the tag
 * "ComCertificationMultipleImageView", and the upload-success callback adds each returned url to
 * the image view. putParams later copies the view's url into the submit map under proveEnum.flag,
 * or refuses when a required image is missing.
 */
package com.zalravo.certification.cys.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.ImagePreviewActivityV1
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.certification.utils.setGradientShape
import com.zalravo.certification.widget.ComCertificationMultipleImageView
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import java.io.File

class CysBaseVehicleFileFragment :
    CysBaseVehicleFragment<CysVehicleModel>() {
    /**
     * Read in initData, so it has to be assigned before the fragment's view is created; otherwise
     * the defaults apply.
     */
    var mStates: VehicleFileState = VehicleFileState()

    /**
     * Found in mRoot on first use and cached, so the first access has to come after the root view
     * exists.
     */
    private val comCertificationMultipleImageView by lazy {
        mRoot.findViewById<ComCertificationMultipleImageView>(R.id.comCertificationMultipleImageView)
    }

    private val tv_toast by lazy {
        mRoot.findViewById<TextView>(R.id.tv_toast)
    }

    private val ly_content by lazy {
        mRoot.findViewById<LinearLayout>(R.id.ly_content)
    }


    override fun getLayout(): Int {
        return R.layout.cys_vehicle_file_fragment
    }

    override fun initData(rootView: View) {
        // proveEnum.maxCount serves both as the label and as the selection limit. Example:
        // maxCount 5 shows "(≤5张照片)" and caps the view at five images.
        comCertificationMultipleImageView
            .setCanSelect(mStates.edit)
            .setTv1(mStates.proveEnum.title)
            .setTv2(String.format("(≤%s张照片)", mStates.proveEnum.maxCount))
            .setViewVisible1(true)
            .setViewVisible2(true)
            .setRedAsterisk(true)
            .setMaxCount(mStates.proveEnum.maxCount)
            .setDoubtMsg(mStates.proveEnum.doubtMsg)
            .setListener(object : ComCertificationMultipleImageView.Listener() {
                override fun onDoubtClick(doubtMsg: String?, title: String?) {
                   val dialogBuilder= DialogBuilder()
                    dialogBuilder.setTitle(title).setGravity(Gravity.LEFT)
                        .setMessage(doubtMsg).setHideCancel(true).setOKText("我知道了")
                    showDialog(dialogBuilder)
                }
                override fun onSelectPhoto(size: Int) {
                    // The 1002 request code must match the check in onActivityResult, or the
                    // picked images are never uploaded.
                    ImageSelector.open(this@CysBaseVehicleFileFragment, size, true, 1002)
                }

                override fun onPreviewPhoto(position: Int, data: List<EImage>) {
                    // A supplied onClick replaces the preview completely; the image viewer is not
                    // opened.
                    if (mStates.onClick != null) {
                        mStates.onClick?.run()
                        return
                    }
                    ImagePreviewActivityV1.start(this@CysBaseVehicleFileFragment, data, position)
                }
            })
            .setSelectData(mStates.imgs)
        // signColor chooses a top-to-bottom gradient background; otherwise the view is plain
        // white.
        if (mStates.signColor) {
            comCertificationMultipleImageView.setGradientShape(
                ResUtil.getResColor(R.color.color_FFF3EF),
                ResUtil.getResColor(R.color.color_FFFFFF),
                GradientDrawable.Orientation.TOP_BOTTOM,
                strokeColor = ResUtil.getResColor(R.color.color_FFFFFF)
            )

        } else {
            comCertificationMultipleImageView.setBackgroundColor(Color.WHITE)
        }
        // The toast view is only ever made visible here; an empty toast leaves it as the layout
        // defines it.
        if (!TextUtils.isEmpty(mStates.toast)) {
            tv_toast.text = mStates.toast
            tv_toast.visibility = View.VISIBLE
        }

    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: String, tagFile: File, url: String) {
        // Handles only uploads started by upFile with this tag; a success with any other tag is
        // ignored.
        if (TextUtils.equals("ComCertificationMultipleImageView", tag)) {
            comCertificationMultipleImageView.setDataList(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns early, and the result of any other request code is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            upFile("ComCertificationMultipleImageView", data)
        }
    }

    fun upFile(tag: String, data: Intent?) {
        val listPath = ImageSelector.obtainPathResult(data)
        if (listPath == null || listPath.isEmpty()) {
            return
        }

        // A single bad path stops the whole batch. Files of 1024 bytes or less count as broken:
        // with picks of 2000 and 800 bytes, a toast shows and nothing is uploaded.
        for (s in listPath) {
            if (TextUtils.isEmpty(s)) {
                showToast("图片损坏或图片不存在,请重新上传")
                return
            }
            val f = File(s)
            if (!f.exists() || !f.canRead() || f.length() <= 1024) {
                showToast("图片损坏或图片不存在,请重新上传")
                return
            }
        }
        // All checked paths go to the model in one call, under the tag that onFileSuccess filters
        // on.
        getViewModel(CysVehicleModel::class.java).upFile(tag, listPath)
    }

    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        val url = comCertificationMultipleImageView.url
        // When mustPass is false, an empty url is still written to params and the method returns
        // true.
        if (mStates.mustPass && TextUtils.isEmpty(url)) {
            showToast(String.format("请至少上传一张%s!", mStates.proveEnum.title))
            return false
        }
        params[mStates.proveEnum.flag] = url

        return true
    }

}
