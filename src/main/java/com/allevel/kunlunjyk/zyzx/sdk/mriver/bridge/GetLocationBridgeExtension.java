/*
 * Exposes ZYZX.getLocation, which returns latitude, longitude and a province/city/district address
 * from AMapLBSHelper. It checks, in order, that the location service is enabled, that an Activity
 * is present and that permission is granted. The first and third failures reply with error "11"
 * and the same localized message, while a missing Activity returns with no reply. Once permission
 * is granted, getLoc is started inside launchIO, and the reply comes from its LocationCallback:
 * success with the fields, or an error when the location is null.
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
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.allevel.kunlunjyk.lbs.amap.AMapLBSHelper;
import com.allevel.kunlunjyk.zyzx.sdk.R;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge.coroutines.CoroutineBridgeExtension;

import java.util.concurrent.Executor;

/**
 * 获取地理位置信息
 */
public class GetLocationBridgeExtension extends CoroutineBridgeExtension {

    private static final String TAG = "GetLocationBridgeExt";

    @ActionFilter("ZYZX.getLocation")
    public void getLocation(@BindingId String id,
                            @BindingNode(App.class) App app,
                            @BindingNode(Page.class) Page page,
                            @BindingApiContext ApiContext apiContext,
                            @BindingExecutor(ExecutorType.UI) Executor executor,
                            @BindingRequest JSONObject params,
                            @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "getLocation id: " + id +
                "\napp: " + app +
                "\npage: " + page +
                "\napiContext: " + apiContext +
                "\nexecutor: " + executor +
                "\nparams: " + params +
                "\ncallback: " + callback);
        //先判断定位是否开启
        if (!AMapLBSHelper.isLocServiceEnable(apiContext.getAppContext())) {
            // The service check comes before the Activity check, so a disabled service is reported
            // even when no Activity exists.
            XExt.bridgeError(callback, "11", apiContext.getAppContext().getString(R.string.location_service_is_disabled));
            return;
        }
        // Both the permission request and the location request need this Activity; without one the
        // call gets no reply.
        final Activity activity = apiContext.getActivity();
        if (activity == null) {
            return;
        }
        AMapLBSHelper.requestPermission(activity, new AMapLBSHelper.PermissionCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    // getLoc is started from within launchIO; the reply is sent later from
                    // onLocation, not from this block.
                    launchIO(new Runnable() {
                        @Override
                        public void run() {
                            // The logged cost runs until getLoc returns, not until onLocation
                            // fires, unless the helper calls back before returning.
                            long time = System.currentTimeMillis();
                            AMapLBSHelper.getLoc(activity, new AMapLBSHelper.LocationCallback() {
                                @Override
                                public void onLocation(final AMapLocation loc) {
                                    if (loc != null) {
                                        // Each address part is put in its own try block, so an
                                        // exception from one getter still leaves the other parts
                                        // in the object.
                                        final JSONObject address = new JSONObject();
                                        try {
                                            address.put("province", loc.getProvince());
                                        } catch (Exception e) {
                                        }
                                        try {
                                            address.put("city", loc.getCity());
                                        } catch (Exception e) {
                                        }
                                        try {
                                            address.put("district", loc.getDistrict());
                                        } catch (Exception e) {
                                        }
                                        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
                                            @Override
                                            public void apply(JSONObject data) {
                                                // Coordinates come straight from the AMapLocation,
                                                // and address is the nested object built above.
                                                data.put("latitude", loc.getLatitude());
                                                data.put("longitude", loc.getLongitude());
                                                data.put("address", address);
                                            }
                                        });
                                    } else {
                                        // Uses an empty error code, unlike the "11" used for a
                                        // disabled service or a denied permission.
                                        XExt.bridgeError(callback, "", "Location is null");
                                    }
                                }
                            });
                            Log.d(TAG, XExt.showIfDebug("getLocation cost: " + (System.currentTimeMillis() - time)));
                        }
                    });
                } else {
                    // A denied permission reuses code "11" and the service-disabled message, so
                    // the caller cannot tell it apart from a disabled location service.
                    XExt.bridgeError(callback, "11", apiContext.getAppContext().getString(R.string.location_service_is_disabled));
                }
            }
        });
    }

}
