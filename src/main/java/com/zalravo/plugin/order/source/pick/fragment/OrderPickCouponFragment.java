/*
 * Lists the user's coupons for an order and, in selection mode, lets the user pick a compatible
 * set and hands it back. start() packs the order context into the arguments; initData reads them,
 * and only type "2" turns on item clicks and the OK button. Every onResume triggers an auto
 * refresh, which reaches onLoadMoreUI and UserCouponModel.queryPageList. Each page arrives in
 * onQueryUserCouponListSuccess, which passes it to the list and preselects the server's default
 * coupons. Item clicks apply the stacking and threshold rules against the adapter's current
 * selection, and OK posts a SelectCoupon event with the chosen ids and their total, then finishes
 * the host activity.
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
import com.zalravo.plugin.order.source.pick.adapter.PickCouponAdapter;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.source.pick.model.UserCouponModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryMyCoupon;

import java.math.BigDecimal;
import java.util.List;

public class OrderPickCouponFragment extends AbstractLifecycleFragment<UserCouponModel> implements View.OnClickListener
        , OnLoadingListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    TextView tv_selectTtile;
    SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    PickCouponAdapter itemAdapter;

    String orderId;
    /**
     * heavy and carrierBidingMoney are passed straight into every page request; start() turns null
     * or empty values into empty strings.
     */
    String heavy;
    String carrierBidingMoney;
    String type;
    /**
     * Freight amount that the selected coupons' minimum-use thresholds are measured against in
     * onItemClick.
     */
    double moneyDou;
    Button btOk;

    /**
     * type is stored as given; only "2" makes the list selectable in initData.
     */
    public static OrderPickCouponFragment start(String type, String orderId, String heavy, String carrierBidingMoney, double moneyDou) {
        OrderPickCouponFragment fragment = new OrderPickCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("heavy", TextUtils.isEmpty(heavy) ? "" : heavy);
        bundle.putString("carrierBidingMoney", TextUtils.isEmpty(carrierBidingMoney) ? "" : carrierBidingMoney);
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
        tv_selectTtile.setVisibility(View.GONE);//先隐藏优惠券选择提示
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);
        btOk = view.findViewById(R.id.bt_ok);
        itemAdapter = new PickCouponAdapter();
        swipeRefreshMoreLayout.setAdapter(itemAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        swipeRefreshMoreLayout.setOnLoadListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            heavy = bundle.getString("heavy");
            carrierBidingMoney = bundle.getString("carrierBidingMoney");
            type = bundle.getString("type");
            moneyDou = bundle.getDouble("moneyDou", 0);
            // For any other type, no item listeners are attached and the OK button is not wired,
            // so the list is display-only.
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
        // Reloads the list each time the fragment resumes, through the onRefreshUI callback.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onQueryUserCouponListSuccess(ReqQueryMyCoupon.ECoupon<EPickUserCoupon> queryMyCoupon) {
        // The page is handed to the list before the null checks below, so it is shown even when
        // there are no default coupons.
        swipeRefreshMoreLayout.onRefreshCompale(queryMyCoupon);
        List<EPickUserCoupon> rootArray = queryMyCoupon.getRootArray();
        List<String> defaultCouponList = queryMyCoupon.defaultCouponList;
        int nowPage = queryMyCoupon.getNowPage();

        // Preselection runs only when both the rows and the default id list are present.
        if (null == rootArray) return;
        if (null == defaultCouponList) return;

        for (String id : defaultCouponList) {
            for (int i = 0; i < rootArray.size(); i++) {
                if (TextUtils.equals(id, rootArray.get(i).getUserCouponId())) {
                    // Converts a row index within this page to an adapter position by treating
                    // each page as 10 rows: on page 2, row 3 becomes position 13.
                    itemAdapter.selectItem((nowPage - 1) * 10 + i);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on child views such as the checkbox go through the same rules as a tap on the row.
        onItemClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {

        // When existItem reports the position, the rules are skipped and selectItem is called
        // directly. Otherwise any rule below can refuse the coupon by unchecking its checkbox and
        // returning before the summary is updated.
        if (!itemAdapter.existItem(position)) {
            CheckBox checkBox = itemView.findViewById(R.id.cb_select);
            EPickUserCoupon couponDom = itemAdapter.getItem(position);

            SparseArray<EPickUserCoupon> select = itemAdapter.getSelect();
            int selectCount = select.size();
            //判断已选中的优惠券个数是否大于等于订单可选张数
            if (selectCount >= couponDom.getMaxCount()) {
                // The limit comes from the clicked coupon's own max count: with max count 2 and
                // two coupons already selected, a third is refused here.
                checkBox.setChecked(false);
                return;
            }

            //已选中1张不可重复使用的优惠券时，不可再选可重复使用的优惠券
            if (selectCount == 1 && TextUtils.equals(select.valueAt(0).getHaveAllowRepeat(), "0")
                    && TextUtils.equals("1", couponDom.getHaveAllowRepeat())) {
                // Refused when the single selected coupon is non-repeatable ("0") and the clicked
                // one is repeatable ("1").
                checkBox.setChecked(false);
                return;
            }

            //已选择的优惠券存在不一致的优惠券编码
            if (selectCount > 0 && isCouponId(select, couponDom)) {
                // isCouponId is true when any selected coupon has a different coupon code, so
                // every selected coupon must share one code.
                checkBox.setChecked(false);
                return;
            }

            //优惠券不可重复使用
            if (selectCount > 0 && TextUtils.equals("0", couponDom.getHaveAllowRepeat())) {
                // A non-repeatable coupon can only be added to an empty selection.
                checkBox.setChecked(false);
                return;
            }

            //判断运费价格是否大于优惠券使用门槛金额
            double needMinMoney = Double.parseDouble(couponDom.getMinMoney());
            //已选择优惠券最低使用门槛金额
            double selectAllMinMoney = getAllMinMoney(select);

            // The freight amount minus the thresholds already claimed must still cover the new
            // threshold. With moneyDou 100 and selected thresholds summing to 50, a coupon needing
            // 60 is refused (50 < 60) and one needing 40 is accepted.
            if (moneyDou - selectAllMinMoney < needMinMoney) {
                checkBox.setChecked(false);
                return;
            }

            itemAdapter.selectItem(position);
        } else {
            itemAdapter.selectItem(position);
        }

        SparseArray<EPickUserCoupon> select = itemAdapter.getSelect();
        int selectCount = select.size();
        // The summary is rebuilt from the adapter's selection after every click that gets this
        // far: a prompt when nothing is selected, otherwise the count and the rounded total.
        tv_selectTtile.setVisibility(View.VISIBLE);
        if (selectCount == 0) {
            tv_selectTtile.setText("请选择优惠券");
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f0eff5"));
        } else {
            double allMoney = getAllMoney(select);
            tv_selectTtile.setBackgroundColor(Color.parseColor("#f7f4e0"));
            tv_selectTtile.setText(Html.fromHtml("<font color=\"#3c75ed\">您已选中" + selectCount + "张，合计</font>"
                            + "<font color=\"#fd382d\"> ¥ " + allMoney + "</font>"));
        }
    }

    /**
     * Returns true as soon as one selected coupon's code differs from the clicked coupon's code,
     * and false for an empty selection.
     */
    private boolean isCouponId(SparseArray<EPickUserCoupon> select, EPickUserCoupon couponDom) {
        int size = select.size();
        String couponCode = couponDom.getCouponCode();
        for (int i = 0; i < size; i++) {
            EPickUserCoupon userCouponDom = select.valueAt(i);
            if (!TextUtils.equals(userCouponDom.getCouponCode(), couponCode))
                return true;
        }
        return false;
    }

    /**
     * Sums face values as doubles, then rounds half-up to two decimals, which removes binary
     * noise: 0.1 + 0.2 sums to 0.30000000000000004 and is returned as 0.3.
     */
    private double getAllMoney(SparseArray<EPickUserCoupon> coupons) {
        double money = 0;
        int size = coupons.size();
        for (int i = 0; i < size; i++) {
            EPickUserCoupon userCouponDom = coupons.valueAt(i);
            money += Double.parseDouble(userCouponDom.getCouponUnitMoney());
        }
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Same summing and rounding as getAllMoney, applied to minimum-use thresholds instead of face
     * values.
     */
    private double getAllMinMoney(SparseArray<EPickUserCoupon> coupons) {
        double money = 0;
        int size = coupons.size();
        for (int i = 0; i < size; i++) {
            EPickUserCoupon userCouponDom = coupons.valueAt(i);
            money += Double.parseDouble(userCouponDom.getMinMoney());
        }
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onRefreshUI(int i) {
        // Refresh and load-more send the same request and differ only in the page number they
        // receive.
        onLoadMoreUI(i);
    }

    @Override
    public void onLoadMoreUI(int i) {
        ReqQueryMyCoupon req = new ReqQueryMyCoupon();
        req.setNowPage(i);
        req.setOrderId(orderId);
        req.setType(type);
        req.setHeavy(heavy);
        req.setCarrierBidingMoney(carrierBidingMoney);
        getViewModel().queryPageList(req);
    }

    @Override
    public void onClick(View v) {
        // Only the OK button registers this listener, so any click here submits the selection.
        SparseArray<EPickUserCoupon> select = itemAdapter.getSelect();
        int size = select.size();

        if (size > 0) {
            StringBuilder builder = new StringBuilder(100);
            double money = 0f;
            for (int i = 0; i < size; i++) {
                EPickUserCoupon couponDom = select.valueAt(i);
                money += Double.parseDouble(couponDom.getCouponUnitMoney());
                // Ids are joined with commas and no trailing separator, e.g. "a,b".
                builder.append(couponDom.getUserCouponId());
                if (i < size - 1)
                    builder.append(",");
            }

            BigDecimal bigDecimal = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
            double resultMoney = bigDecimal.doubleValue();

            // The total travels as text, so a rounded 15.0 becomes "15.0"; an empty selection
            // posts two empty strings instead.
            postEvent(new UserCouponModel.SelectCoupon(builder.toString(), resultMoney + ""));
        } else {
            postEvent(new UserCouponModel.SelectCoupon("", ""));
        }
        // The activity closes right after the event is posted, whether or not anything was
        // selected.
        getActivity().finish();
    }
}
