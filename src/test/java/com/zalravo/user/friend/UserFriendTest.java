/*
 * Walks the friend screens against a stub server started once for the class from the mine and
 * shared stub data directories. The first test follows the 我的 tab to its React Native page, then
 * builds the native list directly to check the listed friends, the search's refusal of an empty
 * keyword, the search request, the detail request and the add request. The second long-presses a
 * friend and cancels the menu, then checks that no delete request reaches the server. Both tests
 * need login before any screen is built so that requests carry the session.
 */
package com.zalravo.user.friend;

import static com.zalravo.plugin.order.Screens.tap;
import static com.zalravo.plugin.order.Screens.tappable;
import static com.zalravo.plugin.order.Screens.text;
import static com.zalravo.plugin.order.Screens.touch;
import static com.zalravo.user.MineScreens.mineTab;
import static com.zalravo.user.MineScreens.open;
import static com.zalravo.user.MineScreens.tap;
import static com.zalravo.user.MineScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.pluginreact.ReactNativeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Friends from the 我的 tab: its React Native page; the native list, and adding one found by a search, from its detail. */
public class UserFriendTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/mine", "stubs/server/data");
    }

    @Test
    public void listsFriendsAndAddsOneFoundBySearch() throws Exception {
        login("cyr");
        HomeActivity home = mineTab();
        tap(home, "我的好友");
        // The tap only starts an intent; the test reads it rather than launching the page, because
        // a React Native page is not run here.
        Intent rn = nextStarted();
        assertEquals("the tab's entry is the React Native friends page", ReactNativeActivity.class.getName(), rn.getComponent().getClassName());
        assertEquals("UserFriendListPage", rn.getStringExtra("page"));

        // the native friend screens, which that page took over from
        UserFriendListActivity list = Robolectric.buildActivity(UserFriendListActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        // The rows come from an asynchronous answer, so the test idles the looper until a known
        // name shows before asserting anything.
        idleUntil(() -> text(screen, "王师傅") != null);
        assertNotNull(text(screen, "王师傅"));
        assertNotNull(text(screen, "赵师傅"));

        tap(list, "添加好友");
        UserFriendAddActivity add = open(list, UserFriendAddActivity.class);
        // btn_cancel is the search button on this screen; with the box still empty it must show
        // the toast and send nothing.
        add.findViewById(R.id.btn_cancel).performClick();
        assertEquals("an empty search is refused", "请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        // received() reads what has already arrived without waiting, so a size of 0 proves the
        // refused search made no request.
        assertEquals(0, received("/mms-app/friends/queryFriendSearch").size());
        ((EditText) add.findViewById(R.id.ed_search)).setText("刘");
        add.findViewById(R.id.btn_cancel).performClick();
        // awaitReceived blocks until the stub server has the request; plain() gives its body as
        // text, so the typed keyword can be matched as JSON.
        String search = plain(awaitReceived("/mms-app/friends/queryFriendSearch").get(0));
        assertTrue(search, search.contains("\"searchText\":\"刘\""));

        // The row is picked by the phone number of the search result that the stub returns, which
        // is the user whose id 30021 the detail request carries.
        tapRow(add, "13900000021");
        UserFriendDetailActivity detail = open(add, UserFriendDetailActivity.class);
        assertTrue(plain(awaitReceived("/mms-app/friends/friendDetail").get(0)).contains("\"friendId\":\"30021\""));
        View page = detail.getWindow().getDecorView();
        idleUntil(() -> text(page, "鲁A12345") != null);
        assertNotNull("the friend's vehicle", text(page, "半挂/30吨"));
        tap(detail, "添加好友");
        String added = plain(awaitReceived("/mms-app/friends/addOrEditorFriend").get(0));
        assertTrue(added, added.contains("\"friendUserId\":\"30021\""));
        // text() without a root view searches whatever is shown, so it can match the confirmation
        // that appears outside the detail page.
        idleUntil(() -> text("已添加，等待好友认证通过...") != null);
        assertNotNull(text("已添加，等待好友认证通过..."));
        assertNotNull(text(page, "待好友验证通过..."));
        // Hiding tv_add after a successful add is what keeps a second 添加好友 request from being
        // sent.
        assertEquals("添加好友 cannot be sent twice", View.GONE, detail.findViewById(R.id.tv_add).getVisibility());
    }

    @Test
    public void aFriendsMenuIsCancelledAndTheFriendStays() throws Exception {
        login("cyr");
        UserFriendListActivity list = Robolectric.buildActivity(UserFriendListActivity.class).setup().get();
        View screen = list.getWindow().getDecorView();
        idleUntil(() -> text(screen, "王师傅") != null);

        // a long press on the friend's row, as a finger holds it
        touch("王师傅", ViewConfiguration.getLongPressTimeout() + 100);

        // MenuDialogV2 offers 删除 and its 取消, which a user can see and tap
        idleUntil(() -> text("确定要删除这好友吗？") != null);
        assertNotNull("the friend's menu", text("确定要删除这好友吗？"));
        assertNotNull(text("删除"));
        View cancel = text("取消");
        assertNotNull("the menu's 取消", cancel);
        // Checking the id shows that the matched 取消 is the menu's own button and not some other
        // view with the same text.
        assertEquals(R.id.tv_cancel, cancel.getId());
        // tappable() is asserted because a view with zero size could be clicked in code but not by
        // a finger.
        assertTrue("取消 has a size", tappable(cancel));
        tap("取消");
        idleUntil(() -> text("确定要删除这好友吗？") == null);
        assertNull("the menu is gone", text("确定要删除这好友吗？"));
        assertNull("nothing more to confirm", text("确认删除该好友吗?"));
        // No delete request and no second confirm together show that cancelling ends the flow
        // before any deletion.
        assertEquals("no friend deleted", 0, received("/mms-app/friends/deleteFriend").size());
        assertNotNull("the friend stays listed", text(screen, "王师傅"));
    }
}
