package com.zalravo.plugin.order.source.prefecture;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.plugin.order.source.SourceTest;
import com.zalravo.plugin.order.source.detail.SpecialAreaDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

/**
 * The prefecture (专区) sub-tab: its counts of inquiry and offline goods and the last zone seen, following a zone,
 * a zone's goods page from the server, the offline goods, the inquiries and the zones followed.
 */
public class PrefectureTest extends SourceTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    @Test
    public void theZonesTabCountsItsGoodsFollowsAZoneAndLeadsToTheZonesAndTheirGoods() throws Exception {
        login("cyr");
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        click(home.findViewById(R.id.tabLayout), "专区");
        ViewPager pager = home.findViewById(R.id.view_pager);
        Screens.settle(pager);
        // Waits until the follow mark can take a click. A click before that would send nothing.
        idleUntil(() -> texts(pager).containsAll(List.of("钢材专区", "4", "3")) && StartProgram.find(pager, "tv_mark") != null
                && StartProgram.find(pager, "tv_mark").isClickable());
        List<String> shown = texts(pager);
        assertTrue(shown.toString(), shown.containsAll(List.of("询价专区", "2", "线下专区", "4", "钢材专区", "3", "我关注的专区")));

        click(pager, "tv_mark"); // a zone not yet followed (followStatus 0) is followed
        idleUntil(() -> !received("/mms-app/specialArea/updateFollowStatus").isEmpty());
        String body = plain(received("/mms-app/specialArea/updateFollowStatus").get(0));
        assertTrue(body, body.contains("\"consignorId\":\"P1\"") && body.contains("\"followStatus\":\"1\""));

        // The zone's name is a text inside its row. Climb to the first clickable parent, which is
        // the view a user's tap would reach.
        View row = StartProgram.find(pager.findViewById(R.id.swipe_refresh_more_layout), "钢材专区");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        refuseLocation();
        Intent intent = nextStarted();
        assertEquals(SpecialAreaDetailActivity.class.getName(), intent.getComponent().getClassName());
        SpecialAreaDetailActivity zone = open(SpecialAreaDetailActivity.class, intent);
        String url = ((WebView) zone.findViewById(R.id.webLayout)).getUrl();
        // The zone's goods page is served from the same server the tests point app.server at.
        assertTrue(url, url.startsWith(System.getProperty("app.server") + "/") && url.contains("/form_h5/order/index.html?")
                && url.contains("#/areaGoodList?id=P1"));

        click(pager, "线下专区");
        intent = nextStarted();
        assertEquals(OrderPrefectureOfflineActivity.class.getName(), intent.getComponent().getClassName());
        OrderPrefectureOfflineActivity offline = open(OrderPrefectureOfflineActivity.class, intent);
        refuseLocation(); // the list loads without a position
        idleUntil(() -> texts(offline).contains("淮安市 清江浦区"));
        assertTrue(texts(offline).toString(), texts(offline).contains("淮安市 清江浦区"));
        // Exactly one request for the offline goods, so opening the list asks only once.
        assertEquals(1, received("/oms-app/order/source/querySourceOfTenderGoods").size());

        click(pager, "询价专区");
        AskPriceActicity inquiries = open(AskPriceActicity.class, nextStarted());
        idleUntil(() -> texts(inquiries).contains("江苏省南京市六合区"));
        assertTrue(texts(inquiries).toString(), texts(inquiries).containsAll(List.of("江苏省南京市六合区", "钢卷")));
        // The inquiry list is asked with hidePriorFlag "1".
        assertTrue(plain(received("/oms-app/order/source/queryInquiryOrderSource").get(0)).contains("\"hidePriorFlag\":\"1\""));

        click(pager, "我关注的专区");
        PrefectureMoreListActivity more = open(PrefectureMoreListActivity.class, nextStarted());
        idleUntil(() -> texts(more).contains("钢材专区"));
        assertTrue(texts(more).toString(), texts(more).contains("钢材专区"));
    }

    @Test
    public void aZoneNameSearchedAsksTheZonesByThatName() throws Exception {
        login("cyr");
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        click(home.findViewById(R.id.tabLayout), "专区");
        ViewPager pager = home.findViewById(R.id.view_pager);
        Screens.settle(pager);
        idleUntil(() -> texts(pager).contains("钢材专区"));
        SwipeRefreshMoreLayout list = (SwipeRefreshMoreLayout) StartProgram.find(pager, "swipe_refresh_more_layout");
        idleUntil(() -> !list.isRefreshing()); // a search while the list refreshes is not asked
        ((EditText) StartProgram.find(pager, "search_title")).setText("钢材");
        // Counts the earlier requests so the search's own can be told apart. If two came before,
        // the search by name is at index three.
        int before = received("/oms-app/oms/prefecture/queryPrefectureList").size();
        click(pager, "搜索");
        // the list asks the zones followed (listType 2), then the zones by the name
        idleUntil(() -> received("/oms-app/oms/prefecture/queryPrefectureList").size() > before + 1);
        String body = plain(received("/oms-app/oms/prefecture/queryPrefectureList").get(before + 1));
        assertTrue(body, body.contains("\"prefectureName\":\"钢材\""));
    }
}
