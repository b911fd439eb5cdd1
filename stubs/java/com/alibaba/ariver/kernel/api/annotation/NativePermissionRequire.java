// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.api.annotation): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.api.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface NativePermissionRequire {
    java.lang.String[] value() default {};
}
