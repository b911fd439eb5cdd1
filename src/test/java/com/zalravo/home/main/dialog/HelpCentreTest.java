/*
 * Opens the help centre from the 我的 tab and acts as the help page by calling its JavaScript bridge
 * methods directly, then checks what each call requests or starts. The online-service call asks
 * the server for a URL with the user's mobile and opens it, and the survey and feedback calls
 * start their screens. The back key is then checked against a two-entry history set up on the
 * WebView shadow.
 */
package com.zalravo.home.main.dialog;

import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;
import com.zalravo.pluginreact.ReactNativeActivity;
import com.zalravo.user.questionnaire.QuestionnaireSurveyActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Method;

/** The help centre from the 我的 tab's 客服服务: its page asks the app for the online service, a survey and feedback. */
public class HelpCentreTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    /** The page's script calls the app's bridge, as the help page does. */
    private static void call(WebView page, String method) throws Exception {
        // Robolectric's WebView shadow keeps the objects added as JavaScript interfaces, and the
        // one under the name android is the bridge the page script reaches.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // getMethod finds only a public method with no parameters, so each bridge method called
        // here must take none.
        Method bridged = bridge.getClass().getMethod(method);
        bridged.setAccessible(true); // the page's bridge is an inner class
        bridged.invoke(bridge);
    }

    @Test
    public void helpPageOpensOnlineServiceSurveyAndFeedback() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        tap(home, "客服服务");
        X5VideoWebNoToolBarActivity help = open(home, X5VideoWebNoToolBarActivity.class);
        WebView page = StartProgram.webView(help.getWindow().getDecorView());
        assertTrue(page.getUrl(), page.getUrl().endsWith("#/helpIndex"));

        call(page, "onlineService");
        // The online-service request must carry the logged-in user's mobile, and the intent
        // started after it is checked by the host of the URL it opens.
        assertTrue(plain(awaitReceived("/mms-app/customerService/queryOnLineUrl").get(0)).contains("\"mobile\":\"13800000001\""));
        Intent online = nextStarted();
        assertTrue(online.toUri(0), online.toUri(0).contains("kefu.service.example"));

        call(page, "customerResearch");
        assertEquals(QuestionnaireSurveyActivity.class.getName(), nextStarted().getComponent().getClassName());
        call(page, "problemFeedback");
        Intent feedback = nextStarted();
        assertEquals(ReactNativeActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback opens a React Native activity, and its page extra tells the activity which page
        // to show.
        assertEquals("UserTicklingPage", feedback.getStringExtra("page"));

        // a page opened within the help centre: the back key goes back to the help page, one page only
        shadowOf(page).pushEntryToHistory(page.getUrl());
        // The two entries give the page somewhere to go back to, with the detail route as the
        // current one.
        shadowOf(page).pushEntryToHistory(page.getUrl().replace("#/helpIndex", "#/helpDetail"));
        // Key down and key up are both sent, as in a real press.
        help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        help.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Exactly one goBack and an activity still running show that the back key stepped back one
        // page instead of closing the help centre.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(help.isFinishing());
    }
}
