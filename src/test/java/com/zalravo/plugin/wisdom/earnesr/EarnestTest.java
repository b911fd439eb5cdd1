package com.zalravo.plugin.wisdom.earnesr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.WalletTest;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragmentNew;
import com.zalravo.plugin.wisdom.reconciliation.WisdomX5WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 诚意金 from the wallet home: the earnest money waiting for its refund, picked and sent back the way it was paid. */
public class EarnestTest extends WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/wallet/earnest", "src/test/data/wallet/home", "stubs/server/data");
    }

    /** 诚意金 on the wallet home; the first time through its guide page, whose button calls the app's bridge. */
    private static WisdomEarnesrActivity earnest() throws Exception {
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/pps-app/account/queryAccount");
        // The row is still hidden when the account request goes out, so the click waits until the
        // row shows.
        idleUntil(() -> home.findViewById(R.id.rl_earnesr).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.rl_earnesr).performClick();
        Intent next = nextStarted();
        // The guide page comes only the first time, so either screen is accepted here; later calls
        // go straight to WisdomEarnesrActivity.
        if (next.getComponent().getClassName().equals(WisdomX5WebActivity.class.getName())) {
            assertTrue(next.getStringExtra("extra_url").endsWith("#/pickOrder"));
            WisdomX5WebActivity guide = Robolectric.buildActivity(WisdomX5WebActivity.class, next).setup().get();
            Object bridge = shadowOf((android.webkit.WebView) guide.findViewById(R.id.webLayout)).getJavascriptInterface("android");
            // The bridge's class is known only at run time, so its method is looked up by name;
            // setAccessible lets the call through even if that class is not public.
            java.lang.reflect.Method call = bridge.getClass().getMethod("startEarnesrActivity");
            call.setAccessible(true);
            call.invoke(bridge); // as the page's button calls android.startEarnesrActivity()
            // The guide finishes itself as it hands over, so the next started intent must be the
            // earnest screen.
            assertTrue(guide.isFinishing());
            next = nextStarted();
        }
        assertEquals(WisdomEarnesrActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WisdomEarnesrActivity.class, next).setup().get();
    }

    @Test
    public void earnestMoneyPickedIsRefundedAndNonePickedIsRefused() throws Exception {
        // Started again with the same directories, so this test gets its own fresh answers.
        startServer("src/test/data/wallet/earnest", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        WisdomEarnesrActivity earnest = earnest();
        View content = earnest.findViewById(android.R.id.content);
        assertTrue(plain(sent("/pps-app/earnestManage/queryList").get(0)).contains("\"orderState\":\"8\""));
        idleUntil(() -> texts(content).contains("CY20240501001"));
        idleUntil(() -> text(content, R.id.tv_pending_sticky).equals("待退款(1)")); // asked apart from the list
        assertEquals("500.00", text(content, R.id.tv_total_money));
        assertEquals("待退款(1)", text(content, R.id.tv_pending_sticky));

        // With nothing ticked, batch refund stops at a dialog and no refund way is asked for.
        earnest.findViewById(R.id.tv_batch_refund).performClick();
        assertTrue(dialogText(), dialogText().contains("请选择需要退款的诚意金"));
        assertTrue(received("/pps-app/earnestManage/acquireDrawbackWayBatch").isEmpty());

        // withText finds the inner text view, so climb to the RecyclerView's direct child: the
        // whole row, which holds its own iv_choose.
        View row = withText(content, "CY20240501001");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_choose).performClick();
        earnest.findViewById(R.id.tv_batch_refund).performClick();
        // The refund takes two requests: first the way for the ticked numbers, then the drawback
        // carrying each number with drawbackWay 1.
        assertTrue(plain(sent("/pps-app/earnestManage/acquireDrawbackWayBatch").get(0)).contains("CY20240501001"));
        String body = plain(sent("/pps-app/earnestManage/drawbackEarnestBatch").get(0));
        assertTrue(body, body.contains("\"earnestNo\":\"CY20240501001\"") && body.contains("\"drawbackWay\":\"1\""));
        idleUntil(() -> "退款申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void earnestMoneyIsSearchedByNumberAndTheStatesPicked() throws Exception {
        startServer("src/test/data/wallet/earnest", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        WisdomEarnesrActivity earnest = earnest();
        sent("/pps-app/earnestManage/queryList");
        earnest.findViewById(R.id.tv_order_select_sticky).performClick();
        EarnserFilterActivity filter = open(EarnserFilterActivity.class);
        View grid = filter.findViewById(R.id.recycler_view);
        for (String state : new String[]{"冻结中", "待退款"}) {
            withText(grid, state).performClick();
            idle();
        }
        ((android.widget.EditText) filter.findViewById(R.id.et_search)).setText("CY20240501001");
        // Counted before the search, so the request read below is the one this search sent, not
        // the one sent on opening.
        int asked = received("/pps-app/earnestManage/queryList").size();
        filter.findViewById(R.id.btn_search).performClick();
        EarnserSearchResultActivity results = open(EarnserSearchResultActivity.class);
        // The filter closes itself as it opens the results.
        assertTrue(filter.isFinishing());
        idleUntil(() -> received("/pps-app/earnestManage/queryList").size() > asked);
        String body = plain(received("/pps-app/earnestManage/queryList").get(asked));
        // Both states picked travel together in one comma-joined orderState, and the number typed
        // goes as orderId.
        assertTrue(body, body.contains("\"orderId\":\"CY20240501001\"") && body.contains("\"orderState\":\"7,8\""));
        View content = results.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("CY20240501001"));
        assertTrue(texts(content), texts(content).contains("CY20240501001"));
    }

    @Test
    public void earnestMoneyIsBoughtByTheWayPickedAndTheUnpaidOrderIsAskedAfter() throws Exception {
        // The buy answers have their own directory, listed ahead of the earnest and home ones.
        startServer("src/test/data/wallet/earnest-buy", "src/test/data/wallet/earnest", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        WisdomEarnesrActivity earnest = earnest();
        earnest.findViewById(R.id.tv_buy).performClick();
        sent("/pps-app/earnestManage/verifyEarnestCanConfig");
        WisdomEarnesrBuyActivity buy = open(WisdomEarnesrBuyActivity.class);
        View content = buy.findViewById(android.R.id.content);
        assertEquals("¥500.00", text(content, R.id.tv_money_total));

        buy.findViewById(R.id.tv_commit).performClick(); // no way of paying picked
        assertTrue(dialogText(), dialogText().contains("请选择一种支付方式"));
        // The refused commit sends nothing.
        assertTrue(received("/pps-app/earnestManage/applyEarnest").isEmpty());

        buy.findViewById(R.id.rl_bank).performClick();
        buy.findViewById(R.id.tv_commit).performClick();
        String apply = plain(sent("/pps-app/earnestManage/applyEarnest").get(0));
        // rl_bank gives payChannel 1. paymentMoney is the shown ¥500.00 without its sign, and
        // payAmount is the count 1.
        assertTrue(apply, apply.contains("\"payChannel\":\"1\"") && apply.contains("\"paymentMoney\":\"500.00\"") && apply.contains("\"payAmount\":\"1\""));
        idleUntil(() -> dialogText().contains("查询支付结果"));
        clickDialog("查询支付结果");
        // The result is asked for by the tradeImei that applyEarnest answered.
        assertTrue(plain(sent("/pps-app/earnestManage/acquirerPaymentRes").get(0)).contains("\"tradeImei\":\"TI202405300001\""));
        idleUntil(() -> dialogText().contains("支付正在处理中"));
        assertTrue(dialogText(), dialogText().contains("支付失败")); // the payment stand-in pays nothing
        // After the failure the buy screen stays open.
        assertFalse(buy.isFinishing());
    }
}
