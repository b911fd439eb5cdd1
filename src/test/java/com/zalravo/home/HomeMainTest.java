/*
 * Runs the home screen of a logged-in carrier under Robolectric against a stub server started from
 * data folders, and checks its menu, banners, badges, pop-ups, floating windows and menu
 * navigation. loginFrom puts a login read from a folder's login answer into the user cache, and
 * home() builds HomeActivity afterwards. home() keeps the activity's controller in opened, which
 * logout destroys after each test before clearing the cached login. Tests that need other server
 * data restart the server with their own folder and call server() in a finally block, so later
 * tests get the class's folders back. Inherited helpers such as idleUntil, sent, nextStarted and
 * plain wait for what the app did and read it.
 */
package com.zalravo.home;

import static com.zalravo.plugin.order.Screens.picked;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.main.model.HomeModel;
import com.zalravo.home.main.fragment.MainFragmentNew2;
import com.zalravo.home.main.fragment.UserFragmentNew;
import com.zalravo.home.main.model.entity.HomeMainMenuData;
import com.zalravo.home.main.view.ActionAuthenWindowView;
import com.zalravo.home.main.view.ActionOilWindowView;
import com.zalravo.home.main.view.ActionWindowView;
import com.zalravo.home.main.view.HomeBottomBar;
import com.zalravo.home.main.view.HomeMainToolbar2;
import com.zalravo.home.main.view.HomeMainMenuViewNew2;
import com.zalravo.home.main.view.WaybillAdvanceWindowView;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.plugin.order.source.list.view.EquityActivitiesWindowView;
import com.zalravo.user.widget.UserInfoViewNew;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/** The home tab of a logged-in carrier: what the server and the WebSocket give it, its pop-ups and its menu items. */
public class HomeMainTest extends ServerTest {

    /**
     * Starts the stub server once for the class from the home data, the carrier login and the
     * shared stubs. Tests that restart the server call this again when they finish.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/home/main", "src/test/data/login-cyr", "stubs/server/data");
    }

    /** Logged in as the login answer of a role's data folder, stored as the app's login result stores it. */
    public static ELogin loginFrom(String folder) throws Exception {
        // The login answer's JSON sits under the folder at
        // mms-app/platform/login/registerOrLogin.json, and its "data" member is the ELogin itself.
        JsonObject answer = new Gson().fromJson(new FileReader(folder + "/mms-app/platform/login/registerOrLogin.json"), JsonObject.class);
        ELogin login = new Gson().fromJson(answer.get("data"), ELogin.class);
        // The app sees a logged-in user only if the cache holds it before the activity is built,
        // so callers log in first and call home() afterwards.
        CommServer.getUserServer().putCache(login);
        return login;
    }

    /**
     * Controller of the home screen opened last, or null when none is open or the test has already
     * closed it. A test that opens several homes closes each one before opening the next.
     */
    private ActivityController<HomeActivity> opened;

    /** The home screen, closed after the test (its pop-ups are one at a time across screens). */
    private HomeActivity home() {
        // setup() takes the activity through create, start and resume, so its startup requests and
        // pop-up queue are already under way when it returns.
        opened = Robolectric.buildActivity(HomeActivity.class).setup();
        return opened.get();
    }

    @After
    public void logout() {
        // Null for tests that never open a home, and for tests that destroy theirs and clear the
        // field so it is not destroyed twice.
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        // Clearing the login makes every test start logged out unless it calls loginFrom.
        // loggedOutMenuAsksForLogin relies on this.
        CommServer.getUserServer().putCache(null);
    }

    /**
     * Both queues of started intents are emptied, the activity's and the application's. After
     * that, nextStarted returns the intent of the action that follows, not one the screen started
     * on its own while opening.
     */
    public static void clearStarted(Activity activity) {
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Names in adapter order, which is the order the menu shows and the order the carrier test
     * asserts.
     */
    private static List<String> names(HomeMainMenuViewNew2 menu) {
        List<String> names = new ArrayList<>();
        for (HomeMainMenuData item : menu.getMenuCyrAdapter().getData()) {
            names.add(item.getName());
        }
        return names;
    }

    /**
     * First item whose name matches exactly. If there is none, it throws an AssertionError
     * carrying that name, so the failure says which item is missing.
     */
    private static HomeMainMenuData item(HomeMainMenuViewNew2 menu, String name) {
        for (HomeMainMenuData item : menu.getMenuCyrAdapter().getData()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Looks at fragment dialogs first and returns the first one that is showing. Otherwise it
     * falls back to the latest plain dialog if that is showing, and returns null when nothing is
     * shown. Callers ask again after each click because the queue replaces the dialog.
     */
    private static Dialog shownDialog(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The carrier's home built from the server's answers and the socket's pushes, step by step
     * from the menu to the queued pop-ups.
     */
    @Test
    @Config(qualifiers = "h1000dp") // the first recommended goods row is below the home header on the default screen
    public void carrierHomeShowsWhatServerAndSocketGive() throws Exception {
        loginFrom("src/test/data/login-cyr");
        HomeActivity home = home();
        HomeMainMenuViewNew2 menu = home.findViewById(R.id.home_main_menu_View);

        // the menu the socket pushes (popup 531) replaces the built-in one; its badges: loading and unloading counts and
        // the fuel money of the corner marker, and the pending count of the socket's handle counts (208 left out)
        assertTrue(idleUntil(() -> names(menu).contains("待处理事项") && item(menu, "待处理事项").getCount() == 3
                && item(menu, "确认发货").getCount() == 2));
        // The pushed menu in full: ten names in the order the adapter holds them.
        assertEquals(List.of("确认发货", "确认卸货", "待处理事项", "打卡", "导航", "优惠加油", "卡友服务", "我要找货", "红运驿站", "更多"), names(menu));
        // A count of 1 for unloading against 2 for loading shows the two badges are filled from
        // separate values.
        assertEquals(1, item(menu, "确认卸货").getCount());
        // The fuel money has its own field (getCountTwo), compared exactly with a delta of 0.
        assertEquals(50.0, item(menu, "优惠加油").getCountTwo(), 0);

        // banners (popup 527): a government link opens the banner page, a native jump the driver loan
        Banner banner = home.findViewById(R.id.home_banner_view);
        // The Banner's first child is taken to be its ViewPager. The cast fails the test if it is
        // not.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Waits until the pager's adapter reports two pages, that is, until the banner answer has
        // been applied.
        assertTrue(idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2));
        // Clearing here makes the banner click the next started intent.
        clearStarted(home);
        // The pager's first child is the government link, which opens the banner web page rather
        // than the loan.
        pages.getChildAt(0).performClick();
        assertEquals("com.zalravo.home.main.fragment.WebActivityHomeBanner", nextStarted().getComponent().getClassName());

        // the corner marker's badges: the message count on the toolbar, a dot on the waybill tab (loading and unloading)
        assertTrue(idleUntil(() -> badge(home.getWindow().getDecorView(), home.findViewById(R.id.rb_2_waybill)) != null
                && "".equals(badge(home.getWindow().getDecorView(), home.findViewById(R.id.rb_2_waybill)).getBadgeText())));
        // badgeNumbers collects every badge in the window. The 5 is the message count on the
        // toolbar, whichever badge carries it.
        assertTrue(badgeNumbers(home.getWindow().getDecorView(), new ArrayList<>()).contains(5));

        // the notice line (popup 522) and the message line (corner)
        assertEquals("春运期间高速免费通行通知", ((TextView) home.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("您有3条待处理事项", ((TextView) home.findViewById(R.id.tv_message)).getText().toString());

        // recommended goods
        RecyclerView goods = home.findViewById(R.id.swipe_target);
        // contains compares whole texts, so a goods row only matches when its line reads exactly
        // "水泥 32吨".
        assertTrue(idleUntil(() -> contains(goods, "水泥 32吨")));

        // the queued pop-ups: the full-screen advert first, then the home message, whose confirmation reads it
        assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.ivColse) != null));
        // Closing the advert lets the queue show the next pop-up.
        shownDialog(home).findViewById(R.id.ivColse).performClick();
        // tv_ok marks the home message dialog.
        assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.tv_ok) != null));
        assertEquals("春节期间结算时间调整为每日10点", ((TextView) shownDialog(home).findViewById(R.id.tv_content)).getText().toString().trim());
        shownDialog(home).findViewById(R.id.tv_ok).performClick();
        // Confirming sends readDelete. Its first recorded body must carry 9001, the entry from the
        // server's data.
        assertTrue(plain(sent("/ims-app/driverHomePush/readDelete").get(0)).contains("9001"));
    }

    /** The recommended-goods pop-up shows the goods the server recommends, and its grab button opens their detail. */
    @Test
    public void recommendedGoodsPopUpOpensTheGoods() throws Exception {
        // Restarts the server with the recommend folder. The finally block brings the class's
        // folders back for later tests.
        startServer("src/test/data/home/recommend", "src/test/data/login-cyr", "stubs/server/data");
        try {
            loginFrom("src/test/data/login-cyr");
            HomeActivity home = home();
            // tv_origin is only in the recommended-goods pop-up, so waiting for it skips any other
            // dialog.
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.tv_origin) != null));
            Dialog popUp = shownDialog(home);
            assertEquals("南京市 江宁区", ((TextView) popUp.findViewById(R.id.tv_origin)).getText().toString());
            assertEquals("上海市 浦东新区", ((TextView) popUp.findViewById(R.id.tv_end)).getText().toString());
            assertEquals("去抢单", ((TextView) popUp.findViewById(R.id.tv_right)).getText().toString());
            // Cleared just before the grab button so the detail intent is the next one.
            clearStarted(home);
            popUp.findViewById(R.id.tv_right).performClick();
            Intent detail = nextStarted();
            assertEquals("com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity", detail.getComponent().getClassName());
        } finally {
            server();
        }
    }

    /** The view of that class the home laid on its window (the floating windows), or null. */
    private static <T extends View> T floating(HomeActivity home, Class<T> type) {
        // Only direct children of the decor view are searched, because that is where the home lays
        // its floating windows. The first child of the class wins.
        android.view.ViewGroup decor = (android.view.ViewGroup) home.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * The floating windows the server's activity entries give (step reward, novice task, advance payment, equity,
     * unspent fuel), and the queued pop-ups after the login: safe driving, the recommended waybill, the new-task
     * advert and the recommended fuel stations, whose button sends their ids; and the navigation bar of the home tab.
     */
    @Test
    public void floatingWindowsAndQueuedPopUps() throws Exception {
        // The windows folder holds the activity entries and the pop-up queue this test walks
        // through.
        startServer("src/test/data/home/windows", "src/test/data/login-cyr", "stubs/server/data");
        try {
            loginFrom("src/test/data/login-cyr");
            HomeActivity home = home();
            // tvRightClick marks the safe-driving pop-up, the first in the queue. Clicking it
            // moves on to the recommended waybill.
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.tvRightClick) != null));
            shownDialog(home).findViewById(R.id.tvRightClick).performClick();
            // bt_look marks the recommended waybill. Its destination comes from the waybill data.
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.bt_look) != null));
            assertEquals("合肥市蜀山区", ((TextView) shownDialog(home).findViewById(R.id.tv_end)).getText().toString());
            shownDialog(home).findViewById(R.id.iv_close).performClick();
            // ivIcon marks the new-task advert, which ivColse closes.
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.ivIcon) != null));
            shownDialog(home).findViewById(R.id.ivColse).performClick();
            // iv_ok marks the recommended fuel stations, the last pop-up.
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.iv_ok) != null));
            Dialog oils = shownDialog(home);
            // The user's fuel balance is shown as the server gives it, with two decimals.
            assertEquals("126.80", ((TextView) oils.findViewById(R.id.tv_user_money)).getText().toString());
            // The station list fills after the dialog opens, hence the wait.
            assertTrue(idleUntil(() -> contains(oils.findViewById(R.id.recycler_view), "中石化江宁加油站")));
            oils.findViewById(R.id.iv_ok).performClick();
            // The button sends the shown stations' ids in one batch request, and S101 is among
            // them.
            assertTrue(plain(sent("/oilcard-app/oilcard/markStationFavoritesBatch").get(0)).contains("S101"));
            // Waits until all five floating windows from the activity entries are on the window.
            assertTrue(idleUntil(() -> floating(home, ActionWindowView.class) != null && floating(home, ActionAuthenWindowView.class) != null
                    && floating(home, WaybillAdvanceWindowView.class) != null && floating(home, EquityActivitiesWindowView.class) != null
                    && floating(home, ActionOilWindowView.class) != null));
            // The unspent-fuel bubble shows the amount with a yen sign.
            assertTrue(floating(home, ActionOilWindowView.class).getText().toString().contains("¥88.50"));
            // the equity window shows on the goods tab, the advance window on the home tab
            home.findViewById(R.id.rb_3_find_goods).performClick();
            assertEquals(View.VISIBLE, floating(home, EquityActivitiesWindowView.class).getVisibility());
            assertEquals(View.GONE, floating(home, WaybillAdvanceWindowView.class).getVisibility());
            home.findViewById(R.id.rb_1_main).performClick();
            assertEquals(View.GONE, floating(home, EquityActivitiesWindowView.class).getVisibility());
            assertEquals(View.VISIBLE, floating(home, WaybillAdvanceWindowView.class).getVisibility());
            // Cleared so the step-reward click is the next started intent.
            clearStarted(home);
            ((android.view.ViewGroup) floating(home, ActionWindowView.class)).getChildAt(0).performClick();
            Intent web = nextStarted();
            assertEquals("com.zalravo.user.activities.ActionWebActivity", web.getComponent().getClassName());
            // The step reward opens a web page whose url ends with the entry's activity id, 11840.
            assertTrue(web.getStringExtra("url").endsWith("#/stepActivity?activityId=11840"));

            // the navigation bar of a waybill whose loading time is near: its button asks the waybill's coordinates
            View navigate = home.findViewById(R.id.navigate_view);
            // The bar shows once a waybill's loading time is near, and its button then reads 去装货地.
            assertTrue(idleUntil(() -> navigate.isShown() && "去装货地".equals(((TextView) navigate.findViewById(R.id.tv_navigate)).getText().toString())));
            assertEquals("合肥市蜀山区", ((TextView) navigate.findViewById(R.id.tv_end)).getText().toString());
            navigate.findViewById(R.id.tv_navigate).performClick();
            // The click asks for the coordinates of waybill 1300000101 instead of navigating
            // straight away.
            assertTrue(plain(sent("/oms-app/order/common/queryOrderCoordinate").get(0)).contains("1300000101"));

            // the wallet tab takes the unspent-fuel bubble away and tells the server it was seen
            home.findViewById(R.id.rb_4_wisdom).performClick();
            // The wallet tab reports the bubble as seen, with "1" as a JSON string value in the
            // body.
            assertTrue(plain(sent("/oilcard-app/oilcard/clickRedPoint").get(0)).contains("\"1\""));
            // The bubble is removed from the window, not hidden, so floating finds nothing.
            assertEquals(null, floating(home, ActionOilWindowView.class));
        } finally {
            server();
        }
    }

    /** Goods the platform pushes over the socket (popup 509) show in their pop-up, which reports its policy and leads to the goods tab. */
    @Test
    public void pushedGoodsPopUpLeadsToTheGoods() throws Exception {
        // The pushgoods folder pushes popup 509 over the socket.
        startServer("src/test/data/home/pushgoods", "src/test/data/login-cyr", "stubs/server/data");
        try {
            loginFrom("src/test/data/login-cyr");
            HomeActivity home = home();
            // tv_look marks the pushed-goods pop-up.
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.tv_look) != null));
            Dialog goods = shownDialog(home);
            // Rows fill after the dialog shows, hence the wait before reading them.
            assertTrue(idleUntil(() -> contains(goods.findViewById(R.id.recyclerView), "日用品 18吨 9.6米厢式")));
            // The distance line joins the distance to loading and the whole distance with two
            // spaces.
            assertTrue(contains(goods.findViewById(R.id.recyclerView), "约12km装货  全程约168km"));
            String shown = plain(sent("/ims-app/activity/handleSpeedPolicyPopInfo").get(0));
            // The body is the assertion's message, so a failure shows what was sent. It must name
            // P509 and carry "4".
            assertTrue(shown, shown.contains("P509") && shown.contains("\"4\""));
            clearStarted(home);
            goods.findViewById(R.id.tv_look).performClick();
            // A default of 0 makes a missing extra fail. 7 is the flag the goods tab is opened
            // with.
            assertEquals(7, nextStarted().getIntExtra("MENU_FLAG", 0));
        } finally {
            server();
        }
    }

    /** The start advert by its kind: a web page over the home (2), one to agree to (7), a video to wait through (8). */
    @Test
    public void startAdvertsByKind() throws Exception {
        // One home is opened per advert kind, each with its own server folder. Each home is closed
        // before the next so its pop-up does not hold the queue.
        try {
            loginFrom("src/test/data/login-cyr");
            startServer("src/test/data/home/advert-web", "src/test/data/login-cyr", "stubs/server/data");
            HomeActivity home = home();
            // The web advert starts its activity by itself while opening, so it is the first
            // started intent and no clearing comes before it.
            Intent web = nextStarted();
            assertEquals("com.zalravo.home.TransparentX5WebActivity", web.getComponent().getClassName());
            assertEquals("https://h5.example/act/fuel.html?activityId=92&adPicture=advert/fuel.png", web.getStringExtra("url"));
            // Closed here because the next home() replaces opened, and logout only closes the last
            // one.
            opened.pause().stop().destroy();

            startServer("src/test/data/home/advert-agree", "src/test/data/login-cyr", "stubs/server/data");
            HomeActivity agree = home();
            assertTrue(idleUntil(() -> shownDialog(agree) != null && shownDialog(agree).findViewById(R.id.tv_agree) != null));
            shownDialog(agree).findViewById(R.id.tv_agree).performClick();
            // Agreeing sends the advert's id, AD7001, to handleStartAdvertiseLimit.
            assertTrue(plain(sent("/ims-app/activity/handleStartAdvertiseLimit").get(0)).contains("AD7001"));
            opened.pause().stop().destroy();

            startServer("src/test/data/home/advert-video", "src/test/data/login-cyr", "stubs/server/data");
            HomeActivity video = home();
            assertTrue(idleUntil(() -> shownDialog(video) != null && shownDialog(video).findViewById(R.id.tvTime) != null));
            Dialog wait = shownDialog(video);
            // While the video counts down, the countdown text ends with 秒后可关闭 and the close button
            // stays hidden.
            assertTrue(((TextView) wait.findViewById(R.id.tvTime)).getText().toString().endsWith("秒后可关闭"));
            assertEquals(View.GONE, wait.findViewById(R.id.ivColse).getVisibility());
        } finally {
            server();
        }
    }

    /** The advert to agree to stays while its refusal waits for the logout's confirmation: 返回 and the back key leave it shown. */
    @Test
    public void refusedAdvertStaysUntilTheLogoutIsConfirmed() throws Exception {
        startServer("src/test/data/home/advert-agree", "src/test/data/login-cyr", "stubs/server/data");
        try {
            loginFrom("src/test/data/login-cyr");
            HomeActivity home = home();
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.tv_refuse) != null));
            Dialog advert = shownDialog(home);
            advert.findViewById(R.id.tv_refuse).performClick();
            // Refusing first asks for the logout's confirmation, found by its text.
            assertTrue(idleUntil(() -> text("您确认不同意，即将退出登录～") != null));
            // The confirmation is the latest dialog, shown over the advert.
            Dialog confirm = ShadowDialog.getLatestDialog();
            // 返回 dismisses only the confirmation.
            text(confirm.getWindow().getDecorView(), "返回").performClick();
            assertTrue(idleUntil(() -> !confirm.isShowing()));
            assertTrue(advert.isShowing());
            // The back key does not dismiss the advert either.
            advert.onBackPressed();
            assertTrue(advert.isShowing());
        } finally {
            server();
        }
    }

    /** The badge drawn over that view. */
    private static QBadgeView badge(View view, View target) {
        if (view instanceof QBadgeView && ((QBadgeView) view).getTargetView() == target) {
            return (QBadgeView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                QBadgeView found = badge(((android.view.ViewGroup) view).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds every badge's number in the tree to the given list, in depth-first order, and returns
     * that same list.
     */
    private static List<Integer> badgeNumbers(View view, List<Integer> numbers) {
        if (view instanceof QBadgeView) {
            numbers.add(((QBadgeView) view).getBadgeNumber());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                badgeNumbers(((android.view.ViewGroup) view).getChildAt(i), numbers);
            }
        }
        return numbers;
    }

    /** Goods of no interest: the reason picked and the goods reach the server; without a reason nothing is sent. */
    @Test
    public void recommendedGoodsOfNoInterestSendTheReason() throws Exception {
        // Same recommend folder as the pop-up test, whose left button leads to the reasons.
        startServer("src/test/data/home/recommend", "src/test/data/login-cyr", "stubs/server/data");
        try {
            loginFrom("src/test/data/login-cyr");
            HomeActivity home = home();
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.tv_origin) != null));
            // tv_left is the not-interested button. It opens the reasons dialog.
            shownDialog(home).findViewById(R.id.tv_left).performClick();
            assertTrue(idleUntil(() -> shownDialog(home) != null && shownDialog(home).findViewById(R.id.ll_option_price) != null));
            Dialog reasons = shownDialog(home);
            // Confirming with no reason picked leaves the dialog open and sends nothing.
            reasons.findViewById(R.id.tv_right).performClick();
            assertTrue(reasons.isShowing());
            // Tapping the price option selects its check mark.
            reasons.findViewById(R.id.ll_option_price).performClick();
            assertTrue(reasons.findViewById(R.id.iv_select_price).isSelected());
            reasons.findViewById(R.id.tv_right).performClick();
            String sent = plain(sent("/oms-app/order/source/carrierHomePageUninterested").get(0));
            // The body carries the reason's text and the goods number, 5002001.
            assertTrue(sent, sent.contains("运价不合适") && sent.contains("5002001"));
            // The toast shows after the request's answer, hence the wait.
            assertTrue(idleUntil(() -> "已为您减少此类货源推荐".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        } finally {
            server();
        }
    }

    /**
     * Depth-first. It matches any TextView, buttons included, whose whole text equals the given
     * one.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What each menu name opens (the driver plugin's items, 优惠加油 司机之家 维修保养 违章查询 社区 红运驿站, through its server). */
    @Test
    public void menuItemsOpenTheirScreens() throws Exception {
        loginFrom("src/test/data/login-cyr");
        HomeActivity home = home();
        // Menu actions get the home's own model, as a click in the menu would give them.
        HomeModel model = home.getViewModel(HomeModel.class);
        // Insertion order is kept, so the items open in the listed order and a failure is easy to
        // place.
        Map<String, String> opens = new LinkedHashMap<>();
        opens.put("应急物流", "com.zalravo.plugin.order.emergency.EmergencyLogisticsListActivity");
        opens.put("里程计算", "com.zalravo.mileage.MileageCalculationActivity");
        opens.put("导航", "com.zalravo.plugin.order.waybill.WaybillMavigatorMapListActivity");
        opens.put("打卡", "ReactNativeActivity HomeClockPage");
        opens.put("租车", "com.example.liblease.LeaseHomeActivity");
        opens.put("保险商城", "com.zalravo.home.InsuranceWebActivity");
        opens.put("加入工会", "com.zalravo.user.x5web.X5WebNoToolBarActivity");
        opens.put("我要找货", "ReactNativeActivity SourceExclusivePage");
        opens.put("待办事项", "com.zalravo.home.penging.PendingMattersActivity");
        opens.put("核桃信用", "com.zalravo.user.credit.UserCreditActivity");
        opens.put("电话卡套餐", "com.zalravo.comm.x5.X5WebActivity");
        opens.put("摘单设置", "ReactNativeActivity PickSettingMainPage");
        opens.put("园区预约", "com.zalravo.home.allmenu.ParkSubscribeWebActivity");
        opens.put("我的活动", "ReactNativeActivity UserActivitiesPage");
        opens.put("问卷调查", "com.zalravo.user.questionnaire.QuestionnaireSurveyActivity");
        opens.put("卡友服务", "ReactNativeActivity CardholderServicePage");
        opens.put("招投标", "com.zalravo.tender.list.TenderHomeActivity");
        opens.put("司机贷款", "com.zalravo.user.borrow.UserBorrowLeadActivity");
        opens.put("车联网服务", "com.zalravo.connectedcarservices.ConnectedCarServicesActivity");
        opens.put("车险分期", "com.zalravo.user.borrow.UserCarDangerH5Activity");
        opens.put("我的违约", "ReactNativeActivity OrderViolateMainPage");
        opens.put("邀请有奖", "com.zalravo.user.invitation.InvitationRegistaionActivityH5");
        opens.put("合同管理系统", "com.zalravo.plugin.driver.forum.DriverDownloadWebActivity");
        opens.put("账单管理", "ReactNativeActivity ReconciliationManagerPage");
        opens.put("更多", "com.zalravo.home.allmenu.HomeMenuAllActivity");
        opens.put("维修保养", "com.zalravo.plugin.driver.maintenance.MaintenanceHomeActivity");
        opens.put("优惠加油", "com.zalravo.plugin.driver.oil.OilActivity");
        opens.put("社区", "com.zalravo.plugin.driver.forum.DriverHomeWebActivity");
        opens.put("司机之家", "com.zalravo.plugin.driver.forum.DriverHomeWebActivity");
        opens.put("红运驿站", "com.zalravo.plugin.driver.forum.DriverHomeWebActivity");
        opens.put("违章查询", "com.zalravo.plugin.driver.peccancy.DriverPeccancyQueryActivity");
        opens.put("智运排队", "com.zalravo.plugin.order.lineup.LineUpManageActivity");
        // Waits until the stub server has seen the WebSocket request, so the startup traffic is in
        // before the intents are cleared.
        awaitReceived("/websocket-app");
        clearStarted(home);
        for (Map.Entry<String, String> menu : opens.entrySet()) {
            // Each name goes through a new MenuAction set to type 1, as the logged-in menu would
            // call it.
            new MenuAction().setType(1).onItemClick(home, model, menu.getKey());
            Intent next = nextStarted();
            // One React Native activity serves several pages, so those entries are told apart by
            // their "page" extra. Other entries are compared by full class name. The menu name is
            // the failure message.
            String opened = next.getComponent().getShortClassName().endsWith("ReactNativeActivity")
                    ? "ReactNativeActivity " + next.getStringExtra("page") : next.getComponent().getClassName();
            assertEquals(menu.getKey(), menu.getValue(), opened);
        }
        // One of the items asks for a temporary token before opening, and that request carries
        // ZCZY.
        assertTrue(plain(sent("/mms-app/mms/login/getTempToken").get(0)).contains("ZCZY"));
    }

    /** Logged out, only 里程计算 and 保险商城 open; the others ask for the login first. */
    @Test
    public void loggedOutMenuAsksForLogin() throws Exception {
        // No loginFrom here: logout cleared the cache, so the user is logged out.
        HomeActivity home = home();
        HomeModel model = home.getViewModel(HomeModel.class);
        clearStarted(home);
        // A MenuAction left at its default type, unlike the logged-in test.
        new MenuAction().onItemClick(home, model, "待办事项");
        assertEquals("com.zalravo.user.login.UserLoginAccountActivity", nextStarted().getComponent().getClassName());
        new MenuAction().onItemClick(home, model, "保险商城");
        assertEquals("com.zalravo.home.InsuranceWebActivity", nextStarted().getComponent().getClassName());
    }

    /** A closed home screen leaves none of its tab bar, toolbar, home and 我的 tabs nor user card in the skin manager. */
    @Test
    public void closedHomeLeavesNoSkinListener() throws Exception {
        loginFrom("src/test/data/login-cyr");
        HomeActivity home = home();
        // Opening 我的 makes its fragment and user card register with the skin manager as well.
        home.findViewById(R.id.rb_5_user).performClick();
        assertTrue(idleUntil(() -> home.findViewById(R.id.userInfo) != null));
        // Destroyed here, then the field is cleared so logout does not destroy it again.
        opened.pause().stop().destroy();
        opened = null;
        // The skin manager's listeners are read from its private field mCacheLinster.
        SparseArray<?> listeners = ReflectionHelpers.getField(ZczySkinManager.get(), "mCacheLinster");
        for (int i = 0; i < listeners.size(); i++) {
            String listener = listeners.valueAt(i).getClass().getName();
            for (Class<?> owner : new Class<?>[]{HomeBottomBar.class, HomeMainToolbar2.class, MainFragmentNew2.class, UserFragmentNew.class, UserInfoViewNew.class}) {
                // Compared by name prefix, so inner and anonymous classes of the owners (Owner$1)
                // count as theirs too.
                assertFalse(listener, listener.startsWith(owner.getName()));
            }
        }
    }

    /** The page 加入工会 opens: a picture picked for it that cannot be read is told of. */
    @Test
    public void webPageTellsOfAPickedPictureThatCannotBeRead() throws Exception {
        // Builds the page 加入工会 opens, with a url passed as the "url" extra.
        X5WebNoToolBarActivity page = Robolectric.buildActivity(X5WebNoToolBarActivity.class,
                new Intent().putExtra("url", "https://h5.freight.example/union")).setup().get();
        Intent gone = picked("gone.jpg");
        // Removing target/gone.jpg makes the picked picture unreadable.
        new File("target/gone.jpg").delete();
        shadowOf(page).callOnActivityResult(10086, Activity.RESULT_OK, gone); // the page's chooseImage picks with 10086
        // idleUntil's result is not checked here. The assertNotNull below fails if the message
        // never showed.
        idleUntil(() -> text("文件损坏，请重新选择文件") != null);
        assertNotNull(text("文件损坏，请重新选择文件"));
    }
}
