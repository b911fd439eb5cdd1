/*
 * Lets a driver upload one qualification-certificate image and submit it, using a single
 * ComCertificationUploadImgView. initData starts the state and user-info queries, and their
 * results arrive in the @LiveDataMatch callbacks. The state callback then queries the license,
 * whose audit messages reach onInfoSuccess. Before an image can be picked, the click is gated by a
 * per-user cached confirmation or an authorization dialog. The picked image comes back through
 * onActivityResult and is uploaded, the returned URL is stored on the view by upLoadPicSuccess,
 * and the save button submits that URL. onSuccess broadcasts an event and moves on to the success
 * screen.
 */
package com.zalravo.certificate.driver

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.bean.EQueryQualificateLicense
import com.zalravo.certificate.driver.model.CertificateModel
import com.zalravo.certificate.widget.CertificatAuthorizeDailog
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.ExamptImageDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber

/**
 * 完善风险资料
 */
@Deprecated(message = "转RN")
class DriverEmploymentRiskActivity : BaseActivity<CertificateModel>() {
    override fun getLayout(): Int {
        return R.layout.driver_employment_risk_activity
    }

    companion object {
        /**
         * These two codes must differ from each other, because the view is given both and
         * onActivityResult tells pick results from delete results by them.
         */
        private const val REQUEST_CODE_V1 = 145
        private const val REQUEST_CODE_DELETE_V1 = 129

        @JvmStatic
        fun start(activity: Activity?) {
            val intent = Intent(activity, DriverEmploymentRiskActivity::class.java)
            activity?.startActivity(intent)
        }
        @JvmStatic
        fun startUi(context: Context){
            AMainServer.getPluginServer().openReactNativeActivity(context, "DriverEmploymentRiskPage")
        }
    }

    override fun bindView(bundle: Bundle?) {
        // The view's own resource id, as a string, becomes its view type, and upLoadPicSuccess
        // compares the uploaded result's type against this same value to route the URL back.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .setCanDelete(true)
            .setViewType(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).id.toString())
            .setImgRequestCode(REQUEST_CODE_V1)
            .setStencilImgAdaptive()
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V1)
            .setTemplteVisible(true)
            .setonClickIntercept(object : ComCertificationUploadImgView.OnClickIntercept {
                override fun intercept(next: Runnable) {
                    val cyzgz =
                        "cyzgz_" + CommServer.getUserServer().login.userId
                    val checkConfirm =
                        AppCacheManager.getCache(cyzgz, String::class.java, "")
                    // A cached "1" lets the click go straight through, while any other value,
                    // including the "" default, shows the authorization dialog.
                    if (TextUtils.equals("1", checkConfirm)) {
                        next.run()
                    } else {
                        val dialog = CertificatAuthorizeDailog(
                            this@DriverEmploymentRiskActivity,
                            DialogInterface.OnClickListener { dialog, which ->
                                if (which == 1) {
                                    next.run()
                                }
                            })
                        dialog.show()
                    }
                }
            })
            .setListener3(object : ComCertificationUploadImgView.Listener1 {
                override fun onClickView(view: View) {
                    ExamptImageDialog().show(this@DriverEmploymentRiskActivity)
                }
            })

        findViewById<TextView>(R.id.tv_save_modify).setOnClickListener {
            // TextUtils.isEmpty treats both null and "" as missing, so a save without a finished
            // upload only shows the toast and never calls updateEmployment.
            if (TextUtils.isEmpty(findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url)) {
                showDialogToast("请上传从业资格证！")
            } else {
                // The first argument is always false on this screen, whereas the other upload
                // screen passes true when its type is "1".
                getViewModel(CertificateModel::class.java).updateEmployment(
                    false,
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).url
                )
            }
        }
    }

    override fun initData() {
        // Both queries are asynchronous, and their results come back through
        // onQualificateStateSuccess and onUserBriefInfoSuccess in whatever order they finish.
        viewModel?.queryQualificateState()
        viewModel?.queryUserBriefInfo()
    }

    @LiveDataMatch
    fun onQualificateStateSuccess(licenseState: String?) {
        // Only the states "4", "6" and "7" choose the first title and reason text, and every other
        // value, including null, takes the else branch. Both branches then query the license.
        if (licenseState == "4" || licenseState == "6" || licenseState == "7") {
            findViewById<AppToolber>(R.id.appToolbar)
                .setTitle("完善风险资料")
            findViewById<TextView>(R.id.tv_reason)
                .setText("应交通部规定，请您立即上传从业资格证，以免影响后续业务！")
            getViewModel(CertificateModel::class.java).queryQualificateLicense()
        } else {
            findViewById<AppToolber>(R.id.appToolbar)
                .setTitle("从业资格证上传")
            findViewById<TextView>(R.id.tv_reason)
                .setText("应交通部规定，请您立即上传从业资格证，以免影响摘单！")
            getViewModel(CertificateModel::class.java).queryQualificateLicense()
        }
    }

    @LiveDataMatch(tag = "用户简明信息")
    fun onUserBriefInfoSuccess(data: EUser?) {
        val builder = SpannableStringBuilder()
        val string = SpannableString("请上传   ")
        // A null or empty memberName falls back to the fixed placeholder name, so the sentence
        // always has a middle part.
        var name = data?.memberName ?: ""
        if (TextUtils.isEmpty(name)) {
            name = "注册人"
        }
        val string1 = SpannableString(name).apply {
            // The colour span covers only the name, from 0 to its own length, so the surrounding
            // prefix and suffix keep the default colour.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#66B8FC")),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val string2 = SpannableString("    本人从业资格证")
        builder.append(string).append(string1).append(string2)
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .setDescV1(builder)
    }

    @LiveDataMatch
    fun onInfoSuccess(data: EQueryQualificateLicense) {
        val qualificateUrlAuditContent = data.qualificateUrlAuditContent ?: ""
        if (!TextUtils.isEmpty(qualificateUrlAuditContent)) {
            val view = findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            // Audit content is split on the full-width semicolon "；", so "A；B" becomes the two
            // error lines A and B. An ASCII ";" does not split it.
            view.setErrorMsg(qualificateUrlAuditContent.split(Regex("；")).toMutableList())
        }
        // These calls run whether or not there were audit messages.
        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
            .setViewBg()
            .setStencilImgAdaptive()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_V1 -> {
                    // The result is forwarded to the view first, and only then is eImg.path read,
                    // so the upload uses what the view holds after handling the pick.
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                        .onActivityResult(requestCode, resultCode, data)
                    viewModel?.upLoadPic(
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).eImg.path,
                        findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType
                    )
                }
                REQUEST_CODE_DELETE_V1 -> {
                    // A confirmed delete puts the template image back in place of the removed
                    // photo.
                    findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg().setStencilImgAdaptive()
                }
            }
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        // Only a result whose viewType equals this view's type sets the URL, and any other type
        // falls through and is ignored.
        when (viewType) {
            findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).viewType -> {
                findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1)
                    .setUrl(picUrl)
                    .setStencilImgAdaptive()
            }
        }
    }

    @LiveDataMatch
    fun onSuccess() {
        // The event is posted before this screen finishes, so listeners hear of the upload while
        // the success screen opens.
        RxBusEventManager.postEvent("EmployUpLoadSuccess")
        DriverEmploySuccessActivity.start(this)
        finish()
    }
}
