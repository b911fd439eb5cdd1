/*
 * Exercises the 优惠加油 screens on Robolectric against a request server started from data
 * directories. The flows run from the home menu entry to the station list and detail, the pay code
 * screen and its card records, and one-key refuelling up to the payment password. They also cover
 * the route plan with its map. Most tests log in, set the device position where the requests need
 * it, and build each activity from the intent the previous one started. They then check the
 * request bodies or query strings sent and the views filled from the replies. The last two build
 * the refuelling amount view alone and check the payable amount it derives from a reply and a
 * coupon.
 */
package com.zalravo.plugin.driver.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.model.request.RspCalculateRealMoney;
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon;
import com.zalravo.plugin.driver.oil.widget.OneKeyRefuelingViewV4;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** 优惠加油: the oil home lists the stations around the driver, and a station opens its detail. */
public class OilTest extends ServerTest {

    /**
     * Runs once for the class: it starts the server on the route, oil and shared data, then sets
     * the QR key pair as system properties before any test runs.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/oil-route", "src/test/data/driver/oil", "stubs/server/data");
        // the run's key pair of the QR exchange (OilConfig reads these when first used)
        System.setProperty("oil.public_key", read("src/test/data/driver/oil/oil_public_key.txt"));
        System.setProperty("oil.private_key", read("src/test/data/driver/oil/oil_private_key.txt"));
    }

    private static String read(String file) throws Exception {
        // Reads the whole file as UTF-8 and trims it, so a trailing newline in a key file does not
        // end up in the property value.
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
    }

    @Test
    public void oilHomeListsStationsAndOpensOne() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        // The home menu is built without an intent, and the 优惠加油 entry is chosen through the
        // menu's click handler with the activity's view model.
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "优惠加油");
        // The oil home's intent is taken from the menu activity's shadow and used to build that
        // screen.
        Intent next = shadowOf(menu).getNextStartedActivity();
        OilActivity oil = Robolectric.buildActivity(OilActivity.class, next).setup().get();
        // the list asks once the user's check and the location are in, which takes the main looper's turns
        idleUntil(() -> !received("/oilcard-app/oilcard/queryStationList").isEmpty());
        String body = plain(received("/oilcard-app/oilcard/queryStationList").get(0));
        // The first station query must carry the set latitude and ask for page 1.
        assertTrue(body, body.contains("\"mobileLat\":\"31.23\"") && body.contains("\"nowPage\":1"));
        RecyclerView list = oil.findViewById(R.id.swipe_target);
        // The adapter is a BaseQuickAdapter, whose data holds the station rows only, not its
        // header views.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        idleUntil(() -> adapter.getData().size() == 2);
        // The list is measured and laid out in a 480 by 4000 box so both rows get bound view
        // holders; findViewHolderForAdapterPosition returns null for a position that has none.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals(2, adapter.getData().size());
        // The first station sits after the adapter's header views, so its adapter position equals
        // the header count; with one header, for example, it is at position 1.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
        assertEquals("中石化浦东一站", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());

        // a tap on the station's name opens it (the distance beside it opens the navigation instead)
        StartProgram.tap(list, row.itemView.findViewById(R.id.tvName));
        // The row tap starts the detail screen, which is built from that intent so that it sends
        // its own query.
        next = shadowOf(oil).getNextStartedActivity();
        Robolectric.buildActivity(OilStationDetailActivity.class, next).setup();
        body = plain(awaitReceived("/oilcard-app/oilcard/queryStationDetail").get(0));
        // The detail query must name the tapped station, ST01.
        assertTrue(body, body.contains("\"stationId\":\"ST01\""));
    }

    @Test
    public void ordersIconTappedWhereItShowsOpensTheOrders() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "优惠加油");
        OilActivity oil = Robolectric.buildActivity(OilActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        View orders = oil.findViewById(R.id.iv_dingdan);
        // Waits until the icon is shown and has a width, because a hidden or zero-sized view
        // leaves no point inside it to touch.
        idleUntil(() -> orders.isShown() && orders.getWidth() > 0);
        // a finger's tap at the middle of the icon, given to the window as the screen gives it
        int[] at = new int[2];
        // Window coordinates match the decor view's own, which fills the window; for a 48 by 48
        // icon at (400, 60), for example, the touch lands at (424, 84).
        orders.getLocationInWindow(at);
        float x = at[0] + orders.getWidth() / 2f;
        float y = at[1] + orders.getHeight() / 2f;
        // Both events share the down time, and the up follows 10 ms later, so the pair is read as
        // a tap and not a long press.
        long now = SystemClock.uptimeMillis();
        View window = oil.getWindow().getDecorView();
        // Sending the events to the decor view lets the hierarchy choose the touched view, so
        // whatever lies on top at that point gets the tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Only the first activity started is read, and it must be the orders list.
        Intent next = nextStarted();
        assertNotNull("the tap opened nothing", next);
        assertEquals(OilOrderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void payCodeShowsTheCardAndTheCodeTheSocketSends() throws Exception {
        login("cyr");
        // The oil home is built directly here, without the menu or a set position, and the code
        // icon is clicked.
        OilActivity oil = Robolectric.buildActivity(OilActivity.class).setup().get();
        oil.findViewById(R.id.iv_code).performClick();
        Intent next = shadowOf(oil).getNextStartedActivity();
        OilEncodeActivity encode = Robolectric.buildActivity(OilEncodeActivity.class, next).setup().get();
        // The code screen loads the cards first, and the socket's messages are waited for only
        // after that request.
        awaitReceived("/oilcard-app/oilcard/queryOilCardsDetail");
        // the socket opens once the cards are in; its reply carries the code the screen draws
        idleUntil(() -> received("/oilcard-app/openws/qrsafe").size() >= 2);
        int sent = received("/oilcard-app/openws/qrsafe").size();
        // The check needs at least two messages on the socket path, and it accepts any more.
        assertTrue(sent >= 2);
        ImageView code = encode.findViewById(R.id.oil_encode_iv);
        // The image's drawable is waited for before the card name, the code's title and the coupon
        // count are read from the filled views.
        idleUntil(() -> code.getDrawable() != null);
        assertNotNull(code.getDrawable());
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals("畅途油卡", ((TextView) encode.findViewById(R.id.oil_encode_money_name)).getText().toString());
        assertEquals("加油码", ((TextView) encode.findViewById(R.id.tv_change_type_title)).getText().toString());
        assertEquals("1张可用", ((TextView) encode.findViewById(R.id.tvCouponMsg)).getText().toString());
        // the other code of the card is asked for on the same socket
        int before = received("/oilcard-app/openws/qrsafe").size();
        encode.findViewById(R.id.tv_change_type).performClick();
        idleUntil(() -> received("/oilcard-app/openws/qrsafe").size() > before);
        assertTrue(received("/oilcard-app/openws/qrsafe").size() > before);
        // After the switch, the title shows the other code's name.
        assertEquals("银联码", ((TextView) encode.findViewById(R.id.tv_change_type_title)).getText().toString());

        // the bar's card records list the cards; a card's 明细 lists its records
        StartProgram.find("油卡明细").performClick();
        // The card records screen is started from the code screen and built from that intent, and
        // it asks for the cards again itself.
        next = shadowOf(encode).getNextStartedActivity();
        OilsCardTypeListActivity cards = Robolectric.buildActivity(OilsCardTypeListActivity.class, next).setup().get();
        awaitReceived("/oilcard-app/oilcard/queryOilCardsDetail");
        idleUntil(() -> StartProgram.find("明细") != null);
        // Each card row has a 明细 entry; the first one found is clicked and its records screen
        // built.
        StartProgram.find("明细").performClick();
        next = shadowOf(cards).getNextStartedActivity();
        Robolectric.buildActivity(OilsRecordListActivity.class, next).setup();
        idleUntil(() -> !received("/oilcard-app/oilcard/queryOrdList").isEmpty());
        // The records query must carry the book number of that card, B001.
        String body = plain(received("/oilcard-app/oilcard/queryOrdList").get(0));
        assertTrue(body, body.contains("\"bookNo\":\"B001\""));
    }

    @Test
    public void physicalCardRecordsAskForTheCardsType() throws Exception {
        login("cyr");
        // The card list is started with its flag false, and the records screen opened from it
        // holds the card type tabs.
        OilsCardTypeListActivity.startContentUI(RuntimeEnvironment.getApplication(), false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OilsCardTypeListActivity cards = Robolectric.buildActivity(OilsCardTypeListActivity.class, next).setup().get();
        idleUntil(() -> StartProgram.find("明细") != null);
        StartProgram.find("明细").performClick();
        Robolectric.buildActivity(OilsRecordListActivity.class, shadowOf(cards).getNextStartedActivity()).setup();
        View tab = StartProgram.find("实体卡");
        // The tab's text view may not take clicks itself, so the walk climbs to the first
        // clickable ancestor; if none is clickable, it passes the top of the tree and the cast
        // fails.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        idleUntil(() -> !received("/oilcard-app/oilcard/entity/queryDetailList").isEmpty());
        String body = plain(received("/oilcard-app/oilcard/entity/queryDetailList").get(0));
        // Choosing the physical card tab sends the query on its own path with card type 2.
        assertTrue(body, body.contains("\"oilcardType\":\"2\""));
    }

    @Test
    public void oneKeyRefuellingPaysTheChosenGunAndAmount() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        OilStationDetailActivity.startContentUI(RuntimeEnvironment.getApplication(), "ST01");
        // The detail screen is started through the application, so its intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OilStationDetailActivity detail = Robolectric.buildActivity(OilStationDetailActivity.class, next).setup().get();
        awaitReceived("/oilcard-app/oilcard/queryStationDetail");
        TextView name = detail.findViewById(R.id.tv_name);
        idleUntil(() -> "中石化浦东一站".contentEquals(name.getText()));
        // bt_one brings up a view named tvRightClick, and clicking that starts the one-key
        // refuelling screen.
        detail.findViewById(R.id.bt_one).performClick();
        idleUntil(() -> StartProgram.find("tvRightClick") != null);
        StartProgram.find("tvRightClick").performClick();
        next = shadowOf(detail).getNextStartedActivity();
        OilOneKeyRefuelingActivity pay = Robolectric.buildActivity(OilOneKeyRefuelingActivity.class, next).setup().get();
        String body = plain(awaitReceived("/oilcard-app/oilcard/trd/queryPrePayInfo").get(0));
        // The prepay info query must name the station and its merchant.
        assertTrue(body, body.contains("\"stationId\":\"ST01\"") && body.contains("\"merchantId\":\"M01\""));
        idleUntil(() -> StartProgram.find("0# 柴油") != null);
        pay.findViewById(R.id.tvPay).performClick();
        // Paying before a gun is chosen must stop with the gun toast.
        assertEquals("请选择加油枪！", ShadowToast.getTextOfLatestToast());

        // diesel has a single gun, which is then taken without a pick
        View row = StartProgram.find("0# 柴油");
        // The same climb as in the other file: from the fuel name to its list item, which is
        // tapped through its list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartProgram.tap((RecyclerView) row.getParent(), row);
        // Runs the main looper 100 ms ahead, so work the row tap posted has run before pay is
        // pressed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pay.findViewById(R.id.tvPay).performClick();
        // With the gun taken but no amount typed, pay must stop with the amount toast.
        assertEquals("请输入加油金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.tvAllMoney)).setText("200");
        // the amount is taken a second after the last key
        idleUntil(() -> !received("/oilcard-app/oilcard/trd/calculateRealMoney").isEmpty());
        body = plain(received("/oilcard-app/oilcard/trd/calculateRealMoney").get(0));
        // The calculation sends the diesel row's gun, the typed amount and the token from the
        // prepay reply.
        assertTrue(body, body.contains("\"gunNo\":\"3\"") && body.contains("\"oilMoney\":\"200\"")
                && body.contains("\"token\":\"T-PRE-01\""));
        // The discount line is waited for and then asserted with the same text.
        idleUntil(() -> "优惠加油-¥12.00".contentEquals(((TextView) pay.findViewById(R.id.tvDiscountMoney1)).getText()));
        assertEquals("优惠加油-¥12.00", ((TextView) pay.findViewById(R.id.tvDiscountMoney1)).getText().toString());

        // Paying with gun and amount set first asks whether the payment is a repeat, with the
        // amount sent as money.
        pay.findViewById(R.id.tvPay).performClick();
        body = plain(awaitReceived("/oilcard-app/oilcard/validatePayRepeat").get(0));
        assertTrue(body, body.contains("\"money\":\"200\""));
        idleUntil(() -> StartProgram.find("tv_forget_psw") != null);
        // Each digit is pressed on the keypad in the window holding tv_forget_psw, found from that
        // view's root rather than the activity's.
        for (String key : new String[]{"1", "2", "3", "4", "5", "6"}) {
            View view = StartProgram.find((View) StartProgram.find("tv_forget_psw").getRootView(), key);
            // The key is climbed to the grid's direct child, and performItemClick with its
            // position runs the grid's item listener.
            while (!(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            AdapterView<?> keys = (AdapterView<?>) view.getParent();
            keys.performItemClick(view, keys.getPositionForView(view), 0);
        }
        body = plain(awaitReceived("/oilcard-app/oilcard/trd/payOrder").get(0));
        // After the six digits the order goes out with the gun and with the password as the
        // 32-character hex value asserted, not the digits typed.
        assertTrue(body, body.contains("\"gunNo\":\"3\"") && body.contains("\"userPwd\":\"e10adc3949ba59abbe56e057f20f883e\""));
        // The success screen is peeked first, so the wait does not use up the started intent, and
        // is then taken to check its class.
        idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(OilOneKeyRefuelingSuccessActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routePlanTakesThePlacesPicked() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        OilActivity oil = Robolectric.buildActivity(OilActivity.class).setup().get();
        oil.findViewById(R.id.iv_rote_gh).performClick();
        OilSelectAddressHomeActivity plan = Robolectric.buildActivity(OilSelectAddressHomeActivity.class,
                shadowOf(oil).getNextStartedActivity()).setup().get();
        // Submitting with no places must prompt for the start first.
        plan.findViewById(R.id.tv_submit).performClick();
        idleUntil(() -> StartProgram.find("请输入起始地") != null);
        assertNotNull("the start comes first", StartProgram.find("请输入起始地"));

        // Each row is one pick: the view to tap, the words to search, the result to choose, and
        // the view that must then show on the plan.
        String[][] picks = {{"route_plan_start", "虹桥", "虹桥火车站", "tv_route_plan_start"},
                {"route_plan_end", "南京", "南京南站", "tv_route_plan_end"}};
        for (String[] pick : picks) {
            StartProgram.find(pick[0]).performClick();
            // The search screen is started for a result, so its intent comes from the for-result
            // record and its result is handed back by hand below.
            Intent search = shadowOf(plan).getNextStartedActivityForResult().intent;
            OilDetailAddressActivity address = Robolectric.buildActivity(OilDetailAddressActivity.class, search).setup().get();
            // Searching with the box empty must only prompt for words.
            address.findViewById(R.id.btn_search).performClick();
            idleUntil(() -> StartProgram.find("请输入详细地址") != null);
            assertNotNull("a place needs its words", StartProgram.find("请输入详细地址"));
            // The count before the search is the index this pick's request takes, so the check
            // reads it and not an earlier one.
            int asked = received("/v3/place/text").size();
            ((EditText) address.findViewById(R.id.search_title)).setText(pick[1]);
            address.findViewById(R.id.btn_search).performClick();
            idleUntil(() -> received("/v3/place/text").size() != asked);
            // The typed words are URL-encoded in UTF-8 as the query string carries them and looked
            // for in the keywords parameter.
            assertTrue(received("/v3/place/text").get(asked).path.contains("keywords=" + java.net.URLEncoder.encode(pick[1], "UTF-8")));
            RecyclerView found = address.findViewById(R.id.ll);
            idleUntil(() -> StartProgram.find(found, pick[2]) != null);
            View row = StartProgram.find(found, pick[2]);
            // The result text is climbed to the row that is a direct child of the result list, and
            // that row is clicked.
            while (row.getParent() != found) {
                row = (View) row.getParent();
            }
            row.performClick();
            assertTrue(address.isFinishing());
            // The chosen place goes back to the plan screen with the search screen's result code
            // and intent.
            shadowOf(plan).receiveResult(search, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
            assertNotNull(pick[3], StartProgram.find(plan.getWindow().getDecorView(), pick[3]));
        }
        // Each field joins province, city and place name without separators, and for Shanghai the
        // province and city read the same, so 上海市 appears twice.
        assertEquals("上海市上海市虹桥火车站", ((TextView) StartProgram.find("tv_route_plan_start")).getText().toString());
        assertEquals("江苏省南京市南京南站", ((TextView) StartProgram.find("tv_route_plan_end")).getText().toString());

        // the route's map opens between the two points picked
        plan.findViewById(R.id.tv_submit).performClick();
        // Submitting with both places starts the route map, whose intent carries the two points as
        // LatLonPoint extras.
        Intent map = shadowOf(plan).getNextStartedActivity();
        assertEquals(OilMapDetailActivity.class.getName(), map.getComponent().getClassName());
        // The points are compared within 1e-6 degrees: the start's latitude and the end's
        // longitude.
        assertEquals(31.194062, ((com.amap.api.services.core.LatLonPoint) map.getParcelableExtra("mStartPoint")).getLatitude(), 1e-6);
        assertEquals(118.797499, ((com.amap.api.services.core.LatLonPoint) map.getParcelableExtra("mEndPoint")).getLongitude(), 1e-6);

        // the map asks the drive route between them and shows each way's distance and time
        int routes = received("/v3/direction/driving").size();
        OilMapDetailActivity detail = Robolectric.buildActivity(OilMapDetailActivity.class, map).setup().get();
        idleUntil(() -> received("/v3/direction/driving").size() != routes);
        String asked = received("/v3/direction/driving").get(routes).path;
        // Each end is sent as longitude, a comma, then latitude, URL-encoded; a start at latitude
        // 31.194062, for example, sends origin as its encoded longitude, a comma, and 31.194062.
        for (String[] end : new String[][]{{"origin", "mStartPoint"}, {"destination", "mEndPoint"}}) {
            com.amap.api.services.core.LatLonPoint point = map.getParcelableExtra(end[1]);
            assertTrue(asked, asked.contains(end[0] + "=" + java.net.URLEncoder.encode(
                    point.getLongitude() + "," + point.getLatitude(), "UTF-8")));
        }
        TextView cheapest = detail.findViewById(R.id.moneyTimeTv);
        // The wait is on one time field being filled, and then all three distances and times are
        // read.
        idleUntil(() -> cheapest.getText().length() != 0);
        // The route data gives the three choices the same distance and time, so one value is
        // checked for each.
        for (int id : new int[]{R.id.fastDisTv, R.id.disDisTv, R.id.moneyDisTv}) {
            assertEquals("300.21公里", ((TextView) detail.findViewById(id)).getText().toString());
        }
        for (int id : new int[]{R.id.fastTimeTv, R.id.disTimeTv, R.id.moneyTimeTv}) {
            assertEquals("3小时30分钟", ((TextView) detail.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void aCouponKeepsThePrepayDiscountInTheAmountToPay() throws Exception {
        // Builds the amount view alone in a plain activity, with no server or login.
        OneKeyRefuelingViewV4 view = new OneKeyRefuelingViewV4(Robolectric.buildActivity(Activity.class).setup().get());
        // A one-element array lets the anonymous listener store the amount it gets, since a
        // captured local must be effectively final.
        String[] typed = new String[1];
        view.setListener(new OneKeyRefuelingViewV4.Listener() {
            @Override
            public void onItemChecked(String money) {
                typed[0] = money;
            }

            @Override
            public void selectView(String money) {
            }
        });
        ((EditText) view.findViewById(R.id.tvAllMoney)).setText("200");
        // Typing reaches the listener only after a delay, so the wait is on the listener having
        // been called.
        idleUntil(() -> typed[0] != null);
        view.setData(new RspCalculateRealMoney("200.00", "181.00", "12.00", "2.00", "1", "", "5.00"));
        RspOilCoupon coupon = new RspOilCoupon();
        coupon.setCouponUnitMoney("10");
        coupon.setDiscountType("1");
        // A type 1 coupon worth 10 is applied after the calculation reply, and the payable line is
        // redrawn from both.
        view.haveUseCoupon(coupon);
        // 200 less 12 + 2 + 5 (prepay) + 10 (coupon)
        assertEquals("¥171.0", ((TextView) view.findViewById(R.id.tvFinMoney)).getText().toString());
    }

    @Test
    public void thePayableAmountIsTheOrderLessItsDiscounts() throws Exception {
        OneKeyRefuelingViewV4 view = new OneKeyRefuelingViewV4(Robolectric.buildActivity(Activity.class).setup().get());
        view.setData(new RspCalculateRealMoney("200.00", "186.00", "12.00", "2.00", "1", "", "0"));
        // setPayMoney redraws the payable line from the reply alone, and its text has a space
        // after ¥, unlike the coupon path above.
        view.setPayMoney();
        // 200 less 12 + 2
        assertEquals("¥ 186.0", ((TextView) view.findViewById(R.id.tvFinMoney)).getText().toString());
    }
}
