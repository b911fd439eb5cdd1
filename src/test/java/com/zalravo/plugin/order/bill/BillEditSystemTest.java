package com.zalravo.plugin.order.bill;

import static com.zalravo.plugin.order.Screens.allow;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A finished waybill's receipt changed (回单修改), and the unloading of a waybill whose receipt the shipper's system sends (系统对接). */
public class BillEditSystemTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/receipt-edit", "src/test/data/waybill/receipt", "src/test/data/waybill/list", "stubs/server/data");
    }

    @Test
    @Config(qualifiers = "h1000dp") // the waybill card's buttons reach below the default screen
    public void receiptIsChangedAndSystemReceiptConfirmed() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_2_waybill).performClick();
        assertTrue(idleUntil(() -> home.findViewById(R.id.ll_all) != null));
        home.findViewById(R.id.ll_all).performClick();

        tap("回单修改");
        Intent intent = nextStarted();
        assertEquals(BillNormalEditActivity.class.getName(), intent.getComponent().getClassName());
        BillNormalEditActivity edit = Robolectric.buildActivity(BillNormalEditActivity.class, intent).setup().get();
        assertTrue(plain(sent("/oms-app/order/receive/beforeCarrierUpdateFileAndWeightQuery").get(0)).contains("\"detailId\":\"D100003\""));
        assertTrue(idleUntil(() -> edit.findViewById(R.id.et_account) != null));
        ((EditText) edit.findViewById(R.id.et_account)).setText("31.2");
        edit.findViewById(R.id.bt_ok).performClick();
        String update = plain(sent("/oms-app/order/receive/carrierUpdateFileAndWeight").get(0));
        assertTrue(update, update.contains("\"receiveWeight\":\"31.2\"") && update.contains("/receipt/D100003-1.jpg"));
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        tap("确认卸货");
        tap("去授权");
        allow(home);
        intent = nextStarted();
        assertEquals(BillSystemActivity.class.getName(), intent.getComponent().getClassName());
        BillSystemActivity system = Robolectric.buildActivity(BillSystemActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> text("KH0088") != null && text("0.4") != null)); // what the shipper's system sent
        system.findViewById(R.id.bt_ok).performClick();
        String confirm = plain(sent("/oms-app/order/receive/doConfirmReceiveJy").get(0));
        assertTrue(confirm, confirm.contains("\"customerNumber\":\"KH0088\"") && confirm.contains("\"receiptTonnage\":\"31.6\"")
                && confirm.contains("\"detailId\":\"D100004\""));
        assertEquals(BillSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
