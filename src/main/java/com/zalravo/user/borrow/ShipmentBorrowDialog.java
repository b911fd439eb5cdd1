/*
 * Shows a full-screen dialog that cannot be cancelled and holds a web page, and lets that page
 * close it through a JavaScript bridge named "android". The page can only dismiss the dialog, or
 * it can dismiss it and then run the Runnable stored by setNext. That Runnable is read when
 * readAndClose runs, so it must be set before then.
 */
package com.zalravo.user.borrow;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.ui.R;

public class ShipmentBorrowDialog extends BaseDialog {

    private Runnable next;

    /**
     * Returns this so the call can be chained after construction.
     */
    public ShipmentBorrowDialog setNext(Runnable next) {
        this.next = next;
        return this;
    }

    @Override
    protected DialogType getDialogType() {
        return DialogType.full;
    }

    @Override
    protected void bindView(View rootView, Bundle savedInstanceState) {
        setCancelable(false);
        X5WebView mWebView = rootView.findViewById(R.id.web_view);


        WebSettings settings = mWebView.getSettings();
        String agent = settings.getUserAgentString();
        // Adds ";app/ANDROID" to the WebView's existing user agent, so the page sees this marker
        // on its requests.
        settings.setUserAgentString(agent + ";app/ANDROID");

        mWebView.addJavascriptInterface(new X5BaseJavascriptInterface(getActivity()) {
            @Override
            @JavascriptInterface
            public void finishActivity() {
                dismissAllowingStateLoss();
            }

            @JavascriptInterface
            public void readAndClose(){
                // Bridge methods are called off the UI thread, so the dismissal and the follow-up
                // Runnable are posted to the WebView's thread.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                        if (next != null) {
                            next.run();
                        }
                    }
                });
            }

        }, "android");

        // The current time in the query makes each load URL different, so a cached copy of the
        // page is not reused.
        mWebView.loadUrl(HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/authorizationDisplay"));
    }

    @Override
    protected int getDialogLayout() {
        return com.drasazo.zhwl_android.R.layout.user_borrow_dialog;
    }

    @Override
    protected String getDialogTag() {
        return "ShipmentBorrowDialog";
    }
}
