/*
 * Gets payment QR codes and payment results over a WebSocket. open subscribes to a retried socket
 * stream, keeps the currently usable socket in mWebSocket, and routes each server message kind to
 * a handler. Code requests trigger sendEncodeMessage, code replies are decrypted and drawn as a
 * bitmap, scan and error notices become toasts, and pay results go to the listener. Each outgoing
 * request joins login data, RSA-encrypted client details and the stored transaction id and
 * validity, and the application's getDecheck() helper encrypts the whole JSON again before
 * sending. The first drawn code starts a timer that resends the request every codeTime minutes
 * while a socket is available.
 */
package com.zalravo.plugin.driver.oil.model.qr;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.scan.scaner.RxQRCode;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.driver.OilConfig;
import com.zalravo.plugin.driver.oil.entity.EOilCrad;
import com.zalravo.plugin.driver.oil.entity.ROilEncodeResult;
import com.zalravo.plugin.driver.oil.entity.RspTOilEncode;
import com.zalravo.plugin.driver.oil.model.RSAUtil;
import com.zalravo.plugin.driver.oil.model.websocket.WSMessage;
import com.zalravo.plugin.driver.oil.model.websocket.WebSocketSubscriber;
import com.zalravo.plugin.driver.oil.model.websocket.WebsocketOnSubscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

public class OilEncodeSocket extends OilQRListener {
    private BaseViewModel viewModel;
    private WebSocket mWebSocket;

    private OilQRReultListener listener;

    /**
     * Taken once at construction, and its getDecheck() helper wraps every outgoing request.
     */
    private ZczyApplication application = (ZczyApplication) AppCacheManager.getApplication();

    public OilEncodeSocket(BaseViewModel viewModel, OilQRReultListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    private String mTxId;
    private int mCodeTime;
    private EOilCrad mOilCrad;

    @Override
    public void open(String txId, int codeTime, EOilCrad oilCrad) {
        this.mOilCrad = oilCrad;
        this.mCodeTime = codeTime;
        this.mTxId = txId;
        // retry() resubscribes to the socket source after every error, with no limit on attempts.
        Disposable disposable = RetrofitManager.executeSigin(Observable.create(new WebsocketOnSubscribe(HttpURLConfig.getOilURL() + "oilcard-app/openws/qrsafe", null))
                .retry()
                .doOnDispose(() -> {
                    // Once the stream is disposed, changeCardTyle, changeCodeType and the refresh
                    // timer have no socket to send on.
                    mWebSocket = null;
                })
                .doOnNext(webSocketInfo -> {

                    // Only socket info of type 200 supplies a socket. Any other type clears it,
                    // and timer ticks are skipped until a new type-200 info arrives.
                    if (webSocketInfo.getType() == 200) {
                        mWebSocket = webSocketInfo.getWebSocket();
                    } else {
                        mWebSocket = null;
                    }


                })
                , new WebSocketSubscriber() {

                    @Override
                    public void sendQRCodeRequest(WebSocket webSocket, WSMessage wsMessage, String message) {
                        // Sends on the socket that delivered this message, not on mWebSocket.
                        sendEncodeMessage(webSocket, mOilCrad);
                    }


                    @Override
                    public void buildQRCodeMessage(WebSocket webSocket, WSMessage wsMessage, String message) {
                        // Passes the raw text, which runThreadUICode parses again as a code reply.
                        runThreadUICode(wsMessage, message);
                    }

                    @Override
                    public void buildQRScaningMessage(WebSocket webSocket, WSMessage wsMessage, String message) {
                        viewModel.showToast("正在扫描，支付中...");
                    }

                    @Override
                    public void buildQRPayMessage(WebSocket webSocket, WSMessage wsMessage, String message) {
                        runThreadUIPay(message);
                    }

                    @Override
                    public void buildQRException(WebSocket webSocket, WSMessage wsMessage, String message) {
                        if (wsMessage != null) {
                            // A parsed message's body text takes the place of the raw string.
                            message = wsMessage.getMessageBody().toString();
                        }
                        viewModel.showToast(message);
                    }

                    @Override
                    public void onExitLogin(WebSocket webSocket, WSMessage wsMessage, String message) {
                        ZczyApplication zczyApplication = (ZczyApplication) AppCacheManager.getApplication();
                        zczyApplication.onLoseToken("", "该用户在其他地方登陆,请重新登陆.如非本人操作,请修改密码或联系相关人员.");
                    }

                    @Override
                    public void onClose() {
                        // Reports the stored transaction, time and card so the listener can
                        // restart the flow.
                        listener.onNext(mTxId, mCodeTime, mOilCrad, "服务已断开,请重新进入油卡");
                    }

                    @Override
                    public void onReconnect() {
                        viewModel.showToast("服务重连中...");
                    }
                });


        viewModel.putDisposable(disposable);
    }


    @Override
    public void changeCardTyle(EOilCrad oilCrad) {
        this.mOilCrad = oilCrad;

        // Uses mWebSocket, which is null before a type-200 info arrives or after another type. In
        // that case send throws inside Observable.create, and RxJava routes the error to onFail.
        sendEncodeMessage(mWebSocket, mOilCrad);
    }

    @Override
    public void changeCodeType() {
        // Has the same socket requirement as changeCardTyle.
        sendEncodeMessage(mWebSocket, mOilCrad);
    }

    private boolean sendEncodeMessage(WebSocket webSocket, EOilCrad oilCrad) {


        viewModel.execute(Observable.create(emitter -> {


            ELogin eLogin = CommServer.getUserServer().getLogin();

            // Built on every call, so the current login's user id and mac are read each time.
            WSMessage<Map<String, Object>> wsMessage = new WSMessage<>("REQUEST", eLogin.getUserId());

            wsMessage.setBusinessCode("applyQrCode");
            wsMessage.setMac(eLogin.getMac());


            Map<String, Object> data = new HashMap<>(6);
            data.put("openid", "YOUR_OPEN_ID");
            data.put("version", "2018051613");
            data.put("qrType", oilCrad.mNowCode != null ? oilCrad.mNowCode.qrType : "");
            data.put("businessCode", oilCrad.getBusinessCode());
            data.put("deviceId", eLogin.getMac());


            // txId and activeTime come from the stored fields, not from the arguments.
            data.put("txId", mTxId);
            // Sent in seconds, so codeTime 5 becomes 300.
            data.put("activeTime", mCodeTime * 60);

            Map<String, String> dataM = new HashMap<>(3);

            dataM.put("userId", eLogin.getUserId());
            dataM.put("clientType", "android");

            dataM.put("channelVersion", UtilTool.getVersion(AppCacheManager.getApplication()));

            // Only these client details are RSA-encrypted, and a failed encryption puts an empty
            // string into data.
            String encrypt = RSAUtil.encrypt(OilConfig.PUBLIC_KEY, JsonUtil.toJson(dataM));


            data.put("data", encrypt);

            wsMessage.setMessageBody(data);

            String requestMessage = JsonUtil.toJson(wsMessage);
            // OkHttp's send returns false instead of throwing when the socket is closing or its
            // outgoing queue is full. That result is emitted as a value, not as an error.
            boolean send = webSocket.send(application.getDecheck().aesEncryptStringWithBase64(null, requestMessage, "", null));

            emitter.onNext(send);


        }), new IResult<Boolean>() {
            @Override
            public void onFail(HandleException handleException) {
                listener.onEncodeImage(null);
                viewModel.showDialogToast(handleException.getMsg());
            }

            @Override
            public void onSuccess(Boolean isSend) throws Exception {

                if (!isSend) {
                    listener.onEncodeImage(null);
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage("请求二维码失败，请重新获取");
                    builder.setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        // A retry from the dialog reuses the socket and card captured by this
                        // call.
                        sendEncodeMessage(webSocket, oilCrad);
                    });
                    viewModel.showDialog(builder);
                }
            }
        });


        // Always true: the real send outcome arrives later in the IResult above, and this value
        // only feeds autoRefreshEncode's map.
        return true;

    }

    /**
     * The first parameter is ignored, and the raw message text is parsed again into a code reply.
     */
    private void runThreadUICode(WSMessage<RspTOilEncode> wsMessagewebsocketMessage, String message) {
        viewModel.execute(Observable.create(emitter -> {


            WSMessage<RspTOilEncode> wsMessage = new Gson().fromJson(message, new TypeToken<WSMessage<RspTOilEncode>>() {
            }.getType());


            RspTOilEncode messageBody = wsMessage.getMessageBody();

            if (messageBody.success()) {
                // data is ciphertext for the app's private key. decrypt returns an empty string on
                // any failure, which the else branch handles.
                String data = RSAUtil.decrypt(OilConfig.PRIVATE_KEY, wsMessage.getMessageBody().getData());


                if (!TextUtils.isEmpty(data)) {
                    try {
                        // Re-reads the UTF-8 bytes as ISO-8859-1 so each byte becomes one char,
                        // then draws a QR code 300 pixels wide.
                        Bitmap createBitmap = RxQRCode.builder(new String(data.getBytes("UTF-8"), "ISO-8859-1")).codeSide(300).into();
                        messageBody.setBitmap(createBitmap);
                        // Stores the plain text in place of the ciphertext.
                        messageBody.setData(data);
                        // Starts the refresh timer after the first successfully drawn code, and
                        // later calls stop at the guard.
                        autoRefreshEncode();
                    } catch (Exception e) {
                        // Drawing failures and empty decrypts are marked with code "100" and a
                        // message, and the body is still emitted to onSuccess.
                        messageBody.setResultCode("100");
                        messageBody.setResultMsg("二维码生成失败");
                    }
                } else {
                    messageBody.setResultCode("100");
                    messageBody.setResultMsg("解密失败,重新获取二维码");
                }
            }


            // A body that did not report success on arrival is emitted unchanged.
            emitter.onNext(messageBody);


        }), new IResult<RspTOilEncode>() {


            @Override
            public void onSuccess(RspTOilEncode result) throws Exception {
                if (result.success()) {
                    listener.onEncodeImage(result.getBitmap());
                } else {
                    viewModel.showDialogToast(result.getResultMsg());
                    listener.onEncodeImage(null);
                }
            }


            @Override
            public void onFail(HandleException handleException) {
                viewModel.showDialogToast(handleException.getMsg());
                listener.onEncodeImage(null);
            }
        });
    }

    private volatile boolean autoRefreshRunning;

    private void autoRefreshEncode() {

        if (autoRefreshRunning) {
            return;
        }

        autoRefreshRunning = true;
        // Fires first after codeTime minutes and then every codeTime minutes. The filter drops
        // ticks that find no socket, and the fields are read at tick time.
        Disposable disposable = RetrofitManager.executeSigin(Observable.interval(mCodeTime, mCodeTime, TimeUnit.MINUTES)
                .filter(aLong -> {
                    return mWebSocket != null;

                })
                .map(aLong -> sendEncodeMessage(mWebSocket, mOilCrad)), new EmptyResult()
        );


        viewModel.putDisposable(disposable);


    }

    private void runThreadUIPay(String message) {


        // Parses the raw text as a payment-result message and emits its body once.
        viewModel.execute(Observable.<ROilEncodeResult>create(emitter -> {


            WSMessage<ROilEncodeResult> wsMessage = new Gson().fromJson(message, new TypeToken<WSMessage<ROilEncodeResult>>() {
            }.getType());

            emitter.onNext(wsMessage.getMessageBody());
            emitter.onComplete();


        }), rOilEncodeResult -> listener.onPayEncodeState(rOilEncodeResult));
    }


    @Override
    public void onCleared() {
        super.onCleared();
        if (mWebSocket != null) {
            // 1000 is the WebSocket normal-closure status code.
            mWebSocket.close(1000, "正常关闭链接");
        }
    }
}
