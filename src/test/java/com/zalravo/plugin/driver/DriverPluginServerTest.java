package com.zalravo.plugin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.example.liblease.LeaseHomeActivity;
import com.google.gson.Gson;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.entity.HomeMainMenuItemL1;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.plugin.driver.cardholder.CarHolderMapDetailActivity;
import com.zalravo.plugin.driver.forum.DriverHomeWebActivity;
import com.zalravo.plugin.driver.maintenance.MaintenanceEncodeActivity;
import com.zalravo.plugin.driver.maintenance.MaintenanceHomeActivity;
import com.zalravo.plugin.driver.oil.OilActivity;
import com.zalravo.plugin.driver.oil.OilDetailAddressActivity;
import com.zalravo.plugin.driver.oil.OilEncodeActivity;
import com.zalravo.plugin.driver.oil.OilFavoritesStationListActivity;
import com.zalravo.plugin.driver.oil.OilMapDetailActivity;
import com.zalravo.plugin.driver.oil.OilMerchantActivity;
import com.zalravo.plugin.driver.oil.OilSelectAddressHomeActivity;
import com.zalravo.plugin.driver.oil.OilStationDetailActivity;
import com.zalravo.plugin.driver.oil.OilsCardTypeListActivity;
import com.zalravo.plugin.driver.peccancy.DriverPeccancyQueryActivity;
import com.zalravo.user.login.UserLoginAccountActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

/** The driver module's entry points: the home menu's driver items and every ADriverServer call reach their screens. */
public class DriverPluginServerTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("stubs/server/data");
    }

    /** Taps the all-menu row that shows the text, as a finger does (the list reports taps from its touch listener). */
    private static Intent tap(HomeMenuAllActivity menu, String text) {
        RecyclerView list = menu.findViewById(com.zalravo.libtools.R.id.recycler_view);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Scrolling to the matching row gets it laid out so its label can be found. If several
        // rows match, the last one wins.
        for (int i = 0; i < items.getData().size(); i++) {
            if (items.getData().get(i) instanceof HomeMainMenuItemL1 && text.equals(((HomeMainMenuItemL1) items.getData().get(i)).getName())) {
                list.scrollToPosition(i);
            }
        }
        // The scroll only takes effect once the looper runs, which must happen before the label is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        View label = StartProgram.find(menu.getWindow().getDecorView(), text);
        assertNotNull(text, label);
        StartProgram.tap(list, label);
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the tap started nothing. assertOpens then fails naming the expected
        // screen.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // The simple name is the message, so a tap that opened nothing says which screen was
        // missing.
        assertNotNull(screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void menuItemsAskForLoginThenOpenTheirScreens() {
        // Starting logged out makes 违章查询 lead to the login instead of its screen.
        CommServer.getUserServer().logout();
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        assertOpens(UserLoginAccountActivity.class, tap(menu, "违章查询"));

        // as the login's answer does
        CommServer.getUserServer().putCache(new Gson().fromJson("{\"userId\":\"1001\",\"userType\":\"2\",\"mobile\":\"13800000000\"}", ELogin.class));
        // The menu is built again after the login is cached. The first menu was built logged out.
        menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        assertOpens(OilActivity.class, tap(menu, "优惠加油"));
        assertOpens(MaintenanceHomeActivity.class, tap(menu, "维修保养"));
        assertOpens(DriverPeccancyQueryActivity.class, tap(menu, "违章查询"));
        Intent driverHome = tap(menu, "司机之家");
        assertOpens(DriverHomeWebActivity.class, driverHome);
        // 司机之家 passes flag "1", the same flag 社区 passes below.
        assertEquals("1", driverHome.getStringExtra("flag"));

        // items the server's home menu may name
        MenuAction action = new MenuAction();
        HomeMenuAllModel model = menu.getViewModel(HomeMenuAllModel.class);
        action.onItemClick(menu, model, "社区");
        assertEquals("1", shadowOf(menu).getNextStartedActivity().getStringExtra("flag"));
        action.onItemClick(menu, model, "红运驿站");
        assertEquals("2", shadowOf(menu).getNextStartedActivity().getStringExtra("flag"));
        action.onItemClick(menu, model, "租车");
        assertOpens(LeaseHomeActivity.class, shadowOf(menu).getNextStartedActivity());
        // Logging out keeps the cached login from leaking into other tests.
        CommServer.getUserServer().logout();
    }

    @Test
    public void callsCarryWhatTheScreensRead() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity started = shadowOf(host);
        ADriverServer driver = ADriverServer.getPluginServer();
        LatLonPoint start = new LatLonPoint(31.2, 121.4);
        LatLonPoint end = new LatLonPoint(32.0, 118.8);

        // Each row holds a call, the screen it must open, then pairs of extra key and expected
        // value. For example, the merchant row expects couponTypeId "5" and couponRecordCode
        // "RC01".
        Object[][] calls = {
                {(Consumer<Activity>) a -> driver.openOilsUI(a, "1"), OilActivity.class},
                {(Consumer<Activity>) driver::openOilCollectionList, OilFavoritesStationListActivity.class},
                {(Consumer<Activity>) driver::openOilEncodeActivity, OilEncodeActivity.class},
                {(Consumer<Activity>) a -> driver.openOilStationDetailActivity(a, "ST01"), OilStationDetailActivity.class, "oilStationId", "ST01"},
                {(Consumer<Activity>) a -> driver.openOilMerchantActivityUI(a, "5", "RC01"), OilMerchantActivity.class, "couponTypeId", "5", "couponRecordCode", "RC01"},
                {(Consumer<Activity>) a -> driver.openMaintenanceEncodeActivity(a, "CODE01"), MaintenanceEncodeActivity.class, "data", "CODE01"},
                {(Consumer<Activity>) a -> driver.openOilCardsTypeActivity(a, true), OilsCardTypeListActivity.class, OilsCardTypeListActivity.OIL_CARD_NORMAL, true},
                {(Consumer<Activity>) a -> driver.openOilMapDetailActivity(a, start, end, ""), OilMapDetailActivity.class, "mStartPoint", start, "mEndPoint", end, "oilType", ""},
                {(Consumer<Activity>) a -> driver.openCarHolderMapDetailActivity(a, start, end), CarHolderMapDetailActivity.class, "mStartPoint", start, "mEndPoint", end},
        };
        for (Object[] call : calls) {
            ((Consumer<Activity>) call[0]).accept(host);
            Intent intent = started.getNextStartedActivity();
            assertOpens((Class<?>) call[1], intent);
            // A call that puts no extras gives null. The empty Bundle turns an expected extra that
            // is missing into an assertion failure instead of a NullPointerException.
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            // Pairs start at index 2 and step by 2. The map detail row, with eight entries, checks
            // three pairs: (2,3), (4,5) and (6,7).
            for (int i = 2; i < call.length; i += 2) {
                assertEquals(call[i] + " of " + call[1], call[i + 1], extras.get((String) call[i]));
            }
        }

        // These two start for a result, so they are read from the for-result queue.
        // getNextStartedActivity would not return them.
        driver.openOilDetailAddressActivity(host, 7);
        ShadowActivity.IntentForResult address = started.getNextStartedActivityForResult();
        assertOpens(OilDetailAddressActivity.class, address.intent);
        assertEquals(7, address.requestCode);
        driver.openOilSelectAddressHomeActivity(host, 8, true, "0#");
        ShadowActivity.IntentForResult route = started.getNextStartedActivityForResult();
        assertOpens(OilSelectAddressHomeActivity.class, route.intent);
        assertTrue(route.requestCode == 8 && route.intent.getBooleanExtra("isShowOilNameSelect", false));
        assertEquals("0#", route.intent.getStringExtra("oilFuelValues"));
    }
}
