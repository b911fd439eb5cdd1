/*
 * Holds one cargo item's details as text fields with plain getters and setters: name, type code
 * and type name, size, count, weight, volume, packing and warehouse data. It implements
 * Serializable but declares no serialVersionUID, so Java computes one from the class's members.
 * Adding or removing a member therefore makes streams written with the previous layout fail to
 * read. OrderInfo's item list is typed to OrderInfoFormList, so an instance of this class cannot
 * be placed in it directly.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class OrderInfoForm  implements Serializable {
   private static final  String TAG = "OrderInfoForm";
    private String orderName; //货物名称
    /**
     * Type codes are strings, so compare with "1" or "2" via equals. No other value is rejected,
     * and orderTypeName is not derived from this code.
     */
    private String orderType; //货物类型   (1  公斤  2  箱子 包裹)
    private String orderTypeName; //货物类型名称
    /**
     * Dimensions, count, weight and volume are all strings with no unit or number check. Callers
     * must parse them and handle null or non-numeric text.
     */
    private String orderLong; //货物长度
    private String orderWidth; //货物宽度
    private String orderHigh; //货物高度
    private String orderNum; //货物件数
    private String orderWeight; //货物重量
    private String orderVolume; //货物体积
    private String orderPacking; //包装方式
    private String warehouseName; //仓库名称
    /**
     * The new* trio sits beside orderNum, orderWeight and orderVolume, with the same labels. Each
     * field is set on its own, and nothing copies or compares the pairs.
     */
    private String newOrderNum; //货物件数
    private String newOrderWeight; //货物重量
    private String newOrderVolume; //货物体积
    private String warehouseAddress;//仓库地址
    private String warehouseLocation;//库位号

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getNewOrderNum() {
        return newOrderNum;
    }

    public void setNewOrderNum(String newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    public String getNewOrderWeight() {
        return newOrderWeight;
    }

    public void setNewOrderWeight(String newOrderWeight) {
        this.newOrderWeight = newOrderWeight;
    }

    public String getNewOrderVolume() {
        return newOrderVolume;
    }

    public void setNewOrderVolume(String newOrderVolume) {
        this.newOrderVolume = newOrderVolume;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getWarehouseLocation() {
        return warehouseLocation;
    }

    public void setWarehouseLocation(String warehouseLocation) {
        this.warehouseLocation = warehouseLocation;
    }
}
