/*
 * Shows a paged list of reward tasks filtered by the optionType string passed to newInstance and
 * kept in the fragment arguments. The SwipeRefreshMoreLayout reports refresh and load-more through
 * onRefreshUI and onLoadMoreUI, which each send a page request with that optionType to the view
 * model, and queryActivityAwardsSuccess hands the returned page back to the layout. Tapping a row
 * opens either an H5 page or the task details screen. Returning from details with RESULT_OK, or a
 * bus event reporting a successful claim, reloads the list.
 */
package com.zalravo.user.reward.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.R;
import com.zalravo.user.invitation.InvitationRegistaionActivityH5;
import com.zalravo.user.reward.ReWardTaskAdapter;
import com.zalravo.user.reward.ReWardTaskDetailsActivity;
import com.zalravo.user.reward.bean.RewardPage;
import com.zalravo.user.reward.bean.RewardTask;
import com.zalravo.user.reward.model.RewardTaskModel;
import com.zalravo.user.reward.req.ReqActivityAwardsTaskList;

/**
 *活动奖励  任务列表
 */
public class RewardTaskFragment extends AbstractLifecycleFragment<RewardTaskModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnLoadingListener {


    public static String PROGRESSREWARD = "2";//进行中的活动奖励
    public static String TORECEIVEREWARD = "4";//待领取的活动奖励
    public static String EXPIREDREWARD = "3";//已过期的活动奖励
    public static String AllREWARD = "1";//所有的活动奖励

    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    /**
     * Request code passed to ReWardTaskDetailsActivity.startUI and matched in onActivityResult to
     * decide whether to reload.
     */
    private static int REQ_DETAILS = 1;

    private String optionType;//	任务类型 1所有 2进行中；3过期 4待领取


    /**
     * Stores optionType under the key "optionType", which onViewCreated reads back; a fragment
     * built with the plain constructor has no arguments, so getArguments() would return null
     * there.
     */
    public static RewardTaskFragment newInstance(String optionType) {
        RewardTaskFragment rewardTaskFragment = new RewardTaskFragment();
        Bundle b = new Bundle();
        b.putString("optionType", optionType);
        rewardTaskFragment.setArguments(b);
        return rewardTaskFragment;
    }

    @Override
    public int getLayout() {
        return com.example.liblease.R.layout.rewardtask_fragment;
    }

    @Override
    public void initData(View view) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout);

        ReWardTaskAdapter reWardTaskAdapter = new ReWardTaskAdapter(getContext());

        reWardTaskAdapter.setOnItemClickListener(this);

        swipeRefreshMoreLayout.setAdapter(reWardTaskAdapter, true);
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));//设置 item间距
        View emptyView = CommEmptyView.creator(getContext(), com.example.liblease.R.drawable.management_novehicle, com.example.liblease.R.string.driver_management_novehicle);
        swipeRefreshMoreLayout.setEmptyView(emptyView);
        swipeRefreshMoreLayout.setOnLoadListener(this);

        // Starts the first load only after the adapter, empty view and load listener are in place.
        swipeRefreshMoreLayout.onAutoRefresh();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        optionType = getArguments().getString("optionType");
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The cast requires every adapter row to be a RewardTask.
        RewardTask rewardTask = (RewardTask) adapter.getData().get(position);
        String taskId = rewardTask.getTaskId();

        String promoteFlag = rewardTask.getPromoteFlag();
        String showH5Url = rewardTask.getShowH5Url();
        // 拉新活动跳转 h5 页面，其余进入任务详情
        if (TextUtils.equals("1", promoteFlag)) {
            // TextUtils.equals accepts null, so a null promoteFlag compares unequal to "1" and
            // falls to the details branch; only the exact string "1" opens showH5Url.
            InvitationRegistaionActivityH5.startContentUI(getActivity(), showH5Url);
        } else {
            // Passes REQ_DETAILS so that a RESULT_OK return can be recognised in onActivityResult.
            ReWardTaskDetailsActivity.startUI(this, taskId, optionType, REQ_DETAILS);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or any other request code, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_DETAILS) {
                swipeRefreshMoreLayout.onAutoRefresh();
            }
        }
    }

    /**
     * 查询任务成功
     */
    @LiveDataMatch()
    public void queryActivityAwardsSuccess(RewardPage<RewardTask> data) {
        // The same page object is first posted as an event and then given to the layout, which
        // completes the pending refresh or load-more with it.
        postEvent(data);
        swipeRefreshMoreLayout.onRefreshCompale(data);
    }


    @Override
    public void onRefreshUI(int currentPag) {
        ReqActivityAwardsTaskList reqActivityAwardsTaskList = new ReqActivityAwardsTaskList();
        reqActivityAwardsTaskList.setCurrentPage(currentPag);
        // Page size is fixed at 10 here and in onLoadMoreUI; the two requests differ only in the
        // page number the layout passes in.
        reqActivityAwardsTaskList.setPageSize(10);
        reqActivityAwardsTaskList.setOptionType(optionType);
        getViewModel().queryActivityAwardsTaskList(reqActivityAwardsTaskList);
    }

    @Override
    public void onLoadMoreUI(int currentPage) {
        ReqActivityAwardsTaskList reqActivityAwardsTaskList = new ReqActivityAwardsTaskList();
        reqActivityAwardsTaskList.setCurrentPage(currentPage);
        reqActivityAwardsTaskList.setPageSize(10);
        reqActivityAwardsTaskList.setOptionType(optionType);
        getViewModel().queryActivityAwardsTaskList(reqActivityAwardsTaskList);
    }

    /**
     * 领取任务成功 刷新页面
     */
    @RxBusEvent(from = "领取任务成功")
    public void ReceiveTaskSuccess(boolean isSuccess) {
        // A false payload is ignored; true triggers the same auto refresh used on first display.
        if (isSuccess) {
            swipeRefreshMoreLayout.onAutoRefresh();
        }
    }
}
