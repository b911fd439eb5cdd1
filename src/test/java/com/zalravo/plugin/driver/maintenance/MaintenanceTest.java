package com.zalravo.plugin.driver.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.plugin.driver.R;

import org.junit.BeforeClass;
import stubserver.StubServer;
import org.junit.Test;
import org.robolectric.Robolectric;

/** 维修保养: the stations near the driver's position, and one station's detail. */
public class MaintenanceTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/maintenance", "stubs/server/data");
    }

    @Test
    public void nearbyStationsAndADetail() throws Exception {
        login("cyr");
        // The latitude 31.23 is expected back as mobileLat in the station query.
        Device.locate(31.23, 121.47);
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "维修保养");
        Intent next = shadowOf(menu).getNextStartedActivity();
        MaintenanceHomeActivity home = Robolectric.buildActivity(MaintenanceHomeActivity.class, next).setup().get();
        // each tab's list asks on its own, in no fixed order; the first tab's asks for type 1
        idleUntil(() -> received("/oilcard-app/repairStation/queryRepairStationList").stream().anyMatch(r -> plain(r).contains("\"type\":1")));
        String body = "";
        // The loop keeps the first body holding type 1. If none holds it, body ends as the last
        // request, and the assert shows that body.
        for (StubServer.Received request : received("/oilcard-app/repairStation/queryRepairStationList")) {
            body = body.contains("\"type\":1") ? body : plain(request);
        }
        assertTrue(body, body.contains("\"mobileLat\":31.23") && body.contains("\"type\":1"));
        RecyclerView list = home.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out by hand so that row 0 gets a view holder. Without a
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("顺达汽修", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());

        // a row takes taps through the list's touch listener
        StartProgram.tap(list, row.itemView);
        next = shadowOf(home).getNextStartedActivity();
        MaintenanceHomeDetailActivity detail = Robolectric.buildActivity(MaintenanceHomeDetailActivity.class, next).setup().get();
        // The detail must ask for R01, the first row's station.
        body = plain(awaitReceived("/oilcard-app/repairStation/queryRepairStationDetail").get(0));
        assertTrue(body, body.contains("\"repairId\":\"R01\""));
        // The detail fills in only after its answer arrives, so the test waits for a non-empty
        // address.
        idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_detail_address)).length() > 0);
        assertEquals("上海市浦东新区科苑路88号", ((TextView) detail.findViewById(R.id.tv_detail_address)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
    }
}
