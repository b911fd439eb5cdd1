package com.zalravo.plugin.wisdom.budget.adapter;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

/**
 * 收支明细的车辆多选：点击切换选中，getTempData 返回按位置保存的已选车辆
 */
public class WisdomBudgetVehicleAdapter extends BaseQuickAdapter<RspBudgetVehilcle, BaseViewHolder> {

    /**
     * Keyed by adapter position, so a selection refers to whatever item sits at that position.
     */
    private final SparseArray<RspBudgetVehilcle> tempData = new SparseArray<>();

    public WisdomBudgetVehicleAdapter() {
        super(R.layout.wisdom_budget_select_vehicle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspBudgetVehilcle item) {
        helper.setText(R.id.tvContent, item.getPlateNumber());
        // Selected state is applied again on every bind because views are recycled.
        helper.getView(R.id.tvContent).setSelected(tempData.get(helper.getAdapterPosition()) != null);
    }

    public void setSelect(int position) {
        if (tempData.get(position) != null) {
            tempData.remove(position);
        } else {
            // Selecting stores the item at that position; tapping again removes it.
            tempData.put(position, getData().get(position));
        }
        notifyItemChanged(position);
    }

    public SparseArray<RspBudgetVehilcle> getTempData() {
        return tempData;
    }
}
