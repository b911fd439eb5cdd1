/*
 * Shows the priority goods-source list and keeps one shared request object, `req`, in step with
 * the start/end city bar, the filter views, voice search and the device location. Most user
 * actions change `req` and then call `onAutoRefresh` on the swipe layout. The layout's load
 * listener sends `req` and `filterSearchData` to `queryFineGoodsSource`, and the reply comes back
 * through `onGetNetInfoSuccess`. That method fills the list and writes any cities and vehicle
 * filters parsed from voice back into the views, `req` and the cache. Start and end cities are
 * kept as JSON lists under "source_start_address" and "source_end_address" in AppCacheManager.
 * `initList` must run before `initStartEndView`, because the latter uses views that `initList`
 * looks up.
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
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.entity.OrderLocalAddressData;
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo;
import com.zalravo.plugin.order.source.bean.req.ReqQueryOrderSourceOfPriority;
import com.zalravo.plugin.order.source.bean.req.RspQueryOrderSourceOfPriority;
import com.zalravo.plugin.order.source.bean.req.RspUserCommonRunLineInfo;
import com.zalravo.plugin.order.source.list.IOrderSubscribeBarSync;
import com.zalravo.plugin.order.source.list.OrderSubscribeRouteState;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener;
import com.zalravo.plugin.order.source.list.comm.SourceType;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.list.event.EventSubscribeRouteChanged;
import com.zalravo.plugin.order.source.list.model.OrderListViewModel;
import com.zalravo.plugin.order.source.list.model.OrderMainListModel;
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData;
import com.zalravo.plugin.order.source.list.view.OrderFineListBannerCarouselView;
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
 * 优选专区
 */
public class OrderMainListFineFragment extends AbstractLifecycleFragment<OrderMainListModel> implements  View.OnClickListener, IOrderSubscribeBarSync {

    /**
     * Owns the RecyclerView and the paging; its load listener (set in initList) is the only place
     * in this class that sends the list query.
     */
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderFineListBannerCarouselView bannerCarouselView;
    /**
     * A single request instance is reused for every query, so values set by one handler (voice
     * text, init flag, cities) stay until another handler overwrites them; that is why most
     * handlers reset voiceText and initFlag themselves.
     */
    private final ReqQueryOrderSourceOfPriority req = new ReqQueryOrderSourceOfPriority();
    private OrderListCommAdapter orderListAdapter;
    private OrderStartEndViewV2 orderStartEndView;
    /**
     * Replaced as a whole by the filter view or the filter pop window, and changed in place by
     * onGetNetInfoSuccess when vehicle lengths or types are echoed back.
     */
    private FilterSearchData filterSearchData = new FilterSearchData();
    private OrderSourceFilterView orderSourceFilterView;
    /**
     * Created in initList and released in onDestroyView; most callers check it for null, but
     * onAddOrEditRunline and the close click call it directly.
     */
    private OrderSubscribeListHeaderHelper subscribeHeaderHelper;
    /**
     * Shown or hidden by the idle-scroll check in initList, and hidden again when it is tapped.
     */
    private ImageView btnToTop;

    /**
     * Builds the fragment by class name through Fragment.instantiate, so no argument bundle is
     * attached.
     */
    public static OrderMainListFineFragment instance(Context context) {
        return (OrderMainListFineFragment) instantiate(context, OrderMainListFineFragment.class.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.order_main_list_fine_fragment;
    }

    @Override
    public void initData(View parentView) {
        // The click lambda reads swipeRefreshMoreLayout only when tapped, so binding it before
        // initList assigns that field is fine.
        btnToTop = parentView.findViewById(R.id.btn_to_top);
        btnToTop.setOnClickListener(v -> {
            // 滚动到顶部并隐藏按钮
            swipeRefreshMoreLayout.scrollToPosition(0);
            btnToTop.setVisibility(View.GONE);
        });
        // Order matters: initList looks up the start/end view, the filter view and the swipe
        // layout, and initStartEndView dereferences all three without null checks.
        initList(parentView);
        initStartEndView();
        activateLifecycleEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null adapter means initList has already run, so the list can be redrawn to pick up
        // changes made while the page was hidden.
        if (orderListAdapter != null) {
            activateLifecycleEvent();
            orderListAdapter.notifyDataSetChanged();
        }
        if (CommServer.getUserServer().isLogin()) {
            // The step-view query runs only for a logged-in user, and "25" is passed as it stands.
            getViewModel(OrderListViewModel.class).queryAddStepView("25");
        }
        syncSubscribeHeader();
    }

    private void syncSubscribeHeader() {
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.syncFromGlobalState();
        }
    }

    /**
     * Hands the helper the RecyclerView, or null when the layout is missing, so the header can be
     * re-laid out after the list changes.
     */
    private void syncSubscribeHeaderAfterRefresh() {
        OrderSubscribeRouteState.syncHeaderAfterLayout(subscribeHeaderHelper,
                swipeRefreshMoreLayout != null
                        ? swipeRefreshMoreLayout.getRecyclerView()
                        : null);
    }

    @Override
    public void syncSubscribeBarAfterRefresh() {
        syncSubscribeHeaderAfterRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面暂停时中断当前的下拉刷新状态，避免转圈一直停留
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Both helpers are released before super.onDestroyView, while the views they hold are
        // still attached.
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.release();
        }
        if (bannerCarouselView != null) {
            bannerCarouselView.release();
        }
        super.onDestroyView();
    }

    private void initStartEndView() {
        orderStartEndView.setOnItemClickListener(onItemClickListener);
        // The swap reads both lists back from the cache rather than from the view. Example: cache
        // start [A], end [B] → view start B, end A, req despatch B, delivery A, cache start [B],
        // end [A]; a second swap restores the first state. A missing cache entry falls back to
        // "[]", which parses to an empty list.
        orderStartEndView.setOnConverPositionListener(new OrderStartEndViewV2.OnConvertListener() {

            @Override
            public void onConvertDone(boolean isConvert) {
                req.setVoiceText("");
                req.setInitFlag("0");
                //缓存中取保存的起始地址和目的地
                String addressStart = AppCacheManager.getCache("source_start_address", String.class, "[]");
                List<ECityAddress> eCityAddressStart = new Gson().fromJson(addressStart, new TypeToken<List<ECityAddress>>() {}.getType());
                String addressEnd = AppCacheManager.getCache("source_end_address", String.class, "[]");
                List<ECityAddress> eCityAddressEnd = new Gson().fromJson(addressEnd, new TypeToken<List<ECityAddress>>() {}.getType());
                //显示的起始地和目的地对换
                orderStartEndView.setStartCity(eCityAddressEnd);
                orderStartEndView.setEndCity(eCityAddressStart);
                //请求的despatchCityAddress和deliveryCityAddress也对换，即起始地和目的地对换
                req.setDespatchCityAddress(eCityAddressEnd);
                req.setDeliveryCityAddress(eCityAddressStart);
                //重新缓存交换后的起始地和目的地
                AppCacheManager.putCache("isConvert",true);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(eCityAddressEnd));
                AppCacheManager.putCache("source_end_address", new Gson().toJson(eCityAddressStart));

                // The refresh comes after req and the cache are updated, so the load listener
                // sends the swapped cities.
                doRefresh();
                ZStatistics.onViewClick("hygcy","hygcy_zh");
            }
        });
        // State 0 is the idle state of the bar; each pop window's dismiss listener sets it back to
        // 0, and the vehicle filter pop sets 3 while it is open.
        orderStartEndView.setSelectState(0);
        // A filter change stops any refresh that is still running before starting a new one, so
        // the next load reads the new filterSearchData; the lambda returns null because the
        // callback is a Kotlin function returning Unit.
        orderSourceFilterView.setOnChange(data -> {
            filterSearchData = data;
            orderListAdapter.setOrderMark(filterSearchData.getOrderMark());
            swipeRefreshMoreLayout.setRefreshing(false);
            swipeRefreshMoreLayout.onAutoRefresh();
            return null;
        });
        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }


    /**
     * Handlers for the four controls on the start/end bar: start city, end city, vehicle filter
     * and voice search.
     */
    private OrderStartEndViewV2.OnItemClickListener onItemClickListener = new OrderStartEndViewV2.OnItemClickListener() {

        @Override
        public void onClickStart(View v, List<ECityAddress> selectedStart) {
            // Opens the city picker preset with the current start selection; on confirm, the
            // choice goes to the view, the cache and req before the refresh.
            new OrderSelectCityPopWindow()
                    .setSelectCities(selectedStart)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(value -> {
                        // Clears any leftover voice query so the refresh uses only the picked
                        // cities.
                        req.setVoiceText("");
                        orderStartEndView.setStartCity(value);
                        AppCacheManager.putCache("source_start_address", new Gson().toJson(value));
                        req.setDespatchCityAddress(value);
                        req.setInitFlag("0");
                        doRefresh();
                    })
                    .show(getContext(), v);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteStart");
            ZStatistics.onViewClick("hygcy","hygcy_qyd");
        }

        @Override
        public void onClickEnd(View v, List<ECityAddress> selectedEnd) {
            // Mirrors onClickStart for the destination: it writes delivery instead of despatch and
            // caches under the end key.
            new OrderSelectCityPopWindow()
                    .setSelectMode(3)
                    .setSelectCities(selectedEnd)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(value -> {
                        req.setVoiceText("");
                        orderStartEndView.setEndCity(value);
                        AppCacheManager.putCache("source_end_address", new Gson().toJson(value));
                        req.setDeliveryCityAddress(value);
                        req.setInitFlag("0");
                        doRefresh();
                        // Only the end picker also asks for the user's common run line for the
                        // chosen pair; the reply arrives in onGetUserCommonRunLineInfoSuccess and
                        // goes to the subscribe header.
                        getViewModel().getUserCommonRunLineInfo(orderStartEndView.getStartCity(),orderStartEndView.getEndCity());
                    }).show(getContext(), v);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteEnd");
            ZStatistics.onViewClick("hygcy","hygcy_mdd");
        }

        @Override
        public void onClickOther(View v) {
            // Only starts the vehicle-info query; the filter pop is opened later by
            // queryVehicleListSuccess when that data arrives.
            getViewModel().queryVehicleInfo();
            ZStatistics.onViewClick("hygcy","hygcy_sx");
        }

        @Override
        public void onClickYuYin(View v) {
            // Asks for microphone and storage access first; only after both are granted is the
            // recognizer built and the voice dialog started with request code 85, which
            // onActivityResult handles.
            PermissionUtil.checkPermissions(getActivity(), "中储智运需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务",
                    new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            // Recognition parameters come from the default SharedPreferences
                            // through fetchParams.
                            Map<String,Object> paramsMap = fetchParams();
                            StatusRecogListener listener = new StatusRecogListener();
                            myRecognizer = new MyRecognizer(getActivity(), listener);
                            // 识别事件通过 chain 分发，并加入内置的 StatusRecogListener
                            ChainRecogListener yourListener = new ChainRecogListener();
                            yourListener.addListener(new StatusRecogListener());
                            myRecognizer.setEventListener(yourListener);
                            // The dialog activity receives its recognizer, listener chain and
                            // parameters through a static setter before it is started, so setInput
                            // must come before startActivityForResult.
                            BaiduASRDialogActivity.setInput(new DigitalDialogInput(myRecognizer, yourListener, paramsMap));
                            Intent intent = new Intent(getActivity(), BaiduASRDialogActivity.class);
                            startActivityForResult(intent, 85);
                        }
                    });
        }


    };

    /**
     * Package-private field, replaced with a new recognizer on each granted voice click.
     */
    MyRecognizer myRecognizer;

    /**
     * Only request code 85 (the voice dialog) is handled. On RESULT_OK the first recognized phrase
     * becomes the voice text and a refresh runs; a missing or empty results list still refreshes,
     * with voice text "". On any other result the voice text is cleared and no refresh happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 85) {
            String msg = "";
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> results = intent.getStringArrayListExtra("results");
                if (results != null && results.size() > 0) {
                    // Prefixing "" turns a null first entry into the text "null" instead of
                    // leaving a null reference.
                    msg = "" + results.get(0);
                }
                req.setVoiceText(msg);
                doRefresh(); //语音搜索
            } else {
                req.setVoiceText("");
            }
        }
    }

    protected Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        return new OnlineRecogParams().fetch(sp);
    }


    /**
     * Wires the list: the adapter with the exposure callback, the subscribe header helper, the
     * banner, the empty view, the paging listener, the item listener and the back-to-top scroll
     * check, then syncs the header once.
     */
    private void initList(View parentView) {
        orderStartEndView = parentView.findViewById(R.id.order_start_end_view);
        orderSourceFilterView = parentView.findViewById(R.id.filter_view);
        swipeRefreshMoreLayout = parentView.findViewById(R.id.swipe_refresh_more_layout);
        orderListAdapter = new OrderListCommAdapter(SourceType.货源广场);
        orderListAdapter.setOnItemViewCallback((position, orderInfo) -> {
            // Exposure events are reported only while the page is actually visible, so items bound
            // in a hidden tab are not counted.
            if(!PageVisibleUtils.isPageVisibleToUser(this)){
                return;
            }
            ZStatistics.onEventExposure("hygcy", "hygcy_ydkw", "orderid", orderInfo.getOrderId());
        });
        // The helper is built before setAdapter so it already holds the adapter and layout when
        // the first refresh completes.
        subscribeHeaderHelper = new OrderSubscribeListHeaderHelper(getContext(), orderListAdapter, swipeRefreshMoreLayout, this);
        swipeRefreshMoreLayout.setAdapter(orderListAdapter, true);
        orderListAdapter.setHeaderAndEmpty(false);

        bannerCarouselView = new OrderFineListBannerCarouselView(getContext());
        // The banner gets the view model and the adapter, and is re-attached after each list
        // refresh in onGetNetInfoSuccess.
        bannerCarouselView.load(getViewModel(), orderListAdapter);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int nowPage) {
                // The layout supplies the page number, so one req carries both the filters and the
                // paging position into the query.
                req.setNowPage(nowPage);
                activateLifecycleEvent();
                getViewModel().queryFineGoodsSource(req, filterSearchData);

            }
        });
        // Starts the first load while the view is still being set up; the result arrives in
        // onGetNetInfoSuccess.
        swipeRefreshMoreLayout.onAutoRefresh();
        swipeRefreshMoreLayout.addOnItemListener(new OrderListCommListener(SourceType.货源广场, getViewModel(), false,"优选专区"));

        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 仅在滚动完全停止后更新可见性
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(-1) is true when there is content above, meaning the
                    // list rests below its top.
                    boolean off = recyclerView.canScrollVertically(-1);
                    if (off) {
                        // 静止时仍在列表中部/底部 → 显示
                        btnToTop.setVisibility(View.VISIBLE);
                    } else {
                        // 静止时滚回顶部 → 隐藏
                        btnToTop.setVisibility(View.GONE);
                    }
                }
            }
        });
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * 判断单个起点的省、市是否与定位的省、市一致。
     */
    private boolean isLikelyGpsCachedStart(List<ECityAddress> startCity, OrderLocalAddressData localAddress) {
        if (localAddress == null || startCity == null || startCity.size() != 1) {
            return false;
        }
        ECityAddress startAddress = startCity.get(0);
        String startProvince = startAddress.getPro() != null && startAddress.getPro().getAreaName() != null
                ? startAddress.getPro().getAreaName()
                : "";
        String startCityName = startAddress.getCity() != null && startAddress.getCity().getAreaName() != null
                ? startAddress.getCity().getAreaName()
                : "";
        String locationProvince = !TextUtils.isEmpty(localAddress.getLocationProvince())
                ? localAddress.getLocationProvince() : "";
        String locationCity = !TextUtils.isEmpty(localAddress.getLocationCity())
                ? localAddress.getLocationCity() : "";
        if (!TextUtils.equals(locationProvince, startProvince)) {
            return false;
        }
        if (TextUtils.isEmpty(locationCity)) {
            return TextUtils.isEmpty(startCityName);
        }
        return TextUtils.equals(locationCity, startCityName);
    }

    /**
     * Copies the location fields into req and loads the cached cities into the view and req. The
     * start is dropped from both when it only repeats the located province and city; the cache
     * itself is not rewritten. When the location data or the view is null, nothing is changed.
     */
    private void getAddressData(OrderLocalAddressData orderLocalAddress) {
        String addressStart = AppCacheManager.getCache("source_start_address", String.class, "[]");
        List<ECityAddress> eCityAddressStart = new Gson().fromJson(addressStart, new TypeToken<List<ECityAddress>>() {
        }.getType());
        String addressEnd = AppCacheManager.getCache("source_end_address", String.class, "[]");
        List<ECityAddress> eCityAddressEnd = new Gson().fromJson(addressEnd, new TypeToken<List<ECityAddress>>() {
        }.getType());
        if (orderLocalAddress != null && orderStartEndView != null) {
            String locationProvince = orderLocalAddress.getLocationProvince();
            String locationCity = orderLocalAddress.getLocationCity();
            String locationArea = orderLocalAddress.getLocationArea();
            req.setLocationProvince(locationProvince);
            req.setLocationCity(locationCity);
            req.setLocationArea(locationArea);
            req.setCurrentLat(orderLocalAddress.getCurrentLat());
            req.setCurrentLng(orderLocalAddress.getCurrentLng());
            req.setInitFlag("0");
            // 缓存起点与定位省市一致时，不带起点
            List<ECityAddress> despatchForStart = eCityAddressStart;
            if (isLikelyGpsCachedStart(eCityAddressStart, orderLocalAddress)) {
                despatchForStart = null;
            }
            orderStartEndView.setStartCity(despatchForStart);
            req.setDespatchCityAddress(despatchForStart);
            orderStartEndView.setEndCity(eCityAddressEnd);
            req.setDeliveryCityAddress(eCityAddressEnd);
        }
    }

    /**
     * Builds a PageList from the response for the layout. Then, when the server reports the
     * city-search flag, it clears a start that matches the location from req, the view and the
     * cache. Next it echoes voice-parsed cities and vehicle filters. A null response still ends
     * the refresh, with a null page.
     */
    @LiveDataMatch()
    public void onGetNetInfoSuccess(RspQueryOrderSourceOfPriority rspQueryPriorityOrderSource) {
        if (rspQueryPriorityOrderSource != null) {
            RspQueryOrderSourceOfPriority rspQueryOrderSourceOfPriority = rspQueryPriorityOrderSource;
            PageList pageList = new PageList();
            pageList.setNowPage(rspQueryOrderSourceOfPriority.getNowPage());
            pageList.setPageSize(rspQueryOrderSourceOfPriority.getPageSize());
            pageList.setTotalPage(rspQueryOrderSourceOfPriority.getTotalPage());
            pageList.setTotalSize(rspQueryOrderSourceOfPriority.getTotalSize());
            pageList.setRootArray(rspQueryOrderSourceOfPriority.getRootArray());

            // Only when the flag is "1"; the start is cleared only when SourceCommonUtil finds the
            // displayed start aligned with the location stored in req.
            if ("1".equals(rspQueryOrderSourceOfPriority.getSearchCityFlag())) {
                req.setInitFlag("0");
                if (SourceCommonUtil.isDespatchAlignedWithLocation(
                        orderStartEndView.getStartCity(),
                        req.getLocationProvince(),
                        req.getLocationCity()
                )) {
                    req.setDespatchCityAddress(null);
                    orderStartEndView.setStartCity(null);
                    AppCacheManager.putCache("source_start_address", "[]");
                }
            }
            // The list is filled before the echoes below, so the cities and filters written after
            // this take effect on the next load, not this one.
            swipeRefreshMoreLayout.onRefreshCompale(pageList);

            ECity startC1 = null;
            ECity startC2 = null;
            ECity startC3 = null;
            ECity endC1 = null;
            ECity endC2 = null;
            ECity endC3 = null;
            //回显
            //第一组起点
            if (rspQueryPriorityOrderSource.getVoiceDespatchPro().isEmpty()) {
                startC1 = null;
            } else {
                startC1 = new ECity();
                startC1.setAreaName(rspQueryPriorityOrderSource.getVoiceDespatchPro());
            }
            if (rspQueryPriorityOrderSource.getVoiceDespatchCity().isEmpty()) {
                startC2 = null;
            } else {
                startC2 = new ECity();
                startC2.setAreaName(rspQueryPriorityOrderSource.getVoiceDespatchCity());
            }
            if (rspQueryPriorityOrderSource.getVoiceDespatchDis().isEmpty()) {
                startC3 = null;
            } else {
                startC3 = new ECity();
                startC3.setAreaName(rspQueryPriorityOrderSource.getVoiceDespatchDis());
            }

            List<ECityAddress> cityAddressList = new ArrayList<>();
            // Province, city and district are merged into one address; each empty part stays null.
            // Example: province "P", city "", district "" → one address with only the province
            // set. When all three are empty, the current start selection is left as it is.
            if(startC1 != null || startC2 != null || startC3 != null) {
                ECityAddress cityAddress = new ECityAddress();
                cityAddress.setPro(startC1);
                cityAddress.setCity(startC2);
                cityAddress.setArea(startC3);
                cityAddressList.add(cityAddress);
                orderStartEndView.setStartCity(cityAddressList);
                req.setDespatchCityAddress(cityAddressList);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(cityAddressList));
            }

            //第二组终点
            if (rspQueryPriorityOrderSource.getVoiceDeliverPro().isEmpty()) {
                endC1 = null;
            } else {
                endC1 = new ECity();
                endC1.setAreaName(rspQueryPriorityOrderSource.getVoiceDeliverPro());
            }
            if (rspQueryPriorityOrderSource.getVoiceDeliverCity().isEmpty()) {
                endC2 = null;
            } else {
                endC2 = new ECity();
                endC2.setAreaName(rspQueryPriorityOrderSource.getVoiceDeliverCity());
            }
            if (rspQueryPriorityOrderSource.getVoiceDeliverDis().isEmpty()) {
                endC3 = null;
            } else {
                endC3 = new ECity();
                endC3.setAreaName(rspQueryPriorityOrderSource.getVoiceDeliverDis());
            }
            List<ECityAddress> cityAddresListEnd = new ArrayList<>();
            // Same rule for the destination: it is replaced only when at least one delivery part
            // is non-empty.
            if (endC1 != null || endC2 != null || endC3 != null) {
                ECityAddress eCityAddress = new ECityAddress();
                eCityAddress.setPro(endC1);
                eCityAddress.setCity(endC2);
                eCityAddress.setArea(endC3);
                cityAddresListEnd.add(eCityAddress);
                orderStartEndView.setEndCity(cityAddresListEnd);
                req.setDeliveryCityAddress(cityAddresListEnd);
                AppCacheManager.putCache("source_end_address", new Gson().toJson(cityAddresListEnd));
            }

            //车长回显
            if (rspQueryPriorityOrderSource.getVehicleLengthList() != null){
                List<RspDeliverBeanInfo> vehicleList = CollectionsKt.map(rspQueryOrderSourceOfPriority.getVehicleLengthList(),length -> {
                    RspDeliverBeanInfo rspDeliverBeanInfo = new RspDeliverBeanInfo();
                    rspDeliverBeanInfo.setValue(length);
                    return rspDeliverBeanInfo;
                });
                filterSearchData.setLengths(vehicleList);
                orderSourceFilterView.setData(filterSearchData);
            }
            //清空语音关键字
            req.setVoiceText("");

            //车型回显
            if (rspQueryPriorityOrderSource.getVehicleTypeList() != null){
                List<RspDeliverBeanInfo> vehicleTypeList = CollectionsKt.map(rspQueryOrderSourceOfPriority.getVehicleTypeList(),type -> {
                    RspDeliverBeanInfo rspDeliverBeanInfo = new RspDeliverBeanInfo();
                    rspDeliverBeanInfo.setValue(type);
                    return rspDeliverBeanInfo;
                });
                filterSearchData.setTypes(vehicleTypeList);
                orderSourceFilterView.setData(filterSearchData);
            }

            //清空语音关键字
            req.setVoiceText("");

            req.setVoiceText("");

        } else {
            // A null response still ends the refresh spinner through the layout.
            swipeRefreshMoreLayout.onRefreshCompale(null);
        }
        // Both branches resync the subscribe header and re-attach the banner after the list
        // changes.
        syncSubscribeHeaderAfterRefresh();
        if (bannerCarouselView != null) {
            bannerCarouselView.attachAfterListRefresh();
        }
        // The empty-result exposure is sent only when no items are left after this refresh and the
        // page is visible.
        if (orderListAdapter.getData().isEmpty() && PageVisibleUtils.isPageVisibleToUser(this)) {
            ZStatistics.onEventExposure("yxzq","yxzq_whybs");
        }
    }

    /**
     * Opens the vehicle filter pop with state 3 on the bar and returns the bar to 0 on dismiss.
     * remove(0) runs on each of the three lists in place, so each must have at least one entry.
     */
    @LiveDataMatch
    public void queryVehicleListSuccess(SourceOfGoodsSearchData sourceOfGoodsSearchData) {
        orderStartEndView.setSelectState(3);
        //去掉车型、车长、货品类型列表的第一项
        sourceOfGoodsSearchData.getTypes().remove(0);
        sourceOfGoodsSearchData.getLengths().remove(0);
        sourceOfGoodsSearchData.getCargos().remove(0);
        new OrderSelectOtherPopWindow()
                .setSourceType("1")
                .setIsFineSourceTab(true)
                .setVehicleTypeData(sourceOfGoodsSearchData.getTypes())
                .setVehicleLengthData(sourceOfGoodsSearchData.getLengths())
                .setVehicleData(sourceOfGoodsSearchData.getCargos())
                .setFilterSearchData(filterSearchData)
                .setCarPoolShow(true)
                .setDismissListener(() -> orderStartEndView.setSelectState(0))
                .setCommitListener(value -> {
                    req.setVoiceText("");
                    req.setInitFlag("0");
                    filterSearchData = value;
                    orderListAdapter.setOrderMark(value.getOrderMark());
                    swipeRefreshMoreLayout.onAutoRefresh();
                    orderSourceFilterView.setData(value);
                    ZStatistics.onViewClick("OrderMainListFragment", "#tv_source_search", "text", JsonUtil.toJson(req));
                    return null;
                })
                .show(getContext(), orderStartEndView);
    }

    /**
     * Reloads with whatever req already holds, then resyncs the header.
     */
    public void doRefresh() {
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * getAddressData runs first so req holds the location and cities before onAutoRefresh calls
     * the load listener.
     */
    public void doRefresh(OrderLocalAddressData orderLocalAddressData) {
        getAddressData(orderLocalAddressData);
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * Reloads the list after a pick or bargain event arrives on the bus.
     */
    @RxBusEvent(from = " 摘单or 议价成功")
    public void onEventPickOfferClose(RxEventPickOffer event) {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onCallVirtualTelephone(String mobile) {
        PhoneUtil.callPhone(getContext(),mobile);
    }

    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause event){
        if(swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()){
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @LiveDataMatch
    public void onGetUserCommonRunLineInfoSuccess(RspUserCommonRunLineInfo rspUserCommonRunLineInfo) {
        if (rspUserCommonRunLineInfo != null) {
            if (subscribeHeaderHelper != null) {
                subscribeHeaderHelper.onGetUserCommonRunLineInfo(rspUserCommonRunLineInfo);
            }
        }
    }

    @RxBusEvent(from = "")//监听订阅路线变更
    public void onSubscribeRouteChanged(EventSubscribeRouteChanged event) {
        syncSubscribeHeader();
    }

    @LiveDataMatch
    public void onAddOrEditRunline(String s) {
        RxBusEventManager.postEvent(new RxAddRunLineSuccess());
        subscribeHeaderHelper.showAddSuccess();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_subScribe) {
            String lenth = SourceCommonUtil.getfilterLength(filterSearchData);
            String type = SourceCommonUtil.getfilterType(filterSearchData);

            ReqAddOrEditRunline reqAddOrEditRunline = new ReqAddOrEditRunline();
            reqAddOrEditRunline.setRunlineListStart(orderStartEndView.getStartCity().stream().map(ReqRunLineItem::new).collect(Collectors.toList()));
            reqAddOrEditRunline.setRunlineListEnd(orderStartEndView.getEndCity().stream().map(ReqRunLineItem::new).collect(Collectors.toList()));

            // With a length or type filter set, a blank value becomes "不限" and the user must
            // confirm a notice before submitting. Example: length "9.6", type blank → type "不限",
            // and the dialog shows both. With neither filter set, the request is submitted at once
            // without length or type.
            if (!(TextUtils.isEmpty(lenth)) || !(TextUtils.isEmpty(type))) {
                if (TextUtils.isEmpty(lenth)) {
                    lenth = "不限";
                }
                reqAddOrEditRunline.setVehicleLength(lenth);
                if (TextUtils.isEmpty(type)) {
                    type = "不限";
                }
                reqAddOrEditRunline.setVehicleType(type);
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("提示");
                dialogBuilder.setMessage("您好，您已选择车型：" + type + "；车长：" + lenth + " 可能会影响常跑路线货源量，请知悉。");
                dialogBuilder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    getViewModel(OrderRouteAddModel.class).addOrEditRunline(reqAddOrEditRunline);
                });
                showDialog(dialogBuilder);
            } else {
                getViewModel(OrderRouteAddModel.class).addOrEditRunline(reqAddOrEditRunline);
            }
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_tv_subScribe");
        } else if (id == R.id.iv_subScribe_close) {
            subscribeHeaderHelper.handleCloseClick();
        }
    }
}
