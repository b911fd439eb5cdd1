package com.zalravo.user.message;

import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.socket.ZczyWebSocketModel;
import com.zalravo.home.HomeMainTest;
import com.zalravo.home.main.notice.MyNoticeActivity;
import com.zalravo.user.message.fragment.MessageDetailBossUnBundleFragment;
import com.zalravo.user.message.fragment.MessageDetailEmergencyFragment;
import com.zalravo.user.message.fragment.MessageDetailLookFragment;
import com.zalravo.user.message.fragment.MessageDetailWisdomFragment;
import com.zalravo.user.message.fragment.MessageMonitoringExceptionsInTransitFragment1;
import com.zalravo.user.message.fragment.MessageMonitoringExceptionsInTransitFragment2;
import com.zalravo.user.message.model.rsp.RspTipsDetail;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The message centre of a carrier: counts, a list, a message's detail, batch delete, history, notices. */
public class MessageTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/home/message", "src/test/data/login-cyr", "stubs/server/data");
    }

    @After
    public void logout() {
        // Caches a null login so the next test starts signed out.
        CommServer.getUserServer().putCache(null);
    }

    /** A finger's tap on a list row (the list listens to touches, not to the row's clicks). */
    private static void tap(View row) {
        // The row must be a direct child of the RecyclerView, which is what row() returns. Both
        // coordinates are relative to the list.
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and the up are 50 ms apart at the same point, well short of a long press, so
        // the list sees a plain tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Climbs from the view showing the text to the list's direct child, which is its row. Returns
     * null when the text is not shown or has no RecyclerView above it.
     */
    private static View row(View view, String text) {
        View v = text(view, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void messagesListDetailDeleteHistoryAndNotices() throws Exception {
        HomeMainTest.loginFrom("src/test/data/login-cyr");
        // The socket is opened with the current login, and its connection is checked before the
        // centre is built, so the counts it brings can reach the screen.
        new ZczyWebSocketModel().open(CommServer.getUserServer().getLogin());
        sent("/websocket-app");
        UserMessageMainActivityV3 centre = Robolectric.buildActivity(UserMessageMainActivityV3.class).setup().get();
        View main = centre.getWindow().getDecorView();

        // the socket's counts (popup 525) show on the categories
        assertTrue(idleUntil(() -> text(main, "异常提醒") != null
                && "2".equals(((TextView) row(main, "异常提醒").findViewById(R.id.tv_red_count)).getText().toString())));
        assertTrue(text(main, "您的实名认证已通过") != null);
        tap(row(main, "异常提醒"));
        // The list is built from the intent the centre started, so it gets the category's extras.
        // informType 26 in the request ties it to that category.
        Intent listIntent = nextStarted();
        UserMessageListActivityV3 list = Robolectric.buildActivity(UserMessageListActivityV3.class, listIntent).setup().get();
        assertTrue(plain(sent("/mms-app/tips/tipsInfoNew").get(0)).contains("\"informType\":26"));
        View rows = list.getWindow().getDecorView();
        assertTrue(idleUntil(() -> text(rows, "运单在途异常") != null));

        // an unread message is read on opening, and its detail shows by its template
        tap(row(rows, "运单在途异常"));
        // Tapping an unread row sends the read request for m401 before the detail opens.
        assertTrue(plain(sent("/mms-app/tips/readTipsInfo").get(0)).contains("m401"));
        Intent detailIntent = nextStarted();
        UserMessageDetailActivity detail = Robolectric.buildActivity(UserMessageDetailActivity.class, detailIntent).setup().get();
        assertTrue(plain(sent("/mms-app/tips/toTipsDetail").get(0)).contains("m401"));
        // The fragment is swapped in only after the detail response, so the looper runs until it
        // is the one for this template.
        assertTrue(idleUntil(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fy_content) instanceof MessageMonitoringExceptionsInTransitFragment1));
        assertTrue(((TextView) detail.getSupportFragmentManager().findFragmentById(R.id.fy_content).requireView()
                .findViewById(R.id.tv_message)).getText().toString().endsWith("如有疑问，请联系在线客服。"));

        // a coupon message (template 527) opens the coupons
        tap(row(rows, "优惠券到账"));
        assertEquals("com.zalravo.plugin.order.coupon.OrderCouponMainActivity", nextStarted().getComponent().getClassName());

        // batch delete of all that are loaded
        list.findViewById(R.id.tv_edit).performClick();
        list.findViewById(R.id.tv_select_all).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        // The confirm dialog may not be shown; it is clicked only when both the dialog and its
        // button are found.
        View confirm = ShadowDialog.getLatestDialog() == null ? null : text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        if (confirm != null) {
            confirm.performClick();
        }
        String deleted = plain(sent("/mms-app/tips/batchDelete").get(0));
        // Select all covers every loaded row, so all three ids go into one batch request.
        assertTrue(deleted, deleted.contains("m401") && deleted.contains("m402") && deleted.contains("m403"));

        // history
        list.findViewById(R.id.btn_history).performClick();
        Intent historyIntent = nextStarted();
        UserMessageHistoryActivityV3 history = Robolectric.buildActivity(UserMessageHistoryActivityV3.class, historyIntent).setup().get();
        // Waits for the history request before looking for its rows.
        sent("/mms-app/tips/tipsHistoryInfo");
        assertTrue(idleUntil(() -> text(history.getWindow().getDecorView(), "历史异常") != null));

        // notices
        MyNoticeActivity notices = Robolectric.buildActivity(MyNoticeActivity.class).setup().get();
        // Waits for the notice list request before looking for its rows.
        sent("/ims-app/newsRelease/queryPersonalNewsList");
        assertTrue(idleUntil(() -> text(notices.getWindow().getDecorView(), "关于春节运力保障的通知") != null));
    }

    /** The detail screen picks its fragment by template; a service message's button opens its page. */
    @Test
    public void detailFragmentByTemplate() throws Exception {
        HomeMainTest.loginFrom("src/test/data/login-cyr");
        UserMessageDetailActivity detail = Robolectric.buildActivity(UserMessageDetailActivity.class,
                new Intent().putExtra(UserMessageDetailActivity.EXTRA_MESSAGE_ID_STRING, "m401")).setup().get();
        sent("/mms-app/tips/toTipsDetail");
        // LinkedHashMap keeps insertion order, so 444 is the last template fed. Its fragment is
        // the one left for the click below.
        Map<String, Class<? extends Fragment>> fragments = new LinkedHashMap<>();
        fragments.put("271", MessageMonitoringExceptionsInTransitFragment2.class);
        fragments.put("183", MessageDetailEmergencyFragment.class);
        fragments.put("223", MessageDetailBossUnBundleFragment.class);
        fragments.put("254", MessageDetailWisdomFragment.class);
        fragments.put("444", MessageDetailLookFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> template : fragments.entrySet()) {
            RspTipsDetail data = new RspTipsDetail();
            data.setInformTemplateId(template.getKey());
            data.setInformAppTitle("标题" + template.getKey());
            data.setInformAppContent("内容");
            data.setBusinessId("HB1001");
            // The response is fed straight in, so each template replaces the fragment without a
            // server trip.
            detail.onToTipsDetailSuccess(data);
            assertTrue(idleUntil(() -> template.getValue().isInstance(detail.getSupportFragmentManager().findFragmentById(R.id.fy_content))));
        }
        // After the loop the fragment is MessageDetailLookFragment for template 444. Its option
        // button opens the service page.
        detail.getSupportFragmentManager().findFragmentById(R.id.fy_content).requireView().findViewById(R.id.tv_option).performClick();
        Intent web = nextStarted();
        assertEquals(ServiceMessageWebActivity.class.getName(), web.getComponent().getClassName());
        // The businessId HB1001 is passed on as strategicId.
        assertTrue(web.getStringExtra("url").contains("difficultHelpForm?strategicId=HB1001"));
    }
}
