// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.resources): the extension point
// that serves a page's resources; no engine runs behind it.
package com.alibaba.ariver.engine.api.resources;

public interface ResourceLoadPoint {
    Resource load(com.alibaba.ariver.engine.api.extensions.resources.model.ResourceLoadContext context);
}
