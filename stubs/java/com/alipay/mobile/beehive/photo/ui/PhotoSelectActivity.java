// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.beehive.photo.ui): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.beehive.photo.ui;

public class PhotoSelectActivity {
    public PhotoSelectActivity() {
    }
}
