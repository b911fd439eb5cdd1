package com.allevel.kunlunjyk.zyzx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.drasazo.zhwl_android.Device;
import com.mpaas.mriver.api.integration.Mriver;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The fuel-card mini-program's bridge actions that the app answers natively, with the device's own services. */
public class CnpcBridgeActionsTest extends CnpcTest {

    /** The native side of the bridge: the device's position, the dialer, the share sheet, navigation and the face check. */
    @Test
    public void bridgeActionsReachTheDevice() throws Exception {
        login("cyr");
        // A fixed position lets getLocation be compared exactly, within 1e-6.
        Device.locate(31.23, 121.47);
        // Permissions are granted up front so bridge actions never stop at a runtime prompt.
        // preAuthPermissions later reports gps and camera from these grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // setup() drives the activity to resumed. Intents the bridge starts are read back from
        // this activity's shadow.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AMainServer.getPluginServer().openZyzyMiniProgram(home, "GSMS-TOKEN-20001");
        // Opening is asynchronous, so wait for the running app before calling any bridge action.
        idleUntil(() -> Mriver.getRunningApp() != null);
        assertNotNull(Mriver.getRunningApp());

        // The coordinates come back under data and match what Device.locate set.
        JSONObject at = call("ZYZX.getLocation", null).getJSONObject("data");
        assertEquals(31.23, at.getDoubleValue("latitude"), 1e-6);
        assertEquals(121.47, at.getDoubleValue("longitude"), 1e-6);

        JSONObject url = new JSONObject();
        url.put("url", "tel:95504");
        assertTrue(call("ZYZX.launchUrl", url).getBooleanValue("success"));
        // A tel: URL must open the dialer with ACTION_DIAL rather than place a call.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95504", dial.getDataString());

        JSONObject share = new JSONObject();
        share.put("shareTitle", "加油优惠");
        share.put("shareUrl", "https://share.example/oil");
        assertTrue(call("ZYZX.systemShare", share).getBooleanValue("success"));
        // Sharing goes through the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        JSONObject route = new JSONObject();
        route.put("startLat", 31.23);
        route.put("startLon", 121.47);
        route.put("endLat", 32.04);
        route.put("endLon", 118.78);
        // Only the reported success is checked here, not a started activity.
        assertTrue(call("ZYZX.openLocation", route).getBooleanValue("success"));

        JSONObject scopes = new JSONObject();
        scopes.put("scopes", new String[]{"gps", "camera"});
        JSONObject granted = call("ZYZX.preAuthPermissions", scopes).getJSONObject("data");
        // The returned JSON is the failure message, so a failing run shows what was granted.
        assertTrue(granted.toJSONString(), granted.containsKey("gps") && granted.containsKey("camera"));

        JSONObject meta = new JSONObject();
        meta.put("bizType", "getMetaInfo");
        // bizType getMetaInfo asks only for metaInfo.
        assertTrue(call("ZYZX.faceAuth", meta).getJSONObject("data").containsKey("metaInfo"));
    }
}
