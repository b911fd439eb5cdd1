package com.allevel.kunlunjyk.zyzx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.constant.TinyAppIdsConst;
import com.allevel.kunlunjyk.zyzx.sdk.runtime.ActivityMgr;
import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;
import com.drasazo.zhwl_android.Device;
import com.mpaas.mriver.api.integration.Mriver;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.OilStationDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fuel-card mini-program SDK: booted by its startup provider, started from the home screen once the privacy policy is
 * agreed, its driver mini-program opened from an oil station that pays through it, and the ZYZX bridge actions answering
 * what the mini-program's page asks.
 */
public class CnpcDriverOpenSDKTest extends CnpcTest {

    @Test
    public void homeStartsTheSdkAndAStationOpensItsMiniProgram() throws Exception {
        // The mini-program is opened for a logged-in user.
        login("cyr");
        Device.locate(31.23, 121.47);
        // boot ran with the process: its lifecycle callback keeps the activities
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The activity tracking registered at boot sees the home screen as the top activity.
        assertEquals(home, ActivityMgr.getTopActivity());
        // the home screen agrees to the SDK's privacy policy and starts the container, which registers the bridges
        assertTrue(PrivacyUtil.isUserAgreed(RuntimeEnvironment.getApplication()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OilStationDetailActivity.class).putExtra("oilStationId", "ST09");
        OilStationDetailActivity station = Robolectric.buildActivity(OilStationDetailActivity.class, intent).setup().get();
        // The first recorded request to queryStationDetail must carry the station id passed in the
        // intent.
        assertTrue(plain(awaitReceived("/oilcard-app/oilcard/queryStationDetail").get(0)).contains("\"stationId\":\"ST09\""));
        // Wait for the station name from the response to render before tapping, otherwise the tap
        // may come too early.
        idleUntil(() -> "中石油昆仑站".contentEquals(((android.widget.TextView) station.findViewById(R.id.tv_name)).getText()));
        station.findViewById(R.id.bt_ok).performClick();
        // Wait until a dialog with the payment title is showing.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.driverOilDetailDialogTitle) != null));
        Dialog pay = null;
        // getShownDialogs also keeps dismissed dialogs, so only ones still showing count. The last
        // match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.driverOilDetailDialogTitle) != null) {
                pay = dialog;
            }
        }
        assertEquals("先付款后加油", ((android.widget.TextView) pay.findViewById(R.id.driverOilDetailDialogTitle)).getText().toString());
        // The right button continues to payment, which requests a partner token carrying the
        // expected id.
        pay.findViewById(R.id.tvRightClick).performClick();
        assertTrue(plain(awaitReceived("/oilcard-app/oilcard/trd/getThirdPartnersToken").get(0)).contains("5600000070"));
        idleUntil(() -> Mriver.getRunningApp() != null);
        assertNotNull(Mriver.getRunningApp());
        // The driver mini-program opens on its index page with the token in the start query.
        assertEquals(TinyAppIdsConst.DRIVER_TINY_APP_ID, Mriver.getRunningApp().getAppId());
        assertEquals("pages/index/index", Mriver.getRunningApp().getStartParams().getString("page"));
        assertEquals("token=GSMS-TOKEN-20001", Mriver.getRunningApp().getStartParams().getString("query"));

        // the mini-program keeps its session through the bridge and reads it back
        JSONObject session = new JSONObject();
        session.put("userId", "CNPC-1");
        session.put("accessToken", "AT-1");
        session.put("gsmsToken", "GSMS-TOKEN-20001");
        session.put("isAgreePrivacy", true);
        // The session saved through the bridge is read back field by field.
        assertTrue(call("ZYZX.save", session).getBooleanValue("success"));
        assertEquals("CNPC-1", call("ZYZX.getUserId", null).getJSONObject("data").getString("userId"));
        assertEquals("AT-1", call("ZYZX.getAccessToken", null).getJSONObject("data").getString("accessToken"));
        // Only checked to be non-empty, because the value depends on the device.
        assertFalse(call("ZYZX.getDeviceId", null).getJSONObject("data").getString("deviceId").isEmpty());

        // logging out clears the session and opens the main page again without a token
        call("ZYZX.logout", null);
        // After logout the user id is an empty string rather than null, and the main page reopens
        // with an empty token.
        assertEquals("", call("ZYZX.getUserId", null).getJSONObject("data").getString("userId"));
        assertEquals("token=", Mriver.getRunningApp().getStartParams().getString("query"));

        // closing ends the mini-program after its delay
        assertTrue(call("ZYZX.closeTinyApp", null).getBooleanValue("success"));
        // Closing takes effect after a delay, so wait instead of asserting at once.
        idleUntil(() -> Mriver.getRunningApp() == null);
        assertNull(Mriver.getRunningApp());
    }
}
