/*
 * Page-view event that stamps the current time as setuptime, uses pageId for both page and table
 * id, and merges the page data. After VPAEvent has stored the JSON in afterTask, it calls postSync
 * on the EventDataManager.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

import java.util.Map;

public class OnVPAPageEvent extends VPAEvent {

    public OnVPAPageEvent() {
    }

    public OnVPAPageEvent(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        String setupTime = SimpleDateFormatUtil.format(System.currentTimeMillis());
        put(EventKeyType.EVENT.value(), EventType.ON_VIEW);
        put(EventKeyType.PAGEID.value(), this.pageId);
        // The table id is always the page id here, so a value given with tableId() on the builder
        // never reaches this event's data.
        put(EventKeyType.TABLEID.value(), this.pageId);
        put(EventKeyType.SETUPTIME.value(), setupTime);
        
        // 合并页面数据
        Map<String, Object> pageData = sdkCenter.getPageIdData(this.pageId);
        if (pageData != null && !pageData.isEmpty()) {
            properties(pageData);
        }
        
        LogUtil.i("访问：[pageId]:" + this.pageId + ",[setuptime]:" + setupTime);
        return super.beforeTask(sdkCenter);
    }

    @Override
    public void afterTask(SDKCenter sdkCenter) throws Exception {
        // super runs first, so this event has been passed to save() before postSync is called; a
        // null manager, already logged by super, skips the call.
        super.afterTask(sdkCenter);
        EventDataManager eventDataManager = sdkCenter.getEventDataManager();
        if (eventDataManager != null) {
            eventDataManager.postSync();
        }
    }
}
