package com.zalravo.user.setting;

import static com.zalravo.user.Steps.aMomentLater;
import static com.zalravo.user.Steps.forgetStarted;
import static com.zalravo.user.Steps.inDialog;
import static com.zalravo.user.Steps.open;
import static com.zalravo.user.Steps.tap;
import static com.zalravo.user.Steps.tapInDialog;
import static com.zalravo.user.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.setting.safe.UserEditSafePasswordTwoctivity;
import com.zalravo.user.setting.safe.UserEditSafePasswordctivity;
import com.zalravo.user.setting.safe.UserSafeSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The passwords of a logged-in member: the login and payment passwords changed with a code, and the forced change of a weak one. */
public class PasswordTest extends ServerTest {


    @BeforeClass
    public static void server() throws Exception {
        // The server is started again before every test below, so the class-level start only
        // covers work done before the first test.
        startServer("src/test/data/account/password", "stubs/server/data");
    }

    @Before
    public void carrier() throws Exception {
        // The assertions below read received(...) from index 0 and count it, so they expect to
        // find only this test's requests there.
        startServer("src/test/data/account/password", "stubs/server/data");
        login("cyr");
        forgetStarted();
    }

    @After
    public void logout() {
        CommServer.getUserServer().logout();
    }

    @Test
    public void loginAndPaymentPasswordsChangeWithTheCode() throws Exception {
        UserSafeSettingActivity safe = Robolectric.buildActivity(UserSafeSettingActivity.class).setup().get();
        tap(safe, R.id.tvPassWord);
        UserEditPasswordctivity code = open(UserEditPasswordctivity.class);
        tap(code, R.id.tvTime);
        // The code request is sent in the background. Reading get(0) before it arrives would fail
        // on an empty list.
        idleUntil(() -> !received("/mms-app/mms/verifyCode/sendVerifyCode").isEmpty());
        // The code goes to the number of the member logged in as "cyr", not to a number typed on
        // the screen.
        assertTrue(plain(received("/mms-app/mms/verifyCode/sendVerifyCode").get(0)).contains("\"mobile\":\"13800000001\""));
        type(code, R.id.etPwd, "654321");
        tap(code, R.id.btLogin);
        UserEditPasswordTwoctivity login = open(UserEditPasswordTwoctivity.class);
        type(login, R.id.etPwd, "new12345");
        type(login, R.id.etPwd2, "new12345");
        tap(login, R.id.btOK);
        // Waiting for the screen to finish makes sure updatePassword has been sent before its body
        // is read.
        idleUntil(login::isFinishing);
        String body = plain(received("/mms-app/member/updatePassword").get(0));
        assertTrue(body, body.contains("\"newPwd\":\"new12345\"") && body.contains("\"verifyCode\":\"654321\""));

        tap(safe, R.id.tvPhonePassWord);
        UserEditSafePasswordctivity safeCode = open(UserEditSafePasswordctivity.class);
        // The number is shown masked: its first three and last four digits, with the middle four
        // starred.
        assertEquals("138****0001", ((TextView) safeCode.findViewById(R.id.tvPhone)).getText().toString());
        type(safeCode, R.id.etPwd, "112233");
        tap(safeCode, R.id.btLogin);
        UserEditSafePasswordTwoctivity payment = open(UserEditSafePasswordTwoctivity.class);
        // Each pair is a refused password and the dialog text for it: five digits fail the length
        // rule, while an ascending run and a repeated digit fail the pattern rule.
        for (String[] refused : new String[][]{{"13579", "密码为6位数字"}, {"123456", "密码为6位数字，且不重复不连续！"},
                {"111111", "密码为6位数字，且不重复不连续！"}}) {
            type(payment, R.id.etPwd, refused[0]);
            type(payment, R.id.etPwd2, refused[0]);
            tap(payment, R.id.btOK);
            assertNotNull(refused[0], inDialog(refused[1]));
            // The dialog has to be confirmed before the next attempt, or the next inDialog could
            // find the old one.
            tapInDialog("确定");
            aMomentLater();
        }
        type(payment, R.id.etPwd, "135792");
        type(payment, R.id.etPwd2, "135792");
        tap(payment, R.id.btOK);
        idleUntil(payment::isFinishing);
        // The login and payment changes post to the same path, so this count of two also proves
        // that the refused attempts sent nothing.
        assertEquals(2, received("/mms-app/member/updatePassword").size());
        body = plain(received("/mms-app/member/updatePassword").get(1));
        assertTrue(body, body.contains("\"newPwd\":\"135792\"") && body.contains("\"verifyCode\":\"112233\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weakPasswordMustBeChangedBeforeGoingOn() throws Exception {
        // Restarted with password-guard ahead of the class's folders. Only with it does the home
        // screen open the forced change below.
        startServer("src/test/data/account/password-guard", "src/test/data/account/password", "stubs/server/data");
        Robolectric.buildActivity(HomeActivity.class).setup();
        UserForceEditPasswordctivity force = open(UserForceEditPasswordctivity.class);
        assertEquals("您的账号13800000001密码强度过低，为了账号安全，请修改密码",
                ((TextView) force.findViewById(R.id.tv_name_number)).getText().toString());
        // Back is refused while the password is weak: a dialog asks for the change and the screen
        // stays open.
        force.onBackPressed();
        assertNotNull(inDialog("请先修改密码"));
        assertTrue(!force.isFinishing());
        tapInDialog("确定");
        type(force, R.id.et_pwd, "safe2024a");
        type(force, R.id.et_pwd2, "safe2024a");
        tap(force, R.id.btOK);
        idleUntil(force::isFinishing);
        // The forced change posts to updatePasswordV2, not to the updatePassword path used by the
        // settings screens.
        String body = plain(received("/mms-app/member/updatePasswordV2").get(0));
        assertTrue(body, body.contains("safe2024a"));
    }
}
