/*
 * Shows a follow-up screen for the face check and reports back to its launcher only through the
 * activity result. A launcher uses one of the start overloads, which store the order number,
 * relation id and agree flag as extras that the lazy fields read back. The main button either
 * opens the relation request screen and waits for its answer, or opens the mobile registration
 * screen and closes at once. Each path where the class finishes itself sets RESULT_OK first.
 */
package com.zalravo.home.main.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.onlinecall.OnLineCallActivity
import com.zalravo.user.carownerlist.model.CarOwnerModel
import com.zalravo.user.carownerregister.RegisterCarOwnerAddMobileActivity
import com.zalravo.user.drivermanager.carowner.CarownerRelationReqActivitiy

class FaceTimeOutActivity : AbstractLifecycleActivity<CarOwnerModel>() {

    /**
     * A missing extra reads as false, so a launch through the Activity overload of start, which
     * stores no flag, always takes the registration branch.
     */
    private val agreeCarOwner: Boolean by lazy {
        intent.getBooleanExtra(FaceTimeOutActivity.AGREE_CAR_OWNER, false)
    }

    private val orderNo: String? by lazy {
        intent.getStringExtra(FaceTimeOutActivity.ORDER_NO)
    }

    private val relationId: String? by lazy {
        intent.getStringExtra(FaceTimeOutActivity.RELATION_ID)
    }

    companion object {
        const val FACE_TIME_OUT_ACTIVITY_CODE = 0x01

        @JvmStatic
        fun start(activity: Activity, requestCode: Int, orderNo: String?) {
            val intent = Intent(activity, FaceTimeOutActivity::class.java)
            intent.putExtra(FaceTimeOutActivity.ORDER_NO, orderNo)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Launching through the fragment sends the result to that fragment's onActivityResult, and
         * the fragment must be attached so its context is not null.
         */
        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int, orderNo: String?, relationId: String?, agreeCarOwner: Boolean) {
            val intent = Intent(fragment.context, FaceTimeOutActivity::class.java)
            intent.putExtra(FaceTimeOutActivity.ORDER_NO, orderNo)
            intent.putExtra(FaceTimeOutActivity.RELATION_ID, relationId)
            intent.putExtra(FaceTimeOutActivity.AGREE_CAR_OWNER, agreeCarOwner)
            fragment.startActivityForResult(intent, requestCode)
        }

        const val ORDER_NO = "order_no"
        const val RELATION_ID = "relation_id"
        const val AGREE_CAR_OWNER = "agree_car_owner"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initView, because each findViewById there searches it, and
        // the typed assignments fail on an id the layout lacks.
        setContentView(R.layout.face_time_out_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        initView()
    }

    private fun initView() {
        if (agreeCarOwner) {
            ViewUtil.setVisible(findViewById<ImageView>(R.id.ivProcess), false)
        } else {
            ViewUtil.setVisible(findViewById<ImageView>(R.id.ivProcess), true)
        }

        //去人脸核身或驳回处理
        var tvCarownerReface: TextView = findViewById(R.id.tv_carowner_reface)
        var ivDelete: ImageView = findViewById(R.id.iv_delete)
        var rlTips: RelativeLayout = findViewById(R.id.rl_tips)
        // Logs the click, then opens online call with a JSON string holding one customField7
        // entry; ll_online_service below is a separate route through the plugin server.
        findViewById<TextView>(R.id.online_call_tv).setOnClickListener {
            ZStatistics.onViewClick(this@FaceTimeOutActivity, "tv_openLineServer_")
            OnLineCallActivity.start(this,"{\"customField7\":\"添加车老板人脸识别达上限\"}")
        }
        tvCarownerReface.setOnClickListener {
            if (agreeCarOwner) {
                queryHandleCarrierBossRelation()
            } else {
                // Passes an empty string and the order number, then reports success and closes at
                // once, so the caller sees RESULT_OK before registration is done.
                RegisterCarOwnerAddMobileActivity.start(this@FaceTimeOutActivity, "", orderNo)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        ivDelete.setOnClickListener {
            rlTips.visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.ll_online_service).setOnClickListener {
            AMainServer.getPluginServer().showLineServerPhone(this)
        }
    }

    private fun queryHandleCarrierBossRelation() {
        // The screen stays open until the request screen answers; onActivityResult passes its
        // RESULT_OK on to the caller.
        CarownerRelationReqActivitiy.startV1(this@FaceTimeOutActivity, relationId, orderNo,
                1, "2")
    }

    /**
     * A cancel or any other request code leaves this screen open so the user can press the button
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Gives the same result as the forwarded path above; no method in this class calls it.
     */
    @LiveDataMatch
    fun onHandleCarrierBossRelationSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
