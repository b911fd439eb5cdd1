/*
 * Hosts two tabs, waiting queue entries and closed deals, each backed by its own fragment in a
 * ViewPager driven by a SlidingTabLayout. Callers may pass an "index" extra to choose which tab
 * shows first.
 */
package com.zalravo.plugin.order.lineup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.WindowManager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.fragment.LineUpEndFragment;
import com.zalravo.plugin.order.lineup.fragment.LineUpWaitFragment;

import java.util.ArrayList;

public class LineUpManageActivity extends AbstractLifecycleActivity {

    /**
     * Opens on the first tab, since no index extra is set.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LineUpManageActivity.class);
        context.startActivity(starter);
    }

    /**
     * The index is a tab position: 0 for the waiting tab, 1 for the closed-deals tab.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, LineUpManageActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    private SlidingTabLayout stl_tab_layout;
    private ViewPager vp_orderlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.line_up_manage_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        stl_tab_layout = findViewById(R.id.stl_tab_layout);
        vp_orderlist = findViewById(R.id.viewPager);

        // Titles are matched to fragments by position, so both collections must keep the same
        // order and length.
        String[] mTitles = {"待排队", "已成交"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new LineUpWaitFragment());
        mFragments.add(new LineUpEndFragment());
        stl_tab_layout.setViewPager(vp_orderlist, mTitles, this, mFragments);

        // A missing extra falls back to 0, the waiting tab.
        int index = getIntent().getIntExtra("index", 0);
        stl_tab_layout.setCurrentTab(index);
    }
}
