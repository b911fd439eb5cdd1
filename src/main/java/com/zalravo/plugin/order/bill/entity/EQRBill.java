/*
 * Holds the figures of one bill as plain strings: lossTonnage, receiptTonnage, sureSize, three
 * money amounts, the customer and plate number, and a QR code image id and file path. Each field
 * has one getter and one setter that store and return the value as given, with no parsing,
 * rounding or checks, so any numeric handling is the caller's job. No constructor sets anything,
 * so every field reads null until its setter runs.
 */
package com.zalravo.plugin.order.bill.entity;

public class EQRBill {
    /**
     * Tonnage and money values stay text, so a value such as "12.50" comes back exactly as it was
     * set, trailing zero included.
     */
    private String lossTonnage;
    private String customerNumber;
    private String plateNumber;
    private String sureSize;
    private String lossMoney;
    private String dealWithMoney;
    private String settlementMoney;
    private String qrCodeImageId;
    private String receiptTonnage;
    private String qrFilepath;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getSureSize() {
        return sureSize;
    }

    public void setSureSize(String sureSize) {
        this.sureSize = sureSize;
    }

    public String getReceiptTonnage() {
        return receiptTonnage;
    }

    public void setReceiptTonnage(String receiptTonnage) {
        this.receiptTonnage = receiptTonnage;
    }

    public String getLossTonnage() {
        return lossTonnage;
    }

    public void setLossTonnage(String lossTonnage) {
        this.lossTonnage = lossTonnage;
    }

    public String getLossMoney() {
        return lossMoney;
    }

    public void setLossMoney(String lossMoney) {
        this.lossMoney = lossMoney;
    }

    public String getSettlementMoney() {
        return settlementMoney;
    }

    public void setSettlementMoney(String settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    public String getQrCodeImageId() {
        return qrCodeImageId;
    }

    public void setQrCodeImageId(String qrCodeImageId) {
        this.qrCodeImageId = qrCodeImageId;
    }

    public String getQrFilepath() {
        return qrFilepath;
    }

    public void setQrFilepath(String qrFilepath) {
        this.qrFilepath = qrFilepath;
    }

    public String getDealWithMoney() {
        return dealWithMoney;
    }

    public void setDealWithMoney(String dealWithMoney) {
        this.dealWithMoney = dealWithMoney;
    }
}
