/*
 * Shows a paged, filterable list of waybills and turns taps on them into follow-up actions.
 * initData(View) reads the queryType argument to pick which filter bars to show, wires the refresh
 * layout and the filter dialogs, and starts the first load. Each filter choice is stored in a
 * field and triggers initData(), and onLoadUI copies every stored filter into one ReqWaybillPage
 * for the view model; loaded pages come back through onWaybillPageList. Item, child-view and
 * button taps are routed by the waybill's own orderQueryType to overridable onItem* hooks, which
 * open dialogs, call the view model and log statistics through onClickEvent. Pick and offer
 * actions run as a chain: checkBossFrozen, then the risk-area check, then pickOrOffer.
 */
package com.zalravo.plugin.order.waybill;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.entity.CheckUserIsFreeze;
import com.zalravo.plugin.order.source.detail.OrderSourceBatchDetailActivity;
import com.zalravo.plugin.order.source.list.dialog.OrderFrozenDialog;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.model.request.BiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.ReqBiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUserIsFreeze;
import com.zalravo.plugin.order.waybill.dialog.MyWayBillSearchData;
import com.zalravo.plugin.order.waybill.dialog.PremiumWayBillSearchData;
import com.zalravo.plugin.order.waybill.dialog.SelectDateDialog;
import com.zalravo.plugin.order.waybill.dialog.SelectMyWaybillStatusDialog;
import com.zalravo.plugin.order.waybill.dialog.SelectPremiumWaybillStatusDialog;
import com.zalravo.plugin.order.waybill.dialog.SelectWaybillStatusDialog;
import com.zalravo.plugin.order.waybill.dialog.WayBillSearchData;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.RxWayBillRefer;
import com.zalravo.plugin.order.waybill.model.BaseWaybillModel;
import com.zalravo.plugin.order.waybill.model.request.ReqConsignorReceiptUrge;
import com.zalravo.plugin.order.waybill.model.request.ReqDispatchOfflineServiceMoney;
import com.zalravo.plugin.order.waybill.model.request.ReqWaybillPage;
import com.zalravo.plugin.order.waybill.model.request.RspDispatchOfflineServiceMoney;
import com.zalravo.plugin.order.waybill.widget.UseAutoToastView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic over the view model type, so getViewModel() returns VM. The fragment implements the
 * load, item, child and button listener interfaces itself; initData(View) registers it with the
 * list layout, and WaybillButtonLayout instances call onButtonClick on it.
 */
public abstract class BaseWaybillListFragment<VM extends BaseWaybillModel> extends AbstractLifecycleFragment<VM> implements OnLoadingListener2
        , BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, WaybillButtonLayout.OnButtonClickListener {
    /**
     * 运单查询类型
     */
    public static final String QUERY_TYPE = "queryType";
    /**
     * Argument key whose value is read as a string and passed unchanged into every page request.
     */
    public static final String ALLSETTLESHOW = "allSettleShow";
    /**
     * Argument key whose value is read as a string and passed unchanged into every page request as
     * forBargaining.
     */
    public static final String FORBARGAINING = "forBargaining";
    /**
     * Argument key read as a boolean; only together with queryType "11" does it reveal the
     * settlement section and the tips banner.
     */
    public static final String ISNEW = "isNew";
    /**
     * Assigned in initData(View). initData() and onWaybillPageList call it without a null check,
     * so neither may run before the view is set up.
     */
    public SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    /**
     * Read from the arguments. initData() calls equals on it directly, so the fragment needs
     * arguments that carry QUERY_TYPE; without them the first load throws NullPointerException.
     */
    public String queryType;

    /**
     * Sent as the request title. It is only filled from SEARCH_CONTENT when the fragment is opened
     * in search UI mode; otherwise it stays empty.
     */
    protected String mSearch = "";
    /**
     * Trimmed keyword from the search box shown for queryType "2" or "8". It only changes when the
     * search button is pressed.
     */
    protected String orderMarktReq = "";
    /**
     * periodFlag and queryMonthDate are mutually exclusive. selectTime sets one and clears the
     * other to an empty string, so a request never carries both.
     */
    protected String periodFlag = "";
    protected String queryMonthDate = "";
    /**
     * An empty value means no premium filter; setPremiumStatusText shows it as 全部.
     */
    protected String premiumStateSelect = "";
    /**
     * Stays null until the status dialog is committed. After that it is overwritten together with
     * the four filters below.
     */
    protected String queryOrderState;
    private String allSettleShow;
    private String forBargaining;
    private boolean isNew;
    /**
     * These four fields, with queryOrderState, are set together from one WayBillSearchData commit
     * in selectStatus.
     */
    protected String isOilCardOrder;
    protected String policyBuyType;
    protected String isAdvanceOrder;
    protected String carrierUserType;
    /**
     * 状态筛选
     */
    protected String expectStateSelect;

    /**
     * Holds the running pick/offer flow. pickOrOffer disposes it before starting a new one, so at
     * most one such flow is alive from this fragment.
     */
    private Disposable offerOrPickPrice;

    private UseAutoToastView useAutoToastView;
    /**
     * The three search-data objects hold the last committed dialog choices. Each is handed back to
     * its dialog when it reopens, so earlier selections appear preselected.
     */
    private WayBillSearchData wayBillSearchData;
    private MyWayBillSearchData myWayBillSearchData;
    private PremiumWayBillSearchData premiumWayBillSearchData;


    @Override
    public int getLayout() {
        return R.layout.order_waybill_refresh_list_fragment;
    }

    /**
     * Order matters here: the search-data objects and the list layout must exist before any
     * listener can fire, and the arguments must be read before the final initData() builds the
     * first request.
     */
    @Override
    public void initData(View view) {
        wayBillSearchData = new WayBillSearchData();
        myWayBillSearchData = new MyWayBillSearchData();
        premiumWayBillSearchData = new PremiumWayBillSearchData();
        useAutoToastView = view.findViewById(R.id.useAutoToastView);
        mSwipeRefreshMoreLayout = view.findViewById(R.id.swipeRefreshMoreLayout);
        // The adapter comes from the subclass through getWaybillAdapter, so each subclass controls
        // how rows and buttons are rendered.
        mSwipeRefreshMoreLayout.setAdapter(getWaybillAdapter(), true);
        mSwipeRefreshMoreLayout.setOnLoadListener2(this);
        mSwipeRefreshMoreLayout.addItemDecorationSize(21);
        mSwipeRefreshMoreLayout.addOnItemListener(this);

        mSwipeRefreshMoreLayout.addOnItemChildClickListener(this);

        // Default empty view. tv_look jumps to another screen through the main plugin server only
        // when that server exists; tv_referen simply reloads with the current filters.
        View emptyView = View.inflate(getContext(), R.layout.order_waybill_empty_view, null);
        emptyView.findViewById(R.id.tv_look).setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpToFine(getContext());
            }
            ZStatistics.onViewClick(getContext(), "progressing_in_source");
        });

        emptyView.findViewById(R.id.tv_referen).setOnClickListener(view2 -> initData());
        mSwipeRefreshMoreLayout.setEmptyView(emptyView);

        Bundle bundle = getArguments();
        boolean isSearchUI = false;
        // With no arguments, no filter bar is shown and queryType stays null.
        if (bundle != null) {
            queryType = bundle.getString(QUERY_TYPE);
            allSettleShow = bundle.getString(ALLSETTLESHOW);
            forBargaining = bundle.getString(FORBARGAINING);
            isNew = bundle.getBoolean(ISNEW);
            // queryType "1" shows the full search bar. In search UI mode the search entry and
            // status filter are hidden, the passed search text is used, and a different empty view
            // replaces the default one.
            if (TextUtils.equals("1", queryType)) {
                view.findViewById(R.id.cl_search).setVisibility(View.VISIBLE);
                View searchView = view.findViewById(R.id.tv_search);
                tv_status = view.findViewById(R.id.tv_status);
                isSearchUI = bundle.getBoolean("SEARCH_UI", false);
                // The date listener is attached through a lookup of the same view that tvDate is
                // assigned just below, so the order of these two lines does not matter.
                selectTime(view.findViewById(R.id.tv_date), true, isSearchUI);
                tvDate = view.findViewById(R.id.tv_date);

                if (isSearchUI) {
                    tvDate.setPadding(5, 100, 5, 5);
                    mSearch = bundle.getString("SEARCH_CONTENT", "");
                    searchView.setVisibility(View.GONE);
                    View searchEmptyView = View.inflate(getContext(), R.layout.order_waybill_empty_view2, null);
                    mSwipeRefreshMoreLayout.setEmptyView(searchEmptyView);
                    tv_status.setVisibility(View.GONE);
                } else {
                    // Outside search UI mode, the search entry opens a separate search screen
                    // instead of filtering here, and the status filter dialog is wired up.
                    searchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WaybillSearchActivity.start(getActivity());
                            ZStatistics.onViewClick(getContext(), "total_search");
                            ZStatistics.onViewClick("ydlb_qb", "ydlb_qb_ssk");
                        }
                    });
                    selectStatus(tv_status);
                }
            }
            // For queryType "11" only when isNew is true: shows the settlement section and a tips
            // banner whose tap opens a mini program page and logs a click.
            if (TextUtils.equals("11", queryType) && isNew) {
                view.findViewById(R.id.ll_settlement).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_tips_money).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.text_tips_money)).setText(Html.fromHtml("温馨提醒：关注“示例物流服务站”公众号并绑定示例物流账户，将通过微信收到示例物流运费的动态通知。<font color=\"#FF7D28\">立即关注</font>"));
                view.findViewById(R.id.view_tips_money).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String miniProgramId = "YOUR_MINI_PROGRAM_ID";
                        RouterUtils.skipMiniProgram(requireActivity(), miniProgramId, "/packageIndex/publicQRCode/publicQRCode?appArousePage=waybill");
                        ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_ljgz");
                    }
                });
            }

            // queryType "3" shows the second filter bar with the bargain status dialog.
            // expectStateSelect is still null at this point, so the label starts as 全部.
            if (TextUtils.equals("3", queryType)) {
                view.findViewById(R.id.cl_search_1).setVisibility(View.VISIBLE);
                TextView statusView = view.findViewById(R.id.tv_status_1);
                selectBargainStatus(statusView);
                setText(statusView, expectStateSelect);
                selectTime(view.findViewById(R.id.tv_date_1), false, false);
            }

            // queryType "15" uses the same second filter bar but with the premium status dialog.
            // Its label starts from premiumStateSelect, which is empty, so it also shows 全部.
            if (TextUtils.equals("15", queryType)) {
                view.findViewById(R.id.cl_search_1).setVisibility(View.VISIBLE);
                TextView statusView = view.findViewById(R.id.tv_status_1);
                selectPremiumStatus(statusView);
                setPremiumStatusText(statusView, premiumStateSelect);
                selectTime(view.findViewById(R.id.tv_date_1), false, false);
            }

            // queryType "2" or "8" gets a keyword box. The clear button only empties the text
            // field; orderMarktReq keeps its old value and no reload happens until the search
            // button is pressed again.
            if (TextUtils.equals("2", queryType) || TextUtils.equals("8", queryType)) {
                view.findViewById(R.id.view_search).setVisibility(View.VISIBLE);
                EditText text = view.findViewById(R.id.ed_search);
                View viewById = view.findViewById(R.id.img_search_clear);
                view.findViewById(R.id.btn_search).setOnClickListener(v -> {
                    orderMarktReq = text.getText().toString().trim();
                    UtilSoftKeyboard.hide(text);
                    initData();
                });
                viewById.setOnClickListener(v -> text.setText(""));
            }
        }
        // The auto toast view is set up only outside search UI mode and only for queryType 1, 11,
        // 4 or 5. Its content observer is registered only when a login with a relation exists and
        // that relation is not a carrier.
        if (!isSearchUI) {
            if (TextUtils.equals("1", queryType) || TextUtils.equals("11", queryType)
                    || TextUtils.equals("4", queryType) || TextUtils.equals("5", queryType)) {
                useAutoToastView.setQueryType(queryType);
                ELogin login = CommServer.getUserServer().getLogin();
                if (login != null && login.getRelation() != null && !login.getRelation().isCarrier())
                    useAutoToastView.registerContentObserver();
            }
        }

        // First load, using the filters collected above.
        initData();
    }

    /**
     * Opens the status dialog seeded with the last committed choices. A commit replaces the stored
     * search data, copies its five values into the request fields and reloads. The listener has to
     * return a value, so it returns null.
     */
    private void selectStatus(TextView view) {
        view.setOnClickListener(v -> {
            new SelectWaybillStatusDialog().setWayBillSearchData(wayBillSearchData).setCommitListener(wayBillSearchData -> {
                this.wayBillSearchData = wayBillSearchData;
                queryOrderState = wayBillSearchData.getWayBillState();
                isOilCardOrder = wayBillSearchData.getWayBillOil();
                policyBuyType = wayBillSearchData.getWayBillGuarantee();
                isAdvanceOrder = wayBillSearchData.getWayBillPay();
                carrierUserType = wayBillSearchData.getWayBillType();
                initData();
                return null;
            }).show(getContext(), view);
            ZStatistics.onViewClick("ydlb_qb", "ydlb_qb_sx");
        });
    }

    /**
     * 加价弹框
     *
     * @param view 外面显示的TextView
     */
    private void selectPremiumStatus(TextView view) {
        // Same pattern as selectStatus for the premium filter: store the committed data, take its
        // state, reload, then refresh the label. Unlike the other filters, no click statistic is
        // logged here.
        view.setOnClickListener(
                v -> new SelectPremiumWaybillStatusDialog()
                        .setPremiumWayBillSearchData(premiumWayBillSearchData)
                        .setCommitListener(premiumWayBillSearchData -> {
                            this.premiumWayBillSearchData = premiumWayBillSearchData;
                            premiumStateSelect = premiumWayBillSearchData.getPremiumWayBillState();
                            initData();
                            setPremiumStatusText(view, premiumStateSelect);
                            return null;
                        }).show(getContext(), view)
        );
    }

    /**
     * Maps premium states "0" to "3" to fixed labels. Null, empty or any other value shows 全部,
     * matching the empty-means-all filter.
     */
    private void setPremiumStatusText(TextView view, String status) {
        if (TextUtils.isEmpty(status)) {
            view.setText("全部");
            return;
        }
        switch (status) {
            case "0":
                view.setText("加价待货主选择");
                break;
            case "1":
                view.setText("加价已成交");
                break;
            case "2":
                view.setText("已取消加价");
                break;
            case "3":
                view.setText("加价已失效");
                break;
            default:
                view.setText("全部");
                break;

        }
    }

    /**
     * 待竞价状态筛选
     */
    private void selectBargainStatus(TextView view) {
        // Bargain status filter. A commit stores the dialog data, sets expectStateSelect, reloads
        // and rewrites the label through setText.
        view.setOnClickListener(v -> {
            new SelectMyWaybillStatusDialog()
                    .setMyWayBillSearchData(myWayBillSearchData)
                    .setCommitListener(myWayBillSearchData -> {
                        this.myWayBillSearchData = myWayBillSearchData;
                        expectStateSelect = myWayBillSearchData.getMyWayBillState();
                        initData();
                        setText(view, expectStateSelect);
                        return null;
                    }).show(getContext(), view);
            ZStatistics.onViewClick("ydlb_qb", "ydlb_qb_sx");
        });
    }

    /**
     * Maps bargain states "1", "2", "3", "4" and "6" to labels. Any other value, including "5",
     * null or empty, falls back to 全部.
     */
    private void setText(TextView view, String status) {
        if (TextUtils.isEmpty(status)) {
            view.setText("全部");
            return;
        }
        switch (status) {
            case "1":
                view.setText("报价中");
                break;
            case "2":
                view.setText("已成交");
                break;
            case "3":
                view.setText("已取消报价");
                break;
            case "4":
                view.setText("已被他人成交");
                break;
            case "6":
                view.setText("已驳回");
                break;
            default:
                view.setText("全部");
                break;

        }
    }

    /**
     * tv_status is only assigned for queryType "1", so it stays null for all other list types;
     * onWaybillPageList checks for that. tvDate is also only set for queryType "1".
     */
    private TextView tv_status;
    private TextView tvDate;

    /**
     * Index 0 in the date dialog fills periodFlag; any other index fills queryMonthDate. For
     * example, choosing index 0 with time "A" sends periodFlag "A" and queryMonthDate "". The
     * label takes the dialog's display text, and the statistic names depend on searchUi.
     */
    private void selectTime(TextView view, boolean isMonth, boolean searchUi) {
        view.setOnClickListener(v -> {
            new SelectDateDialog().setNeedMonth(isMonth).setSearchUI(searchUi).setOnSelectItem((index, time, timeText) -> {
                if (index == 0) {
                    periodFlag = time;
                    queryMonthDate = "";
                } else {
                    queryMonthDate = time;
                    periodFlag = "";
                }
                view.setText(timeText);
                initData();
            }).show(this);
            ZStatistics.onViewClick(searchUi ? "ydlb_qb_ssy" : "ydlb_qb",
                    searchUi ? "ydlb_qb_ssy_sjsx" : "ydlb_qb"
            );
        });
    }

    /**
     * Reloads from the current filter fields by reactivating lifecycle events and triggering the
     * layout's auto refresh. Every filter commit calls this method. The view statistic is sent
     * only for queryType "11".
     */
    protected void initData() {
        activateLifecycleEvent();
        mSwipeRefreshMoreLayout.onAutoRefresh();

        if (queryType.equals("11")) {
            ZStatistics.onEvent(EventType.ON_VIEW, "ydlb_djs", "ydlb_djs");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a spinner that is still running, so it is not left spinning when the fragment
        // comes back to the foreground.
        if (mSwipeRefreshMoreLayout != null && mSwipeRefreshMoreLayout.isRefreshing())
            mSwipeRefreshMoreLayout.setRefreshing(false);
    }

    @Override
    public void onLoadUI(int page) {
        activateLifecycleEvent();
        ReqWaybillPage reqWaybillPage = new ReqWaybillPage();
        reqWaybillPage.setListQueryType(queryType);
        reqWaybillPage.setQueryType(ReqWaybillPage.toApiQueryType(queryType));
        reqWaybillPage.setCurrentPage(page);
        reqWaybillPage.setTitle(mSearch);
        reqWaybillPage.setPeriodFlag(periodFlag);
        reqWaybillPage.setQueryMonthDate(queryMonthDate);
        reqWaybillPage.setQueryOrderState(queryOrderState);
        reqWaybillPage.setAllSettleShow(allSettleShow);
        reqWaybillPage.setForBargaining(forBargaining);
        reqWaybillPage.setOrderMark(orderMarktReq);
        reqWaybillPage.setIsOilCardOrder(isOilCardOrder);
        reqWaybillPage.setPolicyBuyType(policyBuyType);
        reqWaybillPage.setIsAdvanceOrder(isAdvanceOrder);
        reqWaybillPage.setCarrierUserType(carrierUserType);
        reqWaybillPage.setExpectStateSelect(expectStateSelect);
        reqWaybillPage.setPremiumState(premiumStateSelect);
        getViewModel().queryPageWaybill(reqWaybillPage);
        // Only on the first page, and only for queryType 4, 5, 2, 11 or 8, an RxWayBillRefer event
        // is posted, so loading more pages never repeats it.
        if (page == 1 && (TextUtils.equals("4", queryType) || TextUtils.equals("5", queryType)
                || TextUtils.equals("2", queryType) || TextUtils.equals("11", queryType) || TextUtils.equals("8", queryType))) {
            postEvent(RxWayBillRefer.getRefer());
        }
    }

    /**
     * Hands the page to the layout, then, for type "1", rewrites the status label with the total
     * count. Example: label "全部 (12)" is cut at the first space to "全部"; a total of 30 makes it
     * "全部 (30)", and a null list or a total of 0 leaves just "全部". The label is set to blue each
     * time.
     */
    public void onWaybillPageList(PageList<EWaybill> list, String type) {
        mSwipeRefreshMoreLayout.onRefreshCompale(list);

        if (TextUtils.equals("1", type)) {
            if (tv_status != null) {
                String text = tv_status.getText().toString();
                if (text.contains(" ")) {
                    text = text.split(" ")[0];
                }
                if (null != list && list.getTotalSize() > 0) {
                    text = text + " (" + list.getTotalSize() + ")";
                }
                tv_status.setTextColor(Color.BLUE);
                tv_status.setText(text);
            }
        }
    }

    /**
     * Supplied by each subclass and installed into the list layout in initData(View).
     */
    public abstract BaseQuickAdapter getWaybillAdapter();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EWaybill eWaybill = (EWaybill) adapter.getItem(position);
        if (TextUtils.equals(queryType, "3")) {
            ZStatistics.onViewClick("ydlb_wdbj", "ydlb_wdbj_ydxxkw", "orderid",
                    eWaybill.getOrderId());
        }
        if (TextUtils.equals("8", queryType)) {
            onAutoOrderDelist(eWaybill);
        } else if (TextUtils.equals("13", queryType)) {
            onAutoOrderDelist(eWaybill);
        } else if (TextUtils.equals("14", queryType)) {
            return;
        } else if ((TextUtils.equals("2", queryType) || TextUtils.equals("12", queryType))
                && TextUtils.equals("2", eWaybill.getOrderSourceType())) {
            OrderSourceBatchDetailActivity.start(getActivity(), eWaybill.getOrderId(), eWaybill.getOrderQueryType(), "4");
        } else {
            WaybillCommDetailActivity.start(getContext(), eWaybill.getOrderId(), eWaybill.getOrderQueryType());
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EWaybill item = (EWaybill) adapter.getItem(position);
        // 运单号复制
        if (view.getId() == R.id.tv_copy || view.getId() == R.id.tv_order) {
            UtilTool.setCopyText(getContext(), "运单号", item.getOrderId());
            showToast("复制成功");
            return;
        } else if (view.getId() == R.id.tv_code) {  // 运单码
            WaybillCodeActivity.start(getActivity(), item.getOrderId());
            return;
        } else if (view.getId() == R.id.tv_exception_list_view_more) {
            // Toggles the expanded exception list on the item itself and redraws only that row.
            item.setShowMoreException(!item.isShowMoreException());
            adapter.notifyItemChanged(position);
            return;
        } else if (view.getId() == R.id.iv_toast) {   // 关于待结算
            showsChangeRenge(item);
            return;
        } else if (view.getId() == R.id.tv_order_step) { // 运单状态
            gotoWaybillStatusUI(item);
            ZStatistics.onViewClick(getClass().getName(), "#tv_order_step",
                    "text", item.getProgressDescription());
            return;
        } else if (view.getId() == R.id.tv_dealFailReason) {
            return;
        } else if (view.getId() == R.id.tv_handle) { // 异常 无竞价信息
            List<EExceptionInfo> exceptionInfoNew = item.getExceptionInfoNew();
            if (!item.isShowBargainingFlag() && null != exceptionInfoNew) {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.openWaybillExceptionActivity(getActivity());
                }
                return;
            }
        } else if (view.getId() == R.id.tv_deposit_handle) { // 处理
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", item.getOrderId());
            params.put("sourceId", item.getSourceId());
            params.put("consignorUserId", item.getConsignorUserId());
            params.put("isTMS", !TextUtils.isEmpty(item.getSourceId()));
            // The main plugin server may be absent, as in the other calls.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.openReactNativeActivity(getActivity(), "DepositIncomeRecordPage", JsonUtil.toJson(params));
            }
            return;
        }
        // Dispatch uses the item's own orderQueryType, not the fragment's. With source 0 and "",
        // the source-checked handlers skip their action switches, and onItemMind matches no case,
        // so most hooks only reach onClickEvent, which logs nothing for "".
        if (TextUtils.equals("4", item.getOrderQueryType())) { // 待装货
            onItemDelayShipment(item, view, 0, "");
        } else if (TextUtils.equals("5", item.getOrderQueryType())) { // 在途
            onItemUnload(item, view, 0, "");
        } else if (TextUtils.equals("10", item.getOrderQueryType())) {
            onItemBargain(item, view, 0, "");
        } else if (TextUtils.equals("2", item.getOrderQueryType())
        ) {
            onItemDelayDelist(item, view, 0, "");
        } else if (TextUtils.equals("3", item.getOrderQueryType())
        ) {
            onItemMakeOffers(item, view, 0, "");
        } else if (TextUtils.equals("15", item.getOrderQueryType())
        ) {
            onItemPremium(item, view, 0, "");
        } else if (TextUtils.equals("12", item.getOrderQueryType())) {
            onItemMind(item, view, 0, "");
        } else if (TextUtils.equals("14", item.getOrderQueryType())) {
            onItemDealpending(item, view, 0, "");
        } else {
            onItemComplete(item, view, 0, "");
        }
    }

    /**
     * @param view       按钮
     * @param buttonText 按钮文字
     * @param data       运单数据
     */
    @Override
    public void onButtonClick(View view, String buttonText, EWaybill data, int source) {
        if (TextUtils.equals("4", data.getOrderQueryType())) { // 待装货
            onItemDelayShipment(data, view, 1, buttonText);
        } else if (TextUtils.equals("5", data.getOrderQueryType())) { // 在途
            onItemUnload(data, view, 1, buttonText);
        } else if (TextUtils.equals("10", data.getOrderQueryType())) {
            onItemBargain(data, view, 1, buttonText);
        } else if (TextUtils.equals("2", data.getOrderQueryType())
        ) {
            onItemDelayDelist(data, view, 1, buttonText);
        } else if (TextUtils.equals("3", data.getOrderQueryType())
        ) {
            onItemMakeOffers(data, view, 1, buttonText);
        } else if (TextUtils.equals("15", data.getOrderQueryType())
        ) {
            onItemPremium(data, view, 1, buttonText);
        } else if (TextUtils.equals("12", data.getOrderQueryType())) {
            onItemMind(data, view, 1, buttonText);
        } else if (TextUtils.equals("14", data.getOrderQueryType())) {
            onItemDealpending(data, view, 1, buttonText);
        } else {
            onItemComplete(data, view, 1, buttonText);
        }
    }

    /**
     * Does not navigate when the waybill has a non-empty sourceId and dealState "2"; otherwise it
     * opens the detail screen by order id.
     */
    protected void gotoWaybillStatusUI(EWaybill eWaybill) {
        /// 运单状态
        if (!TextUtils.isEmpty(eWaybill.getSourceId())
                && TextUtils.equals("2", eWaybill.getDealState())) {
            return;
        }
        WaybillCommDetailActivity.start(getActivity(), eWaybill.getOrderId());
    }

    /**
     * 相同的按钮点击事件
     *
     * @param orderBean  运单数据
     * @param view       点击的控件
     * @param buttonText 按钮文字
     * @param source     0点击item 1点击按钮
     */
    protected void onItemDelayShipment(EWaybill orderBean, View view, int source, String buttonText) {
        orderBean.setTag(buttonText);
        onClickEvent(orderBean, view, source, buttonText);
    }

    protected void onItemUnload(EWaybill orderBean, View view, int source, String buttonText) {
        orderBean.setTag(buttonText);
        onClickEvent(orderBean, view, source, buttonText);
    }

    protected void onItemBargain(EWaybill orderBean, View view, int source, String buttonText) {
        onClickEvent(orderBean, view, source, buttonText);
    }

    /**
     * Actions run only for button taps (source 1); the click statistic is logged in both cases.
     * Button text that matches no case falls through silently.
     */
    protected void onItemDelayDelist(EWaybill orderBean, View view, int source, String buttonText) {
        if (source != 0) {
            //同意 拒绝 我要报价 我要抢单 自动摘单
            switch (buttonText) {
                case "同意":
                    getDispatchOfflineServiceMoney(orderBean.getOrderId(), orderBean.getOrderModel());
                    break;
                case "拒绝":
                    rejectAppoint(orderBean.getOrderId());
                    break;
                case "我要报价":
                    checkBossFrozen(JsonUtil.toJson(orderBean), "offer", "");
                    break;
                case "我要抢单":
                    checkBossFrozen(JsonUtil.toJson(orderBean), "pick", "");
                    break;
                case "自动摘单":
                    onAutoOrderDelist(orderBean);
                    break;
            }
        }
        onClickEvent(orderBean, view, source, buttonText);
    }

    /**
     * Checks two levels of success: the outer response and then its data. Only when both succeed
     * does the confirm dialog open with the returned money; each failure shows its own message.
     * The request is registered with putDisposable.
     */
    private void getDispatchOfflineServiceMoney(String orderId, String orderModel) {
        // 查询加盟运力服务费，成功后弹窗确认承运
        putDisposable(new ReqDispatchOfflineServiceMoney(orderId).sendRequest(new IResult<BaseRsp<RspDispatchOfflineServiceMoney>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RspDispatchOfflineServiceMoney> rspDispatchOfflineServiceMoneyBaseRsp)
                    throws Exception {
                if (rspDispatchOfflineServiceMoneyBaseRsp.success()) {
                    if (rspDispatchOfflineServiceMoneyBaseRsp.getData().success()) {
                        acceptAppoint(orderId, rspDispatchOfflineServiceMoneyBaseRsp.getData().getOffLineMoney(), orderModel);
                    } else {
                        showDialogToast(rspDispatchOfflineServiceMoneyBaseRsp.getData().getResultMsg());
                    }
                } else {
                    showDialogToast(rspDispatchOfflineServiceMoneyBaseRsp.getMsg());
                }
            }
        }));
    }

    /**
     * Asks for confirmation first; the reject call to the view model happens only on OK.
     */
    private void rejectAppoint(String arg) {
        DialogBuilder builder = new DialogBuilder()
                .setGravity(Gravity.CENTER)
                .setMessage("是否拒绝承运此单？")
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    getViewModel().rejectAppoint(arg);
                })
                .setCancelTextColor("我再想想", R.color.color_3c75ed)
                .setCancelListener((dialog, which) -> dialog.dismiss());
        showDialog(builder);
    }

    /**
     * orderModel 为 1 时接受指派，否则同意摘单
     */
    private void acceptAppoint(String orderId, String offLineMoney, String orderModel) {
        String message = "此单包含加盟运力服务费" + offLineMoney + "元，需要您线下支付给加盟运力，运输完成后尽快联系加盟运力确认结算，否则影响结算，是否确定承运？";
        DialogBuilder builder = new DialogBuilder()
                .setGravity(Gravity.CENTER)
                .setMessage(message)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    if (TextUtils.equals("1", orderModel)) {
                        getViewModel().acceptAppoint(orderId);
                    } else {
                        getViewModel().carrierAgreeDelistOrder(orderId);
                    }
                })
                .setCancelTextColor("我再想想", R.color.color_3c75ed)
                .setCancelListener((dialog, which) -> dialog.dismiss());
        showDialog(builder);
    }

    /**
     * "修改报价" first asks the server whether rebidding is allowed. "重新报价" goes straight to the
     * freeze check. "取消报价" calls the view model directly with the order, set and expect ids.
     */
    protected void onItemMakeOffers(EWaybill orderBean, View view, int source, String buttonText) {
        if (source != 0) {
            switch (buttonText) {
                case "修改报价":
                    queryBiddingCount(orderBean.getOrderId(), JsonUtil.toJson(orderBean), "offer_again");
                    ZStatistics.onViewClick(getContext(), "progressing_negotiation_modify");
                    break;
                case "重新报价":
                    checkBossFrozen(JsonUtil.toJson(orderBean), "offer_cancle_again", "");
                    break;
                case "取消报价":
                    getViewModel().carrierCancelOrderBidding(orderBean.getOrderId(),
                            orderBean.getSetId(), orderBean.getExpectId());
                    ZStatistics.onViewClick(getContext(), "progressing_negotiation_cancel");
                    ZStatistics.onViewClick("ydlb_wdbj", "ydlb_wdbj_qxbj", "orderid",
                            orderBean.getOrderId());
                    break;
            }
        }
        onClickEvent(orderBean, view, source, buttonText);
    }

    /**
     * 加价列表点击事件
     */
    protected void onItemPremium(EWaybill orderBean, View view, int source, String buttonText) {
        // Button taps only: "运单详情" goes through gotoWaybillStatusUI, so it can also skip
        // navigation, and "取消加价" calls the view model and logs a statistic.
        if (source != 0) {
            switch (buttonText) {
                case "运单详情":
                    gotoWaybillStatusUI(orderBean);
                    break;
                case "取消加价":
                    getViewModel().carrierCancelPremiumBid(orderBean.getOrderId());
                    ZStatistics.onViewClick("ydlb_wdjj", "ydlb_wdjj_qxjj", "orderid",
                            orderBean.getOrderId());
                    break;
            }
        }
        onClickEvent(orderBean, view, source, buttonText);
    }

    /**
     * canRebidFlag "0" shows a non-cancelable notice with the server message and stops there. Any
     * other value shows a confirm dialog whose OK continues to checkBossFrozen, with the passed
     * action ("offer_again" from onItemMakeOffers).
     */
    private void queryBiddingCount(String arg, String data, String buttonText) {
        ReqBiddingCount req = new ReqBiddingCount(arg);
        putDisposable(req.sendRequest(new IResult<BaseRsp<BiddingCount>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<BiddingCount> biddingCountBaseRsp) throws Exception {
                if (biddingCountBaseRsp.success()) {
                    if (TextUtils.equals(biddingCountBaseRsp.getData().getCanRebidFlag(),
                            "0")) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setCancelable(false);
                        builder.setOKText("我知道了");
                        builder.setMessage(biddingCountBaseRsp.getData().getResultMsg());
                        builder.setOkListener((dialog, which) -> dialog.dismiss());
                        showDialog(builder);
                    } else {
                        DialogBuilder builder = new DialogBuilder()
                                .setTitle("提示")
                                .setMessageGravity(biddingCountBaseRsp.getData().getResultMsg(),
                                        Gravity.CENTER)
                                .setCancelListener((dialog, which) -> dialog.dismiss())
                                .setCancelText("返回")
                                .setOKText("修改报价")
                                .setOkListener((dialog, which) -> {
                                    checkBossFrozen(data, buttonText, "");
                                    dialog.dismiss();
                                });
                        showDialog(builder);
                    }
                } else {
                    showDialogToast(biddingCountBaseRsp.getData().getResultMsg());
                }
            }
        }));
    }


    /**
     * 不感兴趣 我要报价 我要抢单 重新报价 取消报价
     */
    protected void onItemMind(EWaybill orderBean, View view, int source, String buttonText) {
        switch (buttonText) {
            case "我要抢单":
                checkBossFrozen(JsonUtil.toJson(orderBean), "pick", "4");
                break;
            case "不感兴趣":
                carrierHideAssignOrder(orderBean.getOrderId());
                break;
            case "我要报价":
                checkBossFrozen(JsonUtil.toJson(orderBean), "offer", "4");
                break;
            case "重新报价":
                checkBossFrozen(JsonUtil.toJson(orderBean), "offer_cancle_again", "4");
                break;
            case "取消报价":
                getViewModel().cancelBoundMoney(orderBean.getOrderId());
                break;
        }
    }

    /**
     * After confirmation the view model hides the order, which the dialog text says removes it
     * from the list. The view model is fetched by the BaseWaybillModel class here.
     */
    private void carrierHideAssignOrder(String arg) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("选择不感兴趣，运单将从列表内消失，确认选择不感兴趣吗？");
        builder.setTitle("提醒");
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            getViewModel(BaseWaybillModel.class).carrierHideAssignOrder(arg);
        });
        showDialog(builder);
    }

    /**
     * Default for states not matched in the dispatch: only logs the click.
     */
    protected void onItemComplete(EWaybill orderBean, View view, int source, String buttonText) {
        onClickEvent(orderBean, view, source, buttonText);
    }

    /**
     * Empty hook for orderQueryType "14"; subclasses override it to act.
     */
    protected void onItemDealpending(EWaybill orderBean, View view, int source, String buttonText) {

    }

    /**
     * Empty hook used for item taps with queryType "8" or "13" and for the "自动摘单" button;
     * subclasses supply the behavior.
     */
    protected void onAutoOrderDelist(EWaybill orderBean) {

    }


    /**
     * 待结算运单点击提示图标，弹出说明
     */
    protected void showsChangeRenge(EWaybill orderBean) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("关于待结算");
        builder.setMessage("无异常运单将在货主提交结算申请24小时内为您结算。");
        builder.setHideCancel(true);
        builder.setOKText("我知道了");
        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                ZStatistics.onViewClick(getActivity(), "tv_changeRenge_ok");
            }
        });
        showDialog(builder);
    }

    /**
     * First step of every pick and offer action. A freeze flag of "1" shows the frozen dialog,
     * whose action opens the freeze page through the plugin server if it exists. Otherwise the
     * JSON is parsed back into an EWaybill only to get the order id and model for the risk-area
     * check, and pickOrOffer runs from that check's success callback with the original JSON
     * string.
     */
    private void checkBossFrozen(String data, String buttonText, String assignResult) {
        ReqCheckUserIsFreeze req = new ReqCheckUserIsFreeze();
        putDisposable(req.sendRequest(new IResult<BaseRsp<CheckUserIsFreeze>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<CheckUserIsFreeze> rsp) throws Exception {
                if (rsp.success()) {
                    /*
                     * 用户冻结标志：
                     * 1：冻结
                     * 0：未冻结
                     */
                    if (TextUtils.equals(rsp.getData().getFreezeFlag(), "1")) {
                        new OrderFrozenDialog()
                                .setSupportUserHandle(rsp.getData().getSupportUserHandle())
                                .setOrderFrozenListener(() -> {
                                    AMainServer pluginServer = AMainServer.getPluginServer();
                                    if (pluginServer != null) {
                                        pluginServer.openCountFreeze(getActivity(), "1");
                                    }
                                }).show(getActivity());
                    } else {
                        //判断中高风险
                        EWaybill eWaybill = JsonUtil.toJsonObject(data, EWaybill.class);
                        getViewModel(BaseWaybillModel.class).queryCheckMediumAndHighRiskAreas(getActivity(), eWaybill.getOrderId(), eWaybill.getOrderModel(), new IResultSuccessNoFail<Boolean>() {
                            @Override
                            public void onSuccess(Boolean bool) throws Exception {
                                pickOrOffer(data, buttonText, assignResult);
                            }
                        });
                    }
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        }));
    }

    /**
     * @param data   运单数据json
     * @param action 点击按钮类型：抢单：pick，报价：offer，重新报价：offer_cancle_again
     */
    public void pickOrOffer(String data, String action, String delistMethod) {
        if (offerOrPickPrice != null) {
            offerOrPickPrice.dispose();
        }
        offerOrPickPrice = new PickSourceTools()
                .inScene(2)
                .setDelistMethod(delistMethod)
                .setData(data)
                .setAction(action)
                .start(getContext());
        if (offerOrPickPrice != null) {
            putDisposable(offerOrPickPrice);
        }
    }

    /**
     * Logs statistics only, except for "变更承运" on VIP-signed capacity, which shows a message and
     * returns early. Many event names are a prefix plus queryType; for example "指派车辆" with
     * queryType "4" logs "tv_assign_car_4". Empty text from item taps matches no case.
     */
    private void onClickEvent(EWaybill eWaybill, View v, int buttonClick, final String text) {
        // orderid and orderstate are shared by the events that pass a map instead of a single
        // key/value pair.
        Map<String, Object> params = new HashMap<>(2);
        params.put("orderid", eWaybill.getOrderId());
        params.put("orderstate", eWaybill.getOrderCurrentStateId());
        switch (text) {
            case "评价":
                ZStatistics.onViewClick("ydlb", "ydlb_pj", "orderid",
                        eWaybill.getOrderId());
                break;
            case "催运费":
                if (TextUtils.equals(queryType, "11")) {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_cyf",
                            params);
                }
                break;
            case "查看评价":
                ZStatistics.onViewClick(getActivity(), "tv_look_evaluate_" + queryType);
                break;
            case "指派车辆":
                ZStatistics.onViewClick(getActivity(), "tv_assign_car_" + queryType);
                break;
            case "修改报价":
                ZStatistics.onViewClick(getActivity(), "tv_editPriceFn_" + queryType);
                break;
            case "取消报价":
                ZStatistics.onViewClick(getActivity(), "tv_cancelPriceFn_" + queryType);
                break;
            case "重新预付":
                ZStatistics.onViewClick(getActivity(), "tv_again_payment_" + queryType);
                break;
            case "预付申请":
                ZStatistics.onViewClick(getActivity(), "tv_payment_" + queryType);
                Map<String, Object> hashMap = new HashMap();
                hashMap.put("orderstate", eWaybill.orderCurrentStateId);
                hashMap.put("orderid", eWaybill.getOrderId());
                ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_yfsq", hashMap);
                break;
            case "再来一单":
                ZStatistics.onViewClick(getActivity(), "tv_more_order_" + queryType);
                break;
            case "扫码收货":
            case "确认卸货":
                ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_qrxh", "orderid",
                        eWaybill.getOrderId());
                break;
            case "重新上传":
            case "重新卸货":
                ZStatistics.onViewClick(getActivity(), "tv_uploadAginFn_" + queryType);
                break;
            case "快递录入":
                ZStatistics.onViewClick(getActivity(), "tv_ OrderExpress_" + queryType);
                break;
            case "重新报价":
                ZStatistics.onViewClick(getActivity(), "tv_reHangPriceFn_" + queryType);
                break;
            case "在途跟踪":
                ZStatistics.onViewClick(getActivity(), "tv_trackOrder_" + queryType);
                break;
            case "联系司机":
                ZStatistics.onViewClick(getActivity(), "tv_call_person_" + queryType);
                break;
            case "我要报价":
                ZStatistics.onViewClick(getActivity(), "tv_detailQuotePrice_" + queryType);
                break;
            case "我要抢单":
                ZStatistics.onViewClick(getActivity(), "tv_detailGrabOrder_" + queryType);
                break;
            case "违约申请":
                ZStatistics.onViewClick(getActivity(), "tv_breachApplyFn_" + queryType);
                break;
            case "指定车辆司机":
                ZStatistics.onViewClick(getActivity(), "tv_assign_carperson_" + queryType);
                break;
            case "取消运单":
                if (TextUtils.equals(queryType, "4")) {
                    ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_qxyd", params);
                } else if (TextUtils.equals(queryType, "5")) {
                    ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_qxyd", params);
                } else if (TextUtils.equals(queryType, "11")) {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_qxyd", params);
                }
                break;
            case "货主协助上传":
                ZStatistics.onViewClick(getActivity(), "tv_assistUploadFn_" + queryType);
                break;
            case "查询运费":
                ZStatistics.onViewClick(getActivity(), "tv_look_money_" + queryType);
                break;
            case "变更承运":
                if (eWaybill.isVipSignCapacity()) {
                    showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
                    return;
                }
                if (TextUtils.equals(queryType, "4")) {
                    ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_bgcy", "orderid",
                            eWaybill.getOrderId());
                }
                break;
            case "变更车辆":
                if (TextUtils.equals(queryType, "5")) {
                    ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_bgcl", "orderid",
                            eWaybill.getOrderId());
                }
                break;
            case "运单详情":
                if (TextUtils.equals(queryType, "4")) {
                    ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_ydxq", "orderid",
                            eWaybill.getOrderId());
                } else if (TextUtils.equals(queryType, "5")) {
                    ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_ydxq", "orderid",
                            eWaybill.getOrderId());
                } else if (TextUtils.equals(queryType, "11")) {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_ydxq", params);
                }
                break;
            case "查看轨迹":
                if (TextUtils.equals(queryType, "11")) {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_ckgj", params);
                } else if (TextUtils.equals(queryType, "4")) {
                    ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_ckgj", params);
                } else if (TextUtils.equals(queryType, "5")) {
                    ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_ckgj", params);
                }
                break;
            case "确认装货":
                ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_qrzh", "orderid",
                        eWaybill.getOrderId());
                break;
            case "回单修改":
                ZStatistics.onViewClick(getActivity(), "tv_bill_edit_" + queryType);
                if (TextUtils.equals(queryType, "11")) {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_hdxg", params);
                }
                break;
        }
    }

    /**
     * Sends the urge request through the view model's execute and, on success, shows the server's
     * message in a single-button dialog.
     */
    protected void onUrgeOrderMoney(EWaybill eWaybill) {
        getViewModel().execute(true, new ReqConsignorReceiptUrge(eWaybill.getOrderId()),
                new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setHideCancel(true);
                        builder.setOKText("我知道了");
                        builder.setMessage(baseRsp.getMsg());
                        showDialog(builder);
                    }
                });
    }

    /**
     * Builds nested parameters: the inner map with the vehicle id and mode 3 is serialized to a
     * JSON string under "data", next to the page name. The whole map is passed to
     * RouterUtils.skipRouter with the react page route.
     */
    protected void openPersonPhotoGroupPage(EWaybill eWaybill, EExceptionInfo info) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", "PersonPhotoGroupPage");
        Map<String, Object> params2 = new HashMap<String, Object>();
        params2.put("vehicleId", info.getVehicleId());
        params2.put("mode", 3);
        params.put("data", com.zalravo.comm.utils.JsonUtil.toJson(params2));
        RouterUtils.skipRouter("zczy://driver/react/page", params);
    }

}
