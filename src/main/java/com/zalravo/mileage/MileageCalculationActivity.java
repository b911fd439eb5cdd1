/*
 * Lets the user pick a start and a destination, plans a driving route between them on an AMap map,
 * shows its length in kilometres and turns that length into a cost from a per-kilometre price.
 * Tapping an address field opens RouteChoosePathActivity, whose result only fills the address
 * text, while the coordinates arrive separately through the "选择省市区" bus event. Once both
 * coordinates are held, a drive query is sent, and the asynchronous onDriveRouteSearched callback
 * redraws the map, stores the end points for camera fitting and keeps the formatted distance. The
 * money dialog later multiplies that stored distance by the entered price. The activity forwards
 * its lifecycle callbacks to the MapView.
 */
package com.zalravo.mileage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.mileage.dialog.TransPortCostsDialog;
import com.zalravo.mileage.entity.SourceSearchData;
import com.zalravo.plugin.driver.oil.map.DrivingRouteOverlay;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 里程计算
 */
public class MileageCalculationActivity extends AbstractLifecycleActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener {
    private AppToolber mAppToolber;
    private RadioButton mShortest;
    private RadioButton mFastest;
    private RadioButton mLeast;
    private TextView mTvStart, mTvEnd, mDistance;
    private TextView mBtnMoney;
    private MapView mRouteMapView;
    private AMap mAmap;


    //起点终点坐标
    private LatLonPoint startLatlng;
    /**
     * Both points are set only by onLocalEventSuccess, and drawMap does nothing while either is
     * still null.
     */
    private LatLonPoint endLatlng;
    private RouteSearch routeSearch;
    private DriveRouteResult mDriveRouteResult;
    /**
     * The start and target as returned in the route result; zoomToSpan and getLatLngBounds read
     * them to fit the camera.
     */
    private LatLonPoint startPos;
    private LatLonPoint targetPos;
    /**
     * Kilometre string of the last drawn route, for example "0.53"; the cost dialog multiplies
     * this value, and it stays null until a route has been drawn.
     */
    private String distanceDouble;
    private LinearLayout moneyLayout;
    /**
     * Latch so the money layout visibility is decided only on the first drawn route.
     */
    private boolean isFristEd = false;
    /**
     * Receives the start and end address lists chosen in onActivityResult.
     */
    SourceSearchData searchData = new SourceSearchData();

    public static void start(Context context) {
        Intent intent = new Intent(context, MileageCalculationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileage_calculation);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
        // AMap's MapView must receive the activity's lifecycle calls, starting with this onCreate,
        // to manage its rendering.
        mRouteMapView.onCreate(savedInstanceState);
    }

    private void initView() {
        mAppToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        mShortest = findViewById(R.id.shortest);
        mTvStart = findViewById(com.zalravo.libtools.R.id.tv_start);
        mTvEnd = findViewById(com.zalravo.libtools.R.id.tv_end);
        mFastest = findViewById(R.id.fastest);
        mLeast = findViewById(R.id.least);
        mDistance = findViewById(R.id.distance);
        mBtnMoney = findViewById(R.id.btnMoney);
        mRouteMapView = findViewById(R.id.navi_view);
        moneyLayout = findViewById(com.zalravo.pluginreact.R.id.ll_money);

        mShortest.setOnClickListener(this);
        mFastest.setOnClickListener(this);
        mLeast.setOnClickListener(this);
        mTvStart.setOnClickListener(this);
        mTvEnd.setOnClickListener(this);
        mBtnMoney.setOnClickListener(this);

        if (mAmap == null) {
            mAmap = mRouteMapView.getMap();
        }

        // The RouteSearch constructor can throw AMapException; if it does, the error is only
        // printed and the shortest option is left unchecked.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            // Checking the button in code does not fire its click listener, so no search starts
            // here.
            mShortest.setChecked(true);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Each option maps to a drive mode value: shortest sends 2, fastest sends 0 and least
        // sends 1.
        if (v.getId() == R.id.shortest) {
            drawMap(2);
        } else if (v.getId() == R.id.fastest) {
            drawMap(0);
        } else if (v.getId() == R.id.least) {
            drawMap(1);
        } else if (v.getId() == com.zalravo.libtools.R.id.tv_start) {
            // The request codes route the picked address to the matching branch of
            // onActivityResult.
            RouteChoosePathActivity.start(this, "请选择起始地", null, false, "1", REQUEST_START_TIME);
        } else if (v.getId() == com.zalravo.libtools.R.id.tv_end) {
            RouteChoosePathActivity.start(this, "请选择目的地", null, false, "2", REQUEST_END_TIME);

        } else if (v.getId() == R.id.btnMoney) {
            // The distance string is passed by value, so an open dialog keeps the distance it was
            // opened with even if another route is drawn.
            getMoney(this, distanceDouble);

        }
    }

    /**
     * 开始搜索路径规划方案
     */
    private void drawMap(int model) {
        // The loading indicator is hidden in onDriveRouteSearched when any result arrives.
        if (startLatlng == null || endLatlng == null) {
            // A tap on a route option before both ends are known does nothing, and no loading
            // indicator is shown.
            return;
        }
        showLoading(true);
        //起点终点
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch
                .FromAndTo(startLatlng, endLatlng);
        // No waypoints or avoid areas are given; the model value alone selects the route style.
        RouteSearch.DriveRouteQuery query =
                new RouteSearch.DriveRouteQuery(fromAndTo, model, null, null, "");
        // The result comes back on onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Request codes for the start and destination pickers, matched in onActivityResult.
     */
    public static final int REQUEST_START_TIME = 51;
    public static final int REQUEST_END_TIME = 52;

    @RxBusEvent(from = "选择省市区")
    public void onLocalEventSuccess(LocalEvent data) {
        // An indexStr of "1" marks the start; any other value is treated as the destination. Each
        // branch stores its point and searches with model 2 only once the other end is known, so
        // the first pick alone draws nothing.
        if (TextUtils.equals(data.indexStr, "1")) {
            startLatlng = new LatLonPoint(data.lat, data.lon);
            if (endLatlng == null) {
                return;
            }
            drawMap(2);
        } else {
            endLatlng = new LatLonPoint(data.lat, data.lon);
            if (startLatlng == null) {
                return;
            }
            drawMap(2);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {
        // The map is cleared only for a non-empty successful result, so a failed or empty search
        // leaves the previous route, distance text and value as they were.
        hideLoading();
        // Non-success codes and null results are ignored apart from hiding the loading indicator.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                // With no paths the method returns before the map is cleared.
                if (result.getPaths().size() <= 0) {
                    return;
                }
                // Clearing removes the previous route overlay and markers, so routes do not pile
                // up on the map.
                mAmap.clear();
                mDriveRouteResult = result;
                // Only the first path of the result is drawn and measured.
                DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                startPos = mDriveRouteResult.getStartPos();
                targetPos = mDriveRouteResult.getTargetPos();

                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        MileageCalculationActivity.this, mAmap, drivePath, null);
                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap("", 0, 1);
                // zoomToSpan depends on startPos and targetPos assigned just above, so it must run
                // after them.
                zoomToSpan();
                DecimalFormat decimalFormat = new DecimalFormat(".##");
                //返回的距离单位默认是米,这里转换为千米
                float f = drivePath.getDistance() / (float) 1000;
                // On the first drawn route the money layout is revealed and isFristEd is set, so
                // later results skip this block.
                if (!isFristEd) {
                    if (!TextUtils.isEmpty(distanceDouble + "")) {
                        moneyLayout.setVisibility(View.VISIBLE);
                        isFristEd = true;
                    } else {
                        moneyLayout.setVisibility(View.GONE);


                    }
                }

                // The pattern keeps at most two fraction digits and no forced integer digit, so
                // 0.53 formats as ".53".
                distanceDouble = decimalFormat.format(f);

                // A ".0" result is shown as 0 kilometres.
                if (".0".equals(distanceDouble)) {
                    mDistance.setText("大约里程:0公里");

                } else if (String.valueOf(distanceDouble).substring(0, 1).equals(".")) {
                    distanceDouble = "0" + distanceDouble;
                    mDistance.setText("大约里程:" + distanceDouble + "公里");
                } else {
                    mDistance.setText("大约里程:" + distanceDouble + "公里");

                }
                //添加站点坐标
                setfromandtoMarker(mAmap, result);

            }
        }

    }

    //这是添加站点坐标的，起点和终点
    private void setfromandtoMarker(AMap mAmap, DriveRouteResult result) {
        // This runs after mAmap.clear() in onDriveRouteSearched, so these two markers replace the
        // previous pair instead of adding to them.
        mAmap.addMarker(new MarkerOptions()
                .position(UtilTool.convertToLatLng(result.getStartPos()))
                .icon(BitmapDescriptorFactory.fromResource(com.zalravo.comm.R.drawable.tencent_amap_start)));
        mAmap.addMarker(new MarkerOptions()
                .position(UtilTool.convertToLatLng(result.getTargetPos()))
                .icon(BitmapDescriptorFactory.fromResource(com.zalravo.comm.R.drawable.tencent_amap_end)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the address text and lists unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ECityAddress castList;
        switch (requestCode) {
            case REQUEST_START_TIME:
                // The new list replaces the old selection, and only its first entry is shown.
                searchData.getStartAddressList().clear();
                List<ECityAddress> start = RouteChoosePathActivity.obtainResult(data);
                searchData.setStartAddressList(start);

                castList = start.get(0);
                String a, b, c;
                // Each missing or empty name part becomes "", so the text is province, city and
                // area joined with no separator, and any absent part is simply left out.
                a = castList.getPro() == null ? "" : castList.getPro().getAreaName();
                if (TextUtils.isEmpty(a)) a = "";
                b = castList.getCity() == null ? "" : castList.getCity().getAreaName();
                if (TextUtils.isEmpty(b)) b = "";
                c = castList.getArea() == null ? "" : castList.getArea().getAreaName();
                if (TextUtils.isEmpty(c)) c = "";
                mTvStart.setText(a + b + c);
                break;
            case REQUEST_END_TIME:
                searchData.getStartAddressList().clear();
                List<ECityAddress> endCity = RouteChoosePathActivity.obtainResult(data);
                searchData.setEndAddressList(endCity);
                castList = endCity.get(0);
                // The destination branch guards the first entry against null before building the
                // same three-part name.
                if (castList != null) {
                    String prov = "", city = "", town = "";
                    ECity proCity = castList.getPro();
                    if (proCity != null) {
                        prov = proCity.getAreaName();
                    }
                    if (TextUtils.isEmpty(prov)) prov = "";
                    ECity cityCity = castList.getCity();
                    if (cityCity != null) {
                        city = cityCity.getAreaName();
                    }
                    if (TextUtils.isEmpty(city)) city = "";
                    ECity townCity = castList.getArea();
                    if (townCity != null) {
                        town = townCity.getAreaName();
                    }
                    if (TextUtils.isEmpty(town)) town = "";
                    mTvEnd.setText(prov + city + town);
                }

                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same forwarding in the next three callbacks keeps the map's rendering in step with
        // the activity.
        mRouteMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRouteMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mRouteMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRouteMapView.onDestroy();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Builds and shows a price dialog; on confirm it computes distance times price per kilometre
     * and hands the result to TransPortCostsDialog, and it returns the dialog it created.
     */
    private Dialog getMoney(Activity activity, String distanceDouble2) {
        final Dialog dialog = new Dialog(activity);
        // The title feature must be requested before the dialog is shown and its content set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(com.zalravo.ui.R.drawable.base_ui_shape_white_solid_6radius);
        window.setContentView(R.layout.dialog_uicys_get_money);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes 80% of the default display width.
        layoutParams.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(layoutParams);

        final EditText etCPrice = dialog.findViewById(R.id.money);
        com.calvidor.lib.utils.UtilTool.setEditTextInputSize(etCPrice, 2);
        LinearLayout btnCancle = dialog.findViewById(R.id.dialog_uicys_no);
        LinearLayout btnOk = dialog.findViewById(R.id.dialog_uicys_yes);
        btnOk.setOnClickListener((v) -> {
            // Blank and unparsable input both show the same prompt and keep the dialog open.
            if (TextUtils.isEmpty(etCPrice.getText().toString().trim())) {
                Toast.makeText(MileageCalculationActivity.this, "请输入每公里费用", Toast.LENGTH_LONG).show();
                return;
            }
            //费用
            Double cPrice;
            try {
                cPrice = Double.parseDouble(etCPrice.getText().toString().trim());
            } catch (NumberFormatException e) {
                Toast.makeText(MileageCalculationActivity.this, "请输入每公里费用", Toast.LENGTH_LONG).show();
                return;
            }
            // Prices of 10,000,000 or more are rejected and the dialog stays open.
            if (cPrice >= 10000000) {
                Toast.makeText(MileageCalculationActivity.this, "每公里费用不能超过10000000元", Toast.LENGTH_LONG).show();
                return;
            }
            //里程乘以每公里费用
            BigDecimal finishMileage = new BigDecimal(distanceDouble2).multiply(new BigDecimal(cPrice)).setScale(2, BigDecimal.ROUND_HALF_UP);

            //按货币格式输出，随后去掉首位的货币符号
            NumberFormat format = NumberFormat.getCurrencyInstance();
            //格式化费用
            String CostsMoney = format.format(finishMileage);
            dialog.dismiss();
            // The price dialog is dismissed before the result dialog opens.
            new TransPortCostsDialog().setDistance(distanceDouble2).setCostsMoney(CostsMoney.substring(1)).show(this);
        });
        btnCancle.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * 对marker标注点进行方法缩放并居中
     */
    public void zoomToSpan() {
        // Before any route is drawn, startPos is null and the camera is left alone.
        if (startPos != null) {
            if (mAmap == null)
                return;
            try {
                LatLngBounds bounds = getLatLngBounds();
                // The camera animates to the bounds of both end points with 50 padding; any
                // failure is printed and ignored.
                mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 起点和终点所围成的范围
     */
    protected LatLngBounds getLatLngBounds() {
        // Both startPos and targetPos must be non-null here; the builder returns the smallest box
        // containing the two points.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPos.getLatitude(), startPos.getLongitude()));
        b.include(new LatLng(targetPos.getLatitude(), targetPos.getLongitude()));
        return b.build();
    }
}
