/*
 * Follows a carrier whose data send the entry screen to DriverCertificationThroughActivity, then
 * drives its save button through each refusal. Every save click is checked against the toast it
 * leaves, so the order of the missing-picture messages is the order in which the screen checks
 * them: licence, ID front, ID back. The update request goes out only after all three are picked,
 * and the flow ends on the success screen with the form finished.
 */
package com.zalravo.certificate.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certification.widget.ComCertificationUploadImgView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A carrier whose first review passed with rejected pictures supplies them again from the certification entry: the
 * rejected driving licence and ID card sides are asked for in screen order, the licence goes through OCR, and the submit
 * sends the uploaded pictures.
 */
public class DriverCertificationThroughTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/member-cyr", "stubs/server/data");
    }

    @Test
    public void rejectedPicturesAreAskedForInOrderThenSubmitted() throws Exception {
        login("cyr");
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        Intent intent = nextStarted();
        assertEquals(DriverCertificationThroughActivity.class.getName(), intent.getComponent().getClassName());

        DriverCertificationThroughActivity screen = Robolectric.buildActivity(DriverCertificationThroughActivity.class, intent).setup().get();
        sent("/mms-app/mms/userSensitiveImage/getMemberDetail");
        idleUntil(() -> shows("驾驶证照片模糊"));
        assertTrue(shows("驾驶证已过期"));
        // With nothing picked, save names the driving licence first.
        screen.findViewById(R.id.tv_save_modify).performClick();
        assertEquals("请上传驾驶证照片!", ShadowToast.getTextOfLatestToast());

        // The licence picture is uploaded, and its URL goes straight into the OCR request.
        pickPicture(screen, 153, "licence.jpg");
        String ocr = plain(sent("/mms-app/member/driverLicenseOcr").get(0));
        assertTrue(ocr, ocr.contains("http://127.0.0.1/app/upload/picture.jpg"));
        screen.findViewById(R.id.tv_save_modify).performClick();
        assertEquals("请上传身份证正面照片!", ShadowToast.getTextOfLatestToast());
        pickPicture(screen, 147, "id-front.jpg");
        ComCertificationUploadImgView front = screen.findViewById(R.id.comCertificationUploadImgView2);
        idleUntil(() -> !front.getUrl().isEmpty());
        screen.findViewById(R.id.tv_save_modify).performClick();
        assertEquals("请上传身份证反面照片!", ShadowToast.getTextOfLatestToast());
        // The three refused saves sent no update request.
        assertTrue(received("/mms-app/member/updateSeniorMemberInfo").isEmpty());

        pickPicture(screen, 148, "id-back.jpg");
        ComCertificationUploadImgView back = screen.findViewById(R.id.comCertificationUploadImgView21);
        // The back side has its own slot view here, unlike the supplement screen, where both sides
        // share one view.
        idleUntil(() -> !back.getUrl().isEmpty());
        screen.findViewById(R.id.tv_save_modify).performClick();
        String update = plain(sent("/mms-app/member/updateSeniorMemberInfo").get(0));
        // vehicleId 30001 is not entered on this screen, so it comes from the member data loaded
        // earlier.
        assertTrue(update, update.contains("\"vehicleId\":\"30001\"") && update.contains("\"driverLicUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && update.contains("\"negativeIdCardUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && update.contains("\"personCarUrl\":\"\"")); // its slots are hidden: no photo, not ","
        assertEquals(DriverCertificationSubmitSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The form finishes itself after starting the success screen.
        assertTrue(screen.isFinishing());
    }
}
