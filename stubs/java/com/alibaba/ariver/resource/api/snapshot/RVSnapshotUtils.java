// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.snapshot): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.snapshot;

public class RVSnapshotUtils {
    public RVSnapshotUtils() {
    }
}
