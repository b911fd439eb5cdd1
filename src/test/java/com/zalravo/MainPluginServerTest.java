package com.zalravo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.home.main.fragment.AddBossFaceFailActivity;
import com.zalravo.user.account.AccountInfoActivity;
import com.zalravo.user.city.UserCityActivity;
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The main module's hooks open their screens, which read what the callers handed over. */
public class MainPluginServerTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("stubs/server/data");
    }

    private FragmentActivity host;
    private int requestCode;

    /** The screen the host was just sent to, opened with the intent it was sent with. */
    private <T extends Activity> T opened(Class<T> screen) {
        // The hooks start their screens for a result. The request code is kept for the checks
        // below.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        requestCode = started.requestCode;
        T activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        // Lets the work posted during setup run before the test reads the screen or the requests.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void hooksOpenScreensWithWhatTheyRead() throws Exception {
        // A bare host means only the hook decides what gets started.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AMainServer server = AMainServer.getPluginServer();

        // account retrieval: the screen asks for the old accounts by the name and ID card it was given
        server.jumpToAccountInfoActivity(host, "张三", "110101199001011234");
        opened(AccountInfoActivity.class);
        String query = plain(awaitReceived("/mms-app/getBackAccount/getBackAccountShowOldInfo").get(0));
        assertTrue(query, query.contains("\"realName\":\"张三\"") && query.contains("\"idCard\":\"110101199001011234\""));

        // face failure (isLogin, faceReason, FromFrag, userUpdate): a new try hands all four back unchanged
        server.jumpFaceFailure(host, "1", "4", "5", "0");
        LoginFaceRecognitionFailureActivity face = opened(LoginFaceRecognitionFailureActivity.class);
        face.findViewById(com.example.liblease.R.id.tv_carowner_reface).performClick();
        Intent back = shadowOf(face).getResultIntent();
        assertEquals("1", back.getStringExtra("isLogin"));
        assertEquals("4", back.getStringExtra("faceReason"));
        assertEquals("5", back.getStringExtra("FromFrag"));
        assertEquals("0", back.getStringExtra("userUpdate"));

        // add-boss failure: request code, jumpType "0" (the tip) and calcle "1" (a new try fetches face info)
        server.jumpAddBossFail(host, 128, "0", "R1", "1");
        AddBossFaceFailActivity boss = opened(AddBossFaceFailActivity.class);
        // The hook passes the caller's request code through unchanged.
        assertEquals(128, requestCode);
        assertEquals("人脸识别未成功，无法继续操作关联", ((TextView) boss.findViewById(R.id.continue_tv)).getText().toString());
        boss.findViewById(R.id.tv_driver_reface).performClick();
        // Exactly one fetch of face info per new try.
        assertEquals(1, awaitReceived("/mms-app/mms/upgrade/initFaceRecognition").size());

        // city choice for the RN page: the city screen, which hands back "City", answers the caller's request code
        server.openSelectCity(host, 10005);
        opened(UserCityActivity.class);
        assertEquals(10005, requestCode);
    }
}
