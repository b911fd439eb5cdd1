/*
 * Shows offline-zone orders in four fixed tabs, each backed by a list fragment chosen by the
 * logged-in user's relation. Badge counts appear on the second and third tabs. Event-bus handlers
 * for a pick or offer success, and for a count refresh, ask the view model to query the counts
 * again. The result arrives in countNum, which shows or hides each badge. A shipment event of type
 * 2 switches the tabs to index 2. start does not open this class; it asks the plugin server to
 * open a React Native page by name.
 */
package com.zalravo.plugin.order.offlinezone;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.offlinezone.fragment.OfflineBossFragment;
import com.zalravo.plugin.order.offlinezone.fragment.OfflineCyrFragment;
import com.zalravo.plugin.order.offlinezone.fragment.OfflineCysFragment;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.waybill.ViewPageAdapter;
import com.zalravo.user.offlinezone.bean.CarrierListCountNum;

import java.util.ArrayList;

/**
 * 描述: 线下专区
 */
public class OfflineZoneListActivity2 extends BaseActivity<OfflineZoneListModel> {

    /**
     * Both views are assigned in bindView, and initData, the event handlers and countNum all use
     * them.
     */
    ViewPager mViewPager;
    SlidingTabLayout mCommonTabLayout;

    public static void start(Context context){
        AMainServer.getPluginServer().openReactNativeActivity(context,"OfflineZoneListPage");
    }

    @Override
    protected int getLayout() {
        return R.layout.offline_zone_list_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.viewPager);
        mCommonTabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    protected void initData() {
        // Titles and fragments pair by index, so title i labels fragment i. Each branch passes the
        // states "1", "6", "7" and "" in the same order, with the empty state on the last tab. The
        // badge indexes 1 and 2 used in countNum point at the second and third of these.
        String[] mTitles = new String[]{"已成交", "待装货", "待卸货", "全部"};
        ArrayList<Fragment> mFragments = new ArrayList<>(4);
        IRelation iRelation = CommServer.getUserServer().getLogin().getRelation();
        // Boss is checked first, so a user matching both relations gets the boss lists. Anyone
        // matching neither gets the third fragment type.
        if (iRelation.isBoss()){
            // 老板
            mFragments.add(OfflineBossFragment.newInstance("1"));
            mFragments.add(OfflineBossFragment.newInstance("6"));
            mFragments.add(OfflineBossFragment.newInstance("7"));
            mFragments.add(OfflineBossFragment.newInstance(""));
        }else if (iRelation.isCys()){
            mFragments.add(OfflineCysFragment.newInstance("1"));
            mFragments.add(OfflineCysFragment.newInstance("6"));
            mFragments.add(OfflineCysFragment.newInstance("7"));
            mFragments.add(OfflineCysFragment.newInstance(""));
        }else{
            // 承运人
            mFragments.add(OfflineCyrFragment.newInstance("1"));
            mFragments.add(OfflineCyrFragment.newInstance("6"));
            mFragments.add(OfflineCyrFragment.newInstance("7"));
            mFragments.add(OfflineCyrFragment.newInstance(""));
        }

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(),mFragments);
        mViewPager.setAdapter(adapter);
        mCommonTabLayout.setViewPager(mViewPager, mTitles);
    }

    /**
     * Any successful pick or offer event triggers a fresh count query; the event's contents are
     * not read.
     */
    @RxBusEvent(from = "摘单议价成功")
    public void onEven(RxEventPickOffer event) {
        getViewModel(OfflineZoneListModel.class).queryCarrierListCountNum();
    }

    @RxBusEvent(from = " 发货成功 -》待卸货【菜单】")
    public void onEventClose(RxEventShipmentsBillSuccess eventBean) {
        // Only type 2 changes the tab, selecting the third one; other types are ignored here.
        if (eventBean.type == 2) {
            //待卸货
            mCommonTabLayout.setCurrentTab(2);
        }
    }


    /**
     * The values carried by this event are ignored and only start a new query. The boss fragment
     * posts it with zero counts when it loads its first page, so each full list refresh also
     * refreshes the badges.
     */
    @RxBusEvent(from = " 刷新数字提示")
    public void on(CarrierListCountNum eventBean) {
        getViewModel(OfflineZoneListModel.class).queryCarrierListCountNum();
    }

    @LiveDataMatch
    public void countNum(CarrierListCountNum countNum){
        // A null result hides both badges rather than leaving the previous numbers in place.
        if (countNum == null){
            mCommonTabLayout.hideMsg(1);
            mCommonTabLayout.hideMsg(2);
            return;
        }

        int loadingNum = countNum.getLoadingNum();
        int unloadingNum = countNum.getUnloadingNum();

        // Only a positive count shows a badge, and the left margin drops from 20 to 9 once the
        // count reaches ten. For example, 3 shows with margin 20, 12 shows with margin 9, and 0
        // hides the badge.
        if (loadingNum > 0) {
            mCommonTabLayout.showMsg(1, loadingNum);
            if (loadingNum >= 10){
                mCommonTabLayout.setMsgMargin(1, 9f, 2f);
            }else{
                mCommonTabLayout.setMsgMargin(1, 20f, 2f);
            }
        } else {
            mCommonTabLayout.hideMsg(1);
        }

        // Repeats the same rule for the unloading count on tab index 2.
        if (unloadingNum > 0) {
            mCommonTabLayout.showMsg(2, unloadingNum);
            if (unloadingNum >= 10){
                mCommonTabLayout.setMsgMargin(2, 9f, 2f);
            }else{
                mCommonTabLayout.setMsgMargin(2, 20f, 2f);
            }
        } else {
            mCommonTabLayout.hideMsg(2);
        }

    }
}
