package com.zalravo.plugin.wisdom.budget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetVehicleAdapter;
import com.zalravo.plugin.wisdom.databinding.WisdomBudgetVehicleActivityBinding;
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetVehicleModle;
import com.zalravo.plugin.wisdom.postdata.RxSelectVehicleData;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryVehicle;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

/**
 * 收支明细：选择全部车辆中的若干辆，没有选择时按全选返回（结果键 selectVehicle）
 */
public class WisdomBudgetVehicleActivity extends AbstractLifecycleActivity<WisdomBudgetVehicleModle> {

    private WisdomBudgetVehicleActivityBinding binding;
    private final WisdomBudgetVehicleAdapter adapter = new WisdomBudgetVehicleAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WisdomBudgetVehicleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        // Vehicles load 30 per page and show three per row. The page number comes from the refresh
        // layout.
        binding.swipeRefreshMoreLayout.setAdapter(adapter, true);
        binding.swipeRefreshMoreLayout.setLayoutManager(new GridLayoutManager(this, 3));
        binding.swipeRefreshMoreLayout.setOnLoadListener2(page -> {
            ReqQueryVehicle req = new ReqQueryVehicle();
            req.setNowPage(page);
            req.setPageSize(30);
            getViewModel().queryVehicle(req);
        });
        // A tap toggles the vehicle at that position in or out of the selection.
        adapter.setOnItemClickListener((a, view, position) -> adapter.setSelect(position));
        binding.tvSubmit.setOnClickListener(v -> submit());
        binding.swipeRefreshMoreLayout.onAutoRefresh();
    }

    private void submit() {
        SparseArray<RspBudgetVehilcle> selected = adapter.getTempData();
        RxSelectVehicleData data = new RxSelectVehicleData();
        // An empty selection is returned as selectAll with an empty list, so callers must check
        // selectAll before reading data.
        data.selectAll = selected.size() == 0;
        // Vehicles are added in ascending position order, since SparseArray keeps its keys sorted.
        for (int i = 0; i < selected.size(); i++) {
            data.data.add(selected.valueAt(i));
        }
        Intent intent = new Intent();
        intent.putExtra("selectVehicle", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @LiveDataMatch(tag = "车辆列表")
    public void onQueryVehicleSuccess(PageList<RspBudgetVehilcle> pageList) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }

    @LiveDataMatch(tag = "车辆列表失败")
    public void onQueryVehicleError(String msg) {
        // A failed load only ends the loading state; the message is not shown.
        binding.swipeRefreshMoreLayout.onLoadMoreFail();
    }
}
