package com.zalravo.plugin.order.offlinezone;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.idleUntil;
import static com.zalravo.plugin.order.source.Screens.nextStarted;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The offline zone (线下专区, tender orders) from the 我的 tab: each role's list, and an order's page from the server. */
public class OfflineZoneTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private OfflineZoneListActivity2 zone() throws InterruptedException {
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_5_user).performClick();
        idleUntil(() -> texts(home).contains("线下专区"));
        click(home.getWindow().getDecorView(), "线下专区");
        Intent intent = nextStarted(home);
        assertEquals(OfflineZoneListActivity2.class.getName(), intent.getComponent().getClassName());
        OfflineZoneListActivity2 zone = open(OfflineZoneListActivity2.class, intent);
        idleUntil(() -> texts(zone).contains("宿迁市 宿城区"));
        return zone;
    }

    @Test
    public void eachRoleListsItsTenderOrdersAndAnOrderOpensItsPage() throws Exception {
        login("cyr");
        OfflineZoneListActivity2 zone = zone();
        assertTrue(texts(zone).toString(), texts(zone).containsAll(List.of("宿迁市 宿城区", "待报价", "宿迁家居有限公司")));
        assertTrue(plain(received("/oms-app/tender/carrier/querySeniorCarrierTenderOrderList").get(0)).contains("\"nowPage\":1"));
        tap(zone.getWindow().getDecorView(), "宿迁家居有限公司");
        Intent intent = nextStarted(zone);
        assertEquals(OfflineZoneWebDetailActivity.class.getName(), intent.getComponent().getClassName());
        OfflineZoneWebDetailActivity page = open(OfflineZoneWebDetailActivity.class, intent);
        String url = ((WebView) page.findViewById(R.id.webLayout)).getUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/form_h5/order/index.html?")
                && url.contains("#/tenderOrderDetail?orderId=DD2025060092"));
        close();

        login("boss");
        zone();
        assertTrue(!received("/oms-app/tender/carrier/queryBossCarrierTenderOrderList").isEmpty());
        close();

        login("cys");
        zone();
        assertTrue(!received("/oms-app/tender/carrier/queryBigCarrierTenderOrderList").isEmpty());
    }
}
