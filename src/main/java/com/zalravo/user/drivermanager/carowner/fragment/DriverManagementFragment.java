/*
 * Shows a paged list of driver relations for one examineType, and sends each row's buttons to
 * view-model requests, dialogs or other screens. initData wires the adapter, empty view and load
 * listener and then starts an auto refresh; the load callbacks onRefreshUI and onLoadMoreUI each
 * request ten rows for the given page. The agree, re-upload and sign clicks store relationId,
 * carrierId and reUPLoad in fields, because the later result handlers and dialog buttons read
 * those fields instead of the row. The agree flow chains isCarrierFinalPass, a notice dialog,
 * signCheck, and then the employment confirm screen. Reject, release and remove results, the add
 * and modify bus events, and RESULT_OK returns from started screens each end in another auto
 * refresh.
 */
package com.zalravo.user.drivermanager.carowner.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState;
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.ui.R;
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean;
import com.zalravo.user.carownerlist.req.ReqIsCarrierFinalPass;
import com.zalravo.user.carownerlist.req.RspIsCarrierFinalPass;
import com.zalravo.user.carownerregister.EmploymentContractWebActivity;
import com.zalravo.user.carownerregister.req.ReqQueryEmploymentContractInfo;
import com.zalravo.user.drivermanager.carowner.DriverDetailsActivity;
import com.zalravo.user.drivermanager.carowner.DriverEmploymentConfrimActivity;
import com.zalravo.user.drivermanager.carowner.DriverModifyActivity;
import com.zalravo.user.drivermanager.carowner.DriverNopassActivity;
import com.zalravo.user.drivermanager.carowner.adapter.DriverManagerAdapter;
import com.zalravo.user.drivermanager.carowner.bean.DriverListBean;
import com.zalravo.user.drivermanager.carowner.event.AddDriverEvent;
import com.zalravo.user.drivermanager.carowner.event.ModifyDriverEvent;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;
import com.zalravo.user.drivermanager.carowner.req.ReqDriverManager;
import com.zalravo.user.drivermanager.carowner.req.ReqRejectRelation;
import com.zalravo.user.drivermanager.carowner.req.ReqRelieveDriver;
import com.zalravo.user.drivermanager.carowner.req.ReqRemoveCteRelation;

/**
 * @Des:     承运人车辆管理
 */
public class DriverManagementFragment extends AbstractLifecycleFragment<DriverManagerModel> implements OnLoadingListener {

    /**
     * Owns the list, its paging and its empty view; every refresh in this fragment goes through
     * it.
     */
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private static final String TAG = "CarrierVehicleManagementFragment";
    /**
     * Shared state set by row clicks and read later by async handlers: relationId by agree,
     * re-upload, sign and view-signed clicks; carrierId only by re-upload; reUPLoad "1" for agree
     * and "2" for re-upload.
     */
    private String examineType, relationId, carrierId, reUPLoad;
    /**
     * Request codes: AGREERELATION goes with DriverEmploymentConfrimActivity, CONFRIMAPPLY with
     * DriverNopassActivity, and onActivityResult switches on them.
     */
    private static final int AGREERELATION = 1;
    private static final int CONFRIMAPPLY = 2;
    //审核状态
    //待审核
    public static final String DRIVERNOTPASS = "2";
    //待公司确定
    public static final String DRIVERCONFIRM = "3";
    //待公司签订指派书
    public static final String DRIVEREMPLOYERCONFIRM = "6";
    //公司已拒绝
    public static final String DRIVERREJECT = "5";
    //已确认
    public static final String DRIVERPASSED = "9";


    /**
     * Keeps the status in the arguments bundle, so initData reads it back and each status gets its
     * own fragment, adapter and page requests.
     */
    public static DriverManagementFragment newInstance(String examineType) {
        DriverManagementFragment fragment = new DriverManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examineType", examineType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(@Nullable View contentView) {
        swipeRefreshMoreLayout = contentView.findViewById(R.id.swipe_refresh_more_layout);
        // Status passed to newInstance; both the adapter and every page request are built from it.
        examineType = getArguments().getString("examineType");
        DriverManagerAdapter driverManagerAdapter = new DriverManagerAdapter(examineType);
        swipeRefreshMoreLayout.setAdapter(driverManagerAdapter, true);
        // Spacing between rows, 7 dp converted to pixels.
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        View view = CommEmptyView.creator(getContext(), R.drawable.management_novehicle, R.string.driver_management_novehicle);
        swipeRefreshMoreLayout.setEmptyView(view);
        // The load listener is registered before the auto refresh below, so the first load reaches
        // onRefreshUI.
        swipeRefreshMoreLayout.setOnLoadListener(this);
        initListener();
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    private void initListener() {
        swipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data holds DriverListBean rows, so the row at the tapped position
                // is cast to that type.
                DriverListBean data = (DriverListBean) adapter.getData().get(position);
                // These locals shadow the fields of the same names and leave the shared state
                // unchanged.
                String relationId = data.getRelationId();
                String carrierId = data.getCarrierId();
                // Rows in the DRIVERNOTPASS tab open the review screen with CONFRIMAPPLY, so its
                // RESULT_OK triggers a refresh. Other tabs open details without waiting for a
                // result.
                if (TextUtils.equals(examineType, DriverManagementFragment.DRIVERNOTPASS)){
                    DriverNopassActivity.start(DriverManagementFragment.this, relationId, carrierId, CONFRIMAPPLY);
                }else {
                DriverDetailsActivity.start(getContext(), relationId);
            }
        }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                DriverListBean car = (DriverListBean) adapter.getData().get(position);
                // A null row stops handling, so none of the buttons below act.
                if (car == null) return;
                if (view.getId() == R.id.tv_agree) {
                    //确认同意司机关联信息
                    relationId = car.getRelationId();
                    // reUPLoad "1" makes the notice dialog's OK button continue to signCheck("1")
                    // instead of the review screen.
                    reUPLoad = "1";
                    ReqIsCarrierFinalPass carrierFinalPass = new ReqIsCarrierFinalPass();
                    carrierFinalPass.setCarrierUserId(car.getCarrierId());
                    getViewModel().isCarrierFinalPass(carrierFinalPass);
                } else if (view.getId() == R.id.tv_reject) {
                    ReqRejectRelation rejectRelation = new ReqRejectRelation();
                    rejectRelation.setRelationId(car.getRelationId());
                    // The list is reloaded by rejectRelationSuccess, not here.
                    getViewModel().rejectRelation(rejectRelation);
                } else if (view.getId() == R.id.tv_relieve) {
                    //司机解除关联
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.setMessage("确定和该承运人解除绑定吗？");
                    dialog.setOKText("确认");
                    dialog.setCancelText("取消");
                    dialog.setOkListener((di, i) -> {
                        ReqRelieveDriver relieveDriver = new ReqRelieveDriver();
                        relieveDriver.setRelationId(car.getRelationId());
                        getViewModel().releaseCteRelation(relieveDriver);
                        di.dismiss();
                    });
                    showDialog(dialog);

                } else if (view.getId() == R.id.tv_modify) {
                    //修改车辆信息
                    DriverModifyActivity.start(getContext(), car.getRelationId(), car.getVehicleId());

                } else if (view.getId() == R.id.tv_delete) {
                    //删除车辆信息
                    getViewModel().removeCteRelation(new ReqRemoveCteRelation(car.getRelationId()));

                } else if (view.getId() == R.id.tv_reupload) {
                    //重新上传

                    relationId = car.getRelationId();
                    carrierId = car.getCarrierId();
                    // reUPLoad "2" makes the notice dialog's OK button open DriverNopassActivity
                    // with this relationId and carrierId.
                    reUPLoad = "2";
                    ReqIsCarrierFinalPass carrierFinalPass = new ReqIsCarrierFinalPass();
                    carrierFinalPass.setCarrierUserId(carrierId);
                    getViewModel().isCarrierFinalPass(carrierFinalPass);

                } else if (view.getId() == R.id.tv_cancel) {
                    // The whole row bean is passed, not just its relation id.
                    getViewModel().cancelRelation(car);
                } else if (view.getId() == R.id.tv_sign_btn) {
                    relationId = car.getRelationId();
                    // comeFrom "2" makes signCheck query the contract info instead of opening the
                    // confirm screen.
                    signCheck("2");
                }else if (view.getId() == R.id.tv_sign_look_btn){
                    relationId=car.getRelationId();
                    String docUrl = car.getSignUrl();
                    // Builds the contract page URL from the web base, a millisecond _t timestamp
                    // that makes each URL differ, and the row's sign URL appended after url=.
                    String url = HttpURLConfig.getWebUrl() + "form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/cooperationAgreement?type=3&url=" + docUrl;
                    X5WebNoToolBarActivity.startContentUI(requireActivity(), url);
                }
            }
        });
    }

    /**
     * 司机关联的车辆修改成功
     *
     * @param modifyDriverEvent
     */
    @RxBusEvent(from = "修改关联车辆成功")
    public void ModifyEventSuccess(ModifyDriverEvent modifyDriverEvent) {
        // A false flag is ignored, and the list stays as it is.
        if (modifyDriverEvent.isModifyEvent()) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @LiveDataMatch
    public void onIsCarrierFinalPassSuccess(RspIsCarrierFinalPass result) {
        if (result.getData()) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitleSize("温馨提示", 20);
            dialogBuilder.setMessageGravity(Html.fromHtml("尊敬的会员：<br /><br />" +
                    "您即将与司机进行关联，在您收到平台结算的运费后应及时与车队司机进行结算或分配，<font color =\"#FB6B40\">若您与车队司机之间有任何纠纷，请您与司机自行协商解决，平台不承担任何责任。 </font>"), 3);
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setOKTextSize("我知道了", 18);
            dialogBuilder.setOkListener((di, i) -> {
                di.dismiss();
                // Reads the reUPLoad value stored by the click that started this flow: "2"
                // re-upload, otherwise agree.
                if (TextUtils.equals(reUPLoad, "2")) {
                    DriverNopassActivity.start(this, relationId, carrierId, CONFRIMAPPLY);
                } else {
                    signCheck("1");
                }
            });
            showDialog(dialogBuilder);
        } else {
            // Same dialog and OK handling as above, with the extra incomplete-profile paragraph.
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitleSize("温馨提示", 20);
            dialogBuilder.setMessageGravity(Html.fromHtml("尊敬的会员：<br /><br />" +
                    "1、您即将与司机进行关联，该司机的会员资料还未完善，关联后请尽快联系司机完善资料。<br /><br />" +
                    "2、在您收到平台结算的运费后应及时与车队司机进行结算或分配，<font color =\"#FB6B40\">若您与车队司机之间有任何纠纷，请您与司机自行协商解决，平台不承担任何责任。 </font>"), 3);
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setOKTextSize("我知道了", 18);
            dialogBuilder.setOkListener((di, i) -> {
                di.dismiss();
                if (TextUtils.equals(reUPLoad, "2")) {
                    DriverNopassActivity.start(this, relationId, carrierId, CONFRIMAPPLY);
                } else {
                    //查询电子签状
                    signCheck("1");
                }
            });
            showDialog(dialogBuilder);
        }
    }

    /**
     * 检查电子签状态
     */
    public void signCheck(String comeFrom) {
        ReqQueryMemberSilentSignState querySilentSignState = new ReqQueryMemberSilentSignState(CommServer.getUserServer().getLogin().getUserId());
        // Runs through the shared BaseViewModel instead of DriverManagerModel, with its result
        // handled inline by the callback below.
        getViewModel(BaseViewModel.class).execute(true, querySilentSignState, new IResult<BaseRsp<RspQueryMemberSilentSignState>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RspQueryMemberSilentSignState> rspQueryMemberSilentSignState) {
                if (rspQueryMemberSilentSignState.success()) {
                    if (TextUtils.equals("1", rspQueryMemberSilentSignState.getData().getSilentSignState())) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("温馨提示");
                        dialogBuilder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证");
                        dialogBuilder.setHideCancel(true);
                        dialogBuilder.setOKTextListener("前往电签认证", new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Sends an ERNToNativeEvent named openElectorn to the main plugin
                                // server to open certification.
                                AMainServer.getPluginServer().changeMenuToEvent(requireContext(), 5, 500, new ERNToNativeEvent("openElectorn", null));
                            }
                        });
                        showDialog(dialogBuilder);
                    } else {
                        //去电签
                        if (TextUtils.equals(comeFrom, "1")) {
                            // AGREERELATION makes onActivityResult refresh the list when this
                            // screen returns RESULT_OK.
                            DriverEmploymentConfrimActivity.start(DriverManagementFragment.this, relationId, AGREERELATION, "1");

                        } else {
                            //去查询签章并签署
                            queryEmploymentCheck(relationId);
                        }

                    }
                } else {
                    showToast(rspQueryMemberSilentSignState.getMsg());
                }

            }
        });
    }

    /**
     * Sends the relation and the logged-in user's id; the result is handled by
     * queryEmploymentContractInfoSuccess.
     */
    public void queryEmploymentCheck(String relationId) {
        ReqQueryEmploymentContractInfo employmentContractInfo = new ReqQueryEmploymentContractInfo();
        employmentContractInfo.setRelationId(relationId);
        employmentContractInfo.setUserId(CommServer.getUserServer().getLogin().getUserId());
        getViewModel().queryEmploymentContractInfo(employmentContractInfo);
    }

    @LiveDataMatch
    public void queryEmploymentContractInfoSuccess(BaseRsp<EmploymentContractInfoBean> result) {
        // riskSubmit "1" opens the seal selection screen, and any other value opens the contract
        // web page directly. Both use the stored relationId with DRIVERPASSED as the status.
        if (TextUtils.equals("1", result.getData().getRiskSubmit())) {
            //选择签章
            CommVidioDetailActivity.startAddBossNew(requireContext(), DRIVERPASSED, "9", "0", relationId, "0", "");
        } else {
            //直接去签署
            EmploymentContractWebActivity.start(requireContext(), DRIVERPASSED, relationId, "2", "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two request codes started from this fragment are handled, and only RESULT_OK
        // refreshes the list. Other codes and cancelled results change nothing.
        switch (requestCode) {
            case AGREERELATION:
                if (resultCode == Activity.RESULT_OK) {
                    swipeRefreshMoreLayout.onAutoRefresh();
                }
                break;
            case CONFRIMAPPLY:
                if (resultCode == Activity.RESULT_OK) {
                    // Posts a plain true on the RxBus before reloading this list.
                    RxBusEventManager.postEvent(true);
                    swipeRefreshMoreLayout.onAutoRefresh();
                }
                break;

            default:
                break;
        }
    }

    @LiveDataMatch
    public void rejectRelationSuccess(BaseRsp<ResultData> result) {
        // The row's state changed on the server, so the page is reloaded from the start instead of
        // edited in place.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * 添加司机刷新列表
     *
     * @param addDriverEvent
     */
    @RxBusEvent(from = "添加司机成功")
    public void AddDriverEvent(AddDriverEvent addDriverEvent) {
        // Refreshes only when the event's flag is true.
        if (addDriverEvent.isAddEvent()) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.vehicle_management_fragment;
    }


    @LiveDataMatch
    public void releaseCteRelationSuccess(BaseRsp<ResultData> rspResult) {
        // Unbinding succeeded, so the list is reloaded from the server.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onQueryDriverListSuccess(PageList<DriverListBean> result) {
        // Hands the received page to the layout, which fills or appends rows and shows the empty
        // view when needed.
        swipeRefreshMoreLayout.onRefreshCompale(result);
    }

    @LiveDataMatch
    public void removeCteRelationSuccess(BaseRsp<ResultData> rspResult) {
        // Deletion succeeded, so the list is reloaded from the server.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes ON_RESUME to the base class's lifecycle handling after the framework resume.
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onRefreshUI(int pageNo) {
        // Debug log tying the status to this fragment and view-model instance, to tell the
        // per-status fragments apart.
        Log.d(TAG, "examineType:"+examineType+" id:"+toString()+" ViewModel:"+getViewModel().toString()+" ");

        ReqDriverManager reqDriverManager = new ReqDriverManager();
        reqDriverManager.setExamineType(examineType);
        // The page number is sent as a string: page 1 becomes "1", and the page size is fixed at
        // "10".
        reqDriverManager.setNowPage(String.valueOf(pageNo));
        reqDriverManager.setPageSize("10");
        getViewModel().queryCarrierBossDriverList(reqDriverManager);
    }

    @Override
    public void onLoadMoreUI(int pageNo) {
        ReqDriverManager reqDriverManager = new ReqDriverManager();
        reqDriverManager.setExamineType(examineType);
        reqDriverManager.setNowPage(String.valueOf(pageNo));
        reqDriverManager.setPageSize("10");
        getViewModel().queryCarrierBossDriverList(reqDriverManager);
    }
}
