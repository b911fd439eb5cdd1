package com.zalravo.user.exception;

import static com.zalravo.plugin.order.Screens.idleUntil;
import static com.zalravo.plugin.order.Screens.nextStarted;
import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;

/** Waybill exceptions (运单异常) from the Mine tab: the driver submits proof for a trajectory exception. */
public class WaybillExceptionTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/waybill/exception", "stubs/server/data");
    }

    private static List<StubServer.Received> sent(String path) throws InterruptedException {
        idleUntil(10, () -> !received(path).isEmpty());
        return received(path);
    }

    @Test
    public void trajectoryExceptionProofGoesOutWithTheFeedbackTypeAndNote() throws Exception {
        login("cyr");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        tap("运单异常");
        Intent intent = nextStarted(home, 5);
        assertEquals(WaybillExceptionActivity.class.getName(), intent.getComponent().getClassName());

        WaybillExceptionActivity exceptions = Robolectric.buildActivity(WaybillExceptionActivity.class, intent).setup().get();
        touch("提交证明材料");
        assertTrue(received("/oms-app/carrier/trajectory/exception/queryCarrierExceptionOrderAuditList").stream().anyMatch(r -> plain(r).contains("\"dealType\":\"2\"")));
        intent = nextStarted(exceptions, 5);
        assertEquals(TrajectoryProveInfoSubmitActivity.class.getName(), intent.getComponent().getClassName());

        TrajectoryProveInfoSubmitActivity submit = Robolectric.buildActivity(TrajectoryProveInfoSubmitActivity.class, intent).setup().get();
        assertTrue(plain(sent("/oms-app/carrier/trajectory/exception/queryExceptionOrderDetailForCarrierApp").get(0)).contains("\"id\":\"M3001\""));
        assertTrue(idleUntil(5, () -> text("W2024050100005") != null));
        tap("请选择反馈类型"); // asked as the exception is a stop without driving
        touch("道路交通管制");
        EditText note = submit.findViewById(R.id.noteTv);
        assertEquals("道路交通管制,", note.getText().toString());
        note.append("收费站封闭绕行");
        submit.findViewById(R.id.tv_submit).performClick();
        String body = plain(sent("/oms-app/carrier/trajectory/exception/carrierExceptionOrderSubmit").get(0));
        assertTrue(body, body.contains("\"id\":\"M3001\"") && body.contains("\"remarks\":\"道路交通管制,收费站封闭绕行\"")
                && body.contains("\"childId\":\"20001\"") && body.contains("\"uploadType\":\"3\""));
        assertTrue(idleUntil(5, submit::isFinishing));
        assertEquals(34, shadowOf(submit).getResultCode());
    }
}
