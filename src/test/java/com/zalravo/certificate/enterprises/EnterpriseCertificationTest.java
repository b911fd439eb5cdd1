package com.zalravo.certificate.enterprises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CertificateRoleChangeActivity;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.certificate.UserAuthentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A transport company that has not certified yet is led to the enterprise certification, which refuses a submit without
 * the licences, and from there may change its role before certifying.
 */
public class EnterpriseCertificationTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/member-cys", "stubs/server/data");
    }

    @Test
    public void submitWithoutLicencesIsRefusedAndTheRoleCanChange() throws Exception {
        login("cys");
        UserAuthentActivity entry = Robolectric.buildActivity(UserAuthentActivity.class).setup().get();
        Intent intent = nextStarted();
        // A company that has not certified yet is sent to the start of the enterprise
        // certification.
        assertEquals(EnterPrisesCertificationStartActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(EnterPrisesCertificationStartActivity.class, intent).setup();
        // With no licence given, the first missing licence is the one reported.
        withText("提交").performClick();
        assertEquals("道路运输经营许可证不能为空！", ShadowToast.getTextOfLatestToast());

        withText("切换角色").performClick();
        intent = nextStarted();
        assertEquals(CertificateRoleChangeActivity.class.getName(), intent.getComponent().getClassName());
        CertificateRoleChangeActivity change = Robolectric.buildActivity(CertificateRoleChangeActivity.class, intent).setup().get();
        // Choosing the car owner role only asks for confirmation. Nothing is sent until 确定 is
        // tapped.
        change.findViewById(R.id.ivBoss).performClick();
        idleUntil(() -> shows("确定将角色切换为车老板吗？"));
        assertTrue(received("/mms-app/member/primaryMemberChangeRole").isEmpty());
        withText("确定").performClick();
        String body = plain(sent("/mms-app/member/primaryMemberChangeRole").get(0));
        // The ivBoss choice sends changeUserType 12.
        assertTrue(body, body.contains("\"changeUserType\":\"12\""));
        // After a successful change the user is asked to log in again.
        idleUntil(() -> shows("角色切换成功，请重新登录"));
        assertTrue(shows("角色切换成功，请重新登录"));
    }
}
