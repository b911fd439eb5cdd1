/*
 * Exposes native actions to a WebView's JavaScript through @JavascriptInterface methods: copying
 * text, dialing, logging in, certification, going home, opening the quote page, showing dialogs,
 * returning the login as JSON and sharing an image. Every action reaches the host screen through
 * one weakly held activity, set in the constructor and cleared by destroy. webShare parses a JSON
 * argument, turns its base64 data-URI image into a Bitmap with stringToBitmap, and hands it to
 * ZShare with an extra download item whose click saves that bitmap.
 */
package com.zalravo.plugin.order.source.list;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.certification.utils.ImageUtil;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.BaseServer;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.OtherItem;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.quote.AskPriceQuoteActivity;
import com.zalravo.zlog.ZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class X5BaseJavascriptInterfaceImp {

    /**
     * Held weakly so the bridge, which the WebView keeps alive, does not pin the activity in
     * memory; callers must handle both a null field after destroy and a collected referent.
     */
    private WeakReference<FragmentActivity> activity;

    public X5BaseJavascriptInterfaceImp(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * After this, methods that test the field for null do nothing.
     */
    public void destroy() {
        this.activity = null;
    }

    /**
     * 复制订单编号
     */
    @JavascriptInterface
    public void copyOrderId(String orderNumber) {
        if (activity != null && activity.get() != null) {
            UtilTool.setCopyText(activity.get(), "单号", orderNumber);
            Toast.makeText(activity.get(), "复制单号成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 去企业认证
     */
    @JavascriptInterface
    public void certifcate() {
        if (activity != null) {
            BaseServer baseLoginServer = BaseServer.getLoginPluginServer();
            if (baseLoginServer != null && activity.get() != null)
                baseLoginServer.userAuthent(activity.get());
        }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void callUp(String callUp) {
        Context context = activity.get();
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri data = Uri.parse("tel:" + callUp);
            intent.setData(data);
            // Checking for a handler first means a device with no dialer gets a toast instead of
            // an ActivityNotFoundException from startActivity; e.g. "12345" becomes the URI
            // "tel:12345".
            boolean canResolveIntent = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
            if (canResolveIntent)
                context.startActivity(intent);
            else
                Toast.makeText(context, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 关闭当前页面
     */

    @JavascriptInterface
    public void finishActivity() {
        if (activity != null && activity.get() != null)
            activity.get().finish();
        // Logged even when the activity is already gone and nothing was closed.
        ZLog.i("X5JavascriptInterface", "finishActivity");

    }

    /**
     * 获取用户数据
     */
    @JavascriptInterface
    public String getUserInfo() {
        // The login object is serialized whole with Gson; when there is no login an empty string
        // is returned, so scripts should treat "" as logged out.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            Gson gson = new Gson();
            String loginstring = gson.toJson(login);
            UtilLog.e("X5JavascriptInterface", "getUserInfo");
            return loginstring;
        }
        return "";
    }

    /**
     * 跳转登录页面
     */
    @JavascriptInterface
    public void needLogin() {
        if (activity != null && activity.get() != null) {
            BaseServer.getLoginPluginServer().openLogin(activity.get());
        }
    }

    /**
     * 显示提示弹窗
     */
    @JavascriptInterface
    public void showToastDialog(String msg) {
        // Only AbstractLifecycleActivity hosts provide showDialogToast; with any other host the
        // message is dropped silently.
        if (activity != null && activity.get() != null && activity.get() instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) activity.get()).showDialogToast(msg);
        }

    }

    /**
     * 跳转报价页面
     */

    @JavascriptInterface
    public void jumpToQuotePage(String inquiryOrderNumber) {
        if (activity != null && activity.get() != null) {
            Intent intent = new Intent(activity.get(), AskPriceQuoteActivity.class);
            // The order number goes to AskPriceQuoteActivity under the key "inquiryOrderNumber",
            // unchanged, even when null.
            intent.putExtra("inquiryOrderNumber", inquiryOrderNumber);
            activity.get().startActivity(intent);
        }
    }

    /**
     * 返回首页
     */
    @JavascriptInterface
    public void goBackIndex() {

        if (activity != null) {
            BaseServer baseLoginServer = BaseServer.getLoginPluginServer();
            if (baseLoginServer != null && activity.get() != null)
                baseLoginServer.backHomePage(this.activity.get());
        }
    }

    /**
     * h5交互分享
     */
    @JavascriptInterface
    public void webShare(String param) {
        JSONObject data = null;
        try {
            // Malformed JSON ends the call after logging, so no share sheet appears.
            data = new JSONObject(param);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String imagePath = data.optString("imagePath");
        // If imagePath is missing, has no comma or holds bad base64, image is null and the share
        // still goes ahead with a null bitmap.
        Bitmap image = stringToBitmap(imagePath);
        // Scene keys passed to ZShare as given; "OTHER" turns on the custom item built below.
        List<String> sence = new ArrayList<>();
        sence.add("0");
        sence.add("1");
        sence.add("OTHER");
        // The custom item is labelled "下载" (download) with a blue download icon; its click saves
        // the image.
        OtherItem otherItem = new OtherItem();
        otherItem.itemText = "下载";
        otherItem.itemImageRes = R.drawable.share_down_load_blue;
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.shareType = "TYPE_IMAGE";
        shareInfo.shareImageBitmapAlong = image;
        shareInfo.shareSenceItems = sence;
        shareInfo.otherItem = otherItem;
        ZShare.share(
                activity.get(),
                shareInfo,
                new OnOtherItemClickListener() {
                    @Override
                    public void itemClick(String itemKey) {
                        // itemKey is ignored, so any custom item click saves the same decoded
                        // bitmap through ImageUtil, passing an empty string as the second
                        // argument.
                        ImageUtil.saveBitmap(image, "", activity.get());
                    }
                });

    }

    /**
     * Writes the bitmap to a "medal_" file under a "zczy" folder of external storage, named with
     * the current millisecond time so each save gets a fresh name.
     */
    private void saveToLocal(Bitmap bitmap) {
        File file =
                new File(
                        Environment.getExternalStorageDirectory()
                                + "/zczy/"
                                + "medal_"
                                + System.currentTimeMillis()
                                + ".jpg");
        // A clash is only possible if two saves fall in the same millisecond; the older file is
        // then removed before writing.
        if (file.exists()) file.delete();
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // The stream is flushed and closed, and the success toast shown, only when compress
            // reports success.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 70, out)) {
                out.flush();
                out.close();
                // The media scanner broadcast makes the new file show up in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                activity.get().sendBroadcast(intent);
                Toast.makeText(activity.get(), "保存成功", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Only the text after the first comma is decoded, so "data:image/png;base64,AAAA"
            // yields the bytes of "AAAA"; input with no comma throws
            // ArrayIndexOutOfBoundsException, caught below.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null on any failure, including bytes BitmapFactory cannot decode.
        return bitmap;
    }
}
