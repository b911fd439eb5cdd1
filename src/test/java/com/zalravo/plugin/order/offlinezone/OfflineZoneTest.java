package com.zalravo.plugin.order.offlinezone;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.pluginreact.ReactNativeActivity;
import com.zalravo.user.message.UserMessageDetailActivity;
import com.zalravo.user.message.UserMessageListActivityV3;
import com.zalravo.user.message.UserMessageMainActivityV3;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The offline zone (线下专区, tender orders): the 我的 tab's item opens its list page, and an order's page, which
 * that list opens by its route, loads the order's detail from the server; a message of a tender bid's deal opens that
 * page too, whose script cancels the bid through the app.
 */
@Config(qualifiers = "h2000dp") // the 我的 tab's menus reach below a phone's height
public class OfflineZoneTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The offline zone and source fixtures come before the shared stubs.
        startServer("src/test/data/offlinezone", "src/test/data/source", "stubs/server/data");
    }

    @Test
    public void theMineTabsItemOpensTheZoneAndAnOrdersRouteItsPage() throws Exception {
        login("cyr");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rb_5_user).performClick();
        // The tab's items load after the click, so wait for the label.
        idleUntil(() -> texts(home.get()).contains("线下专区"));
        click(home.get().getWindow().getDecorView(), "线下专区");
        Intent intent = nextStarted();
        assertEquals(ReactNativeActivity.class.getName(), intent.getComponent().getClassName());
        // The zone list is a React Native page, named by the "page" extra.
        assertEquals("OfflineZoneListPage", intent.getStringExtra("page"));

        Screens.routeFromThisApplication();
        // The list page opens an order by this route, so the test navigates it directly with an
        // order id.
        ARouter.getInstance().build("/order/offlinezone/offlineZoneWebDetail").withString("orderId", "DD2025060092").navigation();
        intent = nextStarted();
        assertEquals(OfflineZoneWebDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OfflineZoneWebDetailActivity> page = Robolectric.buildActivity(OfflineZoneWebDetailActivity.class, intent).setup();
        String url = ((WebView) page.get().findViewById(R.id.webLayout)).getUrl();
        // The page address is the server address from app.server, with the tender detail route and
        // the order id after the hash.
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/form_h5/order/index.html?")
                && url.contains("#/tenderOrderDetail?orderId=DD2025060092"));
        // Both activities are taken down so they do not outlive the test.
        page.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test
    public void aTenderDealMessageOpensTheOrdersPageWhoseScriptCancelsTheBid() throws Exception {
        login("cyr");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get().getWindow().getDecorView(), "img_message");
        UserMessageMainActivityV3 centre = Robolectric.buildActivity(UserMessageMainActivityV3.class, nextStarted()).setup().get();
        // Each message screen loads its rows after opening, so every tap waits for its label.
        idleUntil(() -> texts(centre).contains("运单摘牌"));
        tap(centre.getWindow().getDecorView(), "运单摘牌");
        UserMessageListActivityV3 list = Robolectric.buildActivity(UserMessageListActivityV3.class, nextStarted()).setup().get();
        idleUntil(() -> texts(list).contains("线下专区报价成交"));
        tap(list.getWindow().getDecorView(), "线下专区报价成交");
        UserMessageDetailActivity detail = Robolectric.buildActivity(UserMessageDetailActivity.class, nextStarted()).setup().get();
        idleUntil(() -> texts(detail).contains("查看详情"));
        click(detail.getWindow().getDecorView(), "查看详情");
        Intent intent = nextStarted();
        assertEquals(OfflineZoneWebDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OfflineZoneWebDetailActivity> page = Robolectric.buildActivity(OfflineZoneWebDetailActivity.class, intent).setup();
        WebView web = page.get().findViewById(R.id.webLayout);
        assertTrue(web.getUrl(), web.getUrl().contains("#/tenderOrderDetail?orderId=DD2025060092"));

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The script hands the bare order id, and the cancel request carries it as expectId.
        bridge.getClass().getMethod("cancelPriceFn", String.class).invoke(bridge, "DD2025060092");
        assertTrue(plain(awaitReceived("/oms-app/tender/bidding/cancelBid").get(0)).contains("\"expectId\":\"DD2025060092\""));
        // The toast appears only after the server answers, so wait before asserting.
        idleUntil(() -> "报价已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("报价已取消", ShadowToast.getTextOfLatestToast());
        page.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
