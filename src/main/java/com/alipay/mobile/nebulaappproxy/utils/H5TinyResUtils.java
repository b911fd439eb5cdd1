/*
 * Reads a string resource by id from the context H5Utils supplies.
 */
package com.alipay.mobile.nebulaappproxy.utils;

import com.alipay.mobile.nebula.util.H5Utils;

public class H5TinyResUtils {

    public static String getResString(int id) {
        return H5Utils.getContext().getResources().getString(id);
    }

}
