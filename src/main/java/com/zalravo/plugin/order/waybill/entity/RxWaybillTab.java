/*
 * Carries a waybill tab type code. The private constructor means instances come only from the
 * static factories, and each factory fixes one code string; for example, gotoUnload gives "5" and
 * gotoTypeAll gives "1".
 */
package com.zalravo.plugin.order.waybill.entity;

public class RxWaybillTab {

    /**
     * Public and non-final, so receivers read the code directly and can also reassign it.
     */
    public String type;

    private RxWaybillTab(String type) {
        this.type = type;
    }

    public static RxWaybillTab gotoUnload() {
        return new RxWaybillTab("5");
    }


    public static RxWaybillTab gotoDelayshipment() {
        return new RxWaybillTab("4");
    }

    public static RxWaybillTab gotoTypeSettlement() {
        return new RxWaybillTab("11");
    }

    public static RxWaybillTab gotoTypeAll() {
        return new RxWaybillTab("1");
    }

    public static RxWaybillTab gotoTypeMind() {
        return new RxWaybillTab("12");
    }

    public static RxWaybillTab gotoDealpending() {
        return new RxWaybillTab("14");
    }

    public static RxWaybillTab gotoPremium() {
        return new RxWaybillTab("15");
    }

    public static RxWaybillTab gotoMyQuote() {
        return new RxWaybillTab("3");
    }


}
