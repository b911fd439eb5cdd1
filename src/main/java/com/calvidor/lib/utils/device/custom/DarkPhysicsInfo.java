package com.calvidor.lib.utils.device.custom;

import android.content.Context;
import android.os.Build;

/**
 * Hash of device facts that are not shown to the user: boot-time system properties and the
 * build fingerprint.
 */
public final class DarkPhysicsInfo {

    private static final String[] KEYS = {
            "ro.serialno", "ro.boot.serialno", "ro.boot.hardware", "ro.product.board",
            "ro.board.platform", "ro.build.fingerprint"
    };

    private DarkPhysicsInfo() {
    }

    public static long getHash(Context context) {
        StringBuilder info = new StringBuilder();
        // An unset property adds "". Changing the keys or their order changes the hash for every
        // device.
        for (String key : KEYS) {
            info.append(SystemPropertiesProxy.getProperty(key, ""));
        }
        // The build fingerprint changes with a system update, and so does this hash.
        info.append(Build.FINGERPRINT).append(Build.BOOTLOADER);
        return MHash.hash64(info.toString());
    }
}
