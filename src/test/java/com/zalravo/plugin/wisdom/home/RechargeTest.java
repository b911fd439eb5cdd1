package com.zalravo.plugin.wisdom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalravo.comm.config.RouterConfig;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.WalletTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** 转入 (recharge) from the wallet home, and the cashier a page opens by its route: the bank's pay app is not there, so nothing gets paid. */
public class RechargeTest extends WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/wallet/recharge", "src/test/data/wallet/home", "stubs/server/data");
    }


    @Test
    public void rechargeSendsTheAmountTypedAndTheUnpaidOrderIsClosed() throws Exception {
        startServer("src/test/data/wallet/recharge", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/pps-app/account/queryAccount");
        // The recharge entry shows only once the account is answered, so the click waits for it.
        idleUntil(() -> home.findViewById(R.id.tv_repayment).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tv_repayment).performClick();
        WisdomRechargeActivity recharge = open(WisdomRechargeActivity.class);
        sent("/pps-app/account/recharge/queryAccountBooksAll");
        // The default account must be on screen before commit, because applyRecharge carries that
        // account's subsidiaryId, S01.
        idleUntil(() -> text(recharge.getWindow().getDecorView(), R.id.tvAccountName).equals("华东物流"));
        View commit = recharge.findViewById(R.id.tv_commit);
        EditText money = recharge.findViewById(R.id.et_money);

        // The bank is picked first, so in the loop below the button's state depends on the amount
        // alone.
        recharge.findViewById(R.id.rl_bank).performClick();
        // Empty, zero and 50000.01 (one cent over 50000) each keep commit disabled and show
        // rl_tips.
        for (String refused : new String[]{"", "0", "50000.01"}) {
            money.setText(refused);
            assertFalse(refused, commit.isEnabled());
            assertEquals(refused, View.VISIBLE, recharge.findViewById(R.id.rl_tips).getVisibility());
        }
        money.setText("200");
        assertTrue(commit.isEnabled());
        commit.performClick();
        String body = plain(sent("/pps-app/account/recharge/applyRecharge").get(0));
        // payment goes exactly as typed ("200", not "200.00"), and rl_bank gives channelType 1.
        assertTrue(body, body.contains("\"payment\":\"200\"") && body.contains("\"channelType\":\"1\"") && body.contains("\"subsidiaryId\":\"S01\""));
        idleUntil(() -> dialogText().contains("支付申请已发起"));
        clickDialog("查询");
        // The result is queried by the order number CZ202405200001 that applyRecharge answered.
        assertTrue(plain(sent("/pps-app/account/recharge/queryCmbRechargeResult").get(0)).contains("CZ202405200001"));
        Fragment paying = paying(recharge);
        assertTrue(texts(paying.requireView()).contains("支付结果查询中"));
        // The left button of the paying dialog closes the unpaid order, by that same number.
        paying.requireView().findViewById(R.id.tvLeftClick).performClick();
        assertTrue(plain(sent("/pps-app/account/recharge/closeUserRecharge").get(0)).contains("CZ202405200001"));
        idleUntil(() -> dialogText().contains("转入订单已关闭"));
        assertTrue(dialogText(), dialogText().contains("转入订单已关闭"));
    }

    @Test
    public void anotherAccountPickedReceivesTheRecharge() throws Exception {
        startServer("src/test/data/wallet/recharge-accounts", "src/test/data/wallet/recharge", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        idleUntil(() -> home.findViewById(R.id.tv_repayment).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tv_repayment).performClick();
        WisdomRechargeActivity recharge = open(WisdomRechargeActivity.class);
        sent("/pps-app/account/recharge/queryAccountBooksAll");
        // the row opens the picker only once the accounts are answered, and is enabled before: tapped again, as a user does
        assertTrue(idleUntil(() -> recharge.findViewById(R.id.clCompany).performClick()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        android.content.Intent pick = nextStarted();
        // The row opens the account picker, not a dialog.
        assertEquals(com.zalravo.plugin.wisdom.account.WisdomCutAccountCashActivity.class.getName(), pick.getComponent().getClassName());
        com.zalravo.plugin.wisdom.account.WisdomCutAccountCashActivity accounts = org.robolectric.Robolectric
                .buildActivity(com.zalravo.plugin.wisdom.account.WisdomCutAccountCashActivity.class, pick).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView rows = accounts.findViewById(R.id.recyclerView);
        assertTrue(texts(rows), texts(rows).contains("华北运输"));
        accounts.findViewById(R.id.tvSure).performClick(); // none picked: stays
        assertFalse(accounts.isFinishing());
        // The second row is the one named 华北运输, as the recharge screen shows once the result comes
        // back.
        rows.getChildAt(1).performClick();
        idle();
        accounts.findViewById(R.id.tvSure).performClick();
        assertTrue(accounts.isFinishing());
        // A finished activity's result does not reach its caller here by itself, so it is handed
        // to the recharge screen.
        org.robolectric.Shadows.shadowOf(recharge).receiveResult(pick, org.robolectric.Shadows.shadowOf(accounts).getResultCode(),
                org.robolectric.Shadows.shadowOf(accounts).getResultIntent());
        assertEquals("华北运输", text(recharge.getWindow().getDecorView(), R.id.tvAccountName));

        recharge.findViewById(R.id.rl_bank).performClick();
        ((EditText) recharge.findViewById(R.id.et_money)).setText("300");
        recharge.findViewById(R.id.tv_commit).performClick();
        String body = plain(sent("/pps-app/account/recharge/applyRecharge").get(0));
        // subsidiaryId now follows the picked account: S02 instead of S01.
        assertTrue(body, body.contains("\"payment\":\"300\"") && body.contains("\"subsidiaryId\":\"S02\""));
    }

    @Test
    public void cashierOpenedByItsRoutePaysByTheChosenWayAndReportsItUnpaid() throws Exception {
        startServer("src/test/data/wallet/recharge", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        // as a page of the app hands it on (the SkipRouter bridge of the React Native pages)
        RouterUtils.skipRouter("zczy://driver" + RouterConfig.WisdomPaymentCashierActivity.PATH, Collections.singletonMap("data",
                "{\"orderId\":\"YD20240520001\",\"applyBatchNo\":\"AB01\",\"totalPaymentMoney\":\"350.00\",\"earnestMoney\":\"300.00\","
                        + "\"commissionMoney\":\"50.00\",\"payChannelDtoList\":[{\"payChannel\":\"3\",\"payChannelName\":\"云闪付\"},"
                        + "{\"payChannel\":\"4\",\"payChannelName\":\"交易通\"}]}"));
        WisdomPaymentCashierActivity cashier = open(WisdomPaymentCashierActivity.class);
        // The amount shown is totalPaymentMoney (300.00 earnest plus 50.00 commission), with a ¥
        // sign.
        assertEquals("¥350.00", text(cashier.getWindow().getDecorView(), R.id.tvPaymentAmount));
        // Only channels listed in payChannelDtoList show: 3 brings up clUnionPay, and WeChat, not
        // listed, stays gone.
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.clUnionPay).getVisibility());
        assertEquals(View.GONE, cashier.findViewById(R.id.clWechat).getVisibility());

        cashier.findViewById(R.id.tvPayNow).performClick();
        // With no way picked, a toast is shown and no payment request is sent.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(received("/ams-app/process/earnestPayment").isEmpty());

        cashier.findViewById(R.id.clUnionPay).performClick();
        cashier.findViewById(R.id.tvPayNow).performClick();
        String body = plain(sent("/ams-app/process/earnestPayment").get(0));
        assertTrue(body, body.contains("\"payChannel\":\"3\"") && body.contains("\"totalPaymentMoney\":\"350.00\"")
                && body.contains("\"orderId\":\"YD20240520001\""));
        // The paying dialog is added only after earnestPayment is answered, so poll until it has a
        // view.
        idleUntil(() -> paying(cashier) != null);
        paying(cashier).requireView().findViewById(R.id.tvRightClick).performClick();
        sent("/ams-app/process/queryEarnestPayResult");
        // The right button queries the result; a "支付中" answer closes the cashier and leaves that
        // toast.
        idleUntil(() -> cashier.isFinishing());
        assertEquals("支付中", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits until some DialogFragment has a view, then returns the first DialogFragment in the
     * manager's list.
     */
    private static Fragment paying(WisdomRechargeActivity activity) throws InterruptedException {
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null && f instanceof androidx.fragment.app.DialogFragment));
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().orElse(null);
    }

    /**
     * Does not wait: null until a DialogFragment with a view exists, which the caller polls for.
     */
    private static Fragment paying(WisdomPaymentCashierActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof androidx.fragment.app.DialogFragment && f.getView() != null).findFirst().orElse(null);
    }
}
