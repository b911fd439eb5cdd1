package com.allevel.kunlunjyk.zyzx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.drasazo.zhwl_android.ServerTest;
import com.mpaas.mriver.api.engine.MriverEngine;

import org.junit.BeforeClass;

import java.util.ArrayList;
import java.util.List;

/**
 * What the fuel-card mini-program tests share: the stand-in's data, the main looper run on, and the bridge called as the
 * page's script calls it. Each test is a class of its own (its own process): a second one in a class would find the
 * first one's home screen on top.
 */
public abstract class CnpcTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/zyzx", "src/test/data/driver/oil", "stubs/server/data");
    }

    /** What the page's script gets back from a bridge action. */
    protected static JSONObject call(String action, JSONObject params) throws InterruptedException {
        // The answer may come on another thread or later on the main looper, so it is collected
        // here and waited for below.
        List<JSONObject> answers = new ArrayList<>();
        // A false return from callBridge fails the test, with the action's name as its message.
        assertTrue(action, MriverEngine.callBridge(action, params, new BridgeCallback() {
            @Override
            public Object sendJSONResponse(JSONObject response) {
                answers.add(response);
                return null;
            }
        }));
        idleUntil(() -> !answers.isEmpty());
        // An action that answers twice fails here, not just returning the first answer.
        assertEquals(action, 1, answers.size());
        return answers.get(0);
    }
}
