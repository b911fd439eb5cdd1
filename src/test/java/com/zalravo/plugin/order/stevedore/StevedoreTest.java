package com.zalravo.plugin.order.stevedore;

import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.user.message.UserMessageDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A loading-fee review message (template 100) opens the loading fees (装卸费), whose 新增 opens the form for a fee. */
public class StevedoreTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/stevedore", "src/test/data/home/message", "stubs/server/data");
    }

    @Test
    public void loadingFeeMessageOpensTheFeesAndTheirForm() throws Exception {
        login("cyr");
        Application app = RuntimeEnvironment.getApplication();
        // The detail is started through the application, so its intent is read back from the
        // application's queue.
        UserMessageDetailActivity.start(app, "m501");
        Intent intent = shadowOf(app).getNextStartedActivity();
        UserMessageDetailActivity detail = Robolectric.buildActivity(UserMessageDetailActivity.class, intent).setup().get();
        // The detail is fetched by the message's id.
        assertTrue(plain(awaitReceived("/mms-app/tips/toTipsDetail").get(0)).contains("m501"));
        assertTrue(idleUntil(() -> text("单号：W2024050700007") != null));
        // The message's option button leads to the fees list.
        detail.findViewById(R.id.tv_option).performClick();
        intent = nextStarted();
        assertEquals(StevedoreListActivity.class.getName(), intent.getComponent().getClassName());

        StevedoreListActivity fees = Robolectric.buildActivity(StevedoreListActivity.class, intent).setup().get();
        com.zalravo.plugin.order.Screens.tap("新增");
        intent = nextStarted();
        assertEquals(StevedoreAddEditActivity.class.getName(), intent.getComponent().getClassName());
        // Type 1 is what the add button sends; the default of 0 makes a missing extra fail here.
        assertEquals(1, intent.getIntExtra("type", 0));
        Robolectric.buildActivity(StevedoreAddEditActivity.class, intent).setup();
        assertTrue(idleUntil(() -> text("新增装卸费") != null));
    }
}
