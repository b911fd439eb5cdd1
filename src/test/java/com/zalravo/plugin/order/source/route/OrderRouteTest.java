/*
 * Walks a carrier through the 常跑 routes on the goods-source tab: the list with one route, adding a
 * route whose start is picked level by level and whose end is found by search, editing it through
 * a confirm dialog, and deleting it. Two helpers drive the path chooser that a tap on the add
 * page's start or end list opens, each handing the chooser's result back with receiveResult, since
 * Robolectric does not pass results between screens built by hand. The server's request bodies
 * show what was sent: an empty id for a new route, R1001 for the route edited and deleted. Screens
 * come from SourceTest's open, given a class and an intent.
 */
package com.zalravo.plugin.order.source.route;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.plugin.order.source.SourceTest;
import com.zalravo.plugin.order.source.route.activity.OrderRouteAddOrEditActivity;
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity;
import com.zalravo.plugin.order.source.route.activity.OrderRouteSearchPathActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Routes I run (常跑), on the goods-source tab: adding one by its start and end, editing it, deleting it. A phone's
 * height of screen, so that the path chooser's province grid shows below its recent picks.
 */
@Config(qualifiers = "w360dp-h760dp")
public class OrderRouteTest extends SourceTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    /** Picks a province, its city and a district of it in the path chooser the add page opens, and hands them back. */
    private void choose(OrderRouteAddOrEditActivity add, String province, String city, String district) throws InterruptedException {
        // The add page must already have started the chooser, so the caller taps a start or end
        // list first.
        Intent intent = nextStarted();
        assertEquals(OrderRouteChoosePathActivity.class.getName(), intent.getComponent().getClassName());
        OrderRouteChoosePathActivity chooser = open(OrderRouteChoosePathActivity.class, intent);
        View shown = chooser.getWindow().getDecorView();
        idleUntil(() -> texts(shown).contains(province));
        tap(shown, province);
        // Each level is headed by a 全省 or 全市 entry, so the wait holds until that level and the
        // wanted name are both drawn.
        idleUntil(() -> texts(shown).contains("全省") && StartProgram.find(shown, city) != null);
        tap(shown, city);
        idleUntil(() -> texts(shown).contains("全市") && StartProgram.find(shown, district) != null);
        tap(shown, district);
        click(shown, "确定");
        // 确定 must finish the chooser; its result code and intent then go to the add page as the
        // answer to the request it started.
        assertTrue(chooser.isFinishing());
        shadowOf(add).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Finds a place by a word in the chooser's quick search, and hands it back through the chooser's confirm. */
    private void search(OrderRouteAddOrEditActivity add, String word, String found) throws InterruptedException {
        Intent intent = nextStarted();
        OrderRouteChoosePathActivity chooser = open(OrderRouteChoosePathActivity.class, intent);
        // view_search opens the search screen over the chooser, read below with nextStarted.
        chooser.findViewById(R.id.view_search).performClick();
        Intent searching = nextStarted();
        assertEquals(OrderRouteSearchPathActivity.class.getName(), searching.getComponent().getClassName());
        OrderRouteSearchPathActivity search = open(OrderRouteSearchPathActivity.class, searching);
        ((EditText) search.findViewById(R.id.ed_search)).setText(word);
        idleUntil(() -> StartProgram.find(search.getWindow().getDecorView(), found) != null);
        tap(search.getWindow().getDecorView(), found);
        // Tapping a found place finishes the search at once, with that place as its result.
        assertTrue(search.isFinishing());
        shadowOf(chooser).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        click(chooser.getWindow().getDecorView(), "确定"); // the place found joins the picked ones
        assertTrue(chooser.isFinishing());
        // The chooser's result reaches the add page under the intent that started it, as in
        // choose.
        shadowOf(add).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void aRouteIsAddedByItsStartAndEndThenEditedAndDeleted() throws Exception {
        login("cyr");
        // SourceTest's open builds the home screen from an empty intent.
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        click(home.findViewById(R.id.tabLayout), "常跑");
        ViewPager pager = home.findViewById(R.id.view_pager);
        Screens.settle(pager);
        idleUntil(() -> texts(pager).contains("江苏省南京市"));
        // The list shows one route from 江苏省南京市 to 上海市, with its goods count and its vehicle.
        assertTrue(texts(pager).toString(), texts(pager).containsAll(List.of("常跑路线（1/10）", "江苏省南京市", "上海市", "5条货源", "平板 13")));

        click(pager, "添加常跑路线");
        Intent intent = nextStarted();
        OrderRouteAddOrEditActivity add = open(OrderRouteAddOrEditActivity.class, intent);
        // Tapping recycler_start with an empty text is what opens the chooser that choose then
        // reads.
        tap(add.findViewById(R.id.recycler_start), "");
        choose(add, "江苏省", "南京市", "江宁区");
        // The add page shows the district once the chooser's result is applied.
        idleUntil(() -> texts(add).toString().contains("江宁区"));
        tap(add.findViewById(R.id.recycler_end), "");
        search(add, "浦东", "上海市-上海市-浦东新区");
        click(add.getWindow().getDecorView(), "确认提交");
        idleUntil(() -> !received("/mms-app/runline/addOrEditRunline").isEmpty());
        String body = plain(received("/mms-app/runline/addOrEditRunline").get(0));
        // A new route is sent with an empty id; the start carries the district picked and the end
        // the province found.
        assertTrue(body, body.contains("\"runlineListStart\":[{") && body.contains("\"area\":\"江宁区\"")
                && body.contains("\"runlineListEnd\":[{") && body.contains("\"province\":\"上海市\"") && body.contains("\"id\":\"\""));
        // The add page finishes after the server's reply, with RESULT_OK for the tab that opened
        // it.
        idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        click(pager, "route_btn_add"); // edit mode: each route shows its change and delete
        click(pager, "修改");
        OrderRouteAddOrEditActivity edit = open(OrderRouteAddOrEditActivity.class, nextStarted());
        assertTrue(texts(edit).toString(), texts(edit).contains("编辑常跑路线"));
        click(edit.getWindow().getDecorView(), "确认提交"); // with a vehicle type and length, once confirmed
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您好，您已选择车型：平板；车长：13 可能会影响常跑路线货源量，请知悉。"));
        // Still one request: the edit posts only after the dialog's 确定.
        assertTrue(received("/mms-app/runline/addOrEditRunline").size() == 1);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idleUntil(() -> received("/mms-app/runline/addOrEditRunline").size() > 1);
        body = plain(received("/mms-app/runline/addOrEditRunline").get(1));
        // The second post names R1001, keeps the start city and now carries the vehicle type.
        assertTrue(body, body.contains("\"id\":\"R1001\"") && body.contains("\"vehicleType\":\"平板\"") && body.contains("\"city\":\"南京市\""));
        idleUntil(edit::isFinishing); // its reply has the list asked for again, under a loading dialog

        // Delete asks first in a dialog; nothing is posted until its 确定.
        click(pager, "删除");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认删除吗?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        idleUntil(() -> !received("/mms-app/runline/delCommonRunline").isEmpty());
        // The delete names the same route, R1001.
        assertTrue(plain(received("/mms-app/runline/delCommonRunline").get(0)).contains("\"id\":\"R1001\""));
    }
}
