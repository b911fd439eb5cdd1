// Stand-in for the mPaaS Nebula number keyboard (com.alipay.mobile.nebulauc.impl): the script a page gets for the
// native number keyboard; no keyboard runs here, so it injects nothing.
package com.alipay.mobile.nebulauc.impl;

public class H5NumInputKeyboard {
    public String getInjectJS() {
        return "";
    }
}
