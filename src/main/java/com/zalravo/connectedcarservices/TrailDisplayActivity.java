/*
 * Loads a vehicle's recorded route for a time range and replays it on an AMap map with a moving
 * marker. onCreate builds the map, reads the plate, time and status extras from the intent, wires
 * the toolbar replay, play/pause and speed buttons, then requests the path through the view model.
 * queryTrailPathDataSuccess stores the path and stop lists and calls initMoveMarker, which draws
 * the route, fits the camera, and adds the start, end and stop markers and the SmoothMoveMarker.
 * Each of those static markers carries a JSON snippet that onMarkerClick parses to build a popup
 * after a reverse address lookup. The button listeners share moveMarker, startLatLng, playSpeed
 * and isStopped with the data callback, and they leave the marker alone until a non-empty path has
 * loaded.
 */
package com.zalravo.connectedcarservices;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.connectedcarservices.model.ConnectedCarServicesModel;
import com.zalravo.connectedcarservices.model.req.AlarmList;
import com.zalravo.connectedcarservices.model.req.ReqQueryAddress;
import com.zalravo.connectedcarservices.model.req.StopList;
import com.zalravo.connectedcarservices.model.req.TrailPathReq;
import com.zalravo.connectedcarservices.model.req.TrailPathResp;
import com.zalravo.connectedcarservices.model.req.TrajectoryLocationList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself with the map at the end of initMoveMarker, so onMarkerClick receives taps on
 * every marker added there.
 */
public class TrailDisplayActivity extends AbstractLifecycleActivity<ConnectedCarServicesModel> implements AMap.OnMarkerClickListener {
    private AppToolber appToolber;
    private MapView mapView;
    private AMap aMap;
    private TextView tv_play_ctrl,tv_1x,tv_2x,tv_5x,tv_10x,tv_20x;
    /**
     * The list index of each button is the index its click handler compares against, and each
     * button's playback speed is parsed from its label text.
     */
    private List<TextView>speedList=new ArrayList<>();
    /**
     * True means playback is stopped and the control shows the start icon. False means the marker
     * is moving or about to move.
     */
    private boolean isStopped =false;
    /**
     * Used as the divisor of runTime with integer division, so the durations are 40, 20, 8, 4 and
     * 2 seconds for speeds 1, 2, 5, 10 and 20.
     */
    private int playSpeed = 1;//播放倍速 默认1倍速
    /**
     * A fixed number of seconds for the whole route, whatever its length or point count.
     */
    private int runTime = 40;//从起点到终点需要的时间  默认40秒
    private FrameLayout map_container;
    /**
     * Stays null until a path with at least one point arrives, which is why every button handler
     * checks it first.
     */
    private SmoothMoveMarker moveMarker;

    /**
     * Written only as a side effect of readLatLngs, so it is null until that method has run on a
     * non-empty path.
     */
    private LatLng startLatLng;//起点坐标
    /**
     * Copied from intent extras and possibly null; status is compared against a literal to pick
     * the moving marker's icon.
     */
    private String plateColor,plateNum,startTime,endTime,status,stopTime;
    /**
     * Both lists are replaced with the response's lists on success; they start empty so
     * readLatLngs and setStopMarkers do nothing before then.
     */
    private List<TrajectoryLocationList>mPathList=new ArrayList<>();
    private List<StopList>stopList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before getTrailPath because the request is built from the fields that
        // initView reads from the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trail_display);
        UtilStatus.initStatus(this, -1);
        initMap(savedInstanceState);
        initView();
        getTrailPath();
    }

    private void initMap(Bundle savedInstanceState){
        // Both privacy calls are made before the MapView is constructed in the next lines.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        map_container=findViewById(R.id.map_container);
        // The MapView is created in code and placed in the layout container, so its lifecycle must
        // be forwarded by hand, starting here with the saved state and continuing in the overrides
        // below.
        mapView = new MapView(this);
        map_container.addView(mapView);
        mapView.onCreate(savedInstanceState);
        // aMap is null on the first pass, so the map is fetched and the zoom buttons are hidden
        // only once.
        if (aMap==null){
            aMap=mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }
    private void initView() {
        startTime=getIntent().getStringExtra("startTime");
        endTime=getIntent().getStringExtra("endTime");
        plateNum=getIntent().getStringExtra("plateNum");
        plateColor=getIntent().getStringExtra("plateColor");
        status=getIntent().getStringExtra("status");
        stopTime=getIntent().getStringExtra("stopTime");
        appToolber=findViewById(com.zalravo.libtools.R.id.appToolber);
        Drawable drawable;
        // Plate colour codes "1", "2" and "3" choose their own icons; TextUtils.equals tolerates a
        // null extra, so anything else, null included, falls to the green icon.
        if (TextUtils.equals("1",plateColor)){
            drawable = getResources().getDrawable(R.drawable.icon_car_yellow);
        }else if (TextUtils.equals("2",plateColor)){//蓝牌蓝字
            drawable = getResources().getDrawable(R.drawable.icon_car_blue);
        }else if (TextUtils.equals("3",plateColor)){
            drawable = getResources().getDrawable(R.drawable.icon_car_yellow_green);
        }else {//其他情况（含 null）
            drawable = getResources().getDrawable(R.drawable.icon_car_green);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the drawable's minimum size first.
        int drawableWidth = drawable.getMinimumWidth();
        int drawableHeight = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        appToolber.getTvTitle().setCompoundDrawables(null,null,drawable,null);
        appToolber.getTvTitle().setText(plateNum);
        // The toolbar's right button restarts playback from the first point at the current speed,
        // whether playback was running, paused or finished.
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moveMarker!=null){
                    moveMarker.setPosition(startLatLng);
                    // Rebuilding the points also refreshes startLatLng, which was used just above.
                    List<LatLng>latLngList=readLatLngs();
                    moveMarker.setPoints(latLngList);
                    // For example, runTime 40 at speed 5 gives 8 seconds for the whole route.
                    moveMarker.setTotalDuration(runTime/playSpeed);
                    moveMarker.startSmoothMove();
                    isStopped=false;
                    tv_play_ctrl.setBackgroundResource(R.drawable.icon_trail_display_pause);
                }
            }
        });
        tv_play_ctrl=findViewById(R.id.tv_play_ctrl);
        tv_1x=findViewById(R.id.tv_1x);
        tv_2x=findViewById(R.id.tv_2x);
        tv_5x=findViewById(R.id.tv_5x);
        tv_10x=findViewById(R.id.tv_10x);
        tv_20x=findViewById(R.id.tv_20x);
        // Toggles between playing and paused; the flag and icon flip even before a path has
        // loaded, while the marker calls are skipped.
        tv_play_ctrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // This branch resumes a stopped playback from the current position rather than
               // restarting.
               if (isStopped){//已暂停 需开始
                 isStopped=false;
                 tv_play_ctrl.setBackgroundResource(R.drawable.icon_trail_display_pause);
                   if (moveMarker!=null){
                       moveMarker.startSmoothMove();
                   }
               }else {//正在播放 需暂停
                 isStopped=true;
                 tv_play_ctrl.setBackgroundResource(R.drawable.icon_trail_display_start);
                   if (moveMarker!=null){
                       moveMarker.stopMove();
                   }
               }
            }
        });
        speedList.add(tv_1x);
        speedList.add(tv_2x);
        speedList.add(tv_5x);
        speedList.add(tv_10x);
        speedList.add(tv_20x);
        for (int i = 0; i <speedList.size() ; i++) {
            // The anonymous listener can only capture an effectively final value, so the loop
            // index is copied for each button.
            int finalI = i;
            speedList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Highlights the tapped button and resets every other one, so exactly one
                    // speed appears selected after each tap.
                    for (int j = 0; j <speedList.size() ; j++) {
                        if (finalI ==j){
                            speedList.get(j).setBackgroundResource(R.drawable.bg_trail_select);
                            speedList.get(j).setTextColor(Color.WHITE);
                            // The label must start with an integer followed by "X"; "10X" splits
                            // to "10", giving playSpeed 10, and a label without a leading number
                            // makes parseInt throw.
                            playSpeed=Integer.parseInt(speedList.get(j).getText().toString().split("X")[0]);
                            if (moveMarker!=null){
                                // Changing speed does not continue from the current position: it
                                // rewinds to the first point and starts playing again with the new
                                // duration.
                                moveMarker.setPosition(startLatLng);
                                List<LatLng>latLngList=readLatLngs();
                                moveMarker.setPoints(latLngList);
                                moveMarker.setTotalDuration(runTime/playSpeed);
                                moveMarker.startSmoothMove();
                                isStopped=false;
                                tv_play_ctrl.setBackgroundResource(R.drawable.icon_trail_display_pause);
                            }
                        }else{
                            speedList.get(j).setBackgroundResource(R.drawable.bg_trail_unselect);
                            speedList.get(j).setTextColor(0xFF333333);

                        }
                    }
                }
            });
        }
    }
    private void getTrailPath(){
        TrailPathReq trailPathReq=new TrailPathReq();
        trailPathReq.startTime=startTime;
        trailPathReq.endTime=endTime;
        trailPathReq.plateNumber=plateNum;
        trailPathReq.plateColor=plateColor;
        trailPathReq.stopTime=stopTime;
        // The response is handled by queryTrailPathDataSuccess below, which triggers the drawing
        // of the map overlays.
        getViewModel(ConnectedCarServicesModel.class).queryTrailPathData(trailPathReq);
    }
    /**
     * Requires a non-empty mPathList, which the caller checks, because the first and last points
     * are read without a size test.
     */
    private void initMoveMarker(){
        addPolylineInPlayGround();
        List<LatLng>latLngList=readLatLngs();
        // The camera bounds include every path point and leave 100 pixels of padding, so the whole
        // route fits on screen.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i <latLngList.size() ; i++) {
            builder.include(latLngList.get(i));
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
        setStopMarkers();//设置停留点
        // From here on, taps on any marker go to onMarkerClick.
        aMap.setOnMarkerClickListener(this);//监听 marker 点击事件
        Gson gson=new Gson();
        MarkerOptions startMarkerOption = new MarkerOptions()
                .position(latLngList.get(0))
                .draggable(false)
                .icon(BitmapDescriptorFactory
                        .fromResource(com.zalravo.pluginreact.R.drawable.icon_start));
        // The snippet is JSON such as {"type":"startPoint","data":"{...}"}, where data is the
        // point serialised as a nested string; onMarkerClick therefore reads it with getAsString
        // and parses it a second time.
        HashMap<String,String>start=new HashMap<>();
        start.put("type","startPoint");//标识
        start.put("data",gson.toJson(mPathList.get(0)));
        startMarkerOption.snippet(gson.toJson(start));
        // Start, end and stop markers share z-index 100, so they draw above the route polyline.
        startMarkerOption.zIndex(100);
        aMap.addMarker(startMarkerOption);
        MarkerOptions endMarkerOption = new MarkerOptions()
                .position(latLngList.get(latLngList.size()-1))
                .draggable(false)
                .icon(BitmapDescriptorFactory
                        .fromResource(com.zalravo.pluginreact.R.drawable.icon_end));
        HashMap<String,String>end=new HashMap<>();
        end.put("type","endPoint");//标识
        end.put("data",gson.toJson(mPathList.get(mPathList.size()-1)));
        endMarkerOption.snippet(gson.toJson(end));
        endMarkerOption.zIndex(100);
        aMap.addMarker(endMarkerOption);
        moveMarker = new SmoothMoveMarker(aMap);
        // Only the exact status literal selects the offline truck icon; any other value, null
        // included, shows the online icon.
        if (TextUtils.equals(status,"离线")){
            moveMarker.setDescriptor(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_truck_offline));
        }else {
            moveMarker.setDescriptor(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_truck_online));
        }
        // 设置滑动的轨迹坐标点
        moveMarker.setPoints(latLngList);
        // 设置滑动的总时间
        moveMarker.setTotalDuration(this.runTime);
        // The adapter is set before showInfoWindow below, so the moving marker's window uses the
        // custom layout.
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        moveMarker.setMoveListener(new SmoothMoveMarker.MoveListener()
        {
            @Override
            public void move(final double distance)
            {
                // The move callback may not run on the main thread, so view updates are posted to
                // the UI thread.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // While the moving marker's window is visible, its title is cleared on
                        // every move step.
                        if (infoWindowLayout != null && title != null && moveMarker.getMarker().isInfoWindowShown())
                        {
                            title.setText("");
                        }
                        // 到达终点后切换为可播放状态
                        if (distance==0){
                            isStopped=true;
                            tv_play_ctrl.setBackgroundResource(R.drawable.icon_trail_display_start);
                        }
                    }
                });
            }
        });
        // Opens the window once; it shows the shared layout from getInfoWindowView with an empty
        // title.
        moveMarker.getMarker().showInfoWindow();

    }
    /**
     * Created lazily on the first info window request and reused for every marker after that;
     * snippet is added to the layout but never given text here.
     */
    private LinearLayout infoWindowLayout;
    private TextView title;
    private TextView snippet;
    /**
     * Both callbacks return the same view, so the window looks the same whichever one the map
     * uses.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter(){

        // 监听自定义infowindow窗口的infocontents事件回调
        @Override
        public View getInfoContents(Marker marker)
        {
            return getInfoWindowView(marker);
        }

        // 监听自定义infowindow窗口的infowindow事件回调
        @Override
        public View getInfoWindow(Marker marker)
        {
            return getInfoWindowView(marker);
        }
    };

    private View getInfoWindowView(Marker marker) {
        // The layout and its text views are built only on the first call; later calls return the
        // same instance.
        if (infoWindowLayout == null)
        {
            infoWindowLayout = new LinearLayout(this);
            infoWindowLayout.setOrientation(LinearLayout.VERTICAL);

            title = new TextView(this);
            snippet = new TextView(this);

            title.setTextColor(Color.BLACK);
            snippet.setTextColor(Color.BLACK);

            infoWindowLayout.setBackgroundResource(R.drawable.icon_holder);
            title.setText("");
            infoWindowLayout.addView(title);
            infoWindowLayout.addView(snippet);
        }

        //自定义Content View后，InfoWindow width与height根据content自适应
        return infoWindowLayout;
    }

    /**
     * 轨迹线和轨迹带
     */
    private void addPolylineInPlayGround() {
        List<LatLng> list = readLatLngs();
        // With no points, no polyline is added.
        if (list.size() > 0) {
            aMap.addPolyline(new PolylineOptions()
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.icon_path2))//真实路线
                    .addAll(list).useGradient(true).width(40));
        }
    }

    /**
     * 读取经纬度列表
     */
    private List<LatLng> readLatLngs() {
        // Coordinates arrive as strings and are parsed on every call; a null or non-numeric lat or
        // lon makes Double.parseDouble throw.
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < mPathList.size(); i++) {
            points.add(new LatLng(Double.parseDouble(mPathList.get(i).getLat()),Double.parseDouble(mPathList.get(i).getLon())));
        }
        // Refreshes startLatLng from the first point as a side effect that the button handlers
        // depend on.
        if (mPathList.size()>0){
            startLatLng=new LatLng(Double.parseDouble(mPathList.get(0).getLat()),Double.parseDouble(mPathList.get(0).getLon()));
        }
        return points;
    }
    private void setStopMarkers(){
        // Each stop gets its own marker with a snippet of type stopPoint, which onMarkerClick maps
        // to the stop popup.
        for (int i = 0; i <stopList.size() ; i++) {
                LatLng stopLatLng=new LatLng(Double.parseDouble(stopList.get(i).getLat()),Double.parseDouble(stopList.get(i).getLon()));
                MarkerOptions stopMarkerOption = new MarkerOptions()
                        .position(stopLatLng)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_stop_point));
                Gson gson=new Gson();
                HashMap<String,String>end=new HashMap<>();
                end.put("type","stopPoint");//标识
                end.put("data",gson.toJson(stopList.get(i)));
                stopMarkerOption.snippet(gson.toJson(end));
                stopMarkerOption.zIndex(100);
                aMap.addMarker(stopMarkerOption);
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the code-built MapView, as with the other lifecycle overrides below.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the map view after the activity's own teardown.
        mapView.onDestroy();
    }

    @LiveDataMatch
    public void queryTrailPathDataSuccess(TrailPathResp trailPathResp){
        // On failure only the server message is shown, so the map stays empty and the buttons do
        // nothing to a marker.
        if (trailPathResp.success()){
            mPathList=trailPathResp.getTrajectoryLocationList();
            stopList=trailPathResp.getStopList();
            // An empty path shows a dialog and skips initMoveMarker, which would otherwise fail on
            // the first-point lookup.
            if (mPathList.size()==0){
                //没获取到轨迹点，弹框提示
                showDialogToast("暂无相关轨迹");
            }else {
                initMoveMarker();
            }

        }else {
            showToast(trailPathResp.getResultMsg());
        }
    }

    /**
     * 点击事件回调方法
     *
     * @param marker 被点击的 marker
     * @return true代表点击marker时执行点击事件回调之后不触发其他事件 false则触发其他事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        String jsonStr=marker.getSnippet();
        // Markers without a snippet, such as the moving marker, return false so the map's default
        // click handling runs.
        if (TextUtils.isEmpty(jsonStr)){
            return false;
        }
        Gson gson=new Gson();
        JsonParser parser =new JsonParser();
        // The snippet is parsed as an object; its data field holds a second JSON string that is
        // deserialised into the model for the type below.
        JsonObject allJsonObject=  parser.parse(jsonStr).getAsJsonObject();
        String dataStr= allJsonObject.get("data").getAsString();
        // Each recognised type inflates its own popup layout and fills it with the fields of its
        // deserialised model.
        if (TextUtils.equals("alarmPoint",allJsonObject.get("type").getAsString())){//预警点
            AlarmList item= gson.fromJson(dataStr,AlarmList.class);
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_alarm_layout, null);
            TextView text_type=popView.findViewById(R.id.text_type);//预警类型
            TextView text_time=popView.findViewById(R.id.text_time);//开始时间
            TextView text_address=popView.findViewById(R.id.text_address);//位置
            text_type.setText(item.getWarnType());//预警类型
            // The start time is a seconds-since-epoch string that getTimerStr formats.
            text_time.setText(getTimerStr(item.getStartTime()));//开始时间
            //通过经纬度-地址逆解析提供详细地址
            ReqQueryAddress reqQueryAddress=new ReqQueryAddress();
            reqQueryAddress.lat=item.getLat();
            reqQueryAddress.lng=item.getLon();
            // The popup is shown only after the address lookup succeeds with non-null data; on
            // failure nothing appears, even though true is already returned.
            getViewModel(BaseViewModel.class).execute(reqQueryAddress, rsp -> runOnUiThread(() -> {
                if (rsp.success()) {
                    if (rsp.getData()!=null){
                        text_address.setText(rsp.getData().address);//位置
                        // The popup wraps its content, closes on outside touch, and is centred
                        // over the map.
                        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.showAtLocation(mapView, Gravity.CENTER,0,0);
                    }
                }
            }));
            return true; // 返回 true 表示处理了点击事件，不再执行其他逻辑
        }else if (TextUtils.equals("stopPoint",allJsonObject.get("type").getAsString())){//停留点
            StopList item= gson.fromJson(dataStr,StopList.class);
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_stop_point_layout, null);
            TextView text_start_time=popView.findViewById(R.id.text_start_time);//开始时间
            TextView text_end_time=popView.findViewById(R.id.text_end_time);//结束时间
            TextView text_stop_time=popView.findViewById(R.id.text_stop_time);//停留时间
            TextView text_address=popView.findViewById(R.id.text_address);//位置
            text_start_time.setText(getTimerStr(item.getStartTime()));//开始时间
            text_end_time.setText(getTimerStr(item.getEndTime()));//结束时间
            text_stop_time.setText(item.getStopTime());//停留时间
            //通过经纬度-地址逆解析提供详细地址
            ReqQueryAddress reqQueryAddress=new ReqQueryAddress();
            reqQueryAddress.lat=item.getLat();
            reqQueryAddress.lng=item.getLon();
            getViewModel(BaseViewModel.class).execute(reqQueryAddress, rsp -> runOnUiThread(() -> {
                if (rsp.success()) {
                    if (rsp.getData()!=null){
                        text_address.setText(rsp.getData().address);//位置
                        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.showAtLocation(mapView, Gravity.CENTER,0,0);
                    }
                }
            }));
            return true; // 返回 true 表示处理了点击事件，不再执行其他逻辑
        }else if (TextUtils.equals("startPoint",allJsonObject.get("type").getAsString())||TextUtils.equals("endPoint",allJsonObject.get("type").getAsString())){//起点或终点
            // Start and end markers share one layout, filled from the path point stored in their
            // snippet.
            TrajectoryLocationList item= gson.fromJson(dataStr,TrajectoryLocationList.class);
            View popView = LayoutInflater.from(this).inflate(R.layout.pop_start_point_layout, null);
            TextView text_time=popView.findViewById(R.id.text_time);//时间
            TextView text_speed=popView.findViewById(R.id.text_speed);//速度
            TextView text_address=popView.findViewById(R.id.text_address);//位置
            // The point time is shown as received, unlike the alarm and stop times, which go
            // through getTimerStr.
            text_time.setText(item.getTm());//时间
            text_speed.setText(item.getSpd()+"km/h");//速度
            //通过经纬度-地址逆解析提供详细地址
            ReqQueryAddress reqQueryAddress=new ReqQueryAddress();
            reqQueryAddress.lat=item.getLat();
            reqQueryAddress.lng=item.getLon();
            getViewModel(BaseViewModel.class).execute(reqQueryAddress, rsp -> runOnUiThread(() -> {
                if (rsp.success()) {
                    if (rsp.getData()!=null){
                        text_address.setText(rsp.getData().address);//位置
                        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.showAtLocation(mapView, Gravity.CENTER,0,0);
                    }
                }
            }));
            return true; // 返回 true 表示处理了点击事件，不再执行其他逻辑
        }else{
            return false;
        }

    }
    /**
     * Turns a seconds-since-epoch string into text using the device's default time zone; for
     * example, "90" becomes 90000 ms, and a null or non-numeric value makes parseLong throw.
     */
    public String getTimerStr(String timer){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeInMillis = Long.parseLong(timer) * 1000; // 转换为毫秒
        return simpleDateFormat.format(new Date(timeInMillis));
    }

}
