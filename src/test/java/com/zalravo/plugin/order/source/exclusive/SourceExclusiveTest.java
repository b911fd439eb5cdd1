package com.zalravo.plugin.order.source.exclusive;

import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.plugin.order.source.SourceTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Listening orders (听单): the listened goods by kind, switching the broadcast off, and the broadcast history. */
public class SourceExclusiveTest extends SourceTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    @Before
    public void router() throws ReflectiveOperationException {
        // Runs before each test, since ARouter keeps the application of whichever test first set
        // it up.
        Screens.routeFromThisApplication();
    }

    @Test
    public void theListenedGoodsShowByKindTheBroadcastStopsAndItsHistoryLists() throws Exception {
        login("cyr");
        RouterUtils.skipRouterFormUri("zczy://driver/order/source/exclusive", null); // the route a menu or message opens
        Intent intent = nextStarted();
        assertEquals(SourceExclusiveActivity.class.getName(), intent.getComponent().getClassName());
        SourceExclusiveActivity listening = open(SourceExclusiveActivity.class, intent);
        // The listening screen asks for location before it lists.
        refuseLocation();
        idleUntil(() -> texts(listening).contains("芜湖市 鸠江区"));
        assertTrue(texts(listening).toString(), texts(listening).containsAll(List.of("自定义货源", "返程货源", "周边货源", "芜湖市 鸠江区")));
        List<String> kinds = new ArrayList<>(); // the shown page, custom goods, and the next, return goods
        // Every list request is kept, so both kinds can be found whatever order they came in.
        received("/oms-app/order/source/queryListeningGoodsOrderList").forEach(r -> kinds.add(plain(r)));
        assertTrue(kinds.toString(), kinds.stream().anyMatch(b -> b.contains("\"searchType\":\"1\""))
                && kinds.stream().anyMatch(b -> b.contains("\"searchType\":\"2\"")));

        listening.findViewById(R.id.btn_startSource).performClick(); // broadcasting ("1"): it stops
        idleUntil(() -> !received("/oms-app/carrier/orderListen/stopOrderListen").isEmpty());
        // The toast follows the stop request's answer, so it is waited for rather than read at
        // once.
        idleUntil(() -> "货源播报已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("货源播报已关闭", ShadowToast.getTextOfLatestToast());

        listening.findViewById(R.id.btn_history).performClick();
        SourceBroadcastHistoryActivity history = open(SourceBroadcastHistoryActivity.class, nextStarted());
        idleUntil(() -> texts(history).contains("宣城市 宣州区"));
        assertTrue(texts(history).toString(), texts(history).containsAll(List.of("宣城市 宣州区", "9.6米 厢式 | 纸箱 8吨")));
        // The history is asked from its first page.
        assertTrue(plain(received("/oms-app/order/source/queryBroadcastHistoryOrderList").get(0)).contains("\"nowPage\":1"));
    }
}
