/*
 * Binds plate numbers into a grid of tappable items and tracks one selected car, which it
 * highlights. The dialog reads the selection with getSelect.
 */
package com.zalravo.plugin.order.lineup.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.entity.ECarNumber;

public class LineCarAdapter extends BaseQuickAdapter<ECarNumber, BaseViewHolder> {

    /**
     * Holds the single chosen car, or null until the first tap; it is stored independently of the
     * current data list.
     */
    ECarNumber select;

    public LineCarAdapter() {
        super(R.layout.lineup_car_person_item_view);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Redraws every row so the old highlight is cleared and the new one is drawn,
                // because convert decides highlighting row by row.
                select = getItem(position);
                notifyDataSetChanged();
            }
        });
    }


    public ECarNumber getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, ECarNumber item) {
        helper.setText(R.id.tv_car, item.getPlateNumber());
        helper.addOnClickListener(R.id.tv_car);
        // Matching uses the entity's isEquals rather than reference identity, so a row still
        // highlights after the same car reappears from a new filtered list.
        if (select != null && select.isEquals(item)) {
            helper.getView(R.id.img_select).setSelected(true);
            helper.getView(R.id.tv_car).setSelected(true);
        } else {
            helper.getView(R.id.img_select).setSelected(false);
            helper.getView(R.id.tv_car).setSelected(false);
        }
    }
}
