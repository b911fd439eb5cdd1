/*
 * Lists the user's lease contracts in a pull-to-refresh list and starts the rental application
 * flow from its empty view. onCreate wires the adapter, a load listener that calls the view
 * model's queryList, the empty view and the row-click handler, then starts a refresh. The
 * @LiveDataMatch handlers take the view model's answers and feed them back to the list or to
 * dialogs. A refund event on the bus and onRxBusLeaseRefundSuccess both just refresh the list
 * again.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.liblease.modle.LeaseCarListModle;
import com.example.liblease.postdata.RxBusLeaseRefund;
import com.example.liblease.rsp.RLeaseCarList;
import com.example.liblease.rsp.RspCarRental;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public class LeaseCarListActivity extends AbstractLifecycleActivity<LeaseCarListModle> {

    SwipeRefreshMoreLayout refreshMoreLayout;

    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, LeaseCarListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_car_list_activity);
        // Must run after setContentView: findViewById cannot find the refresh layout until the
        // layout is inflated, and every later step uses it.
        initView();
        LeaseCarListAdapter adapter = new LeaseCarListAdapter();
        refreshMoreLayout.setAdapter(adapter, true);
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7.0F));
        // The page number is ignored and queryList takes no argument, so the page is not passed on
        // from here.
        refreshMoreLayout.setOnLoadListener2(page -> {
            LeaseCarListModle model = getViewModel();
            model.queryList();
        });
        View view = LeaseUtils.creatEmptyView(this, R.layout.lease_rental_empty_layout);
        TextView tvApplyRental = view.findViewById(R.id.tv_apply_rental);
        // isLogin takes a Kotlin-style function; the lambda returns null because a Java lambda for
        // a Unit-returning function type must still return a value.
        tvApplyRental.setOnClickListener(v -> IUserServerKt.isLogin(this, () -> {
            IRelation iRelation = CommServer.getUserServer().getLogin().getRelation();
            // Only an account that is primary boss or primary carrier goes straight to user
            // authentication. Everyone else first asks the server for rental eligibility, answered
            // in onCarRentalSuccess.
            if (iRelation.isPrimaryBoss() || iRelation.isPrimaryCys()) {
                AMainServer aMainServer = AMainServer.getPluginServer();
                // The plugin server can be null, in which case the tap does nothing.
                if (aMainServer != null) {
                    aMainServer.userAuthent(this);
                }
            } else {
                LeaseCarListModle leaseCarListModle = getViewModel();
                leaseCarListModle.queryCarRental();
            }
            return null;
        }));
        refreshMoreLayout.setEmptyView(view);
        // Only the refund button of a row is handled; other child clicks reaching this listener
        // are ignored.
        refreshMoreLayout.addOnItemChildClickListener((adapter1, view1, position) -> {
            if (view1.getId() == R.id.lease_refund) {
                // getData is untyped here, hence the cast; a null entry is skipped rather than
                // opening a detail screen with no contract id.
                RLeaseCarList rLeaseCarList = (RLeaseCarList) adapter1.getData().get(position);
                if (rLeaseCarList == null) {
                    return;
                }
                LeaseCarDetailActivity.startContentUI(this, rLeaseCarList.getContractId());
            }
        });
        refreshMoreLayout.onAutoRefresh();
    }


    @LiveDataMatch
    public void onSuccess(PageList<RLeaseCarList> pageList) {
        refreshMoreLayout.onRefreshCompale(pageList);
    }

    @LiveDataMatch
    public void onError(String error) {
        // The error is shown as a toast and the list is told through onLoadMoreFail that the load
        // did not succeed.
        showDialogToast(error);
        refreshMoreLayout.onLoadMoreFail();
    }

    @LiveDataMatch
    public void askOnSuccess(String error) {
        // The list is reloaded before the message dialog appears, so the rows behind it are
        // current when it is dismissed.
        refreshMoreLayout.onAutoRefresh();
        overdueAlert(error);
    }

    @LiveDataMatch
    public void onRxBusLeaseRefundSuccess(){
        refreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void askOnError(String error) {
        overdueAlert(error);
    }

    public void overdueAlert(String error) {
        // The dialog is built non-cancelable, and its single OK button, which dismisses it, is the
        // way to close it.
        showDialog(new DialogBuilder().setTitle("温馨提示").setMessageGravity(error, Gravity.CENTER)
                .setOKTextColor("确定", R.color.color_5086fc).setCancelable(false)
                .setOkListener((di, which) -> di.dismiss()));
    }

    private void initView() {
        refreshMoreLayout = findViewById(R.id.refresh_more_layout);
    }

    @LiveDataMatch
    public void onCarRentalSuccess(RspCarRental carRental) {
        // A null response is ignored. rentalFlag "1" opens the application screen; any other value
        // lets resultFlag pick the next step for each role.
        if (carRental != null) {
            String rentalFlag = carRental.getRentalFlag();
            String resultFlag = carRental.getResultFlag();
            if (TextUtils.equals(rentalFlag, "1")) {
                LeaseApplyRentalActivity.startContentUI(this);
            } else {
                IRelation iRelation = CommServer.getUserServer().getLogin().getRelation();
                // For carriers: resultFlag "1" shows a final-review message, "2", "3" and "4" all
                // open face recognition, "6" shows a manual-review message, and any other value,
                // including null, opens user authentication.
                if (iRelation.isCarrier()) {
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
                        AMainServer aMainServer = AMainServer.getPluginServer();
                        if (aMainServer != null) {
                            aMainServer.userAuthent(this);
                        }
                    }
                }
                // Not an else: an account that is both carrier and boss runs both blocks and can
                // get two actions from one response, and an account that is neither gets none.
                if (iRelation.isBoss()) {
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
                        AMainServer aMainServer = AMainServer.getPluginServer();
                        if (aMainServer != null) {
                            aMainServer.userAuthent(this);
                        }
                    }
                }
            }
        }
    }

    @RxBusEvent(from = "还款页面")
    public void onRxRefundSuccess(RxBusLeaseRefund data) {
        // Only an event whose flag is true reloads the list.
        if (data.flag) {
            refreshMoreLayout.onAutoRefresh();
        }
    }
}
