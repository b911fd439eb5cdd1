package com.zalravo.user.model.request;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 今日填报隐私电话次数；次数大于 0 即已上报
 */
public class RspQueryReportPrivacyPhoneCount extends ResultData {

    /**
     * 小号使用次数
     */
    private String count;

    public String getCount() {
        return count;
    }

    /**
     * Empty, non-numeric or overflowing counts read as not reported. " 5 " gives true and "0"
     * gives false.
     */
    public boolean isReported() {
        if (TextUtils.isEmpty(count)) {
            return false;
        }
        try {
            return Integer.parseInt(count.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
