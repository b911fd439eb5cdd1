/*
 * Shows a paged list of ask-price records in a pull-to-refresh layout, or a login prompt when no
 * user is logged in. Each load asks the OrderMainListModel view model for a page, and
 * queryAskPriceListSuccess passes the returned page back to the layout. Tapping a row opens a web
 * page for that record's inquiry order number. The login check runs in initData and again on every
 * resume, so the list appears after the user returns from logging in.
 */
package com.zalravo.plugin.order.source.list.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.BaseServer;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.plugin.order.source.list.adapter.AskPriceAdapter;
import com.zalravo.plugin.order.source.list.model.OrderMainListModel;
import com.zalravo.plugin.order.source.list.req.ReqAskPriceList;
import com.zalravo.plugin.order.source.list.req.RespAskPriceList;

public class AskPriceFragment extends AbstractLifecycleFragment<OrderMainListModel> {

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private AskPriceAdapter adapter;
    private View view_unload;
    /**
     * Set to true so that the first logged-in resume triggers an automatic refresh, and then
     * cleared so later resumes keep the loaded list.
     */
    boolean onResumeFrist = true;
    @Override
    public int getLayout() {
        return R.layout.fragment_ask_price;
    }
    @Override
    public void initData(View itemView) {
        view_unload = itemView.findViewById(R.id.view_unload);
        itemView.findViewById(R.id.btn_load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen from the prompt shown to logged-out users.
                BaseServer.getLoginPluginServer().openLogin(getActivity());
            }
        });
        swipeRefreshMoreLayout = itemView.findViewById(R.id.swipeRefreshMoreLayout);
        adapter =new AskPriceAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter,true);
        swipeRefreshMoreLayout.addItemDecorationSize(20);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        swipeRefreshMoreLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int pageIndex) {
                // Requests pages of 10 rows, using the page index supplied by the layout, with the
                // fixed third argument "1".
                getViewModel(OrderMainListModel.class).queryAskPriceList(new ReqAskPriceList(pageIndex,10,"1"));
            }
        });
        swipeRefreshMoreLayout.addOnItemListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RespAskPriceList item = ((RespAskPriceList)adapter.getData().get(position));
                // Puts the current time in _t so that each opened URL is different, and passes the
                // inquiry order number after the hash.
                String url = "form_h5/h5_inner/index.html?_t="+System.currentTimeMillis()+"#/cyfInquiry?inquiryOrderNumber="+item.getInquiryOrderNumber();
                X5WebNoToolBarActivity.startContentUI(getContext(), HttpURLConfig.getWebUrl(url));
            }
        });

        // Sets the starting state: logged-in users see the list and an immediate refresh, and
        // everyone else sees only the login prompt.
        if(CommServer.getUserServer().isLogin()){
            swipeRefreshMoreLayout.setVisibility(View.VISIBLE);
            view_unload.setVisibility(View.GONE);
            swipeRefreshMoreLayout.onAutoRefresh();
        }else{
            swipeRefreshMoreLayout.setVisibility(View.GONE);
            view_unload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks the login state again on every resume, so it can change between visits without
        // rebuilding the view.
        if(CommServer.getUserServer().isLogin()){
            swipeRefreshMoreLayout.setVisibility(View.VISIBLE);
            view_unload.setVisibility(View.GONE);
            if(onResumeFrist){
                onResumeFrist = false;
                // Because initData may already have refreshed, a logged-in first display can start
                // two loads.
                swipeRefreshMoreLayout.onAutoRefresh();
            }
        }else{
            swipeRefreshMoreLayout.setVisibility(View.GONE);
            view_unload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets each page result through the LiveDataMatch annotation and passes it to the layout,
     * which adds or replaces rows and ends the refresh or load-more indicator.
     */
    @LiveDataMatch()
    public void queryAskPriceListSuccess(PageList<RespAskPriceList> pageList) {
        swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }
}
