/*
 * Follows the wallet home's money cards against a stub server. It covers the current year's
 * settled waybills with their total and detail, frozen money with its search and license-review
 * urge, and the discount energy account. It also covers a company's settlement application and its
 * registered receipts, plus one message-formatting check that needs no server. Some tests log in
 * as cyr and the company ones as cys. Each takes the view of the wallet tab's home fragment, taps
 * a card, and follows the screens through recorded request bodies and shown texts. The class-wide
 * server serves the settle and home data; one test restarts it with a license fixture listed
 * first.
 */
package com.zalravo.plugin.wisdom.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.WalletTest;
import com.zalravo.plugin.wisdom.WisdomErrorMsgDealUtilKt;
import com.zalravo.plugin.wisdom.bond.EmploymentStateActivity;
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragmentNew;
import com.zalravo.plugin.wisdom.preconsumption.WisdomOilPreConsumptionActivity;
import com.zalravo.plugin.wisdom.settlement.WisdomSettlementApplyActivity;
import com.zalravo.plugin.wisdom.settlement.WisdomSettlementApplySubmitActivity;
import com.zalravo.plugin.wisdom.settlement.fragment.WisdomSettlementApplyFragment;

import org.junit.BeforeClass;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 已结完运费 from the wallet home: this year's settled waybills with their total, and one waybill's settlement; a carrier company's settlement applied for and submitted. */
public class SettleTest extends WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        // Class-wide data: the settle and wallet home fixtures over the shared stub data.
        startServer("src/test/data/wallet/settle", "src/test/data/wallet/home", "stubs/server/data");
    }

    @Test
    public void settledWaybillsOfTheYearAreListedWithTheirTotalAndDetail() throws Exception {
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.rl_settle).performClick();
        WisdomSettleActivity settled = open(WisdomSettleActivity.class);
        // The year is computed when the test runs, because the settled list's first request starts
        // its date range on the first of January of the current year.
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        String body = plain(sent("/ams-app/settlement/carrier/querySettledList").get(0));
        assertTrue(body, body.contains("\"settleDateS\":\"" + year + "-01-01\"") && body.contains("\"nowPage\":1"));
        View content = settled.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("运单号：YD20240502002"));
        // The filter total is shown with a yen sign, a space and two decimals.
        assertEquals("筛选合计：¥ 3200.00", text(content, R.id.tvFilterTotal));
        // A row joins the goods name and the weight with a bar.
        assertTrue(texts(content).contains("钢材|30吨"));

        View row = withText(content, "运单号：YD20240501001");
        // Climbs to the row item, the child of the RecyclerView, because that view takes the click
        // that opens the detail.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        WisdomSettleDetailActivity detail = open(WisdomSettleDetailActivity.class);
        assertTrue(plain(sent("/ams-app/settlement/carrier/querySettledDetail").get(0)).contains("\"orderId\":\"YD20240501001\""));
        View shown = detail.findViewById(android.R.id.content);
        // Waiting on the order number ensures the other fields are read only after the detail
        // reply has been drawn.
        idleUntil(() -> text(shown, R.id.tv_order).equals("YD20240501001"));
        assertEquals("南京市江宁区", text(shown, R.id.tv_start_address));
        // The actual quantity keeps one decimal, while the plan money keeps two.
        assertEquals("29.5吨", text(shown, R.id.tv_actual_num));
        assertEquals("2600.00元", text(shown, R.id.tv_plan_money));
    }

    @Test
    public void frozenMoneyIsListedFromTheDepositCard() throws Exception {
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/pps-app/account/queryAccount");
        // The frozen-money card is hidden until the account reply arrives, so it is waited for
        // before the tap.
        idleUntil(() -> home.findViewById(R.id.cl_bond_money).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.cl_bond_money).performClick();
        WisdomBondListActivity bonds = open(WisdomBondListActivity.class);
        sent("/pps-app/account/freezeList");
        View content = bonds.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("摘要：运单YD20240515003在途冻结"));
        assertTrue(texts(content).contains("300.00元"));
        assertTrue(texts(content).contains("运单保证金"));
    }

    @Test
    public void aQualificationLicenseInReviewIsUrgedFromTheFrozenMoney() throws Exception {
        startServer("src/test/data/wallet/bond-license", "src/test/data/wallet/settle", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        idleUntil(() -> home.findViewById(R.id.cl_bond_money).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.cl_bond_money).performClick();
        WisdomBondListActivity bonds = open(WisdomBondListActivity.class);
        sent("/mms-app/mms/selfCenter/queryQualificateLicenseState");
        // The label only turns to the warning color once the license state reply arrives, so the
        // color is the signal to wait on.
        idleUntil(() -> ((TextView) bonds.findViewById(R.id.tv1)).getCurrentTextColor() == Color.parseColor("#FF602E")); // the state's warning
        bonds.findViewById(R.id.tv2).performClick();
        EmploymentStateActivity state = open(EmploymentStateActivity.class); // state 3: still in review
        assertEquals("催审核", text(state.findViewById(android.R.id.content), R.id.tv_left));
        // Urging sends the count request, and the success dialog follows its reply.
        state.findViewById(R.id.tv_left).performClick();
        sent("/mms-app/mms/selfCenter/addQualificateLicenseUrgeCount");
        idleUntil(() -> dialogText().contains("催审核成功！"));
        assertTrue(dialogText(), dialogText().contains("催审核成功！"));
    }

    @Test
    public void frozenMoneyIsSearchedByTheWaybillNumber() throws Exception {
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        idleUntil(() -> home.findViewById(R.id.cl_bond_money).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.cl_bond_money).performClick();
        WisdomBondListActivity bonds = open(WisdomBondListActivity.class);
        bonds.findViewById(R.id.tvSearchV1).performClick();
        com.zalravo.plugin.wisdom.bond.WisdomBondSearchListActivity search = open(com.zalravo.plugin.wisdom.bond.WisdomBondSearchListActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.edt_search)).setText("YD20240515003");
        search.findViewById(R.id.tv_do_search).performClick();
        // Any freezeList request carrying the typed order id satisfies the check, whatever
        // requests came before it.
        java.util.function.BooleanSupplier searched = () -> received("/pps-app/account/freezeList").stream()
                .anyMatch(r -> plain(r).contains("\"orderId\":\"YD20240515003\""));
        idleUntil(searched);
        assertTrue(searched.getAsBoolean());
        View content = search.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("摘要：运单YD20240515003在途冻结"));
        assertTrue(texts(content).contains("300.00元"));
    }

    @Test
    public void theDiscountEnergyAccountListsItsRecordsAndWhatIsFrozen() throws Exception {
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/oilcard-app/oilcard/queryPrepayDiscountBook");
        // The home card shows the discount account balance. Tapping it opens the records, which
        // are asked for by that account's book number.
        idleUntil(() -> text(home, R.id.tv_oil_all_money).equals("￥800.00"));
        home.findViewById(R.id.tv_oil_all_money).performClick();
        WisdomOilPreConsumptionActivity oil = open(WisdomOilPreConsumptionActivity.class);
        assertTrue(plain(sent("/oilcard-app/oilcard/queryOrdList").get(0)).contains("\"bookNo\":\"YB202405200001\""));
        View content = oil.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("关联订单号 YD20240518005"));
        assertTrue(texts(content).contains("收入：1000.00"));
        assertTrue(texts(content).contains("余额：800.00元"));

        View tab = withText(content, "冻结明细");
        // Climbs to the first ancestor with a click listener. The check is hasOnClickListeners,
        // not isClickable as in openTab.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // The frozen tab asks its own list for the same book number.
        assertTrue(plain(sent("/oilcard-app/oilcard/queryOilcardFreezeList").get(0)).contains("\"bookNo\":\"YB202405200001\""));
        idleUntil(() -> texts(content).contains("单号 DJ20240519001"));
        assertTrue(texts(content).contains("合计金额：150.00"));
    }

    @Test
    public void aCarrierCompanyAppliesForSettlementOfThePickedBills() throws Exception {
        login("cys");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/pps-app/account/queryAccount");
        // The settled-money card is hidden until the account reply arrives.
        idleUntil(() -> home.findViewById(R.id.llSettledMoney).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.llSettledMoney).performClick();
        // Opening the apply screen goes through a same-device check first.
        sent("/pps-app/account/deposit/checkSameDevice");
        WisdomSettlementApplyActivity apply = open(WisdomSettlementApplyActivity.class);
        sent("/ams-app/checkSettle/querySubsidiaryListWithNoSettle");
        // The no-settle list is asked for the subsidiary S01, after the subsidiary list request.
        assertTrue(plain(sent("/ams-app/checkSettle/queryNoSettleList").get(0)).contains("\"busiSubsidiaryId\":\"S01\""));
        View content = apply.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("结算单号 JS20240520001"));
        assertTrue(texts(content).contains("￥1800.00"));

        // The first fragment is taken as the pending list; its own select-all and commit buttons
        // are used.
        WisdomSettlementApplyFragment pending = (WisdomSettlementApplyFragment) apply.getSupportFragmentManager().getFragments().get(0);
        pending.requireView().findViewById(R.id.tvCommit).performClick();
        assertTrue(dialogText(), dialogText().contains("请勾选待结算的数据后，再进行操作！"));
        // With nothing ticked, commit stops at a dialog and no pre-apply request is sent.
        assertTrue(received("/ams-app/checkSettle/settleApplyPre").isEmpty());

        pending.requireView().findViewById(R.id.imgSelectAll).performClick();
        Thread.sleep(600); // the screen takes no second click within 500 ms
        pending.requireView().findViewById(R.id.tvCommit).performClick();
        String body = plain(sent("/ams-app/checkSettle/settleApplyPre").get(0));
        // The pre-apply body carries the picked bill JS001 and the subsidiary S01.
        assertTrue(body, body.contains("JS001") && body.contains("S01"));
        WisdomSettlementApplySubmitActivity submit = open(WisdomSettlementApplySubmitActivity.class);
        View shown = submit.findViewById(android.R.id.content);
        // The bank name and the card tail are joined in one label.
        idleUntil(() -> text(shown, R.id.tvBank).equals("中国建设银行(尾号5678)"));
        submit.findViewById(R.id.tvCommit).performClick();
        // The deposit check names the card as cardId, while the submit below carries the same card
        // as bankId.
        assertTrue(plain(sent("/ams-app/checkSettle/checkBankCardDepositeState").get(0)).contains("\"cardId\":\"C01\""));
        typePayPassword("111111");
        // this request codes its body twice over
        String settle = new com.zalravo.comm.http.AesDecheck().decheckcode(null, plain(sent("/ams-app/checkSettle/confirmSettleSubmit").get(0)));
        assertTrue(settle, settle.contains("JS001") && settle.contains("\"bankId\":\"C01\"") && settle.contains("\"busiSubsidiaryId\":\"S01\"")
                && settle.contains("96e79218965eb72c92a549dd5a330112"));
        idleUntil(() -> dialogText().contains("结算申请已提交"));
        // Closing the submitted dialog finishes the submit screen.
        clickDialog("确定", "结算申请已提交");
        idleUntil(submit::isFinishing);
        assertTrue(submit.isFinishing());
    }

    @Test
    public void aRefusalShowsItsWordsAfterTheCustomerServicePhrase() {
        // A message that already ends with the customer-service phrase comes back unchanged as
        // text.
        assertEquals("结算失败，请联系在线客服，核实后再试", WisdomErrorMsgDealUtilKt.dealErrorMsg("结算失败，请联系在线客服，核实后再试").toString());
    }

    @Test
    public void aCarrierCompanySeesItsRegisteredReceipts() throws Exception {
        login("cys");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        idleUntil(() -> home.findViewById(R.id.llRegistrationMoney).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.llRegistrationMoney).performClick();
        com.zalravo.plugin.wisdom.fund.WisdomFundRegistrationMoneyActivity fund = open(com.zalravo.plugin.wisdom.fund.WisdomFundRegistrationMoneyActivity.class);
        // The receipts list's first request asks for page 1.
        assertTrue(plain(sent("/ams-app/receiptFund/queryList").get(0)).contains("\"nowPage\":1"));
        View content = fund.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("资金流水号 ZJ20240520001"));
        // The registered total and the used amount are shown together in the same row.
        assertTrue(texts(content), texts(content).contains("￥3200.00") && texts(content).contains("已用金额：1800.00"));
        assertTrue(texts(content).contains("可用"));
    }
}
