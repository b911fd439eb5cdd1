package com.zalravo.comm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.BaseServer;

import java.lang.ref.WeakReference;

/**
 * The calls an H5 page can make on "android" in every web screen of the app. A screen adds its
 * own calls, or changes these, in a subclass.
 */
public class X5BaseJavascriptInterface {

    /**
     * A weak reference keeps the page bridge from holding a closed screen in memory.
     */
    private WeakReference<FragmentActivity> activity;

    public X5BaseJavascriptInterface(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void destroy() {
        // After destroy every call finds no activity and does nothing.
        this.activity = null;
    }

    private FragmentActivity getActivity() {
        return activity == null ? null : activity.get();
    }

    /**
     * 复制单号
     */
    @JavascriptInterface
    public void copyOrderId(String data) {
        FragmentActivity context = getActivity();
        if (context != null) {
            UtilTool.setCopyText(context, "单号", data);
            Toast.makeText(context, "复制单号成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 认证
     */
    @JavascriptInterface
    public void certifcate() {
        BaseServer pluginServer = BaseServer.getLoginPluginServer();
        if (pluginServer != null && getActivity() != null) {
            pluginServer.userAuthent(getActivity());
        }
    }

    /**
     * 打电话
     */
    @JavascriptInterface
    public void callUp(String data) {
        Context context = getActivity();
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The page's text is appended to "tel:" as it stands.
            intent.setData(Uri.parse("tel:" + data));
            // Without a dialer the toast is shown instead of starting an activity nobody can
            // handle.
            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 进入在线客服
     */
    @JavascriptInterface
    public void openLine(String data) {
        // The argument is ignored.
        onlineService();
    }

    /**
     * 在线客服
     */
    @JavascriptInterface
    public void onlineService() {
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null && getActivity() != null) {
            pluginServer.openLineServer(getActivity());
        }
    }

    /**
     * 客服电话弹窗
     */
    @JavascriptInterface
    public void openServicePop() {
        FragmentActivity context = getActivity();
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null && context != null) {
            // Page calls arrive off the UI thread, so dialogs are posted to it.
            context.runOnUiThread(() -> pluginServer.showLineServerPhone(context));
        }
    }

    /**
     * 分享货源
     */
    @JavascriptInterface
    public void shareOrder(String title, String content, String url) {
        shareOperateVideo(title, content, url);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void shareOperateVideo(String title, String content, String url) {
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null && getActivity() != null) {
            pluginServer.jumpShareDialogHideMsg(getActivity(), content, title, url);
        }
    }

    /**
     * 回到原生页面
     */
    @JavascriptInterface
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 用户信息（登录信息加 appVersion），未登录时为空字符串
     */
    @JavascriptInterface
    public String getUserInfo() {
        // An empty string means no login. The page must test for it rather than parse it.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin == null) {
            return "";
        }
        Gson gson = new Gson();
        // The login is serialised with Gson, then appVersion is added beside its fields.
        JsonObject json = gson.toJsonTree(eLogin).getAsJsonObject();
        json.addProperty("appVersion", UtilTool.getVersion(AppCacheManager.getApplication()));
        return gson.toJson(json);
    }

    /**
     * 需要登录
     */
    @JavascriptInterface
    public void needLogin() {
        BaseServer pluginServer = BaseServer.getLoginPluginServer();
        if (pluginServer != null && getActivity() != null) {
            pluginServer.openLogin(getActivity());
        }
    }

    /**
     * 显示提示对话框
     */
    @JavascriptInterface
    public void showToastDialog(String msg) {
        FragmentActivity context = getActivity();
        // Only AbstractLifecycleActivity screens can show the dialog. Other screens ignore the
        // call.
        if (context instanceof AbstractLifecycleActivity) {
            context.runOnUiThread(() -> ((AbstractLifecycleActivity) context).showDialogToast(msg));
        }
    }
}
