package com.zalravo.lib_zstatistics.sdk.base;

/**
 * 上报数据的字段名
 */
public enum EventKeyType {
    EVENT("event"),
    PAGEID("pageId"),
    TABLEID("tableId"),
    REQUESTPARAM("requestParam"),
    DEVICEID("deviceId"),
    UIID("uiid"),
    SOURCE("source"),
    APPNAME("appName"),
    APPVERSION("appVersion"),
    MOBILETYPE("mobileType"),
    SYSTEMVERSION("systemVersion"),
    CREATETIME("createTime"),
    SETUPTIME("setupTime"),
    EVENTDURATION("eventDuration"),
    USERID("userId"),
    ACCOUNT("account"),
    PROVINCE("province"),
    CITY("city"),
    LONGLAT("longLat"),
    APPSTYLE("appStyle");

    /**
     * value is the key written into the upload. Renaming a constant leaves the upload unchanged,
     * but editing value changes it.
     */
    private final String value;

    EventKeyType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
