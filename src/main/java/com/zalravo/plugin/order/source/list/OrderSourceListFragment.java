/*
 * Builds the tabbed order-source list: a SlidingTabLayout bound to a ViewPager of child list
 * fragments, with arrow views that appear according to how far the tab strip is scrolled. initData
 * also starts a marquee of notices, queries counts when the user is logged in, and runs a single
 * AMap location request whose result, or a null on failure, is posted on the RxBus as
 * EventSourceLocation. View-model replies come back through @LiveDataMatch methods: the common-run
 * order count becomes a badge on tab 4. Refresh and login events ask several children to reload,
 * and onResume toggles the login and authentication views.
 */
package com.zalravo.plugin.order.source.list;

import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.LoginView;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.entity.OrderLocalAddressData;
import com.zalravo.plugin.order.source.convection.OrderMainListConvectionFragment;
import com.zalravo.plugin.order.source.follow.OrderMainListFollowFragment;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.list.event.EventSourceLocation;
import com.zalravo.plugin.order.source.list.fragment.AskPriceFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListAllFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListBatchFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListFineFragment;
import com.zalravo.plugin.order.source.list.model.OrderListViewModel;
import com.zalravo.plugin.order.source.list.req.RspQueryCommonRunlineOrderCount;
import com.zalravo.plugin.order.source.prefecture.OrderMainListPrefectureFragment;
import com.zalravo.plugin.order.source.route.fragment.OrderMainListRouteFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OrderSourceListFragment extends AbstractLifecycleFragment<OrderListViewModel> {

    private SlidingTabLayout slidingTabLayout;

    /**
     * Index i of this array titles page i of fragmentList, so the two must keep the same order and
     * length (seven each).
     */
    private final String[] mTitles = {
            "普通货", "批量货", "优选专区", "已关注", "常跑", "专区"   , "询价专区"
    };

    private RollLayout rollLayout;

    private ViewPager mViewPager;

    private View tabLayoutStart;
    private View tabLayoutEnd;

    private AuthentView authentView;

    private Fragment allFragment;
    private Fragment batchFragment;//批量
    private Fragment followFragment;//已关注
    private Fragment routeFragment;//常跑路线
    private Fragment prefectureFragment;//专区
    private Fragment convectionFragment;//对流
    private Fragment fineListFineFragment;
    private Fragment askPriceFragment;

    private LoginView loginView;
    private AMapLocationClient mLocationClient;

    @Override
    public int getLayout() {
        return R.layout.order_source_list_fragment;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData(View containerView) {
        loginView = containerView.findViewById(R.id.login_view);
        authentView = containerView.findViewById(R.id.authent_view);
        slidingTabLayout = containerView.findViewById(R.id.tab_layout);
        tabLayoutStart = containerView.findViewById(R.id.tab_layout_start);
        tabLayoutEnd = containerView.findViewById(R.id.tab_layout_end);
        mViewPager = containerView.findViewById(R.id.view_pager);
        // The order in which fragments are added here fixes the tab index used by
        // onEventSelectIndex and by the badge on tab 4.
        List<Fragment> fragmentList = new ArrayList<>(7);
        allFragment = OrderMainListAllFragment.instance(getContext());
        batchFragment = OrderMainListBatchFragment.instance(getContext());
        followFragment = OrderMainListFollowFragment.instance(getContext());
        routeFragment = new OrderMainListRouteFragment();
        prefectureFragment = OrderMainListPrefectureFragment.instance(getContext());
        convectionFragment = OrderMainListConvectionFragment.instance(getContext());
        //优选专区
        fineListFineFragment = OrderMainListFineFragment.instance(getContext());
        //询价专区
        askPriceFragment = new AskPriceFragment();
        //普通货源
        fragmentList.add(allFragment);
        //批量货源
        fragmentList.add(batchFragment);
        //优选专区
        fragmentList.add(fineListFineFragment);
        //已关注
        fragmentList.add(followFragment);
        //常跑货源
        fragmentList.add(routeFragment);
        //专区货源
        fragmentList.add(prefectureFragment);
        //询价专区
        fragmentList.add(askPriceFragment);
        // Binds titles and pages in one call; the raw ArrayList cast is there because the list is
        // typed as List.
        slidingTabLayout.setViewPager(mViewPager, mTitles, getActivity(), (ArrayList) fragmentList);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs a click event named from the page index, so selecting the third page sends
                // "tv_source_2".
                ZStatistics.onViewClick(getActivity(), "tv_source_" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Keeps three pages on each side of the current one alive instead of recreating them on
        // swipes.
        mViewPager.setOffscreenPageLimit(3);
        // 实现tab按钮滑动到最左或者最右隐藏箭头按钮
        try {
            // View.setOnScrollChangeListener exists only from API 23, which is why the arrow logic
            // is gated on this version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Reads SlidingTabLayout's private mTabsContainer by reflection to learn the full
                // width of the tab row; if the field is absent, the catch below leaves the arrows
                // as the layout defines them.
                Field fieldMTabsContainer = slidingTabLayout.getClass().getDeclaredField("mTabsContainer");
                fieldMTabsContainer.setAccessible(true);
                LinearLayout mTabsContainer = (LinearLayout) fieldMTabsContainer.get(slidingTabLayout);
                // Starting state matches a strip scrolled to x = 0: no left arrow, right arrow
                // shown.
                tabLayoutStart.setVisibility(View.GONE);
                tabLayoutEnd.setVisibility(View.VISIBLE);
                tabLayoutStart.setOnClickListener(view -> {
                    try {
                        slidingTabLayout.scrollTo(0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                tabLayoutEnd.setOnClickListener(view -> {
                    try {
                        // A very large x offset is used to push the strip toward its far right
                        // end.
                        slidingTabLayout.scrollTo(100000, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                slidingTabLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        int tabWidth = slidingTabLayout.getWidth();
                        int scrollLength = mTabsContainer.getWidth();
                        // Example: strip width 1080 and tab row 1500 give a limit of 420; scrollX
                        // 0 shows only the right arrow, 200 shows both, and 420 or more shows only
                        // the left arrow.
                        if (scrollX <= 0) {
                            tabLayoutStart.setVisibility(View.GONE);
                            tabLayoutEnd.setVisibility(View.VISIBLE);
                        } else if (scrollX < (scrollLength - tabWidth)) {
                            tabLayoutStart.setVisibility(View.VISIBLE);
                            tabLayoutEnd.setVisibility(View.VISIBLE);
                        } else if (scrollX >= (scrollLength - tabWidth)) {
                            tabLayoutStart.setVisibility(View.VISIBLE);
                            tabLayoutEnd.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //跑马灯公告
        rollLayout = containerView.findViewById(R.id.source_marquee_inform_view);
        rollLayout.setOnShareListener(eInform -> {
            // The share action is stored in a static field on X5WebActivity before the page opens,
            // and reads that activity's static text and URL only when it fires.
            X5WebActivity.listener = view -> {
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    server.jumpShareDialog(getContext(), X5WebActivity.text, X5WebActivity.Shareurl);
                }
            };
            X5WebActivity.startContentUI(getContext(), eInform.getLink());
        });
        // The marquee runs its own query through this fragment's view model.
        rollLayout.queryRolCargo(getViewModel());
        // Both counts need a logged-in user, so logged-out users skip the requests until onResume
        // or a login event.
        if (CommServer.getUserServer().isLogin()) {
            getViewModel().queryCommonRunlineOrderCount();
            getViewModel().cornerMarker();
        }
        try {
            // The loading indicator stays up until the location callback calls hideLoading.
            showLoading(true);//等待定位结果
            // On the first initData a single-shot client is created; on later calls the existing
            // client is restarted rather than replaced.
            if (mLocationClient == null) {
                mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation mapLocation) {
                        hideLoading();

                        // An empty address object is posted even when the fix fails or mapLocation
                        // is null, so listeners always receive an event after a callback.
                        OrderLocalAddressData newLN = new OrderLocalAddressData();
                        if (mapLocation != null) {
                            // AMap reports a successful fix with error code 0; other codes leave
                            // newLN empty.
                            if (mapLocation.getErrorCode() == 0) {
                                //定位成功
                                String locationProvince = mapLocation.getProvince();
                                String locationCity = mapLocation.getCity();
                                //获取当前城市
                                if (locationCity != null && !locationCity.equals(locationProvince)) {
                                    newLN.setLocationCity(locationCity);
                                }
                                //获取当前省份
                                if (locationProvince != null) {
                                    newLN.setLocationProvince(locationProvince);
                                }
                                newLN.setCurrentLat(String.valueOf(mapLocation.getLatitude()));
                                newLN.setCurrentLng(String.valueOf(mapLocation.getLongitude()));
                            }
                        }
                        RxBusEventManager.postEvent(new EventSourceLocation(newLN));

                    }
                });
            } else {
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When setting up location throws, listeners get a null address instead of an empty
            // one.
            RxBusEventManager.postEvent(new EventSourceLocation(null));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells bus subscribers that this list screen has left the foreground.
        RxBusEventManager.postEvent(new EventSourceFragmentPause());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries counts on each resume and shows the login view only to logged-out users.
        if (CommServer.getUserServer().isLogin()) {
            getViewModel().queryCommonRunlineOrderCount();
            getViewModel().cornerMarker();
            loginView.setVisibility(View.GONE);
        } else {
            loginView.setVisibility(View.VISIBLE);
        }
        authentView.setShowIndex("3");
        if (authentView.isShown()) {
            // User info is fetched only while the authentication view is visible after
            // setShowIndex("3").
            getViewModel().queryUserInfo();
        }
    }

    /*完成认证刷新*/
    @LiveDataMatch
    public void onAutoUISuccess() {
        authentView.setShowIndex("3");
    }

    @RxBusEvent(from = "")
    @LiveDataMatch
    public void onEventSelectIndex(AOrderServer.OrderSelectIndex orderSelectIndex) {
        // The index is a position in mTitles and fragmentList; for example 4 selects the fifth
        // tab, "常跑", backed by routeFragment.
        slidingTabLayout.setCurrentTab(orderSelectIndex.index);
    }

    @LiveDataMatch
    public void onEventListRefresh(AOrderServer.OrderListRefresh event) {
        if (CommServer.getUserServer().isLogin()) {
            getViewModel().queryCommonRunlineOrderCount();
            getViewModel().cornerMarker();
        }
        // Fields are null before initData runs, so an event arriving earlier only updates the
        // counts.
        if (this.allFragment != null) {
            ((OrderMainListAllFragment) this.allFragment).doRefresh();
        }
        if (this.batchFragment != null) {
            ((OrderMainListBatchFragment) this.batchFragment).doRefresh();
        }
        if (this.followFragment != null) {
            ((OrderMainListFollowFragment) this.followFragment).doRefresh();
        }
        if (this.routeFragment != null) {
            ((OrderMainListRouteFragment) this.routeFragment).doRefresh();
        }
        if (this.prefectureFragment != null) {
            ((OrderMainListPrefectureFragment) this.prefectureFragment).doRefresh();
        }
        if (this.convectionFragment != null) {
            ((OrderMainListConvectionFragment) this.convectionFragment).doRefresh();
        }
        if (this.fineListFineFragment != null) {
            ((OrderMainListFineFragment) this.fineListFineFragment).doRefresh();
        }
    }

    /**
     * @description 查询常跑货源
     */
    @LiveDataMatch
    public void onQueryCommonRunlineOrderCount(RspQueryCommonRunlineOrderCount rspQueryCommonRunlineOrderCount) {
        int num = 0;
        // A null response, a missing count or text that is not a number leaves num at 0, so the
        // badge is hidden.
        try {
            num = Integer.parseInt(rspQueryCommonRunlineOrderCount.getOrderCount());
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Example: an order count of "12" shows 12 on tab 4, the fifth tab (the common-run tab);
        // "0" hides the badge.
        if (num > 0) {
            slidingTabLayout.showMsg(4, num);
        } else {
            slidingTabLayout.hideMsg(4);
        }
    }

    /**
     * A login on the bus triggers the same path as a list refresh event: counts are re-queried and
     * the children reload.
     */
    @RxBusEvent(from = "登录成功 ")
    public void onEventLogin(ELogin event) {
        onEventListRefresh(new AOrderServer.OrderListRefresh());
    }
}
