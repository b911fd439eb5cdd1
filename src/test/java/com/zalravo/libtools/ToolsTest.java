package com.zalravo.libtools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Developer tools: the tools page's route test opens the route page, which opens the React Native test page. */
public class ToolsTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("stubs/server/data");
    }

    /** Runs the main looper until the app starts an activity (ARouter's interceptors run on their own thread first). */
    private static Intent nextStarted(Application app) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void routeTestOpensTheRoutePageWhichOpensTheReactTestPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        RecyclerView items = tools.findViewById(R.id.user_info_rc);
        View routeTest = items.getChildAt(2);
        assertEquals("RN测试", ((android.widget.TextView) routeTest.findViewById(R.id.text_title)).getText().toString());
        routeTest.performClick();
        Intent route = nextStarted(app);
        assertEquals(RouterTestPage.class.getName(), route.getComponent().getClassName());

        RouterTestPage page = Robolectric.buildActivity(RouterTestPage.class, route).setup().get();
        page.findViewById(R.id.text_skip_react).performClick();
        Intent react = nextStarted(app);
        assertEquals("com.zalravo.pluginreact.ReactNativeActivity", react.getComponent().getClassName());
        assertEquals("TestPage", react.getStringExtra("page"));
    }
}
