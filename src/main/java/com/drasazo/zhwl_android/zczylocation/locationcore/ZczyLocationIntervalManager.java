package com.drasazo.zhwl_android.zczylocation.locationcore;

import android.content.Context;
import android.content.SharedPreferences;

public class ZczyLocationIntervalManager {
    private static String SPKEY = "ZczyLocationIntervalSP";
    private static String SPINTEVALKEY = "ZczyLocationIntervalSPVKey";
    private static long DEFAULT_INTEVAL = 30000;

    /**
     * Returns the stored interval in milliseconds, or 30000 when nothing has been saved yet.
     */
    public static long getLocationInterval(Context pContext) {
        SharedPreferences spf = pContext.getSharedPreferences(SPKEY, pContext.MODE_PRIVATE);
        return spf.getLong(SPINTEVALKEY, DEFAULT_INTEVAL);
    }

    public static void setLocationInterval(Context pContext, long pLocationInterval) {
        // Anything under 2000 ms, including zero or negative values, is replaced by the 30000 ms
        // default rather than clamped to 2000.
        if (pLocationInterval < 2000) {
            pLocationInterval = DEFAULT_INTEVAL;
        }
        SharedPreferences spf = pContext.getSharedPreferences(SPKEY, pContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putLong(SPINTEVALKEY, pLocationInterval);
        // commit writes synchronously, so a getLocationInterval call right after this sees the new
        // value.
        editor.commit();
    }
}
