/*
 * Exercises the waybill tab for carrier and boss logins, and the detail page that a carrier row
 * opens. The detail page is a WebView whose script calls the app through a JavaScript interface
 * named "android". The test calls that interface's methods by reflection with the string arguments
 * the script would pass. It then follows the dialogs, requests and started activities each call
 * leads to. Tests that need other server answers start the server with another data directory
 * first and restore the class data in finally.
 */
package com.zalravo.plugin.order.waybill;

import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.waybill.dialog.LookVideoDialog;
import com.zalravo.tracking.WaybillTrackingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** The waybill tab by role, a row's detail page and what the page asks of the app through its bridge. */
public class WaybillTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/list", "src/test/data/waybill/detail", "stubs/server/data");
    }

    /** Calls a method of the page's bridge ("android") as the page's script does. */
    private static void page(WebView web, String method, String argument) throws Exception {
        // The bridge is the object registered under "android" on the shadow WebView. Its method is
        // looked up by name with one String parameter, so methods with other signatures are not
        // reachable this way.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method bridged = bridge.getClass().getMethod(method, String.class);
        // setAccessible lets the call go through even when the bridge class itself is not public.
        bridged.setAccessible(true);
        bridged.invoke(bridge, argument);
    }

    @Test
    public void carrierListRowOpensTheDetailPageWhoseBridgeCancelsTheOfferAndOpensContractAndTrack() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        String body = plain(sent("/oms-app/display/serniorCarrierOrderList").get(0));
        // The carrier list asks queryType 3, starting from page 1.
        assertTrue(body, body.contains("\"queryType\":\"3\"") && body.contains("\"nowPage\":1"));
        tap("示例钢铁有限公司");
        Intent intent = nextStarted();
        assertEquals(WaybillCommDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the shipper's name opens the detail activity with the row's waybill id.
        assertEquals("W2024050100001", intent.getStringExtra("orderId"));

        WaybillCommDetailActivity detail = Robolectric.buildActivity(WaybillCommDetailActivity.class, intent).setup().get();
        WebView web = detail.findViewById(R.id.web_view);
        // The URL is set once loading starts, so the assertions below wait for it.
        assertTrue(idleUntil(() -> web.getUrl() != null));
        // The page comes from the server named by the app.server system property, with the waybill
        // in the hash route.
        assertTrue(web.getUrl(), web.getUrl().startsWith(System.getProperty("app.server") + "/form_h5/h5_inner/index.html")
                && web.getUrl().contains("#/deliveryDetail?newContract=1&orderId=W2024050100001"));

        // Cancelling an offer takes two confirms: the question, then the notice of the deposit to
        // be released. Only after both is the cancel request sent.
        page(web, "cancelPriceFn", "W2024050100001");
        tap("确定"); // 是否取消我的报价
        assertNotNull(text("根据交易规则系统需要释放您诚意金200.00元，确定要取消报价么?"));
        tap("确定");
        assertTrue(plain(sent("/oms-app/order/carrier/carrierCancelOrderBidding").get(0)).contains("\"orderId\":\"W2024050100001\""));
        assertTrue(idleUntil(() -> text("报价已取消") != null));

        // The contract call takes a JSON string, and its contract name is passed on as an intent
        // extra.
        page(web, "showContractFn", "{\"contractNameCustomer\":\"运输合同\",\"modeType\":\"0\",\"sourceId\":\"\",\"consignorUserId\":\"30001\"}");
        intent = nextStarted();
        assertEquals(WaybillTransportContractDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("运输合同", intent.getStringExtra("contractNameCustomer"));

        page(web, "trackOrder", "{\"orderId\":\"W2024050100001\"}");
        intent = nextStarted();
        assertEquals(WaybillTrackingActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(WaybillTrackingActivity.class, intent).setup();
        body = plain(sent("/oms-app/order/carrier/transTrack").get(0));
        // The tracking screen first asks for the waybill's own track, with isCheckBackUpLocation
        // 0.
        assertTrue(body, body.contains("\"orderId\":\"W2024050100001\"") && body.contains("\"isCheckBackUpLocation\":\"0\""));
        tap("查看平台核实轨迹"); // the platform's verified track instead of the waybill's own
        assertTrue(plain(sent("/oms-app/order/carrier/transBackUpTrack").get(0)).contains("\"isCheckBackUpLocation\":\"1\""));
        // After switching, the button offers the way back to the original track.
        assertNotNull(text("查看运单原始轨迹"));
    }

    @Test
    public void bossAndCompanyListsAskTheirOwnLists() throws Exception {
        login("boss");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        // A boss login asks its own list endpoint, and the carrier endpoint is never asked.
        sent("/oms-app/display/bossCarrierOrderList");
        assertTrue(idleUntil(() -> text("运单详情") != null));
        assertTrue(received("/oms-app/display/bossCarrierOrderList").stream().anyMatch(r -> plain(r).contains("\"queryType\":\"3\"")));
        assertTrue(received("/oms-app/display/serniorCarrierOrderList").isEmpty());
    }

    @Test
    public void bossRowShowsAOneCharacterReceiptProgress() throws Exception {
        // The short-progress data go first, with the list data behind them.
        startServer("src/test/data/waybill/progress-short", "src/test/data/waybill/list", "stubs/server/data");
        try {
            login("boss");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.findViewById(R.id.rb_2_waybill).performClick();
            sent("/oms-app/display/bossCarrierOrderList");
            // The row shows a one-character receipt progress as is.
            assertTrue(idleUntil(() -> text("回单确认：完") != null));
        } finally {
            server();
        }
    }

    @Test
    public void aNoticeVideoWithoutCloseTimeGoesOnToSigningAndCloses() throws Exception {
        startServer("src/test/data/waybill/sign-video", "src/test/data/waybill/list", "stubs/server/data");
        try {
            login("cyr");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.findViewById(R.id.rb_2_waybill).performClick();
            tap("签署运输合同");
            awaitReceived("/oms-app/display/queryFraudPreventionNotice");
            // The vehicle check is sent without waiting for the video dialog to be closed.
            sent("/oms-app/carrier/common/checkVehicleAffiliatedCompany"); // signing goes on at once
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LookVideoDialog));
            // The video dialog was shown and then closes by itself, since the notice has no close
            // time.
            assertTrue(idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LookVideoDialog && d.isShowing())));
        } finally {
            server();
        }
    }
}
