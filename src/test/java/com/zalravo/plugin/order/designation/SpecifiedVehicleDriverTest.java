package com.zalravo.plugin.order.designation;

import static com.zalravo.plugin.order.Screens.pageCalls;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.plugin.order.source.pick.OrderDriverListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A boss assigns a driver and a vehicle to a waybill from its row in the waybill tab: the driver and vehicle picked
 * go through the checks and the contract page to the assignment request. A carrier company (承运商) assigns from its
 * own list, picking among its vehicles.
 */
public class SpecifiedVehicleDriverTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // Only the designation fixtures and the shared stubs answer here.
        startServer("src/test/data/designation", "stubs/server/data");
    }

    @Test
    public void theDriverAndVehiclePickedAreAssignedAfterTheContractIsSigned() throws Exception {
        login("boss");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        tap("指派车辆");
        Intent intent = nextStarted();
        assertEquals(SpecifiedVehicleDriverActivity.class.getName(), intent.getComponent().getClassName());
        SpecifiedVehicleDriverActivity assign = Robolectric.buildActivity(SpecifiedVehicleDriverActivity.class, intent).setup().get();
        // Wait for the pre-pay status query the screen makes on opening, so the checks below run
        // on a loaded screen.
        awaitReceived("/oms-app/order/boss/queryBossDelistPrePayStatus");

        // a commit before a vehicle is picked is refused
        assign.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        // The missing vehicle is refused before the radius-limit query, so nothing reaches the
        // server.
        assertTrue(received("/oms-app/carrier/common/queryCarrierDelistLimitRadius").isEmpty());

        assign.findViewById(R.id.tv_select_driver).performClick();
        intent = nextStarted();
        assertEquals(OrderDriverListActivity.class.getName(), intent.getComponent().getClassName());
        // The driver list must be built from the started intent before tapping. Picking a driver
        // there writes the name back onto the assign screen.
        Robolectric.buildActivity(OrderDriverListActivity.class, intent).setup();
        tap("李师傅");
        TextView driver = assign.findViewById(R.id.tv_select_driver);
        assertTrue(idleUntil(() -> "李师傅".contentEquals(driver.getText())));

        assign.findViewById(R.id.tv_right).performClick();
        // The picker shows the plate with a space. The field shows it without one, and that is
        // what is compared.
        touch("冀B 66666");
        TextView vehicle = assign.findViewById(R.id.tv_right);
        assertTrue(idleUntil(() -> "冀B66666".contentEquals(vehicle.getText())));

        assign.findViewById(R.id.tv_commit).performClick();
        intent = nextStarted();
        assertEquals(X5WebNoToolBarActivity.class.getName(), intent.getComponent().getClassName());
        // Commit opens the contract page with isSign=1 and the order id. The assignment itself is
        // not sent yet.
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").contains("#/carBoss?isSign=1")
                && intent.getStringExtra("url").contains("orderId=W2024050100001"));
        assertTrue(received("/oms-app/carrier/common/bossAssignDriverVehicle").isEmpty());
        X5WebNoToolBarActivity page = Robolectric.buildActivity(X5WebNoToolBarActivity.class, intent).setup().get();
        // The page's e-sign success call is what sends the assignment request.
        pageCalls(page, "onDaiqianEsignSuccess");

        assertTrue(idleUntil(() -> !received("/oms-app/carrier/common/bossAssignDriverVehicle").isEmpty()));
        String body = plain(received("/oms-app/carrier/common/bossAssignDriverVehicle").get(0));
        // These are the ids of the driver and the vehicle picked above, taken from the stubs.
        assertTrue(body, body.contains("\"orderId\":\"W2024050100001\"") && body.contains("\"driverUserId\":\"40001\"")
                && body.contains("\"vehicleId\":\"50001\"") && body.contains("\"isAdvance\":\"0\""));
        // On success the screen closes and toasts.
        assertTrue(idleUntil(assign::isFinishing));
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCarrierCompanyAssignsTheDriverAndOneOfItsVehicles() throws Exception {
        // A carrier company login leads to the Cys screen, not the boss one.
        login("cys");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        tap("指派车辆");
        Intent intent = nextStarted();
        assertEquals(SpecifiedVehicleDriverCysActivity.class.getName(), intent.getComponent().getClassName());
        SpecifiedVehicleDriverCysActivity assign = Robolectric.buildActivity(SpecifiedVehicleDriverCysActivity.class, intent).setup().get();

        assign.findViewById(R.id.tv_select_driver).performClick();
        Robolectric.buildActivity(OrderDriverListActivity.class, nextStarted()).setup();
        tap("赵师傅");
        TextView driver = assign.findViewById(R.id.tv_select_driver);
        assertTrue(idleUntil(() -> "赵师傅".contentEquals(driver.getText())));

        // the company's vehicles, from its own list, are offered to pick from
        assign.findViewById(R.id.tv_right).performClick();
        touch("苏A 88888");
        TextView vehicle = assign.findViewById(R.id.tv_right);
        assertTrue(idleUntil(() -> "苏A88888".contentEquals(vehicle.getText())));

        // Here commit sends the assignment straight away, and the test opens no contract page
        // first.
        assign.findViewById(R.id.tv_commit).performClick();
        assertTrue(idleUntil(() -> !received("/oms-app/order/bigCarrier/bigAssignDriverVehicle").isEmpty()));
        String body = plain(received("/oms-app/order/bigCarrier/bigAssignDriverVehicle").get(0));
        assertTrue(body, body.contains("\"orderId\":\"W2024050100001\"") && body.contains("\"driverUserId\":\"40002\"")
                && body.contains("\"vehicleId\":\"50003\""));
        assertTrue(idleUntil(assign::isFinishing));
        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
    }
}
