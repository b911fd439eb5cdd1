// Stand-in for the AMap search SDK's place search (the rest of the served search SDK, its result and items, stays in
// use). The SDK asks AMap's web service for the places a keyword names; this one asks the server the system property
// "app.server" names, at the web service's paths: /v3/place/text (keywords, types, city, citylimit) or, with a bound,
// /v3/place/around (its "lng,lat" location and radius), each with offset and page, and hands its "pois" (id, name,
// address, "lng,lat" location, province, city, district and their codes) to the listener on the main looper with
// the SDK's success code 1000. Without that setting, or when the server fails, the listener gets no result and the
// SDK's network error code.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.WebService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public class PoiSearchV2 {

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        WebService.async("PoiSearchV2", this::search, (found, error) -> {
            if (listener != null) {
                listener.onPoiSearched(found, error == null
                        ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            }
        });
    }

    private PoiResultV2 search() throws Exception {
        HttpUrl.Builder url = WebService.url(bound == null ? "/v3/place/text" : "/v3/place/around")
                .addQueryParameter("keywords", query.getQueryString())
                .addQueryParameter("types", query.getCategory());
        if (bound == null) {
            url.addQueryParameter("city", query.getCity())
                    .addQueryParameter("citylimit", String.valueOf(query.getCityLimit()));
        } else {
            url.addQueryParameter("location", bound.getCenter().getLongitude() + "," + bound.getCenter().getLatitude())
                    .addQueryParameter("radius", String.valueOf(bound.getRange()));
        }
        url.addQueryParameter("offset", String.valueOf(query.getPageSize()))
                .addQueryParameter("page", String.valueOf(query.getPageNum()));
        JSONObject answer = WebService.get(url);
        JSONArray pois = answer.optJSONArray("pois");
        ArrayList<PoiItemV2> items = new ArrayList<>();
        for (int i = 0; pois != null && i < pois.length(); i++) {
            JSONObject p = pois.optJSONObject(i);
            String[] location = p.optString("location").split(",");
            LatLonPoint point = location.length == 2
                    ? new LatLonPoint(Double.parseDouble(location[1]), Double.parseDouble(location[0])) : null;
            PoiItemV2 item = new PoiItemV2(p.optString("id"), point, p.optString("name"), WebService.text(p, "address"));
            item.setProvinceName(WebService.text(p, "pname"));
            item.setCityName(WebService.text(p, "cityname"));
            item.setAdName(WebService.text(p, "adname"));
            item.setProvinceCode(WebService.text(p, "pcode"));
            item.setCityCode(WebService.text(p, "citycode"));
            item.setAdCode(WebService.text(p, "adcode"));
            item.setTypeCode(WebService.text(p, "typecode"));
            items.add(item);
        }
        return PoiResultV2.createPagedResult(query, bound, answer.optInt("count", items.size()), items);
    }

    /** A text field of the answer; the web service gives an empty one as [] */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /**
         * distanceSort is ignored in this stub; the SDK uses it to sort results by distance.
         */
        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
