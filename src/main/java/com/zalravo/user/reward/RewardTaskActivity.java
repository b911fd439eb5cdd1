package com.zalravo.user.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.certificate.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.user.reward.bean.RewardPage;
import com.zalravo.user.reward.fragment.RewardTaskFragment;

import java.util.ArrayList;

/**
 * 活动奖励：头部累计奖励，下面按全部、进行中、待领取、已过期分页签列出任务
 */
public class RewardTaskActivity extends AbstractLifecycleActivity {

    /**
     * Titles pair with the fragments by index, so both must keep the same order.
     */
    private final String[] mTitles = {"全部", "进行中", "待领取", "已过期"};

    public static void startUI(Context context) {
        Intent intent = new Intent(context, RewardTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_task_activity);
        UtilStatus.initStatus(this, -1);
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.viwepager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order of this list sets the page order, matched to mTitles.
        fragments.add(RewardTaskFragment.newInstance(RewardTaskFragment.AllREWARD));
        fragments.add(RewardTaskFragment.newInstance(RewardTaskFragment.PROGRESSREWARD));
        fragments.add(RewardTaskFragment.newInstance(RewardTaskFragment.TORECEIVEREWARD));
        fragments.add(RewardTaskFragment.newInstance(RewardTaskFragment.EXPIREDREWARD));
        tabLayout.setViewPager(viewPager, mTitles, this, fragments);
    }

    /**
     * 每页任务加载后更新头部的累计奖励
     */
    @RxBusEvent(from = "活动奖励任务列表")
    public void onRewardPage(RewardPage data) {
        // Every matching bus event overwrites the header, so the last page to report wins. A null
        // event is ignored.
        if (data == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_reward_money)).setText(data.getRewardMoney());
        ((TextView) findViewById(R.id.tv_complete_time)).setText(data.getCompleteTime());
        ((TextView) findViewById(R.id.tv_receive_time)).setText(data.getReceiveTime());
    }
}
