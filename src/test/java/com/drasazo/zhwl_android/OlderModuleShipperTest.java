/*
 * Drives the older module's screens under Robolectric as a logged-in shipper account, against a
 * stub server started once for the class. Most tests begin with home(), which clears any stored
 * login, logs in through LoginDialog and builds HomeActivity from the intent the login starts. The
 * helpers open, openRow and onWayDetail then tap a view or list row and build the activity that
 * the tap started, with that intent. Assertions check both what a screen shows and which request
 * paths, with which query parameters, reached the server, read through received and asked. Dialogs
 * are read through ShadowAlertDialog and toasts through ShadowToast, and the main looper is idled
 * where a click's result is posted rather than run at once.
 */
package com.drasazo.zhwl_android;

import static com.drasazo.zhwl_android.OlderModuleTest.shown;
import static com.drasazo.zhwl_android.OlderModuleTest.started;
import static com.drasazo.zhwl_android.OlderModuleTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.drasazo.zhwl_android.Activity.CheckCar.CheckCarList;
import com.drasazo.zhwl_android.Activity.Evaluate.EvaluateListActivity;
import com.drasazo.zhwl_android.Activity.GetCargo.GetCargoDetailActivity;
import com.drasazo.zhwl_android.Activity.GetCargo.GetCargoListActivity;
import com.drasazo.zhwl_android.Activity.HomeActivity;
import com.drasazo.zhwl_android.Activity.Invoice.InvoiceDetailActivity;
import com.drasazo.zhwl_android.Activity.Invoice.InvoiceListActivity;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.LoginDialog;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.Activity.MessageManage.MessageDetail;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.MyZhiYunBaoListActivity;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.MyZhiYunBaoSettingActivity;
import com.drasazo.zhwl_android.Activity.OnWayCheck.OnWayCheckDetailActivity;
import com.drasazo.zhwl_android.Activity.OnWayCheck.OnWayCheckListActivity;
import com.drasazo.zhwl_android.Activity.PickupCash.UserBankAddActivity;
import com.drasazo.zhwl_android.Activity.PickupCash.UserBankCardListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.car.CarListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.collect.CollectListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.friend.FriendListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoDetailActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.insure.InsureListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.orderRecord.OrderRecordActivity;
import com.drasazo.zhwl_android.Activity.usercenter.orderRecord.OrderRecordSearchActivity;
import com.drasazo.zhwl_android.Activity.usercenter.setting.SystemSettings;
import com.drasazo.zhwl_android.Activity.usercenter.weiyue.WeiyueListActivity;
import com.drasazo.zhwl_android.update.Service.UpdateService;
import com.drasazo.zhwl_android.Activity.newAddOrder.AddOrderActivity;
import com.drasazo.zhwl_android.Activity.newAddOrder.GoodsItemListActivity;
import com.drasazo.zhwl_android.Activity.newAddOrder.VehicleTypeActionSheet;
import com.drasazo.zhwl_android.Activity.StatemenOfAccount.StatemenOfAccountDetailActivity;
import com.drasazo.zhwl_android.Activity.StatemenOfAccount.StatemenOfAccountListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.CarrierDrawback;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.OwnerWayBill;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.UserDeatilsChangeItem1Activity;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.UserDeatilsChangeItem2Activity;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.UserDeatilsChangeItem3Activity;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.NewHzYundan.HzYundanList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The older module as a senior shipper (and carrier) sees it: the shipper home's buttons, the 消息 tab and the 我的 menu. */
public class OlderModuleShipperTest extends ServerTest {

    /**
     * Starts the stub server once for the whole class, so every test talks to the same server; the
     * shipper's legacy directory comes first in its list of data directories, and
     * deletingTheLastInvoiceEmptiesTheInvoiceList later replaces that list with one that has an
     * extra directory in front.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/legacy-shipper", "src/test/data/legacy/update", "src/test/data/legacy", "stubs/server/data");
    }

    /**
     * Logs in as the shipper account and returns the home screen built from the intent the login
     * screen started, so the home gets whatever extras the login put in that intent.
     */
    static HomeActivity home() throws Exception {
        UIHelper.cleanLoginData(RuntimeEnvironment.getApplication()); // no account remembered from an earlier login
        // setup() takes the login screen through create, start and resume, so its fields exist
        // before they are filled.
        LoginDialog login = Robolectric.buildActivity(LoginDialog.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("13900003333");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        // The home is built only from the intent started returns for the login screen and
        // HomeActivity after this click.
        login.findViewById(R.id.login_btn_login).performClick();
        return Robolectric.buildActivity(HomeActivity.class, started(login, HomeActivity.class)).setup().get();
    }

    /** Taps the view of that id on the screen and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) throws Exception {
        // the title bar's buttons sit in the action bar's own view
        until(() -> from.findViewById(id) != null ? (android.view.View) from.findViewById(id)
                : from.getActionBar().getCustomView().findViewById(id)).performClick();
        // Building the next activity with this intent gives it the extras the tapped screen put
        // there, as a real start would.
        Intent next = started(from, type);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Returns the path and query of the first request received on the path; the supplier answers
     * null while none has arrived. Later requests on the same path are not looked at, so a test
     * that needs the second one reads received(path).get(1) itself, as the trade record search
     * does.
     */
    static String asked(String path) throws InterruptedException {
        return until(() -> received(path).isEmpty() ? null : received(path).get(0).path);
    }

    /**
     * Taps each of the shipper home's buttons in turn on one logged-in home; the screens opened
     * are not finished by the test, and each next button is tapped on the same home.
     */
    @Test
    public void shipperHomeButtonsOpenTheirScreensWithTheirData() throws Exception {
        HomeActivity home = home();

        // 我要发货: the default sender and receiver come filled in; publishing without the goods is refused
        AddOrderActivity deliver = open(home, R.id.home_hz_button_woyaofahuo, AddOrderActivity.class);
        assertNotNull(shown(deliver, "江苏省南京市江宁区天元路1号"));
        assertNotNull(shown(deliver, "上海市浦东新区张江路88号"));
        // Publish is pressed with no goods chosen; idling runs what the click posted to the main
        // looper before the latest dialog's message is read.
        deliver.findViewById(R.id.new_addorder_button_fabu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请指定货物明细", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        HzYundanList waybills = open(home, R.id.home_hz_button_wodeyundan, HzYundanList.class);
        assertNotNull(shown(waybills, "HZ2024050701"));
        // The query must ask for page 1, the list's first load; the in-transit list below is
        // checked the same way.
        assertTrue(asked("/app-wap/mNewHzOrder/hzOrderList.xhtml").contains("nowPage=1"));

        OnWayCheckListActivity onWay = open(home, R.id.home_hz_button_zaitugenzong, OnWayCheckListActivity.class);
        assertNotNull(shown(onWay, "HZ2024050301"));
        assertTrue(asked("/app/mGoods/transitGoodsPage.xhtml").contains("nowPage=1"));

        CheckCarList cars = open(home, R.id.home_hz_button_cheyuanchaxun, CheckCarList.class);
        assertNotNull(shown(cars, "苏A12345"));
        // The vehicle source list is checked by its page size of 10 rather than by a page number.
        assertTrue(asked("/app/vehicleSource/querySourcesList_index.xhtml").contains("pageSize=10"));

        OwnerWayBill invoices = open(home, R.id.home_hz_button_ydkp, OwnerWayBill.class);
        assertNotNull(shown(invoices, "SF1002003004"));
        assertTrue(asked("/app/invoiceTax/queryZczyInvoicesTPage.xhtml").contains("nowPage=1"));

        // the wallet: its balance, then its settings menu to the bank cards
        MyZhiYunBaoListActivity wallet = open(home, R.id.home_hz_button_wodezhiyunbao, MyZhiYunBaoListActivity.class);
        assertNotNull(shown(wallet, "1280.50"));
        assertNotNull(shown(wallet, "FK2024050901")); // a payment still to be made
        // The wallet's settings button sits in the action bar's custom view under
        // actionbar_title_menu1, which open falls back to when the id is not in the content view.
        MyZhiYunBaoSettingActivity settings = open(wallet, R.id.actionbar_title_menu1, MyZhiYunBaoSettingActivity.class);
        UserBankCardListActivity cards = open(settings, R.id.zhiyunbao_setting_kaguanli, UserBankCardListActivity.class);
        assertNotNull(shown(cards, "尾号5678 储蓄卡"));
        // The card list is checked only for having asked the server, with no query parameter.
        assertNotNull(asked("/app/finance/wisdomTrsPickupCashController/queryBankCardList.xhtml"));

        EvaluateListActivity evaluations = open(home, R.id.home_hz_button_pingjiaguanli, EvaluateListActivity.class);
        assertNotNull(shown(evaluations, "PJ2024050601"));
        // memberType= is matched with nothing after it, so any member type value passes.
        assertTrue(asked("/app/judgement/appraiseToJudge.xhtml").contains("memberType="));
        evaluations.findViewById(R.id.tab2).performClick(); // 已评价: each row with its ratings
        // The 已评价 list lives in the second fragment of the pager's adapter, getItem(1); its
        // pull-to-refresh wrapper is unwrapped to the plain ListView inside.
        androidx.viewpager.widget.ViewPager pages = evaluations.findViewById(R.id.viewpager);
        android.widget.ListView evaluated = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView()
                        .findViewById(R.id.mlistview)).getRefreshableView();
        // Waits for at least one data row beyond the header and footer views: with one header and
        // one footer, a count of 2 means no data yet and the supplier answers null, while a count
        // of 3 answers true.
        until(() -> evaluated.getCount() > evaluated.getHeaderViewsCount() + evaluated.getFooterViewsCount() ? true : null);
        // The first data row sits right after the header views, so its adapter position is the
        // header count; getView builds it fresh with no recycled view.
        View row = evaluated.getAdapter().getView(evaluated.getHeaderViewsCount(), null, evaluated);
        assertEquals("PJ2024050502", ((android.widget.TextView) row.findViewById(R.id.yundanhao)).getText().toString());
    }

    /** Screens nothing in the module opens, from their own start: deliver and receipt confirmations, tax refund, statements. */
    @Test
    public void screensOfTheirOwnStartListTheirData() throws Exception {
        // home() is called only for its login; each screen below is built directly with no intent.
        home();
        InvoiceListActivity deliver = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        assertNotNull(shown(deliver, "FH2024050501"));
        assertTrue(asked("/app/mDeliver/deliverWaybillPage.xhtml").contains("isConfirm=1"));
        GetCargoListActivity receipt = Robolectric.buildActivity(GetCargoListActivity.class).setup().get();
        assertNotNull(shown(receipt, "SH2024050401"));
        assertTrue(asked("/app/mReceipt/receiptWaybillPage.xhtml").contains("isConfirm=1"));

        CarrierDrawback taxRefund = Robolectric.buildActivity(CarrierDrawback.class).setup().get();
        assertNotNull(shown(taxRefund, "TS2024050801"));
        assertTrue(asked("/app/invoiceTax/invoiceTaxList.xhtml").contains("nowPage=1"));

        StatemenOfAccountListActivity statements = Robolectric.buildActivity(StatemenOfAccountListActivity.class).setup().get();
        android.widget.ListView rows = statements.findViewById(R.id.soalist);
        // Taps position 0 with a freshly built view of row 0; only the call to started follows,
        // and the intent it returns is not kept.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        started(statements, StatemenOfAccountDetailActivity.class);
    }

    /** Taps the list row that shows the text and opens the screen it starts. */
    private static <T extends Activity> T openRow(Activity from, String text, Class<T> type) throws Exception {
        // shown gives the view holding the text; assertNotNull with the text as message names the
        // text when no such view exists.
        View row = shown(from, text);
        assertNotNull(text, row);
        // Climbs from the text view to the list's direct child, since getPositionForView and
        // performItemClick need the row view itself, not a view nested in it.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> rows = (AdapterView<?>) row.getParent();
        int position = rows.getPositionForView(row);
        // The item id is taken from the adapter at that position, so listeners that read the id
        // get the same value a real tap would give.
        rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Types the six digits into the password dialog the screen shows, which sends them once complete. */
    private static void password(String digits) throws InterruptedException {
        // Waits for the latest alert dialog, which here is the password dialog the confirm button
        // just opened.
        android.app.AlertDialog dialog = until(() -> (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        ((EditText) dialog.findViewById(R.id.inputView)).setText(digits);
        // Idling lets what the completed input posted run before the test reads the server's
        // requests or the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A deliver and a receipt confirmation: the detail shows the waybill, the real amounts typed and the password reach the server. */
    @Test
    public void confirmationDetailsSendWhatIsConfirmed() throws Exception {
        home();
        InvoiceListActivity delivers = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        InvoiceDetailActivity deliver = openRow(delivers, "FH2024050501", InvoiceDetailActivity.class);
        assertNotNull(shown(deliver, "山东省济南市历下区泉城路8号"));
        // The detail asks for the waybill by the chosen row's order id, 9301.
        assertTrue(asked("/app/mDeliver/deliverWaybillInfo.xhtml").contains("orderId=9301"));
        // only the amounts the order plans have their real-amount rows: weight, not volume
        assertEquals(View.VISIBLE, deliver.findViewById(R.id.weight_layout).getVisibility());
        assertEquals(View.GONE, deliver.findViewById(R.id.volume_layout).getVisibility());
        assertNotNull(shown(deliver, "实际重量(t)"));
        // a weight that is no number is refused, and nothing goes out
        ((EditText) deliver.findViewById(R.id.edittext_real_weight)).setText(".");
        deliver.findViewById(R.id.btn_cofirm).performClick();
        password("123456");
        assertEquals("请输入正确的数值", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(received("/app/mDeliver/cofirmWaybillInfo.xhtml").isEmpty());
        ((EditText) deliver.findViewById(R.id.edittext_real_weight)).setText("29.5");
        deliver.findViewById(R.id.btn_cofirm).performClick();
        password("123456");
        String confirmed = asked("/app/mDeliver/cofirmWaybillInfo.xhtml");
        // %3A is a percent-encoded colon, so the cargo field reads C9301:10.0:29.5:0.0, the cargo
        // id followed by figures in which 29.5 is the typed weight and 0.0 the volume, which has
        // no row for this order; the order's total weight is the same 29.5.
        assertTrue(confirmed, confirmed.contains("pasWord=123456") && confirmed.contains("cargoIdNumWeightVolume=C9301%3A10.0%3A29.5%3A0.0")
                && confirmed.contains("orderWeightCount=29.5"));
        // Waits for the screen to close itself after the server's answer; the success toast is
        // read only after that.
        assertTrue(until(deliver::isFinishing));
        assertEquals("发货确认成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        GetCargoListActivity receipts = Robolectric.buildActivity(GetCargoListActivity.class).setup().get();
        GetCargoDetailActivity receipt = openRow(receipts, "SH2024050401", GetCargoDetailActivity.class);
        assertNotNull(shown(receipt, "杭州三号库"));
        // The receipt detail has no amounts to type: its button goes straight to the password
        // dialog, and the request carries order 9201 with state=2.
        receipt.findViewById(R.id.btn_recipt).performClick();
        password("654321");
        String received = asked("/app/goods/reciptWayBill/confirmaReceiptWayBill.xhtml");
        assertTrue(received, received.contains("pasWord=654321") && received.contains("orderId=9201") && received.contains("state=2"));
        assertTrue(until(receipt::isFinishing));
        assertEquals("收货确认成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Picks the time a year from now in the form's time picker (its first wheel the year) and confirms. */
    private static void aYearOn(AddOrderActivity form) {
        // The picker's 确定 button is found by its text in the whole window; the wheel search starts
        // from the button's grandparent, so the wheels must lie under that view.
        View ok = StartProgram.find(form.getWindow().getDecorView(), "确定");
        // Breadth-first walk: views are queued level by level and the loop stops at the first
        // NumberPicker met, the first in child order at the shallowest depth.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of((View) ok.getParent().getParent()));
        while (!(views.peek() instanceof android.widget.NumberPicker)) {
            View view = views.poll();
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        android.widget.NumberPicker year = (android.widget.NumberPicker) views.peek();
        // The first wheel goes up by one step before 确定 is clicked.
        year.setValue(year.getValue() + 1);
        ok.performClick();
        // Idles so that what 确定 posts has run before the next time field is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 我要发货 in full: goods, vehicle type, the three times, the quote; the fee is shown, then the order is published. */
    @Test
    public void deliverGoodsPublishesTheOrderAfterTheFee() throws Exception {
        HomeActivity home = home();
        AddOrderActivity form = open(home, R.id.home_hz_button_woyaofahuo, AddOrderActivity.class);
        assertNotNull(shown(form, "上海市浦东新区张江路88号"));

        // The goods screen is opened from the form's goods row and must close itself after saving,
        // before the form is used again.
        GoodsItemListActivity goods = open(form, R.id.new_addorder_info2_layout, GoodsItemListActivity.class);
        ((EditText) goods.findViewById(R.id.new_addorder_goods_item_linearlayout_et_name)).setText("钢卷");
        goods.findViewById(R.id.new_addorder_goods_item_linearlayout_tv_type).performClick();
        android.app.AlertDialog types = until(() -> (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        // Climbing stops at the first ancestor whose findViewById finds the item layout, which
        // searches the view itself and its descendants; the layout found there is what receives
        // the touch.
        View heavy = StartProgram.find(types.getWindow().getDecorView(), "重货");
        while (heavy.findViewById(R.id.blue_action_sheet_dialog_item_layout) == null) { // the row around the word
            heavy = (View) heavy.getParent();
        }
        heavy = heavy.findViewById(R.id.blue_action_sheet_dialog_item_layout);
        heavy.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0)); // the sheet takes a finger's lift
        ((EditText) goods.findViewById(R.id.new_addorder_goods_item_linearlayout_et_type)).setText("30");
        goods.findViewById(R.id.new_addorder_goodsitem_list_bt_save).performClick();
        // The save must close the goods screen, which the wait checks before the vehicle type is
        // chosen.
        assertTrue(until(goods::isFinishing));

        VehicleTypeActionSheet vehicles = open(form, R.id.new_addorder_chexingyaoqiu_layout, VehicleTypeActionSheet.class);
        View row = shown(vehicles, "高栏车");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> rows = (AdapterView<?>) row.getParent();
        // The item id passed is 0; the sheet is checked here only by closing itself, and the
        // chosen type appears later in the order request as vehicleTypeId=11.
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        assertTrue(until(vehicles::isFinishing));

        // Each of the three time fields, start and end of delivery and the receipt time, opens a
        // picker that aYearOn sets a year on and confirms in turn.
        for (int time : new int[]{R.id.new_addorder_layout_fahuo_time_b, R.id.new_addorder_layout_fahuo_time_e, R.id.new_addorder_layout_shouhuo_time}) {
            form.findViewById(time).performClick();
            aYearOn(form);
        }
        // Both radio buttons are the first of their groups; publishing without a quote then gives
        // the 请指定运费报价 refusal, read after idling as before.
        form.findViewById(R.id.new_addorder_info4_guapaimoshi_radio1).performClick();
        form.findViewById(R.id.new_addorder_info4_yfjsfs_radio1).performClick();
        form.findViewById(R.id.new_addorder_button_fabu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请指定运费报价", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ((EditText) form.findViewById(R.id.new_addorder_info4_guapaimoshi_et_yunfei)).setText("3000");
        // With the quote typed, publishing first asks feeRatio for the fee, sending the quote as a
        // decimal, 3000.0, before any order is sent.
        form.findViewById(R.id.new_addorder_button_fabu).performClick();
        String priced = asked("/app/mGoods/feeRatio.xhtml");
        assertTrue(priced, priced.contains("quote=3000.0"));
        // Waits until the latest dialog carries the exact fee text, since the earlier refusal
        // dialog can still be the latest when the wait starts.
        android.app.AlertDialog fee = until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "本单平台服务费 96.00 元，确认发布吗？".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))
                ? (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog() : null);
        assertNotNull(fee);
        // The order request goes out only after the fee dialog's positive button; the assertion
        // below expects the vehicle type, both radio choices as 0, the quote and the
        // percent-encoded cargo name typed on the goods screen.
        fee.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String order = asked("/app/maddGoods/addOrder.xhtml");
        assertTrue(order, order.contains("vehicleTypeId=11") && order.contains("orderModel=0") && order.contains("quote=3000.0")
                && order.contains("freightType=0") && order.contains("cargolist=") && order.contains("%E9%92%A2%E5%8D%B7"));
    }

    /** Back on the home asks before leaving: the home stays open behind its 确认要退出吗？ */
    @Test
    public void backOnTheHomeAsksBeforeLeaving() throws Exception {
        HomeActivity home = home();
        // A full back press is a key-down followed by a key-up; both are dispatched so the home
        // sees a complete press, and idling lets the dialog show.
        home.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确认要退出吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(home.isFinishing());
    }

    /** Adding a bank card: the code of the last step is asked for the phone number given on the step before. */
    @Test
    public void addingACardSendsTheCodeToThePhoneGivenBefore() throws Exception {
        home();
        UserBankAddActivity add = Robolectric.buildActivity(UserBankAddActivity.class).setup().get();
        // Idles once setup is done, so what the screen posted while starting has run before its
        // fields are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.userbankcard_add_frgment1_chikaren)).setText("王承运");
        ((EditText) add.findViewById(R.id.userbankcard_add_frgment1_kahao)).setText("6222021234567890123");
        add.findViewById(R.id.userbankcard_add_frgment1_xiayibu).performClick();
        // Each step's views appear only after the previous next button, so the test waits for the
        // bank type field to exist before clicking it.
        until(() -> (View) add.findViewById(R.id.userbankcard_add_frgment2_kaleixing)).performClick();
        android.widget.ListView banks = add.findViewById(R.id.pickupcash_userbankcard_basebank_list);
        // Waits for the bank list to hold exactly one bank: the supplier answers null while there
        // is no adapter and false while the count differs from one.
        until(() -> banks.getAdapter() == null ? null : banks.getAdapter().getCount() == 1);
        // No view is passed, only position 0 and id 0.
        banks.performItemClick(null, 0, 0);
        ((EditText) add.findViewById(R.id.userbankcard_add_frgment2_shoujihaoma)).setText("13900003333");
        add.findViewById(R.id.userbankcard_add_frgment2_xiayibu).performClick();
        View send = until(() -> (View) add.findViewById(R.id.userbankcard_add_frgment3_fa_yanzhengma));
        // The toast record is cleared just before sending, so a latest toast of null after the
        // idle means the send showed no toast at all.
        org.robolectric.shadows.ShadowToast.reset();
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // no 请指定正确的手机号码！
    }

    /** The carrier rows of 我的: vehicles, favourites, friends and changes list what the server gives. */
    @Test
    public void carrierRowsOfTheUserCentreListTheirData() throws Exception {
        HomeActivity home = home();
        // The 我的 footer tab is tapped first; the uc_menu rows below are looked up in the home
        // after that.
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        // The vehicle list is checked by its shown route text only, with no request path.
        CarListActivity cars = open(home, R.id.uc_menu_cyr_cheliangguanli, CarListActivity.class);
        assertNotNull(shown(cars, "运营线路：南京-杭州"));
        CollectListActivity favourites = open(home, R.id.uc_menu_cyr_wodeshoucang, CollectListActivity.class);
        assertNotNull(shown(favourites, "安徽省芜湖市"));
        assertTrue(asked("/app/mCollection/queryCollectionPage.xhtml").contains("nowPage=1"));
        FriendListActivity friends = open(home, R.id.uc_menu_cyr_haoyouguanli, FriendListActivity.class);
        assertNotNull(shown(friends, "常用司机"));
        assertNotNull(asked("/app/mFriends/queryFriendList.xhtml"));
        CarrierChangeListActivity changes = open(home, R.id.uc_menu_cyr_wodebiangeng, CarrierChangeListActivity.class);
        assertNotNull(shown(changes, "FH2024050501"));
        // 已购保险 asks the server nothing: it opens on its empty list
        InsureListActivity insurance = open(home, R.id.uc_menu_cyr_yigoubaoxian, InsureListActivity.class);
        android.widget.ListView policies = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                insurance.findViewById(R.id.usercenter_insure_listview)).getRefreshableView();
        // Data rows are the count less the header and footer views, so zero means the list shows
        // no policy.
        assertEquals(0, policies.getCount() - policies.getHeaderViewsCount() - policies.getFooterViewsCount());
    }

    /** 变更历史 asks the server for the changes and lists them. */
    @Test
    public void theChangeHistoryListsTheChanges() throws Exception {
        home();
        com.drasazo.zhwl_android.Activity.usercenter.change.ChangeListActivity history =
                Robolectric.buildActivity(com.drasazo.zhwl_android.Activity.usercenter.change.ChangeListActivity.class).setup().get();
        // The request is awaited first; the list is then awaited until it holds two data rows.
        assertNotNull(asked("/app/mChange/queryChangeMobleOwnerPage.xhtml"));
        android.widget.ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                history.findViewById(R.id.mlistview)).getRefreshableView();
        assertTrue(until(() -> rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2));
    }

    /** A favourite tapped while 我的收藏 reloads, and once it has, opens that goods source. */
    @Test
    public void favouritesTappedWhileTheirListReloadsOpenTheirSource() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        CollectListActivity favourites = open(home, R.id.uc_menu_cyr_wodeshoucang, CollectListActivity.class);
        assertNotNull(shown(favourites, "安徽省芜湖市"));
        com.handmark.pulltorefresh.library.PullToRefreshListView list = favourites.findViewById(R.id.mlistview);
        android.widget.ListView rows = list.getRefreshableView();
        // setRefreshing starts a reload, and the loop taps every data row while it runs, passing
        // null views with the position as id.
        list.setRefreshing();
        for (int position = rows.getHeaderViewsCount(); position < rows.getCount() - rows.getFooterViewsCount(); position++) {
            rows.performItemClick(null, position, position);
        }
        // After the reload ends, the first data row is tapped and must start the goods source
        // detail with orderId 7102.
        assertTrue(until(() -> !list.isRefreshing()));
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        assertEquals("7102", started(favourites, com.drasazo.zhwl_android.Activity.NeedChengYun.NeedChengYunDetailActivity.class)
                .getStringExtra("orderId"));
    }

    /**
     * Opens a message from the 消息 tab, then walks several 我的 rows: invoice info with its edit,
     * senders, breaches, and the settings' update check through to the download.
     */
    @Test
    public void messagesTabAndUserCentreMenu() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.main_footbar_message).performClick();
        View row = shown(home, "运单已签收");
        // The tab's list is read only after the push message query has reached the server.
        assertNotNull(asked("/app/jpush/queryPushMsg.xhtml"));
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> rows = (AdapterView<?>) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        // The message detail is built from the intent the row's tap started on the home.
        MessageDetail message = Robolectric.buildActivity(MessageDetail.class, started(home, MessageDetail.class)).setup().get();
        assertNotNull(shown(message, "运单HZ2024050301已签收"));

        home.findViewById(R.id.main_footbar_usercenter).performClick();
        FapiaoListActivity invoiceInfo = open(home, R.id.uc_menu_hz_fapiaoxinxi, FapiaoListActivity.class);
        assertNotNull(shown(invoiceInfo, "南京货通商贸有限公司"));
        assertTrue(asked("/app/invoiceManage/page.xhtml").contains("pageSize=9999"));
        // its 编辑 opens the invoice details filled in; what the user changes is saved
        shown(invoiceInfo, "编辑").performClick();
        FapiaoDetailActivity edit = Robolectric.buildActivity(FapiaoDetailActivity.class,
                started(invoiceInfo, FapiaoDetailActivity.class)).setup().get();
        EditText phone = edit.findViewById(R.id.edittext_companyMobile);
        assertEquals("02552001234", phone.getText().toString());
        // 025 is refused as a phone number with a toast; the valid number then sends save with the
        // new number and the invoice's id F11, and the detail closes.
        phone.setText("025");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入正确电话", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        phone.setText("02552009876");
        edit.findViewById(R.id.btn_save).performClick();
        String saved = asked("/app/invoiceManage/save.xhtml");
        assertTrue(saved.contains("companyMobile=02552009876") && saved.contains("invoicesManageId=F11"));
        assertTrue(until(edit::isFinishing));
        DespatchListActivity senders = open(home, R.id.uc_menu_hz_fahuoren, DespatchListActivity.class);
        assertNotNull(shown(senders, "13900003333"));
        assertTrue(asked("/app/member/despatch/page.xhtml").contains("nowPage=1"));
        WeiyueListActivity breaches = open(home, R.id.uc_menu_hz_weiyuedan, WeiyueListActivity.class);
        assertNotNull(shown(breaches, "未按时到达"));
        // The breach list is asked for with memberType=3.
        assertTrue(asked("/app/BreachContract/queryBreachContractList.xhtml").contains("memberType=3"));

        // the settings menu (the 我的 page sets it each time it is shown again): 检查更新 offers the newer version and downloads it
        home.findViewById(R.id.main_footbar_home).performClick();
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        SystemSettings settings = open(home, R.id.actionbar_title_menu1, SystemSettings.class);
        settings.findViewById(R.id.update).performClick();
        assertNotNull(asked("/app/revision/queryRevision.xhtml"));
        // The update offer is the latest alert once queryRevision has answered; its text is read
        // from a text view inside the dialog by id.
        android.app.AlertDialog offer = until(() -> (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("新版本：运单列表支持按状态查看，修复若干问题。",
                ((android.widget.TextView) offer.findViewById(R.id.dialog_update_scroll_text)).getText().toString());
        offer.findViewById(R.id.dialog_update_yes_button).performClick();
        Intent download;
        do { // the location and floating services start with each screen too
            // getNextStartedService hands out recorded service intents in order and gives null
            // once none are left, so the loop ends on UpdateService's intent or on null.
            download = shadowOf(settings).getNextStartedService();
        } while (download != null && !UpdateService.class.getName().equals(download.getComponent().getClassName()));
        assertNotNull(download);
        // Robolectric records started services without running them, so the service is created and
        // started by hand with its intent and start id 1; the download then asks for
        // /apk/zhwl.apk.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        assertNotNull(asked("/apk/zhwl.apk"));
    }

    /** Deleting the only invoice of 发票信息管理 reloads the list, which then shows no row. */
    @Test
    public void deletingTheLastInvoiceEmptiesTheInvoiceList() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        FapiaoListActivity invoices = open(home, R.id.uc_menu_hz_fapiaoxinxi, FapiaoListActivity.class);
        assertNotNull(shown(invoices, "南京货通商贸有限公司"));
        // from now on the server deletes the invoice and lists none
        server.setData(java.util.List.of(new java.io.File("src/test/data/legacy-shipper/invoices-deleted"),
                new java.io.File("src/test/data/legacy-shipper"), new java.io.File("src/test/data/legacy/update"),
                new java.io.File("src/test/data/legacy"), new java.io.File("stubs/server/data")));
        // 删除 opens a confirm dialog, and only its positive button sends del with the invoice id
        // F11.
        shown(invoices, "删除").performClick();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(asked("/app/invoiceManage/del.xhtml").contains("id=F11"));
        android.widget.ListView rows = invoices.findViewById(R.id.fapiao_listview);
        // Waits for the list to have been asked for a second time after the delete and to have a
        // count of 0, which with ListView also means no header or footer views.
        assertTrue(until(() -> received("/app/invoiceManage/page.xhtml").size() == 2 && rows.getCount() == 0));
        // The test expects find to give null, as no view in the window shows the company name any
        // more.
        assertNull(StartProgram.find(invoices.getWindow().getDecorView(), "南京货通商贸有限公司"));
    }

    /** 账单记录's search asks for the trade records of the status and the cargo name the user chose. */
    @Test
    public void tradeRecordSearchAsksForTheChosenStatusAndCargo() throws Exception {
        HomeActivity home = home();
        MyZhiYunBaoListActivity wallet = open(home, R.id.home_hz_button_wodezhiyunbao, MyZhiYunBaoListActivity.class);
        OrderRecordActivity records = open(wallet, R.id.bill_record_layout, OrderRecordActivity.class);
        // The path is kept in a variable because both its first and its second request are read.
        String path = "/app/finance/wisdomTrsDealRecordController/queryDealRecerodList.xhtml";
        assertNotNull(asked(path));
        OrderRecordSearchActivity search = open(records, R.id.actionbar_title_menu1, OrderRecordSearchActivity.class);
        ((android.widget.Spinner) search.findViewById(R.id.spinner_status)).setSelection(1); // 下单
        ((EditText) search.findViewById(R.id.edittext_cargoName)).setText("钢卷");
        // Idles 100 ms so the Spinner's selection listener, which runs later rather than inside
        // setSelection, has run before the query button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        search.findViewById(R.id.btn_query).performClick();
        // The query closes the search screen at once with its result set; receiveResult hands that
        // result to the record screen, using the search screen's own intent as the request.
        assertTrue(search.isFinishing());
        shadowOf(records).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The second request on the path is the one the search result made; the first was the
        // record screen's own load.
        String query = until(() -> received(path).size() < 2 ? null : received(path).get(1).path);
        assertTrue(query, query.contains("status=2") && query.contains("cargoName=%E9%92%A2%E5%8D%B7"));
    }

    /** A member not yet a shipper has no shipper details: the profile's shipper edit screen still opens. */
    @Test
    public void shipperEditOpensWithoutShipperDetails() throws Exception {
        home();
        // Gson builds a model with only a member id, leaving the shipper part null; the test
        // passes if setup completes with it.
        UserDetailModel member = new com.google.gson.Gson().fromJson("{\"member\":{\"userId\":\"U2001\"}}", UserDetailModel.class);
        assertNotNull(Robolectric.buildActivity(UserDeatilsChangeItem2Activity.class, new Intent().putExtra("udm", member)).setup().get());
    }

    /** The profile's carrier edit screen, saved without a new date, sends back the stored claim date. */
    @Test
    public void carrierEditKeepsTheStoredClaimDate() throws Exception {
        home();
        // The carrier part has the claim date and the licence image fields and ids; no date is
        // picked before saving.
        UserDetailModel carrier = new com.google.gson.Gson().fromJson("{\"member\":{\"userId\":\"U2001\"},\"carriBean\":{\"claimDate\":\"2023-03-01\","
                + "\"driverLicenseImg\":\"D1\",\"driverLicenseImgUrl\":\"/d1.jpg\",\"cardLicenseId\":11,\"cardLicenseImgUrl\":\"/c1.jpg\","
                + "\"card2LicenseId\":12,\"card2LicenseImgUrl\":\"/c2.jpg\"}}", UserDetailModel.class);
        UserDeatilsChangeItem3Activity edit = Robolectric.buildActivity(UserDeatilsChangeItem3Activity.class,
                new Intent().putExtra("udm", carrier)).setup().get();
        // Save sits in the action bar's custom view and asks for confirmation; its positive button
        // sends updateSubdMemberApp, which must carry the stored date and licence id 11.
        edit.getActionBar().getCustomView().findViewById(R.id.actionbar_title_menu1).performClick();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        String saved = asked("/app/mMember/updateSubdMemberApp.xhtml");
        assertTrue(saved, saved.contains("claimDate=2023-03-01") && saved.contains("cardLicenseId=11"));
    }

    /** The on-way detail's order, from the 在途跟踪 list's row: the screen that opens on it, not yet set going. */
    private static org.robolectric.android.controller.ActivityController<OnWayCheckDetailActivity> onWayDetail() throws Exception {
        OnWayCheckListActivity onWay = open(home(), R.id.home_hz_button_zaitugenzong, OnWayCheckListActivity.class);
        View row = shown(onWay, "HZ2024050301");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> rows = (AdapterView<?>) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        // The controller is returned before any lifecycle step, so each caller chooses how far to
        // drive the detail screen.
        return Robolectric.buildActivity(OnWayCheckDetailActivity.class, started(onWay, OnWayCheckDetailActivity.class));
    }

    /** The on-way map left for 基本信息 before its location answers: the screen stays, and back on the map it asks again. */
    @Test
    public void onWayMapLeftBeforeItsLocationAnswers() throws Exception {
        // Drives the detail to resume without making it visible, so the map tab's first location
        // request goes out before the window is shown.
        org.robolectric.android.controller.ActivityController<OnWayCheckDetailActivity> controller = onWayDetail().create().start().postCreate(null).resume();
        OnWayCheckDetailActivity detail = controller.get();
        String location = "/app/mGoods/roadlocationOrder.xhtml";
        // The first location request names order 9101, the row onWayDetail tapped.
        assertTrue(awaitReceived(location).get(0).path.contains("orderId=9101"));
        Thread.sleep(1000); // the answer waits on the main looper
        // Switching to 基本信息 while the answer waits, then making the screen visible and idling 500
        // ms, lets the answer run while the map tab is not the one shown.
        detail.findViewById(R.id.tab1).performClick();
        detail.getFragmentManager().executePendingTransactions();
        controller.visible();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        detail.findViewById(R.id.tab2).performClick();
        assertNotNull(shown(detail, "预计剩余到达时间3小时20分"));
        // Back on the map, a second location request has gone out, two in all.
        assertEquals(2, received(location).size());
    }

    /** The on-way detail made again (the screen turned), on its map and on 基本信息: each tab asks for its own order. */
    @Test
    public void onWayDetailMadeAgainAsksForItsOrder() throws Exception {
        org.robolectric.android.controller.ActivityController<OnWayCheckDetailActivity> controller = onWayDetail().setup();
        assertNotNull(shown(controller.get(), "预计剩余到达时间3小时20分"));
        String location = "/app/mGoods/roadlocationOrder.xhtml";
        String goods = "/app/mGoods/basicInformationGoods.xhtml";
        // The waits count requests cumulatively across instances: three location requests after
        // the first recreate, one goods request once 基本信息 is shown, then a second goods and a
        // fourth location request after the second recreate.
        controller.recreate();
        assertNotNull(until(() -> received(location).size() == 3 ? true : null));
        controller.get().findViewById(R.id.tab1).performClick();
        assertNotNull(until(() -> received(goods).size() == 1 ? true : null));
        controller.recreate();
        assertNotNull(until(() -> received(goods).size() == 2 && received(location).size() == 4 ? true : null));
        // Every request of both kinds, from every instance, must name order 9101, so a remade
        // screen keeps the order it was opened on.
        for (stubserver.StubServer.Received sent : received(location)) {
            assertTrue(sent.path, sent.path.contains("orderId=9101"));
        }
        for (stubserver.StubServer.Received sent : received(goods)) {
            assertTrue(sent.path, sent.path.contains("orderId=9101"));
        }
    }

    /** The shipper edit screen sends the legal representative's ID number typed and checked in its dialog. */
    @Test
    public void shipperEditSendsTheLegalRepresentativeIdNumber() throws Exception {
        home();
        UserDetailModel shipper = new com.google.gson.Gson().fromJson("{\"member\":{\"userId\":\"U2001\"},\"hzBean\":{\"enterpriseName\":\"南京货通商贸有限公司\","
                + "\"address\":\"江苏省南京市江宁区天元路1号\",\"registrationNumber\":\"320115123456789\",\"registration\":\"501\","
                + "\"businessLicense\":\"502\",\"organizationCode\":\"503\"}}", UserDetailModel.class);
        UserDeatilsChangeItem2Activity edit = Robolectric.buildActivity(UserDeatilsChangeItem2Activity.class,
                new Intent().putExtra("udm", shipper)).setup().get();
        // The ID number row opens a dialog with an edit field; its submit button is the one with
        // id btn_time_select_submit.
        edit.findViewById(R.id.linearlayout_legalRepresentativeId).performClick();
        android.app.AlertDialog typed = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) typed.findViewById(R.id.edit)).setText("320102198001014444");
        typed.findViewById(R.id.btn_time_select_submit).performClick();
        // Save asks for confirmation as on the carrier screen; the request must carry the typed ID
        // number and the stored registration number.
        edit.getActionBar().getCustomView().findViewById(R.id.actionbar_title_menu1).performClick();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        String saved = asked("/app/mMember/updateSubdMemberApp.xhtml");
        assertTrue(saved, saved.contains("legalRepresentativeId=320102198001014444") && saved.contains("registrationNumber=320115123456789"));
    }

    /** The sex picker with nothing checked, submitted after the profile's sex picker was used, hands back no sex. */
    @Test
    public void sexPickerWithNothingCheckedHandsBackNoEarlierChoice() throws Exception {
        home();
        // The member's stored sex is 2; the profile's own sex picker is opened and submitted once
        // before the second picker is made.
        UserDetailModel member = new com.google.gson.Gson().fromJson("{\"member\":{\"userId\":\"U2001\",\"sex\":\"2\"}}", UserDetailModel.class);
        UserDeatilsChangeItem1Activity edit = Robolectric.buildActivity(UserDeatilsChangeItem1Activity.class,
                new Intent().putExtra("udm", member)).setup().get();
        edit.findViewById(R.id.linearLayout_sex).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_time_select_submit).performClick();
        java.util.List<String> handed = new java.util.ArrayList<>();
        // A second sex picker is made directly with ParserUtils.dialogsex and a listener that
        // records every single-value answer; the three-value callback does nothing.
        android.app.AlertDialog picker = ParserUtils.dialogsex(edit, "性别", new ParserUtils.DateListener() {
            @Override
            public void onReturnDate(String date) {
                handed.add(date);
            }

            @Override
            public void onReturnDate(String js, String yx, String xj) {
            }
        });
        // Submitting with nothing checked must add nothing to the list, and the dialog stays shown
        // rather than closing.
        picker.findViewById(R.id.btn_time_select_submit).performClick();
        assertEquals(java.util.List.of(), handed);
        assertTrue(picker.isShowing());
    }
}
