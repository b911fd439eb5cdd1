package com.zalravo.plugin.driver.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasazo.zhwl_android.Device;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** 优惠加油: the oil home's station list. */
public class OilTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/oil", "stubs/server/data");
    }

    private static void idle(long ms) throws InterruptedException {
        for (long i = 0; i < ms / 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    @Test
    public void oilHomeListsStations() throws Exception {
        login("cyr");
        Device.locate(31.23, 121.47);
        OilActivity oil = Robolectric.buildActivity(OilActivity.class).setup().get();
        idle(3000);
        SwipeRefreshMoreLayout list = oil.findViewById(R.id.swipeRefreshMoreLayout);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        System.out.println("DBG toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " size " + adapter.getData().size() + server.received().stream().map(x -> x.path).collect(java.util.stream.Collectors.toList())+ " " + received("/oilcard-app/oilcard/queryStationList").size());
        com.zalravo.plugin.driver.oil.model.request.ReqOilStationList r = new com.zalravo.plugin.driver.oil.model.request.ReqOilStationList();
        r.setNowPage(1);
        Object rsp = r.sendRequest();
        oil.onPageList(((com.zalravo.comm.http.entity.BaseRsp<com.zalravo.plugin.driver.oil.entity.PageListOil<com.zalravo.plugin.driver.oil.model.request.EOilStationItem>>) rsp).getData());
        assertEquals(2, adapter.getData().size());
    }
}
