package com.zalravo.version.sdk.tasks.model;

/**
 * 插件（RN包）版本信息
 */
public class Plugin {
    /**
     * Only getters exist, so an instance carries only what a parser fills in. minAppVersion is a
     * String, unlike the int versionCode.
     */
    private int versionCode;
    private String minAppVersion;
    private String src;
    private String aliasName;
    private String packageName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }

    public String getSrc() {
        return src;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "Plugin{versionCode=" + versionCode + ", minAppVersion=" + minAppVersion + ", src=" + src
                + ", aliasName=" + aliasName + ", packageName=" + packageName + "}";
    }
}
