/*
 * Drives the app update against a stub server started once for the class, and clears the cached
 * login after each test. In the main test, a logged-in user opens the settings screen and its
 * version check finds a newer version. Confirming the update dialog starts the download, and the
 * test records the local broadcasts and the toast that follow. The other two tests check that the
 * update service's HTTP helper puts GET parameters in the query. They also check that a parsed
 * check answer marks an update for a plain version number of 2, but not for 1, 2.0, an empty or
 * absent number, or a null data field.
 */
package com.zalravo.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.setting.UserSettingActivity;
import com.zalravo.version.sdk.SDKConfig;
import com.zalravo.version.sdk.tasks.OkHttp3Helper;
import com.zalravo.version.sdk.tasks.model.response.UninstallPlugin;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.StringReader;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** App update: the version check finds a newer version, the update dialog, the download and its broadcasts. */
public class AppUpdateTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/background", "stubs/server/data");
    }

    @After
    public void logout() {
        // Dropping the login after each test keeps one test's cached user out of the next test's
        // requests.
        CommServer.getUserServer().logout();
    }

    /** Runs the main looper and the services the app starts until done. */
    private static void runUntil(java.util.function.BooleanSupplier done) throws Exception {
        // waitUntil repeats the second lambda until done holds. Each round moves the main looper
        // 20 ms of virtual time, so posted and delayed UI work runs, and then runs the started
        // services so their work also goes on.
        waitUntil(done, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Device.runServices();
        });
    }

    @Test
    public void settingsFindTheNewVersionAndItsDownloadReportsProgressThenTheRefusedPackage() throws Exception {
        // The cached login gives the settings screen a user before it is built.
        ELogin login = new ELogin();
        login.setUserId("U1001");
        login.setUserType("2");
        CommServer.getUserServer().putCache(login);
        // Each broadcast's type extra is kept in arrival order, so the test can check which type
        // came first and that an ERROR came at all.
        List<String> broadcasts = new CopyOnWriteArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getStringExtra("type"));
            }
        }, new IntentFilter(APKLoadService.ACTION));

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        TextView version = settings.findViewById(R.id.tv_version);
        // The version check answers after setup, so the looper and services run until the label
        // shows the new-version text.
        runUntil(() -> version.getText().toString().contains("发现新版本"));
        assertEquals("发现新版本 v2.0.0", version.getText().toString());
        // The body of the first request on the check path is parsed as JSON to read its client
        // field.
        JSONObject check = new JSONObject(plain(received("/app-plugin/app/plugin/appCheck").get(0)));
        assertEquals("APP", check.getString("client"));

        // Tapping the label opens the update dialog, whose content is the notes from the check
        // answer with their line break kept.
        version.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.新增定位上报\n2.修复已知问题", ((TextView) dialog.findViewById(R.id.base_dialog_content)).getText().toString());
        dialog.findViewById(R.id.base_dialog_ok).performClick();
        // The wait ends only when both an ERROR broadcast and a toast exist, so the asserts below
        // can see both.
        runUntil(() -> broadcasts.contains("ERROR") && ShadowToast.getTextOfLatestToast() != null);

        // The package was requested exactly once in this flow.
        assertEquals(1, received("/app/zhwl_android.apk").size());
        // LOAD comes before any ERROR, so progress was reported before the failure.
        assertEquals("LOAD", broadcasts.get(0));
        assertTrue(broadcasts.contains("ERROR"));
        assertTrue(version.getText().toString().contains("下载失败"));
        assertEquals("下载更新失败", ShadowToast.getTextOfLatestToast());
    }

    /** A GET of the update service carries its parameters in the query, each as name=value. */
    @Test
    public void aGetCarriesItsParametersAsNameAndValue() throws Exception {
        // The helper gets one string and one int parameter, and get() sends them as a GET that the
        // stub server records with its query.
        new OkHttp3Helper(UninstallPlugin.class)
                .setUrl(SDKConfig.APK_URL + "/app-plugin/app/plugin/rNCheck")
                .putParams("aliasName", "bundle")
                .putParams("versionCode", 7)
                .get();
        String path = received("/app-plugin/app/plugin/rNCheck").get(0).path;
        // Each pair is checked by containment, so the order of the pairs and any extra parameters
        // don't matter; the path is the assert's message if the check fails.
        assertTrue(path, path.contains("aliasName=bundle") && path.contains("versionCode=7"));
    }

    /**
     * Parses a canned answer through the request class the app uses, with no network. The given
     * data is spliced into an envelope with code 200, and the parsed data object is returned.
     */
    private static EVersion check(String data) throws Exception {
        // The file name and the file-provider authority given here come back on the data object
        // when it marks an update, as the asserts below show.
        ReqVersion req = new ReqVersion("http://127.0.0.1/appCheck", 2, "zhwl_android", "com.drasazo.zhwl_android.fileprovider");
        BaseRsp<EVersion> rsp = req.parseResult(new StringReader("{\"code\":\"200\",\"msg\":\"\",\"data\":" + data + "}"), req.getResultType());
        return rsp.getData();
    }

    @Test
    public void onlyAStrictlyGreaterVersionNumberIsAnUpdate() throws Exception {
        EVersion newer = check("{\"resultCode\":\"0000\",\"versionNum\":\"2\"}");
        assertTrue(newer.isLoanUpdate());
        assertEquals("zhwl_android", newer.getFileName());
        assertEquals("com.drasazo.zhwl_android.fileprovider", newer.getAuth());
        EVersion same = check("{\"resultCode\":\"0000\",\"versionNum\":\"1\"}");
        // With 1 the answer is no update and its file name stays null.
        assertFalse(same.isLoanUpdate());
        assertNull(same.getFileName());
        // 2.0 is not an update, even though 2 is.
        assertFalse(check("{\"resultCode\":\"0000\",\"versionNum\":\"2.0\"}").isLoanUpdate());
        // A null data field still yields a data object, since isLoanUpdate is called on it
        // directly.
        assertFalse(check("null").isLoanUpdate());
        // an answer with an empty or no version number is no update
        assertFalse(check("{\"resultCode\":\"0000\",\"versionNum\":\"\"}").isLoanUpdate());
        assertFalse(check("{\"resultCode\":\"0000\"}").isLoanUpdate());
    }
}
