/*
 * Starts the app against a stub server whose failing data set makes the start-home request fail
 * with status 502. It then follows three kinds of outgoing telemetry: the error report for that
 * failure, the page-view batch for the account login screen, and the log upload from settings. A
 * helper idles the app until a request containing given text arrives and returns what the server
 * received at that path. A second test compresses a temporary crash log and reads the zip from
 * inside the success callback.
 */
package com.zalravo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasazo.zhwl_android.MainActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.melritix.lib_zcrash_monitor.compress.ZipLogFileCallback;
import com.melritix.lib_zcrash_monitor.compress.ZipManager;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.user.login.UserLoginAccountActivity;
import com.zalravo.user.setting.UserSettingActivity;
import com.zalravo.zlog.appender.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import stubserver.StubServer;

/**
 * Telemetry from the start: a failed request reported to the error service, statistics events to theirs, and the log
 * files the settings screen uploads.
 */
public class TelemetryTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/background/failing", "stubs/server/data");
    }

    /**
     * Returns every request received at the path, matching or not, so each caller picks out the
     * one it needs.
     */
    private static List<StubServer.Received> runUntil(String path, String containing) throws Exception {
        idleUntil(() -> received(path).stream().anyMatch(r -> plain(r).contains(containing)));
        return received(path);
    }

    @Test
    public void theStartReportsItsFailedRequestAndThePagesShown() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();
        List<StubServer.Received> errors = runUntil("/exception/saveHttp", "queryAppStartHome");
        JSONObject error = new JSONObject(plain(errors.get(0)));
        assertTrue(error.getString("requestUrl").endsWith("/mms-app/mms/appStart/queryAppStartHome"));
        // The report names the failed home-query URL and the 502 status the stub gave it.
        assertTrue(error.getString("errorInfo").contains("statusCode=502"));

        Robolectric.buildActivity(UserLoginAccountActivity.class).setup();
        StubServer.Received batch = runUntil("/vpa-app/vpa/collect", "\"zcdly\"").stream()
                .filter(r -> plain(r).contains("\"zcdly\"")).findFirst().get();
        assertTrue(batch.headers.get("Authorization").contains("\"appid\":\"YOUR_APP_ID\""));
        JSONArray events = new JSONObject(plain(batch)).getJSONArray("data");
        JSONObject page = null;
        for (int i = 0; i < events.length(); i++) {
            // Keeps the last event whose pageId is zcdly; other events leave page unchanged, and
            // if none matched it stays null.
            page = "zcdly".equals(events.getJSONObject(i).optString("pageId")) ? events.getJSONObject(i) : page;
        }
        assertEquals("ON_VIEW", page.getString("event"));
        assertEquals("zhwl_android", page.getString("appName"));
        assertFalse(page.getString("deviceId").isEmpty());

        ELogin login = new ELogin();
        login.setUserId("U1001");
        login.setMobile("13800000001");
        // Putting a login in the cache gives the log file name the user's mobile, which the upload
        // body must contain.
        CommServer.getUserServer().putCache(login);
        try {
            Robolectric.buildActivity(UserSettingActivity.class).setup();
            StubServer.Received logs = runUntil("/mms-app/file/uploadFile", "zLog_").get(0);
            assertTrue(logs.body.contains("_13800000001_zol_"));
            // Util.getTime() followed by an underscore marks the current day's file in the
            // uploaded body.
            assertTrue("the zip holds the day's log", logs.body.contains(Util.getTime() + "_") && logs.body.contains(".zlog"));
        } finally {
            // Logging out in finally keeps the cached login from reaching later tests even when an
            // assertion fails.
            CommServer.getUserServer().logout();
        }
    }

    @Test
    public void theCrashLogZipIsCompleteWhenItsSuccessIsReported() throws Exception {
        File log = File.createTempFile("crash", ".log");
        log.deleteOnExit();
        // The zip is written beside the log with ZipManager.EXT appended, so it is marked for
        // deletion too.
        new File(log.getPath() + ZipManager.EXT).deleteOnExit();
        Files.write(log.toPath(), "a crash".getBytes(StandardCharsets.UTF_8));
        List<String> read = new ArrayList<>();
        ZipManager.compressLog(true, log, new ZipLogFileCallback() {
            @Override
            public void zipLogSuccess() {
                // Reading the entry inside the callback checks that the zip is already complete
                // when success is reported.
                try (ZipFile zip = new ZipFile(log.getPath() + ZipManager.EXT)) {
                    read.add(new String(zip.getInputStream(zip.getEntry(log.getName())).readAllBytes(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // A failure is stored as its text so that the final assertion shows it.
                    read.add(e.toString());
                }
            }

            @Override
            public void closeLogCompress() {
            }
        });
        // The check follows the call directly, so it passes only if the callback has run exactly
        // once by then and read the whole text; no call gives [] and a second call adds another
        // item.
        assertEquals("[a crash]", read.toString());
    }
}
