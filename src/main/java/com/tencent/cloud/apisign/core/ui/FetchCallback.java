/*
 * Receives the result of one agreement-content fetch for a URL and records it in a shared
 * FetchState. A non-empty HTML string sets status 1 and stores the content. If the state still
 * points at a page whose current agreement matches targetKey, the HTML is pushed into that page
 * and the page is refreshed. An empty response or an error sets status 2 and hands the state to
 * ApiSignIdentityActivity.flushContentFailure.
 */
package com.tencent.cloud.apisign.core.ui;

import android.util.Log;

import com.tencent.cloud.apisign.identity.ApiSignIdentityError;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;

// 协议内容拉取的网络回调。
public final class FetchCallback implements ResultListener {
    public final ApiSignIdentityActivity activity;
    public final String url;
    public final FetchState state;

    public FetchCallback(ApiSignIdentityActivity activity, String url, FetchState state) {
        this.activity = activity;
        this.url = url;
        this.state = state;
    }

    @Override
    public final void onResult(Object data) {
        // The cast requires data to be a String or null; any other type throws ClassCastException.
        String html = (String) data;
        // An empty body counts as a failed fetch, the same as onError.
        if (html == null || html.isEmpty()) {
            Log.w("ApiSignIdentityActivity", "fetch content empty html for ".concat(url));
            state.status = 2;
            ApiSignIdentityActivity.flushContentFailure(state);
            return;
        }
        Log.d("ApiSignIdentityActivity", "fetch content success, len=" + html.length() + ", url=" + url);
        // Status and content are stored before the page check, so the result is kept even when no
        // page is waiting for it.
        state.status = 1;
        state.content = html;

        ProtocolContentView page = state.page;
        String targetKey = state.targetKey;
        // The page is updated only if it still shows this target: the agreement at index
        // readProgress.count must have text equal to targetKey. This stops late responses from
        // overwriting a page that has moved on.
        if (page != null && targetKey != null
                && page.readProgress != null && page.agreements != null
                && targetKey.equals(page.agreements.get(page.readProgress.count).text)) {
            // The body and view state must be set before the three refresh calls, which run in
            // this order.
            page.bodyHtml = html;
            page.viewState = 2;
            page.refreshState();
            page.refreshProgress();
            page.refreshAgreeButton();
        }
        // Page and target are cleared only on this success path, so the state stops referencing
        // the view.
        state.page = null;
        state.targetKey = null;
    }

    @Override
    public final void onError(ApiSignIdentityError error) {
        // Each error field is null-checked on its own, so a null error still logs.
        Log.e("ApiSignIdentityActivity", "fetch content failed: url=" + url
                + ", code=" + (error != null ? error.getCode() : "null")
                + ", domain=" + (error != null ? error.getErrorDomain() : "null")
                + ", msg=" + (error != null ? error.getMessage() : "null"));
        state.status = 2;
        ApiSignIdentityActivity.flushContentFailure(state);
    }
}
