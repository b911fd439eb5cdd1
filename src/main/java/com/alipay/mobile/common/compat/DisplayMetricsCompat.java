/*
 * Returns the screen width and height in pixels from the display metrics. When the metrics report
 * a landscape-looking size, it may swap the two values, following a JSON policy or the aspect
 * ratio. The policy is read from the default SharedPreferences on every call. The first swap
 * decision in the process is also sent to the monitor log.
 */
package com.alipay.mobile.common.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayMetricsCompat {

    /**
     * Set before the first report is sent, so the monitor event goes out at most once per process,
     * whatever policy later calls see.
     */
    private static boolean reported = false;

    public static Pair<Integer, Integer> getScreenWidthAndHeight(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;

        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            String policyJson = sp.getString("display_metrics_compat_policy", null);
            JSONObject policy = null;
            if (policyJson != null) {
                try {
                    policy = new JSONObject(policyJson);
                } catch (JSONException e) {
                    TraceLogger.w("DisplayMetricsCompat", e);
                }
            }
            // A missing or unparsable policy becomes an empty object, so "policy" reads as 0 and
            // "report" reads as true.
            if (policy == null) {
                policy = new JSONObject();
            }

            int repairPolicy = policy.optInt("policy", 0);

            // Only a size that is wider than it is tall gets corrected; a portrait or square size
            // skips to the raw pair at the end.
            if (w > h) {

                final Pair<Integer, Integer> result;
                final String logType;

                // Policy 1 keeps the values as reported, policy 2 always swaps them, and any other
                // value decides by aspect ratio.
                if (repairPolicy == 1) {

                    result = new Pair<>(w, h);
                    logType = "1";

                } else if (repairPolicy == 2) {

                    result = new Pair<>(h, w);
                    logType = "2";

                } else {
                    // 根据宽高比判断
                    double ratio = (double) w / h;
                    // For example, 2340x1080 gives about 2.17, which is above 4/3, so the pair
                    // becomes (1080, 2340) with logType 3; 1024x800 gives 1.28 and stays as it is,
                    // with logType 4.
                    if (ratio > (double) 4 / (double) 3) {
                        result = new Pair<>(h, w);
                        logType = "3";
                    } else {
                        result = new Pair<>(w, h);
                        logType = "4";
                    }
                }

                // 异常监控
                boolean autoReport = policy.optBoolean("report", true);
                if (autoReport && !reported) {
                    reported = true;

                    Configuration config = resources.getConfiguration();
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    int rotation = -1;
                    try {
                        // Rotation stays -1 when there is no window manager or the query throws,
                        // so the error code still forms as orientation-rotation.
                        rotation = wm != null ? wm.getDefaultDisplay().getRotation() : -1;
                    } catch (Throwable t) {
                        TraceLogger.w("DisplayMetricsCompat", t);
                    }

                    Map<String, String> param = new HashMap<>();
                    param.put("logType", logType);
                    // Width and height are joined without a separator, so 2340x1080 is logged as
                    // 23401080.
                    param.put("size", w + "" + h);
                    param.put("density", String.valueOf(resources.getDisplayMetrics().density));
                    param.put("densityDpi", String.valueOf(resources.getDisplayMetrics().densityDpi));

                    String errCode = config.orientation + "-" + rotation;
                    MonitorLogger.mtBizReport("BIZ_FRAME", "SCREEN_WIDTH_ERROR", errCode, param);
                }

                return result;
            }
        } catch (Throwable t) {
            // Any failure while reading the policy or sending the report falls through to the
            // unswapped pair.
            TraceLogger.w("DisplayMetricsCompat", t);
        }

        return new Pair<>(w, h);
    }


}
