package com.zalravo.plugin.order.bill.entity;

/**
 * One label/value row of the scanned bill info list (BillItemFraggmnet): desc goes to the left
 * label, value to the right.
 */
public class BillItemData {

    public String desc;

    public String value;

    /**
     * Leaves desc and value null.
     */
    public BillItemData() {
    }

    /**
     * BillSystemActivity passes the dock values as received, so value may be null.
     */
    public BillItemData(String desc, String value) {
        this.desc = desc;
        this.value = value;
    }
}
