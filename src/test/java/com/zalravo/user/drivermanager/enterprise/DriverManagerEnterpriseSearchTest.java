package com.zalravo.user.drivermanager.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** An enterprise's drivers (its 司机管理): the list, a search by name or mobile, and deleting a driver after confirming. */
@Config(qualifiers = "h2000dp") // each driver's row is a column of its texts, taller than a phone's screen shows twice
public class DriverManagerEnterpriseSearchTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/cert/drivers-cys", "stubs/server/data");
    }

    @Test
    public void driversAreSearchedAndADriverIsDeletedAfterConfirming() throws Exception {
        login("cys");
        DriverManagerEnterpriseSearchActivity search = Robolectric.buildActivity(DriverManagerEnterpriseSearchActivity.class).setup().get();
        String page = plain(sent("/mms-core-app/driver/queryCysDriverList").get(0));
        // The first load sends an empty search term.
        assertTrue(page, page.contains("\"nowPage\":\"1\"") && page.contains("\"mobileOrDriverName\":\"\""));
        idleUntil(() -> shows("陈师傅"));
        assertTrue(shows("刘师傅") && shows("13700000002") && shows("高级会员") && shows("初级会员"));

        SwipeRefreshMoreLayout list = search.findViewById(R.id.swipe_refresh_more_layout);
        // The first load has to finish before the search starts its own.
        idleUntil(() -> !list.isRefreshing());
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("陈");
        // The search is sent by the keyboard's search action with the box's text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> received("/mms-core-app/driver/queryCysDriverList").size() > 1);
        assertTrue(plain(received("/mms-core-app/driver/queryCysDriverList").get(1)).contains("\"mobileOrDriverName\":\"陈\""));

        idleUntil(() -> !list.isRefreshing());
        View row = withText("陈师傅");
        // Climbs from the name to the row's top view, the RecyclerView's direct child, so that the
        // tap reaches the item and its delete button is found inside it.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartProgram.tap((RecyclerView) row.getParent(), row.findViewById(R.id.tv_delete));
        idleUntil(() -> shows("确认删除吗?"));
        assertTrue(received("/mms-core-app/driver/operateCysDriver").isEmpty());
        withText("确定").performClick();
        String delete = plain(sent("/mms-core-app/driver/operateCysDriver").get(0));
        assertTrue(delete, delete.contains("\"driverIds\":\"80002\"") && delete.contains("\"operateType\":\"2\""));
        // The delete reloads the list, which makes three list requests: the first load, the search
        // and the reload.
        idleUntil(() -> received("/mms-core-app/driver/queryCysDriverList").size() > 2);
        assertEquals(3, received("/mms-core-app/driver/queryCysDriverList").size());
    }
}
