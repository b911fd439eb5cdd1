/*
 * Renders a queue entry with carrier, plate, queue time, status text and position. The cancel and
 * pick buttons are shown according to the status code.
 */
package com.zalravo.plugin.order.lineup.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.entity.EDetailList;

public class LineUpAdapter extends BaseQuickAdapter<EDetailList, BaseViewHolder> {

    public LineUpAdapter() {
        super(R.layout.lineup_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, EDetailList item) {
        // Registers clicks on the cancel and pick buttons so the owner's child-click listener can
        // tell the two actions apart by view id.
        holder.addOnClickListener(R.id.tv_cancel).addOnClickListener(R.id.tv_pick);
        holder.setText(R.id.tv_name, item.getCarrierName());
        holder.setText(R.id.tv_car, item.getPlateNumber());
        holder.setText(R.id.tv_time, "排队时间：" + item.getQueueTime());
        holder.setText(R.id.tv_state, item.getStatusTxt());
        holder.setText(R.id.tv_position, item.getPosition());
        // The cancel button is visible only for status "0" or "1" and is gone otherwise; the pick
        // button below is visible only for "1".
        holder.setGone(R.id.tv_cancel, TextUtils.equals("0", item.getStatus()) || TextUtils.equals("1", item.getStatus())).addOnClickListener(R.id.tv_cancel);
        holder.setGone(R.id.tv_pick, TextUtils.equals("1", item.getStatus())).addOnClickListener(R.id.tv_pick);
    }
}
