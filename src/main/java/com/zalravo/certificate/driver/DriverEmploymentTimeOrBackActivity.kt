/*
 * Lets a driver upload and submit a qualification-certificate image, with the screen's wording and
 * submit flag driven by the "time" and "type" extras. bindView reads those extras, sets the title
 * and reason text, and queries the license right away, so initData has nothing to do.
 * onInfoSuccess shows the server message and keeps the audit messages on the view. The picked
 * image is uploaded through onActivityResult, and the returned URL is stored by upLoadPicSuccess.
 * Saving submits that URL with a flag chosen from type, and onSuccess opens the success screen
 * without posting any event.
 */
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
import com.zalravo.comm.widget.AppToolber

@Deprecated(message = "转RN")
class DriverEmploymentTimeOrBackActivity : BaseActivity<CertificateModel>() {

    override fun getLayout(): Int {
        return R.layout.driver_employment_activity
    }

    companion object {
        private const val REQUEST_CODE_V1 = 145
        private const val REQUEST_CODE_DELETE_V1 = 129

        @JvmStatic
        fun start(activity: Activity?, time: Boolean,type:String?) {
            val intent = Intent(activity, DriverEmploymentTimeOrBackActivity::class.java)
            // The keys "time" and "type" must match the ones bindView reads back.
            intent.putExtra("time",time)
            intent.putExtra("type",type)
            activity?.startActivity(intent)
        }
    }

    /**
     * Filled from the intent in bindView, timeOK defaults to false and type to null when the
     * extras are missing. onInfoSuccess and the save button both depend on them.
     */
    var timeOK = false
    var type :String? = null
    override fun bindView(bundle: Bundle?) {
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .setCanDelete(true)
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).id.toString())
            .setImgRequestCode(REQUEST_CODE_V1)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
            .setTemplteVisible(true)
            .setListener3(object : ComCertificationUploadImgView.Listener1{
                override fun onClickView(view: View) {
                    ExamptImageDialog().show(this@DriverEmploymentTimeOrBackActivity)
                }
            })
        timeOK = intent.getBooleanExtra("time",false)
        type = intent.getStringExtra("type")
        if (timeOK){
            findViewById<TextView>(R.id.tv_reason).text = "证件即将过期，为保障您的业务不受影响，请及时更新。"
        }
        // The query is made after timeOK is read, so the result handler already knows whether to
        // keep the expiry text.
        getViewModel(CertificateModel::class.java).queryQualificateLicense()
        if(TextUtils.equals("1",type)){
            findViewById<AppToolber>(R.id.appToolbar).setTitle("证件过期上传")
        }else{
            findViewById<AppToolber>(R.id.appToolbar).setTitle("从业资格证上传")
        }
        findViewById<TextView>(R.id.tv_save_modify).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url)){
                showDialogToast("请上传从业资格证！")
            }else{
                // A type of exactly "1" submits with true, and null or any other value submits
                // with false, matching the title chosen above.
                if(TextUtils.equals("1",type)){
                    getViewModel(CertificateModel::class.java).updateEmployment(true,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url)
                }else{
                    getViewModel(CertificateModel::class.java).updateEmployment(false,findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * This field is only ever overwritten with non-empty content, so a later response with empty
     * audit content keeps showing the earlier messages.
     */
    var qualificateUrlAuditContent = ""
    @LiveDataMatch
    fun onInfoSuccess(data: EQueryQualificateLicense) {
        // The server message replaces the reason text only when the screen was not opened for
        // expiry, so the expiry notice set in bindView survives.
        if (!TextUtils.isEmpty(data.msg)&&!timeOK){
            findViewById<TextView>(R.id.tv_reason).text = data.msg
        }

        if (!TextUtils.isEmpty(data.qualificateUrlAuditContent)){
            qualificateUrlAuditContent = data.qualificateUrlAuditContent
        }

        if (!TextUtils.isEmpty(qualificateUrlAuditContent)){
            // The text is split on the full-width "；", one error line per part.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setErrorMsg(qualificateUrlAuditContent.split(Regex("；")).toMutableList())
        }
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .setViewBg()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_V1 -> {
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                        .onActivityResult(requestCode, resultCode, data)
                    viewModel?.upLoadPic(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg.path,
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType
                    )
                }
                REQUEST_CODE_DELETE_V1 -> {
                    // Unlike pick results, a delete only restores the template image and uploads
                    // nothing.
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg()
                }
            }
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        when (viewType) {
            // A result for any other view type matches no branch and is dropped.
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setUrl(picUrl)
            }
        }
    }

    @LiveDataMatch
    fun onSuccess() {
        DriverEmploySuccessActivity.start(this)
        finish()
    }

}
