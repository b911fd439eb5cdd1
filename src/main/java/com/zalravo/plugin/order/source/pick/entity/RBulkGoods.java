/*
 * Response entity holding two strings: the carrier's maximum weight or volume and a policy-cargo
 * flag. Both stay as text, so callers must parse them, and only the first has a setter.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class RBulkGoods extends ResultData{
    private String carrierMaxWeightOrVolume;//承运商允许承运的最大体积吨   升
    private String isPolicyCargo;//是否政策货源

    public String getCarrierMaxWeightOrVolume() {
        return carrierMaxWeightOrVolume;
    }

    public void setCarrierMaxWeightOrVolume(String carrierMaxWeightOrVolume) {
        this.carrierMaxWeightOrVolume = carrierMaxWeightOrVolume;
    }

    public String getIsPolicyCargo() {
        return isPolicyCargo;
    }
}
