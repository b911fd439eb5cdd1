/*
 * Adds embed-view, font-setting and script-injection support to a UC-kernel web view wrapper on
 * top of its parent class. loadUrl builds a string of allowed embed view type names from the
 * project manifest and pushes it to UC global settings. It does this on the main thread, and only
 * when the cached string differs. setUCClient installs a UCClient that forwards kernel events to
 * an APWebViewClient, always passing this wrapper. For current-page embed views, the client builds
 * native views through EmbedViewUtils and relays container lifecycle, parameter, visibility and
 * canvas surface events to them. It also installs a provider that returns JavaScript to inject for
 * two request types.
 */
package com.mpaas.mriver.uc.webview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;
import android.webkit.ValueCallback;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.integration.RVInitializer;
import com.alibaba.ariver.integration.RVManifest;
import com.alibaba.ariver.kernel.api.extension.registry.EmbedViewMetaInfo;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVConfigService;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.mpaas.mriver.integration.t2.InjectJSUtils;
import com.mpaas.mriver.nebula.api.webview.APWebViewClient;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.EmbedViewConfig;
import com.uc.webview.export.extension.IEmbedView;
import com.uc.webview.export.extension.IEmbedViewContainer;
import com.uc.webview.export.extension.UCClient;
import com.uc.webview.export.extension.UCExtension;
import com.uc.webview.export.extension.UCSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * The parent-class fields used below (webView, apWebViewListener, mPage, mBlackList,
 * sLastEmbedViewConfigStr) are read and written here.
 */
public class UCWebView3 extends UCWebView {

    /**
     * Adapts the UC container's surface callbacks to an Ariver embed view, so the native view
     * draws into the surface the kernel supplies; every call is forwarded unchanged, including the
     * value callback.
     */
    public static class MySurfaceListener implements IEmbedViewContainer.SurfaceListener {
        private final com.alibaba.ariver.engine.api.embedview.IEmbedView mAriverView;

        public MySurfaceListener(com.alibaba.ariver.engine.api.embedview.IEmbedView iEmbedView) {
            this.mAriverView = iEmbedView;
        }

        /**
         * The UC kernel's ValueCallback is handed straight to the Ariver view, which is then
         * responsible for answering it.
         */
        @Override
        public void onSurfaceAvailable(Surface surface, int width, int height, ValueCallback<Integer> valueCallback) {
            this.mAriverView.onSurfaceAvailable(surface, width, height, valueCallback);
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            this.mAriverView.onSurfaceSizeChanged(surface, width, height);
        }

        /**
         * The boolean returned by the Ariver view is passed back to the kernel as this listener's
         * answer.
         */
        @Override
        public boolean onSurfaceDestroyed(Surface surface) {
            return this.mAriverView.onSurfaceDestroyed(surface);
        }
    }

    /**
     * Runs the font-adjust setup as this wrapper's extra initialisation hook.
     */
    @Override
    protected void initExtra() {
        initExtraFontAdjust();
    }

    /**
     * Any Throwable, including a missing config service or UC settings failure, is logged and
     * swallowed so initialisation continues.
     */
    private static void initExtraFontAdjust() {
        try {
            // The flag is turned off only when the config value is "no" in any case; an unset key
            // yields the default "", which makes the flag true.
            UCSettings.setGlobalBoolValue("ignore_descent_adjust", !"no".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("h5_ucExtralBiz_FontAdjust", "")));
        } catch (Throwable th) {
            RVLogger.e("AriverEngine:UCWebView", "initExtraFontAdjust exception ", th);
        }
    }

    /**
     * The config switch and URL filter are checked on the calling thread, but the settings update
     * is posted to the main thread; the page load itself always proceeds through super.loadUrl.
     */
    @Override
    public void loadUrl(final String url) {
        if ("yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("mr_uc_embed_type", ""))) {
            // A null URL or one not starting with "http" skips the embed config update.
            if (url != null && url.startsWith("http")) {
                ExecutorUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        String pageRenderConfig = UCWebView3.this.getPageRenderConfig(url);
                        // Skips the update only when both strings are non-null and equal, so an
                        // unchanged type list is not pushed to the kernel again on every
                        // navigation.
                        if (pageRenderConfig == null || UCWebView3.this.sLastEmbedViewConfigStr == null || !TextUtils.equals(UCWebView3.this.sLastEmbedViewConfigStr, pageRenderConfig)) {
                            RVLogger.d("AriverEngine:UCWebView", "loadUrl setInPageRenderConfig: " + pageRenderConfig);
                            UCWebView3.this.sLastEmbedViewConfigStr = pageRenderConfig;
                            // The cached string is stored before the kernel call, so if
                            // updateBussinessInfo throws, the same list is not resent on the next
                            // load.
                            UCSettings.updateBussinessInfo(1, 1, "crwp_hybrid_render_embed_view_enable_list", pageRenderConfig);
                        }
                    }
                });
            }
        }
        super.loadUrl(url);
    }

    // Lists the manifest's embed view types that are not black-listed.
    private String getPageRenderConfig(String url) {
        // Result is the prefix "0^^" followed by ",name" for each allowed type; for manifest types
        // canvas and map with map black-listed it is "0^^,canvas", and with no manifest it is just
        // "0^^".
        StringBuilder builder = new StringBuilder("0^^");
        RVManifest projectManifest = RVInitializer.getProjectManifest();
        if (projectManifest != null) {
            Map<String, EmbedViewMetaInfo> embedViews = projectManifest.getEmbedViews();
            if (embedViews != null) {
                // Types appear in the map's key iteration order.
                for (String embedViewName : embedViews.keySet()) {
                    if (!mBlackList.contains(embedViewName)) {
                        builder.append(",");
                        builder.append(embedViewName);
                    }
                }
            }
        }
        String pageRenderConfig = builder.toString();
        RVLogger.d("AriverEngine:UCWebView", "inPageRenderConfig:" + pageRenderConfig);
        return pageRenderConfig;
    }

    /**
     * Replaces the UC client with one that routes kernel callbacks to apWebViewClient,
     * substituting this wrapper for the UC WebView argument so the client sees the wrapper type.
     */
    @Override
    protected void setUCClient(final APWebViewClient apWebViewClient) {
        this.webView.getUCExtension().setClient(new UCClient() {
            @Override
            public void onFirstVisuallyNonEmptyDraw() {
                apWebViewClient.onFirstVisuallyRender(UCWebView3.this);
            }

            @Override
            public void onWebViewEvent(WebView webView, int i, Object obj) {
                apWebViewClient.onWebViewEvent(UCWebView3.this, i, obj);
            }

            @Override
            public void onResourceDidFinishLoading(String url, long j) {
                apWebViewClient.onResourceFinishLoad(UCWebView3.this, url, j);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url, int loadType) {
                return apWebViewClient.shouldOverrideUrlLoadingForUC(UCWebView3.this, url, loadType);
            }

            @Override
            public void onSaveFormDataPrompt(int i, ValueCallback<Boolean> valueCallback) {
                // Always declines to save form data without asking the user.
                valueCallback.onReceiveValue(Boolean.FALSE);
            }

            @Override
            public boolean onWillInterceptResponse(HashMap<String, String> hashMap) {
                return apWebViewClient.shouldInterceptResponse(UCWebView3.this, hashMap);
            }

            @Override
            public void onReceivedDispatchResponse(HashMap<String, String> hashMap) {
                apWebViewClient.onResourceResponse(UCWebView3.this, hashMap);
            }

            // Only embed views flagged as belonging to the current page are built here. Every
            // container listener below is attached inside the callback, after the Ariver view for
            // the type is known.
            @Override
            public IEmbedView getEmbedView(final EmbedViewConfig embedViewConfig, final IEmbedViewContainer iEmbedViewContainer) {
                RVLogger.d("AriverEngine:UCWebView", "getEmbedView viewid " + iEmbedViewContainer + " mType= " + embedViewConfig.mType + "mIsCurrentPage= " + embedViewConfig.mIsCurrentPage);
                if (embedViewConfig.mIsCurrentPage) {
                    RVLogger.d("AriverEngine:UCWebView", "UCWebView getEmbedView for NebulaX!!!");
                    // The callback receives the created Ariver view, possibly null, and wires the
                    // UC container to it.
                    return EmbedViewUtils.getIEmbedViewForMR(UCWebView3.this.apWebViewListener.getEmbedViewManager(), embedViewConfig, new EmbedViewCallback() {
                        @Override
                        public void onSetEmbedViewListener(String type, final com.alibaba.ariver.engine.api.embedview.IEmbedView iEmbedView) {
                            // Only canvas views get a surface listener, because they render into a
                            // kernel-provided Surface; other types get only the state, parameter
                            // and visibility listeners.
                            if ("canvas".equals(type) && iEmbedView != null) {
                                iEmbedViewContainer.setSurfaceListener(new MySurfaceListener(iEmbedView));
                            }
                            iEmbedViewContainer.setOnStateChangedListener(new IEmbedViewContainer.OnStateChangedListener() {
                                // Holds the config captured when the listener was made, used only
                                // to tag log lines.
                                private EmbedViewConfig loggedConfig;

                                {
                                    this.loggedConfig = embedViewConfig;
                                }

                                @Override
                                public void onAttachedToWebView() {
                                    RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedViewAttachedToWebView " + this.loggedConfig.toString());
                                    com.alibaba.ariver.engine.api.embedview.IEmbedView iEmbedView2 = iEmbedView;
                                    if (iEmbedView2 != null) {
                                        iEmbedView2.onAttachedToWebView();
                                    }
                                }

                                @Override
                                public void onDetachedFromWebView() {
                                    RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedViewDetachedFromWebView " + this.loggedConfig.toString());
                                    // A kernel detach is mapped to the Ariver view's
                                    // onDetachedToWebView.
                                    com.alibaba.ariver.engine.api.embedview.IEmbedView iEmbedView2 = iEmbedView;
                                    if (iEmbedView2 != null) {
                                        iEmbedView2.onDetachedToWebView();
                                    }
                                }

                                @Override
                                public void onDestroy() {
                                    RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedViewDestroy " + this.loggedConfig.toString());
                                    com.alibaba.ariver.engine.api.embedview.IEmbedView iEmbedView2 = iEmbedView;
                                    if (iEmbedView2 != null) {
                                        iEmbedView2.onDestroy();
                                    }
                                }
                            });
                            // Forwards the kernel's changed parameter arrays to the view as
                            // received.
                            iEmbedViewContainer.setOnParamChangedListener(new IEmbedViewContainer.OnParamChangedListener() {
                                private EmbedViewConfig loggedConfig;

                                {
                                    this.loggedConfig = embedViewConfig;
                                }

                                @Override
                                public void onParamChanged(String[] strArr, String[] strArr2) {
                                    RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedViewParamChanged " + this.loggedConfig.toString());
                                    com.alibaba.ariver.engine.api.embedview.IEmbedView iEmbedView2 = iEmbedView;
                                    if (iEmbedView2 != null) {
                                        iEmbedView2.onParamChanged(strArr, strArr2);
                                    }
                                }
                            });
                            // The reason code from the kernel is passed through unchanged.
                            iEmbedViewContainer.setOnVisibilityChangedListener(new IEmbedViewContainer.OnVisibilityChangedListener() {
                                private EmbedViewConfig loggedConfig;

                                {
                                    this.loggedConfig = embedViewConfig;
                                }

                                @Override
                                public void onVisibilityChanged(int reason) {
                                    RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedViewVisibilityChanged " + this.loggedConfig.toString() + " reason " + reason);
                                    com.alibaba.ariver.engine.api.embedview.IEmbedView iEmbedView2 = iEmbedView;
                                    if (iEmbedView2 != null) {
                                        iEmbedView2.onEmbedViewVisibilityChanged(reason);
                                    }
                                }
                            });
                        }
                    });
                }
                // Non-current-page views fall through to UCClient's default getEmbedView.
                RVLogger.d("AriverEngine:UCWebView", "UCWebView onEmbedView !embedViewConfig.mIsCurrentPage return super");
                return super.getEmbedView(embedViewConfig, iEmbedViewContainer);
            }
        });
        // The provider is registered with 17, which is the sum of the two type values getJS
        // answers, 1 and 16.
        this.webView.getUCExtension().setInjectJSProvider(new UCExtension.InjectJSProvider() {
            @Override
            public String getJS(int type) {
                if (type == 1) {
                    // Type 1 returns an empty script unless the switch is "yes" in any case, so by
                    // default no bridge script is injected early.
                    if (!"yes".equalsIgnoreCase(RVProxy.get(RVConfigService.class).getConfig("mr_injectJS_firstly", ""))) {
                        return "";
                    }
                    Long startTime = Long.valueOf(System.currentTimeMillis());
                    RVLogger.d("AriverEngine:UCWebView", "begin load AlipayJSBridge type " + type);
                    String jSBridge = apWebViewClient.getJSBridge();
                    RVLogger.d("AriverEngine:UCWebView", "begin load AlipayJSBridge type cost " + (System.currentTimeMillis() - startTime.longValue()));
                    // The bridge source is wrapped in an inline script tag; the timing logs around
                    // getJSBridge measure how long loading it took.
                    return "<script type=\"text/javascript\" charset=\"utf-8\">" + jSBridge + "</script>";
                } else if (type == 16) {
                    // Type 16 delegates to InjectJSUtils with the current page and this view.
                    return InjectJSUtils.getHeadStartNodesJS(UCWebView3.this.mPage, UCWebView3.this.getView());
                } else {
                    return "";
                }
            }
        }, 17);
    }

    /**
     * All setup is done by the parent constructor; the overrides above take effect through its
     * hooks.
     */
    public UCWebView3(Context context, Page page) {
        super(context, page);
    }
}
