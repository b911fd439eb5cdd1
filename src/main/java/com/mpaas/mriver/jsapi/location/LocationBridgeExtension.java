/*
 * Exposes three JS bridge actions. getCurrentLocation starts a location client and replies with
 * JSON whose detail grows with requestType: coordinates first, then address fields, then street,
 * then nearby POIs from an asynchronous AMap search. openLocation starts H5MapActivity to show a
 * given point. beehiveGetPOI runs a choose-location request through ApiExecutor and maps the
 * result to a POI-shaped JSON. The location client lives in a field shared by getLocation, which
 * replaces it on every call, and onFinalized, which stops it.
 */
package com.mpaas.mriver.jsapi.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.annotation.AutoCallback;
import com.alibaba.ariver.kernel.api.annotation.NativePermissionRequire;
import com.alibaba.ariver.kernel.api.annotation.ParamRequired;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.mpaas.mriver.jsapi.R;
import com.mpaas.mriver.jsapi.executor.ApiExecutor;
import com.mpaas.mriver.jsapi.executor.RequestModel;
import com.mpaas.mriver.jsapi.executor.RequestType;
import com.mpaas.mriver.jsapi.executor.ResponseCallback;
import com.mpaas.mriver.jsapi.executor.ResponseModel;
import com.mpaas.mriver.jsapi.map.H5MapActivity;
import com.mpaas.mriver.jsapi.util.MRResStringUtils;
import com.mpaas.mriver.resource.api.util.MRAppUtil;

import java.util.ArrayList;

public class LocationBridgeExtension extends SimpleBridgeExtension {

    /**
     * Holds the client from the most recent getLocation call. It is null until the first call and
     * again after onFinalized.
     */
    private LocationClient locationClient;

    /**
     * Stops the last-started client and clears the reference, so a second finalization finds null
     * and does nothing.
     */
    @Override
    public void onFinalized() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }

    /**
     * Builds a city-level code from a six-character district code by keeping the first four
     * characters and appending "00", so "330106" becomes "330100". Null or any other length gives
     * null, which is then sent as cityAdcode.
     */
    private static String toCityAdcode(String adcode) {
        if (adcode != null && adcode.length() == 6) {
            return adcode.substring(0, 4) + "00";
        }
        return null;
    }

    @ActionFilter("getCurrentLocation")
    @NativePermissionRequire({
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"})
    @ParamRequired()
    public void getLocation(@BindingRequest JSONObject request,
                            @BindingCallback final BridgeCallback callback) {

        // The application context, not a page activity, is used both to create the location client
        // and to construct the POI search.
        final Context context = MRAppUtil.getAppContext();

        // requestType=0:经纬度; 1:+地址描述; 2:+门牌; 3:+POI.
        int requestType = 0;
        boolean isHigh = false;

        // A missing key reads as 0 or false, and a parsing failure is only logged. Either way the
        // request falls back to a plain coordinate lookup at normal accuracy.
        try {
            if (request != null) {
                requestType = request.getIntValue("requestType");
                isHigh = request.getBooleanValue("isHighAccuracy");
            }
        } catch (Throwable e) {
            RVLogger.d("jsapi:LocationBridgeExtension", "getCurrentLocation,err=" + e);
            // Ignore, use default value.
        }

        // A fresh client is created on every call and overwrites the field, so onFinalized only
        // reaches the latest one.
        locationClient = LocationClientFactory.createLocationClient(context);

        locationClient.setRequestType(requestType);
        locationClient.setHighAccuracy(isHigh);
        // Final copy of requestType so the anonymous listener below can read it.
        final int level = requestType;
        locationClient.setLocationChangeListener(new LocationClient.OnLocationChangeListener() {
            @Override
            public void onLocationChange(MapLocation loc) {
                // Any nonzero error code produces error 13 with a localized message and no
                // coordinates, and skips all later levels.
                if (loc.getErrorCode() != 0) {
                    JSONObject result = new JSONObject();
                    result.put("error", 13);
                    String errorMsg = MRResStringUtils.getResString(R.string.mriverjsapi_location_failed);
                    result.put("errorMessage", errorMsg);
                    callback.sendJSONResponse(result);
                    return;
                }

                final JSONObject result = new JSONObject();
                result.put("longitude", Double.valueOf(loc.getLongitude()));
                result.put("latitude", Double.valueOf(loc.getLatitude()));
                result.put("accuracy", Double.valueOf(loc.getAccuracy()));

                // Levels are cumulative: requestType 2 sends the level-1 address fields plus
                // streetNumber. districtAdcode carries the raw adcode, while cityAdcode is derived
                // from it.
                if (level > 0) {
                    result.put("country", loc.getCountry());
                    result.put("countryCode", loc.getCountryCode());
                    result.put("province", loc.getProvince());
                    result.put("city", loc.getCity());
                    result.put("cityAdcode", toCityAdcode(loc.getAdCode()));
                    result.put("district", loc.getDistrict());
                    result.put("districtAdcode", loc.getAdCode());
                }
                if (level > 1) {
                    JSONObject streetNumber = new JSONObject();
                    streetNumber.put("street", loc.getStreet());
                    streetNumber.put("number", loc.getStreetNum());
                    result.put("streetNumber", streetNumber);
                }
                // For level 3 and above, the reply waits for the POI search instead of being sent
                // at the end of this method.
                if (level > 2) {
                    // DoSearch POI async - AMap
                    PoiSearch.Query query = new PoiSearch.Query("", "", loc.getCityCode());
                    query.setPageSize(10);

                    PoiSearch poiSearch;
                    try {
                        poiSearch = new PoiSearch(context, query);
                    } catch (AMapException e) {
                        // The search SDK refuses to start (privacy not agreed): reply without pois.
                        callback.sendJSONResponse(result);
                        return;
                    }
                    // Restricts the search to a circle of 1000 metres around the reported point.
                    PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(loc.getLatitude(), loc.getLongitude()), 1000);
                    poiSearch.setBound(bound);
                    poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

                        @Override
                        public void onPoiSearched(PoiResult poiResult, int rc) {
                            // A null result or null list still sends the reply, only without
                            // "pois". The rc code is not checked, so any search outcome ends in
                            // exactly one response.
                            if (poiResult != null) {
                                ArrayList<PoiItem> pois = poiResult.getPois();
                                if (pois != null) {
                                    JSONArray jArray = new JSONArray();
                                    // Each POI contributes only its title as "name" and its
                                    // snippet as "address".
                                    for (PoiItem poi : pois) {
                                        JSONObject poiJson = new JSONObject();
                                        poiJson.put("name", poi.getTitle());
                                        poiJson.put("address", poi.getSnippet());
                                        jArray.add(poiJson);
                                    }
                                    result.put("pois", jArray);
                                }
                            }
                            callback.sendJSONResponse(result);
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int rc) {
                            // not use
                        }
                    });
                    poiSearch.searchPOIAsyn();
                }

                // Sends the reply for every level of 2 or below, including negative values. Higher
                // levels are answered from the search listener or the constructor-failure branch
                // instead, so each location callback yields one response.
                if (level <= 2) {
                    // No POI requested, respond right away.
                    callback.sendJSONResponse(result);
                }
            }
        });
        // Starting comes last, after the request type, accuracy and listener have been configured
        // on the client.
        locationClient.startLocation();
    }

    /**
     * With AutoCallback, the returned BridgeResponse is what the caller receives.
     */
    @ActionFilter
    @AutoCallback
    @ParamRequired
    public BridgeResponse openLocation(@BindingParam("address") String address,
                                       @BindingParam("name") String name,
                                       @BindingParam("latitude") double latitude,
                                       @BindingParam("longitude") double longitude,
                                       @BindingParam("scale") double scale,
                                       @BindingParam("hidden") String hidden,
                                       @BindingNode(Page.class) Page page, @BindingRequest JSONObject request) {

        try {
            // Latitude and longitude are bound as primitive doubles, which cannot show absence, so
            // their presence is checked on the raw request. Address and name must also be
            // non-empty, while hidden is optional and scale is not forwarded to the map.
            Object latObj = request.get("latitude");
            Object lonObj = request.get("longitude");

            if (latObj != null && lonObj != null && !TextUtils.isEmpty(address)
                    && !TextUtils.isEmpty(name)) {
                Intent intent = new Intent(MRAppUtil.getAppContext(), H5MapActivity.class);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("name", name);
                intent.putExtra("address", address);
                intent.putExtra("hidden", hidden);

                // Picks a launch context in this order: the top micro application, then the top
                // activity, then the application context with FLAG_ACTIVITY_NEW_TASK. Android
                // requires that flag when an activity is started from a non-activity context.
                MicroApplicationContext context = LauncherApplicationAgent.getInstance()
                        .getMicroApplicationContext();
                if (context.getTopApplication() != null) {
                    context.startActivity(context.getTopApplication(), intent);
                } else {
                    Context startContext = null;
                    if (context.getTopActivity() != null) {
                        startContext = (Activity) context.getTopActivity().get();
                    }
                    if (startContext == null) {
                        startContext = LauncherApplicationAgent.getInstance().getApplicationContext();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // When no context is found, nothing is launched and the method still returns
                    // SUCCESS.
                    if (startContext != null) {
                        startContext.startActivity(intent);
                    }
                }

                return BridgeResponse.SUCCESS;
            }

            // Logs the raw values so the missing field can be identified, then returns error 2
            // with a missing-parameters message.
            RVLogger.d("jsapi:LocationBridgeExtension", "latObject="
                    + latObj
                    + ",lonObject="
                    + lonObj
                    + ",address="
                    + address
                    + ",name=" + name
            );
            return BridgeResponse.newError(2, MRResStringUtils.getResString(R.string.mriverjsapi_missing_required_parameters));
        } catch (Exception e) {
            RVLogger.e("jsapi:LocationBridgeExtension", "openLocation exception.", e);
            return BridgeResponse.newError(2, MRResStringUtils.getResString(R.string.mriverjsapi_system_exception));
        }
    }

    /**
     * Delegates picking a place to ApiExecutor with a CHOOSE_LOCATION request bound to the calling
     * page's activity, and answers asynchronously from its response.
     */
    @ActionFilter("beehiveGetPOI")
    public void chooseLocation(@BindingCallback final BridgeCallback callback,
                               @BindingApiContext ApiContext apiContext) {
        RequestModel request = new RequestModel(RequestType.CHOOSE_LOCATION);
        ApiExecutor.execute(apiContext.getActivity(), request, new ResponseCallback() {

            @Override
            public void onResponse(ResponseModel response) {
                // A response of any other type returns without answering, so the JS callback
                // receives nothing.
                if (!(response instanceof ChooseLocationResponseModel)) {
                    return;
                }
                ChooseLocationResponseModel clrm = (ChooseLocationResponseModel) response;

                // On success, fields are renamed to POI-style keys (name to title, address to
                // snippet) and the coordinates are nested under latLonPoint. Otherwise the reply
                // is error 11 with a user-cancelled message under "message", not under
                // "errorMessage" as getCurrentLocation uses.
                if (clrm.success) {
                    JSONObject poi = new JSONObject();
                    poi.put("poiId", clrm.poiId);
                    poi.put("title", clrm.name);
                    poi.put("snippet", clrm.address);
                    poi.put("provinceName", clrm.provinceName);
                    poi.put("adName", clrm.adName);
                    poi.put("cityName", clrm.cityName);
                    JSONObject latlon = new JSONObject();
                    latlon.put("latitude", Double.valueOf(clrm.latitude));
                    latlon.put("longitude", Double.valueOf(clrm.longitude));
                    poi.put("latLonPoint", latlon);

                    callback.sendJSONResponse(poi);
                } else {
                    JSONObject result = new JSONObject();
                    result.put("error", 11);
                    String errorMsg = MRResStringUtils.getResString(R.string.mriverjsapi_user_cancelled_operation);
                    result.put("message", errorMsg);
                    callback.sendJSONResponse(result);
                }
            }
        });
    }
}
