/*
 * Chooses one UC kernel setup path by checking which container implementation classes can be
 * loaded, then passes the cache directory and unzip version to that path's init. The checks run in
 * a fixed priority order: myweb on Mriver, UC on Mriver, myweb on Nebula, and otherwise Nebula UC.
 */
package com.mpaas.uc.dynamic.api;

import com.mpaas.myweb.dynamic.mriver.MriverMywebDynamicInit;
import com.mpaas.myweb.dynamic.nebula.NebulaMywebDynamicInit;
import com.mpaas.uc.dynamic.mriver.MriverDynamicInit;
import com.mpaas.uc.dynamic.nebula.NebulaDynamicInit;

public class MPUCDynamicInit {
    /**
     * The first probe that succeeds wins. For example, if both Mriver service classes are present,
     * only the myweb Mriver init runs. The Nebula UC branch runs even when no probe finds
     * anything.
     */
    public static void init(String ucCacheDir, String unzipVersion) {
        if (hasMywebMriver()) {
            initMriverMyweb(ucCacheDir, unzipVersion);
        } else if (hasUCMriver()) {
            initMriverUC(ucCacheDir, unzipVersion);
        } else if (hasMywebNebula()) {
            initNebulaMyweb(ucCacheDir, unzipVersion);
        } else {
            initNebulaUC(ucCacheDir, unzipVersion);
        }
    }

    /**
     * Class.forName either returns a non-null Class or throws. Any Throwable, such as
     * ClassNotFoundException or a linkage error, is swallowed and leaves the result false.
     */
    private static boolean hasUCMriver() {
        boolean hasClass = false;
        try {
            if (Class.forName("com.mpaas.mriver.uc.MRUCServiceImpl") != null) {
                hasClass = true;
            }
        } catch (Throwable throwable) {
        }
        return hasClass;
    }

    private static boolean hasMywebMriver() {
        boolean hasClass = false;
        try {
            if (Class.forName("com.mpaas.mriver.myweb.MRUCServiceImpl") != null) {
                hasClass = true;
            }
        } catch (Throwable throwable) {
        }
        return hasClass;
    }

    /**
     * Uses the same probe pattern as hasUCMriver, here for the Nebula myweb implementation class.
     */
    private static boolean hasMywebNebula() {
        boolean hasClass = false;
        try {
            if (Class.forName("com.alipay.mobile.nebulamyweb.impl.UCServiceImpl") != null) {
                hasClass = true;
            }
        } catch (Throwable throwable) {
        }
        return hasClass;
    }

    /**
     * Each public init method calls one backend directly with no class probe, so callers that
     * already know their container can skip the detection in init.
     */
    public static void initMriverUC(String ucCacheDir, String unzipVersion) {
        MriverDynamicInit.init(ucCacheDir,unzipVersion);
    }

    public static void initNebulaUC(String ucCacheDir, String unzipVersion) {
        NebulaDynamicInit.init(ucCacheDir,unzipVersion);
    }

    public static void initMriverMyweb(String ucCacheDir, String unzipVersion) {
        MriverMywebDynamicInit.init(ucCacheDir, unzipVersion);
    }

    public static void initNebulaMyweb(String ucCacheDir, String unzipVersion) {
        NebulaMywebDynamicInit.init(ucCacheDir,unzipVersion);
    }
}
