package com.zalravo.plugin.order.offlinezone;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.idleUntil;
import static com.zalravo.plugin.order.source.Screens.nextStarted;
import static com.zalravo.plugin.order.source.Screens.routed;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.pluginreact.ReactNativeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * The offline zone (线下专区, tender orders): the 我的 tab's item opens its list page, and an order's page, which
 * that list opens by its route, loads the order's detail from the server.
 */
@Config(qualifiers = "h2000dp") // the 我的 tab's menus reach below a phone's height
public class OfflineZoneTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    @Test
    public void theMineTabsItemOpensTheZoneAndAnOrdersRouteItsPage() throws Exception {
        login("cyr");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rb_5_user).performClick();
        idleUntil(() -> texts(home.get()).contains("线下专区"));
        click(home.get().getWindow().getDecorView(), "线下专区");
        Intent intent = nextStarted(home.get());
        assertEquals(ReactNativeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("OfflineZoneListPage", intent.getStringExtra("page"));

        Screens.routeFromThisApplication();
        ARouter.getInstance().build("/order/offlinezone/offlineZoneWebDetail").withString("orderId", "DD2025060092").navigation();
        intent = routed();
        assertEquals(OfflineZoneWebDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OfflineZoneWebDetailActivity> page = Robolectric.buildActivity(OfflineZoneWebDetailActivity.class, intent).setup();
        String url = ((WebView) page.get().findViewById(R.id.webLayout)).getUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/form_h5/order/index.html?")
                && url.contains("#/tenderOrderDetail?orderId=DD2025060092"));
        page.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
