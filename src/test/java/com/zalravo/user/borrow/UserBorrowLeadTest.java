package com.zalravo.user.borrow;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;

/** Loans from the 我的 tab: the two loan offers with the server's amounts and rates, the agreement page agreed to, and each offer's H5 page. */
public class UserBorrowLeadTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void offersShowAndOpenTheirPagesOnceTheAgreementIsRead() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        tap(home, "我要借钱");
        UserBorrowLeadActivity lead = open(home, UserBorrowLeadActivity.class);
        View screen = lead.getWindow().getDecorView();
        // The amount and the rate range come from the server after the screen opens, so both are
        // awaited before they are asserted.
        idleUntil(() -> text(screen, "200,000") != null && text(screen, "7.2%-18%") != null);
        assertNotNull(text(screen, "200,000"));
        assertNotNull(text(screen, "7.2%-18%"));
        // Only the presence of a fundType key in the rate request is checked, not its value.
        assertTrue(plain(awaitReceived("/ams-app/loan/consumer/queryProductRateConfig").get(0)).contains("\"fundType\":\""));

        // not yet agreed: the agreement page shows; reading it to the end agrees
        CheckBox agreed = lead.findViewById(R.id.check);
        lead.findViewById(R.id.tv_ok).performClick();
        WebView[] page = new WebView[1];
        // The agreement page opens in a window of its own over the activity, so the newest root
        // view is searched for its WebView; while only the activity's window exists there is none.
        idleUntil(() -> {
            String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
            page[0] = windows.length > 1 ? StartProgram.webView(WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1])) : null;
            return page[0] != null;
        });
        assertNotNull("the agreement page", page[0]);
        Object bridge = shadowOf(page[0]).getJavascriptInterface("android");
        java.lang.reflect.Method readAndClose = bridge.getClass().getMethod("readAndClose");
        readAndClose.setAccessible(true); // the page's bridge is an anonymous class
        readAndClose.invoke(bridge);
        // The box is ticked only after the bridge call has been handled, so the test waits for it.
        idleUntil(agreed::isChecked);
        assertTrue(agreed.isChecked());

        // Now that the agreement is ticked, the same button starts the H5 page instead of showing
        // the agreement.
        lead.findViewById(R.id.tv_ok).performClick();
        assertEquals(UserBorrowH5Activity.class.getName(), nextStarted().getComponent().getClassName());
        lead.findViewById(R.id.tv_zh_apply).performClick();
        assertEquals(UserZYBorrowH5Activity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
