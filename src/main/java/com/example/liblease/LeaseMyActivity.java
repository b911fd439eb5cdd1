/*
 * Lists the logged-in user's lease applications in a paged pull-to-refresh list and sends each
 * item's buttons to follow-up screens: uploads, inspection, handover, progress, down payment,
 * agreements and the performance bond. The view model's results come back through the methods
 * marked @LiveDataMatch, and bus events for inspection, handover, payment and upload success
 * reload the list. Paying the bond runs in order: the bond button queries the amount,
 * onQueryBondMoneySuccess caches the result and opens the dialog, onOkClickListener pays or opens
 * recharge, and onBondMoneySuccess reloads. The applyId field, set on each item click, is shared
 * by the dialog callbacks.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.liblease.adapter.LeaseMyAdapter;
import com.example.liblease.modle.LeaseMyModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.postdata.RxBusInspectionSuccess;
import com.example.liblease.postdata.RxBusInterchangeSuccess;
import com.example.liblease.postdata.RxPaymentResult;
import com.example.liblease.req.ReqBondMoney;
import com.example.liblease.req.ReqLeaseMy;
import com.example.liblease.req.ReqQueryBondMoney;
import com.example.liblease.rsp.RspCarRental;
import com.example.liblease.rsp.RspLeaseMyList;
import com.example.liblease.rsp.RspLeaseQueryBondMoney;
import com.example.liblease.widget.LeaseBondMoneyDialog;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 我的租赁
 */
public class LeaseMyActivity extends AbstractLifecycleActivity<LeaseMyModle> implements BaseQuickAdapter.OnItemChildClickListener, LeaseBondMoneyDialog.OnOkClickListener {

    /**
     * Starts the screen with no extras, because everything it shows is fetched after creation.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, LeaseMyActivity.class);
        context.startActivity(intent);
    }

    private AppToolber appToolber;
    SwipeRefreshMoreLayout refreshMoreLayout;
    /**
     * Created once in onCreate and reused for every bond prompt; its OK and book callbacks come
     * back to this activity.
     */
    private LeaseBondMoneyDialog leaseBondMoneyDialog;
    /**
     * Last successful bond query, kept so onOkClickListener can read the balance flag and the
     * amount; null until a query succeeds.
     */
    private RspLeaseQueryBondMoney rspLeaseQueryBondMoney;
    /**
     * Apply id of the most recently clicked item, so the dialog callbacks act on whichever item
     * was clicked last.
     */
    private String applyId;
    /**
     * Role of the logged-in user, read at the end of onCreate; it stays null without a login, and
     * then the first item button does nothing.
     */
    private IRelation relation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_my_activity);
        initView();
        leaseBondMoneyDialog = new LeaseBondMoneyDialog(this);
        leaseBondMoneyDialog.setOnViewClickListener(this);

        LeaseMyAdapter leaseMyAdapter = new LeaseMyAdapter();

        refreshMoreLayout.setAdapter(leaseMyAdapter, true);
        // The layout passes the page number, and each request asks for 10 rows of that page.
        refreshMoreLayout.setOnLoadListener2(nowPage -> {
            ReqLeaseMy reqLeaseMy = new ReqLeaseMy();
            reqLeaseMy.setNowPage(nowPage);
            reqLeaseMy.setPageSize(10);
            getViewModel().queryList(reqLeaseMy);
        });
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        refreshMoreLayout.addOnItemChildClickListener(this);


        // Shown when the list has no rows; its apply button checks the role behind a login check
        // before starting the rental flow.
        View creatEmptyView = LeaseUtils.creatEmptyView(this, R.layout.lease_my_empty_layout);
        TextView tvApply = creatEmptyView.findViewById(R.id.tv_apply_rental);

        tvApply.setOnClickListener(v -> {
            IUserServerKt.isLogin(LeaseMyActivity.this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    IRelation relation = CommServer.getUserServer().getLogin().getRelation();
                    // An account that is primary boss or primary carrier is sent to identity
                    // authentication instead of the rental-eligibility query.
                    if (relation.isPrimaryBoss() || relation.isPrimaryCys()) {
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.userAuthent(LeaseMyActivity.this);
                        }
                    } else {
                        // The eligibility answer arrives in onCarRentalSuccess.
                        getViewModel().queryCarRental();
                    }
                    return null;
                }
            });
        });
        refreshMoreLayout.setEmptyView(creatEmptyView);
        // The first load starts before the login check below, so the list loads even when the
        // login is missing.
        refreshMoreLayout.onAutoRefresh();

        ELogin eLogin = CommServer.getUserServer().getLogin();
        // Without a login only a toast appears and relation stays null.
        if (eLogin == null) {
            showDialogToast("请重新登录!");
            return;
        }
        relation = eLogin.getRelation();
    }

    @LiveDataMatch
    public void onSuccess(PageList<RspLeaseMyList> pageList) {
        // Hands the page to the layout, which shows the rows and updates its paging state.
        refreshMoreLayout.onRefreshCompale(pageList);
    }

    @LiveDataMatch
    public void onError(String error) {
        showDialogToast(error);
        // Besides the toast, the layout is told its load-more failed so it can leave the loading
        // state.
        refreshMoreLayout.onLoadMoreFail();
    }

    @LiveDataMatch
    public void onBondMoneySuccess(String error) {
        showDialogToast(error);
        // Refreshes the list so the item shows its state after the bond is paid.
        refreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onQueryBondMoneySuccess(RspLeaseQueryBondMoney bondMoney) {
        // A null result or a missing dialog shows nothing and keeps any earlier cached query.
        if (bondMoney == null) {
            return;
        }
        if (leaseBondMoneyDialog == null) {
            return;
        }
        // Cached before the dialog opens so that the OK callback finds the amount and the balance
        // flag.
        this.rspLeaseQueryBondMoney = bondMoney;
        leaseBondMoneyDialog.setTvContent(rspLeaseQueryBondMoney.getTip());
        leaseBondMoneyDialog.show(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        // The item is read from the adapter's data at the clicked position; a null entry is
        // ignored.
        RspLeaseMyList item = ((RspLeaseMyList) adapter.getData().get(position));
        if (item == null) {
            return;
        }
        // Stored in the field, not a local, because the dialog callbacks use it after this method
        // returns.
        applyId = item.getApplyId();
        String code = item.getApplyCode();
        if (id == R.id.tv_bottom1) {
            if (relation == null) {
                return;
            }
            // Apply state "7" chooses the edit upload screens; any other state chooses the
            // first-time upload screens.
            if(TextUtils.equals("7",item.getApplyState())){
                // The role checks are separate ifs, not else-if, so a user matching several roles
                // starts several screens.
                if (relation.isSeniorCYS()) {
                    LeaseEditApplyUploadCysActivity.startContentUI(this, applyId);
                }
                if (relation.isBoss()) {
                    LeaseEditApplyUploadBossActivity.startContentUI(this, applyId);
                }
                if (relation.isSeniorCarrier() || relation.isPrimaryCarrier()) {
                    LeaseEditApplyUploadDriverActivity.startContentUI(this, applyId);
                }
            }else {
                if (relation.isSeniorCYS()) {
                    LeaseApplyUploadCysActivity.startContentUI(this, applyId);
                }
                if (relation.isBoss()) {
                    LeaseApplyUploadBossActivity.startContentUI(this, applyId);
                }
                if (relation.isSeniorCarrier() || relation.isPrimaryCarrier()) {
                    LeaseApplyUploadDriverActivity.startContentUI(this, applyId);
                }
            }
        } else if (id == R.id.tv_bottom2) {
            LeaseVehicleInspectionActivity.startContentUI(this, code);
        } else if (id == R.id.tv_bottom5) {
            LeaseInterchangeActivity.startContentUI(this, code);
        } else if (id == R.id.tv_bottom3) {
            LeaseProccessActivity.startContentUI(this, applyId, code);
        } else if (id == R.id.tv_bottom4) {
            // This button only queries the bond; payment waits for the dialog's OK.
            ReqQueryBondMoney req = new ReqQueryBondMoney();
            req.setApplyId(applyId);
            getViewModel().queryBondMoney(req);
        } else if (id == R.id.tv_bottom6) { // 支付首付款
            LeasePaymentActivity.startContentUI(this, item.getApplyId());
        } else if(id == R.id.tv_intention_contract) { // 车辆租赁意向协议书
            // Opens the same agreement page as onIvBookClickListener, with the item's applyId as
            // the query parameter.
            X5WebActivity.start(this, HttpURLConfig.getWebUrl() + "form_h5/documents/truck_app/tradeApplyContract.html?applyId=" + item.getApplyId(), "车辆租赁意向协议书");
        }
        else if(id == R.id.tv_cooperation) { // 项目合作协议
            // This agreement is keyed by the item's rentOrderId rather than its applyId.
            X5WebActivity.startContentUI(this, "星河物流项目合作协议", HttpURLConfig.getWebUrl() + "truck-app/app/contractFile/cooperationAgreement?rentOrderId=" + item.getRentOrderId());
        }
    }

    @Override
    public void onOkClickListener() {
        // OK does nothing until a bond query has succeeded.
        if (this.rspLeaseQueryBondMoney == null) {
            return;
        }
        // With enough balance the bond is charged with charge type "1" and the cached amount;
        // otherwise the recharge screen opens if that plugin is present.
        if (this.rspLeaseQueryBondMoney.isAccountBalanceEnough()) {
            ReqBondMoney bondMoney = new ReqBondMoney();
            bondMoney.setApplyId(applyId);
            bondMoney.setChargeType("1");
            bondMoney.setChargeFee(rspLeaseQueryBondMoney.getPerformanceBond());
            getViewModel().bondMoney(bondMoney);
        } else {
            // 余额不足 去充值
            AWisdomServer pluginServer = AWisdomServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.openRentalRecharge(this);
            }
        }
    }

    @Override
    public void onIvBookClickListener() {
        // Uses the applyId field, that is, the last clicked item.
        X5WebActivity.start(this, HttpURLConfig.getWebUrl() + "form_h5/documents/truck_app/tradeApplyContract.html?applyId=" + applyId, "车辆租赁意向协议书");
    }

    private void initView() {

        appToolber = findViewById(R.id.appToolber);
        refreshMoreLayout = findViewById(R.id.refresh_more_layout);
    }

    @RxBusEvent(from = "验车成功")
    public void onInspectionSuccess(RxBusInspectionSuccess success) {
        // Reloads only when the event reports success; the next two handlers follow the same rule.
        if (success.success) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @RxBusEvent(from = "交车成功")
    public void onInterchangeSuccess(RxBusInterchangeSuccess success) {
        if (success.success) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @RxBusEvent(from = "支付首付款")
    public void onRxPaymentSuccess(RxPaymentResult rxPaymentResult) {
        if (rxPaymentResult.success) {
            refreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch
    public void onCarRentalSuccess(RspCarRental data) {
        if (data == null) {
            return;
        }
        String rentalFlag = data.getRentalFlag();
        String resultFlag = data.getResultFlag();
        // rentalFlag "1" goes straight to the rental application; any other value is settled by
        // role and resultFlag.
        if (TextUtils.equals(rentalFlag, "1")) { // 租车资格
            LeaseApplyRentalActivity.startContentUI(this);
        } else {
            ELogin eLogin = CommServer.getUserServer().getLogin();
            IRelation relation = eLogin.getRelation();
            // Carrier and boss are checked in separate ifs, so a user with both roles runs both
            // blocks. In each block "2", "3" and "4" open face recognition, "6" shows the
            // manual-review message, "1" shows a role-specific message, and any other value, null
            // included, opens identity authentication if that plugin is present.
            if (relation.isCarrier()) {
                if (TextUtils.equals(resultFlag, "1")) {
                    showDialogToast("请您终审通过后进行租车！");
                } else if (TextUtils.equals(resultFlag, "2")) {
                    FaceRecognitionActivity.start(this);
                } else if (TextUtils.equals(resultFlag, "4")) {
                    FaceRecognitionActivity.start(this);
                } else if (TextUtils.equals(resultFlag, "3")) {
                    FaceRecognitionActivity.start(this);
                } else if (TextUtils.equals(resultFlag, "6")) {
                    showDialogToast("您的实名认证信息进入人工审核中，请耐心等待审核通过后继续租赁申请！");
                } else {
                    AMainServer server = AMainServer.getPluginServer();
                    if (server != null) {
                        server.userAuthent(this);
                    }
                }
            }
            if (relation.isBoss()) { // 车老板
                if (TextUtils.equals(resultFlag, "1")) {
                    showDialogToast("车老板风险尚未解除！");
                } else if (TextUtils.equals(resultFlag, "2")) {
                    FaceRecognitionActivity.start(this);
                } else if (TextUtils.equals(resultFlag, "4")) {
                    FaceRecognitionActivity.start(this);
                } else if (TextUtils.equals(resultFlag, "3")) {
                    FaceRecognitionActivity.start(this);
                } else if (TextUtils.equals(resultFlag, "6")) {
                    showDialogToast("您的实名认证信息进入人工审核中，请耐心等待审核通过后继续租赁申请！");
                } else {
                    AMainServer server = AMainServer.getPluginServer();
                    if (server != null) {
                        server.userAuthent(this);
                    }
                }
            }
        }
    }

    @RxBusEvent(from = "提交进件页面")
    public void onRxBusApplyFileSuccess(RxBusApplyFileSuccess rxBusApplyFileSuccess) {
        // A null event is ignored; the list reloads only when flag is true.
        if(rxBusApplyFileSuccess == null){
            return;
        }
        if(rxBusApplyFileSuccess.flag){
            refreshMoreLayout.onAutoRefresh();
        }
    }
}
