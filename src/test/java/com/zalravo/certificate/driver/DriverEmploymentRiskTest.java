package com.zalravo.certificate.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.config.RouterConfig;
import com.zalravo.comm.utils.RouterUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A carrier's employment risk: the route opens the qualification upload with the risk wording and the audit's reasons;
 * submitting without the qualification picture is refused, and with it the picture's address is sent.
 */
public class DriverEmploymentRiskTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The qualification record and its audit reasons come from this member's data folder.
        startServer("src/test/data/cert/employment-cyr", "stubs/server/data");
    }

    @Test
    public void qualificationPictureIsNeededThenSubmitted() throws Exception {
        login("cyr");
        RouterUtils.skipRouterFormUri(RouterConfig.DriverEmploymentRiskRouter.URI, null);
        Intent[] routed = new Intent[1];
        // Routing starts the activity from the application, so the started intent is polled for on
        // the application's shadow.
        idleUntil(() -> (routed[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(DriverEmploymentRiskActivity.class.getName(), routed[0].getComponent().getClassName());

        DriverEmploymentRiskActivity risk = Robolectric.buildActivity(DriverEmploymentRiskActivity.class, routed[0]).setup().get();
        // The screen loads the qualification record before it shows the risk wording and the
        // reasons.
        sent("/mms-app/mms/selfCenter/queryQualificateLicense");
        idleUntil(() -> shows("从业资格证已过期"));
        assertTrue(shows("完善风险资料") && shows("以免影响后续业务") && shows("从业资格证照片模糊"));
        // Without a qualification picture the submit is refused, and no add request goes out.
        risk.findViewById(R.id.tv_save_modify).performClick();
        idleUntil(() -> shows("请上传从业资格证！"));
        assertTrue(received("/mms-app/mms/selfCenter/addQualificateLicense").isEmpty());

        ComCertificationUploadImgView qualification = risk.findViewById(R.id.comCertificationUploadImgView1);
        pickPicture(risk, 145, "qualification.jpg");
        // Submit waits until the upload has set the picture's address, which the add request
        // carries.
        idleUntil(() -> !qualification.getUrl().isEmpty());
        risk.findViewById(R.id.tv_save_modify).performClick();
        String add = plain(sent("/mms-app/mms/selfCenter/addQualificateLicense").get(0));
        // The userId is that of the logged-in carrier.
        assertTrue(add, add.contains("\"qualificateLicense\":\"http://127.0.0.1/app/upload/picture.jpg\"") && add.contains("\"userId\":\"20001\""));
        assertEquals(DriverEmploySuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(risk.isFinishing());
    }
}
