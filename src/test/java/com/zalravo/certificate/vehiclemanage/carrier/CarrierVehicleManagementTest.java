/*
 * Exercises vehicle management against one stub server: the role-based jump, the carrier list and
 * its supplement form, the add flow from a React Native page to a native code check, and the edit
 * form for a rejected vehicle. Each step builds the next screen from the intent the previous one
 * started. It then checks both the texts or toasts shown and the bodies of the requests the server
 * recorded. Picture slots are filled with pickPicture, and the test waits for their URL before
 * saving, since the forms refuse to save while a required picture is missing. Roles are switched
 * by logging out and in on the same server.
 */
package com.zalravo.certificate.vehiclemanage.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.certificate.Utils;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certification.carrier.activity.ImagePreviewActivityV2;
import com.zalravo.certification.carrier.vehicle.CertificationVehicleReviewRejectedActivity;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.zalravo.comm.CommServer;
import com.zalravo.pluginreact.OpenNativeModule;
import com.zalravo.pluginreact.ReactNativeActivity;
import com.zalravo.pluginreact.ZczyReactNativeHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Vehicle management by role: each role's vehicle list, the carrier's list with its additional information, adding a
 * vehicle, and editing a rejected one.
 */
public class CarrierVehicleManagementTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/vehicle-cyr", "stubs/server/data");
    }

    @Test
    public void carrierListLeadsToTheAdditionalInformationWhichNeedsAPicture() throws Exception {
        login("cyr");
        // A bare activity serves only as the context that the role-based jump starts from.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.jumptoVehicleActivity(mine);
        Intent intent = nextStarted();
        assertEquals(CarrierVehicleManagementActivity.class.getName(), intent.getComponent().getClassName());

        CarrierVehicleManagementActivity list = Robolectric.buildActivity(CarrierVehicleManagementActivity.class, intent).setup().get();
        String page = plain(sent("/mms-app/vehicle/queryMemberVehicleList").get(0));
        // The first page is requested as page 1 with a page size of 10, and both numbers are sent
        // as strings.
        assertTrue(page, page.contains("\"currentPage\":\"1\"") && page.contains("\"pageSize\":\"10\""));
        // A tractor and its trailer appear on one row, with both plates joined by a slash.
        idleUntil(() -> shows("豫B11111/豫B2222挂"));
        assertTrue(shows("豫A12345") && shows("豫A67890") && shows("审核不通过"));
        withText("补充资料").performClick();
        intent = nextStarted();
        assertEquals(CarrierAdditionalInformationActivity.class.getName(), intent.getComponent().getClassName());
        // The supplement opens for vehicle 30001, and the form then sends that id with its detail
        // query and its submit.
        assertEquals("30001", intent.getStringExtra("vehicleId"));

        CarrierAdditionalInformationActivity additional = Robolectric.buildActivity(CarrierAdditionalInformationActivity.class, intent).setup().get();
        assertTrue(plain(sent("/mms-app/vehicle/querySupplementLicenseDetail").get(0)).contains("\"vehicleId\":\"30001\""));
        additional.findViewById(R.id.tv_save_modify).performClick();
        // With no picture picked, the form refuses to save and sends nothing.
        assertEquals("必须最少上传1张照片!", ShadowToast.getTextOfLatestToast());
        assertTrue(received("/mms-app/vehicle/submitSupplementLicense").isEmpty());

        pickPicture(additional, 24, "licence-page.jpg");
        sent("/mms-app/file/uploadFile");
        // Save is pressed only after the uploaded picture is in the select view's list.
        idleUntil(() -> !additional.imageSelectView.getDataList().isEmpty());
        additional.findViewById(R.id.tv_save_modify).performClick();
        String submit = plain(sent("/mms-app/vehicle/submitSupplementLicense").get(0));
        assertTrue(submit, submit.contains("\"vehicleId\":\"30001\"") && submit.contains("/app/upload/picture.jpg"));
        // After a successful submit the form closes and shows the submitted toast.
        idleUntil(additional::isFinishing);
        assertTrue(additional.isFinishing());
        assertEquals("补充资料已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRoleOpensItsOwnVehicleManagement() throws Exception {
        // The same launcher activity is reused, so only the logged-in role decides which screen
        // the jump opens: the car owner screen for boss, the enterprise screen for cys.
        login("boss");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.jumptoVehicleActivity(mine);
        assertEquals(CarOwnerVehicleManagementActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logging out before the second login keeps the boss user from staying in the cache.
        CommServer.getUserServer().logout();
        login("cys");
        Utils.jumptoVehicleActivity(mine);
        assertEquals(EnterPriseVehicleManagementActivityV1.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addedVehicleIsSubmittedWithTheCheckedCode() throws Exception {
        login("cyr");
        CarrierVehicleManagementActivity list = Robolectric.buildActivity(CarrierVehicleManagementActivity.class).setup().get();
        withText("添加车辆").performClick();
        Intent intent = nextStarted();
        assertEquals(ReactNativeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CyrCarAddPage", intent.getStringExtra("page"));

        // the add page (JS) hands the vehicle it gathered to the native code check, as its bridge call does
        ReactNativeActivity page = Robolectric.buildActivity(ReactNativeActivity.class, intent).setup().get();
        // The React context is resumed with the page, so it has a current activity for the module
        // to start from.
        ReactApplicationContext context = new ReactApplicationContext(page);
        context.onHostResume(page);
        // The module gets the application's own React Native host, so the application must be a
        // ReactApplication.
        ZczyReactNativeHost host = (ZczyReactNativeHost) ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
        // The vehicle goes in as a JSON string under vehicleJson, wrapped under params, and the
        // callback is null.
        WritableNativeMap vehicle = new WritableNativeMap();
        vehicle.putString("vehicleJson", "{\"plateNumber\":\"豫A55555\",\"vehicleLength\":\"9.6\",\"vehicleLoad\":\"18\"}");
        WritableNativeMap params = new WritableNativeMap();
        params.putMap("params", vehicle);
        new OpenNativeModule(context, host).openNativeActivity(CarrierCanAddCarActivity.class.getName(), params, null);
        intent = nextStarted();
        assertEquals(CarrierCanAddCarActivity.class.getName(), intent.getComponent().getClassName());

        CarrierCanAddCarActivity check = Robolectric.buildActivity(CarrierCanAddCarActivity.class, intent).setup().get();
        android.widget.EditText code = check.findViewById(R.id.etPwd);
        // A three-digit code is refused on the screen without asking the server.
        code.setText("123");
        check.findViewById(R.id.btLogin).performClick();
        idleUntil(() -> shows("请输入6位验证码"));
        assertTrue(received("/mms-app/mms/verifyCode/checkVerifyCode").isEmpty());

        code.setText("123456");
        // the button takes one click a second: tapped again until a click gets through
        idleUntil(() -> { check.findViewById(R.id.btLogin).performClick(); return !received("/mms-app/mms/verifyCode/checkVerifyCode").isEmpty(); });
        // The code is checked first, with moduleType 0. The add request then carries the vehicle
        // fields from vehicleJson together with the same code and verifyCodeType 1.
        String checked = plain(sent("/mms-app/mms/verifyCode/checkVerifyCode").get(0));
        assertTrue(checked, checked.contains("\"verifyCode\":\"123456\"") && checked.contains("\"moduleType\":\"0\""));
        String add = plain(sent("/mms-app/vehicle/carrier/add").get(0));
        assertTrue(add, add.contains("\"plateNumber\":\"豫A55555\"") && add.contains("\"vehicleLoad\":\"18\"")
                && add.contains("\"verifyCode\":\"123456\"") && add.contains("\"verifyCodeType\":\"1\""));
        idleUntil(check::isFinishing);
        assertTrue(check.isFinishing());
    }

    @Test
    public void rejectedVehicleIsResubmittedWithItsLicencesUploadedAgain() throws Exception {
        login("cyr");
        CarrierVehicleManagementActivity list = Robolectric.buildActivity(CarrierVehicleManagementActivity.class).setup().get();
        idleUntil(() -> shows("豫A67890"));
        View row = withText("豫A67890");
        // Climbs from the plate's text view up to the RecyclerView's direct child, which is the
        // row's item view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick(); // the list takes its rows' clicks through the adapter
        Intent intent = nextStarted();
        assertEquals(CertificationVehicleReviewRejectedActivity.class.getName(), intent.getComponent().getClassName());

        CertificationVehicleReviewRejectedActivity edit = Robolectric.buildActivity(CertificationVehicleReviewRejectedActivity.class, intent).setup().get();
        // The edit form loads vehicle 30002 and fills the plate, colour and rejection reasons from
        // its detail.
        assertTrue(plain(sent("/mms-app/vehicle/detail").get(0)).contains("\"vehicleId\":\"30002\""));
        idleUntil(() -> shows("行驶证照片模糊，请重新上传"));
        assertEquals("豫A67890", ((TextView) edit.findViewById(R.id.tvSelectPlate)).getText().toString());
        assertTrue(shows("黄色") && shows("年检页缺失"));
        // Saving with the licence still missing is refused before any perfect request is sent.
        edit.findViewById(R.id.tvSave).performClick();
        idleUntil(() -> shows("行驶证不能为空！"));
        assertTrue(received("/mms-app/vehicle/carrier/perfect").isEmpty());

        ComCertificationUploadImgView licence = edit.findViewById(R.id.comCertificationUploadImgView4);
        pickPicture(edit, 104, "licence-main.jpg");
        idleUntil(() -> !licence.getUrl().isEmpty());
        // The uploaded licence goes to OCR, and its answer replaces the plate: 豫A67890 becomes
        // 豫A67891, which is the plate the submit then sends.
        assertTrue(plain(sent("/mms-app/whiteUrl/vehicle/checkVehicleLicenseOcr").get(0)).contains("/app/upload/picture.jpg"));
        idleUntil(() -> "豫A67891".contentEquals(((TextView) edit.findViewById(R.id.tvSelectPlate)).getText()));
        ComCertificationUploadImgViewNew annual = edit.findViewById(R.id.comCertificationUploadImgView4_1);
        pickPicture(edit, 114, "licence-annual.jpg");
        idleUntil(() -> !annual.getUrl().isEmpty());
        // the button takes one click in half a second: tapped again until a click gets through
        idleUntil(() -> { edit.findViewById(R.id.tvSave).performClick(); return !received("/mms-app/vehicle/carrier/perfect").isEmpty(); });
        String perfect = plain(sent("/mms-app/vehicle/carrier/perfect").get(0));
        // The body keeps the colour from the detail and sends both uploaded URLs under the field
        // names as they stand.
        assertTrue(perfect, perfect.contains("\"vehicleId\":\"30002\"") && perfect.contains("\"plateNumber\":\"豫A67891\"")
                && perfect.contains("\"plateNumberColor\":\"黄色\"") && perfect.contains("\"triverPermitUrl\":\"http://127.0.0.1/app/upload/picture.jpg\"")
                && perfect.contains("\"annualVehicleLicenseUrl\":\"http://127.0.0.1/app/upload/picture.jpg\""));
        assertEquals(CarrierAddcarSubmitSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rejectedVehicleLetsTheTemporaryPlatePictureBeDeleted() throws Exception {
        login("cyr");
        // Opens the edit form directly from the application context with the vehicle id, without
        // going through the list.
        CertificationVehicleReviewRejectedActivity.jumpPage(RuntimeEnvironment.getApplication(), "30002");
        CertificationVehicleReviewRejectedActivity edit = Robolectric.buildActivity(CertificationVehicleReviewRejectedActivity.class, nextStarted()).setup().get();
        idleUntil(() -> shows("行驶证照片模糊，请重新上传"));
        ComCertificationUploadImgView temporary = edit.findViewById(R.id.comCertificationUploadImgView5);
        pickPicture(edit, 105, "temporary-plate.jpg");
        idleUntil(() -> !temporary.getUrl().isEmpty());
        // Tapping the filled slot's main image opens the preview rather than a new pick.
        temporary.findViewById(R.id.ivMainImg).performClick();
        Intent preview = nextStarted();
        assertEquals(ImagePreviewActivityV2.class.getName(), preview.getComponent().getClassName());
        // the preview deletes its only picture and closes with RESULT_OK and no data
        shadowOf(edit).receiveResult(preview, Activity.RESULT_OK, null);
        // A RESULT_OK with no data is taken as a delete and empties the slot.
        assertTrue(temporary.getUrl().isEmpty());
    }
}
