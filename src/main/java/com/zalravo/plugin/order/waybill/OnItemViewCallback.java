/*
 * Callback that receives a list position and the waybill shown there.
 */
package com.zalravo.plugin.order.waybill;

import com.zalravo.plugin.order.waybill.entity.EWaybill;

public interface OnItemViewCallback {
    void onItemView(int position, EWaybill wayBill);
}
