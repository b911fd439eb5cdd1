/*
 * Describes one payment method: a way code, the button label shown for it and a mini-app scheme
 * string, held as plain mutable fields with getters and setters.
 */
package com.zalravo.plugin.driver.oil.entity;

/**
 * 支付方式
 */
public class TradeWayBean {


    String wayCode;
    String btnText;
    String miniAppScheme;

    public String getWayCode() {
        return wayCode;
    }

    public void setWayCode(String wayCode) {
        this.wayCode = wayCode;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getMiniAppScheme() {
        return miniAppScheme;
    }

    public void setMiniAppScheme(String miniAppScheme) {
        this.miniAppScheme = miniAppScheme;
    }
}
