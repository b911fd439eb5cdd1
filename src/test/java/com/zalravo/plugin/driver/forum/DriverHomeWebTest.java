/*
 * Drives the driver-home web screens for a logged-in driver whose position is set first. The first
 * test opens the city page from the home menu and checks that its URL carries that position. It
 * then calls the page's JavaScript bridge by reflection, as the page would, and checks the second
 * screen each call opens. The second test hands the city screen an activity result for a picked
 * picture whose file is gone, and waits for the error text.
 */
package com.zalravo.plugin.driver.forum;

import static com.zalravo.plugin.order.Screens.picked;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;

/** 司机之家 from the home menu: the city page opens where the driver is, and its links open the second page, with or without its own title bar. */
public class DriverHomeWebTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine/home-menu", "src/test/data/mine", "stubs/server/data");
    }

    private static void call(WebView page, String method, String data) throws Exception {
        // Robolectric's shadow keeps whatever object the page registered under the name "android".
        // The method is then looked up by name with a single String parameter, so a bridge method
        // with other parameters is not found and getMethod throws NoSuchMethodException.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true); // the page's bridge is an anonymous class
        m.invoke(bridge, data);
    }

    @Test
    public void cityPageOpensWhereTheDriverIsAndItsLinksOpenTheSecondPage() throws Exception {
        login("cyr");
        // Latitude comes first here, while the URL asserted below writes the coordinates longitude
        // first (118.78,32.04).
        Device.locate(32.04, 118.78);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> text(home.getWindow().getDecorView(), "司机之家") != null);
        tap(home, "司机之家");
        DriverHomeWebActivity city = open(home, DriverHomeWebActivity.class);
        WebView page = city.findViewById(com.zalravo.plugin.driver.R.id.webLayout);
        // getUrl stays null until the page has been loaded, which waits on the position set above.
        idleUntil(() -> page.getUrl() != null);
        assertNotNull("the city page loads once the position is known", page.getUrl());
        // Both parts are checked: the page path, and the hash route with the driver's coordinates.
        assertTrue(page.getUrl(), page.getUrl().contains("/form_h5/driver_home/index.html") && page.getUrl().contains("#/cityDetail?coordinates=118.78,32.04"));

        // nativeHead true asks the second screen for a title bar of its own, which the next lines
        // check is visible and shows the given title.
        call(page, "openNewUrlLayer", "{\"url\":\"https://h5.freight.example/news/1\",\"title\":\"卡友资讯\",\"nativeHead\":true}");
        DriverHomeWebActivityV2 layer = open(city, DriverHomeWebActivityV2.class);
        View bar = layer.findViewById(com.zalravo.plugin.driver.R.id.appToolber);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNotNull(text(bar, "卡友资讯"));
        assertEquals("https://h5.freight.example/news/1", ((WebView) layer.findViewById(com.zalravo.plugin.driver.R.id.webLayout)).getUrl());

        // carouselLink takes a bare URL rather than a JSON object, and opens the same second
        // screen with no title given.
        call(page, "carouselLink", "https://h5.freight.example/banner/2");
        DriverHomeWebActivityV2 banner = open(city, DriverHomeWebActivityV2.class);
        assertEquals("https://h5.freight.example/banner/2", ((WebView) banner.findViewById(com.zalravo.plugin.driver.R.id.webLayout)).getUrl());
    }

    @Test
    public void aPickedPictureThatCannotBeReadIsToldOf() throws Exception {
        DriverHomeWebActivity city = Robolectric.buildActivity(DriverHomeWebActivity.class).setup().get();
        Intent gone = picked("gone.jpg");
        // Deleting the file after the intent is built makes sure the picked path names no file
        // when the result arrives.
        new File("target/gone.jpg").delete();
        shadowOf(city).callOnActivityResult(10086, Activity.RESULT_OK, gone); // the page's chooseImage picks with 10086
        idleUntil(() -> text("文件损坏，请重新选择文件") != null);
        assertNotNull(text("文件损坏，请重新选择文件"));
    }
}
