package com.drasazo.zhwl_android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.AppServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.AesDecheck;
import com.zalravo.user.login.model.LoginAccountModel;
import com.zalravo.user.login.model.ReqLogin;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base for Robolectric tests that run the app against the stand-in server (stubs/server). A subclass starts it
 * from its own @BeforeClass (before the Application is created) on its data folders, e.g.
 * startServer("src/test/data/oil", "stubs/server/data"), and reads what the app sent with received(path) and
 * plain(request). Requests are also logged to target/server-requests.log.
 * <p>
 * Each test starts logged out; login("cyr"), login("boss") or login("cys") logs in as that role (承运人, 车老板, 承运商)
 * through the app's own login, answered from src/test/data/login-&lt;role&gt;, e.g. to start a job's test logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Created once per JVM and shared by every test class; only its data folders change between
     * classes and tests.
     */
    protected static StubServer server;

    /** The data folders of this test class. */
    private static List<File> data;

    /** Where this test's requests begin in what the server received. */
    private static int from;

    /**
     * Starts the server on data folders (see StubServer; the first that holds a path answers) and points the app's
     * addresses at it. The app keeps the address it read first for the whole run, so one server serves every test class,
     * each on its own folders; each test reads only what came after its start.
     */
    protected static void startServer(String... data) throws IOException {
        List<File> folders = new ArrayList<>();
        for (String folder : data) {
            folders.add(new File(folder));
        }
        // A later class reuses the running server, because the app has already read the address
        // set below.
        if (server == null) {
            server = new StubServer(folders, new File("target/server-requests.log"));
            System.setProperty(AppServer.PROPERTY, server.start());
        }
        // Kept so that each test's @Before can restore these folders after a login has added its
        // own, and so that login can extend them.
        server.setData(ServerTest.data = folders);
    }

    /**
     * Logs in as a role ("cyr", "boss", "cys") as the account login screen does (LoginAccountModel sends ReqLogin and
     * keeps the answer as the session), answered from src/test/data/login-&lt;role&gt;, which from then on lies under the
     * test's own folders (before the last, stubs/server/data). Returns the session.
     */
    protected static ELogin login(String role) throws InterruptedException {
        List<File> folders = new ArrayList<>(data);
        // The role's folder goes just before the last folder, so the test's own folders still
        // answer first and the last one (stubs/server/data) stays the fallback. For example, [oil,
        // stubs] becomes [oil, login-cyr, stubs]. On an empty list the index is 0.
        folders.add(Math.max(0, folders.size() - 1), new File("src/test/data/login-" + role));
        server.setData(folders);
        ReqLogin.AccountBuilder account = new ReqLogin.AccountBuilder();
        account.setLoginName(role);
        account.setLoginPassword(role);
        new LoginAccountModel().login(account.bulder());
        idleUntil(() -> CommServer.getUserServer().isLogin());
        return CommServer.getUserServer().getLogin();
    }

    /** A request's body as the app wrote it before coding it (the app's requests are AES-coded JSON). */
    protected static String plain(StubServer.Received request) {
        String plain = new AesDecheck().decheckcode(null, request.body);
        // A body it gives no text for is shown as it was received.
        return plain == null ? request.body : plain;
    }

    @Before
    public void from() {
        from = server.received().size();
        // Drops a role folder a previous test's login put in front of stubs/server/data.
        server.setData(data);
        CommServer.getUserServer().logout(); // the app keeps its session in a cache that outlives a test's application
        // a device names the folder of the app's native libraries; none are installed here (React Native's loader reads it)
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = new File("target/native-libs").getAbsolutePath();
        // a device has an Android id from its first start (the wallet's device checks send it)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f2a3b4c5d6e7f");
    }

    /** WorkManager and the app's own services, as on a device (see Device). */
    @Before
    public void device() throws Exception {
        Device.start();
    }

    /**
     * Runs the main looper, its clock going on 50 ms a turn (delays, frames, a list's refresh settling), until the
     * condition holds (see waitUntil), and one turn more for what that sets going.
     */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each look at the condition is followed by 50 ms of looper time, so posted delays and
        // animations fall due while waiting.
        boolean holds = waitUntil(condition, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return holds;
    }

    /**
     * Waits until the condition holds, taking the step every 20 ms, and says whether it does. The app answers on its own
     * threads and this server on its own: a loaded machine may take its time, so the wait gives up only after a minute.
     */
    public static <E extends Exception> boolean waitUntil(BooleanSupplier condition, Step<E> step) throws InterruptedException, E {
        // Measured on the wall clock, not the looper's clock. On timeout this returns false rather
        // than throwing, so callers such as sent() then see an empty list.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The step runs after the sleep and before the condition is checked again, so each
            // check sees what the step just ran.
            Thread.sleep(20);
            step.run();
        }
        return true;
    }

    /** What a wait does between two looks at its condition: runs the main looper, the services started... */
    public interface Step<E extends Exception> {
        void run() throws E;
    }

    /** The next screen the app started (from any screen or the application), waiting for it; null if none was. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-slot array, because the lambda cannot assign a local; it carries the intent out of
        // the condition.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** What the app sent to a path, running the main looper until a first request came. */
    public static List<StubServer.Received> sent(String path) throws InterruptedException {
        idleUntil(() -> !received(path).isEmpty());
        return received(path);
    }

    /**
     * What the app sent to a path, waiting for a first request without running the main looper: the app asks some
     * paths (the H5 domain) beside the one that leads on, so they may still be on their way when the next screen opens.
     */
    protected static List<StubServer.Received> awaitReceived(String path) throws InterruptedException {
        // A no-op step: only the app's and server's own threads move things on here.
        waitUntil(() -> !received(path).isEmpty(), () -> { });
        return received(path);
    }

    /** What the app sent to a path (query left aside, repeated slashes as one), e.g. "/app-plugin/app/plugin/findDomain". */
    protected static List<StubServer.Received> received(String path) {
        List<StubServer.Received> list = new ArrayList<>();
        List<StubServer.Received> all = server.received();
        // Only requests after this test's start count, so requests from earlier tests or classes
        // never leak into a test's checks.
        for (StubServer.Received r : all.subList(from, all.size())) {
            // Paths are compared without the query and with repeated slashes folded, so
            // "/a//b?x=1" matches "/a/b".
            if (r.path.split("\\?")[0].replaceAll("/{2,}", "/").equals(path)) {
                list.add(r);
            }
        }
        return list;
    }
}
