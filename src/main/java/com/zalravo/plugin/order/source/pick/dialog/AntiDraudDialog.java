/*
 * Shows a warning dialog that the user cannot cancel, filled with three styled anti-fraud
 * sections, and hands control back through `nextCallback` when it closes. With `showTime` true,
 * the close icon is hidden and a 5-second countdown runs, and the confirm icon becomes usable only
 * when it ends. With `showTime` false, only the close icon is shown. Both icons dismiss the dialog
 * first and then call `onNext(null)`, so the caller's next step always runs after the dialog is
 * gone.
 */
package com.zalravo.plugin.order.source.pick.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction;

/**
 * 防诈骗提示弹框，需要倒计时结束后才可确认
 */
public class AntiDraudDialog extends AlertDialog{

    /**
     * Called by both icons after dismissal. It may be null, in which case the icons only close the
     * dialog.
     */
    private PickAntiDraudAction.NextCallBack nextCallback;
    /**
     * True selects countdown-then-confirm mode; false selects close-only mode. It is read once in
     * `onCreate`.
     */
    private boolean showTime;

    public AntiDraudDialog(Context context, boolean showTime, PickAntiDraudAction.NextCallBack nextCallback) {
        super(context, R.style.UserBossDialog);
        this.nextCallback = nextCallback;
        this.showTime = showTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are off so that back presses and outside taps cannot bypass the countdown;
        // the only exits are `iv_ok` and `iv_close`.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.order_pick_anti_draud_dialog);
        // Applied after `setContentView` so the window spans the full screen width and its height
        // follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The text is one spanned string with three sections. Each starts with a bullet and a
        // heading line passed size 14, then body text with highlighted phrases, and sections are
        // separated by a blank line.
        SpannableHepler helper = new SpannableHepler();
        helper.append(new SpannableHepler.Txt("●","#0F73E8",14)).append(new SpannableHepler.Txt("谨防诈骗\n","#333333",14));
        helper.append("示例物流平台货物信息是")
                .append(new SpannableHepler.Txt("唯一真实有效","#FF852E"))
                .append("，请您交易后运输")
                .append(new SpannableHepler.Txt("必须以平台APP上的卸货地信息为准","#FF852E"))
                .append("，不要轻信在其他渠道获取的运输信息，承诺给您高额运费为疑似诈骗，请及时与平台确认，")
                .append(new SpannableHepler.Txt("谨防货物被骗。\n\n"));

        helper.append(new SpannableHepler.Txt("●","#0F73E8",14)).append(new SpannableHepler.Txt("谨防诈骗\n","#333333",14));
        helper.append("运输过程中，")
                .append(new SpannableHepler.Txt("如您被告知变更目的地且未在平台APP收到变更申请","#FF852E"))
                .append("，请及时联系平台客服")
                .append(new SpannableHepler.Txt("400-555-0100")).append("核实确认。\n\n");

        helper.append(new SpannableHepler.Txt("●","#0F73E8",14)).append(new SpannableHepler.Txt("谨防诈骗\n","#333333",14));
        helper.append("谨防诈骗分子冒充货主、收货人诈骗，若")
                .append(new SpannableHepler.Txt("承运人未按平台APP指定地址卸货，造成货物丢失事件，承运人将因此承担全部责任。","#FF852E"))
                .append("您可能多拿了一些诈骗分子的运费，但会因此承担此车货物的全部损失。")
                .append("运输过程中")
                .append(new SpannableHepler.Txt("不允许异常停留、偏离目的地路线，","#FF852E"))
                .append("特殊情况需与").append(new SpannableHepler.Txt("平台报备。","#FF852E"));

        ((TextView)findViewById(R.id.tv_content)).setText(helper.builder());

        ImageView iv_ok = findViewById(R.id.iv_ok);
        // The confirm icon starts disabled with its inactive drawable, so the countdown cannot be
        // skipped by tapping it early.
        iv_ok.setBackgroundResource(R.drawable.icon_pick_anti_draud_no);
        iv_ok.setEnabled(false);
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so whatever `onNext` opens is not stacked
                // under this dialog.
                dismiss();
                if (nextCallback!=null){
                    nextCallback.onNext(null);
                }
            }
        });
        ImageView close = findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (nextCallback!=null){
                    nextCallback.onNext(null);
                }
            }
        });
        CountdownView time = findViewById(R.id.time_down);
        if (showTime){
            close.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
            // 5000 ms, which is five seconds before confirming is allowed.
            time.start(5000);
            time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // This listener is the only place `iv_ok` is enabled and switched to its
                    // active drawable. The countdown view is hidden at the same moment.
                    cv.setVisibility(View.GONE);
                    iv_ok.setEnabled(true);
                    iv_ok.setBackgroundResource(R.drawable.icon_pick_anti_draud_ok);
                }
            });
        }else {
            // In this mode `iv_ok` stays disabled and hidden, so the close icon is the single way
            // out.
            time.setVisibility(View.GONE);
            iv_ok.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
        }
    }
}
