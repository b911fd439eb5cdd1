/*
 * Walks the wallet's reconciliation screens against a stub server. It covers unreconciled
 * statements picked, confirmed and paid out with a pay password, the filter screen, and the
 * in-reconciliation and reconciled tabs with their detail pages. It also covers refunds and repeat
 * pay-outs, and the web pages reached through the app's bridge. Each test logs in, takes the view
 * of the wallet tab's home fragment, enters the statements screen, and then alternates taps with
 * checks on recorded request bodies and shown texts. Most tests restart the server with a scenario
 * directory listed before the shared reconciliation, home and stub data. Steps follow the screen
 * order, because each one waits on the reply that the step before drew.
 */
package com.zalravo.plugin.wisdom.reconciliation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zalravo.comm.http.AesDecheck;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.WalletTest;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragmentNew;

import org.junit.BeforeClass;
import org.junit.Test;

/** 去对账 from the wallet home: the statements not yet reconciled, picked and confirmed, then paid out to the own bank card. */
public class ReconciliationTest extends WalletTest {

    /**
     * Class-wide data: the reconciliation and wallet home fixtures over the shared stub data.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
    }

    /** Opens the statements' tab of that name. */
    private static void openTab(View content, String name) {
        // Starts at the tab's label and climbs parents until it reaches a clickable view, which is
        // what takes the click for the tab.
        View tab = withText(content, name);
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
    }

    @Test
    public void statementsPickedAreConfirmedAndPaidOutWithThePayPassword() throws Exception {
        login("cyr");
        // requireView throws when the fragment has no view, so the wallet tab must already be
        // shown by the time this returns.
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        View content = statements.findViewById(android.R.id.content);
        // The fixture's amount must be on screen before any picking starts; the message lists all
        // texts if it is not.
        assertTrue(texts(content), texts(content).contains("2600.00"));

        // all come picked; unpicked, none is sent
        statements.findViewById(R.id.imgSelectAll).performClick();
        statements.findViewById(R.id.tvCommit).performClick();
        // With nothing picked, commit stops at a dialog and sends no confirm request.
        assertTrue(dialogText(), dialogText().contains("当前未选择对账单！"));
        assertTrue(received("/ams-app/statement/confirmStatement").isEmpty());

        Thread.sleep(600); // the screen takes no second click within 500 ms
        statements.findViewById(R.id.imgSelectAll).performClick();
        statements.findViewById(R.id.tvCommit).performClick();
        // Both picked statements go out as one comma-joined id string, in list order.
        String confirm = plain(sent("/ams-app/statement/confirmStatement").get(0));
        assertTrue(confirm, confirm.contains("\"statementIdStr\":\"ST001,ST002\""));
        // Confirming opens the V2 cash-out screen, which then asks for the owner's card list.
        WisdomReconciliationCashActivityV2 cash = open(WisdomReconciliationCashActivityV2.class);
        View cashContent = cash.findViewById(android.R.id.content);
        sent("/pps-app/account/bankCard/queryOwnerCardList");
        // The bank name and card tail are filled from the card list reply. The wait's own result
        // is not checked; the assertion after it is.
        idleUntil(() -> text(cashContent, R.id.tv_bank_chanle).equals("中国建设银行"));
        assertEquals("尾号5678储蓄卡", text(cashContent, R.id.tv_bank_detail));
        // The pay-out amount shown comes after the card, so it is waited for separately.
        idleUntil(() -> texts(cashContent).contains("4200.00"));

        // Commit first checks the deposit state of card C01, and only then asks for the pay
        // password.
        cash.findViewById(R.id.tv_commit).performClick();
        assertTrue(plain(sent("/ams-app/statement/checkBankCardDepositeState").get(0)).contains("C01"));
        typePayPassword("111111");
        // this request codes its body twice over
        String submit = new AesDecheck().decheckcode(null, plain(sent("/ams-app/whiteUrl/statement/confirmStatementPaymentSubmit").get(0)));
        // After both decodings the body must hold the two statement ids, the expected 32-character
        // value and the card id.
        assertTrue(submit, submit.contains("ST001,ST002") && submit.contains("96e79218965eb72c92a549dd5a330112") && submit.contains("C01"));
        idleUntil(() -> dialogText().contains("转出申请已提交"));
        // Dismissing the submitted dialog finishes the cash screen; the test idles until that
        // happens.
        clickDialog("我知道了");
        idleUntil(cash::isFinishing);
        assertTrue(cash.isFinishing());
    }

    @Test
    public void statementsOpenWithTheHintOfAQualificationCheckOfTwoStates() throws Exception {
        // The states fixture is listed ahead of the usual reconciliation data so that the screen
        // opens under that scenario.
        startServer("src/test/data/wallet/reconciliation-states", "src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        View content = reconciliation(home).findViewById(android.R.id.content);
        // The batch state request is made on opening, and the hint about certificates is drawn
        // from its reply.
        sent("/mms-app/member/queryVariousStateByBatch");
        idleUntil(() -> texts(content).contains("以下证件未通过，请上传后解除限制对账"));
        assertTrue(texts(content), texts(content).contains("以下证件未通过，请上传后解除限制对账"));
    }

    @Test
    public void statementsAreFilteredByWhatTheFilterScreenTakes() throws Exception {
        startServer("src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        // The search button sits inside the included search_layout, hence the two-step lookup.
        statements.findViewById(R.id.search_layout).findViewById(R.id.tvSearch).performClick();
        WisdomReconciliationFilterActivity filter = open(WisdomReconciliationFilterActivity.class);
        assertEquals(View.GONE, filter.findViewById(R.id.inputView6).getVisibility()); // the reconciled ones' date only
        ((com.zalravo.comm.widget.inputv2.InputViewEdit) filter.findViewById(R.id.inputView1)).setContent("WB20240001");
        ((com.zalravo.comm.widget.inputv2.InputViewEdit) filter.findViewById(R.id.inputView3)).setContent("沪A12345");
        // Counts the list requests made so far, so that only those after the filter commit are
        // examined below.
        int asked = received("/ams-app/statement/queryNoStatementList").size();
        filter.findViewById(R.id.tvCommit).performClick();
        // Committing the filter closes its screen at once; the list asks again afterwards.
        assertTrue(filter.isFinishing());
        // the list may also ask again on its own (a refresh); the filtered ask is the one with the waybill
        idleUntil(() -> received("/ams-app/statement/queryNoStatementList").stream().skip(asked).anyMatch(r -> plain(r).contains("WB20240001")));
        // Takes the first later request that carries the typed waybill. The fallback text makes a
        // failure message readable instead of throwing.
        String list = received("/ams-app/statement/queryNoStatementList").stream().skip(asked).map(r -> plain(r))
                .filter(r -> r.contains("WB20240001")).findFirst().orElse("nothing filtered asked");
        // Only the waybill and plate that were typed are sent. The goods name, left empty, must
        // not appear as a string field.
        assertTrue(list, list.contains("\"orderId\":\"WB20240001\"") && list.contains("\"plateNumber\":\"沪A12345\"")
                && !list.contains("goodsName\":\""));
    }

    @Test
    public void aBatchInReconciliationOpensWithItsStatements() throws Exception {
        startServer("src/test/data/wallet/reconciliation-batches", "src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        ((androidx.viewpager.widget.ViewPager) statements.findViewById(R.id.viwepager)).setCurrentItem(1);
        // Page 1 of the pager is the in-reconciliation list, and selecting it is what asks
        // queryStatementingList.
        sent("/ams-app/statement/queryStatementingList");
        View content = statements.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("PB20240520001"));
        View row = withText(content, "PB20240520001");
        // Climbs from the batch label to the view whose parent is the RecyclerView, which is the
        // whole row item that opens the batch.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        WisdomReconcileBatchesDetailActivity batch = open(WisdomReconcileBatchesDetailActivity.class);
        // The detail request carries the row's pack id P01, not the batch number shown on the row.
        assertTrue(plain(sent("/ams-app/statement/queryStatementPackDetailNew").get(0)).contains("\"packId\":\"P01\""));
        View detail = batch.findViewById(android.R.id.content);
        idleUntil(() -> texts(detail).contains("WB20240002"));
        // The header labels are a fixed prefix followed by the batch values; the total shows a yen
        // sign and two decimals.
        assertEquals("对账批次：PB20240520001", text(detail, R.id.tvBatches1));
        assertEquals("对账总金额：￥4200.00", text(detail, R.id.tvBatches2));
    }

    @Test
    public void aReconciledStatementOpensItsSettleDetail() throws Exception {
        startServer("src/test/data/wallet/reconciliation-settled", "src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        View content = statements.findViewById(android.R.id.content);
        // Selecting the reconciled tab first checks the statement version and then asks for the
        // list with timeQueryFlag 1.
        openTab(content, "已对账");
        sent("/ams-app/statement/statementCheckVersion");
        assertTrue(plain(sent("/ams-app/statement/queryAlreadyStatementListNew").get(0)).contains("\"timeQueryFlag\":\"1\""));
        idleUntil(() -> texts(content).contains("对账批次:PB20240522007"));
        // The fixture's version reply makes the screen show a low-version warning above the list.
        assertEquals("当前版本较低，部分对账单需升级后查看", text(content, R.id.tvWarningMsg));

        View row = withText(content, "对账批次:PB20240522007");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // The amount is read inside that row only, so other rows' amounts cannot match by
        // accident.
        assertEquals("¥3150.00", text(row, R.id.tvReconciliationMoney));
        // The detail link opens the settle detail. Its request carries the batch number, the
        // statement id and the pack success time taken from the row.
        row.findViewById(R.id.tvDetail).performClick();
        WisdomReconcileSettleDetailActivity settle = open(WisdomReconcileSettleDetailActivity.class);
        String asked = plain(sent("/ams-app/statement/queryAlreadyPayRecordList").get(0));
        assertTrue(asked, asked.contains("\"batchNumber\":\"PB20240522007\"") && asked.contains("\"statementId\":\"ST101\"")
                && asked.contains("\"packSuccessTime\":\"2024-05-22 16:30:00\""));
        View detail = settle.findViewById(android.R.id.content);
        // Waits for the negative fee line, which arrives with the same reply as the fee names
        // checked below.
        idleUntil(() -> texts(detail).contains("-50.00"));
        assertEquals("对账单总金额：3150.00", text(detail, R.id.tvBatches1));
        assertTrue(texts(detail).contains("运费结算") && texts(detail).contains("信息服务费"));
    }

    @Test
    public void aReconciledStatementsNumbersAreCopiedAndItsPageCallsTheAppsBridge() throws Exception {
        startServer("src/test/data/wallet/reconciliation-settled", "src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        View content = statements.findViewById(android.R.id.content);
        openTab(content, "已对账");
        sent("/ams-app/statement/queryAlreadyStatementListNew");
        idleUntil(() -> texts(content).contains("对账批次:PB20240522007"));
        View row = withText(content, "对账批次:PB20240522007");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) statements.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // tvCopy1 copies the batch number and tvCopy copies the waybill number. Each copy replaces
        // the clip, so the second check sees only the waybill.
        row.findViewById(R.id.tvCopy1).performClick();
        assertEquals("PB20240522007", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.findViewById(R.id.tvCopy).performClick();
        assertEquals("WB20240101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the latest toast is read, so this check covers the second copy.
        assertEquals("复制成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // A tap on the row itself, not on its detail link, opens the statement's web page.
        row.performClick();
        android.content.Intent next = nextStarted();
        assertEquals(com.zalravo.comm.x5.X5WebActivity.class.getName(), next.getComponent().getClassName());
        com.zalravo.comm.x5.X5WebActivity page = org.robolectric.Robolectric.buildActivity(com.zalravo.comm.x5.X5WebActivity.class, next).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webLayout);
        String url = shadowOf(web).getLastLoadedUrl();
        // The route carries the statement id and the pack success time as they are, space
        // included.
        assertTrue(url, url.endsWith("#/waitReconciliation?statementId=ST101&packSuccessTime=2024-05-22 16:30:00"));
        Object bridge = shadowOf(web).getJavascriptInterface("android"); // as the page's script calls it
        // getUserInfo takes no argument and returns a JSON string that holds the logged-in user's
        // mobile.
        String user = (String) bridge.getClass().getMethod("getUserInfo").invoke(bridge);
        assertTrue(user, user.contains("\"mobile\":\"13800000001\""));
        bridge.getClass().getMethod("copyOrderId", String.class).invoke(bridge, "WB20240101");
        assertEquals("复制单号成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // finishActivity closes the page's hosting screen.
        bridge.getClass().getMethod("finishActivity").invoke(bridge);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aBatchInReconciliationIsRefundedToWhereItWasPaidFrom() throws Exception {
        startServer("src/test/data/wallet/reconciliation-refund", "src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        View content = statements.findViewById(android.R.id.content);
        openTab(content, "对账中");
        sent("/ams-app/statement/queryStatementingList");
        // Only the refund scenario gives a batch the refund action, so the test waits for its
        // label before tapping.
        idleUntil(() -> texts(content).contains("退费转出"));
        withText(content, "退费转出").performClick();
        // The refund first asks for the pre-refund data of the batch and shows it in a dialog with
        // the original payment.
        assertTrue(plain(sent("/ams-app/statement/backFundAgainPre").get(0)).contains("\"batchNumber\":\"PB20240521003\""));
        idleUntil(() -> dialogText().contains("PAY20240521888"));
        assertTrue(dialogText(), dialogText().contains("原支付方式：微信支付") && dialogText().contains("退费金额：180.00"));
        clickDialog("确定", "PAY20240521888");
        typePayPassword("111111");
        // Decoded in the same two stages as the pay-out submit. Flag 2 marks this body as the
        // refund.
        String refund = new AesDecheck().decheckcode(null, plain(sent("/ams-app/statement/backFundAgain").get(0)));
        assertTrue(refund, refund.contains("PB20240521003") && refund.contains("96e79218965eb72c92a549dd5a330112") && refund.contains("\"flag\":\"2\""));
        idleUntil(() -> dialogText().contains("退费申请已提交"));
        // Counted before the dialog is closed, so that the request made afterwards can be told
        // apart from the earlier ones.
        int asked = received("/ams-app/statement/queryStatementingList").size();
        clickDialog("确定");
        idleUntil(() -> received("/ams-app/statement/queryStatementingList").size() > asked); // the list is asked again
        assertTrue(received("/ams-app/statement/queryStatementingList").size() > asked);
    }

    @Test
    public void aBatchInReconciliationIsPaidOutAgainWithTheAmountTyped() throws Exception {
        startServer("src/test/data/wallet/reconciliation-again", "src/test/data/wallet/reconciliation", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        View content = statements.findViewById(android.R.id.content);
        openTab(content, "对账中");
        sent("/ams-app/statement/queryStatementingList");
        idleUntil(() -> texts(content).contains("继续对账转出"));
        // The repeat pay-out action asks for the pack's data with packId P04 and opens the V1 cash
        // screen.
        withText(content, "继续对账转出").performClick();
        assertTrue(plain(sent("/ams-app/statement/againStatementShow").get(0)).contains("\"packId\":\"P04\""));
        WisdomReconciliationCashActivityV1 cash = open(WisdomReconciliationCashActivityV1.class);
        View cashContent = cash.findViewById(android.R.id.content);
        idleUntil(() -> texts(cashContent).contains("华东物流子公司") && text(cashContent, R.id.tv_bank_chanle).equals("中国建设银行"));
        // The header states the whole pack amount that is to be paid back.
        assertEquals("对账金额共 1500.00元将回款至", text(cashContent, R.id.tvReconciliationMoney));

        ((android.widget.EditText) cash.findViewById(R.id.etThisApplication)).setText("1000");
        idleUntil(() -> text(cashContent, R.id.tvTotalMoney2Value).equals("500.0")); // the rest, once typing pauses
        // Worked numbers: 1500.00 in total minus 1000 typed leaves 500. The rest field shows it as
        // 500.0, while the error line shows ¥500.00.
        assertTrue(text(cashContent, R.id.tvErrorMsg), text(cashContent, R.id.tvErrorMsg).contains("剩余金额¥500.00"));
        cash.findViewById(R.id.tv_commit).performClick();
        assertTrue(plain(sent("/ams-app/statement/checkBankCardDepositeState").get(0)).contains("C01"));
        typePayPassword("111111");
        // The trade entry keeps the typed amount as it was typed, "1000", while notApplyMoney
        // carries the computed rest 500.0.
        String submit = new AesDecheck().decheckcode(null, plain(sent("/ams-app/statement/againStatementPaymentSubmit").get(0)));
        assertTrue(submit, submit.contains("\"packId\":\"P04\"") && submit.contains("\"bankId\":\"C01\"")
                && submit.contains("96e79218965eb72c92a549dd5a330112") && submit.contains("\"notApplyMoney\":\"500.0\"")
                && submit.contains("{\"tradeId\":\"T0401\",\"applyMoney\":\"1000\"}"));
        idleUntil(() -> dialogText().contains("继续转出申请已提交"));
        clickDialog("我知道了", "继续转出申请已提交");
        idleUntil(cash::isFinishing);
        assertTrue(cash.isFinishing());
    }

    @Test
    public void theGuidePageOfTheStatementsLeadsToThemThroughTheAppsBridge() throws Exception {
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        WisdomReconciliationActivity statements = reconciliation(home);
        // The guide link opens the web screen with the manualSettlement route in extra_url, and
        // that screen loads the URL unchanged.
        withText(statements.findViewById(android.R.id.content), "操作指南").performClick();
        android.content.Intent next = nextStarted();
        assertEquals(WisdomX5WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("extra_url").endsWith("#/manualSettlement"));
        WisdomX5WebActivity guide = org.robolectric.Robolectric.buildActivity(WisdomX5WebActivity.class, next).setup().get();
        android.webkit.WebView page = guide.findViewById(R.id.webLayout);
        assertEquals(next.getStringExtra("extra_url"), shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // tryItNow takes no argument, and setAccessible lets the reflective call reach it.
        java.lang.reflect.Method call = bridge.getClass().getMethod("tryItNow");
        call.setAccessible(true);
        call.invoke(bridge); // as the page's button calls android.tryItNow()
        // The bridge call starts the statements screen again.
        assertEquals(WisdomReconciliationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
