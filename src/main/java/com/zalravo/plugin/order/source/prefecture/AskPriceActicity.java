/*
 * Lists inquiry records in a pull-to-refresh list and opens each one as a web page. bindView wires
 * the list, its paging callback and item clicks, then starts the first load. Each page request
 * goes through the OrderMainListModel view model, and queryAskPriceListSuccess hands the returned
 * page back to the list layout; initData does nothing.
 */
package com.zalravo.plugin.order.source.prefecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.plugin.order.source.list.adapter.AskPriceAdapter;
import com.zalravo.plugin.order.source.list.model.OrderMainListModel;
import com.zalravo.plugin.order.source.list.req.ReqAskPriceList;
import com.zalravo.plugin.order.source.list.req.RespAskPriceList;

public class AskPriceActicity extends BaseActivity<OrderMainListModel> {
    private AskPriceAdapter adapter;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;


    /**
     * Starts the screen with no extras, since it needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AskPriceActicity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ask_price;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);
        adapter = new AskPriceAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(20);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        swipeRefreshMoreLayout.setLayoutManager(new LinearLayoutManager(this));
        // The layout passes the page to load; every request asks for 10 rows, with the third
        // argument fixed at "1".
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                getViewModel(OrderMainListModel.class).queryAskPriceList(new ReqAskPriceList(page,10,"1"));
            }
        });
        swipeRefreshMoreLayout.addOnItemListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is read back from the adapter's data at the clicked position.
                RespAskPriceList item = (RespAskPriceList) adapter.getData().get(position);
                // The current time is appended as _t, so each open yields a distinct URL; the
                // inquiry number follows the hash as a query for the web page's route.
                X5WebNoToolBarActivity.startContentUI(AskPriceActicity.this
                        , HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?" +
                                "_t=" + System.currentTimeMillis()+"#/cyfInquiry?" +
                                "inquiryOrderNumber="+item.getInquiryOrderNumber()));

            }
        });
        // Starts the first load without waiting for a pull gesture.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * Receives each page the view model loads and passes it to the refresh layout, which completes
     * the pending refresh or load.
     */
    @LiveDataMatch
    public void queryAskPriceListSuccess(PageList<RespAskPriceList> pageList) {
        swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }
}
