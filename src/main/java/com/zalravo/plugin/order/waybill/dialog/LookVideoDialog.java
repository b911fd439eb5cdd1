/*
 * Gates a waybill action behind a fraud-prevention notice. start queries the notice for the order,
 * and only when the request succeeds with notice flag "1" does it show a full-screen,
 * non-cancelable dialog that plays the notice video in a web view. A countdown read from the
 * notice drives the on-screen seconds label; when it finishes, it dismisses the dialog and runs
 * the callback with the waybill. dismiss also releases video players and stops the timer.
 */
package com.zalravo.plugin.order.waybill.dialog;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryFraudPreventionNotice;
import com.zalravo.plugin.order.waybill.model.request.RspFraudPreventionNotice;

/**
 * Anti-fraud notice video shown before continuing a waybill action; every path ends in
 * callback.onClick(data), and a dialog shown without a countdown closes at once.
 */
public class LookVideoDialog extends AlertDialog {

    private EWaybill data;
    private RspFraudPreventionNotice notice;
    private ICallback callback;

    public static void start(FragmentActivity context, BaseViewModel viewModel, EWaybill data, ICallback callback) {
        viewModel.execute(true, new ReqQueryFraudPreventionNotice(data.getOrderId())
                , new IResult<BaseRsp<RspFraudPreventionNotice>>() {

                    @Override
                    public void onSuccess(BaseRsp<RspFraudPreventionNotice> rspBaseRsp) throws Exception {
                        // A failed request, an unsuccessful response or any flag other than "1"
                        // skips the video and continues the action at once.
                        if (!rspBaseRsp.success() || !TextUtils.equals("1", rspBaseRsp.getData().getNoticeFlag())) {
                            callback.onClick(data);
                            return;
                        }
                        new LookVideoDialog(context, data, rspBaseRsp.getData(), callback).show();
                    }

                    @Override
                    public void onFail(HandleException e) {
                        callback.onClick(data);
                    }
                });
    }

    private LookVideoDialog(FragmentActivity context, EWaybill data, RspFraudPreventionNotice notice, ICallback callback) {
        super(context);
        this.data = data;
        this.notice = notice;
        this.callback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_look_video_dialog);
        setCancelable(false);
        // A transparent background with match-parent size lets the layout fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        tvTime = findViewById(R.id.tv_time);
        try {
            // Any exception while loading the video or parsing the timeout is handled the same way
            // as having no countdown.
            X5WebView video = findViewById(R.id.web_view);
            String playUrl = HttpURLConfig.getUrlImage(notice.getVideoUrl());
            video.loadUrl(playUrl);
            // Without a usable timeout the callback runs right away and the dialog closes once
            // shown (a dismiss within onCreate comes before show and does nothing).
            if (!startCountDown()) {
                getWindow().getDecorView().post(this::dismiss);
                callback.onClick(data);
            }
        } catch (Exception e) {
            getWindow().getDecorView().post(this::dismiss);
            callback.onClick(data);
        }
    }


    @Override
    public void dismiss() {
        // Each cleanup step sits in its own try, so a failure in dismissing or in releasing still
        // lets the later steps run.
        try {
            super.dismiss();
        } catch (Exception e) {
            Log.e("LookVideoDialog", "dismiss error", e);
        } finally {
            try {
                Jzvd.releaseAllVideos();
            } catch (Exception e) {
                Log.e("LookVideoDialog", "release videos error", e);
            }

            if (this.countDownTimer != null) {
                try {
                    this.countDownTimer.cancel();
                } catch (Exception e) {
                    Log.e("LookVideoDialog", "cancel timer error", e);
                } finally {
                    // Nulling the timer makes a second dismiss skip the cancel, including the
                    // dismiss that onFinish triggers.
                    this.countDownTimer = null;
                }
            }
        }
    }

    private TextView tvTime;
    private CountDownTimer countDownTimer;

    private boolean startCountDown() {

        // The timeout is a string of whole seconds. Empty or non-positive values mean no
        // countdown, and a non-numeric value makes Long.valueOf throw, which onCreate catches.
        String videoAutoCloseTimeout = notice.getVideoAutoCloseTimeout();
        if (TextUtils.isEmpty(videoAutoCloseTimeout)) {
            return false;
        }

        long time = Long.valueOf(videoAutoCloseTimeout);
        if (time <= 0) {
            return false;
        }
        tvTime.setText(time + "秒后自动关闭");

        // For a timeout of "5" the timer runs 5000 ms with 1000 ms ticks, and the label starts at
        // 5 seconds.
        countDownTimer = new CountDownTimer(time * 1000L, 1000L) {
            @Override
            public void onTick(long l) {
                // Integer division truncates the remaining milliseconds, so 4999 ms shows as 4.
                l = l / 1000;
                tvTime.setText(l + "秒后自动关闭");
            }

            @Override
            public void onFinish() {
                tvTime.setText("倒计时结束");
                // The dialog is dismissed before the callback so the next step starts with the
                // notice already closed.
                dismiss();
                if (callback != null) {
                    callback.onClick(data);
                }
            }
        };
        countDownTimer.start();
        return true;
    }

    public interface ICallback {
        void onClick(EWaybill data);
    }
}
