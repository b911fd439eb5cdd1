/*
 * Shows an H5 employment-contract page in an X5 web view and runs a face-verification flow when
 * the page reports the chosen relation ids. bindView reads the launch extras and loads the page,
 * while initData asks the view model for the user so that idCardName and idCardNo get filled. The
 * page then calls employmentContract, which asks the view model to start face verification. The
 * view model answers through onAuthAddIdCardSuccess, which starts the face SDK, and
 * faceRecognitionEmploymentSuccess routes by the from extra. The mutable fields carry state
 * between these callbacks, so the order of those calls matters.
 */
package com.zalravo.user.carownerregister

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.zalravo.certificate.driver.req.ReqFaceRecognitionForRelationForEmployment
import com.zalravo.certification.carrier.model.SilentProtocolModel
import com.zalravo.certification.carrier.req.ReqAgreeCarrierRelationNew
import com.zalravo.comm.R
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.x5.X5WebView
import com.zalravo.home.main.fragment.AddBossFaceFailActivity
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.livecard.ReqFaceInfo
import com.zalravo.user.drivermanager.carowner.event.AddDriverEvent
import unnamed.RelationIdRequest

class EmploymentContractWebActivity : BaseActivity<SilentProtocolModel>() {

    private lateinit var webLayout: X5WebView
    private lateinit var jsUserInfoInterface: X5BaseJavascriptInterface

    /**
     * Parsed from the page's JSON in employmentContract and kept so onActivityResult can restart
     * verification; while it is null, that retry does nothing.
     */
    var relationIdListLong: List<Long>? = null
    /**
     * Raw JSON text exactly as the page sent it, passed unchanged to the failure screens.
     */
    var relationIdList: String = ""
    var faceReason: String = ""
    /**
     * Filled from the user query only while still empty, so a value set earlier is never
     * overwritten.
     */
    var idCardName: String = ""
    var idCardNo: String = ""
    var relationId: String = ""
    var faceInfo: FaceInfo? = null
    /**
     * Compared as the strings "2", "3" and "4" in faceRecognitionEmploymentSuccess; any other
     * value, including "", takes the default branch.
     */
    var from: String = ""
    var prePayType: String = ""
    var signType: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, faceReason: String?, relationId: String, from: String,prePayType:String) {
            val intent = Intent(context, EmploymentContractWebActivity::class.java)
            intent.putExtra("faceReason", faceReason)
            intent.putExtra("relationId", relationId)
            intent.putExtra("from", from)
            intent.putExtra("prePayType", prePayType)
            context.startActivity(intent)
        }
        @JvmStatic
        fun startLook(context: Context,signType: String) {
            val intent = Intent(context, EmploymentContractWebActivity::class.java)
            intent.putExtra("signType",signType)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The answer arrives in onQueryUserSuccess.
        viewModel.getUserInfo()
    }

    override fun getLayout(): Int = com.drasazo.zhwl_android.R.layout.employment_protocol_web_activity

    override fun bindView(savedInstanceState: Bundle?) {
        faceReason = intent?.getStringExtra("faceReason") ?: ""
        relationId = intent?.getStringExtra("relationId") ?: ""
        from = intent?.getStringExtra("from") ?: ""
        prePayType = intent?.getStringExtra("prePayType") ?: ""
        signType = intent?.getStringExtra("signType") ?: ""
        webLayout = findViewById(R.id.webLayout)
        val webSettings = webLayout.settings
        // Appends a marker to the existing user agent rather than replacing it.
        webSettings.userAgentString = webSettings.userAgentString + ";app/ANDROID"
        jsUserInfoInterface = getX5BaseJavascriptInterface()
        // The page reaches this object as window.android, and only methods annotated with
        // @JavascriptInterface are callable from it.
        webLayout.addJavascriptInterface(jsUserInfoInterface, "android")

        // A non-empty signType adds &signType=... to the hash route; otherwise only relationId is
        // sent. The _t timestamp makes the URL differ on every load.
        if (!TextUtils.isEmpty(signType)){
            webLayout.loadUrl(
                HttpURLConfig.getWebUrl(
                    "form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/employmentContract?relationId=${relationId}"+"&signType="+signType
                )
            )
        }else{
            webLayout.loadUrl(
                HttpURLConfig.getWebUrl(
                    "form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/employmentContract?relationId=${relationId}"
                )
            )
        }

    }

    override fun onDestroy() {
        // The web view is torn down before its JavaScript interface, and both before
        // super.onDestroy.
        webLayout.destroy()
        jsUserInfoInterface.destroy()
        super.onDestroy()
    }


    private fun getX5BaseJavascriptInterface(): X5BaseJavascriptInterface =
        object : X5BaseJavascriptInterface(this) {

            @JavascriptInterface
            fun employmentContract(relationIdListList: String) {
                relationIdList = relationIdListList
                runOnUiThread {
                    val gson = Gson()
                    relationIdListLong=gson.fromJson(relationIdListList, RelationIdRequest::class.java)
                        .relationIdList
                    val reqFaceInfo = ReqFaceInfo()
                    // The name and number are read when the page calls in; if the user query has
                    // not answered yet, they are still "".
                    reqFaceInfo.idCardName = idCardName
                    reqFaceInfo.idCardNo = idCardNo

                    viewModel?.initFaceForRelation(reqFaceInfo, relationIdListLong!!)
                }

            }

            @JavascriptInterface
            fun driverManagement(){
                // Hands navigation to the plugin server, with this activity as the context.
                AMainServer.getPluginServer().jumpDriverManagementActivity(this@EmploymentContractWebActivity)
            }



        }

    @LiveDataMatch
    fun onQueryUserSuccess(user: EUser) {
        if (TextUtils.isEmpty(idCardName)) {
            idCardName = user.memberName
        }
        if (TextUtils.isEmpty(idCardNo)) {
            idCardNo = user.idCardNo ?: ""
        }
    }

    @LiveDataMatch(tag = "获取Ocr信息")
    fun onAuthAddIdCardSuccess(
        faceInfo: FaceInfo,
        relationIdListLong: List<Long>,
        ) {
        this.faceInfo = faceInfo
        liveImage(relationIdListLong)
    }

    private fun liveImage(relationIdListLong: List<Long>) {
        // The face SDK starts only in onHasPermission, after camera and storage access are
        // granted. Each FaceInfo value is passed through ?., so a null faceInfo gives null
        // arguments.
        PermissionUtil.checkPermissions(
            this,
            PermissionUtil.getOpenalbum_txt(),
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    FaceVerifyManager()
                        .setFaceId(faceInfo?.faceId)
                        .setUserId(faceInfo?.userId)
                        .setNonce(faceInfo?.nonceStr)
                        .setSign(faceInfo?.sign)
                        .setOrderNo(faceInfo?.orderNo)
                        .startOcrDemo(this@EmploymentContractWebActivity, object :
                            FaceVerifyManager.FaceVerifyListener {
                            // Success and failure both submit the same request with the order
                            // number, so the server response decides the outcome in
                            // faceRecognitionEmploymentSuccess.
                            override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                viewModel?.faceRecognitionV3(
                                    ReqFaceRecognitionForRelationForEmployment(
                                        faceInfo?.orderNo, relationIdListLong, faceReason = faceReason,
                                        idCardNo = idCardNo, idCardName = idCardName, relationId = relationId
                                    )
                                )
                            }

                            override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                viewModel?.faceRecognitionV3(
                                    ReqFaceRecognitionForRelationForEmployment(
                                        faceInfo?.orderNo, relationIdListLong, faceReason = faceReason,
                                        idCardNo = idCardNo, idCardName = idCardName, relationId = relationId
                                    )
                                )


                            }
                        })
                }
            }
        )
    }


    @LiveDataMatch
    fun faceRecognitionEmploymentSuccess(rspBase: BaseRsp<ResultData>, relationIdListLong: List<Long>) {
        if (rspBase.success()) {
            // This activity stays open here; onAgreeCarrierRelation navigates and finishes once
            // the view model answers.
            if (TextUtils.equals("2", from)) {
                val reqAgreeCarrierRelationNew = ReqAgreeCarrierRelationNew()
                reqAgreeCarrierRelationNew.relationId = relationId
                reqAgreeCarrierRelationNew.prePayType = prePayType
                viewModel.getAgreeCarrierRelation(reqAgreeCarrierRelationNew)

            } else if (TextUtils.equals("3", from)){
                postEvent(AddDriverEvent(true))
                finish()
            } else if(TextUtils.equals("4", from)){
                val pluginServer = AMainServer.getPluginServer()
                // Unlike the other branches, this one does not call finish().
                pluginServer?.jumpToHome(this)
            } else {
                RegisterAddCarSuccessActivity.start(this)
                finish()
            }
        } else {
            // On failure, each branch opens a failure screen with 17, "0", relationId and the raw
            // relationIdList, and then finishes. The trailing code is "10" for "3", "11" for "4",
            // "15" for "2" and "" otherwise, and only the "3" branch omits prePayType.
            if (TextUtils.equals("3", from)) {
                AddBossFaceFailActivity.startAddDriver(this, 17, "0", relationId, relationIdList, "10")
                finish()
            }else if (TextUtils.equals("4", from)){
                AddBossFaceFailActivity.startAddBossNew(this, 17, "0", relationId, relationIdList, prePayType,"11")
                finish()
            }else if (TextUtils.equals("2", from)) {
                AddBossFaceFailActivity.startAddBossNew(
                    this,
                    17,
                    "0",
                    relationId,
                    relationIdList,
                    prePayType,
                    "15"
                )
                finish()
            } else {
                AddBossFaceFailActivity.startAddBossNew(this, 17, "0", relationId,  relationIdList, prePayType, "")
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 17, the value passed to the failure screens, restarts
        // face initialisation with the stored ids; every other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            val reqFaceInfo = ReqFaceInfo()
            reqFaceInfo.idCardName = idCardName
            reqFaceInfo.idCardNo = idCardNo

            relationIdListLong?.let { viewModel?.initFaceForRelation(reqFaceInfo, it) }

        }
    }


    @LiveDataMatch
    fun onAgreeCarrierRelation(baseRsp: BaseRsp<ResultData>?) {

        val pluginServer = AMainServer.getPluginServer()
        pluginServer?.jumpToHome(this)
        finish()
    }
}
