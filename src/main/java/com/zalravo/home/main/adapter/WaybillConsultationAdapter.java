/*
 * Binds each RspQueryCarrierConsultOrderList item to one list row of a BaseQuickAdapter. Each row
 * gets the order id, start and end address, current state, cargo and vehicle text, and an icon
 * that marks bidding orders apart from rob orders. The detail and ask views are registered as
 * child-click targets for every row, so the owning screen handles those taps through the adapter's
 * child-click callback.
 */
package com.zalravo.home.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.home.main.model.rsp.RspQueryCarrierConsultOrderList;

public class WaybillConsultationAdapter extends BaseQuickAdapter<RspQueryCarrierConsultOrderList, BaseViewHolder> {


    public WaybillConsultationAdapter() {
        super(R.layout.waybill_consulation_item_adapter);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RspQueryCarrierConsultOrderList item) {
        baseViewHolder.addOnClickListener(com.zalravo.pluginreact.R.id.tv_detail)
                .addOnClickListener(R.id.tv_ask);
        baseViewHolder.setText(com.example.liblease.R.id.tv_order, item.getOrderId());
        baseViewHolder.setText(com.zalravo.libtools.R.id.tv_start, item.getAddressSatrt());
        baseViewHolder.setText(com.zalravo.libtools.R.id.tv_end, item.getAddressEnd());
        baseViewHolder.setImageResource(com.zalravo.pluginreact.R.id.iv_type, item.biddingType() ?
                com.zalravo.ui.R.drawable.base_order_type_bidding : com.zalravo.ui.R.drawable.base_order_type_rob);
        baseViewHolder.setText(com.zalravo.comm.R.id.tv_toast, item.getOrderCurrentState());
        baseViewHolder.setText(com.zalravo.pluginreact.R.id.tv_vehicle_info, item.getAllCargoNameCarType());
        // BaseViewHolder.setGone(id, visible) shows the view for true and hides it for false, so
        // an empty or null plate number hides the plate view.
        if (TextUtils.isEmpty(item.getPlateNumber())) {
            baseViewHolder.setGone(com.zalravo.pluginreact.R.id.tv_car_plate_number, false);
        } else {
            // Rows are recycled, so the plate view is shown again explicitly whenever a plate
            // exists rather than left as a previous row set it.
            baseViewHolder.setGone(com.zalravo.pluginreact.R.id.tv_car_plate_number, true);
            baseViewHolder.setText(com.zalravo.pluginreact.R.id.tv_car_plate_number, item.getPlateNumber());
        }

    }

}
