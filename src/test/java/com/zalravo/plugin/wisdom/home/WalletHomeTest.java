package com.zalravo.plugin.wisdom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.WalletTest;
import com.zalravo.plugin.wisdom.account.WisdomCutAccountActivity;
import com.zalravo.plugin.wisdom.budget.WisdomBudgetListActivity;
import com.zalravo.plugin.wisdom.budget.WisdomBudgetSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The 钱包 tab logged in: the wallet home or, for a user not yet certified, the first-trial page; accounts, records. */
public class WalletHomeTest extends WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/wallet/home", "stubs/server/data");
    }


    @Test
    public void carrierSeesTheWalletHomeItsAccountsAndItsRecords() throws Exception {
        startServer("src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/pps-app/account/queryAccount");
        // The balance fills in after queryAccount is answered, so read it only once it shows.
        idleUntil(() -> text(home, R.id.tv_money).equals("1280.50"));
        assertEquals("1280.50", text(home, R.id.tv_money));
        assertEquals("2张", text(home, R.id.tv_bank));
        idleUntil(() -> text(home, R.id.tv_money_settle).equals("8600.00")); // asked apart from the account
        assertEquals("8600.00", text(home, R.id.tv_money_settle));
        sent("/ams-app/statement/queryNoStatementCount");
        // The count of unreconciled statements comes from its own request, queryNoStatementCount.
        idleUntil(() -> text(home, R.id.tvReconciliationContent).equals("3笔"));
        assertEquals("去对账", text(home, R.id.tvGoReconciliation));

        home.findViewById(R.id.tv_money).performClick();
        WisdomCutAccountActivity accounts = open(WisdomCutAccountActivity.class);
        sent("/pps-app/customerCapital/queryAccountBooksAll");
        idleUntil(() -> text(accounts.findViewById(android.R.id.content), R.id.tvAccountNum).equals("共2个账户"));
        assertEquals("共2个账户", text(accounts.findViewById(android.R.id.content), R.id.tvAccountNum));
        assertTrue(texts(accounts.findViewById(R.id.recyclerView)).contains("华北运输"));

        home.findViewById(R.id.ll_look_detail).performClick();
        WisdomBudgetListActivity records = open(WisdomBudgetListActivity.class);
        // Worked out at run time, so the expected financeDateS is 1 January of the year the test
        // runs in.
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        String body = plain(sent("/pps-app/account/ordList").get(0));
        assertTrue(body, body.contains("\"financeType\":\"2\"") && body.contains("\"financeDateS\":\"" + year + "-01-01\""));
        idleUntil(() -> texts(records.findViewById(R.id.lvContent)).contains("资金转出"));
        assertTrue(texts(records.findViewById(R.id.lvContent)).contains("220.00"));

        // a month picked in the date filter asks for that month alone (once the list has loaded)
        idleUntil(() -> !((com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout) records.findViewById(R.id.lvContent)).isRefreshing());
        records.findViewById(R.id.tv_select_date).performClick();
        idle();
        // The date dialog is reached by its fragment tag, not by a view.
        DialogFragment dates = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("CommFilterDateDialog");
        dates.requireView().findViewById(R.id.tab_month_container).performClick();
        dates.requireView().findViewById(R.id.btn_confirm).performClick();
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // Index 1 is the request sent after the first load.
        idleUntil(() -> received("/pps-app/account/ordList").size() > 1);
        String byMonth = plain(received("/pps-app/account/ordList").get(1));
        // A month filter sends financeMonth in place of financeDateS; both never go together.
        assertTrue(byMonth, byMonth.contains("\"financeMonth\":\"" + month + "\"") && !byMonth.contains("financeDateS"));

        // the search of the records asks for a waybill number, then for the records of the one typed
        withText(records.getWindow().getDecorView(), "搜索").performClick();
        WisdomBudgetSearchActivity search = open(WisdomBudgetSearchActivity.class);
        search.findViewById(R.id.btn_search).performClick();
        // An empty search is stopped with a toast.
        assertEquals("请输入运单号搜索", ShadowToast.getTextOfLatestToast());
        // Counted before typing, so the request read below is the search's own.
        int asked = received("/pps-app/account/ordList").size();
        ((EditText) search.findViewById(R.id.ed_search)).setText("YD20240518");
        idle();
        Thread.sleep(600); // the screen takes no second click within 500 ms
        search.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> received("/pps-app/account/ordList").size() > asked);
        String searched = plain(received("/pps-app/account/ordList").get(asked));
        // The search keeps the list's financeType 2 alongside the typed orderId.
        assertTrue(searched, searched.contains("\"orderId\":\"YD20240518\"") && searched.contains("\"financeType\":\"2\""));
    }

    @Test
    public void theBoundAlipayAccountShowsInFullOnlyAfterTheFaceCheck() throws Exception {
        startServer("src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        sent("/pps-app/alipayAccount/queryBindAccount");
        idleUntil(() -> home.findViewById(R.id.rl_my_zfb).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.rl_my_zfb).performClick();
        WisdomMyZFBActivity alipay = open(WisdomMyZFBActivity.class);
        View content = alipay.findViewById(android.R.id.content);
        // The account is masked until a face check passes.
        idleUntil(() -> text(content, R.id.tv_zfb_account).equals("138****0001"));
        assertEquals("138****0001", text(content, R.id.tv_zfb_account));

        alipay.findViewById(R.id.iv_eye).performClick();
        clickDialog("马上去人脸识别");
        android.content.Intent face = nextStarted();
        assertEquals(WisdomFaceRecognitionActivity.class.getName(), face.getComponent().getClassName());
        // A cancelled result with no data counts as a failed check.
        org.robolectric.Shadows.shadowOf(alipay).receiveResult(face, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("138****0001", text(content, R.id.tv_zfb_account)); // a failed check keeps it masked
        alipay.findViewById(R.id.iv_eye).performClick();
        clickDialog("马上去人脸识别");
        // RESULT_OK alone unmasks the account; no result data is needed.
        org.robolectric.Shadows.shadowOf(alipay).receiveResult(nextStarted(), android.app.Activity.RESULT_OK, null);
        idle();
        assertEquals("13800000001", text(content, R.id.tv_zfb_account));
    }

    @Test
    public void aUserNotYetCertifiedIsAskedToCertify() throws Exception {
        startServer("src/test/data/wallet/first", "src/test/data/wallet/home", "stubs/server/data");
        login("cyr");
        Fragment page = walletTab(WisdomFirstTrialFaildFragmentNew.class);
        // For an uncertified user the first-trial page is shown and the account is never queried.
        assertTrue(received("/pps-app/account/queryAccount").isEmpty());
        page.requireView().findViewById(R.id.img_renzheng).performClick();
        open(UserAuthentActivity.class);
    }
}
