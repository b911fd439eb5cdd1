/*
 * Shows a paged list of fuel stations under a scrolling header view; results from the view models
 * come back through the @LiveDataMatch methods. onCreate builds the views and asks for location
 * permission. It also starts a coupon query and a lab-group query, and when the lab-group query
 * returns it auto-refreshes the list. The refresh layout's load listener and the header's reload
 * callback both go through onRefreshUI. That method fills one shared request object with the flag
 * and the page number and hands it to OilModel. When page 1 arrives, its first station shows a
 * tip, and a runnable on a main-looper Handler hides the tip five seconds later.
 */
package com.zalravo.plugin.driver.oil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.utils.MapUtilsHelper;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.main.model.rsp.OilStation;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.adapter.OilStationItemAdapter;
import com.zalravo.plugin.driver.oil.dialog.OilCouponDialog;
import com.zalravo.plugin.driver.oil.entity.PageListOil;
import com.zalravo.plugin.driver.oil.model.OilCouponModel;
import com.zalravo.plugin.driver.oil.model.OilModel;
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem;
import com.zalravo.plugin.driver.oil.model.request.ReqCheckUserLabGroup;
import com.zalravo.plugin.driver.oil.model.request.ReqOilCoupon;
import com.zalravo.plugin.driver.oil.model.request.ReqOilStationList;
import com.zalravo.plugin.driver.oil.model.request.RspBannerData;
import com.zalravo.plugin.driver.oil.model.request.RspCheckUserLabGroup;
import com.zalravo.plugin.driver.oil.model.request.RspHaveExistOilcardConsumeOrd;
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon;
import com.zalravo.plugin.driver.oil.widget.MapIconView;
import com.zalravo.plugin.driver.oil.widget.OilActivityTopChildView;
import com.zalravo.plugin.driver.oil.widget.OilActivityTopView;

import java.util.List;

/**
 * 加油首页
 */
public class OilActivity extends AbstractLifecycleActivity<OilModel> implements View.OnClickListener {
    private ImageView ivBack;
    private MapIconView iv_rote_gh;

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private OilActivityTopView oilActivityTopView;
    /**
     * The one request instance shared with the header view and reused for every page query, so
     * sort type, lab group flag and geo distance stay set between loads and filter changes.
     */
    private ReqOilStationList request = new ReqOilStationList();
    private OilStationItemAdapter mOilStationItemAdapter = new OilStationItemAdapter();
    private View clOilSearch;
    /**
     * Bound to the main looper, so the delayed hide-tip runnable changes the adapter on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the lab-group query succeeds with data. It is passed as is to the detail,
     * search, favorites and address screens, so they can receive null.
     */
    private String labGroupFlag;
    /**
     * Kept so that a newer first page, or any later page, can cancel the pending hide before it
     * fires.
     */
    private Runnable mHideToastRunnable;

    public static void startContentUI(Context context) {
        Intent starter = new Intent(context, OilActivity.class);
        context.startActivity(starter);
    }

    public static void startContentUI(Context context, int initIndex) {
        Intent starter = new Intent(context, OilActivity.class);
        // The index travels under the "tab" intent extra.
        starter.putExtra("tab", initIndex);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_oil_activity);
        initView();

        // The consume query runs only when location permission is granted. On denial the user is
        // offered location settings and the header switches to its no-location state.
        PermissionUtil.location(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                getViewModel(OilModel.class).consume();
            }

            @Override
            public void onFailedPermission() {
                super.onFailedPermission();
                showOPenGPS();
                oilActivityTopView.setShowNoLocation(true);
            }
        });

        // Asks for the first page of coupons with query type 1 and no consumption amount. A
        // non-empty result opens OilCouponDialog through onOilCouponSuccess.
        ReqOilCoupon reqOilCoupon = new ReqOilCoupon();
        reqOilCoupon.setCurrent(1);
        reqOilCoupon.setQueryType(1);
        reqOilCoupon.setConsumptionAmount(null);
        getViewModel(OilCouponModel.class).queryCouponV1(reqOilCoupon);

        ReqCheckUserLabGroup checkUserLabGroup = new ReqCheckUserLabGroup();
        // The refresh is started inside this callback after the flag is stored, so that load
        // carries the flag. It also runs when the call fails or returns no data, and then the flag
        // stays null.
        getViewModel(BaseViewModel.class).execute(checkUserLabGroup, rsp -> {
            if (rsp.success()) {
                RspCheckUserLabGroup rspCheckUserLabGroup = rsp.getData();
                if (rspCheckUserLabGroup != null) {
                    labGroupFlag = rspCheckUserLabGroup.getLabGroupFlag();
                    request.setLabGroupFlag(labGroupFlag);
                }
            }
            swipeRefreshMoreLayout.onAutoRefresh();
        });

        ZStatistics.pageTrackMap(this, "yhjyy");
    }

    //初始化view
    private void initView() {
        iv_rote_gh = findViewById(R.id.iv_rote_gh);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> finish());
        clOilSearch = findViewById(R.id.cl_oil_search);
        clOilSearch.setOnClickListener(this);

        UtilStatus.initStatus(this, Color.parseColor("#0050F9"));

        OilActivityTopChildView oilActivityTopChildView = findViewById(R.id.oilActivityTopChildView_old);
        swipeRefreshMoreLayout = findViewById(R.id.swipeRefreshMoreLayout);

        oilActivityTopView = new OilActivityTopView(OilActivity.this);
        // The header receives the shared request and a callback that reloads page 1 as a refresh,
        // so its filter changes reuse the same paging path.
        oilActivityTopView.setData(OilActivity.this, getViewModel(OilModel.class), request,
                () -> onRefreshUI(1, true), oilActivityTopChildView);

        // Lets the header stay on screen alongside the empty view when no stations are returned.
        mOilStationItemAdapter.setHeaderAndEmpty(true);
        mOilStationItemAdapter.addHeaderView(oilActivityTopView);
        swipeRefreshMoreLayout.setAdapter(mOilStationItemAdapter, true);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        // Page loads from the layout pass isRefresh false, while only the header's callback passes
        // true.
        swipeRefreshMoreLayout.setOnLoadListener2(nowPage -> onRefreshUI(nowPage, false));
        swipeRefreshMoreLayout.addOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            EOilStationItem data = mOilStationItemAdapter.getData().get(position);
            // The tip and the repair icon toggle the same showToast flag, and the whole list is
            // redrawn after either tap.
            if (viewId == R.id.tvOilToast) {
                data.setShowToast(!data.getShowToast());
                mOilStationItemAdapter.notifyDataSetChanged();
            } else if (viewId == R.id.tvRepairIcon) {
                data.setShowToast(!data.getShowToast());
                mOilStationItemAdapter.notifyDataSetChanged();
            } else if (viewId == R.id.tvGoto) {
                // The coordinates are passed on as strings for the external map navigation, and
                // the station space becomes the destination name.
                String stationLatAmap = data.getStationLatAmap();
                String stationLngAmap = data.getStationLngAmap();
                MapUtilsHelper mapUtilsHelper = new MapUtilsHelper();
                mapUtilsHelper.setDlat(stationLatAmap);
                mapUtilsHelper.setDlon(stationLngAmap);
                mapUtilsHelper.setDname(data.getStationSpace());
                mapUtilsHelper.open(this);
            }
        });
        mOilStationItemAdapter.setOnClickListener((adapter, view, position) -> {
            // 精选站点弹窗提示
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setCancelable(false);
            builder.setHideCancel(true);
            builder.setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。");
            builder.setOKText("我知道了");
            showDialog(builder);

            EOilStationItem data = (EOilStationItem) adapter.getData().get(position);
        });

        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                EOilStationItem item = (EOilStationItem) adapter.getItem(position);
                OilStationDetailActivity.startContentUI(OilActivity.this, item.getStationId(), labGroupFlag);
                ZStatistics.onViewClick("yhjyy", "yhjyy_tjzd");
            }
        });

        swipeRefreshMoreLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards the scroll deltas so the header can react to list scrolling.
                oilActivityTopView.onScrolled(recyclerView, dx, dy);
            }
        });

        // Sort type 1 is set here, before the lab-group callback triggers any station query.
        request.setSortType(1);

        getViewModel(OilModel.class).queryOil();

        iv_rote_gh.setOnClickListener(view -> {
            OilSelectAddressHomeActivity.start(this, 1, false, request.getOilFuelValues(), labGroupFlag);
        });

        // 操作指导
        findViewById(R.id.iv_czzd).setOnClickListener(v -> {
            ZStatistics.onViewClick("yhjyy", "yhjyy_click05");
            X5WebActivity.startContentUI(this, "操作指导", HttpURLConfig.getWebUrl("/form_h5/h5_mobile/#/consumptionGuidance"));
        });

        // 我的收藏
        findViewById(R.id.iv_wdsc).setOnClickListener(view -> {
            OilFavoritesStationListActivity.startUI(this, labGroupFlag);
        });

    }

    // 刷新页面数据
    private void onRefreshUI(int nowPage, boolean isRefresh) {
        // The banner is reloaded only for page 1. For example, loading page 3 fetches stations
        // without a banner request.
        if (nowPage == 1) {
            getViewModel(OilModel.class).queryOilBanner();
        }
        // The flag is copied again on every load because it can arrive after the request was first
        // filled.
        request.setLabGroupFlag(labGroupFlag);
        request.setNowPage(nowPage);
        getViewModel(OilModel.class).onRefreshUI(request, isRefresh);
    }

    //定位失败
    @LiveDataMatch
    public void onLocationEmpty(boolean empty) {
        oilActivityTopView.setShowNoLocation(empty);
    }

    @LiveDataMatch
    public void onOilCouponSuccess(PageList<RspOilCoupon> list) {
        // The coupon dialog opens only when the page exists and its list is non-null and
        // non-empty.
        if (list != null && list.getRootArray() != null && !list.getRootArray().isEmpty()) {
            new OilCouponDialog(list.getRootArray()).show(this);
        }
    }

    @LiveDataMatch(tag = "查询成功")
    public void haveExistOilcardConsumeOrdSuccess(RspHaveExistOilcardConsumeOrd rse) {
        oilActivityTopView.haveExistOilcardConsumeOrdSuccess(rse);

        // consume() false sets the distance to "0" and true sets "50". The auto refresh that
        // follows reloads the list with the new distance.
        if (!rse.consume()) {
            request.setGeoDistance("0");
        } else {
            request.setGeoDistance("50");
        }
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch(tag = "查询成功")
    public void onPageList(PageListOil<EOilStationItem> pageListBase) {
        // 第一条推荐站点显示toast，5s后隐藏
        if (pageListBase != null && pageListBase.getNowPage() == 1) {
            List<EOilStationItem> rootArray = pageListBase.getRootArray();
            if (rootArray != null && !rootArray.isEmpty()) {
                EOilStationItem item = rootArray.get(0);
                item.setShowToast(true);
                pageListBase.setRootArray(rootArray);
            }
            // Cancels an earlier pending hide so that two quick refreshes don't clear the tip of
            // the newer list early.
            if (mHideToastRunnable != null) {
                mHandler.removeCallbacks(mHideToastRunnable);
            }
            mHideToastRunnable = () -> {
                // Reads the adapter's data at run time rather than this page, so it clears
                // whichever item is first when the 5000 ms elapse.
                List<EOilStationItem> data = mOilStationItemAdapter.getData();
                if (data != null && !data.isEmpty()) {
                    EOilStationItem item = data.get(0);
                    item.setShowToast(false);
                    mOilStationItemAdapter.notifyDataSetChanged();
                }
            };
            mHandler.postDelayed(mHideToastRunnable, 5_000);
        } else {
            if (mHideToastRunnable != null) {
                mHandler.removeCallbacks(mHideToastRunnable);
                mHideToastRunnable = null;
            }
        }

        // The header and the list layout receive the same page object, including a null one.
        oilActivityTopView.onPageList(pageListBase);
        swipeRefreshMoreLayout.onRefreshCompale(pageListBase);
    }

    @LiveDataMatch(tag = "查询失败")
    public void onPageListError() {
        // A failed query ends the layout's loading state with a load-more failure, whatever page
        // was requested.
        swipeRefreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_oil_search) {
            // Opens search with the current lab group flag, which may still be null.
            OilSearchActivity.Companion.startContentUI(this, labGroupFlag);
        }
    }

    private void showOPenGPS() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("请在【设置】>【定位】中开启定位开关，需要确定您的位置才能更好的为您服务。");
        dialogBuilder.setCancelText("不开启");
        dialogBuilder.setOKText("去开启");
        // The OK button dismisses the dialog before leaving for the system location settings.
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            LocationUtil.openGPS(OilActivity.this);
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void showBanner(RspBannerData rspBannerData) {
        // Passes the banner's style type and data array to the header as is.
        oilActivityTopView.showBanner(rspBannerData.getStyleType(), rspBannerData.getBannerDataArr());
    }

    // 营销活动加油站显示对话框
    @LiveDataMatch(tag = "营销活动加油站显示对话框")
    public void onOilStation(OilStation oilStation) {
        // Marketing stations with no object or an empty station id are ignored, so no dialog
        // appears.
        if (oilStation == null) return;
        if (TextUtils.isEmpty(oilStation.getStation_id())) return;
        OilStationDialog.showDialogUI(this, "VOICE_OPEN_STATUS_MARKETING_OIL", oilStation, null);
    }

    @LiveDataMatch(tag = "CO-6008优惠加油增加筛选条件")
    public void onShowZSYView(boolean boo) {
        // Guarded against a null header before forwarding the show flag.
        if (this.oilActivityTopView != null) {
            this.oilActivityTopView.onShowZSYView(boo);
        }
    }

    //优惠加油油品筛选
    @LiveDataMatch(tag = "CO-10846 优惠加油整体页面优化")
    public void onOliUserVehicle(String oilType){
        if (this.oilActivityTopView != null) {
            // The oil type string is forwarded to the header for its oil filter.
            this.oilActivityTopView.onShowOilType(oilType);
        }
    }

    public void debugMriverAppByScan() {
        // Delegates the scan debug entry to the main plugin server with this activity.
        AMainServer.getPluginServer().debugMriverAppByScan(this);
    }
}
