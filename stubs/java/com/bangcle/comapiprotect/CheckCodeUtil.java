// Stand-in for Bangcle API protection (com.bangcle.comapiprotect): its native signing code is not present, so no
// check code can be made; checkcode answers with an empty string.
package com.bangcle.comapiprotect;

import android.content.Context;

public class CheckCodeUtil {

    private static CheckCodeUtil instance;

    public static synchronized CheckCodeUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CheckCodeUtil();
        }
        return instance;
    }

    public String checkcode(String param, int type) {
        return "";
    }
}
