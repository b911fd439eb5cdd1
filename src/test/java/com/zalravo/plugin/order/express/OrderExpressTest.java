/*
 * Drives the receipt-express screens end to end under Robolectric against a stub server loaded
 * from data directories, and checks both what the screens show and the JSON bodies they send. Each
 * test logs in, opens the Mine tab of HomeActivity and taps the receipt-deposit entry. It then
 * builds each next activity from the intent the previous one started, so the order of taps and
 * builds follows the app's own navigation. Results between screens are handed back by hand through
 * the shadow. The class-wide server data are loaded once before all tests, and a test that swaps
 * them restores them in a finally block.
 */
package com.zalravo.plugin.order.express;

import static com.zalravo.plugin.order.Screens.allow;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Receipt express (回单押金) from the Mine tab: the driver enters the express number and company of a waybill's receipt;
 * and in the deposit tabs (待追回, 已追回) agrees to or refuses the shipper's deduction from a receipt deposit.
 */
public class OrderExpressTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // Several data directories are passed. The refused-list test passes a different first
        // directory and then calls this method again to put these back.
        startServer("src/test/data/waybill/express", "src/test/data/waybill/deposit", "stubs/server/data");
    }

    @Test
    public void enteringAReceiptsExpressAsksTheRecipientsPhoneEndForShunfeng() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens the Mine tab, where the receipt-deposit entry is listed.
        home.findViewById(R.id.rb_5_user).performClick();
        tap("回单押金");
        Intent intent = nextStarted();
        assertEquals(OrderExpressMainActivity.class.getName(), intent.getComponent().getClassName());

        OrderExpressMainActivity main = Robolectric.buildActivity(OrderExpressMainActivity.class, intent).setup().get();
        // Waits for the list request; the row text below appears only once its answer is drawn.
        sent("/oms-app/order/express/carrierExpressListForMobile");
        assertTrue(idleUntil(() -> text("运单号：W2024050100004") != null));
        assertTrue(received("/oms-app/order/express/carrierExpressListForMobile").stream().anyMatch(r -> plain(r).contains("\"searchType\":\"0\""))); // 待录入
        touch("快递录入");
        // The entry screen is reached only after the permission prompt is accepted and the
        // permission granted.
        tap("去授权");
        allow(main);
        intent = nextStarted();
        assertEquals(OrderExpressEntryActivity.class.getName(), intent.getComponent().getClassName());
        OrderExpressEntryActivity entry = Robolectric.buildActivity(OrderExpressEntryActivity.class, intent).setup().get();
        entry.findViewById(R.id.btn_manual_input).performClick();
        intent = nextStarted();
        assertEquals(OrderExpressEntryCodeActivity.class.getName(), intent.getComponent().getClassName());

        OrderExpressEntryCodeActivity code = Robolectric.buildActivity(OrderExpressEntryCodeActivity.class, intent).setup().get();
        // The commit button stays off until both the number and the company are set.
        assertFalse(code.findViewById(R.id.btn_commit).isEnabled()); // nothing entered yet
        ((InputViewEdit) code.findViewById(R.id.input_order_code)).getEditText().setText("SF1234567890");
        code.findViewById(R.id.input_company).performClick();
        intent = nextStarted();
        assertEquals(OrderExpressComListActivity.class.getName(), intent.getComponent().getClassName());
        OrderExpressComListActivity companies = Robolectric.buildActivity(OrderExpressComListActivity.class, intent).setup().get();
        touch("顺丰");
        assertTrue(companies.isFinishing());
        // Robolectric does not route a finished activity's result to the one that started it when
        // both were built separately. The company list's result code and intent are therefore
        // delivered to the code screen here.
        shadowOf(code).receiveResult(intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertTrue(code.findViewById(R.id.btn_commit).isEnabled());

        code.findViewById(R.id.btn_commit).performClick();
        // With a Shunfeng number and no phone end, committing shows a notice instead of sending,
        // so no save request is expected before the digits are entered.
        assertNotNull(text("顺丰快递单号需要录入收件人手机号码后四位！"));
        tap("确定");
        ((InputViewEdit) code.findViewById(R.id.input_mobile)).getEditText().setText("5678");
        // The condition never holds, so this idles through the whole wait window. That lets the
        // button's one-tap guard lapse before the second tap.
        idleUntil(() -> false); // the button takes one tap at a time
        code.findViewById(R.id.btn_commit).performClick();
        // The first save request must carry the waybill, number, company and phone end together.
        // The body is the assertion message, so a mismatch shows what was sent.
        String body = plain(sent("/oms-app/order/express/carrierExpressSaveForMobile").get(0));
        assertTrue(body, body.contains("\"orderId\":\"W2024050100004\"") && body.contains("\"expressNum\":\"SF1234567890\"")
                && body.contains("\"expressCompany\":\"顺丰\"") && body.contains("\"phoneLastNumber\":\"5678\""));
        // Success finishes the screen with RESULT_OK and the 添加成功 toast.
        assertTrue(idleUntil(code::isFinishing));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
    }

    @Test
    public void theShippersDeductionFromADepositIsAgreedToOrRefusedWhileItIsPending() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        tap("回单押金");
        Robolectric.buildActivity(OrderExpressMainActivity.class, nextStarted()).setup().get();
        tap("待追回");
        // The 待追回 tab asks the list with takeBackFlag 0; the wait passes once any such request has
        // arrived.
        assertTrue(idleUntil(() -> received("/oms-app/order/carrier/deposit/depositManageList").stream().anyMatch(r -> plain(r).contains("\"takeBackFlag\":\"0\""))));
        assertTrue(idleUntil(() -> text("待承运方同意") != null));
        assertNotNull(text("货主扣款：100元"));
        assertNotNull(text("备注：回单破损"));
        assertNotNull(text("运单号：W2024050600007")); // a row already taken back, which offers nothing to decide

        touch("同意");
        // Agreeing first shows a confirm naming the deduction and the deposit returned. Only 确定
        // sends carrierAgree for the pending row.
        assertNotNull(text("是否同意货主扣款100元同意后返回押金400.0"));
        tap("确定");
        assertTrue(plain(sent("/oms-app/order/carrier/deposit/carrierAgree").get(0)).contains("\"orderId\":\"W2024050600006\""));

        // The same pending row also offers refusal, which sends carrierAdjust after its own
        // confirm.
        touch("拒绝");
        assertNotNull(text("是否拒绝扣款，拒绝后平台介入。"));
        tap("确定");
        assertTrue(plain(sent("/oms-app/order/carrier/deposit/carrierAdjust").get(0)).contains("\"orderId\":\"W2024050600006\""));

        tap("已追回");
        // The 已追回 tab asks with takeBackFlag 1, and its rows carry no decision buttons.
        assertTrue(idleUntil(() -> received("/oms-app/order/carrier/deposit/depositManageList").stream().anyMatch(r -> plain(r).contains("\"takeBackFlag\":\"1\""))));
        assertTrue(idleUntil(() -> text("运单号：W2024050600006") != null));
        assertNull(text("同意")); // taken-back rows are for reading only
    }

    @Test
    public void aRefusedDepositListShowsTheServersWords() throws Exception {
        // Puts the refused-list data first and the default data behind them, for this test only.
        startServer("src/test/data/waybill/deposit-refused", "src/test/data/waybill/express", "stubs/server/data");
        try {
            login("cyr");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.findViewById(R.id.rb_5_user).performClick();
            tap("回单押金");
            Robolectric.buildActivity(OrderExpressMainActivity.class, nextStarted()).setup().get();
            tap("待追回");
            sent("/oms-app/order/carrier/deposit/depositManageList");
            // The server's refusal message is shown as is, in place of rows.
            assertTrue(idleUntil(() -> text("系统繁忙，请稍后再试") != null));
        } finally {
            // Restores the class's server data so later tests see the usual answers, even when an
            // assertion above failed.
            server();
        }
    }
}
