package com.zalravo.home.main.driverstudy;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;

/** Driver study from a boss's 我的 tab: the boss's drivers with their last training, and one driver's courses and progress. */
public class DriverStudyTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The mine data root is listed before the shared stubs.
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void bossSeesDriversTrainingAndOneDriversCourses() throws Exception {
        login("boss");
        HomeActivity home = mineTab();
        tap(home, "司机培训");
        DriverStudyActivity study = open(home, DriverStudyActivity.class);
        View list = study.getWindow().getDecorView();
        // The list fills in after the server answers, so the test waits for the driver's name
        // before checking the training line beside it.
        idleUntil(() -> text(list, "孙师傅") != null);
        assertNotNull(text(list, "最近完成时间：2024-05-06 10:20"));

        tap(study, "查看");
        DriverStudyDetailActivity detail = open(study, DriverStudyDetailActivity.class);
        // The detail is asked for the driver tapped, so the request body must carry that driver's
        // id, 30031.
        assertTrue(plain(awaitReceived("/mms-core-app/driver/queryDriverTrainDetail").get(0)).contains("\"driverId\":30031"));
        View courses = detail.getWindow().getDecorView();
        idleUntil(() -> text(courses, "《冬季行车安全》") != null);
        assertNotNull(text(courses, "进度50%"));
        // Progress is courses learnt over courses published: 1 of 2 gives the 50% above.
        assertNotNull(text(courses, "已学1课/发布2课"));
        assertNotNull(text(courses, "《危险品运输安全》"));
        assertNotNull(text(courses, "未学"));
    }
}
