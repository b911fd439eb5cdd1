package com.zalravo.user.carownerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalravo.certificate.CertificateTest;
import com.zalravo.user.drivermanager.carowner.CarownerRelationReqActivitiy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** A carrier's car-owner list: a car owner's invitation is rejected after confirming, or accepted through its notices. */
public class CarOwnerListTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/relation-cyr", "stubs/server/data");
    }

    @Test
    public void invitationIsRejectedOrAcceptedThroughItsDialogs() throws Exception {
        login("cyr");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        CarOwnerListActivity.start(mine, "1");
        Intent intent = nextStarted(mine);
        CarOwnerListActivity list = Robolectric.buildActivity(CarOwnerListActivity.class, intent).setup().get();
        sent("/mms-core-app/driver/queryCarrierBossRelationList");
        idleUntil(() -> shows("赵老板"));
        assertTrue(shows("李老板") && shows("138****0002/豫A12345") && shows("车老板邀请您关联"));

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
        assertTrue(received("/mms-app/member/isCarrierFinalPass").isEmpty());
        withText("继续关联").performClick();
        sent("/mms-app/member/isCarrierFinalPass");
        idleUntil(() -> shows("您的会员资料还未完善"));
        withText("我知道了").performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> (request[0] = shadowOf(list).getNextStartedActivityForResult()) != null);
        assertEquals(CarownerRelationReqActivitiy.class.getName(), request[0].intent.getComponent().getClassName());
        assertEquals("60001", request[0].intent.getStringExtra("relationId"));
    }
}
