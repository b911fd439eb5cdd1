// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc;

public class R {
    public static java.lang.Object attr;
    public static java.lang.Object color;
    public static java.lang.Object drawable;
    public static android.widget.ImageButton id;
    public static java.lang.Object layout;
    public static java.lang.Object raw;
    public static java.lang.String string;
    public static java.lang.Object styleable;
    public static java.lang.Object xml;
    public R() {
    }
}
