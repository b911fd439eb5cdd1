// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.core): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it. init keeps the parameters for MPInit and, as the framework
// does at start, creates the Mriver component's init service (com.mpaas.mriver.api.init.MriverInitServiceImpl, which
// reads them) with a context holding the application.
package com.mpaas.core;

public class MP {
    public MP() {
    }
    public static void init(android.app.Application application, MPInitParam param) {
        com.mpaas.core.impl.MPInit.setMPInitParam(param);
        try {
            com.mpaas.mriver.api.init.MriverInitService service = (com.mpaas.mriver.api.init.MriverInitService)
                    Class.forName("com.mpaas.mriver.api.init.MriverInitServiceImpl").getDeclaredConstructor().newInstance();
            service.attachContext(new com.alipay.mobile.framework.MicroApplicationContext(application));
            service.create(null);
        } catch (ReflectiveOperationException e) {
            android.util.Log.e("MP", "no Mriver init service", e);
        }
    }
}
