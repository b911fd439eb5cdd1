package com.zalravo.plugin.order.source;

import static com.drasazo.zhwl_android.ServerTest.idleUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.StartProgram;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the goods-source tests do on screens as a user would: wait, read the texts shown, tap and click. */
public final class Screens {

    private Screens() {
    }

    /**
     * ARouter starts screens from the application it was first set up with (once a process); in a test after the
     * first that is an earlier test's, so it is pointed at this test's, as in the app's one process.
     */
    public static void routeFromThisApplication() throws ReflectiveOperationException {
        // Reaches a private static field of ARouter's internal launcher by its name. A rename
        // inside the library breaks this.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Answers the location-permission reasons shown with 取消: the screens go on without a location. */
    public static void refuseLocation() throws InterruptedException {
        // Waits for a showing dialog first. More than one reason may be stacked, so every showing
        // alert is answered. With none shown, the loop clicks nothing.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                ((AlertDialog) shown).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
        }
    }

    /** The texts shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty texts are listed. Children of a hidden group are not shown either,
        // so they add nothing. The order is depth-first, parent before children.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /**
     * Lets a pager turned by a tab finish its slide: the slide moves on as the pager is drawn, which Robolectric does
     * not do, so its scroll is computed here as a frame would (the clock runs on meanwhile).
     */
    public static void settle(ViewPager pager) throws InterruptedException {
        // 50 frames of 20 ms each let one second of simulated time pass.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pager.computeScroll();
        }
    }

    /** Clicks the shown text or view id name, or the view around it that takes the click. */
    public static void click(View root, String text) {
        View view = StartProgram.find(root, text);
        assertNotNull(text, view);
        // A view with no clickable ancestor ends in an exception once the walk leaves the view
        // tree.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the shown text in a list, as a finger would. */
    public static void tap(View root, String text) {
        View view = StartProgram.find(root, text);
        assertNotNull(text, view);
        View list = view;
        // Climbs to the row that sits directly in the RecyclerView. The text must be inside such a
        // list.
        while (!(list.getParent() instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        StartProgram.tap((RecyclerView) list.getParent(), view);
    }
}
