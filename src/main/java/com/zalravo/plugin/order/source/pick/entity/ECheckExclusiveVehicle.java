/*
 * Response entity adding a blockPrice to ResultData. The value is kept as a string rather than a
 * number, and it can be read or replaced.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ECheckExclusiveVehicle extends ResultData{
    String blockPrice;

    public String getBlockPrice() {
        return blockPrice;
    }

    public void setBlockPrice(String blockPrice) {
        this.blockPrice = blockPrice;
    }
}
