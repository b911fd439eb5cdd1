/*
 * Holds one cargo line of a lease order as strings read through getters. Only the loaded quantity
 * has a setter, so it is the one value callers fill in after creation. LeaseUI joins cargoId with
 * that quantity when it builds its cargo string.
 */
package com.example.liblease.fragment.entity;

import android.text.TextUtils;

public class LeaseInfo {
    String cargoCategory;
    String cargoId;
    String cargoName;
    String cargoType;
    String orderId;
    String shippingOrientationMargin;
    String unit;
    String weight;
    /**
     * 实际装货数量
     */
    private String beforeDeliverCargoWeight;

    public void setBeforeDeliverCargoWeight(String beforeDeliverCargoWeight) {
        this.beforeDeliverCargoWeight = beforeDeliverCargoWeight;
    }

    public String getBeforeDeliverCargoWeight() {
        return beforeDeliverCargoWeight;
    }

    public String getShippingOrientationMargin() {
        return shippingOrientationMargin;
    }
    /**
     * 货类
     */
    public String getCargoType() {
        return cargoType;
    }
    /**
     * 货种
     */
    public String getCargoCategory() {
        return cargoCategory;
    }
    /**
     * 货物id
     */
    public String getCargoId() {
        return cargoId;
    }


    /**
     * 计量单位 1:吨 ；2:方
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Maps the unit code to its display word: "1" gives 吨, "2" gives 方, and any other value, null
     * included, gives an empty string, because TextUtils.equals accepts null.
     */
    public String getUnitText() {
        return TextUtils.equals("1", unit) ? "吨" : TextUtils.equals("2", unit) ? "方" : "";
    }

    /**
     * 货物名字
     */
    public String getCargoName() {
        return cargoName;
    }
    /**
     * 订单id
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 重量
     */
    public String getWeight() {
        return weight;
    }
}
