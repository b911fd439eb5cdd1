/*
 * Shows an existing tender sign-up record and uploads images for it. initData asks the view model
 * for the record named by the two intent extras, and the detailData observer fills the title,
 * review state, disabled contact fields, two image grids and a file list. The two
 * ImageSelectProgressView grids are wired the same way and told apart by request codes 52 and 53.
 * Picking images returns through onActivityResult, which passes the paths to viewModel.upFile with
 * the same code. The tagged success and failure callbacks then route each result back to the grid
 * for that code. A true signUpFlag posts an event, shows a toast and closes the screen, and two
 * tabs switch between the picture panel and the file panel.
 */
package com.zalravo.tender.apply

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.tender.SelectFileFragment
import com.zalravo.tender.event.EventTenderApplySuccess
import com.zalravo.tender.model.RImage

import java.io.File

class TenderApplyDetailActivity : BaseActivity<TenderApplyViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context?, noticeCode: String, signUpId: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, TenderApplyDetailActivity::class.java)
            intent.putExtra("noticeCode", noticeCode)
            intent.putExtra("signUpId", signUpId)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.tender_apply_detail_activity
    }

    override fun initData() {
        // Missing extras become empty strings, so queryFirstSignUp is still called and never gets
        // null arguments.
        val noticeCode = intent.getStringExtra("noticeCode") ?: ""
        val signUpId = intent.getStringExtra("signUpId") ?: ""
        viewModel?.queryFirstSignUp(noticeCode,signUpId)
    }


    override fun bindView(bundle: Bundle?) {

        // The display size set here is replaced with the real list size when the detail data
        // brings pictures for this grid.
        findViewById<ImageSelectProgressView>(R.id.image_scfj).setShowSize(20, 4)
        findViewById<ImageSelectProgressView>(R.id.image_scfj).setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener {
            override fun onUpImageClick(file: String) {
                // Request code 52 travels with the upload, so onFileSuccess and onFileFailure can
                // send the result back to this grid.
                viewModel?.upFile(file, 52)
            }

            override fun onSelectImageClick(surp: Int) {
                // surp is passed as the selection count. Code 52 is what onActivityResult matches
                // to route the picked paths back here.
                ImageSelector.open(this@TenderApplyDetailActivity, surp, true, 52)
            }

            override fun onLookImageClick(images: List<EProcessFile>, index: Int) {
                // Each EProcessFile becomes an EImage whose netUrl is the full address from
                // HttpURLConfig.getUrlImage, so the preview loads from the network. The tapped
                // index is passed through unchanged.
                val eImages: MutableList<EImage> = java.util.ArrayList(images.size)
                for (file in images) {
                    val eImage = EImage()
                    eImage.netUrl = HttpURLConfig.getUrlImage(file.imagUrl)
                    eImages.add(eImage)
                }
                ImagePreviewActivity.start(this@TenderApplyDetailActivity, eImages, index)
            }

            override fun onDelateClick(index: Int) {
                val builder = DialogBuilder()
                builder.setMessage("确定删除当前图片吗？")
                // The image is removed only after the user confirms. The dialog is dismissed
                // first, then the item at the captured index is deleted from this grid.
                builder.setOkListener { dialog, id ->
                    dialog.dismiss()
                    findViewById<ImageSelectProgressView>(R.id.image_scfj).deleteImage(index)
                }
                showDialog(builder)
            }

        })
        // This is the same wiring for the bond voucher grid, using code 53. Keep 52 and 53
        // consistent across these listeners, onActivityResult, onFileSuccess and onFileFailure.
        findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setShowSize(20, 4)
        findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setOnItemSelectListener(object :
            ImageSelectProgressView.OnItemSelectListener {
            override fun onUpImageClick(file: String) {
                viewModel?.upFile(file, 53)
            }

            override fun onSelectImageClick(surp: Int) {
                ImageSelector.open(this@TenderApplyDetailActivity, surp, true, 53)
            }

            override fun onLookImageClick(images: List<EProcessFile>, index: Int) {
                val eImages: MutableList<EImage> = java.util.ArrayList(images.size)
                for (file in images) {
                    val eImage = EImage()
                    eImage.netUrl = HttpURLConfig.getUrlImage(file.imagUrl)
                    eImages.add(eImage)
                }
                ImagePreviewActivity.start(this@TenderApplyDetailActivity, eImages, index)
            }

            override fun onDelateClick(index: Int) {
                val builder = DialogBuilder()
                builder.setMessage("确定删除当前图片吗？")
                builder.setOkListener { dialog, id ->
                    dialog.dismiss()
                    findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).deleteImage(index)
                }
                showDialog(builder)
            }

        })


        //        输入电话使用电话键盘
        findViewById<InputViewEdit>(R.id.input_call).setInputType(InputType.TYPE_CLASS_PHONE)

        // A null record hides the whole scroll view and skips all binding. Any non-null record
        // makes it visible again before the fields are filled.
        viewModel?.detailData?.observe(this, Observer {
            if (it == null) {
                ViewUtil.setVisible(findViewById(R.id.scroll_view), false)
                return@Observer
            } else {
                ViewUtil.setVisible(findViewById(R.id.scroll_view), true)
            }



            // The reject-reason text shows only when examineState is "2", the same value labelled
            // as rejected below.
            ViewUtil.setVisible(findViewById(R.id.tv_bhyy),it.examineState=="2")
            findViewById<TextView>(R.id.tv_bhyy).text=it.rejectReason

            findViewById<TextView>(R.id.tv_title).text=it.noticeName


            // buttonType "1" and "2" both show the node row with the same text. "0" and any
            // unlisted value hide it.
            when(it.buttonType){
                "0"->{
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd),false)
                }
                "1"->{
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd),true)
                    findViewById<TextView>(R.id.tv_dqjd_1).text="当前节点:报名"
                }
                "2"->{
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd),true)
                    findViewById<TextView>(R.id.tv_dqjd_1).text="当前节点:报名"
                }

                else->{
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd),false)
                }
            }

            // An examineState outside "0", "1" and "2" leaves tv_dqjd_2 with whatever text and
            // color it already had.
            when(it.examineState){
                "0"->{
                    findViewById<TextView>(R.id.tv_dqjd_2).text="待审核"
                    findViewById<TextView>(R.id.tv_dqjd_2).setTextColor(Color.parseColor("#ffFFA64E"))
                }
                "1"->{
                    findViewById<TextView>(R.id.tv_dqjd_2).text="审核通过"
                    findViewById<TextView>(R.id.tv_dqjd_2).setTextColor(Color.parseColor("#ff61AF6D"))
                }
                "2"->{
                    findViewById<TextView>(R.id.tv_dqjd_2).text="审核驳回"
                    findViewById<TextView>(R.id.tv_dqjd_2).setTextColor(Color.parseColor("#ffFF5E1D"))
                }
            }

            // All three contact fields are disabled for display, and a null value is shown as an
            // empty string.
            findViewById<InputViewEdit>(R.id.input_name).isEnabled=false
            findViewById<InputViewEdit>(R.id.input_name).setTitle("联系人",false)
            findViewById<InputViewEdit>(R.id.input_name).setContent(it.contactPersonName?:"")

            findViewById<InputViewEdit>(R.id.input_call).isEnabled=false
            findViewById<InputViewEdit>(R.id.input_call).setTitle("联系电话",false)
            findViewById<InputViewEdit>(R.id.input_call).setContent(it.contactPersonMobile?:"")

            findViewById<InputViewEdit>(R.id.input_email).isEnabled=false
            findViewById<InputViewEdit>(R.id.input_email).setContent(it.contactPersonMailbox?:"")

            //上传的图片资质
            var credentialsPictureList: MutableList<EProcessFile> = ArrayList()
            //投标保证金缴纳凭证
            var bondList: MutableList<EProcessFile> = ArrayList()
            //其他资质
            var otherCredentialsList: MutableList<RImage> = ArrayList()
            // Each of the three lists stays empty when its source is null or empty. Entries with
            // an empty fileUrl are dropped, so a source of three entries with one blank URL yields
            // two images.
            if (AnyUtil.isNotNull(it.biddingSignUpFilesBean1) && it.biddingSignUpFilesBean1.orEmpty().isNotEmpty()) {
                credentialsPictureList = it.biddingSignUpFilesBean1.orEmpty()
                    .filter { item -> !TextUtils.isEmpty(item.fileUrl) }
                    .map { item ->
                        val eProcessFile = EProcessFile()
                        eProcessFile.imagUrl = item?.fileUrl
                        eProcessFile
                    }.toMutableList()
            }

            //投标保证金缴纳凭证
            if (AnyUtil.isNotNull(it.biddingSignUpFilesBean2)&&it.biddingSignUpFilesBean2.orEmpty().isNotEmpty()) {
                bondList = it.biddingSignUpFilesBean2.orEmpty()
                    .filter { item -> !TextUtils.isEmpty(item.fileUrl) }
                    .map { item ->
                        val eProcessFile = EProcessFile()
                        eProcessFile.imagUrl = item?.fileUrl
                        eProcessFile
                    }.toMutableList()
            }

            //其他资质
            if (AnyUtil.isNotNull(it.biddingSignUpDocumentsFilesBean) &&it.biddingSignUpDocumentsFilesBean.orEmpty() .isNotEmpty()) {
                otherCredentialsList = it.biddingSignUpDocumentsFilesBean.orEmpty()
                    .filter { item -> !TextUtils.isEmpty(item.fileUrl) }
                    .map { item ->
                        val image = RImage()
                        image.imagUrl = item?.fileUrl
                        image.showFileName = item?.fileName
                        // The fragment is fetched with a hard cast for every entry, so a missing
                        // or differently typed fragment throws here. Its getFileType derives
                        // contractType from the file name.
                        val selectFileFragment =supportFragmentManager.findFragmentById(R.id.selelet_file_fragment) as SelectFileFragment
                        image.contractType = selectFileFragment.getFileType(item?.fileName)
                        image
                    }.toMutableList()
            }


            // The section is hidden only when there are no pictures and no other files. Otherwise
            // the picture tab is chosen when pictures exist, and the file tab when only files
            // exist.
            if(credentialsPictureList.isEmpty()&&otherCredentialsList.isEmpty()){

                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ly_scfj),false)

            }else{
                //判断现传的图资质展示还是文件资质展示
                if(credentialsPictureList.isNotEmpty()){

                    findViewById<TextView>(R.id.tv_pic).isSelected=true
                    findViewById<TextView>(R.id.tv_file).isSelected=false
                    findViewById<LinearLayout>(R.id.ll_pic).visibility=View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_file).visibility=View.GONE

                }else{
                    findViewById<TextView>(R.id.tv_pic).isSelected=false
                    findViewById<TextView>(R.id.tv_file).isSelected=true
                    findViewById<LinearLayout>(R.id.ll_pic).visibility=View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_file).visibility=View.VISIBLE
                }

                // The grid is made non-deletable and sized to the actual count, so three pictures
                // give setShowSize(3, 4). The file fragment is then given the other files, and
                // that call is skipped if the fragment is absent.
                findViewById<ImageSelectProgressView>(R.id.image_scfj).setDelete(false)
                findViewById<ImageSelectProgressView>(R.id.image_scfj).setShowSize(credentialsPictureList.size, 4)
                findViewById<ImageSelectProgressView>(R.id.image_scfj).setNewData(credentialsPictureList)

                (supportFragmentManager.findFragmentById(R.id.selelet_file_fragment) as? SelectFileFragment)?.updateFile(
                    otherCredentialsList,
                    false
                )
            }

            //投标保证金缴纳凭证
            if(bondList.isEmpty()){

                // With no bond images, the bond section is hidden. Otherwise the grid gets the
                // same read-only sizing as the picture grid.
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ly__tbbzjpz),false)

            }else{
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setShowSize(bondList.size, 4)
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setNewData(bondList)
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setDelete(false)
            }


        })


        viewModel?.signUpFlag?.observe(this, Observer {
            // Only an explicit true continues; false or null is ignored.
            if (it!=true){
                return@Observer
            }
            // The event is posted before finishing, so RxBus subscribers learn of the success
            // while this screen closes. The toast says the sign-up succeeded.
            RxBusEventManager.postEvent(EventTenderApplySuccess())
            Toast.makeText(this,"报名成功",Toast.LENGTH_LONG).show()
            finish()
        })

        //图片资质
        findViewById<TextView>(R.id.tv_pic).setOnClickListener {
            // Both tab handlers repeat the selection set up in the data observer: the clicked tab
            // is selected, its panel becomes VISIBLE and the other panel becomes GONE.
            findViewById<TextView>(R.id.tv_pic).isSelected=true
            findViewById<TextView>(R.id.tv_file).isSelected=false
            findViewById<LinearLayout>(R.id.ll_pic).visibility=View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_file).visibility=View.GONE
        }

        //文件资质
        findViewById<TextView>(R.id.tv_file).setOnClickListener {
            findViewById<TextView>(R.id.tv_pic).isSelected=false
            findViewById<TextView>(R.id.tv_file).isSelected=true
            findViewById<LinearLayout>(R.id.ll_pic).visibility=View.GONE
            findViewById<ConstraintLayout>(R.id.cl_file).visibility=View.VISIBLE
        }

    }


    /**
     * This returns the text after the last dot. For example, "a/b.tar.gz" gives "gz", while
     * "readme" and "file." give "".
     */
    fun getFileType(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        val index = path.lastIndexOf('.')
        return if (index > -1) {
            path.substring(index + 1)
        } else {
            ""
        }
    }


    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so no upload starts.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            52 -> {
                // The grid is told the upload started with whatever paths came back. upFile runs
                // only when the path list is non-null.
                val paths = ImageSelector.obtainPathResult(data)
                findViewById<ImageSelectProgressView>(R.id.image_scfj).onUpLoadStart(paths)
                paths?.let {
                    viewModel?.upFile(it, requestCode)
                }
            }
            53 -> {
                // This mirrors the code 52 branch, but for the bond voucher grid.
                val paths = ImageSelector.obtainPathResult(data)
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).onUpLoadStart(paths)
                paths?.let {
                    viewModel?.upFile(it, requestCode)
                }
            }
        }
    }

    /**
     * This handles the result tagged as an upload success. requestCode picks the grid, and the
     * uploaded file's absolute path is passed with the returned url so the grid can mark that item
     * done. Codes other than 52 and 53 are ignored.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String, requestCode: Int) {
        when (requestCode) {
            52 -> findViewById<ImageSelectProgressView>(R.id.image_scfj).onUpLoadFileSuccess(
                tag.absolutePath,
                url
            )
            53 -> findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).onUpLoadFileSuccess(
                tag.absolutePath,
                url
            )
        }
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String, requestCode: Int) {
        when (requestCode) {
            52 -> findViewById<ImageSelectProgressView>(R.id.image_scfj).onUpLoadFileError(tag.absolutePath)
            53 -> findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).onUpLoadFileError(tag.absolutePath)

        }
    }

}
