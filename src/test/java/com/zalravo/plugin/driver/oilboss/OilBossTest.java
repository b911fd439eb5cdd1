package com.zalravo.plugin.driver.oilboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.plugin.driver.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 油卡管理 of a boss: the hosted cards, their vehicle cards, money allotted to one, and its records. */
public class OilBossTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // Each test in the class is answered from these data folders.
        startServer("src/test/data/driver/oilboss", "stubs/server/data");
    }

    /** The list's row at the position, laid out. */
    private static RecyclerView.ViewHolder row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Without measure and layout the list gives no view holders. A height of 2000 fits the
        // first rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void bossAllotsMoneyToAVehicleCard() throws Exception {
        login("boss");
        // A bare activity is the host, only to start the card list from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the 我的 tab's 油卡管理 item
        ADriverServer.getPluginServer().openRentCarUI(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OilBossListActivity.class.getName(), next.getComponent().getClassName());

        OilBossListActivity cards = Robolectric.buildActivity(OilBossListActivity.class, next).setup().get();
        awaitReceived("/oilcard-app/oilcard/threeEntity/queryEntityOilCardList");
        idleUntil(() -> row(cards, 0) != null);
        RecyclerView.ViewHolder card = row(cards, 0);
        assertEquals("1000113100012345678", ((TextView) card.itemView.findViewById(R.id.tv_id)).getText().toString());
        card.itemView.findViewById(R.id.tv_child).performClick();
        next = shadowOf(cards).getNextStartedActivity();
        // The hosted card's id goes to the vehicle list as "id", and comes back in its request as
        // entityCardId.
        assertEquals("E01", next.getStringExtra("id"));

        OilBossChildListActivity vehicles = Robolectric.buildActivity(OilBossChildListActivity.class, next).setup().get();
        idleUntil(() -> !received("/oilcard-app/oilcard/threeEntity/queryEntityThreeOilCardList").isEmpty());
        assertTrue(plain(awaitReceived("/oilcard-app/oilcard/threeEntity/queryEntityThreeOilCardList").get(0)).contains("\"entityCardId\":\"E01\""));
        idleUntil(() -> row(vehicles, 0) != null);
        RecyclerView.ViewHolder vehicle = row(vehicles, 0);
        assertEquals("沪A12345", ((TextView) vehicle.itemView.findViewById(R.id.tv_car)).getText().toString());
        vehicle.itemView.findViewById(R.id.tv_assignment).performClick();
        Dialog allot = ShadowDialog.getLatestDialog();
        assertEquals("可分配金额: 5000.00元", ((TextView) allot.findViewById(R.id.tv_money)).getText().toString());
        allot.findViewById(R.id.tvRightClick).performClick();
        // With no amount, the dialog stays open and sends nothing.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(allot.isShowing());
        ((EditText) allot.findViewById(R.id.et_money)).setText("100");
        allot.findViewById(R.id.tvRightClick).performClick();
        String body = plain(awaitReceived("/oilcard-app/oilcard/threeEntity/oilcardThreeMoneyAllot").get(0));
        // The allot carries both the hosted card's id and number, and the vehicle card's id.
        for (String sent : new String[]{"\"entityCardId\":\"E01\"", "\"entityCardNo\":\"1000113100012345678\"", "\"threeCardId\":\"T01\"", "\"allotMoney\":\"100\""}) {
            assertTrue(body, body.contains(sent));
        }
        idleUntil(() -> "分配成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());

        row(vehicles, 0).itemView.findViewById(R.id.tv_y_money).performClick();
        next = shadowOf(vehicles).getNextStartedActivity();
        Robolectric.buildActivity(OilBossDetailsListActivity.class, next).setup();
        idleUntil(() -> !received("/oilcard-app/oilcard/threeEntity/queryEntityThreeOilCardAlreadyPayList").isEmpty());
        body = plain(awaitReceived("/oilcard-app/oilcard/threeEntity/queryEntityThreeOilCardAlreadyPayList").get(0));
        // The records are asked for the current month as yyyy-MM, in the default locale, the same
        // format the test builds.
        assertTrue(body, body.contains("\"threeEntityCardId\":\"T01\"") && body.contains(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date())));
    }
}
