/*
 * Shows a short list of priority order sources on the user profile, hidden until the server
 * returns at least one entry. init builds the list once with an OrderListCommAdapter in the 我的
 * source mode, logs an exposure event for each item view, and wires the more button to
 * HomeActivity.jumpToFine. showUI must be called afterwards. It keeps the view model, sets the
 * adapter's static role flags and requests the data, and the response decides both visibility and
 * content.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.HomeActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.source.bean.req.ReqQueryOrderSourceOfPriority;
import com.zalravo.plugin.order.source.bean.req.RspQueryOrderSourceOfPriority;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener;
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel;
import com.zalravo.plugin.order.source.list.comm.SourceType;

public class UserSourceView extends LinearLayout {

    public UserSourceView(Context context) {
        super(context);
        init();
    }

    public UserSourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UserSourceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private OrderListCommViewModel viewModel;

    private OrderListCommAdapter orderListAdapter;

    private void init() {
        inflate(getContext(), R.layout.user_source_view_new, this);
        // The block starts hidden, so it never shows empty before showUI gets a response.
        setVisibility(GONE);
        setOrientation(VERTICAL);
        RecyclerView recyclerView = findViewById(R.id.recycler_source);
        orderListAdapter = new OrderListCommAdapter(SourceType.我的);
        orderListAdapter.setOnItemViewCallback(new OrderListCommAdapter.OnItemViewCallback() {
            @Override
            public void onItemView(int position, EGoods eGoods) {
                // Logs an exposure event carrying the order id each time the adapter reports an
                // item view.
                ZStatistics.onEventExposure("wd","wd_ydkw","orderid",eGoods.getOrderId());

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderListAdapter);
        // bindToRecyclerView ties the adapter to this list, and load-more is turned off because
        // the block shows only the single page fetched in showUI.
        orderListAdapter.bindToRecyclerView(recyclerView);
        orderListAdapter.setEnableLoadMore(false);
        recyclerView.addOnItemTouchListener(new OrderListCommListener(SourceType.我的, viewModel,
                false, "我的"));
        findViewById(R.id.tv_go_more).setOnClickListener(v -> {
            HomeActivity.jumpToFine(getContext());
        });
    }

    public void showUI(OrderListCommViewModel viewModel, IRelation authentication) {
        this.viewModel = viewModel;
        // These setters are called on the class, so the flags apply to every OrderListCommAdapter
        // and not just this one. Login is always set to true here.
        OrderListCommAdapter.setSeniorVip(authentication.isSeniorVip());
        OrderListCommAdapter.setCys(authentication.isCys());
        OrderListCommAdapter.setLogin(true);
        viewModel.execute(new ReqQueryOrderSourceOfPriority(), (IResultSuccessNoFail<BaseRsp<RspQueryOrderSourceOfPriority>>) rsp -> {
            // The block becomes visible only when the response succeeds and has a non-empty root
            // array. Otherwise it is hidden again, even if an earlier call had filled it.
            if (rsp.success() && rsp.getData().getRootArray().size() > 0) {
                setVisibility(VISIBLE);
                orderListAdapter.setNewData(rsp.getData().getRootArray());
            } else setVisibility(GONE);
        });
    }
}
