// Stand-in for ShareSDK (cn.sharesdk.framework): the stored account of a platform (none here).
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getToken() {
        return "";
    }
}
