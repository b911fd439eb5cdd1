package com.zalravo.plugin.order.waybill;

import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.waybill.cyr.DisagreeReconsiderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** The carrier's 全部 waybills: status filter, search, waybill code, freight urge and the answer to a settlement the shipper adjusted. */
public class WaybillListActionsTest extends ServerTest {

    /**
     * Every load of the carrier's waybill list posts here, so the tests count the requests before
     * an action and look only past that count.
     */
    private static final String LIST = "/oms-app/display/serniorCarrierOrderList";

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/receipt-confirm", "src/test/data/waybill/list", "stubs/server/data");
    }

    /** The body of the first request to the path, after the given count of them, that holds the text, waiting for it. */
    private static String after(String path, int count, String text) throws InterruptedException {
        // The array lets the waiting lambda hand the match back.
        String[] found = new String[1];
        boolean shown = idleUntil(() -> {
            List<StubServer.Received> all = received(path);
            // The search starts at the count, so requests sent before the action never match, and
            // it stops at the first body holding the text.
            for (int i = count; i < all.size() && found[0] == null; i++) {
                found[0] = plain(all.get(i)).contains(text) ? plain(all.get(i)) : null;
            }
            return found[0] != null;
        });
        // On time-out, the failure message lists every body sent to the path.
        assertTrue(received(path).stream().map(ServerTest::plain).collect(java.util.stream.Collectors.joining("\n")), shown);
        return found[0];
    }

    @Test
    @Config(qualifiers = "h1000dp") // 催运费 is on the second waybill card, below the default screen
    public void allListFiltersSearchesShowsTheCodeUrgesAndAnswersTheAdjustedSettlement() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> home.findViewById(R.id.ll_all) != null));
        // This is counted before the click, so the tab's own first load is not taken for the 全部
        // one.
        int lists = received(LIST).size();
        home.findViewById(R.id.ll_all).performClick();
        after(LIST, lists, "\"queryType\":\"1\"");

        assertTrue(idleUntil(() -> text("催运费") != null));
        View list = text("催运费");
        // The walk climbs from the card's text to the list holding it. If no such list is above
        // it, the cast of a non-View parent fails.
        while (!(list instanceof SwipeRefreshMoreLayout)) {
            list = (View) list.getParent();
        }
        SwipeRefreshMoreLayout refresh = (SwipeRefreshMoreLayout) list;
        assertTrue(idleUntil(() -> !refresh.isRefreshing())); // a filter picked while the list loads is let go
        // This is counted after the load ends, so only the filter's request can match.
        lists = received(LIST).size();
        tap("筛选 (2)"); // the count of the list beside the word
        assertNotNull(text("待货主回单确认"));
        tap("确定");
        String filtered = after(LIST, lists, "\"queryOrderState\"");
        // The filtered request keeps the 全部 queryType.
        assertTrue(filtered, filtered.contains("\"queryType\":\"1\"") && filtered.contains("\"carrierUserType\""));

        tap("催运费");
        assertTrue(plain(awaitReceived("/oms-app/order/urge/carrierReceiveOrderUrge").get(0)).contains("\"orderId\":\"W2024050200002\""));
        tap("我知道了"); // 已提醒货主尽快确认回单

        tap("去确认");
        assertTrue(plain(awaitReceived("/oms-app/order/receipt/queryReconsiderInfoByDetailId").get(0)).contains("\"detailId\":\"D100002\""));
        assertTrue(idleUntil(() -> text("调整原因：货损扣款") != null));
        tap("同意");
        String agree = plain(awaitReceived("/oms-app/order/receipt/carierAgreeReconsider").get(0));
        assertTrue(agree, agree.contains("\"detailId\":\"D100002\"") && agree.contains("\"consignorUserId\":\"30001\""));
        tap("确定"); // 已同意调整后的结算运费

        tap("去确认");
        tap("不同意");
        Intent intent = nextStarted();
        assertEquals(DisagreeReconsiderActivity.class.getName(), intent.getComponent().getClassName());
        DisagreeReconsiderActivity disagree = Robolectric.buildActivity(DisagreeReconsiderActivity.class, intent).setup().get();
        tap("提交");
        assertNotNull(text("请输入拒绝原因")); // refused while empty
        // This dismisses the empty-reason prompt before the reason is typed.
        tap("确定");
        ((EditText) disagree.findViewById(R.id.et_input)).setText("运费扣款不合理");
        tap("提交");
        String reject = plain(awaitReceived("/oms-app/order/receipt/carrierDisagreeReceipt").get(0));
        assertTrue(reject, reject.contains("\"carrierRejectReason\":\"运费扣款不合理\""));
        assertTrue(idleUntil(disagree::isFinishing));
        // A refusal that is sent finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(disagree).getResultCode());

        // The code button on the home screen opens the first waybill's code.
        home.findViewById(R.id.tv_code).performClick();
        intent = nextStarted();
        assertEquals(WaybillCodeActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(WaybillCodeActivity.class, intent).setup();
        assertTrue(plain(awaitReceived("/oms-app/order/qrCode/queryOrderDetailQrcode").get(0)).contains("\"orderId\":\"W2024050100001\""));
        assertTrue(idleUntil(() -> text("钢卷") != null && text("唐山市路北区钢厂北门") != null));

        ((View) refresh.getParent()).findViewById(R.id.tv_search).performClick();
        intent = nextStarted();
        assertEquals(WaybillSearchActivity.class.getName(), intent.getComponent().getClassName());
        WaybillSearchActivity search = Robolectric.buildActivity(WaybillSearchActivity.class, intent).setup().get();
        // This is counted before the search, so the match is the search's own request, found by
        // the code typed as its title.
        lists = received(LIST).size();
        ((EditText) search.findViewById(R.id.et_search)).setText("W2024050200002");
        search.findViewById(R.id.tv_search).performClick();
        String searched = after(LIST, lists, "\"title\":\"W2024050200002\"");
        assertTrue(searched, searched.contains("\"queryType\":\"1\""));
    }
}
