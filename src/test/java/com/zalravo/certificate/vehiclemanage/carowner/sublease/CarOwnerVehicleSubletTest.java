/*
 * Takes a car owner's sublet screen from its launch extras, through the search for the new car
 * owner, to the sublease request. The search screen is started for a result. The test builds it
 * from the recorded intent, lets it finish and hands its result back to the sublet screen by hand.
 * After that, the confirm button opens a dialog whose OK sends the request.
 */
package com.zalravo.certificate.vehiclemanage.carowner.sublease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** A car owner sublets a certified vehicle to another car owner found by mobile number. */
public class CarOwnerVehicleSubletTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/sublet-boss", "stubs/server/data");
    }

    @Test
    public void foundCarOwnerTakesTheVehicleAfterConfirming() throws Exception {
        login("boss");
        Intent intent = new Intent().putExtra("carOwner", "李老板").putExtra("plateNumber", "豫A12345").putExtra("vehicleId", "30001");
        CarOwnerVehicleSubletActivity sublet = Robolectric.buildActivity(CarOwnerVehicleSubletActivity.class, intent).setup().get();
        assertTrue(shows("豫A12345") && shows("李老板"));
        sublet.findViewById(R.id.confirm_sublet).performClick(); // no car owner found yet: nothing to confirm
        // Runs what the click posted, so a confirm dialog, if one were coming, would already be
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows("确认转租车辆给该车老板"));
        sublet.findViewById(R.id.tvQuery).performClick();
        ShadowActivity.IntentForResult search = shadowOf(sublet).getNextStartedActivityForResult();
        assertEquals(CarOwnerVehicleSubletSearchActivity.class.getName(), search.intent.getComponent().getClassName());

        CarOwnerVehicleSubletSearchActivity searchScreen = Robolectric.buildActivity(CarOwnerVehicleSubletSearchActivity.class, search.intent).setup().get();
        searchScreen.findViewById(R.id.tv_search).performClick();
        // A real pause gives any request from the empty search time to reach the server before the
        // test checks that none came.
        Thread.sleep(200);
        assertTrue(received("/mms-app/cteVehicle/querySeniorCarrierBoss").isEmpty());
        ((EditText) searchScreen.findViewById(R.id.et_search)).setText("13900000008");
        searchScreen.findViewById(R.id.tv_search).performClick();
        assertTrue(plain(sent("/mms-app/cteVehicle/querySeniorCarrierBoss").get(0)).contains("13900000008"));
        idleUntil(() -> shows("赵老板"));
        // Tapping the found row returns it with RESULT_OK and closes the search.
        searchScreen.findViewById(R.id.rldata).performClick();
        assertTrue(searchScreen.isFinishing());
        ShadowActivity searchShadow = shadowOf(searchScreen);
        assertEquals(Activity.RESULT_OK, searchShadow.getResultCode());
        // The two screens were built separately, so the search result is delivered to the sublet
        // screen through its shadow.
        shadowOf(sublet).receiveResult(search.intent, searchShadow.getResultCode(), searchShadow.getResultIntent());
        assertTrue(shows("13900000008"));

        while (shadowOf(sublet).getNextStartedActivity() != null) { // the search screen it started before
        }
        sublet.findViewById(R.id.confirm_sublet).performClick();
        idleUntil(() -> shows("确认转租车辆给该车老板"));
        withText("确定").performClick();
        String body = plain(sent("/mms-app/cteVehicle/subleaseBossVehicle").get(0));
        // vehicleIds comes from the launch extra and newBossMobile from the search. userId comes
        // from the logged-in car owner, since neither screen was given it.
        assertTrue(body, body.contains("\"vehicleIds\":\"30001\"") && body.contains("\"newBossMobile\":\"13900000008\"") && body.contains("\"userId\":\"20002\""));
        Intent done = nextStarted();
        assertEquals(CarOwnerSubletSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(sublet.isFinishing());
    }
}
