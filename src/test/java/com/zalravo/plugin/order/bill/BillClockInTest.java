package com.zalravo.plugin.order.bill;

import static com.zalravo.plugin.order.Screens.allow;
import static com.zalravo.plugin.order.Screens.picked;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Unloading photos (卸货拍照) from the waybill list: refused without a photo, then the picked photo uploaded and sent. */
public class BillClockInTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/receipt-edit", "src/test/data/waybill/receipt", "stubs/server/data");
    }

    @Test
    @Config(qualifiers = "h1000dp") // the waybill card's buttons reach below the default screen
    public void theUnloadingPhotoIsPickedUploadedAndSentAfterTheEmptySubmitIsRefused() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> home.findViewById(R.id.ll_all) != null));
        home.findViewById(R.id.ll_all).performClick();
        tap("卸货拍照");
        tap("去授权");
        allow(home);
        Intent intent = nextStarted();
        assertEquals(BillClockInActivity.class.getName(), intent.getComponent().getClassName());

        BillClockInActivity screen = Robolectric.buildActivity(BillClockInActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_ok).performClick();
        assertEquals("请上传卸货照片", ShadowToast.getTextOfLatestToast());

        ViewGroup photos = screen.findViewById(R.id.bill_image_select_view);
        photos.getChildAt(0).performClick(); // the empty tile
        tap("从相册选择");
        tap("去授权");
        allow(screen);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked("unload.jpg"));
        assertTrue(idleUntil(() -> !received("/mms-app/file/uploadFile").isEmpty()));
        assertTrue(received("/mms-app/file/uploadFile").get(0).body.contains("unload.jpg\""));

        assertTrue(idleUntil(() -> {
            screen.findViewById(R.id.tv_ok).performClick();
            return !received("/oms-app/order/receive/carrierUpdateFileAndWeight").isEmpty();
        }));
        String body = plain(received("/oms-app/order/receive/carrierUpdateFileAndWeight").get(0));
        assertTrue(body, body.contains("\"orderId\":\"W2024050400004\"") && body.contains("upload/2024/05/waybill-photo.jpg"));
        assertTrue(idleUntil(screen::isFinishing));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }
}
