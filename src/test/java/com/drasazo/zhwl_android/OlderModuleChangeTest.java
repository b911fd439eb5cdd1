/*
 * Drives the carrier's change confirmation through the app's screens under Robolectric, against a
 * stub server started once for the class. changeDetail walks from home to the message tab, the
 * 承运变更待确认 message, its detail and the change detail, then waits until the partner list holds three
 * rows. The answer tests each tap one button and check the query the server received. The group
 * test builds CarrierChangeGroup from an invoice and checks that the change request carries the
 * picked friend's ids.
 */
package com.drasazo.zhwl_android;

import static com.drasazo.zhwl_android.OlderModuleShipperTest.asked;
import static com.drasazo.zhwl_android.OlderModuleShipperTest.home;
import static com.drasazo.zhwl_android.OlderModuleTest.shown;
import static com.drasazo.zhwl_android.OlderModuleTest.started;
import static com.drasazo.zhwl_android.OlderModuleTest.until;
import static com.zalravo.plugin.order.Screens.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.drasazo.zhwl_android.Activity.HomeActivity;
import com.drasazo.zhwl_android.Activity.MessageManage.MessageDetail;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeDetailActivity;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeGroup;
import com.drasazo.zhwl_android.Model.InvoiceListModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A carrier change the shipper's platform asks the carrier to confirm: from its message to 同意 or 不同意 on the change detail; and one asked for on the group change screen. */
public class OlderModuleChangeTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The data folders given are the change data, the shipper data, the shared legacy data and
        // the stub defaults.
        startServer("src/test/data/legacy-change", "src/test/data/legacy-shipper", "src/test/data/legacy", "stubs/server/data");
    }

    private static CarrierChangeDetailActivity changeDetail() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.main_footbar_message).performClick();
        View row = shown(home, "承运变更待确认");
        // shown returns the matching text view, so the loop climbs to the view directly inside the
        // AdapterView; performItemClick needs that row and its position.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> rows = (AdapterView<?>) row.getParent();
        // Fires the list's item listener as a tap would; the id 0 is not looked at here.
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        // started gives the intent the tap launched, and building from it opens the message screen
        // with the same extras.
        MessageDetail message = Robolectric.buildActivity(MessageDetail.class, started(home, MessageDetail.class)).setup().get();
        shown(message, "查看变更内容").performClick();
        CarrierChangeDetailActivity detail = Robolectric.buildActivity(CarrierChangeDetailActivity.class,
                started(message, CarrierChangeDetailActivity.class)).setup().get();
        assertNotNull(shown(detail, "变更承运人"));
        // the partners of a group delisting fill the lists; the agree area keeps its place above them
        ListView newNoFriends = detail.findViewById(R.id.new_no_friend_listView);
        // until keeps polling while the supplier returns null, so null means "not yet": the
        // adapter is unset or does not hold three rows.
        until(() -> newNoFriends.getAdapter() != null && newNoFriends.getAdapter().getCount() == 3 ? true : null);
        return detail;
    }

    @Test
    public void theCarrierAgreesToTheChangeWithItsComment() throws Exception {
        CarrierChangeDetailActivity detail = changeDetail();
        Button agree = detail.findViewById(R.id.agree_button);
        assertEquals("同意", agree.getText().toString());
        assertTrue(tappable(agree));
        ((EditText) detail.findViewById(R.id.agree_editText)).setText("同意更换");
        agree.performClick();
        // asked returns the request sent to this path. auditResult=1 is the agree answer, with the
        // record and order ids from the stub data.
        String sent = asked("/app/mChange/isAcceptCarrier.xhtml");
        assertTrue(sent, sent.contains("auditResult=1") && sent.contains("recId=CH31") && sent.contains("orderId=9201"));
        // Waits for the confirmation toast, then for the screen to close.
        assertEquals("已同意承运变更", until(ShadowToast::getTextOfLatestToast));
        assertTrue(until(detail::isFinishing));
    }

    @Test
    public void theCarrierRefusesTheChange() throws Exception {
        CarrierChangeDetailActivity detail = changeDetail();
        Button refuse = detail.findViewById(R.id.not_agree_button);
        assertEquals("不同意", refuse.getText().toString());
        assertTrue(tappable(refuse));
        refuse.performClick();
        String sent = asked("/app/mChange/isAcceptCarrier.xhtml");
        // Refusal sends auditResult=2, along with the change and delisting type of the stubbed
        // group delisting.
        assertTrue(sent, sent.contains("auditResult=2") && sent.contains("changeType=1") && sent.contains("delistType=1"));
    }

    /** A group delisting's waybill (团摘) whose carrier is changed to the friend picked on the 好友 tab: the change names the friend. */
    @Test
    public void aGroupDelistingsCarrierIsChangedToThePickedFriend() throws Exception {
        // Called for its setup only; the returned HomeActivity is not used.
        home();
        // The invoice is built from JSON as a waybill list would pass it; its ids must match those
        // asserted in the request below.
        InvoiceListModel invoice = new com.google.gson.Gson().fromJson("{\"orderId\":\"9201\",\"delistId\":\"D31\",\"delistType\":\"1\","
                + "\"delistVersion\":\"2\",\"carryId\":\"3001\",\"carryVersion\":\"1\",\"carId\":\"C201\",\"shipperCargoId\":\"S11\","
                + "\"shipperVersion\":\"1\"}", InvoiceListModel.class);
        CarrierChangeGroup change = Robolectric.buildActivity(CarrierChangeGroup.class, new Intent().putExtra("invoice", invoice)).setup().get();
        Spinner friends = change.findViewById(R.id.spinner_friend);
        // The stub data gives two entries, and entry 1 is the friend selected next.
        until(() -> friends.getAdapter() != null && friends.getAdapter().getCount() == 2 ? true : null);
        friends.setSelection(1); // 钱司机
        // Runs the posted selection callback, so the screen records the pick before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        change.findViewById(R.id.btn_groupdeslistzp).performClick();
        String sent = asked("/app/mChange/mChange.xhtml");
        // carryId 3002 and carryVersion 4 belong to the picked friend, not to the invoice's 3001
        // and 1, which proves the pick reached the request.
        assertTrue(sent, sent.contains("changeType=1") && sent.contains("delistType=1") && sent.contains("carryId=3002")
                && sent.contains("carryVersion=4") && sent.contains("delistId=D31") && sent.contains("orderId=9201"));
        assertTrue(until(change::isFinishing));
    }
}
