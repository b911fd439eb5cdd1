/*
 * Opens the system share flow from a page through one bridge action, "ZYZX.systemShare". It needs
 * the current Activity and picks one of two SysShare calls depending on which request fields are
 * filled. A text share with title and URL takes priority over an image share. When neither case
 * applies, or no Activity is available, the callback is left unanswered.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.app.Activity;
import android.util.Log;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingExecutor;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingId;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.utils.SysShare;

import java.util.concurrent.Executor;

/**
 * Stateless extension; all the work is delegated to SysShare with the Activity taken from the
 * call's ApiContext.
 */
public class SysShareBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "SysShareBridgeExtension";

    /**
     * shareTitle, shareUrl and shareImage are bound from the request individually, so absent
     * fields arrive as empty or null strings and are checked below.
     */
    @ActionFilter("ZYZX.systemShare")
    public void systemShare(@BindingId String id, @BindingNode(App.class) App app, @BindingNode(Page.class) Page page,
                            @BindingApiContext ApiContext apiContext, @BindingExecutor(ExecutorType.UI) Executor executor,
                            @BindingRequest JSONObject params, @BindingParam(value = "shareTitle") String shareTitle,
                            @BindingParam(value = "shareUrl") String shareUrl,
                            @BindingParam(value = "shareImage") String shareImage,
                            @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "systemShare id: " + id + "\napp: " + app + "\npage: " + page + "\napiContext: " + apiContext +
                "\nexecutor: " + executor + "\nparams: " + params + "\nshareTitle: " + shareTitle +
                "\nshareUrl: " + shareUrl + "\nshareImage: " + shareImage + "\ncallback: " + callback);


        // SysShare needs an Activity to start the share UI; the ApiContext may not supply one.
        Activity activity = apiContext.getActivity();
        if (activity == null) {
            // Returning here leaves the callback unanswered, so the page receives neither success
            // nor failure.
            return;
        }

        // Both title and URL must be non-empty for a text share. For example, title "A", URL "u"
        // and image "i" share text only, and the image is ignored.
        if (shareTitle != null && !shareTitle.isEmpty() && shareUrl != null && !shareUrl.isEmpty()) {
            SysShare.shareText(activity, shareTitle, shareUrl);
            XExt.bridgeSuccess(callback);
        } else if (shareImage != null && !shareImage.isEmpty()) {
            // Reached only when the text case fails, such as an empty title with image "x.png". If
            // the image is also empty, no branch runs and no callback is sent.
            SysShare.shareImage(activity, shareImage);
            XExt.bridgeSuccess(callback);
        }
    }


}
