// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration;

public class MriverResources {
    public static java.lang.Object anim;
    public static java.lang.Object drawable;
    public static android.widget.ImageButton id;
    public static java.lang.Object layout;
    public static java.lang.String string;
    public MriverResources() {
    }
}
