// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.netsdkextdependapi.deviceinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.netsdkextdependapi.deviceinfo;

public class DeviceInfoUtil {
    public DeviceInfoUtil() {
    }
    public static boolean getDeviceId() {
        return false;
    }
}
