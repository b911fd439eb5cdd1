package com.zalravo.comm.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drasazo.zhwl_android.ServerTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.HomeMainTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import stubserver.StubServer;

/** After login the app's WebSocket: its handshake and first message, and the provider that hands messages to observers. */
public class ZczyWebSocketTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/home/realtime", "src/test/data/login-cyr", "stubs/server/data");
    }

    /**
     * Clears the cached login, so a later test in the same run starts logged out.
     */
    @After
    public void logout() {
        CommServer.getUserServer().putCache(null);
    }

    /**
     * Each task as "type:count". For example, type 101 with count 3 gives "101:3", the form the
     * assertions compare.
     */
    private static List<String> types(List<RspPendingTask> tasks) {
        List<String> types = new ArrayList<>();
        for (RspPendingTask task : tasks) {
            types.add(task.getTaskType() + ":" + task.getTaskCount());
        }
        return types;
    }

    @Test
    public void connectsAfterLoginAndHandsMessagesToObservers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ELogin login = HomeMainTest.loginFrom("src/test/data/login-cyr");
        // Opening the home after the login is what starts the dictionary request and the socket
        // checked below.
        Robolectric.buildActivity(HomeActivity.class).setup();
        List<String> handled = new ArrayList<>();
        UriMatcherType.HandleCountAdd.registerContentObserverByQuery(app, new ContentObserverListener() {
            // Each notice rebuilds the list from the provider, so it holds the latest whole set of
            // tasks, not one message.
            @Override
            public void onChangeNew(boolean selfChange) {
                handled.clear();
                handled.addAll(types(UriMatcherType.HandleCountAdd.getDataList(app, RspPendingTask.class)));
            }
        });

        // The app asks for the APP_WEBSOCKET_SWITCH entry before connecting, and this checks that
        // the request named it.
        assertTrue(plain(awaitReceived("/mms-app/dictConfig/querySingleDictConfig").get(0)).contains("APP_WEBSOCKET_SWITCH"));
        // The handshake carries the login's token and user id as headers, with channelFlag fixed
        // at "4".
        Headers handshake = awaitReceived("/websocket-app").get(0).headers;
        assertEquals(login.getSsoTokenId(), handshake.get("ssoTokenId"));
        assertEquals(login.getUserId(), handshake.get("userId"));
        assertEquals("4", handshake.get("channelFlag"));
        assertTrue(idleUntil(() -> messages().size() > 0));
        JsonObject first = JsonParser.parseString(messages().get(0).body).getAsJsonObject();
        assertEquals("20001", first.get("userId").getAsString());
        assertEquals(login.getSsoTokenId(), first.get("ssoTokenId").getAsString());
        assertEquals("ANDROID_CARRIER", first.get("type").getAsString());

        // the handle counts reach the observer; the corner message is kept while shown
        assertTrue(idleUntil(() -> handled.contains("101:3") && handled.contains("208:5")));
        // The corner message stays in the provider while it is shown, so it can be read back here.
        assertEquals("您有3条待处理事项", UriMatcherType.CornerMessageAdd.getDataList(app, RspPendingTask.class).get(0).getTaskTitle());
    }

    private static List<StubServer.Received> messages() {
        List<StubServer.Received> ws = new ArrayList<>();
        for (StubServer.Received r : received("/websocket-app")) {
            // The handshake is recorded under the same path, so only the frames, with method "WS",
            // count as messages.
            if (r.method.equals("WS")) {
                ws.add(r);
            }
        }
        return ws;
    }

    /** A task replaces the one of its type; counts of 0 and hidden tasks leave; a cleared task leaves without notice. */
    @Test
    public void providerKeepsTasksByType() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The first save stores two tasks. The second save replaces 771:2 with 771:5, and 772
        // leaves because its count is 0.
        UriMatcherType.HandleCountAdd.save(app, "{\"msgType\":\"handle\",\"msgData\":[{\"taskType\":\"771\",\"taskCount\":2},{\"taskType\":\"772\",\"taskCount\":1}]}");
        assertTrue(idleUntil(() -> mine(UriMatcherType.HandleCountAdd).equals(List.of("771:2", "772:1"))));
        UriMatcherType.HandleCountAdd.save(app, "{\"msgType\":\"handle\",\"msgData\":[{\"taskType\":\"771\",\"taskCount\":5},{\"taskType\":\"772\",\"taskCount\":0}]}");
        assertTrue(idleUntil(() -> mine(UriMatcherType.HandleCountAdd).equals(List.of("771:5"))));

        // These tasks carry no taskCount, so they list as "777:0" and "778:0".
        UriMatcherType.POPUP.save(app, "{\"msgType\":\"popup\",\"msgData\":[{\"taskType\":\"777\",\"taskShow\":true,\"taskValue\":\"[]\"},{\"taskType\":\"778\",\"taskShow\":true,\"taskValue\":\"[]\"}]}");
        assertTrue(idleUntil(() -> mine(UriMatcherType.POPUP).equals(List.of("777:0", "778:0"))));
        // taskShow false removes 778 and leaves 777 in place.
        UriMatcherType.POPUP.save(app, "{\"msgType\":\"popup\",\"msgData\":[{\"taskType\":\"778\",\"taskShow\":false}]}");
        assertTrue(idleUntil(() -> mine(UriMatcherType.POPUP).equals(List.of("777:0"))));
        // This sends no change notice, so the provider is polled through getDataList instead of
        // waiting on an observer.
        UriMatcherType.POPUP.clearNoNotifyChange(app, "777");
        assertTrue(idleUntil(() -> mine(UriMatcherType.POPUP).isEmpty()));
    }

    /** The tasks of this test's types (77x) the provider holds, in type order. */
    private static List<String> mine(UriMatcherType type) {
        // Only 77x tasks count, so tasks from other tests in the shared provider (101, 208) stay
        // out. The list is sorted so the provider's order does not matter.
        List<String> mine = new ArrayList<>();
        for (String task : types(type.getDataList(RuntimeEnvironment.getApplication(), RspPendingTask.class))) {
            if (task.startsWith("77")) {
                mine.add(task);
            }
        }
        java.util.Collections.sort(mine);
        return mine;
    }
}
