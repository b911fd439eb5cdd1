/*
 * Shows the pictures of one vehicle proof type after review and lets the user replace the ones
 * that need it. initData sorts mStates.imgs by riskAudit. Pictures with "0", "2", "3" or "5" go
 * read-only into the multi-image view. Each picture with "1", empty or null gets its own
 * CysFileInfoErrorView, kept in mFileInfoErrorViews. Tapping an empty error view opens the
 * selector with its tagEidt as request code. onActivityResult checks the picked file and upFile
 * hands it to CysVehicleModel, and onFileSuccess gets the URL back under that same tag. putParams
 * then writes uploaded URLs into the shared picture objects and puts the filtered list into the
 * request params.
 */
package com.zalravo.certification.cys.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.ImagePreviewActivityV1
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.certification.widget.ComCertificationMultipleImageView
import com.zalravo.certification.widget.CysFileInfoErrorView
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import java.io.File

/**
 * 车辆相关资料认证被驳回的fragment
 */
class CysVehicleNoPassFileFragment : CysBaseVehicleFragment<CysVehicleModel>() {
    override fun getLayout(): Int {
        return R.layout.cys_vehicle_no_pass_file_fragment
    }

    private val comCertificationMultipleImageView: ComCertificationMultipleImageView by lazy {
        mRoot.findViewById(
            R.id.comCertificationMultipleImageView
        )
    }
    private val tv_pass: TextView by lazy { mRoot.findViewById(R.id.tv_pass) }
    private val ly_content: LinearLayout by lazy { mRoot.findViewById(R.id.ly_content) }

    /**
     * One entry per picture sent to addErrorView, in picture order; onFileSuccess,
     * onActivityResult and putParams all look up views through this list.
     */
    private var mFileInfoErrorViews: MutableList<CysFileInfoErrorView<VehicleDetailsBeanPicture>> =
        mutableListOf()

    /**
     * Must be assigned before initData runs, because proveEnum and imgs are read there to build
     * the whole screen.
     */
    var mStates = VehicleNoPassFileState()


    override fun initData(view: View?) {
        // Selection is off, so the multi-image view only shows and previews existing pictures;
        // maxCount drives both the limit and the "(≤n张照片)" label.
        comCertificationMultipleImageView.setCanSelect(false).setTv1(mStates.proveEnum.title).setTv2(
            String.format(
                "(≤%s张照片)",
                mStates.proveEnum.maxCount
            )
        ).setViewVisible1(true).setViewVisible2(true).setRedAsterisk(true)
            .setMaxCount(mStates.proveEnum.maxCount)
            .setDoubtMsg(mStates.proveEnum.doubtMsg)
            .setListener(object : ComCertificationMultipleImageView.Listener() {
                // Shows the proof type's doubt message in a left-aligned dialog with only the OK
                // button.
                override fun onDoubtClick(doubtMsg: String?, title: String?) {
                    val builder = DialogBuilder()
                    builder.setTitle(title)
                    builder.setGravity(Gravity.LEFT)
                    builder.setMessage(doubtMsg)
                    builder.setHideCancel(true)
                    builder.setOKText("我知道了")
                    showDialog(builder)
                }

                override fun onSelectPhoto(maxCount: Int) {

                }

                // Previews the read-only pictures starting at the tapped position.
                override fun onPreviewPhoto(position: Int, data: List<EImage>) {
                    ImagePreviewActivityV1.start(this@CysVehicleNoPassFileFragment, data, position)
                }

            })
        val images = mutableListOf<EImage>()
        // If imgs is null, nothing is shown and no error views exist.
        mStates.imgs?.let { imgs ->
            imgs.forEachIndexed { index, picture ->
                when (picture.riskAudit) {
                    "0", "2", "3", "5" -> {
                        // Only riskAudit "5" marks its image with error text "200"; the other
                        // shown codes get an empty message.
                        val errMsg = if (TextUtils.equals("5", picture.riskAudit)) "200" else ""
                        images.add(EImage("", picture.url, "", false, errMsg, "", ""))
                    }
                    "1", "", null -> {
                        addErrorView(index, picture)
                    }
                }
            }
            comCertificationMultipleImageView.setSelectData(images)
            comCertificationMultipleImageView.setBackgroundColor(Color.WHITE)
            // With error views present, the read-only list is either kept above them with tv_pass
            // shown, or hidden entirely when it would be empty.
            if (mFileInfoErrorViews.size > 0) {
                if (images.size > 0) {
                    comCertificationMultipleImageView.setCanSelect(false)
                    tv_pass.visibility = View.VISIBLE
                } else {
                    comCertificationMultipleImageView.visibility = View.GONE
                }
            }
        }
    }


    private fun addErrorView(index: Int, data: VehicleDetailsBeanPicture) {
        // When the fragment has no context, no view is created and the picture silently gets no
        // error view.
        val errorView = context?.let { CysFileInfoErrorView<VehicleDetailsBeanPicture>(it) }
        errorView?.run {
            getTextView().text = data.riskAuditText
            ViewUtil.setVisible(getTextView(), !TextUtils.isEmpty(data.riskAuditText))
            // Views for a picture with no riskAudit at all get setViewBg applied.
            if (data.riskAudit.isNullOrEmpty()) {
                setViewBg()
            }
            // Adding the picture index makes taglook differ between views that start from the same
            // value, so a preview result can be matched to one view.
            this.taglook += index
            this.mClick =
                object : CysFileInfoErrorView.FileInfoErrorViewClick<VehicleDetailsBeanPicture> {
                    override fun onClick(
                        view: CysFileInfoErrorView<VehicleDetailsBeanPicture>,
                        taglook: Int,
                        tagEidt: Int,
                        url: String
                    ) {
                        // No uploaded URL yet means pick one new image with tagEidt as request
                        // code; otherwise preview the uploaded image with taglook as request code.
                        if (TextUtils.isEmpty(this@run.mUrl)) {
                            ImageSelector.open(this@CysVehicleNoPassFileFragment, 1, true, tagEidt)
                        } else {
                            ImagePreviewActivity.start(
                                this@CysVehicleNoPassFileFragment,
                                mutableListOf(
                                    EImage(
                                        "",
                                        "",
                                        HttpURLConfig.getUrlImage(this@run.mUrl),
                                        false,
                                        "",
                                        "",
                                        ""
                                    )
                                ),
                                0,
                                true,
                                taglook
                            )
                        }
                    }
                }
            ly_content.addView(this)
            mData=data
            // mData is this same picture object from mStates.imgs, so putParams can update the
            // list in place.
            mFileInfoErrorViews.add(this)
        }
    }

    /**
     * Matched by the tag "上传文件成功"; tag is the tagEidt string that upFile passed to the model.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: String, tagFile: File, url: String) {
        for (item in mFileInfoErrorViews) {
            // Only the first view whose tagEidt matches receives the URL.
            if (TextUtils.equals(item.tagEidt.toString(), tag)) {
                item.loadImg(url)
                break
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            for (item in mFileInfoErrorViews) {
                // For each view tagEidt is checked before taglook, and the first match in list
                // order ends the search.
                if (item.tagEidt == requestCode) {
                    upFile(item.tagEidt.toString(), data)
                    return
                }
                // An OK result from the preview started with taglook clears that view's uploaded
                // image.
                if (item.taglook == requestCode) {
                    item.clear()
                    return
                }
            }
        }
    }


    fun upFile(tag: String, data: Intent?) {
        val datas = ImageSelector.obtainPathResult(data)
        // No paths means nothing is uploaded and no message is shown.
        if (datas.isNullOrEmpty()) {
            return
        }
        for (item in datas) {
            if (TextUtils.isEmpty(item)) {
                showToast("图片损坏或图片不存在,请重新上传")
                return
            }
            val file = File(item)
            // A path fails if the file is missing, unreadable or 1024 bytes or smaller; one bad
            // path aborts the whole batch with a toast.
            val result = file.exists() && file.canRead() && file.length() > 1024
            if (!result) {
                showToast("图片损坏或图片不存在,请重新上传")
                return
            }
        }
        getViewModel(CysVehicleModel::class.java).upFile(tag, datas)
    }


    /**
     * Returns false only when error views exist and none has an uploaded URL; a null imgs adds
     * nothing and returns true.
     */
    override fun putParams(params: MutableMap<String, Any?>): Boolean {
        mStates.imgs?.let {
            if (mFileInfoErrorViews.size > 0) {
                val successImages = mFileInfoErrorViews.filter {
                    !TextUtils.isEmpty(it.mUrl)
                }
                // Replaced pictures get riskAudit "0" and their new URL, so the filter below keeps
                // them.
                successImages.forEach {
                    it.mData?.riskAudit = "0"
                    it.mData?.url = it.mUrl
                }
                if (successImages.isEmpty()) {
                    showToast(String.format("请至少上传一张%s!", mStates.proveEnum.title))
                    return false
                }
            }
            // Drops pictures still marked "1" or "2". Example: riskAudit ["0","1","2"] with index
            // 1 replaced gives ["0","0","2"], so pictures 0 and 1 are sent.
            val images = mutableListOf<VehicleDetailsBeanPicture>()
            mStates.imgs?.forEach {
                if (!(TextUtils.equals(
                        "1",
                        it.riskAudit
                    ) || TextUtils.equals("2", it.riskAudit))
                ) {
                    images.add(it)
                }
            }
            params.put(mStates.proveEnum.flag, images)
        }
        return true
    }
}
