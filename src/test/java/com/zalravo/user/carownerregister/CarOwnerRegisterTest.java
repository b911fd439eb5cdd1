/*
 * Walks a carrier through binding a car owner against a stub server. loggedIn() logs in by phone
 * and SMS code through the home screen's Mine tab. The car-owner list then adds an owner by
 * mobile, the owner's details create the relation, and the contract page's script interface starts
 * the face check. Before each test the stub server is restarted and the record of started screens
 * cleared, and after it the user is logged out, so every test logs in from scratch.
 */
package com.zalravo.user.carownerregister;

import static com.zalravo.plugin.order.Screens.allow;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.tap;
import static com.zalravo.user.Steps.forgetStarted;
import static com.zalravo.user.Steps.inDialog;
import static com.zalravo.user.Steps.open;
import static com.zalravo.user.Steps.started;
import static com.zalravo.user.Steps.tap;
import static com.zalravo.user.Steps.tapInDialog;
import static com.zalravo.user.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.fragment.AddBossFaceFailActivity;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.login.LoginInputSMSActivity;
import com.zalravo.user.login.UserLoginAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A carrier, logged in by SMS code, binds a car owner from the car-owner list: the owner's mobile, the relation, the
 * employment contract signed by face (camera and storage allowed when asked), and the list shows the owner.
 */
public class CarOwnerRegisterTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/account/carowner", "src/test/data/login-cyr", "stubs/server/data");
    }

    @Before
    public void fresh() throws Exception {
        // Restarted before each test, so every test begins from the same server state; the started
        // screens are forgotten for the same reason.
        startServer("src/test/data/account/carowner", "src/test/data/login-cyr", "stubs/server/data");
        forgetStarted();
    }

    @After
    public void logout() {
        // Logging out after each test means the next one starts logged out and must log in again.
        CommServer.getUserServer().logout();
    }

    /** The home screen on its 我的 tab after the carrier (login-cyr) logged in there by phone and SMS code. */
    private static HomeActivity loggedIn() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // While logged out, the Mine tab opens the login screen instead.
        home.get().findViewById(R.id.rb_5_user).performClick();
        UserLoginAccountActivity login = open(UserLoginAccountActivity.class);
        // Home is paused and stopped as it would be under the login screen, so it can be brought
        // back with restart() later.
        home.pause().stop();
        type(login, R.id.etAccount, "13800000001");
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        tap(login, R.id.btLogin);
        LoginInputSMSActivity code = open(LoginInputSMSActivity.class);
        int[] boxes = {R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4, R.id.et_code5, R.id.et_code6};
        // Six boxes, one digit each, typed 1 to 6.
        for (int i = 0; i < boxes.length; i++) {
            type(code, boxes[i], String.valueOf(i + 1));
        }
        // Completing the code starts the home screen; that intent is delivered to the same home
        // instance, which is then restarted and resumed.
        home.newIntent(started(HomeActivity.class)).restart().resume();
        Thread.sleep(800); // the tab bar takes one tap on a tab in 700 ms, and the first one opened the login
        home.get().findViewById(R.id.rb_5_user).performClick();
        // The carrier counts as logged in once the Mine tab shows a non-empty user name.
        idleUntil(() -> home.get().findViewById(R.id.tvUserName) != null && ((TextView) home.get().findViewById(R.id.tvUserName)).length() > 0);
        return home.get();
    }

    @Test
    public void carrierBindsItsCarOwnerThroughTheFaceCheck() throws Exception {
        HomeActivity home = loggedIn();
        tap(home, "车老板列表");
        CarOwnerListActivity owners = open(CarOwnerListActivity.class);
        tap(owners, "添加车老板");
        RegisterCarOwnerAddMobileActivity mobile = open(RegisterCarOwnerAddMobileActivity.class);
        ((InputViewEdit) mobile.findViewById(R.id.mobile)).getEditText().setText("13900001111");
        // Next sends the mobile; the stub's answer leads to a dialog whose continue button carries
        // on with the binding.
        tap(mobile, R.id.tv_next);
        idleUntil(() -> inDialog("继续关联") != null);
        tapInDialog("继续关联");

        RegisterAddCarOwnerActivity owner = open(RegisterAddCarOwnerActivity.class);
        // The owner's name comes prefilled from the stub answer; only the ID card number is typed.
        assertEquals("赵老板", ((InputViewEdit) owner.findViewById(R.id.et_name)).getContent());
        ((InputViewEdit) owner.findViewById(R.id.et_idcard_number)).setContent("320102198001014444");
        tap(owner, R.id.tv_add);
        EmploymentContractWebActivity contract = open(EmploymentContractWebActivity.class);
        // Adding creates the relation with the mobile and ID card entered, then opens the contract
        // page.
        String relation = plain(received("/mms-app/mms/login/addCarrierBossRelationNew").get(0));
        assertTrue(relation, relation.contains("\"carrierBossMobile\":\"13900001111\"") && relation.contains("\"carrierBossIdCard\":\"320102198001014444\""));

        X5WebView page = contract.findViewById(R.id.webLayout);
        // The contract page's address carries the new relation's id.
        assertTrue(page.getUrl(), page.getUrl().endsWith("#/employmentContract?relationId=5001"));
        idleUntil(() -> !received("/mms-app/member/queryUserBriefInfo").isEmpty());
        // The page's script interface is registered as android; calling employmentContract with
        // the relation id list is what the page's script does to sign.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        bridge.getClass().getMethod("employmentContract", String.class).invoke(bridge, "{\"relationIdList\":[5001]}");
        idleUntil(() -> inDialog("去授权") != null);
        // Authorizing leads to the permission request, which allow() grants for the contract
        // screen.
        tapInDialog("去授权");
        allow(contract);
        // Both the face-recognition request and the relation agreement must reach the server,
        // after which home is started again.
        idleUntil(() -> !received("/mms-app/relation/faceRecognitionForRelation").isEmpty());
        idleUntil(() -> !received("/mms-core-app/driver/agreeCarrierRelation").isEmpty());
        String face = plain(received("/mms-app/relation/faceRecognitionForRelation").get(0));
        // The face request carries the order number from the stub and the relation ids the page
        // passed.
        assertTrue(face, face.contains("\"orderNo\":\"FR5001\"") && face.contains("\"relationIdList\":[5001]"));
        assertTrue(plain(received("/mms-core-app/driver/agreeCarrierRelation").get(0)).contains("\"relationId\":\"5001\""));
        assertNotNull(started(HomeActivity.class));

        // The list must now show the new owner with a masked mobile and the plate.
        tap(home, "车老板列表");
        CarOwnerListActivity list = open(CarOwnerListActivity.class);
        idleUntil(() -> text(list.getWindow().getDecorView(), "赵老板") != null);
        assertNotNull(text(list.getWindow().getDecorView(), "139****1111/苏A12345"));
    }

    @Test
    public void failedFaceCheckOnTheContractOpensItsFailurePage() throws Exception {
        // The face-fail data directory is listed ahead of the others, for this test only.
        startServer("src/test/data/account/carowner-facefail", "src/test/data/account/carowner", "src/test/data/login-cyr", "stubs/server/data");
        // The contract page is started directly with its arguments rather than through the list.
        EmploymentContractWebActivity.start(RuntimeEnvironment.getApplication(), "9", "5001", "2", "");
        EmploymentContractWebActivity contract = open(EmploymentContractWebActivity.class);
        Object bridge = shadowOf((X5WebView) contract.findViewById(R.id.webLayout)).getJavascriptInterface("android");
        bridge.getClass().getMethod("employmentContract", String.class).invoke(bridge, "{\"relationIdList\":[5001]}");
        idleUntil(() -> inDialog("去授权") != null);
        tapInDialog("去授权");
        allow(contract);
        // A failed face check starts the failure page with a source marker and the relation id
        // list passed on unchanged, and no agreement request is sent.
        Intent failure = started(AddBossFaceFailActivity.class);
        assertEquals("15", failure.getStringExtra("fromFrag"));
        assertEquals("{\"relationIdList\":[5001]}", failure.getStringExtra("relationIdList"));
        assertTrue(received("/mms-core-app/driver/agreeCarrierRelation").isEmpty());
    }
}
