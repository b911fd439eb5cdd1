package com.zalravo.plugin.order.changecarrier;

import static com.zalravo.plugin.order.Screens.pageCalls;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Change management (变更管理) from the Mine tab: the carrier agrees to or refuses a vehicle change; and the carrier changes
 * the vehicle of a TMS waybill (变更车辆) from the waybill list.
 */
public class OrderChangeCarrierTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/change", "src/test/data/waybill/change-car", "stubs/server/data");
    }

    @Test
    public void agreeingToAVehicleChangeSignsAffiliationEtcAndContractThenDecides() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        tap("变更管理");
        Intent intent = nextStarted();
        assertEquals(OrderChangeCarrierMainActivity.class.getName(), intent.getComponent().getClassName());

        OrderChangeCarrierMainActivity main = Robolectric.buildActivity(OrderChangeCarrierMainActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> text("冀B54321") != null)); // the new plate of the pending change
        assertTrue(received("/oms-app/orderChange/queryChangeOrderInfoPage").stream().anyMatch(r -> plain(r).contains("\"selectType\":\"1\"")));
        tap("同意");
        String body = plain(sent("/oms-app/carrier/common/checkVehicleAffiliatedCompany").get(0));
        assertTrue(body, body.contains("\"vehicleId\":\"V2002\"") && body.contains("\"plateNumber\":\"冀B54321\""));

        intent = nextStarted(); // the affiliation agreement the new vehicle needs
        assertEquals(OrderChangeSignAffiliationActivity.class.getName(), intent.getComponent().getClassName());
        pageCalls(Robolectric.buildActivity(OrderChangeSignAffiliationActivity.class, intent).setup().get(), "affiliatedSuccess");
        intent = nextStarted(); // then the ETC agreement
        assertEquals(OrderChangeSignETCActivity.class.getName(), intent.getComponent().getClassName());
        pageCalls(Robolectric.buildActivity(OrderChangeSignETCActivity.class, intent).setup().get(), "etcSuccess");

        intent = nextStarted(); // then the driver's contract, after the sign and risk checks
        assertEquals(X5WebNoToolBarActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").contains("changeId=CR1001"));
        assertTrue(received("/oms-app/orderChange/decideChange").isEmpty());
        pageCalls(Robolectric.buildActivity(X5WebNoToolBarActivity.class, intent).setup().get(), "onDaiqianEsignSuccess");
        body = plain(sent("/oms-app/orderChange/decideChange").get(0));
        assertTrue(body, body.contains("\"carrierState\":\"1\"") && body.contains("\"changeId\":\"CR1001\"") && body.contains("\"esignFlag\":\"0\""));
    }

    @Test
    public void refusingAVehicleChangeSignsEtcThenSendsTheReason() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        tap("变更管理");
        org.robolectric.android.controller.ActivityController<OrderChangeCarrierMainActivity> list =
                Robolectric.buildActivity(OrderChangeCarrierMainActivity.class, nextStarted()).setup();
        OrderChangeCarrierMainActivity main = list.get();
        assertTrue(idleUntil(() -> text("冀B54321") != null));
        tap("拒绝");
        sent("/oms-app/carrier/etc/queryEtcSignFlag");
        Intent intent = nextStarted(); // the new vehicle's ETC agreement comes first
        assertEquals(OrderChangeSignETCActivity.class.getName(), intent.getComponent().getClassName());
        list.pause().stop(); // the agreement's page covers the list
        pageCalls(Robolectric.buildActivity(OrderChangeSignETCActivity.class, intent).setup().get(), "etcSuccess");
        list.restart().resume();

        EditText[] note = new EditText[1];
        assertTrue(idleUntil(() -> (note[0] = shownView(R.id.noteTv)) != null)); // the reason dialog
        note[0].setText("车辆临时检修");
        assertTrue(received("/oms-app/orderChange/decideChange").isEmpty());
        tap("确定");
        String body = plain(sent("/oms-app/orderChange/decideChange").get(0));
        assertTrue(body, body.contains("\"carrierState\":\"0\"") && body.contains("\"changeId\":\"CR1001\"")
                && body.contains("\"carrierContent\":\"车辆临时检修\""));
    }

    @Test
    public void changingATmsWaybillsVehicleSendsThePickedVehicleAndTime() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> home.findViewById(R.id.ll_all) != null));
        home.findViewById(R.id.ll_all).performClick();
        tap("变更车辆");
        assertTrue(plain(sent("/oms-app/orderChange/checkOrderCarrierCanChange").get(0)).contains("\"orderId\":\"W2024050500005\""));
        Intent intent = nextStarted();
        assertEquals(OrderChangeCarrierShipmentsCarTMSActivity.class.getName(), intent.getComponent().getClassName());
        OrderChangeCarrierShipmentsCarTMSActivity change = Robolectric.buildActivity(OrderChangeCarrierShipmentsCarTMSActivity.class, intent).setup().get();
        sent("/oms-app/orderChange/queryChangeOverLoad");

        change.findViewById(R.id.bt_ok).performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        change.findViewById(R.id.choose_car).performClick();
        assertTrue(plain(sent("/oms-app/orderChange/queryChangePageInfo").get(0)).contains("\"sourceId\":\"S2024050500005\""));
        touch("冀B 67890");
        assertTrue(idleUntil(() -> text("冀B67890") != null)); // the picked vehicle on the form
        change.findViewById(R.id.choose_time).performClick();
        tap("确定"); // the time picker's current time
        ((EditText) change.findViewById(R.id.et_content)).setText("原车辆故障");
        idleUntil(() -> false); // the button takes one tap a second
        change.findViewById(R.id.bt_ok).performClick();
        tap("确定"); // 是否确认变更?
        String body = plain(sent("/oms-app/carrier/common/queryWhTmsUserAndVehicleState").get(0));
        assertTrue(body, body.contains("\"vehicleId\":\"V2003\"") && body.contains("\"changeType\":\"2\""));
        body = plain(sent("/oms-app/orderChange/changeOne").get(0));
        assertTrue(body, body.contains("\"sourceId\":\"S2024050500005\"") && body.contains("\"plateNumber\":\"冀B67890\"")
                && body.contains("\"changeType\":\"2\"") && body.contains("\"remarks\":\"原车辆故障\"") && body.matches("(?s).*\"actualTime\":\"\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}\".*"));
        assertTrue(idleUntil(change::isFinishing));
        assertEquals("变更申请已提交", ShadowToast.getTextOfLatestToast());
    }

    /** The shown view of that id in any window (a dialog's input). */
    private static <T extends View> T shownView(int id) {
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            T view = WindowManagerGlobal.getInstance().getRootView(window).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
