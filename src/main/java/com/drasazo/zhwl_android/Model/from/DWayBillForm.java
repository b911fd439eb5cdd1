/*
 * Carries one delivery-note record as a Serializable bundle of strings: its ids, the delivery
 * person, phone and dates, the start and end places, the carrier and the signer. Each getter
 * returns its field and each setter replaces it with no checks, so values pass through exactly as
 * given.
 */
package com.drasazo.zhwl_android.Model.from;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and older serialized copies will then fail to deserialize.
 */
public class DWayBillForm implements Serializable {
    /**
     * Static, so it is not part of the serialized state of any instance.
     */
    private static final String TAG = "DWayBillForm";
    private String startAddress;
    private String orderId;//货源Id
    /**
     * Three ids are held side by side: the order id, the delivery note id and, further down, the
     * cargo append id. None is derived from another.
     */
    private String deiverId;//配送单Id

    public String getCargoAppendId() {
        return cargoAppendId;
    }

    public void setCargoAppendId(String cargoAppendId) {
        this.cargoAppendId = cargoAppendId;
    }

    private String cargoAppendId;//货源配送单Id
    public String getDeiverMan() {
        return deiverMan;
    }

    public void setDeiverMan(String deiverMan) {
        this.deiverMan = deiverMan;
    }

    private String deiverMan;//配送人

    public String getOutDateStr() {
        return outDateStr;
    }

    public void setOutDateStr(String outDateStr) {
        this.outDateStr = outDateStr;
    }

    /**
     * Dates such as outDateStr and deiverDate are kept as text. Nothing here parses or formats
     * them.
     */
    private String outDateStr;//信息发布时间

    public String getDeiverPhone() {
        return deiverPhone;
    }

    public void setDeiverPhone(String deiverPhone) {
        this.deiverPhone = deiverPhone;
    }

    private String deiverPhone;//联系电话

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public String getDeiverPass() {
        return deiverPass;
    }

    public void setDeiverPass(String deiverPass) {
        this.deiverPass = deiverPass;
    }

    /**
     * Stored as a string, not a boolean, so callers compare its text rather than test it directly.
     */
    private String deiverPass;//是否折返

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    private String carrierName;//承运人

    public String getComfirmName() {
        return comfirmName;
    }

    public void setComfirmName(String comfirmName) {
        this.comfirmName = comfirmName;
    }

    private String comfirmName;//签收人


    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    private String endAddress;//目的地

    public String getDeiverDate() {
        return deiverDate;
    }

    public void setDeiverDate(String deiverDate) {
        this.deiverDate = deiverDate;
    }

    private String deiverDate;//出库日期

    public String getDeiverNo() {
        return deiverNo;
    }

    public void setDeiverNo(String deiverNo) {
        this.deiverNo = deiverNo;
    }

    private String deiverNo;//送货单号


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeiverId() {
        return deiverId;
    }

    public void setDeiverId(String deiverId) {
        this.deiverId = deiverId;
    }


    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }
}
