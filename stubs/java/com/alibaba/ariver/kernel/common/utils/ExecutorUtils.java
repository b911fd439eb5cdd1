// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.utils;

/**
 * Tasks given here never run, unlike the engine's.
 */
public class ExecutorUtils {
    public ExecutorUtils() {
    }
    public static java.lang.Object execute(com.alibaba.ariver.kernel.common.service.executor.ExecutorType p0, java.lang.Object p1) {
        return null;
    }
    public static java.lang.Object removeOnMain(java.lang.Runnable p0) {
        return null;
    }
    public static java.lang.Object runOnMain(java.lang.Object p0) {
        return null;
    }
    public static java.lang.Object runOnMain(java.lang.Runnable p0, int p1) {
        return null;
    }
    public static java.lang.Object runOnMain(java.lang.Runnable p0, long p1) {
        return null;
    }
}
