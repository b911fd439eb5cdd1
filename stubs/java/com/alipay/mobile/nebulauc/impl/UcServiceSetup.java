// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.impl): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.impl;

public class UcServiceSetup {
    public static java.lang.Object s7zInited;
    public static int sFallbackLimit;
    public static boolean sIsolateSpeedUp;
    public static int sProcessMode;
    public static long sRenderProcessLaunchTimeout;
    public static java.lang.Object sRenderProcessLaunchTimeout30;
    public static java.lang.Object sUcInited;
    public static boolean sUcReallyInitSuccess;
    public static int sWebViewCreateDelay;
    public static boolean sWebViewPoolKeep;
    public static boolean sWebViewPoolReallyUse;
    public static int sWebViewPoolSize;
    public UcServiceSetup() {
    }
    public static java.lang.Object addCommonInfoForMultiProcess(com.alipay.mobile.nebula.log.H5LogData p0) {
        return null;
    }
    public static boolean enablePreheadInit() {
        return false;
    }
    public static java.lang.String getLastVersionDecompressDir(java.lang.Object p0) {
        return null;
    }
    public static java.lang.String getSpecialFilePath(java.io.File p0, java.lang.String p1, boolean p2) {
        return null;
    }
    public static java.lang.String getZipPathFromLibDir(android.content.Context p0) {
        return null;
    }
    public static boolean init(boolean p0) {
        return false;
    }
    public static java.lang.Object initCommonConfig(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object updatePrivateDataDirectorySuffix() {
        return null;
    }
}
