package com.zalravo.overdue;

import static com.zalravo.plugin.order.Screens.pageCalls;
import static com.zalravo.plugin.order.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.CommServer;
import com.zalravo.home.HomeActivity;
import com.zalravo.overdue.cyr.CyrExpiredTransportUpdateActivity;
import com.zalravo.overdue.cys.CysExpiredTransportUpdateActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Agreeing to a vehicle change (变更管理 of the 我的 tab) whose new vehicle's road transport permit did not pass: the
 * platform's answer offers 去处理, which opens the role's permit upload for that vehicle; the picture picked there is
 * submitted for it.
 */
public class TransportPermitFromChangeTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/permit-change", "src/test/data/waybill/change", "stubs/server/data");
    }

    @After
    public void logout() {
        // Each test logs in as another role, so the session is cleared after each.
        CommServer.getUserServer().logout();
    }

    /** From the 我的 tab to the pending change, agreeing to it. */
    private static OrderChangeCarrierMainActivity agree() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opens the 我的 tab, where 变更管理 is offered.
        home.findViewById(R.id.rb_5_user).performClick();
        tap("变更管理");
        Intent intent = nextStarted();
        assertEquals(OrderChangeCarrierMainActivity.class.getName(), intent.getComponent().getClassName());
        OrderChangeCarrierMainActivity main = Robolectric.buildActivity(OrderChangeCarrierMainActivity.class, intent).setup().get();
        tap("变更待处理");
        // The pending change is waited for by its vehicle's plate before it is agreed to.
        idleUntil(() -> shows("冀B54321"));
        tap("同意");
        return main;
    }

    /** Takes 去处理 of the platform's answer and uploads a new permit picture on the screen it opens. */
    private static void uploadPermit(Activity main, Class<? extends Activity> screenClass) throws Exception {
        idleUntil(() -> shows("新车辆的道路运输经营许可证未通过审核，请先处理"));
        withText("去处理").performClick();
        Intent intent = nextStarted();
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        Activity permit = Robolectric.buildActivity(screenClass, intent).setup().get();
        // The permit screen asks for the detail of the vehicle of the change, V2002.
        assertTrue(plain(sent("/mms-app/vehicle/queryTransportPermissionLicenseDetail").get(0)).contains("\"vehicleId\":\"V2002\""));
        idleUntil(() -> shows("许可证已过有效期"));
        // The screen shows the expiry notice together with the vehicle's plate and the permit's
        // title.
        assertTrue(shows("冀B54321") && shows("道路运输经营许可证完善资料"));

        grantPictures();
        // The picture's address is set only after its upload answers, so it is waited for before
        // submitting.
        pickPicture(permit, 153, "permit.jpg");
        ComCertificationUploadImgView picture = permit.findViewById(R.id.comCertificationUploadImgView1);
        idleUntil(() -> !picture.getUrl().isEmpty());
        // the button takes one click in half a second: tapped again until a click gets through
        idleUntil(() -> { permit.findViewById(R.id.tvSubmit).performClick(); return !received("/mms-app/vehicle/addTransportPermissionLicense").isEmpty(); });
        // The submitted address is the one the upload returned, sent for the same vehicle.
        String add = plain(sent("/mms-app/vehicle/addTransportPermissionLicense").get(0));
        assertTrue(add, add.contains("\"transportPermissionLicenseUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && add.contains("\"vehicleId\":\"V2002\""));
        // The screen closes once the permit is submitted.
        idleUntil(permit::isFinishing);
        assertTrue(permit.isFinishing());
    }

    @Test
    public void carrierCompanyUploadsThePermitOfTheChangedVehicle() throws Exception {
        login("cys");
        OrderChangeCarrierMainActivity main = agree();
        // A carrier company's agreement goes straight to decideChange with the change's id and
        // carrierState "1".
        String decide = plain(sent("/oms-app/orderChange/decideChange").get(0));
        assertTrue(decide, decide.contains("\"changeId\":\"CR1001\"") && decide.contains("\"carrierState\":\"1\""));
        uploadPermit(main, CysExpiredTransportUpdateActivity.class);
    }

    @Test
    public void carrierUploadsThePermitAfterSigningTheContract() throws Exception {
        login("cyr");
        OrderChangeCarrierMainActivity main = agree();
        // A carrier has to sign first: agreeing opens the e-sign page, and the test calls its
        // success callback as the page would.
        Intent intent = nextStarted();
        assertEquals(X5WebNoToolBarActivity.class.getName(), intent.getComponent().getClassName());
        pageCalls(Robolectric.buildActivity(X5WebNoToolBarActivity.class, intent).setup().get(), "onDaiqianEsignSuccess");
        sent("/oms-app/orderChange/decideChange");
        uploadPermit(main, CyrExpiredTransportUpdateActivity.class);
    }
}
