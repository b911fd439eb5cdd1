package com.zalravo.plugin.order;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A big carrier (承运商) whose transport contract is unsigned is asked on the home screen to sign it: the signer's
 * mobile, checked for a number, goes to the server, which sends the link by SMS.
 */
public class ElectSignContractDialogTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/esign", "stubs/server/data");
    }

    @Test
    public void anUnsignedBigCarrierSendsTheSignersMobileOnceItIsANumber() throws Exception {
        login("cys");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Fragment[] shown = new Fragment[1];
        idleUntil(() -> (shown[0] = home.get().getSupportFragmentManager().findFragmentByTag("ElectSignContractDialog")) != null
                && shown[0].getView() != null);
        View dialog = shown[0].getView();
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(List.of(
                "为确保您与本平台双方的合法权益，请您在正式开展业务前完成《运输业务合同》的签署。", "13800000003", "关闭", "发起签署")));
        EditText phone = dialog.findViewById(R.id.et_phone);
        phone.setText("");
        click(dialog, "发起签署");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1380000000");
        click(dialog, "发起签署");
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        assertTrue(received("/oms-app/bigCarrier/contract/bigCarrierSignContract").isEmpty());

        phone.setText("13900000009");
        click(dialog, "发起签署");
        idleUntil(() -> "发起签署成功，短信链接已发送到该手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(plain(received("/oms-app/bigCarrier/contract/bigCarrierSignContract").get(0)).contains("\"carrierMobile\":\"13900000009\""));
        assertEquals("发起签署成功，短信链接已发送到该手机号", ShadowToast.getTextOfLatestToast());
        home.pause().stop().destroy();
    }
}
