// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.service): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.service;

public class RVEnvironmentService {
    public RVEnvironmentService() {
    }
    public android.app.Application getApplicationContext() {
        return null;
    }
}
