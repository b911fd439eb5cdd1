package com.zalravo.comm.sse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.req.RspQueryAuditTimeConfig;
import com.zalravo.comm.sse.base.SseService;
import com.zalravo.comm.sse.model.DictEvent;
import com.zalravo.comm.sse.model.ResQueryLicensePendingNum;
import com.zalravo.comm.sse.model.RespLine;
import com.zalravo.comm.sse.model.RspUserAuditPassVehicle;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.HomeMainTest;
import com.zalravo.home.main.model.entity.HomeMainMenuData;
import com.zalravo.home.main.view.HomeMainMenuViewNew2;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinType;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import okhttp3.Headers;

/** After login the SSE stream of the server's events: each event type lands where the app keeps it. */
public class SSEMangerTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/home/realtime", "src/test/data/login-cyr", "stubs/server/data");
    }

    /** A stream an earlier screen opened is closed, so the login opens a new one. */
    @Before
    public void disconnect() {
        SseService.INSTANCE.disconnect();
    }

    @After
    public void logout() {
        // Closes the stream, puts back the default skin that the theme step changed, and drops the
        // login, so the next test starts from none of them.
        SseService.INSTANCE.disconnect();
        ZczySkinManager.get().reSkin(ZczySkinType.SkinDef);
        CommServer.getUserServer().putCache(null);
    }

    @Test
    public void eventsLandInTheirCaches() throws Exception {
        HomeMainTest.loginFrom("src/test/data/login-cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The stream request must carry userType "2" and a Bearer token.
        Headers sse = awaitReceived("/sse").get(0).headers;
        assertEquals("2", sse.get("userType"));
        assertTrue(sse.get("Authorization").startsWith("Bearer "));

        // Waits for the online-url and dict events. The other caches are then read without
        // waiting.
        assertTrue(idleUntil(() -> UILifecycleCache.get("sse_OnLineUrl") != null && UILifecycleCache.get("sse_dict") != null));
        DictEvent dict = UILifecycleCache.get("sse_dict");
        assertEquals(Arrays.asList("黄色", "蓝色", "黄绿色"), dict.getValues("VEHICLE_PLATE_COLOR"));
        assertEquals(Arrays.asList("厢式", "平板"), dict.getValues("VEHICLE_TYPE"));
        assertEquals("5", UILifecycleCache.<RspQueryAuditTimeConfig>get("sse_rspQueryAuditTimeConfig").getCarrierExamineUrgeTime());
        assertEquals("3", UILifecycleCache.<ResQueryLicensePendingNum>get("sse_LicensePendingNum").getTotalLicensePendingNum());
        assertEquals(Boolean.TRUE, UILifecycleCache.<RspUserAuditPassVehicle>get("sse_UserPassedVehicle").getHaveAuditPassVehicle());
        assertEquals("https://h5.example/kefu/index.html", UILifecycleCache.<RespLine>get("sse_OnLineUrl").getUrl());

        // the trade review state marks the carrier's 红运驿站 menu item
        HomeMainMenuViewNew2 menu = home.findViewById(R.id.home_main_menu_View);
        assertTrue(idleUntil(() -> {
            for (HomeMainMenuData item : menu.getMenuCyrAdapter().getData()) {
                if (item.getName().equals("红运驿站")) {
                    // getCountTwo is a double, and a marked item holds 1.0.
                    return item.getCountTwo() == 1.0;
                }
            }
            return false;
        }));

        // a page style (a stream of its own: a new style rebuilds the menu) changes the skin
        startServer("src/test/data/home/realtime-theme", "src/test/data/login-cyr", "stubs/server/data");
        SseService.INSTANCE.disconnect();
        new SSEManger().openSSE(home, CommServer.getUserServer().getLogin());
        assertTrue(idleUntil(() -> ZczySkinManager.get().getZczySkinType() == ZczySkinType.SkinNY));
    }
}
