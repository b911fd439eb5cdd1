package com.zalravo.utils.netphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.google.gson.Gson;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/**
 * Calling from the pages' scripts: the waybill detail's private-number call, the goods-source detail's online service,
 * whose help page places the VoIP call through the line chosen by the dictionary switch (the voice engine stand-in
 * refuses to start, so the call ends in the network-error choice); the customer-service dialog's online line and the
 * online service address the server gives.
 */
public class CallingTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/platform/calling", "stubs/server/data");
    }

    /** Calls a method of the object a page's script reaches as "android", as the script does. */
    private static void script(Activity activity, WebView web, String name, Object... args) throws Exception {
        // "android" is the name the pages' bridge object is registered under on the WebView.
        Object js = shadowOf(web).getJavascriptInterface("android");
        // The first public method whose name and argument count match is used. Overloads with the
        // same count are not told apart.
        for (Method m : js.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true); // the page reaches the anonymous class's methods through the bridge
                m.invoke(js, args);
                // Work the bridge posts to the main thread runs before this returns, so callers
                // can check its effects at once.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no script method " + name);
    }

    /**
     * Depth-first search of the view tree. It gives the first WebView found, or null if there is
     * none.
     */
    private static WebView web(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // A view that is not a ViewGroup ends the loop at once, so leaves are never cast.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void privateNumberAndVoipCalls() throws Exception {
        // A member is cached directly instead of logging in. The mobile 13800000001 is the number
        // the requests below are checked for.
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        // Granted beforehand, because the VoIP path below is expected to run without stopping at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // the waybill detail's script asks for a private-number call; the reported number calls through the virtual one
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaybillCommDetailActivity.class).putExtra("orderId", "1300001");
        FragmentActivity waybill = Robolectric.buildActivity(WaybillCommDetailActivity.class, intent).setup().get();
        script(waybill, web(waybill.getWindow().getDecorView()), "callPrivacyNumber", "{\"orderId\":\"1300001\"}", "1", "2");
        // The report-status query is made for the member's own number.
        assertTrue(plain(awaitReceived("/wo-app/privateNumber/queryReportStatus").get(0)).contains("13800000001"));
        Dialog consult = ShadowDialog.getLatestDialog();
        // the call button calls once the number's status has come back (its reported hint shows)
        idleUntil(() -> consult.findViewById(R.id.tv_message).getVisibility() == android.view.View.VISIBLE);
        consult.findViewById(R.id.tv_commit).performClick();
        String body = plain(awaitReceived("/oms-app/display/carrierCallVirtualTelephone").get(0));
        assertTrue(body, body.contains("\"mobile\":\"13800000001\"") && body.contains("\"orderId\":\"1300001\""));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number is the virtual one from the server's reply, not either party's own
        // number.
        assertEquals("tel:17100001111", dial.getData().toString());

        // the goods-source detail's online service opens the help page, whose phone service places the VoIP call
        OrderSourceDetailActivity.start(waybill, "1300001", "0");
        intent = nextStarted();
        Activity source = Robolectric.buildActivity(OrderSourceDetailActivity.class, intent).setup().get();
        script(source, web(source.getWindow().getDecorView()), "onlineService");
        Intent help = nextStarted();
        assertTrue(help.getStringExtra("url").endsWith("#/helpIndex"));
        X5VideoWebNoToolBarActivity helpPage = Robolectric.buildActivity(X5VideoWebNoToolBarActivity.class, help).setup().get();
        script(helpPage, web(helpPage.getWindow().getDecorView()), "onPhoneService");
        // The INTERNET_TELEPHONE_SWITCH dictionary entry decides that the phone service goes to
        // the VoIP call screen.
        assertTrue(plain(awaitReceived("/mms-app/dictConfig/querySingleDictConfig").get(0)).contains("INTERNET_TELEPHONE_SWITCH"));
        Intent call = nextStarted();
        assertEquals(TiCloudChannelActivity.class.getName(), call.getComponent().getClassName());
        Robolectric.buildActivity(TiCloudChannelActivity.class, call).setup();
        // Exactly one token request is made for the call.
        assertEquals(1, awaitReceived("/wo-app/rtc/getRamToken").size());
        // Other dialogs are shown on the way, so the wait is for the AlertDialog that reports the
        // failed call.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("网络异常", ((android.widget.TextView) error.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void aPrivateCallToAChangedNumber() throws Exception {
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaybillCommDetailActivity.class).putExtra("orderId", "1300001");
        FragmentActivity waybill = Robolectric.buildActivity(WaybillCommDetailActivity.class, intent).setup().get();
        script(waybill, web(waybill.getWindow().getDecorView()), "callPrivacyNumber", "{\"orderId\":\"1300001\"}", "1", "2");
        Dialog consult = ShadowDialog.getLatestDialog();
        idleUntil(() -> consult.findViewById(R.id.tv_message).getVisibility() == android.view.View.VISIBLE);

        // The modify button is found by its text "修改".
        android.view.View modify = StartProgram.find(consult.getWindow().getDecorView(), "修改"); // the number is changed
        assertNotNull("修改", modify);
        modify.performClick();
        ((EditText) consult.findViewById(R.id.et_phone)).setText("13900001111");
        android.view.View call = consult.findViewById(R.id.tv_commit); // it calls once the new number's status came back
        // The commit button takes this background only once the new number's status has come back.
        idleUntil(() -> shadowOf(call.getBackground()).getCreatedFromResId() == R.drawable.bg_consult_dialog_btn);
        // Index 0 is the query for the original number. Index 1 is the one made after the number
        // was edited.
        assertTrue(plain(received("/wo-app/privateNumber/queryReportStatus").get(1)).contains("\"phoneNumber\":\"13900001111\""));
        call.performClick();
        String body = plain(awaitReceived("/oms-app/display/carrierCallVirtualTelephone").get(0));
        assertTrue(body, body.contains("\"mobile\":\"13900001111\"") && body.contains("\"orderId\":\"1300001\""));
        // Calling from a changed number still dials the same virtual number.
        assertEquals("tel:17100001111", nextStarted().getData().toString());
    }

    @Test
    public void serviceDialogAndOnlineServiceLine() throws Exception {
        CommServer.getUserServer().putCache(new Gson().fromJson(
                "{\"userId\":\"2001\",\"ssoTokenId\":\"token-2001\",\"mobile\":\"13800000001\",\"userType\":\"2\"}", ELogin.class));
        // about:blank only gives the dialogs below a host activity; nothing on the page is used.
        FragmentActivity page = Robolectric.buildActivity(X5VideoWebNoToolBarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), X5VideoWebNoToolBarActivity.class).putExtra("url", "about:blank")).setup().get();
        AMainServer.getPluginServer().showLineServerPhone(page);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(plain(awaitReceived("/mms-app/dictConfig/querySingleDictConfig").get(0)).contains("INTERNET_TELEPHONE_SWITCH"));
        idleUntil(() -> service.findViewById(R.id.cl_phone_merge).getVisibility() == android.view.View.VISIBLE);
        // With the switch set, the separate phone row is hidden and the merged row is shown
        // instead.
        assertEquals(android.view.View.GONE, service.findViewById(R.id.cl_phone).getVisibility()); // the switch merges the phone lines
        service.findViewById(R.id.cl_line).performClick();
        // Choosing the online line closes the dialog before it starts the call screen.
        assertTrue(!service.isShowing());
        Intent online = nextStarted();
        assertEquals(OnLineCallActivity.class.getName(), online.getComponent().getClassName());

        AMainServer.getPluginServer().openLineServer(page);
        assertTrue(plain(awaitReceived("/mms-app/customerService/queryOnLineUrl").get(0)).contains("\"mobile\":\"13800000001\""));
        Intent chat = nextStarted();
        assertEquals(X5WebActivity.class.getName(), chat.getComponent().getClassName());
        // The chat address is taken as given in the queryOnLineUrl reply.
        assertEquals("https://kefu.service.example/chat?sys=driver", chat.getStringExtra("url"));
        assertEquals("在线客服", chat.getStringExtra("title"));
    }
}
