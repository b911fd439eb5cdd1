package com.example.liblease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liblease.NumberUtils;
import com.example.liblease.R;
import com.example.liblease.req.ELeaseVehicleInspection;
import com.example.liblease.rsp.RspLeaseVehicleInspection;

import java.util.ArrayList;
import java.util.List;

/**
 * 验车列表：每辆车选择通过("1")或拒绝("0")；每辆车都选过后把结果交给 OnSelectListener。
 */
public class LeaseVehicleInspectionAdapter extends BaseQuickAdapter<RspLeaseVehicleInspection, BaseViewHolder> {

    public interface OnSelectListener {
        /**
         * @param data 每辆车的验车结果；还有车辆未选择时为 null
         */
        void onSelectListener(List<ELeaseVehicleInspection> data);
    }

    private OnSelectListener onSelectListener;

    public LeaseVehicleInspectionAdapter() {
        super(R.layout.lease_vehicle_inspection_item);
    }

    public void setOnSelectListner(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RspLeaseVehicleInspection item) {
        // Rows are numbered from the adapter position, e.g. the first row reads 车辆一.
        helper.setText(R.id.tv_current_vehicle, "车辆" + NumberUtils.toChinese(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_tractor_factory, item.getManufacturerName())
                .setText(R.id.tv_tractor_name, item.getSeriesName())
                .setText(R.id.tv_tractor_number, item.getTractorVinNo())
                .setText(R.id.tv_tractor_engine_number, item.getTractorEngineNo())
                .setText(R.id.tv_trailer_factory, item.getTrailerManufacturerName())
                .setText(R.id.tv_trailer_name, item.getTrailerSeriesName())
                .setText(R.id.tv_trailer_number, item.getTrailerVinNo())
                .setAlpha(R.id.iv_pass, TextUtils.equals("1", item.getLocalInspectionState()) ? 1f : 0.4f)
                .setAlpha(R.id.iv_refuse, TextUtils.equals("0", item.getLocalInspectionState()) ? 1f : 0.4f)
                .addOnClickListener(R.id.iv_pass)
                .addOnClickListener(R.id.iv_refuse);
    }

    /**
     * Redraws the row whose local state changed and reports the selection.
     */
    public void setInspectionState(RspLeaseVehicleInspection item) {
        // indexOf goes by RspLeaseVehicleInspection.equals; the row is offset by the header count
        // because notifyItemChanged counts headers.
        int index = mData.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
        if (onSelectListener == null) return;
        // The listener gets either one entry per row, in row order, or null.
        List<ELeaseVehicleInspection> select = new ArrayList<>(mData.size());
        for (RspLeaseVehicleInspection data : mData) {
            // One row without a choice reports null, even if the rest are chosen.
            if (TextUtils.isEmpty(data.getLocalInspectionState())) {
                onSelectListener.onSelectListener(null);
                return;
            }
            ELeaseVehicleInspection inspection = new ELeaseVehicleInspection();
            inspection.setVehicleInspectionId(data.getVehicleInspectionId());
            inspection.setInspectionState(data.getLocalInspectionState());
            inspection.setRentOrderId(data.getRentOrderId());
            select.add(inspection);
        }
        onSelectListener.onSelectListener(select);
    }

    /**
     * Drops the choices made on the rows shown so far.
     */
    public void clearSelectData() {
        // Only the state on the items is cleared; the listener is not called, so it keeps the last
        // list it received.
        for (RspLeaseVehicleInspection data : mData) {
            data.setLocalInspectionState(null);
        }
        notifyDataSetChanged();
    }
}
