// Stand-in for the CloudTalk (Holly) PJSIP voice-call SDK (obfuscated package h): helpers of its start page: main thread, device id,
// the SDK's preferences (one SharedPreferences file per name) and toasts.
package h;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.calvidor.lib.AppCacheManager;

public final class AppUtils2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppUtils2() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static String getAppUnique(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getPreference(Context context, String name, String key, String defValue) {
        return prefs(context, name).getString(key, defValue);
    }

    public static void clearPreferences(String name) {
        prefs(AppCacheManager.getApplication(), name).edit().clear().apply();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
