/*
 * Checks the price-change confirmation screen against stub server data. Opening it from the Mine
 * tab loads the first page of pending changes, and agreeing sends the change only after the
 * confirmation dialog's OK. The history tab shows approval times and a row that has no old price.
 * Both tests log in as the carrier account before building the screens.
 */
package com.zalravo.tariff;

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

/** Price change confirmation (变更运价确认) from the Mine tab: the driver agrees to a waybill's new freight. */
public class TariffHomeTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // One stub server for the class, from the tariff data with the shared stub data behind it.
        startServer("src/test/data/waybill/tariff", "stubs/server/data");
    }

    @Test
    public void agreeingToAPriceChangeSendsItAfterTheConfirmation() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Mine tab must be selected so the price-change entry is on screen for tap().
        home.findViewById(R.id.rb_5_user).performClick();
        tap("变更运价确认");
        Intent intent = nextStarted();
        assertEquals(TariffHomeActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(TariffHomeActivity.class, intent).setup();
        // The list's first request asks for page 1.
        assertTrue(plain(sent("/oms-app/orderChange/queryToHandlePriceChange").get(0)).contains("\"nowPage\":1"));
        assertTrue(idleUntil(() -> text("运单号：W2024050100006") != null));
        assertNotNull(text("3500.00"));
        tap("同意");
        assertNotNull(text("确认价格的调整？"));
        assertTrue(received("/oms-app/orderChange/handlePriceChange").isEmpty()); // not before the confirmation
        tap("确定");
        String body = plain(sent("/oms-app/orderChange/handlePriceChange").get(0));
        // The agreement must carry the handle result and the waybill's id.
        assertTrue(body, body.contains("\"carrierHandleResult\":\"1\"") && body.contains("\"orderId\":\"W2024050100006\""));
        assertTrue(idleUntil(() -> "已确认价格调整".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theHistoryShowsTheApprovalTimeOfAChangeAndARowWithoutTheOldPrice() throws Exception {
        login("cyr");
        // Built directly, without the home screen.
        Robolectric.buildActivity(TariffHomeActivity.class).setup();
        tap("变更历史");
        assertTrue(idleUntil(() -> text("运单号：W2024050100008") != null));
        assertNotNull(text("2024-05-02 10:00:00"));
        // The charter-price label still shows for the row that has no old price.
        assertNotNull(text("包车价："));
    }
}
