/*
 * Drives the e-sign silent-authorisation page against stub data, with a cached login built from
 * JSON. Each test calls silentProtocol on the object the WebView registered under the name
 * android, by reflection, standing in for the page's script. It then idles the main looper so that
 * the requests and dialogs this call causes can complete. The first test follows the signing
 * service's identity activity from its agreements request to the face-token request and the
 * failure text. The second test recreates the page while the face-or-phone choice is open.
 */
package com.zalravo.certification.carrier.activity;

import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.drasazo.zhwl_android.ServerTest;
import com.google.gson.Gson;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.List;

import stubserver.StubServer;

/**
 * E-sign: the silent-authorisation page's script asks the sign state and the verify token, and the signing service's
 * identity check opens with the texts the service gives, then asks the service for the face token.
 */
public class ESignTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/platform/esign", "stubs/server/data");
    }

    @Test
    public void silentAuthorisationVerifiesTheSigner() throws Exception {
        // The userId in this login is what the token request must carry.
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        // Camera and storage permissions are granted before the page opens, so permission checks
        // along the way pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The two tests differ only in the first argument. With 1, silentProtocol goes straight to
        // the token request; with 3, it first shows the face-or-phone choice.
        SilentProtocolWeActivity.Companion.start(RuntimeEnvironment.getApplication(), "1", "", "", "", "0", "张三", "320100199001011234", "1");
        // start only queues the intent, so the test takes it and builds the page from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SilentProtocolWeActivity page = Robolectric.buildActivity(SilentProtocolWeActivity.class, intent).setup().get();
        WebView web = page.findViewById(com.drasazo.zhwl_android.R.id.webLayout);
        Object js = shadowOf(web).getJavascriptInterface("android");
        Method silentProtocol = js.getClass().getMethod("silentProtocol");
        // setAccessible lets the call through even when the bridge's own class is not public.
        silentProtocol.setAccessible(true);
        silentProtocol.invoke(js);
        shadowOf(Looper.getMainLooper()).idle();
        // There is exactly one sign-state query, and the token request after it must carry the
        // user id.
        assertEquals(1, sent("/mms-app/member/queryMemberSilentSignState").size());
        assertTrue(plain(sent("/mms-app/mms/upgrade/queryEsignAuthToken").get(0)).contains("2001"));
        Intent verify = nextStarted();
        assertEquals(ApiSignIdentityActivity.class.getName(), verify.getComponent().getClassName());
        ApiSignIdentityActivity identity = Robolectric.buildActivity(ApiSignIdentityActivity.class, verify).setup().get();
        // All of the identity activity's calls go to /h5app/ and are told apart by the X-Action
        // header. The first asks for the agreements with the verify token from the stub's token
        // answer.
        List<StubServer.Received> sign = sent("/h5app/");
        assertEquals("DescribeAPISignAgreements", sign.get(0).headers.get("X-Action"));
        assertTrue(sign.get(0).body.contains("\"Token\":\"verify-token-2001\""));
        // text finds the view showing the given text in the window, so its appearance means the
        // agreements answer has been shown.
        idleUntil(() -> text(identity.getWindow().getDecorView(), "开始核验") != null);
        View start = text(identity.getWindow().getDecorView(), "开始核验");
        assertNotNull(text(identity.getWindow().getDecorView(), "请确认本人操作，完成人脸核身后签署授权"));
        start.performClick();
        idleUntil(() -> received("/h5app/").stream().anyMatch(r -> "CreateAPISignFaceIdToken".equals(r.headers.get("X-Action"))));
        // The loop keeps the last face-token request received, in case there are several.
        StubServer.Received faceToken = null;
        for (StubServer.Received r : received("/h5app/")) {
            faceToken = "CreateAPISignFaceIdToken".equals(r.headers.get("X-Action")) ? r : faceToken;
        }
        assertTrue(faceToken.body.contains("\"Token\":\"verify-token-2001\""));
        // no face engine in this build: the check ends on the result page's failure
        idleUntil(() -> text(identity.getWindow().getDecorView(), "核验失败") != null);
        View failed = text(identity.getWindow().getDecorView(), "核验失败");
        assertNotNull(failed);
    }

    /** Recreated (a rotation) while the carrier picks face or phone, the choice it can no longer report closes; asked again, it goes on. */
    @Test
    public void verificationChoiceRecreatedClosesAndAskedAgainGoesOn() throws Exception {
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        SilentProtocolWeActivity.Companion.start(RuntimeEnvironment.getApplication(), "3", "", "", "", "0", "张三", "320100199001011234", "1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SilentProtocolWeActivity> page = Robolectric.buildActivity(SilentProtocolWeActivity.class, intent).setup();
        // With the first argument 3, this call opens the choice dialog under this tag.
        silentProtocol(page.get());
        assertNotNull(page.get().getSupportFragmentManager().findFragmentByTag("VerificationDialogTag"));
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After the activity is recreated, the new activity's fragment manager holds no choice
        // dialog, so it was closed instead of restored.
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("VerificationDialogTag"));
        silentProtocol(page.get());
        DialogFragment choice = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("VerificationDialogTag");
        // Asked again, the choice opens anew, and picking face goes on to the token request.
        choice.requireView().findViewById(com.zalravo.comm.R.id.faceOptionLayout).performClick();
        assertTrue(plain(sent("/mms-app/mms/upgrade/queryEsignAuthToken").get(0)).contains("2001"));
    }

    /** The page's script calls window.android.silentProtocol(). */
    private static void silentProtocol(SilentProtocolWeActivity page) throws Exception {
        Object js = shadowOf((WebView) page.findViewById(com.drasazo.zhwl_android.R.id.webLayout)).getJavascriptInterface("android");
        Method silentProtocol = js.getClass().getMethod("silentProtocol");
        silentProtocol.setAccessible(true);
        silentProtocol.invoke(js);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
