/*
 * Hosts an H5 signing page in an X5 web view and drives the identity steps that follow it. The
 * page calls silentProtocol through the "android" bridge. Depending on fromType and the login
 * relation, that call offers a face-or-mobile choice, queries the member's silent-sign state, or
 * leads to an e-sign verification URL that is loaded back into the same web view. Face
 * verification runs through queryEsignAuthToken, queryEsignAuthTokenSuccess, liveImage and
 * queryEsignAuthResult. queryEsignAuthResultSuccess then picks the next screen from fromType and
 * carrierOrBoss, and it reads the isAddElector flag only on failure.
 */
package com.zalravo.certification.carrier.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.tencent.cloud.apisign.ApiSignEnv
import com.tencent.cloud.apisign.ApiSignSDK
import com.tencent.cloud.apisign.identity.ApiSignIdentityCallback
import com.tencent.cloud.apisign.identity.ApiSignIdentityClient
import com.tencent.cloud.apisign.identity.ApiSignIdentityConfig
import com.tencent.cloud.apisign.identity.ApiSignIdentityError
import com.tencent.cloud.apisign.identity.ApiSignIdentityResult
import com.tencent.cloud.apisign.identity.ApiSignIdentityTheme
import com.tencent.cloud.apisign.identity.ApiSignWbFaceExtra
import com.tencent.cloud.apisign.provider.wbface.ApiSignWbFace
import com.zalravo.certificate.CommVidioDetailActivity
import com.zalravo.certificate.R
import com.zalravo.certificate.carowner.CarOwnerCertificationSubmitFailedActivity
import com.zalravo.certificate.carowner.CarOwnerCertificationSubmitSuccessActivity
import com.zalravo.certificate.carowner.CarOwnerFaceRecognitionFailureActivity
import com.zalravo.certificate.driver.req.carrierBossSubmit2Examing
import com.zalravo.certification.carrier.model.SilentProtocolModel
import com.zalravo.certification.carrier.req.ESignAuthentication
import com.zalravo.certification.carrier.req.QueryEsignAuthResult
import com.zalravo.certification.carrier.req.QueryMemberSilentSignState
import com.zalravo.comm.CommServer
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.VerificationDialog
import com.zalravo.comm.ui.VerificationMethod
import com.zalravo.comm.x5.X5WebView
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.zlog.ZLog

import java.util.HashMap

class SilentProtocolWeActivity : BaseActivity<SilentProtocolModel>() {

    /**
     * Launch parameters copied from the intent in initData. Each defaults to an empty string when
     * the extra is missing, so the TextUtils.equals checks below just fail to match instead of
     * throwing.
     */
    var fromType = ""
    var faceReason = ""
    var fromFrag = ""
    var userUpdate = ""
    var riskSubmit = ""
    /**
     * idCardName and idCardNo may later be filled from the user record, but only if the intent
     * left them blank.
     */
    var idCardName = ""
    var idCardNo = ""
    var carrierOrBoss = ""

    private var certifyId: String = ""

    /**
     * Assigned in bindView. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var webLayout: X5WebView
    /**
     * Holds the one bridge object that was registered, so onDestroy destroys that same instance.
     * The x5BaseJavascriptInterface getter builds a fresh object on every read.
     */
    private lateinit var jsUserInfoInterface: X5BaseJavascriptInterface

    override fun getLayout(): Int = R.layout.silent_protocol_web_activity

    override fun initData() {
        fromType = intent.getStringExtra("fromType") ?: ""
        faceReason = intent.getStringExtra("faceReason") ?: ""
        fromFrag = intent.getStringExtra("fromFrag") ?: ""
        userUpdate = intent.getStringExtra("userUpdate") ?: ""
        riskSubmit = intent.getStringExtra("riskSubmit") ?: ""
        idCardName = intent.getStringExtra("idCardName") ?: ""
        idCardNo = intent.getStringExtra("idCardNo") ?: ""
        carrierOrBoss = intent.getStringExtra("carrierOrBoss") ?: ""
        // Starts the user lookup whose result reaches onQueryUserSuccess.
        viewModel.getUserInfo()

        // The current time in milliseconds becomes the _t query value, so every load uses a
        // distinct URL. carrierOrBoss is passed into the hash route as userType.
        val tempUrl = System.currentTimeMillis()
        var mUrl = HttpURLConfig.getWebUrl("form_h5/contract/index.html?_t=$tempUrl#/silentProtocol?userType=$carrierOrBoss")
        // This uses webLayout, so it must run after bindView has assigned it.
        webLayout.loadUrl(mUrl)
    }

    override fun bindView(bundle: Bundle?) {
        // 初始化人脸核身
        ApiSignSDK.setEnv(ApiSignEnv.PROD)
        ApiSignWbFace.register()

        webLayout = findViewById(R.id.webLayout)
        val webSettings = webLayout.settings
        //配置UA 使H5 知道 APP类型
        val tempUA = webSettings.userAgentString + ";app/ANDROID"
        webSettings.userAgentString = tempUA
        jsUserInfoInterface = x5BaseJavascriptInterface
        // Under the name "android", the page reaches silentProtocol as
        // window.android.silentProtocol().
        webLayout.addJavascriptInterface(jsUserInfoInterface, "android")

        ZStatistics.onPageEvent("jmqsqs")
    }

    override fun onDestroy() {
        // The web view is torn down before the bridge object, and only then does the base class
        // finish destroying.
        webLayout.destroy()
        jsUserInfoInterface.destroy()
        super.onDestroy()
    }

    private val x5BaseJavascriptInterface: X5BaseJavascriptInterface
        get() = object : X5BaseJavascriptInterface(this@SilentProtocolWeActivity) {
            @JavascriptInterface
            fun silentProtocol() {
                ZLog.i("SilentProtocolWeActivity", "开始电签H5------1")
                runOnUiThread {
                    // With no login present, nothing is posted. The click statistic below still
                    // fires, because it runs directly on the bridge thread, outside the posted
                    // block.
                    CommServer.getUserServer().login?.let { login ->
                        val relation = login.relation
                        // Only a carrier or boss entering with fromType "3" gets the choice
                        // dialog. Everyone else goes to queryMemberSilentSignState; for example,
                        // fromType "1" always takes the else branch.
                        if ((relation.isCarrier || relation.isBoss) && TextUtils.equals("3", fromType)) {
                            ZLog.i("SilentProtocolWeActivity", "开始电签H5------2")
                            VerificationDialog.newInstance { method: VerificationMethod ->
                                when (method) {
                                    // FACE asks for a token with the flag set to true, the same
                                    // value onActivityResult uses for request code 2.
                                    VerificationMethod.FACE -> viewModel?.queryEsignAuthToken(
                                        CommServer.getUserServer().login.userId,
                                        true
                                    )

                                    // MOBILE skips face verification. Its answer arrives in
                                    // queryReqESignAuthenticationSuccess as a URL to load.
                                    VerificationMethod.MOBILE -> viewModel?.eSignAuthentication()
                                }
                            }.show(supportFragmentManager, "VerificationDialogTag")
                        } else {
                            ZLog.i("SilentProtocolWeActivity", "开始电签H5------3")
                            viewModel.queryMemberSilentSignState()
                        }
                    }
                }
                ZStatistics.onViewClick("jmqsqs", "jmqsqs_tydybqs")
            }
        }

    @LiveDataMatch
    fun queryMemberSilentSignStateSuccess(data: QueryMemberSilentSignState) {
        ZLog.i("SilentProtocolWeActivity", "开始电签H5---3---fromType=$fromType")
        // For fromType "1" or "2", riskSubmit "1" opens CommVidioDetailActivity and anything else
        // starts face verification with the flag false. The returned state is read only for
        // fromType "3", and any other fromType does nothing.
        if (TextUtils.equals("1", fromType) || TextUtils.equals("2", fromType)) {
            if (TextUtils.equals("1", riskSubmit)) {
                CommVidioDetailActivity.startFromUserUpdate(this, faceReason, "5", "1")
            } else {
                viewModel?.queryEsignAuthToken(
                    CommServer.getUserServer().login.userId, false
                )
            }

        } else if (TextUtils.equals("3", fromType)) {
            // faceAuthState "1" leads to face verification without adding an elector. Any other
            // value, including an empty one, goes to e-sign authentication.
            if (TextUtils.equals("1", data.faceAuthState)) {
                viewModel?.queryEsignAuthToken(
                    CommServer.getUserServer().login.userId, false
                )
            } else {
                viewModel?.eSignAuthentication()
            }
        }
    }

    @LiveDataMatch
    fun queryReqESignAuthenticationSuccess(data: ESignAuthentication) {
        // An empty or null verifyUrl leaves the current page in place.
        if (!TextUtils.isEmpty(data.verifyUrl)) {
            webLayout.loadUrl(data.verifyUrl ?: "")
        }
    }

    @LiveDataMatch
    fun onQueryUserSuccess(user: EUser) {
        // Values from the intent take precedence; the user record only fills fields that are still
        // empty.
        if (TextUtils.isEmpty(idCardName)) {
            idCardName = user.memberName
        }
        if (TextUtils.isEmpty(idCardNo)) {
            idCardNo = user.idCardNo
        }
    }

    @LiveDataMatch(tag = "下载文件成功")
    fun downLoadSuccess(path: String) {
        showDialogToast("文件保存在$path")
    }

    /**
     * 查询人脸核身 Token 成功（isAddElector true添加电签车辆主体；false无需添加电签车辆主体）
     */
    @LiveDataMatch
    fun queryEsignAuthTokenSuccess(verifyToken: String, isAddElector: Boolean) {
        liveImage(verifyToken, isAddElector)
    }

    /**
     * 人脸核身
     */
    private fun liveImage(verifyToken: String, isAddElector: Boolean) {
        // Verification starts only inside onHasPermission, so no verify call is made unless camera
        // and storage permissions are granted.
        PermissionUtil.checkPermissions(
            this, PermissionUtil.getOpenalbum_txt(), arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), object : PermissionCallBack() {
                override fun onHasPermission() {

                    //构建认证配置
                    val config = ApiSignIdentityConfig.Builder()
                        .verifyToken(verifyToken)
                        .providerName(ApiSignWbFace.name())
                        .theme(ApiSignIdentityTheme.light())
                        .wbfaceExtra(
                            ApiSignWbFaceExtra.Builder()
                                .license("YOUR_WBFACE_LICENSE")
                                .build()
                        )
                        .build()
                    //启动认证
                    ApiSignIdentityClient.getInstance().verify(this@SilentProtocolWeActivity, config, object : ApiSignIdentityCallback {
                        override fun onSuccess(result: ApiSignIdentityResult) {
                            queryEsignAuthResult(verifyToken, isAddElector)
                        }

                        // A failed check still queries the server result, so the failure screen is
                        // chosen in queryEsignAuthResultSuccess. Only cancelling ends without a
                        // query.
                        override fun onFail(error: ApiSignIdentityError) {//核身失败
                            ZLog.i("SilentProtocolWeActivity", "API Sign 人脸核身失败：${error.code}/${error.message}")
                            queryEsignAuthResult(verifyToken, isAddElector)
                        }

                        // Cancelling leaves the user on this page and makes no server call.
                        override fun onCancel() {//核身取消
                            ZLog.i("SilentProtocolWeActivity", "API Sign 人脸核身取消")
                        }
                    })

                }
            })
    }

    /**
     * 查询人脸核身结果（isAddElector true添加电签车辆主体；false无需添加电签车辆主体）
     */
    internal fun queryEsignAuthResult(verifyToken: String, isAddElector: Boolean) {
        // Sends the same verifyToken that was used for the check, together with the flag, keyed by
        // the logged-in user's id.
        viewModel?.queryEsignAuthResult(CommServer.getUserServer().login.userId, verifyToken, isAddElector)
    }

    @LiveDataMatch
    fun queryEsignAuthResultSuccess(baseRsp: BaseRsp<QueryEsignAuthResult>, isAddElector: Boolean) {
        // On success, fromType "1" with carrierOrBoss "2" opens the driver certification page,
        // sends the React Native side an event carrying RxBusEvent "10", and closes. fromType "1"
        // with any other carrierOrBoss submits for review and waits for submitExamingSuccess.
        // fromType "2" switches the main menu to index 1 and closes. fromType "3" has no success
        // action here.
        if (baseRsp.success()) {
            if (TextUtils.equals("1", fromType)) {
                if (TextUtils.equals("2", carrierOrBoss)) {
                    ComCertificationForDriverActivity.jumpPage(this)

                    //通知RN
                    val params = HashMap<String, Any>()
                    params["RxBusEvent"] = "10"
                    AMainServer.getPluginServer().sendEventBusToRN("event_H5_silentProtoco_page", params)
                    finish()
                } else {
                    viewModel.submitExaming(carrierBossSubmit2Examing())
                }
            } else if (TextUtils.equals("2", fromType)) {
                AMainServer.getPluginServer()?.changeMenu(this, 1)
                finish()
            }
        } else {
            // On failure, isAddElector matters only for fromType "2" or "3", where it selects the
            // elector-specific failure page over the generic one that carries faceReason. fromType
            // "1" picks its failure page from carrierOrBoss instead.
            if (TextUtils.equals("1", fromType)) {
                if (TextUtils.equals("2", carrierOrBoss)) {
                    AMainServer.getPluginServer()?.jumpFaceFailure(this, "0", "1", "5", "1")
                } else {
                    CarOwnerFaceRecognitionFailureActivity.start(this, 1)
                }
            } else if (TextUtils.equals("2", fromType) || TextUtils.equals("3", fromType)) {
                if (isAddElector) {
                    AMainServer.getPluginServer()?.jumpFaceFailureElector(this)
                } else {
                    AMainServer.getPluginServer()?.jumpFaceFailure(this, "1", faceReason, "5", "0")
                }
            }
        }
    }

    /**
     * 提交审核
     */
    @LiveDataMatch
    fun submitExamingSuccess(baseRsp: BaseRsp<ResultData>) {
        if (baseRsp.success()) {
            ZStatistics.onViewClick(this, "carownerCertificationSuccessCarrier")
            CarOwnerCertificationSubmitSuccessActivity.start(this, false)
        } else {
            CarOwnerCertificationSubmitFailedActivity.start(this)
        }
        // This page closes after either outcome, so going back does not return to the signing
        // page.
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. Request code 2 restarts face verification with
        // the flag true, 17 does so with false, and any other code does nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            2 -> viewModel?.queryEsignAuthToken(CommServer.getUserServer().login.userId, true)
            17 -> viewModel?.queryEsignAuthToken(CommServer.getUserServer().login.userId, false)
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, fromType: String, faceReason: String?, fromFrag: String,userUpdate: String,riskSubmit: String?,idCardName: String, idCardNo: String, carrierOrBoss: String
        ) {
            val intent = Intent(context, SilentProtocolWeActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putExtra("faceReason", faceReason)
            intent.putExtra("fromFrag", fromFrag)
            intent.putExtra("userUpdate", userUpdate)
            intent.putExtra("riskSubmit", riskSubmit)
            intent.putExtra("idCardName", idCardName)
            intent.putExtra("idCardNo", idCardNo)
            intent.putExtra("carrierOrBoss", carrierOrBoss)
            context.startActivity(intent)
        }
    }
}
