/*
 * Callbacks for a tapped child-list row and for its handle button, each receiving that row's
 * EWaybill.
 */
package com.zalravo.plugin.order.zeroAssume.adapter

import android.view.View

import com.zalravo.plugin.order.waybill.entity.EWaybill

interface ChildListClickListener {

    fun onClickChildItem(waybill: EWaybill)

    fun onClickToHandleBtn(view: View, waybill: EWaybill)
}
