/*
 * Cargo details for a shipment: ids, name, type codes, quantity and unit, dispatchable margin,
 * loading weights and temporary container sizes. Fields hold raw strings. getCargoCategory and
 * getUnitText map codes to unit text for display, while getUnit and getWeight return the stored
 * values.
 */
package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import java.util.List;

public class EGoodInfo {
    /**
     * 货源编号
     */
    String cargoId;
    /**
     * 货源名称
     */
    String cargoName;
    /**
     * 货源类型 1:普通货源、2：货柜
     */
    String cargoType;
    /**
     * 货物类型 1.重货 2.抛货
     */
    String cargoCategory;
    /**
     * 数量
     */
    String weight;
    /**
     * 单位 1.吨 2.方 3.箱
     */
    String unit;
    /**
     * 可调度运力
     */
    String shippingOrientationMargin;
    /**
     * 车上磅车证重量
     */
    private String beforeDeliverCargoWeight;
    private String oldBeforeDeliverCargoWeight;


    String weightOrientationLimit;

    /**
     * 毛重
     */
    String beforeDeliverGrossWeight;
    /**皮重*/
    String beforeDeliverTareWeight;

    List<EContainer> tempContainerSize;

    public List<EContainer> getTempContainerSize() {
        return tempContainerSize;
    }

    public String getWeightOrientationLimit() {
        return weightOrientationLimit;
    }

    public void setTempContainerSize(List<EContainer> tempContainerSize) {
        this.tempContainerSize = tempContainerSize;
    }

    public String getOldBeforeDeliverCargoWeight() {
        return oldBeforeDeliverCargoWeight;
    }

    public void setOldBeforeDeliverCargoWeight(String oldBeforeDeliverCargoWeight) {
        this.oldBeforeDeliverCargoWeight = oldBeforeDeliverCargoWeight;
    }

    public String getBeforeDeliverGrossWeight() {
        return beforeDeliverGrossWeight;
    }

    public String getBeforeDeliverTareWeight() {
        return beforeDeliverTareWeight;
    }

    public void setBeforeDeliverTareWeight(String beforeDeliverTareWeight) {
        this.beforeDeliverTareWeight = beforeDeliverTareWeight;
    }

    public void setBeforeDeliverGrossWeight(String beforeDeliverGrossWeight) {
        this.beforeDeliverGrossWeight = beforeDeliverGrossWeight;
    }

    /**
     * beforeDeliverCargoWeight and oldBeforeDeliverCargoWeight each have their own setter, and
     * nothing in this class copies one to the other.
     */
    public void setBeforeDeliverCargoWeight(String beforeDeliverCargoWeight) {
        this.beforeDeliverCargoWeight = beforeDeliverCargoWeight;
    }

    public String getBeforeDeliverCargoWeight() {
        return beforeDeliverCargoWeight;
    }

    public String getShippingOrientationMargin() {
        return shippingOrientationMargin;
    }

    public String getCargoType() {
        return cargoType;
    }

    public String getCargoCategory() {
        // Returns unit text, not the stored code: "1" gives 吨, "2" gives 方, and any other value,
        // null included, gives an empty string, while setCargoCategory takes the code.
        return TextUtils.equals("1", cargoCategory) ? "吨" : (TextUtils.equals("2", cargoCategory) ? "方" : "");
    }

    public String getCargoId() {
        return cargoId;
    }

    /**
     * Returns the stored code such as "1"; getUnitText gives the display text.
     */
    public String getUnit() {
        return unit;
    }

    public String getUnitText() {
        // Maps unit code "1" to 吨, "2" to 方 and "3" to 箱; anything else, null included, gives an
        // empty string.
        return TextUtils.equals("1", unit) ? "吨" :
                (TextUtils.equals("2", unit) ? "方" :
                        (TextUtils.equals("3", unit) ? "箱" : ""));
    }

    public String getCargoName() {
        return cargoName;
    }

    /**
     * orderId is declared at the end of the class, and Java field order doesn't change how this
     * getter reads it.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getWeight() {
        return weight;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public void setCargoCategory(String cargoCategory) {
        this.cargoCategory = cargoCategory;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setShippingOrientationMargin(String shippingOrientationMargin) {
        this.shippingOrientationMargin = shippingOrientationMargin;
    }

    /**
     * 订单号
     */
    String orderId;
}
