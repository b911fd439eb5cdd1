// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.api;

public class H5Event {
    public H5Event() {
    }
    public java.lang.CharSequence getAction() {
        return null;
    }
    public java.lang.Object getParam() {
        return null;
    }
    public static class Builder {
        public Builder() {
        }
        public java.lang.Object action(com.alipay.mobile.nebula.provider.H5UCProvider p0) {
            return null;
        }
        public com.alipay.mobile.h5container.api.H5Event build() {
            return null;
        }
        public java.lang.Object id(java.lang.Object p0) {
            return null;
        }
    }
}
