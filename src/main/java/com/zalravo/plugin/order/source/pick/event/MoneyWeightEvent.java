/*
 * Pairs a heavy string with a carrierBidingMoney string, both set together by the constructor and
 * replaceable later through setters. Both stay strings, so any parsing or formatting is left to
 * the code that reads them.
 */
package com.zalravo.plugin.order.source.pick.event;

public class MoneyWeightEvent {
    private String heavy;
    private String carrierBidingMoney;

    public MoneyWeightEvent(String heavy, String carrierBidingMoney) {
        this.heavy = heavy;
        this.carrierBidingMoney = carrierBidingMoney;
    }

    public String getHeavy() {
        return heavy;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public String getCarrierBidingMoney() {
        return carrierBidingMoney;
    }

    public void setCarrierBidingMoney(String carrierBidingMoney) {
        this.carrierBidingMoney = carrierBidingMoney;
    }
}
