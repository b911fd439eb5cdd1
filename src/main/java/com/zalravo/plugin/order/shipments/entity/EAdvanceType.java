package com.zalravo.plugin.order.shipments.entity;

/**
 * 预付方式: type is the code sent as advanceWay ("1", "2", "3" …), desc the text shown; the menu
 * dialog labels rows with toString(), which is desc.
 */
public class EAdvanceType {

    String type;

    String desc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Menu rows are labelled from this, so a null desc gives a null label.
     */
    @Override
    public String toString() {
        return desc;
    }
}
