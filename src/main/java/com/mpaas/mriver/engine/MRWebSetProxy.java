/*
 * Lets a host replace the web view client and chrome client that MRRender.init() attaches; a null
 * return from either method makes MRRender use its default client.
 */
package com.mpaas.mriver.engine;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.NativeBridge;
import com.alibaba.ariver.engine.api.bridge.RenderBridge;
import com.alibaba.ariver.kernel.common.Proxiable;

public interface MRWebSetProxy extends Proxiable {

    MRWebViewClient createWebViewClient(Page page);
    MRWebChromeClient createWebChromeClient(Page page, NativeBridge nativeBridge, RenderBridge renderBridge);
}
