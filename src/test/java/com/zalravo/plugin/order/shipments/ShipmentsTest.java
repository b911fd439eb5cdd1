/*
 * Checks the loading confirmation (确认装货) from the waybill tab against a stub server. It covers the
 * pre-checks the list runs before opening ShipmentsActivity, the refusals for a missing weight and
 * missing photos, the photo uploads through the file server, and the final doConfirmDeliver body.
 * Photos are fed by calling each BillMentFileFragment's onActivityResult directly with a picked
 * picture. The confirm button is tapped repeatedly until the uploads are done and the request goes
 * out. A second test opens the screen straight from an intent and checks that positions stored in
 * LocationProvider are uploaded once at loading, and that a later post goes out after that upload.
 */
package com.zalravo.plugin.order.shipments;

import static com.zalravo.plugin.order.Screens.allow;
import static com.zalravo.plugin.order.Screens.picked;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.location.LocationManager;
import com.zalravo.location.LocationProvider;
import com.zalravo.location.PostELocation;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Loading (确认装货) from the waybill list: the checks before it, weight, photos through the file server, the advance. */
public class ShipmentsTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/list", "src/test/data/waybill/shipment", "stubs/server/data");
    }

    /**
     * Waits until at least count requests to path have arrived, then returns them all. If the wait
     * ends first, the list can hold fewer than count, so a caller's get(0) throws on an empty
     * list.
     */
    private static List<StubServer.Received> sent(String path, int count) throws InterruptedException {
        idleUntil(() -> received(path).size() >= count);
        return received(path);
    }

    @Test
    public void loadingSendsTheWeightPhotosAndAdvanceAfterRefusingWhatIsMissing() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> text("W2024050100001") != null)); // the row, not the home tab's menu item of that name
        tap("确认装货");
        tap("去授权");
        allow(home);
        Intent intent = nextStarted();
        assertEquals(ShipmentsActivity.class.getName(), intent.getComponent().getClassName());
        // Before the screen opens, the deliver check for this waybill and exactly one breach-tips
        // request have been sent.
        assertTrue(plain(received("/oms-app/order/deliver/beforeDeliverCheck").get(0)).contains("\"orderId\":\"W2024050100001\""));
        assertEquals(1, received("/wo-app/order/breach/judgeSendGoodsBreachTips").size());

        ShipmentsActivity screen = Robolectric.buildActivity(ShipmentsActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> text("钢卷【32吨】") != null));
        // The advance info is asked with canAdvanceFlag 1, and the deliver body below is expected
        // to carry isAdvanceButtonOn 1.
        assertTrue(plain(received("/oms-app/order/deliver/queryAdvanceInfo").get(0)).contains("\"canAdvanceFlag\":\"1\""));
        screen.findViewById(R.id.bt_ok).performClick();
        // With no weight, confirming is refused by a toast naming the cargo. With a weight but no
        // photo, it is refused by the photo toast.
        assertEquals("请输入钢卷发货量", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_account)).setText("31.5");
        screen.findViewById(R.id.bt_ok).performClick();
        assertEquals("请选择运单照片", ShadowToast.getTextOfLatestToast());

        int photos = 0;
        // Each photo fragment gets its own file name, photo0.jpg then photo1.jpg, so the upload
        // bodies can be told apart.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BillMentFileFragment) {
                fragment.onActivityResult(24, Activity.RESULT_OK, picked("photo" + photos++ + ".jpg"));
            }
        }
        assertEquals(2, photos); // 运单照片 and 人车合影
        // Both fragments upload, and at least one multipart body names photo0.jpg.
        assertTrue(sent("/mms-app/file/uploadFile", 2).stream().anyMatch(upload -> upload.body.contains("photo0.jpg\"")));
        // Taps made while the photos are still going up are refused, so the wait taps again on
        // every pass until a deliver request is seen.
        boolean sentDeliver = idleUntil(() -> {
            screen.findViewById(R.id.bt_ok).performClick();
            return !received("/oms-app/order/deliver/doConfirmDeliver").isEmpty();
        });
        // On failure the message shows the last toast and dialog, which tell why the tap was
        // refused.
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog(), sentDeliver);
        String body = plain(sent("/oms-app/order/deliver/doConfirmDeliver", 1).get(0));
        // The body must carry the waybill, the entered weight 31.5, the stored photo address the
        // upload answered, and the advance switch.
        assertTrue(body, body.contains("\"orderId\":\"W2024050100001\"") && body.contains("31.5")
                && body.contains("upload/2024/05/waybill-photo.jpg") && body.contains("\"isAdvanceButtonOn\":\"1\""));
        intent = nextStarted();
        assertEquals(ShipmentsSuccessActivity.class.getName(), intent.getComponent().getClassName());
        // A sent loading starts the success screen and finishes this one.
        assertTrue(screen.isFinishing());
        // the province platform is on for this waybill: its report info is asked and the start is recorded (the platform's stand-in refuses)
        assertTrue(plain(sent("/oms-app/order/sdk/queryOrderSdkInfo", 1).get(0)).contains("\"despatchDisCode\":\"130203\""));
        // The province record is of type 1 with successFlag 0, since the platform's report was
        // refused.
        String record = plain(sent("/oms-app/order/sdk/addSdkRecord", 1).get(0));
        assertTrue(record, record.contains("\"orderId\":\"W2024050100001\"") && record.contains("\"type\":\"1\"") && record.contains("\"successFlag\":\"0\""));
    }

    /** A confirmed loading asks once for the stored positions' upload: one the server refuses is not sent again for it. */
    @Test
    public void aConfirmedLoadingUploadsTheStoredPositionsOnce() throws Exception {
        login("cyr");
        Application app = RuntimeEnvironment.getApplication();
        // One position is stored before loading, so the loading's upload has something to send.
        LocationProvider.insert(app, fix("2024-05-01 08:00:00"));
        // Opens the screen directly with the waybill and detail ids, skipping the list and its
        // checks.
        Intent intent = new Intent(app, ShipmentsActivity.class).putExtra("orderId", "W2024050100001").putExtra("detailId", "D100001");
        ShipmentsActivity screen = Robolectric.buildActivity(ShipmentsActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> text("钢卷【32吨】") != null));
        ((EditText) screen.findViewById(R.id.et_account)).setText("31.5");
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BillMentFileFragment) {
                fragment.onActivityResult(24, Activity.RESULT_OK, picked("photo.jpg"));
            }
        }
        sent("/mms-app/file/uploadFile", 2);
        assertTrue(idleUntil(() -> {
            // Toasts are cleared before each tap, so a tap counts as accepted only when it shows
            // none.
            ShadowToast.reset();
            screen.findViewById(R.id.bt_ok).performClick();
            return ShadowToast.shownToastCount() == 0; // not refused while the photos go up: sent once
        }));
        assertEquals(ShipmentsSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Exactly one deliver request was sent, so the repeated taps in the loop above did not
        // send it twice.
        assertEquals(1, received("/oms-app/order/deliver/doConfirmDeliver").size());
        // an upload asked after the loading's goes after it (the stand-in answers neither)
        LocationProvider.insert(app, fix("2024-05-01 08:05:00"));
        LocationManager.post(app);
        assertTrue(idleUntil(() -> received("/collectData").stream().anyMatch(upload -> plain(upload).contains("08:05:00"))));
        // Two uploads in all: the loading's, and the later post's carrying 08:05:00.
        assertEquals(2, received("/collectData").size());
    }

    private static PostELocation fix(String createdTime) {
        // Builds a stored position for user U1001 on device-1, type 1, at a set place. Only the
        // created time differs between calls, and the later upload is matched by that time.
        PostELocation location = new PostELocation();
        location.setUserId("U1001");
        location.setDeviceId("device-1");
        location.setType(1);
        location.setLatitude("31.2");
        location.setLongitude("121.4");
        location.setCreatedTime(createdTime);
        return location;
    }
}
