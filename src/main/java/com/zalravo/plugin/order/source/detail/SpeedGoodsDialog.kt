/*
 * Shows a dialog whose Chinese text says that carrying one waybill type needs a bank supervision
 * account the user has not opened, with the bank channel name highlighted in a colored span.
 * Callers set that name through the two show overloads. Its buttons dismiss the dialog, open a web
 * guide page, or open the wallet screen in React Native.
 */
package com.zalravo.plugin.order.source.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.plugin.order.R

class SpeedGoodsDialog : BaseDialog(){

    /**
     * This channel name is embedded in the content text; the default stays when the dialog is
     * shown through a base show call without a name.
     */
    var bannkName = "农行渠道"

    override fun getDialogLayout(): Int {
        return R.layout.order_dialog_speed_goods
    }

    override fun getDialogTag(): String {
        return "SpeedGoodsDialog"
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {

        val tvContent = v.findViewById<TextView>(R.id.tvContent)
        val btnCancel = v.findViewById<TextView>(R.id.btnCancel)
        val btnOpen = v.findViewById<TextView>(R.id.btnOpen)

        val tv_yd = v.findViewById<TextView>(R.id.tv_yd)

        tvContent.text = SpannableHepler("承运“极速好货”类型的运单，您需要向平台合作银行在线申请开通银行监管账户。\n目前您尚未完成")
                .append(SpannableHepler.Txt("【极速好货${bannkName}】", "#F48F20"))
                .append("开户操作，将会影响后续结算流程，建议您先行完成开户申请操作。")
                .builder()

        tv_yd.setOnClickListener {
            dismiss()
            dismiss()
            // The current time in milliseconds is the _t query value, so each opened page URL
            // differs.
            X5WebActivity.startContentUI(context, HttpURLConfig.getWebUrl(String.format("/form_h5/h5_mobile/index.html?_t=%s#/imageGuide?type=4", System.currentTimeMillis())))
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

        btnOpen.setOnClickListener {
            dismiss()
            // Dismisses first, then opens the React Native screen named WalletScreenPage through
            // the plugin server, using the hosting activity as context.
            AMainServer.getPluginServer().openReactNativeActivity(activity as Context, "WalletScreenPage")

        }
    }

    /**
     * Stores the name that bindView embeds in the content text, then delegates to BaseDialog.show
     * and returns its result.
     */
    fun show(fragment: Fragment, bannkName: String): Boolean {
        this.bannkName = bannkName
        return super.show(fragment)
    }

    fun show(activity: FragmentActivity, bannkName: String): Boolean {
        this.bannkName = bannkName
        return super.show(activity)
    }
}
