/*
 * Drives the driver's ("cyr") waybill exception screens from the Mine tab against the test server:
 * submitting trajectory proof, urging receipt exceptions and opening their details, and showing
 * exceptions whose goods source is empty. The helpers shown and tapRow find a visible button
 * inside a list row and tap it through the row's RecyclerView, because those rows handle taps from
 * a touch listener rather than from click listeners. Each screen's started intent is read with
 * nextStarted and built by hand, because Robolectric only records started activities.
 */
package com.zalravo.user.exception;

import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** Waybill exceptions (运单异常) from the Mine tab: the driver submits proof for a trajectory exception, urges receipt exceptions and opens their details. */
public class WaybillExceptionTest extends ServerTest {

    /**
     * Runs once for the class and again after the test that starts the server with other data.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/exception", "stubs/server/data");
    }

    @Test
    public void trajectoryExceptionProofGoesOutWithTheFeedbackTypeAndNote() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        tap("运单异常");
        Intent intent = nextStarted();
        // The 运单异常 menu entry opens the exception list screen.
        assertEquals(WaybillExceptionActivity.class.getName(), intent.getComponent().getClassName());

        WaybillExceptionActivity exceptions = Robolectric.buildActivity(WaybillExceptionActivity.class, intent).setup().get();
        // The list requests below show which tab asked; the proof tab asks with dealType "2".
        touch("提交证明材料");
        assertTrue(idleUntil(() -> received("/oms-app/carrier/trajectory/exception/queryCarrierExceptionOrderAuditList").stream()
                .anyMatch(r -> plain(r).contains("\"dealType\":\"2\"")))); // each tab asks for its own list
        intent = nextStarted();
        // The next started screen is the trajectory proof submit screen.
        assertEquals(TrajectoryProveInfoSubmitActivity.class.getName(), intent.getComponent().getClassName());

        TrajectoryProveInfoSubmitActivity submit = Robolectric.buildActivity(TrajectoryProveInfoSubmitActivity.class, intent).setup().get();
        // The submit screen asks the exception detail for M3001 and shows its waybill number
        // W2024050100005.
        assertTrue(plain(sent("/oms-app/carrier/trajectory/exception/queryExceptionOrderDetailForCarrierApp").get(0)).contains("\"id\":\"M3001\""));
        assertTrue(idleUntil(() -> text("W2024050100005") != null));
        tap("请选择反馈类型"); // asked as the exception is a stop without driving
        touch("道路交通管制");
        EditText note = submit.findViewById(R.id.noteTv);
        // Choosing a feedback type writes it into the note, followed by a comma.
        assertEquals("道路交通管制,", note.getText().toString());
        // Text appended after the comma makes the remarks "道路交通管制,收费站封闭绕行".
        note.append("收费站封闭绕行");
        submit.findViewById(R.id.tv_submit).performClick();
        String body = plain(sent("/oms-app/carrier/trajectory/exception/carrierExceptionOrderSubmit").get(0));
        // childId "20001" and uploadType "3" go out with the remarks, beside the exception id
        // M3001.
        assertTrue(body, body.contains("\"id\":\"M3001\"") && body.contains("\"remarks\":\"道路交通管制,收费站封闭绕行\"")
                && body.contains("\"childId\":\"20001\"") && body.contains("\"uploadType\":\"3\""));
        assertTrue(idleUntil(submit::isFinishing));
        // The submit screen returns result code 34 to its caller.
        assertEquals(34, shadowOf(submit).getResultCode());
    }

    /** The first shown view of that id, below the given one. */
    private static View shown(View view, int id) {
        // If a view is not shown, none of its descendants are shown either, so the whole subtree
        // is skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        // A depth-first search in child order; leaf views skip the loop through the instanceof
        // check.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown button of that id in a row of a list that takes its rows' taps from a touch listener. */
    private static void tapRow(Activity screen, int id) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        // The rows fill after the list answer, so the button is awaited before it is looked up.
        assertTrue(idleUntil(() -> shown(root, id) != null));
        View button = shown(root, id);
        View list = button;
        // Climbs from the button to the enclosing RecyclerView, whose touch listener decides which
        // row button was hit.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        StartProgram.tap((RecyclerView) list, button);
        // Runs the work the tap posted to the main looper, such as the urge request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void receiptExceptionsAreUrgedAndTheirDetailsShown() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        tap("运单异常");
        WaybillExceptionActivity exceptions = Robolectric.buildActivity(WaybillExceptionActivity.class, nextStarted()).setup().get();
        tap("回单异常");
        // Index 1 of the pager is the 回单异常 tab, and that tab asks its own list with dealType "1".
        assertTrue(idleUntil(() -> ((androidx.viewpager.widget.ViewPager) exceptions.findViewById(R.id.viwepager)).getCurrentItem() == 1));
        assertTrue(idleUntil(() -> received("/oms-app/order/carrier/receiptException/queryExceptionOrderAuditList").stream()
                .anyMatch(r -> plain(r).contains("\"dealType\":\"1\""))));

        tapRow(exceptions, R.id.tv_urge2); // 催处理: a declared exception nobody has taken up yet
        // 催处理 sends exception R4001 to the no-deal urge path and shows a confirmation dialog.
        assertTrue(plain(sent("/oms-app/order/carrier/receiptException/urgeNoDealExceptionOrderExamine").get(0)).contains("\"id\":\"R4001\""));
        assertTrue(idleUntil(() -> text("已催促平台尽快处理") != null));
        tap("确定");

        Thread.sleep(600); // the rows let a second tap within half a second go
        tapRow(exceptions, R.id.tv_urge); // 催审核: one under review
        // 催审核 sends the same exception R4001 to the under-review urge path.
        assertTrue(plain(sent("/oms-app/order/carrier/receiptException/urgeExceptionOrderExamine").get(0)).contains("\"id\":\"R4001\""));
        assertTrue(idleUntil(() -> text("已催促平台尽快审核") != null));
        tap("确定");

        Thread.sleep(600);
        // 查看详情 opens the proof details screen, which asks the detail of R4001.
        tapRow(exceptions, R.id.tv_info); // 查看详情 of a closed one
        Intent intent = nextStarted();
        assertEquals(WaybillProveInfoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(WaybillProveInfoDetailsActivity.class, intent).setup();
        assertTrue(plain(sent("/oms-app/order/carrier/receiptException/exceptionOrderDetail").get(0)).contains("R4001"));
        // The details screen shows the exception reason and waybill W2024050600006.
        assertTrue(idleUntil(() -> text("回单照片不清晰") != null && text("W2024050600006") != null));
    }

    /** An exception whose goods source the server sends empty ("") shows on the proof screens. */
    @Test
    public void proofScreensShowAnExceptionWithAnEmptyGoodsSource() throws Exception {
        // The exception-goodssource folder comes first, so its answers carry an empty goods
        // source.
        startServer("src/test/data/waybill/exception-goodssource", "src/test/data/waybill/exception", "stubs/server/data");
        try {
            login("cyr");
            for (Class<? extends Activity> screen : Arrays.asList(TrajectoryProveInfoDetailsActivity.class,
                    WaybillProveInfoDetailsActivity.class, WaybillProveInfoSubmitActivity.class)) {
                // All three proof screens are opened directly with monitorId M3001, without going
                // through the list.
                Activity shown = Robolectric.buildActivity(screen, new Intent().putExtra("monitorId", "M3001")).setup().get();
                TextView opinion = shown.findViewById(R.id.tv_handling_opinions); // filled after the addresses
                // Once the opinion shows, the screen has got past the addresses with the empty
                // goods source; the screen's class name labels a failing case.
                assertTrue(screen.getName(), idleUntil(() -> opinion.getText().length() > 0));
            }
        } finally {
            server();
        }
    }
}
