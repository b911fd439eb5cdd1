// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.integration): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.integration;

public class Mriver {
    public Mriver() {
    }
    public static java.lang.Object enableAPM() {
        return null;
    }
    public static java.lang.Object registerPoint(java.lang.String p0, java.util.List p1) {
        return null;
    }
    public static java.lang.Object setConfig(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object setProxy(java.lang.Class p0, com.mpaas.mriver.base.view.title.TitleViewFactoryProxy p1) {
        return null;
    }
    public static java.lang.Object startApp(android.app.Activity p0, java.lang.String p1, android.os.Bundle p2, android.os.Bundle p3) {
        return null;
    }
}
