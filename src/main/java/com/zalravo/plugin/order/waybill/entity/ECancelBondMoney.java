/*
 * Result payload extending ResultData with carrierBondMoney and sendFlag strings, which are
 * package-private and have no setters.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ECancelBondMoney extends ResultData {

    String carrierBondMoney;
    String sendFlag;

    public String getCarrierBondMoney() {
        return carrierBondMoney;
    }

    public String getSendFlag() {
        return sendFlag;
    }
}
