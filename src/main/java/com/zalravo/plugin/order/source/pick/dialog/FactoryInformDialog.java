/*
 * Shows an industry notice. A web page for the notice's id is loaded into an `X5WebView`, and the
 * title is set from the notice name. The "read" checkbox counts down once per second through
 * `timeRun` and is enabled when the count reaches zero. Clicking the checkbox dismisses the dialog
 * and forwards the click to the caller's listener. The page can request the logged-in user's data
 * through the `android` JavaScript bridge. `dismiss` stops the timer, strips the window's views
 * and destroys the web view.
 */
package com.zalravo.plugin.order.source.pick.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.model.request.EntryIndustryNotice;

/**
 * 行业告知书弹框，倒计时结束后才可勾选已阅读
 */
public class FactoryInformDialog extends AlertDialog implements View.OnClickListener {
    private X5WebView tvContent;
    private View.OnClickListener onClickListener;
    private EntryIndustryNotice notice;

    public FactoryInformDialog(Context context, View.OnClickListener onClickListener, EntryIndustryNotice notice) {
        super(context);
        this.onClickListener = onClickListener;
        this.notice = notice;
    }

    private CheckBox cb_check;
    /**
     * Seconds left before the checkbox is usable; only `timeRun` decrements it.
     */
    private int size = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An outside tap closes the dialog through `dismiss` without calling `onClickListener`.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.order_pick_factory_inform_dialog);
        cb_check = findViewById(R.id.cb_check);
        cb_check.setOnClickListener(this);
        tvContent = findViewById(R.id.tvContent);
        WebSettings webSettings = tvContent.getSettings();
        // `;app/ANDROID` is appended to the existing user agent so the page can tell it is running
        // inside the app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";app/ANDROID");
        // This exposes the `@JavascriptInterface` methods of this dialog to page scripts as
        // `android.getUserInfo()`.
        tvContent.addJavascriptInterface(this, "android");
        // The current time is passed as `_t`, so every load requests a distinct URL. `noticeId`
        // picks the notice shown.
        tvContent.loadUrl(String.format("%s/form_h5/h5_inner/index.html?_t=%s#/entryIndustryNotice?noticeId=%s", HttpURLConfig.getWebUrl(), System.currentTimeMillis(), notice.getNoticeId()));
        // The first tick runs one second after creation.
        cb_check.postDelayed(timeRun, 1000);
        ((TextView) findViewById(R.id.tvTitle)).setText(notice.getNoticeName());
    }

    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            // Ticking stops as soon as the dialog is no longer showing.
            if (isShowing()) {
                // Trace from 5: ticks one to five show `(4S)` down to `(0S)` with the box
                // disabled. Tick six sees 0, enables the box and shows 我已阅读, about six seconds
                // after creation.
                if (size <= 0) {
                    cb_check.setEnabled(true);
                    cb_check.setText("我已阅读");
                    return;
                }
                size = size - 1;
                cb_check.setText(String.format("(%sS)我已阅读", size));
                cb_check.setEnabled(false);
                cb_check.postDelayed(this, 1000);
            } else {
                cb_check.removeCallbacks(this);
            }
        }
    };

    @JavascriptInterface
    public String getUserInfo() {

        // Returns the whole login object serialized by Gson as JSON.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            String s = new Gson().toJson(login);
            UtilLog.e("X5JavascriptInterface", "login info provided");
            return s;
        }
        // An empty string, not null, tells the page that no user is logged in.
        return "";
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pending ticks are removed before teardown so `timeRun` does not touch the checkbox
        // afterwards.
        cb_check.removeCallbacks(timeRun);
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        // Clearing the decor view and destroying the web view means this instance is not meant to
        // be shown again after dismissal.
        view.removeAllViews();
        if (tvContent != null) {
            tvContent.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        // The caller receives the checkbox view only after the dialog has closed. Because a
        // disabled checkbox gets no clicks, this only happens once the countdown has finished.
        dismiss();
        onClickListener.onClick(v);
    }
}
