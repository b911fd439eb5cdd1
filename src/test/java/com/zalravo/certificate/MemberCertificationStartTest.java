/*
 * Walks the certification entry screen for three roles against stub servers whose data decide
 * where each member is sent, then drives the screen it opened. Each test starts its own server
 * from data directories, logs in by role, builds UserAuthentActivity and reads the activity it
 * started through nextStarted. The next screen is built from that same intent, so it gets the same
 * extras. Picture slots are filled with pickPicture, and the test waits for the slot's URL before
 * going on. Submits are checked in the body of the recorded update request.
 */
package com.zalravo.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.driver.DriverCertificationAddtionalActivtiy;
import com.zalravo.certificate.driver.DriverCertificationSubmitSuccessActivity;
import com.zalravo.certificate.enterprises.EnterpriseCertificationActivity;
import com.zalravo.certification.carrier.activity.CertificationAuthenticationFinalJudgmentNoPassActivity;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.CommServer;
import com.zalravo.pluginreact.ReactNativeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Member certification from its entry by role: a member not yet certified begins at the role's own certification page
 * (carrier and car owner on their React Native pages, enterprise at its audit centre); a carrier whose certification
 * passed supplies the ID card pictures the supplement asks for, and one not passed at the final review uploads the
 * rejected ID card side again.
 */
public class MemberCertificationStartTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // This is only the class-wide default; every test below restarts the server with the data
        // it needs.
        startServer("src/test/data/cert/start-cyr", "stubs/server/data");
    }

    @Test
    public void eachRoleBeginsAtItsOwnCertificationPage() throws Exception {
        // The server is restarted here too, because JUnit fixes no test order and another test may
        // have left a different server running.
        startServer("src/test/data/cert/start-cyr", "stubs/server/data");
        login("cyr");
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        Intent intent = nextStarted();
        assertEquals(ReactNativeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CyrAuthAllPage", intent.getStringExtra("page"));
        // The entry screen finishes after starting the role's page.
        assertTrue(entry.isFinishing());

        // Logging out before the server is swapped makes the next login start from the new role's
        // data.
        CommServer.getUserServer().logout();
        startServer("src/test/data/cert/start-boss", "stubs/server/data");
        login("boss");
        entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        assertEquals("CertificationAuthenticationPage", nextStarted().getStringExtra("page"));

        CommServer.getUserServer().logout();
        startServer("src/test/data/cert/start-cys", "stubs/server/data");
        login("cys");
        entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        intent = nextStarted();
        assertEquals(EnterpriseCertificationActivity.class.getName(), intent.getComponent().getClassName());
        EnterpriseCertificationActivity centre = Robolectric.buildActivity(EnterpriseCertificationActivity.class, intent).setup().get();
        // Waiting for the passed-status block to be hidden means the status answer has been
        // handled before the texts are read.
        idleUntil(() -> centre.findViewById(R.id.ll_passed_status).getVisibility() == View.GONE);
        // An enterprise under review sees the review texts and no link to bind a bank card.
        assertTrue(shows("认证资料审核中") && shows("企业会员认证：审核中") && !shows("去绑定银行卡"));
    }

    @Test
    public void passedCarrierSuppliesTheIdCardPictures() throws Exception {
        // The supplement data and the shared carrier member data are served together.
        startServer("src/test/data/cert/supplement-cyr", "src/test/data/cert/member-cyr", "stubs/server/data");
        login("cyr");
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        Intent intent = nextStarted();
        assertEquals(DriverCertificationAddtionalActivtiy.class.getName(), intent.getComponent().getClassName());

        DriverCertificationAddtionalActivtiy supplement = Robolectric.buildActivity(DriverCertificationAddtionalActivtiy.class, intent).setup().get();
        // Only requires the member detail request; its body is not checked.
        sent("/mms-app/mms/userSensitiveImage/getMemberDetail");
        ComCertificationUploadImgView idCard = supplement.findViewById(R.id.comCertificationUploadImgView1);
        // The front is waited for before the back is picked, so each upload runs alone; the next
        // test covers the overlapping case.
        pickPicture(supplement, 147, "id-front.jpg");
        idleUntil(() -> !idCard.getUrl().isEmpty());
        pickPicture(supplement, 148, "id-back.jpg");
        idleUntil(() -> !idCard.getUrl2().isEmpty());
        supplement.findViewById(R.id.tv_next).performClick();
        String update = plain(sent("/mms-app/member/updateSeniorMemberInfo").get(0));
        // Both sides carry the one URL the upload stub returns. personCarUrl is never picked here,
        // so it comes from the member data the screen loaded.
        assertTrue(update, update.contains("\"frontIdCardUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && update.contains("\"negativeIdCardUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && update.contains("\"personCarUrl\":\"http://127.0.0.1/app/upload/person-car.jpg\""));
        assertEquals(DriverCertificationSubmitSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void idCardSidesPickedOneAfterTheOtherEachKeepTheirPicture() throws Exception {
        startServer("src/test/data/cert/supplement-cyr", "src/test/data/cert/member-cyr", "stubs/server/data");
        login("cyr");
        Robolectric.buildActivity(UserAuthentActivity.class).setup();
        DriverCertificationAddtionalActivtiy supplement = Robolectric.buildActivity(DriverCertificationAddtionalActivtiy.class, nextStarted()).setup().get();
        sent("/mms-app/mms/userSensitiveImage/getMemberDetail");
        ComCertificationUploadImgView idCard = supplement.findViewById(R.id.comCertificationUploadImgView1);
        // the back is picked before the front's upload has answered
        pickPicture(supplement, 147, "id-front.jpg");
        pickPicture(supplement, 148, "id-back.jpg");
        // Both slots must be filled, since a pick that lost its result would leave one of them
        // empty.
        idleUntil(() -> !idCard.getUrl().isEmpty() && !idCard.getUrl2().isEmpty());
        assertEquals("http://127.0.0.1/app/upload/picture.jpg", idCard.getUrl());
        assertEquals("http://127.0.0.1/app/upload/picture.jpg", idCard.getUrl2());
    }

    @Test
    public void finalReviewNotPassedTakesTheRejectedIdCardSideAgain() throws Exception {
        startServer("src/test/data/cert/judgment-cyr", "src/test/data/cert/member-cyr", "stubs/server/data");
        login("cyr");
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        Intent intent = nextStarted();
        assertEquals(CertificationAuthenticationFinalJudgmentNoPassActivity.class.getName(), intent.getComponent().getClassName());

        CertificationAuthenticationFinalJudgmentNoPassActivity review = Robolectric.buildActivity(CertificationAuthenticationFinalJudgmentNoPassActivity.class, intent).setup().get();
        sent("/mms-app/mms/upgrade/queryUserLicense");
        // Waiting for this reason means the queried licence answer is on screen before the other
        // reason and the prompt are checked.
        idleUntil(() -> shows("身份证已过期"));
        assertTrue(shows("身份证人像面模糊") && shows("拍摄身份证人像面"));
        // Committing before a new front picture is picked is refused with a toast asking for it.
        review.findViewById(R.id.tvCommit).performClick();
        idleUntil(() -> "请上传身份证正面照片！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请上传身份证正面照片！", ShadowToast.getTextOfLatestToast());

        ComCertificationUploadImgView idCard = review.findViewById(R.id.comCertificationUploadImgView1);
        // Only the front is picked again. The back keeps the URL it already had, old-back.jpg, as
        // the update body shows.
        pickPicture(review, 147, "id-front-new.jpg");
        idleUntil(() -> !idCard.getUrl().isEmpty());
        // the button takes one click in half a second: tapped again until a click gets through
        idleUntil(() -> { review.findViewById(R.id.tvCommit).performClick(); return !received("/mms-app/member/updateSeniorMemberInfo").isEmpty(); });
        String update = plain(sent("/mms-app/member/updateSeniorMemberInfo").get(0));
        assertTrue(update, update.contains("\"frontIdCardUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && update.contains("\"negativeIdCardUrl\":\"http://127.0.0.1/app/upload/old-back.jpg\"")
                && update.contains("\"personCarUrl\":\"http://127.0.0.1/app/upload/person-car.jpg\""));
        assertEquals(DriverCertificationSubmitSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
