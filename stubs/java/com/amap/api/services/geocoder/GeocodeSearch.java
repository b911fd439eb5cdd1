// Stand-in for the AMap search SDK's geocoding (the rest of the served search SDK, its queries, results and addresses,
// stays in use). The SDK asks AMap's web service for the positions an address names and for the address at a
// position; this one asks the server the system property "app.server" names, at the web service's paths
// /v3/geocode/geo (address, city) and /v3/geocode/regeo (location "lng,lat", radius, extensions=all), and hands the
// answer's "geocodes" (formatted_address, province, city, district, adcode, level, "lng,lat" location) or its
// "regeocode" (formatted_address, addressComponent, pois with id, name, address, "lng,lat" location) to the listener
// on the main looper with the SDK's success code 1000. Without that setting, or when the server fails, the listener
// gets no result and the SDK's network error code.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.WebService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public final class GeocodeSearch {

    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationNameAsyn(GeocodeQuery query) {
        WebService.async("GeocodeSearch", () -> geocode(query), (found, error) -> {
            if (listener != null) {
                listener.onGeocodeSearched(found, code(error));
            }
        });
    }

    public final void getFromLocationAsyn(RegeocodeQuery query) {
        WebService.async("GeocodeSearch", () -> regeocode(query), (found, error) -> {
            if (listener != null) {
                listener.onRegeocodeSearched(found, code(error));
            }
        });
    }

    private static GeocodeResult geocode(GeocodeQuery query) throws Exception {
        HttpUrl.Builder url = WebService.url("/v3/geocode/geo").addQueryParameter("address", query.getLocationName());
        if (query.getCity() != null && !query.getCity().isEmpty()) {
            url.addQueryParameter("city", query.getCity());
        }
        JSONArray geocodes = WebService.get(url).optJSONArray("geocodes");
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (int i = 0; geocodes != null && i < geocodes.length(); i++) {
            JSONObject g = geocodes.optJSONObject(i);
            GeocodeAddress address = new GeocodeAddress();
            address.setFormatAddress(WebService.text(g, "formatted_address"));
            address.setProvince(WebService.text(g, "province"));
            address.setCity(WebService.text(g, "city"));
            address.setDistrict(WebService.text(g, "district"));
            address.setAdcode(WebService.text(g, "adcode"));
            address.setLevel(WebService.text(g, "level"));
            address.setLatLonPoint(point(WebService.text(g, "location")));
            addresses.add(address);
        }
        return new GeocodeResult(query, addresses);
    }

    private static RegeocodeResult regeocode(RegeocodeQuery query) throws Exception {
        LatLonPoint at = query.getPoint();
        JSONObject found = WebService.get(WebService.url("/v3/geocode/regeo")
                .addQueryParameter("location", at.getLongitude() + "," + at.getLatitude())
                .addQueryParameter("radius", String.valueOf((int) query.getRadius()))
                .addQueryParameter("extensions", EXTENSIONS_ALL)).optJSONObject("regeocode");
        RegeocodeAddress address = new RegeocodeAddress();
        JSONObject component = found == null ? null : found.optJSONObject("addressComponent");
        if (component != null) {
            address.setProvince(WebService.text(component, "province"));
            address.setCity(WebService.text(component, "city"));
            address.setDistrict(WebService.text(component, "district"));
            address.setAdCode(WebService.text(component, "adcode"));
        }
        address.setFormatAddress(found == null ? "" : WebService.text(found, "formatted_address"));
        List<PoiItem> pois = new ArrayList<>();
        JSONArray items = found == null ? null : found.optJSONArray("pois");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject p = items.optJSONObject(i);
            pois.add(new PoiItem(WebService.text(p, "id"), point(WebService.text(p, "location")), WebService.text(p, "name"), WebService.text(p, "address")));
        }
        address.setPois(pois);
        return new RegeocodeResult(query, address);
    }

    private static int code(Exception error) {
        return error == null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
    }

    private static LatLonPoint point(String location) {
        String[] lngLat = location.split(",");
        return lngLat.length == 2 ? new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])) : null;
    }

    /** A text field of the answer; the web service gives an empty one as [] */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
