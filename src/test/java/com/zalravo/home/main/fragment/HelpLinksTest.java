/*
 * Walks from the account login to the registration help page and its service links. Then, logged
 * in as a carrier, it goes from the 我的 tab to the points mall and to the video tutorial in the
 * safety settings, all against a stub server. The help page's JavaScript bridge is taken from the
 * WebView's shadow and its methods are called by reflection. The online service page's
 * WebViewClient is asked directly which links it keeps in the app. Screens are reached with the
 * open, tap and mineTab helpers, and started intents are read with nextStarted.
 */
package com.zalravo.home.main.fragment;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity;
import com.zalravo.user.integral.UserIntegralWebActivity;
import com.zalravo.user.login.UserLoginAccountActivity;
import com.zalravo.user.register.UserRegisterSelectActivity;
import com.zalravo.user.setting.UserSettingActivity;
import com.zalravo.user.setting.safe.UserSafeSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

/** The help page of the registration and its service links (the online service's page keeps other sites' links outside the app); from the 我的 tab, the points mall and the video tutorial of the account settings. */
public class HelpLinksTest extends ServerTest {

    /**
     * Starts the stub server once from the video data, the 我的 data and the shared stubs.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine/video", "src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void registrationHelpOffersTheServiceAndTheTabOpensTheMallAndTheVideo() throws Exception {
        // Logged out, so the app opens the login screen and registration is offered.
        CommServer.getUserServer().logout();
        UserLoginAccountActivity login = Robolectric.buildActivity(UserLoginAccountActivity.class).setup().get();
        login.findViewById(R.id.tv_1).performClick(); // the account login, which offers the registration
        // The register link only appears once the account login has switched in, hence the wait.
        idleUntil(() -> login.findViewById(R.id.tv_regiest) != null);
        login.findViewById(R.id.tv_regiest).performClick();
        UserRegisterSelectActivity select = open(login, UserRegisterSelectActivity.class);
        select.findViewById(R.id.tv_wt).performClick();
        HelperActivity help = open(select, HelperActivity.class);
        WebView page = help.findViewById(R.id.x5);
        // The help page must end at the registerHelp route. The url is the failure message.
        assertTrue(page.getUrl(), page.getUrl().endsWith("#/registerHelp"));
        assertEquals(View.VISIBLE, help.findViewById(R.id.appToolber).getVisibility());

        // The page's bridge is the object registered under the name "android".
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method pop = bridge.getClass().getMethod("openServicePop");
        pop.setAccessible(true); // the page's bridge is an anonymous class
        pop.invoke(bridge);
        // The service pop-up offers both a phone line and the online service.
        idleUntil(() -> text("人工电话客服") != null);
        assertNotNull(text("在线客服"));
        Method online = bridge.getClass().getMethod("onlineService");
        online.setAccessible(true);
        online.invoke(bridge);
        Intent service = nextStarted();
        assertEquals(X5WebActivity.class.getName(), service.getComponent().getClassName());
        // The online service opens X5WebActivity with the chat url as its "url" extra.
        assertEquals("https://kefu.service.example/chat?channel=app", service.getStringExtra("url"));
        // Built from the very intent the app started, so it loads the same url.
        X5WebActivity chat = Robolectric.buildActivity(X5WebActivity.class, service).setup().get();
        WebView chatPage = chat.findViewById(R.id.webLayout);
        WebViewClient links = shadowOf(chatPage).getWebViewClient();
        assertFalse(links.shouldOverrideUrlLoading(chatPage, link("https://kefu.service.example/chat/history"))); // the service's own pages open in place
        assertTrue(links.shouldOverrideUrlLoading(chatPage, link("https://site.example/news"))); // another site's, outside the app
        Intent browser = nextStarted();
        // A link outside the app goes out as an ACTION_VIEW intent whose data is the link itself.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://site.example/news", browser.getDataString());

        // Logs in as the carrier for the 我的 tab part.
        login("cyr");
        HomeActivity home = mineTab();
        tap(home, "积分兑换");
        Intent store = nextStarted();
        assertEquals(UserIntegralWebActivity.class.getName(), store.getComponent().getClassName());
        String mall = store.getStringExtra("url");
        // The mall url must carry the jfstore path with a _t parameter and end at the storeIndex
        // route.
        assertTrue(mall, mall.contains("/form_h5/jfstore/index.html?_t=") && mall.endsWith("#/storeIndex"));

        // Settings, then the password entry, lead to the safety settings that hold the video
        // guide.
        home.findViewById(R.id.tvoldSetting).performClick();
        UserSettingActivity settings = open(home, UserSettingActivity.class);
        settings.findViewById(R.id.tvPassWord).performClick();
        UserSafeSettingActivity safe = open(settings, UserSafeSettingActivity.class);
        View video = safe.findViewById(R.id.iv_video_guide);
        idleUntil(video::isShown);
        // The video guide is only shown after queryAppVideo, whose body asks for targetScope 2.
        assertTrue(plain(awaitReceived("/mms-app/contentPublish/queryAppVideo").get(0)).contains("\"targetScope\":2"));
        video.performClick();
        Intent tutorial = nextStarted();
        assertEquals(X5VideoWebNoToolBarActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial url ends with the video's type and id and isNative=1.
        assertTrue(tutorial.getStringExtra("url"), tutorial.getStringExtra("url").endsWith("#videoDetail?type=2&id=3&isNative=1"));
    }

    /** A link the page's user taps. */
    private static WebResourceRequest link(String url) {
        // A main-frame GET with a user gesture, not a redirect and with no headers, like the
        // request a tap on a link produces.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
