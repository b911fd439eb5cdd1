/*
 * Keeps one WebSocket connection to a log server and, when the server sends a JSON message naming
 * a user, a date and a message id, uploads the app's log file and reports back. initWebsocket
 * opens the socket, and its listener stores the socket and keeps the static connected flag
 * current. On each text message the listener flushes ZLog and posts the work to mHandler, where
 * dealLogUploadWithText builds an UploadRequestInfo and hands it to UploadManager. The server gets
 * the bare msgId at once, then "msgId:ossLogPath" if the upload succeeds.
 */
package com.zalravo.zlog.websocket;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalravo.zlog.ZLog;
import com.zalravo.zlog.upload.UploadFileWithInfoCallback;
import com.zalravo.zlog.upload.UploadManager;
import com.zalravo.zlog.upload.bean.request.UploadRequestInfo;
import com.zalravo.zlog.utils.AppUtils;
import com.zalravo.zlog.websocket.bean.WebSocketResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WebSocketInit {

    private WebSocket mSocket;

    private long sendTime = 0;

    /**
     * Milliseconds: 30 seconds between heartbeats.
     */
    private static final long HEART_BEAT_RATE = 30 * 1000;


    private Gson gson = new Gson();

    /**
     * Shared across the process; set true on open or on any message, false on closing, closed or
     * failure.
     */
    public static boolean isWebsocketConnect = false;

    /**
     * Bound to the Looper of the thread that first calls getInstance, so that thread must have a
     * Looper.
     */
    private Handler mHandler = new Handler();


    /**
     * Seconds, applied to the read, write and connect timeouts alike.
     */
    private final static int TIMEOUT_DURATION = 24;

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends only if at least HEART_BEAT_RATE has passed since the last send; the frame
            // actually sent is "0", and nothing is sent before onOpen has set mSocket.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {

                sendHeartBeatData();

                if (mSocket != null) {
                    mSocket.send("0");//给服务器发“0”
                }

                sendTime = System.currentTimeMillis();
            }
            // Math.random() is in [0,1), so the delay is 1 to 31 whole seconds; for example 0.5
            // gives 16.5, which truncates to 16.
            int randomLongTime = (int) (Math.random() * 31 + 1);

            // Re-posts itself, so once started the check repeats until the handler's callbacks are
            // removed.
            mHandler.postDelayed(this, randomLongTime * 1000);
        }
    };


    //发送的心跳包
    private String sendHeartBeatData() {
        Map<String, String> map = new HashMap<>();
        map.put("KA", "0");
        return buildRequestParams(map);
    }


    private String buildRequestParams(Object object) {
        return gson.toJson(object);
    }


    public void initWebsocket(Context context, String webSocketUrl) {

        final Context tempCntext = context;

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder().url(webSocketUrl).build();

        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                super.onOpen(webSocket, response);

                isWebsocketConnect = true;
                // Kept for the heartbeat senders, which skip sending while it is still null.
                mSocket = webSocket;
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
                super.onMessage(webSocket, text);

                // Flushes buffered log entries so the file about to be uploaded is complete.
                ZLog.flush();

                isWebsocketConnect = true;


                final WebSocket ws = webSocket;


                final String socketText = text;

                // Moves parsing and upload off OkHttp's listener thread onto mHandler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dealLogUploadWithText(tempCntext, socketText, ws);
                    }
                });
            }

            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);

                isWebsocketConnect = false;
            }


            @Override
            public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosing(webSocket, code, reason);
                isWebsocketConnect = false;
            }

            @Override
            public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);

                isWebsocketConnect = false;
            }
        });


        //关闭调度器的线程池，以免资源浪费
        client.dispatcher().executorService().shutdown();

    }


    private void heartBeats() {

        final String message = sendHeartBeatData();

        Timer heartBeatTimer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (mSocket != null) {
                    mSocket.send(message);
                }
            }
        };

        // Runs the task once, after 30 seconds; it does not repeat.
        heartBeatTimer.schedule(task, HEART_BEAT_RATE);

    }


    private void dealLogUploadWithText(Context context, String text, WebSocket webSocket) {


        final WebSocketResponse responseBean;
        try {
            // Malformed JSON is dropped silently, with no reply to the server.
            responseBean = gson.fromJson(text, WebSocketResponse.class);
        } catch (JsonParseException e) {
            return;
        }
        if (responseBean == null) {
            return;
        }


        UploadRequestInfo uploadRequestInfo = new UploadRequestInfo();
        uploadRequestInfo.appUserId = responseBean.userId;
        uploadRequestInfo.appLogdate = responseBean.date;
        // String.valueOf turns a null version name into the text "null".
        uploadRequestInfo.appVersionName = String.valueOf(AppUtils.getVersionName(context));
        // Two spaces separate the parts, giving for example "Android  13".
        uploadRequestInfo.phoneOSVersion = "Android  " + Build.VERSION.RELEASE;
        uploadRequestInfo.phoneType = Build.BRAND + "  " + Build.MODEL;
        uploadRequestInfo.msgId = responseBean.msgId;


        final WebSocket finalWebSocket = webSocket;

        UploadManager.upLoadLogFile(context, uploadRequestInfo, new UploadFileWithInfoCallback() {
            @Override
            public void uploadSuccess(UploadRequestInfo info) {
                // With msgId "42" and path "logs/a.txt" the server receives "42:logs/a.txt".
                finalWebSocket.send(responseBean.msgId + ":" + info.ossLogPath);
            }

            @Override
            public void uploadFailed() {
            }
        }, null);

        // Sent as soon as upLoadLogFile returns, so the server sees this acknowledgement even when
        // the upload later fails.
        webSocket.send(responseBean.msgId);
    }


    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the
     * class loader makes that creation happen once.
     */
    private static class SingletonHolder {
        public static final WebSocketInit instance = new WebSocketInit();
    }

    public static WebSocketInit getInstance() {
        return SingletonHolder.instance;
    }

}
