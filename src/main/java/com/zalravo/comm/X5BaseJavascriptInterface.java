package com.zalravo.comm;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.user.x5web.X5BaseJavascriptInterfaceImp;

import java.lang.ref.WeakReference;

/**
 * The page-to-app bridge every web screen registers as "android": the common calls of
 * X5BaseJavascriptInterfaceImp plus customer service and sharing.
 */
public class X5BaseJavascriptInterface extends X5BaseJavascriptInterfaceImp {

    private WeakReference<FragmentActivity> host;

    public X5BaseJavascriptInterface(FragmentActivity activity) {
        super(activity);
        host = new WeakReference<>(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        host = null;
    }

    private FragmentActivity host() {
        return host == null ? null : host.get();
    }

    /**
     * Online customer service.
     */
    @JavascriptInterface
    public void onlineService() {
        AMainServer server = AMainServer.getPluginServer();
        FragmentActivity activity = host();
        if (server != null && activity != null) {
            server.openLineServer(activity);
        }
    }

    /**
     * The customer service phone choices.
     */
    @JavascriptInterface
    public void openServicePop() {
        FragmentActivity activity = host();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            AMainServer server = AMainServer.getPluginServer();
            if (server != null) {
                server.showLineServerPhone(activity);
            }
        });
    }

    @JavascriptInterface
    public void shareOrder(String title, String content, String url) {
        shareOperateVideo(title, content, url);
    }

    @JavascriptInterface
    public void shareOperateVideo(String title, String content, String url) {
        AMainServer server = AMainServer.getPluginServer();
        FragmentActivity activity = host();
        if (server != null && activity != null) {
            server.jumpShareDialogHideMsg(activity, content, title, url);
        }
    }
}
