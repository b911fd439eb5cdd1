/*
 * Covers the login screens against stub answers. One test goes from the 我的 tab to the phone
 * screen, the SMS code screen and back home, then checks the session token, the carrier flag, the
 * user name and the token header on later requests. Another shows which phone and password inputs
 * keep the button disabled or get refused without a request. The last two switch the stub data to
 * answers that need a device SMS check, point to the other app, or ask for a face check after
 * login. typeCode and shown are shared helpers: one fills the six code boxes, the other finds a
 * shown dialog fragment by type.
 */
package com.zalravo.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.dialog.HomeRiskDialog;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.user.login.authenticationdialog.AuthenticationDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The login: from the 我的 tab by phone and SMS code, the inputs it refuses, and the answer codes it follows. */
public class LoginTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/login-cyr", "stubs/server/data");
    }

    /** Types the SMS code into the code screen's six boxes, one digit each. */
    public static void typeCode(Activity codeScreen, String code) {
        // Box order decides digit order: character i of code goes into box i, so code must have at
        // least six characters or substring throws.
        int[] boxes = {R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4, R.id.et_code5, R.id.et_code6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) codeScreen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Returns the first fragment of the given type among those the activity's support fragment
     * manager holds, or null when there is none; nested child fragments are not searched.
     */
    private static Fragment shown(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void typedPhoneAndCodeLogInAndTheMineTabShowsTheCarrier() throws Exception {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        // With no session the user tab starts the login screen instead of showing the tab; the
        // test catches that intent.
        home.findViewById(R.id.rb_5_user).performClick();
        Intent intent = nextStarted();
        assertEquals(UserLoginAccountActivity.class.getName(), intent.getComponent().getClassName());
        // Home is paused and stopped as it would be behind the login screens, so it can be
        // restarted with the login result later.
        homeController.pause().stop();

        UserLoginAccountActivity loginScreen = Robolectric.buildActivity(UserLoginAccountActivity.class, intent).setup().get();
        ((EditText) loginScreen.findViewById(R.id.etAccount)).setText("13800000001");
        ((CheckBox) loginScreen.findViewById(R.id.cb_xieyi)).setChecked(true);
        // With an 11-digit phone and the agreement ticked, the button opens the SMS code screen
        // instead of logging in.
        loginScreen.findViewById(R.id.btLogin).performClick();
        intent = nextStarted();
        assertEquals(LoginInputSMSActivity.class.getName(), intent.getComponent().getClassName());

        LoginInputSMSActivity codeScreen = Robolectric.buildActivity(LoginInputSMSActivity.class, intent).setup().get();
        // The code screen asks for the SMS as soon as it is set up; sent() returns the requests
        // that arrived at that path.
        assertTrue(plain(sent("/mms-app/mms/verifyCode/sendVerifyCode").get(0)).contains("\"mobile\":\"13800000001\""));
        // Filling the sixth box is enough to send registerOrLogin; no button is pressed.
        typeCode(codeScreen, "123456");
        String body = plain(sent("/mms-app/platform/login/registerOrLogin").get(0));
        assertTrue(body, body.contains("\"loginName\":\"13800000001\"") && body.contains("\"verifyCode\":\"123456\""));

        intent = nextStarted();
        // After the login answer the code screen finishes itself and starts home with the login
        // extra set to true.
        assertTrue(codeScreen.isFinishing());
        assertTrue(intent.getBooleanExtra("login", false));
        ELogin session = CommServer.getUserServer().getLogin();
        assertEquals("cyr-token-20001", session.getSsoTokenId());
        assertTrue(session.getRelation().isSeniorCarrier());

        // Delivering that intent to the stopped home and resuming it is how the test returns to
        // home as the real stack would.
        homeController.newIntent(intent).restart().resume();
        idleUntil(() -> home.findViewById(R.id.login_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.login_view).getVisibility());
        Thread.sleep(800); // the tab bar takes one tap on a tab in 700 ms, and the first one opened the login
        home.findViewById(R.id.rb_5_user).performClick();
        // tvUserName exists only once the user tab's view is inflated, so the wait checks for null
        // before reading its length.
        idleUntil(() -> home.findViewById(R.id.tvUserName) != null && ((TextView) home.findViewById(R.id.tvUserName)).length() > 0);
        assertEquals("张师傅(138****0001)", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
        // The session token from the login answer must travel as the ssoTokenId header on later
        // requests.
        assertEquals("cyr-token-20001", received("/mms-app/member/queryUserBriefInfo").get(0).headers.get("ssoTokenId"));
    }

    @Test
    public void emptyOrShortPhoneAndUntickedAgreementAreRefused() throws Exception {
        UserLoginAccountActivity loginScreen = Robolectric.buildActivity(UserLoginAccountActivity.class).setup().get();
        EditText phone = loginScreen.findViewById(R.id.etAccount);
        View getCode = loginScreen.findViewById(R.id.btLogin);
        phone.setText("");
        // The button stays disabled for an empty phone and for 10 digits and turns on at 11.
        assertFalse(getCode.isEnabled());
        phone.setText("1380000000");
        assertFalse(getCode.isEnabled());
        phone.setText("13800000001");
        assertTrue(getCode.isEnabled());
        // The agreement is not ticked, so the click must start nothing and show the OTHER_7 text
        // instead.
        getCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(loginScreen).getNextStartedActivity());
        assertEquals(LanguageChangeUtil.getTxt(LanguageTxt.OTHER_7), ShadowToast.getTextOfLatestToast());

        // tv_1 switches to the account and password form that the rest of this test fills.
        loginScreen.findViewById(R.id.tv_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) loginScreen.findViewById(R.id.etAccount)).setText("zhangsf");
        ((EditText) loginScreen.findViewById(R.id.etPwd)).setText("");
        View login = loginScreen.findViewById(R.id.btLogin);
        assertFalse(login.isEnabled());
        ((EditText) loginScreen.findViewById(R.id.etPwd)).setText("secret1");
        assertTrue(login.isEnabled());
        // Cleared so that the toast read below can only come from this click.
        ShadowToast.reset();
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LanguageChangeUtil.getTxt(LanguageTxt.OTHER_7), ShadowToast.getTextOfLatestToast());
        // A short wait gives a wrongly sent login request time to reach the server before its
        // absence is asserted.
        Thread.sleep(200);
        assertTrue(received("/mms-app/platform/login/login").isEmpty());
        assertFalse(CommServer.getUserServer().isLogin());
    }

    @Test
    public void newDeviceAnswerAsksTheSmsCheckAndOtherAppCodesShowTheOtherAppDialog() throws Exception {
        // From here the stub answers come from the login-codes directory, ahead of the shared stub
        // data.
        server.setData(Arrays.asList(new File("src/test/data/login-codes"), new File("stubs/server/data")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginInputSMSActivity.class).putExtra("phone", "13800000001");
        LoginInputSMSActivity codeScreen = Robolectric.buildActivity(LoginInputSMSActivity.class, intent).setup().get();
        // Called only to wait for the code request before typing, so the login request that
        // follows is the one checked.
        sent("/mms-app/mms/verifyCode/sendVerifyCode");
        typeCode(codeScreen, "654321");
        sent("/mms-app/platform/login/registerOrLogin");
        // The new-device answer sends a second SMS request; its type and moduleType values mark it
        // as the device check rather than a login code.
        idleUntil(() -> received("/mms-app/mms/verifyCode/sendVerifyCode").size() == 2);
        String check = plain(received("/mms-app/mms/verifyCode/sendVerifyCode").get(1));
        assertTrue(check, check.contains("\"mobile\":\"13800000001\"") && check.contains("\"type\":\"1\"") && check.contains("\"moduleType\":\"12\""));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthenticationDialog);
        Dialog deviceCheck = ShadowDialog.getLatestDialog();
        assertTrue(deviceCheck instanceof AuthenticationDialog && deviceCheck.isShowing());
        // Until the device check passes there is no session, though the server has answered the
        // login.
        assertFalse(CommServer.getUserServer().isLogin());

        // Four boxes filled with 1 to 4 make the code 1234 that the check request must carry.
        int[] boxes = {R.id.et_input_1, R.id.et_input_2, R.id.et_input_3, R.id.et_input_4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) deviceCheck.findViewById(boxes[i])).setText(String.valueOf(i + 1));
        }
        deviceCheck.findViewById(R.id.btn_commit).performClick();
        // The check request carries the token from the new-device answer; once it succeeds, that
        // token becomes the session's and home opens.
        String body = plain(sent("/mms-app/platform/login/checkDeviceAuthentication").get(0));
        assertTrue(body, body.contains("\"mobile\":\"13800000001\"") && body.contains("\"verifyCode\":\"1234\"")
                && body.contains("\"ssoTokenId\":\"new-device-token\""));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("new-device-token", CommServer.getUserServer().getLogin().getSsoTokenId());

        // Logged out so that the second half starts without a session.
        CommServer.getUserServer().logout();
        ActivityController<UserLoginAccountActivity> account = Robolectric.buildActivity(UserLoginAccountActivity.class,
                new Intent().putExtra("selectType", 0)).setup();
        UserLoginAccountActivity loginScreen = account.get();
        ((EditText) loginScreen.findViewById(R.id.etAccount)).setText("huozhu01");
        ((EditText) loginScreen.findViewById(R.id.etPwd)).setText("secret1");
        ((CheckBox) loginScreen.findViewById(R.id.cb_xieyi)).setChecked(true);
        loginScreen.findViewById(R.id.btLogin).performClick();
        assertTrue(plain(sent("/mms-app/platform/login/login").get(0)).contains("\"loginName\":\"huozhu01\""));
        // The answer to huozhu01 opens the other-app dialog instead of a session, and the login
        // screen stays open.
        idleUntil(() -> shown(loginScreen, UseOtherAppViewDialog.class) != null);
        assertTrue(shown(loginScreen, UseOtherAppViewDialog.class) != null);
        assertFalse(CommServer.getUserServer().isLogin());
        assertFalse(loginScreen.isFinishing());
        account.recreate(); // as on a rotation: the dialog comes back with its app, and 拒绝 closes it
        // requireView() fails if the restored dialog has no view, so the lookup and the check of
        // its text happen in one step.
        View restored = shown(account.get(), UseOtherAppViewDialog.class).requireView();
        assertEquals("登错软件 下载货主AAPP", ((TextView) restored.findViewById(com.zalravo.comm.R.id.tv_ok)).getText().toString());
        restored.findViewById(com.zalravo.pluginreact.R.id.tv_reject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After 拒绝 the recreated activity no longer holds the dialog.
        assertNull(shown(account.get(), UseOtherAppViewDialog.class));
    }

    @Test
    public void riskAnswerAfterLoginAsksTheFaceCheckAndAFailedCheckOpensItsPage() throws Exception {
        login("cyr");
        // The face-check answers are put ahead of the login data so the session from login("cyr")
        // still holds.
        server.setData(Arrays.asList(new File("src/test/data/login-face"), new File("src/test/data/login-cyr"), new File("stubs/server/data")));
        // Camera and storage are granted up front so no permission prompt stands between the risk
        // dialog and the face check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Setting up home queries the member's risk state, and that answer opens HomeRiskDialog.
        sent("/mms-app/member/queryMemberRiskStateCollect");
        idleUntil(() -> shown(home, HomeRiskDialog.class) != null);
        // tv_right starts the face check: it initialises face recognition and then sends the video
        // request with the order number.
        shown(home, HomeRiskDialog.class).requireView().findViewById(com.zalravo.pluginreact.R.id.tv_right).performClick();
        sent("/mms-app/mms/upgrade/initFaceRecognition");
        String video = plain(sent("/mms-app/relation/faceRecognitionForRelation").get(0));
        assertTrue(video, video.contains("\"orderNo\":\"FACE0001\""));
        // The stubbed answer to the video request is a failure, which opens the failure page.
        assertEquals(LoginFaceRecognitionFailureActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
