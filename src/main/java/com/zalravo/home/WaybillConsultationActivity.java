/*
 * Paged list of consignment consultation orders backed by HomeModel. onCreate wires a
 * SwipeRefreshMoreLayout to the adapter and then triggers an automatic refresh. Each page load
 * calls queryCarrierConsultOrderList on the view model, and its results are handled by the two
 * @LiveDataMatch methods, which end or fail the load. Child clicks on a row either open the line
 * service through the main plugin or open that order's details through the order plugin.
 */
package com.zalravo.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.main.adapter.WaybillConsultationAdapter;
import com.zalravo.home.main.model.HomeModel;
import com.zalravo.home.main.model.rsp.RspQueryCarrierConsultOrderList;
import com.zalravo.libtools.R;

/**
 * 托运意向
 */
public class WaybillConsultationActivity extends AbstractLifecycleActivity<HomeModel>
        implements BaseQuickAdapter.OnItemChildClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, WaybillConsultationActivity.class);
        context.startActivity(intent);
    }

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private WaybillConsultationAdapter waybillConsultationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waybill_consultation_activity);
        // initView has to run first, because initData's refresh depends on the layout, adapter and
        // load listener set up there.
        initView();
        initData();
    }

    private void initData() {
        // Starts loading without a user pull; the page request goes through the listener
        // registered in initView.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    private void initView() {
        waybillConsultationAdapter = new WaybillConsultationAdapter();
        this.swipeRefreshMoreLayout = findViewById(com.zalravo.ui.R.id.swipe_refresh_more_layout);
        swipeRefreshMoreLayout.setAdapter(waybillConsultationAdapter, true);
        // The default empty view is shown when a loaded page has no rows.
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.addItemDecorationSize(15);
        // The layout supplies the page number, which is passed straight to the view model query.
        swipeRefreshMoreLayout.setOnLoadListener2(page-> getViewModel().queryCarrierConsultOrderList(page));
        swipeRefreshMoreLayout.addOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        int id = view.getId();
        // The row item is fetched before the view id is checked, but only the detail branch uses
        // it.
        RspQueryCarrierConsultOrderList item = (RspQueryCarrierConsultOrderList) adapter.getItem(i);
        // The two ids come from different modules' R classes, so compare them exactly as written.
        if (id == com.drasazo.zhwl_android.R.id.tv_ask){
            AMainServer pluginServer = AMainServer.getPluginServer();
            // When getPluginServer returns null the click does nothing.
            if (pluginServer!=null){
                pluginServer.openLineServer(this);
            }
        }else if (id == com.zalravo.pluginreact.R.id.tv_detail){
            AOrderServer pluginServer = AOrderServer.getPluginServer();
            if (pluginServer!=null){
                // Opens the details screen for the clicked row's order id.
                pluginServer.openOrderDetails(this,item.getOrderId());
            }
        }
    }

    @LiveDataMatch
    public void onQueryCarrierConsultOrderListSuccess(PageList<RspQueryCarrierConsultOrderList> baseRsp) {
        // Hands the received page to the layout to complete the pending refresh or load.
        swipeRefreshMoreLayout.onRefreshCompale(baseRsp);
    }

    @LiveDataMatch
    public void onQueryCarrierConsultOrderListError(String message) {
        showDialogToast(message);
        // Called for any failed page, including the first, after the message is shown.
        swipeRefreshMoreLayout.onLoadMoreFail();
    }

}
