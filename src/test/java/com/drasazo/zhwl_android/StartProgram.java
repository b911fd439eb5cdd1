package com.drasazo.zhwl_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer;

/**
 * The start command: runs the app under Robolectric against the stand-in server and prints what it shows.
 * <pre>
 * mvn -B test -Dtest=StartProgram [-Dscreen=&lt;activity class or ARouter path&gt;] [-Dserver.data=&lt;folder&gt;,...]
 *     [-Dagree=true] [-Dclick=&lt;view id name or text&gt;|&lt;input id name&gt;=&lt;text&gt;,...] [-Dwait=&lt;ms&gt;] [-Dlink=&lt;uri&gt;]
 *     [-Dlocation=&lt;latitude&gt;,&lt;longitude&gt;]
 * </pre>
 * screen: what to open (default the launcher, com.drasazo.zhwl_android.MainActivity); server.data: the server's data
 * folders, the first that holds a path answering (stubs/server/data is always last); agree: answers the privacy
 * dialog at first start (clicks btn_accept); click: views to click, in order, each once it is shown (paging a shown
 * pager forward until it is, or scrolling the page to it), printing the screen before each click and page turn; a disabled
 * or sizeless view is not clicked (the run says why and goes on); a text may also be a link within a text or a shown
 * notification's title or text (its content intent is sent), "b[n]" the n-th view b;
 * an item "id=text" types the text into that input instead, "wait=ms" lets that time pass, "object.method()" or
 * "object.method(text)" has the shown web page call the app's bridge of that name (commas within the parentheses stay with it); link: opens the screen as a link from outside
 * (an ACTION_VIEW intent with that uri); wait: how long the main looper runs after the last screen opened or click (default 8000 ms),
 * its clock keeping the wall clock's pace, each turn a frame in which shown views move their scroll on;
 * location: the device's position, with the location permission granted (none by default).
 * Activities the app starts are opened in turn, finished ones are destroyed (one started for a result hands it back); services it starts or binds run (Device);
 * permissions the app asks the system for are allowed. At the end it prints the visible
 * texts and buttons of every window (activities, dialogs, popups), the last toast and the requests received.
 */
@Config(qualifiers = "w360dp-h2000dp") // a phone's width, and room for a long page's bottom views, which a phone scrolls to (the default 470dp squeezes them to nothing)
public class StartProgram extends ServerTest {

    @BeforeClass
    public static void serve() throws IOException {
        List<String> data = new ArrayList<>(Arrays.asList(System.getProperty("server.data", "").split(",")));
        data.removeIf(String::isEmpty);
        data.add("stubs/server/data");
        startServer(data.toArray(new String[0]));
    }

    private final List<ActivityController<? extends Activity>> live = new ArrayList<>();

    /** Those of the live activities that another one covers. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    /** The screens started for a result, not yet opened. */
    private final List<Intent> forResult = new ArrayList<>();

    /** The screen that started each live one for a result, which gets its result when it closes. */
    private final Map<ActivityController<? extends Activity>, Activity> callers = new HashMap<>();

    /** The clicks still to do, in order. */
    private final Deque<String> clicks = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "com.drasazo.zhwl_android.MainActivity");
        if (Boolean.getBoolean("agree")) {
            clicks.add("btn_accept");
        }
        if (!System.getProperty("click", "").isEmpty()) {
            // The split is on commas not followed by a ")" before the next "(". For example,
            // "a,b.c(x,y),d" gives ["a", "b.c(x,y)", "d"].
            clicks.addAll(Arrays.asList(System.getProperty("click").split(",(?![^(]*\\))"))); // a comma within a call's parentheses is the call's
        }
        if (!System.getProperty("location", "").isEmpty()) {
            String[] at = System.getProperty("location").split(",");
            Device.locate(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        }
        if (screen.startsWith("/")) {
            ARouter.getInstance().build(screen).navigation(app);
        } else {
            String link = System.getProperty("link", "");
            Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            app.startActivity(intent.setClassName(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        Throwable error = null;
        long wait = Long.getLong("wait", 8000);
        long end = System.currentTimeMillis() + wait;
        long pause = 0;
        long tick = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            try {
                long now = System.currentTimeMillis();
                // The first turn idles 0 ms. Later turns idle for the wall time since the last
                // turn, about 50 ms plus the work done.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - tick)); // the looper's clock keeps the wall clock's pace
                tick = now;
                for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
                    frame(WindowManagerGlobal.getInstance().getRootView(window));
                }
                Intent next;
                ShadowActivity.IntentForResult asked;
                // Drains what the first live screen started for a result. A negative request code
                // asks for no result, so such a screen opens only as a plain start, with no
                // caller.
                while (!live.isEmpty() && (asked = shadowOf(live.get(0).get()).getNextStartedActivityForResult()) != null) {
                    if (asked.requestCode >= 0) {
                        forResult.add(asked.intent);
                    }
                }
                Deque<Intent> started = new ArrayDeque<>(); // the last started comes first: opened in the order started
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    started.push(next);
                }
                while ((next = started.poll()) != null) {
                    open(next);
                    // Each screen opened restarts the wait, so the run ends only after the last
                    // screen has had its full wait.
                    end = System.currentTimeMillis() + wait;
                }
                for (String service : Device.runServices()) {
                    System.out.println("== starts service " + service);
                }
                for (ActivityController<? extends Activity> c : new ArrayList<>(live)) {
                    if (c.get().isFinishing()) {
                        System.out.println("== finished " + c.get().getClass().getName());
                        live.remove(c);
                        Activity caller = callers.remove(c);
                        if (caller != null && !caller.isFinishing()) { // its result goes back to the screen that asked for it
                            System.out.println("== result to " + caller.getClass().getName());
                            shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        }
                        (stopped.remove(c) ? c : c.pause().stop()).destroy();
                    }
                }
                // After screens above it have closed, the new top is restarted only if it had been
                // stopped.
                if (!live.isEmpty() && stopped.remove(live.get(live.size() - 1))) {
                    live.get(live.size() - 1).restart().resume(); // back on top, as after the one above closed
                }
                if (!clicks.isEmpty() && clicks.peek().startsWith("wait=")) {
                    // Clicks wait until this time. The end moves out so a full wait still follows
                    // the pause.
                    pause = System.currentTimeMillis() + Long.parseLong(clicks.poll().substring(5)); // the user waits
                    end = Math.max(end, pause + wait);
                } else if (!clicks.isEmpty() && System.currentTimeMillis() >= pause && click(clicks.peek())) {
                    System.out.println((clicks.peek().startsWith("scroll=") ? "== " : clicks.peek().contains("=") ? "== typed " : "== clicked ") + clicks.poll());
                    end = System.currentTimeMillis() + wait;
                }
            } catch (Throwable t) {
                System.out.println("== error");
                t.printStackTrace(System.out);
                // Only the first error is kept and rethrown at the end; the loop keeps running so
                // the screens and requests are still printed.
                error = error == null ? t : error;
            }
            Thread.sleep(50);
        }
        printWindows();
        System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("== requests received (" + server.received().size() + ", with headers and bodies in target/server-requests.log)");
        for (StubServer.Received r : server.received()) {
            String body = plain(r);
            // Bodies over 300 characters are shown only by their length; the log file holds them
            // in full.
            System.out.println("  " + r.method + " " + r.path + (body.length() > 300 ? " (" + body.length() + " chars)" : " " + body));
        }
        if (error != null) {
            throw new AssertionError("the app failed while running", error);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // This is only handled with a screen live to answer; otherwise it falls through and is
        // reported as naming no activity.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && !live.isEmpty()) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES); // the system's question, answered as a user allowing it
            Activity asker = live.get(live.size() - 1).get(); // the top one, unless one below asked these (its fragment, or a dialog of its)
            for (ActivityController<? extends Activity> c : live) {
                ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
                // The last live screen whose last request was exactly these permissions wins,
                // which is the topmost one that asked.
                asker = asked != null && Arrays.equals(asked.requestedPermissions, names) ? c.get() : asker;
            }
            System.out.println("== allows " + String.join(", ", names));
            shadowOf((Application) asker.getApplicationContext()).grantPermissions(names);
            // A new int array is all zeros, which is PERMISSION_GRANTED for each name.
            int[] granted = new int[names.length]; // all PERMISSION_GRANTED (0)
            shadowOf(asker).receiveResult(intent, Activity.RESULT_OK, new Intent() // as the system hands it back: to the activity or its fragment that asked
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
            return;
        }
        // Implicit intents (share, dial, browser and the like) are not resolved to an activity.
        if (intent.getComponent() == null) {
            System.out.println("== not opened (no activity named): " + intent);
            return;
        }
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // This loop runs only for CLEAR_TOP, looking from the top down for a live screen of the
        // same class.
        for (int i = live.size() - 1; i >= 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i--) {
            if (live.get(i).get().getClass() == type) { // the one open comes to the top: those above it close
                // These are only marked finishing here; the main loop destroys them on its next
                // turn.
                live.subList(i + 1, live.size()).forEach(c -> c.get().finish());
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    System.out.println("== new intent to " + type.getName());
                    live.get(i).newIntent(intent);
                    return;
                }
                // Without SINGLE_TOP, the found screen also closes and a new instance opens on
                // top.
                live.get(i).get().finish();
                break;
            }
        }
        System.out.println("== opens " + type.getName());
        // add is false for a screen already stopped, which keeps it from being paused and stopped
        // twice.
        if (!live.isEmpty() && stopped.add(live.get(live.size() - 1))) {
            live.get(live.size() - 1).pause().stop();
        }
        // The screen on top before this one opens is the one that gets its result.
        Activity caller = live.isEmpty() ? null : live.get(live.size() - 1).get();
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(type.asSubclass(Activity.class), intent);
        if (forResult.remove(intent) && caller != null) {
            callers.put(opened, caller);
        }
        // setup drives the new screen through create, start, resume and visible.
        live.add(opened.setup());
    }

    /**
     * Clicks the first shown view whose id name or text is the given one, or for "id=text" types the text into that input;
     * if none is shown, pages a shown pager forward.
     */
    private boolean click(String name) throws ReflectiveOperationException, PendingIntent.CanceledException {
        // Checked first, because a bridge call's argument may hold "=" or text that would
        // otherwise be taken as an input or a name.
        if (name.matches("\\w+\\.\\w+\\(.*\\)")) {
            return callPage(name);
        }
        if (name.startsWith("scroll=")) { // the user scrolls that list or page down by its height
            for (String window : topFirst()) {
                View view = find(WindowManagerGlobal.getInstance().getRootView(window), name.substring(7));
                if (view != null) {
                    view.scrollBy(0, view.getHeight());
                    return true;
                }
            }
            return false;
        }
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            // Only the name before "=" is looked for. The first window that can scroll it into
            // view does so, and the click itself is tried on the same turn.
            View below = scrolledOff(WindowManagerGlobal.getInstance().getRootView(window), name.split("=", 2)[0]);
            if (below != null && below.requestRectangleOnScreen(new Rect(0, 0, below.getWidth(), below.getHeight()), true)) {
                System.out.println("== scrolled to " + name.split("=", 2)[0]); // as a user scrolls the page to it
                break;
            }
        }
        if (name.contains("=")) {
            String[] input = name.split("=", 2);
            for (String window : topFirst()) {
                View view = find(WindowManagerGlobal.getInstance().getRootView(window), input[0]);
                if (view instanceof ViewGroup && !(view instanceof EditText)) {
                    view = firstInput((ViewGroup) view); // an input row: the field within it
                }
                if (view instanceof EditText) {
                    view.requestFocus();
                    ((EditText) view).setText(input[1]); // as typed: the input's watchers run
                    return true;
                }
            }
            return false;
        }
        for (String window : topFirst()) {
            View view = find(WindowManagerGlobal.getInstance().getRootView(window), name);
            ClickableSpan span = span(view, name);
            View row = view;
            // Climbs to the first clickable ancestor, stopping at a list row. A row that is not
            // clickable means the list handles its taps itself.
            while (span == null && row != null && !row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            if (span == null && row != null && !row.isClickable() && row.getParent() instanceof RecyclerView) {
                System.out.println("== taps " + name + ", on:");
                printWindows();
                return tap((RecyclerView) row.getParent(), view); // a list that takes taps from its touch listener
            }
            // This second climb stops at an AdapterView row, so such a row's item click can be
            // used below.
            while (span == null && view != null && !view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent(); // a tap on a label reaches the item around it
            }
            // A view not yet laid out has no size yet, so it is not judged by size until it is.
            if (view != null && span == null && view.isLaidOut() && (!view.isEnabled() || view.getWidth() == 0 || view.getHeight() == 0)) {
                // The item is taken off the queue here and false is returned, so the main loop
                // neither retries it nor reports it as clicked.
                System.out.println("== not clicked " + clicks.poll() + ": " + (view.isEnabled() ? "it has no size" : "it is disabled")); // a tap there does nothing
                return false;
            }
            if (view != null) {
                System.out.println("== clicks " + name + ", on:");
                printWindows();
                if (span != null) {
                    span.onClick(view);
                    return true;
                }
                if (!view.isClickable() && view.getParent() instanceof AdapterView) { // a row of a list: the list's item click
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    return list.performItemClick(view, position, list.getItemIdAtPosition(position));
                }
                View in = view;
                while (in.getParent() instanceof View && !(in.getParent() instanceof RecyclerView)) {
                    in = (View) in.getParent();
                }
                if (in.getParent() instanceof RecyclerView && touchListened((RecyclerView) in.getParent())) {
                    return tap((RecyclerView) in.getParent(), view); // a row's button that the list's touch listener takes
                }
                // A CompoundButton counts as clicked even when no listener took the click, so it
                // leaves the queue.
                return view.performClick() || view instanceof CompoundButton; // a check box or a tab's radio button toggles with no listener
            }
        }
        // Notifications are searched only when no window shows the name.
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : notifications.getActiveNotifications()) {
            Notification notification = shown.getNotification();
            if (name.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || name.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                System.out.println("== taps the notification " + name); // as the status bar does: its content intent is sent
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    notifications.cancel(shown.getTag(), shown.getId());
                }
                notification.contentIntent.send();
                return true;
            }
        }
        // The pager is turned but false is returned, so the click stays queued and is looked for
        // on the new page next turn. For example, going from item 0 of 3 to 1 prints "page 2".
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            ViewPager2 pager = pager(WindowManagerGlobal.getInstance().getRootView(window));
            if (pager != null && pager.getCurrentItem() + 1 < pager.getAdapter().getItemCount()) {
                System.out.println("== swiped to page " + (pager.getCurrentItem() + 2) + ", from:");
                printWindows();
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return false;
            }
        }
        return false;
    }

    /**
     * Starts far in the past so the first tap is not held back.
     */
    private static long lastTap = -1000;

    /** A finger's tap on the list at the middle of the view, which lies in one of its rows. */
    public static boolean tap(RecyclerView list, View at) {
        int[] view = new int[2];
        int[] origin = new int[2];
        at.getLocationInWindow(view);
        list.getLocationInWindow(origin);
        float x = view[0] + at.getWidth() / 2f;
        float y = view[1] + at.getHeight() / 2f;
        // a finger's taps lie apart, so two in a row are not taken as a double tap
        long now = Math.max(SystemClock.uptimeMillis(), lastTap + ViewConfiguration.getDoubleTapTimeout() + 1);
        // Remembers the up time, so the next tap comes more than a double-tap timeout after it.
        // For example, a tap at 1000 sets 1010, and the next tap is no earlier than 1010 + timeout
        // + 1.
        lastTap = now + 10;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The up comes 10 ms after the down, which is within a tap and not a long press.
            MotionEvent event = MotionEvent.obtain(now, action == MotionEvent.ACTION_UP ? now + 10 : now, action, x, y, 0);
            event.offsetLocation(-origin[0], -origin[1]); // the list's own place; the raw place stays the window's
            list.dispatchTouchEvent(event);
        }
        return true;
    }

    /** Whether the list takes its rows' taps from a touch listener (a row's own click then does nothing). */
    private static boolean touchListened(RecyclerView list) throws ReflectiveOperationException {
        // Reads RecyclerView's private field by name, so this depends on that field keeping its
        // name.
        java.lang.reflect.Field listeners = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
        listeners.setAccessible(true);
        return !((List<?>) listeners.get(list)).isEmpty();
    }

    /** The windows, the one on top first: a tap or typing goes to what is on top. */
    private static List<String> topFirst() {
        List<String> windows = new ArrayList<>(Arrays.asList(WindowManagerGlobal.getInstance().getViewRootNames()));
        java.util.Collections.reverse(windows);
        return windows;
    }

    /** The shown web page calls its app's bridge, "object.method()", "object.method(text)" or "object.method(a|b)", as the page's script would. */
    private boolean callPage(String call) throws ReflectiveOperationException {
        String object = call.substring(0, call.indexOf('.'));
        String method = call.substring(call.indexOf('.') + 1, call.indexOf('('));
        // For "js.pay(a|b)" this gives object "js", method "pay" and argument "a|b".
        String argument = call.substring(call.indexOf('(') + 1, call.length() - 1);
        for (String window : topFirst()) {
            WebView page = webView(WindowManagerGlobal.getInstance().getRootView(window));
            Object bridge = page == null ? null : shadowOf(page).getJavascriptInterface(object);
            if (bridge != null) {
                System.out.println("== page " + page.getUrl() + " calls " + call);
                // The -1 limit keeps trailing empty arguments, so "a|" passes "a" and "".
                String[] arguments = argument.isEmpty() ? new String[0] : argument.split("\\|", -1);
                Class<?>[] types = new Class<?>[arguments.length];
                Arrays.fill(types, String.class);
                // Only public methods taking that many Strings match; other parameter types are
                // not found.
                java.lang.reflect.Method bridged = bridge.getClass().getMethod(method, types);
                bridged.setAccessible(true); // the page's bridge is often an anonymous class
                bridged.invoke(bridge, (Object[]) arguments);
                return true;
            }
        }
        return false;
    }

    private static EditText firstInput(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            EditText found = child instanceof EditText ? (EditText) child
                    : child instanceof ViewGroup ? firstInput((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown web page under the view. */
    public static WebView webView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ViewPager2 pager(View view) {
        if (view instanceof ViewPager2 && view.isShown()) {
            return (ViewPager2) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager2 found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A frame of the display: each shown view moves its scroll on, as its drawing does, so a pager's slide runs. */
    private static void frame(View view) {
        // A hidden view's subtree is skipped, because a hidden subtree does not draw.
        if (view != null && view.isShown()) {
            view.computeScroll();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void printWindows() {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            // Only shown windows are printed; a hidden dialog or popup is left out.
            if (root != null && root.isShown()) {
                System.out.println("== window " + name);
                print(root, "  ");
            }
        }
        for (StatusBarNotification shown : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle notification = shown.getNotification().extras;
            System.out.println("== notification " + notification.getCharSequence(Notification.EXTRA_TITLE) + ": " + notification.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** The named view in the topmost window that shows it (a dialog above its screen), or null. */
    public static View find(String name) {
        for (String window : topFirst()) {
            View found = find(WindowManagerGlobal.getInstance().getRootView(window), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The first view on the screen whose id name or text is the given one ("b[n]": the n-th such); else for "a/b", the
     * first view b inside the first view a (such as one of several inputs of the same id, each in its own row).
     */
    public static View find(View view, String name) {
        View found = findNamed(view, name);
        // Only tried when the full name matches nothing and holds a "/" after its first character.
        if (found == null && name.indexOf('/') > 0) {
            View outer = findNamed(view, name.substring(0, name.indexOf('/')));
            return outer == null ? null : find(outer, name.substring(name.indexOf('/') + 1));
        }
        return found;
    }

    private static View findNamed(View view, String name) {
        // "b[2]" is the second view b in depth-first order. "b[0]" never matches, since the count
        // goes below zero.
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)\\[(\\d+)]").matcher(name); // "b[n]": the n-th view b
        return nth.matches() ? findNamed(view, nth.group(1), new int[]{Integer.parseInt(nth.group(2))}) : findNamed(view, name, new int[]{1});
    }

    /** The count-th view of that name under the view, counting down as each is passed. */
    private static View findNamed(View view, String name, int[] count) {
        if (view == null || !onScreen(view)) {
            return null;
        }
        // The count is shared across the recursion and falls only on matches, so a parent is
        // counted before its children.
        if (((view.getId() != View.NO_ID && name.equals(idName(view)))
                || (view instanceof TextView && name.contentEquals(((TextView) view).getText())) || span(view, name) != null) && --count[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findNamed(((ViewGroup) view).getChildAt(i), name, count);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The link within a text view's text that covers exactly the given words. */
    public static ClickableSpan span(View view, String name) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (name.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    return span;
                }
            }
        }
        return null;
    }

    /** A shown view whose id name or text is the given one that the page has scrolled off the screen. */
    private static View scrolledOff(View view, String name) {
        if (view == null || !view.isShown()) {
            return null;
        }
        // This matches only ids and whole texts, not links, and only for views that are shown but
        // off the screen.
        if (!onScreen(view) && ((view.getId() != View.NO_ID && name.equals(idName(view)))
                || (view instanceof TextView && name.contentEquals(((TextView) view).getText())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrolledOff(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shown, and not scrolled or paged off the screen (an empty view has no area to show, so is taken as shown). */
    private static boolean onScreen(View view) {
        // A zero-sized view counts as on screen, because getGlobalVisibleRect would report it as
        // not visible.
        return view.isShown() && (view.getWidth() == 0 || view.getHeight() == 0 || view.getGlobalVisibleRect(new Rect()));
    }

    private static String idName(View view) {
        // Resource ids carry a package byte in the top 8 bits; for example, 0x7f0a0012 >>> 24 is
        // 0x7f. Ids from View.generateViewId have 0 there.
        if (view.getId() == View.NO_ID || view.getId() >>> 24 == 0) {
            return null; // no id, or a generated one, names no resource
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The shown texts, inputs, buttons and web pages of a view tree. */
    private void print(View view, String indent) {
        if (!onScreen(view)) {
            return;
        }
        // The order of the branches matters: EditText and Button are TextViews, so the more
        // specific kinds must be tested first.
        String id = idName(view) != null ? " #" + idName(view) : "";
        if (view instanceof EditText) {
            System.out.println(indent + "[input" + id + "] " + ((EditText) view).getText() + " (hint: " + ((EditText) view).getHint() + ")");
        } else if (view instanceof CompoundButton) {
            System.out.println(indent + "[" + (((CompoundButton) view).isChecked() ? "x" : " ") + id + "] " + ((CompoundButton) view).getText());
        } else if (view instanceof TextView && (view.isClickable() || view instanceof android.widget.Button)) {
            System.out.println(indent + "[button" + id + "] " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText() + (id.isEmpty() ? "" : "   (" + id.trim() + ")"));
        } else if (view instanceof ImageView && view.isClickable()) {
            System.out.println(indent + "[image button" + id + "] " + (view.getContentDescription() == null ? "" : view.getContentDescription()));
        } else if (view instanceof WebView) {
            System.out.println(indent + "[web page" + id + "] " + ((WebView) view).getUrl());
        }
        // Children print at the same indent, so the output is a flat list of what is shown.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
