package com.zalravo.user.borrow;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.InsuranceWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/** Car insurance from the home menu the server pushes: the instalment page asks the app for the carrier's details, and the insurance mall opens. */
public class CarInsuranceTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine/home-menu", "src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void instalmentPageGetsTheCarrierAndTheMallOpens() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The menu comes from the server, so its entry is waited for before the tap.
        idleUntil(() -> text(home.getWindow().getDecorView(), "车险分期") != null);
        tap(home, "车险分期");
        UserCarDangerH5Activity instalment = open(home, UserCarDangerH5Activity.class);
        WebView page = instalment.findViewById(com.zalravo.ui.R.id.web_view);
        // The instalment page loads from the test server.
        assertTrue(page.getUrl(), page.getUrl().startsWith(System.getProperty("app.server")));

        // The page's script reaches the app through the bridge named "android"; getCusType is
        // called as the script would, with a JSON argument.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method cusType = bridge.getClass().getMethod("getCusType", String.class);
        String answer = (String) cusType.invoke(bridge, "{\"cusType\":[\"1\"]}");
        // The answer carries code 200 and the carrier's plate and name from the server data.
        assertTrue(answer, answer.contains("\"code\":200") && answer.contains("苏A12345") && answer.contains("张师傅"));
        assertTrue(plain(awaitReceived("/ams-app/carInsurance/queryCarrierInfo").get(0)).contains("\"cusType\":[\"1\"]"));

        // The home screen stays in hand after the instalment page opens, so the mall entry is
        // tapped on it.
        tap(home, "保险商城");
        InsuranceWebActivity mall = open(home, InsuranceWebActivity.class);
        String url = ((WebView) mall.findViewById(R.id.x5)).getUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.server")) && url.endsWith("/m/#/home?appname=zczy"));
    }
}
