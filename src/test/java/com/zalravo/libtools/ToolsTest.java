package com.zalravo.libtools;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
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

    @Test
    public void routeTestOpensTheRoutePageWhichOpensTheReactTestPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        RecyclerView items = tools.findViewById(R.id.user_info_rc);
        // The third item of the tools list; the title check fails first if the list's order
        // changes.
        View routeTest = items.getChildAt(2);
        assertEquals("RN测试", ((android.widget.TextView) routeTest.findViewById(R.id.text_title)).getText().toString());
        routeTest.performClick();
        Intent route = nextStarted();
        assertEquals(RouterTestPage.class.getName(), route.getComponent().getClassName());

        // The route page is built from the intent the item started, so its extras reach the page.
        RouterTestPage page = Robolectric.buildActivity(RouterTestPage.class, route).setup().get();
        page.findViewById(R.id.text_skip_react).performClick();
        Intent react = nextStarted();
        assertEquals("com.zalravo.pluginreact.ReactNativeActivity", react.getComponent().getClassName());
        // The React Native screen learns which page to show from the "page" extra.
        assertEquals("TestPage", react.getStringExtra("page"));
    }
}
