package com.zalravo.plugin.order.source.pick;

import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.drasazo.zhwl_android.R;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.SourceTest;
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity;
import com.zalravo.plugin.order.source.list.dialog.OrderFrozenDialog;
import com.zalravo.pluginreact.ReactNativeActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.util.List;

/**
 * Taking (摘单) and bidding (报价) from the goods detail: the page's pick and offer lead, after the freeze check, to
 * the picking or offer page of the user's role and of the kind of goods (offline, TMS, invoiced, booked, set),
 * carrying the goods; a frozen account is stopped with the freeze notice.
 */
public class OrderPickRolesTest extends SourceTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    /**
     * Opens the detail of goods DD2025060001 from a fresh home screen, so each role starts on the
     * same page.
     */
    private OrderSourceDetailActivity detail() throws InterruptedException {
        HomeActivity home = open(HomeActivity.class, new Intent());
        OrderSourceDetailActivity.start(home, "DD2025060001", false, false, false, "0", "", "");
        return open(OrderSourceDetailActivity.class, nextStarted());
    }

    /**
     * The page's grabOrder or offerPrice with these goods fields; returns the page that opens, or null. The page
     * takes one tap a second, so each call waits that second first.
     */
    private static String page(OrderSourceDetailActivity detail, String method, String goods) throws Exception {
        Thread.sleep(1000);
        Object bridge = shadowOf((WebView) detail.findViewById(R.id.web_view)).getJavascriptInterface("android");
        java.lang.reflect.Method called = bridge.getClass().getMethod(method, String.class);
        // Invoking a public method of a non-public class needs this. Without it, invoke throws
        // IllegalAccessException.
        called.setAccessible(true);
        // Every extra field begins with a comma so the JSON stays whole. For example,
        // ",\"modeType\":\"1\"" gives
        // {"orderId":"DD2025060001","consignorUserId":"30001","modeType":"1"}.
        called.invoke(bridge, "{\"orderId\":\"DD2025060001\",\"consignorUserId\":\"30001\"" + goods + "}");
        Intent next = nextStarted();
        // Nothing started, as when the freeze check stops the user.
        if (next == null) {
            return null;
        }
        assertEquals(ReactNativeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("data"), next.getStringExtra("data").contains("DD2025060001"));
        return next.getStringExtra("page");
    }

    @Test
    public void aCarrierTakesAndBidsOnItsOwnPagesAndOfflineGoodsOnTheOfflineOnes() throws Exception {
        login("cyr");
        OrderSourceDetailActivity detail = detail();
        assertEquals("OrderCyrPickingPage", page(detail, "grabOrder", ""));
        // sourceId with modeType 1 leads to the TMS page, while modeType 1 alone leads to the
        // invoice page.
        assertEquals("OrderCyrPickingTMSPage", page(detail, "grabOrder", ",\"sourceId\":\"T1\",\"modeType\":\"1\""));
        assertEquals("OrderCyrPickingInvoicePage", page(detail, "grabOrder", ",\"modeType\":\"1\""));
        assertEquals("OrderCyrContainerPickingPage", page(detail, "grabOrder", ",\"goodsSource\":\"1\""));
        assertEquals("OrderCyrOfferPage", page(detail, "offerPrice", ""));
        assertEquals("OrderCyrReferralOfferPage", page(detail, "offerPrice", ",\"setId\":\"S1\""));
        // tenderFlag 1 turns both taking and bidding to their offline pages.
        assertEquals("GrabOrdersPage", page(detail, "grabOrder", ",\"tenderFlag\":\"1\""));
        assertEquals("OrderCyrOfflineOfferPage", page(detail, "offerPrice", ",\"tenderFlag\":\"1\""));
        // One freeze check per call: eight calls, eight requests.
        assertEquals(8, received("/mms-app/member/checkUserIsFreeze").size());
    }

    @Test
    public void aVehicleOwnerAndABigCarrierGetTheirRolesPages() throws Exception {
        login("boss");
        OrderSourceDetailActivity detail = detail();
        assertEquals("OrderBossPickingPage", page(detail, "grabOrder", ""));
        assertEquals("OrderBossZeroAssumePickingPage", page(detail, "grabOrder", ",\"goodsSource\":\"2\""));
        assertEquals("OrderBossOfferPage", page(detail, "offerPrice", ""));
        assertEquals("OrderOfflineBossOfferPage", page(detail, "offerPrice", ",\"tenderFlag\":\"1\""));
        // Closes the first role's screens so the second login opens its own detail.
        close();
        opened.clear();

        login("cys");
        detail = detail();
        assertEquals("OrderCysPickingPage", page(detail, "grabOrder", ""));
        assertEquals("OrderCysMultiPickingPage", page(detail, "grabOrder", ",\"goodsSource\":\"4\""));
        assertEquals("OrderCysOfferPage", page(detail, "offerPrice", ",\"setId\":\"S1\""));
        assertEquals("OrderOfflineCysOfferPage", page(detail, "offerPrice", ",\"tenderFlag\":\"1\""));
    }

    @Test
    public void aFrozenAccountIsStoppedWithTheFreezeNotice() throws Exception {
        login("cyr");
        // The frozen set is listed first, followed by the data the class's server starts with and
        // the cyr login's data.
        server.setData(List.of(new File("src/test/data/source/frozen"), new File("src/test/data/source"),
                new File("src/test/data/login-cyr"), new File("stubs/server/data")));
        OrderSourceDetailActivity detail = detail();
        assertNull(page(detail, "grabOrder", ""));
        Fragment notice = null;
        // Keeps the last OrderFrozenDialog among the shown fragments. With none, notice stays null
        // and the wait below never passes.
        for (Fragment shown : detail.getSupportFragmentManager().getFragments()) {
            notice = shown instanceof OrderFrozenDialog ? shown : notice;
        }
        // The lambda needs an effectively final copy, because notice is reassigned in the loop.
        Fragment frozen = notice;
        idleUntil(() -> frozen != null && frozen.getView() != null);
        assertTrue(texts(frozen.getView()).toString(), texts(frozen.getView()).containsAll(List.of(
                "您的账号异常已冻结，请处理。如有疑问咨询在线客服", "取消", "去处理")));
    }
}
