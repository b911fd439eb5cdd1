// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.service.executor): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.service.executor;

public class RVExecutorService {
    public RVExecutorService() {
    }
    public java.lang.Object execute(java.lang.Object p0) {
        return null;
    }
    public com.alibaba.ariver.kernel.common.service.executor.RVExecutorService getExecutor(com.alibaba.ariver.kernel.common.service.executor.ExecutorType p0) {
        return null;
    }
}
