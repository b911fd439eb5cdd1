package com.zalravo.plugin.order.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.config.AppServer;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** Emergency logistics: the carrier's H5 order page, whose script asks the app for an order's route; and the volunteer page. */
@Config(qualifiers = "h2000dp") // the 我的 tab's menus reach below a phone's height
public class EmergencyLogisticsTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/tender/emergency", "stubs/server/data");
    }

    @Test
    public void theOrderPageLoadsFromThePlatformAndItsViewRouteAsksTheOrdersCoordinates() throws Exception {
        login("cyr");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        // Earlier starts are dropped, so Steps.open finds the one the menu item makes.
        Steps.forgetStarted();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "应急物流");
        EmergencyLogisticsListActivity page = Steps.open(EmergencyLogisticsListActivity.class);
        WebView web = page.findViewById(R.id.webLayout);
        String url = web.getUrl();
        // The page address is built from the server address the test server sets in
        // AppServer.PROPERTY.
        assertTrue(url, url.startsWith(System.getProperty(AppServer.PROPERTY) + "/emergency-logistics-h5/index.html#/orderDetail?userId=20001"));

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge is found by reflection under its script name "android". setAccessible lets
        // the call go through even if the class is not public.
        Method viewRoute = bridge.getClass().getMethod("viewRoute", String.class);
        viewRoute.setAccessible(true);
        viewRoute.invoke(bridge, "{\"orderId\":\"O9001\"}");
        String body = plain(awaitReceived("/oms-app/order/common/queryOrderCoordinate").get(0));
        // The script's JSON reaches the coordinate query unchanged.
        assertEquals("{\"orderId\":\"O9001\"}", body);
        idleUntil(() -> Steps.inDialog("请选择") != null);
        View map = Steps.inDialog("高德地图(未安装)");
        assertNotNull(map);
        // Climb from the label to the row whose parent is the list, since the tap must land on a
        // row.
        View row = map;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartProgram.tap((RecyclerView) row.getParent(), map); // the choices take taps through the list's touch listener
        // Run the posted work from the tap so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // No map app is installed in this test, so the choice is marked (未安装) and only toasts.
        assertEquals("请先去应用市场安装此APP", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVolunteerItemOpensTheVolunteerPageOnThePlatform() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Steps.forgetStarted();
        home.findViewById(R.id.rb_5_user).performClick();
        // The tab's items load after the click, so wait until the label exists.
        idleUntil(() -> StartProgram.find(home.getWindow().getDecorView(), "志愿者") != null);
        View item = StartProgram.find(home.getWindow().getDecorView(), "志愿者");
        // The label itself is not clickable. The click goes to its nearest clickable ancestor.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent web = Steps.started(com.zalravo.comm.x5.X5WebActivity.class);
        assertNotNull(web);
        String url = web.getStringExtra("url");
        // The address carries a _t= query, and the hash route comes last.
        assertTrue(url, url.startsWith(System.getProperty(AppServer.PROPERTY) + "/emergency-logistics-h5/index.html?_t="));
        assertTrue(url, url.endsWith("#/volunteer"));
    }
}
