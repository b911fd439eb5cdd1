/*
 * Shows the same three-section anti-fraud text in a dialog that cannot be dismissed by back press
 * or outside tap, using a separate layout. It has two exits. The confirm icon closes the dialog
 * and runs a `ReqCloseSwindleRemindSwitch` request through the supplied view model. The `tv_close`
 * text closes the dialog without any request. Unlike the countdown variant, there is no callback
 * and no timer, so the user can confirm at once.
 */
package com.zalravo.plugin.order.source.pick.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.model.request.ReqCloseSwindleRemindSwitch;

/**
 * 防诈骗提示弹框，确认后关闭提醒开关
 */
public class AntiDraudHomeDialog extends AlertDialog {

    /**
     * Used only by the confirm icon to execute the switch-off request, so it must be non-null by
     * the time confirm is tapped.
     */
    BaseViewModel viewModel;

    public AntiDraudHomeDialog(Context context, BaseViewModel viewModel) {
        super(context, R.style.UserBossDialog);
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disabling cancel and outside-touch forces the user to choose one of the two explicit
        // exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.order_home_pick_anti_draud_dialog);
        // Setting the layout after `setContentView` stretches the window to full width while its
        // height wraps the text.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each section opens with a bullet and a heading line at size 14, followed by body text
        // with highlighted phrases. Here the closing phrase of the first section and the phone
        // number also carry a highlight colour.
        SpannableHepler helper = new SpannableHepler();
        helper.append(new SpannableHepler.Txt("●","#0F73E8",14)).append(new SpannableHepler.Txt("谨防诈骗\n","#333333",14));
        helper.append("示例物流平台货物信息是")
                .append(new SpannableHepler.Txt("唯一真实有效","#FF852E"))
                .append("，请您交易后运输")
                .append(new SpannableHepler.Txt("必须以平台APP上的卸货地信息为准","#FF852E"))
                .append("，不要轻信在其他渠道获取的运输信息，承诺给您高额运费为疑似诈骗，请及时与平台确认，")
                .append(new SpannableHepler.Txt("谨防货物被骗。\n\n","#FF852E"));

        helper.append(new SpannableHepler.Txt("●","#0F73E8",14)).append(new SpannableHepler.Txt("谨防诈骗\n","#333333",14));
        helper.append("运输过程中，")
                .append(new SpannableHepler.Txt("如您被告知变更目的地且未在平台APP收到变更申请","#FF852E"))
                .append("，请及时联系平台客服")
                .append(new SpannableHepler.Txt("400-555-0100","#FF852E")).append("核实确认。\n\n");

        helper.append(new SpannableHepler.Txt("●","#0F73E8",14)).append(new SpannableHepler.Txt("谨防诈骗\n","#333333",14));
        helper.append("谨防诈骗分子冒充货主、收货人诈骗，若")
                .append(new SpannableHepler.Txt("承运人未按平台APP指定地址卸货，造成货物丢失事件，承运人将因此承担全部责任。","#FF852E"))
                .append("您可能多拿了一些诈骗分子的运费，但会因此承担此车货物的全部损失。")
                .append("运输过程中")
                .append(new SpannableHepler.Txt("不允许异常停留、偏离目的地路线，","#FF852E"))
                .append("特殊情况需与").append(new SpannableHepler.Txt("平台报备。","#FF852E"));

        ((TextView)findViewById(R.id.tv_content)).setText(helper.builder());

        ((ImageView) findViewById(R.id.iv_ok)).setOnClickListener(view -> {
            dismiss();
            // The request is executed after dismissing, and nothing in the dialog waits for or
            // reacts to its result.
            viewModel.execute(new ReqCloseSwindleRemindSwitch());
        });
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            // This path only closes the dialog and leaves the reminder switch untouched.
            dismiss();
        });

    }
}
