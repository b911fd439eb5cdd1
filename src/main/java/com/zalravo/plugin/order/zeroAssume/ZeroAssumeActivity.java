/*
 * Shows four list pages behind a tab strip, each a ZeroAssumeFragment created with its own status
 * string, and opens the filter screen from the search button. initData relies on the views that
 * bindView looks up: it attaches the pager, asks ZeroAssumeModel for a count and picks the
 * starting tab from the "tab" extra. The count comes back through countNum, which shows or hides a
 * badge on the first tab.
 */
package com.zalravo.plugin.order.zeroAssume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.ViewPageAdapter;
import com.zalravo.plugin.order.waybill.widget.UseAutoToastView;
import com.zalravo.plugin.order.zeroAssume.fragment.ZeroAssumeFragment;
import com.zalravo.plugin.order.zeroAssume.model.ZeroAssumeModel;

import java.util.ArrayList;

public class ZeroAssumeActivity extends BaseActivity<ZeroAssumeModel> {
    SlidingTabLayout mCommonTabLayout;
    UseAutoToastView useAutoToastView;

    /**
     * Stores cur as an int "tab" extra, which initData reads with getIntExtra; the one-argument
     * start below sets no extra, so tab 0 opens.
     */
    public static void start (Context context, int cur) {
        Intent autoWaybillIntent = new Intent(context, ZeroAssumeActivity.class);
        autoWaybillIntent.putExtra("tab", cur);
        context.startActivity(autoWaybillIntent);
    }

    ViewPager mViewPager;

    public static void start(Context context) {
        Intent autoWaybillIntent = new Intent(context, ZeroAssumeActivity.class);
        context.startActivity(autoWaybillIntent);
    }

    @Override
    protected int getLayout() {
        return R.layout.zero_assume_list_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.viewPager);
        mCommonTabLayout = findViewById(R.id.tab_layout);
        useAutoToastView = findViewById(R.id.useAutoToastView);
        // The toast view is registered here, before any page loads, so it is already observing
        // when data arrives.
        useAutoToastView.registerContentObserver();

        findViewById(R.id.tv_search).setOnClickListener(v -> {
            ZeroAssumeFilterActivity.jumpPage(ZeroAssumeActivity.this);
        });
    }

    @Override
    protected void initData() {
        // Titles match the fragments below by index, so both lists must keep the same order; index
        // 0 is the tab that countNum badges.
        String[] mTitles = new String[]{"进行中", "已卸货", "已终止", "全部"};
        ArrayList<Fragment> listFragment = new ArrayList<>(4);
        listFragment.add(ZeroAssumeFragment.newInstance("2"));
        listFragment.add(ZeroAssumeFragment.newInstance("3"));
        listFragment.add(ZeroAssumeFragment.newInstance("5"));
        listFragment.add(ZeroAssumeFragment.newInstance("1"));
        ViewPageAdapter fragmentAdapter = new ViewPageAdapter(getSupportFragmentManager(), listFragment);
        mViewPager.setAdapter(fragmentAdapter);
        mCommonTabLayout.setViewPager(mViewPager, mTitles);

        // The request runs after the pager is set up, so the badge it triggers lands on a tab that
        // already exists.
        queryOrderCarpoolingListCorner();

        // "tab" may arrive either as a string or as an int extra
        String tab = getIntent().getStringExtra("tab");
        int intExtra;
        // A missing or empty string extra falls back to the int extra, defaulting to 0. A string
        // such as "3" selects index 3, while an unparsable string stays at 0 because the exception
        // is swallowed.
        if (TextUtils.isEmpty(tab)) {
            intExtra = getIntent().getIntExtra("tab", 0);
        } else {
            intExtra = 0;
            try {
                intExtra = Integer.valueOf(tab);
            } catch (Exception e) {
            }
        }

        mCommonTabLayout.setCurrentTab(intExtra);
    }

    private void queryOrderCarpoolingListCorner() {
        ZeroAssumeModel viewModel = getViewModel(ZeroAssumeModel.class);
        viewModel.queryOrderCarpoolingListCorner("2");
    }


    @LiveDataMatch()
    public void countNum(String count) {
        // A null count or one of zero or less hides the tab 0 badge. A count of "7" shows 7 on it.
        if (count == null) {
            mCommonTabLayout.hideMsg(0);
            return;
        }
        int num = Integer.parseInt(count);
        if (num > 0) {
            mCommonTabLayout.showMsg(0, Integer.parseInt(count));
            if (num >= 10) {
                mCommonTabLayout.setMsgMargin(0, 40, 2f);
            } else {
                mCommonTabLayout.setMsgMargin(0, 40, 2f);
            }
        } else {
            mCommonTabLayout.hideMsg(0);
        }
    }

}
