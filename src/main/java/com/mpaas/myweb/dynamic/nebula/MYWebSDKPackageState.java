/*
 * Reports the SDK as installed exactly when DynamicMywebHelper.canInit accepts the built-in MYWeb
 * version constant.
 */
package com.mpaas.myweb.dynamic.nebula;

import com.alipay.mobile.nebulamyweb.MYWebSdkConstants;
import com.mpaas.myweb.api.SDKInstalledState;

public class MYWebSDKPackageState implements SDKInstalledState {

    @Override
    public boolean isInstalled() {
        return DynamicMywebHelper.canInit(MYWebSdkConstants.MYWEB_VERSION);
    }

}
