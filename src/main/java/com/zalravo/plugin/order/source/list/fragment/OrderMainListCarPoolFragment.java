/*
 * Drives a paged list of goods sources filtered by start city, end city, vehicle filters and
 * optional voice search, with a subscribe header for saving the chosen route. One mutable request
 * object, req, is shared by every handler: user actions update its fields and the address cache,
 * then call doRefresh, which makes the refresh layout call back into OnLoadingListener, which asks
 * the view model to query. The view model's results come back through the @LiveDataMatch methods,
 * which fill the list and may rewrite req, the city views and the cache from the response.
 * initList must run before initStartEndView, because the second uses views the first looks up.
 */
package com.zalravo.plugin.order.source.list.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.asr.BaiduASRDialogActivity;
import com.zalravo.comm.asr.ChainRecogListener;
import com.zalravo.comm.asr.DigitalDialogInput;
import com.zalravo.comm.asr.MyRecognizer;
import com.zalravo.comm.asr.OnlineRecogParams;
import com.zalravo.comm.asr.StatusRecogListener;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.entity.OrderLocalAddressData;
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo;
import com.zalravo.plugin.order.source.bean.req.ReqQuerySourceOfGoods;
import com.zalravo.plugin.order.source.bean.req.ReqQuerySourceOfGoodsKt;
import com.zalravo.plugin.order.source.bean.req.RspQuerySourceOfGoods;
import com.zalravo.plugin.order.source.bean.req.RspUserCommonRunLineInfo;
import com.zalravo.plugin.order.source.list.IOrderSubscribeBarSync;
import com.zalravo.plugin.order.source.list.OrderSubscribeRouteState;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener;
import com.zalravo.plugin.order.source.list.comm.SourceType;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.list.event.EventSubscribeRouteChanged;
import com.zalravo.plugin.order.source.list.model.OrderMainListModel;
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData;
import com.zalravo.plugin.order.source.list.view.OrderSourceFilterView;
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV2;
import com.zalravo.plugin.order.source.list.view.OrderSubscribeListHeaderHelper;
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData;
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectCityPopWindow;
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectOtherPopWindow;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.route.event.RxAddRunLineSuccess;
import com.zalravo.plugin.order.source.route.model.OrderRouteAddModel;
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunline;
import com.zalravo.plugin.order.source.route.req.ReqRunLineItem;
import com.zalravo.plugin.order.source.utils.SourceCommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

/**
 * Handles clicks on the subscribe and close buttons of the subscribe header, and lets outside code
 * ask for a header resync after a refresh.
 */
public class OrderMainListCarPoolFragment extends AbstractLifecycleFragment<OrderMainListModel> implements View.OnClickListener, IOrderSubscribeBarSync {
    /**
     * Replaced by a new recognizer each time voice search is granted permission; nothing here
     * releases the previous one.
     */
    MyRecognizer myRecognizer;
    /**
     * Reused for every page and every refresh, so any field a handler sets stays in place for
     * later queries until another handler resets it. This is why many paths clear voiceText and
     * set initFlag explicitly.
     */
    private ReqQuerySourceOfGoods req = new ReqQuerySourceOfGoods();
    /**
     * Replaced as a whole by the filter callbacks, but the list-building code also changes its
     * lengths and types in place; it is sent with req on every query.
     */
    private FilterSearchData filterSearchData = new FilterSearchData();
    private OrderListCommAdapter orderListAdapter;
    private OrderStartEndViewV2 orderStartEndView;
    private OrderSourceFilterView orderSourceFilterView;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderSubscribeListHeaderHelper subscribeHeaderHelper;
    private ImageView btnToTop;

    /**
     * Builds the fragment through Fragment.instantiate with no arguments bundle.
     */
    public static OrderMainListCarPoolFragment instance(Context context) {
        return (OrderMainListCarPoolFragment) Fragment.instantiate(context, OrderMainListCarPoolFragment.class.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.order_main_list_pool_fragment;
    }


    @Override
    public void initData(View mRootView) {
        btnToTop = mRootView.findViewById(R.id.btn_to_top);
        // Hides the button directly, because the scroll listener only updates its visibility when
        // scrolling settles to idle.
        btnToTop.setOnClickListener(v -> {
            swipeRefreshMoreLayout.scrollToPosition(0);
            btnToTop.setVisibility(View.GONE);
        });
        // initList has to run first: it finds orderStartEndView and swipeRefreshMoreLayout, which
        // initStartEndView uses straight away.
        initList(mRootView);
        initStartEndView(mRootView);
        activateLifecycleEvent();
        // userId keeps its default empty string when no login is available.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            userId = eLogin.getUserId();
        }
        // Sets the goods source that every later query from this fragment sends; no other shown
        // code changes it.
        req.setGoodsSource("2");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reactivates lifecycle events and redraws only after the list has been built, but the
        // header sync below runs either way, since it checks for null itself.
        if (orderListAdapter != null) {
            activateLifecycleEvent();
            orderListAdapter.notifyDataSetChanged();
        }
        syncSubscribeHeader();
    }

    private void syncSubscribeHeader() {
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.syncFromGlobalState();
        }
    }

    private void syncSubscribeHeaderAfterRefresh() {
        // Passes a null RecyclerView when the layout has not been found yet, and leaves the
        // handling of that case to the state helper.
        OrderSubscribeRouteState.syncHeaderAfterLayout(subscribeHeaderHelper,
                swipeRefreshMoreLayout != null ? swipeRefreshMoreLayout.getRecyclerView() : null);
    }

    @Override
    public void syncSubscribeBarAfterRefresh() {
        syncSubscribeHeaderAfterRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a running refresh spinner so it does not stay visible when the page comes back.
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the header helper before the view hierarchy is torn down by super.
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.release();
        }
        super.onDestroyView();
    }

    private void initStartEndView(View mRootView) {
        orderStartEndView.setOnItemClickListener(onItemClickListener);

        // Swaps the origin and destination. Example: with start [A] cached and end [B], the view
        // shows start B and end A, req gets despatch B and delivery A, and the two cache keys swap
        // their JSON. Voice text is cleared and initFlag is set to "0" before the refresh.
        orderStartEndView.setOnConverPositionListener(new OrderStartEndViewV2.OnConvertListener() {
            @Override
            public void onConvertDone(boolean showSubScribe) {
                req.setVoiceText("");
                req.setInitFlag("0");
                //从缓存中获取地址后转换地址
                String cacheStart = AppCacheManager.getCache("source_start_address", String.class, "[]");
                List<ECityAddress> cacheStartBean = new Gson().fromJson(cacheStart, new TypeToken<List<ECityAddress>>() {
                }.getType());
                String cacheEnd = AppCacheManager.getCache("source_end_address", String.class, "[]");
                List<ECityAddress> cacheEndnBean = new Gson().fromJson(cacheEnd, new TypeToken<List<ECityAddress>>() {
                }.getType());
                //基于start和end转换进行重赋值
                orderStartEndView.setStartCity(cacheEndnBean);
                orderStartEndView.setEndCity(cacheStartBean);
                //转换后的重新赋值给接口入参
                ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, cacheEndnBean);
                ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, cacheStartBean);
                //缓存
                AppCacheManager.putCache("isConvert", true);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(cacheEndnBean));
                AppCacheManager.putCache("source_end_address", new Gson().toJson(cacheStartBean));
                doRefresh();
                //埋点
                ZStatistics.onViewClick("hygcy", "hygcy_zh");
            }
        });
        orderStartEndView.setSelectState(0);
        orderSourceFilterView = mRootView.findViewById(R.id.filter_view);
        // A filter change replaces filterSearchData, passes the order mark to the adapter, stops
        // any refresh already running and starts a new one. The null return satisfies the
        // callback's return type.
        orderSourceFilterView.setOnChange(filterData -> {
            filterSearchData = filterData;
            orderListAdapter.setOrderMark(filterData.getOrderMark());
            swipeRefreshMoreLayout.setRefreshing(false);
            swipeRefreshMoreLayout.onAutoRefresh();
            return null;
        });
        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //=========================　 百度语音-start ============================
        if (requestCode == 85) {
            String voiceValue = "";
            if (resultCode == Activity.RESULT_OK) {
                //识别成功回调
                ArrayList<String> results = data.getStringArrayListExtra("results");
                if (results != null && results.size() > 0) {
                    voiceValue = voiceValue + results.get(0);
                }
                //识别成功设置语音识别结果
                req.setVoiceText(voiceValue);
                doRefresh();
            } else {
                //识别失败的回调
                req.setVoiceText("");
            }

        }
        //=========================　 百度语音end ============================
    }

    /**
     * 获取语音识别的参数
     */
    protected Map<String, Object> fetchParams() {
        // Recognition parameters are read from the default shared preferences through
        // OnlineRecogParams, so changes saved there take effect on the next voice search.
        SharedPreferences sp =
                PreferenceManager.getDefaultSharedPreferences(getContext());

        OnlineRecogParams params = new OnlineRecogParams();
        return params.fetch(sp);
    }

    /**
     * 初始化RecyclerView列表
     */
    private void initList(View view) {
        orderStartEndView = view.findViewById(R.id.order_start_end_view);
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);
        // The adapter and the item listener are both created with the same source type, so item
        // rendering and item clicks treat rows as this list's kind.
        orderListAdapter = new OrderListCommAdapter(SourceType.货源广场);
        orderListAdapter.setOnItemViewCallback((position, goodsBean) -> {
            // Exposure events are recorded only while the page is actually visible to the user,
            // not for rows bound in the background.
            if (!PageVisibleUtils.isPageVisibleToUser(OrderMainListCarPoolFragment.this)) return;
            ZStatistics.onEventExposure("hygcy", "hygcy_ydkw", "orderid", goodsBean.getOrderId());

        });
        // The helper gets the adapter, the refresh layout and this fragment, so it can place its
        // header and call back for header sync.
        subscribeHeaderHelper = new OrderSubscribeListHeaderHelper(
                getContext(), orderListAdapter, swipeRefreshMoreLayout, this);
        swipeRefreshMoreLayout.setAdapter(orderListAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        swipeRefreshMoreLayout.setOnLoadListener(new OnLoadingListener() {

            @Override
            public void onRefreshUI(int nowPage) {
                // The refresh layout supplies the page number. Refresh also reactivates lifecycle
                // events before querying; load-more sends the same request with only the page
                // changed.
                req.setNowPage(nowPage);
                req.setHidePriorFlag("1");
                activateLifecycleEvent();
                getViewModel().querySourceOfGoods(req, filterSearchData);

            }

            @Override
            public void onLoadMoreUI(int nowPage) {
                req.setNowPage(nowPage);
                req.setHidePriorFlag("1");
                getViewModel().querySourceOfGoods(req, filterSearchData);

            }
        });

        // Starts the first load as soon as the list is set up.
        swipeRefreshMoreLayout.onAutoRefresh();
        swipeRefreshMoreLayout.addOnItemListener(new OrderListCommListener(SourceType.货源广场, getViewModel()));
        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Visibility is decided only when scrolling stops: canScrollVertically(-1) is true
                // when the list is not at the top, so the back-to-top button shows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) {
                        btnToTop.setVisibility(View.VISIBLE);
                    } else {
                        btnToTop.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // Syncs the header once after the first auto refresh has been started.
        syncSubscribeHeaderAfterRefresh();
    }

    @LiveDataMatch
    public void onGetNetInfoSuccess(RspQuerySourceOfGoods data) {
        if (data != null) {
            // Copies the paging fields and rows from the response into a PageList, which is the
            // form the refresh layout takes.
            PageList<EGoods> netList = new PageList<>();
            netList.setNowPage(data.getNowPage());
            netList.setPageSize(data.getPageSize());
            netList.setTotalPage(data.getTotalPage());
            netList.setTotalSize(data.getTotalSize());
            netList.setRootArray(data.getRootArray());

            // When the response sets searchCityFlag to "1", initFlag goes back to "0". If the
            // shown start city matches the located province and city, it is cleared from the view
            // and from req, and the start cache is reset to "[]".
            if ("1".equals(data.getSearchCityFlag())) {
                req.setInitFlag("0");
                if (SourceCommonUtil.isDespatchAlignedWithLocation(
                        orderStartEndView.getStartCity(),
                        req.getLocationProvince(),
                        req.getLocationCity())) {
                    orderStartEndView.setStartCity(null);
                    ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, null);
                    AppCacheManager.putCache("source_start_address", "[]");
                }
            }
            swipeRefreshMoreLayout.onRefreshCompale(netList);
            ECity pro = null;
            ECity city = null;
            ECity area = null;
            // Voice-parsed place names rebuild the start city. Each non-empty part becomes an
            // ECity that carries only its name. Example: province "P" with empty city and district
            // gives one ECityAddress with pro set and city and area null. These getters are
            // expected to return non-null strings.
            if (!data.getVoiceDespatchPro().isEmpty()) {
                pro = new ECity();
                pro.setAreaName(data.getVoiceDespatchPro());
            }
            if (!data.getVoiceDespatchCity().isEmpty()) {
                city = new ECity();
                city.setAreaName(data.getVoiceDespatchCity());
            }
            if (!data.getVoiceDespatchDis().isEmpty()) {
                area = new ECity();
                area.setAreaName(data.getVoiceDespatchDis());
            }
            List<ECityAddress> addressList = new ArrayList<>();
            // If all three parts are empty, the start city, req and cache are left unchanged.
            if (pro != null || city != null || area != null) {
                ECityAddress cityaddress = new ECityAddress();
                cityaddress.setPro(pro);
                cityaddress.setCity(city);
                cityaddress.setArea(area);
                addressList.add(cityaddress);
                orderStartEndView.setStartCity(addressList);
                //将始发设置到请求中
                ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, addressList);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(addressList));
            }

            // The locals are reset so that no despatch part carries over into the delivery address
            // built below.
            pro = null;
            city = null;
            area = null;
            if (!data.getVoiceDeliverPro().isEmpty()) {
                pro = new ECity();
                pro.setAreaName(data.getVoiceDeliverPro());
            }
            if (!data.getVoiceDeliverCity().isEmpty()) {
                city = new ECity();
                city.setAreaName(data.getVoiceDeliverCity());
            }
            if (!data.getVoiceDeliverDis().isEmpty()) {
                area = new ECity();
                area.setAreaName(data.getVoiceDeliverDis());
            }
            addressList = new ArrayList<>();
            if (pro != null || city != null || area != null) {
                ECityAddress cityaddress = new ECityAddress();
                cityaddress.setPro(pro);
                cityaddress.setCity(city);
                cityaddress.setArea(area);
                addressList.add(cityaddress);
                orderStartEndView.setEndCity(addressList);
                //将送达设置到请求中
                ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, addressList);
                AppCacheManager.putCache("source_end_address", new Gson().toJson(addressList));
            }

            if (data.getVehicleLengthList() != null) {
                // Each vehicle length string from the response is wrapped as an RspDeliverBeanInfo
                // value; the filter data is updated in place and the filter view redrawn.
                List<RspDeliverBeanInfo> lengths = CollectionsKt.map(data.getVehicleLengthList(), value -> {
                    RspDeliverBeanInfo bean = new RspDeliverBeanInfo();
                    bean.setValue(value);
                    return bean;
                });
                filterSearchData.setLengths(lengths);
                orderSourceFilterView.setData(filterSearchData);
            }
            // Clears voice text so later pages and refreshes do not resend the voice query.
            req.setVoiceText("");
            if (data.getVehicleTypeList() != null) {
                List<RspDeliverBeanInfo> types = CollectionsKt.map(data.getVehicleTypeList(), value -> {
                    RspDeliverBeanInfo bean = new RspDeliverBeanInfo();
                    bean.setValue(value);
                    return bean;
                });
                filterSearchData.setTypes(types);
                orderSourceFilterView.setData(filterSearchData);
            }
            req.setVoiceText("");
            req.setVoiceText("");
        } else {
            // A null response still completes the refresh, with no data.
            swipeRefreshMoreLayout.onRefreshCompale(null);
        }
        // Runs for both branches, so the header is resynced even when no data came back.
        syncSubscribeHeaderAfterRefresh();
    }

    @LiveDataMatch
    public void queryVehicleListSuccess(SourceOfGoodsSearchData data) {
        // Marks the filter control as active while the popup is open; dismissing the popup sets
        // the state back to 0.
        orderStartEndView.setSelectState(3);
        data.getTypes().remove(0);
        data.getLengths().remove(0);
        data.getCargos().remove(0);
        new OrderSelectOtherPopWindow()
                .setSourceType("1")
                .setVehicleTypeData(data.getTypes())
                .setVehicleLengthData(data.getLengths())
                .setVehicleData(data.getCargos())
                .setFilterSearchData(filterSearchData)
                .setModeViewShow(false)
                .setDismissListener(() -> orderStartEndView.setSelectState(0))
                .setCommitListener(filterData -> {
                    // Committing resets voice text and initFlag, adopts the new filter data,
                    // refreshes the list and updates the filter bar to match.
                    req.setVoiceText("");
                    req.setInitFlag("0");
                    filterSearchData = filterData;
                    orderListAdapter.setOrderMark(filterData.getOrderMark());
                    swipeRefreshMoreLayout.onAutoRefresh();
                    orderSourceFilterView.setData(filterData);
                    ZStatistics.onViewClick("OrderMainListFragment", "#tv_source_search", "text", JsonUtil.toJson(req));
                    return null;
                })
                .show(getContext(), orderStartEndView);
    }

    /**
     * Starts a refresh from the current req, then resyncs the header.
     */
    public void doRefresh() {
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    public void doRefresh(OrderLocalAddressData data) {
        // Location and cached addresses are written into req before the refresh, so the query that
        // follows uses them.
        getAddressData(data);
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * Copies the device location into req and restores the cached start and end cities into the
     * view and req. Example: all three location names empty gives initFlag "0"; if the cached
     * start matches the located province and city it is "1"; otherwise "0". When data or the view
     * is null, nothing is changed.
     */
    private void getAddressData(OrderLocalAddressData data) {
        //获取缓存
        String cacheStart = AppCacheManager.getCache("source_start_address", String.class, "[]");
        List<ECityAddress> cacheStartBean = new Gson().fromJson(cacheStart, new TypeToken<List<ECityAddress>>() {
        }.getType());
        String cacheEnd = AppCacheManager.getCache("source_end_address", String.class, "[]");
        List<ECityAddress> cacheEndBean = new Gson().fromJson(cacheEnd, new TypeToken<List<ECityAddress>>() {
        }.getType());
        if (data != null && orderStartEndView != null) {
            String pro = data.getLocationProvince();
            String city = data.getLocationCity();
            String area = data.getLocationArea();
            req.setLocationProvince(pro);
            req.setLocationCity(city);
            req.setLocationArea(area);
            req.setCurrentLat(data.getCurrentLat());
            req.setCurrentLng(data.getCurrentLng());
            if (TextUtils.isEmpty(pro) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
                req.setInitFlag("0");
            } else {
                if (SourceCommonUtil.isDespatchAlignedWithLocation(cacheStartBean, pro, city)) {
                    req.setInitFlag("1");
                } else {
                    req.setInitFlag("0");
                }
            }
            //基于重定位的数据设置
            orderStartEndView.setStartCity(cacheStartBean);
            ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, cacheStartBean);
            orderStartEndView.setEndCity(cacheEndBean);
            ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, cacheEndBean);
        }
    }

    /**
     * Refreshes the list after an order is picked or an offer succeeds elsewhere.
     */
    @RxBusEvent(from = " 摘单or 议价成功")
    public void onEventPickOfferClose(RxEventPickOffer event) {
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    @LiveDataMatch
    public void onCallVirtualTelephone(String mobile) {
        PhoneUtil.callPhone(getContext(), mobile);
    }


    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause event) {
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @LiveDataMatch
    public void onGetUserCommonRunLineInfoSuccess(RspUserCommonRunLineInfo rspUserCommonRunLineInfo) {
        if (rspUserCommonRunLineInfo != null && subscribeHeaderHelper != null) {
            subscribeHeaderHelper.onGetUserCommonRunLineInfo(rspUserCommonRunLineInfo);
        }
    }

    @RxBusEvent(from = "")
    public void onSubscribeRouteChanged(EventSubscribeRouteChanged event) {
        syncSubscribeHeader();
    }

    @LiveDataMatch
    public void onAddOrEditRunline(String runlineId) {
        RxBusEventManager.postEvent(new RxAddRunLineSuccess());
        subscribeHeaderHelper.showAddSuccess();
    }

    /**
     * Set in initData from the current login, if there is one.
     */
    private String userId = "";

    private OrderStartEndViewV2.OnItemClickListener onItemClickListener = new OrderStartEndViewV2.OnItemClickListener() {
        @Override
        public void onClickStart(View view, List<ECityAddress> startCities) {
            // Start-city selection in mode 2: the selected list goes to the view, the cache and
            // req, voice text is cleared, initFlag is set to "0", then the list refreshes.
            new OrderSelectCityPopWindow()
                    .setSelectCities(startCities)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(value -> {
                        req.setVoiceText("");
                        orderStartEndView.setStartCity(value);
                        AppCacheManager.putCache("source_start_address", new Gson().toJson(value));
                        ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, value);
                        req.setInitFlag("0");
                        doRefresh();
                    }).show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteStart");
            ZStatistics.onViewClick("hygcy", "hygcy_qyd");
        }

        @Override
        public void onClickEnd(View view, List<ECityAddress> endCities) {
            // End-city selection uses mode 3 and works like the start case.
            new OrderSelectCityPopWindow()
                    .setSelectMode(3)
                    .setSelectCities(endCities)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(data -> {
                        req.setVoiceText("");
                        orderStartEndView.setEndCity(data);
                        AppCacheManager.putCache("source_end_address", new Gson().toJson(data));
                        ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, data);
                        req.setInitFlag("0");
                        doRefresh();
                        // Also asks for common run-line info for the new start and end pair, which
                        // feeds onGetUserCommonRunLineInfoSuccess and the subscribe header.
                        getViewModel().getUserCommonRunLineInfo(orderStartEndView.getStartCity(), orderStartEndView.getEndCity());
                    }).show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteEnd");
            ZStatistics.onViewClick("hygcy", "hygcy_mdd");
        }

        @Override
        public void onClickOther(View view) {
            // The answer arrives in queryVehicleListSuccess, which opens the filter popup.
            getViewModel().queryVehicleInfo();
            ZStatistics.onViewClick("hygcy", "hygcy_sx");
        }

        @Override
        public void onClickYuYin(View view) {
            // Asks for audio recording and storage permissions; the voice dialog starts only from
            // onHasPermission.
            PermissionUtil.checkPermissions(getActivity(), "远航物流需申请您的录制音频权限与文件存储权限，以便您能正常使用语音找货功能。拒绝或取消授权不影响使用其他服务", new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    Map<String, Object> params = fetchParams();
                    final StatusRecogListener listener = new StatusRecogListener();
                    myRecognizer = new MyRecognizer(getActivity(), listener);

                    // The chain listener becomes the recognizer's event listener and is also
                    // passed to the dialog input, so both use the same listener.
                    ChainRecogListener chainRecogListener = new ChainRecogListener();
                    chainRecogListener.addListener(new StatusRecogListener());
                    myRecognizer.setEventListener(chainRecogListener);

                    // The input is handed over through a static setter, so it has to be set before
                    // the activity is started.
                    BaiduASRDialogActivity.setInput(new DigitalDialogInput(myRecognizer, chainRecogListener, params));

                    Intent intent = new Intent(getActivity(), BaiduASRDialogActivity.class);
                    // The recognised text comes back through onActivityResult with this same code.
                    startActivityForResult(intent, 85);
                }
            });


        }
    };


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Builds a run-line request from the shown start and end cities, each turned into a
        // ReqRunLineItem, and from the filter's length and type text.
        if (id == R.id.tv_subScribe) {
            //订阅
            String filterlength = SourceCommonUtil.getfilterLength(filterSearchData);
            String filterType = SourceCommonUtil.getfilterType(filterSearchData);
            ReqAddOrEditRunline reqData = new ReqAddOrEditRunline();
            reqData.setRunlineListStart(orderStartEndView.getStartCity()
                    .stream().map(ReqRunLineItem::new)
                    .collect(Collectors.toList()));
            reqData.setRunlineListEnd(orderStartEndView.getEndCity()
                    .stream().map(ReqRunLineItem::new)
                    .collect(Collectors.toList()));
            // With no length or type filter, the route is submitted directly. Otherwise an empty
            // one is replaced by a fixed label and a confirmation dialog is shown first. Example:
            // length "L" with no type sends type as the label and submits only on OK.
            if (TextUtils.isEmpty(filterlength) && TextUtils.isEmpty(filterType)) {
                getViewModel(OrderRouteAddModel.class).addOrEditRunline(reqData);
            } else {
                if (TextUtils.isEmpty(filterlength)) {
                    filterlength = "不限";
                }
                reqData.setVehicleLength(filterlength);
                if (TextUtils.isEmpty(filterType)) {
                    filterType = "不限";
                }
                reqData.setVehicleType(filterType);
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage("您好，您已选择车型：" + filterType + "；车长：" + filterlength + " 可能会影响常跑路线货源量，请知悉。");
                builder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    getViewModel(OrderRouteAddModel.class).addOrEditRunline(reqData);
                });
                showDialog(builder);
            }
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_tv_subScribe");
        } else if (id == R.id.iv_subScribe_close) {
            // Closing the header is left entirely to the helper.
            subscribeHeaderHelper.handleCloseClick();
        }
    }
}
