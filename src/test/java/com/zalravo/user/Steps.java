package com.zalravo.user;

import static com.drasazo.zhwl_android.ServerTest.idleUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.drasazo.zhwl_android.StartProgram;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the account screens, in tests: open a screen, type, tap, wait for what comes back. */
public final class Steps {

    /**
     * Starts drained from the application but not yet claimed, newest first.
     */
    private static final List<Intent> started = new ArrayList<>();

    private Steps() {
    }

    /** Forgets the screens started so far. */
    public static void forgetStarted() {
        // Each call takes one intent off the queue, so the empty loop drains it.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // already started, left aside
        }
        started.clear();
    }

    /** The intent that started the given screen, waiting for it; null if none did. */
    public static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = {null};
        idleUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Added at the front, so the loop below keeps the last match, the oldest unclaimed
                // start of that screen.
                started.add(0, next);
            }
            for (Intent intent : started) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        // Claimed, so a later call for the same screen finds its next start; after a timeout
        // found[0] is null and nothing matches.
        started.remove(found[0]);
        return found[0];
    }

    /** Opens the screen the given one was started with. */
    public static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        Intent intent = started(screen);
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A moment passes, as between two taps of a user: buttons take one tap a second. */
    public static void aMomentLater() throws InterruptedException {
        // Just over a second, so the next tap is not taken as a double tap and dropped.
        Thread.sleep(1100);
    }

    public static void type(Activity screen, int input, String text) {
        ((EditText) screen.findViewById(input)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity screen, int view) {
        screen.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing this text (or of this id name) in a shown dialog, the latest first, or null. */
    public static View inDialog(String text) {
        // Reversed so the latest shown dialog is searched first; dialogs no longer showing are
        // skipped.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View view = dialog.isShowing() ? StartProgram.find(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view with this text or id name in a shown dialog. */
    public static void tapInDialog(String text) {
        View view = inDialog(text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // a tap on a label reaches the item around it
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
