package com.zalravo.comm.data.db;

import com.calvidor.lib.AppCacheManager;

/**
 * Hands out the one location store of the process.
 */
public final class DBManager {

    private static volatile DaoMaster master;

    private DBManager() {
    }

    public static DaoMaster build() {
        // The volatile field and the second check under the lock keep two threads from each
        // building a store.
        if (master == null) {
            synchronized (DBManager.class) {
                if (master == null) {
                    master = new DaoMaster(AppCacheManager.getApplication());
                }
            }
        }
        return master;
    }
}
