// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.resources): where a resource came
// from; no engine runs behind it.
package com.alibaba.ariver.engine.api.resources;

public enum ResourceSourceType {
    PACKAGE, ONLINE, FALLBACK
}
