package com.zalravo.overdue.cys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalravo.certificate.CertificateTest;
import com.zalravo.comm.config.RouterConfig;
import com.zalravo.comm.utils.RouterUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An enterprise's expired certificates: its route opens the management list, whose vehicle licence row opens its update. */
public class CysExpiredCertificateManagementTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The enterprise uses the same data as the car owner's management, so the row and detail
        // match the boss test.
        startServer("src/test/data/cert/expired-boss", "stubs/server/data");
    }

    @Test
    public void routeOpensTheListWhoseLicenceRowOpensItsUpdate() throws Exception {
        login("cys");
        RouterUtils.skipRouterFormUri(RouterConfig.CysExpiredCertificateManagementRouter.URI, null);
        Intent[] routed = new Intent[1];
        idleUntil(() -> (routed[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CysExpiredCertificateManagementActivity.class.getName(), routed[0].getComponent().getClassName());

        CysExpiredCertificateManagementActivity management = Robolectric.buildActivity(CysExpiredCertificateManagementActivity.class, routed[0]).setup().get();
        sent("/mms-app/member/queryUserExpireLicense");
        idleUntil(() -> shows("豫A88888"));
        // 企业信息 takes the place of the car owner's 个人信息.
        assertTrue(shows("企业信息") && shows("已过期") && shows("重新上传"));
        tapRow("行驶证");
        Intent intent = nextStarted();
        assertEquals(CysExpiredCertificateUpdateActivity.class.getName(), intent.getComponent().getClassName());

        // Only the detail request and its message are checked, so the controller is not kept.
        Robolectric.buildActivity(CysExpiredCertificateUpdateActivity.class, intent).setup();
        String detail = plain(sent("/mms-app/member/queryUserExpireLicenseDetail").get(0));
        assertTrue(detail, detail.contains("\"targetId\":\"30002\"") && detail.contains("\"licenseType\":\"200001\""));
        idleUntil(() -> shows("行驶证已过期，请上传新的行驶证"));
        // idleUntil does not fail by itself, so the wait is followed by the assert.
        assertTrue(shows("行驶证已过期，请上传新的行驶证"));
    }
}
