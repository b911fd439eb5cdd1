package com.example.liblease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.ServerTest;
import com.example.liblease.widget.LeaseRentalLinearLayout;
import com.google.gson.Gson;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Truck leasing: the 租车 home, the carrier's rental check, and the application form with its picks and checks. */
public class LeaseApplyTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/platform/lease", "stubs/server/data");
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static void pick(Activity activity, int id) {
        ((LeaseRentalLinearLayout) activity.findViewById(id)).findViewById(R.id.iv_action).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void carrierAppliesForATruck() throws Exception {
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"memberName\":\"张师傅\",\"userType\":\"2\"}", ELogin.class));
        LeaseHomeActivity home = Robolectric.buildActivity(LeaseHomeActivity.class).setup().get();
        assertTrue(plain(awaitReceived("/ims-app/mms/appStart/getStartBanner").get(0)).contains("\"bannerPosition\""));
        home.findViewById(R.id.tv_apply_rental).performClick();
        assertEquals(1, awaitReceived("/mms-app/heavyTruck/carRental").size());
        Intent next = nextStarted(home);
        assertEquals(LeaseApplyRentalActivity.class.getName(), next.getComponent().getClassName());

        LeaseApplyRentalActivity apply = Robolectric.buildActivity(LeaseApplyRentalActivity.class, next).setup().get();
        awaitReceived("/truck-app/app/truckApply/queryApplyParamInfo");
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择租赁公司", ShadowToast.getTextOfLatestToast());

        pick(apply, R.id.lr_company);
        pick(apply, R.id.lr_tractor);
        pick(apply, R.id.lr_term);
        pick(apply, R.id.lr_site);
        assertEquals("华东租赁分公司", ((TextView) apply.findViewById(R.id.lr_company).findViewById(R.id.tv_name_value)).getText().toString());
        apply.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入申请数量", ShadowToast.getTextOfLatestToast());
        assertTrue(received("/truck-app/app/truckApply/applyEx").isEmpty());

        ((EditText) apply.findViewById(R.id.et_apply_num)).setText("2");
        apply.findViewById(R.id.bt_commit).performClick();
        String body = plain(awaitReceived("/truck-app/app/truckApply/applyEx").get(0));
        for (String sent : new String[]{"\"companyId\":\"C01\"", "\"seriesId\":\"S01\"", "\"tenancy\":\"12\"", "\"projectLocationId\":\"P01\"",
                "\"applyNum\":\"2\"", "\"custId\":\"2001\""}) {
            assertTrue(body, body.contains(sent));
        }
    }
}
