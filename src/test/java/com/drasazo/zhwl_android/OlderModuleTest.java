/*
 * Drives the app's older screens, services and push receiver under Robolectric against a server
 * started once for the class, and checks both what the screens show and the requests the server
 * records. Each test clicks a control, reads the Intent the shadow recorded through started, and
 * builds the next activity from that Intent, so the chain follows the app's own navigation. The
 * app answers on worker threads, so until keeps idling the main looper while it polls a condition.
 * started, shown and most request checks wait through it. The carrier helper runs inside the login
 * test, reusing that test's home screen and logged-in state.
 */
package com.drasazo.zhwl_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.CallCenterActivity;
import com.drasazo.zhwl_android.Activity.GoodsSource.GoodsSourceListActivity;
import com.drasazo.zhwl_android.Activity.HomeActivity;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.LoginDialog;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.RegisterActivity;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.RegisterStep2Activity;
import com.drasazo.zhwl_android.Activity.MyTrafficFlow.MyTrafficFlowAddActivity;
import com.drasazo.zhwl_android.Activity.MyTrafficFlow.MyTrafficFlowListActivity;
import com.drasazo.zhwl_android.Activity.MyTrafficFlow.MyTrafficFlowSearchActivity;
import com.drasazo.zhwl_android.Activity.NeedChengYun.GroupDeslistActivity;
import com.drasazo.zhwl_android.Activity.NeedChengYun.NeedChengYunListActivity;
import com.drasazo.zhwl_android.Activity.NeedChengYun.NeedChengYunSearchActivity;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanList;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanDetailActivity;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Receiver.JpushReceiver;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.task.FileTask;
import com.drasazo.zhwl_android.zczylocation.locationcore.ZczyLocationServerWakeUpBoradcast;
import com.drasazo.zhwl_android.zczylocation.locationcore.ZczyLocationService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import stubserver.StubServer;

/** The older module's own ways in: its login to its home, goods sources and a waybill; its register; its location and floating services and its push receiver. */
public class OlderModuleTest extends ServerTest {

    /**
     * Runs once before every test in the class, so each test after the first sees the requests the
     * earlier ones left on the server; the tests therefore filter by path and index rather than
     * expecting an empty log.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/legacy", "stubs/server/data");
    }

    /** Runs the main looper (the module answers on worker threads) until the condition holds. */
    static <T> T until(Supplier<T> condition) throws InterruptedException {
        // An AtomicReference carries the last polled value out of the lambda, which may only
        // capture effectively final locals.
        java.util.concurrent.atomic.AtomicReference<T> value = new java.util.concurrent.atomic.AtomicReference<>();
        idleUntil(() -> {
            value.set(condition.get());
            // Null and Boolean.FALSE both mean "not yet", so a condition can return either a
            // Boolean or any object it is waiting for. For example, a supplier that answers false,
            // then false, then a View stops on the View and hands that View back.
            return value.get() != null && !Boolean.FALSE.equals(value.get());
        });
        return value.get();
    }

    /**
     * Waits until the activity has started another activity, then checks that the started
     * component's class name equals the expected type's name; the Intent is returned so the caller
     * can build that screen from it.
     */
    static Intent started(Activity activity, Class<?> type) throws InterruptedException {
        // getNextStartedActivity consumes the Intent, so a second call for the same start would
        // find nothing.
        Intent next = until(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Polls the window's view tree for a view showing the text until StartProgram.find returns
     * one, so list rows filled in after a server reply are found once they arrive.
     */
    static View shown(Activity activity, String text) throws InterruptedException {
        return until(() -> StartProgram.find(activity.getWindow().getDecorView(), text));
    }

    /**
     * Walks login, then home, then the goods source list, then the waybill list and one waybill's
     * detail, and finally hands the same home screen to the carrier helper.
     */
    @Test
    public void loginLeadsToHomeGoodsSourcesAndAWaybill() throws Exception {
        UIHelper.cleanLoginData(RuntimeEnvironment.getApplication()); // no account remembered from an earlier login
        LoginDialog login = Robolectric.buildActivity(LoginDialog.class).setup().get();
        login.findViewById(R.id.login_btn_login).performClick();
        // With the account empty, the login click stops at the username check and shows its toast.
        assertEquals(login.getString(R.string.msg_login_username_error), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_account)).setText("13900001111");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        // Nothing has started before this click, so started below can only pick up the Intent from
        // this successful login.
        login.findViewById(R.id.login_btn_login).performClick();
        Intent home = started(login, HomeActivity.class);
        // The first doLogin request must carry the typed account, and its password parameter must
        // carry this fixed value instead of the text typed.
        StubServer.Received sent = received("/app/mMember/doLogin.xhtml").get(0);
        assertTrue(sent.path.contains("userName=13900001111"));
        assertTrue(sent.path.contains("password=e9a5b934db6905019371cfe0d9a9ede8"));

        // Home is built from the Intent the login started, so any extras the login put on it reach
        // the screen.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        homeActivity.findViewById(R.id.home_cyr_button_yuyuehuoyuan).performClick();
        GoodsSourceListActivity sources = Robolectric.buildActivity(GoodsSourceListActivity.class,
                started(homeActivity, GoodsSourceListActivity.class)).setup().get();
        assertNotNull(shown(sources, "江苏省南京市江宁区"));
        // awaitReceived waits for the bespeak list query; that query must carry the signId S-7f3a.
        assertTrue(awaitReceived("/app/bespeak/queryBespeakList.xhtml").get(0).path.contains("signId=S-7f3a"));

        // two waybills wait to be loaded: the lower left button lists them
        assertTrue(until(() -> !received("/app-wap/mNewGoods/queryOrderState.xhtml").isEmpty()));
        // The click is repeated inside the poll because the button starts the waybill list only
        // once the order state reply has been handled. An early click starts nothing, and the poll
        // simply clicks again.
        Intent list = until(() -> {
            homeActivity.findViewById(R.id.home_cyr_left_imagebutton).performClick();
            return shadowOf(homeActivity).getNextStartedActivity();
        });
        assertEquals(CyrYundanList.class.getName(), list.getComponent().getClassName());
        CyrYundanList waybills = Robolectric.buildActivity(CyrYundanList.class, list).setup().get();
        View row = shown(waybills, "YD2024050201");
        assertNotNull(row);
        // Climbs from the text view to the list's direct child, since getPositionForView and
        // performItemClick expect the row itself rather than a view nested in it.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> rows = (AdapterView<?>) row.getParent();
        int position = rows.getPositionForView(row);
        // performItemClick calls the list's item click listener with the row's position and id, as
        // a tap would.
        rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        Intent detail = started(waybills, CysYundanDetailActivity.class);
        // The detail screen is asked for order 9001, the id behind waybill YD2024050201.
        assertEquals("9001", detail.getStringExtra("orderId"));
        CysYundanDetailActivity waybill = Robolectric.buildActivity(CysYundanDetailActivity.class, detail).setup().get();
        TextView number = waybill.findViewById(R.id.cys_yundan_detail_hd_no_textview);
        // The number view starts empty and is filled once the detail reply arrives, so the empty
        // text is mapped to null to keep polling.
        assertEquals("YD2024050201", until(() -> number.getText().toString().isEmpty() ? null : number.getText().toString()));
        // The detail query went to the server with the same order id the Intent carried.
        assertTrue(received("/app-wap/mNewGoods/queryOrderDetail.xhtml").get(0).path.contains("orderId=9001"));

        carrierSearchesGoodsAndAddsAnEmptyVehicle(homeActivity);
    }

    /** A login remembered for the next start keeps no password as typed, and the next start logs in with it again. */
    @Test
    public void rememberedLoginKeepsNoTypedPasswordAndLogsInAgain() throws Exception {
        // Clears any remembered account, so this test starts from a typed login.
        UIHelper.cleanLoginData(RuntimeEnvironment.getApplication()); // no account remembered from an earlier login
        LoginDialog login = Robolectric.buildActivity(LoginDialog.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("13900001111");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        login.findViewById(R.id.login_btn_login).performClick();
        started(login, HomeActivity.class);
        // After the login, the remembered user is the typed account.
        assertEquals("13900001111", UIHelper.getloginUser(login));
        // No value in the app's shared preferences equals the typed password "abc123".
        assertFalse(AppConfig.getAppConfig(login).getSharedPreferences().getAll().containsValue("abc123"));

        // This second login screen is never clicked: with the account remembered, it starts home
        // by itself.
        LoginDialog again = Robolectric.buildActivity(LoginDialog.class).setup().get();
        started(again, HomeActivity.class);
        // Two login requests in all, and the second carries the same password value as the typed
        // login did.
        assertEquals(2, received("/app/mMember/doLogin.xhtml").size());
        assertTrue(received("/app/mMember/doLogin.xhtml").get(1).path.contains("password=e9a5b934db6905019371cfe0d9a9ede8"));
    }

    /** A file sent through the upload task gives back what the server answered. */
    @Test
    public void uploadGivesBackTheServersAnswer() throws Exception {
        // A three-byte temporary file stands in the place of a photo; only its upload matters
        // here.
        java.io.File photo = java.io.File.createTempFile("receipt", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // The parameters are wrapped in a HashMap so the task gets a modifiable map rather than
        // the unmodifiable one from Map.of. execute().get() blocks until the task's result is
        // ready.
        String answer = new FileTask(null, Https.RequestURL, new java.util.HashMap<>(java.util.Map.of("orderId", "9001")),
                photo.getPath()).execute().get();
        // The null check makes a missing answer fail the comparison instead of throwing, and trim
        // drops any whitespace around the body.
        assertEquals("{\"code\":\"200\",\"msg\":\"上传成功\",\"fileId\":\"F9001\"}", answer == null ? null : answer.trim());
        // The multipart body must name its file part File1.
        assertTrue(received("/app/mfileupload/uploadFile.xhtml").get(0).body.contains("name=\"File1\""));
        photo.delete();
    }

    /** A request through ApiClient.Get tells its listener that it starts on the main thread, where a screen shows its loading dialog. */
    @Test
    public void getTellsOfItsRequestOnTheMainThread() throws Exception {
        // A one-slot array lets the anonymous listener record its answer. The slot stays null
        // until onRequest runs, which is what the wait below watches.
        Boolean[] onMain = new Boolean[1];
        ApiClient.Get(RuntimeEnvironment.getApplication(), Https.queryPushMsg, new java.util.HashMap<>(), new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
                // Records whether onRequest ran on the main looper's thread.
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void onSuccess(String response, String url, int actionId) {
            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
            }
        });
        // Idles the main looper until onRequest has run; the success and error callbacks are not
        // checked.
        idleUntil(() -> onMain[0] != null);
        assertEquals(Boolean.TRUE, onMain[0]);
    }

    /** Turns the year wheel of the date dialog (its first wheel) one on, so the day lies ahead whatever the hour, and confirms. */
    private static void nextYear(android.app.AlertDialog dates) {
        // Breadth-first search of the dialog's view tree. The head of the queue is dropped and its
        // children appended until the head is a WheelView, so the first wheel in tree order is
        // found.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(dates.getWindow().getDecorView()));
        while (!(views.peek() instanceof com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView)) {
            View view = views.poll();
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView year = (com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView) views.peek();
        // Moves the wheel one item forward from its current one.
        year.setCurrentItem(year.getCurrentItem() + 1);
        // The positive button confirms the chosen date.
        dates.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through its handler
    }

    /** 我要承运 lists the goods sources and searches them by the places typed; 我的空车 lists the empty vehicles and its add form refuses a missing place. */
    private static void carrierSearchesGoodsAndAddsAnEmptyVehicle(HomeActivity homeActivity) throws Exception {
        // 我要承运 on the home screen opens the goods source list.
        homeActivity.findViewById(R.id.home_cyr_button_woyaochengyun).performClick();
        NeedChengYunListActivity goods = Robolectric.buildActivity(NeedChengYunListActivity.class,
                started(homeActivity, NeedChengYunListActivity.class)).setup().get();
        assertNotNull(shown(goods, "江苏省南京市六合区钢厂路1号"));
        // The first action bar menu item opens the search screen.
        goods.findViewById(R.id.actionbar_title_menu1).performClick();
        NeedChengYunSearchActivity search = Robolectric.buildActivity(NeedChengYunSearchActivity.class,
                started(goods, NeedChengYunSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.needchengyun_search_edittext_startaddress)).setText("南京");
        ((EditText) search.findViewById(R.id.needchengyun_search_edittext_endaddress)).setText("宁波");
        search.findViewById(R.id.needchengyun_search_bt_search).performClick();
        // The first sourceOfGoods request is the list's initial load, so the search is the second
        // one; the poll waits until there are at least two.
        String searched = until(() -> received("/app/mGoods/sourceOfGoods.xhtml").size() < 2 ? null
                : received("/app/mGoods/sourceOfGoods.xhtml").get(1).path);
        // The typed start and end places must reach the request, encoded, as despatchPlace and
        // deliveryPlace.
        assertTrue(searched.contains("despatchPlace=%E5%8D%97%E4%BA%AC") && searched.contains("deliveryPlace=%E5%AE%81%E6%B3%A2"));

        // 我的空车 on the same home screen opens the empty vehicle list.
        homeActivity.findViewById(R.id.home_cyr_button_wodekongche).performClick();
        MyTrafficFlowListActivity vehicles = Robolectric.buildActivity(MyTrafficFlowListActivity.class,
                started(homeActivity, MyTrafficFlowListActivity.class)).setup().get();
        assertNotNull(shown(vehicles, "南京市到杭州市"));
        vehicles.findViewById(R.id.actionbar_title_menu1).performClick(); // the search screen answers with the weight typed
        // Instead of driving the search screen, its answer is handed back as a RESULT_OK result
        // whose map extra asks for weight 20. That filter must persist into the later reload.
        shadowOf(vehicles).receiveResult(started(vehicles, MyTrafficFlowSearchActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("map", new java.util.HashMap<>(java.util.Map.of("vehicleHeavy", "20"))));
        // The second action bar menu item opens the add form.
        vehicles.findViewById(R.id.actionbar_title_menu2).performClick();
        MyTrafficFlowAddActivity add = Robolectric.buildActivity(MyTrafficFlowAddActivity.class,
                started(vehicles, MyTrafficFlowAddActivity.class)).setup().get();
        android.widget.Spinner cars = add.findViewById(R.id.spinner);
        // The spinner's adapter arrives with the vehicle reply, so a null adapter keeps polling.
        // Once it arrives, it must hold exactly one car.
        assertEquals(Integer.valueOf(1), until(() -> cars.getAdapter() == null ? null : cars.getAdapter().getCount())); // the frozen one is not offered
        // The OK button is looked up among the spinner's siblings by id; if several children
        // matched, the last would win.
        android.view.ViewGroup form = (android.view.ViewGroup) cars.getParent();
        View ok = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i).getId() == R.id.okbtn) {
                ok = form.getChildAt(i);
            }
        }
        // With no places chosen yet, the form refuses before any request is sent.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择起始地与目的地", ShadowToast.getTextOfLatestToast());
        assertTrue(received("/app/vehicleSource/addVehicleSource.xhtml").isEmpty());

        // the places from the city wheels (the first province's first city and area; then the second province), the times
        // from the date wheels
        add.findViewById(R.id.startland).performClick();
        // Both place pickers show an AlertDialog; confirming straight away keeps each wheel's
        // first item.
        android.app.AlertDialog cities = until(() -> (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        cities.findViewById(R.id.btn_deter).performClick();
        add.findViewById(R.id.endland).performClick();
        cities = until(() -> (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        ((com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView) cities.findViewById(R.id.id_province)).setCurrentItem(1);
        cities.findViewById(R.id.btn_deter).performClick();
        String from = ((TextView) add.findViewById(R.id.startland)).getText().toString();
        String to = ((TextView) add.findViewById(R.id.endland)).getText().toString();
        // The message shows both places if the check fails.
        assertTrue(from + " / " + to, !from.isEmpty() && !to.isEmpty() && !from.equals(to));
        // a city with a single area takes that area, not the one the area wheel showed before
        add.findViewById(R.id.endland).performClick();
        // The third province and its second city are chosen after the area wheel already showed an
        // area of the earlier pick. The result must name 姑苏区, the area of the new city.
        cities = until(() -> (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        ((com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView) cities.findViewById(R.id.id_province)).setCurrentItem(2);
        ((com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView) cities.findViewById(R.id.id_city)).setCurrentItem(1);
        cities.findViewById(R.id.btn_deter).performClick();
        assertEquals("江苏省苏州市姑苏区", ((TextView) add.findViewById(R.id.endland)).getText().toString());
        // With both places set but no times, the form refuses on the times.
        ok.performClick();
        assertEquals("请选择开始时间与结束时间", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.starttime).performClick();
        // Each time picker is set a year ahead, so the chosen times lie in the future whatever
        // hour the test runs.
        nextYear((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        add.findViewById(R.id.endtime).performClick();
        nextYear((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        ((EditText) add.findViewById(R.id.cargoname)).setText("钢材");
        ok.performClick();
        assertEquals("若有已载货物，需填写货物名称和重量", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.cargoheavy)).setText("12.5");
        ok.performClick();
        // Only now does a request reach addVehicleSource; the poll waits for the first one.
        String sent = until(() -> received("/app/vehicleSource/addVehicleSource.xhtml").isEmpty() ? null
                : received("/app/vehicleSource/addVehicleSource.xhtml").get(0).path);
        // The car must be C201, the one the spinner offered. The start value is checked as
        // initiation and must not be sent again as departure, which carries 320508. The weight
        // must be sent as typed. For departureStart only the first character, 2, is checked.
        assertTrue(sent, sent.contains("vehicleId=C201") && sent.contains("initiation=110101") && !sent.contains("departure=110101")
                && sent.contains("departure=320508")
                && sent.contains("cargoHeavy=12.5") && sent.contains("departureStart=2"));
        // The method reference serves as a Supplier<Boolean>, so the poll runs until the form
        // finishes.
        assertTrue(until(add::isFinishing));
        assertEquals("新增空车成功", ShadowToast.getTextOfLatestToast());
        // the list reloads with the added vehicle, still searched by the weight typed
        shadowOf(vehicles).receiveResult(add.getIntent(), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // The third querySourceList request is the reload, after the first load and the reload for
        // the search result. It must still carry weight 20 and begin again at page 1.
        String reloaded = until(() -> received("/app/vehicleSource/querySourceList.xhtml").size() < 3 ? null
                : received("/app/vehicleSource/querySourceList.xhtml").get(2).path);
        assertTrue(reloaded, reloaded.contains("vehicleHeavy=20") && reloaded.contains("nowPage=1"));
    }

    /** 团摘: a plate refused as a repeat of the own vehicle's, once changed, goes on to the bond for the two vehicles. */
    @Test
    public void groupDelistingGoesOnOnceTheRepeatedPlateIsChanged() throws Exception {
        // Logs in afresh, since this test needs a logged-in user without the waybill chain.
        UIHelper.cleanLoginData(RuntimeEnvironment.getApplication()); // no account remembered from an earlier login
        LoginDialog login = Robolectric.buildActivity(LoginDialog.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("13900001111");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        login.findViewById(R.id.login_btn_login).performClick();
        started(login, HomeActivity.class);
        // as a goods source's 团摘 opens it
        GroupDeslistActivity group = Robolectric.buildActivity(GroupDeslistActivity.class,
                new Intent().putExtra("orderid", "7102").putExtra("freightType", "1")).setup().get();
        android.widget.Spinner cars = group.findViewById(R.id.spinner_cartype);
        // The car spinner's adapter comes with the server reply and must offer two cars.
        assertEquals(Integer.valueOf(2), until(() -> cars.getAdapter() == null ? null : cars.getAdapter().getCount()));
        cars.setSelection(1); // 苏A12345
        shadowOf(Looper.getMainLooper()).idle();
        // This button opens the form for a partner who is not a friend; idling lets it appear
        // before its fields are filled.
        group.findViewById(R.id.btn_nofriendcar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) group.findViewById(R.id.edittext_partnerName)).setText("李四");
        ((EditText) group.findViewById(R.id.edittext_identityCard)).setText("320102198001011234");
        ((EditText) group.findViewById(R.id.edittext_partnershipMobile)).setText("13900004444");
        EditText plate = group.findViewById(R.id.edittext_partnerPlateNumbe);
        plate.setText("苏A12345");
        ((EditText) group.findViewById(R.id.edittext_driverLicense)).setText("320102198001011234");
        // The partner's plate equals the selected own car's plate, so the submission is refused
        // with a repeat warning.
        group.findViewById(R.id.btn_groupdeslistzp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("有重复的车辆", ShadowToast.getTextOfLatestToast());

        plate.setText("苏B67890");
        group.findViewById(R.id.btn_groupdeslistzp).performClick();
        // With a different plate the form goes on to a confirmation dialog that asks to freeze a
        // bond of 1000.
        android.app.AlertDialog bond = until(() -> (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(bond);
        assertEquals("根据交易规则，系统需要冻结您风险保证金1000元，确认继续吗？", shadowOf(bond).getMessage().toString());
    }

    /**
     * Covers the phone check, the code request and the code check before the second registration
     * step.
     */
    @Test
    public void registerSendsACodeToThePhoneAndGoesOnOnlyWithIt() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        register.findViewById(R.id.register_btn_getcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty phone is refused before any request.
        assertEquals(register.getString(R.string.handler_phone_error), ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.register_edittext_phone)).setText("13900002222");
        register.findViewById(R.id.register_btn_getcode).performClick();
        // Asking for a code first checks the phone at isOneMobile, then sends the SMS; the wait is
        // on the SMS request.
        String sms = until(() -> received("/message/sendMessageForApp.xhtml").isEmpty() ? null
                : received("/message/sendMessageForApp.xhtml").get(0).path);
        assertTrue(received("/app/mMember/isOneMobile.xhtml").get(0).path.contains("mobile=13900002222"));
        assertTrue(sms.contains("mobiles=13900002222"));
        // The code is taken as the digits after Content= in the SMS request. If that pattern were
        // absent, replaceAll would return the whole path unchanged.
        String code = sms.replaceAll(".*Content=(\\d+).*", "$1");

        ((android.widget.CheckBox) register.findViewById(R.id.agree_row_checkBoxe)).setChecked(true);
        ((EditText) register.findViewById(R.id.register_edittext_validateCode)).setText(code + "0");
        // The agreement box is already checked, so the refusal can only come from the code.
        register.findViewById(R.id.register_btn_nextstep).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(register.getString(R.string.loginorregister_code_error), ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.register_edittext_validateCode)).setText(code);
        register.findViewById(R.id.register_btn_nextstep).performClick();
        // The right code starts step 2 and passes the phone number on.
        Intent next = started(register, RegisterStep2Activity.class);
        assertEquals("13900002222", next.getStringExtra("phone"));
    }

    @Test
    public void servicesAndPushReceiverRunTheirWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppContext's start already asked for the location service, and this finds that start
        // request.
        Intent started = locationServiceStarted(app);
        assertNotNull(started); // AppContext's start work

        // The saved user id is what the location report must carry as carrier_id.
        User user = new User();
        user.setUserId("U1001");
        UIHelper.saveUser("user", app, user);
        // not created: its onCreate starts the location SDK, which reaches for its own servers
        ServiceController<ZczyLocationService> service = Robolectric.buildService(ZczyLocationService.class, started);
        // A GPS fix is handed straight to the service's listener, with no location SDK involved.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        fix.setLongitude(118.7969);
        fix.setLatitude(32.0603);
        service.get().mLocationListener.onLocationChanged(fix);
        // The report reaches saveClientData with the user id and the fix's coordinates.
        String sent = until(() -> received("/app/map/saveClientData.xhtml").isEmpty() ? null
                : received("/app/map/saveClientData.xhtml").get(0).path);
        assertTrue(sent.contains("carrier_id=U1001") && sent.contains("longitude=118.7969") && sent.contains("latitude=32.0603"));

        service.destroy(); // tells its wake-up receiver, which starts it again
        // The last broadcast sent must be the one addressed to the wake-up receiver.
        Intent destroyed = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(ZczyLocationServerWakeUpBoradcast.class.getName(), destroyed.getComponent().getClassName());
        // The broadcast is delivered by hand, and the receiver must ask for the location service
        // again.
        new ZczyLocationServerWakeUpBoradcast().onReceive(app, destroyed);
        assertNotNull(locationServiceStarted(app));

        // the floating service button: one tap asks for a second, a double tap opens the call centre
        FxService floating = Robolectric.buildService(FxService.class).create().get();
        View button = null;
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            // The first root view holding float_id is kept; later windows are not searched once it
            // is found.
            button = button != null ? button : WindowManagerGlobal.getInstance().getRootView(window).findViewById(R.id.float_id);
        }
        assertNotNull(button);
        // A first tap only asks for a second tap.
        button.performClick();
        assertEquals("请再次点击客服图标！", ShadowToast.getTextOfLatestToast());
        // The second tap opens the call centre.
        button.performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(CallCenterActivity.class.getName(), call.getComponent().getClassName());
        // onDestroy is called directly, so the controller's lifecycle is not stepped.
        floating.onDestroy();

        // a location push is taken without stopping the receiver
        new JpushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "请上报位置")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"platformMsgId\":\"M6\",\"msgType\":\"56\"}"));

        // a push telling that the member is locked logs the user out to the login screen
        new JpushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "会员信息被锁定")
                .putExtra(JPushInterface.EXTRA_ALERT, "您的会员信息已被锁定，请联系客服")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"platformMsgId\":\"M7\",\"msgType\":\"1\"}"));
        // The receiver opens the login screen and clears the saved user's id.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginDialog.class.getName(), next.getComponent().getClassName());
        assertNull(UIHelper.getUser("user", app).getUserId());
    }

    /**
     * Drains started services until it meets one for ZczyLocationService and returns it, or
     * returns null once none are left. Each service it skips, including one with no component, is
     * consumed on the way.
     */
    private static Intent locationServiceStarted(Application app) {
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && (started.getComponent() == null
                || !ZczyLocationService.class.getName().equals(started.getComponent().getClassName())));
        return started;
    }
}
