package com.zalravo.plugin.order.zeroAssume;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** LTL carpools (零担) from the waybill tab: a carpool's child waybills and its breach application. */
public class ZeroAssumeTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/zero", "src/test/data/waybill/list", "stubs/server/data");
    }

    @Test
    public void carpoolShowsItsChildWaybillsAndAppliesForBreach() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> home.findViewById(R.id.ll_zero) != null && home.findViewById(R.id.ll_zero).getVisibility() == View.VISIBLE)); // the server shows LTL to this carrier
        home.findViewById(R.id.ll_zero).performClick();
        Intent intent = nextStarted();
        assertEquals(ZeroAssumeActivity.class.getName(), intent.getComponent().getClassName());

        ZeroAssumeActivity zero = Robolectric.buildActivity(ZeroAssumeActivity.class, intent).setup().get();
        // The carpool's id appears once the list loads.
        assertTrue(idleUntil(() -> text("P2024050100001") != null));
        assertTrue(received("/oms-app/display/queryOrderCarpoolingList").stream().anyMatch(r -> plain(r).contains("\"queryType\":\"2\""))); // 进行中
        assertTrue(text("运输中") != null); // the carpool's state
        // The child waybills appear only after the rows are expanded.
        touch("展开明细");
        assertTrue(idleUntil(() -> text("W2024050100007") != null && text("W2024050100008") != null));

        touch("违约申请");
        intent = nextStarted();
        // The breach page is picked by this name.
        assertEquals("BreachStartAfter30Mins", intent.getStringExtra("page"));
        String data = intent.getStringExtra("data");
        // The carpool's own id goes to the breach page, not a child waybill's, and it is flagged
        // isZeroAssume.
        assertTrue(data, data.contains("\"orderId\":\"P2024050100001\"") && data.contains("\"isZeroAssume\":true"));
    }
}
