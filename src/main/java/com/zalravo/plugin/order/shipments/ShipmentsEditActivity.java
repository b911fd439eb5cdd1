package com.zalravo.plugin.order.shipments;

import android.app.Activity;

import com.zalravo.plugin.order.waybill.entity.EWaybill;

/**
 * 修改发货 of a waybill without a source id (the waybill detail's modify). The app holds no separate edit request, so it
 * opens the delivery form on the waybill, which the server's delivery query fills with what was sent.
 */
public class ShipmentsEditActivity {

    /**
     * Null arguments are dropped silently by ShipmentsActivity.start. The edit uses the same 确认发货
     * form and submit.
     */
    public static void start(Activity activity, EWaybill waybill) {
        ShipmentsActivity.start(activity, waybill);
    }
}
