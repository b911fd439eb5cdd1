/*
 * Binds one driver per list row: the driver name goes into one text view and a combined
 * phone-and-plate string into the other.
 */
package com.zalravo.plugin.order.source.pick.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.entity.EDriverUser;

public class OrderDriverAdapter extends BaseQuickAdapter<EDriverUser, BaseViewHolder> {

    public OrderDriverAdapter() {
        super(R.layout.order_pick_driver_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, EDriverUser item) {
        String mobile = item.getDriverMobile();
        String plateNumber = item.getPlateNumber();
        // With both present they are joined, so "138" and "A1" become "138 | A1". With no mobile,
        // the plate alone is shown, or an empty string if both are missing. A mobile with no plate
        // is shown unchanged.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(plateNumber)) {
            mobile=mobile+" | "+plateNumber;
        } else if (TextUtils.isEmpty(mobile)) {
            if (!TextUtils.isEmpty(plateNumber)) {
                mobile=plateNumber;
            } else {
                mobile="";
            }
        }

        helper.setText(R.id.tv_name, item.getDriverName())
                .setText(R.id.tv_phone_plate_number, mobile)
        ;
    }
}
