package com.zalravo.user.reward;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.user.reward.bean.RewardTask;

/**
 * 活动奖励任务列表
 */
public class ReWardTaskAdapter extends BaseQuickAdapter<RewardTask, BaseViewHolder> {

    public ReWardTaskAdapter(Context context) {
        super(R.layout.reward_task_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardTask item) {
        // receiveNum is a String, so it goes to the CharSequence overload and is never taken as a
        // resource id. An unknown state shows an empty label.
        helper.setText(R.id.tv_activities_name, item.getActivityIdName())
                .setText(R.id.tv_activities_time, item.getActivityTimeStr())
                .setText(R.id.tv_activities_num, item.getReceiveNum())
                .setText(R.id.tv_reward_state, item.stateTxt());
    }
}
