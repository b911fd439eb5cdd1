/*
 * Binds each EWaybillStatus to one timeline row with title, time, icon and label, where the
 * carrier flag picks the time, icon and label variant; a connector line is coloured by whether the
 * step is done.
 */
package com.zalravo.plugin.order.waybill.status;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EWaybillStatus;

public class WaybillStatusAdapter extends BaseQuickAdapter<EWaybillStatus, BaseViewHolder> {

    boolean carrier = false;

    public WaybillStatusAdapter() {
        super(R.layout.order_waybill_status_adapter);
    }

    /**
     * Must be set before the list data is delivered so rows bind with the right variant; rows
     * already bound are not redrawn here.
     */
    public void setCyr(boolean cyr) {
        this.carrier = cyr;
    }

    @Override
    protected void convert(BaseViewHolder helper, EWaybillStatus item) {
        helper.setText(R.id.tv_title, item.getText());
        helper.setText(R.id.tv_time, item.getTime(carrier));
        helper.setImageResource(R.id.iv_icon, item.getIcon(carrier));
        helper.setText(R.id.tv_lable, item.getLable(carrier));
        TextView view = helper.getView(R.id.tv_line);
        // The last row hides the connector, e.g. with 4 items only position 3 has no line.
        view.setVisibility(helper.getAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        view.setBackgroundColor(Color.parseColor(item.isOK() ? "#5086FC" : "#ffe3e3e3"));
    }
}
