package com.example.liblease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.ServerTest;
import com.example.liblease.widget.LeaseBondMoneyDialog;
import com.example.liblease.widget.LeaseRentalLinearLayout;
import com.google.gson.Gson;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Truck leasing: the 租车 home, the carrier's rental check, the application form with its picks and checks, and my leases' bond and first payment. */
public class LeaseApplyTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The lease answers are listed along with the shared stubs.
        startServer("src/test/data/platform/lease", "stubs/server/data");
    }

    /**
     * Taps the row's action icon, chooses the first entry of the list dialog, then idles so the
     * choice shows. The first entries give the ids checked at the end.
     */
    private static void pick(Activity activity, int id) {
        ((LeaseRentalLinearLayout) activity.findViewById(id)).findViewById(R.id.iv_action).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void carrierAppliesForATruck() throws Exception {
        // A logged-in carrier; its userId goes out as custId.
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"memberName\":\"张师傅\",\"userType\":\"2\"}", ELogin.class));
        LeaseHomeActivity home = Robolectric.buildActivity(LeaseHomeActivity.class).setup().get();
        assertTrue(plain(awaitReceived("/ims-app/mms/appStart/getStartBanner").get(0)).contains("\"bannerPosition\""));
        home.findViewById(R.id.tv_apply_rental).performClick();
        assertEquals(1, awaitReceived("/mms-app/heavyTruck/carRental").size());
        Intent next = nextStarted();
        assertEquals(LeaseApplyRentalActivity.class.getName(), next.getComponent().getClassName());

        LeaseApplyRentalActivity apply = Robolectric.buildActivity(LeaseApplyRentalActivity.class, next).setup().get();
        // The pick lists come from this answer, so the rows are picked only after it arrives.
        awaitReceived("/truck-app/app/truckApply/queryApplyParamInfo");
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.bt_commit).performClick();
        // The commit checks fields in order, company first, and nothing is sent while one is
        // missing.
        assertEquals("请选择租赁公司", ShadowToast.getTextOfLatestToast());

        pick(apply, R.id.lr_company);
        pick(apply, R.id.lr_tractor);
        pick(apply, R.id.lr_term);
        pick(apply, R.id.lr_site);
        assertEquals("华东租赁分公司", ((TextView) apply.findViewById(R.id.lr_company).findViewById(R.id.tv_name_value)).getText().toString());
        apply.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入申请数量", ShadowToast.getTextOfLatestToast());
        // Picks alone are not enough: without a count nothing is sent.
        assertTrue(received("/truck-app/app/truckApply/applyEx").isEmpty());

        ((EditText) apply.findViewById(R.id.et_apply_num)).setText("2");
        apply.findViewById(R.id.bt_commit).performClick();
        String body = plain(awaitReceived("/truck-app/app/truckApply/applyEx").get(0));
        for (String sent : new String[]{"\"companyId\":\"C01\"", "\"seriesId\":\"S01\"", "\"tenancy\":\"12\"", "\"projectLocationId\":\"P01\"",
                "\"applyNum\":\"2\"", "\"custId\":\"2001\""}) {
            assertTrue(body, body.contains(sent));
        }
    }

    private static View shown(Activity activity, int id) throws InterruptedException {
        // The row is added once its list loads, so this waits for it to exist and be visible.
        idleUntil(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    @Test
    public void myLeaseFreezesTheBondAndPaysTheFirstPayment() throws Exception {
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        LeaseHomeActivity home = Robolectric.buildActivity(LeaseHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_my_apply).performClick();
        LeaseMyActivity my = Robolectric.buildActivity(LeaseMyActivity.class, nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the list refreshes itself once shown
        awaitReceived("/truck-app/app/truckApply/queryMyApplyList");
        shown(my, R.id.tv_bottom4).performClick();
        assertTrue(plain(awaitReceived("/truck-app/app/account/queryFreezeTip").get(0)).contains("\"applyId\":\"LA2001\""));
        // The bond dialog is only reachable through this field.
        java.lang.reflect.Field field = LeaseMyActivity.class.getDeclaredField("leaseBondMoneyDialog");
        field.setAccessible(true);
        LeaseBondMoneyDialog bond = (LeaseBondMoneyDialog) field.get(my);
        idleUntil(() -> bond.isShowing());
        assertEquals("本次将从租车账户冻结履约保证金20000.00元", ((TextView) bond.getContentView().findViewById(R.id.tv_content)).getText().toString());
        bond.getContentView().findViewById(R.id.tv_right).performClick();
        // Confirming is refused until the agreement box is ticked.
        assertEquals("请阅读并同意车辆租赁意向协议书!", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) bond.getContentView().findViewById(R.id.cb_book)).setChecked(true);
        bond.getContentView().findViewById(R.id.tv_right).performClick();
        String body = plain(awaitReceived("/truck-app/app/account/freezeFund").get(0));
        // The freeze carries chargeType 1 and the same 20000.00 the dialog showed.
        assertTrue(body, body.contains("\"chargeType\":\"1\"") && body.contains("\"chargeFee\":\"20000.00\"") && body.contains("\"applyId\":\"LA2001\""));

        my.findViewById(R.id.tv_bottom6).performClick();
        LeasePaymentActivity pay = Robolectric.buildActivity(LeasePaymentActivity.class, nextStarted()).setup().get();
        awaitReceived("/truck-app/app/truckApply/queryMoney");
        TextView money = pay.findViewById(R.id.tv_payment_money);
        // The amount arrives asynchronously and is shown with two decimals.
        idleUntil(() -> money.getText().toString().contains("36000.00"));
        assertEquals("首付款金额：36000.00", money.getText().toString());
        pay.findViewById(R.id.tv_right).performClick();
        body = plain(awaitReceived("/truck-app/app/account/firstPayment").get(0));
        assertTrue(body, body.contains("\"firstPayFee\":\"36000.00\"") && body.contains("\"applyId\":\"LA2001\""));
    }
}
