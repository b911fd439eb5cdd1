/*
 * Shows two tabs, "待评价" and "已评价", each holding an EvaluateManagementFragment built with the
 * argument "0" or "1". SlidingTabLayout ties the tabs to the ViewPager, and the toolbar's right
 * action opens EvaluateSearchActivity.
 */
package com.zalravo.user.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.user.evaluate.fragment.EvaluateManagementFragment;

import java.util.ArrayList;
import java.util.List;

public class EvaluateManagerActivity extends AbstractLifecycleActivity {

    public static void start(Activity act) {
        act.startActivity(new Intent(act, EvaluateManagerActivity.class));
    }

    /**
     * Titles are paired with fragments by index, so this order must match the order in which
     * fragments are added in initFragment.
     */
    private final String[] mTitles = {"待评价", "已评价"};
    private AppToolber appToolber;
    private SlidingTabLayout tabLayout;
    private ViewPager viwepager;
    private List<Fragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avaluate_management_activity);
        UtilStatus.initStatus(this, -1);
        // initFragment uses tabLayout and viwepager, so initView has to assign them first.
        initView();
        initFragment();
    }

    private void initView() {
        appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        tabLayout = findViewById(R.id.tab_layout);
        viwepager = findViewById(R.id.viwepager);
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluateSearchActivity.start(EvaluateManagerActivity.this);
            }
        });
    }


    private void initFragment() {
        mFragmentList =  new ArrayList<>();

        // The first tab gets the argument "0" and the second gets "1", in the same order as
        // mTitles.
        EvaluateManagementFragment consigneeFragment = EvaluateManagementFragment.newInstance("0");
        EvaluateManagementFragment consignorFragment = EvaluateManagementFragment.newInstance("1");
        mFragmentList.add(consigneeFragment);
        mFragmentList.add(consignorFragment);
        // The library builds the pager adapter from this activity and the fragment list. The raw
        // cast passes the List as the ArrayList the method expects.
        tabLayout.setViewPager(viwepager, mTitles, this, (ArrayList) mFragmentList);
        // The screen opens on the first tab.
        viwepager.setCurrentItem(0);
    }
}
