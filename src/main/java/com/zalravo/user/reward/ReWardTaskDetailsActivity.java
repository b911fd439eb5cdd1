package com.zalravo.user.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.user.reward.bean.RewardTaskDetails;
import com.zalravo.user.reward.model.RewardTaskModel;
import com.zalravo.user.reward.req.ReqActivityAwardsTaskDetail;
import com.zalravo.user.reward.req.ReqreceiveAwards;
import com.zalravo.user.reward.req.ReqreceiveTask;

/**
 * 活动奖励任务详情：任务节点、可得优惠券、活动规则，可领取任务或领取奖励；
 * 领取后返回 RESULT_OK，列表据此刷新
 */
public class ReWardTaskDetailsActivity extends AbstractLifecycleActivity<RewardTaskModel> {

    /**
     * taskId comes only from the intent. details holds the last loaded result so the rules dialog
     * can read it.
     */
    private String taskId;
    private RewardTaskDetails details;
    private final BaseQuickAdapter<RewardTaskDetails.TaskListBean, BaseViewHolder> taskAdapter =
            new BaseQuickAdapter<RewardTaskDetails.TaskListBean, BaseViewHolder>(R.layout.reward_childtask_item) {
                @Override
                protected void convert(BaseViewHolder helper, RewardTaskDetails.TaskListBean item) {
                    // Node numbers count from 1 by adapter position. Only state "1" reads as done;
                    // any other value, including null, reads as not done.
                    helper.setText(R.id.tv_name, item.getTitle())
                            .setText(R.id.tv_task_number, String.valueOf(helper.getAdapterPosition() + 1))
                            .setText(R.id.tv_state, TextUtils.equals("1", item.getTaskNodeState()) ? "已完成" : "未完成");
                }
            };
    private final BaseQuickAdapter<RewardTaskDetails.ActCounponInfo.CouponSimleDtoListBean, BaseViewHolder> couponAdapter =
            new BaseQuickAdapter<RewardTaskDetails.ActCounponInfo.CouponSimleDtoListBean, BaseViewHolder>(R.layout.reward_coupon_item) {
                @Override
                protected void convert(BaseViewHolder helper, RewardTaskDetails.ActCounponInfo.CouponSimleDtoListBean item) {
                    // Amounts are shown exactly as received, with a fixed 元 unit. The coupon type
                    // string fills the title.
                    helper.setText(R.id.tv_money, item.getCouponAllMoney())
                            .setText(R.id.tv_money_unit, "元")
                            .setText(R.id.tv_time, item.getCouponTimeStr())
                            .setText(R.id.tv_title, item.getCouponType());
                }
            };

    /**
     * @param optionType 列表的任务类型，详情里不再区分
     */
    public static void startUI(Fragment fragment, String taskId, String optionType, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ReWardTaskDetailsActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("optionType", optionType);
        // Started from the fragment, so the result comes back to that fragment rather than to its
        // activity.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_task_details_activity);
        UtilStatus.initStatus(this, -1);
        taskId = getIntent().getStringExtra("taskId");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(taskAdapter);
        RecyclerView recyclerViewCoupon = findViewById(R.id.recyclerView_coupon);
        recyclerViewCoupon.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCoupon.setAdapter(couponAdapter);

        // Both buttons send the same taskId. Which one is visible depends on btnPick from the
        // latest detail.
        findViewById(R.id.bt_commit).setOnClickListener(v -> getViewModel().getReceiveTask(new ReqreceiveTask(taskId)));
        findViewById(R.id.bt_reward).setOnClickListener(v -> getViewModel().getReceiveAwards(new ReqreceiveAwards(taskId)));
        findViewById(R.id.btn_goto_list).setOnClickListener(v -> finish());
        findViewById(R.id.view_rules).setOnClickListener(v -> {
            // Before the first load, or when the rules are empty, the tap does nothing.
            if (details == null || TextUtils.isEmpty(details.getRules())) {
                return;
            }
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("活动规则");
            builder.setMessage(details.getRules());
            builder.setHideCancel(true);
            showDialog(builder);
        });
        // The same detail request is sent again after every successful claim.
        getViewModel().queryActivityAwardsTaskDetail(new ReqActivityAwardsTaskDetail(taskId));
    }

    @LiveDataMatch
    public void queryActivityAwardDetailSuccess(RewardTaskDetails data) {
        // A null result leaves the screen and the previous details unchanged.
        if (data == null) {
            return;
        }
        details = data;
        ((TextView) findViewById(R.id.reward_time)).setText(data.getActivityTimeStr());
        ((TextView) findViewById(R.id.tv_coupon_des)).setText(data.getCouponAllMoney());
        // setNewData replaces the node list. A null coupon info keeps the earlier coupons instead
        // of clearing them.
        taskAdapter.setNewData(data.getTaskList());
        if (data.getActCounponInfo() != null) {
            couponAdapter.setNewData(data.getActCounponInfo().getCouponSimleDtoList());
        }
        // btnPick 1：可领取任务 2：可领取奖励
        findViewById(R.id.bt_commit).setVisibility(TextUtils.equals("1", data.getBtnPick()) ? View.VISIBLE : View.GONE);
        // Any btnPick other than "1" or "2" hides both buttons.
        findViewById(R.id.bt_reward).setVisibility(TextUtils.equals("2", data.getBtnPick()) ? View.VISIBLE : View.GONE);
    }

    @LiveDataMatch
    public void getReceiveTaskSuccess(BaseRsp<ResultData> rsp) {
        showToast(rsp.getMsg());
        // Only the task claim posts the event true; the award claim does not. RESULT_OK is set
        // before the reload, so the caller sees it even if the user leaves first.
        postEvent(true);
        setResult(Activity.RESULT_OK);
        getViewModel().queryActivityAwardsTaskDetail(new ReqActivityAwardsTaskDetail(taskId));
    }

    @LiveDataMatch
    public void getReceiveAwardsSuccess(BaseRsp<ResultData> rsp) {
        showToast(rsp.getMsg());
        // Sets the same result as a task claim, so the caller refreshes after either claim.
        setResult(Activity.RESULT_OK);
        getViewModel().queryActivityAwardsTaskDetail(new ReqActivityAwardsTaskDetail(taskId));
    }
}
