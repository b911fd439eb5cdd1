package com.zalravo.version.sdk;

import com.zalravo.comm.BuildConfig;
import com.zalravo.comm.config.HttpURLConfig;

/**
 * 版本服务配置：插件与RN包的检查接口在平台网关上
 */
public class SDKConfig {
    /**
     * Trailing slashes are stripped, e.g. "a/b//" becomes "a/b". This is read once when the class
     * loads.
     */
    public static final String APK_URL = HttpURLConfig.getUrl().replaceAll("/+$", "");
    public static final String APP_ID = BuildConfig.APP_ID;
}
