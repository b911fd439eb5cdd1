// Stand-in for the AMap search SDK's district search (the rest of the served search SDK, its query, result and items,
// stays in use). The SDK asks AMap's web service for the districts a keyword names; this one asks the server the
// system property "app.server" names, at the web service's path /v3/config/district (keywords, subdistrict,
// extensions=all for the boundary), and hands its "districts" (name, adcode, citycode, level, "lng,lat" centre,
// "lng,lat;..." boundary rings split by "|") to the listener on the main looper. Without that setting, or when the
// server fails, the result carries the SDK's network error.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.WebService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class DistrictSearch {

    private DistrictSearchQuery query = new DistrictSearchQuery();
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        WebService.async("DistrictSearch", this::search, (found, error) -> {
            DistrictResult result = new DistrictResult(query, new ArrayList<>());
            if (error == null) {
                result.setDistrict(found);
            } else {
                result.setAMapException(new AMapException(AMapException.AMAP_CLIENT_NETWORK_EXCEPTION,
                        1, error.toString(), AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION));
            }
            if (listener != null) {
                listener.onDistrictSearched(result);
            }
        });
    }

    private ArrayList<DistrictItem> search() throws Exception {
        return items(WebService.get(WebService.url("/v3/config/district")
                .addQueryParameter("keywords", query.getKeywords())
                .addQueryParameter("subdistrict", String.valueOf(query.getSubDistrict()))
                .addQueryParameter("extensions", query.isShowBoundary() ? "all" : "base")
                .addQueryParameter("page", String.valueOf(query.getPageNum()))
                .addQueryParameter("offset", String.valueOf(query.getPageSize())))
                .optJSONArray("districts"));
    }

    private static ArrayList<DistrictItem> items(JSONArray districts) {
        ArrayList<DistrictItem> items = new ArrayList<>();
        for (int i = 0; districts != null && i < districts.length(); i++) {
            JSONObject d = districts.optJSONObject(i);
            String[] center = d.optString("center").split(",");
            LatLonPoint point = center.length == 2
                    ? new LatLonPoint(Double.parseDouble(center[1]), Double.parseDouble(center[0])) : null;
            DistrictItem item = new DistrictItem(d.optString("citycode"), d.optString("adcode"), d.optString("name"),
                    point, d.optString("level"));
            String polyline = d.optString("polyline");
            if (!polyline.isEmpty()) {
                item.setDistrictBoundary(polyline.split("\\|"));
            }
            item.setSubDistrict(items(d.optJSONArray("districts")));
            items.add(item);
        }
        return items;
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
