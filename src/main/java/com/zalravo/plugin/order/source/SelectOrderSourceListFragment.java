/*
 * Shows a paged list of goods sources that the user filters by despatch city, delivery city,
 * vehicle filters and spoken text. Tapping an item runs a fence check and, if it passes, hands the
 * order id back through a router callback. Every filter change mutates the one shared request
 * object `req`, then triggers an auto refresh. The refresh listener sends `req` and
 * `filterSearchData` to the view model, and the reply arrives in `onGetNetInfoSuccess`, which
 * fills the list and may rewrite the cities from voice results. Chosen cities are persisted
 * through `AppCacheManager` under fixed keys, so the next creation of the fragment restores them
 * in `initData`.
 */
package com.zalravo.plugin.order.source;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.asr.BaiduASRDialogActivity;
import com.zalravo.comm.asr.ChainRecogListener;
import com.zalravo.comm.asr.DigitalDialogInput;
import com.zalravo.comm.asr.MyRecognizer;
import com.zalravo.comm.asr.OnlineRecogParams;
import com.zalravo.comm.asr.StatusRecogListener;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.RouterCallBack;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.entity.OrderLocalAddressData;
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo;
import com.zalravo.plugin.order.source.bean.req.ReqAutoDelistOrderSourceList;
import com.zalravo.plugin.order.source.bean.req.ReqCheckOrderFence;
import com.zalravo.plugin.order.source.bean.req.ReqQueryBatchGoodsSourceKt;
import com.zalravo.plugin.order.source.bean.req.RspQueryBatchGoodsSource;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;
import com.zalravo.plugin.order.source.list.comm.SourceType;
import com.zalravo.plugin.order.source.list.event.EventSourceFragmentPause;
import com.zalravo.plugin.order.source.list.model.OrderSourceModel;
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData;
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV4;
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData;
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectCityPopWindow;
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectOtherPopWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public class SelectOrderSourceListFragment extends AbstractLifecycleFragment<OrderSourceModel> {

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OrderStartEndViewV4 orderStartEndView;
    /**
     * The single list request reused by every refresh and page load, so a field set by one action
     * stays in effect until something overwrites it. This is why voice text and init flag are
     * reset explicitly before each user-driven search.
     */
    private ReqAutoDelistOrderSourceList req = new ReqAutoDelistOrderSourceList();
    /**
     * Vehicle filter selection sent with every query; the filter pop window's commit replaces the
     * whole object.
     */
    private FilterSearchData filterSearchData = new FilterSearchData();
    private ImageView btnToTop;
    private OrderListCommAdapter orderListAdapter;
    /**
     * Restored from cache in `initData`; the "[]" default makes Gson yield an empty list when
     * nothing was stored.
     */
    private List<ECityAddress> startAddress;
    private List<ECityAddress> endAddress;
    /**
     * Read from cache in `initData` and used once, in `initList`, to decide whether the cached
     * lists are applied unchanged.
     */
    private boolean isConvert = false;

    /**
     * Location passed in through the fragment arguments; it seeds the request location and the
     * default start city.
     */
    private OrderLocalAddressData mLocalAddressData;

    @Override
    public int getLayout() {
        return R.layout.layout_select_order_source_fragment;
    }

    @Override
    public void initData(View view) {
        // The cache must be read first, because `initList` uses `startAddress`, `endAddress` and
        // `isConvert` to build the first request.
        String startAddressStr = AppCacheManager.getCache("source_start_address", String.class, "[]");
        startAddress = new Gson().fromJson(startAddressStr, new TypeToken<List<ECityAddress>>() {
        }.getType());

        String endAddressStr = AppCacheManager.getCache("source_end_address", String.class, "[]");
        endAddress = new Gson().fromJson(endAddressStr, new TypeToken<List<ECityAddress>>() {
        }.getType());

        isConvert = AppCacheManager.getCache("isConvert", Boolean.class, false);

        btnToTop = view.findViewById(R.id.btn_to_top);
        // The button hides itself after jumping to the top; the scroll listener in `initList`
        // shows it again once the list is scrolled away from the top.
        btnToTop.setOnClickListener(v -> {
            swipeRefreshMoreLayout.scrollToPosition(0);
            btnToTop.setVisibility(View.GONE);
        });

        // `initList` assigns `orderStartEndView`, so it must run before `initStartEndView`
        // registers listeners on that view.
        initList(view);
        initStartEndView(view);
        activateLifecycleEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        //解决刷新时的影响
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            //取消停止刷新
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }


    private void initStartEndView(View view) {
        orderStartEndView.setOnItemClickListener(onItemClickListener);
        // The lambda parameter shadows the `isConvert` field, so a swap here does not change the
        // field. When true, despatch is taken from the view's end cities and delivery from its
        // start cities, and the cache stores them in that swapped order.
        orderStartEndView.setOnConverPositionListener(isConvert -> {
            // Every user-driven search clears the spoken text and sets the init flag to "0"; only
            // the first load in `initList` can send "1".
            req.setVoiceText("");
            req.setInitFlag("0");
            List<ECityAddress> startCity = orderStartEndView.getStartCity();
            List<ECityAddress> endCity = orderStartEndView.getEndCity();

            if (isConvert) {
                ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, endCity);
                ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, startCity);
                AppCacheManager.putCache("isConvert", true);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(endCity));
                AppCacheManager.putCache("source_end_address", new Gson().toJson(startCity));
            } else {
                ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, startCity);
                ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, endCity);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(startCity));
                AppCacheManager.putCache("source_end_address", new Gson().toJson(endCity));
            }
            // `doRefresh` scrolls to the top before reloading, so the new results start at the
            // first item.
            doRefresh();
        });

        // State 0 is also restored whenever a pop window is dismissed; `queryVehicleListSuccess`
        // sets state 3 while the filter pop is open.
        orderStartEndView.setSelectState(0);
    }

    private OrderStartEndViewV4.OnItemClickListener onItemClickListener = new OrderStartEndViewV4.OnItemClickListener() {
        @Override
        public void onClickStart(View view, List<ECityAddress> startCity) {
            // The pop opens with the current start cities preselected. Its listener updates the
            // view, the cache and the request in that order, then reloads; dismissing the pop only
            // resets the select state.
            new OrderSelectCityPopWindow()
                    .setSelectCities(startCity)
                    .setSelectMode(2)//发货模式
                    .setOnDismissListener(() -> {
                        orderStartEndView.setSelectState(0);
                    })
                    .setListener(eCityAddresses -> {
                        req.setVoiceText("");
                        orderStartEndView.setStartCity(eCityAddresses);
                        // Persisted so that `initData` restores this choice on the next creation.
                        AppCacheManager.putCache("source_start_address", new Gson().toJson(eCityAddresses));
                        ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, eCityAddresses);
                        req.setInitFlag("0");
                        doRefresh();
                    })
                    .show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_bulk_RouteStart");
        }

        @Override
        public void onClickEnd(View view, List<ECityAddress> endCity) {
            new OrderSelectCityPopWindow()
                    .setSelectMode(3)//到货模式
                    .setSelectCities(endCity)
                    .setOnDismissListener(() -> {
                        orderStartEndView.setSelectState(0);
                    })
                    .setListener(eCities -> {
                        req.setVoiceText("");
                        orderStartEndView.setEndCity(eCities);
                        AppCacheManager.putCache("source_end_address", new Gson().toJson(eCities));
                        ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, eCities);
                        req.setInitFlag("0");
                        doRefresh();
                    })
                    .show(getContext(), view);
            ZStatistics.onViewClick(getContext(), "source_bulk_RouteEnd");
        }

        @Override
        public void onClickOther(View view) {
            // The result comes back through `queryVehicleListSuccess`, which opens the vehicle
            // filter pop.
            getViewModel().queryVehicleInfo();
        }

        @Override
        public void onClickYuYin(View view) {
            // The recognizer is built only in the granted callback, so a denied permission leaves
            // the list and request untouched.
            PermissionUtil.checkPermissions(getActivity(), "示例物流需申请您的麦克风与文件存储权限,以便为您提供快速语音识别找货功能。拒绝或取消授权不影响使用其他服务", new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionCallBack() {
                @Override
                public void onHasPermission() {

                    //弹出语音识别
                    Map<String, Object> params = fetchParams();
                    StatusRecogListener listener = new StatusRecogListener();
                    // The recognizer is constructed with one status listener, then its event
                    // listener is replaced by a chain that holds a second, separate status
                    // listener.
                    myRecognizer = new MyRecognizer(getActivity(), listener);
                    ChainRecogListener chainRecogListener = new ChainRecogListener();
                    chainRecogListener.addListener(new StatusRecogListener());
                    myRecognizer.setEventListener(chainRecogListener);
                    // The input is handed to the dialog activity statically, so it has to be set
                    // before the activity starts; the result returns under request code 86.
                    BaiduASRDialogActivity.setInput(new DigitalDialogInput(myRecognizer, chainRecogListener, params));
                    Intent intent = new Intent(getActivity(), BaiduASRDialogActivity.class);
                    startActivityForResult(intent, 86);
                }
            });

        }
    };

    /**
     * Holds the recognizer from the latest voice click; each click creates and assigns a new one.
     */
    MyRecognizer myRecognizer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 86) {
            // Only the first recognition result is used; an empty or
            // missing list searches with an empty voice text.
            if (resultCode == Activity.RESULT_OK) {
                // Example: results ["a", "b"] gives `out` = "a", which becomes the voice text for
                // the next query.
                ArrayList<String> results = data.getStringArrayListExtra("results");
                String out = "";
                if (results != null && results.size() > 0) {
                    out += results.get(0);
                }
                req.setVoiceText(out);
                doRefresh();
            } else {
                // A cancelled dialog clears the voice text but starts no reload.
                req.setVoiceText("");
            }
        }
    }

    /**
     * Reads the online recognition parameters from the default shared preferences through
     * `OnlineRecogParams.fetch`.
     */
    protected Map<String, Object> fetchParams() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());

        OnlineRecogParams onlineRecogParams = new OnlineRecogParams();
        return onlineRecogParams.fetch(sp);
    }

    private void initList(View view) {
        // Default order mode sent with the first queries, until the filter pop commits a
        // replacement object.
        filterSearchData.setOrderModel("0");
        orderStartEndView = view.findViewById(R.id.order_start_end_view);
        orderListAdapter = new OrderListCommAdapter(SourceType.货源广场);
        // Adapter for the `SourceType.货源广场` list, with auto pick switched on.
        orderListAdapter.setAutoPick(true);
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);
        swipeRefreshMoreLayout.setAdapter(orderListAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(R.layout.order_source_recycler_empty);
        // An item click sends a fence check for that order id. The local `req` here shadows the
        // list request field and is unrelated to it.
        swipeRefreshMoreLayout.addOnItemListener((adapter, view1, i) -> {
            EGoods eGoods = ((EGoods) adapter.getData().get(i));

            ReqCheckOrderFence req = new ReqCheckOrderFence(eGoods.getOrderId());
            getViewModel(BaseViewModel.class).execute(req, rsp -> {
                if (rsp.success()) {
                    //围栏校验通过，返回委派单上一页面
                    RouterCallBack callBack = RouterUtils.INSTANCE.getCallBackMap().get("/order/source/SelectOrderSourceListPage");
                    if (null != callBack) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("orderId", eGoods.getOrderId());
                        callBack.callBack(map);
                        if (getActivity() != null) getActivity().finish();
                    }
                } else {
                    // A failed check shows the server's result message in a dialog.
                    showDialogToast(rsp.getData().getResultMsg());
                }
            });
        });

        // Both callbacks store the page number from the layout in `req` and send the same request
        // and filters. Only a full refresh also calls `activateLifecycleEvent`.
        swipeRefreshMoreLayout.setOnLoadListener(new OnLoadingListener() {
            @Override
            public void onRefreshUI(int now) {
                req.setNowPage(now);
                activateLifecycleEvent();
                getViewModel().queryAutoDelistOrderSourceList(req, filterSearchData);
            }

            @Override
            public void onLoadMoreUI(int now) {
                req.setNowPage(now);
                getViewModel().queryAutoDelistOrderSourceList(req, filterSearchData);
            }
        });

        //首次进来加载默认当前城市
        Bundle bundle = getArguments();
        if (null != bundle) {
            // All of the city defaulting below runs only when the arguments carry this parcelable.
            // Without it, neither the view nor the request gets cities from the cache.
            mLocalAddressData = bundle.getParcelable("LocalAddressData");
            if (null != mLocalAddressData) {
                String provinceName = mLocalAddressData.getLocationProvince();
                String cityName = mLocalAddressData.getLocationCity();
                String disName = mLocalAddressData.getLocationArea();
                req.setLocationProvince(provinceName);
                req.setLocationCity(cityName);
                req.setLocationArea(disName);
                req.setCurrentLat(mLocalAddressData.getCurrentLat());
                req.setCurrentLng(mLocalAddressData.getCurrentLng());

                // The flag becomes "1" only when some location name is present and both cached
                // lists are empty. For example, province set with start [] and end [] gives "1",
                // while a non-empty cached start gives "0". With all names empty, the flag keeps
                // the request's default.
                if (!TextUtils.isEmpty(provinceName) || !TextUtils.isEmpty(cityName) || !TextUtils.isEmpty(disName)) {
                    if (startAddress == null || startAddress.size() <= 0) {
                        if (endAddress == null || endAddress.size() <= 0) {
                            req.setInitFlag("1");
                        } else {
                            req.setInitFlag("0");
                        }
                    } else {
                        req.setInitFlag("0");
                    }
                }

                // Builds one address from the location, using province and city when each is
                // non-empty. The area is used only when the city is empty: city "" with area "X"
                // gives province plus area.
                ECityAddress cityAddress = new ECityAddress();

                if (!TextUtils.isEmpty(provinceName)) {
                    ECity province = new ECity();
                    province.setAreaName(provinceName);
                    cityAddress.setPro(province);
                }

                if (!TextUtils.isEmpty(cityName)) {
                    ECity city = new ECity();
                    city.setAreaName(cityName);
                    cityAddress.setCity(city);
                }

                if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(disName)) {
                    ECity dis = new ECity();
                    dis.setAreaName(disName);
                    cityAddress.setArea(dis);
                }
                // When the cached lists are marked as swapped, they are applied exactly as stored,
                // even if empty. Otherwise start falls back to the location address, and end is
                // set only from a non-empty cache.
                if (isConvert) {
                    orderStartEndView.setStartCity(startAddress);
                    ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, startAddress);
                    orderStartEndView.setEndCity(endAddress);
                    ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, endAddress);
                } else {
                    if (startAddress != null && startAddress.size() > 0) {
                        orderStartEndView.setStartCity(startAddress);
                        ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, startAddress);
                    } else {
                        orderStartEndView.setStartCity(Collections.singletonList(cityAddress));
                        ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, Collections.singletonList(cityAddress));
                    }
                    if (endAddress != null && endAddress.size() > 0) {
                        orderStartEndView.setEndCity(endAddress);
                        ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, endAddress);
                    }
                }
            }
        }

        // Starts the first load, after every request field above has been filled.
        swipeRefreshMoreLayout.onAutoRefresh();
        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // `canScrollVertically(-1)` is true when content lies above the viewport,
                    // meaning the list is not at its top.
                    boolean isSlidingToTop = recyclerView.canScrollVertically(-1);
                    if (isSlidingToTop) {
                        btnToTop.setVisibility(View.VISIBLE);
                    } else {
                        btnToTop.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @LiveDataMatch
    public void onGetNetInfoSuccess(RspQueryBatchGoodsSource result) {
        if (result != null) {
            // Copies the paging fields into a `PageList`, the type the refresh layout consumes for
            // both refresh and load-more.
            PageList<EGoods> pageList = new PageList<>();
            pageList.setNowPage(result.getNowPage());
            pageList.setPageSize(result.getPageSize());
            pageList.setTotalPage(result.getTotalPage());
            pageList.setTotalSize(result.getTotalSize());
            pageList.setRootArray(result.getRootArray());
            // A search city flag of "1" clears the start city from both the view and the request
            // before the page is shown, so later pages and refreshes are sent without a despatch
            // city.
            if ("1".equals(result.getSearchCityFlag())) {
                req.setInitFlag("0");
                orderStartEndView.setStartCity(null);
                ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, null);
            }
            swipeRefreshMoreLayout.onRefreshCompale(pageList);

            // `isEmpty()` is called directly, so these voice getters must return non-null strings.
            // Each non-empty part becomes an `ECity` with that name, and the others stay null.
            ECity vdp = result.getVoiceDespatchPro().isEmpty() ? null : new ECity();
            ECity vdc = result.getVoiceDespatchCity().isEmpty() ? null : new ECity();
            ECity vdd = result.getVoiceDespatchDis().isEmpty() ? null : new ECity();
            if (vdp != null)vdp.setAreaName(result.getVoiceDespatchPro());
            if (vdc != null)vdc.setAreaName(result.getVoiceDespatchCity());
            if (vdd != null)vdd.setAreaName(result.getVoiceDespatchDis());

            List<ECityAddress> list = new ArrayList();
            // If any part was recognised, one address replaces the start city in the view, request
            // and cache. Example: only city "A" gives an address with null province, city A and
            // null area.
            if (vdp != null||vdc!=null||vdd!=null){
                ECityAddress ea = new ECityAddress();
                ea.setPro(vdp);
                ea.setCity(vdc);
                ea.setArea(vdd);
                list.add(ea);
                orderStartEndView.setStartCity(list);
                ReqQueryBatchGoodsSourceKt.setDespatchCityAddress(req, list);
                AppCacheManager.putCache("source_start_address", new Gson().toJson(list));
            }

            ECity vdlp = result.getVoiceDeliverPro().isEmpty() ? null : new ECity();
            ECity vdlc = result.getVoiceDeliverCity().isEmpty() ? null : new ECity();
            ECity vdld = result.getVoiceDeliverDis().isEmpty() ? null : new ECity();
            if (vdlp != null)vdlp.setAreaName(result.getVoiceDeliverPro());
            if (vdlc != null)vdlc.setAreaName(result.getVoiceDeliverCity());
            if (vdld != null)vdld.setAreaName(result.getVoiceDeliverDis());

            List<ECityAddress> list2 = new ArrayList();
            // Same replacement for the delivery side, using the voice deliver fields and the
            // end-address cache key.
            if (vdlp != null||vdlc!=null||vdld!=null){
                ECityAddress ea = new ECityAddress();
                ea.setPro(vdlp);
                ea.setCity(vdlc);
                ea.setArea(vdld);
                list2.add(ea);
                orderStartEndView.setEndCity(list2);
                ReqQueryBatchGoodsSourceKt.setDeliveryCityAddress(req, list2);
                AppCacheManager.putCache("source_end_address", new Gson().toJson(list2));
            }

            //车长车型
            if (result.getVehicleLengthList() != null) {
                // Each returned length string is wrapped as a value-only `RspDeliverBeanInfo`,
                // replacing the previous lengths in the filter.
                List<RspDeliverBeanInfo> lengths = CollectionsKt.map(result.getVehicleLengthList(), s -> {
                    RspDeliverBeanInfo t = new RspDeliverBeanInfo();
                    t.setValue(s);
                    return t;
                });
                filterSearchData.setLengths(lengths);
            }

            // The voice text is cleared once the reply has been applied, so load-more and later
            // refreshes do not resend the phrase; the repeated calls below change nothing further.
            req.setVoiceText("");


            if (result.getVehicleTypeList() != null) {
                List<RspDeliverBeanInfo> types = CollectionsKt.map(result.getVehicleTypeList(), s -> {
                    RspDeliverBeanInfo t = new RspDeliverBeanInfo();
                    t.setValue(s);
                    return t;
                });
                filterSearchData.setTypes(types);
            }
            req.setVoiceText("");
            req.setVoiceText("");
        } else {
            // A null result still ends the refresh, so the spinner and paging state are finished.
            swipeRefreshMoreLayout.onRefreshCompale(null);
        }
    }

    @LiveDataMatch
    public void queryVehicleListSuccess(SourceOfGoodsSearchData sourceOfGoodsSearchData) {
        // State 3 is held while the filter pop is open; its dismiss listener restores 0.
        orderStartEndView.setSelectState(3);
        // `remove(0)` on each list requires the types, lengths and cargos all to be non-empty, or
        // it throws `IndexOutOfBoundsException`.
        sourceOfGoodsSearchData.getTypes().remove(0);
        sourceOfGoodsSearchData.getLengths().remove(0);
        sourceOfGoodsSearchData.getCargos().remove(0);
        new OrderSelectOtherPopWindow()
                .setSourceType("2")
                .setBatchMode()
                .setVehicleTypeData(sourceOfGoodsSearchData.getTypes())
                .setVehicleLengthData(sourceOfGoodsSearchData.getLengths())
                .setVehicleData(sourceOfGoodsSearchData.getCargos())
                .setFilterSearchData(filterSearchData)
                .setModeViewShow(false)
                .setDismissListener(() -> orderStartEndView.setSelectState(0))
                .setCommitListener(data -> {
                    Log.e("setCommitListener", JsonUtil.toJson(data));
                    req.setVoiceText("");
                    req.setInitFlag("0");
                    // The committed filter replaces the shared one. The reload that follows does
                    // not scroll to the top, unlike `doRefresh`.
                    filterSearchData = data;
                    swipeRefreshMoreLayout.onAutoRefresh();
                    // Logs the current request, serialized to JSON, with the search click event.
                    ZStatistics.onViewClick("OrderMainListFragment", "#tv_source_search", "text", com.zalravo.comm.utils.JsonUtil.toJson(req));
                    return null;
                })
                .show(getContext(), orderStartEndView, true);
    }

    /**
     * Shared reload used after any city or voice change: it jumps to the first item, then
     * refreshes from page one via the layout's refresh callback.
     */
    public void doRefresh() {
        activateLifecycleEvent();
        swipeRefreshMoreLayout.scrollToPosition(0);
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onCallVirtualTelephone(String telephone) {
        PhoneUtil.callPhone(getContext(), telephone);
    }

    @RxBusEvent(from = "")
    public void onSourceFragmentPause(EventSourceFragmentPause ev) {
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.isRefreshing()) {
            //取消停止刷新
            swipeRefreshMoreLayout.setRefreshing(false);
        }
    }
}
