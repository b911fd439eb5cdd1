/*
 * Drives the carrier's empty-truck postings through Robolectric against stub server data. Tests
 * reach the list from the Mine tab or build it directly, then follow each started screen with
 * Steps.open. Before a tap that starts a screen, they call Steps.forgetStarted. Some tests swap
 * the server's data in the middle of a test with server.setData to change the next answers. Tests
 * that start the server with other data restore the class's set in a finally block.
 */
package com.zalravo.user.emptytruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.lib.event.RxBusEventManager;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.city.SelectCityActivity;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** Empty trucks: the carrier opens 空车发布 on the Mine tab, sees the posting, edits it and cancels it. */
@Config(qualifiers = "h2000dp") // the 我的 tab's menus reach below a phone's height
public class EmptyTruckTest extends ServerTest {

    /**
     * The data every test here starts from; tests that start the server with other data call this
     * again in their finally blocks.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/tender/emptytruck", "stubs/server/data");
    }

    /** Taps the view showing this text, or the item around it that takes the tap. */
    private static void tapText(View root, String text) {
        // The text may sit in a child view that does not handle taps, such as a label inside a
        // clickable row.
        View view = StartProgram.find(root, text);
        assertNotNull("no " + text, view);
        // Climbs the parents until one is clickable. If none is, the loop ends at the topmost View
        // ancestor and that view gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void theCarrierEditsAndCancelsAPostedEmptyTruck() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Called before the Mine tab is opened, so that Steps.open below is the next step that
        // looks at started screens.
        Steps.forgetStarted();
        home.findViewById(R.id.rb_5_user).performClick();
        // The Mine tab asks for the empty-truck list; its entry is looked for only after that
        // request is sent.
        awaitReceived("/oms-app/emptyVehicle/queryEmptyVehicleListForApp");
        idleUntil(() -> StartProgram.find(home.getWindow().getDecorView(), "空车发布") != null);
        // tapText asserts that the text is found, which is why the line above first waits for 空车发布
        // to show.
        tapText(home.getWindow().getDecorView(), "空车发布");

        EmptyTruckListActivity list = Steps.open(EmptyTruckListActivity.class);
        // The rows are the swipe_target inside the refresh layout, not the layout itself.
        RecyclerView rows = list.findViewById(R.id.srml_empty_truck_list).findViewById(R.id.swipe_target);
        idleUntil(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        assertEquals("冀A12345", ((TextView) row.findViewById(R.id.text_car_number)).getText().toString());

        row.findViewById(R.id.iv_edit_btn).performClick();
        EmptyTruckPublishActivityEdit edit = Steps.open(EmptyTruckPublishActivityEdit.class);
        awaitReceived("/oms-app/emptyVehicle/queryEmptyVehicleInfoForApp");
        // Editing starts only once the loaded posting has filled the truck number.
        idleUntil(() -> ((TextView) edit.findViewById(R.id.tv_choose_truck_num)).length() > 0);
        EditText phone = edit.findViewById(R.id.et_phone);
        // A blank phone is rejected before anything is sent.
        phone.setText("");
        Steps.tap(edit, R.id.tv_ensure);
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("13911112222");
        ((EditText) edit.findViewById(R.id.et_purpose_price)).setText("3800");
        Steps.tap(edit, R.id.tv_ensure);
        // Saving an edit posts to the add endpoint with the posting's emptyVehicleId EV1001; the
        // start city 石家庄市 stays as loaded.
        String body = plain(awaitReceived("/oms-app/emptyVehicle/addEmptyVehicleForApp").get(0));
        assertTrue(body, body.contains("\"contactMobile\":\"13911112222\"") && body.contains("\"expectedPrice\":\"3800\"")
                && body.contains("\"vehicleId\":\"V3001\"") && body.contains("\"emptyVehicleId\":\"EV1001\"") && body.contains("石家庄市"));

        // The list screen is still alive underneath, so the first row's cancel button can be
        // tapped directly.
        rows.getChildAt(0).findViewById(R.id.iv_cancel_btn).performClick();
        Steps.tapInDialog("确认");
        String cancel = plain(awaitReceived("/oms-app/emptyVehicle/cancelEmptyVehicleForApp").get(0));
        // The cancel request names EV1001, the posting in the first row.
        assertTrue(cancel, cancel.contains("\"emptyVehicleId\":\"EV1001\""));
    }

    /**
     * An expired posting is published again from its 重新发布 button with another start city and its end date picked; a posting with
     * recommended cargo opens the cargo found near the device's position.
     */
    @Test
    public void theCarrierRePublishesAndSeesRecommendedCargo() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Steps.forgetStarted();
        home.findViewById(R.id.rb_5_user).performClick();
        awaitReceived("/oms-app/emptyVehicle/queryEmptyVehicleListForApp");
        idleUntil(() -> StartProgram.find(home.getWindow().getDecorView(), "空车发布") != null);
        tapText(home.getWindow().getDecorView(), "空车发布");
        EmptyTruckListActivity list = Steps.open(EmptyTruckListActivity.class);
        RecyclerView rows = list.findViewById(R.id.srml_empty_truck_list).findViewById(R.id.swipe_target);
        // At least three rows are needed, because rows 1 and 2 are used below.
        idleUntil(() -> rows.getChildCount() > 2);

        // Sets the device position before the cargo screen opens; the same coordinates must reach
        // the request as strings.
        Device.locate(39.63, 118.18);
        // The second row's posting, EV1002, has recommended cargo.
        rows.getChildAt(1).findViewById(R.id.iv_seek_cargo).performClick();
        EmptyTruckRecommendCargoListActivity cargo = Steps.open(EmptyTruckRecommendCargoListActivity.class);
        idleUntil(() -> !received("/oms-app/emptyVehicle/viewEmptyVehicleResourceForApp").isEmpty()); // the fix comes on the main looper
        String asked = plain(received("/oms-app/emptyVehicle/viewEmptyVehicleResourceForApp").get(0));
        assertTrue(asked, asked.contains("\"emptyVehicleId\":\"EV1002\"") && asked.contains("\"currentLat\":\"39.63\"")
                && asked.contains("\"currentLng\":\"118.18\""));
        RecyclerView goods = cargo.findViewById(R.id.srml_empty_truck_recommendcargo_list).findViewById(R.id.swipe_target);
        idleUntil(() -> goods.getChildCount() > 0);
        // The first recommended cargo starts at 唐山, near the located position.
        assertTrue(((TextView) goods.getChildAt(0).findViewById(R.id.tv_origin)).getText().toString().contains("唐山"));

        Steps.forgetStarted();
        View again = rows.getChildAt(2).findViewById(R.id.iv_retry_publish);
        // The third row, EV1003, is expired, so its 重新发布 button shows.
        assertEquals(View.VISIBLE, again.getVisibility());
        again.performClick();
        EmptyTruckPublishActivityRePublish publish = Steps.open(EmptyTruckPublishActivityRePublish.class);
        String detail = plain(awaitReceived("/oms-app/emptyVehicle/queryEmptyVehicleInfoForApp").get(0));
        // The republish screen loads EV1003's details before the form can be edited.
        assertTrue(detail, detail.contains("EV1003"));
        idleUntil(() -> ((TextView) publish.findViewById(R.id.tv_choose_truck_num)).length() > 0);
        View start = publish.findViewById(R.id.ll_start_shipment);
        // Removes the loaded start city, so the next save is refused for a missing start.
        start.findViewById(R.id.img_close).performClick();
        Steps.tap(publish, R.id.tv_ensure);
        assertEquals("起始地不能为空", ShadowToast.getTextOfLatestToast());
        Steps.forgetStarted();
        // The add entry inside the start section opens the city picker with the title 请选择启运地.
        tapText(start, "+ 添加");
        SelectCityActivity city = Steps.open(SelectCityActivity.class);
        awaitReceived("/mms-app/area/queryAreaTree");
        View cities = city.findViewById(R.id.select_city);
        idleUntil(() -> StartProgram.find(cities, "河北省") != null);
        assertNotNull(StartProgram.find(city.findViewById(R.id.appToolbar), "请选择启运地"));
        RecyclerView areas = cities.findViewById(R.id.select_view).findViewById(R.id.recommend_recycler_view);
        StartProgram.tap(areas, StartProgram.find(areas, "河北省"));
        // Tapping the province loads its cities; 唐山市 shows only after the list idles.
        idleUntil(() -> StartProgram.find(areas, "唐山市") != null);
        StartProgram.tap(areas, StartProgram.find(areas, "唐山市"));
        // A pause between picking the city and confirming it.
        Steps.aMomentLater();
        cities.findViewById(R.id.btn_sure).performClick();
        // Confirming the picked city closes the picker and puts 唐山市 into the start section.
        assertTrue(city.isFinishing());
        idleUntil(() -> StartProgram.find(start, "唐山市") != null);
        Steps.tap(publish, R.id.tv_ensure);
        // An expired posting's end date is not carried over, so it must be picked again.
        assertEquals("空车结束日期不能为空", ShadowToast.getTextOfLatestToast());
        Steps.tap(publish, R.id.tv_choose_end_time);
        // The date dialog is confirmed with the date it starts on.
        Steps.tapInDialog("确定");
        Steps.tap(publish, R.id.tv_ensure);
        String body = plain(awaitReceived("/oms-app/emptyVehicle/addEmptyVehicleForApp").get(0));
        // The sent end date must equal today in yyyy-MM-dd, so the dialog starts on the current
        // date.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The picked start city 唐山市 replaces 石家庄市, while the loaded end city 济南市 is kept.
        assertTrue(body, body.contains("\"vehicleEmptyEndTime\":\"" + today + "\"") && body.contains("\"vehicleId\":\"V3001\"")
                && body.contains("唐山市") && !body.contains("石家庄市") && body.contains("济南市"));
        // Success shows a 知道了 dialog; dismissing it closes the republish screen.
        idleUntil(() -> Steps.inDialog("知道了") != null);
        Steps.tapInDialog("知道了");
        assertTrue(publish.isFinishing());
    }

    /** A posting published while the cancel question is open moves the rows down; 确认 still cancels the row it was asked on. */
    @Test
    public void theCancelQuestionKeepsItsRowWhenTheListRefreshes() throws Exception {
        login("cyr");
        // Builds the list directly and waits until at least three rows show and the refresh has
        // stopped, so row 0 is EV1001.
        EmptyTruckListActivity list = Robolectric.buildActivity(EmptyTruckListActivity.class).setup().get();
        SwipeRefreshMoreLayout layout = list.findViewById(R.id.srml_empty_truck_list);
        RecyclerView rows = layout.findViewById(R.id.swipe_target);
        assertTrue(idleUntil(() -> rows.getChildCount() > 2 && !layout.isRefreshing()));
        // Opens the cancel question on row 0 and leaves it open.
        rows.getChildAt(0).findViewById(R.id.iv_cancel_btn).performClick();
        // emptytruck-added is listed first, so the next list answer starts with a newly added
        // posting.
        server.setData(Arrays.asList(new File("src/test/data/tender/emptytruck-added"), new File("src/test/data/tender/emptytruck"),
                new File("stubs/server/data")));
        RxBusEventManager.postEvent(new RxEventEmptyTruck()); // as the publish screen reports its new posting
        // The new posting 冀B67890 now fills row 0, and EV1001 has moved down a row.
        assertTrue(idleUntil(() -> "冀B67890".equals(((TextView) rows.getChildAt(0).findViewById(R.id.text_car_number)).getText().toString())));
        Steps.tapInDialog("确认");
        String cancel = plain(awaitReceived("/oms-app/emptyVehicle/cancelEmptyVehicleForApp").get(0));
        // Confirming still cancels EV1001, the posting the question was opened on, not whatever
        // now sits in row 0.
        assertTrue(cancel, cancel.contains("\"emptyVehicleId\":\"EV1001\""));
    }

    /** A pasted price of more digits than the eight allowed keeps its first eight, with the cursor at their end. */
    @Test
    public void aLongPastedPriceKeepsItsFirstEightDigits() throws Exception {
        login("cyr");
        EmptyTruckPublishActivity publish = Robolectric.buildActivity(EmptyTruckPublishActivity.class).setup().get();
        EditText price = publish.findViewById(R.id.et_purpose_price);
        // A ten-digit paste: 1234567890 is cut to its first eight digits, 12345678.
        price.setText("1234567890");
        assertEquals("12345678", price.getText().toString());
        // The cursor ends after the eighth digit, at position 8.
        assertEquals(8, price.getSelectionEnd());
    }

    /** A next page the server fails is asked for again, not skipped, when the list's 加载失败 row is tapped. */
    @Test
    public void theListAsksAFailedPageAgain() throws Exception {
        String list = "/oms-app/emptyVehicle/queryEmptyVehicleListForApp";
        // emptytruck-pages comes first so that the first list answer is page 1 of 3 and the list
        // goes on to ask for more.
        startServer("src/test/data/tender/emptytruck-pages", "src/test/data/tender/emptytruck", "stubs/server/data");
        try {
            login("cyr");
            EmptyTruckListActivity screen = Robolectric.buildActivity(EmptyTruckListActivity.class).setup().get();
            // Advances the main looper by 300 ms so the list sends its first request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the list asks its first page
            awaitReceived(list);
            // Real time rather than looper time, so the answer to page 1 arrives before the data
            // is swapped.
            Thread.sleep(300); // answered (page 1 of 3) before the server turns busy
            server.setData(Arrays.asList(new File("src/test/data/tender/emptytruck-busy"), new File("stubs/server/data")));
            // With the busy data in place, the request for page 2 fails.
            assertTrue(idleUntil(() -> received(list).size() == 2)); // page 2, asked as the list's end shows
            assertTrue(plain(received(list).get(1)).contains("\"nowPage\":2"));
            RecyclerView rows = screen.findViewById(R.id.srml_empty_truck_list).findViewById(R.id.swipe_target);
            // The failure leaves the list's last row showing its load-failed view.
            assertTrue(idleUntil(() -> rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.load_more_load_fail_view).isShown()));

            // answered as a last page: a page the server numbers 1 again would have the list ask page 2 over and over
            server.setData(Arrays.asList(new File("src/test/data/tender/emptytruck"), new File("stubs/server/data")));
            // Tapping the failed row retries the load.
            rows.getChildAt(rows.getChildCount() - 1).performClick(); // 加载失败，点击重试
            assertTrue(idleUntil(() -> received(list).size() == 3));
            String again = plain(received(list).get(2));
            // The retry asks for page 2 again; the failed page is not skipped.
            assertTrue(again, again.contains("\"nowPage\":2"));
        } finally {
            // Restores the class's data, since this test started the server with its own.
            server();
        }
    }

    /** A city without counties (东莞市) and a province without cities (台湾省) open their own level, with its 全市 or 全省 entry. */
    @Test
    public void theCityChoiceOpensPlacesWithoutSubareas() throws Exception {
        // Needs no login: the city picker loads its areas without a signed-in user.
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        View cities = city.findViewById(R.id.select_city);
        assertTrue(idleUntil(() -> StartProgram.find(cities, "广东省") != null));
        RecyclerView areas = cities.findViewById(R.id.select_view).findViewById(R.id.recommend_recycler_view);
        StartProgram.tap(areas, StartProgram.find(areas, "广东省"));
        assertTrue(idleUntil(() -> StartProgram.find(areas, "东莞市") != null));
        StartProgram.tap(areas, StartProgram.find(areas, "东莞市"));
        // 东莞市 has no counties, so tapping it opens its own level: 全市 shows and 东莞市 is no longer in
        // the list.
        assertTrue(idleUntil(() -> StartProgram.find(areas, "全市") != null && StartProgram.find(areas, "东莞市") == null));

        cities.findViewById(R.id.btn_back).performClick();
        // Two backs leave 东莞市's level and then 广东省's cities, reaching the provinces again.
        cities.findViewById(R.id.btn_back).performClick();
        assertTrue(idleUntil(() -> StartProgram.find(areas, "台湾省") != null));
        StartProgram.tap(areas, StartProgram.find(areas, "台湾省"));
        // 台湾省 has no cities and likewise opens its own level with 全省.
        assertTrue(idleUntil(() -> StartProgram.find(areas, "全省") != null && StartProgram.find(areas, "台湾省") == null));
    }
}
