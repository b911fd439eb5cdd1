/*
 * Connects a node to the legacy web bridge: each H5Bridge method is forwarded to an H5BridgeImpl
 * built from the page and web view, and the send-to-web forms log action and params first. The
 * platform hooks turn engine requests into H5Event objects. Native calls become call events whose
 * replies go through a callback holding this bridge and the response helper. View calls become
 * events sent to the web, with an optional callback that wraps the reply.
 */
package com.alipay.mobile.nebulax.engine.webview.bridge;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.bridge.H5BridgeImpl;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.engine.common.bridge.base.BaseNXBridge;
import com.alipay.mobile.nebulax.kernel.node.Node;

public class WebViewNXBridge extends BaseNXBridge implements H5Bridge {

    /**
     * Delegate created once in the constructor; every forwarding method and platform hook goes
     * through it.
     */
    private H5Bridge bridge;

    public WebViewNXBridge(Node node, H5Page h5Page, H5WebView webView) {
        super(node);
        bridge = new H5BridgeImpl(webView, h5Page);
    }

    /**
     * Plain pass-through without logging, unlike the sendToWeb forms.
     */
    @Override
    public void sendToNative(H5Event h5Event) {
        bridge.sendToNative(h5Event);
    }

    @Override
    public void sendToNative(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        bridge.sendToNative(h5Event, h5BridgeContext);
    }


    @Override
    public void sendToWeb(H5Event h5Event) {
        NXLogger.d("WebViewNXBridge", "web  legacy send to view action=" + h5Event.getAction() + ",  params=" + h5Event.getParam());
        bridge.sendToWeb(h5Event);
    }

    @Override
    public void sendToWeb(String action, JSONObject params, H5CallBack callback) {
        NXLogger.d("WebViewNXBridge", "web  legacy send to view action=" + action + ",  params=" + params);
        bridge.sendToWeb(action, params, callback);
    }

    @Override
    public void sendDataWarpToWeb(String action, JSONObject jsonObject, H5CallBack callback) {
        NXLogger.d("WebViewNXBridge", "web legacy send to View warp data action=" + action + ",  params=" + jsonObject);
        bridge.sendDataWarpToWeb(action, jsonObject, callback);
    }

    @Override
    public void monitorBridgeLog(String action, JSONObject jsonObject, String message) {
        bridge.monitorBridgeLog(action,jsonObject,message);
    }

    @Override
    public void onRelease() {
        bridge.onRelease();
    }

    /**
     * Maps the context onto a call event: name becomes action, id and source are kept,
     * keepCallback is false and the worker-thread flag is copied; the node cast throws
     * ClassCastException if the node is not an H5CoreNode.
     */
    @Override
    public void platformExecuteSendToNative(BridgeContext context, BridgeResponseHelper nxBridgeCallback) {
        H5Event.Builder builder = new H5Event.Builder();
        builder.action(context.getName())
                .param(context.getParams())
                .target((H5CoreNode) context.getNode())
                .type("call")
                .id(context.getId())
                .eventSource(context.getSource())
                .keepCallback(false)
                .dispatcherOnWorkerThread(context.isDispatcherOnWorkerThread());
        H5Event bridgeRequest = builder.build();

        //获得hybridView的bridge，把事件传递给H5Page
        SendToNativeCallback callback = new SendToNativeCallback(this, nxBridgeCallback);
        // The callback, holding this bridge and nxBridgeCallback, is passed as the H5BridgeContext
        // for this event.
        bridge.sendToNative(bridgeRequest, callback);
    }

    @Override
    public BridgeResponseHelper createResponseHelper(BridgeContext context) {
        // Each helper gets a fresh responder bound to this bridge and to the call's name and id.
        return new BridgeResponseHelper(
                new BridgeCallResponder(this, context.getName(), context.getId()));
    }

    @Override
    public void platformExecuteSendToView(ViewCallContext ViewCallContext) {
        // A null context or empty action is logged as an error and dropped without sending.
        if (ViewCallContext == null || TextUtils.isEmpty(ViewCallContext.getAction())) {
            NXLogger.e("WebViewNXBridge", "platformExecuteSendToView , action is empty");
            return;
        }
        NXLogger.d("WebViewNXBridge", "web sendToView, action=" + ViewCallContext.getAction() + ",  params=" + ViewCallContext.getParam());
        H5Event.Builder builder = new H5Event.Builder();
        // Event fields come straight from the context; it is sent without a callback, so no reply
        // is surfaced to the caller.
        builder.id(ViewCallContext.getEventId())
                .action(ViewCallContext.getAction())
                .keepCallback(false)
                .param(ViewCallContext.getParam())
                .type(ViewCallContext.getType());
        H5Event h5Event = builder.build();
        bridge.sendToWeb(h5Event);
    }

    @Override
    public void platformExecuteSendToView(String action, JSONObject params, final SendToViewCallback viewCallback) {
        // A null or empty action is logged with its params and dropped, so viewCallback is never
        // invoked.
        if (TextUtils.isEmpty(action)) {
            NXLogger.e("WebViewNXBridge", "platformExecuteSendToView , action is empty, param=" + params);
            return;
        }
        NXLogger.d("WebViewNXBridge", "web sendToView, action=" + action + ",  params=" + params);
        // The reply JSON is wrapped in a new SendToViewResult; if viewCallback is null the reply
        // is discarded.
        bridge.sendToWeb(action, params, new H5CallBack() {
            @Override
            public void onCallBack(JSONObject jsonObject) {
                // 回调处理:response时回调
                SendToViewResult result = new SendToViewResult();
                result.jsonObject = jsonObject;
                if (viewCallback != null) {
                    viewCallback.onCallBack(result);
                }
            }
        });
    }
}
