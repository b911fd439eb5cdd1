package com.zalravo.plugin.wisdom.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.WalletTest;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragmentNew;
import com.zalravo.plugin.wisdom.home.WisdomManageActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.util.Arrays;

/** A carrier company's bank cards from the wallet: valid and invalid ones, the small-amount check, a new account, family cards. */
public class BankCardTest extends WalletTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/wallet/bank", "src/test/data/wallet/home", "stubs/server/data");
    }


    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        View view = withText(list, text);
        // The row is the view whose parent is the RecyclerView. The result is null when the text
        // is not shown.
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void cardsAreListedAndTheSmallAmountCheckPassesOrFails() throws Exception {
        // The server is started again for each test, so data swapped in by another test's setData
        // is not left in place.
        startServer("src/test/data/wallet/bank", "src/test/data/wallet/home", "stubs/server/data");
        login("cys");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.rl_add_bank).performClick();
        WisdomBankListActivity banks = open(WisdomBankListActivity.class);
        // The company's card list is asked with queryBankType 1.
        assertTrue(plain(sent("/pps-app/account/bankCard/queryCardList").get(0)).contains("\"queryBankType\":\"1\""));
        View content = banks.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("待验证打款"));
        assertTrue(texts(content).contains("中国建设银行"));
        // A verified card shows no verification button.
        assertFalse("a verified card", row(content, "中国建设银行").findViewById(R.id.tvGOVerification).isShown());
        assertTrue("a card awaiting its check", row(content, "中国工商银行").findViewById(R.id.tvGOVerification).isShown());

        banks.findViewById(R.id.tv_tab_invalid).performClick();
        sent("/pps-app/account/bankCard/queryInvalidCardList");
        idleUntil(() -> texts(content).contains("中国农业银行"));
        banks.findViewById(R.id.tv_tab_valid).performClick();
        // The valid list is shown again before its rows are used.
        idle();

        View pending = row(content, "中国工商银行");
        pending.findViewById(R.id.tvGOVerification).performClick();
        assertTrue(plain(sent("/pps-app/account/bankCard/queryPaymentResult").get(0)).contains("\"cardId\":\"C02\""));
        WisdomBankCheckMoneyActivity check = open(WisdomBankCheckMoneyActivity.class);
        EditText amount = check.findViewById(R.id.etc_money);
        // A value that is not a number is refused on the device, and no verify request goes out.
        amount.setText("1a5");
        check.findViewById(R.id.tv_sure).performClick();
        assertTrue(dialogText(), dialogText().contains("请输入正确金额"));
        assertTrue(received("/pps-app/account/bankCard/verifyPaymentResult").isEmpty());
        amount.setText("0.35");
        check.findViewById(R.id.tv_sure).performClick();
        String body = plain(sent("/pps-app/account/bankCard/verifyPaymentResult").get(0));
        // The amount is sent as the typed string.
        assertTrue(body, body.contains("\"validateAmt\":\"0.35\"") && body.contains("\"cardId\":\"C02\""));
        open(WisdomBankCheckSuccessActivity.class);

        // From here the stub also answers from the bank-failed data, so the same card's second
        // check ends on the failure page.
        server.setData(Arrays.asList(new File("src/test/data/wallet/bank-failed"), new File("src/test/data/wallet/bank"),
                new File("src/test/data/login-cys"), new File("stubs/server/data")));
        row(content, "中国工商银行").findViewById(R.id.tvGOVerification).performClick();
        // More than one request means the second tap's query has gone out, past the first tap's.
        idleUntil(() -> received("/pps-app/account/bankCard/queryPaymentResult").size() > 1);
        WisdomBankCheckMoneyActivity again = open(WisdomBankCheckMoneyActivity.class);
        ((EditText) again.findViewById(R.id.etc_money)).setText("0.12");
        again.findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> received("/pps-app/account/bankCard/verifyPaymentResult").size() > 1);
        open(WisdomBankCheckFailedActivity.class);
    }

    @Test
    public void aNewAccountAndAFamilyCardAreRefusedUntilFilledIn() throws Exception {
        startServer("src/test/data/wallet/bank", "src/test/data/wallet/home", "stubs/server/data");
        login("cys");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.rl_add_bank).performClick();
        WisdomBankListActivity banks = open(WisdomBankListActivity.class);
        sent("/pps-app/account/bankCard/queryCardList");
        banks.findViewById(R.id.tv_add_bank_top).performClick();
        WisdomAddPublicBankActivity add = open(WisdomAddPublicBankActivity.class);
        add.findViewById(R.id.tv_add_bank).performClick();
        // Saving is refused while no bank is picked.
        assertTrue(dialogText(), dialogText().contains("请选择开户银行"));

        home.findViewById(R.id.img_setting).performClick();
        WisdomManageActivity manage = open(WisdomManageActivity.class);
        sent("/pps-app/account/bankRelative/isHaveAuth");
        idleUntil(() -> manage.findViewById(R.id.add_loved_ones_bank).getVisibility() == View.VISIBLE);
        manage.findViewById(R.id.add_loved_ones_bank).performClick();
        sent("/pps-app/account/bankRelative/isHaveRelative");
        // A notice comes before the family form opens.
        idleUntil(() -> dialogText().contains("我知道了"));
        clickDialog("我知道了");
        WisdomFamilyAddBankApplyActivity apply = open(WisdomFamilyAddBankApplyActivity.class);
        apply.findViewById(R.id.tvCommit).performClick();
        assertTrue(dialogText(), dialogText().contains("请选择与本人关系"));
        // The form stays open after the refusal.
        assertFalse(((ViewGroup) apply.findViewById(android.R.id.content)).getChildCount() == 0);
        assertTrue(received("/pps-app/account/bankRelative/applyRelativeUser").isEmpty());
    }

    @Test
    public void aFamilyCardIsAppliedForWithWhatWasTypedAndPicked() throws Exception {
        startServer("src/test/data/wallet/bank", "src/test/data/wallet/home", "stubs/server/data");
        login("cys");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.img_setting).performClick();
        WisdomManageActivity manage = open(WisdomManageActivity.class);
        idleUntil(() -> manage.findViewById(R.id.add_loved_ones_bank).getVisibility() == View.VISIBLE);
        manage.findViewById(R.id.add_loved_ones_bank).performClick();
        idleUntil(() -> dialogText().contains("我知道了"));
        clickDialog("我知道了");
        WisdomFamilyAddBankApplyActivity apply = open(WisdomFamilyAddBankApplyActivity.class);
        View content = apply.findViewById(android.R.id.content);

        apply.findViewById(R.id.relationType).performClick();
        pickInPopup("父母");
        apply.findViewById(R.id.materialType).performClick();
        pickInPopup("户口本");
        ((com.zalravo.comm.widget.inputv2.InputViewEdit) apply.findViewById(R.id.relationName)).setContent("李四");
        ((EditText) apply.findViewById(R.id.relationIdCardNumber)).setText("110101196001011234");
        ((EditText) apply.findViewById(R.id.bankNo)).setText("6222020200112233");
        ((com.zalravo.comm.widget.inputv2.InputViewEdit) apply.findViewById(R.id.bankType)).setContent("工商银行北京西城支行");
        apply.findViewById(R.id.checkReason).performClick();
        // The reasons list loads, and 确定 takes the reason shown selected, R01 in the body below.
        sent("/pps-app/account/bankRelative/queryBindCase");
        idleUntil(() -> withText(apply.getWindow().getDecorView(), "确定") != null);
        withText(apply.getWindow().getDecorView(), "确定").performClick();
        idle();

        // There are seven photo slots. Their order gives the file names family0 to family6 and the
        // upload index of each.
        int[] slots = {R.id.selfIdCard1, R.id.selfIdCard2, R.id.relationShipIdCard1, R.id.relationShipIdCard2,
                R.id.relationShipBank, R.id.relationShip1, R.id.relationShip2};
        for (int i = 0; i < slots.length; i++) {
            com.zalravo.plugin.wisdom.widget.InputViewImage3 slot = apply.findViewById(slots[i]);
            // the picker opens at most once in 600 ms, as a user's taps are apart
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
            ((ViewGroup) slot.findViewById(R.id.img_right)).getChildAt(0).performClick();
            // Only the first slot asks for storage access. Once granted, the later slots open the
            // picker directly.
            if (i == 0) {
                com.zalravo.plugin.order.Screens.tap("去授权");
                com.zalravo.plugin.order.Screens.allow(apply);
            }
            idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult picker = null;
            // Every start is drained and the picker's is kept, so the permission screen is passed
            // over. No picker leaves this null.
            for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started =
                    org.robolectric.Shadows.shadowOf(apply).getNextStartedActivityForResult()) != null; ) {
                if (started.intent.getComponent() != null
                        && started.intent.getComponent().getClassName().startsWith("com.luck.picture")) {
                    picker = started; // the picker, not the system's permission screen
                }
            }
            org.robolectric.Shadows.shadowOf(apply).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                    com.zalravo.plugin.order.Screens.picked("family" + i + ".jpg"));
            // Uploads add up across slots: slot i is done when i + 1 have been received.
            int uploads = i + 1;
            idleUntil(() -> received("/mms-app/file/uploadFile").size() >= uploads && !android.text.TextUtils.isEmpty(slot.getServiceURL()));
            assertFalse("photo " + i + " not uploaded", android.text.TextUtils.isEmpty(slot.getServiceURL()));
        }
        // The seventh upload, index 6, is the last slot's file.
        assertTrue(received("/mms-app/file/uploadFile").get(6).body.contains("family6.jpg\""));

        // The agreement must be ticked before the commit is sent.
        apply.findViewById(R.id.protocolView).findViewById(R.id.img_rb_2).performClick();
        apply.findViewById(R.id.tvCommit).performClick();
        String body = plain(sent("/pps-app/account/bankRelative/applyRelativeUser").get(0));
        for (String part : new String[]{"\"relative\":\"父母\"", "\"bindName\":\"李四\"", "\"bindCard\":\"110101196001011234\"",
                "\"bindBankNo\":\"6222020200112233\"", "\"bindBankName\":\"工商银行北京西城支行\"", "\"reasonCode\":\"R01\"",
                "\"pictureType\":\"2\"", "\"relativeTwo\":\"upload/2024/05/family-card.jpg\"", "\"bankCardImg\":\"upload/2024/05/family-card.jpg\""}) {
            assertTrue(body, body.contains(part));
        }
        idleUntil(apply::isFinishing);
        assertEquals("亲属卡申请已提交", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Picks the item of the relation or material popup that shows the text. */
    private static void pickInPopup(String text) throws InterruptedException {
        idleUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Popup items can appear after the popup itself, so the item is waited for.
        idleUntil(() -> row(popup, text) != null);
        row(popup, text).performClick();
        idle();
    }

    @Test
    public void theFamilyCardAgreementPageShowsWhatTheFormHolds() throws Exception {
        startServer("src/test/data/wallet/bank", "src/test/data/wallet/home", "stubs/server/data");
        login("cys");
        View home = walletTab(WisdomHomeFragmentNew.class).requireView();
        home.findViewById(R.id.img_setting).performClick();
        WisdomManageActivity manage = open(WisdomManageActivity.class);
        idleUntil(() -> manage.findViewById(R.id.add_loved_ones_bank).getVisibility() == View.VISIBLE);
        manage.findViewById(R.id.add_loved_ones_bank).performClick();
        idleUntil(() -> dialogText().contains("我知道了"));
        clickDialog("我知道了");
        WisdomFamilyAddBankApplyActivity apply = open(WisdomFamilyAddBankApplyActivity.class);
        ((com.zalravo.comm.widget.inputv2.InputViewEdit) apply.findViewById(R.id.relationName)).setContent("李四");
        ((EditText) apply.findViewById(R.id.bankNo)).setText("6222020200112233");
        apply.findViewById(R.id.protocolView).findViewById(R.id.tv_title).performClick();
        WisdomFamilyX5WebActivity page = open(WisdomFamilyX5WebActivity.class);
        android.webkit.WebView web = page.findViewById(R.id.webLayout);
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        // The name and card number appear in the URL as typed, not percent-encoded.
        assertTrue(url, url.contains("relatives_card_turn_out.html?") && url.contains("relativeName=李四")
                && url.contains("relativeCard=6222020200112233"));
        // The agreement page gets the same "android" bridge name.
        assertTrue(org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android") != null);
    }
}
