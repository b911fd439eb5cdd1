package com.zalravo.comm.socket;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * The dictionary switch that says whether the app opens its WebSocket.
 */
public class WebSocketQuerySingleDictConfig extends BaseNewRequest<BaseRsp<TinDictConfig>> {

    /**
     * The one switch this request asks about; it is final, so every instance asks the same.
     */
    private final String dictCode = "APP_WEBSOCKET_SWITCH";

    public WebSocketQuerySingleDictConfig() {
        super("mms-app/dictConfig/querySingleDictConfig");
    }
}
