package com.zalravo.plugin.order.source.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.SourceTest;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.pluginreact.ReactNativeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The goods-source detail: its H5 page from the server, and the app's script bridge doing what the page asks
 * (under Robolectric the page runs no script, so the test calls the bridge as the page would).
 */
public class OrderSourceDetailTest extends SourceTest {

    /**
     * The goods as the page passes them. orderModel "0" takes the order (摘单); the bid test swaps
     * it to "1". The consignorUserId is the one asked for in moreGoods.
     */
    private static final String GOODS = "{\"orderId\":\"DD2025060001\",\"consignorUserId\":\"30001\",\"orderModel\":\"0\",\"goodsSource\":\"\"}";

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    /** The detail of an order, started as a list row starts it, from the home screen. */
    private OrderSourceDetailActivity detail(HomeActivity home, String orderId) throws InterruptedException {
        // The started intent is picked up and opened here, so the screen runs from what start put
        // in it.
        OrderSourceDetailActivity.start(home, orderId, false, false, false, "0", "", "");
        return open(OrderSourceDetailActivity.class, nextStarted());
    }

    private static X5BaseJavascriptInterface bridge(Activity page) {
        // The page reaches the bridge under the name "android". Robolectric's WebView records it
        // under that name.
        return (X5BaseJavascriptInterface) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("android");
    }

    /** Calls a method of the page's bridge as the page's script does (the bridge is an anonymous class). */
    private static void call(Activity page, String method, String... arguments) throws ReflectiveOperationException {
        Object bridge = bridge(page);
        // Every argument is a String, so only a public method with exactly this many String
        // parameters is found.
        Class<?>[] types = new Class<?>[arguments.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method called = bridge.getClass().getMethod(method, types);
        // The bridge's class is anonymous and so not public. Without setAccessible, reflection
        // refuses to invoke even its public methods.
        called.setAccessible(true);
        called.invoke(bridge, (Object[]) arguments);
    }

    @Test
    public void theDetailLoadsItsPageFromTheServerAndThePagesTakeAndBidOpenTheCarriersPages() throws Exception {
        login("cyr");
        HomeActivity home = open(HomeActivity.class, new Intent());
        OrderSourceDetailActivity page = detail(home, "DD2025060001");
        String url = ((WebView) page.findViewById(R.id.web_view)).getUrl();
        // The hash route carries the order id and is followed by further parameters, hence the
        // trailing &.
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/form_h5/h5_inner/index.html?")
                && url.contains("#/gooddetail?orderId=DD2025060001&"));
        // Opening the detail sends one points request; awaitReceived waits for it.
        assertTrue(plain(awaitReceived("/ims-app/integral/obtain").get(0)).contains("\"nodeCode\":\"281774\""));

        call(page, "grabOrder", GOODS); // 摘单
        Intent picking = nextStarted();
        assertEquals(ReactNativeActivity.class.getName(), picking.getComponent().getClassName());
        assertEquals("OrderCyrPickingPage", picking.getStringExtra("page"));
        assertTrue(picking.getStringExtra("data"), picking.getStringExtra("data").contains("DD2025060001"));
        // The freeze check is made once, before the picking page starts.
        assertEquals(1, received("/mms-app/member/checkUserIsFreeze").size());

        Thread.sleep(1000); // the page's buttons take one tap a second
        call(page, "offerPrice", GOODS.replace("\"orderModel\":\"0\"", "\"orderModel\":\"1\"")); // 报价
        Intent offer = nextStarted();
        assertEquals("OrderCyrOfferPage", offer.getStringExtra("page"));
    }

    @Test
    public void theBridgeOpensTheShippersOtherGoodsTheRouteMapsTheDialerAndSharing() throws Exception {
        login("cyr");
        HomeActivity home = open(HomeActivity.class, new Intent());
        OrderSourceDetailActivity page = detail(home, "DD2025060001");

        call(page, "moreGoods", "30001"); // the shipper's id: the screen asks the shipper's goods
        Intent more = nextStarted();
        assertEquals(SourceConsignorMoreActivity.class.getName(), more.getComponent().getClassName());
        SourceConsignorMoreActivity shipper = open(SourceConsignorMoreActivity.class, more);
        // The shipper's screen asks for location before it lists.
        refuseLocation();
        idleUntil(() -> texts(shipper.getWindow().getDecorView()).contains("镇江市 京口区"));
        // The count in 更多货源(2) matches the two rows listed.
        assertTrue(texts(shipper.getWindow().getDecorView()).toString(), texts(shipper.getWindow().getDecorView()).containsAll(List.of("更多货源(2)", "常州市 武进区", "镇江市 京口区")));
        assertTrue(plain(received("/oms-app/order/source/queryConsignorMoreOrderSource").get(0)).contains("\"consignorUserId\":\"30001\""));

        call(page, "viewRoute", GOODS);
        // The route choice shows after the order's coordinates come back. It is dismissed so the
        // next latest dialog is a new one.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("高德地图(未安装)"));
        assertTrue(plain(received("/oms-app/order/common/queryOrderCoordinate").get(0)).contains("DD2025060001"));
        ShadowDialog.getLatestDialog().dismiss();

        call(page, "callVoIP", "13900000009");
        Intent dial = nextStarted();
        // A dial intent, which opens the dialer with the number rather than calling.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000009", dial.getDataString());

        call(page, "shareOrder", "钢卷 南京-上海", "13米平板 32吨");
        // Sharing sends the second points request; index 0 is the one sent on opening.
        idleUntil(() -> received("/ims-app/integral/obtain").size() > 1);
        assertTrue(plain(received("/ims-app/integral/obtain").get(1)).contains("\"nodeCode\":\"487442\""));

        call(page, "finishActivity");
        // The finish may be posted, so the test waits for it.
        idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBatchAndSetDetailsLoadTheirPagesAndTakeAndBidThroughThem() throws Exception {
        login("cyr");
        HomeActivity home = open(HomeActivity.class, new Intent());
        OrderSourceBatchDetailActivity.start(home, "HD2025060001", false, "", "", "", "0", ""); // as a batch row does
        OrderSourceBatchDetailActivity batch = open(OrderSourceBatchDetailActivity.class, nextStarted());
        String url = ((WebView) batch.findViewById(R.id.web_view)).getUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/form_h5/h5_inner/index.html?")
                && url.contains("#/hugegooddetail?hugeOrderId=HD2025060001&"));
        // A batch row's goods carry hugeOrderId, which the picking page's data must hold.
        call(batch, "grabOrder", "{\"orderId\":\"DD2025060021\",\"hugeOrderId\":\"HD2025060001\",\"consignorUserId\":\"30001\"}");
        Intent picking = nextStarted();
        assertEquals("OrderCyrPickingPage", picking.getStringExtra("page"));
        assertTrue(picking.getStringExtra("data").contains("HD2025060001"));

        // Again one tap a second on the page's buttons.
        Thread.sleep(1000);
        OrderSourceSetDetailActivity.start(home, "S2025060001", false); // as a row of a set open to bids does
        OrderSourceSetDetailActivity set = open(OrderSourceSetDetailActivity.class, nextStarted());
        url = ((WebView) set.findViewById(R.id.web_view)).getUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/form_h5/h5_inner/index.html?")
                && url.contains("#/THGoodsDetail?orderId=S2025060001"));
        String goods = "{\"orderId\":\"DD2025060061\",\"setId\":\"S2025060001\",\"consignorUserId\":\"30001\"}";
        call(set, "offerPrice", goods); // a set is bid on with a verified name only: this carrier's is not (verifyStatus 2)
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先完成实名认证后再操作！"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("马上去人脸识别"));
        ShadowDialog.getLatestDialog().dismiss();

        // The whole data list is given again, login data included, with the verified directory
        // listed first. The next bid passing shows its answers win.
        server.setData(List.of(new File("src/test/data/source/verified"), new File("src/test/data/source"),
                new File("src/test/data/login-cyr"), new File("stubs/server/data")));
        Thread.sleep(1000);
        call(set, "offerPrice", goods);
        Intent offer = nextStarted();
        assertEquals("OrderCyrReferralOfferPage", offer.getStringExtra("page"));
    }
}
