/*
 * Holds one agreement entry as received from the server, plus the kind and full URL that
 * RequestAgreement attaches to it. The nested Query enum lists the agreement kinds a caller can
 * request. The value of each constant is the code matched against a response group's node name.
 */
package com.zalravo.comm.data.entity;

import android.text.TextUtils;

public class EAgreement {

    public String contentId;
    public String contentDesc;
    public String contentDescAlias;
    /**
     * Set by RequestAgreement to the requested Query whose code matched the node name of the
     * entry's group.
     */
    public Query type;
    public boolean hookShow;
    public String url;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public String getContentDescAlias() {
        return contentDescAlias;
    }

    public void setContentDescAlias(String contentDescAlias) {
        this.contentDescAlias = contentDescAlias;
    }

    public Query getType() {
        return type;
    }

    public void setType(Query type) {
        this.type = type;
    }

    public boolean isHookShow() {
        return hookShow;
    }

    public void setHookShow(boolean hookShow) {
        this.hookShow = hookShow;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public enum Query {
        SHIP("700017", "确认发货"),
        INTEGRITY("700018", "预付"),
        INSURANCE("700019", "货物保障服务"),
        OIL("700020", "油品"),
        LOGIN("700021", "登录注册"),
        CREDIT("700022", "核桃信用分"),
        LOCAL("000000", "本地固定协议"),
        CONSIGNOR("700023", "运输责任"),
        PERSONAL("700026", "人身保险"),
        CHANGE_CAR("700049", "变更承运（不开票）"),
        CHANGE_OK("700050", "个体司机-同意变更（不开票）"),
        CHANGE_BOSS_PERSON("700051", "车老板-变更承运人（不开票）");

        /**
         * The code from the first constructor argument. It is compared with response node names
         * and used by isEq.
         */
        public String value;

        Query(String contentId, String desc) {
            this.value = contentId;
        }

        /**
         * Compares codes rather than identity. A null node throws a NullPointerException.
         */
        public boolean isEq(Query node) {
            return TextUtils.equals(value, node.value);
        }
    }

}
