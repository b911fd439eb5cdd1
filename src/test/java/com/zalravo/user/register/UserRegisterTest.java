/*
 * Drives the registration screens against a stub server and checks both what the screens show and
 * the request bodies the server received. A shared helper carries a phone through the role choice
 * and the code request, so each test can continue from step one. The first test walks the whole
 * path through to login. The second feeds bad input to each step and then a phone the server
 * already knows. The third turns the screen while the agreement is being asked for.
 */
package com.zalravo.user.register;

import static com.zalravo.user.Steps.aMomentLater;
import static com.zalravo.user.Steps.forgetStarted;
import static com.zalravo.user.Steps.inDialog;
import static com.zalravo.user.Steps.open;
import static com.zalravo.user.Steps.tap;
import static com.zalravo.user.Steps.tapInDialog;
import static com.zalravo.user.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.user.Steps;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.dialog.SafeDialog;
import com.zalravo.user.login.UserForgetActivity;
import com.zalravo.user.widget.AgreementView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Registration by role: the role, the phone and its code with an invite code, the password, the login after. */
public class UserRegisterTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/account/register", "stubs/server/data");
    }

    @Before
    public void allowLocation() throws Exception {
        // Restarting here puts each test back on the register data alone, since the second test
        // restarts the server with register-exists in front of it.
        startServer("src/test/data/account/register", "stubs/server/data");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        forgetStarted();
    }

    /** The login at the end of registration is kept by the app's cache, which outlives the test. */
    @After
    public void logout() {
        CommServer.getUserServer().logout();
    }

    /** The first step with the role chosen and the phone's code sent, the agreement accepted. */
    private static UserRegisterOneActivity phoneStep(String phone) throws Exception {
        UserRegisterSelectActivity select = Robolectric.buildActivity(UserRegisterSelectActivity.class,
                new Intent().putExtra("phone", "")).setup().get();
        // Choosing the car role and confirming its dialog is the only role choice made, and later
        // requests carry userType 7.
        tap(select, R.id.ivCar);
        tapInDialog("tv_ok");
        UserRegisterOneActivity step = open(UserRegisterOneActivity.class);
        type(step, R.id.etPhone, phone);
        ((AgreementView) step.findViewById(R.id.agreementView)).getCheckBox().setChecked(true);
        tap(step, R.id.tvTime);
        // The helper returns only once the code request has reached the server, so callers can
        // read it at index 0.
        idleUntil(() -> !received("/mms-app/mms/verifyCode/sendVerifyCode").isEmpty());
        return step;
    }

    @Test
    public void driverRegistersWithAnInviteCodeThenLogsIn() throws Exception {
        UserRegisterOneActivity step1 = phoneStep("13800001111");
        // The code request made for registration carries moduleType 1.
        assertTrue(plain(received("/mms-app/mms/verifyCode/sendVerifyCode").get(0)).contains("\"moduleType\":\"1\""));
        type(step1, R.id.etInvitationCode, "INV123");
        TextView inviter = step1.findViewById(R.id.tvInvitation);
        // The inviter label is filled only some time after the invite code is typed, so the test
        // waits for text before comparing it.
        idleUntil(() -> inviter.getText().length() > 0);
        assertEquals("邀请人手机号码后四位:6688", inviter.getText().toString());
        type(step1, R.id.etCode, "123456");
        tap(step1, R.id.btNext);

        UserRegisterTwoActivity step2 = open(UserRegisterTwoActivity.class);
        String check = plain(awaitReceived("/mms-app/mms/verifyCode/checkVerifyCode").get(0));
        assertTrue(check, check.contains("\"userType\":\"7\"") && check.contains("\"verifyCode\":\"123456\""));
        type(step2, R.id.etPwd, "abc12345");
        type(step2, R.id.etPwdTwo, "abc12345");
        tap(step2, R.id.btOK);

        UserRegisterSuccessActivity success = open(UserRegisterSuccessActivity.class);
        String register = plain(received("/mms-app/platform/registers/registerMemberApp").get(0));
        // Besides the typed phone, password and invite code, the body must carry the role's
        // userType, ifHaveRole, and a salesman id that none of the typed input supplies.
        for (String field : new String[]{"\"serialNumber\":\"13800001111\"", "\"userPassword\":\"abc12345\"", "\"userType\":\"7\"",
                "\"salesmanUserId\":\"S1001\"", "\"inviteCode\":\"INV123\"", "\"ifHaveRole\":\"1\""}) {
            assertTrue(register, register.contains(field));
        }
        tap(success, R.id.btNext);
        // Leaving the success screen starts both home and the authentication screen, and sends a
        // login with the new phone and password.
        assertNotNull(Steps.started(HomeActivity.class));
        assertNotNull(Steps.started(UserAuthentActivity.class));
        String login = plain(awaitReceived("/mms-app/platform/login/login").get(0));
        assertTrue(login, login.contains("13800001111") && login.contains("abc12345"));
    }

    @Test
    public void wrongInputIsRefusedAndAKnownPhoneIsSentToLogin() throws Exception {
        UserRegisterOneActivity step1 = phoneStep("13800001111");
        // Five digits are refused with a dialog, which must be closed before the next try.
        type(step1, R.id.etCode, "12345");
        tap(step1, R.id.btNext);
        assertNotNull(inDialog("验证码不足六位"));
        tapInDialog("确定");
        type(step1, R.id.etCode, "123456");
        type(step1, R.id.etInvitationCode, "INV1");
        aMomentLater();
        tap(step1, R.id.btNext);
        assertNotNull(inDialog("邀请码不正确，请重新输入！"));
        // Neither refusal sends the code check, so both are decided on the screen before any
        // request.
        assertTrue(received("/mms-app/mms/verifyCode/checkVerifyCode").isEmpty());

        // Step two is built directly with the phone and userType extras, so its checks run without
        // a valid step one.
        UserRegisterTwoActivity step2 = Robolectric.buildActivity(UserRegisterTwoActivity.class, new Intent()
                .putExtra("phone", "13800001111").putExtra("userType", "7")).setup().get();
        type(step2, R.id.etPwd, "abc12345");
        type(step2, R.id.etPwdTwo, "abc12346");
        tap(step2, R.id.btOK);
        assertNotNull(inDialog("两次密码不一致,请重新输入"));
        tapInDialog("确定");
        // These eight characters match each other but hold no letter, so the length-and-mix rule
        // refuses them.
        type(step2, R.id.etPwd, "12345678");
        type(step2, R.id.etPwdTwo, "12345678");
        aMomentLater();
        tap(step2, R.id.btOK);
        assertNotNull(inDialog("请设置密码为8-20位的数字和字母组合"));
        // No registration request follows either refusal.
        assertTrue(received("/mms-app/platform/registers/registerMemberApp").isEmpty());

        // With register-exists put in front, the phone 13800005555 is answered as one already
        // registered and leads to the exists screen.
        startServer("src/test/data/account/register-exists", "src/test/data/account/register", "stubs/server/data");
        step1 = phoneStep("13800005555");
        type(step1, R.id.etCode, "123456");
        tap(step1, R.id.btNext);
        UserRegisterPhoneExitActivity exists = open(UserRegisterPhoneExitActivity.class);
        tap(exists, R.id.tv_find_pwd);
        // The find-password link hands the known phone to the forgotten-password screen.
        assertEquals("13800005555", Steps.started(UserForgetActivity.class).getStringExtra("phone"));
    }

    /** The agreement asked for at the code's request closes when the screen is turned, and asked again, agreeing sends the code. */
    @Test
    public void agreementAskedForClosesOnARotationAndIsAskedAgain() throws Exception {
        // Built without the helper, the agreement is not accepted, so the code tap asks for it
        // first.
        ActivityController<UserRegisterOneActivity> step = Robolectric.buildActivity(UserRegisterOneActivity.class,
                new Intent().putExtra("phone", "13800001111").putExtra("userType", "7")).setup();
        tap(step.get(), R.id.tvTime);
        assertNotNull(inDialog("同意"));
        step.recreate();
        // Idling runs the recreation's pending main-thread work before the fragment manager is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // The recreated activity holds no SafeDialog fragment, so the dialog is not restored after
        // the turn.
        assertNull(step.get().getSupportFragmentManager().findFragmentByTag(SafeDialog.class.getName()));
        tap(step.get(), R.id.tvTime);
        tapInDialog("同意");
        // Agreeing in the second dialog is enough to send the code request.
        assertTrue(idleUntil(() -> !received("/mms-app/mms/verifyCode/sendVerifyCode").isEmpty()));
    }
}
