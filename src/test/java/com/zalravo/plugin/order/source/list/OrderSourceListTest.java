/*
 * Exercises the goods-source tab of the home screen as a carrier, tapping through it and reading
 * both the text shown and the JSON bodies the server received. Most tests log in, build
 * HomeActivity through open so that close tears it down afterwards, switch to the find-goods tab
 * and refuse the location prompt before waiting on rows. A screen started by a tap is caught with
 * nextStarted, checked by class name and built from that intent; results coming back, such as a
 * scanned code or a picked row, are handed in with receiveResult or caught through a router
 * callback. A city or filter pick is checked by the second list request's body, since the first is
 * the tab's opening load.
 */
package com.zalravo.plugin.order.source.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.huawei.hms.ml.scan.HmsScan;
import com.calvidor.lib.event.RxBusEventManager;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.plugin.order.source.SelectOrderSourceListPage;
import com.zalravo.plugin.order.source.onehz.OrderSourceOneHZActivity;
import com.zalravo.user.HWScanActivity;
import com.zalravo.user.UserScanHZActivity;
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity;
import com.zalravo.plugin.order.source.detail.expired.SourceExpiredDetailActivity;
import com.zalravo.plugin.order.source.history.SourceHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The goods-source tab, logged in as a carrier: its sub-tabs, the goods it lists, the start city picked in its header,
 * a row leading to the detail page, and the viewed-goods history with its expired page.
 */
public class OrderSourceListTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    @Before
    public void router() throws ReflectiveOperationException {
        // Runs before each test, so that router jumps, like the select page's URI in the last
        // test, start this app's screens, where nextStarted can read them.
        Screens.routeFromThisApplication();
    }

    /**
     * Controllers of the screens built through open, in opening order; JUnit makes a new instance
     * for each test, so the list starts empty every time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Keeps the screen to close it at the end, so that its tab no longer hears the next test's login. */
    <T extends Activity> T open(ActivityController<T> screen) {
        opened.add(screen);
        return screen.get();
    }

    @After
    public void close() {
        // Takes each kept screen through pause, stop and destroy; screens built straight from
        // Robolectric.buildActivity, such as the detail and history pages, are not in the list and
        // are left as they are.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "h1000dp") // the two goods rows reach below the default screen
    public void theTabListsGoodsFiltersByStartCityAndARowOpensTheDetail() throws Exception {
        login("cyr");
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class).setup());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        View page = home.findViewById(R.id.view_pager);
        // containsAll waits for a place, the take button and the bargain button together, since
        // one row may be drawn before the rest.
        idleUntil(() -> texts(page).containsAll(List.of("南京市 江宁区", "去抢单", "去议价")));
        List<String> shown = texts(home.findViewById(R.id.tabLayout));
        // The message prints the titles actually shown, so a missing one appears in the failure.
        assertTrue(shown.toString(), shown.containsAll(List.of("所有", "优选专区", "常跑", "已关注", "专区", "普通货", "批量货", "配货")));
        assertTrue(texts(page).containsAll(List.of("南京市 江宁区", "上海市 浦东新区", "3200元", "13米 平板 | 钢卷 32吨", "去抢单", "去议价")));

        // the start city: province, city and district picked in the header's city window
        SwipeRefreshMoreLayout list = (SwipeRefreshMoreLayout) StartProgram.find(page, "swipe_refresh_more_layout");
        idleUntil(() -> !list.isRefreshing()); // the header closes a moment after the rows show
        // tv_start opens the city window as a dialog, found by ShadowDialog.getLatestDialog; each
        // level's names appear only after the level above is tapped, hence a wait before every
        // tap.
        StartProgram.find(page, "tv_start").performClick();
        idleUntil(() -> StartProgram.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "江苏省") != null);
        Dialog cities = ShadowDialog.getLatestDialog();
        tap(cities.getWindow().getDecorView(), "江苏省");
        idleUntil(() -> StartProgram.find(cities.getWindow().getDecorView(), "南京市") != null);
        tap(cities.getWindow().getDecorView(), "南京市");
        idleUntil(() -> StartProgram.find(cities.getWindow().getDecorView(), "江宁区") != null);
        tap(cities.getWindow().getDecorView(), "江宁区");
        // Index 0 is the tab's opening load, so index 1 is the re-query with the picked city.
        idleUntil(() -> received("/oms-app/order/source/queryAllOrderSource").size() > 1);
        String body = plain(received("/oms-app/order/source/queryAllOrderSource").get(1));
        // The start city goes as a JSON array inside a string field, hence the [{ right after the
        // opening quote.
        assertTrue(body, body.contains("\"multiDespatchAddressStr\":\"[{") && body.contains("江苏省") && body.contains("江宁区"));
        // The header then shows only the district picked, not its province and city.
        assertEquals("江宁区", ((TextView) page.findViewById(R.id.tv_start)).getText().toString());

        // a row: the flying-order check, then the detail page, its H5 page from the server
        idleUntil(() -> StartProgram.find(page, "南京市 江宁区") != null);
        tap(page, "南京市 江宁区");
        Intent detail = nextStarted();
        assertEquals(OrderSourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // By the time the detail intent is seen, the flying-order check has been sent, naming the
        // row's consignor 30001.
        assertTrue(plain(received("/oms-app/carrier/common/queryFlyingOrderControl").get(0)).contains("\"consignorUserId\":\"30001\""));
        OrderSourceDetailActivity screen = Robolectric.buildActivity(OrderSourceDetailActivity.class, detail).setup().get();
        String url = ((WebView) screen.findViewById(R.id.web_view)).getUrl();
        // startsWith pins the host from the app.server property and the H5 page's path; contains
        // pins the hash route and the order id.
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/form_h5/h5_inner/index.html?")
                && url.contains("#/gooddetail?orderId=DD2025060001&"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the filter's rows reach below the default screen's height
    public void aVehicleTypeAndLengthPickedInTheFilterAskTheGoodsAgainWithThem() throws Exception {
        login("cyr");
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class).setup());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        View page = home.findViewById(R.id.view_pager);
        idleUntil(() -> texts(page).contains("南京市 江宁区"));
        SwipeRefreshMoreLayout list = (SwipeRefreshMoreLayout) StartProgram.find(page, "swipe_refresh_more_layout");
        idleUntil(() -> !list.isRefreshing());
        click(page, "筛选");
        idleUntil(() -> StartProgram.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "厢式") != null);
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(filter, "厢式");
        tap(filter, "9.6");
        click(filter, "确定");
        // As with the city, index 1 is the request sent after confirming, carrying the picked type
        // and length as strings.
        idleUntil(() -> received("/oms-app/order/source/queryAllOrderSource").size() > 1);
        String body = plain(received("/oms-app/order/source/queryAllOrderSource").get(1));
        assertTrue(body, body.contains("\"vehicleTypeStr\":\"厢式\"") && body.contains("\"vehicleLengthStr\":\"9.6\""));
    }

    @Test
    public void eachSubTabListsWhatItsServerPathGives() throws Exception {
        login("cyr");
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class).setup());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Each row holds a tab's title, the path its page must ask and a text its page must show;
        // 普通货 and 配货 share both path and text.
        String[][] tabs = {
                {"优选专区", "/oms-app/order/source/queryOrderSourceOfPriority", "南京市 江宁区"},
                {"常跑", "/mms-app/runline/queryCommonRunlineList", "江苏省南京市"},
                {"已关注", "/mms-app/follow/queryFollowConsignorList", "宁钢物流有限公司"},
                {"专区", "/oms-app/oms/prefecture/queryPrefectureList", "钢材专区"},
                {"普通货", "/oms-app/order/source/querySourceOfGoods", "无锡市 滨湖区"},
                {"批量货", "/oms-app/order/source/queryBatchGoodsSource", "徐州市 铜山区"},
                {"配货", "/oms-app/order/source/querySourceOfGoods", "无锡市 滨湖区"},
        };
        for (String[] tab : tabs) {
            click(home.findViewById(R.id.tabLayout), tab[0]);
            // settle lets the pager finish moving, so getCurrentItem is the tab just clicked.
            Screens.settle(pager);
            // The fragment's view is taken once from the adapter; the null guards in the wait and
            // the message cover a fragment not yet created.
            View shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            idleUntil(() -> shown != null && texts(shown).contains(tab[2]));
            // The page shown must belong to the tab clicked, judged by the adapter's title for the
            // current item.
            assertEquals(tab[0], pager.getAdapter().getPageTitle(pager.getCurrentItem()));
            assertTrue(tab[0] + " " + (shown == null ? null : texts(shown)), texts(shown).contains(tab[2]));
            // The path need only have been asked once; for 配货 its request made earlier by 普通货 also
            // counts, since it shares the path.
            assertTrue(tab[1], !received(tab[1]).isEmpty());
        }
    }

    @Test
    public void theZoneTabAskedForFromOutsideIsTheOneShown() throws Exception {
        login("cyr");
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class).setup());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        ViewPager pager = home.findViewById(R.id.view_pager);
        Screens.settle(pager);
        // The event carries index 5, which the tab must turn into the 专区 page; settle before lets
        // the first page finish, settle after lets the switch finish.
        RxBusEventManager.postEvent(new AOrderServer.OrderSelectIndex(5)); // as the home screen asks for a shipper's zone
        Screens.settle(pager);
        assertEquals("专区", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void theViewedGoodsListTheirRowsAndAnExpiredOneOpensTheExpiredPage() throws Exception {
        login("cyr");
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class).setup());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        // btn_history opens the viewed-goods history as a new screen, read below with nextStarted.
        home.findViewById(R.id.btn_history).performClick();
        Intent intent = nextStarted();
        assertEquals(SourceHistoryActivity.class.getName(), intent.getComponent().getClassName());
        SourceHistoryActivity history = Robolectric.buildActivity(SourceHistoryActivity.class, intent).setup().get();
        // Each new screen is followed by refuseLocation before its rows are awaited, as the tab
        // was.
        refuseLocation();
        View list = history.getWindow().getDecorView();
        idleUntil(() -> texts(list).contains("合肥市 蜀山区"));
        // The history request names the carrier 20001.
        assertTrue(plain(received("/oms-app/order/source/queryCarrierViewOrderRecord").get(0)).contains("\"carrierUserId\":\"20001\""));
        assertTrue(texts(list).containsAll(List.of("南京市 江宁区", "合肥市 蜀山区")));

        tap(list, "合肥市 蜀山区"); // validFlag 0: no longer on offer
        intent = nextStarted();
        assertEquals(SourceExpiredDetailActivity.class.getName(), intent.getComponent().getClassName());
        SourceExpiredDetailActivity expired = Robolectric.buildActivity(SourceExpiredDetailActivity.class, intent).setup().get();
        refuseLocation();
        // The expired page loads its own goods, so the row it shows differs from the history row
        // tapped.
        idleUntil(() -> texts(expired.getWindow().getDecorView()).contains("苏州市 昆山市"));
        assertTrue(texts(expired.getWindow().getDecorView()).toString(), texts(expired.getWindow().getDecorView()).contains("2800.00元"));
    }

    @Test
    public void aShippersCodeScannedFromTheTabListsTheShippersGoods() throws Exception {
        login("cyr");
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class).setup());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        // The scan button opens UserScanHZActivity, which at once starts the camera screen; the
        // camera never runs here.
        home.findViewById(R.id.btn_scan).performClick();
        Intent intent = nextStarted();
        assertEquals(UserScanHZActivity.class.getName(), intent.getComponent().getClassName());
        UserScanHZActivity scan = open(Robolectric.buildActivity(UserScanHZActivity.class, intent).setup());
        Intent camera = nextStarted();
        assertEquals(HWScanActivity.class.getName(), camera.getComponent().getClassName());
        // The camera's reply is handed in by receiveResult as an HmsScan whose text carries the
        // shipper's userId and name; the scan screen then opens that shipper's goods page.
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                new HmsScan("https://driver.example/qrcode?userId=30001&name=宁钢物流", HmsScan.QRCODE_SCAN_TYPE)));
        intent = nextStarted();
        assertEquals(OrderSourceOneHZActivity.class.getName(), intent.getComponent().getClassName());
        OrderSourceOneHZActivity shipper = open(Robolectric.buildActivity(OrderSourceOneHZActivity.class, intent).setup());
        refuseLocation();
        View shown = shipper.getWindow().getDecorView();
        idleUntil(() -> texts(shown).contains("马鞍山市 雨山区"));
        assertTrue(texts(shown).toString(), texts(shown).containsAll(List.of("马鞍山市 雨山区", "13米 平板 | 型钢 31吨")));
        String body = plain(received("/oms-app/order/source/queryOrderSourceFromQRcode").get(0));
        // The request names the shipper 30001 from the code, with scanFlag as the number 1 and not
        // a string.
        assertTrue(body, body.contains("\"consignorUserId\":\"30001\"") && body.contains("\"scanFlag\":1"));

        tap(shown, "马鞍山市 雨山区"); // the goods' detail keeps the scan, for its take and bid
        Intent detail = nextStarted();
        assertEquals(OrderSourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail learns through boolean extras that it came from a scan and not from
        // carpooling.
        assertTrue(detail.getBooleanExtra("extra_scan_flag_boolean", false));
        assertTrue(!detail.getBooleanExtra("extra_carpool_flag_boolean", false));
    }

    @Test
    public void aPageAskingForAGoodsSourceGetsTheRowPickedInTheSelectList() throws Exception {
        login("cyr");
        // Collects what the select page hands back through the router's callback; the test waits
        // for it to fill.
        Map<String, Object> picked = new HashMap<>();
        RouterUtils.skipRouterFormUri("zczy://driver/order/source/SelectOrderSourceListPage", picked::putAll); // as a page's script does
        Intent intent = nextStarted();
        assertEquals(SelectOrderSourceListPage.class.getName(), intent.getComponent().getClassName());
        SelectOrderSourceListPage select = open(Robolectric.buildActivity(SelectOrderSourceListPage.class, intent).setup());
        View shown = select.getWindow().getDecorView();
        idleUntil(() -> texts(shown).contains("扬州市 江都区"));
        assertTrue(texts(shown).toString(), texts(shown).containsAll(List.of("货源广场", "待摘牌", "扬州市 江都区")));
        // The select list asks with orderModel 0 for the rows it offers.
        assertTrue(plain(received("/oms-app/order/source/queryAutoDelistOrderSourceList").get(0)).contains("\"orderModel\":\"0\""));
        tap(shown, "扬州市 江都区");
        idleUntil(() -> !picked.isEmpty());
        // Picking a row first checks the order's fence, then passes its orderId back and finishes
        // the page.
        assertTrue(plain(received("/oms-app/carrier/common/checkOrderFence").get(0)).contains("\"orderId\":\"DD2025060051\""));
        assertEquals("DD2025060051", picked.get("orderId"));
        assertTrue(select.isFinishing());
    }
}
