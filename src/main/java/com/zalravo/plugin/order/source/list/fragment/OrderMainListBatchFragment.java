/*
 * Shows a paginated list of batch goods sources, with a start/end city bar, a filter bar, voice
 * search and a subscribe-route header above the list. One shared request object, req, holds the
 * cities, location, voice text, init flag and page number. User actions change req, or replace
 * filterSearchData, and then start an auto refresh; the load listener sends both to the view
 * model. Results come back through the @LiveDataMatch methods, which can rewrite the cities from
 * voice fields of the reply and refill the filter options. Chosen cities are kept as JSON in the
 * app cache under the start and end address keys, so swaps and location refreshes can read them
 * back. Waybill actions such as shipping and unloading are forwarded to other screens.
 */
package com.zalravo.plugin.order.source.list.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.BillNormalActivity;
import com.zalravo.plugin.order.bill.BillSystemActivity;
import com.zalravo.plugin.order.shipments.ShipmentsActivity;
import com.zalravo.plugin.order.source.bean.entity.OrderLocalAddressData;
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo;
import com.zalravo.plugin.order.source.bean.req.ReqQueryBatchGoodsSource;
import com.zalravo.plugin.order.source.bean.req.ReqQueryBatchGoodsSourceKt;
import com.zalravo.plugin.order.source.bean.req.RspQueryBatchGoodsSource;
import com.zalravo.plugin.order.source.bean.req.RspUserCommonRunLineInfo;
import com.zalravo.plugin.order.source.list.IOrderSubscribeBarSync;
import com.zalravo.plugin.order.source.list.OrderSubscribeRouteState;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener;
import com.zalravo.plugin.order.source.list.comm.SourceType;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.list.event.EventSubscribeRouteChanged;
import com.zalravo.plugin.order.source.list.model.OrderSourceModel;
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
import com.zalravo.plugin.order.waybill.cyr.ShipmentsSafeActivity;
import com.zalravo.plugin.order.waybill.dialog.WaybillReceiveCheckErrorDialog;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The view model is OrderSourceModel. The fragment is the click handler for the subscribe header's
 * views in onClick, and through IOrderSubscribeBarSync other code can ask it to resync that header
 * after a refresh.
 */
public class OrderMainListBatchFragment extends AbstractLifecycleFragment<OrderSourceModel> implements View.OnClickListener , IOrderSubscribeBarSync {

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderStartEndViewV2 orderStartEndView;
    private OrderSourceFilterView orderSourceFilterView;
    private OrderListCommAdapter orderListAdapter;
    private OrderSubscribeListHeaderHelper subscribeHeaderHelper;
    private ImageView btnToTop;
    /**
     * Built again on each granted voice request and handed, with its listener and parameters, to
     * the recognition dialog activity.
     */
    MyRecognizer myRecognizer;

    /**
     * Creates the fragment by class name through Fragment.instantiate, with no arguments bundle.
     */
    public static OrderMainListBatchFragment instance(Context context) {
        return (OrderMainListBatchFragment) OrderMainListBatchFragment.instantiate(context, OrderMainListBatchFragment.class.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.order_main_list_batch_fragment;
    }

    @Override
    public void initData(View view) {
        // The back-to-top button starts hidden until the scroll listener in initList shows it;
        // tapping it jumps to the first item and hides the button again.
        btnToTop = view.findViewById(R.id.btn_to_top);
        btnToTop.setOnClickListener(view1 -> {
            swipeRefreshMoreLayout.scrollToPosition(0);
            btnToTop.setVisibility(View.GONE);
        });

        // initList must run first, because it assigns orderStartEndView and
        // swipeRefreshMoreLayout, which initStartEndView uses right away.
        initList(view);
        initStartEndView(view);
        activateLifecycleEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncSubscribeHeader();
    }

    private void syncSubscribeHeader() {
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.syncFromGlobalState();
        }
    }

    /**
     * Passes null instead of the RecyclerView when the list layout is not bound yet, so this can
     * be called before or after initList.
     */
    private void syncSubscribeHeaderAfterRefresh() {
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
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        if (subscribeHeaderHelper != null) {
            subscribeHeaderHelper.release();
        }
        super.onDestroyView();
    }

    /**
     * The current filter, sent with every query. The filter bar and the filter pop window replace
     * it as a whole, and server replies overwrite its length and type lists.
     */
    private FilterSearchData filterSearchData = new FilterSearchData();

    /**
     * Wires the city bar and the filter bar; it relies on orderStartEndView having been found in
     * initList.
     */
    private void initStartEndView(View view) {
        orderStartEndView.setOnItemClickListener(onItemClickListener);

        orderStartEndView.setOnConverPositionListener(new OrderStartEndViewV2.OnConvertListener() {
            // Swaps start and end using the cached lists, not the view. For example, cached start
            // [A] and end [B] become start [B] and end [A] in the view, in req and in the cache.
            // Voice text is cleared and the init flag set to "0" first, as every manual city
            // change does, so the refresh runs as a plain city query. The isConvert argument is
            // not read.
            @Override
            public void onConvertDone(boolean isConvert) {
                // startCity
                req.setVoiceText("");
                req.setInitFlag("0");

                // The "[]" default makes a missing cache entry parse to an empty list, not null.
                String cache = AppCacheManager.getCache("source_start_address", String.class, "[]");
                List<ECityAddress> startAddress = new Gson().fromJson(cache, new TypeToken<List<ECityAddress>>() {
                }.getType());
                // endCity
                String cache1 = AppCacheManager.getCache("source_end_address", String.class, "[]");
                List<ECityAddress> endAddress = new Gson().fromJson(cache1, new TypeToken<List<ECityAddress>>() {
                }.getType());
                orderStartEndView.setStartCity(endAddress);
                orderStartEndView.setEndCity(startAddress);
                ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, endAddress);
                ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, startAddress);
                AppCacheManager.putCache("isConvert", true);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(endAddress));
                AppCacheManager.putCache("source_end_address", new Gson().toJson(startAddress));
                doRefresh();
                ZStatistics.onViewClick("hygcy", "hygcy_zh");
            }
        });
        // State 0 is the idle state; each pop window sets it back to 0 on dismiss, and the vehicle
        // pop window sets 3 while it is open.
        orderStartEndView.setSelectState(0);

        orderSourceFilterView = view.findViewById(R.id.filter_view);
        // Called by the filter bar: stores the new filter, passes its order mark to the adapter,
        // then clears the refreshing state before starting a new auto refresh. It returns null
        // because Kotlin's Unit result is not used from Java.
        orderSourceFilterView.setOnChange(new Function1<FilterSearchData, Unit>() {
            @Override
            public Unit invoke(FilterSearchData filterSearchData) {
                OrderMainListBatchFragment.this.filterSearchData = filterSearchData;
                orderListAdapter.setOrderMark(filterSearchData.getOrderMark());
                swipeRefreshMoreLayout.setRefreshing(false);
                swipeRefreshMoreLayout.onAutoRefresh();
                return null;
            }
        });
    }

    /**
     * Handles the four parts of the city bar: start and end open city pop windows in select modes
     * 2 and 3, "other" queries vehicle options, and the voice button starts speech recognition.
     */
    private final OrderStartEndViewV2.OnItemClickListener onItemClickListener = new OrderStartEndViewV2.OnItemClickListener() {
        // The chosen start cities go to the view, the cache and req, and then a refresh runs.
        // Unlike the end choice, no common run line lookup is made here.
        @Override
        public void onClickStart(@NonNull View view, @NonNull List<ECityAddress> addresses) {
            new OrderSelectCityPopWindow()
                    .setSelectCities(addresses)
                    .setSelectMode(2)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(addresses1 -> {
                        req.setVoiceText("");
                        orderStartEndView.setStartCity(addresses1);
                        AppCacheManager.putCache("source_start_address", new Gson().toJson(addresses1));
                        ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, addresses1);
                        req.setInitFlag("0");
                        doRefresh();
                    }).show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_bulk_RouteStart");

            ZStatistics.onViewClick("hygcy", "hygcy_qyd");
        }

        // The same as the start choice, but afterwards the view model also looks up the user's
        // common run line for the current start and end pair. That reply arrives in
        // onGetUserCommonRunLineInfoSuccess and feeds the subscribe header.
        @Override
        public void onClickEnd(@NonNull View view, @NonNull List<ECityAddress> addresses) {
            new OrderSelectCityPopWindow()
                    .setSelectMode(3)
                    .setSelectCities(addresses)
                    .setOnDismissListener(() -> orderStartEndView.setSelectState(0))
                    .setListener(addresses1 -> {
                        req.setVoiceText("");
                        orderStartEndView.setEndCity(addresses1);
                        AppCacheManager.putCache("source_end_address", new Gson().toJson(addresses1));
                        ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, addresses1);
                        req.setInitFlag("0");
                        getViewModel().getUserCommonRunLineInfo(orderStartEndView.getStartCity(), orderStartEndView.getEndCity());
                        doRefresh();
                    }).show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_bulk_RouteEnd");

            ZStatistics.onViewClick("hygcy", "hygcy_mdd");
        }

        // The vehicle options reply arrives in queryVehicleListSuccess, which opens the filter pop
        // window; nothing is shown here.
        @Override
        public void onClickOther(@NonNull View view) {
            getViewModel().queryVehicleInfo();
            ZStatistics.onViewClick("hygcy", "hygcy_sx");
        }

        // Asks for the microphone and storage permissions together; only the granted case is
        // handled, so a denial simply does nothing here.
        @Override
        public void onClickYuYin(@NonNull View view) {
            PermissionUtil.checkPermissions(getActivity(),
                    "星云货运需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务",
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
                        // The recognizer is built with one status listener, a chain listener is
                        // set as its event listener, and all of it goes to the dialog through the
                        // static setInput. This must happen before startActivityForResult, because
                        // the intent carries none of these objects.
                        @Override
                        public void onHasPermission() {
                            // 普通方式识别，弹出dialog
                            Map<String, Object> params = fetchParams();
                            StatusRecogListener statusRecogListener = new StatusRecogListener();
                            myRecognizer = new MyRecognizer(getActivity(), statusRecogListener);

                            ChainRecogListener listener = new ChainRecogListener();
                            listener.addListener(new StatusRecogListener());
                            myRecognizer.setEventListener(listener);

                            BaiduASRDialogActivity.setInput(new DigitalDialogInput(myRecognizer, listener, params));
                            Intent intent = new Intent(getActivity(), BaiduASRDialogActivity.class);
                            // Request code 86 is the one onActivityResult checks to read the
                            // recognition text.
                            startActivityForResult(intent, 86);
                        }
                    });
        }
    };

    /**
     * For request 86: on RESULT_OK the first recognized string becomes req's voice text (an empty
     * string if the list is missing or empty) and a refresh runs; on any other result the voice
     * text is cleared and no refresh runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 86) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra("results");
                String text = "";
                if (results != null && results.size() > 0) {
                    text += results.get(0);
                }
                req.setVoiceText(text);
                doRefresh();
            } else {
                req.setVoiceText("");
            }
        }
    }

    /**
     * Reads the online recognition parameters from the app's default shared preferences on each
     * call.
     */
    protected Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        OnlineRecogParams onlineRecogParams = new OnlineRecogParams();
        return onlineRecogParams.fetch(sp);
    }


    /**
     * One instance shared by every action, whose fields stay set across refreshes and page loads.
     * A value such as voice text therefore goes out with every later query until it is cleared.
     */
    private ReqQueryBatchGoodsSource req = new ReqQueryBatchGoodsSource();

    /**
     * Finds the city bar and the list layout, builds the adapter and the subscribe header, wires
     * paging and scrolling, and starts the first load.
     */
    private void initList(View view) {
        orderStartEndView = view.findViewById(R.id.order_start_end_view);
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);
        orderListAdapter = new OrderListCommAdapter(SourceType.货源广场);
        // Logs item exposure only while the page is visible to the user, so items bound on a
        // hidden page are not counted.
        orderListAdapter.setOnItemViewCallback((integer, eOrder) -> {
            if (!PageVisibleUtils.isPageVisibleToUser(this)) return;
            ZStatistics.onEventExposure("hygcy", "hygcy_ydkw", "orderid", eOrder.getOrderId());
        });
        // The helper gets this fragment as its third argument; clicks on tv_subScribe and
        // iv_subScribe_close come back to onClick here.
        subscribeHeaderHelper = new OrderSubscribeListHeaderHelper(
                getContext(), orderListAdapter, swipeRefreshMoreLayout, this);
        swipeRefreshMoreLayout.setAdapter(orderListAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7.0f));
        swipeRefreshMoreLayout.addOnItemListener(new OrderListCommListener(SourceType.货源广场, getViewModel()));
        swipeRefreshMoreLayout.setOnLoadListener(new OnLoadingListener() {
            // Both paging callbacks put the page number from the layout into req, set the hide
            // flag to "1" and query with the current filter. Only a full refresh also calls
            // activateLifecycleEvent. The reply arrives in onGetNetInfoSuccess.
            @Override
            public void onRefreshUI(int nowPage) {
                req.setNowPage(nowPage);
                req.setHidePriorFlag("1");
                activateLifecycleEvent();
                getViewModel().queryBatchGoodsSource(req, filterSearchData);
            }

            @Override
            public void onLoadMoreUI(int nowPage) {
                req.setNowPage(nowPage);
                req.setHidePriorFlag("1");
                getViewModel().queryBatchGoodsSource(req, filterSearchData);
            }
        });
        // The first load starts here, before initStartEndView attaches the city and filter
        // listeners; req at this point holds only its default field values.
        swipeRefreshMoreLayout.onAutoRefresh();//进行页面刷新

        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Acts only when scrolling stops: the button shows while the list can still scroll
                // up, meaning it is not at the top, and hides at the top.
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

        // First header sync, after the adapter and the load listener are in place.
        syncSubscribeHeaderAfterRefresh();
    }

    //处理请求成功回来的
    @LiveDataMatch
    public void onGetNetInfoSuccess(RspQueryBatchGoodsSource result) {
        // The layout gets the result first, even when it is null, so its refresh and paging state
        // always ends. After that, the search-city flag "1" resets the init flag, and it clears
        // the start cities in the view, req and cache when they match req's location.
        swipeRefreshMoreLayout.onRefreshCompale(result);
        if (result != null) {
            if ("1".equals(result.getSearchCityFlag())) {
                req.setInitFlag("0");
                if (SourceCommonUtil.isDespatchAlignedWithLocation(orderStartEndView.getStartCity(), req.getLocationProvince(), req.getLocationCity())) {
                    orderStartEndView.setStartCity(null);
                    ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, null);
                    AppCacheManager.putCache("source_start_address", "[]");
                }
            }
            // Each non-empty voice field becomes an ECity with that area name; an empty field
            // gives null.
            ECity voiceDespatchPro = result.getVoiceDespatchPro().isEmpty() ? null : new ECity();
            if (voiceDespatchPro != null) {
                voiceDespatchPro.setAreaName(result.getVoiceDespatchPro());
            }

            ECity voiceDespatchCity = result.getVoiceDespatchCity().isEmpty() ? null : new ECity();
            if (voiceDespatchCity != null) {
                voiceDespatchCity.setAreaName(result.getVoiceDespatchCity());
            }

            ECity voiceDespatchDis = result.getVoiceDespatchDis().isEmpty() ? null : new ECity();
            if (voiceDespatchDis != null) {
                voiceDespatchDis.setAreaName(result.getVoiceDespatchDis());
            }

            List<ECityAddress> startList = new ArrayList<>();
            // The start is replaced only if at least one of the three voice levels is present. For
            // example, province "P" with empty city and district gives one address with pro P,
            // city null and area null. This runs after the search-city check, so a voice start
            // takes the place of a start that was just cleared.
            if (voiceDespatchPro != null || voiceDespatchCity != null || voiceDespatchDis != null) {
                ECityAddress address = new ECityAddress();
                address.setPro(voiceDespatchPro);
                address.setCity(voiceDespatchCity);
                address.setArea(voiceDespatchDis);
                startList.add(address);
                orderStartEndView.setStartCity(startList);
                ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, startList);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(startList));
            }

            ECity voiceDeliverPro = result.getVoiceDeliverPro().isEmpty() ? null : new ECity();
            if (voiceDeliverPro != null)
                voiceDeliverPro.setAreaName(result.getVoiceDeliverPro());

            ECity voiceDeliverCity = result.getVoiceDeliverCity().isEmpty() ? null : new ECity();
            if (voiceDeliverCity != null)
                voiceDeliverCity.setAreaName(result.getVoiceDeliverCity());

            ECity voiceDeliverDis = result.getVoiceDeliverDis().isEmpty() ? null : new ECity();
            if (voiceDeliverDis != null)
                voiceDeliverDis.setAreaName(result.getVoiceDeliverDis());

            List<ECityAddress> endList = new ArrayList<>();
            // The same rule applies to the end cities: with no voice destination fields, the end
            // cities stay as they were.
            if (voiceDeliverPro != null || voiceDeliverCity != null || voiceDeliverDis != null) {
                ECityAddress address = new ECityAddress();
                address.setPro(voiceDeliverPro);
                address.setCity(voiceDeliverCity);
                address.setArea(voiceDeliverDis);
                endList.add(address);
                orderStartEndView.setEndCity(endList);
                ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, endList);
                AppCacheManager.putCache("source_end_address", new Gson().toJson(endList));
            }
            // The server's vehicle length strings are wrapped as RspDeliverBeanInfo values,
            // replace the filter's lengths, and are shown in the filter bar; vehicle types follow
            // the same steps below.
            if (result.getVehicleLengthList() != null) {
                List<RspDeliverBeanInfo> vehicleLengthList = CollectionsKt.map(result.getVehicleLengthList(), s -> {
                    RspDeliverBeanInfo info = new RspDeliverBeanInfo();
                    info.setValue(s);
                    return info;
                });
                filterSearchData.setLengths(vehicleLengthList);
                orderSourceFilterView.setData(filterSearchData);
            }
            // The voice text has been used by this reply, so it is cleared; later page loads and
            // refreshes then query without it.
            req.setVoiceText("");
            if (result.getVehicleTypeList() != null) {
                List<RspDeliverBeanInfo> vehicleTypeList = CollectionsKt.map(result.getVehicleTypeList(), s -> {
                    RspDeliverBeanInfo info = new RspDeliverBeanInfo();
                    info.setValue(s);
                    return info;
                });
                filterSearchData.setTypes(vehicleTypeList);
                orderSourceFilterView.setData(filterSearchData);
            }
            req.setVoiceText("");

            req.setVoiceText("");
        }
        // Resyncs the header after every reply, including a null one.
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * Drops the first entry of the types, lengths and cargo lists, changing the passed object,
     * before handing them to the pop window; each list must have at least one element, because
     * remove(0) throws on an empty list.
     */
    @LiveDataMatch
    public void queryVehicleListSuccess(SourceOfGoodsSearchData data) {
        // State 3 marks the "other" filter as open until the pop window's dismiss listener sets it
        // back to 0.
        orderStartEndView.setSelectState(3);
        data.getTypes().remove(0);
        data.getLengths().remove(0);
        data.getCargos().remove(0);

        new OrderSelectOtherPopWindow()
                .setSourceType("2")
                .setBatchMode()
                .setVehicleTypeData(data.getTypes())
                .setVehicleLengthData(data.getLengths())
                .setVehicleData(data.getCargos())
                .setFilterSearchData(filterSearchData)
                .setDismissListener(() -> orderStartEndView.setSelectState(0))
                .setCommitListener(filterSearchData -> {
                    // On commit, voice text and the init flag are cleared, the new filter is
                    // stored and passed to the adapter and the filter bar, and a refresh runs. The
                    // statistics event carries req serialized as JSON.
                    Log.e("setCommitListener", JsonUtil.toJson(filterSearchData));
                    req.setVoiceText("");
                    req.setInitFlag("0");
                    OrderMainListBatchFragment.this.filterSearchData = filterSearchData;
                    orderListAdapter.setOrderMark(filterSearchData.getOrderMark());
                    swipeRefreshMoreLayout.onAutoRefresh();
                    orderSourceFilterView.setData(filterSearchData);
                    ZStatistics.onViewClick("OrderMainListFragment", "#tv_source_search", "text", com.zalravo.comm.utils.JsonUtil.toJson(req));
                    return null;
                })
                .show(getContext(), orderStartEndView, true);
    }

    /**
     * Used after each city change and after a voice result; it refreshes with whatever req now
     * holds and then resyncs the header.
     */
    public void doRefresh() {
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * Loads the location and cached cities into req before refreshing, and scrolls to the top
     * first so the new first page is shown from its start.
     */
    public void doRefresh(OrderLocalAddressData localAddressData) {
        getAddressData(localAddressData);
        activateLifecycleEvent();
        swipeRefreshMoreLayout.scrollToPosition(0);
        swipeRefreshMoreLayout.onAutoRefresh();
        syncSubscribeHeaderAfterRefresh();
    }

    /**
     * Reloads the list after a pick or offer event arrives on the bus.
     */
    @RxBusEvent(from = " 摘单or 议价成功")
    public void onEventPickOfferClose(RxEventPickOffer event) {
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * The view model emits a phone number string, which is dialed.
     */
    @LiveDataMatch
    public void onCallVirtualTelephone(String obj) {
        PhoneUtil.callPhone(getContext(), obj);
    }

    /**
     * Stops a running refresh spinner when the pause event arrives, just as onPause does.
     */
    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause event) {
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }


    private static final String EXTRA_LOCAL_ADDRESS = "extra_local_address";

    /**
     * Reads the cached start and end lists, but changes nothing unless both the location data and
     * the city bar exist. With them, the location and coordinates are copied into req. The init
     * flag becomes "0" when province, city and area are all empty; otherwise it is "1" only if the
     * cached start matches the location province and city, and "0" if not. Then the cached cities
     * are applied to the view and to req.
     */
    private void getAddressData(OrderLocalAddressData localAddressData) {
        String cache = AppCacheManager.getCache("source_start_address", String.class, "[]");
        List<ECityAddress> startAddress = new Gson().fromJson(cache, new TypeToken<List<ECityAddress>>() {
        }.getType());

        String cache1 = AppCacheManager.getCache("source_end_address", String.class, "[]");
        List<ECityAddress> endAddress = new Gson().fromJson(cache1, new TypeToken<List<ECityAddress>>() {
        }.getType());
        if (localAddressData != null && orderStartEndView != null) {
            String locationProvince = localAddressData.getLocationProvince();
            String locationCity = localAddressData.getLocationCity();
            String locationArea = localAddressData.getLocationArea();
            req.setLocationProvince(locationProvince);
            req.setLocationCity(locationCity);
            req.setLocationArea(locationArea);
            req.setCurrentLat(localAddressData.getCurrentLat());
            req.setCurrentLng(localAddressData.getCurrentLng());
            if (TextUtils.isEmpty(locationProvince) && TextUtils.isEmpty(locationCity) && TextUtils.isEmpty(locationArea)) {
                req.setInitFlag("0");
            } else {
                if (SourceCommonUtil.isDespatchAlignedWithLocation(startAddress, locationProvince, locationCity)) {
                    req.setInitFlag("1");
                } else {
                    req.setInitFlag("0");
                }
            }

            orderStartEndView.setStartCity(startAddress);
            ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, startAddress);
            orderStartEndView.setEndCity(endAddress);
            ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, endAddress);
        }

    }

    /**
     * 确认发货
     *
     * @param waybill   运单
     * @param isNewSafe 是否是新-安全发货 (true: 新安全发货; false: 旧发货)
     */
    @LiveDataMatch(tag = "确认发货")
    public void gotoFahuoAction(EWaybill waybill, boolean isNewSafe) {
        // The flag selects the screen: true opens the safe shipment screen, false the older
        // shipment screen.
        if (isNewSafe) {
            ShipmentsSafeActivity.start(getContext(), waybill);
        } else {
            ShipmentsActivity.start(getContext(), waybill);
        }
    }

    /**
     * Unloading through this path passes risk "2"; plain unloading passes an empty risk.
     */
    @LiveDataMatch(tag = "确认卸货->备案卸货")
    public void onUnloadCopyAction(EWaybill waybill) {
        onUnloadAction(waybill, "2");
    }

    @LiveDataMatch(tag = "确认卸货")
    public void onUnloadAction(EWaybill waybill) {
        onUnloadAction(waybill, "");
    }

    /**
     * A null waybill is ignored. Without a source id, coder type "2" opens the system bill screen,
     * which does not take risk; any other type opens the normal bill screen with risk. With a
     * source id, the source id, risk and tag are sent as JSON to a React Native page through the
     * main plugin server. For example, sourceId "S1" and risk "2" give a JSON object holding
     * sourceId S1, risk 2 and the waybill's tag.
     */
    private void onUnloadAction(EWaybill waybill, String risk) {
        if (waybill == null)
            return;
        if (TextUtils.isEmpty(waybill.getSourceId())) {
            if (TextUtils.equals("2", waybill.getCoderType())) {
                BillSystemActivity.startUI(getContext(), waybill.getOrderId(), waybill.getDetailId(),
                        waybill.getAdvanceState(), waybill.getTag());
            } else {
                BillNormalActivity.startContentUI(getContext(), waybill.getOrderId(), waybill.getDetailId(),
                        waybill.getAdvanceState(), risk, waybill.getTag());
            }
        } else {
            AMainServer pluginServer = AMainServer.getPluginServer();
            Map<String, Object> map = new HashMap<>();
            map.put("sourceId", waybill.getSourceId());
            map.put("risk", risk);
            map.put("tag", waybill.getTag());
            pluginServer.openReactNativeActivity(getContext(), "BillNormalTrnPage", com.zalravo.comm.utils.JsonUtil.toJson(map));
        }
    }

    /**
     * Shows the receive-check error dialog for the given order id string.
     */
    @LiveDataMatch(tag = "货主账号余额不足,提示余额不足，不能卸货")
    public void onUnloadActionError(String s) {

        new WaybillReceiveCheckErrorDialog()
                .setOrderIdData(s)
                .show(this);
    }

    /**
     * Rereads the subscribe header's state from the global route state when the route-changed
     * event arrives.
     */
    @RxBusEvent(from = "")
    public void onSubscribeRouteChanged(EventSubscribeRouteChanged event) {
        syncSubscribeHeader();
    }

    /**
     * Forwards the common run line only when both the reply and the header helper exist.
     */
    @LiveDataMatch
    public void onGetUserCommonRunLineInfoSuccess(RspUserCommonRunLineInfo rspUserCommonRunLineInfo) {
        if (rspUserCommonRunLineInfo != null && subscribeHeaderHelper != null) {
            subscribeHeaderHelper.onGetUserCommonRunLineInfo(rspUserCommonRunLineInfo);
        }
    }

    /**
     * The result string is not read: the fragment posts RxAddRunLineSuccess on the bus and then
     * shows the header's success state.
     */
    @LiveDataMatch
    public void onAddOrEditRunline(String result) {
        RxBusEventManager.postEvent(new RxAddRunLineSuccess());
        subscribeHeaderHelper.showAddSuccess();
    }

    /**
     * For tv_subScribe, a run line request is built from the cities now in the city bar, with each
     * address wrapped as a ReqRunLineItem.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_subScribe) {
            String length = SourceCommonUtil.getfilterLength(filterSearchData);
            String type = SourceCommonUtil.getfilterType(filterSearchData);
            ReqAddOrEditRunline request = new ReqAddOrEditRunline();
            request.setRunlineListStart(orderStartEndView.getStartCity().stream().map(address -> new ReqRunLineItem((address))).collect(Collectors.toList()));
            request.setRunlineListEnd(orderStartEndView.getEndCity().stream().map(address -> new ReqRunLineItem(address)).collect(Collectors.toList()));

            // With no length or type filter, the request goes out at once. Otherwise each missing
            // one becomes "不限", both are set on the request, and it is sent only when OK is tapped
            // in the notice dialog. For example, empty length and type "X" send length "不限" and
            // type "X". The statistics event fires in either case.
            if (TextUtils.isEmpty(length) && TextUtils.isEmpty(type)) {
                getViewModel(OrderRouteAddModel.class).addOrEditRunline(request);
            } else {
                if (TextUtils.isEmpty(length)) {
                    length = "不限";
                }
                request.setVehicleLength(length);

                if (TextUtils.isEmpty(type)) {
                    type = "不限";
                }
                request.setVehicleType(type);

                DialogBuilder builder =new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage("您好，您已选择车型：" + type + "；车长：" + length + " 可能会影响常跑路线货源量，请知悉。");
                builder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    getViewModel(OrderRouteAddModel.class).addOrEditRunline(request);
                });
                showDialog(builder);
            }
            ZStatistics.onViewClick("OrderSourceListFragmentNew", "#onTabSelect_tv_subScribe");

        } else if (vid == R.id.iv_subScribe_close) {
            // The close button of the subscribe header is handled entirely by the helper.
            subscribeHeaderHelper.handleCloseClick();
        }
    }
}
