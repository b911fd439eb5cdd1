/*
 * Hosts an in-app H5 screen. The static start helpers put the address, a title and a no-title flag
 * into an intent, and onCreate reads them back. From them it sets up the title bar, the user
 * agent, the hosts the script bridge stays with, the "android" script interface and the first
 * load. The web view reports page titles and file requests back through the X5WebTitle and
 * X5WebChromeClient2 methods implemented here. A file request keeps its callback in uploadMsg or
 * uploadMessage until onActivityResult or a newer request answers it. The share fields are static,
 * so every instance of this screen reads and writes the same values.
 */
package com.zalravo.comm.x5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

/**
 * Shows an H5 page in the app, under a title bar or (startNoTitleContentUI) without one. Without
 * a title given, the bar shows the page's own title. When a screen set {@link #listener} before
 * opening the page, the bar offers "分享": tapping it stores the page title in {@link #text} and
 * its address in {@link #Shareurl}, then calls the listener.
 */
public class X5WebActivity extends AbstractLifecycleActivity implements X5WebTitle, X5WebChromeClient2 {

    /**
     * Extra keys written by open and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_NO_TITLE = "noTitle";
    /**
     * Request code for the picker that chooseFile starts; onActivityResult ignores results with
     * any other code.
     */
    private static final int REQUEST_FILE = 0;

    /** What the share button does; kept until a screen sets another one. */
    public static View.OnClickListener listener;
    /** The title of the page last shared. */
    public static String text;
    /** The address of the page last shared. */
    public static String Shareurl;

    private AppToolber toolbar;
    private X5WebView webView;
    /**
     * Title passed in the intent; when it is null or empty, onReceivedTitle lets the page's own
     * title replace it.
     */
    private String fixedTitle;
    /**
     * Single-Uri callback from the older openFileChooser path, kept until the picker returns; null
     * when no request is open.
     */
    private ValueCallback<Uri> uploadMsg;
    /**
     * Array callback from onShowFileChooser; cancelFileChooser answers and clears both callbacks
     * before a new one is stored, so at most one of each waits.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Built with this activity as its owner and destroyed in onDestroy before the web view.
     */
    private final X5BaseJavascriptInterface jsInterface = new X5BaseJavascriptInterface(this);

    /**
     * Passes an empty title, so the bar follows the page's own title.
     */
    public static void start(Context context, String url) {
        start(context, url, "");
    }

    public static void start(Context context, String url, String title) {
        open(context, url, title, false);
    }

    public static void startContentUI(Context context, String url) {
        open(context, url, "", false);
    }

    /**
     * Takes the title before the address, the reverse of start(Context, String, String).
     */
    public static void startContentUI(Context context, String title, String url) {
        open(context, url, title, false);
    }

    /** Opens the page full screen, for pages that draw their own title bar. */
    public static void startNoTitleContentUI(Context context, String url) {
        open(context, url, "", true);
    }

    /**
     * A null context or an empty address starts nothing and raises no error.
     */
    private static void open(Context context, String url, String title, boolean noTitle) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_NO_TITLE, noTitle);
        // A non-activity context such as the application has no task of its own, and starting an
        // activity from it without FLAG_ACTIVITY_NEW_TASK throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        toolbar = findViewById(R.id.appToolber);
        webView = findViewById(R.id.webLayout);

        fixedTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // With the bar gone there are no back or share buttons; the system back key still works
        // through onKeyDown.
        if (getIntent().getBooleanExtra(EXTRA_NO_TITLE, false)) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(fixedTitle);
            toolbar.setLeftOnClickListener(v -> onBackPressed());
            // The listener is checked once here, so a listener set after the screen opened adds no
            // share button to it.
            if (listener != null) {
                toolbar.getTvRight().setText("分享");
                toolbar.setRightOnClickListener(v -> {
                    // The title is read from the bar, so it is fixedTitle or the last page title
                    // onReceivedTitle put there.
                    text = toolbar.getTitle().toString();
                    Shareurl = webView.getUrl();
                    // Checked again because the static listener may have been cleared between
                    // creation and the tap.
                    if (listener != null) {
                        listener.onClick(v);
                    }
                });
            }
        }

        WebSettings settings = webView.getSettings();
        // Appends ";app/ANDROID" to the default agent, so pages can tell they run inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + ";app/ANDROID");
        // the bridge stays with the pages of the host opened and of the app's own H5 host
        webView.setPageHosts(Uri.parse(getIntent().getStringExtra(EXTRA_URL)).getHost(), Uri.parse(HttpURLConfig.getWebUrl()).getHost());
        // Registered before loadUrl so the first page already sees window.android.
        webView.addJavascriptInterface(jsInterface, "android");
        webView.setChromeClient2(this);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (TextUtils.isEmpty(fixedTitle) && toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        cancelFileChooser();
        this.uploadMsg = uploadMsg;
        chooseFile();
    }

    /**
     * Returning true tells the web view that the callback will be answered, here in
     * onActivityResult or cancelFileChooser.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        cancelFileChooser();
        this.uploadMessage = filePathCallback;
        chooseFile();
        return true;
    }

    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, through the system chooser titled "选择文件".
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_FILE);
    }

    /** Answers a file request still open with "nothing picked". */
    private void cancelFileChooser() {
        // Answering with null lets the page's pending request finish as "nothing picked" before
        // the callback is dropped.
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(null);
            uploadMsg = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILE) {
            return;
        }
        // A cancelled picker, or one that returns no data, gives null. For example, a picked image
        // arrives as a single Uri, which the array callback receives wrapped in a one-element
        // array.
        Uri result = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(result);
            uploadMsg = null;
        }
        if (uploadMessage != null) {
            // Nothing picked gives the array callback null, not an empty array.
            uploadMessage.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessage = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when no history is left does the
        // activity handle the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The interface is released before the web view is destroyed, and both before
        // super.onDestroy.
        jsInterface.destroy();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
