/*
 * Lets the user write a description of up to 30 characters, attach uploaded images and send both
 * with the two ids received through the launching Intent. Picked image paths come back in
 * onActivityResult, are marked as uploading in ImageSelectProgressView and handed to the view
 * model. The LiveDataMatch-annotated methods then report each upload's success or failure to that
 * view by the file's absolute path. Commit reads the image URLs the view holds, and the
 * commit-success handler closes the screen.
 */
package com.zalravo.user.tickling

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.user.tickling.model.FeedbackAbnormalModel
import com.zalravo.user.tickling.req.ReqReplyAndNoReply

import java.io.File

class FeedbackAbnormalActivity : BaseActivity<FeedbackAbnormalModel>() {

    companion object {

        private const val EXT_BUSINESS_ID = "ext_business_id"
        private const val EXT_INFORMTEMPLATE_ID = "ext_informtemplate_id"

        /**
         * Request code shared by the ImageSelector.open call and the check in onActivityResult, so
         * only results of that call are handled there.
         */
        private const val REQUEST_PHOTO = 50

        @JvmStatic
        fun start(fragment: Fragment, businessId: String, informTemplateId: String) {
            // A fragment that is not attached has no context, so nothing is started in that case.
            val context = fragment.context
            if (context != null) {
                val intent = Intent(context, FeedbackAbnormalActivity::class.java)
                intent.putExtra(EXT_BUSINESS_ID, businessId)
                intent.putExtra(EXT_INFORMTEMPLATE_ID, informTemplateId)
                fragment.startActivity(intent)
            }
        }

        @JvmStatic
        fun start(activity: Activity, businessId: String, informTemplateId: String) {
            val intent = Intent(activity, FeedbackAbnormalActivity::class.java)
            intent.putExtra(EXT_BUSINESS_ID, businessId)
            intent.putExtra(EXT_INFORMTEMPLATE_ID, informTemplateId)
            activity.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.feedback_abnormal_activity
    }

    private val edDescription: EditText by lazy { findViewById<EditText>(R.id.ed_description) }
    private val tvSize: TextView by lazy { findViewById<TextView>(R.id.tv_more_size) }
    private val imageSelectView: ImageSelectProgressView by lazy { findViewById<ImageSelectProgressView>(R.id.image_select_view) }
    private val btnCommit: Button by lazy { findViewById<Button>(com.zalravo.ccb.R.id.btn_commit) }
    /**
     * A missing extra becomes an empty string instead of null, so the request built in commit
     * never receives null ids.
     */
    private val eBusinessId: String by lazy { intent.getStringExtra(EXT_BUSINESS_ID) ?: "" } 
    private val eInformTemplateId: String by lazy { intent.getStringExtra(EXT_INFORMTEMPLATE_ID) ?: "" }

    override fun initData() {

    }

    override fun bindView(bundle: Bundle?) {
        // The 30-character cap must stay in step with the counter text written in
        // afterTextChanged.
        edDescription.filters = arrayOf(InputFilter.LengthFilter(30))
        edDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Typing 12 characters shows "(12/30)"; the button is enabled only while the text
                // is not empty, before any trimming.
                tvSize.text = "(${s.length}/30" + ")"
                btnCommit.isEnabled = s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        imageSelectView.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            // surplus is passed on as the selection limit, so the picker is given only as many
            // slots as the view reports.
            override fun onSelectImageClick(surplus: Int) {
                ImageSelector.open(this@FeedbackAbnormalActivity, surplus, true, REQUEST_PHOTO)
            }

            override fun onUpImageClick(file: String) {
                viewModel?.upFile(file)
            }

            // Each item's stored imagUrl is turned into a full address through HttpURLConfig
            // before the preview opens at the tapped position.
            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                val images = file.map {
                    EImage().apply {
                        netUrl = HttpURLConfig.getUrlImage(it.imagUrl)
                    }
                }
                ImagePreviewActivity.start(this@FeedbackAbnormalActivity, images, position)
            }

            override fun onDelateClick(position: Int) {
                val builder = DialogBuilder()
                builder.setMessage("确定删除当前图片吗？")
                builder.setOkListener(object : DialogBuilder.DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogBuilder.DialogInterface, which: Int) {
                        dialogInterface.dismiss()
                        // The image is removed only after the user confirms in the dialog.
                        imageSelectView.deleteImage(position)
                    }

                })
                showDialog(builder);
            }
        })
        imageSelectView.setShowSize(2,4);
        imageSelectView.setDelete(true);
        btnCommit.setOnClickListener {
           commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHOTO) {
            val strings = ImageSelector.obtainPathResult(data)
            // The view gets the paths before the uploads start, so each later success or failure
            // callback can find its entry by absolute path.
            imageSelectView.onUpLoadStart(strings)
            viewModel?.upFile(strings)
        }
    }

    private fun commit() {
        // Takes the URL of each entry the view holds, in its order.
        val imagUrls = imageSelectView.dataList.map { it.imagUrl }
        // The predicate removes spaces and control characters at both ends, so text made only of
        // spaces enables the button but is sent as an empty description.
        val et = edDescription.text.toString().trim { it <= ' ' };
        val ex = ReqReplyAndNoReply("2", eBusinessId, eInformTemplateId, et, CollectionUtil.toCommaString(imagUrls))
        viewModel?.replyAndNoReply(ex)
    }

    /**
     * Not called from this class; it is reached through its LiveDataMatch tag and passes the
     * returned URL to the entry whose path equals the file's absolute path.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String?) {
        imageSelectView.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String?) {
        imageSelectView.onUpLoadFileError(tag.absolutePath)
    }

    /**
     * Finishing the activity when the commit succeeds brings the user back to the screen that
     * started it.
     */
    @LiveDataMatch()
    fun doCommitSuccess() {
        finish()
    }

}
