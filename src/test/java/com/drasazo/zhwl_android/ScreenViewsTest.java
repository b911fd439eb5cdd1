package com.drasazo.zhwl_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.liblease.LeaseMyActivity;
import com.example.liblease.rsp.RspLeaseQueryBondMoney;
import com.google.gson.Gson;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.driver.oil.OilEncodeActivity;
import com.zalravo.plugin.driver.peccancy.DriverPeccancyQueryActivity;
import com.zalravo.tracking.WaybillTrackingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens open with the views their code looks up, of the types it uses them as. */
public class ScreenViewsTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("stubs/server/data");
    }

    /** The intent a screen's own start method sends. */
    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void inputRowShowsItsTitleAndItsInfoIconOpensTheHint() {
        DriverPeccancyQueryActivity.Companion.start(RuntimeEnvironment.getApplication());
        DriverPeccancyQueryActivity screen = Robolectric.buildActivity(DriverPeccancyQueryActivity.class, started()).setup().get();
        InputViewEdit frameNumber = screen.findViewById(R.id.input_frame_number);
        frameNumber.setTitle("车架号", true);
        assertEquals("*车架号", frameNumber.getTvTitle().getText().toString());

        frameNumber.setHideInfo(true);
        frameNumber.findViewById(R.id.img_right_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hint dialog is added as a fragment tagged NormalInfoDialog. The transaction runs on
        // the main looper, hence the idle before looking it up.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("NormalInfoDialog"));
    }

    @Test
    public void oilCodeLeaseBondAndTrackingScreensOpenAndWork() throws Exception {
        OilEncodeActivity.startContentUI(RuntimeEnvironment.getApplication(), "M100", "S200", "31.2", "121.4");
        OilEncodeActivity oil = Robolectric.buildActivity(OilEncodeActivity.class, started()).setup().get();
        assertTrue(oil.findViewById(R.id.tv_change_type) instanceof TextView);
        assertTrue(plain(awaitReceived("/oilcard-app/oilcard/queryOilCardsDetail").get(0)).contains("M100"));

        LeaseMyActivity.startContentUI(RuntimeEnvironment.getApplication());
        LeaseMyActivity lease = Robolectric.buildActivity(LeaseMyActivity.class, started()).setup().get();
        // The bond reply is parsed from JSON and handed to the success callback directly rather
        // than fetched from the server.
        lease.onQueryBondMoneySuccess(new Gson().fromJson("{\"tip\":\"需缴纳履约保证金2000元\",\"performanceBond\":\"2000\"}", RspLeaseQueryBondMoney.class));
        PopupWindow bond = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(bond.isShowing());
        assertEquals("需缴纳履约保证金2000元", ((TextView) bond.getContentView().findViewById(R.id.tv_content)).getText().toString());
        // Without the agreement accepted, the right button only shows a toast and leaves the popup
        // open.
        bond.getContentView().findViewById(R.id.tv_right).performClick();
        assertEquals("请阅读并同意车辆租赁意向协议书!", ShadowToast.getTextOfLatestToast());
        assertTrue(bond.isShowing());

        WaybillTrackingActivity.Companion.startUI(RuntimeEnvironment.getApplication(), "1300001");
        WaybillTrackingActivity tracking = Robolectric.buildActivity(WaybillTrackingActivity.class, started()).setup().get();
        // Opening the screen sends exactly one track request.
        assertEquals(1, awaitReceived("/oms-app/order/carrier/transTrack").size());
        TextView switchLook = tracking.findViewById(R.id.tvSwitchLook);
        // Switches to the backup track. The label then offers the original track instead.
        switchLook.performClick();
        assertEquals("查看运单原始轨迹", switchLook.getText().toString());
        assertTrue(plain(awaitReceived("/oms-app/order/carrier/transBackUpTrack").get(0)).contains("1300001"));
    }
}
