/*
 * Shows the user's carrier changes in two swipeable pages, one for pending changes and one for
 * completed changes, each with a tab label above it. onResume rebuilds the pager and its two
 * fragments on every return to the screen. The static AppContext.type1 holds the last page shown
 * (1 for the first page, 2 for the second), and this value decides which page opens. Tapping a tab
 * label highlights it and moves the pager to its page.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class CarrierChangeListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The first and second tab labels. The selected label gets the invoicetab background and the
     * other gets invoicetab1.
     */
    public TextView wqd_tv, yqd_tv;
    CarrierChangeListItem1Activity confirmation;
    CarrierChangeListItem2Activity notconfirmation;
    MyFragmentPagerAdapter fragmentAdapter;
    String item;
    private List<Fragment> listimage;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("我的变更");
        setContentView(R.layout.carrierchange);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because this runs in onResume rather than onCreate, new fragment instances and a new
        // adapter are created each time the screen comes back to the front.
        initView();
    }

    public void initView() {
        wqd_tv = (TextView) this.findViewById(R.id.invoicelist_wqrtv);
        yqd_tv = (TextView) this.findViewById(R.id.invoicelist_yqrtv);
        pager = (ViewPager) this.findViewById(R.id.mviewpager);

        wqd_tv.setOnClickListener(this);
        yqd_tv.setOnClickListener(this);

        listimage = new ArrayList<Fragment>();
        confirmation = new CarrierChangeListItem1Activity();
        notconfirmation = new CarrierChangeListItem2Activity();

        listimage.add(confirmation);
        listimage.add(notconfirmation);
        fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), listimage);
        pager.setAdapter(fragmentAdapter);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Writes the page into AppContext.type1 (page 1 becomes 2, any other page becomes
                // 1), so the next initView opens the same page, and swaps the tab highlight to
                // match.
                if (position == 1) {
                    AppContext.type1 = 2;
                    yqd_tv.setBackgroundResource(R.drawable.invoicetab);
                    wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                } else {
                    AppContext.type1 = 1;
                    wqd_tv.setBackgroundResource(R.drawable.invoicetab);
                    yqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                }
            }
        });
        // Example: after leaving the screen while the second page was selected, type1 is 2, so the
        // pager reopens on page 1.
        if (AppContext.type1 == 1) {
            pager.setCurrentItem(0);
        } else {
            pager.setCurrentItem(1);
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // setCurrentItem fires onPageSelected when the page actually changes, which also
            // records the tab in AppContext.type1.
            case R.id.invoicelist_wqrtv://待变更
                wqd_tv.setBackgroundResource(R.drawable.invoicetab);
                yqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                pager.setCurrentItem(0);
                notconfirmation.refresh();
                break;
            case R.id.invoicelist_yqrtv://已变更
                yqd_tv.setBackgroundResource(R.drawable.invoicetab);
                wqd_tv.setBackgroundResource(R.drawable.invoicetab1);
                pager.setCurrentItem(1);
                confirmation.refresh();
                break;
        }
    }
}
