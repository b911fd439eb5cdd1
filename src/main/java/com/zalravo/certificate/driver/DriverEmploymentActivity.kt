package com.zalravo.certificate.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.bean.EQueryQualificateLicense
import com.zalravo.certificate.driver.model.CertificateModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ExamptImageDialog
import com.zalravo.comm.ui.BaseActivity

/**
 * 员工入职：上传从业资格证
 */
class DriverEmploymentActivity : BaseActivity<CertificateModel>() {

    companion object {
        private const val REQUEST_CODE_V1 = 145
        private const val REQUEST_CODE_DELETE_V1 = 129

        @JvmStatic
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, DriverEmploymentActivity::class.java))
        }
    }

    /**
     * The view is looked up on first access, so it must not be touched before the layout is
     * inflated.
     */
    private val uploadView by lazy { findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1) }

    override fun getLayout(): Int = R.layout.driver_employment_activity

    override fun bindView(bundle: Bundle?) {
        // The view's id doubles as its view type. upLoadPicSuccess ignores upload results that
        // carry any other type.
        uploadView.setCanDelete(true)
            .setViewType(uploadView.id.toString())
            .setImgRequestCode(REQUEST_CODE_V1)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
            .setTemplteVisible(true)
            .setListener3(object : ComCertificationUploadImgView.Listener1 {
                override fun onClickView(view: View) {
                    ExamptImageDialog().show(this@DriverEmploymentActivity)
                }
            })
        findViewById<TextView>(R.id.tv_save_modify).setOnClickListener {
            // The url is set only in upLoadPicSuccess. A picked image whose upload has not yet
            // succeeded still counts as missing here.
            if (TextUtils.isEmpty(uploadView.getUrl())) {
                showDialogToast("请上传从业资格证！")
            } else {
                viewModel?.updateEmployment(false, uploadView.getUrl())
            }
        }
    }

    override fun initData() {
        viewModel?.queryQualificateLicense()
    }

    @LiveDataMatch
    fun onInfoSuccess(data: EQueryQualificateLicense) {
        if (!TextUtils.isEmpty(data.msg)) {
            findViewById<TextView>(R.id.tv_reason).text = data.msg
        }
        if (!TextUtils.isEmpty(data.qualificateUrlAuditContent)) {
            // Audit notes are split on the full-width semicolon, one error line each: "A；B"
            // becomes ["A", "B"].
            uploadView.setErrorMsg(data.qualificateUrlAuditContent.split(Regex("；")).toMutableList())
            uploadView.setViewBg()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or delete leaves the slot as it was.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_V1 -> {
                // The view must take the picked image first, because getEImg only then holds the
                // path to upload.
                uploadView.onActivityResult_2(requestCode, resultCode, data)
                viewModel?.upLoadPic(uploadView.getEImg().path, uploadView.getViewType())
            }
            // Deleting resets the view to its template image.
            REQUEST_CODE_DELETE_V1 -> uploadView.setStencilImg()
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        if (viewType == uploadView.getViewType()) {
            uploadView.setUrl(picUrl)
        }
    }

    @LiveDataMatch
    fun onSuccess() {
        DriverEmploySuccessActivity.start(this)
        finish()
    }
}
