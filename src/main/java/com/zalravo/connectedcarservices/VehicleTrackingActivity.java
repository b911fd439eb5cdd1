/*
 * Shows a vehicle's position on an AMap map and fills a details panel for one vehicle, using a
 * plate number and plate color read from the launching intent. onCreate binds views, creates the
 * map and then starts a query through ConnectedCarServicesModel. The result arrives in
 * queryVehicleInfoDataSuccess, which draws one custom bitmap marker per vehicle. Each marker's
 * snippet holds its list index, so clicking a marker looks the vehicle up again in the stored
 * response. The map and panel listeners then toggle that panel, and the handler's delayed task is
 * cleared in onDestroy.
 */
package com.zalravo.connectedcarservices;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.connectedcarservices.model.ConnectedCarServicesModel;
import com.zalravo.connectedcarservices.model.req.VehicleInfoReq;
import com.zalravo.connectedcarservices.model.req.VehicleInfoResp;
import com.zalravo.connectedcarservices.model.req.VehicleStatusAndDeviceStatusReq;

import java.util.List;

/**
 * @des 车辆跟踪
 */
public class VehicleTrackingActivity extends AbstractLifecycleActivity<ConnectedCarServicesModel> {
    private FrameLayout map_container;
    private MapView mapView;
    private AMap aMap;
    private LinearLayout ll;
    /**
     * Created in initData before any query is sent, so the result callback can always post to it;
     * it runs on the main looper because the delayed task touches views and the map.
     */
    Handler handler;
    private LinearLayout ll_car_info;
    private ImageView iv_plate_color;
    private TextView tv_car_num, tv_car_equ, tv_car_address, tv_car_state, tv_car_speed, tv_car_position, tv_car_time, text_see_trajectory;
    private TextView tv_power_level, tv_lat_lng, tv_equ_status, tv_charge_status, tv_temperature, tv_humidity;
    private ProgressBar pb_power_progress;
    private LinearLayout ll_car_speed, ll_car_position, ll_equ_status, ll_charge_status, ll_temperature,
            ll_humidity;
    /**
     * Last response that was not the empty-result message; setCarData and the marker listener
     * index into its vehicleMonitorList by marker snippet.
     */
    VehicleInfoResp vehicleInfoResp;
    /**
     * Read from the intent; besides choosing the query, true hides the speed and direction rows in
     * setCarData even when they have values.
     */
    boolean realInfo = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initMap, because initMap adds the MapView to map_container.
        // initData must run last, so handler exists and aMap is set before a result can arrive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_search);
        initView();
        initMap(savedInstanceState);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending one-second marker task so it cannot reach aMap or the views after the
        // map is destroyed.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initData() {
        handler = new Handler(Looper.getMainLooper());
        String carNum = getIntent().getStringExtra("carNum");
        String plateColor = getIntent().getStringExtra("plateColor");
        realInfo = getIntent().getBooleanExtra("realInfo", false);


        // With no plate number in the intent, nothing is queried, and the map stays empty with the
        // panel unchanged.
        if (!TextUtils.isEmpty(carNum)) {
            getvehicleInfo(carNum, plateColor);
        }
    }

    private void setCarData(VehicleInfoResp infoResp, String markId) {
        // markId is a marker snippet, which addMarkers sets to the list index as text. For
        // example, snippet "2" selects vehicleMonitorList.get(2).
        int index = Integer.parseInt(markId);
        final VehicleInfoResp.ChildVehicleList childVehicleList = infoResp.vehicleMonitorList.get(index);
        tv_car_num.setText(childVehicleList.vnum);
        tv_car_equ.setText(childVehicleList.imei);
        tv_car_address.setText(childVehicleList.address);
        // Only the "离线" and "静止" statuses get statusTime appended. Other statuses are shown alone.
        if (TextUtils.equals("离线", childVehicleList.status) || TextUtils.equals("静止", childVehicleList.status)) {
            tv_car_state.setText(childVehicleList.status + childVehicleList.statusTime);
        } else {
            tv_car_state.setText(childVehicleList.status);
        }
        tv_car_speed.setText(childVehicleList.spd + "km/h");
        // A row is hidden when its value is empty or when realInfo is set. Otherwise it shows the
        // value, with "km/h" added for speed.
        ll_car_speed.setVisibility(TextUtils.isEmpty(childVehicleList.spd) || realInfo ? View.GONE : View.VISIBLE);
        tv_car_position.setText(childVehicleList.dirStr);
        ll_car_position.setVisibility(TextUtils.isEmpty(childVehicleList.dirStr) || realInfo ? View.GONE : View.VISIBLE);
        tv_car_time.setText(childVehicleList.endTime);
        // Plate color codes "1" to "4" each pick a drawable. Any other code leaves the previous
        // background in place.
        if (TextUtils.equals("1", childVehicleList.plateColor)) {
            iv_plate_color.setBackgroundResource(R.drawable.icon_car_yellow);
        } else if (TextUtils.equals("2", childVehicleList.plateColor)) {
            iv_plate_color.setBackgroundResource(R.drawable.icon_car_blue);
        } else if (TextUtils.equals("3", childVehicleList.plateColor)) {
            iv_plate_color.setBackgroundResource(R.drawable.icon_car_yellow_green);
        } else if (TextUtils.equals("4", childVehicleList.plateColor)) {
            iv_plate_color.setBackgroundResource(R.drawable.icon_car_green);
        }


        //电量进度条
        if (TextUtils.isEmpty(childVehicleList.battery)) {
            tv_power_level.setVisibility(View.GONE);
            pb_power_progress.setVisibility(View.GONE);
        } else {
            tv_power_level.setVisibility(View.VISIBLE);
            pb_power_progress.setVisibility(View.VISIBLE);
            tv_power_level.setText(childVehicleList.battery + "%");
            // The progress bar takes the same battery string as a whole number. For example, "80"
            // shows "80%" and progress 80.
            pb_power_progress.setProgress(Integer.parseInt(childVehicleList.battery));
        }

        //设备在线情况
        if (!TextUtils.isEmpty(childVehicleList.onlineStatus)) {
            ll_equ_status.setVisibility(View.VISIBLE);
            // Only "1" counts as online; any other non-empty value shows "离线".
            tv_equ_status.setText("1".equals(childVehicleList.onlineStatus) ? "在线" : "离线");
        } else {
            ll_equ_status.setVisibility(View.GONE);
        }

        //充电状态
        if (!TextUtils.isEmpty(childVehicleList.chargeStatus)) {
            ll_charge_status.setVisibility(View.VISIBLE);
            // Same rule as the online row: "1" shows "充电中", and any other non-empty value shows
            // "未充电".
            tv_charge_status.setText("1".equals(childVehicleList.chargeStatus) ? "充电中" : "未充电");
        } else {
            ll_charge_status.setVisibility(View.GONE);
        }

        //温度
        if (!TextUtils.isEmpty(childVehicleList.temperature)) {
            ll_temperature.setVisibility(View.VISIBLE);
            tv_temperature.setText(childVehicleList.temperature + "℃");
        } else {
            ll_temperature.setVisibility(View.GONE);
        }

        //湿度
        if (!TextUtils.isEmpty(childVehicleList.humidity)) {
            ll_humidity.setVisibility(View.VISIBLE);
            tv_humidity.setText(childVehicleList.humidity + "%RH");
        } else {
            ll_humidity.setVisibility(View.GONE);
        }


        // Shows the raw lat and lng strings joined by a comma, with no formatting or rounding.
        tv_lat_lng.setText(childVehicleList.lat + "," + childVehicleList.lng);

        // Each call replaces the listener, so the trajectory link always opens the vehicle
        // currently shown in the panel.
        text_see_trajectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleTrailActivity.startPage(VehicleTrackingActivity.this, childVehicleList.vnum, childVehicleList.plateColor, childVehicleList.status);
            }
        });

    }

    private void initView() {
        ll = findViewById(R.id.ll);
        iv_plate_color = findViewById(R.id.iv_plate_color);
        tv_car_num = findViewById(R.id.tv_car_num);
        tv_car_equ = findViewById(R.id.tv_car_equ);
        tv_car_address = findViewById(R.id.tv_car_address);
        tv_car_state = findViewById(R.id.tv_car_state);
        ll_car_speed = findViewById(R.id.ll_car_speed);
        tv_car_speed = findViewById(R.id.tv_car_speed);
        tv_car_position = findViewById(R.id.tv_car_position);
        ll_car_position = findViewById(R.id.ll_car_position);
        tv_car_time = findViewById(R.id.tv_car_time);
        ll_car_info = findViewById(R.id.ll_car_info);
        map_container = findViewById(R.id.map_container);
        text_see_trajectory = findViewById(R.id.text_see_trajectory);
        tv_power_level = findViewById(R.id.tv_power_level);
        pb_power_progress = findViewById(R.id.pb_power_progress);
        tv_lat_lng = findViewById(R.id.tv_lat_lng);
        ll_equ_status = findViewById(R.id.ll_equ_status);
        tv_equ_status = findViewById(R.id.tv_equ_status);
        ll_charge_status = findViewById(R.id.ll_charge_status);


        tv_charge_status = findViewById(R.id.tv_charge_status);
        ll_temperature = findViewById(R.id.ll_temperature);
        tv_temperature = findViewById(R.id.tv_temperature);
        ll_humidity = findViewById(R.id.ll_humidity);
        tv_humidity = findViewById(R.id.tv_humidity);
    }

    private void initMap(Bundle savedInstanceState) {
        // The AMap SDK needs privacy consent recorded before a MapView is built, so both calls
        // come first.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        mapView = new MapView(this);
        // The MapView is created in code and added to map_container rather than inflated from the
        // layout. It must receive onCreate with the saved state before getMap is used.
        map_container.addView(mapView);

        mapView.onCreate(savedInstanceState);
        // aMap is null on the first pass, so it is taken from the newly created MapView.
        if (aMap == null) {
            aMap = mapView.getMap();

        }
        aMap.setOnMarkerClickListener(markerClickListener);
        aMap.setOnMapClickListener(mapClickListener);
    }

    private void getvehicleInfo(String plateNumber, String plateColor) {
        // realInfo selects the status-and-device query; the model posts either query's result
        // under "queryVehicleInfoDataSuccess", so queryVehicleInfoDataSuccess receives both.
        if (realInfo) {
            VehicleStatusAndDeviceStatusReq monitorReq = new VehicleStatusAndDeviceStatusReq();
            monitorReq.plateNumber = plateNumber;
            monitorReq.plateColor = plateColor;
            getViewModel(ConnectedCarServicesModel.class)
                    .queryVehicleStatusAndDeviceStatusByPlateNumber(monitorReq);
        } else {
            VehicleInfoReq monitorReq = new VehicleInfoReq();
            monitorReq.plateNumber = plateNumber;
            monitorReq.plateColor = plateColor;
            getViewModel(ConnectedCarServicesModel.class)
                    .queryVehicleInfoData(monitorReq);
        }

    }


    @LiveDataMatch
    public void queryVehicleInfoDataSuccess(VehicleInfoResp msg) {
        // Removes every marker from an earlier result before drawing the new ones, or before
        // showing the empty-result message.
        aMap.clear();
        // On this exact message the toast is shown and vehicleInfoResp keeps its previous value.
        // Since the map was just cleared, no marker can refer to that older data.
        if (TextUtils.equals(msg.getResultMsg(), "暂无车辆信息")) {
            showToast(msg.getResultMsg());
        } else {
            vehicleInfoResp = msg;
            addMarkers(msg);
            // After a one-second delay, the panel is filled from the first marker the map reports
            // as on screen. The delay runs after addMarkers has moved the camera.
            handler.postDelayed(() -> {
                List<Marker> markers = aMap.getMapScreenMarkers();
                // If no marker is on screen, the panel stays as it was.
                if (markers != null && markers.size() > 0) {
                    ll_car_info.setVisibility(View.VISIBLE);
                    String id = markers.get(0).getSnippet();
                    setCarData(vehicleInfoResp, id);
                }

            }, 1000);
        }
    }

    private void addMarkers(VehicleInfoResp monitorResp) {
        List<VehicleInfoResp.ChildVehicleList> list = monitorResp.vehicleMonitorList;
        // For each vehicle, the camera is moved there at zoom 15, tilt 0 and bearing 30. With
        // several vehicles, only the last one stays centred.
        int size = monitorResp.vehicleMonitorList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(new LatLng(Double.parseDouble(list.get(i).lat),
                                Double.parseDouble(list.get(i).lng)), 15, 0, 30)
                );
                aMap.moveCamera(cameraUpdate);

                MarkerOptions options = new MarkerOptions();
                // Anchors the icon at its bottom centre, so the bottom of the bitmap sits on the
                // vehicle's coordinate.
                options.anchor(0.5f, 1.0f);
                Bitmap bitmap = createCustomMarker(list.get(i));
                options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                // The index stored as text, e.g. "0" for the first vehicle, is the only link from
                // a marker back to its vehicle data.
                options.snippet(i + "");
                options.position(new LatLng(Double.parseDouble(list.get(i).lat), Double.parseDouble(list.get(i).lng)));
                Marker marker = aMap.addMarker(options);
                marker.setClickable(true);
            }
        }

    }

    private Bitmap createCustomMarker(VehicleInfoResp.ChildVehicleList childVehicleList) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent only so it can be drawn to a bitmap; it is never attached to the
        // window.
        View markerView = inflater.inflate(R.layout.custom_marker_layout, null);
        ImageView imageView = markerView.findViewById(R.id.iv_car_icon);

        TextView textView = markerView.findViewById(R.id.tv_plate_number);
        textView.setText(childVehicleList.vnum);
        // "离线" and "从未上线" use the offline car icon. Every other status uses the online icon.
        if (TextUtils.equals("离线", childVehicleList.status) || TextUtils.equals("从未上线", childVehicleList.status)) {
            imageView.setImageResource(R.drawable.car_offline);
        } else {
            imageView.setImageResource(R.drawable.car_online);
        }

        // Same "1" to "4" plate codes as setCarData, here setting the label background and a
        // readable text color. Other codes keep the layout's defaults.
        if (TextUtils.equals("1", childVehicleList.plateColor)) {
            textView.setBackgroundResource(R.drawable.bg_car_yellow);
            textView.setTextColor(Color.parseColor("#333333"));
        } else if (TextUtils.equals("2", childVehicleList.plateColor)) {
            textView.setBackgroundResource(R.drawable.bg_car_blue);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (TextUtils.equals("3", childVehicleList.plateColor)) {
            textView.setBackgroundResource(R.drawable.bg_car_yellow_green);
            textView.setTextColor(Color.parseColor("#000000"));
        } else if (TextUtils.equals("4", childVehicleList.plateColor)) {
            textView.setBackgroundResource(R.drawable.bg_car_green);
            textView.setTextColor(Color.parseColor("#000000"));
        }

        // dir is taken as degrees for the car icon. A missing or unparseable value leaves it at 0,
        // so the icon is not rotated. For example, "90" turns the icon 90 degrees clockwise.
        float dir = 0;
        if (!TextUtils.isEmpty(childVehicleList.dir)) {
            try {
                dir = Float.parseFloat(childVehicleList.dir);
            } catch (NumberFormatException e) {

            }
        }
        float rotation = dir;
        imageView.setRotation(rotation);

        // UNSPECIFIED specs let the view take its natural content size. That size becomes the
        // bitmap size, and layout must come before draw so the children have positions.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Bitmap bitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        Canvas canvas = new Canvas(bitmap);
        markerView.draw(canvas);
        return bitmap;
    }


    /**
     * Toggles the panel. A hidden panel is shown with the clicked marker's vehicle, and a visible
     * panel is hidden whichever marker was clicked. Returning true marks the click as handled.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (ll_car_info.getVisibility() == View.GONE) {
                ll_car_info.setVisibility(View.VISIBLE);
                String id = marker.getSnippet();
                setCarData(vehicleInfoResp, id);
            } else {
                ll_car_info.setVisibility(View.GONE);
            }
            return true;
        }
    };

    /**
     * A tap on empty map hides the panel, and it does nothing when the panel is already hidden.
     */
    AMap.OnMapClickListener mapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if (ll_car_info.getVisibility() == View.VISIBLE) {
                ll_car_info.setVisibility(View.GONE);
            }
        }
    };
}
