/*
 * Shows an order's waybill status timeline in a pull-to-refresh list. start() stores the order id
 * in the arguments, and initData reads it back and hooks the list up to the adapter and to this
 * fragment as load listener. Each refresh asks WaybillStatusModel for the status of that order.
 * The result comes back through onWaybillStatusSuccess, which sets the role flag on the adapter
 * before handing the page to the list.
 */
package com.zalravo.plugin.order.waybill.status;

import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EWaybillStatus;
import com.zalravo.plugin.order.waybill.model.WaybillStatusModel;

public class WaybillStatusFragment extends AbstractLifecycleFragment<WaybillStatusModel> implements OnLoadingListener {

    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    WaybillStatusAdapter adapter;
    String orderId;

    public static WaybillStatusFragment start(String orderId) {
        WaybillStatusFragment fragment = new WaybillStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_id_string", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.order_waybill_status_fragment;
    }

    @Override
    public void initData(View rootView) {
        swipeRefreshMoreLayout = rootView.findViewById(R.id.swipeRefreshMoreLayout);
        adapter = new WaybillStatusAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter, false);
        swipeRefreshMoreLayout.setOnLoadListener(this);
        swipeRefreshMoreLayout.onAutoRefresh();
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("extra_order_id_string");
        }
    }

    /**
     * Left empty; only a refresh fetches data.
     */
    @Override
    public void onLoadMoreUI(int page) {

    }

    @Override
    public void onRefreshUI(int page) {
        getViewModel().queryStatus(orderId);
    }

    @LiveDataMatch
    public void onWaybillStatusSuccess(boolean carrier, PageList<EWaybillStatus> data) {
        // The flag is set first so the rows bound from this data use the carrier or non-carrier
        // variant.
        adapter.setCyr(carrier);
        swipeRefreshMoreLayout.onRefreshCompale(data);
    }
}
