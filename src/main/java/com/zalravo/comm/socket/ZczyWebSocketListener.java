/*
 * Receives ZczyWebSocketInfo events, reports connection tracking, and routes each text message by
 * its msgType into the content provider through the matching UriMatcherType.save. The provider
 * then notifies that type's observers. Subclasses supply only onClose and onReconnect, while
 * onFail and CONNECT_FAIL do nothing.
 */
package com.zalravo.comm.socket;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.monitor.ZczyTrack;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.SentryUploadLog;

import okhttp3.WebSocket;

public abstract class ZczyWebSocketListener implements IResult<ZczyWebSocketInfo> {

    @Override
    public void onSuccess(ZczyWebSocketInfo zczyWebSocketInfo) {
        if (zczyWebSocketInfo == null) {
            return;
        }
        switch (zczyWebSocketInfo.getType()) {
            case ZczyWebSocketInfo.CONNECTING:
                onReconnect();
                break;
            case ZczyWebSocketInfo.CONNECT_SUCCESS:
                try {
                    // Tracking failures are swallowed so they cannot stop the message handling
                    // below.
                    ZczyTrack.wsConnected("tin", 0L);
                } catch (Exception ignored) {
                }
                // A success event built with the type-only constructor has a null message, which
                // handleMessageResult ignores.
                handleMessageResult(zczyWebSocketInfo.getWebSocket(), zczyWebSocketInfo.getMessage());
                break;
            case ZczyWebSocketInfo.CONNECT_FAIL:
                break;
            case ZczyWebSocketInfo.CONNE_COLSE:
                try {
                    // The code and reason passed are fixed values, not taken from the event.
                    ZczyTrack.wsDisconnected(1000, "connection closed");
                } catch (Exception ignored) {
                }
                onClose();
                break;
            case ZczyWebSocketInfo.ON_MESSAGE:
                handleMessageResult(zczyWebSocketInfo.getWebSocket(), zczyWebSocketInfo.getMessage());
                break;
        }
    }

    private void handleMessageResult(WebSocket webSocket, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            // Only msgType is read here. The whole original message is stored, and the provider
            // parses it again for its own path.
            MessageType messageType = JsonUtil.toJsonObject(message, MessageType.class);
            if (TextUtils.equals("1", messageType.getMsgType())) {
                // msgType 1 queues the raw message for listen-order consumers, and each query
                // takes one entry.
                UriMatcherType.TinOrderAdd.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("corner", messageType.getMsgType())) {
                UriMatcherType.CornerMessageAdd.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("handle", messageType.getMsgType())) {
                UriMatcherType.HandleCountAdd.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("refresh", messageType.getMsgType())) {
                UriMatcherType.RefreshAdd.save(AppCacheManager.getApplication(), message);
            }  else if (TextUtils.equals("popup", messageType.getMsgType())) {
                UriMatcherType.POPUP.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("applog", messageType.getMsgType())) {
                // 服务器通知上传日志
                SentryUploadLog.uploadLogs(AppCacheManager.getApplication());
            }
        } catch (Exception e) {
            // Unparseable messages, or a null parse result, end here and are only logged.
            ZczyWebsocket.log("处理接收到 解析json---:" + e.getMessage());
        }
    }

    @Override
    public void onFail(HandleException handleException) {

    }

    public abstract void onClose();

    public abstract void onReconnect();
}
