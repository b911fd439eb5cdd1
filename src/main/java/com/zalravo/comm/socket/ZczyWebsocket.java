/*
 * Connects a WebSocket using the login's headers and turns its callbacks into a stream of
 * ZczyWebSocketInfo events. subscribe() opens the socket and binds the emitter. onOpen() sends an
 * identity frame, with coordinates when a single location fix succeeds, and then emits type 200.
 * onMessage() forwards text frames, onClosed() emits 500, and onFailure() ends the stream with an
 * error. mWebSocket and mSubscriber outlive a subscription, so a retry that finds an old socket
 * waits and emits 400 before it reconnects.
 */
package com.zalravo.comm.socket;

import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.zlog.ZLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ZczyWebsocket extends WebSocketListener implements ObservableOnSubscribe<ZczyWebSocketInfo> {

    public final static String TIN_TAG = "TinWebsocket";
    //消息最大长度（字符数），超过则丢弃
    private final static long MAX_MESSAGE_SIZE = 1048576;

    /**
     * Never reset, so the backoff keeps growing across every resubscription of this instance.
     */
    private int reconnectCount = 0;
    private long minInterval = 3000L;
    private long maxInterval = 60 * 1000L;
    private WebSocket mWebSocket;
    private ObservableEmitter<ZczyWebSocketInfo> mSubscriber;
    private String url;
    private Gson gson;
    private ELogin login;
    public final static int  NORMAL_CLOSURE_STATUS = 1000;

    public ZczyWebsocket(String url, ELogin login) {
        this.url = url;
        this.gson = new Gson();
        this.login = login;
    }

    @Override
    public void subscribe(ObservableEmitter<ZczyWebSocketInfo> emitter) throws Exception {
        mSubscriber = emitter;
        // A socket that is still set means this is a resubscription after a failure; the sleep is
        // skipped on a thread named main.
        if (mWebSocket != null && !TextUtils.equals("main", Thread.currentThread().getName())) {
            reconnectCount++;
            long interval = minInterval;
            // Delay is 3000 ms for the first three reconnects and then grows by 3000 ms per step.
            // reconnectCount 4 gives 3000*2 = 6000 ms and 5 gives 9000 ms, capped at 60000 ms from
            // count 22 on.
            if (reconnectCount > 3) {
                interval = interval * (reconnectCount - 2);
                if (interval > maxInterval) {
                    interval = maxInterval;
                }
            }
            SystemClock.sleep(interval);
            emitter.onNext(new ZczyWebSocketInfo(null, 400));
        }
        String deviceId = UtilTool.getMacDeviceId(AppCacheManager.getApplication());
        String version = UtilTool.getVersion(AppCacheManager.getApplication());
        // Builds a new client for each connection, with a 10 s ping interval; this listener
        // receives every callback for the socket.
        mWebSocket = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .pingInterval(10000, TimeUnit.MILLISECONDS)
                .build()
                .newWebSocket(new Request.Builder().addHeader("deviceId", deviceId)
                        .addHeader("ssoTokenId", login.getSsoTokenId())
                        .addHeader("userId", login.getUserId())
                        .addHeader("mac", deviceId)
                        .addHeader("channelFlag", "4")
                        .addHeader("appTypeName", "2")
                        .addHeader("currentVersion", version)
                        .addHeader("loginChannel", "3")
                        .url(url).build(), this);
        // Disposing the subscription closes the socket.
        mSubscriber.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                if (mWebSocket != null) {
                    mWebSocket.close(NORMAL_CLOSURE_STATUS, "手动关闭");
                }
            }
        });
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        if (login == null) {
            return;
        }
        ZczyWebSocketMessage webSocketMessage = new ZczyWebSocketMessage();
        webSocketMessage.setUserId(login.getUserId());
        webSocketMessage.setSsoTokenId(login.getSsoTokenId());
        webSocketMessage.setFrameLocation("1");
        // A one-element array lets the lambda clear the client reference, since captured locals
        // must be effectively final.
        AMapLocationClient[] client = new AMapLocationClient[1];
        // The identity frame is sent from the location callback either way; coordinates are filled
        // in only when the fix reports error code 0.
        client[0] = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                webSocketMessage.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                webSocketMessage.setLatitude(String.valueOf(aMapLocation.getLatitude()));
            }
            emitOpenSuccessAfterSend(socket, gson.toJson(webSocketMessage));

            if (null != client[0]) {
                client[0].stopLocation();
                client[0].onDestroy();
                client[0] = null;
            }
        });
        // No location client was created, so the frame goes out at once without coordinates.
        if (client[0] == null) {
            emitOpenSuccessAfterSend(socket, gson.toJson(webSocketMessage));
        }
    }

    private void emitOpenSuccessAfterSend(WebSocket socket, String msg) {
        // 消息内含 ssoTokenId，只记录长度
        log("ZczyWebSocketMessage send, length: " + (msg == null ? 0 : msg.length()));
        if (socket != null && !TextUtils.isEmpty(msg)) {
            socket.send(msg);
        }
        // Socket callbacks can still arrive after the subscription is disposed, so emitting is
        // skipped then.
        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            mSubscriber.onNext(new ZczyWebSocketInfo(socket, 200));
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Size is counted in characters; oversized and empty frames never reach the subscriber.
        if (text != null && text.length() > MAX_MESSAGE_SIZE) {
            log("收到超大消息，长度=" + text.length() + "，超过限制" + MAX_MESSAGE_SIZE + "，已丢弃");
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            mSubscriber.onNext(new ZczyWebSocketInfo(webSocket, text));
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        try {
            // Only answers the server's close itself when there is no login; otherwise no action
            // is taken here and any exception is ignored.
            if (login == null) {
                webSocket.close(1000, "");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // Clearing the socket means a later subscribe() reconnects without the backoff wait, and
        // the 500 event makes the model drop its reference too.
        if (mWebSocket != null) {
            mWebSocket = null;
        }
        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            mSubscriber.onNext(new ZczyWebSocketInfo(null, 500));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        boolean isTimeout = t instanceof SocketTimeoutException;
        // The error ends this subscription, and the model's retry turns it into a new subscribe()
        // with the old mWebSocket still set.
        if ((mSubscriber != null && !mSubscriber.isDisposed())) {
            mSubscriber.onError(t);
        }
    }

    /**
     * Writes each message to both UtilLog and ZLog under the same tag.
     */
    public static void log(String msg) {
        UtilLog.d(TIN_TAG, msg);
        ZLog.i(TIN_TAG, msg);
    }
}
