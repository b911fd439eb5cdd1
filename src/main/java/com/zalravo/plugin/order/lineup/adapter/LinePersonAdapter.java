/*
 * Binds driver names into a grid of tappable items and tracks one selected driver, which it
 * highlights. This mirrors the car adapter.
 */
package com.zalravo.plugin.order.lineup.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.entity.EPerson;

public class LinePersonAdapter extends BaseQuickAdapter<EPerson, BaseViewHolder> {

    /**
     * The chosen driver, or null until tapped; getSelect is what the dialog checks before it moves
     * to the car step.
     */
    EPerson select;

    public LinePersonAdapter() {
        super(R.layout.lineup_car_person_item_view);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebinding all rows is what clears the previously highlighted driver.
                select = getItem(position);
                notifyDataSetChanged();
            }
        });
    }


    public EPerson getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, EPerson item) {
        // Reuses the car item layout, so the name goes into the view with the tv_car id.
        helper.setText(R.id.tv_car, item.getCustomerName());
        helper.addOnClickListener(R.id.tv_car);
        if (select != null && select.isEquals(item)) {
            helper.getView(R.id.img_select).setSelected(true);
            helper.getView(R.id.tv_car).setSelected(true);
        } else {
            helper.getView(R.id.img_select).setSelected(false);
            helper.getView(R.id.tv_car).setSelected(false);
        }
    }
}
