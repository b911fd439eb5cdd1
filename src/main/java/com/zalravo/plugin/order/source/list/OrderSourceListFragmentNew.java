/*
 * Runs the order-source list screen. It holds a toolbar, login and authentication banners, two
 * marquee bars, a tip bar and a ViewPager with nine list tabs. initData wires the views, builds
 * the tab fragments and the pager adapter, starts the location lookup and registers the content
 * observers and the skin listener. onResume re-queries the view model, and the @LiveDataMatch
 * handlers apply the results to the views and to static flags on OrderListCommAdapter. The tab at
 * GOOD_TAB_FULL_INDEX can be hidden, so the pager, the tab strip, the expand grid and the
 * select-by-index event all translate between pager positions and full indexes into mFragments and
 * mNormalTitles. Location results are stored in mLocalAddressData and passed to tab refreshes.
 */
package com.zalravo.plugin.order.source.list;

import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.EInform;
import com.zalravo.comm.data.entity.EInformExt;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.req.ReqCornerMarkerKt;
import com.zalravo.comm.req.RspCornerMarker;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.sse.model.RspUserAuditPassVehicle;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.LoginView;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageImage;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.entity.OrderLocalAddressData;
import com.zalravo.plugin.order.source.follow.OrderMainListFollowFragment;
import com.zalravo.plugin.order.source.history.SourceHistoryActivity;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.list.event.EventSourceLocation;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListAllFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListBatchFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListCarPoolFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListFineFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListGoodFragment;
import com.zalravo.plugin.order.source.list.fragment.OrderMainListOrdinaryFragment;
import com.zalravo.plugin.order.source.list.model.OrderListViewModel;
import com.zalravo.plugin.order.source.list.req.RspEquitySourceTag;
import com.zalravo.plugin.order.source.list.view.OrderMainToolbar;
import com.zalravo.plugin.order.source.list.view.OrderRollLayout;
import com.zalravo.plugin.order.source.list.view.OrderTipsLayout;
import com.zalravo.plugin.order.source.pick.model.request.RspQueryTabDisplayStatus;
import com.zalravo.plugin.order.source.prefecture.OrderMainListPrefectureFragment;
import com.zalravo.plugin.order.source.route.fragment.OrderMainListRouteFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 菜单的列表界面
 */
public class OrderSourceListFragmentNew extends AbstractLifecycleFragment<OrderListViewModel> {

    /**
     * The nine tab fragments in full-index order, filled by initializeAllFragments. The pager
     * adapter holds this same list instance, so its order must match mNormalTitles and
     * GOOD_TAB_FULL_INDEX.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in the same full-index order as mFragments. The shorter list used while the good
     * tab is hidden is derived from this array by visibleTabTitlesForPager.
     */
    private String[] mNormalTitles;
    private OrderSourcePagerAdapter mOrderPagerAdapter;
    private LoginView loginView;
    private AuthentView authentView;
    private RollLayout rollLayout;
    /**
     * Direct references to the same instances stored in mFragments. onEventListRefresh uses them
     * to refresh every tab, including one the pager currently hides.
     */
    private Fragment allFragment, goodFragment, fineListFineFragment, routeFragment, followFragment, prefectureFragment,
            ordinaryFragment, batchFragment, carPoolFragment;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tvTabMore;
    private View llTabExpandOverlay;
    private ZczySkinResLoad skinResLoad;
    private View viewTabExpandMask;
    private View llTabCollapse;
    private RecyclerView rvTabExpand;
    private OrderSourceTabExpandAdapter tabExpandAdapter;
    /**
     * True while the expand overlay is visible. applyGoodFragmentInPager reads it to rebuild the
     * open grid when the tab set changes.
     */
    private boolean tabExpandShowing;
    /**
     * Full index of the "急速好货" tab. It is the only tab the pager can hide, and every position
     * mapping in the adapter and in visibleTabTitlesForPager pivots on it.
     */
    private static final int GOOD_TAB_FULL_INDEX = 1;



    /**
     * Created lazily in initData and released in onDestroy.
     */
    private NowLocationHelper mLocationClient;
    /**
     * Latest location result. It is null until the first location callback and holds no fields
     * when that callback reports a non-200 code. It is handed to the tabs whose refresh takes a
     * location.
     */
    private OrderLocalAddressData mLocalAddressData;
    private OrderRollLayout document_marquee_inform_view;
    private OrderTipsLayout order_tips_view;

    @Override
    public int getLayout() {
        return R.layout.order_source_list_fragment_new;
    }

    private OrderMainToolbar orderMainToolbar;
    @Override
    public void initData(View mRoot) {
        orderMainToolbar = mRoot.findViewById(R.id.order_main_tool_bar);
        orderMainToolbar.setNewStyle();
        orderMainToolbar.setToolBarClickListener(toolBarClickListener);
        loginView = mRoot.findViewById(R.id.login_view);
        loginView.setIndex(2);
        authentView = mRoot.findViewById(R.id.authent_view);
        tabLayout = mRoot.findViewById(R.id.tabLayout);
        viewPager = mRoot.findViewById(R.id.view_pager);
        tvTabMore = mRoot.findViewById(R.id.tv_tab_more);
        llTabExpandOverlay = mRoot.findViewById(R.id.ll_tab_expand_overlay);
        viewTabExpandMask = mRoot.findViewById(R.id.view_tab_expand_mask);
        llTabCollapse = mRoot.findViewById(R.id.ll_tab_collapse);
        rvTabExpand = mRoot.findViewById(R.id.rv_tab_expand);
        initTabExpandViews();

        // Seeds the static adapter flags from the current login. When a login exists but its
        // relation is null, no flag is touched here. onResume repeats this on every resume.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            IRelation iRelation = eLogin.getRelation();
            if (iRelation != null) {
                OrderListCommAdapter.setSeniorVip(iRelation.isSeniorVip());
                OrderListCommAdapter.setCys(iRelation.isCys());
                OrderListCommAdapter.setLogin(true);
            }
        } else {
            OrderListCommAdapter.setLogin(false);
        }

        // Fragments and titles must exist before the adapter is built. The adapter starts with the
        // good tab shown, so all nine pages appear until a tab-display result hides one.
        initializeAllFragments();
        mNormalTitles = new String[]{"所有", "急速好货", "优选专区", "常跑",  "已关注", "专区", "普通货", "批量货", "配货"};
        mOrderPagerAdapter = new OrderSourcePagerAdapter(getChildFragmentManager(), mFragments, mNormalTitles);
        viewPager.setAdapter(mOrderPagerAdapter);
        tabLayout.setViewPager(viewPager, mNormalTitles);

        int cur = 0;
        viewPager.setCurrentItem(cur);
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions after 0 shift by one while the good tab is hidden, so the pager
                // position is translated first. For example, hidden plus position 1 gives full
                // index 2, the fine fragment.
                int fullIndex = mOrderPagerAdapter.pagerPositionToFullIndex(position);
                Fragment fragment = mFragments.get(fullIndex);
                // Each branch refreshes the newly selected tab. Tabs that take mLocalAddressData
                // may receive null if no location has arrived yet. Several branches also ask the
                // fragment to resync its subscribe bar.
                if (fragment instanceof OrderMainListAllFragment) {
                    ((OrderMainListAllFragment) fragment).doRefresh();
                    syncSubscribeBarAfterPageRefresh(fragment);
                    ZStatistics.onViewClick("hygcy", "hygcy_sy");
                } else if (fragment instanceof OrderMainListGoodFragment) {
                    ((OrderMainListGoodFragment) fragment).doRefresh(mLocalAddressData);
                    syncSubscribeBarAfterPageRefresh(fragment);
                    ZStatistics.onViewClick("hygcy", "hygcy_jshh");
                    ZStatistics.onPageEvent("jshhzq");
                } else if (fragment instanceof OrderMainListFineFragment) {
                    ((OrderMainListFineFragment) fragment).doRefresh(mLocalAddressData);
                    syncSubscribeBarAfterPageRefresh(fragment);
                    ZStatistics.onViewClick("hygcy", "hygcy_yxzq");
                    ZStatistics.onPageEvent("yxzq");
                } else if (fragment instanceof OrderMainListRouteFragment) {// 常跑
                    ((OrderMainListRouteFragment) fragment).doRefresh();
                    ZStatistics.onViewClick("hygcy", "hygcy_cp");
                } else if (fragment instanceof OrderMainListFollowFragment) {// 已关注
                    ((OrderMainListFollowFragment) fragment).doRefresh();
                    ZStatistics.onViewClick("hygcy", "hygcy_ygz");
                } else if (fragment instanceof OrderMainListPrefectureFragment) {// 专区
                    ((OrderMainListPrefectureFragment) fragment).doRefresh();
                    ZStatistics.onViewClick("hygcy", "hygcy_zq");
                } else if (fragment instanceof OrderMainListOrdinaryFragment) {//普通货
                    ((OrderMainListOrdinaryFragment) fragment).doRefresh(mLocalAddressData);
                    syncSubscribeBarAfterPageRefresh(fragment);
                    ZStatistics.onViewClick("hygcy", "hygcy_pth");
                } else if (fragment instanceof OrderMainListBatchFragment) {//批量货
                    ((OrderMainListBatchFragment) fragment).doRefresh(mLocalAddressData);
                    syncSubscribeBarAfterPageRefresh(fragment);
                    ZStatistics.onViewClick("hygcy", "hygcy_plh");
                } else if (fragment instanceof OrderMainListCarPoolFragment) {//拼车. 零担
                    ((OrderMainListCarPoolFragment) fragment).doRefresh(mLocalAddressData);
                    syncSubscribeBarAfterPageRefresh(fragment);
                    ZStatistics.onViewClick("hygcy", "hygcy_ldh");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rollLayout = mRoot.findViewById(R.id.source_marquee_inform_view);
        rollLayout.setBackgroundColor(Color.parseColor("#FFF7E1"));
        rollLayout.setIvIcon(R.drawable.base_marquee_inform);
        rollLayout.setBackgroundResource(R.drawable.file_fff7e1_bg);
        rollLayout.setOnShareListener(new RollLayout.OnShareListener() {
            @Override
            public void setOnShareListener(EInform bean) {
		            	// Sets X5WebActivity's static listener to a no-op lambda before opening
		            	// the inform's link.
		            	X5WebActivity.listener = (view) -> {};
                X5WebActivity.startContentUI(getContext(), bean.getLink());
            }
        });
	      // The corner count is only requested when a user is logged in. Its result arrives in
	      // onCornerMarker.
	      if (CommServer.getUserServer().isLogin()) {
        getViewModel(OrderListViewModel.class).cornerMarker();
		      }
        //首页发送一个空定位事件，表示开始定位
        RxBusEventManager.postEvent(new EventSourceLocation(null));
        if (mLocationClient == null) {
            mLocationClient = new NowLocationHelper(AppCacheManager.getApplication());
        }
        // Location starts only inside the has-permission callback. If that callback never runs,
        // listeners see only the null EventSourceLocation posted above.
        PermissionUtil.location(getActivity(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                mLocationClient.start(new NowLocationHelper.LocationListener() {
                    @Override
                    public void onLocation(int code, NowLocationHelper.ELocation location) {
                        // A new OrderLocalAddressData is built on every callback. A non-200 code
                        // therefore replaces any earlier fix with an empty object, and that empty
                        // object is still posted below.
                        mLocalAddressData = new OrderLocalAddressData();
                        if (code == 200) {
                            String province = location.province;
                            String city = location.city;
                            if (!TextUtils.isEmpty(province)) {
                                mLocalAddressData.setLocationProvince(province);
                            }
                            // The city is kept only when it is non-empty and differs from the
                            // province. For example, province "X" with city "X" stores "" as the
                            // city.
                            if (!TextUtils.isEmpty(city) && !TextUtils.equals(city, province)) {
                                mLocalAddressData.setLocationCity(city);
                            } else {
                                mLocalAddressData.setLocationCity("");
                            }
                            mLocalAddressData.setCurrentLat(location.latitude);
                            mLocalAddressData.setCurrentLng(location.longitude);

                            //成功后将定位的地址缓存起始地址中
                            ECityAddress eCityAddress = new ECityAddress();
                            if (!TextUtils.isEmpty(province)) {
                                ECity eCity = new ECity();
                                eCity.setAreaName(province);
                                eCityAddress.setPro(eCity);
                            }
                            if (!TextUtils.isEmpty(city)) {
                                ECity eCity = new ECity();
                                // Reads the filtered city back from mLocalAddressData, so when
                                // city equals province the cached city's area name is "".
                                eCity.setAreaName(mLocalAddressData.getLocationCity());
                                eCityAddress.setCity(eCity);
                            }
                            // The start address is cached as a one-element list under
                            // "source_start_address". This is the same key that initData clears
                            // further down, so a callback arriving after that clear writes it
                            // again.
                            AppCacheManager.putCache("source_start_address", Collections.singletonList(eCityAddress));
                        }

                        //发送位置信息，让界面刷新数据
                        RxBusEventManager.postEvent(new EventSourceLocation(mLocalAddressData));
                    }
                });
            }
        });
        document_marquee_inform_view = mRoot.findViewById(R.id.document_marquee_inform_view);
        document_marquee_inform_view.setIvIcon(R.drawable.red_wh_icon);
        document_marquee_inform_view.setBackgroundResource(R.drawable.file_fff1ee_bg);
        //未绑定车辆提示
        order_tips_view = mRoot.findViewById(R.id.order_tips_view);
        order_tips_view.setIvIcon(R.drawable.red_wh_icon);
        order_tips_view.setBackgroundResource(R.drawable.file_fff1ee_bg);
        // Both observers are registered on view creation and unregistered in onDestroyView, which
        // ties them to the view's lifetime.
        UriMatcherType.CornerMessageAdd.registerContentObserverByQuery(getContext(), observer);
        UriMatcherType.POPUP.registerContentObserverByQuery(getContext(), observerNotcie);
        LanguageChangeUtil.addChangeLanguage(getLifecycle(), new LanguageLinster()
                .putTxt(authentView.getTvTitle(), LanguageTxt.MAIN_G)
                .putIV(authentView.getIVlogin(), new LanguageImage(R.drawable.base_authent_view_btn, R.drawable.base_authent_view_btn_wy)).show());
        // Clears the cached start and end addresses and the "isConvert" flag, and resets
        // OrderSubscribeRouteState, each time the view is created.
        AppCacheManager.removeCache("source_start_address");
        AppCacheManager.removeCache("source_end_address");
        AppCacheManager.removeCache("isConvert");
        OrderSubscribeRouteState.reset();

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Only logs a statistics click. The index i is a pager position, not a full index,
                // so the same i names different tabs depending on whether the good tab is hidden.
                ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_" + i);

            }

            @Override
            public void onTabReselect(int i) {
                ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_" + i);
            }
        });
        ImageView iv_source_bg = mRoot.findViewById(R.id.iv_source_bg);
        // Applies the source background for the current skin. For SkinGNHB it also renders the
        // whole root through a hardware layer whose paint has saturation 0, which draws it in
        // grayscale. The listener is removed in onDestroyView.
        skinResLoad = (manager, id, skinType) -> {
            skinType.setBackgroundResource(iv_source_bg, R.drawable.icon_home_source_bg);
            if (skinType == ZczySkinType.SkinGNHB) {
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                this.mRoot.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        };
        ZczySkinManager.get().addLinster(skinResLoad);


        ZStatistics.pageTrackMap(this, "hygcy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Broadcasts the pause so other screen parts listening on the bus can react.
        RxBusEventManager.postEvent(new EventSourceFragmentPause());
    }

    @Override
    public void onResume() {
        super.onResume();
        // While logged in, every resume refreshes the corner count, the step view, the equity tag
        // and the tab display status. Results come back through the @LiveDataMatch handlers below.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
		            	getViewModel(OrderListViewModel.class).cornerMarker();
            getViewModel(OrderListViewModel.class).queryAddStepView("26");
            getViewModel(OrderListViewModel.class).getEquitySourceTag();
            loginView.setVisibility(View.GONE);
            if (login != null) {
                IRelation relation = login.getRelation();
                if (relation != null) {
                    OrderListCommAdapter.setSeniorVip(relation.isSeniorVip());
                    OrderListCommAdapter.setCys(relation.isCys());
                    OrderListCommAdapter.setLogin(true);
                }
                // 查询承运方名下是否有审核通过的车辆
                if (relation != null && (relation.isSeniorBoss() || relation.isSeniorCYS() || relation.isCarrier())) {
                   getViewModel(OrderListViewModel.class).queryUserAuditPassVehicle();
                }
                getViewModel(OrderListViewModel.class).queryTabDisplayStatus();
            }
        } else {
            // When logged out, the flags are cleared and the good tab is forced visible, because
            // the tab-display status is only queried while logged in.
            loginView.setVisibility(View.VISIBLE);
            OrderListCommAdapter.setSeniorVip(false);
            OrderListCommAdapter.setCys(false);
            OrderListCommAdapter.setLogin(false);
            if (mOrderPagerAdapter != null && !mOrderPagerAdapter.isShowGoodFragment()) {
                applyGoodFragmentInPager(true);
            }
        }
        // The authentication view's index is set on each resume. User info is fetched only when
        // the view is shown, which requires it and all its ancestors to be visible.
        authentView.setShowIndex("3");
        if (authentView.isShown()) {
            getViewModel(OrderListViewModel.class).queryUserInfo();
        }
    }

    /**
     * Scan opens without a login check. History and message go through IUserServerKt.isLogin
     * before they run.
     */
    private OrderMainToolbar.ToolBarClickListener toolBarClickListener = new OrderMainToolbar.ToolBarClickListener() {

        @Override
        public void onClickScan() {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.openScanActivity(getActivity(), null);
            }
        }

        @Override
        public void onClickHistory() {
            IUserServerKt.isLogin(OrderSourceListFragmentNew.this, () -> {
                SourceHistoryActivity.start(getContext());
                return null;
            });

        }


        @Override
        public void onClickMessage() {
            IUserServerKt.isLogin(OrderSourceListFragmentNew.this, () -> {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpMessageMain(OrderSourceListFragmentNew.this, -1);
                }
                return null;
            });


        }
    };

    /**
     * Reacts to changes in CornerMessageAdd data. It takes the first task whose type is "57" or
     * "58", and shows the document bar only if that task's show flag is set. View changes are
     * posted to the bar so they run on its thread.
     */
    private ContentObserver observer = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChange) {
            List<RspPendingTask> rspPendingTaskList = UriMatcherType.CornerMessageAdd.getDataList(getContext(), RspPendingTask.class);
            if (!rspPendingTaskList.isEmpty()) {
                RspPendingTask finalShowTask = null;
                // The loop stops at the first match. For the list [type "58" show=false, type "57"
                // show=true], the "58" entry is chosen and the bar is hidden.
                for (RspPendingTask rspPendingTask : rspPendingTaskList) {
                    if (TextUtils.equals("57", (rspPendingTask.getTaskType()))
                            || TextUtils.equals("58", (rspPendingTask.getTaskType()))) {
                        finalShowTask = rspPendingTask;
                        break;
                    }
                }

                // Copied into a new local because the anonymous Runnable needs a variable that is
                // assigned only once.
                RspPendingTask finalShowTask1 = finalShowTask;
                document_marquee_inform_view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalShowTask1 != null && finalShowTask1.getTaskShow()) {
                            document_marquee_inform_view.setVisibility(View.VISIBLE);
                            document_marquee_inform_view.setTvContent(finalShowTask1.getTaskTitle());
                        } else {
                            document_marquee_inform_view.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                document_marquee_inform_view.post(() -> document_marquee_inform_view.setVisibility(View.GONE));
            }
        }
    };

    /**
     * Reacts to POPUP data. For a task of type "522" with its show flag set and a non-empty value,
     * it parses the value as an EInformExt array and hands the first entry whose cargo-page flag
     * is "1" to rollLayout.
     */
    private ContentObserver observerNotcie = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChange) {
            List<RspPendingTask> rspPendingTasks = UriMatcherType.POPUP.getDataList(getContext(), RspPendingTask.class);
            tag:
            for (RspPendingTask rspPendingTask : rspPendingTasks) {
                if (TextUtils.equals("522", rspPendingTask.getTaskType()) && rspPendingTask.getTaskShow() && !TextUtils.isEmpty(rspPendingTask.getTaskValue())) {
                    List<EInformExt> informBeans = JsonUtil.toJsonArray(rspPendingTask.getTaskValue(), EInformExt.class);
                    if (informBeans!=null && informBeans.size()>0) {
                        for (EInformExt informExt : informBeans) {
                            if (TextUtils.equals("1", informExt.getLocationCargopage())) {
                                // Any exception from rollLayout.onSuccess is swallowed, so one bad
                                // inform does not break the observer callback.
                                try {
                                    rollLayout.onSuccess(informExt);
                                } catch(Exception ignored) {

                                }
                                // The labelled break leaves both loops, so at most one inform
                                // reaches rollLayout per change.
                                break tag;
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location helper lives until onDestroy, which comes after onDestroyView.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @LiveDataMatch
    public void onEquitySourceTag(RspEquitySourceTag rspEquitySourceTag) {
        // The equity activity is enabled only when an activity id is present. In the else branch
        // only the flag is cleared; the stored data is not.
        if (!TextUtils.isEmpty(rspEquitySourceTag.getActivityId())) {
            OrderListCommAdapter.setEquityActivity(true);
            OrderListCommAdapter.setEquityActivityData(rspEquitySourceTag);
        } else {
            OrderListCommAdapter.setEquityActivity(false);
        }

    }

    @LiveDataMatch
    public void onAutoUISuccess() {
        authentView.setShowIndex("3");
    }

    @RxBusEvent(from = "")
    @LiveDataMatch
    public void onEventSelectIndex(AOrderServer.OrderSelectIndex index) {
        // index.index is a full index from 0 to 8. It is mapped to a pager position by searching
        // the visible titles. For example, with the good tab hidden, index 6 finds "普通货" at
        // visible position 5.
        int selectIndex = 0;

        String[] titles = visibleTabTitlesForPager(mOrderPagerAdapter.isShowGoodFragment());
        for (int i = 0; i < titles.length; i++) {
            // The title checks are tested per title in list order. Index 5 requires the title to
            // equal "专区" exactly, so it does not match "优选专区" at position 2. An unmatched index,
            // or a tab that is currently hidden, falls back to
            // position 0.
            if (index.index == 0 && titles[i].contains("所有")) {
                selectIndex = i;
                break;
            } else if (index.index == 1 && titles[i].contains("急速好货")) {
                selectIndex = i;
                break;
            } else if (index.index == 2 && titles[i].contains("优选专区")) {
                selectIndex = i;
                break;
            } else if (index.index == 3 && titles[i].contains("常跑")) {
                selectIndex = i;
                break;
            } else if (index.index == 4 && titles[i].contains("已关注")) {
                selectIndex = i;
                break;
            } else if (index.index == 5 && TextUtils.equals(titles[i], "专区")) {
                selectIndex = i;
                break;
            } else if (index.index == 6 && titles[i].contains("普通货")) {
                selectIndex = i;
                break;
            } else if (index.index == 7 && titles[i].contains("批量货")) {
                selectIndex = i;
                break;
            } else if (index.index == 8 && titles[i].contains("配货")) {
                selectIndex = i;
                break;
            }
        }
        int finalSelectIndex = selectIndex;
        // Returns before touching the views if they are missing, after the position has been
        // computed.
        if (tabLayout == null || viewPager == null) {
            return;
        }
        // Posted so the tab strip and the pager switch together on a later pass of the tab strip's
        // message queue.
        tabLayout.post(() -> {
            tabLayout.setSelectedTab(finalSelectIndex);
            viewPager.setCurrentItem(finalSelectIndex);
        });
    }

    @LiveDataMatch
    public void onEventListRefresh(AOrderServer.OrderListRefresh ref) {
        if (CommServer.getUserServer().isLogin()) {
            getViewModel(OrderListViewModel.class).cornerMarker();
        }
        if (allFragment != null) {
            ((OrderMainListAllFragment) allFragment).doRefresh();
        }
        if (goodFragment != null) {
            ((OrderMainListGoodFragment) goodFragment).doRefresh();
        }
        if (ordinaryFragment != null) {
            ((OrderMainListOrdinaryFragment) ordinaryFragment).doRefresh();
        }
        if (batchFragment != null) {
            ((OrderMainListBatchFragment) batchFragment).doRefresh();
        }
        if(carPoolFragment != null){
            ((OrderMainListCarPoolFragment) carPoolFragment).doRefresh();
        }
        if (followFragment != null) {
            ((OrderMainListFollowFragment) followFragment).doRefresh();
        }
        if (routeFragment != null) {
            ((OrderMainListRouteFragment) routeFragment).doRefresh();
        }
        if (prefectureFragment != null) {
            ((OrderMainListPrefectureFragment) prefectureFragment).doRefresh();
        }
        if (fineListFineFragment != null) {
            ((OrderMainListFineFragment) fineListFineFragment).doRefresh();
        }
    }

    @RxBusEvent(from = "登录成功 ")
    public void onEventLogin(ELogin login) {
        // A login reuses the full list refresh, which also re-requests the corner count now that
        // isLogin holds.
        onEventListRefresh(new AOrderServer.OrderListRefresh());
    }

    @LiveDataMatch
    public void onCornerMarker(RspCornerMarker rspCornerMarker) {
        // How the count is formatted for the badge is delegated to formatMessageCount.
        orderMainToolbar.setMessageCount(ReqCornerMarkerKt.formatMessageCount(rspCornerMarker));
    }

    /**
     * 查询承运方名下是否有审核通过的车辆
     *
     * @param eRspUserAuditPassVehicle
     */
    @LiveDataMatch(tag = "承运方名下有没有审核通过的车辆")
    public void onQueryUserAuditPassVehicle(RspUserAuditPassVehicle eRspUserAuditPassVehicle) {
        // The adapter flag is set before the tip bar, so list items see the same state the tip
        // shows. Without an approved vehicle the bar appears with a button that opens vehicle
        // management through the order plugin server, if one exists.
        OrderListCommAdapter.setHaveAuditPassVehicle(eRspUserAuditPassVehicle.getHaveAuditPassVehicle());
        if (!eRspUserAuditPassVehicle.getHaveAuditPassVehicle()) {
            order_tips_view.setVisibility(View.VISIBLE);
            order_tips_view.setTvContent("您尚未绑定车辆，请先完成车辆绑定并等待审核通过后，即可查看货源的完整运价信息。");
            order_tips_view.setHandel("添加车辆");
            order_tips_view.setOnHandleClickListener(new OrderTipsLayout.OnHandleClickListener() {
                @Override
                public void onHandleClick() {
                    AOrderServer gpsServer = AOrderServer.getPluginServer();
                    if (gpsServer != null) {
                        gpsServer.gotoVehicleManagement(getActivity());
                    }
                }
            });
        } else {
           order_tips_view.setVisibility(View.GONE);
        }

    }

    @LiveDataMatch(tag = "查询是否展示货源广场极速好货tab和筛选项-成功")
    public void onQueryTabDisplayStatusSuccess(RspQueryTabDisplayStatus res) {
        // A null result changes nothing, so the current tab visibility and the fast-source flag
        // stay as they were.
        if (res == null) {
            return;
        }
        final String status = res.getStatus();
        // Only status "1" shows the good tab and the fast-source option. Any other value,
        // including null, hides both.
        if (TextUtils.equals("1", status)) {
            OrderListCommAdapter.setShowFastSourceTab(true);
        } else {
            OrderListCommAdapter.setShowFastSourceTab(false);
        }
        updateGoodTabVisibility(status);
    }




    @LiveDataMatch(tag = "查询是否展示货源广场极速好货tab和筛选项-失败")
    public void onQueryTabDisplayStatusFail() {
        // A failed query hides the good tab and turns off the fast-source flag.
        OrderListCommAdapter.setShowFastSourceTab(false);
        applyGoodFragmentInPager(false);
    }


    /**
     * Exposes nine pages, or eight when the good tab is hidden, over the shared fragment list.
     * Every position-based override translates through pagerPositionToFullIndex so it reads the
     * right entry.
     */
    private static class OrderSourcePagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] allTitles;
        private boolean showGoodFragment = true;

        OrderSourcePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] allTitles) {
            super(fm);
            this.fragments = fragments;
            this.allTitles = allTitles;
        }

        void setShowGoodFragment(boolean show) {
            showGoodFragment = show;
        }

        boolean isShowGoodFragment() {
            return showGoodFragment;
        }

        /**
         * While hidden, positions at or after GOOD_TAB_FULL_INDEX skip one entry: 0→0, 1→2, 7→8.
         */
        int pagerPositionToFullIndex(int pagerPosition) {
            if (showGoodFragment) {
                return pagerPosition;
            }
            return pagerPosition >= GOOD_TAB_FULL_INDEX ? pagerPosition + 1 : pagerPosition;
        }

        /**
         * The inverse mapping. While hidden, the good tab itself has no page and maps to 0, the
         * first tab, and 8 maps to 7.
         */
        int fullIndexToPagerPosition(int fullIndex) {
            if (showGoodFragment) {
                return fullIndex;
            }
            if (fullIndex < GOOD_TAB_FULL_INDEX) {
                return fullIndex;
            }
            if (fullIndex == GOOD_TAB_FULL_INDEX) {
                return 0;
            }
            return fullIndex - 1;
        }

        @Override
        public int getCount() {
            // Nine pages while shown, eight while hidden, since only one entry is ever skipped.
            return showGoodFragment ? fragments.size() : fragments.size() - 1;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(pagerPositionToFullIndex(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return allTitles[pagerPositionToFullIndex(position)];
        }

        @Override
        public long getItemId(int position) {
            // Returns the full index, so FragmentPagerAdapter keys each fragment by full index. A
            // fragment keeps the same id when hiding the good tab shifts its position.
            return pagerPositionToFullIndex(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // 设置成POSITION_NONE，每次调用notifyDataSetChanged()方法都会刷新FragmentPagerAdapter
            return POSITION_NONE;
        }
    }




    /**
     * Creates new instances every call and clears the list first. The add order must match
     * mNormalTitles, and the good fragment must land at GOOD_TAB_FULL_INDEX.
     */
    private void initializeAllFragments() {
        allFragment = OrderMainListAllFragment.instance(getContext());
        goodFragment = OrderMainListGoodFragment.instance(getContext());
        fineListFineFragment = OrderMainListFineFragment.instance(getContext());
        routeFragment = new OrderMainListRouteFragment();
        followFragment = new OrderMainListFollowFragment();
        prefectureFragment = new OrderMainListPrefectureFragment();
        ordinaryFragment = OrderMainListOrdinaryFragment.instance(getContext());
        batchFragment = OrderMainListBatchFragment.instance(getContext());
        carPoolFragment = OrderMainListCarPoolFragment.instance(getContext());
        mFragments.clear();
        mFragments.add(allFragment);
        mFragments.add(goodFragment);
        mFragments.add(fineListFineFragment);
        mFragments.add(routeFragment);
        mFragments.add(followFragment);
        mFragments.add(prefectureFragment);
        mFragments.add(ordinaryFragment);
        mFragments.add(batchFragment);
        mFragments.add(carPoolFragment);
    }

    /**
     * Only fragments implementing IOrderSubscribeBarSync are synced. With a view, the sync is
     * posted so it runs on a later turn of the view's queue than the doRefresh call before it.
     * Without a view, it runs at once.
     */
    private void syncSubscribeBarAfterPageRefresh(Fragment fragment) {
        if (!(fragment instanceof IOrderSubscribeBarSync)) {
            return;
        }
        IOrderSubscribeBarSync sync = (IOrderSubscribeBarSync) fragment;
        View root = fragment.getView();
        if (root != null) {
            root.post(sync::syncSubscribeBarAfterRefresh);
        } else {
            sync.syncSubscribeBarAfterRefresh();
        }
    }

    @RxBusEvent(from = "登录成功")
    public void onLoginInfo(ELogin eLogin) {
        // Only a visible fragment re-runs the resume logic here. A hidden one picks up the new
        // login on its next real resume.
        if (!isVisible()) {
            return;
        }
        onResume();
    }

    private void initTabExpandViews() {
        if (rvTabExpand == null || tvTabMore == null) {
            return;
        }
        // The grid shows four titles per row. A click passes the grid position, which is a pager
        // position, to selectTabFromExpand.
        tabExpandAdapter = new OrderSourceTabExpandAdapter();
        rvTabExpand.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvTabExpand.setAdapter(tabExpandAdapter);
        tabExpandAdapter.setOnTabClickListener((position, title) -> {
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabExpandSelect_" + position);
            selectTabFromExpand(position);
        });
        tvTabMore.setOnClickListener(v -> {
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabMoreClick");
            showTabExpand();
        });
        if (viewTabExpandMask != null) {
            viewTabExpandMask.setOnClickListener(v -> collapseTabExpand());
        }
        if (llTabCollapse != null) {
            llTabCollapse.setOnClickListener(v -> collapseTabExpand());
        }
    }

    private void showTabExpand() {
        if (llTabExpandOverlay == null || mOrderPagerAdapter == null) {
            return;
        }
        // The grid lists the currently visible titles and highlights the pager's current item, or
        // 0 when there is no pager.
        String[] titles = visibleTabTitlesForPager(mOrderPagerAdapter.isShowGoodFragment());
        int currentItem = viewPager != null ? viewPager.getCurrentItem() : 0;
        if (tabExpandAdapter != null) {
            tabExpandAdapter.setData(titles, currentItem);
        }
        llTabExpandOverlay.setVisibility(View.VISIBLE);
        tabExpandShowing = true;
    }

    private void collapseTabExpand() {
        if (llTabExpandOverlay == null) {
            return;
        }
        llTabExpandOverlay.setVisibility(View.GONE);
        tabExpandShowing = false;
    }

    private void selectTabFromExpand(int position) {
        // The overlay is collapsed first, so it closes even when the position is rejected below.
        collapseTabExpand();
        if (tabLayout == null || viewPager == null || position < 0) {
            return;
        }
        // Positions are pager positions, checked against the adapter's current count of eight or
        // nine.
        if (mOrderPagerAdapter != null && position >= mOrderPagerAdapter.getCount()) {
            return;
        }
        viewPager.setCurrentItem(position);
        tabLayout.post(() -> {
            if (tabLayout != null) {
                tabLayout.setSelectedTab(position);
            }
        });
    }

    private void updateGoodTabVisibility(String status) {
        applyGoodFragmentInPager(TextUtils.equals("1", status));
    }

    private String[] visibleTabTitlesForPager(boolean showGood) {
        if (showGood) {
            return mNormalTitles;
        }
        // Builds a copy without the good tab. For example, nine titles become eight, with "所有"
        // followed by "优选专区".
        String[] titles = new String[mNormalTitles.length - 1];
        for (int i = 0, j = 0; i < mNormalTitles.length; i++) {
            if (i == GOOD_TAB_FULL_INDEX) {
                continue;
            }
            titles[j++] = mNormalTitles[i];
        }
        return titles;
    }

    private void applyGoodFragmentInPager(boolean show) {
        if (mOrderPagerAdapter == null || viewPager == null || tabLayout == null || getActivity() == null) {
            return;
        }
        // Does nothing when the requested state already holds, so repeated status results never
        // rebuild the pager.
        if (mOrderPagerAdapter.isShowGoodFragment() == show) {
            return;
        }
        // The current page is remembered as a full index so it can be restored after positions
        // shift. If the page being hidden is the current one, the pager first moves to the first
        // tab.
        int fullIndex = mOrderPagerAdapter.pagerPositionToFullIndex(viewPager.getCurrentItem());
        if (!show && fullIndex == GOOD_TAB_FULL_INDEX) {
            viewPager.setCurrentItem(0, false);
            fullIndex = 0;
        }
        mOrderPagerAdapter.setShowGoodFragment(show);
        // The flag must be flipped before notifyDataSetChanged, because getCount and getItem read
        // it. POSITION_NONE makes the pager re-query every page.
        mOrderPagerAdapter.notifyDataSetChanged();
        // Rebinds the tab strip with titles matching the new page count.
        tabLayout.setViewPager(viewPager, visibleTabTitlesForPager(show));
        // Restores the page by full index. For example, showing the good tab while on pager 2
        // (full 3, "常跑") lands on pager 3, and hiding it again returns to pager 2.
        int pagerPosition = mOrderPagerAdapter.fullIndexToPagerPosition(fullIndex);
        int count = mOrderPagerAdapter.getCount();
        if (count > 0) {
            // Clamps the position into 0..count-1, and uses 0 when there are no pages.
            pagerPosition = Math.max(0, Math.min(pagerPosition, count - 1));
        } else {
            pagerPosition = 0;
        }
        viewPager.setCurrentItem(pagerPosition, false);
        final int finalPagerPosition = pagerPosition;
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout != null) {
                    tabLayout.setSelectedTab(finalPagerPosition);
                }
            }
        });
        // If the expand grid is open, it is rebuilt with the new titles and selection so its
        // positions match the pager.
        if (tabExpandShowing && tabExpandAdapter != null) {
            tabExpandAdapter.setData(visibleTabTitlesForPager(show), pagerPosition);
        }
    }

    @Override
    public void onDestroyView() {
        // The overlay is collapsed so tabExpandShowing is false when the view is recreated. The
        // content observers and the skin listener registered in initData are released here.
        collapseTabExpand();
        super.onDestroyView();
        UriMatcherType.CornerMessageAdd.unregisterContentObserver(getContext(), observer);
        UriMatcherType.POPUP.unregisterContentObserver(getContext(), observerNotcie);
        ZczySkinManager.get().removeLinster(skinResLoad);
    }
}
