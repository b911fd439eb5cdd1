/*
 * Binds one leased vehicle per row. It always fills in the tractor fields and labels the row "车辆"
 * followed by NumberUtils.toChinese of its one-based position. Each trailer row is shown only when
 * its value is non-empty, and the trailer heading is hidden only when all three trailer values are
 * empty.
 */
package com.example.liblease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liblease.NumberUtils;
import com.example.liblease.R;
import com.example.liblease.rsp.RspLeaseInterchange;

public class LeaseInterchangeAdapter extends BaseQuickAdapter<RspLeaseInterchange, BaseViewHolder> {

    public LeaseInterchangeAdapter() {
        super(R.layout.lease_interchange_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspLeaseInterchange item) {
        helper.setText(R.id.tv_tractor_factory, item.getManufacturerName())
                .setText(R.id.tv_tractor_name, item.getSeriesName())
                .setText(R.id.tv_tractor_number, item.getTractorVinNo())
                .setText(R.id.tv_tractor_engine_number, item.getTractorEngineNo());

        // getAdapterPosition is zero-based, so the first row gets 1; for example, position 2
        // passes 3 to toChinese.
        int pos = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_current_vehicle, "车辆" + NumberUtils.toChinese(pos));

        String trailerManufacturerName = item.getTrailerManufacturerName();
        String trailerSeriesName = item.getTrailerSeriesName();
        String trailerVinNo = item.getTrailerVinNo();


        // With BaseViewHolder.setGone, true makes the view VISIBLE and false makes it GONE. Both
        // branches set visibility explicitly because row views are recycled and may still hold the
        // state of another item.
        if (TextUtils.isEmpty(trailerManufacturerName)) {
            helper.setGone(R.id.rl_trailer_factory, false);
        } else {
            helper.setGone(R.id.rl_trailer_factory, true);
            helper.setText(R.id.tv_trailer_factory,trailerManufacturerName);
        }


        if (TextUtils.isEmpty(trailerSeriesName)) {
            helper.setGone(R.id.rl_trailer_name, false);
        } else {
            helper.setGone(R.id.rl_trailer_name, true);
            helper.setText(R.id.tv_trailer_name,trailerSeriesName);

        }

        if (TextUtils.isEmpty(trailerVinNo)) {
            helper.setGone(R.id.rl_trailer_number, false);
        } else {
            helper.setGone(R.id.rl_trailer_number, true);
            helper.setText(R.id.tv_trailer_number,trailerVinNo);
        }

        // The heading stays visible if any one trailer value is present; for example, a VIN alone
        // still shows the heading and the VIN row.
        if (TextUtils.isEmpty(trailerVinNo) && TextUtils.isEmpty(trailerSeriesName) && TextUtils.isEmpty(trailerManufacturerName)) {
            helper.setGone(R.id.rl_trailer_title,false);
        } else {
            helper.setGone(R.id.rl_trailer_title,true);
        }
    }
}
