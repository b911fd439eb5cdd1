package com.zalravo.user.emptytruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Empty trucks: the carrier opens 空车发布 on the Mine tab, sees the posting, edits it and cancels it. */
public class EmptyTruckTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/tender/emptytruck", "stubs/server/data");
    }

    /** Taps the view showing this text, or the item around it that takes the tap. */
    private static void tapText(View root, String text) {
        View view = StartProgram.find(root, text);
        assertNotNull("no " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void theCarrierEditsAndCancelsAPostedEmptyTruck() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Steps.forgetStarted();
        home.findViewById(R.id.rb_5_user).performClick();
        awaitReceived("/oms-app/emptyVehicle/queryEmptyVehicleListForApp");
        Steps.until(() -> StartProgram.find(home.getWindow().getDecorView(), "空车发布") != null);
        tapText(home.getWindow().getDecorView(), "空车发布");

        EmptyTruckListActivity list = Steps.open(EmptyTruckListActivity.class);
        RecyclerView rows = list.findViewById(R.id.srml_empty_truck_list).findViewById(R.id.swipe_target);
        Steps.until(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        assertEquals("冀A12345", ((TextView) row.findViewById(R.id.text_car_number)).getText().toString());

        row.findViewById(R.id.iv_edit_btn).performClick();
        EmptyTruckPublishActivityEdit edit = Steps.open(EmptyTruckPublishActivityEdit.class);
        awaitReceived("/oms-app/emptyVehicle/queryEmptyVehicleInfoForApp");
        Steps.until(() -> ((TextView) edit.findViewById(R.id.tv_choose_truck_num)).length() > 0);
        EditText phone = edit.findViewById(R.id.et_phone);
        phone.setText("");
        Steps.tap(edit, R.id.tv_ensure);
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("13911112222");
        ((EditText) edit.findViewById(R.id.et_purpose_price)).setText("3800");
        Steps.tap(edit, R.id.tv_ensure);
        String body = plain(awaitReceived("/oms-app/emptyVehicle/addEmptyVehicleForApp").get(0));
        assertTrue(body, body.contains("\"contactMobile\":\"13911112222\"") && body.contains("\"expectedPrice\":\"3800\"")
                && body.contains("\"vehicleId\":\"V3001\"") && body.contains("\"emptyVehicleId\":\"EV1001\"") && body.contains("石家庄市"));

        rows.getChildAt(0).findViewById(R.id.iv_cancel_btn).performClick();
        Steps.tapInDialog("确认");
        String cancel = plain(awaitReceived("/oms-app/emptyVehicle/cancelEmptyVehicleForApp").get(0));
        assertTrue(cancel, cancel.contains("\"emptyVehicleId\":\"EV1001\""));
    }
}
