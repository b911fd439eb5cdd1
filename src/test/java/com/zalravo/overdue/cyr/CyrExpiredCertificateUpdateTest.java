package com.zalravo.overdue.cyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.user.message.UserMessageDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A carrier told by a message that the driving licence expires goes from the message to the certificate update: the
 * new licence picture is uploaded, read by OCR and submitted under its licence type.
 */
public class CyrExpiredCertificateUpdateTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The carrier has its own data, apart from the management cases.
        startServer("src/test/data/cert/expired-cyr", "stubs/server/data");
    }

    @Test
    public void expiryMessageLeadsToTheLicenceUpdateWhichUploadsAndSubmits() throws Exception {
        login("cyr");
        UserMessageDetailActivity message = Robolectric.buildActivity(UserMessageDetailActivity.class,
                new Intent().putExtra(UserMessageDetailActivity.EXTRA_MESSAGE_ID_STRING, "70001")).setup().get();
        // The option button is missing until the message detail is shown. Its label is a
        // CharSequence, hence contentEquals.
        idleUntil(() -> message.findViewById(R.id.tv_option) != null && "去处理".contentEquals(((TextView) message.findViewById(R.id.tv_option)).getText()));
        assertTrue(plain(sent("/mms-app/tips/toTipsDetail").get(0)).contains("70001"));
        message.findViewById(R.id.tv_option).performClick();
        Intent intent = nextStarted();
        assertEquals(CyrExpiredCertificateUpdateActivity.class.getName(), intent.getComponent().getClassName());

        CyrExpiredCertificateUpdateActivity update = Robolectric.buildActivity(CyrExpiredCertificateUpdateActivity.class, intent).setup().get();
        String detail = plain(sent("/mms-app/member/queryUserExpireLicenseDetail").get(0));
        assertTrue(detail, detail.contains("\"licenseType\":\"200004\""));
        // The update screen may show either of the two titles. The test accepts both.
        idleUntil(() -> shows("证件过期上传") || shows("证件更新上传"));
        pickPicture(update, 153, "licence-new.jpg");
        // Picking the picture sends the uploaded URL to OCR, so no wait on the view's URL is
        // needed here.
        String ocr = plain(sent("/mms-app/member/driverLicenseOcr").get(0));
        assertTrue(ocr, ocr.contains("/app/upload/picture.jpg"));
        update.findViewById(R.id.tvSubmit).performClick();
        // The submit goes out asynchronously after the click, so it is awaited rather than read at
        // once.
        String submit = plain(awaitReceived("/mms-app/member/uploadExpireDateLicense").get(0));
        assertTrue(submit, submit.contains("200004") && submit.contains("/app/upload/picture.jpg"));
    }
}
