package com.example.liblease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.StartProgram;

import com.example.liblease.fragment.LeaseMultiFileFragment;
import com.example.liblease.fragment.LeaseSingleFileFragment;
import com.zalravo.certificate.CertificateTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Truck leasing after the application, from 我的申请 of the 租车 home: the carrier's credit files (contacts, then the
 * pictures, each required one refused until uploaded), the inspection of the rented vehicle and its handover; and the
 * rental check that asks a face check first, which the face engine (not here) can't pass.
 */
public class LeaseMyApplyStepsTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The role data comes first, then the lease data, then the shared stubs.
        startServer("src/test/data/platform/lease-roles", "src/test/data/platform/lease", "stubs/server/data");
    }

    /** 我的申请 of the 租车 home, its list loaded. */
    private static LeaseMyActivity myLeases() throws Exception {
        // The home screen starts 我的申请 through an intent. The list is built from that same intent
        // so it gets the extras the home screen put in.
        LeaseHomeActivity home = Robolectric.buildActivity(LeaseHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_my_apply).performClick();
        Intent intent = nextStarted();
        assertEquals(LeaseMyActivity.class.getName(), intent.getComponent().getClassName());
        LeaseMyActivity my = Robolectric.buildActivity(LeaseMyActivity.class, intent).setup().get();
        // The list loads after setup. tv_bottom1 exists and shows only once a row is bound, so
        // this wait means the list has loaded.
        idleUntil(() -> my.findViewById(R.id.tv_bottom1) != null && my.findViewById(R.id.tv_bottom1).isShown());
        return my;
    }

    @Test
    public void carrierUploadsItsCreditFiles() throws Exception {
        login("cyr");
        grantPictures();
        LeaseMyActivity my = myLeases();
        // The served application offers both the upload and the inspection action on its row.
        assertTrue(shows("上传资料") && shows("去验车"));
        my.findViewById(R.id.tv_bottom1).performClick();
        Intent intent = nextStarted();
        assertEquals(LeaseApplyUploadDriverActivity.class.getName(), intent.getComponent().getClassName());

        LeaseApplyUploadDriverActivity contacts = Robolectric.buildActivity(LeaseApplyUploadDriverActivity.class, intent).setup().get();
        contacts.findViewById(R.id.bt_next).performClick();
        // With every contact empty, the first refusal names contact 1. It comes as a dialog that
        // appears only after the looper runs, and 确定 closes it.
        idleUntil(() -> shows("请输入紧急联系人1 !"));
        assertTrue(shows("请输入紧急联系人1 !"));
        withText("确定").performClick();
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_name1)).setText("李四");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_mobile1)).setText("13900000011");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_name2)).setText("王五");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_mobile2)).setText("13900000012");
        contacts.findViewById(R.id.bt_next).performClick();
        intent = nextStarted();
        assertEquals(LeaseApplyUploadNextDriverActivity.class.getName(), intent.getComponent().getClassName());

        LeaseApplyUploadNextDriverActivity files = Robolectric.buildActivity(LeaseApplyUploadNextDriverActivity.class, intent).setup().get();
        files.findViewById(R.id.bt_next).performClick();
        // With no picture picked, the first refusal is a toast naming the bank statement. It is
        // read at once, with no wait.
        assertEquals("请上传近半年银行流水", ShadowToast.getTextOfLatestToast());
        int n = 0;
        // Each upload block gets one picture. Multi-file blocks take it under request code 32 and
        // single-file blocks under 33. Other fragments are skipped, and n gives each picture its
        // own file name.
        for (Fragment block : files.getSupportFragmentManager().getFragments()) {
            if (block instanceof LeaseMultiFileFragment || block instanceof LeaseSingleFileFragment) {
                pickPicture(block, block instanceof LeaseMultiFileFragment ? 32 : 33, "file" + n++ + ".jpg");
            }
        }
        // each picture shows as uploaded once its answer comes back: tapped again until the files are complete
        idleUntil(() -> { files.findViewById(R.id.bt_next).performClick(); return !received("/truck-app/app/creditInvestigation/personApply").isEmpty(); });
        // Every file field holds the same URL, because the upload stub gives one answer for every
        // picture.
        String apply = plain(sent("/truck-app/app/creditInvestigation/personApply").get(0));
        for (String part : new String[]{"\"applyId\":\"LA3001\"", "\"emergencyContactOne\":\"李四\"", "\"emergencyContactPhoneOne\":\"13900000011\"",
                "\"emergencyContactTwo\":\"王五\"", "\"fundFlow\":\"http://127.0.0.1/app/upload/picture.jpg\"",
                "\"registerBookOwer\":\"http://127.0.0.1/app/upload/picture.jpg\"", "\"houseCert\":\"http://127.0.0.1/app/upload/picture.jpg\""}) {
            assertTrue(apply, apply.contains(part));
        }
        // Once the files are submitted, the confirmation's 确定 closes the upload screen.
        idleUntil(() -> shows("资料已提交，请等待征信审核"));
        withText("确定").performClick();
        assertTrue(files.isFinishing());
    }

    @Test
    public void carrierInspectsAndReceivesTheRentedVehicle() throws Exception {
        login("cyr");
        LeaseMyActivity my = myLeases();
        my.findViewById(R.id.tv_bottom2).performClick();
        Intent intent = nextStarted();
        assertEquals(LeaseVehicleInspectionActivity.class.getName(), intent.getComponent().getClassName());
        LeaseVehicleInspectionActivity inspection = Robolectric.buildActivity(LeaseVehicleInspectionActivity.class, intent).setup().get();
        // The inspection list is asked for by the application code, not the rent order.
        assertTrue(plain(sent("/truck-app/app/vehicleInspect/queryByrentOrderId").get(0)).contains("\"tradeApplyCode\":\"AC3001\""));
        idleUntil(() -> shows("LFWSRXSJ0M1A30001"));
        // The vehicle's row is labelled 车辆一. The message shows the label text if the check fails.
        assertTrue(String.valueOf(((android.widget.TextView) ((View) withText("LFWSRXSJ0M1A30001").getParent()).findViewById(R.id.tv_current_vehicle)).getText()), shows("车辆一"));
        assertTrue(shows("13米仓栅半挂"));
        // Submit stays disabled until every vehicle has a verdict.
        assertFalse(inspection.findViewById(R.id.tv_commit).isEnabled());
        View row = withText("LFWSRXSJ0M1A30001");
        // Climb to the direct child of the list so the tap goes through the list's own touch
        // handling.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartProgram.tap((RecyclerView) row.getParent(), row.findViewById(R.id.iv_pass));
        idleUntil(() -> inspection.findViewById(R.id.tv_commit).isEnabled());
        assertTrue(inspection.findViewById(R.id.tv_commit).isEnabled());
        inspection.findViewById(R.id.tv_commit).performClick();
        String inspect = plain(sent("/truck-app/app/vehicleInspect/inspect").get(0));
        // Passing the one vehicle sends state "1", together with its inspection and rent order
        // IDs.
        assertTrue(inspect, inspect.contains("\"vehicleInspectionId\":\"VI3001\"") && inspect.contains("\"inspectionState\":\"1\"")
                && inspect.contains("\"rentOrderId\":\"RO3001\""));
        idleUntil(() -> shows("操作成功"));
        withText("确定").performClick();
        assertTrue(inspection.isFinishing());

        // The handover opens from the same list screen, which is still alive after the inspection
        // screen finished.
        my.findViewById(R.id.tv_bottom5).performClick();
        intent = nextStarted();
        assertEquals(LeaseInterchangeActivity.class.getName(), intent.getComponent().getClassName());
        LeaseInterchangeActivity handover = Robolectric.buildActivity(LeaseInterchangeActivity.class, intent).setup().get();
        assertTrue(plain(sent("/truck-app/app/vehicleHandover/queryByapplyCode").get(0)).contains("\"tradeApplyCode\":\"AC3001\""));
        // Submit is enabled only once the handover data has loaded.
        idleUntil(() -> handover.findViewById(R.id.tv_commit).isEnabled());
        assertTrue(shows("CA6DM3-46E6"));
        handover.findViewById(R.id.tv_commit).performClick();
        assertTrue(plain(sent("/truck-app/app/vehicleHandover/receive").get(0)).contains("\"rentOrderId\":\"RO3001\""));
        idleUntil(() -> shows("交车确认成功"));
        // The search starts from the success dialog's own window, so an earlier dialog's 确定 can't
        // be clicked instead.
        withText(withText("交车确认成功").getRootView(), "确定").performClick();
        assertTrue(handover.isFinishing());
    }

    @Test
    public void rentalCheckAsksTheFaceCheckWhichTheMissingEngineEnds() throws Exception {
        login("cyr");
        grantPictures();
        LeaseHomeActivity home = Robolectric.buildActivity(LeaseHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_apply_rental).performClick();
        // The rental check asks the platform before it sends the user to the face check.
        sent("/mms-app/heavyTruck/carRental");
        Intent intent = nextStarted();
        assertEquals(FaceRecognitionActivity.class.getName(), intent.getComponent().getClassName());
        FaceRecognitionActivity face = Robolectric.buildActivity(FaceRecognitionActivity.class, intent).setup().get();
        idleUntil(() -> shows("马上去人脸识别"));
        // Opening the face screen alone must not start the face check. Only the button does.
        assertTrue(received("/mms-app/mms/upgrade/initFaceRecognition").isEmpty());
        withText("马上去人脸识别").performClick();
        sent("/mms-app/mms/upgrade/initFaceRecognition");
        idleUntil(() -> shows("face verification not available"));
        // The engine fails before any verdict is asked, so verification is never sent.
        assertTrue(received("/mms-app/mms/upgrade/faceRecognitionVerifyV2").isEmpty());
        withText("确定").performClick();
        assertTrue(face.isFinishing());
    }
}
