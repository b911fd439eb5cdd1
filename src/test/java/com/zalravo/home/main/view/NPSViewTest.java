package com.zalravo.home.main.view;

import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.login.LoginInputSMSActivity;
import com.zalravo.user.login.LoginTest;
import com.zalravo.user.login.UserLoginAccountActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The NPS survey among the home tab's recommended goods, after a login from the 我的 tab: a score is asked first, then a
 * reason, and both are sent.
 */
public class NPSViewTest extends ServerTest {

    /**
     * The recommended goods request, asked once logged out and again after the login.
     */
    private static final String RECOMMEND = "/oms-app/order/source/queryCarrierRecommendOrder";

    private static final String STEM = "您有多大可能向朋友推荐示例物流？";

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/nps", "src/test/data/login-cyr", "stubs/server/data");
    }

    @Test
    @Config(qualifiers = "h1000dp") // the survey is below the home header on the default screen
    public void theSurveySendsTheScoreAndReasonAfterRefusingNoScore() throws Exception {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        assertTrue(idleUntil(() -> !received(RECOMMEND).isEmpty())); // the goods of a logged-out user
        // Tapping the 我的 tab while logged out starts the login screen.
        home.findViewById(R.id.rb_5_user).performClick();
        Intent intent = nextStarted();
        // Home is paused and stopped as it would be beneath the login screens, and later
        // restarted.
        homeController.pause().stop();
        UserLoginAccountActivity loginScreen = Robolectric.buildActivity(UserLoginAccountActivity.class, intent).setup().get();
        ((EditText) loginScreen.findViewById(R.id.etAccount)).setText("13800000001");
        ((CheckBox) loginScreen.findViewById(R.id.cb_xieyi)).setChecked(true);
        loginScreen.findViewById(R.id.btLogin).performClick();
        // The login button starts the SMS code screen; typing the code completes the login.
        LoginInputSMSActivity codeScreen = Robolectric.buildActivity(LoginInputSMSActivity.class, nextStarted()).setup().get();
        LoginTest.typeCode(codeScreen, "123456");
        // The same home instance receives the intent the login started, then is restarted and
        // resumed.
        homeController.newIntent(nextStarted()).restart().resume();
        // Back on the home tab, the goods are asked again.
        home.findViewById(R.id.rb_1_main).performClick();

        assertTrue(idleUntil(() -> received(RECOMMEND).size() > 1)); // asked again, as the carrier
        // The second request carries the carrier's token.
        assertEquals("cyr-token-20001", received(RECOMMEND).get(1).headers.get("ssoTokenId"));
        assertTrue(idleUntil(() -> text(STEM) != null));
        // The questionnaire is asked with classification "1".
        assertTrue(plain(received("/ims-app/activity/getNPSQuestionnaire").get(0)).contains("\"classification\":\"1\""));
        View survey = text(STEM);
        // The stem text sits inside the survey, so its parents are climbed until the NPSView.
        while (!(survey instanceof NPSView)) {
            survey = (View) survey.getParent();
        }
        // Next with no score picked is refused with a toast.
        survey.findViewById(R.id.tvNext).performClick();
        assertEquals("请选择评分!", ShadowToast.getTextOfLatestToast());

        ViewGroup scores = survey.findViewById(R.id.recycler_view_title);
        // Only the tile labelled 7 is clicked.
        for (int i = 0; i < scores.getChildCount(); i++) {
            if ("7".contentEquals(((TextView) scores.getChildAt(i).findViewById(R.id.tvMessage)).getText())) {
                scores.getChildAt(i).performClick();
            }
        }
        // Picking a score sends it at once, as the string "7".
        assertTrue(idleUntil(() -> !received("/ims-app/activity/getNpsScore").isEmpty()));
        assertTrue(plain(received("/ims-app/activity/getNpsScore").get(0)).contains("\"score\":\"7\""));
        tap("运费结算慢"); // the reason the score asks after
        // Once a reason is picked, the button reads 提交.
        assertEquals("提交", ((TextView) survey.findViewById(R.id.tvNext)).getText().toString());
        survey.findViewById(R.id.tvNext).performClick();

        assertTrue(idleUntil(() -> !received("/ims-app/activity/saveNpsScore").isEmpty()));
        String body = plain(received("/ims-app/activity/saveNpsScore").get(0));
        // The saved body carries the score with the reason's N1, AN1 and Q2 ids from the stub
        // answers.
        assertTrue(body, body.contains("\"questionScore\":\"7\"") && body.contains("\"newsBaseId\":[\"N1\"]")
                && body.contains("\"answerId\":\"AN1\"") && body.contains("\"newbaseQuestionId\":\"Q2\""));
        // survey is reassigned in the loop, so a final copy is needed for the lambda.
        View shown = survey;
        // After the save the survey hides and thanks the user.
        assertTrue(idleUntil(() -> !shown.isShown()));
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
    }
}
