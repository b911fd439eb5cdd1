/*
 * Response entity adding one read-only carrierExpect string to ResultData.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ECarrierExpect extends ResultData{
    String carrierExpect;

    public String getCarrierExpect() {
        return carrierExpect;
    }
}
