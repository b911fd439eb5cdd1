package com.zalravo.user;

import static com.drasazo.zhwl_android.ServerTest.idleUntil;
import static com.drasazo.zhwl_android.ServerTest.nextStarted;
import static com.zalravo.plugin.order.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;

import org.robolectric.Robolectric;

/** What the tests of the 我的 tab's jobs do as a user: open the tab, tap what it shows, open what the app starts. */
public final class MineScreens {

    private MineScreens() {
    }

    /** The home screen on its 我的 tab, once the tab shows the user (a role is logged in). */
    public static HomeActivity mineTab() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_5_user).performClick();
        // The user's name loads after setup, so the tab is ready only once the name view exists
        // and holds text.
        idleUntil(() -> home.findViewById(R.id.tvUserName) != null && ((TextView) home.findViewById(R.id.tvUserName)).length() > 0);
        return home;
    }

    /** Taps the shown text (the item around it, if the text takes no taps itself), waiting for it to show. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // idleUntil can return with the text still absent, so the search is made again and its
        // result decides.
        idleUntil(() -> text(root, text) != null);
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        // The tap goes to the nearest clickable ancestor; if none is clickable, the topmost view
        // reached takes the tap.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted, so callers see its effects straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text in whichever window shows it, the one on top first (a dialog over its screen), waiting for it to show. */
    public static void tapShown(String text) throws InterruptedException {
        View[] found = new View[1];
        // The array keeps the view the last poll found, so no second search is needed and a null
        // after the wait means it never showed.
        idleUntil(() -> (found[0] = text(text)) != null);
        if (found[0] == null) {
            throw new AssertionError("not shown: " + text);
        }
        View view = found[0];
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the screen's list that takes taps through its touch listener, as a finger does. */
    public static void tapRow(Activity activity, String row) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> text(root, row) != null);
        View view = text(root, row);
        if (view == null) {
            throw new AssertionError("not shown: " + row);
        }
        View item = view;
        // The text must sit inside a row of a RecyclerView: the climb stops only at the row whose
        // parent is the list.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        StartProgram.tap((RecyclerView) item.getParent(), view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the next screen the activity started, which must be of the type. */
    public static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = nextStarted();
        if (intent == null) {
            throw new AssertionError("no screen started by " + from.getClass().getName());
        }
        // Compares class names, so a start of another screen fails here instead of being built as
        // the wrong type.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " but " + intent);
        }
        // The started intent is passed on, so the new screen sees the extras it was given.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
