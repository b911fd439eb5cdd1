/*
 * Shows driving routes between an order's despatch and delivery points on a map and fills three
 * cards with distance and time: fastest, shortest distance and lowest cost. Coordinates come from
 * JSON in the intent, or, when that is empty, from a view-model query by order id whose result
 * reaches lookRouteSearch. lookRouteSearch stores the points and starts three asynchronous drive
 * searches in a chain, each started from the previous one's success; the chain fills the cards in
 * order and draws only the first route. Tapping a card clears the map, then searches and draws
 * that route alone. The MapView receives the activity's lifecycle calls.
 */
package com.zalravo.mileage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.MapUtilsHelper;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.mileage.entity.OrderCoordinate;
import com.zalravo.mileage.model.RouteSearchPathModel;
import com.zalravo.plugin.driver.oil.map.DrivingRouteOverlay;

import java.text.DecimalFormat;

public class CargoGoodsMapActivity extends AbstractLifecycleActivity<RouteSearchPathModel> {

    /**
     * Either argument may be empty. A non-empty routeDetails is parsed as OrderCoordinate JSON and
     * used directly; otherwise onCreate queries by orderId.
     */
    public static void startUI(Context context, String orderId, String routeDetails) {
        Intent intent = new Intent(context, CargoGoodsMapActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("routeDetails", routeDetails);
        context.startActivity(intent);
    }

    AppToolber toolbar;
    TextView tvStart;
    TextView tvEnd;
    LinearLayout activityGoodsMap;
    private TextView tvNavigation;
    MapView mapview;
    TextView fastTv;
    TextView fastDisTv;
    TextView fastTimeTv;
    TextView disTv;
    TextView disDisTv;
    TextView disTimeTv;
    TextView moneyTv;
    TextView moneyDisTv;
    TextView moneyTimeTv;
    LinearLayout fastLayout;
    LinearLayout disLayout;
    LinearLayout moneyLayout;
    private AMap aMap;
    /**
     * Start and end of every drive search, including those started by card taps; only
     * lookRouteSearch sets them.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    /**
     * Formats kilometres with at most two decimals, e.g. 12340 m gives 12.34 and the card shows
     * "12.34公里".
     */
    DecimalFormat df = new DecimalFormat(".##");
    String orderId;
    /**
     * Set only once lookRouteSearch has all four coordinates; while it is null the navigation
     * button does nothing.
     */
    OrderCoordinate rGoodMaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_map);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
        // Route details in the intent take precedence; the query by order id runs only when they
        // are empty.
        orderId = getIntent().getStringExtra("orderId");
        String routeDetails = getIntent().getStringExtra("routeDetails");
        if (!TextUtils.isEmpty(routeDetails)) {
            // This local variable shadows the field; lookRouteSearch sets the field only if the
            // coordinates are complete.
            OrderCoordinate rGoodMaps = JsonUtil.toJsonObject(routeDetails, OrderCoordinate.class);
            lookRouteSearch(rGoodMaps);
        } else {
            getViewModel().queryOrderCoordinate(orderId);
        }
        mapview.onCreate(savedInstanceState);
    }

    private void initView() {
        tvNavigation = findViewById(R.id.tv_navigation);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        activityGoodsMap = findViewById(R.id.activity_goods_map);
        mapview = findViewById(R.id.mapView);
        fastTv = findViewById(R.id.fastTv);
        fastTimeTv = findViewById(R.id.fastTimeTv);
        fastDisTv = findViewById(R.id.fastDisTv);
        disTv = findViewById(R.id.disTv);
        disTimeTv = findViewById(R.id.disTimeTv);
        disDisTv = findViewById(R.id.disDisTv);
        moneyTv = findViewById(R.id.moneyTv);
        moneyTimeTv = findViewById(R.id.moneyTimeTv);
        moneyDisTv = findViewById(R.id.moneyDisTv);
        fastLayout = findViewById(R.id.fastLayout);
        disLayout = findViewById(R.id.disLayout);
        moneyLayout = findViewById(R.id.moneyLayout);
        toolbar = findViewById(R.id.toolbar);


        // The map object is taken once here and shared by the overlay, the markers and the camera;
        // onDestroy nulls it so that late search results are dropped.
        if (aMap == null) {
            aMap = mapview.getMap();
        }
        // Each tap highlights its own card and reruns that card's search with isOnclick true, so
        // the map is cleared and only that route is drawn. Tags 1, 2 and 3 pair with the fast,
        // shortest-distance and lowest-cost cards.
        fastLayout.setOnClickListener(v -> {
            setTextColor("1", "", "");
            searchRouteResult(0, "1", true);
        });
        disLayout.setOnClickListener(v -> {
            setTextColor("", "1", "");
            searchRouteResult(2, "2", true);
        });
        moneyLayout.setOnClickListener(v -> {
            setTextColor("", "", "1");
            searchRouteResult(1, "3", true);
        });
        // Navigation starts at the despatch coordinates and ends at the delivery ones, following
        // the drawn route's direction.
        tvNavigation.setOnClickListener(v -> {
            if (rGoodMaps == null) {
                return;
            }
            MapUtilsHelper mapNavigation = new MapUtilsHelper();
            mapNavigation.setSlat(rGoodMaps.getDespatchCoordinateY());
            mapNavigation.setSlon(rGoodMaps.getDespatchCoordinateX());
            mapNavigation.setSname(rGoodMaps.getDespatchProCityDisPlace());
            mapNavigation.setDlat(rGoodMaps.getDeliverCoordinateY());
            mapNavigation.setDlon(rGoodMaps.getDeliverCoordinateX());
            mapNavigation.setDname(rGoodMaps.getDeliverProCityDisPlace());
            mapNavigation.open(this);
        });
    }

    //添加起点和终点标记
    private void setfromandtoMarker(AMap aMap, DriveRouteResult result) {
        // Markers are placed at the start and target positions taken from the search result.
        aMap.addMarker(new MarkerOptions().position(UtilTool.convertToLatLng(result.getStartPos())).icon(BitmapDescriptorFactory.fromResource(R.drawable.tencent_amap_start)));
        aMap.addMarker(new MarkerOptions().position(UtilTool.convertToLatLng(result.getTargetPos())).icon(BitmapDescriptorFactory.fromResource(R.drawable.tencent_amap_end)));
    }

    /**
     * type is handed to the query as the drive mode, tag chooses which card the result fills, and
     * isOnclick separates a tap (clear and draw this route) from the initial chain (fill the card,
     * start the next search). Loading shows for a tap or for the chain's first step and is hidden
     * on failure, after a tap's result, or when tag 3 arrives.
     */
    private void searchRouteResult(int type, String tag, boolean isOnclick) {
        if (TextUtils.equals(tag, "1") || isOnclick) {
            showLoading(true);
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, type, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        final RouteSearch search;
        try {
            search = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            hideLoading();
            return;
        }
        search.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        // Each call uses its own search, so each result is handled with the tag and flag of the
        // search that produced it.
        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // aMap is null after onDestroy, so results arriving then are ignored.
                if (aMap == null) {
                    return;
                }
                // Any failure hides the loading and also ends the chain, because the next search
                // is started only on success.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null
                        || result.getPaths() == null || result.getPaths().isEmpty()) {
                    hideLoading();
                }
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    // A failed search or one with no paths leaves the cards as they were.
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            if (isOnclick) {
                                hideLoading();
                            } else if (!isOnclick && TextUtils.equals(tag, "3")) {
                                hideLoading();
                            }


                            // Only the first returned path is measured and shown.
                            DrivePath drivePath = result.getPaths().get(0);
                            // Building the overlay also moves the camera to the result's
                            // endpoints, even for the chained tag 2 and 3 results that are never
                            // drawn.
                            DrivingRouteOverlay drivingRouteOverlay = setDrivingRouteOverlay(result, drivePath);
                            if (TextUtils.equals(tag, "1")) {
                                fastTv.setText("速度最快");
                                // Distance arrives in metres and duration in seconds, e.g. 12340 m
                                // and 5400 s show as 12.34公里 and 1小时30分钟.
                                fastDisTv.setText(df.format(drivePath.getDistance() / 1000f) + "公里");
                                fastTimeTv.setText(formatDuring(drivePath.getDuration()));
                                if (isOnclick) {
                                    // A tap clears earlier routes and markers first; in the chain
                                    // the next search starts instead.
                                    aMap.clear();
                                } else {
                                    //开始下一个计算
                                    searchRouteResult(2, "2", false);
                                }

                                // The fast route is drawn in blue in both cases, so it is the
                                // route visible after the initial chain.
                                drivingRouteOverlay.addToMap("#3e8cf7", R.drawable.speed_fast, 2);
                            } else if (TextUtils.equals(tag, "2")) {
                                disTv.setText("距离最短");
                                disDisTv.setText(df.format(drivePath.getDistance() / 1000f) + "公里");
                                disTimeTv.setText(formatDuring(drivePath.getDuration()));
                                if (isOnclick) {
                                    aMap.clear();
                                    drivingRouteOverlay.addToMap("#53b73f", R.drawable.distance_shortest, 2);
                                } else {
                                    //开始下一个计算
                                    searchRouteResult(1, "3", false);
                                }
                            } else if (TextUtils.equals(tag, "3")) {
                                moneyTv.setText("费用最少");
                                moneyDisTv.setText(df.format(drivePath.getDistance() / 1000f) + "公里");
                                moneyTimeTv.setText(formatDuring(drivePath.getDuration()));
                                // Tag 3 ends the chain, so loading is hidden here whether or not
                                // it came from a tap.
                                hideLoading();
                                if (isOnclick) {
                                    aMap.clear();
                                    drivingRouteOverlay.addToMap("#15c0c2", R.drawable.cost_minimum, 2);
                                }
                            }
                            // Start and end markers are added after every successful result; only
                            // a tap clears the map before this.
                            setfromandtoMarker(aMap, result);
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
    }

    /**
     * Returns the overlay without adding it, so the caller decides whether and in which colour to
     * draw it. As side effects, node markers are hidden and the camera is fitted to the result's
     * endpoints.
     */
    private DrivingRouteOverlay setDrivingRouteOverlay(DriveRouteResult result, DrivePath drivePath) {
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this
                , aMap, drivePath, null);
        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
        drivingRouteOverlay.removeFromMap();
        zoomToSpan(result, aMap);//移动镜头到当前的视角。
        return drivingRouteOverlay;
    }

    /**
     * Passing "1" in a position turns that card's three texts blue; any other value renders them
     * in #333333. For example, ("", "1", "") highlights only the shortest-distance card.
     */
    private void setTextColor(String type, String type2, String type3) {
        //        速度最快
        fastTv.setTextColor(TextUtils.equals(type, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
        fastDisTv.setTextColor(TextUtils.equals(type, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
        fastTimeTv.setTextColor(TextUtils.equals(type, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
//        距离最短
        disTv.setTextColor(TextUtils.equals(type2, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
        disDisTv.setTextColor(TextUtils.equals(type2, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
        disTimeTv.setTextColor(TextUtils.equals(type2, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
//        费用最少
        moneyTv.setTextColor(TextUtils.equals(type3, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
        moneyDisTv.setTextColor(TextUtils.equals(type3, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
        moneyTimeTv.setTextColor(TextUtils.equals(type3, "1") ? getResources().getColor(R.color.text_blue) : Color.parseColor("#333333"));
    }


    @LiveDataMatch
    public void queryOrderCoordinateSuccess(OrderCoordinate rGoodMaps) {
        lookRouteSearch(rGoodMaps);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // Nulling aMap makes pending search callbacks return early instead of drawing on a
        // destroyed map.
        aMap = null;
        mapview = null;
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    /**
     * 格式化时间
     */
    public static String formatDuring(long second) {
        long days = second / 86400; //转换天数
        second = second % 86400;//剩余秒数
        long hours = second / 3600; //转换小时
        second = second % 3600;//剩余秒数
        long minutes = second / 60; //转换分钟
        if (days < 1) {
            return hours + "小时" + minutes + "分钟";
        }
        return days + "天" + hours + "小时" + minutes + "分钟";
    }

    /**
     * Start and end names are shown even when a coordinate is missing, but then no route is
     * searched and navigation stays inactive. Y values are used as latitudes and X values as
     * longitudes.
     */
    public void lookRouteSearch(OrderCoordinate rGoodMaps) {
        if (rGoodMaps == null) {
            return;
        }

        String des = rGoodMaps.getDespatchProCityDisPlace();
        tvStart.setText(des);
        String del = rGoodMaps.getDeliverProCityDisPlace();
        tvEnd.setText(del);
        String sLat = rGoodMaps.getDespatchCoordinateY();
        String sLon = rGoodMaps.getDespatchCoordinateX();
        String eLat = rGoodMaps.getDeliverCoordinateY();
        String eLon = rGoodMaps.getDeliverCoordinateX();


        if (TextUtils.isEmpty(sLat) || TextUtils.isEmpty(sLon) || TextUtils.isEmpty(eLat) || TextUtils.isEmpty(eLon)) {
            return;
        }

        this.rGoodMaps = rGoodMaps;
        // Empty coordinates were filtered above; a non-numeric one makes parseDouble throw
        // NumberFormatException.
        Double sLats = Double.parseDouble(rGoodMaps.getDespatchCoordinateY());
        Double sLons = Double.parseDouble(rGoodMaps.getDespatchCoordinateX());
        Double eLats = Double.parseDouble(rGoodMaps.getDeliverCoordinateY());
        Double eLons = Double.parseDouble(rGoodMaps.getDeliverCoordinateX());

        mStartPoint = new LatLonPoint(sLats, sLons);
        mEndPoint = new LatLonPoint(eLats, eLons);

        // Starts the three-step chain and highlights the fastest card to match the route drawn
        // first.
        searchRouteResult(0, "1", false);
        setTextColor("1", "", "");
    }

    /**
     * Fits the camera to a box holding the start and target, with 50 pixels of padding. Does
     * nothing when the start or the map is null; any exception while building the box or moving
     * the camera is printed and ignored.
     */
    public void zoomToSpan(DriveRouteResult result, AMap mAMap) {
        LatLonPoint startPos = result.getStartPos();
        LatLonPoint targetPos = result.getTargetPos();
        if (startPos != null) {
            if (mAMap == null)
                return;
            try {
                LatLngBounds bounds = LatLngBounds.builder()
                        .include(new LatLng(startPos.getLatitude(), startPos.getLongitude()))
                        .include(new LatLng(targetPos.getLatitude(), targetPos.getLongitude()))
                        .build();
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
