/*
 * Exercises the senior carrier's screens under Robolectric against a stub server started once for
 * the class. Each test logs in through LoginDialog, either inline or with loggedIn. It then opens
 * screens from the 我的 menu with open, or builds a screen directly with the extras its caller would
 * pass. open taps a button and builds the activity from the intent the tap started. Checks go
 * through what a screen shows (shown), the requests the stub server received (asked, received,
 * awaitReceived), and the toasts and dialogs Robolectric records.
 */
package com.drasazo.zhwl_android;

import static com.drasazo.zhwl_android.OlderModuleTest.shown;
import static com.drasazo.zhwl_android.OlderModuleTest.started;
import static com.drasazo.zhwl_android.OlderModuleTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.HomeActivity;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.LoginDialog;
import com.drasazo.zhwl_android.Activity.NeedChengYun.GroupDeslistActivity;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanDetailOnlyShowActivity;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysAddDriverActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysDriverListActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysVehicleListActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.CysZhidingVehicleAddPage;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionWoyaobaojiaActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYunListActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYunListAdapter;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListBean;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The older module as a senior dispatching carrier (cys) sees it: its 我的 menu's waybills, drivers and vehicles. */
public class OlderModuleDispatchTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        // The carrier data is listed ahead of the shared legacy data and the stub defaults.
        startServer("src/test/data/legacy-cys", "src/test/data/legacy", "stubs/server/data");
    }

    /**
     * until retries the lookup, first in the activity's own views and then in the action bar's
     * custom view, and clicks the view once found. setup then runs the started activity through
     * create, start and resume.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) throws Exception {
        // the title bar's buttons sit in the action bar's own view
        until(() -> from.findViewById(id) != null ? (android.view.View) from.findViewById(id)
                : from.getActionBar().getCustomView().findViewById(id)).performClick();
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /**
     * Waits until a request to the path exists and returns the path with its query of the first
     * one in received's list, so repeated calls for the same path see that same request.
     */
    private static String asked(String path) throws InterruptedException {
        return until(() -> received(path).isEmpty() ? null : received(path).get(0).path);
    }

    @Test
    public void dispatchMenuListsWaybillsDriversAndVehicles() throws Exception {
        UIHelper.cleanLoginData(RuntimeEnvironment.getApplication()); // no account remembered from an earlier login
        LoginDialog login = Robolectric.buildActivity(LoginDialog.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("13900006666");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        login.findViewById(R.id.login_btn_login).performClick();
        // The home screen is built from the intent the successful login started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(login, HomeActivity.class)).setup().get();
        home.findViewById(R.id.main_footbar_usercenter).performClick();

        CysUCMyYunListActivity waybills = open(home, R.id.uc_menu_cyr_wodeyundan, CysUCMyYunListActivity.class);
        assertNotNull(shown(waybills, "CYS2024051001"));
        // The waybill list asks for its first page.
        assertTrue(asked("/app-wap/mNewCysDriverAndCar/queryCysOrderList.xhtml").contains("nowPage=1"));

        CysDriverListActivity drivers = open(home, R.id.uc_menu_cyr_cysdriver, CysDriverListActivity.class);
        assertNotNull(shown(drivers, "孙司机"));
        assertNotNull(asked("/app-wap/mNewCysDriverAndCar/queryCarrierDriverList.xhtml"));
        // 添加司机: a driver without a phone is refused; one with it is sent once the user confirms
        CysAddDriverActivity add = open(drivers, R.id.cys_driverlist_bt_adddriver, CysAddDriverActivity.class);
        ((EditText) add.findViewById(R.id.cys_add_driver_et_name)).setText("吴司机");
        // With only a name, the screen shows an error text and sends nothing.
        add.findViewById(R.id.cys_add_driver_bt_add).performClick();
        assertEquals("司机手机不能为空！", ((TextView) add.findViewById(R.id.cys_add_driver_tv_error_msg)).getText().toString());
        ((EditText) add.findViewById(R.id.cys_add_driver_et_phone)).setText("13900009999");
        add.findViewById(R.id.cys_add_driver_bt_add).performClick();
        // Adding asks for confirmation in an AlertDialog; the request is sent only after the
        // positive button.
        until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = asked("/app-wap/mNewCysDriverAndCar/addDriver.xhtml");
        // Only the presence of the driverName key is checked, not its value.
        assertTrue(sent.contains("driverMobile=13900009999") && sent.contains("driverName="));
        assertTrue(until(add::isFinishing));

        CysVehicleListActivity vehicles = open(home, R.id.uc_menu_cyr_cysvehicle, CysVehicleListActivity.class);
        assertNotNull(shown(vehicles, "苏A67890"));
        assertNotNull(asked("/app-wap/mNewCysDriverAndCar/queryCarrierVehicleList.xhtml"));
    }

    /** A waybill of the list's data with the given fields changed. */
    private static CysUCMyYundanListBean waybill(long orderId, int queryType, int flagSelf) throws Exception {
        // Reads the first row of the stub waybill list. In the tests, queryType 2 is a quote and 1
        // a pushed waybill, and flagSelf 0 means not dealt.
        JsonObject row = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(
                "src/test/data/legacy/app-wap/mNewCysDriverAndCar/queryCysOrderList.xhtml.json")), "UTF-8"), JsonObject.class)
                .getAsJsonObject("page").getAsJsonArray("root").get(0).getAsJsonObject();
        row.addProperty("orderId", orderId);
        row.addProperty("queryType", queryType);
        row.addProperty("flagSelf", flagSelf);
        // Switches on the delete, cancel-quote and requote buttons, so every button the row's
        // layout has is shown for any waybill.
        for (String button : new String[]{"delete", "cancelHangPrice", "reHangPrice"}) {
            row.getAsJsonObject("button").addProperty(button, true);
        }
        return new Gson().fromJson(row, CysUCMyYundanListBean.class);
    }

    @Test
    public void waybillRowButtonsActOnTheWaybillTheRowShows() throws Exception {
        // a quoted waybill not dealt (flagSelf 0) shown in a row that showed a dealt one, and a pushed one not dealt
        CysUCMyYundanListBean dealt = waybill(9801, 2, 1), quoted = waybill(9802, 2, 0), pushed = waybill(9803, 1, 0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CysUCMyYunListAdapter adapter = new CysUCMyYunListAdapter(new ArrayList<>(List.of(dealt, quoted, pushed)), activity);
        // Each listener appends the waybill it is given, so the list records which waybill every
        // click acted on, in order.
        List<CysUCMyYundanListBean> acted = new ArrayList<>();
        adapter.setiDeleteClickedListener(acted::add);
        adapter.setiQuxiaobaojiaClickedListener(acted::add);
        adapter.setiChongxinBaojiaClickedListener(acted::add);
        FrameLayout parent = new FrameLayout(activity);
        // The row built for the dealt waybill is passed back as the convert view for position 1.
        // The adapter reuses it for the quoted one, which tests that the reused buttons act on the
        // newly bound waybill.
        View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
        row.findViewById(R.id.cys_uc_myyundanlist_item_t2_bt_delete).performClick();
        row.findViewById(R.id.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia).performClick();
        row.findViewById(R.id.cys_uc_myyundanlist_item_t2_bt_chongxinbaojia).performClick();
        // The pushed waybill gets a fresh row; queryType 1 uses the t1 layout's delete button.
        adapter.getView(2, null, parent).findViewById(R.id.cys_uc_myyundanlist_item_t1_bt_delete).performClick();
        // All three clicks on the reused row report quoted and never dealt, and the pushed row's
        // delete reports pushed.
        assertEquals(List.of(quoted, quoted, quoted, pushed), acted);
    }

    /** Logs in as the carrier through the module's login, as the menu's test does. */
    private static void loggedIn() throws Exception {
        // Clearing the remembered login makes the form's account and password the ones used.
        UIHelper.cleanLoginData(RuntimeEnvironment.getApplication());
        LoginDialog login = Robolectric.buildActivity(LoginDialog.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("13900006666");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        login.findViewById(R.id.login_btn_login).performClick();
        // Only the intent is taken, as proof that the login led to the home screen; HomeActivity
        // itself is not built.
        started(login, HomeActivity.class);
    }

    /** The page for naming a waybill's vehicle and driver, as the waybill's vehicle and driver list opens it. */
    private static CysZhidingVehicleAddPage addPage(String orderId) {
        // The page gets only the orderId extra.
        return Robolectric.buildActivity(CysZhidingVehicleAddPage.class, new Intent(RuntimeEnvironment.getApplication(),
                CysZhidingVehicleAddPage.class).putExtra("orderId", orderId)).setup().get();
    }

    /** The select dialog the page has open, once it is built and has asked for its list. */
    private static DialogFragment selectDialog(Activity page) {
        // Commits any pending show, so the dialog fragment is findable. The driver and vehicle
        // dialogs share this tag, and the result is null when neither is open.
        page.getFragmentManager().executePendingTransactions();
        return (DialogFragment) page.getFragmentManager().findFragmentByTag("CysZhidingAddPageSelectDriverFDialog");
    }

    @Test
    public void driverDialogClosedBeforeItsListCameCanBeOpenedAgain() throws Exception {
        loggedIn();
        CysZhidingVehicleAddPage page = addPage("9702");
        page.findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_driver).performClick();
        DialogFragment first = selectDialog(page);
        // Closes the dialog before its driver list has come back.
        first.getView().findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_cancel).performClick();
        page.getFragmentManager().executePendingTransactions();
        // Waits until the list request has reached the server, so its answer can arrive for the
        // closed dialog.
        awaitReceived("/app-wap/mNewCysDriverAndCar/getCysDriver.xhtml");
        // the closed dialog's list comes while the user opens the dialog again
        page.findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_driver).performClick();
        DialogFragment again = selectDialog(page);
        // until polls until the reopened dialog's view tree contains the stubbed driver's name.
        assertNotNull(until(() -> StartProgram.find(again.getView(), "孙司机")));
    }

    @Test
    public void confirmingBeforeAnyDriverOrVehicleIsListedAsksToChooseOne() throws Exception {
        loggedIn();
        CysZhidingVehicleAddPage page = addPage("9702");
        // A name typed by hand must survive a commit with nothing selected.
        EditText name = page.findViewById(R.id.cys_zhiding_vehicle_add_page_et_driver_name);
        name.setText("吴司机");
        page.findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_driver).performClick();
        DialogFragment drivers = selectDialog(page);
        drivers.getView().findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_commit).performClick();
        assertEquals("请选择一项！！", ShadowToast.getTextOfLatestToast());
        assertEquals("吴司机", name.getText().toString());
        drivers.getView().findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_cancel).performClick();
        page.getFragmentManager().executePendingTransactions();

        // Clears the recorded toasts, so the next assertion can only pass on the vehicle dialog's
        // own toast.
        ShadowToast.reset();
        page.findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_vehicle).performClick();
        DialogFragment vehicles = selectDialog(page);
        // The vehicle dialog uses the same commit button id as the driver dialog.
        vehicles.getView().findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_commit).performClick();
        assertEquals("请选择一项！！", ShadowToast.getTextOfLatestToast());
        // An empty commit leaves the dialog open.
        assertTrue(vehicles.getDialog().isShowing());
    }

    @Test
    public void addedDriverIsSentWithTheTypedAccountAndPassword() throws Exception {
        loggedIn();
        CysAddDriverActivity add = Robolectric.buildActivity(CysAddDriverActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.cys_add_driver_et_name)).setText("吴司机");
        ((EditText) add.findViewById(R.id.cys_add_driver_et_phone)).setText("13900009999");
        ((EditText) add.findViewById(R.id.cys_add_driver_et_account)).setText("wusiji01");
        ((EditText) add.findViewById(R.id.cys_add_driver_et_password)).setText("abc12345");
        add.findViewById(R.id.cys_add_driver_bt_add).performClick();
        until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String sent = asked("/app-wap/mNewCysDriverAndCar/addDriver.xhtml");
        // The typed account and password travel as driverAccount and password.
        assertTrue(sent, sent.contains("driverAccount=wusiji01") && sent.contains("password=abc12345"));
    }

    @Test
    public void vehicleDialogRecreatedWithThePageClosesAndOpensAgain() throws Exception {
        loggedIn();
        ActivityController<CysZhidingVehicleAddPage> page = Robolectric.buildActivity(CysZhidingVehicleAddPage.class, new Intent(
                RuntimeEnvironment.getApplication(), CysZhidingVehicleAddPage.class).putExtra("orderId", "9702")).setup();
        page.get().findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_vehicle).performClick();
        assertNotNull(selectDialog(page.get()));
        page.recreate(); // a rotation: the dialog comes back without its waybill and listener
        // Runs the work posted during recreation before the fragment manager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // After the recreation no select dialog is left in the fragment manager.
        assertNull(selectDialog(page.get()));
        page.get().findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_vehicle).performClick();
        assertNotNull(selectDialog(page.get()));
    }

    /** The detail of a quoted waybill not dealt, as the 我的报价 list opens it. */
    private static ActivityController<CysUCMyYundanDetailActivity> quotedDetail() {
        return Robolectric.buildActivity(CysUCMyYundanDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CysUCMyYundanDetailActivity.class).putExtra("orderId", "9702").putExtra("QUERYTYPE", "2")).setup();
    }

    @Test
    public void quotedWaybillNotDealtCancelsAndRequotesFromItsDetail() throws Exception {
        loggedIn();
        CysUCMyYundanDetailActivity detail = quotedDetail().get();
        assertNotNull(shown(detail, "未成交"));
        detail.findViewById(R.id.cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia).performClick();
        AlertDialog ask = until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancellation is sent only after the confirmation dialog's positive button, and names
        // the waybill.
        assertTrue(asked("/app-wap/mNewCysDriverAndCar/cancleExpect.xhtml").contains("orderId=9702"));
        detail.findViewById(R.id.cys_uc_myyundandetail_bottom_wodebaojia_chongxinbaojia).performClick();
        // Requoting opens the quote screen with type "R".
        assertEquals("R", started(detail, CysYundanActionWoyaobaojiaActivity.class).getStringExtra("type"));
    }

    @Test
    public void carrierQuotedWaybillNotDealtCancelsAndRequotesFromItsDetail() throws Exception {
        loggedIn();
        CyrYundanDetailOnlyShowActivity detail = Robolectric.buildActivity(CyrYundanDetailOnlyShowActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CyrYundanDetailOnlyShowActivity.class).putExtra("orderId", "9702").putExtra("QUERYTYPE", "2")).setup().get();
        assertNotNull(shown(detail, "未成交"));
        // Counts the cancellations already received, so the wait below passes only on the request
        // this tap sends.
        int cancels = received("/app-wap/mNewCysDriverAndCar/cancleExpect.xhtml").size();
        detail.findViewById(R.id.cyr_yundandetail_bottom_wodebaojia_quxiaobaojia).performClick();
        until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> received("/app-wap/mNewCysDriverAndCar/cancleExpect.xhtml").size() > cancels ? true : null));
        detail.findViewById(R.id.cyr_yundandetail_bottom_wodebaojia_chongxinbaojia).performClick();
        // This detail sends a requote to GroupDeslistActivity with type "1", not to the quote
        // screen.
        assertEquals("1", started(detail, GroupDeslistActivity.class).getStringExtra("type"));
    }

    @Test
    public void detailLeftWhileItsQuoteIsCancelledCanBeOpenedAgain() throws Exception {
        loggedIn();
        ActivityController<CysUCMyYundanDetailActivity> left = quotedDetail();
        assertNotNull(shown(left.get(), "未成交"));
        left.get().findViewById(R.id.cys_uc_myyundandetail_bottom_wodebaojia_quxiaobaojia).performClick();
        until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Steps the main looper one task at a time until the loading dialog shows: the request has
        // started but its answer is not handled yet.
        while (!(ShadowDialog.getLatestDialog() instanceof ZHWLLoadingDialog)) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // up to the confirmation, which asks the server
        }
        left.pause().stop().destroy(); // the user goes back before the answer comes
        // The answer now arrives for a destroyed screen.
        awaitReceived("/app-wap/mNewCysDriverAndCar/cancleExpect.xhtml");
        // A new detail for the same waybill must still open and show its state.
        assertNotNull(shown(quotedDetail().get(), "未成交"));
    }
}
