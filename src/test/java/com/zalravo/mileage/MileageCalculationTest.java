/*
 * Opens the mileage calculator two ways, from the all-menu without a login and from the home
 * screen, and drives it through the Steps and Screens helpers. The first test checks the route
 * option labels, the start picker's title and the price dialog refusing empty and comma input. The
 * second test picks both places through the picker activity, hands each result back by hand, then
 * checks the route request, the distance and the fee.
 */
package com.zalravo.mileage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.plugin.order.Screens;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Mileage calculation: opened from the menu without a login, it offers the route options, finds the drive route between
 * the places picked with its distance and fee, and refuses a fee with no price.
 */
public class MileageCalculationTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/mileage", "stubs/server/data");
    }

    @Test
    public void theMenuOpensTheCalculatorWhichPicksPlacesAndRefusesAnEmptyPrice() throws Exception {
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        // Started intents are cleared first, so the open that follows finds the calculator the
        // menu click started and not an earlier screen.
        Steps.forgetStarted();
        // The click goes through MenuAction with the menu's view model, the same path a tap on the
        // item takes.
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "里程计算");
        MileageCalculationActivity mileage = Steps.open(MileageCalculationActivity.class);
        assertEquals("距离最短", ((TextView) mileage.findViewById(R.id.shortest)).getText().toString());
        assertEquals("速度最快", ((TextView) mileage.findViewById(R.id.fastest)).getText().toString());
        assertEquals("费用最少", ((TextView) mileage.findViewById(R.id.least)).getText().toString());

        Steps.tap(mileage, R.id.tv_start);
        assertEquals("请选择起始地", Steps.started(RouteChoosePathActivity.class).getStringExtra("extra_title_string"));

        Steps.tap(mileage, R.id.btnMoney);
        Steps.tapInDialog("确定");
        // Pressing 确定 with nothing entered refuses the price with this toast.
        assertEquals("请输入每公里费用", ShadowToast.getTextOfLatestToast());

        // a price that is no number (a comma for the decimal point) is asked for again
        ShadowToast.reset();
        ((EditText) Steps.inDialog("money")).setText("2,5");
        // The toast was reset, so seeing the same text again proves a second refusal and not the
        // earlier toast.
        Steps.tapInDialog("确定");
        assertEquals("请输入每公里费用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeMenuFindsTheDistanceBetweenThePlacesPickedAndItsFee() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.tap("里程计算");
        MileageCalculationActivity mileage = Robolectric.buildActivity(MileageCalculationActivity.class,
                nextStarted()).setup().get();
        int[] fields = {R.id.tv_start, R.id.tv_end};
        String[][] places = {{"山西省", "大同市", "平城区"}, {"河南省", "郑州市", "中原区"}};
        for (int pick = 0; pick < fields.length; pick++) {
            Steps.tap(mileage, fields[pick]);
            // The picker is started for a result, so its intent comes from the for-result queue
            // and its result is handed back with receiveResult.
            ShadowActivity.IntentForResult asked = shadowOf(mileage).getNextStartedActivityForResult();
            ActivityController<RouteChoosePathActivity> picker = Robolectric.buildActivity(RouteChoosePathActivity.class, asked.intent).setup();
            for (String place : places[pick]) {
                // Touching province, city and district in turn is what finishes the picker, as the
                // isFinishing check requires.
                Screens.touch(place);
            }
            assertTrue(picker.get().isFinishing());
            shadowOf(mileage).receiveResult(asked.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
            // Each picker is torn down before the next pick, so only one picker is alive when the
            // end place is chosen.
            picker.pause().stop().destroy();
        }
        // The picked parts are joined with no separator.
        assertEquals("河南省郑州市中原区", ((TextView) mileage.findViewById(R.id.tv_end)).getText().toString());

        // the route is asked between the places' geocoded positions, and its distance shown
        TextView distance = mileage.findViewById(R.id.distance);
        assertTrue(idleUntil(() -> distance.getText().length() > 0));
        String route = received("/v3/direction/driving").get(0).path;
        // The coordinates are URL-encoded, with %2C as the comma between longitude and latitude:
        // the origin is the start place 平城区 and the destination is 中原区.
        assertTrue(route, route.contains("origin=113.3%2C40.08&destination=113.61%2C34.75"));
        assertEquals("大约里程:843.28公里", distance.getText().toString());

        // priced at 2.5 a kilometre
        Steps.tap(mileage, R.id.btnMoney);
        ((EditText) Steps.inDialog("money")).setText("2.5");
        Steps.tapInDialog("确定");
        assertNotNull(Screens.text("距离843.28公里"));
        // The fee is distance times price, 843.28 × 2.5 = 2108.20, shown with a thousands
        // separator as ¥ 2,108.20.
        assertNotNull(Screens.text("¥ 2,108.20"));
    }
}
