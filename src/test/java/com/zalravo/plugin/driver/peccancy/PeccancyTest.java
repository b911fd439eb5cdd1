/*
 * Checks the violation query flow: the plate keyboard dialog with its region check, the frame and
 * engine numbers, and the result screen that counts the records returned. It also covers a failing
 * reply and a reply with no result. The query screen starts the result screen with what was typed.
 * The result screen sends the query and fills its counts and list from the reply, and the
 * deserializer keeps the status and message when no result is present.
 */
package com.zalravo.plugin.driver.peccancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.google.gson.GsonBuilder;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.peccancy.model.JsonRecords;
import com.zalravo.plugin.driver.peccancy.model.RViolationUI;
import com.zalravo.plugin.driver.peccancy.model.ResultDeserializer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

/** 违章查询: the plate, frame and engine numbers typed reach the violation service (on the stand-in), whose records show. */
public class PeccancyTest extends ServerTest {

    /**
     * Starts the server once for the class on the violation data and the shared data.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/driver/peccancy", "stubs/server/data");
    }

    /**
     * Clicks the key showing the given text inside the dialog's own window, where the plate
     * keyboard lives.
     */
    private static void key(Dialog dialog, String text) {
        StartProgram.find(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void queryShowsTheViolationsOfThePlate() throws Exception {
        login("cyr");
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "违章查询");
        DriverPeccancyQueryActivity query = Robolectric.buildActivity(DriverPeccancyQueryActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        query.findViewById(R.id.choose_car_num).performClick();
        // The plate field opens its keyboard as a dialog, the latest one shown.
        Dialog plate = ShadowDialog.getLatestDialog();
        key(plate, "苏");
        key(plate, "B");
        // the region check asks the service which places it covers: 苏 only for 苏A
        assertEquals(1, awaitReceived("/illegal/carorg").size());
        // Typing 苏B brings up a second dialog, which is waited for and dismissed so typing can go
        // on.
        idleUntil(() -> ShadowDialog.getLatestDialog() != plate);
        assertTrue(ShadowDialog.getLatestDialog() != plate);
        ShadowDialog.getLatestDialog().dismiss();
        // Two deletes remove B and 苏, leaving the plate empty before the accepted plate is typed.
        key(plate, "删除");
        key(plate, "删除");
        for (String k : new String[]{"沪", "A", "1", "2", "3", "4", "5"}) {
            key(plate, k);
        }
        // The keyboard closes by itself once the seventh character is typed.
        assertFalse(plate.isShowing());
        ((InputViewEdit) query.findViewById(R.id.input_frame_number)).getEditText().setText("LFV123");
        ((InputViewEdit) query.findViewById(R.id.input_engine_number)).getEditText().setText("E9876");
        query.findViewById(R.id.btn_commit).performClick();
        Intent next = shadowOf(query).getNextStartedActivity();

        DriverPeccancyResultActivity result = Robolectric.buildActivity(DriverPeccancyResultActivity.class, next).setup().get();
        // The query body carries the plate's prefix percent-encoded, the rest of the plate, the
        // engine and frame numbers as typed, and plate type 01, which no one typed.
        String body = awaitReceived("/illegal/query").get(0).body;
        for (String sent : new String[]{"lsprefix=%E6%B2%AA", "lsnum=A12345", "engineno=E9876", "frameno=LFV123", "lstype=01"}) {
            assertTrue(body, body.contains(sent));
        }
        idleUntil(() -> ((RecyclerView) result.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 2);
        // Two records come back, and the counts show two unhandled and a total fine of 350.
        assertEquals("2", ((TextView) result.findViewById(R.id.tv_un_handle_count)).getText().toString());
        assertEquals("350", ((TextView) result.findViewById(R.id.tv_fine_count)).getText().toString());
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    @Test
    public void aFailingServiceShowsDashesInsteadOfStoppingTheApp() throws Exception {
        // Lists the failing replies' directory ahead of the usual ones, and this test does not log
        // in.
        server.setData(Arrays.asList(new File("src/test/data/driver/peccancy-fail"), new File("src/test/data/driver/peccancy"),
                new File("stubs/server/data")));
        DriverPeccancyQueryActivity query = Robolectric.buildActivity(DriverPeccancyQueryActivity.class).setup().get();
        // The result screen is started straight from the query screen with plate, frame number,
        // engine number and type, skipping the keyboard.
        DriverPeccancyResultActivity.start(query, new RViolationUI("沪A12345", "LFV123", "E9876", "01"));
        DriverPeccancyResultActivity result = Robolectric.buildActivity(DriverPeccancyResultActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
        awaitReceived("/illegal/query");
        TextView count = result.findViewById(R.id.tv_un_handle_count);
        // The unhandled count must show two dashes after the failing reply.
        assertTrue(idleUntil(() -> count.getText().toString().equals("--")));
    }

    @Test
    public void aReplyWithoutResultKeepsTheServiceMessage() {
        // Parses a reply that has a status and a message but no result through the custom
        // deserializer, which must keep both fields.
        JsonRecords records = new GsonBuilder().registerTypeAdapter(JsonRecords.class, new ResultDeserializer()).create()
                .fromJson("{\"status\":\"201\",\"msg\":\"车牌号有误\"}", JsonRecords.class);
        assertEquals("201", records.getStatus());
        assertEquals("车牌号有误", records.getMsg());
    }
}
