package com.zalravo.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calvidor.lib.event.RxBusEventManager;
import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.db.DBManager;
import com.zalravo.comm.data.db.DaoMaster;
import com.zalravo.comm.data.entity.ELocation;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.home.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/** Location reporting of a carrier: sampling after login, the batch upload to the GPS service, the store's cap, logout. */
public class LocationTest extends ServerTest {

    /**
     * The default data roots, also used to restart the server after each test.
     */
    private static final String[] DATA = {"src/test/data/background", "stubs/server/data"};

    @BeforeClass
    public static void server() throws Exception {
        startServer(DATA);
    }

    @After
    public void logout() throws Exception {
        CommServer.getUserServer().logout();
        // A test may switch the server to the refusing data; restarting on the defaults keeps the
        // next test on normal answers.
        startServer(DATA);
    }

    /** Logs in as the app's login result does (LoginModel.onLoginSuccess): the session stored, then the login event. */
    private static void carrierLogin(String userType) {
        ELogin login = new ELogin();
        login.setUserId("U1001");
        login.setMobile("13800000001");
        login.setSsoTokenId("token-U1001");
        login.setUserType(userType);
        CommServer.getUserServer().putCache(login);
        // The session is cached before the event, so listeners reading it on the event find the
        // login.
        RxBusEventManager.postEvent(login);
    }

    /** Runs the main looper and the services the app starts until the path was asked for; returns the services started. */
    private static Set<String> runUntil(String path, int requests) throws Exception {
        Set<String> started = new HashSet<>();
        // Each round advances the main looper 20 ms and runs the services started since, until the
        // path has at least the given count of requests.
        waitUntil(() -> received(path).size() >= requests, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            started.addAll(Device.runServices());
        });
        return started;
    }

    private static JSONArray lbsData(StubServer.Received request) throws Exception {
        JSONObject body = new JSONObject(plain(request));
        // Every upload is checked for businessType 1.
        assertEquals(1, body.getInt("businessType"));
        return body.getJSONArray("lbsData");
    }

    private static ELocation fix(String createdTime) {
        ELocation location = new ELocation();
        location.setUserId("U1001");
        location.setDeviceId("device-1");
        location.setType(1);
        location.setLatitude("31.2");
        location.setLongitude("121.4");
        location.setCreatedTime(createdTime);
        return location;
    }

    @Test
    public void carrierLoginReportsThePositionUntilLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationService.sBindMessenger = null; // a new process: not bound yet
        // The position the device reports, expected back in the upload as strings.
        Device.locate(31.2304, 121.4737);
        Robolectric.buildActivity(HomeActivity.class).setup();
        carrierLogin("2");
        Set<String> started = runUntil("/collectData", 1);

        JSONObject fix = lbsData(received("/collectData").get(0)).getJSONObject(0);
        assertEquals("U1001", fix.getString("userId"));
        assertEquals("31.2304", fix.getString("latitude"));
        assertEquals("121.4737", fix.getString("longitude"));
        // the :lbs service samples too, bound through KeepBindService, whose KeepLbsService job restarts it
        assertTrue(started.contains(LocationService.class.getName()));
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(17));
        WorkManager work = WorkManager.getInstance(app);
        assertEquals(WorkInfo.State.RUNNING, work.getWorkInfosForUniqueWork("zczy_location_work").get().get(0).getState());

        ((ZczyApplication) app).onLoseToken("", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork("zczy_location_work").get().get(0).getState());
    }

    @Test
    public void theFortiethStoredFixUploadsTheStoreOnceEachAndEmptiesIt() throws Exception {
        carrierLogin("2");
        DaoMaster store = DBManager.build();
        // Starts from an empty store.
        store.clearLocation(store.getLocation());
        // 39 fixes stored: one at 08:00:00, then 38 at 08:00:30 to 08:37:30; the service's own fix
        // is the fortieth.
        store.add(fix("2024-05-01 08:00:00"));
        for (int i = 0; i < 38; i++) {
            store.add(fix(String.format("2024-05-01 08:%02d:30", i)));
        }
        Device.locate(31.2304, 121.4737);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LocationService.class).putExtra(LocationService.FLAGS, LocationService.TYPE_TASK_START);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        runUntil("/collectData", 1);
        // The store is emptied after the upload answers, so that is waited for separately.
        waitUntil(() -> store.size() == 0, () -> { });
        service.destroy();

        // The single upload carries all 40: the 39 stored and the new one.
        assertEquals(40, lbsData(received("/collectData").get(0)).length());
        assertEquals(0, store.size());
    }

    @Test
    public void storedFixesStayUntilTheServiceTakesThemAndGoOnceEach() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Deleting up to Long.MAX_VALUE clears every stored fix.
        LocationProvider.deleteTo(app, Long.MAX_VALUE);
        // 3 rows stored, two of them the same fix; each upload below carries 2 entries.
        LocationProvider.insert(app, fix("2024-05-01 08:00:00"));
        LocationProvider.insert(app, fix("2024-05-01 08:00:00"));
        LocationProvider.insert(app, fix("2024-05-01 08:02:00"));

        // The server now refuses uploads, so the rows must stay.
        startServer("src/test/data/background/refused", "stubs/server/data");
        LocationManager.post(app);
        LocationManager.post(app);
        runUntil("/collectData", 2); // the uploads run one after the other: the first refusal has been handled
        assertEquals(2, lbsData(received("/collectData").get(0)).length());
        // All 3 rows are kept after both refusals.
        assertEquals(3, LocationProvider.queryAll(app).getSecond().size());

        // Back on the accepting data, the next post uploads and removes the rows.
        startServer(DATA);
        LocationManager.post(app);
        runUntil("/collectData", 3);
        // The rows are deleted after the accepted upload answers, so that is waited for.
        waitUntil(() -> LocationProvider.queryAll(app).getSecond().isEmpty(), () -> { });
        assertEquals(2, lbsData(received("/collectData").get(2)).length());
        assertTrue(LocationProvider.queryAll(app).getSecond().isEmpty());
    }
}
