/*
 * Exposure event that fills the same fields and page data as a click but tags them with
 * ON_EXPOSURE before VPAEvent adds the base data.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.Map;

public class OnVPAExposureEvent extends VPAEvent {

    public OnVPAExposureEvent() {
    }

    public OnVPAExposureEvent(String pageId, String tableId) {
        this.pageId = pageId;
        this.tableId = tableId;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        put(EventKeyType.EVENT.value(), EventType.ON_EXPOSURE);
        put(EventKeyType.PAGEID.value(), this.pageId);
        put(EventKeyType.TABLEID.value(), this.tableId);
        
        // 合并页面数据
        Map<String, Object> pageData = sdkCenter.getPageIdData(this.pageId);
        if (pageData != null && !pageData.isEmpty()) {
            properties(pageData);
        }
        
        LogUtil.i("曝光：[pageId]:" + this.pageId + ",[tableId]:" + this.tableId);
        return super.beforeTask(sdkCenter);
    }
}
