// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package window): the floating windows it shows over other apps,
// by name.
package window;

import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindowManager {

    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private final Map<String, View> windows = new HashMap<>();

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    public void addWindow(String name, View view, WindowManager.LayoutParams params) {
        removeWindow(name);
        windowManager(view).addView(view, params);
        windows.put(name, view);
    }

    public void updateWindow(String name, WindowManager.LayoutParams params) {
        View view = windows.get(name);
        if (view != null) {
            windowManager(view).updateViewLayout(view, params);
        }
    }

    public void removeWindow(String name) {
        View view = windows.remove(name);
        if (view != null) {
            windowManager(view).removeView(view);
        }
    }

    private static WindowManager windowManager(View view) {
        return (WindowManager) view.getContext().getApplicationContext().getSystemService(android.content.Context.WINDOW_SERVICE);
    }
}
