package com.zalravo.comm.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;
import java.util.Set;

/**
 * Starts ARouter with the route tables of this build. ARouter finds its tables (com.alibaba.android.arouter.routes)
 * by scanning the APK's dex files, which a JVM run does not have; this names them, as a build plugin would, and puts
 * the list where ARouter keeps the result of its scan for the installed version, so ARouter.init loads them from there.
 */
public final class RouteTables {

    /**
     * Names missing from this build are skipped by present(), so extra entries are harmless; a
     * table not named here is never loaded.
     */
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$appLibCertificate",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$LibLease",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$LibTools",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$PluginOrder",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$PluginWisdom",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$appLibCertificate",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$LibLease",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$LibTools",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$PluginOrder",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$PluginWisdom",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$LibComm",
    };

    private RouteTables() {
    }

    public static void init(Application application) {
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // The same version name and code as installed make ARouter take this list as the
            // current scan. commit writes it before ARouter.init reads it below.
            application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, present())
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        // This also runs when the package lookup failed and nothing was written.
        ARouter.init(application);
    }

    /**
     * The tables this build holds, as a scan of its classes would find them.
     */
    private static Set<String> present() {
        // A set: ARouter gets the names in no particular order.
        Set<String> names = new HashSet<>();
        for (String name : TABLES) {
            try {
                // Passing false only checks that the class exists; its static initializer is left
                // for ARouter to run when it loads the table.
                Class.forName(name, false, RouteTables.class.getClassLoader());
                names.add(name);
            } catch (ClassNotFoundException e) {
                // not part of this build
            }
        }
        return names;
    }
}
