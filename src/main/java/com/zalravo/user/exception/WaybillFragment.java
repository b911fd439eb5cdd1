/*
 * Shows one paged list of exception waybills, chosen by the waybillType argument given to
 * newInstance. Once the view exists it builds a WaybillAdapter, hands it to a
 * SwipeRefreshMoreLayout and starts a refresh. The layout then calls onRefreshUI and onLoadMoreUI,
 * which build a list request for the ExceptionModel view model, and queryExceptionListSuccess
 * passes each returned page back to the layout. Row buttons either open the proof submit or
 * details screens or send urge and withdraw requests, and the success handlers for those requests,
 * like results from the opened screens, refresh the list again.
 */
package com.zalravo.user.exception;

import android.app.Activity;
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.pluginreact.R;
import com.zalravo.user.exception.bean.WaybillException;
import com.zalravo.user.exception.model.ExceptionModel;
import com.zalravo.user.exception.req.ReqCarrierCancelSubmit;
import com.zalravo.user.exception.req.ReqUrgeExceptionOrderExamine;
import com.zalravo.user.exception.req.ReqUrgeNoDealExceptionOrderExamine;
import com.zalravo.user.exception.req.ReqWayBillList;

/**
 * 运单列表
 */
public class WaybillFragment extends AbstractLifecycleFragment<ExceptionModel> implements OnLoadingListener {
    /**
     * List type codes, sent as dealType and passed to the adapter; rows in list "1" ignore plain
     * clicks.
     */
    public static String WAITINGWAYBILL = "1";
    /**
     * 处理中运单
     */
    public static String DEALINGWITHWAYBILL = "2";
    public static String DEALWITHWAYBILL = "4";
    /**
     * 已结束运单
     */
    public static String CLOSEWAYBILL = "5";
    private String waybillType;
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private ELogin rLogin;
    /**
     * Request codes: RESUBMIT goes with the startUI calls, and RESUBMITOne with the submit
     * button's screens, where it is also accepted as a result code.
     */
    private final int SUBMIT_OK = 1;
    private final int RESUBMIT = 2;
    private final int RESUBMITOne = 34;

    /**
     * The type is stored in the arguments Bundle so onViewCreated can read it back, including
     * after the system recreates the fragment.
     */
    public static WaybillFragment newInstance(String waybillType) {
        WaybillFragment mWaybillFragment = new WaybillFragment();
        Bundle bundle = new Bundle();
        bundle.putString("waybillType", waybillType);
        mWaybillFragment.setArguments(bundle);
        return mWaybillFragment;
    }

    @Override
    public int getLayout() {
        return com.drasazo.zhwl_android.R.layout.order_waybill_exception_list_fragment;
    }

    @Override
    public void initData(View view) {
        // initView calls methods on this field, so initData must have run before onViewCreated
        // reaches initView.
        swipeRefreshMoreLayout = view.findViewById(R.id.refresh_more_layout);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is used without a null check, which holds when the fragment comes from
        // newInstance.
        waybillType = getArguments().getString("waybillType");
        initView();
    }

    private void initView() {
        // The login is read before any refresh starts, because onRefreshUI and onLoadMoreUI choose
        // the endpoint from its user type.
        rLogin = CommServer.getUserServer().getLogin();
        WaybillAdapter waybillAdapter = new WaybillAdapter(getActivity(), waybillType);
        swipeRefreshMoreLayout.setAdapter(waybillAdapter, true);
        swipeRefreshMoreLayout.onAutoRefresh();
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        View view = CommEmptyView.creator(getContext(),
                com.example.liblease.R.drawable.management_novehicle,
                com.example.liblease.R.string.driver_management_novehicle);
        swipeRefreshMoreLayout.setEmptyView(view);
        swipeRefreshMoreLayout.setOnLoadListener(this);
        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            // Time of the last accepted child click, kept in this listener object between clicks.
            long lastTime = 0;
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows open the details screen only in the dealing, dealt and closed lists.
                if (TextUtils.equals(waybillType, DEALINGWITHWAYBILL)
                        || TextUtils.equals(waybillType, DEALWITHWAYBILL)
                        || TextUtils.equals(waybillType, CLOSEWAYBILL)) {

                    WaybillException mWayBill = waybillAdapter.getItem(position);
                    WaybillProveInfoDetailsActivity.startUI(getActivity(), mWayBill.getMonitorId() , RESUBMIT);

                }
            }


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                long currTime = System.currentTimeMillis();
                // A child click within 500 ms of the last accepted one is dropped and does not
                // move lastTime. Example: clicks at 1000, 1300 and 1600 ms are accepted, dropped
                // and accepted.
                if (currTime - lastTime < 500) {
                    return;
                }
                lastTime = currTime;
                WaybillException mWayBill = waybillAdapter.getItem(position);
                if (view.getId() == com.example.liblease.R.id.tv_submit) {
                    // A rejected item (state "2") opens the details screen; any other state opens
                    // the submit screen.
                    // The screens are started from this fragment, so their result comes back to its
                    // onActivityResult.
                    if (TextUtils.equals(mWayBill.getExamineState(), "2")) {
                        startActivityForResult(new Intent(getActivity(), WaybillProveInfoDetailsActivity.class).putExtra("monitorId", mWayBill.getMonitorId()), RESUBMITOne);
                    } else {
                        startActivityForResult(new Intent(getActivity(), WaybillProveInfoSubmitActivity.class).putExtra("monitorId", mWayBill.getMonitorId()), RESUBMITOne);
                    }
                } else if (view.getId() == com.drasazo.zhwl_android.R.id.tv_urge) {
                    // Urge is keyed by the row's monitor id; urgeExceptionOrderExamineSuccess
                    // shows the result and refreshes the list.
                    ReqUrgeExceptionOrderExamine mReqUrgeExceptionOrderExamine = new ReqUrgeExceptionOrderExamine();
                    mReqUrgeExceptionOrderExamine.setId(mWayBill.getMonitorId());
                    getViewModel().urgeExceptionOrderExamine(mReqUrgeExceptionOrderExamine);
                } else if (view.getId() == com.drasazo.zhwl_android.R.id.tv_urge2) {
                    ReqUrgeNoDealExceptionOrderExamine mReqUrgeNoDealExceptionOrderExamine = new ReqUrgeNoDealExceptionOrderExamine();
                    mReqUrgeNoDealExceptionOrderExamine.setId(mWayBill.getMonitorId());
                    getViewModel().urgeNoDealExceptionOrderExamine(mReqUrgeNoDealExceptionOrderExamine);
                } else if (view.getId() == com.drasazo.zhwl_android.R.id.tv_withdraw) {
                    // Withdraw sends the order id, with the row's type as the exception type;
                    // onCarrierCancelSubmit reloads the list when the result comes back.
                    ReqCarrierCancelSubmit mReqCarrierCancelSubmit = new ReqCarrierCancelSubmit();
                    mReqCarrierCancelSubmit.setOrderId(mWayBill.getOrderId());
                    mReqCarrierCancelSubmit.setExceptionType(mWayBill.getType());
                    mReqCarrierCancelSubmit.setPath(mReqCarrierCancelSubmit.getPath());
                    getViewModel().carrierCancelSubmit(mReqCarrierCancelSubmit);
                } else if (view.getId() == R.id.tv_info) {
                    // Opens the same details screen as a plain row click, here from tv_info, which
                    // the adapter shows only in the closed list.
                    WaybillProveInfoDetailsActivity.startUI(getActivity(), mWayBill.getMonitorId(), RESUBMIT);
                }
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screens started with RESUBMITOne from the submit button can lead to a refresh
        // here.
        if (RESUBMITOne == requestCode) {
            // The details screen answers a resubmission with RESULT_OK, the submit screen with 34.
            if (resultCode == Activity.RESULT_OK || resultCode == RESUBMITOne) {
                swipeRefreshMoreLayout.onAutoRefresh();
            }
        }
    }

    @Override
    public void onRefreshUI(int page) {
        ReqWayBillList mReqWayBillList;
        // The endpoint follows the user type: "10" and "3" each have their own list path, and
        // every other type uses the carrier audit list path.
        if (TextUtils.equals("10", rLogin.getUserType())) {
            mReqWayBillList = new ReqWayBillList("oms-app/order/bossCarrier/receiptException/queryBossCarrierExceptionOrderList");
        } else if (TextUtils.equals("3", rLogin.getUserType())){
            mReqWayBillList = new ReqWayBillList("oms-app/order/bigCarrier/receiptException/queryBigCarrierExceptionOrderList");
        } else {
            mReqWayBillList = new ReqWayBillList("oms-app/order/carrier/receiptException/queryExceptionOrderAuditList");
        }
        // The list type goes out as dealType, and pages are requested ten rows at a time, with the
        // page number from the layout as a string.
        mReqWayBillList.setDealType(waybillType);
        mReqWayBillList.setNowPage(String.valueOf(page));
        mReqWayBillList.setPageSize("10");
        getViewModel().queryExceptionOrderAuditList(mReqWayBillList);
    }

    @Override
    public void onLoadMoreUI(int page) {
        // Builds the same request as onRefreshUI and differs only in the page number the layout
        // passes for the next page.
        ReqWayBillList mReqWayBillList;
        if (TextUtils.equals("10", rLogin.getUserType())) {
            mReqWayBillList = new ReqWayBillList("oms-app/order/bossCarrier/receiptException/queryBossCarrierExceptionOrderList");
        } else if (TextUtils.equals("3", rLogin.getUserType())){
            mReqWayBillList = new ReqWayBillList("oms-app/order/bigCarrier/receiptException/queryBigCarrierExceptionOrderList");
        } else {
            mReqWayBillList = new ReqWayBillList("oms-app/order/carrier/receiptException/queryExceptionOrderAuditList");
        }
        mReqWayBillList.setDealType(waybillType);
        mReqWayBillList.setNowPage(String.valueOf(page));
        mReqWayBillList.setPageSize("10");
        getViewModel().queryExceptionOrderAuditList(mReqWayBillList);
    }

    @LiveDataMatch
    public void queryExceptionListSuccess(PageList<WaybillException> mData) {
        // onRefreshUI and onLoadMoreUI call the same view model method, so pages from either one
        // arrive here and go to the layout.
        swipeRefreshMoreLayout.onRefreshCompale(mData);
    }

    @LiveDataMatch
    public void urgeExceptionOrderExamineSuccess(BaseRsp baseRsp) {
        // Shows the server message in a centred dialog with only an OK button; confirming
        // dismisses it and refreshes the list so the row's urge state reloads.
        DialogBuilder mDialogBuilder = new DialogBuilder();
        mDialogBuilder.setTitle("催审成功");
        mDialogBuilder.setMessage(baseRsp.getMsg());
        mDialogBuilder.setGravity(Gravity.CENTER);
        mDialogBuilder.setHideCancel(true);
        mDialogBuilder.setOKText("确定");
        mDialogBuilder.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                swipeRefreshMoreLayout.onAutoRefresh();
            }
        });
        showDialog(mDialogBuilder);
    }

    @LiveDataMatch
    public void urgeNoDealExceptionOrderExamineSuccess(BaseRsp baseRsp) {
        // The same dialog as urgeExceptionOrderExamineSuccess, for the urge sent from tv_urge2.
        DialogBuilder mDialogBuilder = new DialogBuilder();
        mDialogBuilder.setTitle("催审成功");
        mDialogBuilder.setMessage(baseRsp.getMsg());
        mDialogBuilder.setGravity(Gravity.CENTER);
        mDialogBuilder.setHideCancel(true);
        mDialogBuilder.setOKText("确定");
        mDialogBuilder.setOkListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                swipeRefreshMoreLayout.onAutoRefresh();
            }
        });
        showDialog(mDialogBuilder);
    }


    /**
     * Lets callers outside the fragment request a refresh; it does nothing while mRoot is null, so
     * calls made before the view exists are ignored.
     */
    public void refreshData(){
        if(mRoot != null){
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch
    public void onCarrierCancelSubmit(ResultData mResultData) {
        // Any withdraw result reloads the list; the result data itself is not read.
        swipeRefreshMoreLayout.onAutoRefresh();
    }
}
