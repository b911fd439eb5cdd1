// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.core.impl): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it. It holds the parameters MP.init was given.
package com.mpaas.core.impl;

public class MPInit {
    private static com.mpaas.core.MPInitParam sParam;

    public MPInit() {
    }
    public static com.mpaas.core.MPInitParam getMPInitParam() {
        return sParam;
    }
    public static void setMPInitParam(com.mpaas.core.MPInitParam param) {
        sParam = param;
    }
}
