package com.zalravo.plugin.order.source.pick.offline.bean;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * 线下专区报价：报价有效期选项
 */
public class TenderBidData extends ResultData {

    /**
     * 1：显示报价有效期
     */
    private String isDisplay;

    /**
     * There are no setters, so this list comes only from the parsed response and may be null.
     */
    private List<ValidityTime> expectValidityTimeList;

    /**
     * Only the string "1" means show; it is not a boolean.
     */
    public String getIsDisplay() {
        return isDisplay;
    }

    public List<ValidityTime> getExpectValidityTimeList() {
        return expectValidityTimeList;
    }

    public static class ValidityTime {
        private String dictKey;
        private String value;

        public String getDictKey() {
            return dictKey;
        }

        public String getValue() {
            return value;
        }
    }
}
