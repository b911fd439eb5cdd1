/*
 * Shows a paged list of coupons for an order and, when the type argument is "2", lets the user
 * pick one and return it. start packs the order id, bid amount, type and a preselected coupon id
 * into arguments, and initData reads them back and wires up the list. Each resume triggers a
 * refresh, and both refresh and load-more build the same query from the stored arguments and hand
 * it to the view model. Loaded pages come back through onQueryUserCouponListSuccess, which feeds
 * the list and marks the preselected coupon again. The OK button posts the chosen coupon and
 * finishes the hosting activity.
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
import com.zalravo.plugin.order.source.pick.adapter.BoundMoneyCouponAdapter;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.model.BondMoneyCouponModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBoundMoneyCoupon;

import java.util.List;

/**
 * 可用优惠卷
 */
public class BoundMoneyCouponFragment extends AbstractLifecycleFragment<BondMoneyCouponModel> implements View.OnClickListener, OnLoadingListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    Button btOk;
    BoundMoneyCouponAdapter itemAdapter;
    /**
     * Coupon currently chosen, set either by a tap or by a loaded page that contains
     * bondMoneyCouponId; onClick posts it as it stands, null if neither happened.
     */
    private EPickUserCoupon pickUserCoupon;
    String orderId;
    String carrierBidingMoney;
    String type;//type 为 2 时可选择
    /**
     * Id of a coupon to mark as selected whenever it shows up in a loaded page.
     */
    private String bondMoneyCouponId;

    TextView tv_selectTtile;

    public static BoundMoneyCouponFragment start(String type, String orderId, String carrierBidingMoney, String bondMoneyCouponId) {
        BoundMoneyCouponFragment fragment = new BoundMoneyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // A null or empty amount is stored as an empty string, so the query never receives null
        // for it.
        bundle.putString("carrierBidingMoney", TextUtils.isEmpty(carrierBidingMoney) ? "" : carrierBidingMoney);
        bundle.putString("type", type);
        bundle.putString("bondMoneyCouponId", bondMoneyCouponId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bound_money_coupon_fragment;
    }

    @Override
    public void initData(View root) {
        tv_selectTtile = root.findViewById(R.id.tv_selectTtile);
        // The title row is hidden for this list.
        tv_selectTtile.setVisibility(View.GONE);
        swipeRefreshMoreLayout = root.findViewById(R.id.swipe_refresh_more_layout);
        btOk = root.findViewById(R.id.bt_ok);
        itemAdapter = new BoundMoneyCouponAdapter();
        swipeRefreshMoreLayout.setAdapter(itemAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        swipeRefreshMoreLayout.setOnLoadListener(this);
        Bundle bundle = getArguments();
        if (null != bundle) {
            orderId = bundle.getString("orderId");
            carrierBidingMoney = bundle.getString("carrierBidingMoney");
            type = bundle.getString("type");
            bondMoneyCouponId = bundle.getString("bondMoneyCouponId");
            // Only type "2" registers the item listeners and shows the OK button; for any other
            // type, including a missing one, taps do nothing.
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
        // Requests the list again every time the fragment resumes, so coming back to it reloads
        // the coupons.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onQueryUserCouponListSuccess(ReqQueryBoundMoneyCoupon.ECoupon<EPickUserCoupon> couponList) {
        // The page goes to the layout first; the loop below then searches only this page for the
        // preselected coupon.
        swipeRefreshMoreLayout.onRefreshCompale(couponList);
        List<EPickUserCoupon> list = couponList.getRootArray();
        int page = couponList.getNowPage();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                EPickUserCoupon pickUserCoupon = list.get(i);
                // Every match overwrites the field, so if the id appears twice the last one wins.
                // For example, a match at i = 3 on page 2 selects position (2 - 1) * 10 + 3 = 13.
                if (TextUtils.equals(pickUserCoupon.getUserCouponId(), bondMoneyCouponId)) {
                    BoundMoneyCouponFragment.this.pickUserCoupon = pickUserCoupon;
                    // position in the whole list, 10 items per page
                    itemAdapter.selectItem((page - 1) * 10 + i);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a child view is handled exactly like a tap on the whole row.
        onItemClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's full list, so the stored coupon and the highlighted row
        // refer to the same item.
        pickUserCoupon = (EPickUserCoupon) adapter.getItem(position);
        itemAdapter.selectItem(position);
    }

    @Override
    public void onRefreshUI(int page) {
        // Refresh and load-more share one request builder, and only the page number passed in
        // differs.
        onLoadMoreUI(page);
    }

    @Override
    public void onLoadMoreUI(int page) {
        ReqQueryBoundMoneyCoupon reqQueryBoundMoneyCoupon = new ReqQueryBoundMoneyCoupon();
        // Every request carries the order id, type and amount read in initData; only the page
        // changes between calls.
        reqQueryBoundMoneyCoupon.setNowPage(page);
        reqQueryBoundMoneyCoupon.setOrderId(orderId);
        reqQueryBoundMoneyCoupon.setType(type);
        reqQueryBoundMoneyCoupon.setCarrierBondMoney(carrierBidingMoney);
        getViewModel().queryPageList(reqQueryBoundMoneyCoupon);
    }

    @Override
    public void onClick(View v) {
        // Posts the held coupon, which may still be null if nothing was chosen, then closes the
        // activity hosting this fragment.
        postEvent(pickUserCoupon);
        getActivity().finish();
    }
}
