package com.zalravo.certificate.pickverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.example.liblease.FaceRecognitionActivity;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.comm.config.RouterConfig;
import com.zalravo.comm.utils.RouterUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The face check a carrier passes before going on (route /face/recognition): it asks first, then asks the server for a face
 * order and checks the face; a check that does not pass reports code 2 to the route's caller. The failure screen sends the
 * verification's pictures to a manual review, which ends the check.
 */
public class PickVerificationTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/pick-cyr", "stubs/server/data");
    }

    @Test
    public void faceCheckAsksFirstAndTheFailureScreenSendsToManualReview() throws Exception {
        login("cyr");
        List<Map<String, ?>> results = new ArrayList<>();
        // Each report to the route's caller is kept as its own map, so later changes to the passed
        // map cannot alter it.
        RouterUtils.skipRouterFormUri(RouterConfig.FaceRecognitionRouter.URI, params -> results.add(new HashMap<>(params)));
        Intent[] routed = new Intent[1];
        idleUntil(() -> (routed[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(FaceRecognitionActivity.class.getName(), routed[0].getComponent().getClassName());

        FaceRecognitionActivity face = Robolectric.buildActivity(FaceRecognitionActivity.class, routed[0]).setup().get();
        // The screen asks first. No face order is requested until the user agrees.
        idleUntil(() -> shows("请先完成实名认证后再操作！"));
        assertTrue(received("/mms-app/mms/upgrade/initFaceRecognition").isEmpty());
        grantPictures();
        withText("马上去人脸识别").performClick();
        // Agreeing requests the face order from the server.
        sent("/mms-app/mms/upgrade/initFaceRecognition");
        // The face engine is a stand-in that cannot sign in, so the check ends with its message and reports no pass.
        idleUntil(() -> shows("face verification not available"));
        // A check that did not pass sends no verify request.
        assertTrue(received("/mms-app/mms/upgrade/faceRecognitionVerifyV2").isEmpty());
        // Confirming the message closes the screen and reports exactly one result, code 2.
        withText("确定").performClick();
        idleUntil(face::isFinishing);
        assertTrue(face.isFinishing());
        assertEquals(1, results.size());
        assertEquals("2", results.get(0).get("code"));

        // The failure screen as the face check opens it for a verification the server did not pass.
        FaceRecognitionActivity again = Robolectric.buildActivity(FaceRecognitionActivity.class,
                new Intent().putExtra("showView", true)).setup().get();
        PickRecognitionFailureActivity.start(again, "张三", "410102199001011234", "http://127.0.0.1/app/upload/best.jpg", 1);
        // The failure screen is started for a result from the face screen, so it is read as a
        // started-for-result intent.
        ShadowActivity.IntentForResult failed = shadowOf(again).getNextStartedActivityForResult();
        PickRecognitionFailureActivity failure = Robolectric.buildActivity(PickRecognitionFailureActivity.class, failed.intent).setup().get();
        assertTrue(shows("提交人工审核") && shows("重新人脸识别"));
        // The resubmit button sends the name, the ID number and the best picture's address to the
        // manual review.
        failure.findViewById(R.id.tv_driver_resubmit).performClick();
        String review = plain(sent("/mms-app/mms/upgrade/artificialExamine").get(0));
        assertTrue(review, review.contains("\"idCardName\":\"张三\"") && review.contains("\"idCardNumber\":\"410102199001011234\"")
                && review.contains("\"bestImageUrl\":\"http://127.0.0.1/app/upload/best.jpg\""));
        // A manual review ends the check, so both the failure screen and the face screen close.
        idleUntil(() -> failure.isFinishing() && again.isFinishing());
        assertTrue(failure.isFinishing() && again.isFinishing());
    }
}
