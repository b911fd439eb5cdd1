package com.zalravo.plugin.order.navigation;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Navigation from a waybill row (to the loading place): the waybill's coordinates go to the map app the driver picks. */
public class ActionNavigationTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/navigation", "src/test/data/waybill/list", "stubs/server/data");
    }

    @Test
    public void rowNavigationOpensThePickedMapAtTheLoadingPlace() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // With the Amap package installed, 高德地图 is offered as installed, while 腾讯地图 stays marked
        // (未安装).
        shadowOf(home.getPackageManager()).installPackage(amap);
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> text("W2024050100001") != null));
        home.findViewById(R.id.iv_dh).performClick();
        // Tapping the row's icon first asks the server for the waybill's coordinates.
        assertTrue(idleUntil(() -> !received("/oms-app/order/common/queryOrderCoordinate").isEmpty()));
        assertTrue(plain(received("/oms-app/order/common/queryOrderCoordinate").get(0)).contains("\"orderId\":\"W2024050100001\""));

        touch("腾讯地图(未安装)");
        // An uninstalled choice only toasts. The dialog is opened again for the next choice.
        assertEquals("请先去应用市场安装此APP", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.iv_dh).performClick();
        touch("高德地图");
        Intent map = nextStarted();
        assertNotNull(map);
        String uri = String.valueOf(map.getData());
        // The route URI carries the coordinates from the query's stub reply.
        assertTrue(uri, uri.startsWith("amapuri://route/plan") && uri.contains("39.63") && uri.contains("118.18"));
    }
}
