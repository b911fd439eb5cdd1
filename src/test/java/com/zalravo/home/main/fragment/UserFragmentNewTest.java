/*
 * Logs in as three roles in turn and reads the 我的 tab for each: the masked user name, the figures
 * for that role, and which menu entries appear or are absent. Each role logs out before the next
 * one logs in, and the tab is opened and searched afresh. Two further tests restart the stub
 * server with extra data listed ahead of the shared mine data, one for a member with no mobile and
 * one for a licence count pushed over SSE.
 */
package com.zalravo.home.main.fragment;

import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.user.MineScreens.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.CommServer;
import com.zalravo.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;

/** The 我的 tab logged in as each role: the user, the role's counts and the role's menus. */
public class UserFragmentNewTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    private static String name(HomeActivity home) {
        // The name is read from the header view, in the form name then masked mobile in
        // parentheses.
        return ((TextView) home.findViewById(R.id.tvUserName)).getText().toString();
    }

    @Test
    public void eachRoleSeesItsOwnTab() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        // The root view is searched, so counts and menus anywhere in the window are found, not
        // only those inside the menu view.
        View tab = home.findViewById(R.id.userMenuView).getRootView();
        assertEquals("张师傅(138****0001)", name(home));
        // The idleUntil result is not asserted; the assertNotNull after it is what fails if the
        // balance never shows.
        idleUntil(() -> text(tab, "356.50") != null);
        assertNotNull("oil card balance", text(tab, "356.50"));
        assertNotNull("points", text(tab, "1280"));
        assertNotNull(text(tab, "签到得积分"));
        assertNotNull(text(tab, "车老板列表"));
        idleUntil(() -> text(tab, "720分") != null);
        assertNotNull("credit score on its menu item", text(tab, "720分"));

        CommServer.getUserServer().logout();
        login("boss");
        home = mineTab();
        View bossTab = home.findViewById(R.id.userMenuView).getRootView();
        assertEquals("李老板(138****0002)", name(home));
        idleUntil(() -> text(bossTab, "8800.00") != null);
        assertNotNull("wallet", text(bossTab, "8800.00"));
        assertNotNull(text(bossTab, "司机培训"));
        assertNotNull(text(bossTab, "意见反馈"));
        assertNull("carriers only", text(bossTab, "签到得积分"));

        CommServer.getUserServer().logout();
        login("cys");
        home = mineTab();
        View cysTab = home.findViewById(R.id.userMenuView).getRootView();
        assertEquals("顺达物流有限公司(138****0003)", name(home));
        assertNotNull(text(cysTab, "司机培训"));
        assertNull("bosses only", text(cysTab, "保障金/运力券"));
    }

    @Test
    public void aMemberWithNoMobileStillSeesTheirName() throws Exception {
        startServer("src/test/data/mine/no-mobile", "src/test/data/mine", "stubs/server/data");
        login("cyr");
        // With no mobile the parentheses stay empty, giving 张师傅().
        assertEquals("张师傅()", name(mineTab()));
    }

    @Test
    public void aLicenceCountPushedOverSseShowsBesideItsMenu() throws Exception {
        startServer("src/test/data/mine/licence", "src/test/data/mine", "stubs/server/data");
        login("cyr");
        HomeActivity home = mineTab();
        View tab = home.findViewById(R.id.userMenuView).getRootView();
        idleUntil(() -> text(tab, "6") != null);
        View size = text(tab, "6");
        assertNotNull("the count pushed over SSE", size);
        // The count sits in tvSize, and its parent also holds 证件管理, which ties the number to that
        // menu item.
        assertEquals(R.id.tvSize, size.getId());
        assertNotNull(text((View) size.getParent(), "证件管理"));
        // No request for the licence pending count was received, so the 6 can only have come from
        // the push.
        assertEquals(0, received("/mms-app/member/queryLicensePendingNum").size());
    }
}
