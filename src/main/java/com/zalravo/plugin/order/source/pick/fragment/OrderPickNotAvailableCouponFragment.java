/*
 * Shows a paged list of the user's coupons for one order and, when the type argument is "2", lets
 * the user pick several of them and confirm. start() packs the order values into arguments,
 * initData reads them back, and every onResume starts a refresh. The layout then calls onRefreshUI
 * or onLoadMoreUI, which send a ReqQueryMyCoupon to the view model, and each result comes back
 * through onQueryUserCouponListSuccess. A tap checks the adapter's current selection against the
 * tapped coupon's limits before selecting it, then redraws the summary title. Confirming posts a
 * SelectCoupon event and closes the host activity.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.adapter.PickNotAvalibleCouponAdapter;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.model.UserCouponModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryMyCoupon;

import java.math.BigDecimal;

public class OrderPickNotAvailableCouponFragment extends AbstractLifecycleFragment<UserCouponModel> implements View.OnClickListener, OnLoadingListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    String orderId, heavy, carrierBidingMoney, type;
    double moneyDou;
    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    PickNotAvalibleCouponAdapter itemAdapter;
    TextView tv_selectTtile;
    Button btOk;

    /**
     * Empty heavy or carrierBidingMoney values are stored as "", so the later request gets ""
     * rather than null for them. The keys must match the ones read in initData.
     */
    public static OrderPickNotAvailableCouponFragment start(String type, String orderId, String heavy, String carrierBidingMoney, double moneyDou) {
        OrderPickNotAvailableCouponFragment fragment = new OrderPickNotAvailableCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("heavy", TextUtils.isEmpty(heavy)?"":heavy);
        bundle.putString("carrierBidingMoney", TextUtils.isEmpty(carrierBidingMoney)?"":carrierBidingMoney);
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
        itemAdapter = new PickNotAvalibleCouponAdapter();
        swipeRefreshMoreLayout.setAdapter(itemAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        swipeRefreshMoreLayout.setOnLoadListener(this);
        // Without arguments, every field stays null, moneyDou stays 0 and no selection listeners
        // are attached.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            heavy = bundle.getString("heavy");
            carrierBidingMoney = bundle.getString("carrierBidingMoney");
            type = bundle.getString("type");
            moneyDou = bundle.getDouble("moneyDou", 0d);
            // Only type "2" makes the list selectable and shows the confirm button. Any other type
            // gives a read-only list.
            if (TextUtils.equals("2", type)) {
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
        // Runs on every resume, so the list is queried again after returning from another screen.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onQueryUserCouponListSuccess(ReqQueryMyCoupon.ECoupon<EPickUserCoupon> eCoupon) {
        swipeRefreshMoreLayout.onRefreshCompale(eCoupon);
    }

    /**
     * Child clicks, such as on the checkbox, go through the same selection rules as a row tap.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //先判断
        if (itemAdapter.existItem(position)) {
            itemAdapter.selectItem(position);
        } else {
            CheckBox checkBox = view.findViewById(R.id.cb_select);
            EPickUserCoupon ePickUserCoupon = itemAdapter.getItem(position);
            SparseArray<EPickUserCoupon> sparseArray = itemAdapter.getSelect();
            int selectCount = sparseArray.size();
            // The limit comes from the tapped coupon, not from any coupon already chosen. For
            // example, with maxCount 2 and two coupons selected, a third is refused. The checkbox
            // is reset because the tap may already have ticked it.
            if (selectCount >= ePickUserCoupon.getMaxCount()) {
                //超出最大可选数目了
                checkBox.setChecked(false);
                return;
            }
            //判断是否重复叠加
            if (selectCount > 0 && TextUtils.equals("0", ePickUserCoupon.getHaveAllowRepeat())) {
                //不允许重复
                checkBox.setChecked(false);
                return;
            }
            //判断费用
            double money = Double.parseDouble(ePickUserCoupon.getMinMoney());
            double allMoney = getAllMoney(sparseArray);
            if (this.moneyDou - allMoney < money) {
                checkBox.setChecked(false);
                return;
            }
            itemAdapter.selectItem(position);
        }
        //进行刷新
        SparseArray<EPickUserCoupon> selectArray = itemAdapter.getSelect();
        int count = selectArray.size();
        if (count == 0) {
            tv_selectTtile.setText("请选择优惠券");
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f0eff5"));
        } else {
            double allMoney = getAllMoney(selectArray);
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f7f4e0"));
            // For example, coupons of 10 and 5.5 give "您已选中2张，合计 ¥ 15.5", because a double prints
            // without trailing zeros.
            tv_selectTtile.setText(Html.fromHtml("<font color=\"#3c75ed\">您已选中" + count + "张，合计</font><font color=\"#fd382d\"> ¥ " + allMoney + "</font>"));
        }
    }

    /**
     * Adds getMinMoney over every selected coupon, then rounds half-up to two decimals. The
     * BigDecimal is built from the exact binary double, so a sum of 0.1 + 0.2 =
     * 0.30000000000000004 becomes 0.3.
     */
    private double getAllMoney(SparseArray<EPickUserCoupon> selectArray) {
        double allMoney = 0;
        int count = selectArray.size();
        for (int ii = 0; ii < count; ii++) {
            allMoney += Double.parseDouble(selectArray.valueAt(ii).getMinMoney());
        }
        BigDecimal bigDecimal = new BigDecimal(allMoney);
        allMoney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return allMoney;
    }

    /**
     * Refresh and load-more build the same request; only the page number passed in by the layout
     * differs.
     */
    @Override
    public void onRefreshUI(int page) {
        onLoadMoreUI(page);
    }

    @Override
    public void onLoadMoreUI(int page) {
        // Each request carries the order, type, heavy and carrierBidingMoney values read in
        // initData.
        ReqQueryMyCoupon reqQueryMyCoupon = new ReqQueryMyCoupon();
        reqQueryMyCoupon.setNowPage(page);

        reqQueryMyCoupon.setOrderId(orderId);
        reqQueryMyCoupon.setType(type);

        reqQueryMyCoupon.setHeavy(heavy);
        reqQueryMyCoupon.setCarrierBidingMoney(carrierBidingMoney);
        getViewModel().queryPageList(reqQueryMyCoupon);
    }

    /**
     * This is only attached for type "2". It sends the selection back as an event rather than a
     * result.
     */
    @Override
    public void onClick(View view) {
        SparseArray<EPickUserCoupon> selectArray = itemAdapter.getSelect();
        int count = selectArray.size();
        if (count > 0) {
            StringBuilder stringBuffer = new StringBuilder(100);
            // Builds the same rounded total as getAllMoney and joins the coupon ids in the same
            // pass. For example, ids 11 and 12 become "11,12".
            double allMoney = 0;
            for (int ii = 0; ii < count; ii++) {
                EPickUserCoupon ePickUserCoupon = selectArray.valueAt(ii);
                allMoney += Double.parseDouble(ePickUserCoupon.getMinMoney());
                stringBuffer.append(ePickUserCoupon.getUserCouponId());
                if (ii < count - 1) {
                    stringBuffer.append(",");
                }
            }
            BigDecimal bigDecimal = new BigDecimal(allMoney);
            allMoney = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            postEvent(new UserCouponModel.SelectCoupon(stringBuffer.toString(), allMoney + ""));
        } else {
            // With nothing selected, two empty strings are posted, so the receiver still gets an
            // event.
            postEvent(new UserCouponModel.SelectCoupon("", ""));
        }
        getActivity().finish();
    }
}
