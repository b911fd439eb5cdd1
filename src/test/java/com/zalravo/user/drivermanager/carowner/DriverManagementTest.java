/*
 * Drives a car owner's driver and vehicle-use screens through Robolectric against a stub server
 * and checks the requests those screens send. Each test logs in as boss and builds every next
 * activity from the intent the previous screen started. Where one screen waits on another's
 * result, the test hands that result back itself with receiveResult. Tests that need other answers
 * start the server with an extra data directory listed first, then restore the class's set in a
 * finally block so the next test meets the same server data.
 */
package com.zalravo.user.drivermanager.carowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.user.carownerregister.EmploymentContractWebActivity;
import com.zalravo.user.message.UserMessageDetailActivity;
import com.zalravo.user.vehicleuse.VehicleUseManagementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A car owner's driver management (the drivers by relation state, a driver's details, adding a driver), vehicle use requests
 * and a driver's relation request confirmed from its message.
 */
public class DriverManagementTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server data shared by every test in the class; tests that list another directory
        // ahead of these call server() again when they end.
        startServer("src/test/data/cert/driver-boss", "src/test/data/cert/employ-boss", "stubs/server/data");
    }

    /**
     * Walks the list into one driver's details, then has the add form refuse each missing input in
     * turn before it sends anything.
     */
    @Test
    public void driverListShowsDetailsAndAddingADriverNeedsEveryField() throws Exception {
        login("boss");
        DriverManagementActivity management = Robolectric.buildActivity(DriverManagementActivity.class).setup().get();
        // The first list request asks for page one, with the page number sent as the quoted string
        // "1" rather than a number.
        String page = plain(sent("/mms-core-app/driver/queryCarrierBossDriverList").get(0));
        assertTrue(page, page.contains("\"nowPage\":\"1\""));
        // The row appears only after the list answer is handled, so the test idles until the name
        // shows instead of checking at once.
        idleUntil(() -> shows("张师傅"));
        // The row shows the masked phone and the plate joined by a slash.
        assertTrue(shows("138****0001/豫A12345"));
        // Tapping the row starts the details screen; the test then builds that screen itself from
        // the started intent.
        tapRow("张师傅");
        Intent intent = nextStarted();
        assertEquals(DriverDetailsActivity.class.getName(), intent.getComponent().getClassName());
        DriverDetailsActivity details = Robolectric.buildActivity(DriverDetailsActivity.class, intent).setup().get();
        // The detail request carries 50001, the relation of the tapped row.
        assertTrue(plain(sent("/mms-core-app/driver/queryCarrierBossDriverDetail").get(0)).contains("50001"));
        InputViewClick idCard = details.findViewById(R.id.et_idcard_number);
        // The ID number arrives with the detail answer, so the test idles on it before reading the
        // name.
        idleUntil(() -> "410102199001011234".equals(idCard.getContent()));
        assertEquals("张师傅", ((InputViewClick) details.findViewById(R.id.et_name)).getContent());

        // This add button's id comes from a different R class than the other ids here.
        management.findViewById(com.example.liblease.R.id.iv_addvehicle).performClick();
        intent = nextStarted();
        assertEquals(DriverAddActivity.class.getName(), intent.getComponent().getClassName());
        DriverAddActivity add = Robolectric.buildActivity(DriverAddActivity.class, intent).setup().get();
        // With every field empty, the name is checked first.
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入司机姓名", ShadowToast.getTextOfLatestToast());
        ((InputViewEdit) add.findViewById(R.id.et_name)).setContent("王师傅");
        ((InputViewEdit) add.findViewById(R.id.et_idcard_number)).setContent("410102199202023456");
        // The name and ID number are set, so the phone is the next input reported missing.
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入司机手机号", ShadowToast.getTextOfLatestToast());
        ((InputViewEdit) add.findViewById(R.id.et_mobile)).setContent("13900000009");
        add.findViewById(R.id.tv_add).performClick();
        // Once every field is filled, the contract boxes are checked last.
        assertEquals("请阅读并勾选合同", ShadowToast.getTextOfLatestToast());
        // Nothing is posted while any input or box is still missing.
        assertTrue(received("/mms-core-app/driver/addCteRelation").isEmpty());
        ((CheckBox) add.findViewById(R.id.radioCar)).setChecked(true);
        ((CheckBox) add.findViewById(R.id.radioCarBg)).setChecked(true);
        // Both boxes are ticked, so this tap is the first that reaches the server.
        add.findViewById(R.id.tv_add).performClick();
        String body = plain(sent("/mms-core-app/driver/addCteRelation").get(0));
        assertTrue(body, body.contains("\"carrierName\":\"王师傅\"") && body.contains("\"idCardNo\":\"410102199202023456\"")
                && body.contains("\"carrierMobile\":\"13900000009\""));
        // The screen finishes only after the add request is answered, hence the wait.
        idleUntil(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    /** The vehicle picker of a driver's 修改, confirmed with no vehicle tapped, leaves the driver's vehicle as it was. */
    @Test
    public void aDriversVehicleStaysWhenThePickerIsConfirmedWithNoneTapped() throws Exception {
        // Opens the modify screen from the row's 修改 action and returns from the vehicle picker
        // without choosing anything.
        login("boss");
        Robolectric.buildActivity(DriverManagementActivity.class).setup();
        idleUntil(() -> shows("张师傅"));
        tapRow("修改");
        Intent intent = nextStarted();
        assertEquals(DriverModifyActivity.class.getName(), intent.getComponent().getClassName());
        DriverModifyActivity modify = Robolectric.buildActivity(DriverModifyActivity.class, intent).setup().get();
        // The picker is opened only after the loaded driver fills the form, so the current vehicle
        // is known first.
        idleUntil(() -> "张师傅".equals(((InputViewClick) modify.findViewById(R.id.et_name)).getContent()));
        ChooseCarGirdView<?> vehicles = modify.findViewById(R.id.register_choose_car_view);
        // The grid's more action is fired through its listener rather than by a tap.
        vehicles.getListener().onClickMore();
        ShadowActivity.IntentForResult pick = shadowOf(modify).getNextStartedActivityForResult();
        // The picker was started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        DriverManagerCarOwnerAllCarActivity picker = Robolectric.buildActivity(DriverManagerCarOwnerAllCarActivity.class, pick.intent).setup().get();
        picker.findViewById(R.id.tv_certain).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the modify screen, as the system would
        // after the picker closes.
        shadowOf(modify).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        modify.findViewById(R.id.tv_modify).performClick();
        String body = plain(sent("/mms-core-app/driver/updateCteRelation").get(0));
        // 30001 is the vehicle the driver already had, so an empty pick must not clear or replace
        // it.
        assertTrue(body, body.contains("\"relationId\":\"50001\"") && body.contains("\"vehicleId\":\"30001\""));
    }

    @Test
    public void aDriversContractIsSignedFromItsRow() throws Exception {
        // driver-sign-boss is listed first so that the list shows a 签约 action on the row.
        startServer("src/test/data/cert/driver-sign-boss", "src/test/data/cert/driver-boss", "src/test/data/cert/employ-boss", "stubs/server/data");
        try {
            login("boss");
            Robolectric.buildActivity(DriverManagementActivity.class).setup();
            idleUntil(() -> shows("签约"));
            tapRow("签约");
            // The contract info is requested for relation 50001 before the contract web screen is
            // started.
            assertTrue(plain(sent("/mms-app/relation/queryEmploymentContractInfo").get(0)).contains("\"relationId\":\"50001\""));
            Intent intent = nextStarted();
            assertEquals(EmploymentContractWebActivity.class.getName(), intent.getComponent().getClassName());
            // The relation reaches the web screen as a string extra.
            assertEquals("50001", intent.getStringExtra("relationId"));
        } finally {
            // Restores the class's server data whether or not the assertions above passed.
            server();
        }
    }

    @Test
    public void vehicleUseRequestIsAgreedForItsRow() throws Exception {
        login("boss");
        VehicleUseManagementActivity use = Robolectric.buildActivity(VehicleUseManagementActivity.class).setup().get();
        // This list sends its page as the number 1, unlike the driver list's quoted "1".
        assertTrue(plain(sent("/oms-app/order/bossCarrier/queryBigCarrierIdExamineList").get(0)).contains("\"nowPage\":1"));
        idleUntil(() -> shows("申请人：张师傅"));
        assertTrue(shows("车牌号：豫A12345") && shows("申请时间：2024-06-01 08:30:00"));
        withText("同意").performClick();
        String body = plain(sent("/oms-app/order/bossCarrier/bigCarrierIdExamine").get(0));
        // Agreeing to request 80001 sends examineType "1".
        assertTrue(body, body.contains("\"id\":\"80001\"") && body.contains("\"examineType\":\"1\""));
    }

    @Test
    public void vehicleUseListThatFailsStopsRefreshing() throws Exception {
        // vehicleuse-fail comes first so that the list request gets a failing answer.
        startServer("src/test/data/cert/vehicleuse-fail-boss", "src/test/data/cert/driver-boss", "src/test/data/cert/employ-boss", "stubs/server/data");
        try {
            login("boss");
            VehicleUseManagementActivity use = Robolectric.buildActivity(VehicleUseManagementActivity.class).setup().get();
            // Called only to wait until the list request has been sent; its result is not used.
            sent("/oms-app/order/bossCarrier/queryBigCarrierIdExamineList");
            SwipeRefreshMoreLayout list = use.findViewById(R.id.refresh_more_layout);
            // idleUntil's result is asserted, so the test fails if the refresh spinner keeps
            // running after the failure.
            assertTrue(idleUntil(() -> !list.isRefreshing()));
        } finally {
            server();
        }
    }

    @Test
    public void driverRelationMessageIsConfirmedOnceBothContractBoxesAreTicked() throws Exception {
        login("boss");
        // Message 70063 is a relation request whose relation is 60063, so the later requests carry
        // the relation id, not the message id.
        UserMessageDetailActivity message = Robolectric.buildActivity(UserMessageDetailActivity.class,
                new Intent().putExtra(UserMessageDetailActivity.EXTRA_MESSAGE_ID_STRING, "70063")).setup().get();
        assertTrue(plain(sent("/mms-app/tips/toTipsDetail").get(0)).contains("70063"));
        idleUntil(() -> shows("个体司机王师傅申请与您关联"));
        withText("同意").performClick();
        // Agreeing first checks that relation 60063 still exists before the confirm screen is
        // started.
        assertTrue(plain(sent("/mms-core-app/driver/checkRelationIsExist").get(0)).contains("60063"));
        // A one-element array lets the lambda keep the intent it finds while idleUntil polls.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> (request[0] = shadowOf(message).getNextStartedActivityForResult()) != null);
        assertEquals(DriverEmploymentConfrimActivity.class.getName(), request[0].intent.getComponent().getClassName());

        DriverEmploymentConfrimActivity confirm = Robolectric.buildActivity(DriverEmploymentConfrimActivity.class, request[0].intent).setup().get();
        assertTrue(plain(sent("/mms-core-app/driver/queryCarrierBossDriverDetail").get(0)).contains("\"relationId\":\"60063\""));
        InputViewClick plate = confirm.findViewById(R.id.et_platphoneNumber);
        idleUntil(() -> "豫A12345".equals(plate.getContent()));
        assertEquals("张师傅", ((InputViewClick) confirm.findViewById(R.id.et_name)).getContent());
        confirm.findViewById(R.id.tv_agree_relation).performClick();
        // The electronic-contract box is checked before the 合同须知 box.
        assertEquals("请勾选同意生成电子合同！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) confirm.findViewById(R.id.radioCar)).setChecked(true);
        confirm.findViewById(R.id.tv_agree_relation).performClick();
        assertEquals("请勾选《合同须知》！", ShadowToast.getTextOfLatestToast());
        // No contract request is sent until both boxes are ticked.
        assertTrue(received("/mms-app/relation/queryEmploymentContractInfo").isEmpty());
        ((CheckBox) confirm.findViewById(R.id.radioCarBg)).setChecked(true);
        confirm.findViewById(R.id.tv_agree_relation).performClick();
        // The contract info is asked for before the agreement itself is sent.
        assertTrue(plain(sent("/mms-app/relation/queryEmploymentContractInfo").get(0)).contains("\"relationId\":\"60063\""));
        String agree = plain(sent("/mms-core-app/driver/agreeCarrierRelation").get(0));
        // The agreement carries relation 60063 with prePayType "0".
        assertTrue(agree, agree.contains("\"relationId\":\"60063\"") && agree.contains("\"prePayType\":\"0\""));
        idleUntil(confirm::isFinishing);
        // The confirm screen reports success through the boolean extra "Confrim".
        assertTrue(shadowOf(confirm).getResultIntent().getBooleanExtra("Confrim", false));
        // Handing that result back makes the message screen mark message 70063 as dealt with,
        // sending dealState "1".
        shadowOf(message).receiveResult(request[0].intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        String deal = plain(sent("/mms-app/tips/updateInformDealState").get(0));
        assertTrue(deal, deal.contains("\"informId\":\"70063\"") && deal.contains("\"dealState\":\"1\""));
    }
}
