/*
 * Drives the oil side screens end to end on Robolectric against a request server started from data
 * directories. Each test logs in, builds each activity from the intent the previous screen
 * started, acts on its views, and then checks the JSON bodies the screens sent and the next
 * activity started. Results do not pass between activities built separately here, so the area and
 * map picks are handed back by hand with receiveResult. They go back in the same order a user
 * makes them, so the address picker and the form fill as they would on a device.
 */
package com.zalravo.plugin.driver.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.widget.ApplyThirdPartnersCardActivity;
import com.zalravo.plugin.order.coupon.OrderCouponMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * 优惠加油's side screens: a partner oil company's card applied for from a station, the stations a coupon is good at,
 * a prepaid account's stations, and a station the driver reports with its area, address and map point picked.
 */
public class OilCardAndStationTest extends ServerTest {

    /**
     * Runs once before the class's tests and starts the server on the partner card, merchant and
     * station data directories, listed before the shared oil and stub data, so every test here
     * reads the same replies.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/oil-thirdcard", "src/test/data/driver/oil-merchant",
                "src/test/data/driver/oil-station", "src/test/data/driver/oil", "stubs/server/data");
    }

    /** A finger's tap on the list row that shows the text (the lists take taps from their touch listeners). */
    private static void tapRow(View screen, String text) throws InterruptedException {
        // The wait's result is asserted, so a row that never shows fails here rather than at a
        // null parent; the view is looked up again because the condition does not keep it.
        assertTrue(idleUntil(() -> StartProgram.find(screen, text) != null));
        View row = StartProgram.find(screen, text);
        // Climbs from the matched text to the item view that is a direct child of a RecyclerView,
        // because the tap helper takes the list and one of its children; if the text sits in no
        // list, the climb passes the top of the view tree and the cast to View fails.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartProgram.tap((RecyclerView) row.getParent(), row);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible, so its views exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void partnerCardIsAskedForTheCompanyPicked() throws Exception {
        login("cyr");
        // The device position set here is what the station requests carry as the driver's place;
        // the coupon test below checks 31.23 arriving as mobileLat.
        Device.locate(31.23, 121.47);
        OilStationDetailActivity.startContentUI(RuntimeEnvironment.getApplication(), "ST02");
        // The detail screen is started from the application context, so its intent is read from
        // the application's shadow rather than from an activity's.
        OilStationDetailActivity detail = open(OilStationDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        sent("/oilcard-app/oilcard/queryStationDetail");
        assertTrue(idleUntil(() -> "中石油闵行二站".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText())));
        // a station of a partner company (trade way 4) offers the card instead of paying
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_zsh_qsl).getVisibility());
        // With the card offered the pay button is hidden, so the two visibilities together show
        // which mode the station's reply chose.
        assertEquals(View.GONE, detail.findViewById(R.id.bt_ok).getVisibility());

        // The card button's click is followed by the income check and the company list requests
        // asserted next.
        detail.findViewById(R.id.btn_zsh_qsl).performClick();
        sent("/oilcard-app/oilcard/trd/checkOilIncome");
        sent("/oilcard-app/oilcard/queryOilCompanyList");
        // the company the server marks as default is picked first
        assertTrue(idleUntil(() -> StartProgram.find("江苏远航运输有限公司") != null));
        StartProgram.find("tv_ok").performClick();
        // The application body must name the company confirmed in the picker, C02, together with
        // the station's merchant, M02, neither of which the test types.
        String body = plain(sent("/oilcard-app/oilcard/trd/applyThirdPartnersCard").get(0));
        assertTrue(body, body.contains("\"companyCode\":\"C02\"") && body.contains("\"merchantId\":\"M02\""));
        // not yet invited: the application's result page
        assertEquals(ApplyThirdPartnersCardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void couponListsTheStationsItIsGoodAt() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        OrderCouponMainActivity coupons = open(OrderCouponMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderCouponMainActivity.class));
        View screen = coupons.getWindow().getDecorView();
        // the first unused coupon is good at its merchant's stations only
        tapRow(screen, "满200元可用");
        // Tapping the coupon must start the merchant station list, whose intent is then used to
        // build that list.
        Intent next = nextStarted();
        assertEquals(OilMerchantActivity.class.getName(), next.getComponent().getClassName());

        OilMerchantActivity stations = open(OilMerchantActivity.class, next);
        // The station query carries the coupon's type and number from the tapped row and the
        // position set at the top of the test.
        String body = plain(sent("/oilcard-app/oilcard/queryStationList").get(0));
        assertTrue(body, body.contains("\"couponType\":\"5\"") && body.contains("\"couponNo\":\"CR01\"")
                && body.contains("\"mobileLat\":\"31.23\""));
        View list = stations.getWindow().getDecorView();
        assertTrue(idleUntil(() -> StartProgram.find(list, "中石油闵行二站") != null));
    }

    /** A prepaid account's station list whose request fails to reach the server stops refreshing, so it can load again. */
    @Test
    public void prepaidStationListThatFailsStopsRefreshing() throws Exception {
        login("cyr");
        // The prepaid accounts go in as a JSON array string, here one account with a name and a
        // code, and the list is built from the intent that carries it.
        OilOwnerStationListActivity.Companion.startContentUI(RuntimeEnvironment.getApplication(), "[{\"businessName\":\"预存一\",\"businessCode\":\"B01\"}]");
        OilOwnerStationListActivity stations = open(OilOwnerStationListActivity.class, nextStarted());
        sent("/oilcard-app/oilcard/queryConsignorSpecialAcctStationList");
        SwipeRefreshMoreLayout list = stations.findViewById(R.id.swipeRefreshMoreLayout);
        // The test passes only when the refresh indicator turns off after the failed request,
        // which leaves the list able to load again.
        assertTrue(idleUntil(() -> !list.isRefreshing()));
    }

    @Test
    public void reportedStationCarriesTheAreaAndAddressPicked() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        OilAddStationActivity add = open(OilAddStationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OilAddStationActivity.class));
        // Committing the empty form must stop at the name prompt, checked by that prompt's text
        // showing.
        add.findViewById(R.id.tv_commit).performClick();
        assertNotNull("a station needs its name", StartProgram.find("请输入油站名称"));

        add.findViewById(R.id.input_oil_address).performClick();
        Intent next = nextStarted();
        DeliverReceiptLocationSelectActivity select = open(DeliverReceiptLocationSelectActivity.class, next);
        // Confirming before any area is chosen must stop at the area prompt, so the area is set
        // before the address.
        select.findViewById(R.id.tvSelect).performClick();
        assertNotNull("the area comes first", StartProgram.find("所属区域不能为空!"));

        select.findViewById(R.id.chooseArea).performClick();
        Intent choose = nextStarted();
        DeliverChooseAreaActivity area = open(DeliverChooseAreaActivity.class, choose);
        sent("/mms-app/area/queryAreaTree");
        View areas = area.getWindow().getDecorView();
        // Province, city and district are tapped in turn; tapRow waits for each name, so the next
        // level has time to show before its row is looked for.
        for (String name : new String[]{"江苏省", "南京市", "江宁区"}) {
            tapRow(areas, name);
        }
        // The area screen finishes on the district tap, and its result code and intent are then
        // given to the picker by hand.
        assertTrue(idleUntil(area::isFinishing));
        shadowOf(select).receiveResult(choose,
                shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        // The area field shows the three names joined without separators, province then city then
        // district.
        assertEquals("江苏省南京市江宁区", ((TextView) select.findViewById(R.id.chooseArea).findViewById(R.id.tv_content)).getText().toString());
        // a typed address alone has no place on the map
        ((EditText) select.findViewById(R.id.input_address).findViewById(R.id.et_input)).setText("科学园路8号");
        Thread.sleep(600); // the button takes one click in 500 ms
        // The address text is set but no point is picked yet, so confirming must stop at the
        // coordinate prompt.
        select.findViewById(R.id.tvSelect).performClick();
        assertNotNull(StartProgram.find("请选择地址坐标!"));

        // the map point: the district's outline, then the places named like the typed address within it
        select.findViewById(R.id.input_address).findViewById(R.id.img_right).performClick();
        Intent locate = nextStarted();
        DeliverReceiptLocationActivity location = open(DeliverReceiptLocationActivity.class, locate);
        // Opening the map first looks up the district's outline, with the chosen district,
        // percent-encoded in UTF-8, as its keyword.
        assertTrue(sent("/v3/config/district").get(0).path.contains("keywords=%E6%B1%9F%E5%AE%81%E5%8C%BA"));
        String search = sent("/v3/place/text").get(0).path;
        // The place search is held to that district: its city parameter carries the same encoded
        // name, and citylimit=true keeps the results inside it.
        assertTrue(search, search.contains("city=%E6%B1%9F%E5%AE%81%E5%8C%BA") && search.contains("citylimit=true"));
        assertTrue(idleUntil(() -> StartProgram.find("科学园路8号加油站") != null));
        // The found row's own root view is searched, since the result list may not be in the map
        // activity's decor view.
        tapRow(StartProgram.find("科学园路8号加油站").getRootView(), "科学园路8号加油站");
        ((AppToolber) location.findViewById(R.id.toolbar)).getTvRight().performClick();
        // Confirming from the toolbar's right text must finish the map screen at once, before its
        // result is handed back.
        assertTrue(location.isFinishing());
        shadowOf(select).receiveResult(locate, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        // A second pause past the 500 ms click guard, because the confirm button was already
        // clicked before the map pick.
        Thread.sleep(600);
        select.findViewById(R.id.tvSelect).performClick();
        // The picker closes only once area, address and point are all set, and the form's address
        // field is then filled.
        assertTrue(idleUntil(select::isFinishing));

        // back on the form: the picked address and its point go with the name and phone typed
        assertTrue(idleUntil(() -> ((TextView) add.findViewById(R.id.input_oil_address).findViewById(R.id.tv_content)).length() > 0));
        ((EditText) add.findViewById(R.id.input_oil_name).findViewById(R.id.et_input)).setText("科学园加油站");
        ((EditText) add.findViewById(R.id.input_oil_phone).findViewById(R.id.et_input)).setText("13912345678");
        // The commit now has name, phone, address and point, so it sends the report instead of a
        // prompt.
        add.findViewById(R.id.tv_commit).performClick();
        String body = plain(sent("/oilcard-app/oilcard/addWishOilStation").get(0));
        // The report joins the area and the picked place's name into stationSpace, so the area
        // text plus the place name gives the value asserted. It also sends the map point's
        // latitude and longitude as strings, the district alone, and the typed phone.
        assertTrue(body, body.contains("\"stationSpace\":\"江苏省南京市江宁区科学园路8号加油站\"")
                && body.contains("\"stationLat\":\"31.91435\"") && body.contains("\"stationLng\":\"118.878213\"")
                && body.contains("\"stationDistrict\":\"江宁区\"") && body.contains("\"stationMobile\":\"13912345678\""));
    }
}
