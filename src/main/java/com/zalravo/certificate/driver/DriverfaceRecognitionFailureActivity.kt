/*
 * Runs a screen that is started for a result with an ID card name and number, and that offers ways
 * forward: resubmitting through CommVidioApplyActivity, help and tutorial web pages, a phone call,
 * a service line and going back. Results from ComCertificationForDriverModel come back through the
 * methods marked @LiveDataMatch. A verify-status result of "1" sends a ReqUserPromoteNew request.
 * Any other status shows a blocking notice. When the promote request succeeds, the screen returns
 * RESULT_OK to its caller and closes. Leaving by the back button sets no result.
 */
package com.zalravo.certificate.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.CommVidioApplyActivity
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.ReqAuthIdCard
import com.zalravo.certification.carrier.model.ComCertificationForDriverModel
import com.zalravo.certification.carrier.req.ReqUserPromoteNew
import com.zalravo.certification.carrier.req.RspQueryMemberVerifyStatusV1
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.livecard.FaceInfo

class DriverfaceRecognitionFailureActivity : AbstractLifecycleActivity<ComCertificationForDriverModel>(), View.OnClickListener {

    /**
     * Holds the latest FaceInfo delivered by onAuthAddIdCardSuccess. Each delivery replaces the
     * one before.
     */
    private var faceInfo: FaceInfo? = null

    /**
     * Read from the launching intent in onCreate. It is empty when the extra is missing.
     */
    var idCardName: String = ""

    var idCardNo: String = ""


    companion object {
        @JvmStatic
        fun start(activity: Activity, requestCode: Int, idCardName: String, idCardNo: String) {
            val intent = Intent(activity, DriverfaceRecognitionFailureActivity::class.java)
            intent.putExtra("idCardName", idCardName)
            intent.putExtra("idCardNo", idCardNo)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_face_recognition_activity)
        UtilStatus.initStatus(this, -1)
        // A launch that does not go through start leaves both fields as empty strings instead of
        // null.
        idCardName = intent.getStringExtra("idCardName") ?: ""
        idCardNo = intent.getStringExtra("idCardNo") ?: ""
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_driver_reface).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_driver_resubmit).setOnClickListener(this)
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            // The safe call means nothing happens when no plugin server is available.
            AMainServer.getPluginServer()?.showLineServerPhone(this@DriverfaceRecognitionFailureActivity)
        }
        findViewById<AppToolber>(R.id.appToolber).setLeftOnClickListener {
            // The statistics event is sent before finish. No result is set, so the caller gets
            // Android's default cancelled result.
            ZStatistics.onViewClick(this@DriverfaceRecognitionFailureActivity, "auth_2&back")
            finish()
        }
        findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            PhoneUtil.callPhone(this, "400-000-0000")
        }
        findViewById<TextView>(R.id.tv_wt).setOnClickListener {
            // The current time in the query string gives each opening a distinct URL.
            X5WebActivity.start(this, HttpURLConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/identificationHelp"), "使用帮助")
        }
        findViewById<TextView>(R.id.tv_teach_service).setOnClickListener {
            X5WebActivity.start(this, HttpURLConfig.getWebUrl(HttpURLConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/tutorialDisplay?contentType=12"), "")
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_driver_resubmit -> {
                CommVidioApplyActivity.startFromUserUpdate(this, "1", "6", "1")
                // The click event is recorded after the next screen has been requested, so a
                // failure to start that screen would also skip the event.
                ZStatistics.onViewClick(this@DriverfaceRecognitionFailureActivity, "auth_2&next")
            }

            R.id.tv_driver_reface -> {
            }
        }
    }


    @LiveDataMatch
    fun onQueryMemberVerifyStatusSuccess(data: RspQueryMemberVerifyStatusV1, req: ReqAuthIdCard) {
        // TextUtils.equals is null-safe, so a null status counts as not verified and shows the
        // dialog.
        if (!TextUtils.equals("1", data.userVerifyStatus)) {
            val builder = DialogBuilder()
            builder.setHideCancel(true)
            // The dialog is not cancelable and hides its cancel button, so the user can only leave
            // it through the OK button, which only dismisses it.
            builder.setCancelable(false)
            builder.setOKText("去验证")
            builder.setTitle("温馨提示")
            builder.setMessage("请完成人脸识别身份验证后操作")
            builder.setOkListener { di, _ ->
                di.dismiss()
            }
            showDialog(builder)
        } else {
            if (TextUtils.equals("1", data.userVerifyStatus)) {
                // If viewModel is null, the request is skipped without any notice.
                viewModel?.userPromoteNew(ReqUserPromoteNew())
            }
        }
    }

    @LiveDataMatch(tag = "获取Ocr信息")
    fun onAuthAddIdCardSuccess(faceInfo: FaceInfo, req: ReqAuthIdCard) {
        this.faceInfo = faceInfo
    }


    @LiveDataMatch(tag = "司机认证审批")
    fun onUserPromoteNewSuccess() {
        // setResult must come before finish for the caller to receive RESULT_OK.
        setResult(Activity.RESULT_OK)
        AMainServer.getPluginServer()?.changeMenu(this@DriverfaceRecognitionFailureActivity, 1);
        finish()
    }

    @LiveDataMatch
    fun onQueryMemberVerifyStatusSuccessOne(data: RspQueryMemberVerifyStatusV1, req: ReqAuthIdCard) {
    }

    @LiveDataMatch
    fun faceRecognitionSuccess(rspBase: BaseRsp<ResultData>, req: ReqAuthIdCard) {
    }
}
