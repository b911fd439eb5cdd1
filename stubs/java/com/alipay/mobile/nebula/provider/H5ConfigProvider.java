// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.provider): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.provider;

public class H5ConfigProvider extends com.alipay.mobile.nebula.provider.H5UCProvider {
    public H5ConfigProvider() {
    }
    public com.alibaba.fastjson.JSONArray getConfigJSONArray(java.lang.String p0) {
        return null;
    }
    public java.lang.String getConfigWithNotifyChange(java.lang.String p0, com.alipay.mobile.nebula.provider.H5ConfigProvider.OnConfigChangeListener p1) {
        return null;
    }
    public static class OnConfigChangeListener {
        public OnConfigChangeListener() {
        }
        public void onChange(java.lang.String p0) {}
    }
}
