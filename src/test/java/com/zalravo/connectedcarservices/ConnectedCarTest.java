/*
 * Robolectric tests drive the connected-car screens against a stub server that is started once for
 * the class. The first test opens the vehicle list from the all-menu entry and searches it by
 * plate. From the first row it then opens the position screen and the trail screen, and checks
 * each request body the stub server received. The second test opens a goods-source detail page and
 * calls its page's JavaScript bridge the way the page script would. It then checks the
 * service-station list and its cheapest-route panel. The row and web helpers find a laid-out list
 * row and the WebView inside a view tree.
 */
package com.zalravo.connectedcarservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.drasazo.zhwl_android.R;
import com.zalravo.plugin.driver.cardholder.CarHolderMapDetailActivity;
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 车联网服务: the vehicles on the connected-car service, one searched by plate, its position and its trail. */
public class ConnectedCarTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so both tests share this stub data and the request log the
        // server keeps.
        startServer("src/test/data/driver/connectedcar", "src/test/data/driver/cardholder", "stubs/server/data");
    }

    /**
     * Measures and lays out the list at a fixed 480 by 2000 before asking for a holder, because a
     * RecyclerView that was never laid out binds no rows and findViewHolderForAdapterPosition
     * gives null. It still gives null while the adapter has no item at that position, and
     * idleUntil polls on that null.
     */
    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void vehiclesShowTheirPositionAndTrail() throws Exception {
        login("cyr");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "车联网服务");
        // The menu's shadow keeps the intent it started, and the screen is built from that same
        // intent so that its extras reach it.
        Intent next = shadowOf(menu).getNextStartedActivity();
        ConnectedCarServicesActivity cars = Robolectric.buildActivity(ConnectedCarServicesActivity.class, next).setup().get();
        // Waits for the first list request to reach the server before polling for the row, so the
        // row check does not run ahead of the load.
        awaitReceived("/mms-app/member/queryVnetVehicleList");
        idleUntil(() -> row(cars, 0) != null);
        assertEquals("沪A12345", ((TextView) row(cars, 0).itemView.findViewById(R.id.tv_truck_number)).getText().toString());

        // This click runs while the input is still empty and must only show the prompt toast.
        cars.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) cars.findViewById(R.id.et_input)).setText("沪A12345");
        cars.findViewById(R.id.tv_search).performClick();
        // Index 0 is the load awaited above, so the search is the second request, at index 1, and
        // the wait is for a size above 1.
        idleUntil(() -> received("/mms-app/member/queryVnetVehicleList").size() > 1);
        assertTrue(plain(received("/mms-app/member/queryVnetVehicleList").get(1)).contains("\"plateNumber\":\"沪A12345\""));

        row(cars, 0).itemView.findViewById(R.id.iv_location).performClick();
        next = shadowOf(cars).getNextStartedActivity();
        // The tracking screen is only set up; its effect is checked through the status request it
        // sends.
        Robolectric.buildActivity(VehicleTrackingActivity.class, next).setup();
        String body = plain(awaitReceived("/mms-app/member/queryVehicleStatusByPlateNumber").get(0));
        assertTrue(body, body.contains("\"plateNumber\":\"沪A12345\"") && body.contains("\"plateColor\":\"1\""));
        // the vehicle goes on the map as a marker; the info panel shows the markers the map reports on screen, and the map
        // draws nothing here (no renderer on the JVM), so the panel stays hidden
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        row(cars, 0).itemView.findViewById(R.id.iv_trunk).performClick();
        next = shadowOf(cars).getNextStartedActivity();
        VehicleTrailActivity trail = Robolectric.buildActivity(VehicleTrailActivity.class, next).setup().get();
        // The search button starts the display screen, and that intent carries the startTime
        // checked below.
        trail.findViewById(R.id.btn_search).performClick();
        next = shadowOf(trail).getNextStartedActivity();
        Robolectric.buildActivity(TrailDisplayActivity.class, next).setup();
        body = plain(awaitReceived("/oms-app/internetVehicles/queryVehicleLocationByPlateNumber").get(0));
        // startTime is taken from the intent that opened the display screen, so the check holds
        // for whatever default time the trail screen chose.
        assertTrue(body, body.contains("\"plateNumber\":\"沪A12345\"") && body.contains("\"startTime\":\"" + next.getStringExtra("startTime") + "\""));
    }

    /**
     * Searches depth-first and returns the first WebView, or null. The loop condition checks for a
     * ViewGroup itself, so a leaf view runs zero iterations and falls through to null.
     */
    private static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void goodsSourcePageOpensTheServiceStationsOnItsRoute() throws Exception {
        login("cyr");
        // start is given the application context, so the intent it starts is recorded on the
        // application's shadow and not on an activity's.
        OrderSourceDetailActivity.start(RuntimeEnvironment.getApplication(), "1300001", "0");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity source = Robolectric.buildActivity(OrderSourceDetailActivity.class, next).setup().get();
        // the page's script asks for the card-holder stations between the goods' two places (X longitude, Y latitude)
        Object js = shadowOf(web(source.getWindow().getDecorView())).getJavascriptInterface("android");
        // The bridge object's class is known only at run time, so the method is found by
        // reflection; setAccessible lets invoke reach it even when that class is not public.
        java.lang.reflect.Method open = js.getClass().getMethod("openCarFriendServerUI", String.class);
        open.setAccessible(true);
        // Despatch point 121.47, 31.23 and delivery point 120.15, 30.28. X is longitude and Y is
        // latitude.
        open.invoke(js, "{\"despatchCoordinateX\":\"121.47\",\"despatchCoordinateY\":\"31.23\","
                + "\"deliverCoordinateX\":\"120.15\",\"deliverCoordinateY\":\"30.28\"}");
        next = shadowOf(source).getNextStartedActivity();
        CarHolderMapDetailActivity stations = Robolectric.buildActivity(CarHolderMapDetailActivity.class, next).setup().get();
        String body = plain(awaitReceived("/mms-app/vehicle/crm/queryNearbyServiceStationList").get(0));
        // Traced: despatchCoordinateY 31.23 arrives as startLatitude, and deliverCoordinateX
        // 120.15 arrives as endLongitude.
        assertTrue(body, body.contains("\"startLatitude\":\"31.23\"") && body.contains("\"endLongitude\":\"120.15\""));
        idleUntil(() -> row(stations, 0) != null);
        assertEquals("卡友之家嘉兴服务站", ((TextView) row(stations, 0).itemView.findViewById(R.id.tvName)).getText().toString());

        // the 费用最少 panel lists the stations along the cheapest route
        stations.findViewById(R.id.moneyLayout).performClick();
        // Waits until the panel leaves exactly one station. The result of idleUntil is not checked
        // here, so the next line asserts the count again.
        idleUntil(() -> ((RecyclerView) stations.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) stations.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        assertEquals("卡友之家杭州北站", ((TextView) row(stations, 0).itemView.findViewById(R.id.tvName)).getText().toString());
    }
}
