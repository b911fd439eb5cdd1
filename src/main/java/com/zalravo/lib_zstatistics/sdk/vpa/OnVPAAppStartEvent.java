package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

/**
 * 应用启动事件
 */
public class OnVPAAppStartEvent extends VPAEvent {

    public OnVPAAppStartEvent(Class<?> mainClass) {
        this.pageId = mainClass.getName();
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        put(EventKeyType.EVENT.value(), EventType.ON_START);
        put(EventKeyType.PAGEID.value(), this.pageId);
        // tableId carries the same value as pageId for the start event.
        put(EventKeyType.TABLEID.value(), this.pageId);
        // The time is taken when beforeTask runs on the IO thread, not when the event was created
        // or sent.
        put(EventKeyType.SETUPTIME.value(), SimpleDateFormatUtil.format(System.currentTimeMillis()));
        LogUtil.i("启动：[pageId]:" + this.pageId);
        // All fields are put before the parent step runs.
        return super.beforeTask(sdkCenter);
    }
}
