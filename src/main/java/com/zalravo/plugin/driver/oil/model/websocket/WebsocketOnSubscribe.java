/*
 * Opens an OkHttp websocket each time the Observable is subscribed and pushes its lifecycle into
 * the emitter as WebSocketInfo events. subscribe builds the request from the current login and
 * device data and registers this object as listener. onOpen sends an encrypted START frame and
 * emits a connect event, and onMessage emits each non-empty text. onClosed emits a close event for
 * abnormal codes, and onFailure ends the stream with an error. The socket, the emitter and the
 * reconnect count are fields, so subscribing the same instance again counts as a reconnect and
 * waits first.
 */
package com.zalravo.plugin.driver.oil.model.websocket;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.zlog.ZLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebsocketOnSubscribe  extends WebSocketListener implements ObservableOnSubscribe<WebSocketInfo> {
    /** Normal close; the connection successfully completed its work. */
    public static final int NORMAL_CLOSURE_STATUS = 1000;
    /** websocket地址 */
    private  String url;
    private Gson gson;

    private WebSocket mWebSocket;
    /**
     * Replaced on every subscribe; the callbacks emit only while it is set and not disposed.
     */
    private ObservableEmitter<WebSocketInfo> mSubscriber;
    /** 重连次数 */
    private int reconnectCount = 0;
    /**
     * Bounds, in milliseconds, for the delay before a reconnect.
     */
    private long minInterval = 3000;
    private long maxInterval = 60 * 1000;

    private ELogin login;
    private String source;
    ZczyApplication application = (ZczyApplication) AppCacheManager.getApplication();
    public WebsocketOnSubscribe(String url, String source) {
        this.url = url;
        this.source = source;
        gson = new Gson();
    }

    @Override
    public void subscribe(ObservableEmitter<WebSocketInfo> subscriber) throws Exception {
        this.mSubscriber = subscriber;
        // A reconnect is assumed when a socket from an earlier subscribe is still held and the
        // call is off the main thread, so the blocking sleep never runs on the main thread.
        // onClosed clears mWebSocket but onFailure does not, so the delay follows a failure and
        // not a normal close.
        if (mWebSocket != null && !TextUtils.equals("main", Thread.currentThread().getName())) {
            reconnectCount++;
            long reconnectTime = minInterval;
            // The delay is 3000 ms for the first three attempts, then 3000 times (count minus 2).
            // For example, the fourth attempt waits 6000, the fifth 9000, and from the
            // twenty-second on the delay is capped at 60000.
            if (reconnectCount > 3) {
                reconnectTime = minInterval * (reconnectCount - 2);
                if (reconnectTime > maxInterval)
                    reconnectTime = maxInterval;
            }
            // 延迟
            SystemClock.sleep(reconnectTime);
            // Tells the subscriber that a reconnect is starting; it maps this to onReconnect.
            mSubscriber.onNext(new WebSocketInfo(null,WebSocketInfo.CONNECTING));
        }
        // Read again on each connect, so the headers and the START and CLOSE frames use the
        // current login.
        login = CommServer.getUserServer().getLogin();
        String deviceIde = UtilTool.getMacDeviceId(AppCacheManager.getApplication());
        String version = UtilTool.getVersion(AppCacheManager.getApplication());
        // A new client is built per connection; pingInterval makes OkHttp send a ping every 10
        // seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .pingInterval(10000, TimeUnit.MILLISECONDS)
                .build();
        // 发送参数
        Request request = new Request.Builder()
                // 头部信息
                .addHeader("deviceId", deviceIde)
                .addHeader("ssoTokenId", login.getSsoTokenId())
                .addHeader("userId", login.getUserId())
                .addHeader("mac", deviceIde)
                .addHeader("channelFlag", "4")
                .addHeader("appTypeName", "2")
                .addHeader("currentVersion", version)
                .addHeader("loginChannel", "3")
                .url(url)
                .build();
        mWebSocket = client.newWebSocket(request, this);
        // Disposing the subscription runs onClosing with code 0, which closes with status 1000.
        // onClosed then emits no close event for it.
        mSubscriber.setCancellable(() -> {
            if (mWebSocket != null)
                onClosing(mWebSocket, 0, "手动关闭");
        });
    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Without a login, no START frame is sent and no connect event is emitted.
        if (login==null)return;
        // 第一次连接时传送
        WSMessage webSocketMessage = new WSMessage(WSMessage.MSGTYPE_START, login.getUserId());
        webSocketMessage.setMac(login.getMac());
        webSocketMessage.setMessageBody(login.getMac());
        String json = gson.toJson(webSocketMessage);
        String aes_key="";
        // The START frame goes out as the string returned by aesEncryptStringWithBase64 for the
        // JSON.
        webSocket.send(application.getDecheck().aesEncryptStringWithBase64(null,json, aes_key, null));
        if (mSubscriber != null&&!mSubscriber.isDisposed()){
            mSubscriber.onNext(new WebSocketInfo(webSocket,WebSocketInfo.CONNECT_SUCCESS));
            ZLog.d(WebsocketOnSubscribe.class.getName(),"WebsocketOnSubscribe 开始链接---------");
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mSubscriber != null&&!mSubscriber.isDisposed()){
            mSubscriber.onNext(new WebSocketInfo(webSocket,text));
            ZLog.d(WebsocketOnSubscribe.class.getName(),"WebsocketOnSubscribe 接受消息 :"+text);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        try {
            // Without a login, the socket is closed with status 1000 and an empty reason.
            if (login==null){
                webSocket.close(NORMAL_CLOSURE_STATUS, "");
                return;
            }
            WSMessage webSocketMessage = new WSMessage(WSMessage.MSGTYPE_CLOSE, login.getSignId());
            webSocketMessage.setMac(login.getMac());
            String json = gson.toJson(webSocketMessage);
            String aes_key="";
            // The encrypted CLOSE frame travels as the close reason, not as a separate message.
            webSocket.close(NORMAL_CLOSURE_STATUS, application.getDecheck().aesEncryptStringWithBase64(null,json, aes_key, null));
        }catch (Exception e){
            // 异常时仅记录日志（见 finally）
        }finally {
            ZLog.d(WebsocketOnSubscribe.class.getName(),"WebsocketOnSubscribe 链接正在关闭 :"+code+" ，reason："+reason);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        /* 关闭无用的链接 */
        if (mWebSocket != null) {
            // Clearing the socket makes the next subscribe connect without the reconnect delay.
            mWebSocket = null;
        }
        if (mSubscriber != null&&!mSubscriber.isDisposed()){
            // A normal 1000 close emits nothing; any other code emits a close event, which the
            // subscriber maps to onClose.
            if (code!=NORMAL_CLOSURE_STATUS){
                mSubscriber.onNext(new WebSocketInfo(null,WebSocketInfo.CONNE_COLSE));
                ZLog.d(WebsocketOnSubscribe.class.getName(),"WebsocketOnSubscribe 链接关闭 :"+code+" ，reason："+reason);
            }
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        boolean socketConnectError = t instanceof SocketTimeoutException;
        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            // onError ends the stream, so a further connection needs a new subscribe. That
            // subscribe then waits, because mWebSocket is still set.
            mSubscriber.onError(t);
            ZLog.d(WebsocketOnSubscribe.class.getName(),"WebsocketOnSubscribe 链接失败 :"+t.getMessage());
        }
    }
}
