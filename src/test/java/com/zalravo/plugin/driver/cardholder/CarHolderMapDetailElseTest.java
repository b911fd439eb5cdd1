/*
 * Follows a template-815 message into the route screen and checks its two lists. The service areas
 * load when the screen opens, and the card-holder stations load when the map's switch is pressed;
 * both requests are for the same order. The waits are ordered so the switch is pressed only after
 * both area requests are answered, and the last tap checks that an area row still takes a tap
 * after switching back.
 */
package com.zalravo.plugin.driver.cardholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.HomeMainTest;
import com.zalravo.user.message.UserMessageDetailActivity;
import com.zalravo.user.message.fragment.MessageDetailLookFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A message about a waybill's route (template 815) opens the service areas and card-holder stations along it. */
public class CarHolderMapDetailElseTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The stub server is fed from the card-holder message data, the home message data and the
        // shared stub data.
        startServer("src/test/data/driver/cardholder-message", "src/test/data/home/message", "stubs/server/data");
    }

    /** A tab of the bar, picked as a finger does (the tab around the title takes the click). */
    private static void tab(View screen, String title) {
        ((View) StartProgram.find(screen, title).getParent()).performClick();
    }

    @Test
    public void routeMessageOpensTheAreasAndStationsAlongTheWaybill() throws Exception {
        HomeMainTest.loginFrom("src/test/data/login-cyr");
        UserMessageDetailActivity message = Robolectric.buildActivity(UserMessageDetailActivity.class,
                new Intent().putExtra(UserMessageDetailActivity.EXTRA_MESSAGE_ID_STRING, "m815")).setup().get();
        // The message id m815 is the only extra, and the tips-detail request is what loads that
        // message.
        sent("/mms-app/tips/toTipsDetail");
        // Only once the content is a MessageDetailLookFragment does it hold the tv_option button
        // clicked next.
        assertTrue(idleUntil(() -> message.getSupportFragmentManager().findFragmentById(R.id.fy_content) instanceof MessageDetailLookFragment));
        message.getSupportFragmentManager().findFragmentById(R.id.fy_content).requireView().findViewById(R.id.tv_option).performClick();
        Intent next = nextStarted();
        assertEquals(CarHolderMapDetailElseActivity.class.getName(), next.getComponent().getClassName());

        // Building from the started intent gives the route screen its order, and both list
        // requests below carry orderId 1300000815.
        CarHolderMapDetailElseActivity route = Robolectric.buildActivity(CarHolderMapDetailElseActivity.class, next).setup().get();
        String body = plain(sent("/oms-app/order/common/queryServiceAreaInfoMaintenance").get(0));
        assertTrue(body, body.contains("\"orderId\":\"1300000815\""));
        View screen = route.getWindow().getDecorView();
        assertTrue(idleUntil(() -> StartProgram.find(screen, "途径服务区列表") != null));
        tab(screen, "途径服务区列表");
        assertTrue(idleUntil(() -> StartProgram.find(screen, "阳澄湖服务区") != null));

        // the list loads the areas again as it settles (its own refresh): the switch waits until that is answered too
        SwipeRefreshMoreLayout list = route.findViewById(com.zalravo.plugin.driver.R.id.swipeRefreshMoreLayout);
        // Two area requests are counted: one sent on opening and one from the list's own refresh.
        assertTrue(idleUntil(() -> received("/oms-app/order/common/queryServiceAreaInfoMaintenance").size() == 2 && !list.isRefreshing()));

        // back on the map, its switch shows the card-holder stations instead
        tab(screen, "地图");
        // The iv_service_area button switches the lists: one press shows the stations and the next
        // shows the areas again.
        route.findViewById(com.zalravo.plugin.driver.R.id.iv_service_area).performClick();
        body = plain(sent("/oms-app/order/common/queryCrmChannelServiceStationRpcFacade").get(0));
        assertTrue(body, body.contains("\"orderId\":\"1300000815\""));
        assertTrue(idleUntil(() -> StartProgram.find(screen, "途径服务站列表") != null));
        tab(screen, "途径服务站列表");
        assertTrue(idleUntil(() -> StartProgram.find(screen, "常州卡友之家") != null));

        // and back to the areas, whose row takes a tap as before the stations were shown
        tab(screen, "地图");
        // The second press returns to the areas; no new request is checked for it.
        route.findViewById(com.zalravo.plugin.driver.R.id.iv_service_area).performClick();
        tab(screen, "途径服务区列表");
        assertTrue(idleUntil(() -> StartProgram.find(screen, "阳澄湖服务区") != null && !list.isRefreshing()));
        View row = StartProgram.find(screen, "阳澄湖服务区");
        // Climbing to the direct child of the RecyclerView gives StartProgram.tap the row it
        // expects.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartProgram.tap((RecyclerView) row.getParent(), row);
        // Idling the main looper runs the work the tap posted before the last check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StartProgram.find(screen, "阳澄湖服务区") != null);
    }
}
