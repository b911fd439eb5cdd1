package com.zalravo.lib_zstatistics.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK配置
 */
public class ZczyConfig {
    /** 全局上下文 */
    public Application context;
    /** 调试模式：校验配置并输出日志 */
    public boolean debugMode;
    /** 只在主进程初始化 */
    public boolean mainProcessModel = true;
    public String projectName;
    /** 上报地址 */
    public String url;
    /**
     * These plain public fields are read through the getters below. Nothing here checks them for
     * null.
     */
    public String appId;
    public String appSecret;
    public String deviceId;
    public String account;
    /** 启动页类名，它的创建与销毁记为应用启动与退出 */
    public String mainClassName;
    /** 不统计的页面类名 */
    public List<String> excludeClassNames = new ArrayList<>();
    /**
     * Both stay 0 unless the caller assigns them.
     */
    public int connectTimeout;
    public int readTimeout;
    /**
     * Unlike the fields above, these are private and only set through the setters below.
     */
    private String appVersion;
    private String packageName;

    /**
     * This is an exact string match on the stored names. An empty list excludes no page.
     */
    public boolean isContains(String className) {
        return excludeClassNames.contains(className);
    }

    public String getMainClassName() {
        return mainClassName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAccount() {
        return account;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
