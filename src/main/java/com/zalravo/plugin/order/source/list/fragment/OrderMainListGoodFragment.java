/*
 * Shows a paged, pull-to-refresh list of cargo sources and keeps one shared query object, `req`,
 * in step with the start/end city picker, the filter bar, voice search and device location. Each
 * user action (city pick, swap, filter commit, voice result, location event) edits `req` or
 * `filterSearchData` and then calls `onAutoRefresh`. The load listener sends `req`, with the page
 * number, to the view model, and the reply arrives in `onGetNetInfoSuccess`, which can rewrite the
 * cities and filters from the server's parse of the voice text. Start and end cities are also
 * stored as JSON lists in the app cache under "source_start_address" and "source_end_address", so
 * every path that changes them writes the cache too. The subscribe header is re-synced after
 * refreshes, on resume and on route-change events.
 */
package com.zalravo.plugin.order.source.list.fragment;

import android.Manifest;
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
import com.zalravo.plugin.order.source.bean.req.ReqQueryBestOrderSource;
import com.zalravo.plugin.order.source.bean.req.RspQueryBestOrderSource;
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

import static android.app.Activity.RESULT_OK;

/**
 * 货源广场
 */
public class OrderMainListGoodFragment extends AbstractLifecycleFragment<OrderMainListModel> implements View.OnClickListener, IOrderSubscribeBarSync {

    private ImageView btnToTop;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderListCommAdapter orderListAdapter;
    /**
     * One mutable query is reused for every page and every refresh; setters across this class
     * build up state in it, so a value such as the voice text stays until some path resets it to
     * "".
     */
    private ReqQueryBestOrderSource req = new ReqQueryBestOrderSource();
    private View rootView;
    private OrderSubscribeListHeaderHelper subscribeHeaderHelper;
    private OrderStartEndViewV2 orderStartEndView;
    private OrderSourceFilterView orderSourceFilterView;
    /**
     * Current filter selection; the filter bar and the filter pop-up replace it as a whole, and it
     * is passed next to `req` on every load.
     */
    private FilterSearchData filterSearchData=new FilterSearchData();
    /**
     * A new recognizer is built each time the voice permission check succeeds; this field keeps
     * the latest one.
     */
    MyRecognizer myRecognizer;
    /**
     * 货源list fragment实例
     *
     * @param context
     * @return
     */
    public static OrderMainListGoodFragment instance(Context context) {
        // Creates the fragment through Fragment.instantiate with no arguments bundle, so all state
        // comes from the cache and events after creation.
        return (OrderMainListGoodFragment) Fragment.instantiate(context, OrderMainListGoodFragment.class.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.order_main_list_good_fragment;
    }

    @Override
    public void initData(View rootView) {
        // Kept because initStartEndView looks up its views from this root.
        this.rootView = rootView;
        btnToTop = rootView.findViewById(R.id.btn_to_top);
        // Jumps to the first row and hides the button; the idle-scroll listener in initList shows
        // it again once the list rests away from the top.
        btnToTop.setOnClickListener(view12 -> {
            swipeRefreshMoreLayout.scrollToPosition(0);
            btnToTop.setVisibility(View.GONE);
        });
        // initList must run before initStartEndView, because the latter adds a scroll listener to
        // the layout's RecyclerView and its callbacks use orderListAdapter and
        // swipeRefreshMoreLayout, which initList assigns.
        initList(rootView);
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
        // The null check covers a resume before initData has run; otherwise lifecycle events are
        // re-armed and the visible rows are rebound.
        if(orderListAdapter != null){
            activateLifecycleEvent();
            orderListAdapter.notifyDataSetChanged();
        }
        syncSubscribeHeader();
    }

    /**
     * Pulls the shared subscribe state into the header; runs on resume and when an
     * EventSubscribeRouteChanged arrives.
     */
    private void syncSubscribeHeader() {
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.syncFromGlobalState();
        }
    }

    private void syncSubscribeHeaderAfterRefresh() {
        // Passes the RecyclerView, or null when the layout is not bound yet, so the header can be
        // aligned once the refreshed list has been laid out.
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
        // Stops a running refresh spinner when the page is left, so it is not still spinning on
        // return; onSourceFragmentPause does the same on a bus event.
        if(swipeRefreshMoreLayout!=null && swipeRefreshMoreLayout.isRefreshing()){
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The header helper is released before super.onDestroyView, while the views it was built
        // on still exist.
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.release();
        }
        super.onDestroyView();
    }

    private void initStartEndView() {
        orderStartEndView = rootView.findViewById(R.id.order_start_end_view);
        orderSourceFilterView = rootView.findViewById(R.id.filter_view);
        orderStartEndView.setOnItemClickListener(onItemClickListener);
        // Swap reads both cached lists and writes them back crossed into the view, the request and
        // the cache, then sets "isConvert" and refreshes. Example: cached start [A] and end [B]
        // become start [B] and end [A]. A missing cache entry reads as "[]", an empty list. The
        // swaped argument is not read.
        orderStartEndView.setOnConverPositionListener(new OrderStartEndViewV2.OnConvertListener() {
            @Override
            public void onConvertDone(boolean swaped) {
                // Voice text is cleared so an earlier spoken query does not ride along with the
                // swapped route.
                req.setVoiceText("");
                req.setInitFlag("0");
                String cache = AppCacheManager.getCache("source_start_address", String.class, "[]");
                List<ECityAddress> sCityAddress = new Gson().fromJson(cache, new TypeToken<List<ECityAddress>>() {
                }.getType());
                String cacheEnd = AppCacheManager.getCache("source_end_address", String.class, "[]");
                List<ECityAddress> eCityAddress = new Gson().fromJson(cacheEnd, new TypeToken<List<ECityAddress>>() {
                }.getType());
                orderStartEndView.setStartCity(eCityAddress);
                orderStartEndView.setEndCity(sCityAddress);
                req.setDespatchCityAddress(eCityAddress);
                req.setDeliveryCityAddress(sCityAddress);
                AppCacheManager.putCache("isConvert", true);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(eCityAddress));
                AppCacheManager.putCache("source_end_address", new Gson().toJson(sCityAddress));
                doRefresh();
                ZStatistics.onViewClick("hygcy", "hygcy_zh");
            }
        });
        orderStartEndView.setSelectState(0);
        // Filter bar change: the new selection replaces the field, its order mark goes to the
        // adapter, any running spinner is stopped, then an auto refresh reloads with the new
        // filter; null is returned to fit the callback's return type.
        orderSourceFilterView.setOnChange(filterSearchData -> {
            OrderMainListGoodFragment.this.filterSearchData = filterSearchData;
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
     * Builds the speech recognizer's parameters from the default SharedPreferences through
     * OnlineRecogParams.
     */
    protected Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        return new OnlineRecogParams().fetch(sp);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 85 is the request code passed to startActivityForResult in onClickYuYin. On RESULT_OK
        // the first result, if any, becomes the voice text and a refresh runs; an empty result
        // list still refreshes, with "". Any other result code only clears the voice text.
        if (requestCode == 85) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra("results");
                String voiceText = "";
                if(results!=null && results.size()>0)
                    voiceText+=results.get(0);
                req.setVoiceText(voiceText);
                doRefresh();
            }else{
                req.setVoiceText("");
            }

        }
    }

    /**
     * Handles the four entry points of the start/end bar: start city, end city, other filters and
     * voice.
     */
    private OrderStartEndViewV2.OnItemClickListener onItemClickListener = new OrderStartEndViewV2.OnItemClickListener() {
        @Override
        public void onClickStart(View anchorView, List<ECityAddress> selectCities) {
            // Start picker in mode 2; dismissing it resets the bar's select state to 0. A
            // selection clears the voice text, then updates the view, the cache and the request,
            // resets the init flag to "0" and refreshes.
            new OrderSelectCityPopWindow()
                    .setSelectCities(selectCities)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(selectCities_ -> {
                        req.setVoiceText("");
                        orderStartEndView.setStartCity(selectCities_);
                        AppCacheManager.putCache("source_start_address", new Gson().toJson(selectCities_));//缓存
                        req.setDespatchCityAddress(selectCities_);
                        req.setInitFlag("0");
                        doRefresh();
                    }).show(getContext(), anchorView);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteStart");
            ZStatistics.onViewClick("hygcy", "hygcy_qyd");
        }

        @Override
        public void onClickEnd(View anchorView, List<ECityAddress> selectCities) {
            // End picker in mode 3, applied the same way as the start picker; it also asks the
            // view model for the user's common run line for the current start/end pair, and the
            // answer reaches the header through onGetUserCommonRunLineInfoSuccess.
            new OrderSelectCityPopWindow()
                    .setSelectMode(3)
                    .setSelectCities(selectCities)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(selectCities_ -> {
                        req.setVoiceText("");
                        orderStartEndView.setEndCity(selectCities_);
                        AppCacheManager.putCache("source_end_address", new Gson().toJson(selectCities_));//缓存
                        req.setDeliveryCityAddress(selectCities_);
                        req.setInitFlag("0");
                        doRefresh();
                        getViewModel().getUserCommonRunLineInfo(orderStartEndView.getStartCity(), orderStartEndView.getEndCity());
                    }).show(getContext(), anchorView);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteEnd");
            ZStatistics.onViewClick("hygcy", "hygcy_mdd");
        }

        @Override
        public void onClickOther(View anchorView) {
            // Only fetches vehicle filter options; the pop-up opens later, in
            // queryVehicleListSuccess, when that data arrives.
            getViewModel().queryVehicleInfo();
            ZStatistics.onViewClick("hygcy", "hygcy_sx");
        }



        @Override
        public void onClickYuYin(View anchorView) {
            // Asks for microphone and storage permission. Only on grant does it build the
            // recognizer with a listener chain and hand it to the dialog activity through its
            // static setInput before starting it, so the input is set before the activity reads
            // it; the result comes back to onActivityResult under code 85.
            PermissionUtil.checkPermissions(getActivity(), "云帆物流需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务",
                    new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            Map<String, Object> params = fetchParams();
                            StatusRecogListener recogListener = new StatusRecogListener();

                            myRecognizer = new MyRecognizer(getActivity(), recogListener);
                            ChainRecogListener listener = new ChainRecogListener();
                            listener.addListener(new StatusRecogListener());
                            myRecognizer.setEventListener(listener);

                            BaiduASRDialogActivity.setInput(new DigitalDialogInput(myRecognizer, listener, params));

                            Intent intent = new Intent(getActivity(), BaiduASRDialogActivity.class);
                            startActivityForResult(intent,85);
                        }
                    });


        }
    };

    /**
     * Sets up the list, its adapter, the subscribe header, paging and scroll handling, then starts
     * the first load.
     */
    private void initList(View rootView) {
        swipeRefreshMoreLayout = rootView.findViewById(R.id.swipe_refresh_more_layout);
        orderListAdapter = new OrderListCommAdapter(SourceType.货源广场);
        orderListAdapter.setOnItemViewCallback((position, data) -> {
            if(!PageVisibleUtils.isPageVisibleToUser(this)){
                return;
            }
            ZStatistics.onEventExposure("hygcy", "hygcy_ydkw","orderid",data.getSourceId());
        });
        // The header helper gets the adapter, the layout and this fragment as its bar-sync
        // callback.
        subscribeHeaderHelper = new OrderSubscribeListHeaderHelper(getContext(), orderListAdapter,
                swipeRefreshMoreLayout, this);
        swipeRefreshMoreLayout.setAdapter(orderListAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        orderListAdapter.setHeaderAndEmpty(false);
        // Every page load, the first one and pull-to-refresh included, passes through here: the
        // page number is written into req and the view model queries with req and the current
        // filter.
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int nowPage) {
                req.setNowPage(nowPage);
                activateLifecycleEvent();
                getViewModel().queryBestOrderSource(req,filterSearchData);

            }
        });
        // Starts the first load as soon as the list is set up.
        swipeRefreshMoreLayout.onAutoRefresh();
        swipeRefreshMoreLayout.addOnItemListener(new OrderListCommListener(SourceType.货源广场, getViewModel()));
        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                // Only checked once scrolling stops; canScrollVertically(-1) is true when rows lie
                // above, so the back-to-top button shows anywhere but the top.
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
        // Sets the item exposure callback again, with a different event id; in both, exposure is
        // reported only while the page is visible to the user.
        orderListAdapter.setOnItemViewCallback((position, data) -> {
            if(!PageVisibleUtils.isPageVisibleToUser(this)){
                return;
            }
            ZStatistics.onEventExposure("hygcy", "hygcy_jshh","orderid",data.getSourceId());
        });
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * True only when exactly one cached start city exists and its province name equals the GPS
     * province and its city name equals the GPS city; if the GPS city is empty, the cached city
     * must be empty too. Nulls compare as "". Example: GPS P/C with cached [P/C] gives true,
     * cached [P/D] gives false, and two cached entries give false.
     */
    private boolean isLikelyGpsCachedStart(List<ECityAddress> startCities, OrderLocalAddressData locationData) {
        if (locationData == null || startCities == null || startCities.size() != 1) {
            return false;
        }
        ECityAddress cached = startCities.get(0);
        String cachedProvince = cached.getPro() != null && cached.getPro().getAreaName() != null
                ? cached.getPro().getAreaName() : "";
        String cachedCity = cached.getCity() != null && cached.getCity().getAreaName() != null
                ? cached.getCity().getAreaName() : "";
        String gpsProvince = !TextUtils.isEmpty(locationData.getLocationProvince())
                ? locationData.getLocationProvince() : "";
        String gpsCity = !TextUtils.isEmpty(locationData.getLocationCity())
                ? locationData.getLocationCity() : "";
        if (!TextUtils.equals(gpsProvince, cachedProvince)) {
            return false;
        }
        if (TextUtils.isEmpty(gpsCity)) {
            return TextUtils.isEmpty(cachedCity);
        }
        return TextUtils.equals(gpsCity, cachedCity);
    }

    /**
     * Reads both cached city lists. Only when a location and the start/end view are present does
     * it copy the location fields into req, reset the init flag and reapply the cached cities;
     * with a null location nothing changes.
     */
    private void getAddressData(OrderLocalAddressData locationData) {
        String cache = AppCacheManager.getCache("source_start_address", String.class, "[]");
        List<ECityAddress> startCities = new Gson().fromJson(cache, new TypeToken<List<ECityAddress>>() {
        }.getType());
        String cacheEnd = AppCacheManager.getCache("source_end_address", String.class, "[]");
        List<ECityAddress> endCities = new Gson().fromJson(cacheEnd, new TypeToken<List<ECityAddress>>() {
        }.getType());
        if (locationData != null && orderStartEndView != null) {
            String locationProvince = locationData.getLocationProvince();
            String locationCity = locationData.getLocationCity();
            String locationArea = locationData.getLocationArea();
            req.setLocationProvince(locationProvince);
            req.setLocationCity(locationCity);
            req.setLocationArea(locationArea);
            req.setCurrentLat(locationData.getCurrentLat());
            req.setCurrentLng(locationData.getCurrentLng());
            req.setInitFlag("0");
            if (isLikelyGpsCachedStart(startCities, locationData)) {
                // A start that merely mirrors the GPS position is dropped, so view and request
                // carry no start city and the location fields stand in for it.
                startCities = null;
            }
            orderStartEndView.setStartCity(startCities);
            req.setDespatchCityAddress(startCities);
            orderStartEndView.setEndCity(endCities);
            req.setDeliveryCityAddress(endCities);
        }
    }
    @LiveDataMatch
    public void onGetNetInfoSuccess(RspQueryBestOrderSource data) {
        // The layout receives the page result first, whatever else follows.
        swipeRefreshMoreLayout.onRefreshCompale(data);
        if (data != null) {
            // With search city flag "1", the init flag is reset, and if the shown start city
            // matches the location in req, the start is cleared from the view, the request and the
            // cache ("[]").
            if ("1".equals(data.getSearchCityFlag())) {
                req.setInitFlag("0");
                boolean alignedWithLocation = SourceCommonUtil.isDespatchAlignedWithLocation(
                        orderStartEndView.getStartCity(),
                        req.getLocationProvince(), req.getLocationCity());
                if (alignedWithLocation) {
                    orderStartEndView.setStartCity(null);
                    req.setDespatchCityAddress(null);
                    AppCacheManager.putCache("source_start_address", "[]");
                }
            }
                // Each non-empty spoken despatch province, city or district name becomes an ECity;
                // if any exists, one ECityAddress holding them replaces the start list in the
                // view, the request and the cache. Example: province "X" with empty city and
                // district gives one address whose city and area are null. Empty names leave the
                // start unchanged.
                ECity voiceStartPro=null;
                ECity voiceStartCity=null;
                ECity voiceStartDis=null;
                if (!data.getVoiceDespatchPro().isEmpty()){
                    voiceStartPro = new ECity();
                    voiceStartPro.setAreaName(data.getVoiceDespatchPro());
                }
                if (!data.getVoiceDespatchCity().isEmpty()){
                    voiceStartCity = new ECity();
                    voiceStartCity.setAreaName(data.getVoiceDespatchCity());
                }
                if (!data.getVoiceDespatchDis().isEmpty()){
                    voiceStartDis = new ECity();
                    voiceStartDis.setAreaName(data.getVoiceDespatchDis());
                }
                List<ECityAddress> sList = new ArrayList<>();
                if(voiceStartPro!=null || voiceStartCity!=null || voiceStartDis!=null){
                    ECityAddress voiceStart = new ECityAddress();
                    voiceStart.setPro(voiceStartPro);
                    voiceStart.setCity(voiceStartCity);
                    voiceStart.setArea(voiceStartDis);
                    sList.add(voiceStart);
                    orderStartEndView.setStartCity(sList);
                    req.setDespatchCityAddress(sList);
                    AppCacheManager.putCache("source_start_address", new Gson().toJson(sList));//缓存
                }
                // The same steps as for the start, applied to the spoken delivery names and the
                // end list.
                ECity voiceEndPro = null;
                ECity voiceEndCity = null;
                ECity voiceEndDis = null;
                if (!data.getVoiceDeliverPro().isEmpty()){
                    voiceEndPro = new ECity();
                    voiceEndPro.setAreaName(data.getVoiceDeliverPro());
                }
                if (!data.getVoiceDeliverCity().isEmpty()){
                    voiceEndCity = new ECity();
                    voiceEndCity.setAreaName(data.getVoiceDeliverCity());
                }
                if (!data.getVoiceDeliverDis().isEmpty()){
                    voiceEndDis = new ECity();
                    voiceEndDis.setAreaName(data.getVoiceDeliverDis());
                }
                List<ECityAddress> eList = new ArrayList<>();
                if(voiceEndPro!=null || voiceEndCity!=null || voiceEndDis!=null){
                    ECityAddress voiceEnd = new ECityAddress();
                    voiceEnd.setPro(voiceEndPro);
                    voiceEnd.setCity(voiceEndCity);
                    voiceEnd.setArea(voiceEndDis);
                    eList.add(voiceEnd);
                    orderStartEndView.setEndCity(eList);
                    req.setDeliveryCityAddress(eList);
                    AppCacheManager.putCache("source_end_address", new Gson().toJson(eList));//缓存
                }
                // Vehicle lengths sent by the server are wrapped as filter entries, stored in the
                // current filter and shown in the filter bar.
                if(data.getVehicleLengthList() != null){
                    List<RspDeliverBeanInfo> lengthsCombine =CollectionsKt.map(data.getVehicleLengthList(), s->{
                        RspDeliverBeanInfo info=new RspDeliverBeanInfo();
                        info.setValue(s);
                        return info;
                    });
                    filterSearchData.setLengths(lengthsCombine);
                    orderSourceFilterView.setData(filterSearchData);
                }
                // The voice text is cleared so later pages and refreshes do not send the spoken
                // query again.
                req.setVoiceText("");

                // Vehicle types from the server are applied to the filter the same way as the
                // lengths.
                if(data.getVehicleTypeList() != null){
                    List<RspDeliverBeanInfo> typeCombine =CollectionsKt.map(data.getVehicleTypeList(), s->{
                        RspDeliverBeanInfo info=new RspDeliverBeanInfo();
                        info.setValue(s);
                        return info;
                    });
                    filterSearchData.setTypes(typeCombine);
                    orderSourceFilterView.setData(filterSearchData);
                }
                req.setVoiceText("");
                req.setVoiceText("");

        }
        // After the page is applied the header is re-aligned, and an empty-list exposure is logged
        // only if the adapter holds no rows and the page is visible.
        syncSubscribeHeaderAfterRefresh();
        if (orderListAdapter.getData().isEmpty() && PageVisibleUtils.isPageVisibleToUser(this)) {
            ZStatistics.onEventExposure("jshhzq", "jshhzq_whybs");
        }
    }

    /**
     * 品类等货车筛选条件 回调
     *
     * @param data
     */
    @LiveDataMatch
    public void queryVehicleListSuccess(SourceOfGoodsSearchData data) {
        // Select state 3 marks the filter entry active while the pop-up is open. The first element
        // of each of the three lists is removed before display, so each list must hold at least
        // one entry, as remove(0) throws on an empty list.
        orderStartEndView.setSelectState(3);
        data.getTypes().remove(0);
        data.getLengths().remove(0);
        data.getCargos().remove(0);
        // On commit the voice text is cleared, the new filter replaces the field and sets the
        // adapter's order mark, the list reloads, the filter bar is updated and req is logged as
        // JSON; null fits the callback's return type.
        new OrderSelectOtherPopWindow()
                .setSourceType("1")
                .setVehicleTypeData(data.getTypes())
                .setVehicleLengthData(data.getLengths())
                .setVehicleData(data.getCargos())
                .setFilterSearchData(filterSearchData)
                .setDismissListener(() -> orderStartEndView.setSelectState(0))
                .setCommitListener(filterSearchData -> {
                    req.setVoiceText("");
                    this.filterSearchData = filterSearchData;
                    orderListAdapter.setOrderMark(filterSearchData.getOrderMark());
                    swipeRefreshMoreLayout.onAutoRefresh();
                    orderSourceFilterView.setData(filterSearchData);
                    ZStatistics.onViewClick("OrderMainListFragment", "#tv_source_search", "text", JsonUtil.toJson(req));

                    return null;
                }).show(getContext(), orderStartEndView);
    }

    /**
     * Reloads with req as it stands, then re-aligns the subscribe header.
     */
    public void doRefresh() {
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * The location is applied to req and the city views first, so the load started next already
     * uses it.
     */
    public void doRefresh(OrderLocalAddressData locationData) {
        getAddressData(locationData);
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    @RxBusEvent(from = " 摘单or 议价成功")
    public void onEventPickOfferClose(RxEventPickOffer eventPickOffer) {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "")
    public void onEventSourceLocation(EventSourceLocation event) {
        // A null event is passed on as a null location, which leaves req unchanged before the
        // refresh.
        OrderLocalAddressData locationData = event != null ? event.getData() : null;
        doRefresh(locationData);
    }

    @LiveDataMatch
    public void onCallVirtualTelephone(String telephone) {
        // Dials the number delivered by the view model.
        PhoneUtil.callPhone(getContext(), telephone);
    }

    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause event) {
        if(swipeRefreshMoreLayout!=null && swipeRefreshMoreLayout.isRefreshing()){
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @LiveDataMatch
    public void onGetUserCommonRunLineInfoSuccess(RspUserCommonRunLineInfo runLineInfo) {
        // The run line info is forwarded only when both it and the header exist.
        if (runLineInfo != null && subscribeHeaderHelper != null) {
            subscribeHeaderHelper.onGetUserCommonRunLineInfo(runLineInfo);
        }
    }

    @RxBusEvent(from = "")
    public void onSubscribeRouteChanged(EventSubscribeRouteChanged event) {
        syncSubscribeHeader();
    }

    @LiveDataMatch
    public void onAddOrEditRunline(String resp) {
        // Broadcasts the new run line on the bus, then shows the success state in the header.
        RxBusEventManager.postEvent(new RxAddRunLineSuccess());
        subscribeHeaderHelper.showAddSuccess();
    }

    @Override
    public void onClick(View v) {
        // Subscribe builds a run line request from the current start and end lists, each address
        // mapped to a ReqRunLineItem; both lists must be non-null for the stream calls. With no
        // vehicle type or length filter it submits at once. Otherwise the empty one is filled with
        // "不限" and a dialog naming both must be confirmed before submitting. Example: length L
        // with no type sends type "不限" after confirmation.
        if (v.getId() == R.id.tv_subScribe) {
            String vehicleLength = SourceCommonUtil.getfilterLength(filterSearchData);
            String vehicleType = SourceCommonUtil.getfilterType(filterSearchData);
            ReqAddOrEditRunline addOrEditRunline = new ReqAddOrEditRunline();
            addOrEditRunline.setRunlineListStart(orderStartEndView.getStartCity().stream().map(eCityAddress -> new ReqRunLineItem(eCityAddress)).collect(Collectors.toList()));
            addOrEditRunline.setRunlineListEnd(orderStartEndView.getEndCity().stream().map(eCityAddress -> new ReqRunLineItem(eCityAddress)).collect(Collectors.toList()));
            if (TextUtils.isEmpty(vehicleType) && TextUtils.isEmpty(vehicleLength)) {
                getViewModel(OrderRouteAddModel.class).addOrEditRunline(addOrEditRunline);
            } else {
                vehicleLength = TextUtils.isEmpty(vehicleLength) ? "不限" : vehicleLength;
                addOrEditRunline.setVehicleLength(vehicleLength);
                vehicleType = TextUtils.isEmpty(vehicleType) ? "不限" : vehicleType;
                addOrEditRunline.setVehicleType(vehicleType);
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage("您好，您已选择车型：" + vehicleType + "；车长：" + vehicleLength + " 可能会影响常跑路线货源量，请知悉。");
                builder.setOkListener((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    getViewModel(OrderRouteAddModel.class).addOrEditRunline(addOrEditRunline);
                });
                showDialog(builder);
            }
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_tv_subScribe");
        } else if (v.getId() == R.id.iv_subScribe_close) {
            subscribeHeaderHelper.handleCloseClick();
        }
    }

}
