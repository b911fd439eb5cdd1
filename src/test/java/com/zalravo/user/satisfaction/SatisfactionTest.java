/*
 * Tests the customer-service satisfaction screens against stub consultation data. The first test
 * taps the 客服满意度 item on the Mine tab, opens the evaluation list, picks a row waiting for
 * evaluation and rates it, checking that submitting without stars shows a toast and that five
 * stars reach saveEvaluate. The second builds the rating screen directly and feeds it a config
 * where one dimension has no star values, expecting the rating still to be sent. accept finds the
 * submit button, because the list's header row holds a view with the same id.
 */
package com.zalravo.user.satisfaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.Steps;
import com.zalravo.user.satisfaction.req.RspEvaluateConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Customer-service satisfaction: the carrier opens 客服满意度 on the Mine tab and rates a finished consultation. */
@Config(qualifiers = "h2000dp") // the 我的 tab's menus reach below a phone's height
public class SatisfactionTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/tender/satisfaction", "stubs/server/data");
    }

    /** The screen's submit button (the list's header row holds a view of the same id). */
    private static View accept(SatisfactionEvaluationActionActivity rate) {
        // The submit button sits beside the refresh layout, so its search starts from that
        // layout's parent and checks direct children only, skipping the header's view that shares
        // its id; with no match it fails the test.
        ViewGroup screen = (ViewGroup) rate.findViewById(R.id.swipe_refresh_more_layout).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.tv_accept) {
                return screen.getChildAt(i);
            }
        }
        throw new AssertionError("no submit button");
    }

    @Test
    public void theCarrierRatesAFinishedConsultation() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clears the activities already started so that Steps.open picks the one this tap starts.
        Steps.forgetStarted();
        home.findViewById(R.id.rb_5_user).performClick();
        idleUntil(() -> StartProgram.find(home.getWindow().getDecorView(), "客服满意度") != null);
        View item = StartProgram.find(home.getWindow().getDecorView(), "客服满意度");
        // The matched view holds the text; the click handler sits on an enclosing view, so the
        // loop climbs parents until one is clickable.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();

        SatisfactionEvaluationActivity list = Steps.open(SatisfactionEvaluationActivity.class);
        awaitReceived("/wo-app/consultationEvaluate/consultationEvaluateList");
        // The rows live in swipe_target inside the refresh layout, and appear only after the list
        // answer arrives.
        RecyclerView rows = list.findViewById(R.id.swipe_refresh_more_layout).findViewById(R.id.swipe_target);
        idleUntil(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        assertEquals("待评价", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        // tv_evaluate on a row marked 待评价 opens the rating screen for that consultation.
        row.findViewById(R.id.tv_evaluate).performClick();

        SatisfactionEvaluationActionActivity rate = Steps.open(SatisfactionEvaluationActionActivity.class);
        awaitReceived("/wo-app/consultationEvaluate/getEvaluateConfig");
        View accept = accept(rate);
        // With no star chosen the submit is refused with a toast and no save request.
        accept.performClick();
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());

        ViewGroup stars = rate.findViewById(R.id.rb_receipt);
        assertNotNull(stars);
        // Child 4 is the fifth star, which becomes evaluateLevel 5 in the saved body.
        stars.getChildAt(4).performClick();
        // Gives the star's selection time to settle before the second submit reads it.
        Steps.aMomentLater();
        accept.performClick();
        String body = plain(awaitReceived("/wo-app/consultationEvaluate/saveEvaluate").get(0));
        assertTrue(body, body.contains("\"consultationId\":\"C7001\"") && body.contains("\"evaluateLevel\":\"5\""));
    }

    @Test
    public void aDimensionWithoutStarsLeavesTheRatingToBeSent() throws Exception {
        login("cyr");
        SatisfactionEvaluationActionActivity rate = Robolectric.buildActivity(SatisfactionEvaluationActionActivity.class).setup().get();
        RecyclerView list = rate.findViewById(R.id.swipe_refresh_more_layout);
        idleUntil(() -> list.getAdapter().getItemCount() > 2); // the server's config, then one without stars
        PageList<RspEvaluateConfig> config = new PageList<>();
        // The first dimension has null where the second lists its star values, so the screen must
        // still submit with one dimension lacking stars.
        config.setRootArray(new ArrayList<>(Arrays.asList(new RspEvaluateConfig("1", "服务态度", Arrays.asList("热情"), null, "0", null),
                new RspEvaluateConfig("1", "服务速度", Arrays.asList("及时"), Arrays.asList("5"), "0", null))));
        // Called directly to put this config on screen as if the server had answered with it.
        rate.onGetEvaluateConfigSuccess(config);
        ((ViewGroup) rate.findViewById(R.id.rb_receipt)).getChildAt(4).performClick();
        Steps.aMomentLater();
        accept(rate).performClick();
        String body = plain(awaitReceived("/wo-app/consultationEvaluate/saveEvaluate").get(0));
        assertTrue(body, body.contains("\"evaluateLevel\":\"5\""));
    }
}
