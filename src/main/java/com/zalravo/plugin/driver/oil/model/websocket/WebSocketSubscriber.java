/*
 * Turns connection events into calls on abstract handlers that a subclass supplies. onSuccess
 * switches on the event type: reconnect and close events go straight to onReconnect and onClose.
 * Text events are parsed with Gson into a WSMessage and dispatched by messageType and then
 * businessCode. Each handler gets the socket, the parsed message and the raw text, so it can parse
 * the body itself. Parse errors and stream failures both end in buildQRException.
 */
package com.zalravo.plugin.driver.oil.model.websocket;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.zlog.ZLog;

import okhttp3.WebSocket;

public abstract class WebSocketSubscriber implements IResult<WebSocketInfo> {

    @Override
    public void onSuccess(WebSocketInfo webSocketInfo) {
        if (webSocketInfo==null)return;
        ZLog.d(WebsocketOnSubscribe.class.getName(),"WebsocketClient---:"+webSocketInfo.getMessage());
        // CONNECT_FAIL and any other type fall through with no callback.
        switch (webSocketInfo.getType()){
            case WebSocketInfo.CONNECTING://正在连接
                onReconnect();
                break;
            case WebSocketInfo.CONNE_COLSE://连接关闭
                onClose();
                break;
            case WebSocketInfo.CONNECT_SUCCESS:
                // The open event carries no message, so handleMessageResult returns at once; only
                // received text reaches the handlers.
                handleMessageResult(webSocketInfo.getWebSocket(),webSocketInfo.getMessage());
                break;
        }
    }


    private void handleMessageResult(WebSocket webSocket, String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            // 反序列化
            Gson gson = new Gson();
            // Parsed with the raw class, so Gson fills messageBody with its default types, such as
            // a String for a JSON string or a map for a JSON object.
            WSMessage webSocketMessage = gson.fromJson(result, WSMessage.class);
            // 1. 若是启动，则指定协议发送协议信息
            if (TextUtils.equals(WSMessage.MSGTYPE_START,webSocketMessage.getMessageType())) {
                sendQRCodeRequest(webSocket,webSocketMessage,result);
            } else if (TextUtils.equals(WSMessage.MSGTYPE_RESPONSE,webSocketMessage.getMessageType())||
                    TextUtils.equals(WSMessage.MSGTYPE_REQUEST,webSocketMessage.getMessageType())) {
                if (TextUtils.equals(WSMessage.BUSINESS_CODE_APPLY,webSocketMessage.getBusinessCode())){
                    buildQRCodeMessage(webSocket,webSocketMessage,result);
                }else if (TextUtils.equals(WSMessage.BUSINESS_CODE_SCAN,webSocketMessage.getBusinessCode())){
                    buildQRScaningMessage(webSocket,webSocketMessage,result);
                }else if (TextUtils.equals(WSMessage.BUSINESS_CODE_PAY,webSocketMessage.getBusinessCode())){
                    buildQRPayMessage(webSocket,webSocketMessage,result);//支付结束
                }
            } else {
                // PING, PONG, CLOSE and unknown types reach neither branch and get no callback.
                if (TextUtils.equals(WSMessage.MSGTYPE_USER_CONFLICT,webSocketMessage.getMessageType())
                        ||TextUtils.equals(WSMessage.MSGTYPE_SESSION_EXCEPTION,webSocketMessage.getMessageType())) {
                    onExitLogin(webSocket,webSocketMessage, result);//异地登录
                }else if (TextUtils.equals(WSMessage.MSGTYPE_EXCEPTION,webSocketMessage.getMessageType())){
                    buildQRException(webSocket,webSocketMessage,result);//异常数据
                 }
            }
        } catch (Exception ex) {
            // Malformed JSON lands here, as does text that Gson reads as null, which makes the
            // getter call throw. The handler then gets no parsed message, and the exception text
            // takes the place of the raw frame.
            buildQRException(webSocket,null,ex.getMessage());//异常数据
        }
    }

    @Override
    public void onFail(HandleException e) {
        // The socket is null here, so buildQRException implementations must accept a null socket
        // as well as a null message.
        buildQRException(null,null,e.getMessage());//异常数据
        ZLog.d(WebsocketOnSubscribe.class.getName(),"WebsocketClient HandleException 异常---:"+e.getMessage());
    }
    /**
     * 生成二维码
     */
    public abstract void  sendQRCodeRequest(WebSocket webSocket, WSMessage webSocketMessage,String qrCode);
    //服务器消息
    public abstract void  buildQRCodeMessage(WebSocket webSocket, WSMessage webSocketMessage,String qrMessage);

    public abstract void  buildQRScaningMessage(WebSocket webSocket, WSMessage webSocketMessage,String qrMessage);

    public abstract void  buildQRPayMessage(WebSocket webSocket, WSMessage webSocketMessage,String qrMessage);

    public abstract void  buildQRException(WebSocket webSocket, WSMessage webSocketMessage,String qrMessage);
    public abstract void onClose();
    public abstract void onReconnect();
    public abstract void  onExitLogin(WebSocket webSocket, WSMessage webSocketMessage,String qrMessage);
}
