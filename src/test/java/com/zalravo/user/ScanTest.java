/*
 * Feeds a generated QR picture through the scan screen's album path and checks what the app does
 * with the decoded text: an oil-station merchant code is looked up on the server, and a coupon URL
 * leads to the coupon list dialog. scan() builds the entry screen and takes the scan screen it
 * starts for result. It then hands that screen a picked picture through the screen's own
 * onActivityResult and passes the scanner's result back to the entry screen, so the same path
 * serves both tests.
 */
package com.zalravo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.plugin.driver.oil.HomeOilCouponListDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Scanning: the scan screen reads the code in the picture picked; an oil-station code is checked, a coupon code's coupons are listed. */
public class ScanTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/platform/scan", "stubs/server/data");
    }

    /** A picture holding a QR code of the text, as a camera or the album would give it. */
    private static File picture(String text) throws Exception {
        // The text is encoded into a 300 by 300 matrix; each set bit becomes a black pixel and
        // every other pixel white.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // Always the same file under target, overwritten by each call.
        File file = new File("target/scan-code.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void pickedPictureIsScannedAndItsOilCodeChecked() throws Exception {
        // A cached login, so the merchant lookup goes out for a logged-in user.
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        scan("OILMER0001");
        // The lookup request must contain the decoded code.
        assertTrue(plain(awaitReceived("/oilcard-app/oilcard/queryMerchantByQrcode").get(0)).contains("OILMER0001"));
    }

    /** The scan screen opened, the picture of a code of the text picked, and its result handed back. */
    private static void scan(String text) throws Exception {
        // The entry screen starts the scan screen for result as soon as it is set up.
        UserScanHZActivity entry = Robolectric.buildActivity(UserScanHZActivity.class).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(HWScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        HWScanActivity scanner = Robolectric.buildActivity(HWScanActivity.class, scan.intent).setup().get();
        LocalMedia picked = new LocalMedia();
        // The picked picture's real path points at the generated code.
        picked.setRealPath(picture(text).getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(picked);
        // onActivityResult is not public, so it is reached by reflection;
        // PictureSelector.putIntentResult builds the intent that carries the picked list.
        Method result = HWScanActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(scanner, 0x31, Activity.RESULT_OK, PictureSelector.putIntentResult(list)); // as the picker returns
        // Reading the code finishes the scanner with RESULT_OK.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        // The scanner's recorded result is delivered to the entry screen for the intent it
        // started, and idling runs what the entry screen does with it.
        shadowOf(entry).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedCouponsAreListedAndTheirDialogClosesOnItsButton() throws Exception {
        login("cyr");
        // The coupon URL carries a coupon code and a type as query parameters.
        scan("https://coupon.example/qr?couponCode=C100&type=2");
        // the newest screen started is taken first: the coupons' dialog once the server answered, then the scan before it
        idleUntil(() -> HomeOilCouponListDialogActivity.class.getName().equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName()));
        Intent shown = nextStarted();
        assertEquals(HomeOilCouponListDialogActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(HWScanActivity.class.getName(), nextStarted().getComponent().getClassName()); // started first
        // visible() attaches the window, so the views are laid out and get real sizes.
        HomeOilCouponListDialogActivity dialog = Robolectric.buildActivity(HomeOilCouponListDialogActivity.class, shown).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The two coupons from the stub answer are listed.
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.swipe_target)).getChildCount());
        View ok = dialog.findViewById(R.id.tv_oil_ok);
        // The close button must be laid out with a height and lie fully within its parent.
        assertTrue(ok.getHeight() > 0 && ok.getBottom() <= ((View) ok.getParent()).getHeight());
        ok.performClick();
        assertTrue(dialog.isFinishing());
    }
}
