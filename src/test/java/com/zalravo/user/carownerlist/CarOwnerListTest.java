/*
 * Drives a carrier's car-owner relation screens against a stub server and checks each request they
 * send and each screen they open for a result. The screens are built one by one from captured
 * intents, and results are passed back by hand with receiveResult. A single shared data folder
 * serves all three tests, and only the first test walks the whole path from list to relation
 * request to face-failure screen.
 */
package com.zalravo.user.carownerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.home.main.fragment.AddBossFaceFailActivity;
import com.zalravo.home.main.fragment.AddBossFaceFailActivityV1;
import com.zalravo.home.main.fragment.FaceTimeOutActivity;
import com.zalravo.user.drivermanager.carowner.CarownerRelationReqActivitiy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A carrier's car-owner list: a car owner's invitation is rejected after confirming, or accepted through its notices; the
 * relation request shows the car owner, refuses the agreement until both contract boxes are ticked, then agrees and checks
 * the carrier's face, whose failure screen leads to a new check; the failure screen of the list's own face check checks
 * the face again, and the face-limit screen waits for the relation request it opens and passes its answer on.
 */
public class CarOwnerListTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The relation-cyr data comes before the common stubs, so its list, relation and face
        // replies are used by every test here.
        startServer("src/test/data/cert/relation-cyr", "stubs/server/data");
    }

    @Test
    public void invitationIsRejectedOrAcceptedThroughItsDialogs() throws Exception {
        login("cyr");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is started through its static start method from a plain activity. The intent
        // that method started is captured and used to build the list, so its extras are the ones
        // the list really receives.
        CarOwnerListActivity.start(mine, "1");
        Intent intent = nextStarted();
        CarOwnerListActivity list = Robolectric.buildActivity(CarOwnerListActivity.class, intent).setup().get();
        sent("/mms-core-app/driver/queryCarrierBossRelationList");
        idleUntil(() -> shows("赵老板"));
        assertTrue(shows("李老板") && shows("138****0002/豫A12345") && shows("车老板邀请您关联"));

        // Rejecting needs a confirmation: no handle request is made until 确定 is pressed. The
        // request then names relation 60001 with agree false.
        withText("拒绝").performClick();
        idleUntil(() -> shows("确定拒绝吗？"));
        assertTrue(received("/mms-core-app/driver/handleCarrierBossRelation").isEmpty());
        withText("确定").performClick();
        String reject = plain(sent("/mms-core-app/driver/handleCarrierBossRelation").get(0));
        assertTrue(reject, reject.contains("\"relationId\":\"60001\"") && reject.contains("\"agree\":false"));

        idleUntil(() -> withText("同意") != null);
        withText("同意").performClick();
        sent("//mms-app/member/queryMemberSilentSignState");
        idleUntil(() -> shows("关联后您名下车辆将被冻结"));
        // The final-pass check is made only after 继续关联 is chosen in the freeze warning.
        assertTrue(received("/mms-app/member/isCarrierFinalPass").isEmpty());
        withText("继续关联").performClick();
        sent("/mms-app/member/isCarrierFinalPass");
        idleUntil(() -> shows("您的会员资料还未完善"));
        withText("我知道了").performClick();
        // A one-element array lets the idle condition store the started-for-result entry it finds,
        // so the test can read it afterwards.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> (request[0] = shadowOf(list).getNextStartedActivityForResult()) != null);
        assertEquals(CarownerRelationReqActivitiy.class.getName(), request[0].intent.getComponent().getClassName());
        assertEquals("60001", request[0].intent.getStringExtra("relationId"));

        // The relation request screen is built from the exact intent the list started, so it
        // receives relationId 60001.
        CarownerRelationReqActivitiy relation = Robolectric.buildActivity(CarownerRelationReqActivitiy.class, request[0].intent).setup().get();
        assertTrue(plain(sent("/mms-app/tips/queryRelationUserInfo").get(0)).contains("\"relationId\":\"60001\""));
        InputViewEdit name = relation.findViewById(R.id.et_name);
        idleUntil(() -> "赵老板".equals(name.getContent()));
        assertEquals("138****0001", ((InputViewEdit) relation.findViewById(R.id.et_mobile)).getContent());
        // Agreeing with neither contract box ticked goes through the consent dialog and then shows
        // the tick reminder. The handle count stays at 1, the earlier reject.
        relation.findViewById(R.id.tv_agree_relation).performClick();
        idleUntil(() -> shows("个人信息共享告知同意书"));
        withText("我已充分理解并同意").performClick();
        idleUntil(() -> shows("请确认是否勾选《同意生成电子合同》"));
        assertEquals(1, received("/mms-core-app/driver/handleCarrierBossRelation").size());

        grantPictures();
        ((CheckBox) relation.findViewById(R.id.radioCar)).setChecked(true);
        ((CheckBox) relation.findViewById(R.id.radioCarBg)).setChecked(true);
        relation.findViewById(R.id.tv_agree_relation).performClick();
        // The second handle request, at index 1, is the agreement. It carries agree true and
        // checkedCYR 1.
        idleUntil(() -> received("/mms-core-app/driver/handleCarrierBossRelation").size() > 1);
        String agree = plain(received("/mms-core-app/driver/handleCarrierBossRelation").get(1));
        assertTrue(agree, agree.contains("\"relationId\":\"60001\"") && agree.contains("\"agree\":true") && agree.contains("\"checkedCYR\":\"1\""));
        assertTrue(plain(sent("/mms-app/relation/queryEmploymentContractInfo").get(0)).contains("\"relationId\":\"60001\""));
        String face = plain(sent("/mms-app/relation/faceRecognitionForRelation").get(0));
        assertTrue(face, face.contains("\"orderNo\":\"FR6001\"") && face.contains("\"relationId\":\"60001\""));
        // the list opened at the start is still among the screens started for a result: look past it
        idleUntil(() -> (request[0] = shadowOf(relation).getNextStartedActivityForResult()) != null
                && AddBossFaceFailActivity.class.getName().equals(request[0].intent.getComponent().getClassName()));
        // The face check's failure leads to the boss face-failure screen, which the loop above had
        // to pick out from the other screens started for a result.
        assertEquals(AddBossFaceFailActivity.class.getName(), request[0].intent.getComponent().getClassName());

        AddBossFaceFailActivity failure = Robolectric.buildActivity(AddBossFaceFailActivity.class, request[0].intent).setup().get();
        assertTrue(shows("人脸识别未成功，无法操作接受关联"));
        failure.findViewById(R.id.tv_driver_reface).performClick();
        assertTrue(failure.isFinishing());
        // The failure screen finishes on reface. Its result code is handed to the relation screen,
        // which then starts a second face initialisation, bringing the total to two.
        shadowOf(relation).receiveResult(request[0].intent, shadowOf(failure).getResultCode(), null);
        idleUntil(() -> received("/mms-app/mms/upgrade/initFaceRecognition").size() > 1);
        assertEquals(2, received("/mms-app/mms/upgrade/initFaceRecognition").size());
    }

    @Test
    public void theListsFailureScreenChecksTheFaceAgain() throws Exception {
        login("cyr");
        grantPictures();
        // The failure screen is built straight from an intent with jumpType 1, order FR6000 and
        // relation 60001, without going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBossFaceFailActivityV1.class)
                .putExtra("jumpType", "1").putExtra("orderNo", "FR6000").putExtra("relationId", "60001");
        AddBossFaceFailActivityV1 failure = Robolectric.buildActivity(AddBossFaceFailActivityV1.class, intent).setup().get();
        failure.findViewById(R.id.tv_driver_reface).performClick();
        String face = plain(sent("/mms-app/relation/faceRecognitionForRelation").get(0));
        // The face request carries FR6001 rather than the FR6000 passed in, together with the
        // relation id from the intent.
        assertTrue(face, face.contains("\"orderNo\":\"FR6001\"") && face.contains("\"relationId\":\"60001\""));
    }

    @Test
    public void theFaceLimitScreenPassesOnTheRelationRequestsAnswer() throws Exception {
        // No login is done here. The intent carries the order, the relation and the agree flag
        // under the screen's own key constants.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceTimeOutActivity.class)
                .putExtra(FaceTimeOutActivity.ORDER_NO, "FR6001").putExtra(FaceTimeOutActivity.RELATION_ID, "60001")
                .putExtra(FaceTimeOutActivity.AGREE_CAR_OWNER, true);
        FaceTimeOutActivity limit = Robolectric.buildActivity(FaceTimeOutActivity.class, intent).setup().get();
        limit.findViewById(R.id.tv_carowner_reface).performClick();
        // The reface tap opens the relation request for a result, and the limit screen stays open
        // until that result comes back.
        ShadowActivity.IntentForResult request = shadowOf(limit).getNextStartedActivityForResult();
        assertEquals(CarownerRelationReqActivitiy.class.getName(), request.intent.getComponent().getClassName());
        assertFalse(limit.isFinishing());
        // Once the relation request answers with RESULT_OK, the limit screen finishes with that
        // same code.
        shadowOf(limit).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(limit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(limit).getResultCode());
    }
}
