/*
 * Collects a page's T2 performance data from its web view when the page exits. It also records
 * page start times and can run a DSL check when a page pauses. On a page-exit destroy,
 * collectPerformanceWhenDestroy chooses the embed path (collectEmbedT2) or the normal path
 * (collectNormal). Each path starts an asynchronous JS collection through InjectJSUtils and arms a
 * 1000 ms main-thread timer. The collection callback cancels the timer and lets the caller
 * continue. The timer continues only if the page's T2PageInfo is still marked waiting. Progress is
 * kept on the pages as CollectAndTrackState, T2Store and T2PageInfo data, which
 * ReportJST2BridgeExtension.markPageT2Collected updates.
 */
package com.mpaas.mriver.integration.extensions;

import com.alibaba.ariver.app.PageNode;
import com.alibaba.ariver.app.api.EmbedType;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.point.page.PageEnterPoint;
import com.alibaba.ariver.app.api.point.page.PagePausePoint;
import com.alibaba.ariver.app.api.point.view.CollectPerformanceCallback;
import com.alibaba.ariver.app.api.point.view.CollectPerformancePoint;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.T2PageInfo;
import com.alibaba.ariver.resource.api.models.T2Store;
import com.mpaas.mriver.base.util.MRTinyAppUtil;
import com.mpaas.mriver.engine.MRRender;
import com.mpaas.mriver.engine.MRWebView;
import com.mpaas.mriver.integration.page.MRPage;
import com.mpaas.mriver.integration.point.DSLCheckCallback;
import com.mpaas.mriver.integration.point.WhiteScreenCheckPoint;
import com.mpaas.mriver.integration.t2.CollectAndTrackState;
import com.mpaas.mriver.integration.t2.InjectJSUtils;
import com.mpaas.mriver.integration.t2.ReportJST2BridgeExtension;
import com.mpaas.mriver.integration.t2.T2Callback;
import com.mpaas.mriver.integration.t2.Unit;
import com.mpaas.mriver.integration.tracker.TrackOriginType;

public class TrackExtension implements PageEnterPoint, PagePausePoint, CollectPerformancePoint {
    private static final String TAG = "TrackExtension";

    /**
     * Returns true when usable embed data already exists or an injection was started, and false
     * when either page is null or the embed page has no web view. afterProcess runs on every path:
     * synchronously in most branches, and later inside the T2Callback when an injection starts.
     * The render of embedPage is cast to MRRender, so any other render type throws.
     */
    private boolean collectEmbedT2(Page page, Page embedPage, final Runnable afterProcess) {
        if (page != null && embedPage != null) {
            T2Store embedPageT2Store = embedPage.getData(T2Store.class, false);
            CollectAndTrackState embedCollectAndTrackState = embedPage.getData(CollectAndTrackState.class, false);
            // If the embed page already holds a collected store, it is copied onto the outer page
            // as embed data, keeping the embed state's isFromJSAPI flag.
            if (embedPageT2Store != null && embedCollectAndTrackState != null
                    && embedCollectAndTrackState.isCollectAndTrackState) {
                RVLogger.d(TAG, "[android t2] has collect embed web view outer page:" + embedPage);
                // embed web view already collected, set embedT2Page collected for parent page
                ReportJST2BridgeExtension.markPageT2Collected(page, true, embedCollectAndTrackState.isFromJSAPI(),
                        embedPageT2Store);
            }

            CollectAndTrackState collectAndTrackState = page.getData(CollectAndTrackState.class, false);
            if (collectAndTrackState != null && collectAndTrackState.isCollectAndTrackState && collectAndTrackState.isEmbedT2Collected) {
                // valid outer page has collect embed h5
                final T2Store t2Store = collectAndTrackState.getEmbedT2Store();
                // Existing embed data is reused only when the state is marked isFromMsg; otherwise
                // control falls through and the embed web view is injected again.
                if (t2Store != null && collectAndTrackState.isFromMsg()) {
                    RVLogger.d(TAG, "[android t2] has collect embed web view valid" + collectAndTrackState);
                    if (afterProcess != null) {
                        afterProcess.run();
                    }
                    return true;
                }
            }

            // no embed h5 data , start inject t2 page on embed page webview
            MRRender embedRender = (MRRender) embedPage.getRender();
            if (embedRender != null) {
                MRWebView embedWebView = embedRender.getWebView();
                if (embedWebView != null) {
                    T2PageInfo t2PageInfo = embedPage.getData(T2PageInfo.class, true);
                    RVLogger.d(TAG, "collectBeforeDestroy [android t2] start collect embed web view from outer page:" + embedPage);
                    // A null store is only logged, and afterProcess still runs so the caller is
                    // not held up. A non-null store marks both the embed page and the outer page
                    // as collected with that store.
                    InjectJSUtils.collectJST2OnRender(embedWebView, t2PageInfo, embedPage, new T2Callback() {
                        @Override
                        public Unit invoke(T2Store t2Store) {
                            if (t2Store == null) {
                                RVLogger.d(TAG, "collectBeforeDestroy [android t2] collect t2 store is null, continue on page:" + embedPage);
                            } else {
                                RVLogger.d(TAG, "collectBeforeDestroy [android t2] t2store info : " + t2Store.toString());
                                // mark embed page t2 collected
                                ReportJST2BridgeExtension.markPageT2Collected(embedPage, true, false, t2Store);
                                // mark outer page embed t2 collected
                                ReportJST2BridgeExtension.markPageT2Collected(page, true, false, t2Store);
                            }
                            if (afterProcess != null) {
                                afterProcess.run();
                            }
                            return null;
                        }
                    });
                    return true;
                }
            }

            // Reached when the embed page has no MRRender or its web view is null; nothing is
            // collected.
            RVLogger.d(TAG, "collectBeforeDestroy [android t2] from embed web view outer page:" + embedPage + ", h5 webview is null, skip");
            if (afterProcess != null) {
                afterProcess.run();
            }
            return false;
        }

        if (afterProcess != null) {
            afterProcess.run();
        }
        return false;
    }

    /**
     * Collection is skipped when the page has no T2PageInfo or is already collected. The exception
     * is an earlier collection that came from the JS API (isFromJSAPI): that case allows a second
     * collection. The render is cast to MRRender, so other render types throw.
     */
    private void collectNormal(Page finalPage, final Runnable afterProcess) {
        RVLogger.d(TAG, "android t2 on page embed type:" + finalPage.getEmbedType() + " on page = " + finalPage);
        final T2PageInfo t2PageInfo = finalPage.getData(T2PageInfo.class, false);
        CollectAndTrackState state = finalPage.getData(CollectAndTrackState.class,true);
        boolean isAgainCollect = state.isFromJSAPI();
        if (t2PageInfo == null || (state.isCollectAndTrackState && !isAgainCollect)) {
            RVLogger.d(TAG, "collectBeforeDestroy androidT2 repeat, do not collectandroidT2AppId" + finalPage.getApp().getAppId());
            if (afterProcess != null) {
                afterProcess.run();
            }
            return;
        }
        MRRender finalPageRender = (MRRender) finalPage.getRender();
        MRWebView apWebView = finalPageRender.getWebView();
        RVLogger.d(TAG, "androidT2 dataNode instanceof INebulaPage beforeandroidT2AppId" + finalPage.getApp().getAppId());
        if (apWebView == null) {
            RVLogger.d(TAG, "collectBeforeDestroy [android t2] apWebView is null, return, on page:" + finalPage);
            if (afterProcess != null) {
                afterProcess.run();
            }
            return;
        }
        RVLogger.d(TAG, "[android t2] start collect on page:" + finalPage);
        InjectJSUtils.collectJST2OnRender(apWebView, t2PageInfo, finalPage, new T2Callback() {
            @Override
            public Unit invoke(T2Store t2Store) {
                if (t2Store == null) {
                    RVLogger.d(TAG, "collectBeforeDestroy [android t2] collect t2 store is null, continue on page:" + finalPage);
                } else {
                    RVLogger.d(TAG, "collectBeforeDestroy [android t2] t2store info : " + t2Store.toString());
                    // The page is marked collected without a store. The new T2Store is attached
                    // only when the page holds no embed-collected data, so an outer page keeps the
                    // embed store it already has.
                    ReportJST2BridgeExtension.markPageT2Collected(finalPage, false, false, null);
                    CollectAndTrackState collectAndTrackState = finalPage.getData(CollectAndTrackState.class, false);
                    if (collectAndTrackState != null && !collectAndTrackState.isEmbedT2Collected) {
                        finalPage.setData(T2Store.class, t2Store);
                    }
                }
                if (afterProcess != null) {
                    afterProcess.run();
                }
                return null;
            }
        });
    }

    /**
     * Only the PAGE_EXIT origin resumes the caller; any other origin ends without a callback. The
     * page argument is not used.
     */
    private void continueAfterT2Collect(Page page, CollectPerformanceCallback callback, TrackOriginType trackOriginType) {
        if (callback != null) {
            if (trackOriginType == TrackOriginType.PAGE_EXIT) {
                callback.afterProcess();
            }
        }
    }

    @Override
    public void onCollectWhenDestroy(Page page, boolean isFromPageExit,
                                     CollectPerformanceCallback callback) {
        // The log reads page.getApp(), so page and its app must be non-null here.
        RVLogger.d("TrackExtension", "androidT2 TrackExtension onCollectWhenDestroy isDestroy： " + isFromPageExit + ",androidT2AppId" + page.getApp().getAppId());
        if (isFromPageExit) {
            RVLogger.d("TrackExtension", "onCollectWhenDestroy collect  on  PageNode destroy page:" + page);
            collectPerformanceWhenDestroy(page, callback, TrackOriginType.PAGE_EXIT);
        } else {
            RVLogger.d("TrackExtension", "onCollectWhenDestroy not collect  on  RVFragment.pause: page:" + page);
        }
    }

    /**
     * Returns right away; completion is signalled later through callback.afterProcess, either from
     * the collection callback or from the 1000 ms timeout.
     */
    public void collectPerformanceWhenDestroy(final Page page, final CollectPerformanceCallback callback,
                                              final TrackOriginType trackOriginType) {
        try{
            final long start = System.currentTimeMillis();
            RVLogger.d(TAG, "[android t2] collectPerformanceWhenDestroy: " + trackOriginType + ",on page:" + page);
            // A PageNode used for embedding that has no embed page of its own is an inner web
            // view. The embed branch below collects it from its outer page, so it is skipped here,
            // and the callback is not called on this path.
            if (page instanceof PageNode && ((PageNode) page).getEmbedPage() == null && page.isUseForEmbed()) {
                RVLogger.d(TAG, "[android t2] is from inner webview skip: " + trackOriginType + ",on page:" + page);
                return;
            }

            // collect from embed, if original page has embed page, use embed page to collect
            if ((page instanceof PageNode) && ((PageNode) page).getEmbedPage() != null) {
                RVLogger.d(TAG, "  from embed web view outer page:" + page);
                final Page embedPage = ((PageNode) page).getEmbedPage();

                // Runs 1000 ms later on the main thread. It acts only if the embed page's
                // T2PageInfo is still waiting: it clears the flag, marks both the embed page and
                // the outer page as timed out, and then resumes the caller.
                final Runnable timeOutTask = new Runnable() {
                    @Override
                    public void run() {
                        RVLogger.d(TAG, "[android t2] collect time out on page:" + embedPage);
                        T2PageInfo t2PageInfo = embedPage.getData(T2PageInfo.class, true);
                        if (t2PageInfo.isWaiting()) {
                            t2PageInfo.setWaiting(false);
                            embedPage.getData(CollectAndTrackState.class, true).setCollectTimeout(true);
                            page.getData(CollectAndTrackState.class, true).setCollectTimeout(true);

                            continueAfterT2Collect(page, callback, trackOriginType);
                        }
                    }
                };
                // The completion runnable logs the elapsed time and removes the pending timer
                // before continuing. The timer itself is posted only after this call returns.
                collectEmbedT2(page, embedPage, new Runnable() {
                    @Override
                    public void run() {
                        RVLogger.d(TAG, "[android t2] collect embed time : " + (System.currentTimeMillis() - start));

                        ExecutorUtils.removeOnMain(timeOutTask);
                        continueAfterT2Collect(page, callback, trackOriginType);
                    }
                });

                // embed timer
                ExecutorUtils.runOnMain(timeOutTask, 1000L);
                return;
            }

            RVLogger.d(TAG, "androidT2 enter from "+trackOriginType.name()+",page:" + page);

            // Same timeout as the embed path, but it covers only this page's T2PageInfo and state.
            final Runnable timeOutTask = new Runnable() {
                @Override
                public void run() {
                    RVLogger.d(TAG, "[android t2] collect time out on page:" + page);
                    T2PageInfo t2PageInfo = page.getData(T2PageInfo.class, true);
                    if (t2PageInfo.isWaiting()) {
                        t2PageInfo.setWaiting(false);
                        page.getData(CollectAndTrackState.class, true).setCollectTimeout(true);
                        continueAfterT2Collect(page, callback, trackOriginType);
                    }
                }
            };

            collectNormal(page, new Runnable() {
                @Override
                public void run() {
                    RVLogger.d(TAG, "[android t2] collect normal time : " + (System.currentTimeMillis() - start));
                    ExecutorUtils.removeOnMain(timeOutTask);
                    continueAfterT2Collect(page, callback, trackOriginType);
                }
            });

            // normal timer
            ExecutorUtils.runOnMain(timeOutTask, 1000L);

        }catch (Exception e){
            // Any exception during setup still releases a PAGE_EXIT caller, so the exit flow is
            // not left waiting on a callback that would never come.
            if (callback!=null && trackOriginType == TrackOriginType.PAGE_EXIT) {
                callback.afterProcess();
            }
        }
    }

    /**
     * No setup or teardown is needed for this extension.
     */
    @Override
    public void onInitialized() {

    }

    @Override
    public void onFinalized() {

    }

    @Override
    public void onPagePause(Page page) {
        // The DSL check on pause runs only when MRTinyAppUtil.isPauseCheckDsl() enables it.
        if (page == null || !MRTinyAppUtil.isPauseCheckDsl()) {
            return;
        }
        // Only non-embedded MRPage instances with an MRRender are checked, because the web view is
        // taken from the MRRender.
        if (page.getRender() instanceof MRRender && page instanceof MRPage &&
                page.getEmbedType() == EmbedType.NO) {
            MRRender finalPageRender = (MRRender) page.getRender();
            WhiteScreenCheckPoint mWhiteScreenCheckPoint = ExtensionPoint.as(WhiteScreenCheckPoint.class)
                    .node(page).create();
            // The result passed to onDSLCheckFinish is ignored; the check is started only for its
            // own side effects.
            mWhiteScreenCheckPoint.checkDSLError((MRPage) page,
                    finalPageRender.getWebView(), true, 300L, new DSLCheckCallback() {
                        @Override
                        public void onDSLCheckFinish(boolean hasError) {
                        }
                    });

        }
    }

    @Override
    public void onPageEnter(Page page) {
        // Non-MRPage pages get no start time.
        if (!(page instanceof MRPage)) {
            return;
        }
        ((MRPage) page).setPageStartTime(System.currentTimeMillis());
    }

}
