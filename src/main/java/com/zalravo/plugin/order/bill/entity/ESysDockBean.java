/*
 * Plain holder for a customer number, plate number, received tonnage and loss tonnage, each kept
 * as a string with a getter and setter and no checks.
 */
package com.zalravo.plugin.order.bill.entity;

/**
 * @function: 实体类
 */

public class ESysDockBean {

    private String customerNumber;
    private String plateNumber;
    /**
     * Tonnages are stored as text, so any arithmetic or comparison on them needs parsing by the
     * caller; they stay null until set.
     */
    private String receiptTonnage;
    private String lossTonnage;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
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
}
