package com.zalravo.plugin.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.AppCacheManager;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragmentNew;
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationActivity;
import com.zalravo.plugin.wisdom.reconciliation.WisdomX5WebActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the wallet tests share: the 钱包 tab of the home screen, the screens it opens and the dialogs they show. */
public abstract class WalletTest extends ServerTest {

    /** Runs the main looper, its clock going on a little as on a device (lists start loading after a short delay). */
    protected static void idle() {
        // Each call moves the clock 50 ms, so a longer delay needs more calls.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Opens the next screen the app started, which must be of the given type. */
    protected static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent next = nextStarted();
        // A null intent means nothing was started.
        assertNotNull("nothing opened, " + type.getSimpleName() + " expected", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        // This runs what the new screen posted on setup, such as its first load.
        idle();
        return activity;
    }

    /** The home screen with its 钱包 tab shown, and the tab's page (home or first-trial) once it is there. */
    protected static Fragment walletTab(Class<? extends Fragment> page) throws InterruptedException {
        // The queue of started screens is drained here, so open() later gets the screen the test
        // caused and not an older one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the login or an earlier test left to open
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_4_wisdom).performClick();
        Fragment[] found = new Fragment[1];
        // This waits for the fragment's view as well, so requireView() on the result does not
        // throw.
        idleUntil(() -> (found[0] = find(home, page)) != null && found[0].getView() != null);
        assertNotNull(page.getSimpleName() + " not shown", found[0]);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the home tab's own screens (guides, pop-ups) are not the wallet's
        }
        return found[0];
    }

    /** 去对账 on the wallet home (an account on the new process): past the device check, the statements open over the first time's guide page. */
    protected static WisdomReconciliationActivity reconciliation(View home) throws InterruptedException {
        // The stub's balance showing means the home's data has arrived before the click.
        idleUntil(() -> text(home, R.id.tv_money).equals("1280.50"));
        // This is read before the click, since which screens open depends on it.
        boolean first = android.text.TextUtils.isEmpty(AppCacheManager.getCache(WisdomHomeFragmentNew.CASH_TEXT_V3, String.class));
        home.findViewById(R.id.tvGoReconciliation).performClick();
        // The device check is asked exactly once per click.
        assertEquals(1, sent("/pps-app/account/deposit/checkSameDevice").size());
        Intent next = nextStarted(); // the last screen started comes first
        assertEquals(WisdomReconciliationActivity.class.getName(), next.getComponent().getClassName());
        if (first) { // the first cash flow opens its guide page too, beneath the statements
            // The guide was started before the statements, so it is read second.
            Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WisdomX5WebActivity.class.getName(), guide.getComponent().getClassName());
            assertTrue(guide.getStringExtra("extra_url").endsWith("#/manualSettlement"));
        }
        WisdomReconciliationActivity statements = Robolectric.buildActivity(WisdomReconciliationActivity.class, next).setup().get();
        sent("/ams-app/statement/queryNoStatementList");
        View content = statements.findViewById(android.R.id.content);
        idleUntil(() -> texts(content).contains("上海市浦东新区"));
        return statements;
    }

    private static Fragment find(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Fragment found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Fragment find(Fragment fragment, Class<? extends Fragment> type) {
        if (type.isInstance(fragment)) {
            return fragment;
        }
        // A fragment that is not added has no child manager to ask, and asking it throws.
        if (!fragment.isAdded()) {
            return null;
        }
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            Fragment found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        // The view must exist and be a TextView, or this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the dialogs showing, the latest first (a wallet guide may lie over a prompt). */
    protected static String dialogText() {
        StringBuilder all = new StringBuilder();
        for (Dialog dialog : showing()) {
            all.append(texts(dialog.getWindow().getDecorView()));
        }
        return all.toString();
    }

    private static java.util.List<Dialog> showing() {
        java.util.List<Dialog> showing = new java.util.ArrayList<>();
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The walk runs backwards so the latest dialog comes first. Dismissed dialogs stay in the
        // shown list and are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                showing.add(shown.get(i));
            }
        }
        return showing;
    }

    protected static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // A visible TextView inside a hidden group is still collected, since groups are walked
        // whatever their visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            all.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Clicks the view that shows the text in the latest dialog showing it. */
    protected static void clickDialog(String text) {
        clickDialog(text, null);
    }

    /** Clicks the view that shows the text in the latest dialog showing it and, if given, the words in it (not another screen's late dialog). */
    protected static void clickDialog(String text, String in) {
        View view = null;
        for (Dialog dialog : showing()) {
            // The first dialog to match wins, the latest first. With "in" given, a dialog is
            // skipped unless its texts hold those words.
            if (view == null && (in == null || texts(dialog.getWindow().getDecorView()).contains(in))) {
                view = withText(dialog.getWindow().getDecorView(), text);
            }
        }
        assertNotNull("no " + text + " in the dialog: " + dialogText(), view);
        view.performClick();
        // This lets what the click posted run before the test goes on.
        idle();
    }

    /** Types the digits on the pay password's keypad once its popup shows. */
    protected static void typePayPassword(String digits) throws InterruptedException {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String[] keys = {"tv_zero", "tv_one", "tv_two", "tv_three", "tv_four", "tv_five", "tv_six", "tv_seven", "tv_eight", "tv_nine"};
        // Only the characters 0 to 9 are allowed; any other character indexes outside the keys.
        for (char digit : digits.toCharArray()) {
            keypad.findViewById(keypad.getResources().getIdentifier(keys[digit - '0'], "id", keypad.getContext().getPackageName())).performClick();
        }
    }

    protected static View withText(View view, String text) {
        // The whole text must match, unlike the contains() checks on texts().
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
