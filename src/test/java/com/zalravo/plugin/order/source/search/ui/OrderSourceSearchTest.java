package com.zalravo.plugin.order.source.search.ui;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.SourceTest;
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Goods search from the home tab: the start picked in the path chooser, the cargo name and the remark reach the
 * server's goods query, whose goods the result page lists, then the goods near the route; its batch tab asks for
 * batch goods.
 */
@Config(qualifiers = "w360dp-h760dp")
public class OrderSourceSearchTest extends SourceTest {

    @BeforeClass
    public static void server() throws Exception {
        // The goods search reads its own data, the goods-source data and the shared stub data.
        startServer("src/test/data/search", "src/test/data/source", "stubs/server/data");
    }

    @Test
    public void aSearchSendsItsStartCargoAndRemarkAndListsTheGoodsFound() throws Exception {
        login("cyr");
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The entry shows only once the home tab has loaded, so it is waited for before the click.
        idleUntil(() -> StartProgram.find(home.getWindow().getDecorView(), "搜索找货") != null);
        click(home.getWindow().getDecorView(), "搜索找货");
        Intent intent = nextStarted();
        assertEquals(OrderSourceSearchActivity.class.getName(), intent.getComponent().getClassName());
        OrderSourceSearchActivity search = open(OrderSourceSearchActivity.class, intent);

        tap(search.findViewById(R.id.recycler_start), "");
        intent = nextStarted();
        assertEquals(OrderRouteChoosePathActivity.class.getName(), intent.getComponent().getClassName());
        OrderRouteChoosePathActivity chooser = open(OrderRouteChoosePathActivity.class, intent);
        View shown = chooser.getWindow().getDecorView();
        idleUntil(() -> texts(shown).contains("江苏省"));
        tap(shown, "江苏省");
        // Each level of the region list appears only after the level above is tapped, so every tap
        // waits for its item.
        idleUntil(() -> StartProgram.find(shown, "南京市") != null);
        tap(shown, "南京市");
        idleUntil(() -> StartProgram.find(shown, "江宁区") != null);
        tap(shown, "江宁区");
        click(shown, "确定");
        // The chooser's result is handed back by hand, with the same intent that started it,
        // because the separately built chooser does not deliver it to the search page.
        shadowOf(search).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idleUntil(() -> texts(search).contains("江宁区"));

        ((EditText) search.findViewById(R.id.input_name).findViewById(R.id.et_input)).setText("钢卷");
        ((EditText) search.findViewById(R.id.et_order_filter)).setText("急");
        click(search.getWindow().getDecorView(), "搜索");
        intent = nextStarted();
        assertEquals(OrderSourceSearchResultAllActivity.class.getName(), intent.getComponent().getClassName());
        OrderSourceSearchResultAllActivity result = open(OrderSourceSearchResultAllActivity.class, intent);
        // The location request is answered before the goods query is awaited.
        refuseLocation();
        idleUntil(() -> !received("/oms-app/order/source/querySourceOfGoods").isEmpty());
        String body = plain(received("/oms-app/order/source/querySourceOfGoods").get(0));
        // The start is matched by its district name anywhere in the body, not by a named field.
        assertTrue(body, body.contains("\"cargoName\":\"钢卷\"") && body.contains("\"orderMark\":\"急\"") && body.contains("江宁区"));
        idleUntil(() -> texts(result).contains("无锡市 滨湖区"));
        assertTrue(texts(result).toString(), texts(result).containsAll(List.of("普通货", "批量货", "配货", "无锡市 滨湖区")));
        // past the last page of the goods found, the list goes on with goods near the route searched
        idleUntil(() -> !received("/oms-app/order/source/queryFamiliarRouteNearbyGoodsList").isEmpty());
        body = plain(received("/oms-app/order/source/queryFamiliarRouteNearbyGoodsList").get(0));
        // The nearby list begins at its own first page and carries the start searched.
        assertTrue(body, body.contains("\"nowPage\":1") && body.contains("江宁区"));
        idleUntil(() -> texts(result).contains("常州市 武进区"));
        assertTrue(texts(result).toString(), texts(result).contains("常州市 武进区"));

        click(result.getWindow().getDecorView(), "批量货");
        idleUntil(() -> !received("/oms-app/order/source/queryBatchGoodsSource").isEmpty());
        // The batch tab asks again with the cargo name typed on the search page.
        assertTrue(plain(received("/oms-app/order/source/queryBatchGoodsSource").get(0)).contains("\"cargoName\":\"钢卷\""));
    }
}
