/*
 * Hosts three order-record list fragments in a ViewPager and keeps a row of three text tabs in
 * step with the page on screen. Swiping fires onPageSelected and tapping a tab fires onClick, and
 * both go through setTabBg, so that one method keeps the tab highlight and the page aligned. The
 * order in which initView adds the fragments decides which page each tab index selects.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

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

public class OrderRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView tab1, tab2, tab3;
    MyFragmentPagerAdapter fragmentAdapter;
    AppContext appcontext;
    private List<Fragment> fragmentList;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("订单交易记录");
        setContentView(R.layout.order_record_layout);
        appcontext = (AppContext) getApplication();
        appcontext.InitDialog(this);
        initView();
    }

    /**
     * Lets a fragment put a search icon in the title bar with its own click handler. The menu
     * itself is built by BaseActivity's initTitleMenu1.
     */
    public void setTitleMenu1ClickListener(View.OnClickListener listener) {
        initTitleMenu1(R.drawable.search, listener);
    }

    private void initView() {
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(TranscationRecordFragment.newInstance());
        fragmentList.add(RechargedRecordFragment.newInstance());
        fragmentList.add(PickupCashRecordListFragment.newInstance(""));

        tab1 = (TextView) findViewById(R.id.tab1);
        tab2 = (TextView) findViewById(R.id.tab2);
        tab3 = (TextView) findViewById(R.id.tab3);

        pager = (ViewPager) findViewById(R.id.viewpager);
        // The offscreen limit equals the fragment count (3), so every page stays alive and
        // switching tabs never tears down a fragment's view and reruns its first load.
        pager.setOffscreenPageLimit(fragmentList.size());
        fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(fragmentAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // setTabBg calls setCurrentItem on the page already shown, and ViewPager ignores
                // that, so this does not loop back into this listener.
                setTabBg(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
    }

    /**
     * Highlights the tab at index with the _1 drawable, resets the other two and moves the pager
     * there. An index outside 0..2 changes nothing. For example, tapping tab3 gives index 2, so
     * tab3 is highlighted and the third fragment shows.
     */
    public void setTabBg(int index) {
        switch (index) {
            case 0: {
                tab1.setBackgroundResource(R.drawable.waybilldetailtab_1);
                tab2.setBackgroundResource(R.drawable.waybilldetailtab);
                tab3.setBackgroundResource(R.drawable.waybilldetailtab);
                pager.setCurrentItem(0);
                break;
            }
            case 1: {
                pager.setCurrentItem(1);
                tab1.setBackgroundResource(R.drawable.waybilldetailtab);
                tab2.setBackgroundResource(R.drawable.waybilldetailtab_1);
                tab3.setBackgroundResource(R.drawable.waybilldetailtab);

                break;
            }

            case 2: {
                pager.setCurrentItem(2);
                tab1.setBackgroundResource(R.drawable.waybilldetailtab);
                tab2.setBackgroundResource(R.drawable.waybilldetailtab);
                tab3.setBackgroundResource(R.drawable.waybilldetailtab_1);
                break;
            }


            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tabs map to pages by their place in the row. Any view other than the three tabs falls to
        // default and is ignored.
        switch (v.getId()) {
            case R.id.tab1: {
                setTabBg(0);
                break;
            }
            case R.id.tab2: {
                setTabBg(1);
                break;
            }
            case R.id.tab3: {
                setTabBg(2);
                break;
            }
            default:
                break;
        }
    }
}
