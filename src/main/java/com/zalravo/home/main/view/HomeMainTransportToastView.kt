/*
 * Shows two home-screen reminder rows, one counting transport exception reminders and one counting
 * statements awaiting handling, each with a link to its page. Kotlin runs init blocks and property
 * initializers in order, so the first init inflates the layout before the view fields look up
 * their children. The host calls onResume with a view model. When logged in it sends both count
 * requests and writes each count into its row on success.
 */
package com.zalravo.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.reminder.TransportReminderHomeActivity
import com.zalravo.reminder.req.ReqConfirmQuerySumV1
import com.zalravo.reminder.req.ReqTransportRemindTop

class HomeMainTransportToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.home_main_transport_view, this)
    }

    /**
     * These must stay below the inflating init. Otherwise findViewById returns null and these
     * non-null properties fail at construction.
     */
    val home_main_reminder_view: View = findViewById(R.id.home_main_reminder_view)
    val tv_reminder: TextView = findViewById(R.id.tv_reminder)
    val tv_reminder_look: TextView = findViewById(R.id.tv_reminder_look)

    val home_main_reminder_view_1: View = findViewById(R.id.home_main_reminder_view_1)
    val tv_reminder_1: TextView = findViewById(R.id.tv_reminder_1)
    val tv_reminder_look_1: TextView = findViewById(R.id.tv_reminder_look_1)

    init {
        tv_reminder_look.setOnClickListener {
            TransportReminderHomeActivity.jumpPage(this.context)
        }

        tv_reminder_look_1.setOnClickListener {
            // Opens the React Native page "ReconciliationManagerPage" through the plugin server.
            // Nothing happens when the server is null.
            AMainServer.getPluginServer()?.openReactNativeActivity(context, "ReconciliationManagerPage")
        }
    }


    fun onResume(viewModel: BaseViewModel, login: Boolean) {
        // When logged out no request is sent, and both rows keep their earlier text.
        if (login) {
            viewModel.execute(ReqTransportRemindTop()) {
                if (it.success()) {
                    // A missing total shows as "0" in #E23442. A failed response leaves the row
                    // unchanged.
                    tv_reminder.text = SpannableHepler("您有")
                            .append(SpannableHepler.Txt(  it.data?.total ?: "0", "#E23442"))
                            .append("条运输异常提醒")
                            .builder()
                }

            }

            viewModel.execute(ReqConfirmQuerySumV1()) {
                if (it.success()) {
                    // Falls back to "0" when data, the sum object or packCountSum is null.
                    tv_reminder_1.text = SpannableHepler("您有")
                            .append(SpannableHepler.Txt( it.data?.AccountConfirmingSumDto?.packCountSum ?: "0", "#E23442"))
                            .append("份对账单待处理")
                            .builder()
                }
            }
        }
    }

}
