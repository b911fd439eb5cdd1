/*
 * Holds carrier policy money values as strings: cargo money, a guarantee fee, a deductible
 * description and a special final price, each with a plain getter and setter and no parsing.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ECarrierPolicyMoney extends ResultData {
    /**
     * cargoMoney and guaranteeFee are stored separately, and no total is computed from them here.
     */
    String cargoMoney;
    String guaranteeFee;
    String deductibleDesc;
    String finalPriceSpecial;

    public String getDeductibleDesc() {
        return deductibleDesc;
    }

    public void setDeductibleDesc(String deductibleDesc) {
        this.deductibleDesc = deductibleDesc;
    }

    public void setGuaranteeFee(String guaranteeFee) {
        this.guaranteeFee = guaranteeFee;
    }

    public void setCargoMoney(String cargoMoney) {
        this.cargoMoney = cargoMoney;
    }

    public String getFinalPriceSpecial() {
        return finalPriceSpecial;
    }

    public void setFinalPriceSpecial(String finalPriceSpecial) {
        this.finalPriceSpecial = finalPriceSpecial;
    }

    public String getCargoMoney() {
        return cargoMoney;
    }

    public String getGuaranteeFee() {
        return guaranteeFee;
    }
}
