/*
 * Shows a coupon screen where a typed code is redeemed and coupons are split across three tabs of
 * the same list fragment. onCreate binds the views, builds the tabs, asks the view model for
 * per-tab counts, then wires the input so the commit button and clear icon follow the text. The
 * view model's results come back through the @LiveDataMatch methods, which rewrite the tab titles
 * by index or reset the screen after a redemption. The tab title list and the fragment list are
 * filled once, in matching order, and the count callbacks rely on that order. A back button closes
 * the screen, and two labels switch between an order coupon panel and a maintenance coupon panel.
 */
package com.zalravo.plugin.order.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.ex.ViewUtil;
import com.zalravo.comm.utils.keyboard.KeyboardUtil;
import com.zalravo.comm.widget.tablayout.CommonTabEntity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.coupon.event.RxRefreshCouponList;
import com.zalravo.plugin.order.coupon.fragment.OrderCouponMainFragment;
import com.zalravo.plugin.order.coupon.model.OrderCouponMainFragmentModel;
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCouponNum;
import com.zalravo.plugin.order.coupon.model.rsp.RspUserCouponNum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 描述：临时优惠码main
 */
public class OrderCouponMainActivity extends AbstractLifecycleActivity<OrderCouponMainFragmentModel> implements View.OnClickListener {

    /**
     * Builds the intent from the fragment's context but starts it through the fragment itself.
     */
    public static void start(Fragment context) {
        Intent intent = new Intent(context.getContext(), OrderCouponMainActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, OrderCouponMainActivity.class);
        context.startActivity(intent);
    }

    private ImageView btnClear;
    private EditText edSearch;
    private TextView btnCommit;
    private CommonTabLayout commonTabLayout;
    private CommonTabLayout commonTabLayout1;
    private String currentType = "1";
    /**
     * Holds the three tab fragments; index i is the fragment built with setType(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles in the order unused, used, expired; the count callbacks overwrite entries 0 to 2
     * by index, so this order must match the fragments.
     */
    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();
    private LinearLayout llMaintenanceCoupon;
    private LinearLayout llOrderCoupon;
    private ImageView ivBack;
    private TextView tvLeft;
    private TextView tvRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, which would otherwise find nothing.
        setContentView(R.layout.order_coupon_main_activity);
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg));
        btnClear = findViewById(R.id.img_clear);
        edSearch = findViewById(R.id.ed_search);
        btnCommit = findViewById(R.id.btn_commit);
        llMaintenanceCoupon = findViewById(R.id.ll_maintenance_coupon);
        llOrderCoupon = findViewById(R.id.ll_order_coupon);
        ivBack = findViewById(R.id.iv_back);
        tvLeft = findViewById(R.id.tv_left);
        // The left label starts in a plain white style, unlike the blue styles that onClick
        // applies later.
        tvLeft.setBackgroundResource(R.drawable.file_white_retangle);
        tvLeft.setTextColor(ResUtil.getResColor(R.color.black));
        tvRight = findViewById(R.id.tv_right);
        tvRight.setVisibility(View.GONE);

        // Builds the tabs and fragments and fires the count query before the listeners below are
        // attached.
        initCommonTab();
        ivBack.setOnClickListener(this);
        // Clearing the text also flows through the text-change subscription, which then hides this
        // icon and disables commit.
        btnClear.setOnClickListener(v -> edSearch.setText(""));
        btnCommit.setOnClickListener(v -> redemptionCodeCoupon(edSearch.getText().toString().trim()));
        // RxTextView emits the current text on subscribe, so the initial state is applied at once;
        // for example, an empty field starts with commit disabled. The views are touched only
        // after switching back to the main thread.
        putDisposable(RxTextView.textChanges(edSearch).observeOn(Schedulers.io()).map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(text -> {
                    ViewUtil.setVisible(btnClear, !text.isEmpty());
                    btnCommit.setEnabled(!text.isEmpty());
                }));
        // The keyboard Done action redeems just like the commit button and returns true to consume
        // the event; other actions fall through to default handling.
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                redemptionCodeCoupon(edSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    /**
     * Both tab layouts are looked up here, but tab data is set only on commonTabLayout, in
     * initOrderCouponFragment.
     */
    private void initCommonTab() {
        commonTabLayout = findViewById(R.id.common_tab_layout);
        commonTabLayout1 = findViewById(R.id.common_tab_layout1);
        CommonTabEntity tab1 = new CommonTabEntity();
        tab1.title = getString(R.string.order_coupon_main_title_0_un_used);
        CommonTabEntity tab2 = new CommonTabEntity();
        tab2.title = getString(R.string.order_coupon_main_title_1_used);
        CommonTabEntity tab3 = new CommonTabEntity();
        tab3.title = getString(R.string.order_coupon_main_title_2_expired);
        tabEntitys.add(tab1);
        tabEntitys.add(tab2);
        tabEntitys.add(tab3);

        initOrderCouponFragment();
        // The result arrives later in onQueryUserCouponNumSuccess, which expects the three entries
        // added above.
        getViewModel().queryUserCouponNum();
    }

    private void initOrderCouponFragment() {
        // Three instances of the same fragment differ only by type 0, 1 and 2, matching the tab
        // indices for unused, used and expired.
        OrderCouponMainFragment kmMembershipKMCouponFragment = (OrderCouponMainFragment) Fragment.instantiate(this, OrderCouponMainFragment.class.getName());
        kmMembershipKMCouponFragment.setType(0);
        fragments.add(kmMembershipKMCouponFragment);

        OrderCouponMainFragment kmMembershipKMCouponFragment1 = (OrderCouponMainFragment) Fragment.instantiate(this, OrderCouponMainFragment.class.getName());
        kmMembershipKMCouponFragment1.setType(1);
        fragments.add(kmMembershipKMCouponFragment1);

        OrderCouponMainFragment kmMembershipKMCouponFragment2 = (OrderCouponMainFragment) Fragment.instantiate(this, OrderCouponMainFragment.class.getName());
        kmMembershipKMCouponFragment2.setType(2);
        fragments.add(kmMembershipKMCouponFragment2);

        // Hands the titles and fragments to the tab layout, which shows fragment i in frame_layout
        // when tab i is selected.
        commonTabLayout.setTabData(tabEntitys, this, R.id.frame_layout, fragments);
        commonTabLayout.setCurrentTab(0);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Logs a click event named by tab index; for example, selecting the third tab logs
                // tab_coupon_2.
                ZStatistics.onViewClick(OrderCouponMainActivity.this, String.format("tab_coupon_%s", i));
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }

    /***
     * 兑换临时优惠码
     * @param activetyCode
     */
    private void redemptionCodeCoupon(String activetyCode) {
        // The keyboard is hidden before the empty check, so it closes even when nothing is sent. A
        // whitespace-only entry such as "  " enables the button but trims to empty, so the field's
        // hint is shown instead of sending a request.
        KeyboardUtil.hideKeyboard(this);
        if (activetyCode.isEmpty()) {
            showDialogToast(edSearch.getHint());
            return;
        }
        getViewModel().redemptionCodeCoupon(activetyCode);
    }

    /**
     * Formats each count into its tab title by index (0 unused, 1 used, 2 expired) and redraws
     * commonTabLayout so the new titles appear.
     */
    @LiveDataMatch
    public void onQueryUserCouponNumSuccess(RspUserCouponNum value) {
        ((CommonTabEntity) tabEntitys.get(0)).title = ResUtil.getResString(R.string.order_coupon_main_un_used_format, value.getUnusedCoupon());
        ((CommonTabEntity) tabEntitys.get(1)).title = ResUtil.getResString(R.string.order_coupon_main_used_format, value.getUsedCoupon());
        ((CommonTabEntity) tabEntitys.get(2)).title = ResUtil.getResString(R.string.order_coupon_main_expired_format, value.getExpiredCoupon());
        commonTabLayout.notifyDataSetChanged();
    }
    /**
     * Writes into the same three title entries as the user-count callback, so whichever result
     * arrives last sets them, but only commonTabLayout1 is redrawn here.
     */
    @LiveDataMatch
    public void onQueryMaintenanceCouponNumSuccess(RspMaintenanceCouponNum value) {
        ((CommonTabEntity) tabEntitys.get(0)).title = ResUtil.getResString(R.string.order_coupon_main_un_used_format, value.getUnusedCoupon());
        ((CommonTabEntity) tabEntitys.get(1)).title = ResUtil.getResString(R.string.order_coupon_main_used_format, value.getUsedCoupon());
        ((CommonTabEntity) tabEntitys.get(2)).title = ResUtil.getResString(R.string.order_coupon_main_expired_format, value.getExpiredCoupon());
        commonTabLayout1.notifyDataSetChanged();
    }

    /***
     * 兑换优惠码成功
     */
    @LiveDataMatch
    public void onRedemptionCodeCoupon() {
        // Clearing the field resets the clear icon and the commit button through the text
        // subscription. The screen then jumps to the unused tab and posts a refresh event with
        // type 0, the type of that tab's fragment.
        edSearch.setText("");
        commonTabLayout.setCurrentTab(0);
        RxBusEventManager.postEvent(new RxRefreshCouponList(0));
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. The two labels toggle which panel is visible: the selected label
        // gets the filled blue style with white text, and the other gets the outlined style with
        // blue text.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if(v.getId() == R.id.tv_left){

            tvLeft.setBackgroundResource(R.drawable.file_maintenance_coupon_corner_blue_left);
            tvLeft.setTextColor(getResources().getColor(R.color.white));
            tvRight.setBackgroundResource(R.drawable.file_maintenance_coupon_corner_stroke_blue_right);
            tvRight.setTextColor(getResources().getColor(R.color.text_blue));
            llOrderCoupon.setVisibility(View.VISIBLE);
            llMaintenanceCoupon.setVisibility(View.GONE);
        } else if(v.getId() == R.id.tv_right){
            tvLeft.setBackgroundResource(R.drawable.file_maintenance_coupon_corner_stroke_blue_left);
            tvLeft.setTextColor(getResources().getColor(R.color.text_blue));
            tvRight.setBackgroundResource(R.drawable.file_maintenance_coupon_corner_blue_right);
            tvRight.setTextColor(getResources().getColor(R.color.white));
            llOrderCoupon.setVisibility(View.GONE);
            llMaintenanceCoupon.setVisibility(View.VISIBLE);
        }
    }
}
