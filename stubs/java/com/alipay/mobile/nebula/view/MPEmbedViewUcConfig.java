// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.view): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.view;

public class MPEmbedViewUcConfig {
    public static java.util.List<java.lang.String> holdModeEmbedViewConfig = new java.util.ArrayList<>();
    public MPEmbedViewUcConfig() {
    }
}
