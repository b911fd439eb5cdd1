/*
 * Lets the user review, add, upload and submit a set of images, starting from the images the
 * server already holds. On create it asks for the stored file URLs and loads them into the
 * progress view as finished items. Picked images come back through onActivityResult, which checks
 * each path, marks the items as started in the view and passes them to the view model for upload.
 * Upload results come back through the tag-matched onFileSuccess and onFileFailure, which hand the
 * file's absolute path to the view. The save button submits the URLs only once no item is still
 * loading or failed, and it closes the screen when the server reports success.
 */
package com.zalravo.home.penging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.example.liblease.R
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.model.VerifiedModel
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.home.penging.model.req.ReqSubmitUserUploadFiles
import com.zalravo.home.penging.model.req.ReqUserUploadFiles
import com.zalravo.home.penging.model.req.RspUserUploadFiles
import java.io.File

class PendingUploadImageActivity : AbstractLifecycleActivity<VerifiedModel>() {
    /**
     * Lazy, so findViewById first runs at the listener setup in onCreate, after setContentView has
     * inflated the layout that holds this view.
     */
    private val imageSelectView: ImageSelectProgressView by lazy {
        findViewById(R.id.imageSelectView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pending_upload_image_activity)
        UtilStatus.initStatus(this, -1)
        imageSelectView.setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(i: Int) {
                // Opens the selector for slot i with REQUESTCODE, so the picked paths come back to
                // onActivityResult under that code.
                ImageSelector.open(
                    this@PendingUploadImageActivity,
                    i,
                    true,REQUESTCODE
                )
            }

            override fun onUpImageClick(s: String) {}
            // Sends the single item the view passes back through the same upFile call that batch
            // uploads use.
            override fun onUpImageClick2(file: EProcessFile) {
                getViewModel(VerifiedModel::class.java).upFile(file, true)
            }

            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                // Each stored imagUrl becomes a full URL through HttpURLConfig.getUrlImage, and
                // position picks which image the preview shows first.
                val images = ArrayList<EImage>(file.size)
                for (s in file) {
                    val image = EImage()
                    image.netUrl = HttpURLConfig.getUrlImage(s.imagUrl)
                    images.add(image)
                }
                ImagePreviewActivity.start(this@PendingUploadImageActivity, images, position)
            }

            override fun onDelateClick(position: Int) {
                // Removal happens only from the dialog's ok listener, which closes the dialog
                // before deleting the item at position.
                val builder = DialogBuilder()
                builder.setMessage("确定删除当前图片吗？")
                builder.setOkListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    imageSelectView.deleteImage(position)
                }
                showDialog(builder)
            }
        })
        imageSelectView.setDelete(true)
        imageSelectView.setShowSize(6, 4)
        findViewById<View>(R.id.tv_save_modify).setOnClickListener {
            val allData = imageSelectView.allData
            // Scans allData and skips entries whose imagUrl is "-1". The first item found loading
            // or failed stops the submit with a toast, and loading is checked before failure.
            for (file in allData) {
                if (!TextUtils.equals("-1", file.imagUrl)) {
                    if (file.loading) {
                        showToast("图片正在上传,请稍后提交!")
                        return@setOnClickListener
                    }
                    if (file.fail) {
                        showToast("有图片上传失败,请重新上传!")
                        return@setOnClickListener
                    }
                }
            }
            // The URLs sent come from dataList, and an empty list stops the submit with a toast
            // before any request is made.
            val dataList = imageSelectView.dataList
            if (dataList.isEmpty()) {
                showToast("必须最少上传1张照片!")
                return@setOnClickListener
            }
            val userImageUrl = ArrayList<String>(dataList.size)
            for (file in dataList) {
                userImageUrl.add(file.imagUrl)
            }
            // The server's message is shown whatever the outcome, but the screen finishes only
            // when the response reports success.
            getViewModel(VerifiedModel::class.java).execute(
                false,
                ReqSubmitUserUploadFiles(userImageUrl),
                IResultSuccess {rsp->
                    showToast(rsp.msg)
                    if (rsp.success()) {
                        finish()
                    }
                }
            )
        }
        // Each returned URL becomes an EProcessFile marked success, so it passes the loading and
        // failure checks at save. A response that is not a success or has null fileUrls leaves the
        // view unchanged.
        getViewModel(VerifiedModel::class.java).execute(
            true, ReqUserUploadFiles(),
            object : IResultSuccessNoFail<BaseRsp<RspUserUploadFiles?>> {
                override fun onSuccess(supplementLicenseDetailBaseRsp: BaseRsp<RspUserUploadFiles?>) {
                    if (supplementLicenseDetailBaseRsp.success()) {
                        val rsp = supplementLicenseDetailBaseRsp.data
                        val fileUrls = rsp?.fileUrls
                        if (fileUrls != null) {
                            val data = ArrayList<EProcessFile>(fileUrls.size)
                            for (url in fileUrls) {
                                val eProcessFile = EProcessFile()
                                eProcessFile.setSuccess()
                                eProcessFile.imagUrl = url
                                data.add(eProcessFile)
                            }
                            imageSelectView.setNewData(data)
                        }
                    }
                }
            }
        )
    }

    /**
     * Any exception raised while handling the result is caught and ignored, and results that are
     * not RESULT_OK or not REQUESTCODE do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                val fils =
                    ArrayList<EProcessFile>()
                when (requestCode) {
                    REQUESTCODE -> {
                        val uploadPaths = ImageSelector.obtainPathResult(data)
                        // A null or empty path list shows the damaged-image toast and uploads
                        // nothing.
                        if (uploadPaths != null && !uploadPaths.isEmpty()) {
                            for (s in uploadPaths) {
                                // One empty, missing, unreadable or small path ends the whole
                                // batch, because fils is used only after the loop. A file of 1024
                                // bytes is rejected, and one of 1025 bytes is accepted.
                                if (TextUtils.isEmpty(s)) {
                                    showToast("图片损坏或图片不存在,请重新上传")
                                    return
                                }
                                val file = File(s)
                                if (file.exists() && file.canRead() && file.length() > 1024) {
                                    val eProcessFile = EProcessFile()
                                    // The tag holds the local path, which is the same kind of
                                    // string the success and failure callbacks later pass to the
                                    // view.
                                    eProcessFile.tag = s
                                    fils.add(eProcessFile)
                                } else {
                                    showToast("图片损坏或图片不存在,请重新上传")
                                    return
                                }
                            }
                            // The view marks the items as started before the upload request goes
                            // out.
                            imageSelectView.onUpLoadStartList(fils)
                            getViewModel(VerifiedModel::class.java).upFile(fils, true)
                        } else {
                            showToast("图片损坏或图片不存在,请重新上传")
                        }
                    }
                    else -> {
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Matched by tag from the view model. It passes the uploaded file's absolute path and the
     * server URL so the view can update that item.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        imageSelectView.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    /**
     * Matched by tag. It shows the error and marks the item for that absolute path as failed.
     */
    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        showToast(error)
        imageSelectView.onUpLoadFileError(tag.absolutePath)
    }

    companion object {
        private const val REQUESTCODE = 24


        /**
         * A null context is ignored and nothing starts.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, PendingUploadImageActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
