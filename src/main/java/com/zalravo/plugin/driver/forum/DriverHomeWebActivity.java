/*
 * Shows a driver web page in an X5WebView and lets that page call back into native code. After a
 * one-shot location lookup, the page to load is chosen from the "flag" extra, with the location
 * fields appended as parameters. Page script reaches the bridge object registered as "android" to
 * open navigation, customer service or a second web activity, or to pick a photo. The photo is
 * read from disk, Base64-encoded and passed into the page's getImageFunc. File inputs in the page
 * open a system chooser, and the chosen Uri goes back to the pending WebView callback in
 * onActivityResult.
 */
package com.zalravo.plugin.driver.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.bean.SelectNavigationData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.driver.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class DriverHomeWebActivity extends AbstractLifecycleActivity {

    /**
     * The flag is read in initData, where only "1" and "2" produce a URL; any other value makes
     * the location callback load an empty URL.
     */
    public static void start(Context context,String flag){
        Intent intent=new Intent(context,DriverHomeWebActivity.class);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }

    private X5WebView mAgentWeb;
    private X5BaseJavascriptInterface jsUserInfoInterface=new X5BaseJavascriptInterface(this){
        @JavascriptInterface
        public void getDu(String deliverCoordinateX,String deliverCoordinateY,String deliverProCityDisPlace){
            // When no plugin server is registered, the page's request is dropped and the page gets
            // no reply.
            AMainServer server=AMainServer.getPluginServer();
            if(server!=null){
                SelectNavigationData selectNavigationData=new SelectNavigationData();
                selectNavigationData.setDeliverCoordinateX(deliverCoordinateX);
                selectNavigationData.setDeliverCoordinateY(deliverCoordinateY);
                selectNavigationData.setDeliverProCityDisPlace(deliverProCityDisPlace);
                server.selectNavigationTypePop(DriverHomeWebActivity.this,selectNavigationData);
            }
        }

        @JavascriptInterface
        public void openOnlineService() {
            AMainServer server=AMainServer.getPluginServer();
            if(server!=null){
                server.openLineServer(DriverHomeWebActivity.this);
            }
        }

        @JavascriptInterface
        public void openNewUrlLayer(String data) {
            // The third argument is "1" here and "2" in carouselLink, so DriverHomeWebActivityV2
            // receives a different value depending on which page call opened it.
            DriverHomeWebActivityV2.start(DriverHomeWebActivity.this,data,"1");
        }

        @JavascriptInterface
        public void carouselLink(String data) {
            DriverHomeWebActivityV2.start(DriverHomeWebActivity.this,data,"2");
        }

        /**
         * 联系客服
         */
        @JavascriptInterface
        public void onlineService() {
            // Makes the same call as openOnlineService, so pages can use either name.
            AMainServer server=AMainServer.getPluginServer();
            if(server!=null){
                server.openLineServer(DriverHomeWebActivity.this);
            }
        }

        @JavascriptInterface
        public void chooseImage(String json) {
            // The JSON must carry a "type" field: "1" opens the camera, and any other value opens
            // the image selector. Both use request code 10086, which onActivityResult matches to
            // find the picked path.
            ImagePickType imagePickType= new Gson().fromJson(json,ImagePickType.class);
            if(imagePickType.type.equals("1")){
                ImageSelector.openCamera(DriverHomeWebActivity.this,10086);
            }else{
                ImageSelector.open(DriverHomeWebActivity.this,1, false,10086);
            }
        }
    };
    /**
     * 0x601 is 1537, distinct from the image request code 10086, so onActivityResult can tell
     * file-input results apart from image-picker results.
     */
    private static final int CHOOSE_REQUEST_CODE = 0x601;
    private ValueCallback<Uri> uploadFile;
    /**
     * Holds the WebView's file-input callback from onShowFileChooser until onActivityResult. It is
     * set back to null after each delivery so the callback is answered only once.
     */
    private ValueCallback<Uri[]> uploadFiles;
    private String[] mimeTypes = new String[]{"video/*","image/*",
            DOCX,
            PPT,
            PPTX,
            PDF,XLSX,XLS, DOC };
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";// word
    public static final String PPT = "application/vnd.ms-powerpoint";// ppt
    public static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";// pptx
    public static final String PDF =  "application/pdf";// pdf
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";// xlsx
    public static final String XLS = "application/vnd.ms-excel application/x-excel";// xls
    public static final String DOC = "application/msword";// doc

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initWebView looks up the web view, and initWebView must
        // run before initData, because the location callback loads its URL into mAgentWeb.
        setContentView(R.layout.driver_forum_web_activity);
        UtilStatus.initStatus(this,-1);
        initHardwareAccelerate();
        initWebView();
        initData();
    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed first; the catch also covers a parse
            // failure, which leaves the window flags unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow()
                        .setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        mAgentWeb=findViewById(R.id.webLayout);
        WebSettings webSettings = mAgentWeb.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Pages see the original agent string followed by ";app/ANDROID".
        userAgent = userAgent + ";app/ANDROID";
        webSettings.setUserAgentString(userAgent);
        // The bridge is added before any URL is loaded, because loading waits for the location
        // callback, so it is already there on the first page.
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");

        //设置 可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);//本地页面不能访问其他本地资源
        // With universal access also off, pages loaded from file URLs cannot read content from
        // other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        mAgentWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this activity now owns the callback and must answer it,
                // even with null; otherwise the WebView keeps waiting and later file inputs stay
                // unanswered.
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }
        });
    }
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            // After the chooser callback is answered, both request codes go on to the image-path
            // step below.
            if(CHOOSE_REQUEST_CODE==requestCode||10086==requestCode){
                if (CHOOSE_REQUEST_CODE == requestCode) {
                    if (uploadFile != null) {
                        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null: data.getData();
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        Uri result = (data == null || resultCode != Activity.RESULT_OK)? null: data.getData();
                        // The single Uri is wrapped in an array, so a result without data gives an
                        // array holding one null element.
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                }


                // Only the first path is used, even when more than one is returned.
                List<String> selectPathList = ImageSelector.obtainPathResult(data);
                if(selectPathList != null && selectPathList.size() > 0) {
                    String url = selectPathList.get(0);
                    if(TextUtils.isEmpty(url)) {
                        showDialogToast("文件损坏，请重新选择文件");
                        return;
                    }
                    sendToJsFun(url);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Answering null on cancel lets the page open the file input again. Result codes other
            // than OK and CANCELED answer neither callback.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    private void sendToJsFun(String url) {
        // The whole file is loaded into memory; file2Byte returns null when the file cannot be
        // opened or read.
        byte[] bytes = file2Byte(new File(url));
        if (bytes == null) {
            showDialogToast("文件损坏，请重新选择文件");
            return;
        }
        // Base64.DEFAULT breaks lines every 76 characters. For example, a 100-byte file encodes to
        // 136 characters with a break after the 76th. The breaks are removed so the string fits
        // inside one single-quoted JavaScript literal.
        String filePath= Base64.encodeToString(bytes, Base64.DEFAULT).replaceAll("\r|\n", "");
        ImageUpload imageUpload=new ImageUpload();
        imageUpload.filePath=filePath;
        String json=new Gson().toJson(imageUpload);
        // Calls the page's global getImageFunc with an object literal. Base64 output contains no
        // quote characters, so it cannot end the literal early.
        String fun="javascript:getImageFunc("+String.format("{filePath:'%s'}",filePath)+")";
        mAgentWeb.evaluateJavascript(fun, value -> {

        });
    }

    /**
     * Reads in 1024-byte chunks; for example, a 2500-byte file is read as 1024, 1024 and 452
     * bytes, then -1 stops the loop. Any open or read error returns null.
     */
    public static byte[] file2Byte(File file) {
        ByteArrayOutputStream bos = null;
        FileInputStream fis = null;
        byte[] bytes = null;
        try {
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            bytes = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;

    }

    private AMapLocationClient mLocationClient;
    private void initData(){
        // The flag is captured here and used by the location listener each time it fires.
        String flag=getIntent().getStringExtra("flag");
        // The GPS dialog does not block anything; the permission request below runs whether or not
        // GPS is on.
        if(!LocationUtil.isOpenGPS(this)){
            showOPenGPS();
        }
        PermissionUtil.location(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // The first grant creates a single-location client whose listener loads the page.
                // Later grants restart that client, so the listener loads the page again with a
                // fresh timestamp.
                if (mLocationClient == null) {
                    mLocationClient=LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            // When the location is null or has a nonzero error code, every field
                            // stays empty and the page is still loaded, just with empty parameter
                            // values.
                            String coordinates="";
                            String  province="";
                            String city="";
                            String district="";
                            String cityCode="";
                            String adCode="";
                            if(aMapLocation!=null&&aMapLocation.getErrorCode() == 0){
                                province=aMapLocation.getProvince();
                                city=aMapLocation.getCity();
                                // Builds "longitude,latitude", for example "120.15,30.28".
                                coordinates+=aMapLocation.getLongitude()+",";
                                coordinates+=aMapLocation.getLatitude();
                                district=aMapLocation.getDistrict();
                                cityCode=aMapLocation.getCityCode();
                                adCode=aMapLocation.getAdCode();
                            }
                            String url="";
                            if(TextUtils.equals("1",flag)){
                                // The _t timestamp makes every URL different. The location fields
                                // come after "#", so they are part of the fragment that the page's
                                // router reads rather than the part sent to the server.
                                url= HttpURLConfig.getWebUrl()+"/form_h5/driver_home/index.html?_t="+ System.currentTimeMillis()+"#/cityDetail?"
                                        +"coordinates="+coordinates+"&province="+province+"&city="+city
                                        +"&cityCode="+cityCode
                                        +"&district="+district
                                        +"&adCode="+adCode;
                            }else if(TextUtils.equals("2",flag)){
                                url=HttpURLConfig.getWebUrl()+"/form_h5/h5_inner/index.html?_t="+ System.currentTimeMillis()+"#/postStation?"
                                        +"coordinates="+coordinates+"&province="+province+"&city="+city
                                        +"&cityCode="+cityCode
                                        +"&district="+district
                                        +"&adCode="+adCode;
                            }
                            mAgentWeb.loadUrl(url);
                        }
                    });
                }else{
                    mLocationClient.startLocation();
                }
            }
        });

    }


    private void showOPenGPS() {
        DialogBuilder builder=new DialogBuilder();
        builder.setMessage("请在【设置】>【定位】中开启定位开关，需要确定您的位置才能更好的为您服务。");
        builder.setCancelText("不开启");
        builder.setOKText("去开启");
        // Only the OK button opens the location settings; the cancel button just closes the
        // dialog, and the location flow goes on either way.
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            LocationUtil.openGPS(this);
        });
        showDialog(builder);
    }

    @Override
    protected void onDestroy() {
        // The bridge object and the web view are destroyed before super.onDestroy, while the
        // activity is still valid.
        if(jsUserInfoInterface!=null){
            jsUserInfoInterface.destroy();
        }
        if(mAgentWeb!=null){
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }
}
