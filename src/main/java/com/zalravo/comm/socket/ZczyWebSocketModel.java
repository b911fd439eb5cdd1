/*
 * Opens the push socket for a login, but only after a dictionary-config request succeeds with the
 * value "1". open() registers this instance as the static singleton. startWebsocke() wraps a
 * ZczyWebsocket in a retried Observable and mirrors its events into mWebSocket. sendMsg() writes
 * to that socket and onCleared() closes it.
 */
package com.zalravo.comm.socket;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.WebSocket;

public class ZczyWebSocketModel extends BaseViewModel {

    /**
     * Set by open() and cleared only by the same instance in onCleared(), so getInstance() returns
     * null before any open and after the active model is cleared.
     */
    private volatile static ZczyWebSocketModel sInstance;
    private WebSocket mWebSocket;

    public static ZczyWebSocketModel getInstance() {
        return sInstance;
    }

    public void open(ELogin login) {
        sInstance = this;
        UriMatcherType.CLEARALL.save(AppCacheManager.getApplication(), "{}");
        execute(new WebSocketQuerySingleDictConfig(), new IResultSuccessNoFail<BaseRsp<TinDictConfig>>() {
            @Override
            public void onSuccess(BaseRsp<TinDictConfig> response) throws Exception {
                // A non-success response or any other value leaves the app with no connection.
                if (response.success() && TextUtils.equals("1", response.getData().getValue())) {
                    startWebsocke(login);
                }
            }
        });

    }

    private void startWebsocke(ELogin login) {
        Observable<ZczyWebSocketInfo> create = Observable.create(new ZczyWebsocket(
                HttpURLConfig.getSysWS(),
                login
        ));
        // retry(3) resubscribes the same ZczyWebsocket after onError, which lets its backoff run.
        // doOnNext keeps mWebSocket in step with each event: type 200 takes the socket, 600 takes
        // it only when one is present, and any other type clears it so sendMsg() stops writing.
        Observable<ZczyWebSocketInfo> infoObservable = create.retry(3).doOnNext(info -> {
            if (info.getType() == 200) {
                mWebSocket = info.getWebSocket();
            } else if (info.getType() == 600) {
                if (info.getWebSocket() != null) {
                    mWebSocket = info.getWebSocket();
                }
            } else {
                mWebSocket = null;
            }
        });
        Disposable disposable = RetrofitManager.executeSigin(infoObservable, new ZczyWebSocketListener() {
            @Override
            public void onReconnect() {

            }

            @Override
            public void onClose() {

            }
        });
        putDisposable(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only clears the singleton if no later open() on another instance has replaced it.
        if (sInstance == this) {
            sInstance = null;
        }
        if (mWebSocket != null) {
            mWebSocket.close(ZczyWebsocket.NORMAL_CLOSURE_STATUS, "正常关闭链接");
        }
    }

    public void sendMsg(String msg) {
        // Drops the message when no socket is held or the text is null or empty; nothing is queued
        // for later.
        if (mWebSocket == null ||TextUtils.isEmpty(msg)) {
            return;
        }
        mWebSocket.send(msg);
    }
}
