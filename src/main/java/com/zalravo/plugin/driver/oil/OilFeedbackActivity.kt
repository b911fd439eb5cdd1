/*
 * Collects a written suggestion plus optional images from the logged-in user and sends them as
 * feedback. Images picked in ImageSelector come back through onActivityResult. They are checked on
 * disk, shown as loading in the image view, and uploaded through VerifiedModel. The "上传文件成功" and
 * "上传文件失败" handlers then update each image in the view by its absolute path. submit refuses to
 * send while any picked image is still loading or has failed, or while the note is empty. It then
 * passes the note and image paths to OilCardModel, and onSubmitSuccess shows the returned message
 * and closes the screen.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.model.VerifiedModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.data.entity.FileData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilsFeedbackActivityBinding
import com.zalravo.plugin.driver.oil.model.OilCardModel
import com.zalravo.plugin.driver.oil.model.request.OilcardExtendAttachmentRequest
import com.zalravo.plugin.driver.oil.model.request.ReqFeedBackSubmit
import java.io.File

class OilFeedbackActivity : BaseActivity<OilCardModel>() {

    companion object {
        /**
         * Request code given to ImageSelector.open and matched in onActivityResult; results for
         * any other code are ignored there.
         */
        private const val REQUESTCODE = 24

        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, OilFeedbackActivity::class.java)
            // With a null context the safe call skips startActivity, so nothing opens.
            context?.startActivity(intent)
        }
    }

    private var _binding: DriverOilsFeedbackActivityBinding? = null
    /**
     * Throws a NullPointerException if read before bindView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.driver_oils_feedback_activity
    }

    private val chooseImageSelectView:ImageSelectProgressView by lazy {
        findViewById<ImageSelectProgressView>(R.id.choose_image_select_view)
    }

    override fun bindView(bundle: Bundle?) {
        // The first child of the content frame is the root of the layout returned by getLayout.
        _binding = DriverOilsFeedbackActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    override fun initData() {
        CommServer.getUserServer().login?.apply {
            // Masks the four characters at indices 3 to 6, e.g. "13812345678" becomes
            // "138****5678". replace swaps every occurrence of that four-character run, and a
            // number shorter than seven characters makes substring throw.
            binding.tvPhone.text = mobile.replace(mobile.substring(3, 7), "****")
        }
    }

    private fun initView(){
        // The 200-character limit matches the "/200" shown by the counter below.
        binding.noteTv.filters = arrayOf(InputFilter.LengthFilter(200))
        UtilRxView.textChanges(binding.noteTv, 1000L) { text: CharSequence ->
            binding.sizeTv.text = "${text.length}/200"
        }

        chooseImageSelectView.setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener{
            override fun onUpImageClick(flagDesc: String) {

            }

            override fun onUpImageClick2(imageSelectorProgressEntity: EProcessFile) {
                // A single-image retry is uploaded through the VerifiedModel view model, not this
                // activity's OilCardModel.
                getViewModel(VerifiedModel::class.java).upFile(imageSelectorProgressEntity, true)
            }

            override fun onSelectImageClick(maxSize: Int) {
                // The view supplies how many more images may be picked. The result returns to
                // onActivityResult under REQUESTCODE.
                ImageSelector.open(this@OilFeedbackActivity, maxSize, true, REQUESTCODE)
            }

            override fun onLookImageClick(files: List<EProcessFile>, position: Int) {
                val eImages: MutableList<EImage> = ArrayList(files.size)
                for (file in files) {
                    val image = EImage()
                    // Server paths are turned into full image URLs for preview; position indexes
                    // into the same files list.
                    image.netUrl = HttpURLConfig.getUrlImage(file.imagUrl)
                    eImages.add(image)
                }
                ImagePreviewActivity.start(this@OilFeedbackActivity, eImages, position)
            }

            override fun onDelateClick(position: Int) {
                DialogBuilder().apply {
                    setMessage("确定删除当前图片吗？")
                    setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                        dialog.dismiss()
                        // The image is removed only after the user confirms, and the dialog is
                        // dismissed first.
                        chooseImageSelectView.deleteImage(position)
                    }
                }.run {
                    showDialog(this)
                }
            }
        })
        chooseImageSelectView.setDelete(true)
        chooseImageSelectView.setShowSize(3,4)
        binding.tvSave.setOnClickListener { submit() }
    }

    private fun submit(){
        for (entity in chooseImageSelectView.allData) {
            // Entries whose imagUrl is "-1" are skipped by the loading and failed checks.
            if (!TextUtils.equals("-1", entity.imagUrl)) {
                if (entity.loading) {
                    showToast("图片正在上传,请稍后提交!")
                    return
                }
                if (entity.fail) {
                    showToast("有图片上传失败,请重新上传!")
                    return
                }
            }
        }
        // Images are checked before the note. A note of only spaces is not empty and passes.
        if(TextUtils.isEmpty(binding.noteTv.text.toString())){
            showToast("请填写建议内容")
            return
        }

        val eOilcardExtendAttachmentList:MutableList<OilcardExtendAttachmentRequest> = ArrayList()
        // Attachments come from dataList, not allData. A null or empty list sends an empty
        // attachment list, so feedback without images is allowed.
        val dataList = chooseImageSelectView.dataList
        if (dataList != null && dataList.isNotEmpty()) {
            for ( item in dataList) {
                val eOilcardExtendAttachmentRequest = OilcardExtendAttachmentRequest()
                eOilcardExtendAttachmentRequest.filePath = item.imagUrl
                eOilcardExtendAttachmentList.add(eOilcardExtendAttachmentRequest)
            }
        }
        val requestDriverOilCardAmountInfoBO = ReqFeedBackSubmit(binding.noteTv.text.toString(), eOilcardExtendAttachmentList)
        viewModel.feedBackSubmit(requestDriverOilCardAmountInfoBO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                val files = java.util.ArrayList<EProcessFile>()
                when (requestCode) {
                    REQUESTCODE -> {
                        val mImagePathList = ImageSelector.obtainPathResult(data)
                        if (mImagePathList != null && mImagePathList.isNotEmpty()) {
                            for (localFile in mImagePathList) {
                                // Any blank path, or a file that is missing, unreadable or 1024
                                // bytes or smaller, aborts the whole batch before anything is
                                // shown or uploaded. For example, if three images are picked and
                                // the second is 800 bytes, none of them is added.
                                if (TextUtils.isEmpty(localFile)) {
                                    showToast("图片损坏或图片不存在,请重新上传")
                                    return
                                }
                                val file = File(localFile)
                                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                                    showToast("图片损坏或图片不存在,请重新上传")
                                    return
                                }

                                val entity = EProcessFile()
                                // The local path is kept as the tag. The upload callbacks below
                                // pass a file's absolutePath to the view to identify the image.
                                entity.tag = localFile
                                files.add(entity);
                            }
                            // The view marks the batch as loading before the upload starts.
                            chooseImageSelectView.onUpLoadStartList(files)
                            getViewModel(VerifiedModel::class.java).upFile1(files, true)
                        } else {
                            showToast("图片损坏或图片不存在,请重新上传")
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(data: FileData) {
        // The path of the picked file identifies the image, and data.name is handed to the view as
        // its uploaded value.
        chooseImageSelectView.onUpLoadFileSuccess(data.oldPostFile.absolutePath, data.name)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        showToast(error)
        chooseImageSelectView.onUpLoadFileError(tag.absolutePath)
    }

    /**
     * This has no tag, unlike the two upload handlers above.
     */
    @LiveDataMatch
    fun onSubmitSuccess(msg:String){
        showToast(msg)
        // The screen closes only after a successful submit.
        finish()
    }
}
