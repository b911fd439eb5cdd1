/*
 * Response entity carrying two switch values as strings. open() and openOrderRecommendSwitch()
 * read them, and each treats a null or empty value as on, so only a non-empty value other than "1"
 * reports off.
 */
package com.zalravo.user.setting.model;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class ECarrierPushSwitch extends ResultData {

    /**
     * 1表示开启，0表示没开启
     * */
    String carrierPushSwitch;
    String orderRecommendSwitch;

    public boolean open() {
        // For example, null gives true, "1" gives true and "0" gives false.
        return TextUtils.isEmpty(carrierPushSwitch) || TextUtils.equals("1", carrierPushSwitch);
    }

    public boolean openOrderRecommendSwitch(){
        return TextUtils.isEmpty(orderRecommendSwitch) || TextUtils.equals("1", orderRecommendSwitch);
    }

    public String getCarrierPushSwitch() {
        return carrierPushSwitch;
    }

    public void setCarrierPushSwitch(String carrierPushSwitch) {
        this.carrierPushSwitch = carrierPushSwitch;
    }

    public String getOrderRecommendSwitch() {
        return orderRecommendSwitch;
    }

    public void setOrderRecommendSwitch(String orderRecommendSwitch) {
        this.orderRecommendSwitch = orderRecommendSwitch;
    }
}
