/*
 * Response entity adding one read-only latelyDelist string to ResultData.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ELatelyDelist extends ResultData {
    String latelyDelist;

    public String getLatelyDelist() {
        return latelyDelist;
    }
}
