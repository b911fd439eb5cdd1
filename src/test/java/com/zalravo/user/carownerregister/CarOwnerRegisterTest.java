package com.zalravo.user.carownerregister;

import static com.zalravo.user.Steps.forgetStarted;
import static com.zalravo.user.Steps.inDialog;
import static com.zalravo.user.Steps.open;
import static com.zalravo.user.Steps.started;
import static com.zalravo.user.Steps.tap;
import static com.zalravo.user.Steps.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.fragment.AddBossFaceFailActivity;
import com.zalravo.user.carownerlist.CarOwnerListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A carrier relates to a car owner: the owner's mobile, the relation, the employment contract signed by face. */
public class CarOwnerRegisterTest extends ServerTest {


    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/account/carowner", "stubs/server/data");
    }

    @Before
    public void carrier() throws Exception {
        startServer("src/test/data/account/carowner", "stubs/server/data");
        login("cyr");
        forgetStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void logout() {
        CommServer.getUserServer().logout();
    }

    @Test
    public void carrierAddsItsCarOwnerAndSignsTheContract() throws Exception {
        CarOwnerListActivity owners = Robolectric.buildActivity(CarOwnerListActivity.class,
                new Intent().putExtra("direction", "1")).setup().get();
        ((AppToolber) owners.findViewById(R.id.appToolber)).getTvRight().performClick();
        RegisterCarOwnerAddMobileActivity mobile = open(RegisterCarOwnerAddMobileActivity.class);
        ((InputViewEdit) mobile.findViewById(R.id.mobile)).getEditText().setText("13900001111");
        tap(mobile, R.id.tv_next);
        idleUntil(() -> inDialog("继续关联") != null);
        assertTrue(plain(received("/mms-app/mms/login/queryUserInfoByMobile").get(0)).contains("\"mobile\":\"13900001111\""));
        tapInDialog("继续关联");

        RegisterAddCarOwnerActivity owner = open(RegisterAddCarOwnerActivity.class);
        assertEquals("赵老板", ((InputViewEdit) owner.findViewById(R.id.et_name)).getContent());
        ((InputViewEdit) owner.findViewById(R.id.et_idcard_number)).setContent("320102198001014444");
        tap(owner, R.id.tv_add);
        EmploymentContractWebActivity contract = open(EmploymentContractWebActivity.class);
        String relation = plain(received("/mms-app/mms/login/addCarrierBossRelationNew").get(0));
        assertTrue(relation, relation.contains("\"carrierBossMobile\":\"13900001111\"") && relation.contains("\"carrierBossIdCard\":\"320102198001014444\"")
                && relation.contains("\"carrierId\":\"20001\""));

        X5WebView page = contract.findViewById(R.id.webLayout);
        assertTrue(page.getUrl(), page.getUrl().endsWith("#/employmentContract?relationId=5001"));
        idleUntil(() -> !received("/mms-app/member/queryUserBriefInfo").isEmpty());
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        bridge.getClass().getMethod("employmentContract", String.class).invoke(bridge, "{\"relationIdList\":[5001]}");
        idleUntil(() -> !received("/mms-core-app/driver/agreeCarrierRelation").isEmpty());
        String face = plain(received("/mms-app/relation/faceRecognitionForRelation").get(0));
        assertTrue(face, face.contains("\"orderNo\":\"FR5001\"") && face.contains("\"relationIdList\":[5001]") && face.contains("\"idCardName\":\"孙师傅\""));
        assertTrue(plain(received("/mms-core-app/driver/agreeCarrierRelation").get(0)).contains("\"relationId\":\"5001\""));
        assertNotNull(started(HomeActivity.class));

        bridge.getClass().getMethod("driverManagement").invoke(bridge);
        assertNotNull(started(com.zalravo.user.drivermanager.carowner.DriverManagementActivity.class));
    }

    @Test
    public void failedFaceCheckOnTheContractOpensItsFailurePage() throws Exception {
        startServer("src/test/data/account/carowner-facefail", "src/test/data/account/carowner", "stubs/server/data");
        EmploymentContractWebActivity.start(RuntimeEnvironment.getApplication(), "9", "5001", "2", "");
        EmploymentContractWebActivity contract = open(EmploymentContractWebActivity.class);
        Object bridge = shadowOf((X5WebView) contract.findViewById(R.id.webLayout)).getJavascriptInterface("android");
        bridge.getClass().getMethod("employmentContract", String.class).invoke(bridge, "{\"relationIdList\":[5001]}");
        Intent failure = started(AddBossFaceFailActivity.class);
        assertEquals("15", failure.getStringExtra("fromFrag"));
        assertEquals("{\"relationIdList\":[5001]}", failure.getStringExtra("relationIdList"));
        assertTrue(received("/mms-core-app/driver/agreeCarrierRelation").isEmpty());
    }
}
