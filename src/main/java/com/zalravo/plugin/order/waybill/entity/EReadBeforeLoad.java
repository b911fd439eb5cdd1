/*
 * Result payload reporting whether the cargo safety notice must be read before loading.
 */
package com.zalravo.plugin.order.waybill.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class EReadBeforeLoad extends ResultData {


    /**
     * 1开启 非1关闭
     */
    String readCargoSafeNoticeSwitch;

    /**
     * Only the exact string "1" returns true; null or any other value counts as off.
     */
    public boolean read() {
        return TextUtils.equals("1", readCargoSafeNoticeSwitch);
    }
}
