package com.zalravo.user.account;

import static com.zalravo.user.Steps.aMomentLater;
import static com.zalravo.user.Steps.forgetStarted;
import static com.zalravo.user.Steps.open;
import static com.zalravo.user.Steps.started;
import static com.zalravo.user.Steps.tap;
import static com.zalravo.user.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.user.login.UserLoginAccountActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Finding a lost account: who the user is, the face check, the accounts found, a new phone and password. */
public class AccountRetrieveTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/account/retrieve", "stubs/server/data");
    }

    @Before
    public void allowCamera() throws Exception {
        // Started again before each test, so a test that switched to other data leaves none
        // behind.
        startServer("src/test/data/account/retrieve", "stubs/server/data");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Starts left by earlier tests are dropped, so started() sees only this test's screens.
        forgetStarted();
    }

    /** The first screen with the name and id card typed by hand and sent. */
    private static void identify(String name, String idCard) throws Exception {
        // Starting from the application context only records the intent; open builds the screen
        // from it.
        AccountRetrieveActivity.start(RuntimeEnvironment.getApplication());
        AccountRetrieveActivity retrieve = open(AccountRetrieveActivity.class);
        // Switches to typing the name and id card by hand; next is enabled only once both are
        // filled.
        tap(retrieve, R.id.tv_driver_noidcard);
        type(retrieve, R.id.et_driver_name, name);
        type(retrieve, R.id.et_driver_idcard, idCard);
        assertTrue(retrieve.findViewById(R.id.tv_next).isEnabled());
        tap(retrieve, R.id.tv_next);
    }

    @Test
    public void accountFoundByFaceGetsANewPhoneAndPassword() throws Exception {
        identify("张三", "320102199001011234");
        AccountInfoActivity info = open(AccountInfoActivity.class);
        String face = plain(received("/mms-app/getBackAccount/faceRecognitionV2").get(0));
        // The face request must carry the order number and reason the server gave.
        assertTrue(face, face.contains("\"orderNo\":\"F20240506001\"") && face.contains("\"faceReason\":\"12\""));
        RecyclerView accounts = info.findViewById(R.id.recyclerView);
        // The accounts load after the screen opens, so the one row is waited for.
        idleUntil(() -> accounts.getChildCount() == 1);
        assertEquals("账号信息(1)", ((TextView) info.findViewById(R.id.tv_account_info)).getText().toString());
        accounts.getChildAt(0).findViewById(R.id.iv_carrier_change_phone).performClick();

        AccountSetPhoneActivity phone = open(AccountSetPhoneActivity.class);
        type(phone, R.id.etPhone, "13900004444");
        tap(phone, R.id.tvTime);
        // The code is typed only after the server has received the request to send it.
        idleUntil(() -> !received("/mms-app/mms/verifyCode/sendVerifyCode").isEmpty());
        type(phone, R.id.etCode, "112233");
        tap(phone, R.id.btNext);

        AccountSetPwdActivity password = open(AccountSetPwdActivity.class);
        type(password, R.id.etPwd, "abc12345");
        // A second password that differs must give the toast and open no screen.
        type(password, R.id.etPwdTwo, "abc1234");
        tap(password, R.id.btOK);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(password, R.id.etPwdTwo, "abc12345");
        // Without the pause, the second tap on OK within a second would be ignored.
        aMomentLater();
        tap(password, R.id.btOK);

        AccountSuccessActivity success = open(AccountSuccessActivity.class);
        String change = plain(received("/mms-app/getBackAccount/updateMobileAndPassword").get(0));
        // The change must carry the typed phone, code and password, the id card and the found
        // account's userId.
        for (String field : new String[]{"\"newMobile\":\"13900004444\"", "\"userId\":\"30001\"", "\"verifyCode\":\"112233\"",
                "\"moduleType\":\"4\"", "\"newPassword\":\"abc12345\"", "\"idCard\":\"320102199001011234\""}) {
            assertTrue(change, change.contains(field));
        }
        tap(success, R.id.btNext);
        // The login screen is started with the new phone.
        assertEquals("13900004444", started(UserLoginAccountActivity.class).getStringExtra("phone"));
    }

    @Test
    public void failedChecksLeadToTheirScreens() throws Exception {
        // Each restart serves another outcome of the checks for the same identity.
        startServer("src/test/data/account/retrieve-realname", "src/test/data/account/retrieve", "stubs/server/data");
        identify("张三", "320102199001011234");
        assertNotNull(started(AccountRealNameCertificationFailedActivity.class));

        startServer("src/test/data/account/retrieve-facefail", "src/test/data/account/retrieve", "stubs/server/data");
        identify("张三", "320102199001011234");
        assertEquals("320102199001011234", started(AccountFaceRecognitionFailureActivity.class).getStringExtra("idCardNo"));

        startServer("src/test/data/account/retrieve-video", "src/test/data/account/retrieve", "stubs/server/data");
        identify("张三", "320102199001011234");
        assertEquals("12", started(CommVidioDetailActivity.class).getStringExtra("faceReason"));
        assertTrue(received("/mms-app/mms/upgrade/initFaceRecognition").size() == 2);
    }
}
