package com.zalravo.home.allmenu;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static com.zalravo.user.MineScreens.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.HWScanActivity;
import com.zalravo.user.UserScanHZActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Park appointment from the 我的 tab's scan: a park's code binds the user to the park, then its appointment page opens and talks to the app; the tab's union and phone-card pages. */
public class ParkSubscribeWebTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    /** A picture holding a QR code of the text, as a camera or the album would give it. */
    private static File picture(String text) throws Exception {
        // Each module becomes one pixel of a 300 by 300 image, black where the module is set and
        // white elsewhere.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // Each call writes over the same file.
        File file = new File("target/park-code.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void parkCodeBindsTheUserAndOpensTheAppointmentPage() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        home.findViewById(R.id.tv_user_sao).performClick();
        UserScanHZActivity entry = open(home, UserScanHZActivity.class);
        // The scan screen starts the scanner for a result, so the scanner is built from that
        // intent.
        ShadowActivity.IntentForResult scan = shadowOf(entry).getNextStartedActivityForResult();
        HWScanActivity scanner = Robolectric.buildActivity(HWScanActivity.class, scan.intent).setup().get();
        LocalMedia picked = new LocalMedia();
        // The text's id, T1001, is what the bind request must send as tenantId.
        picked.setRealPath(picture("https://park.example/qr?type=parkBindTenantQrcode&id=T1001").getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(picked);
        Method result = HWScanActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        // onActivityResult is not public.
        result.setAccessible(true);
        result.invoke(scanner, 0x31, Activity.RESULT_OK, PictureSelector.putIntentResult(list)); // as the picker returns
        // Hands the scanner's result back to the scan screen, as the system would after the
        // scanner finishes.
        shadowOf(entry).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        String bind = plain(awaitReceived("/api/park-saas/park-saas-api/userWeb/bindYQUser").get(0));
        // The account sent is the logged-in user's phone number.
        assertTrue(bind, bind.contains("\"tenantId\":\"T1001\"") && bind.contains("\"account\":\"13800000001\""));
        idleUntil(() -> text("园区账号绑定成功") != null);
        tapShown("确定");
        ParkSubscribeWebActivity park = open(entry, ParkSubscribeWebActivity.class);
        // The page is the first view of the activity's content.
        WebView page = (WebView) ((ViewGroup) park.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(page.getUrl(), page.getUrl().endsWith("/form_h5/h5_mobile/#/reservation?tenantId=T1001"));

        // the page asks to pay with parameters the app cannot read
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method pay = bridge.getClass().getMethod("openServerPay", String.class);
        pay.setAccessible(true); // the page's bridge is an anonymous class
        pay.invoke(bridge, "not json");
        idleUntil(() -> text("支付参数解析失败") != null);
        assertNotNull(text("支付参数解析失败"));
        // A payment that fails to parse sends nothing more; the only request is still the one
        // bind.
        assertEquals(1, received("/api/park-saas/park-saas-api/userWeb/bindYQUser").size());

        // the union and phone-card pages the tab links to
        tap(home, "加入工会");
        // Each of these pages opens as a started screen, with the page address in its "url" extra.
        String union = nextStarted().getStringExtra("url");
        assertTrue(union, union.contains("/form_h5/h5_addUnions/index.html"));
        tap(home, "电话卡套餐");
        String card = nextStarted().getStringExtra("url");
        assertTrue(card, card.contains("/platforms/activity/indexJh.html"));
    }
}
