package com.zalravo.lib_zstatistics.sdk.event;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;

/**
 * 启动SDK：交给 SDKCenter 初始化
 */
public class OnStartServiceEvent implements Event {

    private final ZczyConfig config;

    public OnStartServiceEvent(ZczyConfig config) {
        this.config = config;
    }

    public ZczyConfig getConfig() {
        return config;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        center.onEvent(center, this);
        // False, so afterTask never runs. All startup work happens in center.onEvent.
        return false;
    }
}
