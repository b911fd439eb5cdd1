/*
 * Drives the carrier's pending-matters screens against the stub server. After a login and an
 * opened socket, the screen's counts lead to the assignment, freeze and upload screens, and each
 * one is built from the intent the previous click started. Every step is checked twice: by the
 * request body the screen sent, and by what it then shows or toasts. A helper climbs from a shown
 * text to its list row so clicks land where a tap would, and the cached user is cleared after
 * every test so each test logs in for itself.
 */
package com.zalravo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.socket.ZczyWebSocketModel;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.home.penging.CountFreezeDealActivity;
import com.zalravo.home.penging.DeliverAddressPreferenceActivity;
import com.zalravo.home.penging.PendingMattersActivity;
import com.zalravo.home.penging.PendingUploadImageActivity;
import com.zalravo.home.penging.WaybillAssignHandelActivity;
import com.zalravo.plugin.order.Screens;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pending matters of a carrier: counts from the socket, the assignment to accept or refuse, freezes, files to upload. */
public class PendingMattersTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // One stub server serves the whole class, fed from the pending-matters data, the carrier
        // login data and the shared stub data, listed in that order.
        startServer("src/test/data/home/pending", "src/test/data/login-cyr", "stubs/server/data");
    }

    @After
    public void logout() {
        // Putting null in the user cache after each test leaves no user behind, so each test's own
        // loginFrom decides who is logged in.
        CommServer.getUserServer().putCache(null);
    }

    /** The row of a list whose text it is; clicking it is what the user's tap on the row does. */
    private static View row(View view, String text) {
        // When the text is not shown, Screens.text gives null, the loop ends at once and null is
        // returned; the text helper below turns that into a null count instead of an exception.
        View v = Screens.text(view, text);
        // Climbing stops at the view whose parent is the RecyclerView, the row itself, so clicks
        // and findViewById calls reach the whole row and its own buttons, not only the label.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void assignmentIsAcceptedAndRefusedFreezesAndFilesAreHandled() throws Exception {
        HomeMainTest.loginFrom("src/test/data/login-cyr");
        // The counts on the pending screen come over this socket, so it is opened with the
        // logged-in user's login before the screen is built.
        new ZczyWebSocketModel().open(CommServer.getUserServer().getLogin());
        sent("/websocket-app");
        PendingMattersActivity pending = Robolectric.buildActivity(PendingMattersActivity.class).setup().get();
        View root = pending.getWindow().getDecorView();

        // the socket's counts: one assignment (221) in waybills, a picture (213) in files, a freeze (210)
        assertTrue(idleUntil(() -> Screens.text(root, "运单指派待处理") != null && "1".equals(text(row(root, "运单指派待处理"), R.id.tvCount))));
        // The click only records a started intent; that intent is then used to build the handler,
        // so it gets the extras the pending screen put in.
        row(root, "运单指派待处理").performClick();
        Intent assign = nextStarted();
        assertEquals(WaybillAssignHandelActivity.class.getName(), assign.getComponent().getClassName());

        WaybillAssignHandelActivity handle = Robolectric.buildActivity(WaybillAssignHandelActivity.class, assign).setup().get();
        View list = handle.getWindow().getDecorView();
        assertTrue(idleUntil(() -> Screens.text(list, "2025-01-18 09:30") != null));
        // Agreeing is checked by two requests, a risk-control query and then the agreement itself,
        // both carrying assignment 1300000301.
        row(list, "2025-01-18 09:30").findViewById(R.id.tv_agree).performClick();
        assertTrue(plain(sent("/oms-app/carrier/common/queryHigCargoMoneyOrderRiskControl").get(0)).contains("1300000301"));
        assertTrue(plain(sent("/oms-app/carrier/common/carrierAgreeAssignDelist").get(0)).contains("1300000301"));
        assertTrue(idleUntil(() -> "已同意指派".equals(ShadowToast.getTextOfLatestToast())));
        // The row is looked up afresh after the agreement's toast rather than reused, and the
        // refusal sent from it must carry the same assignment id.
        assertTrue(idleUntil(() -> Screens.text(list, "2025-01-18 09:30") != null));
        row(list, "2025-01-18 09:30").findViewById(R.id.tv_reject).performClick();
        assertTrue(plain(sent("/oms-app/carrier/common/carrierRefuseAssignDelist").get(0)).contains("1300000301"));
        assertTrue(idleUntil(() -> "已拒绝指派".equals(ShadowToast.getTextOfLatestToast())));

        // the account freeze: its list, and handling a real-name freeze asks the member's licence state
        ((View) Screens.text(root, "冻结明细").getParent()).performClick();
        // The freeze section is only shown after the 冻结明细 tab is chosen, so the click waits for
        // isShown.
        assertTrue(idleUntil(() -> pending.findViewById(R.id.cl_zhdj).isShown()));
        pending.findViewById(R.id.cl_zhdj).performClick();
        Intent freeze = nextStarted();
        // The freeze screen receives labelType "1", and its list query must carry the same "1" in
        // its body.
        assertEquals("1", freeze.getStringExtra("labelType"));
        CountFreezeDealActivity freezes = Robolectric.buildActivity(CountFreezeDealActivity.class, freeze).setup().get();
        assertTrue(plain(sent("/mms-app/member/queryUserFreezeList").get(0)).contains("\"1\""));
        View freezeList = freezes.getWindow().getDecorView();
        assertTrue(idleUntil(() -> Screens.text(freezeList, "实名认证冻结") != null));
        row(freezeList, "实名认证冻结").findViewById(R.id.to_deal).performClick();
        // Handling a real-name freeze is checked only by the licence-state request it sends.
        sent("/mms-app/member/queryMemberLicenseState");

        // files asked for: the ones uploaded show, submitting sends them, and none at all is refused
        ((View) Screens.text(root, "资料补充").getParent()).performClick();
        assertTrue(idleUntil(() -> pending.findViewById(R.id.cl_upload_img).isShown()));
        pending.findViewById(R.id.cl_upload_img).performClick();
        Intent upload = nextStarted();
        PendingUploadImageActivity files = Robolectric.buildActivity(PendingUploadImageActivity.class, upload).setup().get();
        ImageSelectProgressView images = files.findViewById(R.id.imageSelectView);
        // Both conditions matter: the data list shows that the one file came from the server, and
        // the child views must exist for the later delete icon to be pressed.
        assertTrue(idleUntil(() -> images.getDataList().size() == 1 && images.getChildCount() > 0));
        files.findViewById(R.id.tv_save_modify).performClick();
        // Submitting the single file sends its path, upload/id_front.jpg, in the body.
        assertTrue(plain(sent("/wo-app/file/submitUserUploadFiles").get(0)).contains("upload/id_front.jpg"));

        // with the picture deleted, nothing is sent
        PendingUploadImageActivity again = Robolectric.buildActivity(PendingUploadImageActivity.class, upload).setup().get();
        // A second screen from the same intent loads the same single file anew, apart from the
        // first screen's submission.
        ImageSelectProgressView left = again.findViewById(R.id.imageSelectView);
        assertTrue(idleUntil(() -> left.getDataList().size() == 1 && left.getChildCount() > 0));
        // The delete icon asks for confirmation, and only pressing 确定 in that dialog empties the
        // list.
        left.getChildAt(0).findViewById(R.id.ivDel).performClick();
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(idleUntil(() -> left.getDataList().isEmpty()));
        again.findViewById(R.id.tv_save_modify).performClick();
        assertEquals("必须最少上传1张照片!", ShadowToast.getTextOfLatestToast());
        // One request in total on the submit path, the first screen's, shows the empty save sent
        // nothing.
        assertEquals(1, received("/wo-app/file/submitUserUploadFiles").size());
    }

    /** An assignment agreed to and another refused before the risk check answers: the agreement goes out for the first. */
    @Test
    public void agreementGoesOutForTheAssignmentAgreedTo() throws Exception {
        HomeMainTest.loginFrom("src/test/data/login-cyr");
        // Built without an intent, so the handler opens directly instead of from the pending
        // screen.
        WaybillAssignHandelActivity handle = Robolectric.buildActivity(WaybillAssignHandelActivity.class).setup().get();
        View list = handle.getWindow().getDecorView();
        // Waiting for the second date makes sure both assignments are listed before either one is
        // clicked.
        assertTrue(idleUntil(() -> Screens.text(list, "2025-01-19 14:00") != null));
        row(list, "2025-01-18 09:30").findViewById(R.id.tv_agree).performClick();
        // The refusal on the other row is clicked right after the agreement, without idling, so it
        // happens before the risk check answers.
        row(list, "2025-01-19 14:00").findViewById(R.id.tv_reject).performClick();
        String agree = plain(sent("/oms-app/carrier/common/carrierAgreeAssignDelist").get(0));
        // The body is the assert message, so a failure shows which assignment the agreement
        // carried; 1300000301 is the first row's id.
        assertTrue(agree, agree.contains("1300000301"));
    }

    private static String text(View row, int id) {
        // A null row gives null, which keeps an idleUntil condition false instead of throwing.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The route preference screen (nothing in the app opens it) asks the route for the coordinates and preference it is given, and offers the map apps. */
    @Test
    public void routePreferenceAsksTheRoute() throws Exception {
        HomeMainTest.loginFrom("src/test/data/login-cyr");
        // The extras give start and end coordinates and place names but no preference; the first
        // route query still carries routePreferenceType "1".
        DeliverAddressPreferenceActivity route = Robolectric.buildActivity(DeliverAddressPreferenceActivity.class, new Intent()
                .putExtra("despatchCoordinateX", "118.78").putExtra("despatchCoordinateY", "31.98")
                .putExtra("deliverCoordinateX", "117.23").putExtra("deliverCoordinateY", "31.82")
                .putExtra("departurePlace", "南京市江宁区").putExtra("destinationPlace", "合肥市蜀山区")).setup().get();
        String first = plain(sent("/oms-app/carrier/vipContract/queryDirectionTrucking").get(0));
        assertTrue(first, first.contains("\"routePreferenceType\":\"1\"") && first.contains("\"despatchCoordinateX\":\"118.78\""));
        // Route 1 is shown from the answer as two and a half hours, and as 186.00 km and an 85
        // yuan fee separated by two spaces.
        assertTrue(idleUntil(() -> "2 小时 30 分钟".equals(((TextView) route.findViewById(R.id.tvRoute1Time)).getText().toString())));
        assertEquals("186.00 公里  85元", ((TextView) route.findViewById(R.id.tvRoute1Info)).getText().toString());

        route.findViewById(R.id.tvCommit).performClick();
        // Confirming opens a dialog of map apps; the wait ends once one named 高德地图 is in it.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图") != null));
    }
}
