// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.extension.annotation): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.extension.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface BindingApiContext {
}
