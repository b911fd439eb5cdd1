/*
 * Shows a shorter variant of the face-check follow-up screen whose main button simply closes it
 * with RESULT_OK, leaving the next step to the launcher. Launchers use the same start overloads
 * and extra keys as the other variant. The online service row asks the plugin server to show the
 * line-service phone. A child result with request code 1 and RESULT_OK, or a call to the annotated
 * success method, also closes it with RESULT_OK.
 */
package com.zalravo.home.main.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.user.carownerlist.model.CarOwnerModel

class FaceTimeOutActivityV3 : AbstractLifecycleActivity<CarOwnerModel>() {


    private val orderNo: String? by lazy {
        intent.getStringExtra(FaceTimeOutActivityV3.ORDER_NO)
    }

    private val relationId: String? by lazy {
        intent.getStringExtra(FaceTimeOutActivityV3.RELATION_ID)
    }

    companion object {
        const val FACE_TIME_OUT_ACTIVITY_CODE = 0x01

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, orderNo: String?) {
            val intent = Intent(activity, FaceTimeOutActivityV3::class.java)
            intent.putExtra(FaceTimeOutActivityV3.ORDER_NO, orderNo)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Results go to the fragment's onActivityResult, and the fragment must be attached so its
         * context is not null.
         */
        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int, orderNo: String?, relationId: String?, agreeCarOwner: Boolean) {
            val intent = Intent(fragment.context, FaceTimeOutActivityV3::class.java)
            intent.putExtra(FaceTimeOutActivityV3.ORDER_NO, orderNo)
            intent.putExtra(FaceTimeOutActivityV3.RELATION_ID, relationId)
            intent.putExtra(FaceTimeOutActivityV3.AGREE_CAR_OWNER, agreeCarOwner)
            fragment.startActivityForResult(intent, requestCode)
        }

        const val ORDER_NO = "order_no"
        const val RELATION_ID = "relation_id"
        const val AGREE_CAR_OWNER = "agree_car_owner"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This layout must contain tv_carowner_reface, rl_tips and ll_online_service, or the typed
        // lookups in initView fail.
        setContentView(R.layout.face_time_out_activity_v3)
        UtilStatus.initStatus(this, Color.WHITE)
        initView()
    }

    private fun initView() {
        var tvCarownerReface: TextView = findViewById(R.id.tv_carowner_reface)
        var rlTips: RelativeLayout = findViewById(R.id.rl_tips)

        // No request is sent here; the caller treats any tap as a success.
        tvCarownerReface.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        findViewById<LinearLayout>(R.id.ll_online_service).setOnClickListener {
            AMainServer.getPluginServer().showLineServerPhone(this)
        }
    }

    /**
     * Other request codes and cancelled results are ignored, so the screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @LiveDataMatch
    fun onHandleCarrierBossRelationSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
