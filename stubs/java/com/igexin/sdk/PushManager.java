// Stand-in for Getui push (com.igexin.sdk): binding an alias opens the push channel, a WebSocket to the server the
// system property "app.server" names (path /getui/push, the alias in the "alias" header); each text message on it is
// a pass-through push, handed to the app's GTIntentService (the service the manifest declares that extends it).
// Without that setting nothing connects and no push arrives. Unbinding closes the channel.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private final AtomicInteger messageIds = new AtomicInteger();
    private WebSocket channel;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub, while Getui starts its push service here.
     */
    public void initialize(Context context) {
    }

    public void registerPushActivity(Context context, Class<?> activityClass) {
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        close();
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return true;
        }
        Context app = context.getApplicationContext();
        Request request = new Request.Builder()
                .url(server.replaceFirst("/$", "") + "/getui/push")
                .header("alias", alias)
                .build();
        channel = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                new Handler(Looper.getMainLooper()).post(() -> deliver(app, text));
            }
        });
        return true;
    }

    /**
     * Alias and isSelf are ignored; any unbind closes the one channel, while Getui unbinds only
     * the given alias.
     */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSelf) {
        close();
        return true;
    }

    private void close() {
        if (channel != null) {
            channel.close(1000, "");
            channel = null;
        }
    }

    private void deliver(Context context, String payload) {
        Class<?> service = intentService(context);
        if (service != null) {
            context.startService(new Intent(context, service)
                    .putExtra(GTIntentService.EXTRA_MESSAGE_ID, String.valueOf(messageIds.incrementAndGet()))
                    .putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static Class<?> intentService(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ServiceInfo s : info.services == null ? new ServiceInfo[0] : info.services) {
            try {
                Class<?> type = Class.forName(s.name, false, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(type)) {
                    return type;
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // a declared service that is not in this build
            }
        }
        return null;
    }
}
