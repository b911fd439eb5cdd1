package com.drasazo.zhwl_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.drasazo.zhwl_android.dialog.SplashPermissionDialog;
import com.drasazo.zhwl_android.request.EStartAdvert;
import com.google.gson.Gson;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.wisdom.home.WebActivityJuhe;
import com.zalravo.user.message.UserMessageDetailActivity;
import com.zalravo.user.message.UserMessageListActivityV3;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: the privacy dialog of a first start, the launcher's start work, the home screen's tabs. */
public class StartTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The stub server for the whole class answers from this data directory and records what
        // the app sends.
        startServer("stubs/server/data");
    }

    @Test
    public void firstStartAgreesThenGuidesHome() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof SplashPermissionDialog && privacy.isShowing());
        // No request goes out before the privacy dialog is agreed to; the domain lookup waits for
        // consent.
        assertTrue(received("/app-plugin/app/plugin/findDomain").isEmpty());

        privacy.findViewById(R.id.btn_accept).performClick();
        Intent next = nextStarted();
        // The lookup is sent off the main thread, so this waits for it. Exactly one lookup and one
        // start-home query follow agreement.
        assertEquals(1, awaitReceived("/app-plugin/app/plugin/findDomain").size());
        assertEquals(1, received("/mms-app/mms/appStart/queryAppStartHome").size());
        // The default of true stands for "nothing stored yet"; agreeing stores false.
        assertFalse(AppCacheManager.getCache("first_start", Boolean.class, true));
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ((ViewPager2) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0)).setCurrentItem(2, false);
        // Idling lets the pager attach that page's fragment, which ViewPager2's adapter tags "f"
        // plus its position.
        shadowOf(Looper.getMainLooper()).idle();
        guide.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.welcome_button).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rejectingPrivacyAsksAgainAndKeepsTheDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.btn_cancel).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Rejecting opens a second dialog over the first, and the first stays open.
        assertTrue(again != privacy && again.isShowing() && privacy.isShowing());
        // Viewing the agreement closes only the second dialog and leaves first_start unset.
        StartProgram.find(again.getWindow().getDecorView(), "查看协议").performClick();
        assertFalse(again.isShowing());
        assertTrue(privacy.isShowing());
        assertTrue(AppCacheManager.getCache("first_start", Boolean.class, true));
    }

    @Test
    public void advertShowsItsSkipTimerAndSkippingGoesOn() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The advert answer is handed in directly; with only a picture it shows the picture and
        // the skip timer.
        launcher.onAdvertSuccess(new Gson().fromJson("{\"picUrl\":\"advert/start.png\"}", EStartAdvert.class));
        TextView skip = launcher.findViewById(R.id.advert_rxTimer_button);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.iv_advert).getVisibility());
        assertTrue(skip.getText().toString().contains("跳过"));
        skip.performClick();
        assertTrue(launcher.isFinishing());
        // first_start was never set, so the launcher goes on to the guide.
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Every activity the app started since the last call, in the order started. */
    private static java.util.List<String> allStarted() {
        java.util.LinkedList<String> started = new java.util.LinkedList<>();
        Intent next;
        while ((next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Polling yields the latest start first, so addFirst turns the list back into the
            // order started, which the index checks below rely on. Extras are kept so checks can
            // match a URL carried in the bundle.
            started.addFirst(next.getComponent().getClassName() + " " + next.getExtras());
        }
        return started;
    }

    @Test
    public void advertTappedOpensItsLinkAndAgreementTextsOpenTheirPages() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView content = privacy.findViewById(R.id.tv_content);
        // The agreement names are clickable spans in the dialog text, clicked here without a
        // touch.
        StartProgram.span(content, "《隐私政策》").onClick(content);
        StartProgram.span(content, "《用户授权协议》").onClick(content);
        java.util.List<String> pages = allStarted();
        assertEquals(2, pages.size());
        assertTrue(pages.get(0), pages.get(0).startsWith(WebActivityJuhe.class.getName()) && pages.get(0).contains("/documents/privacy.html"));
        assertTrue(pages.get(1), pages.get(1).contains("app_carrier/authorization.html?sceneCode=132&plateType=3"));
        assertTrue(privacy.isShowing());

        // With a jump link, tapping the advert starts the guide and then the web page over it.
        launcher.onAdvertSuccess(new Gson().fromJson("{\"picUrl\":\"advert/start.png\",\"picJumpLink\":\"https://h5.example/spring.html\"}", EStartAdvert.class));
        launcher.findViewById(R.id.iv_advert).performClick();
        java.util.List<String> started = allStarted();
        assertEquals(2, started.size());
        assertTrue(started.get(0).startsWith(GuideActivity.class.getName()));
        assertTrue(started.get(1), started.get(1).startsWith(X5WebActivity.class.getName()) && started.get(1).contains("https://h5.example/spring.html"));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void linksOpenTheMessageOrKeepTheSharer() throws Exception {
        // The first start is marked done, so no privacy dialog holds the link back.
        AppCacheManager.putCache("first_start", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zczydriver://zczydriver?msgType=2&contentId=5001"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        Intent home = nextStarted();
        // The link reaches home as openType 1, and home then opens the message.
        assertEquals(1, home.getIntExtra("openType", -1));
        HomeActivity linked = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent message = nextStarted();
        assertEquals(UserMessageDetailActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("5001", message.getStringExtra(UserMessageDetailActivity.EXTRA_MESSAGE_ID_STRING));

        // msgType 1 opens the message list rather than one message.
        link = new Intent(Intent.ACTION_VIEW, Uri.parse("zczydriver://zczydriver?msgType=1&contentId=5002"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        home = nextStarted();
        linked = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(UserMessageListActivityV3.class.getName(), nextStarted().getComponent().getClassName());

        link = new Intent(Intent.ACTION_VIEW, Uri.parse("driver://driver?orderId=1300002&shareUserId=u77"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        home = nextStarted();
        assertEquals("1300002", home.getStringExtra("orderId"));
        // The sharer is kept in UILifecycleCache, not passed on the intent.
        assertEquals("u77", UILifecycleCache.get("shareUserId"));
    }

    @Test
    public void laterStartOpensTheLinkedWaybillOrRefusesAProxy() throws Exception {
        AppCacheManager.putCache("first_start", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zczy://driver?orderId=1300001"));
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Intent home = nextStarted();
        assertEquals("1300001", home.getStringExtra("orderId"));
        HomeActivity linked = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity", nextStarted().getComponent().getClassName());

        // Proxy settings are JVM-wide, so they are cleared in finally. With a proxy set, the
        // launcher starts nothing and shows a dialog.
        System.setProperty("http.proxyHost", "10.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertNull(nextStarted());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void homeShowsFiveTabsAndSendsLoginForWaybills() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling commits the first tab's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("MainFragmentNew2"));
        for (int id : new int[]{R.id.rb_1_main, R.id.rb_2_waybill, R.id.rb_3_find_goods, R.id.rb_4_wisdom, R.id.rb_5_user}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        // No user is cached, so the waybill tab sends the driver to login.
        home.findViewById(R.id.rb_2_waybill).performClick();
        Intent login = nextStarted();
        assertEquals("com.zalravo.user.login.UserLoginAccountActivity", login.getComponent().getClassName());
    }
}
