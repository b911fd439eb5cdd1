package com.zalravo.certificate.pickverification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.R
import com.zalravo.certificate.pickverification.event.PickEvent
import com.zalravo.certificate.pickverification.model.PickVerificationModel
import com.zalravo.certificate.pickverification.req.ReqArtificialExamine
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.UtilStatus

/**
 * 人脸识别未通过：可重新识别（返回 faceRegion=true），或提交人工审核（提交成功后通知刷脸页面关闭）
 */
class PickRecognitionFailureActivity : AbstractLifecycleActivity<PickVerificationModel>() {

    /**
     * Started for a result. The caller gets faceRegion=true only when the user chooses to retry
     * face recognition.
     */
    companion object {
        @JvmStatic
        fun start(activity: Activity, idCardName: String?, idCardNo: String?, bestImageUrl: String?, requestCode: Int) {
            val intent = Intent(activity, PickRecognitionFailureActivity::class.java)
            intent.putExtra("idCardName", idCardName)
            intent.putExtra("idCardNo", idCardNo)
            intent.putExtra("bestImageUrl", bestImageUrl)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pick_face_recognition_activity)
        UtilStatus.initStatus(this, -1)
        findViewById<TextView>(R.id.tv_driver_reface)?.setOnClickListener {
            // The retry path returns RESULT_OK with faceRegion=true and submits nothing for manual
            // review.
            setResult(Activity.RESULT_OK, Intent().putExtra("faceRegion", true))
            finish()
        }
        findViewById<TextView>(R.id.tv_driver_resubmit)?.setOnClickListener {
            // The manual review request carries the logged-in user's id, or null when no login is
            // present, plus the three extras passed to start.
            viewModel?.submitArtificialExamine(
                ReqArtificialExamine(
                    CommServer.getUserServer().login?.userId,
                    intent.getStringExtra("idCardNo"),
                    intent.getStringExtra("idCardName"),
                    intent.getStringExtra("bestImageUrl")
                )
            )
        }
    }

    /**
     * On a failed response the page stays open and shows the message. On success PickEvent(true)
     * is posted so the face page closes, and this page finishes without setting a result.
     */
    @LiveDataMatch
    fun submitArtificialSuccess(rsp: BaseRsp<ResultData>) {
        if (rsp.success()) {
            showToast(rsp.msg)
            postEvent(PickEvent(true))
            finish()
        } else {
            showDialogToast(rsp.msg)
        }
    }

    @LiveDataMatch
    fun submitArtificialFailed(msg: String?) {
        showDialogToast(msg)
    }
}
