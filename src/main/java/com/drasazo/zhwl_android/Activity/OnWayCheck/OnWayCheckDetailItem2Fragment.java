/*
 * Shows one order's shipment on an AMap map: its start, end and current position, the estimated
 * remaining time and a driving route. onCreateView takes the order id from the arguments and calls
 * initView, which gets the map and calls getMarker. getMarker requests the location and, on
 * success, fills the six coordinate fields and the time label, then calls setMarker. setMarker
 * places three pins, frames them and starts an asynchronous drive search from start to end, whose
 * answer onDriveRouteSearched draws. onDestroy clears aMap, and both later callbacks check for
 * that and return early, while the other lifecycle methods pass their calls on to the MapView.
 */
package com.drasazo.zhwl_android.Activity.OnWayCheck;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.android.http.RequestManager;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 订单详情
 */

public class OnWayCheckDetailItem2Fragment extends Fragment implements
        RouteSearch.OnRouteSearchListener {
    /**
     * Request key for the location lookup in getMarker. The one-argument constructor sets it and
     * keeps it in the arguments, from which a fragment the system makes again reads it back.
     */
    public String orderId;
    private View view;
    private Context context;
    /**
     * Holds the last drive search result, set only when the search returned at least one path.
     */
    private DriveRouteResult driveRouteResult;
    private AMap aMap;
    private RouteSearch routeSearch;
    private MapView mapview;
    private TextView estimatedTimeTv;
    /**
     * Raw text of the response's estimatedTime field, appended to the label as it comes.
     */
    private String estimatedTime;
    /**
     * Coordinates of the start, end and current-position pins, read from the response's form
     * object in getMarker; they stay 0 until that answer arrives and setMarker uses them.
     */
    private double slat, slong, elat, elong, clat, clong;
    ZHWLLoadingDialog zhwlLoadingDialog;

    public OnWayCheckDetailItem2Fragment() {
    }

    public OnWayCheckDetailItem2Fragment(String orderid) {
        this.orderId = orderid;
        Bundle arguments = new Bundle();
        arguments.putString("orderId", orderid);
        setArguments(arguments);
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root parameters are not resolved against
        // the container.
        view = inflater.inflate(R.layout.onwaycheckdetail_item2, null);
        // The application context, not the activity, is what getMarker passes to the request.
        context = getActivity().getApplicationContext();
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
        }
        // This must come before the next line, because initView is what assigns mapview.
        initView();
        // Passes the saved state on so the MapView can restore itself.
        mapview.onCreate(savedInstanceState);
        return view;
    }

    // 初始化控件
    public void initView() {
        // The dialog has to exist before getMarker, at the end of this method, shows it.
        zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(getActivity());
        mapview = (MapView) view.findViewById(R.id.map);
        estimatedTimeTv = (TextView) view.findViewById(R.id.estimatedTimeTv);
        // The null check keeps the AMap already held if initView runs again while it is set.
        if (aMap == null) {
            aMap = mapview.getMap();
        }
        // The request starts as soon as the views are found, and all drawing waits for its answer.
        getMarker();

    }

    // 设置地图的mark
    public void setMarker() {
        // onDestroy cleared the map: the fragment was left before the location answered.
        if (aMap == null) {
            return;
        }
        LatLng StartLand = new LatLng(slat, slong);
        MarkerOptions marker = new MarkerOptions();
        marker.position(StartLand);
        marker.draggable(false);
        marker.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.pin_start));
        aMap.addMarker(marker);
        LatLng EndLand = new LatLng(elat, elong);
        marker = new MarkerOptions();
        marker.position(EndLand);
        marker.draggable(false);
        marker.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.pin_end));
        aMap.addMarker(marker);
        LatLng NowLand = new LatLng(clat, clong);
        marker = new MarkerOptions();
        marker.position(NowLand);
        marker.draggable(false);
        marker.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.pin_che));
        aMap.addMarker(marker);


        // Bounds over all three points frame start, end and current position together, with 150 as
        // padding at the edges.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(EndLand).include(NowLand).include(StartLand)
                .build();
        aMap.moveCamera(CameraUpdateFactory
                .newLatLngBounds(bounds, 150));

        // 驾车路线规划
        try {
        // A new RouteSearch is made on each call, with this fragment as its listener, so the
        // answer reaches onDriveRouteSearched.
        routeSearch = new RouteSearch(getActivity());
        routeSearch.setRouteSearchListener(this);
        // The route runs from start to end only, and the current position is just a pin, not a
        // waypoint.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(slat, slong), new LatLonPoint(elat, elong));
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, RouteSearch.DrivingDefault, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } catch (AMapException e) {
            // If the route search cannot be set up, the pins and camera stay as they are and no
            // route is drawn.
            e.printStackTrace();
        }
    }

    // 获取marker参数
    public void getMarker() {
        // Shown here and dismissed in both onSuccess and onError.
        zhwlLoadingDialog.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        ApiClient.Get(context, Https.roadlocationOrder, map,
                new RequestManager.RequestListener() {
                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onSuccess(String response, String url, int actionId) {
                        zhwlLoadingDialog.dismiss();
                        try {
                            JSONObject jsonobj = new JSONObject(response);
                            // All values come from form, and a missing key throws into the catch
                            // below before setMarker runs, so nothing is drawn.
                            JSONObject obj = jsonobj.getJSONObject("form");
                            estimatedTime = obj.getString("estimatedTime");
                            slat = obj.getDouble("slat");
                            slong = obj.getDouble("slong");
                            clong = obj.getDouble("clong");
                            clat = obj.getDouble("clat");
                            elong = obj.getDouble("elong");
                            elat = obj.getDouble("elat");
                            estimatedTimeTv.setText("预计剩余到达时间"
                                    + estimatedTime);
                            setMarker();
                            // The code is checked only after drawing, so a non-200 answer that
                            // still carries a full form both draws the pins and shows msg.
                            if (!jsonobj.getString("code").equals("200")) {
                                UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String errorMsg, String url, int actionId) {
                        // On failure only the dialog closes, and the map and label stay empty.
                        zhwlLoadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // Nulling aMap is the signal that setMarker and onDriveRouteSearched test, so answers that
        // arrive late draw nothing.
        aMap = null;
        mapview = null;
    }

    /**
     * This stays empty because only a drive query is ever issued, and the same holds for the walk
     * and ride callbacks.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult arg0, int arg1) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // onDestroy cleared the map: the fragment was left before the route answered.
        if (aMap == null) {
            return;
        }
        // Only 0 leads to drawing, and every other code shows a toast and leaves the map with only
        // the pins.
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getActivity(), aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos());
                    // Node and through-point icons are hidden before the overlay is added, and
                    // zoomToSpan then reframes the camera to the route, replacing the three-point
                    // framing from setMarker.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setThroughPointIconVisibility(false);
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                } else {
                    UIHelper.ToastMessage(getActivity(), "没有搜索到结果");
                }
            } else {
                UIHelper.ToastMessage(getActivity(), "没有搜索到结果");
            }
        } else if (errorCode == 27) {
            UIHelper.ToastMessage(getActivity(), "规划路径网络错误");
        } else if (errorCode == 32) {
            UIHelper.ToastMessage(getActivity(), "规划路径，高德key错误");
        } else {
            // Codes without their own message are shown by number.
            UIHelper.ToastMessage(getActivity(), "规划路径，高德" + errorCode + "错误");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
    }

}
