// Stand-in for the UC WebView kernel (com.uc.webview.export.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.export.extension;

public class SettingKeys {
    public static java.lang.Object GpuProcMode;
    public static java.lang.Object IsHardwareAC;
    public static java.lang.Object IsInternationalVersion;
    public static java.lang.Object PrivateDataDirSuffix;
    public static java.lang.Object RenderProcMode;
    public static java.lang.Object SdkEnableCorruptionDetector;
    public static java.lang.Object SdkEnableReuseLastCore;
    public static java.lang.Object SdkInitFailedAndFallbackSystem;
    public static java.lang.Object SdkInitWebViewMaxWaitMillis;
    public static java.lang.Object SdkLibVerifyPolicy;
    public static java.lang.Object SdkUseUCPlayer;
    public static java.lang.Object UBISiVersion;
    public static java.lang.Object UCCookieType;
    public static java.lang.Object VideoUseStandardMode;
    public SettingKeys() {
    }
}
