// Stand-in for the mPaaS UI adapter (com.alipay.mpaasadapter.ui): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mpaasadapter.ui;

public class R {
    public static java.lang.Object color;
    public static java.lang.Object dimen;
    public static java.lang.Object drawable;
    public static android.widget.ImageButton id;
    public static java.lang.Object layout;
    public static java.lang.String string;
    public R() {
    }
}
