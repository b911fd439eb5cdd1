package com.evtetec.did;

import android.content.Context;

/**
 * 设备硬件信息的哈希
 */
public final class PhysicsInfo {

    private PhysicsInfo() {
    }

    /**
     * Fully qualified because the library class has the same simple name as this one.
     */
    public static long getHash(Context context) {
        return com.calvidor.lib.utils.device.custom.PhysicsInfo.getHash(context);
    }
}
