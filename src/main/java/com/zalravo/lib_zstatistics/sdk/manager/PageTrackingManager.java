/*
 * Keeps per-page tracking state in two concurrent maps. The first maps a page key to a page id,
 * and the second maps a page id to a PageInfo holding business data and a view start time.
 * mapPageId or putPageViewTime must create a page id's entry before mapPageIdData can attach data
 * to it, because that method ignores unknown ids. getAndRemovePageViewDuration reads the elapsed
 * time and then zeroes the start.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PageTrackingManager {
    private final ConcurrentHashMap<String, PageInfo> pageIdToPageInfoMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> classToPageIdToMap = new ConcurrentHashMap<>();

    /**
     * Reuses an existing PageInfo for the same page id, so a repeat visit keeps the object but
     * restarts its view clock.
     */
    public void mapPageId(String page, String pageId) {
        if (page == null || pageId == null) return;
        classToPageIdToMap.put(page, pageId);
        PageInfo p = pageIdToPageInfoMap.get(pageId);
        if (p == null) {
            p = new PageInfo();
            pageIdToPageInfoMap.put(pageId, p);
        }
        // 清除上一次的参数
        p.businessData = null;
        p.viewStartTime = System.currentTimeMillis();
    }

    /**
     * A null key gives "" rather than null, and an unmapped key or one mapped to an empty id falls
     * back to the key itself.
     */
    public String getPageId(String page) {
        if (page == null) return "";
        String s = classToPageIdToMap.get(page);
        if (TextUtils.isEmpty(s)) return page;
        return s;
    }

    /**
     * The map is stored as given, not copied, so later changes by the caller show up in
     * getPageIdData.
     */
    public void mapPageIdData(String pageId, Map<String, Object> businessData) {
        if (pageId == null || businessData == null) return;
        PageInfo p = pageIdToPageInfoMap.get(pageId);
        if (p != null) {
            p.businessData = businessData;
        }
    }

    public Map<String, Object> getPageIdData(String pageId) {
        if (pageId == null) return null;
        PageInfo p = pageIdToPageInfoMap.get(pageId);
        return p != null ? p.businessData : null;
    }

    /**
     * Returns -1 for a null or unknown id, and 0 once getAndRemovePageViewDuration has consumed
     * the start.
     */
    public long getPageViewStartTime(String pageId) {
        if (pageId == null) return -1;
        PageInfo p = pageIdToPageInfoMap.get(pageId);
        return p != null ? p.viewStartTime : -1;
    }
    
    public void putPageViewTime(String pageId, long viewTime) {
        if (pageId == null) return;
        PageInfo p = pageIdToPageInfoMap.get(pageId);
        if (p == null) {
            p = new PageInfo();
            pageIdToPageInfoMap.put(pageId, p);
        }
        p.viewStartTime = viewTime;
    }
    
    /**
     * Example: start 1000 and now 4500 give 3500, and the start becomes 0, so a second call
     * returns 0 until a new start is recorded.
     */
    public long getAndRemovePageViewDuration(String pageId) {
        if (pageId == null) return 0;
        PageInfo p = pageIdToPageInfoMap.get(pageId);
        if (p != null && p.viewStartTime > 0) {
            long duration = System.currentTimeMillis() - p.viewStartTime;
            p.viewStartTime = 0; // 清除时间
            return duration;
        }
        return 0;
    }

    public void clear() {
        pageIdToPageInfoMap.clear();
        classToPageIdToMap.clear();
    }

    public static class PageInfo {
        public Map<String, Object> businessData;
        public long viewStartTime;
    }
}
