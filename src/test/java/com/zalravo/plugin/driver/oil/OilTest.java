package com.zalravo.plugin.driver.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.plugin.driver.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** 优惠加油: the oil home lists the stations around the driver, and a station opens its detail. */
public class OilTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/oil", "stubs/server/data");
        // the run's key pair of the QR exchange (OilConfig reads these when first used)
        System.setProperty("oil.public_key", read("src/test/data/driver/oil/oil_public_key.txt"));
        System.setProperty("oil.private_key", read("src/test/data/driver/oil/oil_private_key.txt"));
    }

    private static String read(String file) throws Exception {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void oilHomeListsStationsAndOpensOne() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "优惠加油");
        Intent next = shadowOf(menu).getNextStartedActivity();
        OilActivity oil = Robolectric.buildActivity(OilActivity.class, next).setup().get();
        // the list asks once the user's check and the location are in, which takes the main looper's turns
        for (int i = 0; i < 250 && received("/oilcard-app/oilcard/queryStationList").isEmpty(); i++) {
            idle(1);
        }
        String body = plain(received("/oilcard-app/oilcard/queryStationList").get(0));
        assertTrue(body, body.contains("\"mobileLat\":\"31.23\"") && body.contains("\"nowPage\":1"));
        idle(100);
        RecyclerView list = oil.findViewById(R.id.swipe_target);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
        assertEquals("中石化浦东一站", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());

        StartProgram.tap(list, row.itemView);
        next = shadowOf(oil).getNextStartedActivity();
        Robolectric.buildActivity(OilStationDetailActivity.class, next).setup();
        body = plain(awaitReceived("/oilcard-app/oilcard/queryStationDetail").get(0));
        assertTrue(body, body.contains("\"stationId\":\"ST01\""));
    }

    @Test
    public void payCodeShowsTheCardAndTheCodeTheSocketSends() throws Exception {
        login("cyr");
        OilActivity oil = Robolectric.buildActivity(OilActivity.class).setup().get();
        oil.findViewById(R.id.iv_code).performClick();
        Intent next = shadowOf(oil).getNextStartedActivity();
        OilEncodeActivity encode = Robolectric.buildActivity(OilEncodeActivity.class, next).setup().get();
        awaitReceived("/oilcard-app/oilcard/queryOilCardsDetail");
        // the socket opens once the cards are in; its reply carries the code the screen draws
        for (int i = 0; i < 250 && received("/oilcard-app/openws/qrsafe").size() < 2; i++) {
            idle(1);
        }
        assertEquals(2, received("/oilcard-app/openws/qrsafe").size());
        ImageView code = encode.findViewById(R.id.oil_encode_iv);
        for (int i = 0; i < 250 && code.getDrawable() == null; i++) {
            idle(1);
        }
        assertNotNull(code.getDrawable());
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals("畅途油卡", ((TextView) encode.findViewById(R.id.oil_encode_money_name)).getText().toString());
        assertEquals("加油码", ((TextView) encode.findViewById(R.id.tv_change_type_title)).getText().toString());
        assertEquals("1张可用", ((TextView) encode.findViewById(R.id.tvCouponMsg)).getText().toString());
    }
}
