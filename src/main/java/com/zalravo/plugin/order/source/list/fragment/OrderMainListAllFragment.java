/*
 * Shows a paged list of every goods source, narrowed by start and end cities, a spoken query,
 * vehicle filters and the device's location. One shared request object, req, is edited in place by
 * the city pickers, the swap button, the voice result and location events. doRefresh re-reads the
 * start and end lists cached as JSON under "source_start_address" and "source_end_address",
 * applies them and the location to req, and starts an auto refresh. The refresh's load listener
 * sends req and the current filter to the view model, and each response comes back through
 * onGetNetInfoSuccess. That handler can overwrite the cities and filters from fields parsed out of
 * the spoken query, then resyncs the subscribe-route header.
 */
package com.zalravo.plugin.order.source.list.fragment;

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
import com.zalravo.comm.asr.BaiduASRDialogActivity;
import com.zalravo.comm.asr.ChainRecogListener;
import com.zalravo.comm.asr.DigitalDialogInput;
import com.zalravo.comm.asr.MyRecognizer;
import com.zalravo.comm.asr.OnlineRecogParams;
import com.zalravo.comm.asr.StatusRecogListener;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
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
import com.zalravo.plugin.order.source.bean.req.ReqQueryOrderSourceOfAll;
import com.zalravo.plugin.order.source.bean.req.RspQueryOrderSourceOfAll;
import com.zalravo.plugin.order.source.bean.req.RspUserCommonRunLineInfo;
import com.zalravo.plugin.order.source.list.IOrderSubscribeBarSync;
import com.zalravo.plugin.order.source.list.OrderSubscribeRouteState;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener;
import com.zalravo.plugin.order.source.list.comm.SourceType;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.list.event.EventSourceLocation;
import com.zalravo.plugin.order.source.list.event.EventSubscribeRouteChanged;
import com.zalravo.plugin.order.source.list.model.OrderMainListModel;
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData;
import com.zalravo.plugin.order.source.list.view.OrderHeaderView;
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
 * Implements IOrderSubscribeBarSync because the header helper is built with this fragment as its
 * callback, so the helper can ask for a resync after a refresh; onClick serves the subscribe and
 * close buttons inside that header.
 */
public class OrderMainListAllFragment extends AbstractLifecycleFragment<OrderMainListModel> implements View.OnClickListener, IOrderSubscribeBarSync {
    public static OrderMainListAllFragment instance(Context context) {
        // Fragment.instantiate is given only the class name and no arguments bundle, so the
        // fragment starts with no arguments, and the cast holds because that name is this class.
        return (OrderMainListAllFragment) Fragment.instantiate(context, OrderMainListAllFragment.class.getName());
    }

    private OrderStartEndViewV2 orderStartEndView;
    private OrderSubscribeListHeaderHelper subscribeHeaderHelper;
    private OrderSourceFilterView orderSourceFilterView;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderListCommAdapter orderListAdapter;
    /**
     * Current vehicle filter, sent with req on every page query; it is replaced whole by the
     * filter bar or the filter pop, and its lengths and types are overwritten from spoken-query
     * results.
     */
    private FilterSearchData filterSearchData = new FilterSearchData();
    private View rootView;
    private ImageView btnToTop;
    /**
     * Start and end lists parsed from the cache by doRefresh and read only by getAddressData; a
     * missing cache entry falls back to "[]", which parses to an empty list.
     */
    private List<ECityAddress> startAddress;
    private List<ECityAddress> endAddresses;

    /**
     * Single request reused for every query, so fields such as voice text and the init flag stay
     * set for later pages and refreshes until something resets them.
     */
    private ReqQueryOrderSourceOfAll req = new ReqQueryOrderSourceOfAll();
    /**
     * Latest location from EventSourceLocation; until it arrives getAddressData does nothing, so
     * queries go out without location fields.
     */
    private OrderLocalAddressData eventData = null;

    @Override
    public int getLayout() {
        return R.layout.order_main_list_all_fragment;
    }

    @Override
    public void initData(View view) {
        // Kept because initStartEndView looks up its views through rootView after initList has
        // run.
        rootView = view;
        btnToTop = view.findViewById(R.id.btn_to_top);
        // Jumps to the first row and hides the button; the scroll-state listener in initList shows
        // it again once the list is scrolled away from the top.
        btnToTop.setOnClickListener(v -> {
            swipeRefreshMoreLayout.scrollToPosition(0);
            btnToTop.setVisibility(View.GONE);
        });
        // initList must run first: it creates swipeRefreshMoreLayout and orderListAdapter, which
        // the listeners set up in initStartEndView use, and both would still be null in the other
        // order.
        initList(view);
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
        // The adapter is null only before initData has run; otherwise every row is rebound so the
        // list reflects state that may have changed while the fragment was in the background.
        if (orderListAdapter != null) {
            activateLifecycleEvent();
            orderListAdapter.notifyDataSetChanged();
        }
        syncSubscribeHeader();
    }

    private void syncSubscribeHeader() {
        // Null-safe because the helper is created only in initList; it pulls the shared
        // subscribe-route state into the header.
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.syncFromGlobalState();
        }
    }

    private void syncSubscribeHeaderAfterRefresh() {
        // Passes the list's RecyclerView, or null when the layout is not yet bound, so
        // OrderSubscribeRouteState can sync the header against the list's layout.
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
        // Stops a refresh spinner left running when the user leaves; onSourceFragmentPause does
        // the same when the event is posted.
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        if (subscribeHeaderHelper != null) {
            // Released before super.onDestroyView so the helper can clean up while the list views
            // still exist.
            subscribeHeaderHelper.release();
        }
        super.onDestroyView();
    }

    /**
     * Start and end pickers follow the same steps: mark the pick in the view, cache it as JSON,
     * set it on req, then call doRefresh. The cache write has to come first, because once a
     * location has arrived doRefresh runs getAddressData, which sets req's addresses from the
     * cache and would otherwise restore the old pick.
     */
    private OrderStartEndViewV2.OnItemClickListener onItemClickListener = new OrderStartEndViewV2.OnItemClickListener() {
        @Override
        public void onClickStart(View v, List<ECityAddress> startCity) {
            OrderSelectCityPopWindow popWindow = new OrderSelectCityPopWindow();
            popWindow.setSelectCities(startCity)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(cityAddress -> {
                        // Cleared so a manual city pick is not combined with an earlier spoken
                        // query.
                        req.setVoiceText("");
                        orderStartEndView.setStartCity(cityAddress);
                        AppCacheManager.putCache("source_start_address", new Gson().toJson(cityAddress));
                        req.setDespatchCityAddress(cityAddress);
                        // Reset to "0" for a manual pick; if a location is already known,
                        // getAddressData inside doRefresh recomputes the flag.
                        req.setInitFlag("0");
                        doRefresh();
                    }).show(getContext(), v);
            ZStatistics.onViewClick("hygcy", "hygcy_qyd");
        }

        @Override
        public void onClickEnd(View v, List<ECityAddress> endCity) {
            OrderSelectCityPopWindow popWindow = new OrderSelectCityPopWindow();
            popWindow.setSelectMode(3).setSelectCities(endCity)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(cityAddress -> {
                        req.setVoiceText("");
                        orderStartEndView.setEndCity(cityAddress);
                        AppCacheManager.putCache("source_end_address", new Gson().toJson(cityAddress));
                        req.setDeliveryCityAddress(cityAddress);
                        req.setInitFlag("0");
                        doRefresh();
                        // Only the end pick asks for the user's common run line for the chosen
                        // start and end pair; the answer arrives in
                        // onGetUserCommonRunLineInfoSuccess and goes to the header helper.
                        getViewModel().getUserCommonRunLineInfo(orderStartEndView.getStartCity(), orderStartEndView.getEndCity());
                    }).show(getContext(), v);

            ZStatistics.onViewClick("hygcy", "hygcy_mdd");
        }

        @Override
        public void onClickOther(View v) {
            // The filter pop is not opened here; the view model fetches vehicle data first, and
            // queryVehicleListSuccess opens the pop with it.
            getViewModel().queryVehicleInfo();
            ZStatistics.onViewClick("hygcy", "hygcy_sx");
        }

        @Override
        public void onClickYuYin(View v) {
            ZStatistics.onViewClick("hygcy", "hygcy_yysb");
            // Voice search needs both the microphone and storage permissions; only once they are
            // granted is a recognizer built and the dialog launched.
            PermissionUtil.checkPermissions(getActivity(), "示例物流需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务", new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    // Recognition settings come from the default shared preferences through
                    // OnlineRecogParams.
                    Map<String, Object> params = fetchParams();
                    StatusRecogListener recogListener = new StatusRecogListener();
                    myRecognizer = new MyRecognizer(getActivity(), recogListener);
                    ChainRecogListener chainRecogListener = new ChainRecogListener();
                    chainRecogListener.addListener(new StatusRecogListener());
                    myRecognizer.setEventListener(chainRecogListener);
                    // setInput is called on the dialog activity's class, a static hand-off, so it
                    // must happen before the activity starts or the dialog would have no
                    // recognizer or params.
                    BaiduASRDialogActivity.setInput(new DigitalDialogInput(myRecognizer, chainRecogListener, params));
                    Intent intent = new Intent(getActivity(), BaiduASRDialogActivity.class);
                    // Request code 85 is the value onActivityResult checks to pick up the
                    // recognition result.
                    startActivityForResult(intent, 85);
                }
            });
        }
    };


    /**
     * Replaced by a new recognizer each time voice search is granted and launched.
     */
    MyRecognizer myRecognizer;

    /**
     * 初始化顶部主页的view
     */
    private void initStartEndView() {
        orderStartEndView = rootView.findViewById(R.id.order_start_end_view);
        orderSourceFilterView = rootView.findViewById(R.id.filter_view);

        orderStartEndView.setOnItemClickListener(onItemClickListener);
        // Swaps start and end. For example, with cached start [A] and end [B], the view and req
        // get start B and end A, the cache becomes start [B] and end [A], and isConvert is stored
        // as true. Because doRefresh re-reads the cache, the swapped lists survive getAddressData;
        // isManual is not consulted.
        orderStartEndView.setOnConverPositionListener(new OrderStartEndViewV2.OnConvertListener() {
            @Override
            public void onConvertDone(boolean isManual) {
                req.setVoiceText("");
                req.setInitFlag("0");
                String start_cache = AppCacheManager.getCache("source_start_address", String.class, "[]");
                List<ECityAddress> start_address = new Gson().fromJson(start_cache, new TypeToken<List<ECityAddress>>() {
                }.getType());

                String end_cache = AppCacheManager.getCache("source_end_address", String.class, "[]");
                List<ECityAddress> end_address = new Gson().fromJson(end_cache, new TypeToken<List<ECityAddress>>() {
                }.getType());
                orderStartEndView.setStartCity(end_address);
                orderStartEndView.setEndCity(start_address);
                req.setDespatchCityAddress(end_address);
                req.setDeliveryCityAddress(start_address);
                AppCacheManager.putCache("isConvert", true);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(end_address));
                AppCacheManager.putCache("source_end_address", new Gson().toJson(start_address));
                doRefresh();
                ZStatistics.onViewClick("hygcy", "hygcy_zh");
            }
        });

        // Starting select state; the pickers' and filter pop's dismiss listeners set it back to 0.
        orderStartEndView.setSelectState(0);

        // A filter-bar change replaces the whole filter and the adapter's order mark, then stops
        // any running refresh before starting a new one so the query restarts from the first page;
        // returning null satisfies the Kotlin function type.
        orderSourceFilterView.setOnChange(searchData -> {
            filterSearchData = searchData;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 85 is handled. On success the first recognized string becomes req's voice
        // text, or "" when there are no results, and the list refreshes; a cancel clears the voice
        // text without refreshing.
        if (requestCode == 85) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra("results");
                String voiceText = "";
                if (results != null && results.size() > 0) {
                    voiceText = "" + results.get(0);
                }
                req.setVoiceText(voiceText);
                doRefresh();
            } else {
                req.setVoiceText("");
            }
        }
    }

    /**
     * Builds the recognition parameter map that onClickYuYin passes to the dialog input.
     */
    protected Map<String, Object> fetchParams() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        OnlineRecogParams params = new OnlineRecogParams();
        return params.fetch(preferences);

    }

    /**
     * 初始化商品列表
     *
     * @param view
     */
    private void initList(View view) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);
        orderListAdapter = new OrderListCommAdapter(SourceType.货源广场);
    orderListAdapter.setOnItemViewCallback((position, data) -> {
        // The visibility check stops exposure events from being logged while this page is not
        // shown to the user.
        if (!PageVisibleUtils.isPageVisibleToUser(this)) {
            return;
            }
            ZStatistics.onEventExposure("hygcy", "hygcy_ydkw", "orderid", data.getOrderId());
    });
    // The helper gets the adapter and list layout to place its header, and this fragment as the
    // callback for resyncs.
    subscribeHeaderHelper = new OrderSubscribeListHeaderHelper(getContext(), orderListAdapter,
            swipeRefreshMoreLayout, this);
    swipeRefreshMoreLayout.setAdapter(orderListAdapter, true);
    swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
    // The empty view from the line above is shown only when the list has no data; header and empty
    // view are not shown together.
    orderListAdapter.setHeaderAndEmpty(false);
    // Adds the view model's header content to the adapter.
    new OrderHeaderView(getContext()).show(getViewModel(), orderListAdapter);
        // Every refresh and load-more ends here: the page number goes into req, the hide-prior
        // flag is set to "1", and req plus the current filter are sent, so req holds everything
        // the query carries.
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int pn) {
                req.setNowPage(pn);
                req.setHidePriorFlag("1");
                activateLifecycleEvent();
                getViewModel().queryAllGoodsSource(req, filterSearchData);
            }
        });
        // First load runs straight away; since no location event has arrived yet, req carries no
        // location until onEventSourceLocation refreshes again.
        swipeRefreshMoreLayout.onAutoRefresh();
    // Row clicks and actions go to a shared list listener tied to the view model and this source
    // type.
    swipeRefreshMoreLayout.addOnItemListener(new OrderListCommListener(SourceType.货源广场, getViewModel()));
    swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Checked only when scrolling stops: canScrollVertically(-1) is true when rows lie
            // above the viewport, which is when the to-top button is worth showing.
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
    orderListAdapter.setOnItemViewCallback((position, data) -> {
        if (!PageVisibleUtils.isPageVisibleToUser(this)) {
            return;
        }
        // Exposure is logged only for rows with a non-empty source id.
        if (!TextUtils.isEmpty(data.getSourceId()))
            ZStatistics.onEventExposure("hygcy", "hygcy_jshh", "orderid", data.getSourceId());
        });
        // Initial header sync against the freshly bound list.
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * 获取设备所在城市和当前位置的经纬度
     */
    private void getAddressData() {
        // Runs only after a location event and once the start/end view exists; it copies the
        // location into req and then overrides req's and the view's cities with the lists last
        // read from the cache.
        if (eventData != null && orderStartEndView != null) {
            String locationProvince = eventData.getLocationProvince();
            String locationCity = eventData.getLocationCity();
            String locationArea = eventData.getLocationArea();

            req.setLocationProvince(locationProvince);
            req.setLocationCity(locationCity);
            req.setLocationArea(locationArea);
            req.setCurrentLat(eventData.getCurrentLat());
            req.setCurrentLng(eventData.getCurrentLng());
            // Init flag: "0" when province, city and area are all empty; otherwise "1" only when
            // the cached start matches the located province and city, as judged by
            // SourceCommonUtil. For example, a located province and city with no cached start
            // still fall to the last branch unless the helper treats that as aligned.
            if (TextUtils.isEmpty(locationProvince) && TextUtils.isEmpty(locationCity) && TextUtils.isEmpty(locationArea)) {
                req.setInitFlag("0");
            } else if (SourceCommonUtil.isDespatchAlignedWithLocation(startAddress, locationProvince, locationCity)) {
                req.setInitFlag("1");
            } else {
                req.setInitFlag("0");
            }
            orderStartEndView.setStartCity(startAddress);
            req.setDespatchCityAddress(startAddress);
            orderStartEndView.setEndCity(endAddresses);
            req.setDeliveryCityAddress(endAddresses);
        }
    }

    @LiveDataMatch
    public void onGetNetInfoSuccess(RspQueryOrderSourceOfAll info) {
        // Hands the response to the list first so paging and the empty state are settled before
        // the header and filters change.
        swipeRefreshMoreLayout.onRefreshCompale(info);
        if (info != null) {
            // When the server sets searchCityFlag to "1", the init flag is reset, and a start city
            // that only mirrors the location is cleared from the view, req and cache, so a later
            // doRefresh does not bring it back.
            if ("1".equals(info.getSearchCityFlag())) {
                req.setInitFlag("0");
                if (SourceCommonUtil.isDespatchAlignedWithLocation(orderStartEndView.getStartCity(), req.getLocationProvince(), req.getLocationCity())) {
                    orderStartEndView.setStartCity(null);
                    req.setDespatchCityAddress(null);
                    AppCacheManager.putCache("source_start_address", "[]");
                }
            }
            // Each recognized despatch part becomes an ECity only when its string is non-empty;
            // these getters must not return null. For example, a spoken query naming only a city
            // gives one address with province null, city set and area null.
            ECity voiceDespatchPro = null;
            if (!info.getVoiceDespatchPro().isEmpty()) {
                voiceDespatchPro = new ECity();
                voiceDespatchPro.setAreaName(info.getVoiceDespatchPro());
            }
            ECity voiceDespatchPro1 = null;
            if (!info.getVoiceDespatchCity().isEmpty()) {
                voiceDespatchPro1 = new ECity();
                voiceDespatchPro1.setAreaName(info.getVoiceDespatchCity());
            }
            ECity voiceDespatchPro2 = null;
            if (!info.getVoiceDespatchDis().isEmpty()) {
                voiceDespatchPro2 = new ECity();
                voiceDespatchPro2.setAreaName(info.getVoiceDespatchDis());
            }
            List<ECityAddress> cityAddresses = new ArrayList<>();
            // Any recognized part replaces the start selection in the view, req and cache
            // together, keeping the cache in step for the next doRefresh.
            if (voiceDespatchPro != null || voiceDespatchPro1 != null || voiceDespatchPro2 != null) {
                ECityAddress startAddress = new ECityAddress();
                startAddress.setPro(voiceDespatchPro);
                startAddress.setCity(voiceDespatchPro1);
                startAddress.setArea(voiceDespatchPro2);
                cityAddresses.add(startAddress);
                orderStartEndView.setStartCity(cityAddresses);
                req.setDespatchCityAddress(cityAddresses);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(cityAddresses));
            }
            // 第二组：目的地
            ECity voiceDeliverPro = null;
            if (!info.getVoiceDeliverPro().isEmpty()) {
                voiceDeliverPro = new ECity();
                voiceDeliverPro.setAreaName(info.getVoiceDeliverPro());
            }
            ECity voiceDeliverPro1 = null;
            if (!info.getVoiceDeliverCity().isEmpty()) {
                voiceDeliverPro1 = new ECity();
                voiceDeliverPro1.setAreaName(info.getVoiceDeliverCity());
            }
            ECity voiceDeliverPro2 = null;
            if (!info.getVoiceDeliverDis().isEmpty()) {
                voiceDeliverPro2 = new ECity();
                voiceDeliverPro2.setAreaName(info.getVoiceDeliverDis());
            }
            List<ECityAddress> deliveryAddresses = new ArrayList<>();
            // Same rule for the destination: any recognized part replaces the end selection in all
            // three places.
            if (voiceDeliverPro != null || voiceDeliverPro1 != null || voiceDeliverPro2 != null) {
                ECityAddress deliveryAddress = new ECityAddress();
                deliveryAddress.setPro(voiceDeliverPro);
                deliveryAddress.setCity(voiceDeliverPro1);
                deliveryAddress.setArea(voiceDeliverPro2);
                deliveryAddresses.add(deliveryAddress);
                orderStartEndView.setEndCity(deliveryAddresses);
                req.setDeliveryCityAddress(deliveryAddresses);
                AppCacheManager.putCache("source_end_address", new Gson().toJson(deliveryAddresses));
            }

            // 第三组：车长
            if (info.getVehicleLengthList() != null) {
                // Each recognized vehicle length becomes an RspDeliverBeanInfo value, replacing
                // the filter's lengths, and the filter bar is redrawn.
                List<RspDeliverBeanInfo> lengths = CollectionsKt.map(info.getVehicleLengthList(), item -> {
                    RspDeliverBeanInfo deliverBeanInfo = new RspDeliverBeanInfo();
                    deliverBeanInfo.setValue(item);
                    return deliverBeanInfo;
            });
            filterSearchData.setLengths(lengths);
            orderSourceFilterView.setData(filterSearchData);
        }

            // 第四组：车型
            req.setVoiceText("");
            if (info.getVehicleTypeList() != null) {
                // Recognized vehicle types replace the filter's types the same way as lengths.
                List<RspDeliverBeanInfo> types = CollectionsKt.map(info.getVehicleTypeList(), item -> {
                    RspDeliverBeanInfo deliverBeanInfo = new RspDeliverBeanInfo();
                    deliverBeanInfo.setValue(item);
                    return deliverBeanInfo;
                });
                filterSearchData.setTypes(types);
                orderSourceFilterView.setData(filterSearchData);
        }
        req.setVoiceText("");
        req.setVoiceText("");

        }
        // Runs after every response, including a null one, so the subscribe header follows the
        // newly laid-out list.
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * 筛选框拿到数据更新视图
     *
     * @param data
     */
    @LiveDataMatch
public void queryVehicleListSuccess(SourceOfGoodsSearchData data) {
    // State 3 is held while the filter pop is open; the dismiss listener returns it to 0.
    orderStartEndView.setSelectState(3);
    // The first entry of each list is dropped before the pop gets them, so each list must have at
    // least one element.
    data.getTypes().remove(0);
    data.getLengths().remove(0);
    data.getCargos().remove(0);
    OrderSelectOtherPopWindow popWindow = new OrderSelectOtherPopWindow();
    popWindow.setSourceType("1")
            .setIsAllSourceList(true)
            .setShowFastSourceTab(OrderListCommAdapter.getShowFastSourceTab())
            .setVehicleTypeData(data.getTypes())
            .setVehicleLengthData(data.getLengths())
            .setVehicleData(data.getCargos())
        .setFilterSearchData(filterSearchData)
        .setDismissListener(() -> orderStartEndView.setSelectState(0))
        .setCommitListener(filter -> {
                    // A committed filter clears the spoken query, replaces the filter and order
                    // mark, refreshes, and redraws the filter bar; the statistics call records req
                    // as JSON.
                    req.setVoiceText("");
            filterSearchData = filter;
            orderListAdapter.setOrderMark(filterSearchData.getOrderMark());
            swipeRefreshMoreLayout.onAutoRefresh();
            orderSourceFilterView.setData(filterSearchData);
            ZStatistics.onViewClick("OrderMainListFragment", "#tv_source_search", "text", JsonUtil.toJson(req));
                    return null;
                }).show(getContext(), orderStartEndView);
    }

    /**
     * 刷新列表和视图
     */
    public void doRefresh() {

        // Reads the cached start and end lists each time rather than trusting req, so every change
        // must be written to the cache before this is called; a missing entry falls back to "[]".
        String start_cache = AppCacheManager.getCache("source_start_address", String.class, "[]");
        startAddress = new Gson().fromJson(start_cache, new TypeToken<List<ECityAddress>>() {
        }.getType());

        String end_cache = AppCacheManager.getCache("source_end_address", String.class, "[]");
        endAddresses = new Gson().fromJson(end_cache, new TypeToken<List<ECityAddress>>() {
        }.getType());
        // Applies location and cached cities to req only once a location is known, then restarts
        // loading from page one.
        getAddressData();
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    @RxBusEvent(from = " 摘单or 议价成功")
    public void onEventPickOfferClose(RxEventPickOffer data) {
        // A completed pick or price offer refreshes the list.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "")
    public void onEventSourceLocation(EventSourceLocation event) {
        // The location is stored first because doRefresh, through getAddressData, reads it.
        eventData = event.getData();
        doRefresh();
    }

    /**
     * 打开虚拟电话拨打电话
     */
    @LiveDataMatch
    public void onCallVirtualTelephone(String phoneNumber) {
        // The view model provides the number; dialing is left to PhoneUtil.
        PhoneUtil.callPhone(getContext(), phoneNumber);
    }

    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause event) {
        // Posted pause event; stops a running refresh spinner as onPause does.
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @LiveDataMatch
    public void onGetUserCommonRunLineInfoSuccess(RspUserCommonRunLineInfo info) {
        // Ignored when the response is null or the header helper is not created yet.
        if (info != null && subscribeHeaderHelper != null) {
            subscribeHeaderHelper.onGetUserCommonRunLineInfo(info);
        }
    }

    @RxBusEvent(from = "")
    public void onSubscribeRouteChanged(EventSubscribeRouteChanged event) {
        // Another screen changed the subscribed route, so the header re-reads the shared route
        // state.
        syncSubscribeHeader();
    }

    @LiveDataMatch
    public void onAddOrEditRunline(String data) {
        // Broadcasts that a run line was added before the header shows its success state.
        RxBusEventManager.postEvent(new RxAddRunLineSuccess());
        subscribeHeaderHelper.showAddSuccess();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Subscribe builds a run line from the view's start and end lists, each city address
        // mapped to a ReqRunLineItem, so both lists must be non-null here.
        if (i == R.id.tv_subScribe) {
            String length = SourceCommonUtil.getfilterLength(filterSearchData);
            String type = SourceCommonUtil.getfilterType(filterSearchData);
            ReqAddOrEditRunline reqAddOrEditRunline = new ReqAddOrEditRunline();
            reqAddOrEditRunline.setRunlineListStart(orderStartEndView.getStartCity().stream().map(ReqRunLineItem::new).collect(Collectors.toList()));
            reqAddOrEditRunline.setRunlineListEnd(orderStartEndView.getEndCity().stream().map(ReqRunLineItem::new).collect(Collectors.toList()));

            // With no length or type filter the run line is sent at once; otherwise a missing one
            // is filled with the fixed label, both are set on the request, and it is sent only
            // after the user confirms the dialog. For example, an empty length with a chosen type
            // sends the label as the length.
            if (TextUtils.isEmpty(type) && TextUtils.isEmpty(length)) {
                getViewModel(OrderRouteAddModel.class).addOrEditRunline(reqAddOrEditRunline);
            } else {
                if (TextUtils.isEmpty(length)) {
                    length = "不限";
            }
            reqAddOrEditRunline.setVehicleLength(length);
            if (TextUtils.isEmpty(type)) {
                    type = "不限";
                }
                reqAddOrEditRunline.setVehicleType(type);
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("提示");
                dialogBuilder.setMessage("您好，您已选择车型：" + type + "；车长：" + length + " 可能会影响常跑路线货源量，请知悉。");
                ReqAddOrEditRunline finalReq = reqAddOrEditRunline;
                dialogBuilder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    getViewModel(OrderRouteAddModel.class).addOrEditRunline(finalReq);
                });
                showDialog(dialogBuilder);
            }
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_tv_subScribe");
            } else if (i == R.id.iv_subScribe_close) {
                // The close button's behaviour is left to the header helper.
                subscribeHeaderHelper.handleCloseClick();
        }
    }
}
