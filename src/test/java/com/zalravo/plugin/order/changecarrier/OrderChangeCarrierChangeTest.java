/*
 * Drives the change screens of a waybill reached from the carrier's all-waybills tab, against data
 * folders that hold the change replies. In the vehicle change, the form refuses each empty field
 * in turn and the picked plate is checked. A contract page then opens, and only the page's signing
 * callback sends changeOne. In the carrier change, the picked carrier comes back as an activity
 * result and the vehicle is cleared and picked again. A confirm dialog then sends changeOne. A
 * boss login takes the change through its own contract page before the confirm dialog.
 */
package com.zalravo.plugin.order.changecarrier;

import static com.zalravo.plugin.order.Screens.pageCalls;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** A waybill that no TMS source holds, from the carrier's 全部 list: its vehicle changed (变更车辆), its carrier changed (变更承运). */
public class OrderChangeCarrierChangeTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/change-carrier", "src/test/data/waybill/change-vehicle", "src/test/data/waybill/change-car", "stubs/server/data");
    }

    /**
     * Logs in, opens the waybill tab and its 全部 filter, and returns the home screen whose list the
     * tests tap.
     */
    private static HomeActivity allWaybills() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        // ll_all exists only once the waybill tab has been inflated, so the click waits for it.
        assertTrue(idleUntil(() -> home.findViewById(R.id.ll_all) != null));
        home.findViewById(R.id.ll_all).performClick();
        return home;
    }

    @Test
    public void changingTheVehicleSignsTheContractThenSendsThePickedVehicle() throws Exception {
        HomeActivity home = allWaybills();
        tap("变更车辆");
        Intent intent = nextStarted();
        assertEquals(OrderChangeCarrierShipmentsCarActivity.class.getName(), intent.getComponent().getClassName());
        OrderChangeCarrierShipmentsCarActivity change = Robolectric.buildActivity(OrderChangeCarrierShipmentsCarActivity.class, intent).setup().get();
        // The overload query is awaited so the form has its data before the first tap.
        sent("/oms-app/orderChange/queryChangeOverLoad");

        change.findViewById(R.id.bt_ok).performClick();
        // With nothing filled in, the vehicle is the first field asked for.
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        change.findViewById(R.id.choose_car).performClick();
        // The vehicle list is asked for with this waybill's id.
        assertTrue(plain(sent("/oms-app/orderChange/queryChangePageInfoNew").get(0)).contains("\"orderId\":\"W2024050600006\""));
        tap("冀B13579");
        // Both conditions together mean the plate found is the form's and not the picker's list.
        assertTrue(idleUntil(() -> text("冀B13579") != null && text("可选车辆") == null)); // on the form, the picker closed
        idleUntil(() -> false); // the button takes one tap a second
        change.findViewById(R.id.bt_ok).performClick();
        // The time is the next field refused.
        assertEquals("请选择实际变更时间", ShadowToast.getTextOfLatestToast());
        change.findViewById(R.id.choose_time).performClick();
        tap("确定"); // the time picker's current time
        ((EditText) change.findViewById(R.id.et_content)).setText("原车辆故障");
        // A second pause for the same one-second guard, since the button was tapped again after
        // the first one.
        idleUntil(() -> false);
        change.findViewById(R.id.bt_ok).performClick();
        // The picked plate is checked before anything else is sent.
        String body = plain(sent("/oms-app/orderChange/checkPlateNumberBeforeChange").get(0));
        assertTrue(body, body.contains("\"plateNumber\":\"冀B13579\""));

        intent = nextStarted(); // the driver's contract for the change
        assertEquals(X5WebNoToolBarActivity.class.getName(), intent.getComponent().getClassName());
        // The contract URL carries the plate, an empty heavy value, the waybill id and changeFlag
        // 1.
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").contains("plateNumber=冀B13579&heavy=&orderId=W2024050600006&changeFlag=1"));
        // Nothing is changed before the contract is signed.
        assertTrue(received("/oms-app/orderChange/changeOne").isEmpty());
        // pageCalls makes the page call onDaiqianEsignSuccess, as it would on signing. That
        // callback is what sends changeOne.
        pageCalls(Robolectric.buildActivity(X5WebNoToolBarActivity.class, intent).setup().get(), "onDaiqianEsignSuccess");
        body = plain(sent("/oms-app/orderChange/changeOne").get(0));
        // changeType 2 is what the vehicle changes send here, against 3 for the carrier change.
        // actualTime is matched by its format only, since it is the picker's current time.
        assertTrue(body, body.contains("\"orderId\":\"W2024050600006\"") && body.contains("\"vehicleId\":\"V2005\"")
                && body.contains("\"plateNumber\":\"冀B13579\"") && body.contains("\"remarks\":\"原车辆故障\"")
                && body.contains("\"changeType\":\"2\"") && body.matches("(?s).*\"actualTime\":\"\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}\".*"));
        // The form closes itself once the change has been sent.
        assertTrue(idleUntil(change::isFinishing));
    }

    @Test
    public void aVehicleWithNoLoadGivenIsPickedWithoutAnOverload() throws Exception {
        HomeActivity home = allWaybills();
        // This runs after allWaybills, so the login and list replies came from the earlier
        // folders. Only the change screens see the new set, which has change-vehicle-noload in
        // front.
        server.setData(Arrays.asList(new File("src/test/data/waybill/change-vehicle-noload"), new File("src/test/data/waybill/change-carrier"),
                new File("src/test/data/waybill/change-vehicle"), new File("src/test/data/waybill/change-car"),
                new File("src/test/data/login-cyr"), new File("stubs/server/data")));
        tap("变更车辆");
        OrderChangeCarrierShipmentsCarActivity change = Robolectric.buildActivity(OrderChangeCarrierShipmentsCarActivity.class, nextStarted()).setup().get();
        sent("/oms-app/orderChange/queryChangeOverLoad");
        change.findViewById(R.id.choose_car).performClick();
        sent("/oms-app/orderChange/queryChangePageInfoNew");
        tap("冀B24680");
        assertTrue(idleUntil(() -> text("冀B24680") != null && text("可选车辆") == null));
        // The picked vehicle comes with no load, so the overload line stays hidden.
        assertEquals(View.GONE, change.findViewById(R.id.tv_over_load).getVisibility());
    }

    @Test
    public void changingTheCarrierSendsThePickedCarrierAndVehicle() throws Exception {
        HomeActivity home = allWaybills();
        tap("变更承运");
        Intent intent = nextStarted();
        assertEquals(OrderChangeCarrierChangeActivity.class.getName(), intent.getComponent().getClassName());
        OrderChangeCarrierChangeActivity change = Robolectric.buildActivity(OrderChangeCarrierChangeActivity.class, intent).setup().get();
        sent("/oms-app/orderChange/queryChangeOverLoad");
        // changother switches to another carrier, which asks for the waybill's current driver and
        // vehicle.
        change.findViewById(R.id.changother).performClick();
        sent("/oms-app/orderChange/queryBeforeChangeDriverAndVehicle");
        InputViewClick car = change.findViewById(R.id.choose_car);
        assertTrue(idleUntil(() -> "冀B12345".equals(car.getContent()))); // the waybill's vehicle, filled in
        // Commit stays off until a carrier has been picked.
        assertFalse(change.findViewById(R.id.btn_commit).isEnabled()); // no carrier picked yet

        change.findViewById(R.id.choose_carrier).performClick();
        intent = nextStarted();
        assertEquals(OrderChangeCarrierPeopleListActivity.class.getName(), intent.getComponent().getClassName());
        OrderChangeCarrierPeopleListActivity people = Robolectric.buildActivity(OrderChangeCarrierPeopleListActivity.class, intent).setup().get();
        touch("王师傅");
        assertTrue(idleUntil(people::isFinishing));
        // The people list finishes with its result, which is handed to the change screen here
        // because Robolectric does not pass it back.
        shadowOf(change).receiveResult(intent, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertTrue(idleUntil(() -> text("王师傅") != null));
        // Picking the carrier asks for the page info with its friendId 20011.
        assertTrue(plain(sent("/oms-app/orderChange/queryChangePageInfo").get(0)).contains("\"friendId\":\"20011\""));
        assertTrue(idleUntil(() -> car.getContent().isEmpty())); // the new carrier has not that vehicle

        change.findViewById(R.id.choose_car).performClick();
        // The vehicle list is now asked for with the new carrier's friendId.
        assertTrue(plain(sent("/oms-app/orderChange/queryChangePageInfoNew").get(0)).contains("\"friendId\":\"20011\""));
        tap("冀B13579");
        assertTrue(idleUntil(() -> text("冀B13579") != null && text("可选车辆") == null));
        change.findViewById(R.id.choose_time).performClick();
        tap("确定"); // the time picker's current time
        // Commit turns on only once carrier, vehicle and time are all set.
        assertTrue(idleUntil(() -> change.findViewById(R.id.btn_commit).isEnabled()));
        change.findViewById(R.id.btn_commit).performClick();
        assertTrue(idleUntil(() -> text("是否确认要发起变更") != null));
        // Until the dialog is confirmed, no change is sent.
        assertTrue(received("/oms-app/orderChange/changeOne").isEmpty());
        tap("确定");
        String body = plain(sent("/oms-app/orderChange/changeOne").get(0));
        assertTrue(body, body.contains("\"orderId\":\"W2024050600006\"") && body.contains("\"friendId\":\"20011\"")
                && body.contains("\"vehicleId\":\"V2005\"") && body.contains("\"plateNumber\":\"冀B13579\"") && body.contains("\"changeType\":\"3\""));
        assertTrue(idleUntil(change::isFinishing));
        // The toast is read after the screen has finished.
        assertEquals("变更申请已提交，等待对方确认", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBossChangingTheVehicleSignsTheContractBeforeTheChangeIsSent() throws Exception {
        // A boss login reaches the vehicle pick through the carrier-change screen.
        login("boss");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        tap("全部");
        tap("变更承运");
        Intent intent = nextStarted();
        assertEquals(OrderChangeCarrierChangeActivity.class.getName(), intent.getComponent().getClassName());
        OrderChangeCarrierChangeActivity change = Robolectric.buildActivity(OrderChangeCarrierChangeActivity.class, intent).setup().get();
        change.findViewById(R.id.choose_car).performClick();
        tap("冀B13579");
        // Picking a vehicle checks it for transport by its plate.
        assertTrue(plain(sent("/oms-app/carrier/common/assignVehicleTransportCheck").get(0)).contains("\"plateNumber\":\"冀B13579\""));
        assertTrue(idleUntil(() -> change.findViewById(R.id.btn_commit).isEnabled()));
        change.findViewById(R.id.btn_commit).performClick();
        // Commit first asks for the ETC sign flag, and only then is the contract page started.
        sent("/oms-app/carrier/etc/queryEtcSignFlag");

        intent = nextStarted(); // the boss's contract for the change
        assertEquals(X5WebNoToolBarActivity.class.getName(), intent.getComponent().getClassName());
        // The contract URL's hash route carries isSign 1, an empty biddingMoney and the plate.
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").contains("#/carBoss?isSign=1&biddingMoney=&plateNumber=冀B13579"));
        pageCalls(Robolectric.buildActivity(X5WebNoToolBarActivity.class, intent).setup().get(), "onDaiqianEsignSuccess");
        assertTrue(idleUntil(() -> text("是否确认要发起变更") != null));
        assertTrue(received("/oms-app/orderChange/changeOne").isEmpty());
        tap("确定");
        String body = plain(sent("/oms-app/orderChange/changeOne").get(0));
        // The boss's change is sent as changeType 2 with esignFlag 0.
        assertTrue(body, body.contains("\"vehicleId\":\"V2005\"") && body.contains("\"changeType\":\"2\"") && body.contains("\"esignFlag\":\"0\""));
        assertTrue(idleUntil(change::isFinishing));
    }
}
