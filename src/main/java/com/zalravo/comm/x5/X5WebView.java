package com.zalravo.comm.x5;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;

/**
 * The app's web view for H5 pages: scripts and DOM storage on, http(s) links open in place (only
 * on the hosts a screen set with setPageHosts, others in the browser), other schemes (tel:,
 * weixin:, ...) go to the app that handles them. Page titles are passed to
 * a context that implements X5WebTitle, file requests to the X5WebChromeClient2 set here.
 */
public class X5WebView extends WebView {

    private X5WebChromeClient2 chromeClient2;
    /** The hosts whose pages open in place, or null for every host. */
    private List<String> pageHosts;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openOutside(request.getUrl(), request.isForMainFrame() && !request.isRedirect());
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (getContext() instanceof X5WebTitle) {
                    ((X5WebTitle) getContext()).onReceivedTitle(view, title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (chromeClient2 != null) {
                    return chromeClient2.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            /** Called by web views before Android 5 (not part of the public API). */
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (chromeClient2 != null) {
                    chromeClient2.openFileChooser(uploadMsg);
                } else {
                    uploadMsg.onReceiveValue(null);
                }
            }
        });
    }

    /**
     * Starts the app for a link that is not http(s), and for a page's own link (pageLink: not a
     * frame's nor a redirect) to a host outside pageHosts; true when the link was taken out of the page.
     */
    private boolean openOutside(Uri uri, boolean pageLink) {
        String scheme = uri.getScheme();
        if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && (pageHosts == null || !pageLink || pageHosts.contains(uri.getHost()))) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app on the device handles this link
        }
        return true;
    }

    public void setChromeClient2(X5WebChromeClient2 chromeClient2) {
        this.chromeClient2 = chromeClient2;
    }

    /** Opens links to pages of other hosts in the browser, out of reach of the screen's script bridge. */
    public void setPageHosts(String... hosts) {
        this.pageHosts = Arrays.asList(hosts);
    }
}
