/*
 * Result payload extending ResultData that exposes a single string, advanceMoney, read-only.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ECheckNospecify extends ResultData {

    String advanceMoney;

    public String getAdvanceMoney() {
        return advanceMoney;
    }

}
