/*
 * Shows two evaluation-list fragments in a ViewPager under two tabs. Tab clicks and page swipes
 * both go through setTabBg, which keeps the tab backgrounds and the current page in step. When a
 * returned result carries code "1", the pager moves to the second page and both lists are
 * refreshed.
 */
package com.drasazo.zhwl_android.Activity.Evaluate;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager pager;
    private TextView tab1;
    private TextView tab2;
    EvaluateListItem1Fragment fragment1;
    EvaluateListItem2Fragment fragment2;
    /**
     * The order matters: fragment1 is page 0 and fragment2 is page 1, matching the indexes in
     * setTabBg and onClick.
     */
    private List<Fragment> listimage;
    MyFragmentPagerAdapter fragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("评价列表");
        setContentView(R.layout.newevaluatelist);

        initView();
    }

    /**
     * Lets a caller put a search icon in the title bar with its own click handler.
     */
    public void setTitleMenu1ClickListener(View.OnClickListener onClickListener) {
        initTitleMenu1(R.drawable.search, onClickListener);
    }

    public void initView() {
        listimage = new ArrayList<Fragment>();
        fragment1 = new EvaluateListItem1Fragment();
        fragment2 = new EvaluateListItem2Fragment();
        pager = (ViewPager) findViewById(R.id.viewpager);
        tab1 = (TextView) findViewById(R.id.tab1);
        tab2 = (TextView) findViewById(R.id.tab2);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        listimage.add(fragment1);
        listimage.add(fragment2);

        fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), listimage);
        pager.setAdapter(fragmentAdapter);
        // Swipes route through setTabBg, whose setCurrentItem call then targets the page that is
        // already selected.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabBg(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Any index other than 0 or 1 changes nothing.
     */
    public void setTabBg(int index) {
        switch (index) {
            case 0:
                tab1.setBackgroundResource(R.drawable.waybilldetailtab_1);
                tab2.setBackgroundResource(R.drawable.waybilldetailtab);
                pager.setCurrentItem(0);
                break;
            case 1:
                pager.setCurrentItem(1);
                tab1.setBackgroundResource(R.drawable.waybilldetailtab);
                tab2.setBackgroundResource(R.drawable.waybilldetailtab_1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any RESULT_OK result that carries "code" = "1" triggers
        // the switch.
        if (resultCode == RESULT_OK) {
            String item = data.getStringExtra("code");
            if (item != null && item.equals("1")) {
                pager.setCurrentItem(1);
                // Both lists are reloaded, not only the page being shown.
                fragment1.refresh();
                fragment2.refresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                setTabBg(0);
                break;
            case R.id.tab2:
                setTabBg(1);
                break;
        }
    }
}
