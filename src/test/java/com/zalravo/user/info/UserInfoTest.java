/*
 * Drives the personal-info screens reached from the 我的 tab against stub server data and checks the
 * requests they send. Screens are followed with MineScreens.open or built from the started intent.
 * Where a picker returns to another screen, its result is handed back with receiveResult. The
 * phone-change test swaps the server data twice in the middle of the test, first so the new phone
 * belongs to another account and then so it is free, and finally restores the class's data.
 */
package com.zalravo.user.info;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static com.zalravo.user.MineScreens.tapRow;
import static com.zalravo.user.MineScreens.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.city.UserCityActivity;
import com.zalravo.user.city.UserCitySearchActivity;
import com.zalravo.user.credit.UserCreditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;

/** Personal info from the 我的 tab: the user's rows, the QR code, the city, the phone change with its cancellation, the credit score. */
public class UserInfoTest extends ServerTest {

    /**
     * The data every test here uses; the phone-change test swaps it for a time and puts it back.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void infoShowsTheUserAndChangesQrCodeCityAndCredit() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        home.findViewById(R.id.ivUserHead).performClick();
        UserInfoActivity info = open(home, UserInfoActivity.class);
        // The info rows fill in only after the user's data is answered, so the test waits for the
        // phone before reading any row.
        idleUntil(() -> ((TextView) info.findViewById(R.id.tvPhone)).length() > 0);
        assertEquals("138****0001", ((TextView) info.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals("个体司机认证", ((TextView) info.findViewById(R.id.tvRole)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ly_code).getVisibility());

        info.findViewById(R.id.ly_code).performClick();
        open(info, MyQRCodeActivity.class);
        // Opening the QR code screen sends exactly one invite-code request.
        assertEquals(1, awaitReceived("/mms-app/invite/queryInviteCodeAndQRcode").size());

        info.findViewById(R.id.tvCity).performClick();
        // The city picker is started for a result, so it is built from the started intent and its
        // result is handed back by hand.
        Intent pick = nextStarted();
        UserCityActivity city = Robolectric.buildActivity(UserCityActivity.class, pick).setup().get();
        tapRow(city, "江苏省");
        tapRow(city, "南京市");
        tapRow(city, "江宁区");
        // Picking an area, the third level, finishes the picker.
        assertTrue(city.isFinishing());
        // RESULT_OK is passed directly, together with the picker's result intent.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        String body = plain(awaitReceived("/mms-app/member/updateUserBasicInfo").get(0));
        assertTrue(body, body.contains("\"provinceName\":\"江苏省\"") && body.contains("\"cityName\":\"南京市\"")
                && body.contains("\"areaName\":\"江宁区\"") && body.contains("\"areaCode\":\"320115\""));

        tap(home, "核桃信用");
        UserCreditActivity credit = open(home, UserCreditActivity.class);
        // The last of the credit-flag requests is checked, because more than one may be sent; it
        // must carry loginFlag "2".
        assertTrue(plain(received("/ims-app/creditscore/queryUserCreditScoreFlag").get(received("/ims-app/creditscore/queryUserCreditScoreFlag").size() - 1)).contains("\"loginFlag\":\"2\""));
        idleUntil(() -> text(credit.getWindow().getDecorView(), "≥650分有机会尊享") != null);
        assertNotNull(text(credit.getWindow().getDecorView(), "≥650分有机会尊享"));
    }

    @Test
    public void aCitySearchedAfterTheLocationKeepsNoAreaOfTheLocatedCity() throws Exception {
        login("cyr");
        // The position is set before the tab opens so that the city picker shows the located
        // place, 江苏省 苏州市 虎丘区.
        Device.locate(31.30, 120.58);
        HomeActivity home = mineTab();
        home.findViewById(R.id.ivUserHead).performClick();
        UserInfoActivity info = open(home, UserInfoActivity.class);
        idleUntil(() -> ((TextView) info.findViewById(R.id.tvPhone)).length() > 0);
        info.findViewById(R.id.tvCity).performClick();
        Intent pick = nextStarted();
        UserCityActivity city = Robolectric.buildActivity(UserCityActivity.class, pick).setup().get();
        // The location row must show the located city before the search is opened.
        idleUntil(() -> "江苏省 苏州市 虎丘区".contentEquals(((TextView) city.findViewById(R.id.tvLocation)).getText()));
        city.findViewById(R.id.view_search).performClick();
        UserCitySearchActivity search = open(city, UserCitySearchActivity.class);
        ((EditText) search.findViewById(R.id.ed_search)).setText("南京");
        // Search results read province-city, here 江苏省-南京市.
        tapRow(search, "江苏省-南京市");
        idleUntil(search::isFinishing);
        // The search's result goes back to the city picker, which then finishes with it.
        shadowOf(city).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(city.isFinishing());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        String body = plain(awaitReceived("/mms-app/member/updateUserBasicInfo").get(0));
        // The searched city keeps no area: neither 虎丘区 nor its code 320505 from the located city
        // is sent.
        assertTrue(body, body.contains("\"cityName\":\"南京市\"") && !body.contains("虎丘区") && !body.contains("320505"));
    }

    @Test
    public void phoneChangeChecksTheCodesAndCancelsTheAccountHoldingTheNewPhone() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        home.findViewById(R.id.ivUserHead).performClick();
        UserInfoActivity info = open(home, UserInfoActivity.class);
        idleUntil(() -> ((TextView) info.findViewById(R.id.tvPhone)).length() > 0);
        info.findViewById(R.id.tvPhone).performClick();
        // A notice dialog comes before the first phone-change step.
        tapShown("我知道了");
        UserEditPhoneOneActivity one = open(info, UserEditPhoneOneActivity.class);
        // The first step looks up an account by the current phone 13800000001.
        assertTrue(plain(received("/mms-app/member/queryPetroChinaAccount").get(0)).contains("\"mobile\":\"13800000001\""));

        one.findViewById(R.id.btMext).performClick();
        // An empty code is refused with 请输入验证码.
        assertNotNull(text("请输入验证码"));
        ((EditText) one.findViewById(R.id.etCode)).setText("12345");
        one.findViewById(R.id.btMext).performClick();
        // A five-digit code is refused as wrong, so the code needs six digits.
        assertNotNull(text("请输入正确的验证码"));
        one.findViewById(R.id.tvSendCode).performClick();
        String send = plain(awaitReceived("/mms-app/mms/verifyCode/sendVerifyCode").get(0));
        // The code is sent to the current phone with moduleType "4".
        assertTrue(send, send.contains("\"mobile\":\"13800000001\"") && send.contains("\"moduleType\":\"4\""));
        ((EditText) one.findViewById(R.id.etCode)).setText("123456");
        one.findViewById(R.id.btMext).performClick();
        UserEditPhoneTwoActivity two = open(one, UserEditPhoneTwoActivity.class);
        // A code of the right length is checked with the server before step two opens.
        assertTrue(plain(received("/mms-app/mms/verifyCode/checkVerifyCode").get(0)).contains("\"verifyCode\":\"123456\""));

        // the new phone belongs to another account: the code request leads to cancelling that account
        server.setData(Arrays.asList(new File("src/test/data/mine/phone-taken"), new File("src/test/data/mine"), new File("stubs/server/data")));
        ((EditText) two.findViewById(R.id.etPhone)).setText("13900000009");
        two.findViewById(R.id.tvSendCode).performClick();
        // Asking for a code for a taken phone offers to cancel the account that holds it.
        tapShown("去注销");
        CancelMemberActivity cancel = open(two, CancelMemberActivity.class);
        // The cancel screen is filled in with the new phone.
        assertEquals("13900000009", ((EditText) cancel.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) cancel.findViewById(R.id.etCode)).setText("654321");
        cancel.findViewById(R.id.btCancel).performClick();
        // The cancellation sends the taken phone together with its code.
        String del = plain(awaitReceived("/mms-app/primaryMemberForApp/delPrimaryMemberWithCalibration").get(0));
        assertTrue(del, del.contains("\"mobile\":\"13900000009\"") && del.contains("\"verifyCode\":\"654321\""));
        tapShown("返回继续修改");
        // 返回继续修改 opens a fresh step-two screen from the cancel screen.
        UserEditPhoneTwoActivity again = open(cancel, UserEditPhoneTwoActivity.class);

        // Back to the plain data, where the new phone is free.
        server.setData(Arrays.asList(new File("src/test/data/mine"), new File("stubs/server/data")));
        ((EditText) again.findViewById(R.id.etPhone)).setText("13900000009");
        ((EditText) again.findViewById(R.id.etCode)).setText("112233");
        again.findViewById(R.id.btMext).performClick();
        // Success is shown as 修改手机号码成功, and the new number is sent in the user update.
        idleUntil(() -> text("修改手机号码成功") != null);
        String update = plain(received("/mms-app/member/updateUserBasicInfo").get(0));
        assertTrue(update, update.contains("13900000009"));
    }
}
