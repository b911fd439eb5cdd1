/*
 * A full-screen dialog that cannot be cancelled. It loads an advert's video address into an
 * embedded web view. The advert's play rule decides whether the close icon is available at once or
 * only after a per-second countdown. onCreate builds the views and picks the mode, startCountDown
 * runs the timer that later reveals the close icon, and dismiss closes the window, calls the
 * caller's listener and cancels any running timer. startCountDown and dismiss share the timer
 * field.
 */
package com.zalravo.home.main.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.home.main.model.entity.EAllAdvert;

public class AdvertVideoDialog extends AlertDialog {


    /**
     * Supplies the video address, the play rule type and the play rule value, read in onCreate and
     * startCountDown.
     */
    private EAllAdvert data;
    /**
     * Called from this class's dismiss override after the window closes, so it fires only when
     * that method runs.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public AdvertVideoDialog(@NonNull FragmentActivity context, EAllAdvert data, DialogInterface.OnDismissListener onDismissListener) {
        super(context);

        this.data = data;
        this.onDismissListener = onDismissListener;

    }

    private TextView tvTime;
    private ImageView ivColse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advert_look_video_dialog);
        // With cancelling off, the back key and outside taps do nothing, so the close icon or a
        // call to dismiss is the only way out.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tvTime = findViewById(R.id.tvTime);
        ivColse = findViewById(R.id.ivColse);
        ivColse.setOnClickListener(v->{
            dismiss();
        });

        // If anything in this block throws, the dialog stays open with the timer text and close
        // icon left as the layout set them.
        try {
            X5WebView mWebView = findViewById(R.id.web_view);
            mWebView.loadUrl(HttpURLConfig.getUrlImage(data.getVideoUrl()));

            // Rule type "2" hides the close icon until the countdown ends. Any other value,
            // including null, hides the timer text and leaves the close icon visible.
            if(TextUtils.equals("2",data.getPlayRuleType())){
                ivColse.setVisibility(View.GONE);
                startCountDown();
            }else{
                tvTime.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        // The timer cleanup in finally runs even if the window close or the listener throws.
        try {

            super.dismiss();

            if (onDismissListener != null){
                onDismissListener.onDismiss(this);
            }

        } catch (Exception e) {
        }finally {
            // Cancelling stops onTick and onFinish from touching the views after the dialog is
            // gone. Nulling the field lets a repeated dismiss skip this step.
            if (countDownTimer != null){
                try {
                    countDownTimer.cancel();
                }catch (Exception ignore){}
                countDownTimer = null;
            }
        }
    }

    private CountDownTimer countDownTimer;

    //开启倒计时
    private boolean startCountDown(){
        String playRuleValue = data.getPlayRuleValue();
        if (TextUtils.isEmpty(playRuleValue)) {
            tvTime.setVisibility(View.GONE);
            ivColse.setVisibility(View.VISIBLE);
            return false;
        }

        // The value is in seconds: "5" gives a 5000 ms timer ticking every 1000 ms. Non-numeric
        // text is treated like zero, so the close icon shows at once.
        Long millTime;
        try {
            millTime=Long.valueOf(playRuleValue);
        } catch (NumberFormatException e) {
            millTime=0L;
        }
        if (millTime <= 0){
            tvTime.setVisibility(View.GONE);
            ivColse.setVisibility(View.VISIBLE);
            return false;
        }


        // Shows the full count before the first tick arrives.
        tvTime.setText(millTime+"秒后可关闭");

        countDownTimer =new CountDownTimer(millTime*1000, 1000) {
            @Override
            public void onTick(long millTime) {
                // onTick receives the remaining milliseconds, and integer division drops the
                // remainder: 4900 ms left shows 4.
                long time=millTime/1000;
                tvTime.setText(time+"秒后可关闭");
            }

            @Override
            public void onFinish() {
                // The text set here is hidden on the next line, so the visible effect is that the
                // close icon replaces the countdown.
                tvTime.setText("倒计时结束");
                tvTime.setVisibility(View.GONE);
                ivColse.setVisibility(View.VISIBLE);

            }
        };

        countDownTimer.start();

        return true;
    }

}
