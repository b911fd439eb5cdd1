/*
 * Opens the queueing screen from the home menu under two logins and checks what it asks the server
 * and what it shows. For a driver, the queue's time and goods count show, the list request carries
 * status 0, and the cancel is posted only after the dialog's 确定, naming the queue member. For a
 * car owner, the 货源详情 entry opens the list of cars, whose request names the same member. Each
 * screen a tap starts is read with nextStarted and built from that intent, since Robolectric does
 * not launch activities itself.
 */
package com.zalravo.plugin.order.lineup;

import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Queueing (智运排队) from the home menu the server sends: the driver's queue and its cancelling. */
public class LineUpManageTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/lineup", "stubs/server/data");
    }

    @Test
    public void queueShowsItsPlaceAndIsCancelledAfterConfirming() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // rb_1_main selects the home tab whose menu holds the 智运排队 entry.
        home.findViewById(R.id.rb_1_main).performClick();
        tap("智运排队");
        Intent intent = nextStarted();
        assertEquals(LineUpManageActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(LineUpManageActivity.class, intent).setup();
        assertTrue(idleUntil(() -> text("排队时间：2024-05-05 07:30") != null));
        assertNotNull(text("3个货源"));
        // anyMatch lets other list calls sit beside the one that must ask with status 0.
        assertTrue(received("/api/vteam-mms/vteam-task-api/queueManagement/list").stream().anyMatch(r -> plain(r).contains("\"status\":\"0\"")));
        tap("取消排队");
        assertNotNull(text("确定取消当前排队吗？"));
        // At the dialog stage nothing has been posted yet; the cancel waits for the confirm.
        assertTrue(received("/api/vteam-mms/vteam-task-api/queueManagement/cancelQueue").isEmpty());
        tap("确定");
        assertTrue(idleUntil(() -> !received("/api/vteam-mms/vteam-task-api/queueManagement/cancelQueue").isEmpty()));
        // The cancel names member Q5001, the same id the car owner's detail request carries in the
        // next test.
        assertTrue(plain(received("/api/vteam-mms/vteam-task-api/queueManagement/cancelQueue").get(0)).contains("\"queueMemberId\":\"Q5001\""));
        assertTrue(idleUntil(() -> "已取消排队".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCarOwnersQueueOpensTheListOfItsCars() throws Exception {
        // Logged in as boss, the queue screen offers 货源详情, leading to the list of cars.
        login("boss");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_1_main).performClick();
        tap("智运排队");
        Robolectric.buildActivity(LineUpManageActivity.class, nextStarted()).setup();
        assertTrue(idleUntil(() -> text("货源详情") != null));
        tap("货源详情");
        Intent list = nextStarted();
        assertEquals(LineUpListActivity.class.getName(), list.getComponent().getClassName());
        Robolectric.buildActivity(LineUpListActivity.class, list).setup();
        assertTrue(idleUntil(() -> text("冀B12345") != null));
        assertTrue(plain(received("/api/vteam-mms/vteam-task-api/queueManagement/detailList").get(0)).contains("\"queueMemberId\":\"Q5001\""));
    }
}
