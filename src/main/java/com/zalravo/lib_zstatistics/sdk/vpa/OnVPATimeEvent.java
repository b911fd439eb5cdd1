/*
 * Page-duration event meant for two calls per page. The first call only stores a start time in
 * SDKCenter. A later call reports the duration SDKCenter holds for the page, with that start time
 * as setuptime.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

import java.util.Map;

/**
 * 页面时长事件
 */
public class OnVPATimeEvent extends VPAEvent {

    public OnVPATimeEvent() {
    }

    public OnVPATimeEvent(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        long viewTime = sdkCenter.getViewPageTime(this.pageId);
        // No stored start time (0 or less) marks the opening call: store now and return false with
        // no fields put. For example, a first call at time T stores T; the next call finds T,
        // formats it as setuptime and takes the duration through getAndRemovePageViewDuration.
        if (viewTime <= 0) {
            sdkCenter.putViewPageTime(this.pageId, System.currentTimeMillis());
            return false;
        }
        String setupTime = SimpleDateFormatUtil.format(viewTime);
        long pageViewDuration = sdkCenter.getAndRemovePageViewDuration(this.pageId);
        
        put(EventKeyType.EVENT.value(), EventType.ON_DURATION);
        put(EventKeyType.PAGEID.value(), this.pageId);
        put(EventKeyType.TABLEID.value(), this.pageId);
        put(EventKeyType.EVENTDURATION.value(), pageViewDuration);
        put(EventKeyType.SETUPTIME.value(), setupTime);
        
        // 合并页面数据
        Map<String, Object> pageData = sdkCenter.getPageIdData(this.pageId);
        if (pageData != null && !pageData.isEmpty()) {
            properties(pageData);
        }
        
        LogUtil.i("时长：[pageId]:" + this.pageId + ",[eventDuration]:" + pageViewDuration + ",[setuptime]:" + setupTime);
        return super.beforeTask(sdkCenter);
    }

}
