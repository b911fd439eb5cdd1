// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.utils;

public class CollectionUtils {
    public CollectionUtils() {
    }
    public static boolean isEmpty(com.alibaba.fastjson.JSONArray p0) {
        return false;
    }
}
