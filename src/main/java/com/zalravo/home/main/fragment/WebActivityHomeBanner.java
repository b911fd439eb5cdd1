/*
 * Shows a URL in a WebView under a toolbar, with JavaScript enabled and file-scheme access turned
 * off. When a title is passed, a save button asks the view model for a contract PDF via
 * addContract. addContractSuccess then checks storage permissions before calling loadFile, and
 * downLoadSuccess confirms the save. The toolbar shows the passed title, or else the loaded page's
 * title. Links whose URL does not start with "http" are handed to the system and the screen
 * closes.
 */
package com.zalravo.home.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.home.main.model.DownloadJsuanModel;
import com.zalravo.home.main.model.rsp.JsuanToPdf;

public class WebActivityHomeBanner extends AbstractLifecycleActivity<DownloadJsuanModel> {
    String title;
    String isJSHH;
    String orderId;
    protected AppToolber toolbar;
    private WebView mWebview;

    /**
     * Launched without a result. A non-empty title both sets the toolbar text and enables the save
     * button.
     */
    public static void startContentUI(Context context, String url, String title, String orderId, String isJSHH) {
        Intent data = new Intent();
        data.putExtra("url", url);
        data.putExtra("title", title);
        data.putExtra("orderId", orderId);
        data.putExtra("isJSHH", isJSHH);
        data.setClass(context, WebActivityHomeBanner.class);
        context.startActivity(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_banner);
        initView();
    }

    private void initView() {
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isJSHH = getIntent().getStringExtra("isJSHH");
        orderId = getIntent().getStringExtra("orderId");
        toolbar = findViewById(com.zalravo.libtools.R.id.appToolber);
        mWebview = findViewById(R.id.wb_webview);
        toolbar.getTvLeft().setText("返回");
        // The size is in raw pixels, so it is not scaled by screen density.
        toolbar.getTvLeft().setTextSize(TypedValue.COMPLEX_UNIT_PX, 46);
        if (!TextUtils.isEmpty(title)) {
            toolbar.getTvRight().setText("保存");
            toolbar.getTvRight().setTextSize(TypedValue.COMPLEX_UNIT_PX, 46);
            toolbar.setRightOnClickListener(v -> {
                //保存合同
                getViewModel().addContract(orderId, isJSHH);
            });
        }
        toolbar.setOnClickListener(v -> finish());
        final WebSettings setting = mWebview.getSettings();
        setting.setDefaultTextEncodingName("UTF-8");
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        setting.setJavaScriptEnabled(true);
        // Allows page scripts to open windows without a user gesture.
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许DomStorage
        setting.setDomStorageEnabled(true);
        //不使用缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        setting.setSupportZoom(true);
        setting.setDefaultFontSize(18);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Makes the WebView honor the page's viewport meta tag, which, with zoom support, lets
        // wide pages be pinch-zoomed.
        setting.setUseWideViewPort(true);

        // With the two settings below, this turns off file-scheme access from the page.
        setting.setAllowFileAccess(false);
        //禁止访问文件数据
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);

        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(true);

        // Registered before loadUrl because WebView exposes an interface only to pages loaded
        // after it is added. Page scripts reach it as window.android.
        mWebview.addJavascriptInterface(new X5BaseJavascriptInterface(this), "android");
        mWebview.loadUrl(url);

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The received title is ignored. getWebTitle reads the current history item and
                // gives precedence to the passed title.
                getWebTitle();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        //非 http 链接交给系统处理
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The prefix "http" also matches "https". Any other scheme, for example "tel:", is
                // sent to the system as ACTION_VIEW.
                if (url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                        // The screen closes only when startActivity succeeds. If no app handles
                        // the URI, the exception is swallowed and the page stays. Returning true
                        // stops the WebView from loading the URL in both cases.
                        finish();
                    } catch (Exception e) {
                    }
                    return true;
                }
            }
        });
    }

    /**
     * 加载文件
     */
    @LiveDataMatch(tag = "查询合同pdf")
    public void addContractSuccess(JsuanToPdf jsuanToPdf) {
        // The file name is the last path segment before any query: a path "dir/a.pdf?x=1" gives
        // "dir/a.pdf", then "a.pdf". The full signed path, query included, is kept as the download
        // URL.
        String[] split = jsuanToPdf.getFileOssSignPath().split("\\?")[0].split("/");
        String fileName = split[split.length - 1];
        String fileUrl = jsuanToPdf.getFileOssSignPath();
        PermissionUtil.checkPermissions(this, "示例物流需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // The download starts only from onHasPermission, after both storage permissions
                // are granted.
                getViewModel().loadFile(fileUrl, fileName, WebActivityHomeBanner.this);
            }
        });
    }

    /**
     * 下载文件成功后
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String s) {
        showDialogToast("文件保存成功");

    }

    private void getWebTitle() {
        WebHistoryItem item = mWebview.copyBackForwardList().getCurrentItem();
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        } else {
            // item is null when nothing has loaded yet, and the toolbar title is then left
            // unchanged.
            if (item != null) {
                toolbar.setTitle(item.getTitle());
            }
        }
    }
}
