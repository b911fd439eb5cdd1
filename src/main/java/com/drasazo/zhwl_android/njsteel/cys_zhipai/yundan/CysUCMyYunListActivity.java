/*
 * Shows a carrier's waybills as seven list fragments in a ViewPager with a sliding tab strip, and
 * has every attached list reload when an EventBus action-complete event arrives. onCreate
 * registers with EventBus, then initView looks up the views and adds the page listener, then
 * initFragment builds the fragments and binds the adapter. initView must run before initFragment
 * because initFragment uses the pager field that initView sets. A right-hand arrow image points
 * right on pages 0–3 and left on pages 4–6, and tapping it jumps to the last or the first page.
 * The search icon in the title bar opens the search activity.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.xiaopan.psts.PagerSlidingTabStrip;

public class CysUCMyYunListActivity extends BaseActivity {
    public static final String EXTRA_KEY_NEXT_PAGE_ORDER_INDEX = "EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN";
    protected static final String TAG = "CysUCMyYunListActivity";
    private PagerSlidingTabStrip cys_uc_myyundanlist_slidingtabstrip;
    private ViewPager cys_uc_myyundanlist_viewpager;
    private ImageView cys_uc_myyundanlist_slidingtabstrip_img_right;
    private List<Fragment> mFragmentList;
    /**
     * Each fragment is kept in its own field so refreshAllList can reach it directly rather than
     * through the adapter.
     */
    private CysYundanListFragmentTuisong fragmentTuisong;
    private CysYundanListFragmentWodebaojia fragmentWodebaojia;
    private CysYundanListFragmentDaizhuanghuo fragmentDaizhuanghuo;
    private CysYundanListFragmentDaixiehuo fragmentDaixiehuo;
    private CysYundanListFragmentYiwancheng fragmentYiwancheng;
    private CysYundanListFragmentDaiwancheng fragmentDaiwancheng;
    private CysYundanListFragmentQuanbu fragmentQuanbu;
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private User currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cys_uc_myyundan_list);
        setTitle("我的运单");

        // Paired with unregister in onDestroy; without this registration none of the
        // onEventMainThread handlers below would be called.
        EventBus.getDefault().register(this);
        currentUser = AppContext.getInstance().getUser(true);
        initView();
        initFragment();

        initTitleMenu1(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CysUCMyYunListActivity.this,
                        CysUCMyYundanListSearchActivity.class);
                CysUCMyYunListActivity.this.startActivity(intent);
            }
        });
    }

    public void initView() {
        cys_uc_myyundanlist_slidingtabstrip = (PagerSlidingTabStrip) this
                .findViewById(R.id.cys_uc_myyundanlist_slidingtabstrip);
        cys_uc_myyundanlist_viewpager = (ViewPager) this
                .findViewById(R.id.cys_uc_myyundanlist_viewpager);
        cys_uc_myyundanlist_slidingtabstrip_img_right = (ImageView) this.findViewById(R.id.cys_uc_myyundanlist_slidingtabstrip_img_right);
        cys_uc_myyundanlist_slidingtabstrip_img_right.setOnClickListener(mMoveToRightClickListener);

        // Sets the arrow for the first page up front, because onPageSelected only fires when the
        // page changes.
        showJiantouOnPostion(0);

        cys_uc_myyundanlist_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the arrow image in step with the page the user has swiped to.
            public void onPageSelected(int postion) {
                showJiantouOnPostion(postion);
            }

        });
    }

    private void initFragment() {
        mFragmentList = new ArrayList<Fragment>();
        // The string given to each newInstance is that list's query type, with "0" for the
        // all-waybills tab.
        fragmentTuisong = CysYundanListFragmentTuisong.newInstance("1");
        fragmentWodebaojia = CysYundanListFragmentWodebaojia.newInstance("2");
        fragmentDaizhuanghuo = CysYundanListFragmentDaizhuanghuo.newInstance("3");
        fragmentDaixiehuo = CysYundanListFragmentDaixiehuo.newInstance("4");
        fragmentYiwancheng = CysYundanListFragmentYiwancheng.newInstance("5");
        fragmentDaiwancheng =CysYundanListFragmentDaiwancheng.newInstance("6");
        fragmentQuanbu = CysYundanListFragmentQuanbu.newInstance("0");

        // Add order fixes the tab order: "6" (Daiwancheng) sits at index 4 before "5" (Yiwancheng)
        // at index 5, so a tab index is not its query type, and Quanbu is last at index 6.
        mFragmentList.add(fragmentTuisong);
        mFragmentList.add(fragmentWodebaojia);
        mFragmentList.add(fragmentDaizhuanghuo);
        mFragmentList.add(fragmentDaixiehuo);
        mFragmentList.add(fragmentDaiwancheng);
        mFragmentList.add(fragmentYiwancheng);
        mFragmentList.add(fragmentQuanbu);
        // The adapter is set before setViewPager because the tab strip builds its tabs from the
        // pager's adapter.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), mFragmentList);
        cys_uc_myyundanlist_viewpager.setAdapter(mMyFragmentPagerAdapter);
        cys_uc_myyundanlist_slidingtabstrip
                .setViewPager(cys_uc_myyundanlist_viewpager);
    }

    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The three events lead to the same full refresh, and the onEventMainThread naming makes
     * EventBus deliver them on the main thread, where the fragments can touch their views.
     */
    public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
            refreshAllList();
    }
    public void onEventMainThread(ZczyEvent.CysYundanActionBaojiaCompleteEvent pEvent) {
        refreshAllList();
    }
    public void onEventMainThread(ZczyEvent.CysYundanActionBianjicheliangCompleteEvent pEvent) {
        refreshAllList();
    }

    /**
     * A fragment whose getActivity() is null is not attached, so it is skipped and does not reload
     * here.
     */
    private void refreshAllList(){
        if ((fragmentTuisong != null) && (fragmentTuisong.getActivity() != null)) {
            fragmentTuisong.requestNewDate();
        }
        if ((fragmentWodebaojia != null) && (fragmentWodebaojia.getActivity() != null)) {
            fragmentWodebaojia.requestNewDate();
        }
        if ((fragmentDaizhuanghuo != null) && (fragmentDaizhuanghuo.getActivity() != null)) {
            fragmentDaizhuanghuo.requestNewDate();
        }
        if ((fragmentDaixiehuo != null) && (fragmentDaixiehuo.getActivity() != null)) {
            fragmentDaixiehuo.requestNewDate();
        }
        if ((fragmentDaiwancheng != null) && (fragmentDaiwancheng.getActivity() != null)) {
            fragmentDaiwancheng.requestNewDate();
        }
        if ((fragmentYiwancheng != null) && (fragmentYiwancheng.getActivity() != null)) {
            fragmentYiwancheng.requestNewDate();
        }
        if ((fragmentQuanbu != null) && (fragmentQuanbu.getActivity() != null)) {
            fragmentQuanbu.requestNewDate();
        }
    }
    //===start====================== 切换页面的>箭红色头==============================
    private View.OnClickListener mMoveToRightClickListener=new View.OnClickListener() {
        public void onClick(View view) {
            // Example: on page 2 a tap moves to index 6 (size 7 minus 1); on page 5 a tap moves to
            // index 0.
            int postion=cys_uc_myyundanlist_viewpager.getCurrentItem();
            if((postion>=0)&&(postion<=3)){
                cys_uc_myyundanlist_viewpager.setCurrentItem(mFragmentList.size() - 1);
            }else{
                cys_uc_myyundanlist_viewpager.setCurrentItem(0);
            }
        }
    };
    /** 根据当前显示的page，显示右侧>指向的不同的page*/
    private void showJiantouOnPostion(int postion){
        // Uses the same 0–3 boundary as the click listener above, so the arrow's direction matches
        // where a tap will go.
        if((postion>=0)&&(postion<=3)){
            cys_uc_myyundanlist_slidingtabstrip_img_right.setImageResource(R.drawable.head_menu_slide_arrow_right);
        }else{
            cys_uc_myyundanlist_slidingtabstrip_img_right.setImageResource(R.drawable.head_menu_slide_arrow_left);
        }
    }
    //===end====================== 切换页面的>箭红色头==============================
}
