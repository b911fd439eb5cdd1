// Stand-in for the AMap search SDK's route search (the rest of the served search SDK, its results, paths and steps,
// stays in use). The SDK asks AMap's web service for a drive route; this one asks the server the system property
// "app.server" names, at the web service's path /v3/direction/driving (origin, destination, waypoints as
// "lng,lat;...", strategy = the query's mode, extensions=all), and builds from the answer's "route" the
// DriveRouteResult with its DrivePaths (distance, duration, strategy, tolls) and DriveSteps (instruction, road,
// distance, duration, "lng,lat;..." polyline, tmcs), handed to the listener on the main looper. Without that
// setting, or when the server fails, the listener gets the SDK's network error code.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.WebService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class RouteSearch {

    public static final int DrivingDefault = 0;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        WebService.async("RouteSearch", () -> search(query), (found, error) -> {
            if (listener != null) {
                listener.onDriveRouteSearched(found, error == null
                        ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            }
        });
    }

    private static DriveRouteResult search(DriveRouteQuery query) throws Exception {
        FromAndTo fromAndTo = query.getFromAndTo();
        HttpUrl.Builder url = WebService.url("/v3/direction/driving")
                .addQueryParameter("origin", text(fromAndTo.getFrom()))
                .addQueryParameter("destination", text(fromAndTo.getTo()))
                .addQueryParameter("strategy", String.valueOf(query.getMode()))
                .addQueryParameter("extensions", "all");
        if (query.getPassedByPoints() != null && !query.getPassedByPoints().isEmpty()) {
            StringBuilder waypoints = new StringBuilder();
            for (LatLonPoint point : query.getPassedByPoints()) {
                waypoints.append(waypoints.length() == 0 ? "" : ";").append(text(point));
            }
            url.addQueryParameter("waypoints", waypoints.toString());
        }
        JSONObject route = WebService.get(url).optJSONObject("route");
        DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(fromAndTo.getFrom());
        result.setTargetPos(fromAndTo.getTo());
        List<DrivePath> paths = new ArrayList<>();
        JSONArray found = route == null ? null : route.optJSONArray("paths");
        for (int i = 0; found != null && i < found.length(); i++) {
            paths.add(path(found.optJSONObject(i)));
        }
        if (route != null && !route.optString("taxi_cost").isEmpty()) {
            result.setTaxiCost((float) route.optDouble("taxi_cost", 0));
        }
        result.setPaths(paths);
        return result;
    }

    private static DrivePath path(JSONObject p) {
        DrivePath path = new DrivePath();
        path.setDistance((float) p.optDouble("distance", 0));
        path.setDuration(p.optLong("duration"));
        path.setStrategy(p.optString("strategy"));
        path.setTolls((float) p.optDouble("tolls", 0));
        path.setTollDistance((float) p.optDouble("toll_distance", 0));
        path.setTotalTrafficlights(p.optInt("traffic_lights"));
        List<DriveStep> steps = new ArrayList<>();
        List<LatLonPoint> line = new ArrayList<>();
        JSONArray found = p.optJSONArray("steps");
        for (int i = 0; found != null && i < found.length(); i++) {
            JSONObject s = found.optJSONObject(i);
            DriveStep step = new DriveStep();
            step.setInstruction(s.optString("instruction"));
            step.setOrientation(s.optString("orientation"));
            step.setRoad(s.optString("road"));
            step.setDistance((float) s.optDouble("distance", 0));
            step.setDuration((float) s.optDouble("duration", 0));
            step.setTolls((float) s.optDouble("tolls", 0));
            step.setTollDistance((float) s.optDouble("toll_distance", 0));
            step.setTollRoad(s.optString("toll_road"));
            step.setAction(s.optString("action"));
            step.setAssistantAction(s.optString("assistant_action"));
            step.setPolyline(points(s.optString("polyline")));
            line.addAll(step.getPolyline());
            List<TMC> tmcs = new ArrayList<>();
            JSONArray t = s.optJSONArray("tmcs");
            for (int j = 0; t != null && j < t.length(); j++) {
                TMC tmc = new TMC();
                tmc.setDistance(t.optJSONObject(j).optInt("distance"));
                tmc.setStatus(t.optJSONObject(j).optString("status"));
                tmc.setPolyline(points(t.optJSONObject(j).optString("polyline")));
                tmcs.add(tmc);
            }
            step.setTMCs(tmcs);
            steps.add(step);
        }
        path.setSteps(steps);
        path.setPolyline(line);
        return path;
    }

    private static List<LatLonPoint> points(String polyline) {
        List<LatLonPoint> points = new ArrayList<>();
        for (String pair : polyline.split(";")) {
            String[] lngLat = pair.split(",");
            if (lngLat.length == 2) {
                points.add(new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
            }
        }
        return points;
    }

    private static String text(LatLonPoint point) {
        return point == null ? "" : point.getLongitude() + "," + point.getLatitude();
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;

        /**
         * avoidpolygons and avoidRoad are ignored in this stub; the SDK's query routes around
         * those areas and that road.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
