package com.zalravo.user.login;

import static com.zalravo.user.Steps.aMomentLater;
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

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password: the phone's code, then a new password, then the login with that phone. */
public class UserForgetTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The forget flow's account data is given first, then the shared server data.
        startServer("src/test/data/account/forget", "stubs/server/data");
    }

    @Test
    public void codeCheckedThenNewPasswordSet() throws Exception {
        forgetStarted();
        UserForgetActivity.start(RuntimeEnvironment.getApplication(), "13800002222");
        UserForgetActivity forget = open(UserForgetActivity.class);
        tap(forget, R.id.tvTime);
        // The code request arrives asynchronously, so the looper runs until the server has
        // recorded it. moduleType "3" marks the forget flow; registration sends "1".
        idleUntil(() -> !received("/mms-app/mms/verifyCode/sendVerifyCode").isEmpty());
        assertTrue(plain(received("/mms-app/mms/verifyCode/sendVerifyCode").get(0)).contains("\"moduleType\":\"3\""));
        // Five digits is one short, so the screen refuses it with the wrong-code dialog.
        type(forget, R.id.etCode, "65432");
        tap(forget, R.id.btNext);
        assertNotNull(inDialog("请输入正确的验证码"));
        tapInDialog("确定");
        type(forget, R.id.etCode, "654321");
        // Time moves on before the same button is tapped a second time.
        aMomentLater();
        tap(forget, R.id.btNext);

        UserForgetTwoActivity password = open(UserForgetTwoActivity.class);
        type(password, R.id.et_pwd, "new12345");
        type(password, R.id.et_pwd2, "new12346");
        tap(password, R.id.bt_next);
        assertNotNull(inDialog("两次密码不一致,请重新输入"));
        tapInDialog("确定");
        // A mismatch stops at the dialog, so no password update reaches the server.
        assertTrue(received("/mms-app/member/updatePassword").isEmpty());
        type(password, R.id.et_pwd2, "new12345");
        aMomentLater();
        tap(password, R.id.bt_next);

        // The login screen gets the phone the flow started with. The update body carries the new
        // password, the six-digit code that passed, and that phone.
        assertEquals("13800002222", started(UserLoginAccountActivity.class).getStringExtra("phone"));
        String body = plain(received("/mms-app/member/updatePassword").get(0));
        assertTrue(body, body.contains("\"newPwd\":\"new12345\"") && body.contains("\"verifyCode\":\"654321\"") && body.contains("\"mobile\":\"13800002222\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
