package com.zalravo.home;

import static com.zalravo.user.Steps.forgetStarted;
import static com.zalravo.user.Steps.inDialog;
import static com.zalravo.user.Steps.open;
import static com.zalravo.user.Steps.started;
import static com.zalravo.user.Steps.tap;
import static com.zalravo.user.Steps.tapInDialog;
import static com.zalravo.user.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;
import com.zalravo.certificate.CommVidioApplyActivity;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.certification.carrier.activity.SilentProtocolWeActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.user.info.UserChangeSelfPhoneActivity;
import com.zalravo.user.info.UserComUsePhoneApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** After login, the home screen asks the member's risk state and gates the account as the answer says. */
public class HomeRiskGateTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/account/risk-three", "stubs/server/data");
    }

    /**
     * Runs before every test, so each starts from the risk-three answer and a fresh login even
     * after a test has restarted the server with its own directory listed ahead of it.
     */
    @Before
    public void carrier() throws Exception {
        startServer("src/test/data/account/risk-three", "stubs/server/data");
        login("cyr");
        // Clears what the login started, so started() and open() below see only what the home
        // screen and its dialogs start.
        forgetStarted();
    }

    @After
    public void logout() {
        // Logs out so the next test's login starts from no session.
        CommServer.getUserServer().logout();
    }

    /** Opens the logged-in carrier's home screen and waits for the dialog its risk answer brings, with this text. */
    private static void home(String dialog) throws InterruptedException {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // idleUntil does not fail on its own; the assertion below is what fails the test when the
        // dialog never shows.
        idleUntil(() -> inDialog(dialog) != null);
        assertNotNull(inDialog(dialog));
    }

    @Test
    public void phoneNotInTheMembersNameIsChangedOrItsUserNamed() throws Exception {
        home("当前账号非本人身份证办理的手机号");
        tapInDialog("更换为本人手机号");
        UserChangeSelfPhoneActivity change = open(UserChangeSelfPhoneActivity.class);
        // The name comes from the risk-three answer, not from anything typed.
        assertEquals("李四", change.getIntent().getStringExtra("threeElementsName"));
        type(change, R.id.etPhone, "13800008888");
        tap(change, R.id.tvSendCode);
        // The code is typed only once the send-code request has reached the server.
        idleUntil(() -> !received("/mms-app/mms/verifyCode/sendVerifyCode").isEmpty());
        type(change, R.id.etCode, "246810");
        tap(change, R.id.btSumbit);
        idleUntil(() -> inDialog("本人手机号修改成功，请使用新手机号登录") != null);
        String body = plain(received("/mms-app/member/updateThreeElementsSelfMobile").get(0));
        assertTrue(body, body.contains("\"threeElementsSelfMobile\":\"13800008888\"") && body.contains("\"threeElementsVerifyCode\":\"246810\""));

        // Clears the change screen from the started list, so open() below finds the apply screen.
        forgetStarted();
        home("申请继续使用此手机号");
        tapInDialog("申请继续使用此手机号");
        UserComUsePhoneApplyActivity apply = open(UserComUsePhoneApplyActivity.class);
        type(apply, R.id.etName, "王五");
        tap(apply, R.id.btSumbit);
        body = plain(awaitReceived("/mms-app/member/updateThreeElementsCommonUseMobile").get(0));
        // The ID card number is not typed; it comes with the risk answer and is sent back
        // unchanged.
        assertTrue(body, body.contains("\"threeElementsName\":\"王五\"") && body.contains("\"threeElementsIdCardNo\":\"320102198802021111\""));
        idleUntil(() -> inDialog("我知道了") != null);
        tapInDialog("我知道了");
        assertEquals("13", started(CommVidioApplyActivity.class).getStringExtra("FromFrag"));
    }

    @Test
    public void unsignedMemberSignsTheSilentAuthorisationByFace() throws Exception {
        // risk-silent comes first so its risk answer is used, with risk-three and the stubs still
        // serving the rest.
        startServer("src/test/data/account/risk-silent", "src/test/data/account/risk-three", "stubs/server/data");
        // Granted up front so the face flow is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        home("同意并继续");
        tapInDialog("同意并继续");
        SilentProtocolWeActivity page = open(SilentProtocolWeActivity.class);
        X5WebView web = page.findViewById(R.id.webLayout);
        assertTrue(web.getUrl(), web.getUrl().contains("form_h5/contract/index.html") && web.getUrl().endsWith("#/silentProtocol?userType=2"));
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge's class is not visible here, so the page's call is made by reflection.
        bridge.getClass().getMethod("silentProtocol").invoke(bridge);
        idleUntil(() -> !received("/mms-app/mms/upgrade/queryEsignAuthToken").isEmpty());
        assertTrue(plain(received("/mms-app/member/queryMemberSilentSignState").get(0)).contains("\"userId\":\"20001\""));
        assertNotNull(started(ApiSignIdentityActivity.class)); // the e-sign face check takes it from here
    }

    @Test
    public void riskyAccountAppealsByVideoOrLogsOut() throws Exception {
        startServer("src/test/data/account/risk-video", "src/test/data/account/risk-three", "stubs/server/data");
        home("当前账号存在风险，请优先完成人脸认证");
        tapInDialog("人脸认证");
        CommVidioDetailActivity appeal = open(CommVidioDetailActivity.class);
        assertEquals("5", appeal.getIntent().getStringExtra("faceReason"));
        // The appeal section has to show before tapping return, or the cancel would not be sent.
        idleUntil(() -> appeal.findViewById(R.id.cl_one_three).getVisibility() == View.VISIBLE);
        tap(appeal, R.id.tv_return);
        idleUntil(() -> inDialog("视频申诉已撤销") != null);
        String cancel = plain(received("/mms-app/member/faceRecognitionAppealCancel").get(0));
        assertTrue(cancel, cancel.contains("\"recordId\":\"AP1001\""));

        tapInDialog("确定");
        // After the appeal is withdrawn, the same risk answer brings the dialog that offers
        // logging out.
        home("退出登录");
        tapInDialog("退出登录");
        assertFalse(CommServer.getUserServer().isLogin());
    }

    @Test
    public void unansweredRiskQueryOffersToRetryOrLogOut() throws Exception {
        startServer("src/test/data/account/risk-fail", "stubs/server/data");
        home("网络超时，请稍候重试");
        tapInDialog("重新加载");
        // One query when the home screen opens and one for the retry, so the count reaches 2 only
        // once the retry is sent.
        idleUntil(() -> received("/mms-app/member/queryMemberRiskStateCollect").size() == 2);
        assertEquals(2, received("/mms-app/member/queryMemberRiskStateCollect").size());
        // A failed risk query leaves the member logged in.
        assertTrue(CommServer.getUserServer().isLogin());
    }
}
