/*
 * Bridges JavaScript running in a WebView to native actions of a host FragmentActivity: copying
 * text, dialing, closing the page, opening login and authentication, picking images and sharing an
 * image. The activity is held only through a WeakReference, and most methods check both the
 * reference and its target before acting, so calls that arrive after the activity is gone do
 * nothing. Only the @JavascriptInterface methods can be called by page scripts once an instance is
 * registered on a WebView. webShare decodes a data-URI image with stringToBitmap and, when the
 * extra share item is tapped, passes the bitmap to saveToLocal.
 */
package com.zalravo.user.x5web;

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
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.BaseServer;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.OtherItem;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.pluginreact.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * web 调用原生数据实现
 */
public class X5BaseJavascriptInterfaceImp {
    /**
     * Weak so that holding the bridge does not keep the activity from being collected; destroy()
     * drops even this reference.
     */
    private WeakReference<FragmentActivity> activity;

    public X5BaseJavascriptInterfaceImp(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * After this call, every method that tests activity for null does nothing.
     */
    public void destroy() {
        activity = null;
    }

    /**
     * 复制单号
     *
     * @param info 要复制的单号
     */
    @JavascriptInterface
    public void copyOrderId(String info) {
        // Both checks are needed: the field is null after destroy(), and the referent is null once
        // the activity is collected.
        if (activity != null && activity.get() != null) {
            UtilTool.setCopyText(activity.get(), "单号", info);
            Toast.makeText(activity.get(), "复制单号成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * web 进入实名认证
     */
    @JavascriptInterface
    public void certifcate() {
        if (activity != null) {
            BaseServer server = BaseServer.getLoginPluginServer();
            if (server != null && activity.get() != null) {
                server.userAuthent(activity.get());
            }
        }

    }

    /**
     * 打开系统拨打电话界面
     *
     * @param phone 电话号码
     */
    @JavascriptInterface
    public void callUp(String phone) {
        Context context = activity.get();
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            // resolveActivity returns null when no installed app handles ACTION_DIAL, so the user
            // gets a toast instead of startActivity throwing ActivityNotFoundException.
            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 关闭 Webview页面
     */
    @JavascriptInterface
    public void finishActivity() {
        if (activity != null && activity.get() != null) {
            activity.get().finish();
        }
    }

    /**
     * H5 获取到用户信息回调
     *
     * @return 用户信息 json 字符串，未登录时为空字符串
     */
    @JavascriptInterface
    public String getUserInfo() {
        Context context = activity.get();
        Gson gson = new Gson();
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            // Round-trips the login object through JSON to get a plain map of its fields, so an
            // extra appVersion key can be added before the map is serialized back to the string
            // the page receives.
            Map map = gson.fromJson(new Gson().toJson(login), new HashMap().getClass());
            map.put("appVersion", UtilTool.getVersion(context));//版本号
            String jsonStr = gson.toJson(map);
            UtilLog.e("X5JavascriptInterface", "login info returned");
            return jsonStr;
        } else {
            // Returns an empty string rather than null when no user is logged in, so the page can
            // test for that value.
            return "";
        }
    }

    /**
     * 需要登录
     */
    @JavascriptInterface
    public void needLogin() {
        if (activity != null && activity.get() != null) {
            BaseServer.getLoginPluginServer().openLogin(activity.get());
        }
    }


    /**
     * 拉起小程序
     */
    @JavascriptInterface
    public void openMiniProgram(String linkUrl) {
        RouterUtils.skipMiniProgram(activity.get(), "YOUR_MINI_PROGRAM_ID", linkUrl);
    }

    /**
     * web 调用弹出提示框
     *
     * @param tag 提示内容
     */
    @JavascriptInterface
    public void showToastDialog(String tag) {
        // The dialog toast exists only on AbstractLifecycleActivity, so any other host activity
        // ignores the call.
        if (activity != null && activity.get() != null && activity.get() instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) activity.get()).showDialogToast(tag);
        }
    }

    /**
     * web 选择图片时调用 Json 字符串 type 类型
     *
     * @param info 选择类型 json 字符串
     */
    @JavascriptInterface
    public void chooseImage(String info) {
        // info is expected as JSON with a string field type: "1" opens the camera, and any other
        // value opens the gallery for one image. Request code 10086 is the one the host activity's
        // onActivityResult matches to read the picked path.
        ImagePickType imgType = new Gson().fromJson(info, ImagePickType.class);
        boolean needCrop = false;//暂不需要裁剪
        if (imgType.type.equals("1")) {//type 类型 1拍照，其他相册
            ImageSelector.openCamera(activity.get(), 10086);
        } else {
            ImageSelector.open(activity.get(), 1, needCrop, 10086);
        }
    }

    /**
     * Expects JSON whose imagePath holds a data URI such as "data:image/png;base64,AAAA"; invalid
     * JSON ends the call after only printing a stack trace. The share sheet offers scenes "0", "1"
     * and "OTHER" plus a download item, and clicking that item saves the decoded bitmap locally.
     */
    @JavascriptInterface
    public void webShare(String json) {
        JSONObject jsonParams = null;
        try {
            jsonParams = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String base64 = jsonParams.optString("imagePath");//base64,string
        Bitmap bitmap = stringToBitmap(base64);//base64 转图片
        //分享场景
        List<String> sceneList = new ArrayList<>();
        sceneList.add("0");
        sceneList.add("1");
        sceneList.add("OTHER");
        OtherItem otherItem = new OtherItem();
        otherItem.itemText = "下载";
        otherItem.itemImageRes = R.drawable.share_down_load_blue;
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.shareType = "TYPE_IMAGE";
        shareInfo.shareImageBitmapAlong = bitmap;
        shareInfo.shareSenceItems = sceneList;
        shareInfo.otherItem = otherItem;
        ZShare.share(activity.get(), shareInfo, new OnOtherItemClickListener() {
            @Override
            public void itemClick(String itemText) {
                saveToLocal(bitmap);
            }
        });
    }


    private void saveToLocal(final Bitmap bmp) {
        // The millisecond timestamp gives each save its own name, so the delete runs only when a
        // file with the same name already exists.
        File file = new File(Environment.getExternalStorageDirectory() + "/zczy/" + "medal_" + System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (bmp.compress(Bitmap.CompressFormat.PNG, 70, out)) {
                out.flush();
                out.close();
                // The media-scanner broadcast makes the saved file visible to gallery apps; it and
                // the toast are sent only when compress reports success.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                activity.get().sendBroadcast(intent);
                Toast.makeText(activity.get(), "保存成功", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * base64转为bitmap
     *
     * @param base64Data 图片string
     * @return 图片
     */
    public Bitmap stringToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            // Keeps only the text after the first comma, which drops a data-URI header such as
            // "data:image/png;base64,". Input with no comma, or base64 that cannot be decoded,
            // throws; the exception is caught and the method returns null.
            byte[] imageAsBytes = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);//imageAsBytes 解码后的
            bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);//将图片BYTE转换为Bitmap
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
