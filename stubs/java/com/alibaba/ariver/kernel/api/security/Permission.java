// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.api.security): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.api.security;

public class Permission {
    public Permission() {
    }
}
