package com.zalravo.plugin.order.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderWaybillDetailWebActivityBinding;

/**
 * 运单详情：承载运单详情H5页面（WaybillDetailFragment）
 */
public class WaybillCommDetailActivity extends AbstractLifecycleActivity<BaseViewModel> {

    public static void start(Context context, String orderId) {
        // The query type defaults to "".
        start(context, orderId, "");
    }

    public static void start(Context context, String orderId, String orderQueryType) {
        Intent intent = new Intent(context, WaybillCommDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("queryType", orderQueryType);
        context.startActivity(intent);
    }

    /**
     * 打开运单详情的指定tab
     */
    public static void startTab(Context context, String orderId, String tabId) {
        // No queryType extra is set here, so onCreate reads null and passes "".
        Intent intent = new Intent(context, WaybillCommDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("tabId", tabId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderWaybillDetailWebActivityBinding binding = OrderWaybillDetailWebActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            String orderId = getIntent().getStringExtra("orderId");
            String queryType = getIntent().getStringExtra("queryType");
            String tabId = getIntent().getStringExtra("tabId");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_content, WaybillDetailFragment.start(orderId, queryType == null ? "" : queryType, tabId))
                    .commit();
        }
    }
}
