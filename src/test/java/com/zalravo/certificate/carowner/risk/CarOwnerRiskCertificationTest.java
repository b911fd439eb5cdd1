/*
 * Takes a car owner through the certification screens against stub server data. The class starts
 * with the member-boss data, and the two later tests log out and restart the server on their own
 * data directories first. Each test logs in and builds the certification entry, then builds the
 * next screen from the intent the previous screen started. It waits for the requests a screen
 * sends with sent and reads their bodies with plain. The first test makes each ID side a gate for
 * the next button, then runs the face check through the success page to the submit. The second
 * test takes both ways out of the failure page, and the third reads the region on the details
 * page.
 */
package com.zalravo.certificate.carowner.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.carowner.CarOwnerDetailsActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.widget.inputv2.InputViewClick;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * A car owner (车老板) whose risk check was rejected certifies again from the certification entry: both ID card sides are
 * refused until uploaded, then the face check runs and the platform's verdict leads to the submit; a face the platform
 * refuses leads to the failure page, from which the face is checked again or the certification goes to manual review.
 */
public class CarOwnerRiskCertificationTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/member-boss", "stubs/server/data");
    }

    @Test
    public void idCardPicturesAndFaceCheckLeadToTheSubmit() throws Exception {
        // The entry starts the next screen during its setup, so the login and the picture grants
        // must come first.
        login("boss");
        grantPictures();
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        Intent intent = nextStarted();
        assertEquals(CarOwnerRiskCertificationActivity.class.getName(), intent.getComponent().getClassName());
        // The entry finishes itself once it has handed over to the risk certification screen.
        assertTrue(entry.isFinishing());

        CarOwnerRiskCertificationActivity screen = Robolectric.buildActivity(CarOwnerRiskCertificationActivity.class, intent).setup().get();
        // The member detail request must have been sent before the taps below.
        sent("/mms-app/mms/userSensitiveImage/getMemberDetail");
        // With no front picture yet, next is refused with a prompt for the portrait side, and
        // idleUntil runs the looper until that prompt shows.
        screen.findViewById(R.id.tv_next).performClick();
        idleUntil(() -> shows("请上传身份证人像面"));
        assertTrue(shows("请上传身份证人像面"));
        // The picture picked for 0x61 is uploaded and its URL lands in the private field
        // idcardFrontUrl, which the wait reads by reflection.
        pickPicture(screen, 0x61, "id-front.jpg");
        idleUntil(() -> !ReflectionHelpers.<String>getField(screen, "idcardFrontUrl").isEmpty());
        screen.findViewById(R.id.tv_next).performClick();
        idleUntil(() -> shows("请上传身份证国徽面"));
        assertTrue(shows("请上传身份证国徽面"));
        // The face check has not started while the back side is still missing.
        assertTrue(received("/mms-app/mms/upgrade/initFaceRecognition").isEmpty());

        // The picture picked for 0x63 ends up in idcardReverseUrl in the same way.
        pickPicture(screen, 0x63, "id-back.jpg");
        idleUntil(() -> !ReflectionHelpers.<String>getField(screen, "idcardReverseUrl").isEmpty());
        screen.findViewById(R.id.tv_next).performClick();
        // The init request carries the identity name and number that the stub data holds for this
        // member.
        String init = plain(sent("/mms-app/mms/upgrade/initFaceRecognition").get(0));
        assertTrue(init, init.contains("\"idCardName\":\"李老板\"") && init.contains("\"idCardNo\":\"410102198501015678\""));
        // Verification follows init, and its body must carry the value checked below.
        String verify = plain(sent("/mms-app/mms/upgrade/faceRecognitionVerifyV2").get(0));
        assertTrue(verify, verify.contains("FACE20002001"));

        intent = nextStarted();
        assertEquals(CarOwnerRiskFaceRecognitionSuccessActivity.class.getName(), intent.getComponent().getClassName());
        // Both uploads return the same stub URL, and each travels to the success page as its own
        // extra.
        assertEquals("http://127.0.0.1/app/upload/picture.jpg", intent.getStringExtra("idcardFrontUrl"));
        assertEquals("http://127.0.0.1/app/upload/picture.jpg", intent.getStringExtra("idcardReverseUrl"));
        CarOwnerRiskFaceRecognitionSuccessActivity success = Robolectric.buildActivity(CarOwnerRiskFaceRecognitionSuccessActivity.class, intent).setup().get();
        // On the success page this button leads to the submit.
        success.findViewById(R.id.tv_carowner_reface).performClick();
        sent("/mms-app/mms/upgrade/carrierBossSubmit2Examing");
        // The member update carries the uploaded front picture URL.
        String update = plain(sent("/mms-app/member/updateSeniorMemberInfo").get(0));
        assertTrue(update, update.contains("\"frontIdCardUrl\":\"http://127.0.0.1/app/upload/picture.jpg\""));
        assertEquals(CarOwnerRiskCertificationSubmitSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedFaceOpensTheFailurePageWhichChecksAgainOrSubmitsForManualReview() throws Exception {
        CommServer.getUserServer().logout();
        // The face-fail data is added ahead of the member data for this test only.
        startServer("src/test/data/cert/facefail-boss", "src/test/data/cert/member-boss", "stubs/server/data");
        login("boss");
        grantPictures();
        // The entry is built only for the screen it starts.
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        CarOwnerRiskCertificationActivity screen = Robolectric.buildActivity(CarOwnerRiskCertificationActivity.class, nextStarted()).setup().get();
        sent("/mms-app/mms/userSensitiveImage/getMemberDetail");
        // Both pictures are picked before the first tap, so next goes straight to the face check.
        pickPicture(screen, 0x61, "id-front.jpg");
        idleUntil(() -> !ReflectionHelpers.<String>getField(screen, "idcardFrontUrl").isEmpty());
        pickPicture(screen, 0x63, "id-back.jpg");
        idleUntil(() -> !ReflectionHelpers.<String>getField(screen, "idcardReverseUrl").isEmpty());
        screen.findViewById(R.id.tv_next).performClick();
        // the face engine can't run here: its failure still asks the platform, whose verdict decides
        sent("/mms-app/mms/upgrade/faceRecognitionVerifyV2");
        Intent intent = nextStarted();
        // The platform's refusal leads to the failure page instead of the success page.
        assertEquals(CarOwnerRiskFaceRecognitionFailureActivity.class.getName(), intent.getComponent().getClassName());

        CarOwnerRiskFaceRecognitionFailureActivity failure = Robolectric.buildActivity(CarOwnerRiskFaceRecognitionFailureActivity.class, intent).setup().get();
        // Checking again only finishes the failure page with a result code; the check itself is
        // run by the screen that receives that result.
        failure.findViewById(R.id.tv_carowner_reface).performClick();
        assertTrue(failure.isFinishing());
        // The init requests so far are counted, so the wait below can spot the new one after the
        // result is handed back.
        int inits = received("/mms-app/mms/upgrade/initFaceRecognition").size();
        // The failure page's result code is handed to the certification screen by hand, as the
        // answer to the intent that opened the page.
        shadowOf(screen).receiveResult(intent, shadowOf(failure).getResultCode(), null);
        idleUntil(() -> received("/mms-app/mms/upgrade/initFaceRecognition").size() > inits);
        // The new init request, at index inits, again carries the identity number.
        String init = plain(received("/mms-app/mms/upgrade/initFaceRecognition").get(inits));
        assertTrue(init, init.contains("\"idCardNo\":\"410102198501015678\""));

        // The face-fail data refuses the face again, so a second failure page opens.
        intent = nextStarted();
        assertEquals(CarOwnerRiskFaceRecognitionFailureActivity.class.getName(), intent.getComponent().getClassName());
        failure = Robolectric.buildActivity(CarOwnerRiskFaceRecognitionFailureActivity.class, intent).setup().get();
        // Resubmitting sends the face-failed variant of the submit, followed by a member update
        // that carries both picture URLs.
        failure.findViewById(R.id.tv_carowner_resubmit).performClick();
        sent("/mms-app/mms/upgrade/carrierBossSubmit2ExamingForFaceFailed");
        String update = plain(sent("/mms-app/member/updateSeniorMemberInfo").get(0));
        assertTrue(update, update.contains("\"frontIdCardUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && update.contains("\"negativeIdCardUrl\":\"http://127.0.0.1/app/upload/picture.jpg\""));
        assertEquals(CarOwnerRiskCertificationSubmitSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void passedCarOwnerDetailsShowTheWholeRegion() throws Exception {
        CommServer.getUserServer().logout();
        startServer("src/test/data/cert/details-boss", "stubs/server/data");
        login("boss");
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        Intent intent = nextStarted();
        // A certified owner's entry goes to the details page instead of the certification screen.
        assertEquals(CarOwnerDetailsActivity.class.getName(), intent.getComponent().getClassName());

        CarOwnerDetailsActivity screen = Robolectric.buildActivity(CarOwnerDetailsActivity.class, intent).setup().get();
        sent("/mms-app/mms/userSensitiveImage/getMemberDetail");
        InputViewClick area = screen.findViewById(R.id.tv_area);
        // The region fills in only after the detail answer, and the expected text joins province,
        // city and district with no separator.
        idleUntil(() -> !area.getContent().isEmpty());
        assertEquals("河南省郑州市金水区", area.getContent());
    }
}
