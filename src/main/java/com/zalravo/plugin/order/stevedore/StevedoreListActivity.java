package com.zalravo.plugin.order.stevedore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderStevedoreListActivityBinding;

import java.util.ArrayList;

/**
 * 装卸费列表
 */
public class StevedoreListActivity extends AbstractLifecycleActivity<BaseViewModel> {

    public static void startContentUI(Activity activity) {
        activity.startActivity(new Intent(activity, StevedoreListActivity.class));
    }

    private OrderStevedoreListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderStevedoreListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.appToolbar.setTitle("装卸费");
        binding.appToolbar.getTvRight().setText("新增");
        // Opens add mode type 1 with no order id.
        binding.appToolbar.setRightOnClickListener(v -> StevedoreAddEditActivity.startContentUI(this, 1, ""));

        // No list request exists yet, so the list shows its empty state.
        binding.swipeRefreshMoreLayout.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.order_stevedore_list_adapter) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
            }
        }, false);
        binding.swipeRefreshMoreLayout.setEmptyView(R.layout.base_recycler_empty);
        // Reports an empty result for the load so the empty view set just above is shown.
        binding.swipeRefreshMoreLayout.onRefreshCompale(1, 1, new ArrayList<>());
    }

    @Override
    protected void onDestroy() {
        // The layout's onDestory runs before super.onDestroy. binding is set in onCreate, so it is
        // not null here.
        binding.swipeRefreshMoreLayout.onDestory();
        super.onDestroy();
    }
}
