package com.zalravo.user.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.os.Looper;

import com.drasazo.zhwl_android.Activity.LoginOrRegister.LoginDialog;
import com.drasazo.zhwl_android.Activity.MessageManage.MessageDetailAddFriend;
import com.drasazo.zhwl_android.Receiver.JpushReceiver;
import com.drasazo.zhwl_android.ServerTest;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;
import com.zalravo.home.HomeMainTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.home.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Pushes as the push stand-in delivers them after login: shown, opened by template, and the session-lost push. */
public class PushTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/home/push", "src/test/data/login-cyr", "stubs/server/data");
    }

    @After
    public void logout() {
        CommServer.getUserServer().putCache(null);
    }

    /** Runs the main looper until the app starts the push service (other services aside), and runs it as the system would. */
    private static Intent deliverNextPush(Application app) throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(() -> {
            // Drains started services, skipping any that are not the push service. It stops at the
            // first push service, so later ones stay queued for the next call.
            for (Intent s; started[0] == null && (s = shadowOf(app).getNextStartedService()) != null; ) {
                if (PushIntentService.class.getName().equals(s.getComponent().getClassName())) {
                    started[0] = s;
                }
            }
            return started[0] != null;
        });
        assertNotNull("no push delivered", started[0]);
        // Robolectric only records started services, so the service is created and started here,
        // with startId 1.
        Robolectric.buildService(PushIntentService.class, started[0]).create().startCommand(0, 1);
        return started[0];
    }

    @Test
    public void pushesShowOpenByTemplateAndSessionLostSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ELogin login = HomeMainTest.loginFrom("src/test/data/login-cyr");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The alias is the user id with a trailing underscore; for example, id 42 gives "42_".
        assertEquals(login.getUserId() + "_", awaitReceived("/getui/push").get(0).headers.get("alias"));
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // Two pushes give two notifications. Titles are matched below, so their order does not
        // matter.
        deliverNextPush(app);
        deliverNextPush(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());

        Notification certificate = null;
        Notification vehicle = null;
        for (Notification n : shown) {
            String title = shadowOf(n).getContentTitle().toString();
            if (title.equals("证件到期提醒")) certificate = n;
            if (title.equals("车辆证件待更新")) vehicle = n;
        }
        assertEquals("您的驾驶证将于7日后到期，请及时更新", shadowOf(certificate).getContentText().toString());

        Intent open = shadowOf(certificate.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        // HomeActivity opened with the notification's intent goes on to the React page named for
        // the template.
        Robolectric.buildActivity(HomeActivity.class, open).setup();
        Intent page = nextStarted();
        assertEquals("com.zalravo.pluginreact.ReactNativeActivity", page.getComponent().getClassName());
        assertEquals("CertificateManagerPage", page.getStringExtra("page"));

        Robolectric.buildActivity(HomeActivity.class, shadowOf(vehicle.contentIntent).getSavedIntent()).setup();
        page = nextStarted();
        assertEquals("VehicleIdCardManagerPage", page.getStringExtra("page"));
        // The vehicle push carries its vehicle id in the page data.
        assertTrue(page.getStringExtra("data").contains("V10086"));

        deliverNextPush(app);
        // The looper runs on for 100 ms so the sign-out this push triggers can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(CommServer.getUserServer().getLogin());
        // The session-lost push shows no notification, so the count stays at two.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        Intent loginScreen = nextStarted();
        assertEquals("com.zalravo.user.login.UserLoginAccountActivity", loginScreen.getComponent().getClassName());
    }

    /** The legacy JPush receiver: a received notification counts on the badge, opening one shows its detail, a locked member goes to login. */
    @Test
    public void legacyReceiverHandlesItsActions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> badges = new java.util.ArrayList<>();
        // Badge broadcasts go through LocalBroadcastManager; this receiver only records them.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                badges.add(intent);
            }
        }, new IntentFilter("android.intent.action.PERSONAL_MSG_BADGE_BROADCAST"));
        JpushReceiver receiver = new JpushReceiver();

        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "运单提醒")
                .putExtra(JPushInterface.EXTRA_ALERT, "您有新的运单")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"platformMsgId\":\"p1\",\"msgType\":\"98\",\"handleParm\":\"\"}"));
        // The badge broadcast is delivered on the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, badges.size());
        // The added count travels as the string "1", not as an int.
        assertEquals("1", badges.get(0).getStringExtra("addcount"));

        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "好友申请")
                .putExtra(JPushInterface.EXTRA_ALERT, "张师傅请求添加您为好友")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"platformMsgId\":\"p2\",\"msgType\":\"7\",\"handleParm\":\"\"}"));
        assertEquals(MessageDetailAddFriend.class.getName(), nextStarted().getComponent().getClassName());

        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "会员信息被锁定")
                .putExtra(JPushInterface.EXTRA_ALERT, "您的会员信息已被锁定")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"platformMsgId\":\"p3\",\"msgType\":\"98\",\"handleParm\":\"\"}"));
        // This push has the same msgType 98 as the first one, yet it leads to the login dialog.
        // Only its title and alert differ.
        assertEquals(LoginDialog.class.getName(), nextStarted().getComponent().getClassName());
    }
}
