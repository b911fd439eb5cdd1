/*
 * Shows a tender sign-up form, loads the existing or first sign-up record through the view model,
 * and submits contact details plus uploaded images and documents as one request. start passes
 * noticeCode and signUpId as extras, initData sends them to queryFirstSignUp, and the detailData
 * observer fills the form and decides whether it can be edited. The two ImageSelectProgressView
 * grids share one flow keyed by request code 52 or 53: the picker result arrives in
 * onActivityResult, upFile uploads it, and onFileSuccess or onFileFailure updates the same grid.
 * Documents are held by the SelectFileFragment in selelet_file_fragment. A true signUpFlag posts
 * EventTenderApplySuccess and closes the screen.
 */
package com.zalravo.tender.apply

import android.app.Activity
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

import com.google.gson.Gson
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.tender.SelectFileFragment
import com.zalravo.tender.event.EventTenderApplySuccess
import com.zalravo.tender.model.RImage
import com.zalravo.tender.req.DocumentsFileUrlBeans
import com.zalravo.tender.req.ReqBiddingSignUp

import java.io.File

open class TenderApplyActivity : BaseActivity<TenderApplyViewModel>() {
    /**
     * Gson JSON of the document list, built on a submit click. It is kept between clicks and is
     * sent as an empty string while it is still null.
     */
    var documentsFileUrl: String? = null

    companion object {


        /**
         * Does nothing when context is null. The two extras set here are the only inputs that
         * initData and the submit click read, and a missing one becomes an empty string there.
         */
        @JvmStatic
        fun start(context: Context?, noticeCode: String, signUpId: String) {
            context ?: return
            val intent = Intent(context, TenderApplyActivity::class.java)
            intent.putExtra("noticeCode", noticeCode)
            intent.putExtra("signUpId", signUpId)
            context.startActivity(intent)
        }
    }

    /**
     * Starts the load whose result arrives through detailData. Until that observer sees a value,
     * the form keeps the state its layout and bindView gave it.
     */
    override fun initData() {
        viewModel?.queryFirstSignUp(intent.getStringExtra("noticeCode") ?: "", intent.getStringExtra("signUpId") ?: "")
    }

    override fun getLayout(): Int {
        return R.layout.tender_apply_activity
    }

    /**
     * Handles only successful picker results. Code 52 feeds the first grid and 53 the second,
     * matching the codes passed to ImageSelector.open; any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            52 -> {
                val resultList = ImageSelector.obtainPathResult(data)
                // The grid is told about the selected paths before the upload begins, so it can
                // track them as pending. The upload itself runs only when the path list is not
                // null.
                findViewById<ImageSelectProgressView>(R.id.image_scfj).onUpLoadStart(resultList)
                resultList?.let {
                    viewModel?.upFile(resultList, 52)
                }
            }
            53 -> {
                val resultList = ImageSelector.obtainPathResult(data)
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).onUpLoadStart(resultList)
                resultList?.let {
                    viewModel?.upFile(resultList, 53)
                }
            }

        }
    }

    /**
     * Receives the uploaded file and its server url. The file's absolute path is the key the grid
     * uses to find the item that onUpLoadStart registered, and requestCode picks the grid; other
     * codes do nothing.
     */
    @LiveDataMatch(tag = "上传文件成功")
    open fun onFileSuccess(tag: File, url: String, requestCode: Int) {
        when (requestCode) {
            52 -> {
                findViewById<ImageSelectProgressView>(R.id.image_scfj).onUpLoadFileSuccess(tag.absolutePath, url)
            }
            53 -> {
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).onUpLoadFileSuccess(tag.absolutePath, url)
            }
        }
    }

    /**
     * Mirrors onFileSuccess: the same absolute path key marks that item as failed in the grid
     * chosen by requestCode. The error text is not shown to the user here.
     */
    @LiveDataMatch(tag = "上传文件失败")
    open fun onFileFailure(tag: File, error: String, requestCode: Int) {
        when (requestCode) {

            52 -> {
                findViewById<ImageSelectProgressView>(R.id.image_scfj).onUpLoadFileError(tag.absolutePath)
            }
            53 -> {
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).onUpLoadFileError(tag.absolutePath)
            }
        }
    }


    /**
     * Wires both upload grids, the tab switch and the submit button, and registers the observers.
     * The detailData observer later resets the edit limits set here.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        val login = CommServer.getUserServer().login
        // A missing login or relation counts as not a boss. For a boss, the two red markers are
        // hidden and the margin certificate check on submit is skipped.
        val isBoss = login?.relation?.isBoss ?: false
        if (isBoss) {//老板提示
            ViewUtil.setVisible(findViewById(R.id.redOne), false)
            ViewUtil.setVisible(findViewById(R.id.redTwo), false)
        } else {
            ViewUtil.setVisible(findViewById(R.id.redOne), true)
            ViewUtil.setVisible(findViewById(R.id.redTwo), true)
        }

        // Edit-mode limits before any detail arrives; the detail observer sets them again from
        // canEdit.
        findViewById<ImageSelectProgressView>(R.id.image_scfj).setShowSize(20, 4)
        findViewById<ImageSelectProgressView>(R.id.image_scfj).setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            // Retry path for a single file already in the grid. It uses the same request code as a
            // fresh pick, so the result comes back to this grid.
            override fun onUpImageClick(file: String) {
                viewModel?.upFile(file, 52)
            }

            override fun onSelectImageClick(count: Int) {
                ImageSelector.open(this@TenderApplyActivity, count, true, 52)
            }

            // Preview builds a full image url from each item's stored imagUrl through
            // HttpURLConfig.getUrlImage and opens at the tapped position.
            override fun onLookImageClick(data: MutableList<EProcessFile>, position: Int) {
                ImagePreviewActivity.start(this@TenderApplyActivity, data.map { processFile ->
                    EImage().apply { netUrl = HttpURLConfig.getUrlImage(processFile.imagUrl) }
                }, position)
            }

            // Removal happens only after the user confirms in the dialog, using the position
            // captured at click time.
            override fun onDelateClick(position: Int) {
                val dialogBuilder = DialogBuilder().apply {
                    message = "确定删除当前图片吗？"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        findViewById<ImageSelectProgressView>(R.id.image_scfj).deleteImage(position)
                    }
                }
                showDialog(dialogBuilder)
            }
        })

        // Same setup as the first grid, but every callback uses 53, so uploads, results and
        // previews stay with this grid.
        findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setShowSize(20, 4)
        findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            override fun onUpImageClick(file: String) {
                viewModel?.upFile(file, 53)
            }

            override fun onSelectImageClick(count: Int) {
                ImageSelector.open(this@TenderApplyActivity, count, true, 53)
            }

            override fun onLookImageClick(data: MutableList<EProcessFile>, position: Int) {
                ImagePreviewActivity.start(this@TenderApplyActivity, data.map { processFile ->
                    EImage().apply { netUrl = HttpURLConfig.getUrlImage(processFile.imagUrl) }
                }, position)
            }

            override fun onDelateClick(position: Int) {
                val dialogBuilder = DialogBuilder().apply {
                    message = "确定删除当前图片吗？"
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).deleteImage(position)
                    }
                }
                showDialog(dialogBuilder)
            }
        })
        // Phone keyboard for the contact number; on submit the value is checked only for
        // emptiness.
        findViewById<InputViewEdit>(R.id.input_call).setInputType(InputType.TYPE_CLASS_PHONE)
        //监听报名详情
        viewModel?.detailData?.observe(this, Observer {
            // A null detail hides the form and the submit button, so nothing can be sent without
            // loaded data.
            if (it == null) {
                ViewUtil.setVisible(findViewById(R.id.scroll_view), false)
                ViewUtil.setVisible(findViewById(R.id.btn_commit), false)
                return@Observer
            }
            ViewUtil.setVisible(findViewById(R.id.scroll_view), true)
            ViewUtil.setVisible(findViewById(R.id.btn_commit), true)

            // The reject reason row is shown only when examineState is "2".
            ViewUtil.setVisible(findViewById(R.id.tv_bhyy), it.examineState == "2")
            findViewById<TextView>(R.id.tv_bhyy).text = it.rejectReason
            findViewById<TextView>(R.id.tv_title).text = it.noticeName

            // buttonType decides whether the node row shows. For "2" it also relabels the submit
            // button with signEndTime. An unknown value hides the row, as "0" does.
            when (it.buttonType) {
                "0" -> {
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd), false)
                }
                "1" -> {
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd), true)
                    findViewById<TextView>(R.id.tv_dqjd_1).text = "当前节点:报名"
                }
                "2" -> {
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd), true)
                    findViewById<TextView>(R.id.tv_dqjd_1).text = "当前节点:报名"
                    findViewById<TextView>(R.id.btn_commit).text = "重新报名(结束时间  ${it.signEndTime})"
                }
                else -> {
                    ViewUtil.setVisible(findViewById(R.id.ll_dqjd), false)
                }
            }

            // examineState only sets the status text and its colour. An unknown state leaves both
            // as the previous emission set them.
            when (it.examineState){
                "0" -> {
                    findViewById<TextView>(R.id.tv_dqjd_2).text = "待审核"
                    findViewById<TextView>(R.id.tv_dqjd_2).setTextColor(Color.parseColor("#ffFFA64E"))
                }
                "1" -> {
                    findViewById<TextView>(R.id.tv_dqjd_2).text = "审核通过"
                    findViewById<TextView>(R.id.tv_dqjd_2).setTextColor(Color.parseColor("#ff61AF6D"))
                }
                "2" -> {
                    findViewById<TextView>(R.id.tv_dqjd_2).text = "审核驳回"
                    findViewById<TextView>(R.id.tv_dqjd_2).setTextColor(Color.parseColor("#ffFF5E1D"))
                }
                else -> {

                }
            }

            // Editing is allowed only for buttonType "0" or "2". For example, "1" makes every
            // field read-only, hides delete on both grids and hides the submit button.
            val canEdit = it.buttonType == "0" || it.buttonType == "2"//当前大阶段可编辑
            // 通过反射设置输入框内部提示文本
            fun setHint(inputViewEdit: InputViewEdit, hint: String) {
                try {
                    val field = inputViewEdit.javaClass.getDeclaredField("tvHint")
                    field.setAccessible(true)
                    val tvOrigin = field.get(inputViewEdit)
                    if (tvOrigin is TextView) {
                        tvOrigin.text = hint
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            findViewById<InputViewEdit>(R.id.input_name).setEnabled(canEdit)
            findViewById<InputViewEdit>(R.id.input_name).setTitle("联系人", canEdit)
            // Null contact fields from the server become empty strings, so each input is
            // overwritten rather than keeping text from an earlier emission.
            findViewById<InputViewEdit>(R.id.input_name).setContent(it.contactPersonName ?: "")
            findViewById<InputViewEdit>(R.id.input_call).setEnabled(canEdit)
            findViewById<InputViewEdit>(R.id.input_call).setTitle("联系电话", canEdit)
            findViewById<InputViewEdit>(R.id.input_call).setContent(it.contactPersonMobile ?: "")
            findViewById<InputViewEdit>(R.id.input_email).setEnabled(canEdit)
            findViewById<InputViewEdit>(R.id.input_email).setContent(it.contactPersonMailbox ?: "")
            // Read-only fields show no placeholder; editable ones get the input prompt.
            if (!canEdit) {
                setHint(findViewById(R.id.input_name), "")
                setHint(findViewById(R.id.input_call), "")
                setHint(findViewById(R.id.input_email), "")
            } else {
                setHint(findViewById(R.id.input_name), "请输入")
                setHint(findViewById(R.id.input_call), "请输入")
                setHint(findViewById(R.id.input_email), "请输入")
            }
            // Each list stays empty when its source is null or empty, so setNewData below clears
            // that grid.
            var dataList1 = ArrayList<EProcessFile>()
            var dataList2 = ArrayList<EProcessFile>()
            var dataList4 = ArrayList<RImage>()
            val biddingSignUpFilesBean1 = it.biddingSignUpFilesBean1//生成营业执照图片对象
            // Entries with an empty fileUrl are dropped. For example, three files with one blank
            // url give two grid items.
            if (biddingSignUpFilesBean1.isNotNull() && !biddingSignUpFilesBean1.isNullOrEmpty()) {
                dataList1 = ArrayList(biddingSignUpFilesBean1.filterNot { file -> TextUtils.isEmpty(file.fileUrl) }.map { file ->
                    EProcessFile().apply {
                        imagUrl = file.fileUrl
                    }
                })
            }

            val biddingSignUpFilesBean2 = it.biddingSignUpFilesBean2//投标保证金凭证图片对象
            if (biddingSignUpFilesBean2.isNotNull() && !biddingSignUpFilesBean2.isNullOrEmpty()) {
                dataList2 = ArrayList(biddingSignUpFilesBean2.filterNot { file -> TextUtils.isEmpty(file.fileUrl) }.map { file ->
                    EProcessFile().apply {
                        imagUrl = file.fileUrl
                    }
                })
            }

            val biddingSignUpFilesBean4 = it.biddingSignUpDocumentsFilesBean//文件集合
            if (biddingSignUpFilesBean4.isNotNull() && !biddingSignUpFilesBean4.isNullOrEmpty()) {
                dataList4 = ArrayList(biddingSignUpFilesBean4.filterNot { file -> TextUtils.isEmpty(file.fileUrl) }.map { file ->
                    RImage().apply {
                        imagUrl = file.fileUrl//图片url
                        showFileName = file.fileName//文件显示名称
                        // The icon type comes from the fragment's getFileType on the file name.
                        // This uses a plain cast, so the fragment must be a SelectFileFragment
                        // whenever documents are present.
                        contractType = (supportFragmentManager.findFragmentById(R.id.selelet_file_fragment) as SelectFileFragment).getFileType(file.fileName)//文件类型显示图标
                    }
                })
            }
            // Read-only grids are capped at the number of files received, so 2 files give
            // setShowSize(2, 4). Editable grids allow up to 20.
            if (!canEdit) {
                findViewById<ImageSelectProgressView>(R.id.image_scfj).setShowSize(dataList1.size, 4)
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setShowSize(dataList2.size, 4)
            } else {
                findViewById<ImageSelectProgressView>(R.id.image_scfj).setShowSize(20, 4)//营业执照最多显示的数量
                findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setShowSize(20, 4)//投标保证金凭证最多显示的数量
            }
            findViewById<ImageSelectProgressView>(R.id.image_scfj).setNewData(dataList1)//营业执照
            findViewById<ImageSelectProgressView>(R.id.image_scfj).setDelete(canEdit)

            findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setNewData(dataList2)//投标保证金凭证
            findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).setDelete(canEdit)

            (supportFragmentManager.findFragmentById(R.id.selelet_file_fragment) as? SelectFileFragment)?.updateFile(dataList4, true)//文件集合

            // Applied last, so canEdit overrides the button visibility set at the top of this
            // observer.
            ViewUtil.setVisible(findViewById(R.id.btn_commit), canEdit)//报名按钮是否显示
        })


        //报名成功后关闭页面
        viewModel?.signUpFlag?.observe(this, Observer {
            // Only a true value acts: it posts the success event on the bus, shows a toast and
            // finishes this screen.
            if (it == true) {
                RxBusEventManager.postEvent(EventTenderApplySuccess())
                Toast.makeText(this, "报名成功", Toast.LENGTH_LONG).show()
                finish()
            }
        })
        //提交按钮的点击事件
        findViewById<TextView>(R.id.btn_commit).setOnClickListener { _ ->
            val noticeCode = intent.getStringExtra("noticeCode") ?: ""
            val signUpId = intent.getStringExtra("signUpId") ?: ""
            // Validation order is phone, then name, then the margin certificate. The first failure
            // shows a toast and returns without calling the view model.
            val contactPersonMobile = findViewById<InputViewEdit>(R.id.input_call).getContent()//联系电话
            if (contactPersonMobile.isEmpty()) {
                showToast("请输入联系电话")
                return@setOnClickListener
            }
            val contactPersonName = findViewById<InputViewEdit>(R.id.input_name).getContent()//联系人
            if (contactPersonName.isEmpty()) {
                showToast("请输入联系人")
                return@setOnClickListener
            }
            // Email is optional and is sent as entered.
            val mailbox = findViewById<InputViewEdit>(R.id.input_email).getContent()//邮箱
            val dataList = findViewById<ImageSelectProgressView>(R.id.image_scfj).getDataList()//营业执照
            // The grid items are joined into one comma-separated string of their imagUrl values.
            val certificateUrl = CollectionUtil.toCommaString(dataList) {
                it.imagUrl
            }
            // Document entries are copied into DocumentsFileUrlBeans with url and display name,
            // then serialized with Gson into documentsFileUrl. When the fragment is missing, the
            // value from an earlier click stays.
            val data = (supportFragmentManager.findFragmentById(R.id.selelet_file_fragment) as? SelectFileFragment)?.data
            if (data != null) {
                val documentFiles = ArrayList<DocumentsFileUrlBeans>()
                for (i in 0 until data.size) {
                    val file = data[i]
                    documentFiles.add(DocumentsFileUrlBeans().apply {
                        fileUrl = file.imagUrl
                        fileName = file.showFileName
                    })
                }
                documentsFileUrl = Gson().toJson(documentFiles)
            }
            val dataList5 = findViewById<ImageSelectProgressView>(R.id.image_tbbzjpz).getDataList()//投标保证金凭证
            val marginCertificateUrl = CollectionUtil.toCommaString(dataList5) {
                it.imagUrl
            }
            // The margin certificate is required only for non-boss users; the business licence
            // list may be empty.
            if (marginCertificateUrl.isNullOrEmpty() && !isBoss) {
                showToast("请上传投标保证金凭证")
                return@setOnClickListener
            }
            // The arguments are positional and must follow the ReqBiddingSignUp constructor order.
            // The result comes back through signUpFlag.
            val temp = ReqBiddingSignUp(noticeCode, signUpId, contactPersonMobile, contactPersonName, mailbox, certificateUrl, marginCertificateUrl, documentsFileUrl ?: "")
            viewModel?.biddingSignUp(temp)


        }

        (supportFragmentManager.findFragmentById(R.id.selelet_file_fragment) as? SelectFileFragment)?.setMaxSize(3)
        // The picture tab starts selected. Each tab click toggles the selection and swaps ll_pic
        // with cl_file, so only one panel shows.
        findViewById<TextView>(R.id.tv_pic).isSelected = true
        findViewById<TextView>(R.id.tv_file).isSelected = false
        findViewById<TextView>(R.id.tv_pic).setOnClickListener {
            findViewById<TextView>(R.id.tv_pic).isSelected = true
            findViewById<TextView>(R.id.tv_file).isSelected = false
            findViewById<LinearLayout>(R.id.ll_pic).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_file).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_file).setOnClickListener {
            findViewById<TextView>(R.id.tv_pic).isSelected = false
            findViewById<TextView>(R.id.tv_file).isSelected = true
            findViewById<LinearLayout>(R.id.ll_pic).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_file).visibility = View.VISIBLE
        }
        // Adding a document is delegated to the fragment, which holds the list read on submit.
        findViewById<TextView>(R.id.tv_upload).setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.selelet_file_fragment) as? SelectFileFragment)?.addFile()
        }
    }

}
