/*
 * Checks the points screen reached from the 我的 tab against stub answers. The first test opens it,
 * waits for the sign-in request and its reward text, then for the score, the seven sign-in days
 * and a novice task, and taps the score to open the points record. The second puts the refused
 * data directory ahead of the usual ones after login and expects the server's message on screen.
 */
package com.zalravo.user.integral;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.util.Arrays;

/** Points from the 我的 tab: the day's sign-in, the score, the sign-in days and tasks, and the points record. */
public class UsersIntegralTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void signsInAndShowsScoreDaysTasksAndRecord() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        tap(home, "签到得积分");
        UsersIntegralActivity points = open(home, UsersIntegralActivity.class);
        View screen = points.getWindow().getDecorView();
        // Opening the screen signs the day in by itself; the test waits for that request before
        // looking for its reward.
        awaitReceived("/mms-app/sign/sign");
        idleUntil(() -> text("积分 +10") != null);
        assertNotNull("the day's sign-in", text("积分 +10"));

        TextView score = points.findViewById(R.id.tv_integral);
        // The score is filled asynchronously, so the test waits for any text before comparing the
        // whole formatted string.
        idleUntil(() -> score.length() > 0);
        assertEquals("1280  积分", score.getText().toString());
        RecyclerView days = points.findViewById(R.id.sign_in_recyclerView);
        // The day list is empty until its answer arrives; the stub answer gives seven entries.
        idleUntil(() -> days.getAdapter().getItemCount() > 0);
        assertEquals(7, days.getAdapter().getItemCount());
        idleUntil(() -> text(screen, "添加车辆") != null);
        assertNotNull("a novice task", text(screen, "添加车辆"));

        // The score view doubles as the entry to the points record.
        score.performClick();
        UserIntegralListActivity record = open(points, UserIntegralListActivity.class);
        View list = record.getWindow().getDecorView();
        idleUntil(() -> text(list, "兑换加油券") != null);
        assertNotNull(text(list, "每日签到"));
        assertNotNull(text(list, "-60"));
    }

    @Test
    public void refusedSignDaysAndTasksShowTheServersMessage() throws Exception {
        login("cyr");
        // The refused directory comes first in the list, ahead of the normal mine data.
        server.setData(Arrays.asList(new File("src/test/data/mine/integral-refused"), new File("src/test/data/mine"),
                new File("src/test/data/login-cyr"), new File("stubs/server/data")));
        HomeActivity home = mineTab();
        tap(home, "签到得积分");
        open(home, UsersIntegralActivity.class);
        // Waiting on the task query ties the shown message to that request; idleUntil returns
        // whether the condition came true, so its result is asserted directly.
        awaitReceived("/ims-app/task/queryTaskData4App");
        assertTrue(idleUntil(() -> text("系统繁忙") != null));
    }
}
