/*
 * Runs a face liveness check and reports its outcome. The view model first fetches credentials,
 * which onAuthSuccess stores before liveImage starts the SDK once permissions are granted. Either
 * SDK outcome sends orderNo to faceRecognitionV2. The server reply then decides between finishing,
 * a limit dialog, or a failure screen whose result can restart the check. Started through
 * startForResult, a passed check only returns RESULT_OK.
 */
package com.zalravo.plugin.wisdom.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.zalravo.certificate.R
import com.zalravo.certificate.pickverification.PickRecognitionFailureActivity
import com.zalravo.certificate.pickverification.event.PickEvent
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.plugin.wisdom.modle.home.WisdomFaceRecognitionModel
import com.zalravo.plugin.wisdom.req.ReqFaceRecognition
import com.zalravo.plugin.wisdom.rsp.home.RspFaceRecognition

class WisdomFaceRecognitionActivity : AbstractLifecycleActivity<WisdomFaceRecognitionModel>() {

    var frameLayout: FrameLayout? = null
    /**
     * These fields hold the credentials from the last FaceInfo. They start empty, so onAuthSuccess
     * must fill them before liveImage hands them to the SDK.
     */
    private  var nonce: String? = ""
    private var userId: String? = ""
    private var sign: String? = ""
    private var faceId = ""

    var orderNo: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pick_verification_frame_layout)
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        frameLayout = findViewById(R.id.layout_content)
        frameLayout?.alpha = 0f
        // Requests the credentials that onAuthSuccess stores before the check begins.
        viewModel?.getFaceInfo()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a failure screen closed any other way leaves this activity
        // open.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // A true faceRegion extra retries with the credentials already held, and any other
                // value closes the activity.
                REQUEST_PICKFAILED_CODE -> //识别失败，重新人脸识别
                        if (data!!.getBooleanExtra("faceRegion", false)) {
                        liveImage()
                    } else {
                        finish()
                    }
            }
        }
    }

    //放弃人脸识别
    @RxBusEvent(from = "放弃人脸识别")
    fun giveUpFaceRegion(pickEvent: PickEvent) {
        // Closes only when the event marks the face check; other events are ignored.
        if (pickEvent.isFaceRegion) {
            finish()
        }
    }

    @LiveDataMatch
    fun faceRecognitionFailed(msg: String) {
        showCommDialog(msg)
    }

    @LiveDataMatch
    fun faceRecognitionSuccess(data: BaseRsp<RspFaceRecognition>) {
        // The checks run in order. Success ends the flow. Code MC300183 means today's attempt
        // limit is reached. Any other failure opens the failure screen with the reply's name,
        // number and image.
        if (data.success()) {
            // With EXTRA_ONLY_VERIFY the caller gets RESULT_OK and the success screen is skipped.
            // The return keeps the lines below from running.
            if (intent.getBooleanExtra(EXTRA_ONLY_VERIFY, false)) {
                setResult(Activity.RESULT_OK)
                finish()
                return
            }
            WisdomFaceRecognitionSuccessActivity.start(this)
            finish()
        } else if (TextUtils.equals(data.data?.resultCode, "MC300183")) {
            showCommDialog("已超过今日检测次数限制，请明天再来！")
        } else {
            PickRecognitionFailureActivity.start(this, data.data?.idCardName, data.data?.idCardNo, data.data?.bestImageUrl,REQUEST_PICKFAILED_CODE)
        }
    }

    /**
     * Every dialog shown here ends the activity. It cannot be cancelled, has no cancel button, and
     * OK dismisses it and then calls finish.
     */
    fun showCommDialog(message: String) {
        val builders = DialogBuilder()
        builders.setCancelable(false)
        builders.setHideCancel(true)
        builders.setMessageGravity(message, Gravity.CENTER)
        builders.setOkListener { dialog, _ -> dialog.dismiss();finish() }
        showDialog(builders)
    }

    @LiveDataMatch
    fun onAuthSuccess(faceInfo: FaceInfo) {
        // The credentials are kept in fields because a retry from onActivityResult calls liveImage
        // again without fetching new ones.
        faceId = faceInfo.faceId
        orderNo = faceInfo.orderNo
        sign = faceInfo.sign
        nonce = faceInfo.nonceStr
        userId = faceInfo.userId
        liveImage()
    }

    @LiveDataMatch
    fun onAuthFailed(msg: String) {
        showCommDialog(msg)
    }

    private fun liveImage() {

        // The SDK starts only inside onHasPermission, so without the permissions no check begins.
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
                    FaceVerifyManager().setFaceId(faceId).setUserId(userId).setNonce(nonce)
                        .setSign(sign).setOrderNo(orderNo)
                        .startOcrDemo(
                            this@WisdomFaceRecognitionActivity,
                            object : FaceVerifyManager.FaceVerifyListener {
                                // Both callbacks send the same request, so the server's reply for
                                // orderNo decides the outcome, not which callback fired.
                                override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                    val reqFaceRecognition = ReqFaceRecognition(orderNo)
                                    viewModel?.faceRecognitionV2(reqFaceRecognition)
                                }

                                override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                    val reqFaceRecognition = ReqFaceRecognition(orderNo)
                                    viewModel?.faceRecognitionV2(reqFaceRecognition)
                                }
                            })


                }

            }
        )
    }

    companion object {
        private const val REQUEST_PICKFAILED_CODE: Int = 1
        @JvmStatic
        var listenter: AMainServer.ILiveAutoListenter? = null

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WisdomFaceRecognitionActivity::class.java))
        }

        /**
         * Request code 256, which callers of startForResult can match in their own
         * onActivityResult.
         */
        const val REQUEST_CODE_VERIFY = 0x100
        const val EXTRA_ONLY_VERIFY = "onlyVerify"

        @JvmStatic
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, WisdomFaceRecognitionActivity::class.java)
            // This extra makes a passed check return RESULT_OK to the caller instead of opening
            // the success screen.
            intent.putExtra(EXTRA_ONLY_VERIFY, true)
            activity.startActivityForResult(intent, REQUEST_CODE_VERIFY)
        }
    }
}
