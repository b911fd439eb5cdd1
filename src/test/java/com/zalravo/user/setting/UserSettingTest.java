/*
 * Tests the settings screen opened from the 我的 tab while logged in, and the protocol screen while
 * logged out. Settings shows the push and location switches as the server reports them, sends a
 * request for each change, and its logout ends the session and finishes the screen. The protocol
 * test feeds the protocol answer straight to the screen and checks the commitment letter's link.
 * Both settings queries must be answered before the switches are read, since they start unchecked
 * until then.
 */
package com.zalravo.user.setting;

import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tapShown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.certification.carrier.req.RulesAndProtocols;
import com.zalravo.comm.CommServer;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.login.UserLoginAccountActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settings from the 我的 tab: the push and location switches show and change the server's state, and logout ends the session. */
public class UserSettingTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void switchesReachTheServerAndLogoutEndsTheSession() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        // tvoldSetting is the view on the 我的 tab that opens settings.
        home.findViewById(R.id.tvoldSetting).performClick();
        UserSettingActivity settings = open(home, UserSettingActivity.class);
        CheckBox push = settings.findViewById(R.id.rb_push);
        CheckBox locator = settings.findViewById(R.id.rb_locator);
        awaitReceived("/mms-app/memberConfig/queryMemberConfig");
        awaitReceived("/oms-app/carrier/location/queryEmpowerStatusByUserId");
        // Push starts unchecked and turns on only once the member config answer arrives, so the
        // test waits for it.
        idleUntil(push::isChecked);
        assertTrue("push is on at the server", push.isChecked());
        assertFalse("location is not authorised at the server", locator.isChecked());

        // Turning push off sends closeCarrierPushSwitch, and the box reads unchecked afterwards.
        push.performClick();
        awaitReceived("/mms-app/memberConfig/closeCarrierPushSwitch");
        assertFalse(push.isChecked());
        // Turning location on sends the authorisation with status 1 and the logged-in phone
        // number.
        locator.performClick();
        String body = plain(awaitReceived("/oms-app/carrier/location/empowerLocationByUser").get(0));
        assertTrue(body, body.contains("\"empowerStatus\":\"1\"") && body.contains("\"userMobile\":\"13800000001\""));

        settings.findViewById(R.id.tvLoginOut).performClick();
        // The logout asks for confirmation in a dialog, and only the confirm ends the session.
        tapShown("退出登录");
        assertTrue(settings.isFinishing());
        assertFalse(CommServer.getUserServer().isLogin());
        // A one-element array lets the lambda set the found intent; seen records every started
        // intent for the failure message.
        Intent[] login = new Intent[1];
        StringBuilder seen = new StringBuilder();
        idleUntil(() -> {
            // Logout may start more than one activity, so each pass drains all started intents and
            // keeps the login screen's if one appears.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                seen.append(next).append(' ');
                if (UserLoginAccountActivity.class.getName().equals(next.getComponent().getClassName())) {
                    login[0] = next;
                }
            }
            return login[0] != null;
        });
        assertTrue("the login opens: " + seen, login[0] != null);
    }

    @Test
    public void theProtocolsOpenLoggedOutAndTheCommitmentLetterAloneOpensAsIt() throws Exception {
        // Built without login, which shows the protocols open with no session.
        ProtocolActivity protocols = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // The answer is fed straight to the screen, so no protocol request is needed.
        protocols.queryRulesAndProtocolsSuccess(new RulesAndProtocols("0", "1", "https://sign/silent", "https://sign/letter"));
        protocols.findViewById(R.id.tvProtocol6).performClick();
        String url = nextStarted().getStringExtra("url");
        // The letter's link is opened with type=2 and its own address, not the silent-sign link.
        assertTrue(url, url.endsWith("type=2&url=https://sign/letter"));
    }
}
