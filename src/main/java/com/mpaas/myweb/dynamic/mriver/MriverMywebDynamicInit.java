/*
 * Switches Mriver to the dynamically downloaded web kernel: init sets the mr_uc_dynamic and
 * mr_canUseSysEmbedView configs to YES and registers four proxies with RVProxy. Kernel
 * availability is reported from MRUCService.ucReady, and setup uses MRDynamicUCSetup with the
 * given download URL and MD5. Init requests go through MRUCDynamicInitChooserProxy, and app
 * prepare uses the UC check interceptor.
 */
package com.mpaas.myweb.dynamic.mriver;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.mpaas.mriver.api.integration.Mriver;
import com.mpaas.mriver.base.proxy.AppPrepareInterceptProxy;
import com.mpaas.mriver.integration.kernel.WebKernelDynamicProxy;
import com.mpaas.mriver.myweb.MRUCInitChooserProxy;
import com.mpaas.mriver.myweb.MRUCSetupProxy;
import com.mpaas.mriver.nebula.api.uc.MRUCService;

public class MriverMywebDynamicInit {
    public static void init(String downloadUrl, String md5){
        Mriver.setConfig("mr_uc_dynamic", "YES");
        Mriver.setConfig("mr_canUseSysEmbedView", "YES");
        RVProxy.set(WebKernelDynamicProxy.class, new WebKernelDynamicProxy() {
            @Override
            public final boolean isKernelAvailable() {
                RVLogger.d("MriverDynamicInit", "isKernelAvailable: " + MRUCService.ucReady);
                return MRUCService.ucReady;
            }
        });
        RVProxy.set(MRUCSetupProxy.class, new MRDynamicUCSetup(downloadUrl, md5));
        RVProxy.set(MRUCInitChooserProxy.class, new MRUCDynamicInitChooserProxy());
        RVProxy.set(AppPrepareInterceptProxy.class, new DynamicUCCheckPrepareInterceptorProxy());
    }
}
