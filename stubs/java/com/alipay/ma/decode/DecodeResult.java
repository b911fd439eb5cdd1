// Stand-in for the mPaaS scan engine (com.alipay.ma.decode): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.ma.decode;

public class DecodeResult {
    public java.lang.String strCode;
    public int subType;
    public int type;
    public DecodeResult() {
    }
}
