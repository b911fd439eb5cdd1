/*
 * Click event: beforeTask writes the event type, page id and table id, merges the page data
 * SDKCenter holds for pageId into the request parameters, and then lets VPAEvent add the base
 * device and user fields.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.Map;

/**
 * 点击事件
 */
public class OnVPAClickEvent extends VPAEvent {

    public OnVPAClickEvent() {
    }

    public OnVPAClickEvent(String pageId, String tableId) {
        this.pageId = pageId;
        this.tableId = tableId;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        put(EventKeyType.EVENT.value(), EventType.ON_CLICK);
        put(EventKeyType.PAGEID.value(), this.pageId);
        put(EventKeyType.TABLEID.value(), this.tableId);

        // 合并页面数据
        Map<String, Object> pageData = sdkCenter.getPageIdData(this.pageId);
        // The merge uses putAll, so a key set both by property() and in the page data ends with
        // the page value; a=1 followed by page data {a=2} sends a=2.
        if (pageData != null && !pageData.isEmpty()) {
            properties(pageData);
        }

        LogUtil.i("点击：[pageId]:" + this.pageId + ",[tableId]:" + this.tableId);
        return super.beforeTask(sdkCenter);
    }
}
