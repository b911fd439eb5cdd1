package com.zalravo.plugin.order.source.returnsource;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** Return-trip goods (返程货源), from the 我的 tab: the listened goods of the return kind. */
@Config(qualifiers = "h2000dp") // the 我的 tab's menus reach below a phone's height
public class OrderReturnSourceTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    @Test
    public void theMineTabsReturnGoodsListTheReturnKindOfListenedGoods() throws Exception {
        login("cyr");
        // Built through its full setup here and torn down by hand at the end.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rb_5_user).performClick();
        idleUntil(() -> texts(home.get()).contains("返程货源"));
        click(home.get().getWindow().getDecorView(), "返程货源");
        Intent intent = nextStarted();
        assertEquals(OrderReturnSourceActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OrderReturnSourceActivity> returns = Robolectric.buildActivity(OrderReturnSourceActivity.class, intent).setup();
        refuseLocation();
        idleUntil(() -> texts(returns.get()).contains("芜湖市 鸠江区"));
        assertTrue(texts(returns.get()).toString(), texts(returns.get()).containsAll(List.of("芜湖市 鸠江区", "13米 平板 | 铝锭 30吨")));
        // searchType "2" is the return kind among the listened goods.
        assertTrue(plain(received("/oms-app/order/source/queryListeningGoodsOrderList").get(0)).contains("\"searchType\":\"2\""));
        // Closes the return page before the home it was opened from.
        returns.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
