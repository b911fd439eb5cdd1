/*
 * Holds one row of list data as plain String properties, each read and written through a getter
 * and setter pair that does no checking or conversion. Six fields are also public, so a caller can
 * write them directly or through their setters, and both ways reach the same storage. Implementing
 * Serializable lets a whole instance be written with Java serialization. Because every field is a
 * String, each value goes into the stream as it is.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field changes that id, and a stream written under the earlier shape then
 * fails to read back with an InvalidClassException.
 */
public class InvoiceListModel implements Serializable{
    private String deiverId;
    /**
     * orderId, startAddress, endAddress, title, carrierName and deiverDate are public. Assigning
     * them directly bypasses their setters, so any logic later put into those setters will not run
     * for direct writes.
     */
    public String orderId;
    private String deiverNo;// 运单号
    public String startAddress; // 起始地址
    public String endAddress; // 结束地址
    public String title ; // 货物名称
    public String carrierName; // 承运人
    public String deiverDate; // 出库日期
    /**
     * outDateStr is stored apart from deiverDate. Neither setter copies into the other field, so
     * the two can hold different text, and a reader must use the same one the writer set.
     */
    private String outDateStr; // 出库日期
    /**
     * wayBillNo and deiverNo are separate fields. Setting one leaves the other unchanged, so a
     * reader gets null from whichever field was never set.
     */
    private String wayBillNo; // 运单号
    private String shipperVersion;
    private String comfirmName;
    private String delistId;
    private String delistType;
    private String deiverPass;
    private String deiverPhone;
    private String carryId;
    private String shipperCargoId;
    private String deiverMan;
    private String carryVersion;
    private String delistVersion;
    private String cargoAppendId;
    private String carId;
    private String addQuote;
    private String changeType;
    private String examineState;
    private String orderNo;
    private String orderState;

    /**
     * Every accessor in this class stores or returns the field reference unchanged: a null stays
     * null and an empty string stays empty. Nothing is initialised, so each getter returns null
     * until its setter runs.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExamineState() {
        return examineState;
    }

    public void setExamineState(String examineState) {
        this.examineState = examineState;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getAddQuote() {
        return addQuote;
    }

    public void setAddQuote(String addQuote) {
        this.addQuote = addQuote;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCargoAppendId() {
        return cargoAppendId;
    }

    public void setCargoAppendId(String cargoAppendId) {
        this.cargoAppendId = cargoAppendId;
    }

    public String getDelistVersion() {
        return delistVersion;
    }

    public void setDelistVersion(String delistVersion) {
        this.delistVersion = delistVersion;
    }

    public String getCarryVersion() {
        return carryVersion;
    }

    public void setCarryVersion(String carryVersion) {
        this.carryVersion = carryVersion;
    }

    public String getDeiverMan() {
        return deiverMan;
    }

    public void setDeiverMan(String deiverMan) {
        this.deiverMan = deiverMan;
    }

    public String getShipperCargoId() {
        return shipperCargoId;
    }

    public void setShipperCargoId(String shipperCargoId) {
        this.shipperCargoId = shipperCargoId;
    }

    public String getCarryId() {
        return carryId;
    }

    public void setCarryId(String carryId) {
        this.carryId = carryId;
    }

    public String getDeiverPhone() {
        return deiverPhone;
    }

    public void setDeiverPhone(String deiverPhone) {
        this.deiverPhone = deiverPhone;
    }

    public String getDeiverPass() {
        return deiverPass;
    }

    public void setDeiverPass(String deiverPass) {
        this.deiverPass = deiverPass;
    }

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
    }

    public String getDelistId() {
        return delistId;
    }

    public void setDelistId(String delistId) {
        this.delistId = delistId;
    }

    public String getComfirmName() {
        return comfirmName;
    }

    public void setComfirmName(String comfirmName) {
        this.comfirmName = comfirmName;
    }

    public String getShipperVersion() {
        return shipperVersion;
    }

    public void setShipperVersion(String shipperVersion) {
        this.shipperVersion = shipperVersion;
    }

    public String getDeiverId() {
        return deiverId;
    }

    public void setDeiverId(String deiverId) {
        this.deiverId = deiverId;
    }

    /**
     * orderId is public as well, so this getter returns the same value a caller would see by
     * reading the field directly.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeiverNo() {
        return deiverNo;
    }

    public void setDeiverNo(String deiverNo) {
        this.deiverNo = deiverNo;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDeiverDate() {
        return deiverDate;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    /**
     * This setter sits apart from getDeiverDate but writes the same public field, so it can be
     * replaced by a direct assignment to deiverDate.
     */
    public void setDeiverDate(String deiverDate) {
        this.deiverDate = deiverDate;
    }

    public String getOutDateStr() {
        return outDateStr;
    }

    public void setOutDateStr(String outDateStr) {
        this.outDateStr = outDateStr;
    }
}
