package com.zalravo.plugin.order.source.follow;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.plugin.order.source.onehz.OrderSourceOneHZActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Followed shippers (已关注): a shipper's goods from its row, and a shipper unfollowed once confirmed. */
public class OrderMainListFollowTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    @Test
    public void aFollowedShippersRowListsItsGoodsAndItIsUnfollowedOnceConfirmed() throws Exception {
        login("cyr");
        // The controllers are kept so both screens can be destroyed below and stop hearing later
        // logins.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        // After the tab is clicked, settle drives the slide that Robolectric would not draw.
        click(home.get().findViewById(R.id.tabLayout), "已关注");
        ViewPager pager = home.get().findViewById(R.id.view_pager);
        Screens.settle(pager);
        idleUntil(() -> texts(pager).contains("宁钢物流有限公司"));

        // Tapped through the list, as a finger would, so the row's own handler starts the
        // shipper's screen.
        tap(pager, "宁钢物流有限公司");
        Intent intent = nextStarted();
        assertEquals(OrderSourceOneHZActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OrderSourceOneHZActivity> shipper = Robolectric.buildActivity(OrderSourceOneHZActivity.class, intent).setup();
        refuseLocation();
        idleUntil(() -> texts(shipper.get()).contains("马鞍山市 雨山区"));
        assertTrue(plain(received("/oms-app/order/source/queryOrderSourceFromQRcode").get(0)).contains("\"consignorUserId\":\"30001\""));
        // The shipper's screen is closed before going back to the followed list.
        shipper.pause().stop().destroy();

        click(pager, "iv_edit"); // edit mode: each shipper shows 取消关注
        idleUntil(() -> texts(pager).contains("取消关注"));
        click(pager, "取消关注");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定不再关注吗？"));
        // The confirm button inside the dialog, found by its text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不再关注");
        idleUntil(() -> !received("/mms-app/follow/cancelFollowConsignor").isEmpty());
        // The followId comes from the followed-shipper row in the data.
        assertTrue(plain(received("/mms-app/follow/cancelFollowConsignor").get(0)).contains("\"followId\":\"F1\""));
        home.pause().stop().destroy();
    }
}
