package com.zalravo.reminder;

import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Transport reminders (运输提醒): a car boss sees the count on the home tab and opens the month's reminders from it. */
public class TransportReminderTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/reminder", "stubs/server/data");
    }

    @Test
    @Config(qualifiers = "h1000dp") // the list's header alone is taller than the default screen
    public void bossOpensTheRemindersFromTheHomeCount() throws Exception {
        login("boss");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the count from the server; the look button is then found beside that text
        // through their shared parent.
        assertTrue(idleUntil(() -> text("您有3条运输异常提醒") != null));
        ((View) text("您有3条运输异常提醒").getParent()).findViewById(R.id.tv_reminder_look).performClick();
        Intent intent = nextStarted();
        assertEquals(TransportReminderHomeActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(TransportReminderHomeActivity.class, intent).setup();
        assertTrue(idleUntil(() -> text("W2024050100007") != null));
        assertTrue(text("启运地不符") != null && text("承运人：李老板") != null);
        String asked = plain(received("/oms-app/order/carrierTransportRemind/queryCarrierTransportRemind").get(0));
        // Only the yearMonth key is checked, since the test does not fix its value.
        assertTrue(asked, asked.contains("\"nowPage\":1") && asked.contains("\"yearMonth\":\""));
    }
}
