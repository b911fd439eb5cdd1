/*
 * Shows the park reservation web page in an X5 web view and answers the page's calls through a
 * JavaScript bridge registered as "android". The three start overloads put a type code and IDs in
 * the intent, and onCreate picks the page URL from them. Location and picked images go through
 * ParkSubscribeModel. Its results come back to onLocation and onFile, which pass them into the
 * page by calling fetchGetPoint or getPicData. A picked image follows this path: openFile opens
 * the selector with request code 1000, onActivityResult calls upFile, and the upload result
 * reaches onFile. Downloads are saved to the device gallery through saveToGallery.
 */
package com.zalravo.home.allmenu;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.down.HttpDownHelper;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.home.allmenu.model.ParkSubscribeModel;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkSubscribeWebActivity extends AbstractLifecycleActivity<ParkSubscribeModel> {

    /**
     * Created in onCreate, and used both by the bridge and by the LiveData callbacks that push
     * results back into the page.
     */
    X5WebView x5WebView;

    /**
     * Type "1" puts no tenantId in the intent, so onCreate reads null and the reservation URL
     * carries the text null as its tenantId.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, ParkSubscribeWebActivity.class);
        starter.putExtra("type","1");
        context.startActivity(starter);

    }

    /**
     * Type "2" opens the same reservation page as type "1", but with the given tenantId.
     */
    public static void start(Context context,String tenantId){
        Intent starter = new Intent(context, ParkSubscribeWebActivity.class);
        starter.putExtra("type","2");
        starter.putExtra("tenantId",tenantId);
        context.startActivity(starter);

    }

    /**
     * Only type "3" opens the reservation edit page, and endTime and parkId are read only for this
     * type.
     */
    public static void start(Context context,String tenantId,String endTime,String parkId){
        Intent starter = new Intent(context, ParkSubscribeWebActivity.class);
        starter.putExtra("type","3");
        starter.putExtra("tenantId",tenantId);
        starter.putExtra("endTime",endTime);
        starter.putExtra("parkId",parkId);
        context.startActivity(starter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x5WebView = new X5WebView(this);
        setContentView(x5WebView);
        WebSettings settings = x5WebView.getSettings();
        String defaultUA = settings.getUserAgentString();
        // Appends ";app/ANDROID" to the default user agent, so every request the page makes
        // carries this app marker.
        settings.setUserAgentString(defaultUA + ";app/ANDROID");
        // Every method below marked @JavascriptInterface can be called by page script as a method
        // of the global object named "android", given as the last argument of this call.
        x5WebView.addJavascriptInterface(new X5BaseJavascriptInterface(this) {

            // Requests location permission. When it is granted, the model starts a location fix,
            // and the coordinates come back through onLocation. When it is refused, a dialog toast
            // is shown and nothing reaches the page.
            @JavascriptInterface
            public void  loaction() {
                PermissionUtil.location(ParkSubscribeWebActivity.this, new PermissionCallBack(){
                    @Override
                    public void onHasPermission() {
                        getViewModel(ParkSubscribeModel.class).location();
                    }

                    @Override
                    public void onFailedPermission() {
                        ParkSubscribeWebActivity.this.showDialogToast("授权失败，请重新授权！");
                    }
                });
            }

            // The 1000 passed here is the request code that onActivityResult checks before
            // uploading the picked paths.
            @JavascriptInterface
            public void openFile() {
                ImageSelector.open(ParkSubscribeWebActivity.this,1,true,1000);
            }

            // Turns a flat JSON object into a query string, for example {"a":"1","b":"2"} gives
            // "/packageReservation/buyService?a=1&b=2". Keys follow the iteration order of
            // JSONObject, and an empty object leaves the path ending in "?". Text that is not
            // valid JSON shows a parse-failure toast and opens nothing.
            @JavascriptInterface
            public void openServerPay(String params) {
                // 跳转小程序支付
                try {
                    JSONObject json=new JSONObject(params);
                    StringBuilder str=new StringBuilder();
                    Iterator<String> iterator = json.keys();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        // 检查是否需要添加 & 分隔符
                        if (str.length() > 0) {
                            // Adds the separator only before the second pair and each pair after
                            // it, so the string never starts with "&".
                            str.append("&");
                        }
                        // 添加参数名称
                        str.append(next) ;
                        str.append("=")
                                .append(json.getString(next));
                    }
                    String minPath = "/packageReservation/buyService?"+str.toString();
                    // Bridge methods are called off the main thread, so the mini program jump and
                    // the error toast are both posted to the UI thread.
                    runOnUiThread(() -> {
                        RouterUtils.skipMiniProgram(ParkSubscribeWebActivity.this,"YOUR_MINI_PROGRAM_ID",minPath);
                    });

                } catch (JSONException e) {
                    runOnUiThread(() -> {
                        ParkSubscribeWebActivity.this.showDialogToast("支付参数解析失败");
                    });

                }


            }

            @JavascriptInterface
            public void downFile(String url) {
                // The permission prompt needs the UI thread. The download itself runs only after
                // storage permission is granted.
                runOnUiThread(() -> {
                    PermissionUtil.checkPermissions(ParkSubscribeWebActivity.this,
                            "中储智运需申请文件存储权限以便您通过保存、下载实现文件本地保存服务。拒绝或取消授权不影响使用其他服务",
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            // Maps the URL to a file in the app file cache, downloads into it with
                            // HttpDownHelper, and then hands the File to saveToGallery.
                            getViewModel(ParkSubscribeModel.class)
                                    .execute(
                                            true,
                                            Observable.just(url)
                                                    .map(fileUrl -> {
                                                        // The name is the current time in milliseconds plus
                                                        // ".png", so getMimeType always gives image/png for
                                                        // these downloads.
                                                        String fileName = System.currentTimeMillis() + ".png";
                                                        File fileCache = new File(AppCacheManager.getFileCache(), fileName);
                                                        new HttpDownHelper.Builder(fileUrl)
                                                                .setTagFile(fileCache)
                                                                .start();
                                                        return fileCache;
                                                    }),
                                            (v) -> saveToGallery(v)
                                    );
                        }
                    });
                });

            }

        },"android");

        // Any type other than "3", including "1", "2" or no extra at all, loads the plain
        // reservation page with tenantId as its only parameter.
        String type = getIntent().getStringExtra("type");
        String tenantId = getIntent().getStringExtra("tenantId");
        if (TextUtils.equals("3",type)){
            String endTime = getIntent().getStringExtra("endTime");
            String parkId = getIntent().getStringExtra("parkId");
            x5WebView.loadUrl(HttpURLConfig.getUrl()+"/form_h5/h5_mobile/#/reservationEdit?tenantId="+tenantId+"&parkId="+parkId+"&endTime="+endTime);
        }else{
            x5WebView.loadUrl(HttpURLConfig.getUrl()+"/form_h5/h5_mobile/#/reservation?tenantId="+tenantId);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's request code 1000 with RESULT_OK is handled. Every returned path is
        // uploaded, and each upload that succeeds arrives at onFile.
        if (1000 == requestCode && resultCode == RESULT_OK){
            List<String> strings = ImageSelector.obtainPathResult(data);
            getViewModel(ParkSubscribeModel.class).upFile(strings);
        }
    }

    /**
     * Receives the coordinates the model posts under the key "onLocation". For example, longitude
     * "116.3" and latitude "39.9" become a call to javascript:fetchGetPoint with a JSON object of
     * those two strings.
     */
    @LiveDataMatch
    public void onLocation(String longitude,String latitude){
        // Returns early when the web view has not been created, because the script call below
        // needs it.
        if (x5WebView==null){
            return;
        }
        HashMap map = new HashMap(2);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:fetchGetPoint(")
                .append(JsonUtil.toJson(map))
                .append(")");
        // The value the script returns is ignored. The page gets the data only as the argument of
        // the call.
        x5WebView.evaluateJavascript(builder.toString(), value -> {

        });
    }

    /**
     * Receives the string the model posts under "onFile" after an upload succeeds, and passes it
     * to the page's getPicData as {"url": url}.
     */
    @LiveDataMatch
    public void onFile(String url){
        HashMap map = new HashMap(1);
        map.put("url",url);
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:getPicData(")
                .append(JsonUtil.toJson(map))
                .append(")");
        x5WebView.evaluateJavascript(builder.toString(), value -> {

        });

    }


    /**
     * Copies a downloaded file into the shared Pictures collection. On API 29 and later it uses a
     * MediaStore insert, and below that it copies the file and inserts a DATA row.
     */
    private void saveToGallery(File fileCache){

        // A missing file shows the same toast as a failed save, and no MediaStore row is created.
        if (!fileCache.exists()) {
            showDialogToast("图片损坏或图片不存在,请重新选择");
            return;
        }
        try {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            Uri uri = null;
            // The row is inserted with IS_PENDING set to 1 while its bytes are written, and it is
            // cleared afterwards so other apps see the image only once it is complete.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android Q (API 29) 及更高版本：使用 MediaStore API
                String fileName = fileCache.getName();
                String mimeType = getMimeType(fileName);

                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 1); // 标记为待处理

                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // If the insert returns null, nothing is copied and no toast is shown.
                if (uri != null) {
                    try (OutputStream outputStream = resolver.openOutputStream(uri);
                         InputStream inputStream = new FileInputStream(fileCache)) {
                        byte[] buffer = new byte[8192];
                        int length;
                        if (outputStream != null) {
                            while ((length = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, length);
                            }
                        }
                    }

                    // 完成挂起状态
                    contentValues.clear();
                    // The values are cleared first, so the update changes only IS_PENDING and not
                    // the name, type or path.
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                    resolver.update(uri, contentValues, null, null);
                    this.showDialogToast("保存相册成功");
                }

            } else {
                // Android 9 (API 28) 及更低版本：使用传统方法
                String fileName = fileCache.getName();
                String mimeType = getMimeType(fileName);

                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                // Below Q the bytes are copied into the public Pictures directory and the row
                // points at that copy through DATA.
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                picturesDir.mkdirs();
                // A file of the same name already in Pictures is overwritten by the copy.
                File publicFile = new File(picturesDir, fileName);
                try (OutputStream outputStream = new FileOutputStream(publicFile);
                     InputStream inputStream = new FileInputStream(fileCache)) {
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                }
                contentValues.put(MediaStore.Images.Media.DATA, publicFile.getAbsolutePath());

                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uri != null) {
                    // 通知媒体库更新
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The scan broadcast points at the public copy, so the media index picks up
                    // its contents.
                    mediaScanIntent.setData(Uri.fromFile(publicFile));
                    this.sendBroadcast(mediaScanIntent);
                    this.showDialogToast("保存相册成功");
                }
            }
        } catch (Exception e) {
            // Any exception during either path shows the same message as a missing file.
            this.showDialogToast("图片损坏或图片不存在,请重新选择");
        }
    }

    // 辅助方法：根据文件名获取 MIME 类型
    private String getMimeType(String fileName) {
        // Empty names, and names with no extension or an unknown one, fall back to image/jpeg.
        // Matching ignores case, so "A.PNG" gives image/png.
        if (TextUtils.isEmpty(fileName)) {
            return "image/jpeg"; // 默认类型
        }
        String lowercaseFileName = fileName.toLowerCase();
        if (lowercaseFileName.endsWith(".png")) {
            return "image/png";
        } else if (lowercaseFileName.endsWith(".gif")) {
            return "image/gif";
        } else if (lowercaseFileName.endsWith(".webp")) {
            return "image/webp";
        } else if (lowercaseFileName.endsWith(".bmp")) {
            return "image/bmp";
        } else {
            return "image/jpeg"; // jpg, jpeg
        }
    }

}
