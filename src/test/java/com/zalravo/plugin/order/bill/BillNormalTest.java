package com.zalravo.plugin.order.bill;

import static com.zalravo.plugin.order.Screens.allow;
import static com.zalravo.plugin.order.Screens.picked;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Unloading (确认卸货) from the waybill list: the breach checks, received weight, receipt photo, receipt method. */
public class BillNormalTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/receipt", "src/test/data/waybill/list", "stubs/server/data");
    }

    @Test
    public void unloadingSendsTheWeightPhotoAndReceiptMethodAfterRefusingWhatIsMissing() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> text("W2024050100002") != null)); // the row, not the home tab's menu item of that name
        tap("确认卸货");
        tap("去授权");
        allow(home);
        Intent intent = nextStarted();
        assertEquals(BillNormalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, received("/wo-app/order/breach/confirmReceiptJudgeUnfinishedBreach").size());
        assertTrue(plain(received("/oms-app/order/receive/beforeReceiveCheck").get(0)).contains("\"detailId\":\"D100002\""));

        BillNormalActivity screen = Robolectric.buildActivity(BillNormalActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> text("31.5吨") != null));
        assertTrue(text("智运宝") != null); // the receipt method the server sets as default
        screen.findViewById(R.id.bt_ok).performClick();
        assertNotEquals("请选择回单照片", ShadowToast.getTextOfLatestToast()); // the weight is asked first
        ((EditText) screen.findViewById(R.id.et_account)).setText("31.4");
        screen.findViewById(R.id.bt_ok).performClick();
        assertEquals("请选择回单照片", ShadowToast.getTextOfLatestToast());

        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BillMentFileFragment) {
                fragment.onActivityResult(24, Activity.RESULT_OK, picked("receipt.jpg"));
                break; // 回单照片; 卸货到位照片 is not asked for this waybill
            }
        }
        assertEquals(1, sent("/mms-app/file/uploadFile").size());
        idleUntil(() -> {
            screen.findViewById(R.id.bt_ok).performClick();
            return !received("/oms-app/order/receive/checkMoneyIsEnough").isEmpty();
        });
        String body = plain(sent("/oms-app/order/receive/doConfirmReceive").get(0));
        assertTrue(body, body.contains("\"orderId\":\"W2024050100002\"") && body.contains("31.4")
                && body.contains("upload/2024/05/waybill-photo.jpg") && body.contains("\"payType\":\"1\""));
        intent = nextStarted();
        assertEquals(BillSuccessActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("expressEntry"));
    }
}
