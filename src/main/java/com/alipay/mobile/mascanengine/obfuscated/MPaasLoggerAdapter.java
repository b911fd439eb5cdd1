/*
 * Routes each ScanLog.Logger2 call to the MPaasLogger method of the same level (d, i, w, e) and
 * reports MPaasLogger's debuggable flag as is. It holds no state, so one instance can serve every
 * caller.
 */
package com.alipay.mobile.mascanengine.obfuscated;

import com.alipay.mobile.bqcscanservice.MPaasLogger;

public final class MPaasLoggerAdapter implements ScanLog.Logger2 {

    @Override
    public boolean isDebuggable() {
        return MPaasLogger.isDebuggable();
    }

    @Override
    public void debug(String tag, String message) {
        MPaasLogger.d(tag, message);
    }

    @Override
    public void info(String tag, String message) {
        MPaasLogger.i(tag, message);
    }

    @Override
    public void warn(String tag, String message) {
        MPaasLogger.w(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        MPaasLogger.e(tag, message);
    }
}
