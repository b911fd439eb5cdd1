/*
 * Checks the carrier company's ("cys") evaluation screens against the test server: one test rates
 * a finished waybill from the waybill tab, and the other makes the evaluation list's request fail.
 * The rating test waits for each screen's request with awaitReceived, reads the request body, then
 * drives the next screen through Steps. The refused-list test starts the server with an extra
 * folder in front and restores the usual data in a finally block.
 */
package com.zalravo.user.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.Screens;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Evaluations: the carrier company rates the shipper of a finished waybill from the waybill tab's 评价 button. */
public class EvaluateTest extends ServerTest {

    /**
     * Runs once for the class and again after a test that starts the server with other data.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/tender/evaluate", "stubs/server/data");
    }

    @Test
    public void theCarrierCompanyRatesAFinishedWaybill() throws Exception {
        login("cys");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Steps.forgetStarted();
        home.findViewById(R.id.rb_2_waybill).performClick();
        // The waybill tab asks its order list, and the 评价 button shows only after that answer.
        awaitReceived("/oms-app/display/serniorBigCarrierOrderList");
        idleUntil(() -> Screens.text("评价") != null);
        Screens.tap("评价");
        // Tapping 评价 first asks the evaluation status of waybill W2026121000007 before opening the
        // rating screen.
        String status = plain(awaitReceived("/oms-app/order/evaluation/queryEvaluationStatus").get(0));
        assertTrue(status, status.contains("\"businessId\":\"W2026121000007\""));

        EvaluateActivity evaluate = Steps.open(EvaluateActivity.class);
        ((ViewGroup) evaluate.findViewById(R.id.receipt)).getChildAt(4).performClick();
        ((ViewGroup) evaluate.findViewById(R.id.apply)).getChildAt(3).performClick();
        ((ViewGroup) evaluate.findViewById(R.id.source_goods)).getChildAt(2).performClick();
        // The star children count from zero: child 4 of receipt scores 5 (非常好), child 3 of apply
        // scores 4, and child 2 of source goods scores 3 (一般). These scores appear in the body as
        // consignorOntimeDespatch, consignorOntimeDeliver and consignorMessageAccuracy.
        assertEquals("非常好", ((TextView) evaluate.findViewById(R.id.custom1)).getText().toString());
        assertEquals("一般", ((TextView) evaluate.findViewById(R.id.custom3)).getText().toString());
        ((EditText) evaluate.findViewById(R.id.noteTv)).setText("装货及时，信息准确");
        // The counter counts characters: 装货及时 (4), the full-width comma (1) and 信息准确 (4) make 9 of
        // the 200 allowed.
        assertEquals("(9/200)", ((TextView) evaluate.findViewById(R.id.sizeTv)).getText().toString());
        Steps.tap(evaluate, R.id.tv_save);
        String body = plain(awaitReceived("/evaluation-app/order/evaluation/evaluationAdd").get(0));
        assertTrue(body, body.contains("\"orderId\":\"W2026121000007\"") && body.contains("\"consignorOntimeDespatch\":\"5\"")
                && body.contains("\"consignorOntimeDeliver\":\"4\"") && body.contains("\"consignorMessageAccuracy\":\"3\"")
                && body.contains("装货及时，信息准确"));
        // The rating screen finishes only after the add answer is handled.
        idleUntil(evaluate::isFinishing);
        assertTrue(evaluate.isFinishing());
    }

    /** The evaluations list the server refuses ends its refresh, so it can be pulled again. */
    @Test
    public void aRefusedEvaluationListEndsItsRefresh() throws Exception {
        // The evaluate-refused folder comes first, so the list request is answered with the busy
        // message.
        startServer("src/test/data/tender/evaluate-refused", "src/test/data/tender/evaluate", "stubs/server/data");
        try {
            login("cys");
            EvaluateManagerActivity screen = Robolectric.buildActivity(EvaluateManagerActivity.class).setup().get();
            awaitReceived("/oms-app/order/evaluation/toEvaluationList");
            SwipeRefreshMoreLayout list = screen.findViewById(R.id.swipeRefreshMoreLayout);
            // The error text shows and the refresh indicator stops, so the list can be pulled
            // again.
            assertTrue(idleUntil(() -> Screens.text("系统繁忙，请稍后再试") != null && !list.isRefreshing()));
        } finally {
            server();
        }
    }
}
