package com.zalravo.overdue.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.config.RouterConfig;
import com.zalravo.comm.utils.RouterUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A car owner's expired certificates: the certificate page's route opens the management, whose list shows the member's
 * and each vehicle's licences with their state; a rejected vehicle licence is uploaded again and submitted for its vehicle,
 * and the list asks again. Its second tab lists the vehicles without a road transport permit; a permit the audit sent back
 * is uploaded again for its vehicle.
 */
public class BossExpiredCertificateManagementTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // Both this case's data and the shared stub data are served.
        startServer("src/test/data/cert/expired-boss", "stubs/server/data");
    }

    @Test
    public void rejectedVehicleLicenceIsUploadedAgainFromTheList() throws Exception {
        login("boss");
        RouterUtils.skipRouterFormUri(RouterConfig.BossExpiredCertificateManagementRouter.URI, null);
        // A lambda cannot assign a local variable, so the one-element array carries the routed
        // intent out of it.
        Intent[] routed = new Intent[1];
        // The route opens its screen only as the looper runs, so the wait keeps taking the next
        // started activity until one shows up.
        idleUntil(() -> (routed[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent intent = routed[0];
        assertEquals(BossExpiredCertificateManagementActivity.class.getName(), intent.getComponent().getClassName());

        // The screen is built from the routed intent so it gets the same extras the router put in.
        BossExpiredCertificateManagementActivity management = Robolectric.buildActivity(BossExpiredCertificateManagementActivity.class, intent).setup().get();
        sent("/mms-app/member/queryUserExpireLicense");
        idleUntil(() -> shows("豫A88888"));
        assertTrue(shows("个人信息") && shows("身份证") && shows("已过期") && shows("即将过期") && shows("重新上传"));
        // Opening the management also loads the second tab's list, starting at page 1.
        assertTrue(plain(sent("/mms-app/vehicle/queryNoTransportPermissionList").get(0)).contains("\"nowPage\":1"));
        tapRow("行驶证");
        intent = nextStarted();
        assertEquals(BossExpiredCertificateUpdateActivity.class.getName(), intent.getComponent().getClassName());

        BossExpiredCertificateUpdateActivity update = Robolectric.buildActivity(BossExpiredCertificateUpdateActivity.class, intent).setup().get();
        String detail = plain(sent("/mms-app/member/queryUserExpireLicenseDetail").get(0));
        // The tapped 行驶证 row must ask for target 30002 with licence type 200001. The submit at the
        // end sends the same pair.
        assertTrue(detail, detail.contains("\"targetId\":\"30002\"") && detail.contains("\"licenseType\":\"200001\""));
        idleUntil(() -> shows("行驶证已过期，请上传新的行驶证"));
        ComCertificationUploadImgView licence = update.findViewById(R.id.comCertificationUploadImgView1);
        // 0x99 is 153, the same request code the other picture picks pass.
        pickPicture(update, 0x99, "licence-new.jpg");
        // The upload answers later. Submitting before that would find the view without a URL.
        idleUntil(() -> !licence.getUrl().isEmpty());
        // The count is taken before the submit. A larger count afterwards can then only come from
        // the list asking again, not from its first load.
        int listed = received("/mms-app/member/queryUserExpireLicense").size();
        update.findViewById(R.id.tvSubmit).performClick();
        String submit = plain(sent("/mms-app/member/uploadExpireDateLicense").get(0));
        // Every upload is answered with this one URL, whatever picture was picked.
        assertTrue(submit, submit.contains("\"targetId\":\"30002\"") && submit.contains("\"type\":\"200001\"")
                && submit.contains("\"picUrl\":\"http://127.0.0.1/app/upload/picture.jpg\""));
        idleUntil(update::isFinishing);
        // idleUntil returns instead of failing when it times out, so the assert is what fails the
        // test.
        assertTrue(update.isFinishing());
        idleUntil(() -> received("/mms-app/member/queryUserExpireLicense").size() > listed);
        assertTrue(received("/mms-app/member/queryUserExpireLicense").size() > listed);
    }

    @Test
    public void rejectedTransportPermitIsUploadedAgainFromItsTab() throws Exception {
        login("boss");
        RouterUtils.skipRouterFormUri(RouterConfig.BossExpiredCertificateManagementRouter.URI, null);
        Intent[] routed = new Intent[1];
        idleUntil(() -> (routed[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The controller is kept so the screen can be torn down at the end.
        ActivityController<BossExpiredCertificateManagementActivity> screen = Robolectric.buildActivity(BossExpiredCertificateManagementActivity.class, routed[0]).setup();
        BossExpiredCertificateManagementActivity management = screen.get();
        ((ViewPager) management.findViewById(R.id.viwPager)).setCurrentItem(1);
        // Switching to the second tab makes its list ask for the vehicles without a permit.
        sent("/mms-app/vehicle/queryNoTransportPermissionList");
        idleUntil(() -> shows("豫A66666"));
        assertTrue(shows("请提供李老板的道路运输经营许可证"));
        tapRow("豫A66666");
        Intent intent = nextStarted();
        assertEquals(BossExpiredTransportUpdateActivity.class.getName(), intent.getComponent().getClassName());

        BossExpiredTransportUpdateActivity update = Robolectric.buildActivity(BossExpiredTransportUpdateActivity.class, intent).setup().get();
        assertTrue(plain(sent("/mms-app/vehicle/queryTransportPermissionLicenseDetail").get(0)).contains("\"vehicleId\":\"30009\""));
        idleUntil(() -> shows("道路运输经营许可证完善资料"));
        assertTrue(shows("许可证照片不清晰") && shows("豫A66666"));
        ComCertificationUploadImgView permit = update.findViewById(R.id.comCertificationUploadImgView1);
        // The sent-back permit is not shown as the picture. A URL here can therefore only come
        // from the new upload.
        assertTrue(permit.getUrl().isEmpty());
        pickPicture(update, 153, "permit-new.jpg");
        idleUntil(() -> !permit.getUrl().isEmpty());
        update.findViewById(R.id.tvSubmit).performClick();
        String submit = plain(sent("/mms-app/vehicle/addTransportPermissionLicense").get(0));
        assertTrue(submit, submit.contains("\"vehicleId\":\"30009\"")
                && submit.contains("\"transportPermissionLicenseUrl\":\"http://127.0.0.1/app/upload/picture.jpg\""));
        idleUntil(update::isFinishing);
        assertTrue(update.isFinishing());
        // Exactly two asks are expected: the tab's first load and the one after the submit.
        idleUntil(() -> received("/mms-app/vehicle/queryNoTransportPermissionList").size() > 1);
        assertEquals(2, received("/mms-app/vehicle/queryNoTransportPermissionList").size());
        screen.pause().stop().destroy(); // its lists stop listening for certificate updates
    }
}
