package com.zalravo.plugin.order;

import static com.drasazo.zhwl_android.ServerTest.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.zhwl_android.StartProgram;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** What the transport tests do on screens: wait for the app, find and tap what is shown, follow the screen opened. */
public final class Screens {

    private Screens() {
    }

    /** The shown view, in any window, whose text is the given one (the topmost window first). */
    public static TextView text(String text) {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = windows.length - 1; i >= 0; i--) {
            TextView found = text(WindowManagerGlobal.getInstance().getRootView(windows[i]), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view within the view holding exactly the text, or null. */
    public static TextView text(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the text to show and taps it (or the item around it that takes the tap). */
    public static void tap(String text) throws InterruptedException {
        if (!idleUntil(() -> text(text) != null)) {
            throw new AssertionError("not shown: " + text);
        }
        View view = text(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the text to show in a list row and touches it there, for lists that take their rows' taps from a touch listener. */
    public static void touch(String text) throws InterruptedException {
        touch(text, 0);
    }

    /** As {@link #touch(String)}, the finger held down for the given milliseconds (a long press beyond the long-press timeout). */
    public static void touch(String text, long hold) throws InterruptedException {
        // a user's taps lie further apart than a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
        if (!idleUntil(() -> text(text) != null)) {
            throw new AssertionError("not shown: " + text);
        }
        View view = text(text);
        View list = view;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            event.offsetLocation(-origin[0], -origin[1]);
            list.dispatchTouchEvent(event);
            if (action == MotionEvent.ACTION_DOWN && hold > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out again (Robolectric's 470dp screen) and tells whether the view has a size a finger can tap. */
    public static boolean tappable(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] + view.getHeight() <= root.getHeight();
    }

    /** The user allows what the screen asked for in the system's permission dialog. */
    public static void allow(Activity activity) throws InterruptedException {
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    /** A picture picked in the picker, as the picker hands it back (a photo section takes it in onActivityResult). */
    public static Intent picked(String name) throws Exception {
        File photo = new File("target/" + name);
        Files.write(photo.toPath(), new byte[4096]);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return PictureSelector.putIntentResult(list);
    }

    /** The screen's web page calls its bridge ("android") without an argument, as the page's script does when done. */
    public static void pageCalls(Activity screen, String method) throws Exception {
        WebView web = StartProgram.webView(screen.getWindow().getDecorView());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method bridged = bridge.getClass().getMethod(method);
        bridged.setAccessible(true);
        bridged.invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
