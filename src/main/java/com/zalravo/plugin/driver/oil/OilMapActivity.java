/*
 * Shows one fuel station on an AMap map and lets the driver start navigation to it in an external
 * map app. startUI packs the station's name, distance, address and AMap coordinates as string
 * extras, and initView reads them back, fills the text views, adds a destination marker and
 * centres the camera on it. location() asks for location permission and then keeps
 * latitudeDouble/longitudeDouble updated from NowLocationHelper callbacks. The navigation menu
 * reads those fields as the start point at the moment it is tapped. The activity forwards every
 * lifecycle call (create, resume, pause, save, destroy) to the MapView.
 */
package com.zalravo.plugin.driver.oil;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.MapUtilsV1;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.model.request.EOilStationDetail;

import java.util.ArrayList;
import java.util.List;

public class OilMapActivity extends AbstractLifecycleActivity<BaseViewModel> {

    private MapView mapView;
    private TextView tvOilstation;
    private TextView tvDistanseoil;
    private TextView tvStationoil;
    private String oilStationName;
    private String oilStationDistance;
    private String oilStationAddress;
    private AMap aMap;
    private ImageView ivGotomap;
    /**
     * Device position as strings. These stay null until a location callback reports success, and
     * they are overwritten on every later successful update.
     */
    private String latitudeDouble;
    private String longitudeDouble;
    /**
     * Station coordinates taken from the intent extras in initView, in AMap's coordinate system.
     */
    private String oilLatitudeDouble;
    private String oilLongitudeDouble;
    private NowLocationHelper locationHelper;

    /**
     * A null station starts nothing. initView reads each key back with getStringExtra, so the keys
     * here and there must stay identical.
     */
    public static void startUI(Context context, EOilStationDetail eOilStationDetail) {
        if (eOilStationDetail == null) return;
        Intent intent = new Intent(context, OilMapActivity.class);
        intent.putExtra("oilStationName", eOilStationDetail.getStationName());
        intent.putExtra("oilStationDistance", eOilStationDetail.getStationDistance());
        intent.putExtra("oilStationAddress", eOilStationDetail.getStationSpace());
        intent.putExtra("oilLatitudeDouble", eOilStationDetail.getStationLatAmap());
        intent.putExtra("oilLongitudeDouble", eOilStationDetail.getStationLngAmap());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_oil_map_activity);
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg));
        initView();
        // If the helper, the map's onCreate or the permission request throws, the error is only
        // logged. initView has already run by then, so the text views and station marker are
        // filled either way.
        try {
            locationHelper = new NowLocationHelper(this);
            mapView.onCreate(savedInstanceState);
            location();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mapView = (MapView) findViewById(R.id.mapView);
        tvOilstation = (TextView) findViewById(R.id.tv_oilstation);
        ivGotomap = (ImageView) findViewById(R.id.iv_gotomap);
        tvDistanseoil = (TextView) findViewById(R.id.tv_distanseoil);
        tvStationoil = (TextView) findViewById(R.id.tv_stationoil);
        // The map object is fetched once and kept in aMap for marker and camera calls.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        oilStationName = getIntent().getStringExtra("oilStationName");
        oilStationDistance = getIntent().getStringExtra("oilStationDistance");
        oilStationAddress = getIntent().getStringExtra("oilStationAddress");
        oilLatitudeDouble = getIntent().getStringExtra("oilLatitudeDouble");
        oilLongitudeDouble = getIntent().getStringExtra("oilLongitudeDouble");
        // Tapping the icon shows a two-entry menu. Index 0 (the AMap entry) passes the AMap
        // coordinates as they are. Any other index converts both start and end points with
        // gaoDeToBaidu before handing them to the Baidu navigation call.
        ivGotomap.setOnClickListener(v -> {
            List<String> list = new ArrayList<>(2);
            list.add("高德地图");
            list.add("百度地图");
            MenuDialogV1.instance(list).setTitle("选择地图").setClick((s, integer) -> {
                        if (integer == 0) {
                            MapUtilsV1.openGaoDeNavi(OilMapActivity.this, latitudeDouble, longitudeDouble, "我的位置", oilLatitudeDouble, oilLongitudeDouble, oilStationAddress);
                        } else {
                            try {
                                // Double.valueOf throws if a coordinate string is null or not
                                // numeric, for example before the first successful location fix.
                                // The catch below then ends the click without opening any app.
                                double[] start = MapUtilsV1.gaoDeToBaidu(Double.valueOf(latitudeDouble), Double.valueOf(longitudeDouble));
                                double[] end = MapUtilsV1.gaoDeToBaidu(Double.valueOf(oilLatitudeDouble), Double.valueOf(oilLongitudeDouble));
                                // The converted doubles are appended to empty strings because
                                // openBaiDuNavi takes its coordinates as text, like openGaoDeNavi.
                                MapUtilsV1.openBaiDuNavi(OilMapActivity.this, start[0] + "", start[1] + "", "我的位置", end[0] + "", end[1] + "", oilStationAddress);
                            } catch (Exception e) {
                            }
                        }
                        // The menu callback must return a value, so null is returned after
                        // handling the choice.
                        return null;
                    }
            ).show(OilMapActivity.this);
        });

        if (!TextUtils.isEmpty(longitudeDouble) && !TextUtils.isEmpty(latitudeDouble)) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(latitudeDouble), Double.parseDouble(longitudeDouble))).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.driver_amap_start))).draggable(true));
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new com.amap.api.maps.model.LatLng(Double.parseDouble(latitudeDouble), Double.parseDouble(longitudeDouble)), 16f, 0, 0)));
        }
        tvOilstation.setText(oilStationName);
        // The distance text is shown exactly as passed, with a unit suffix; for example "3.2"
        // becomes "3.2km".
        tvDistanseoil.setText(oilStationDistance + "km");
        tvStationoil.setText(oilStationAddress);
        // The station marker and camera move run only when both station coordinates are non-empty.
        // Zoom is 16 with no tilt or bearing, and because this block comes after the start-point
        // block, the camera ends on the station whenever both blocks run.
        if (!TextUtils.isEmpty(oilLatitudeDouble) && !TextUtils.isEmpty(oilLongitudeDouble)) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(oilLatitudeDouble), Double.parseDouble(oilLongitudeDouble))).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.driver_amap_end))).draggable(true));
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new com.amap.api.maps.model.LatLng(Double.parseDouble(oilLatitudeDouble), Double.parseDouble(oilLongitudeDouble)), 16f, 0, 0)));
        }
    }

    /**
     * Location updates start only after the permission callback reports the permission granted.
     * onLocation handles the first result: code 200 stores the position and any other code shows a
     * toast. onLooperLocation handles repeated updates and ignores failures, so the last good
     * position is kept.
     */
    private void location() {
        PermissionUtil.location(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                locationHelper.start(new NowLocationHelper.LocationListener() {
                    @Override
                    public void onLocation(int erroCode, NowLocationHelper.ELocation eLocation) {
                        if (erroCode == 200) {
                            latitudeDouble = eLocation.latitude;
                            longitudeDouble = eLocation.longitude;
                        } else {
                            showDialogToast("请开启定位，获取附近加油站");
                        }
                    }

                    @Override
                    public void onLooperLocation(int erroCode, NowLocationHelper.ELocation eLocation) {
                        if (erroCode == 200) {
                            latitudeDouble = eLocation.latitude;
                            longitudeDouble = eLocation.longitude;
                        }
                    }
                });
            }
        });

    }


    /**
     * The map is destroyed after super and both references are cleared. locationHelper is
     * null-checked because its construction in onCreate may have thrown inside the try.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        aMap = null;
        mapView = null;
        if (locationHelper != null) {
            locationHelper.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
