/*
 * Runs the face-verification flow, optionally opening with a confirm dialog, then asks the view
 * model for verification credentials. Once they arrive, it checks permissions, starts the verify
 * SDK, and submits a recognition request with the order number. A successful result reports code
 * "1" plus JSON data to the router callback registered under "/face/recognition". It also notifies
 * the static listenter and closes the screen. A failure opens a failure screen for result, which
 * may trigger a limited number of retries. Every abandon or error path reports code "2" to the
 * same callback before finishing.
 */
package com.example.liblease

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.example.liblease.modle.FaceRecognitionModel
import com.example.liblease.req.ReqFaceRecognition
import com.example.liblease.rsp.RspFaceRecognition
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.zalravo.certificate.R
import com.zalravo.certificate.pickverification.PickRecognitionFailureActivity
import com.zalravo.certificate.pickverification.event.PickEvent
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterCallBack
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.zlog.ZLog
import java.util.LinkedHashMap
import kotlin.jvm.JvmStatic

class FaceRecognitionActivity : AbstractLifecycleActivity<FaceRecognitionModel>() {

    /**
     * Counts verify attempts across the first run and retries; onActivityResult compares it to
     * maxVerifyNumber.
     */
    private var faceVerifyNumber = 0

    private val maxVerifyNumber = 5
    /**
     * Filled by onAuthSuccess and read by liveImage; the order number is reused for every retry
     * request.
     */
    private var faceId = ""
    private var orderNo = ""
    private var nonce = ""
    private var userId = ""
    private var sign = ""
    var frameLayout: FrameLayout? = null
    /**
     * Read lazily because intent is not usable at field-init time; a missing extra means the
     * dialog is shown.
     */
    private val showView by lazy {
        intent.getBooleanExtra(SHOW_VIEW, true)
    }

    private val faceReason by lazy {
        intent.getStringExtra("faceReason")
    }

    private var login: ELogin? = CommServer.getUserServer().login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pick_verification_frame_layout)
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        frameLayout = findViewById(R.id.layout_content)
        // The content frame stays fully transparent, so only dialogs and launched screens are
        // visible to the user.
        frameLayout?.alpha = 0f
        if (showView) {
            val dialog = DialogBuilder()
            dialog.title = "提示"
            dialog.gravity = Gravity.CENTER
            dialog.message = "请先完成实名认证后再操作！"
            dialog.okText = "马上去人脸识别"
            dialog.cancelText = "取消"
            dialog.isCancelable = false
            // Confirming starts the credential fetch; cancelling reports "2" and closes without
            // any request.
            dialog.setOkListener { dialog1, which ->
                viewModel?.getFaceInfo()
                dialog1.dismiss()
            }
            dialog.setCancelListener { dialog1, which ->
                dialog1.dismiss()
                setRouterCallBack("2")
                finish()
            }
            showDialog(dialog)
        } else {
            viewModel?.getFaceInfo()
        }

    }

    /**
     * Needs camera and storage permissions before the verify SDK may start; nothing runs if they
     * are refused.
     */
    private fun liveImage() {
        PermissionUtil.checkPermissions(
            this@FaceRecognitionActivity,
            PermissionUtil.getOpenalbum_txt(),
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    // The first attempt counts as 1, so retries are allowed at counts 1 to 4: five
                    // attempts in all.
                    faceVerifyNumber++
                    FaceVerifyManager().setFaceId(faceId)
                        .setUserId(userId)
                        .setNonce(nonce)
                        .setSign(sign)
                        .setOrderNo(orderNo)
                        .startOcrDemo(this@FaceRecognitionActivity, object : FaceVerifyManager.FaceVerifyListener {
                            // SDK success only means capture finished; the server still decides
                            // the result through faceRecognitionV2, answered in
                            // faceRecognitionSuccess or faceRecognitionFailed.
                            override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                val reqFaceRecognition = ReqFaceRecognition(orderNo, faceReason)
                                viewModel?.faceRecognitionV2(reqFaceRecognition)
                            }

                            override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                showCommDialog(errorMsg)
                            }
                        })
                }
            })
    }

    @LiveDataMatch
    fun onAuthSuccess(faceInfo: FaceInfo) {
        faceId = faceInfo.faceId
        orderNo = faceInfo.orderNo
        sign = faceInfo.sign
        nonce = faceInfo.nonceStr
        userId = faceInfo.userId
        liveImage()
    }

    @LiveDataMatch
    fun onAuthFailed(error: String) {
        showCommDialog(error)
    }

    @LiveDataMatch
    fun faceRecognitionFailed(error: String) {
        showCommDialog(error)
    }


    @LiveDataMatch
    fun faceRecognitionSuccess(faceRecognition: BaseRsp<RspFaceRecognition?>) {
        // A response can arrive here and still be unsuccessful, so the success flag decides the
        // branch.
        if (faceRecognition.success()) {
            val routerCallBack =
                RouterUtils.callBackMap.get("/face/recognition") as RouterCallBack?
            if (routerCallBack != null) {
                val param: MutableMap<String, String> = LinkedHashMap()
                param["code"] = "1"
                // faceRecognition.data is serialised as-is, so a null body is passed to JsonUtil
                // unchanged.
                param["data"] = JsonUtil.toJson(faceRecognition.data)
                routerCallBack.callBack(param)
            }
            listenter?.onAutoSuccess()
            showToast(faceRecognition.msg)
            finish()
        } else {
            // For this one result code a fixed message dialog ends the flow; every other failure
            // goes to the failure screen.
            if (TextUtils.equals(faceRecognition.data?.resultCode, "MC300183")) {
                showCommDialog("已超过今日检测次数限制，请明天再来！")
            } else {
                // Its result comes back through onActivityResult with REQUEST_PICKFAILED_CODE,
                // which drives the retry logic.
                PickRecognitionFailureActivity.start(
                    this@FaceRecognitionActivity,
                    faceRecognition.data?.idCardName,
                    faceRecognition.data?.idCardNo,
                    faceRecognition.data?.bestImageUrl,
                    REQUEST_PICKFAILED_CODE
                )
            }
        }
    }

    /**
     * Shared terminal dialog with no cancel button: dismissing it always reports "2" and finishes.
     */
    fun showCommDialog(message: String) {
        val dialog = DialogBuilder()
        dialog.isCancelable = false
        dialog.isHideCancel = true
        dialog.setMessageGravity(message, Gravity.CENTER)
        dialog.setOkListener { dialog1, which ->
            dialog1.dismiss()
            setRouterCallBack("2")
            finish()
        }
        showDialog(dialog)
    }

    @LiveDataMatch
    fun netWorkWarrantyError(error: String) {
        showCommDialog(error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only an OK result from the failure screen is handled; a cancelled result leaves this
        // screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICKFAILED_CODE) {
            // The failure screen's "faceRegion" flag requests a retry; if it is absent or false,
            // the flow is abandoned with code "2".
            if (intent!!.getBooleanExtra("faceRegion", false)) {
                ZLog.i("人脸识别重试", "当前重试次数：" + faceVerifyNumber)
                // Example: after the first attempt plus four retries the count is 5, so the next
                // request shows the too-many-retries dialog.
                if (faceVerifyNumber < maxVerifyNumber) {
                    faceVerifyNumber++
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@FaceRecognitionActivity) {
                        // Unlike the first request, retries omit faceReason.
                        val reqFaceRecognition = ReqFaceRecognition(orderNo)
                        viewModel?.faceRecognitionV2(reqFaceRecognition)
                    }
                } else {
                    val dialog = DialogBuilder()
                    dialog.message = "人脸识别重试次数过多，请稍后重试"
                    dialog.okText = "确认"
                    dialog.isCancelable = false
                    dialog.setOkListener { dialog1, which ->
                        setRouterCallBack("2")
                        finish()
                    }
                    showDialog(dialog)
                }
            } else {
                setRouterCallBack("2")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static listener so it does not outlive this screen.
        listenter = null
    }

    @RxBusEvent(from = "放弃人脸识别")
    fun giveUpFaceRegion(event: PickEvent) {
        if (event.isFaceRegion()) {
            setRouterCallBack("2")
            finish()
        }
    }

    /**
     * Sends the result code alone, with no data, and does nothing if no callback is registered.
     */
    private fun setRouterCallBack(result: String) {
        val routerCallBack =
            RouterUtils.callBackMap.get("/face/recognition") as RouterCallBack?
        if (routerCallBack != null) {
            val param: MutableMap<String, String> = LinkedHashMap()
            param["code"] = result
            routerCallBack.callBack(param)
        }
    }

    companion object {
        private const val SHOW_VIEW = "showView"
        private const val REQUEST_PICKFAILED_CODE = 1

        @JvmStatic
        var listenter: AMainServer.ILiveAutoListenter? = null

        @JvmStatic
        fun start(context: Context?, showView: Boolean = true) {
            val intent = Intent(context, FaceRecognitionActivity::class.java)
            intent.putExtra(SHOW_VIEW, showView)
            intent.putExtra("faceReason", "143")
            if (null != context) {
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, FaceRecognitionActivity::class.java)
            if (null != context) {
                context.startActivity(intent)
            }
        }
    }
}
