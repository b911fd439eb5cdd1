/*
 * Bridge object whose @JavascriptInterface methods a web page can call to copy an order number,
 * dial a phone, open IM, start certification or login, show a dialog, close the page or read the
 * logged-in user as JSON. The hosting activity is held only through a WeakReference, so the bridge
 * does not keep it alive. Each method that needs it checks both that the reference field is not
 * null and that the activity has not been collected. After destroy those methods do nothing, while
 * getUserInfo still works because it never touches the activity.
 */
package com.zalravo.plugin.order.waybill;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.BaseServer;

import java.lang.ref.WeakReference;

public class LocalX5BaseJavascriptInterface {

    /**
     * Set to null by destroy, which is why callers test the field itself as well as get().
     */
    private WeakReference<FragmentActivity> activity;

    public LocalX5BaseJavascriptInterface(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Later page calls that need the activity return without acting.
     */
    public void destroy() {
        this.activity = null;
    }

    /**
     * 复制
     */
    @JavascriptInterface
    public void copyOrderId(String data) {
        if (activity!= null && activity.get() != null) {
            // Puts data on the clipboard under the label "单号" and confirms with a short toast.
            UtilTool.setCopyText(activity.get(), "单号", data);
            Toast.makeText(activity.get(), "复制单号成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 认证
     */
    @JavascriptInterface
    public void certifcate() {
        // Needs a login plugin server and a live activity; if either is missing, nothing happens.
        if(null==activity){
            return;
        }
        BaseServer pluginServer = BaseServer.getLoginPluginServer();

        if (pluginServer != null && activity.get() != null) {
            pluginServer.userAuthent(activity.get());
        }
    }

    /**
     * 打电话
     */
    @JavascriptInterface
    public void callUp(String data) {
        Context context = activity == null ? null : activity.get();
        if (context != null) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent=new Intent(Intent.ACTION_DIAL);
            // Lets the dialer start as a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + data));
            // Resolving first avoids ActivityNotFoundException when no app can handle the intent,
            // and shows a hint toast in that case.
            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null){
                context.startActivity(intent);
            }else{
                Toast.makeText(context, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 进入IM
     */
    @JavascriptInterface
    public void openLine(String data) {
        Context context = activity == null ? null : activity.get();
        // Opens IM only when both the main plugin server and the context are present; the data
        // argument is not used.
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null && context != null) {
            pluginServer.openLineServer(context);
        }
    }

    /**
     * 回到原生页面
     */
    @JavascriptInterface
    public void finishActivity() {
        if (activity!=null && activity.get() != null) {
            activity.get().finish();
        }
    }

    /**
     * 回到登录页
     */
    @JavascriptInterface
    public void jumpToLogin() {

    }

    /**
     * 用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Returns the login entity serialized to JSON by Gson, or "" when nobody is logged in, so
        // the page must treat "" as logged out.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (null != eLogin) {
            Gson gson = new Gson();
            String s = gson.toJson(eLogin);
            UtilLog.e("X5JavascriptInterface", "login info returned");
            return s;
        } else {
            return "";
        }
    }

    /**
     * 需要登录
     */
    @JavascriptInterface
    public void needLogin() {
        if (activity!= null && activity.get() != null) {
            // Opens the login screen through the login plugin server, using the live activity.
            BaseServer.getLoginPluginServer().openLogin(activity.get());
        }
    }
    /**
     * 显示toast对话框
     */
    @JavascriptInterface
    public void showToastDialog(String msg) {
        // Only activities that extend AbstractLifecycleActivity can show the dialog; on any other
        // activity the message is ignored.
        if (activity != null && activity.get() != null && activity.get() instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) activity.get()).showDialogToast(msg);
        }
    }

}
