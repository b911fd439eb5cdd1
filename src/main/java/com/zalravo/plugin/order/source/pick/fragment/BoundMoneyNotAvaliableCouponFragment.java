/*
 * Shows a paged list of coupons for an order using the same layout and request flow as the
 * available-coupon list, but with its own adapter and no preselected coupon. start packs the order
 * id, bid amount and type into arguments, and initData restores them and wires up the list. Each
 * resume refreshes the list, and both refresh and load-more send one query built from those
 * arguments to the view model. Result pages are only handed to the list. When type is "2", a tap
 * marks a row, and the OK button posts it and finishes the activity.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.adapter.BoundMoneyNotAvalibleCouponAdapter;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.model.BondMoneyCouponModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;

/**
 * 不可用优惠卷
 */
public class BoundMoneyNotAvaliableCouponFragment extends AbstractLifecycleFragment<BondMoneyCouponModel> implements View.OnClickListener, OnLoadingListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    Button btOk;
    BoundMoneyNotAvalibleCouponAdapter itemAdapter;
    /**
     * Set only by a tap, so it is null until one happens; onClick posts it as it stands.
     */
    private EPickUserCoupon pickUserCoupon;
    String orderId;
    String carrierBidingMoney;
    String type;//type 为 2 时可选择

    TextView tv_selectTtile;

    public static BoundMoneyNotAvaliableCouponFragment start(String type, String orderId, String carrierBidingMoney) {
        BoundMoneyNotAvaliableCouponFragment fragment = new BoundMoneyNotAvaliableCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // A null or empty amount is stored as an empty string before it goes into the arguments.
        bundle.putString("carrierBidingMoney", TextUtils.isEmpty(carrierBidingMoney) ? "" : carrierBidingMoney);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        // Reuses the available-coupon layout, so the same view ids are looked up in initData.
        return R.layout.bound_money_coupon_fragment;
    }

    @Override
    public void initData(View root) {
        tv_selectTtile = root.findViewById(R.id.tv_selectTtile);
        // The title row stays hidden here as well.
        tv_selectTtile.setVisibility(View.GONE);
        swipeRefreshMoreLayout = root.findViewById(R.id.swipe_refresh_more_layout);
        btOk = root.findViewById(R.id.bt_ok);
        itemAdapter = new BoundMoneyNotAvalibleCouponAdapter();
        swipeRefreshMoreLayout.setAdapter(itemAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        swipeRefreshMoreLayout.setOnLoadListener(this);
        Bundle bundle = getArguments();
        if (null != bundle) {
            orderId = bundle.getString("orderId");
            carrierBidingMoney = bundle.getString("carrierBidingMoney");
            type = bundle.getString("type");
            // Taps and the OK button are enabled only for type "2"; for any other value the list
            // can only be viewed.
            if(TextUtils.equals("2",type)){
                swipeRefreshMoreLayout.addOnItemListener(this);
                swipeRefreshMoreLayout.addOnItemChildClickListener(this);
                btOk.setVisibility(View.VISIBLE);
                btOk.setOnClickListener(this);
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers a refresh on every resume, so the list is requested again each time the
        // fragment returns.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onQueryUserCouponListSuccess(ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon> couponList) {
        // No preselected coupon is searched for here; the page is only handed to the layout.
        swipeRefreshMoreLayout.onRefreshCompale(couponList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child-view tap is routed to the same handling as a row tap.
        onItemClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item at position is stored and the adapter is told to highlight that same position.
        pickUserCoupon = (EPickUserCoupon) adapter.getItem(position);
        itemAdapter.selectItem(position);
    }


    @Override
    public void onRefreshUI(int page) {
        // Refresh reuses the load-more request, so both differ only by the page number.
        onLoadMoreUI(page);
    }

    @Override
    public void onLoadMoreUI(int page) {
        ReqQueryBoundMoneyCoupon reqQueryBoundMoneyCoupon = new ReqQueryBoundMoneyCoupon();
        reqQueryBoundMoneyCoupon.setNowPage(page);
        reqQueryBoundMoneyCoupon.setOrderId(orderId);
        reqQueryBoundMoneyCoupon.setType(type);
        reqQueryBoundMoneyCoupon.setCarrierBondMoney(carrierBidingMoney);
        // The view model call is the only place this fragment issues a request.
        getViewModel().queryPageList(reqQueryBoundMoneyCoupon);
    }

    @Override
    public void onClick(View v) {
        // Posts the selected coupon, or null if none was tapped, and then finishes the hosting
        // activity.
        postEvent(pickUserCoupon);
        getActivity().finish();
    }
}
