/*
 * Holds one cargo line of an order and is the element type of OrderInfo's orderInfoFormList. It
 * has item text fields like those of OrderInfoForm, without the type code and new* fields, plus
 * numeric ids for the warehouse, its address and its storage location. It is Serializable without
 * a serialVersionUID, so serializing an OrderInfo also writes these lines under a JVM-computed
 * stream version that changes whenever this class's members change.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class OrderInfoFormList  implements Serializable {
    private static final  String TAG = "OrderInfoFormList";

    private String orderName;
    private String orderTypeName;
    /**
     * Size, count, weight and volume are text, so any arithmetic needs parsing with null and
     * non-numeric checks.
     */
    private String orderLong;
    private String orderWidth;
    private String orderHigh;
    private String orderNum;
    private String orderPacking;
    private String orderWeight;
    private String orderVolume;
    /**
     * Boxed Long, so it is null when the id is absent. Unboxing it into a long, for example
     * passing it where a long parameter is expected, throws NullPointerException. The same holds
     * for warehouseId and warehouseLocationId.
     */
    private Long warehouseAddressId;
    /**
     * Each name or address text is stored next to its id, and nothing here keeps the text matching
     * the id.
     */
    private String warehouseAddress;
    private Long warehouseId;
    private String warehouseName;
    private String warehouseLocation;
    private Long warehouseLocationId;

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public Long getWarehouseAddressId() {
        return warehouseAddressId;
    }

    public void setWarehouseAddressId(Long warehouseAddressId) {
        this.warehouseAddressId = warehouseAddressId;
    }

    public String getWarehouseLocation() {
        return warehouseLocation;
    }

    public void setWarehouseLocation(String warehouseLocation) {
        this.warehouseLocation = warehouseLocation;
    }

    public Long getWarehouseLocationId() {
        return warehouseLocationId;
    }

    public void setWarehouseLocationId(Long warehouseLocationId) {
        this.warehouseLocationId = warehouseLocationId;
    }


    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderLong() {
        return orderLong;
    }

    public void setOrderLong(String orderLong) {
        this.orderLong = orderLong;
    }

    public String getOrderWidth() {
        return orderWidth;
    }

    public void setOrderWidth(String orderWidth) {
        this.orderWidth = orderWidth;
    }

    public String getOrderHigh() {
        return orderHigh;
    }

    public void setOrderHigh(String orderHigh) {
        this.orderHigh = orderHigh;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderWeight() {
        return orderWeight;
    }

    public void setOrderWeight(String orderWeight) {
        this.orderWeight = orderWeight;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    public void setOrderVolume(String orderVolume) {
        this.orderVolume = orderVolume;
    }

    public String getOrderPacking() {
        return orderPacking;
    }

    public void setOrderPacking(String orderPacking) {
        this.orderPacking = orderPacking;
    }
}
