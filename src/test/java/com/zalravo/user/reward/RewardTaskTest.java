package com.zalravo.user.reward;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static com.zalravo.user.MineScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reward tasks from the 我的 tab: the task list, a task's steps and coupon, and taking the task. */
public class RewardTaskTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void taskShowsItsStepsAndCouponAndIsTaken() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        tap(home, "奖励任务");
        RewardTaskActivity tasks = open(home, RewardTaskActivity.class);
        tapRow(tasks, "五月跑单奖励");
        ReWardTaskDetailsActivity task = open(tasks, ReWardTaskDetailsActivity.class);
        assertTrue(plain(awaitReceived("/ims-app/activity/awards/queryActivityAwardsTaskDetail").get(0)).contains("\"taskId\":\"T100\""));
        View screen = task.getWindow().getDecorView();
        // The detail loads asynchronously; its steps are checked once the last one shows.
        idleUntil(() -> text(screen, "累计完成10单") != null);
        assertNotNull(text(screen, "完成首单"));
        assertNotNull(text(screen, "未完成"));
        assertNotNull(text(screen, "120元运费券"));
        // For a task not yet taken, the take button shows and the reward button stays hidden.
        assertEquals(View.VISIBLE, task.findViewById(R.id.bt_commit).getVisibility());
        assertEquals(View.GONE, task.findViewById(R.id.bt_reward).getVisibility());

        task.findViewById(R.id.bt_commit).performClick();
        // Taking the task posts its taskId to the coupon request.
        assertTrue(plain(awaitReceived("/ims-app/activity/awards/queryUserCouponList").get(0)).contains("\"taskId\":\"T100\""));
        idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // After a successful take, the detail is requested again. Exactly two requests means one
        // reload.
        idleUntil(() -> received("/ims-app/activity/awards/queryActivityAwardsTaskDetail").size() > 1);
        assertEquals("the task reloads", 2, received("/ims-app/activity/awards/queryActivityAwardsTaskDetail").size());
    }
}
