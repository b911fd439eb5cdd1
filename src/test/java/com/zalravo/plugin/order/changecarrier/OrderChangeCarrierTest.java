package com.zalravo.plugin.order.changecarrier;

import static com.zalravo.plugin.order.Screens.idleUntil;
import static com.zalravo.plugin.order.Screens.nextStarted;
import static com.zalravo.plugin.order.Screens.pageCalls;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;

/** Change management (变更管理) from the Mine tab: the carrier agrees to a vehicle change through the signing pages. */
public class OrderChangeCarrierTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/change", "stubs/server/data");
    }

    private static List<StubServer.Received> sent(String path) throws InterruptedException {
        idleUntil(10, () -> !received(path).isEmpty());
        return received(path);
    }

    @Test
    public void agreeingToAVehicleChangeSignsAffiliationEtcAndContractThenDecides() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        tap("变更管理");
        Intent intent = nextStarted(home, 5);
        assertEquals(OrderChangeCarrierMainActivity.class.getName(), intent.getComponent().getClassName());

        OrderChangeCarrierMainActivity main = Robolectric.buildActivity(OrderChangeCarrierMainActivity.class, intent).setup().get();
        assertTrue(idleUntil(10, () -> text("冀B54321") != null)); // the new plate of the pending change
        assertTrue(received("/oms-app/orderChange/queryChangeOrderInfoPage").stream().anyMatch(r -> plain(r).contains("\"selectType\":\"1\"")));
        tap("同意");
        String body = plain(sent("/oms-app/carrier/common/checkVehicleAffiliatedCompany").get(0));
        assertTrue(body, body.contains("\"vehicleId\":\"V2002\"") && body.contains("\"plateNumber\":\"冀B54321\""));

        intent = nextStarted(main, 5); // the affiliation agreement the new vehicle needs
        assertEquals(OrderChangeSignAffiliationActivity.class.getName(), intent.getComponent().getClassName());
        pageCalls(Robolectric.buildActivity(OrderChangeSignAffiliationActivity.class, intent).setup().get(), "affiliatedSuccess");
        intent = nextStarted(main, 5); // then the ETC agreement
        assertEquals(OrderChangeSignETCActivity.class.getName(), intent.getComponent().getClassName());
        pageCalls(Robolectric.buildActivity(OrderChangeSignETCActivity.class, intent).setup().get(), "etcSuccess");

        intent = nextStarted(main, 10); // then the driver's contract, after the sign and risk checks
        assertEquals(X5WebNoToolBarActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").contains("changeId=CR1001"));
        assertTrue(received("/oms-app/orderChange/decideChange").isEmpty());
        pageCalls(Robolectric.buildActivity(X5WebNoToolBarActivity.class, intent).setup().get(), "onDaiqianEsignSuccess");
        body = plain(sent("/oms-app/orderChange/decideChange").get(0));
        assertTrue(body, body.contains("\"carrierState\":\"1\"") && body.contains("\"changeId\":\"CR1001\"") && body.contains("\"esignFlag\":\"0\""));
    }
}
