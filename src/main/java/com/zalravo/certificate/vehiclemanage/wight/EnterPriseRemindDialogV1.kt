/*
 * An AlertDialog that shows a scrollable styled message, a "do not remind" checkbox and a
 * right-hand action button. The fromTag given at construction picks what the button does:
 * PRISE_ADD_VEHICLE opens CysVehicleNewActivity, and PRISE_ADD_DRIVER asks the main plugin server
 * to open the add-driver flow. Either path first stores a true cache flag if the box is checked.
 * onCreate must run before a click, because it looks up the views and reads the user id the
 * vehicle path needs.
 */
package com.zalravo.certificate.vehiclemanage.wight

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.zalravo.certificate.R
import com.zalravo.certification.cys.CysVehicleNewActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.pluginserver.AMainServer

class EnterPriseRemindDialogV1(val mContext: Context?, val content: Spanned, val fromTag: String) : AlertDialog(mContext, R.style.base_common_toast_dialog), View.OnClickListener {
    private var tv_not_remind: CheckBox? = null
    private var userId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.boss_widget_not_remind_dialog)
        this.findViewById<View>(R.id.tvRightClick).setOnClickListener(this)
        val tvContent = findView<TextView>(R.id.tvContent)
        tv_not_remind = findView(R.id.tv_not_remind)
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        tvContent.text = content
        // Read once at creation. In the vehicle branch it is the cache key, so that "do not
        // remind" flag is kept per user.
        userId = CommServer.getUserServer().getLogin().getUserId()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tvRightClick) {
            if (TextUtils.equals(fromTag, "PRISE_ADD_VEHICLE")) { //去添加车辆
                // A null user id skips saving the flag, but the screen still opens.
                if (tv_not_remind != null && tv_not_remind!!.isChecked && userId != null) {
                    AppCacheManager.putCache(userId, true) // 勾选，不再提示
                }
                if (mContext != null) {
                    CysVehicleNewActivity.start(mContext)
                }
            } else if (TextUtils.equals(fromTag, "PRISE_ADD_DRIVER")) { //去添加人员
                // Unlike the vehicle branch, this uses a fixed key, so the flag applies to all
                // users on the device.
                if (tv_not_remind != null && tv_not_remind!!.isChecked) {
                    AppCacheManager.putCache("PRISE_ADD_DRIVER", true) // 勾选，不再提示
                }
                val mainServer = AMainServer.getPluginServer()
                // A failing jump is caught and printed, so dismiss below still runs.
                try {
                    mainServer.jumpAddDriver(mContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Any click that reaches here closes the dialog, including one with an unknown fromTag.
        dismiss()
    }

    /**
     * Lets callers take the view type from the target variable without casting.
     */
    private fun <T : View> findView(resId: Int): T {
        return super.findViewById(resId)
    }

}
