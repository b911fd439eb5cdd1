/*
 * Shows a paged, pull-to-refresh list of goods sources with a start/end route bar, a filter bar,
 * voice search and a route-subscribe header above the list. One shared ReqQuerySourceOfGoods is
 * changed by route picks, the start/end swap, voice results and location data. Each page load
 * sends it to the view model together with the current filterSearchData. The chosen start and end
 * addresses are also kept as JSON lists in AppCacheManager under source_start_address and
 * source_end_address, and the swap and location refresh read them back. View-model results arrive
 * through the @LiveDataMatch methods and bus events through the @RxBusEvent methods; initData must
 * run first because it binds every view those callbacks use.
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
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * 货源广场列表
 */
public class OrderMainListOrdinaryFragment extends AbstractLifecycleFragment<OrderMainListModel> implements View.OnClickListener, IOrderSubscribeBarSync {
    /**
     * Single request object shared by every search path; the page query in onLoadUI sends whatever
     * state it holds at that moment, so each path sets its fields before it starts a refresh.
     */
    private final ReqQuerySourceOfGoods req = new ReqQuerySourceOfGoods();
    private OrderSourceFilterView orderSourceFilterView;
    /**
     * Current filter choices; replaced wholesale by the filter bar or the filter popup, and partly
     * overwritten by voice results in onGetNetInfoSuccess.
     */
    private FilterSearchData filterSearchData = new FilterSearchData();
    private OrderStartEndViewV2 orderStartEndView;
    private ImageView btnToTop;
    /**
     * 列表
     */
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderListCommAdapter orderListAdapter;
    /**
     * Stays empty when no login is available at initData time.
     */
    private String userId = "";
    /**
     * 货源广场 订阅推荐头部条
     */
    private OrderSubscribeListHeaderHelper subscribeHeaderHelper;

    public static OrderMainListOrdinaryFragment instance(Context context) {
        // Built by class name through Fragment.instantiate with no argument bundle, so the
        // fragment carries no start-up arguments.
        return (OrderMainListOrdinaryFragment) Fragment.instantiate(context, OrderMainListOrdinaryFragment.class.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.order_main_list_ordinary_fragment;
    }

    @Override
    public void initData(View view) {
        btnToTop = view.findViewById(R.id.btn_to_top);
        btnToTop.setOnClickListener(v -> {
            swipeRefreshMoreLayout.scrollToPosition(0);
            btnToTop.setVisibility(View.GONE);
        });
        // initList must come before initStartEndView: it assigns orderStartEndView and
        // swipeRefreshMoreLayout, which initStartEndView dereferences straight away.
        initList(view);
        initStartEndView(view);
        activateLifecycleEvent();
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            userId = login.getUserId();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is only non-null once initData has run, so a resume before the views exist
        // skips re-activation and the rebind.
        if (orderListAdapter != null) {
            activateLifecycleEvent();
            orderListAdapter.notifyDataSetChanged();
        }
        // Re-reads the shared subscribe state on every resume so the header matches changes made
        // on other screens.
        syncSubscribeHeader();
    }

    private void syncSubscribeHeader() {
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.syncFromGlobalState();
        }
    }

    private void syncSubscribeHeaderAfterRefresh() {
        OrderSubscribeRouteState.syncHeaderAfterLayout(
                subscribeHeaderHelper,
                swipeRefreshMoreLayout != null ? swipeRefreshMoreLayout.getRecyclerView() : null);
    }

    @Override
    public void syncSubscribeBarAfterRefresh() {
        syncSubscribeHeaderAfterRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears a spinner left running when the page stops being shown; onSourceFragmentPause
        // does the same in response to the bus event.
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The header helper is released before super.onDestroyView so it can drop its hold on the
        // views while they still exist.
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.release();
        }
        super.onDestroyView();
    }

    private void initStartEndView(View view) {
        orderStartEndView.setOnItemClickListener(onItemClickListener);
        orderStartEndView.setOnConverPositionListener(new OrderStartEndViewV2.OnConvertListener() {
            @Override
            public void onConvertDone(boolean go) {
                // Swaps start and end: the cached lists are read back, each side is given the
                // other's list, and the swapped lists are written to the cache. Example: cache
                // start [A], end [B] gives view start [B], end [A], request despatch [B], delivery
                // [A], and cache start [B], end [A]. An empty cache reads as "[]", so both sides
                // become empty lists.
                req.setVoiceText("");
                //每次搜索重置0
                req.setInitFlag("0");
                String startJson = AppCacheManager.getCache("source_start_address", String.class, "[]");
                Gson gson = new Gson();
                List<ECityAddress> startAddresses = gson.fromJson(startJson, new TypeToken<List<ECityAddress>>() {
                }.getType());
                String endJson = AppCacheManager.getCache("source_end_address", String.class, "[]");
                List<ECityAddress> endAddresses = gson.fromJson(endJson, new TypeToken<List<ECityAddress>>() {
                }.getType());
                orderStartEndView.setStartCity(endAddresses);
                orderStartEndView.setEndCity(startAddresses);

                ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, endAddresses);
                ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, startAddresses);

                // The cache is rewritten with the swapped values so a later swap or location
                // refresh starts from the new order.
                AppCacheManager.putCache("source_start_address", gson.toJson(endAddresses));
                AppCacheManager.putCache("source_end_address", gson.toJson(startAddresses));
                //搜索
                doRefresh();
                ZStatistics.onViewClick("hygcy", "hygc_zh"); //货源列表 地址转换

            }
        });
        orderStartEndView.setSelectState(0);
        orderSourceFilterView = view.findViewById(R.id.filter_view);
        // A filter-bar change replaces the whole filter, updates the order mark the adapter shows,
        // then cancels any running spinner before starting a new refresh.
        orderSourceFilterView.setOnChange(new Function1<FilterSearchData, Unit>() {
            @Override
            public Unit invoke(FilterSearchData filterSearchData) {
                OrderMainListOrdinaryFragment.this.filterSearchData = filterSearchData;
                orderListAdapter.setOrderMark(filterSearchData.getOrderMark());
                swipeRefreshMoreLayout.setRefreshing(false);
                swipeRefreshMoreLayout.onAutoRefresh();
                return null;
            }
        });

        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    MyRecognizer myRecognizer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code pairs this result with the recognizer dialog started in onClickYuYin.
        if (requestCode == ASR_ACTIVITY_RESULT) {
            // Only the first recognition result becomes the voice text.
            // If there are no results, an empty string is sent and the refresh still runs.
            if (resultCode == Activity.RESULT_OK) {
                //百度返回的结果
                String voice = "";
                ArrayList<String> results = data.getStringArrayListExtra("results");
                if (results != null && results.size() > 0) {
                    String result = results.get(0);
                    voice = voice + result;
                }
                req.setVoiceText(voice);
                doRefresh();
            } else {
                // A cancelled or failed recognition clears the voice text so it is not sent with
                // the next load, and no refresh is started.
                req.setVoiceText("");
            }
        }
    }

    protected Map<String, Object> fetchParams() {
        // Recognizer settings come from the default SharedPreferences and are converted by
        // OnlineRecogParams.fetch into the parameter map given to the dialog input.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        OnlineRecogParams params = new OnlineRecogParams();
        return params.fetch(sp);
    }

    private static final int ASR_ACTIVITY_RESULT = 85;//百度语音识别返回拿数据

    /**
     * 选择地区
     */
    private final OrderStartEndViewV2.OnItemClickListener onItemClickListener = new OrderStartEndViewV2.OnItemClickListener() {
        @Override
        public void onClickStart(View view, List<ECityAddress> areas) {
            // Start picker (select mode 2): the chosen areas go to the view, the cache and the
            // request despatch address. The init flag is set to "0" and the voice text is cleared,
            // so the refresh searches only on the picked route.
            new OrderSelectCityPopWindow().setSelectCities(areas)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> OrderMainListOrdinaryFragment.this.orderStartEndView.setSelectState(0))
                    .setListener(selectArea -> {
                        OrderMainListOrdinaryFragment.this.req.setVoiceText("");
                        OrderMainListOrdinaryFragment.this.orderStartEndView.setStartCity(selectArea);
                        AppCacheManager.putCache("source_start_address", new Gson().toJson(selectArea));
                        ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, selectArea);
                        req.setInitFlag("0");
                        OrderMainListOrdinaryFragment.this.doRefresh();
                    }).show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteStart");
            ZStatistics.onViewClick("hygcy", "hygcy_qyd");
        }

        @Override
        public void onClickEnd(View view, List<ECityAddress> areas) {
            // End picker (select mode 3): it mirrors the start picker but writes the delivery
            // address and the end cache key.
            new OrderSelectCityPopWindow().setSelectMode(3)
                    .setSelectCities(areas)
                    .setOnDismissListener(() -> OrderMainListOrdinaryFragment.this.orderStartEndView.setSelectState(0))
                    .setListener(selectArea -> {
                        OrderMainListOrdinaryFragment.this.req.setVoiceText("");
                        OrderMainListOrdinaryFragment.this.orderStartEndView.setEndCity(selectArea);
                        AppCacheManager.putCache("source_end_address", new Gson().toJson(selectArea));
                        ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, selectArea);
                        req.setInitFlag("0");
                        //获取常走路线
                        getViewModel().getUserCommonRunLineInfo(orderStartEndView.getStartCity(), orderStartEndView.getEndCity());
                        OrderMainListOrdinaryFragment.this.doRefresh();
                    }).show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_normal_RouteEnd");
            ZStatistics.onViewClick("hygcy", "hygcy_mdd");
        }

        @Override
        public void onClickOther(View view) {
            // Only asks the view model for vehicle data; no popup is opened here.
            getViewModel().queryVehicleInfo();
            ZStatistics.onViewClick("hygcy", "hygcy_sx");
        }

        @Override
        public void onClickYuYin(View view) {
            // Voice search needs both audio recording and storage permission; onHasPermission runs
            // only when they are granted.
            PermissionUtil.checkPermissions(getActivity(), "示例应用需申请您的录制音频权限与文件存储权限，以便您能正常使用语音找货功能。拒绝或取消授权不影响使用其他服务", new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {

                @Override
                public void onHasPermission() {
                    //唤起百度 语音识别
                    Map<String, Object> params = fetchParams();
                    StatusRecogListener listener = new StatusRecogListener();
                    myRecognizer = new MyRecognizer(getActivity(), listener);
                    ChainRecogListener chainRecogListener = new ChainRecogListener();
                    chainRecogListener.addListener(new StatusRecogListener());
                    myRecognizer.setEventListener(chainRecogListener);
                    // The recognizer, its listener chain and the parameters are passed to the
                    // dialog activity through a static setter before it starts, because the Intent
                    // carries none of them.
                    BaiduASRDialogActivity.setInput(new DigitalDialogInput(myRecognizer, chainRecogListener, params));
                    Intent intentASR = new Intent(getActivity(), BaiduASRDialogActivity.class);
                    // The result comes back in onActivityResult under ASR_ACTIVITY_RESULT.
                    startActivityForResult(intentASR, ASR_ACTIVITY_RESULT);
                }
            });
        }
    };

    private void initList(View view) {
        orderStartEndView = view.findViewById(R.id.order_start_end_view);
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);
        orderListAdapter = new OrderListCommAdapter(SourceType.货源广场);
        // Exposure statistics are only recorded while this page is visible to the user, so items
        // bound in a hidden tab are not counted.
        orderListAdapter.setOnItemViewCallback((position, bean) -> {
            if (!PageVisibleUtils.isPageVisibleToUser(OrderMainListOrdinaryFragment.this)) {
                return;
            }
            ZStatistics.onEventExposure("hygcy", "hygcy_ydkw", "orderid", bean.getOrderId());
        });
        // The header helper is built from the adapter and the layout, so both must exist before
        // this call; it is later released in onDestroyView.
        subscribeHeaderHelper = new OrderSubscribeListHeaderHelper(
                getContext(), orderListAdapter, swipeRefreshMoreLayout, this);
        swipeRefreshMoreLayout.setAdapter(orderListAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        // Every page load, whether first load, refresh or load-more, goes through this listener:
        // the tag becomes the page number and the query carries hidePriorFlag "1".
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int tag) {
                req.setNowPage(tag);
                req.setHidePriorFlag("1");
                activateLifecycleEvent();
                getViewModel().querySourceOfGoods(req, filterSearchData);
            }
        });
        // The first load is started as soon as the list is wired, before the scroll listener and
        // the header sync below.
        swipeRefreshMoreLayout.onAutoRefresh();
        swipeRefreshMoreLayout.addOnItemListener(new OrderListCommListener(SourceType.货源广场,getViewModel()));
        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The state is checked only when scrolling stops. canScrollVertically(-1) is true
                // when the list is not at its top, so the back-to-top button shows only away from
                // the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) {
                        btnToTop.setVisibility(View.VISIBLE);
                    } else {
                        btnToTop.setVisibility(View.GONE);
                    }
                }
            }
        });
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * 获取货源列表结果
     *
     * @param rspQuerySourceOfGoods
     */
    @LiveDataMatch
    public void onGetNetInfoSuccess(RspQuerySourceOfGoods rspQuerySourceOfGoods) {
        // Completion is reported to the list even when the response is null, so the spinner stops
        // in both cases.
        swipeRefreshMoreLayout.onRefreshCompale(rspQuerySourceOfGoods);
        if (rspQuerySourceOfGoods != null) {
            //聊天  语音返回的默认搜索
            if ("1".equals(rspQuerySourceOfGoods.getSearchCityFlag())) {
                req.setInitFlag("0");
                boolean isAligned = SourceCommonUtil.isDespatchAlignedWithLocation(
                        orderStartEndView.getStartCity(),
                        req.getLocationProvince(),
                        req.getLocationCity()
                );
                if (isAligned) {
                    orderStartEndView.setStartCity(null);
                    ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, null);
                    AppCacheManager.putCache("source_start_address", "[]");
                }
            }
            //语音默认显示的 起始地
            ECity provinceSt = null, cityD = null, areasD = null;
            // Each non-empty voice part becomes an ECity holding only an area name. Example:
            // province "P" with empty city and district gives one ECityAddress with pro set and
            // city and area left null.
            if (!rspQuerySourceOfGoods.getVoiceDespatchPro().isEmpty()) {
                provinceSt = new ECity();
                provinceSt.setAreaName(rspQuerySourceOfGoods.getVoiceDespatchPro());
            }
            if (!rspQuerySourceOfGoods.getVoiceDespatchCity().isEmpty()) {
                cityD = new ECity();
                cityD.setAreaName(rspQuerySourceOfGoods.getVoiceDespatchCity());
            }
            if (!rspQuerySourceOfGoods.getVoiceDespatchDis().isEmpty()) {
                areasD = new ECity();
                areasD.setAreaName(rspQuerySourceOfGoods.getVoiceDespatchDis());
            }
            List<ECityAddress> addressStart = new ArrayList<>();
            // The start is replaced only when at least one voice part is present; otherwise the
            // current start stays as it is.
            if (provinceSt != null || cityD != null || areasD != null) {
                ECityAddress ecityAddress = new ECityAddress();
                ecityAddress.setPro(provinceSt);
                ecityAddress.setCity(cityD);
                ecityAddress.setArea(areasD);
                addressStart.add(ecityAddress);
                this.orderStartEndView.setStartCity(addressStart);
                ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, addressStart);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(addressStart));
            }
            //语音默认显示的 目的地
            ECity provinceM = null, cityE = null, areasE = null;
            // Same assembly for the voice destination, written to the delivery address and the end
            // cache key.
            if (!rspQuerySourceOfGoods.getVoiceDeliverPro().isEmpty()) {
                provinceM = new ECity();
                provinceM.setAreaName(rspQuerySourceOfGoods.getVoiceDeliverPro());
            }
            if (!rspQuerySourceOfGoods.getVoiceDeliverCity().isEmpty()) {
                cityE = new ECity();
                cityE.setAreaName(rspQuerySourceOfGoods.getVoiceDeliverCity());
            }
            if (!rspQuerySourceOfGoods.getVoiceDeliverDis().isEmpty()) {
                areasE = new ECity();
                areasE.setAreaName(rspQuerySourceOfGoods.getVoiceDeliverDis());
            }
            List<ECityAddress> addressEnd = new ArrayList<>();
            if (provinceM != null || cityE != null || areasE != null) {
                ECityAddress ecityAddress = new ECityAddress();
                ecityAddress.setPro(provinceM);
                ecityAddress.setCity(cityE);
                ecityAddress.setArea(areasE);
                addressEnd.add(ecityAddress);
                this.orderStartEndView.setEndCity(addressEnd);
                ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, addressEnd);
                AppCacheManager.putCache("source_end_address", new Gson().toJson(addressEnd));
            }
            //语音默认带出来的车长
            if (rspQuerySourceOfGoods.getVehicleLengthList() != null) {
                // Each length string is wrapped in an RspDeliverBeanInfo that carries only its
                // value, and the list replaces the filter's lengths before the filter bar is
                // redrawn.
                List<RspDeliverBeanInfo> lengthList = CollectionsKt.map(rspQuerySourceOfGoods.getVehicleLengthList(), length -> {
                    RspDeliverBeanInfo item = new RspDeliverBeanInfo();
                    item.setValue(length);
                    return item;
                });
                filterSearchData.setLengths(lengthList);
                orderSourceFilterView.setData(filterSearchData);
            }
            // Voice text is cleared once a response has been handled, so the next page load does
            // not search on it again.
            req.setVoiceText("");
            //语音默认带出来的车型
            if (rspQuerySourceOfGoods.getVehicleTypeList() != null) {
                // Vehicle types are wrapped and applied to the filter in the same way as the
                // lengths above.
                List<RspDeliverBeanInfo> typeList = CollectionsKt.map(rspQuerySourceOfGoods.getVehicleTypeList(), type -> {
                    RspDeliverBeanInfo item = new RspDeliverBeanInfo();
                    item.setValue(type);
                    return item;
                });
                filterSearchData.setTypes(typeList);
                orderSourceFilterView.setData(filterSearchData);
            }
            req.setVoiceText("");
            req.setVoiceText("");
        }
        syncSubscribeHeaderAfterRefresh();
    }

    @LiveDataMatch
    public void queryVehicleListSuccess(SourceOfGoodsSearchData result) {
        // Select state 3 marks the filter item as open while the popup is up; dismissing it
        // returns to 0.
        orderStartEndView.setSelectState(3);
        // The first entry of each of the three lists is removed before they reach the popup, and
        // these calls change the result's own lists. Each list must hold at least one entry,
        // because remove(0) on an empty list throws IndexOutOfBoundsException.
        result.getTypes().remove(0);
        result.getLengths().remove(0);
        result.getCargos().remove(0);
        new OrderSelectOtherPopWindow()
                .setSourceType("1")
                .setVehicleTypeData(result.getTypes())
                .setVehicleLengthData(result.getLengths())
                .setVehicleData(result.getCargos())
                .setFilterSearchData(filterSearchData)
                .setDismissListener(() -> OrderMainListOrdinaryFragment.this.orderStartEndView.setSelectState(0))
                .setCommitListener(searchData -> {
                    // Committing the popup resets the voice text and the init flag, takes the
                    // returned filter, and refreshes the list and the filter bar from it.
                    req.setVoiceText("");
                    req.setInitFlag("0");
                    filterSearchData = searchData;
                    orderListAdapter.setOrderMark(filterSearchData.getOrderMark());
                    swipeRefreshMoreLayout.onAutoRefresh();
                    orderSourceFilterView.setData(filterSearchData);
                    ZStatistics.onViewClick("OrderMainListFragment", "#tv_source_search", "text", JsonUtil.toJson(req));
                    return null;
                })
                .show(getContext(), orderStartEndView);
    }

    /**
     * 刷新
     */
    public void doRefresh() {
        // Starts a list refresh and then re-syncs the subscribe header against the list layout.
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * 刷新
     */
    public void doRefresh(OrderLocalAddressData orderLocalAddressData) {
        // The location and cached addresses are applied to the request first, so the refresh that
        // follows sends them.
        getAddressData(orderLocalAddressData);
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    private void getAddressData(OrderLocalAddressData localAddressData) {
        // Both cached route lists are read even if localAddressData is null, but they are only
        // applied inside the block below.
        String startJson = AppCacheManager.getCache("source_start_address", String.class, "[]");
        Gson gson = new Gson();
        List<ECityAddress> startAddresses = gson.fromJson(startJson, new TypeToken<List<ECityAddress>>() {
        }.getType());
        String endJson = AppCacheManager.getCache("source_end_address", String.class, "[]");
        List<ECityAddress> endAddresses = gson.fromJson(endJson, new TypeToken<List<ECityAddress>>() {
        }.getType());

        //定位成功默认定位的城市
        if (localAddressData != null && orderStartEndView != null) {
            String currentProvince = localAddressData.getLocationProvince();
            String currentCity = localAddressData.getLocationCity();
            String currentArea = localAddressData.getLocationArea();
            req.setLocationProvince(localAddressData.getLocationProvince());
            req.setLocationCity(localAddressData.getLocationCity());
            req.setLocationArea(localAddressData.getLocationArea());
            req.setCurrentLat(localAddressData.getCurrentLat());
            req.setCurrentLng(localAddressData.getCurrentLng());
            // With no location text at all, the init flag is "0". Otherwise it is "1" only when
            // the cached start agrees with the located province and city. Example: cached start in
            // province P, city C, with a location of P/C gives "1"; a different city gives "0".
            if (TextUtils.isEmpty(currentProvince) && TextUtils.isEmpty(currentCity) && TextUtils.isEmpty(currentArea)) {
                req.setInitFlag("0");
            } else {
                boolean isAligned = SourceCommonUtil.isDespatchAlignedWithLocation(
                        startAddresses,
                        currentProvince,
                        currentCity
                );
                if (isAligned) {
                    req.setInitFlag("1");
                } else {
                    req.setInitFlag("0");
                }
            }
            // The cached start and end are pushed to both the view and the request, so a location
            // refresh restores the last chosen route.
            this.orderStartEndView.setStartCity(startAddresses);
            ReqQuerySourceOfGoodsKt.setDespatchCityAddress(req, startAddresses);
            this.orderStartEndView.setEndCity(endAddresses);
            ReqQuerySourceOfGoodsKt.setDeliveryCityAddress(req, endAddresses);


        }
    }

    @RxBusEvent(from = " 摘单or 议价成功")
    public void onEventPickOfferClose(RxEventPickOffer rxEventPickOffer) {
        // Reloads the list on this bus event so the list is fetched again from the server.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onCallVirtualTelephone (String errorMsg){
        // The string received is passed as the number to dial.
        PhoneUtil.callPhone(getContext(), errorMsg);
    }

    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause event) {
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()){
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @LiveDataMatch
    public void onGetUserCommonRunLineInfoSuccess(RspUserCommonRunLineInfo item) {
        // Ignored when the lookup returns null or the header is not built yet.
        if (item != null && subscribeHeaderHelper != null) {
            subscribeHeaderHelper.onGetUserCommonRunLineInfo(item);
        }
    }

    @RxBusEvent(from = "")
    public void onSubscribeRouteChanged(EventSubscribeRouteChanged event) {
        syncSubscribeHeader();
    }

    @LiveDataMatch
    public void onAddOrEditRunline(String rspBaseInfo){
        // The success event is posted to the bus first, then the header shows its own success
        // state.
        RxBusEventManager.postEvent(new RxAddRunLineSuccess());
        subscribeHeaderHelper.showAddSuccess();
    }


    @Override
    public void onClick(View v) {
        // Handles the subscribe and close controls of the header, which the header helper receives
        // this fragment as listener for.
        int i = v.getId();
        if (i == R.id.tv_subScribe) {
            String length = SourceCommonUtil.getfilterLength(filterSearchData);
            String type = SourceCommonUtil.getfilterType(filterSearchData);
            ReqAddOrEditRunline reqRunline = new ReqAddOrEditRunline();
            // Each start and end area in the route bar becomes a ReqRunLineItem. Both lists are
            // read from the view, so they must be non-null here.
            reqRunline.setRunlineListStart(orderStartEndView.getStartCity().stream().map(s -> new ReqRunLineItem(s)).collect(Collectors.toList()));
            reqRunline.setRunlineListEnd(orderStartEndView.getEndCity().stream().map(s -> new ReqRunLineItem(s)).collect(Collectors.toList()));
            // With no length or type filter the run line is saved at once. Otherwise a blank side
            // is shown as "不限" and the save waits for the user to confirm the dialog. Example:
            // length "L" with no type gives vehicle type "不限" and length "L".
            if (TextUtils.isEmpty(length) && TextUtils.isEmpty(type)){
                getViewModel(OrderRouteAddModel.class).addOrEditRunline(reqRunline);
            }else {
                if (TextUtils.isEmpty(length)){
                    length = "不限";
                }
                reqRunline.setVehicleLength(length);
                if (TextUtils.isEmpty(type)){
                    type = "不限";
                }
                reqRunline.setVehicleType(type);
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("提示");
                dialogBuilder.setMessage("您好，您已选择车型："+type+"；车长："+length+" 可能会影响常跑路线货源量，请知悉。");
                dialogBuilder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    getViewModel(OrderRouteAddModel.class).addOrEditRunline(reqRunline);
                });
                showDialog(dialogBuilder);
            }
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_tv_subScribe");
        } else if (i == R.id.iv_subScribe_close) {
            // Closing the header is handled entirely by the header helper.
            subscribeHeaderHelper.handleCloseClick();
        }
    }
}
