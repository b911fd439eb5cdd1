/*
 * Binds rows of a single-selection plate-number list. Each row shows its plate number and a check
 * icon, and the icon is selected only when the plate equals the one last given to setCheck. Taps
 * on the icon go to the adapter's item-child click listener.
 */
package com.zalravo.plugin.driver.oil.widget;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.entity.EplateNumber;

public class OilsSelctorCarListAdapter extends BaseQuickAdapter<EplateNumber, BaseViewHolder> {

    public OilsSelctorCarListAdapter(){
        super(R.layout.selctor_oils_list_adapter);
    }
    @Override
    protected void convert(BaseViewHolder holder, EplateNumber item) {
        holder.setText(R.id.tv_plate_number,item.getPlateNumber());
        holder.addOnClickListener(R.id.cb_readed);
        ImageView cbReaded = (ImageView) holder.getView(R.id.cb_readed);
        // Matches on the plate-number string, not on object identity. With a null selection, no
        // row is selected. Both branches set the state because recycled holders keep the old
        // value.
        if(plateNumberSelector!=null && TextUtils.equals(plateNumberSelector.getPlateNumber(),item.getPlateNumber())){
            cbReaded.setSelected(true);
        }
        else {
            cbReaded.setSelected(false);
        }

    }
    EplateNumber plateNumberSelector =null;

    public void setCheck(EplateNumber plateNumberSelector) {
        this.plateNumberSelector = plateNumberSelector;
        // A full refresh redraws both the previously selected row and the newly selected row.
        notifyDataSetChanged();
    }
}
