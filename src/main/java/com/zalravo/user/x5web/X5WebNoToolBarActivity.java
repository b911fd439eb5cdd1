/*
 * Full-screen activity that loads the URL passed in its intent into an X5WebView, registers
 * X5BaseJavascriptInterfaceImp under the name "android", and serves the page's file and image
 * picking. Two pick paths meet in onActivityResult: the WebView's file-chooser callbacks use
 * request code 0 through openSeletcImage, and the bridge's ImageSelector calls use 10086. For
 * 10086 the first picked path is read, base64-encoded and passed back to the page through
 * getImageFunc. The toolbar appears only when a title extra is given, and otherwise the page title
 * fills it. The back key steps through WebView history before closing the activity.
 */
package com.zalravo.user.x5web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.R;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebChromeClient2;
import com.zalravo.comm.x5.X5WebTitle;
import com.zalravo.comm.x5.X5WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class X5WebNoToolBarActivity extends AbstractLifecycleActivity implements X5WebTitle, X5WebChromeClient2 {

    protected X5WebView webView;
    protected AppToolber toolbar;

    /**
     * Pending callback of the array-based file chooser; it is answered with one value, possibly
     * null, and then cleared, so a later chooser request can be accepted.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Single-Uri callback of the older openFileChooser path, answered and cleared the same way.
     */
    private ValueCallback<Uri> mUploadMessage;

    private String mExternalTitle;
    /**
     * Built in the field initializer with this, so the bridge holds a weak reference to this
     * activity from the moment the activity is constructed.
     */
    private X5BaseJavascriptInterfaceImp jsUserInfoInterface = new X5BaseJavascriptInterfaceImp(this) {
    };

    /**
     * The given context must be able to start activities, since no FLAG_ACTIVITY_NEW_TASK is
     * added.
     */
    public static void startContentUI(Context context, String uriString) {
        Intent intent = new Intent();
        intent.putExtra("url", uriString);
        intent.setClass(context, X5WebNoToolBarActivity.class);
        context.startActivity(intent);
    }

    public static void startContentUITitle(Context context, String uriString, String title) {
        Intent intent = new Intent();
        intent.putExtra("url", uriString);
        intent.putExtra("title", title);
        intent.setClass(context, X5WebNoToolBarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        StatusBarUtil.setColor(this, Color.BLACK, 0);
        toolbar = findViewById(com.zalravo.libtools.R.id.appToolber);
        mExternalTitle = getIntent().getStringExtra("title");
        // A non-empty title extra fixes the toolbar text and makes the toolbar visible;
        // onReceivedTitle then leaves that text unchanged.
        if (!TextUtils.isEmpty(mExternalTitle)) {
            toolbar.setTitle(mExternalTitle);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        webView = findViewById(R.id.webLayout);
        String url = getIntent().getStringExtra("url");
        // Without a url the layout still shows, but the WebView is left unconfigured and empty.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings webSetting = webView.getSettings();
        // Appends ";app/ANDROID" to the existing agent string so page scripts can detect that they
        // run inside this app.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + ";app/ANDROID");
        // Registered before loadUrl so the android object already exists when the page's scripts
        // first run.
        webView.addJavascriptInterface(jsUserInfoInterface, "android");
        webView.setChromeClient2(this);
        webView.loadUrl(url);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        if (TextUtils.isEmpty(mExternalTitle)) {
            toolbar.setTitle(s);
        }
    }


    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Any earlier callback is answered with null first, so the WebView is not left waiting on
        // a request that is being replaced.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        mUploadMessage = uploadMsg;
        openSeletcImage();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        uploadMessage = filePathCallback;
        openSeletcImage();
        // Returning true tells the WebView that this activity has taken filePathCallback and will
        // invoke it.
        return true;
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Answers both pending callbacks with null, telling the page that no file was picked.
     */
    public void cancleSeletcFile() {
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    public void uploadFile(String filePath) {
        if (null == uploadMessage) {
            return;
        }
        Uri[] result = new Uri[1];
        result[0] = Uri.fromFile(new File(filePath));
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through WebView history until none is left, then finishes the activity; super
        // is never called for this key, so the default back handling does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (null != webView) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openSeletcImage() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Request code 0 routes the result to the file-chooser branch of onActivityResult.
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results that are neither OK nor canceled are ignored, and pending callbacks are kept.
        if (resultCode == RESULT_OK) {//选取文件返回的值
            switch (requestCode) {
                //选取文件
                case 0:
                    if (mUploadMessage != null) {
                        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }
                    if (uploadMessage != null) {
                        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                        uploadMessage.onReceiveValue(new Uri[]{result});
                        uploadMessage = null;
                    }
                case 10086://图片选择/拍照返回 路径处理
                    // Only the first path is used, since chooseImage asks for a single image; a
                    // null or empty list does nothing.
                    List<String> photoPathList = ImageSelector.obtainPathResult(intent);//路径list
                    if (photoPathList != null && photoPathList.size() > 0) {
                        String path = photoPathList.get(0);
                        if (TextUtils.isEmpty(path)) {
                            showDialogToast("文件损坏，请重新选择文件");
                            return;
                        }
                        sendToJsFun(path);
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }


    private void sendToJsFun(String path) {
        //返回给js 文件的base64（byte）
        byte[] bytes = file2Byte(new File(path));
        if (bytes == null) {
            showDialogToast("文件损坏，请重新选择文件");
            return;
        }
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        // Base64.DEFAULT breaks its output into lines of 76 characters; removing the line breaks
        // keeps the value on one line inside the JavaScript string literal built below.
        String filePathString = base64.replaceAll("\r|\n", "");
        ImageUpload image = new ImageUpload();
        image.filePath = filePathString;
        new Gson().toJson(image);
        // Builds a JavaScript object literal such as {filePath:'AAAA'}; base64 contains no quotes,
        // so the single-quoted literal stays intact.
        String jsStr = String.format("{filePath:'%s'}", filePathString);
        //传给前端的base64
        String fun = "javascript:getImageFunc(" + jsStr + ")";
        webView.evaluateJavascript(fun, value -> {

        });
    }


    /**
     * 读取文件 转 byte数组
     *
     * @param filePath 文件路径
     * @return 文件byte数组
     */
    public static byte[] file2Byte(File filePath) {
        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            outputStream = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int length = -1;
            while ((length = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, length);
            }
            inputStream.close();
            outputStream.close();
            return outputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
