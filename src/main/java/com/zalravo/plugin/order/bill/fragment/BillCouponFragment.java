/*
 * Shows a paged coupon list from BillModel and, in select mode, lets the user pick coupons and
 * return them to the calling activity. initData reads the arguments packed by start. Each resume
 * refreshes the list through queryCouponListDataServiceList, and the LiveData callback fills the
 * list and reselects the earlier choice. Taps pass the selection to the adapter, and plusmoney()
 * rebuilds both the comma-joined ID string and the summed discount that the title and the OK
 * result read.
 */
package com.zalravo.plugin.order.bill.fragment;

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
import com.zalravo.plugin.order.bill.BillCouponAdapter;
import com.zalravo.plugin.order.bill.model.BillModel;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

/**
 * 选择优惠券
 */
public class BillCouponFragment extends AbstractLifecycleFragment<BillModel>
        implements View.OnClickListener, OnLoadingListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    BillCouponAdapter itemAdapter;
    TextView tv_selectTtile;
    String orderId, type, userLastCheckCouponIds;
    Button btOk;
    /**
     * moneyDou is the order amount passed in; it serves as a query filter and as the base for each
     * coupon's computed discount. plusmoney is the discount total, reset and recomputed on every
     * plusmoney() call.
     */
    double moneyDou, plusmoney = 0;

    /**
     * 选择承运司机-优惠券列表
     */
    private static final String COUPON_QUERY_TYPE_SELECT = "2";

    /**
     * Packs the query type, order ID, earlier selected coupon IDs and order amount into arguments;
     * initData reads them back under the same keys, so the keys must stay in sync.
     */
    public static BillCouponFragment start(String type, String orderId, String userCouponIds, double moneyDou) {
        BillCouponFragment fragment = new BillCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("userCouponIds", userCouponIds);
        bundle.putString("type", type);
        bundle.putDouble("moneyDou", moneyDou);
        fragment.setArguments(bundle);
        return fragment;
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            type = bundle.getString("type");
            moneyDou = bundle.getDouble("moneyDou", 0);
            itemAdapter = new BillCouponAdapter();
            swipeRefreshMoreLayout.setAdapter(itemAdapter, true);
            swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
            swipeRefreshMoreLayout.setOnLoadListener(this);
            // Only select mode ("2") keeps the earlier selection, shows the title and OK button,
            // and listens for taps; other types show the list without selection.
            if (TextUtils.equals(COUPON_QUERY_TYPE_SELECT, type)) {
                userLastCheckCouponIds = bundle.getString("userCouponIds");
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
        // Reloads the list every time the fragment resumes, which goes through onRefreshUI to the
        // model query.
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    @LiveDataMatch
    public void onQueryUserCouponListSuccess(PageList<EPickUserCoupon> pageList) {
        swipeRefreshMoreLayout.onRefreshCompale(pageList);
        if (TextUtils.equals(COUPON_QUERY_TYPE_SELECT, type) && !TextUtils.isEmpty(userLastCheckCouponIds)) {
            int index = 0;
            for (EPickUserCoupon pickUserCoupon : itemAdapter.getData()) {
                // Marks the first item whose ID exactly equals the stored selection string and
                // stops; if none matches, nothing is preselected.
                if (TextUtils.equals(pickUserCoupon.getUserCouponId(), userLastCheckCouponIds)) {
                    itemAdapter.setSelect(index);
                    break;
                }
                index++;
            }
        }
    }

    /**
     * 显示选中UI
     */
    private void showSelectUI() {
        // plusmoney() must run before the text is built because it refreshes the plusmoney field
        // shown as the total; an empty ID string means nothing is selected.
        if (TextUtils.isEmpty(plusmoney())) {
            tv_selectTtile.setText("请选择优惠券");
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f0eff5"));
        } else {
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f7f4e0"));
            tv_selectTtile.setText(Html.fromHtml("<font color=\"#3c75ed\">您已选中" + itemAdapter.getSelectArray().size() + "张，合计</font>"
                    + "<font color=\"#fd382d\"> ¥ " + plusmoney + "</font>"));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a child view acts the same as a tap on the row.
        onItemClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        itemAdapter.setSelect(position);
        showSelectUI();
    }

    @Override
    public void onRefreshUI(int page) {
        // Refresh and load-more send the same query, differing only in the page number.
        onLoadMoreUI(page);
    }

    @Override
    public void onLoadMoreUI(int page) {
        // The earlier selected IDs go with the query; outside select mode this field stays null.
        getViewModel().queryCouponListDataServiceList(page, type, String.valueOf(moneyDou), userLastCheckCouponIds);
    }

    @Override
    public void onClick(View v) {
        // Returns the chosen IDs and total as ID and MONEY extras and closes the activity; with no
        // selection it sends an empty ID and a float zero, otherwise the double total.
        Intent intent = new Intent();
        String select = plusmoney();
        if (TextUtils.isEmpty(select)) {
            intent.putExtra("ID", "");
            intent.putExtra("MONEY", 0f);
        } else {
            intent.putExtra("ID", select);
            intent.putExtra("MONEY", plusmoney);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * 合计钱
     *
     * @return 选中的优惠券ID，逗号分隔
     */
    private String plusmoney() {
        // Example: selected coupons a and b, each computing 5 against moneyDou, give "a,b" and
        // plusmoney 10.0; the comma goes only between items.
        plusmoney = 0;
        StringBuilder stringBuffer = new StringBuilder(70);
        int size = itemAdapter.getSelectArray().size();
        for (int i = 0; i < size; i++) {
            EPickUserCoupon pickUserCoupon = itemAdapter.getSelectArray().valueAt(i);
            plusmoney = plusmoney + pickUserCoupon.computeMoneyBill(moneyDou);
            stringBuffer.append(pickUserCoupon.getUserCouponId());
            if (i < size - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }
}
