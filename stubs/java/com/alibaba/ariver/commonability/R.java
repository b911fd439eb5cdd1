// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.commonability): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.commonability;

public class R {
    public static java.lang.Object color;
    public static java.lang.Object drawable;
    public static android.widget.ImageButton id;
    public static java.lang.Object layout;
    public static java.lang.String string;
    public R() {
    }
}
