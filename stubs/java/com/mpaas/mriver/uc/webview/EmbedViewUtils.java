// Stand-in for the mPaaS Mriver UC embed-view helper (com.mpaas.mriver.uc.webview): builds the UC embed view for a
// mini-program component; no engine runs here, so there is none to build.
package com.mpaas.mriver.uc.webview;

public class EmbedViewUtils {
    public static com.uc.webview.export.extension.IEmbedView getIEmbedViewForMR(Object embedViewManager,
            com.uc.webview.export.extension.EmbedViewConfig config, EmbedViewCallback callback) {
        return null;
    }
}
