package com.zalravo.plugin.wisdom.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.WalletTest;
import com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity;
import com.zalravo.plugin.wisdom.home.WisdomFaceRecognitionActivity;
import com.zalravo.plugin.wisdom.home.WisdomFaceRecognitionSuccessActivity;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragmentNew;
import com.zalravo.plugin.wisdom.home.WisdomManageActivity;
import com.zalravo.plugin.wisdom.surplus.WisdomSurplusBackActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The pay password set from the wallet's settings, the face check asked before money goes out, and the refund records. */
public class PayPasswordTest extends WalletTest {

    /**
     * Starts the stub server once for the class. Tests that need other data call startServer again
     * with their own list of directories.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/wallet/password", "src/test/data/wallet/home", "stubs/server/data");
    }


    /**
     * Presses one keypad key per character, looked up by resource name. For example, '7' - '0' = 7
     * picks "tv_seven". Only '0' to '9' are allowed: any other character indexes outside the
     * array, and an unknown name gives id 0, so the click fails on a null view.
     */
    private static void type(Activity screen, String digits) {
        String[] keys = {"tv_zero", "tv_one", "tv_two", "tv_three", "tv_four", "tv_five", "tv_six", "tv_seven", "tv_eight", "tv_nine"};
        for (char digit : digits.toCharArray()) {
            int id = screen.getResources().getIdentifier(keys[digit - '0'], "id", screen.getPackageName());
            screen.findViewById(id).performClick();
            // Each key press is handled before the next one, so the screen sees the digits one at
            // a time and in order.
            idle();
        }
    }

    @Test
    public void payPasswordIsSetAfterTheSmsCheckAndTypedTwiceAlike() throws Exception {
        // Restarts with this class's data. Other tests here restart the server with different
        // directories, and JUnit does not run the tests in the order they are written.
        startServer("src/test/data/wallet/password", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.img_setting).performClick();
        WisdomManageActivity manage = open(WisdomManageActivity.class);
        manage.findViewById(R.id.rl_set_pwd).performClick();
        // The password screen opens only after this check is asked. Its reply decides whether the
        // edit row shows.
        sent("/pps-app/account/checkSetPassword");
        WisdomManagePwdActivity passwords = open(WisdomManagePwdActivity.class);
        assertEquals(View.GONE, passwords.findViewById(R.id.rl_edit_pwd).getVisibility()); // none set yet
        passwords.findViewById(R.id.rl_set_pwd).performClick();
        WisdomCheckMobileActivity check = open(WisdomCheckMobileActivity.class);
        // The number 13800000001 is shown with its middle four digits hidden.
        assertEquals("138****0001", text(check.getWindow().getDecorView(), R.id.tv_phone));

        ((EditText) check.findViewById(R.id.etCode)).setText("12345");
        // Five digits are turned away on the screen itself, so no code check is sent.
        check.findViewById(R.id.tv_commit).performClick();
        assertTrue(dialogText(), dialogText().contains("请输入6位验证码"));
        assertTrue(received("/pps-app/account/checkVerifyCode").isEmpty());

        check.findViewById(R.id.tvSendCode).performClick();
        // The send carries the full, unmasked number.
        String send = plain(sent("/pps-app/account/sendVerifyCode").get(0));
        assertTrue(send, send.contains("\"mobile\":\"13800000001\"") && send.contains("\"moduleType\":\"13\""));
        ((EditText) check.findViewById(R.id.etCode)).setText("123456");
        check.findViewById(R.id.tv_commit).performClick();
        assertTrue(plain(sent("/pps-app/account/checkVerifyCode").get(0)).contains("\"verifyCode\":\"123456\""));
        WisdomSetPwdActivity set = open(WisdomSetPwdActivity.class);

        type(set, "111111");
        assertEquals("再次输入资金密码", text(set.getWindow().getDecorView(), R.id.tv_top_title));
        // After the mismatch, the screen asks again for the second entry only. The first entry
        // stays, so typing 111111 once more matches it.
        type(set, "222222"); // not the same: asked again
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_bottom_title).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.bt_success).getVisibility());
        type(set, "111111");
        assertTrue(set.findViewById(R.id.bt_success).isEnabled());
        // The button is enabled only after two entries match.
        set.findViewById(R.id.bt_success).performClick();
        String body = plain(sent("/pps-app/account/setPayPassword").get(0));
        // The digits never leave the device; only their hash is sent, with the token from the
        // earlier steps.
        assertEquals("{\"userPwd\":\"96244031016f096de0d8ceff486d16f7\",\"token\":\"PWD-TOKEN-01\"}", body); // MD5 of 111111
        // The success dialog appears only once the reply is handled, so the test waits for it
        // first.
        idleUntil(() -> dialogText().contains("资金密码设置成功"));
        assertTrue(dialogText().contains("资金密码设置成功"));
    }

    @Test
    public void aSetPayPasswordIsChangedAfterTheOldOneIsChecked() throws Exception {
        // Restarted with the edit data first. Here the password screen must show the edit row,
        // which stays hidden in the first test.
        startServer("src/test/data/wallet/password-edit", "src/test/data/wallet/password", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.img_setting).performClick();
        WisdomManageActivity manage = open(WisdomManageActivity.class);
        manage.findViewById(R.id.rl_set_pwd).performClick();
        sent("/pps-app/account/checkSetPassword");
        WisdomManagePwdActivity passwords = open(WisdomManagePwdActivity.class);
        assertEquals(View.VISIBLE, passwords.findViewById(R.id.rl_edit_pwd).getVisibility());
        passwords.findViewById(R.id.rl_edit_pwd).performClick();
        WisdomEditPwdActivity edit = open(WisdomEditPwdActivity.class);

        type(edit, "111111");
        // The old password is checked under the key "password", not "userPwd", and is hashed the
        // same way.
        assertEquals("{\"password\":\"96244031016f096de0d8ceff486d16f7\"}", plain(sent("/pps-app/account/checkPayPassword").get(0)));
        // The title changes only after the check's reply. Digits typed before that would be taken
        // as the old password again.
        idleUntil(() -> text(edit.getWindow().getDecorView(), R.id.tv_top_title).equals("请输入新的资金密码，用于金融交易转出"));
        // The new password is typed twice, and both entries must match.
        type(edit, "222222");
        type(edit, "222222");
        assertTrue(edit.findViewById(R.id.bt_success).isEnabled());
        edit.findViewById(R.id.bt_success).performClick();
        String body = plain(sent("/pps-app/account/setPayPassword").get(0));
        // The token differs from the one in the first-set path; it comes with this path's data.
        assertEquals("{\"userPwd\":\"e3ceb5881a0a1fdaad01296d7554868d\",\"token\":\"EDIT-TOKEN-01\"}", body); // MD5 of 222222
        idleUntil(() -> dialogText().contains("资金密码设置成功"));
        clickDialog("我知道了");
        // Dismissing the dialog finishes the screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aForgottenPayPasswordIsSetAnewAfterTheSmsCheck() throws Exception {
        startServer("src/test/data/wallet/password-edit", "src/test/data/wallet/password", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.img_setting).performClick();
        open(WisdomManageActivity.class).findViewById(R.id.rl_set_pwd).performClick();
        sent("/pps-app/account/checkSetPassword");
        // A forgotten password goes through the same mobile check as a first one.
        open(WisdomManagePwdActivity.class).findViewById(R.id.rl_forget_pwd).performClick();
        WisdomCheckMobileActivity check = open(WisdomCheckMobileActivity.class);
        check.findViewById(R.id.tvSendCode).performClick();
        sent("/pps-app/account/sendVerifyCode");
        ((EditText) check.findViewById(R.id.etCode)).setText("654321");
        check.findViewById(R.id.tv_commit).performClick();
        assertTrue(plain(sent("/pps-app/account/checkVerifyCode").get(0)).contains("\"verifyCode\":\"654321\""));
        WisdomForgetPwdActivity forget = open(WisdomForgetPwdActivity.class);

        type(forget, "333333");
        assertEquals("再次输入资金密码", text(forget.getWindow().getDecorView(), R.id.tv_top_title));
        type(forget, "333333");
        assertTrue(forget.findViewById(R.id.bt_success).isEnabled());
        forget.findViewById(R.id.bt_success).performClick();
        String body = plain(sent("/pps-app/account/setPayPassword").get(0));
        // Same token as the first-set path, because both pass through the code check.
        assertEquals("{\"userPwd\":\"1a100d2c0dab19c4430e7d73762b3423\",\"token\":\"PWD-TOKEN-01\"}", body); // MD5 of 333333
        idleUntil(() -> dialogText().contains("资金密码设置成功"));
        clickDialog("我知道了");
        assertTrue(forget.isFinishing());
    }

    @Test
    public void statementsArePaidOutOnlyAfterTheFaceCheck() throws Exception {
        startServer("src/test/data/wallet/face", "src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        // Granted ahead of time, so the face screen goes on without stopping at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationActivity statements = reconciliation(home);
        statements.findViewById(R.id.tvCommit).performClick(); // the statements come picked
        sent("/ams-app/statement/confirmStatement");
        // The confirm is sent first. The payout is held at this dialog until the face check is
        // done.
        idleUntil(() -> dialogText().contains("请先完成人脸识别后才能进行转出"));
        clickDialog("马上人脸识别");
        WisdomFaceRecognitionActivity face = open(WisdomFaceRecognitionActivity.class);
        sent("/mms-app/mms/upgrade/initFaceRecognition");
        assertTrue(plain(sent("/mms-app/mms/upgrade/faceRecognitionVerifyV2").get(0)).contains("FACE0001"));
        open(WisdomFaceRecognitionSuccessActivity.class);
        // The face screen finishes itself once the success screen is opened.
        assertTrue(face.isFinishing());
    }

    @Test
    public void refundsAreListedAndPickedByMonth() throws Exception {
        startServer("src/test/data/wallet/surplus", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/pps-app/account/queryAccount");
        // The refund entry shows only after the account reply.
        idleUntil(() -> home.findViewById(R.id.rl_surplus).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.rl_surplus).performClick();
        WisdomSurplusBackActivity refunds = open(WisdomSurplusBackActivity.class);
        assertFalse(sent("/pps-app/account/finance/queryFinanceDepositSubList").isEmpty());
        idleUntil(() -> texts(refunds.getWindow().getDecorView()).contains("120.00"));
        assertTrue(texts(refunds.getWindow().getDecorView()).contains("余额返还"));

        // a month picked in the date screen asks for that month's refunds
        idleUntil(() -> !((com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout) refunds.findViewById(R.id.swipeRefreshMoreLayout)).isRefreshing());
        // Index asked is the first request made after the pick.
        int asked = received("/pps-app/account/finance/queryFinanceDepositSubList").size();
        refunds.findViewById(R.id.select_date).findViewById(R.id.tv_select_date).performClick();
        // The date screen is started for a result. The test builds it from the same intent and
        // hands its result back by hand.
        Intent pick = nextStarted();
        assertEquals(WisdomSelectDateActivity.class.getName(), pick.getComponent().getClassName());
        WisdomSelectDateActivity dates = Robolectric.buildActivity(WisdomSelectDateActivity.class, pick).setup().get();
        // Confirming without scrolling keeps the current month.
        withText(dates.getWindow().getDecorView(), "确定").performClick();
        assertTrue(dates.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dates).getResultCode());
        shadowOf(refunds).receiveResult(pick, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        // Worked out from the clock when the assert runs. A run that crosses a month boundary can
        // see a different month here.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, text(refunds.findViewById(R.id.select_date), R.id.tv_select_date));
        idleUntil(() -> received("/pps-app/account/finance/queryFinanceDepositSubList").size() > asked);
        String byMonth = plain(received("/pps-app/account/finance/queryFinanceDepositSubList").get(asked));
        assertTrue(byMonth, byMonth.contains("\"queryDate\":\"" + month + "\""));
    }
}
