package com.evtetec.did;

import android.content.Context;

/**
 * 设备系统属性的哈希
 */
public final class DarkPhysicsInfo {

    private DarkPhysicsInfo() {
    }

    /**
     * Fully qualified because the library class has the same simple name as this one.
     */
    public static long getHash(Context context) {
        return com.calvidor.lib.utils.device.custom.DarkPhysicsInfo.getHash(context);
    }
}
