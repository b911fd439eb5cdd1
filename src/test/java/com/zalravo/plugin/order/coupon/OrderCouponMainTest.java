/*
 * Drives the coupon wallet under Robolectric against a test server that answers from data
 * directories, and checks both the screen's text and the requests the server recorded. The first
 * test opens the wallet from the 我的 tab and waits for the coupon rows and the unused count. It
 * then checks that an empty code is refused without a request, and that a filled code is posted,
 * clears the field and sets off a fresh list request. The second test swaps the server's data so
 * that the list is refused, and checks that the server's message shows as a toast while the redeem
 * button stays on screen.
 */
package com.zalravo.plugin.order.coupon;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.util.Arrays;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The coupon wallet from the 我的 tab: the user's coupons by tab, and a redemption code sent to the server. */
public class OrderCouponMainTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts one server for the whole class from two data directories; each test then logs in
        // on it.
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void walletListsCouponsAndRedeemsACode() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        tap(home, "优惠券");
        OrderCouponMainActivity wallet = open(home, OrderCouponMainActivity.class);
        View screen = wallet.getWindow().getDecorView();
        // Waits for a coupon row and the tab title together, as either may be drawn first after
        // the list reply.
        idleUntil(() -> text(screen, "满200元可用") != null && text(screen, "未使用(2)") != null);
        assertNotNull(text(screen, "满200元可用"));
        assertNotNull(text(screen, "加油满500元可用"));
        assertNotNull("unused count on its tab", text(screen, "未使用(2)"));
        idleUntil(() -> text(screen, "正在刷新...") == null); // the list settles, as a user waits for it

        // With the field still empty, the click must stop at the prompt, and the redemption path
        // must have seen nothing.
        wallet.findViewById(R.id.btn_commit).performClick();
        assertNotNull("an empty code is refused", text("请输入兑换码"));
        assertEquals(0, received("/ims-app/coupon/redemptionCodeCoupon").size());

        // Counts the list requests so far, so that the check below proves a reload after
        // redeeming: if opening sent 1, the test waits for a 2nd.
        int lists = received("/ims-app/coupon/queryUserCouponList").size();
        ((EditText) wallet.findViewById(R.id.ed_search)).setText("ZC2024");
        wallet.findViewById(R.id.btn_commit).performClick();
        String body = plain(awaitReceived("/ims-app/coupon/redemptionCodeCoupon").get(0));
        assertTrue(body, body.contains("\"redemptionCode\":\"ZC2024\""));
        // Clearing the field and reloading the list both follow the server's reply, so each is
        // polled and not checked at once.
        idleUntil(() -> ((EditText) wallet.findViewById(R.id.ed_search)).length() == 0);
        assertEquals("the code is taken", "", ((EditText) wallet.findViewById(R.id.ed_search)).getText().toString());
        idleUntil(() -> received("/ims-app/coupon/queryUserCouponList").size() > lists);
        assertTrue("the unused list reloads", received("/ims-app/coupon/queryUserCouponList").size() > lists);
    }

    @Test
    public void aListTheServerRefusesShowsItsMessage() throws Exception {
        login("cyr");
        // The whole list of directories is given again, the refused-coupon one first and the login
        // data beside the usual ones.
        server.setData(Arrays.asList(new File("src/test/data/mine/coupon-refused"), new File("src/test/data/mine"),
                new File("src/test/data/login-cyr"), new File("stubs/server/data")));
        HomeActivity home = mineTab();
        tap(home, "优惠券");
        OrderCouponMainActivity wallet = open(home, OrderCouponMainActivity.class);
        // Waits for the list request itself, so that the toast read below answers it.
        awaitReceived("/ims-app/coupon/queryUserCouponList");
        assertTrue(idleUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast())));
        // idleUntil returns whether its condition came true, and that result is what assertTrue
        // checks here.
        assertTrue(idleUntil(() -> wallet.findViewById(R.id.btn_commit).isShown()));
    }
}
