/*
 * Shows the coupons for a shipment and, when type is "2", lets the user pick some and returns
 * their ids and summed amount to the calling activity. The start factory packs the arguments into
 * a Bundle that initData reads back. Every resume triggers a refresh that goes through
 * onLoadMoreUI to ShipmentsCouponModel, and the result comes back in onQueryUserCouponListSuccess.
 * Clicks change the adapter's selection, plusmoney() recomputes ids and total from that selection,
 * and the OK button sends both back with RESULT_OK and finishes the activity.
 */
package com.zalravo.plugin.order.shipments.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.shipments.adapter.ShipmentCouponAdapter;
import com.zalravo.plugin.order.shipments.model.ShipmentsCouponModel;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

public class ShipmentCouponFragment extends AbstractLifecycleFragment<ShipmentsCouponModel>
        implements View.OnClickListener, OnLoadingListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    TextView tv_selectTtile;
    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    Button btOk;

    String orderId;
    String type;
    double moneyDou;
    String pbCarrierMoney;
    String forcePayFlag;
    ShipmentCouponAdapter itemAdapter;

    /**
     * The keys written here must match the ones read in initData; userCouponIds is only read back
     * when type is "2".
     */
    public static ShipmentCouponFragment start(String type, String orderId, String userCouponIds,
                                               String pbCarrierMoney, double moneyDou, String forcePayFlag) {
        ShipmentCouponFragment f = new ShipmentCouponFragment();
        Bundle b = new Bundle();
        b.putString("orderId", orderId);
        b.putString("userCouponIds", userCouponIds);
        b.putString("type", type);
        b.putString("pbCarrierMoney", pbCarrierMoney);
        b.putDouble("moneyDou", moneyDou);
        b.putString("forcePayFlag", forcePayFlag);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getLayout() {
        return R.layout.order_pick_coupon_fragment;
    }

    @Override
    public void initData(View view) {
        tv_selectTtile = view.findViewById(R.id.tv_selectTtile);
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);
        btOk = view.findViewById(R.id.bt_ok);

        // The adapter, empty view and load listener are only set up when arguments exist.
        if (getArguments() != null) {
            Bundle b = getArguments();
            orderId = b.getString("orderId");
            type = b.getString("type");
            moneyDou = b.getDouble("moneyDou", 0);
            pbCarrierMoney = b.getString("pbCarrierMoney");
            forcePayFlag = b.getString("forcePayFlag");

            itemAdapter = new ShipmentCouponAdapter();
            swipeRefreshMoreLayout.setAdapter(itemAdapter, true);
            swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
            swipeRefreshMoreLayout.setOnLoadListener(this);
            // Type "2" is the only mode with selection: it shows the summary title and OK button,
            // wires item clicks, and keeps the previously chosen id so the matching coupon can be
            // preselected once the list loads.
            if (TextUtils.equals("2", type)) {
                userLastCheckCouponIds = b.getString("userCouponIds");
                tv_selectTtile.setVisibility(View.VISIBLE);
                itemAdapter.setUser(true);
                swipeRefreshMoreLayout.addOnItemListener(this);
                swipeRefreshMoreLayout.addOnItemChildClickListener(this);
                btOk.setOnClickListener(this);
                btOk.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list each time the fragment comes back to the
        // foreground.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch()
    public void onQueryUserCouponListSuccess(PageList<EPickUserCoupon> data) {
        swipeRefreshMoreLayout.onRefreshCompale(data);
        // The stored previous id is compared as one whole string against each loaded coupon id,
        // and only the first match is selected.
        if (TextUtils.equals("2", type) && !TextUtils.isEmpty(userLastCheckCouponIds)) {
            for (EPickUserCoupon coupon : itemAdapter.getData()) {
                if (TextUtils.equals(coupon.getUserCouponId(), userLastCheckCouponIds)) {
                    itemAdapter.setSelect(coupon);
                    break;
                }
            }
        }
    }

    /**
     * Holds the running total of the selected coupons; it is only current right after plusmoney()
     * has run, because that method resets and refills it.
     */
    double plusmoney = 0.0;
    private void showSelectUI() {
        // plusmoney() must run first because it fills the total read in the else branch; an empty
        // id string means nothing is selected.
        if (TextUtils.isEmpty(plusmoney())) {
            tv_selectTtile.setText("请选择优惠券");
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f0eff5"));
        } else {
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f7f4e0"));
            tv_selectTtile.setText(Html.fromHtml("<font color=\"#3c75ed\">您已选中"
                    + itemAdapter.getSelectArray().size() + "张，合计</font><font color=\"#fd382d\"> ¥ " + plusmoney + "</font>"));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on a child view are handled exactly like clicks on the row.
        onItemClick(adapter, view, position);
    }

    String userLastCheckCouponIds;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing the stored id stops later refreshes from reselecting the earlier coupon and
        // removes it from the next query.
        userLastCheckCouponIds = "";
        itemAdapter.setSelect(position);
        showSelectUI();
    }

    @Override
    public void onRefreshUI(int page) {
        // Refresh and load-more share one query; only the page number differs.
        onLoadMoreUI(page);
    }

    @Override
    public void onLoadMoreUI(int page) {
        // moneyDou is sent in its Java string form, so 120.0 becomes "120.0".
        getViewModel().queryCarrierAdvanceCouponList(page, type, pbCarrierMoney, moneyDou + "", userLastCheckCouponIds, forcePayFlag);
    }

    @Override
    public void onClick(View v) {
        Intent resultData = new Intent();
        String plusId = plusmoney();
        // With no selection an empty id and zero money are returned, so the caller can clear any
        // earlier choice.
        if (TextUtils.isEmpty(plusId)) {
            resultData.putExtra("ID", "");
            resultData.putExtra("MONEY", 0.0f);
        } else {
            resultData.putExtra("ID", plusId);
            resultData.putExtra("MONEY", plusmoney);
        }
        getActivity().setResult(Activity.RESULT_OK, resultData);
        getActivity().finish();
    }

    /**
     * Sums computeMoney(moneyDou) over every selected coupon into the plusmoney field and returns
     * their ids joined by commas. Selected ids 11 and 12 give "11,12". With nothing selected it
     * returns "" and leaves the total at 0.
     */
    private String plusmoney() {
        plusmoney = 0.0f;
        StringBuilder ids = new StringBuilder(70);
        int size = itemAdapter.getSelectArray().size();
        EPickUserCoupon card;
        for (int index = 0; index < size; index++) {
            card = itemAdapter.getSelectArray().valueAt(index);
            plusmoney += card.computeMoney(moneyDou);
            ids.append(card.getUserCouponId());
            if (index < size - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }
}
