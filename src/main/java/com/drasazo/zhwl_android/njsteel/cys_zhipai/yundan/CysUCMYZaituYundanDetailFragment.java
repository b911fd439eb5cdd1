/*
 * Shows one waybill's in-transit position on a map. onCreateView sets up the MapView and fetches
 * the order's location form from the server. The response is parsed into ZaituBean; setMarker then
 * draws the vehicle's current position, fits the camera to the start, end and current points, and
 * starts an asynchronous driving-route search from start to end. The search answers in
 * onDriveRouteSearched, which draws the first returned path. Because the MapView must receive the
 * fragment's lifecycle calls, onResume, onPause, onSaveInstanceState and onDestroy forward to it.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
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
import com.google.gson.Gson;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 在途运单详情界面 - 地图界面
 *
 * */
public class CysUCMYZaituYundanDetailFragment extends Fragment implements RouteSearch.OnRouteSearchListener{
    /**
     * Null until getMap succeeds in onCreateView; setMarker and the route overlay draw on it.
     */
    private AMap mAMap;
    /**
     * Stays null until a response with a non-empty form arrives. A later response without a form
     * keeps the previous value.
     */
    private ZaituBean mZaituBean;
    private MapView fragment_cys_ucmyzaitu_yundan_detail_mapview;
    private TextView fragment_cys_ucmyzaitu_yundan_detail_timetv;
    private String mOrderId;
    private RouteSearch routeSearch;
    /**
     * Holds the result of the last successful drive search; only its first path is drawn.
     */
    private DriveRouteResult driveRouteResult;
    public CysUCMYZaituYundanDetailFragment(){}

    /**
     * The order id goes into the arguments Bundle so that onCreate can restore it, even when the
     * system recreates the fragment through the empty constructor.
     */
    public static CysUCMYZaituYundanDetailFragment newInstance(String pOrderId){
        CysUCMYZaituYundanDetailFragment fragment=new CysUCMYZaituYundanDetailFragment();
        Bundle args = new Bundle();
        args.putString("orderId", pOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mOrderId stays null and goes into the request map as a null value.
        if (getArguments() != null) {
            mOrderId = getArguments().getString("orderId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_cys_ucmyzaitu_yundan_detail, container, false);
        // A MapView left from an earlier view of this fragment is destroyed with its map first.
        if (fragment_cys_ucmyzaitu_yundan_detail_mapview != null) {
            fragment_cys_ucmyzaitu_yundan_detail_mapview.onDestroy();
            mAMap = null;
        }
        fragment_cys_ucmyzaitu_yundan_detail_mapview=(MapView)containerView.findViewById(R.id.fragment_cys_ucmyzaitu_yundan_detail_mapview);
        fragment_cys_ucmyzaitu_yundan_detail_timetv=(TextView)containerView.findViewById(R.id.fragment_cys_ucmyzaitu_yundan_detail_timetv);
        if (mAMap==null) {
            try {
                // Failures from getMap are only printed, which leaves mAMap null.
                mAMap = fragment_cys_ucmyzaitu_yundan_detail_mapview.getMap();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The MapView receives onCreate with the saved state before it is shown. The request
        // follows, so each new view of this fragment fetches the data again.
        fragment_cys_ucmyzaitu_yundan_detail_mapview.onCreate(savedInstanceState);
        queryZaituDetailData();
        return containerView;
    }

    private void queryZaituDetailData(){
        // With no network, only a toast is shown and nothing is drawn; this method does not retry.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(),"请打开网络");
        }else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("orderId", mOrderId);
            ApiClient.Get(getActivity(),
                    Https.roadlocationOrder, paramMap,
                    new RequestManager.RequestListener() {
                        @Override
                        public void onSuccess(String response,
                                              String dataformat, int statusCode) {
                            // The callback can arrive after the fragment has left its activity;
                            // returning early avoids work against a null activity.
                            if (getActivity() == null) {
                                return;
                            }
                            try {
                                JSONObject jsonobj = new JSONObject(response);
                                // getString throws JSONException if code or msg is missing. That
                                // ends in the generic error toast before any form is read.
                                String code = jsonobj.getString("code");
                                String msg=jsonobj.getString("msg");
                                // A non-200 code only shows the server's message. Parsing
                                // continues, so a form in the same response is still used.
                                if(!code.equals("200")){
                                    UIHelper.ToastMessageShort(getActivity(),msg);
                                }
                                // A JSON null or an empty form string leaves mZaituBean as it was.
                                if (!jsonobj.isNull("form")&&!StringUtils.isEmpty(jsonobj.getString("form"))) {
                                    Gson gson = new Gson();
                                    mZaituBean = gson.fromJson(jsonobj.getString("form"), ZaituBean.class);
                                }
                                // This runs even when no form came. setMarker then draws only if
                                // an earlier form is still held.
                                setMarker();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                UIHelper.ToastMessage(getActivity(),R.string.handler_intent_error);
                            }
                            ((BaseActivity) getActivity()).dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onError(String error, String dataformat,
                                            int statusCode) {
                            if (getActivity() == null) {
                                return;
                            }
                            ((BaseActivity) getActivity()).dismissLoadingDialog();
                            // A failed request only shows a toast; the map keeps whatever it
                            // showed before.
                            UIHelper.ToastMessage(getActivity(),R.string.handler_intent_error);
                        }
                    });
        }
    }

    /**
     * Does nothing until data has arrived. The Double coordinates are unboxed when building
     * points, so a form missing any coordinate is not drawn.
     */
    public  void setMarker() {
        if(mZaituBean!=null&&mZaituBean.getSlat()!=null&&mZaituBean.getSlong()!=null
                &&mZaituBean.getElat()!=null&&mZaituBean.getElong()!=null
                &&mZaituBean.getClat()!=null&&mZaituBean.getClong()!=null){
            //起点标记
            LatLng StartLand = new LatLng(mZaituBean.getSlat(),
                    mZaituBean.getSlong());
            // The start and end options are built here, and their points feed the camera bounds
            // below.
            MarkerOptions marker = new MarkerOptions();
            marker.position(StartLand);
            marker.draggable(false);
            marker.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.pin_start));
            //终点标记
            LatLng EndLand = new LatLng(mZaituBean.getElat(),
                    mZaituBean.getElong());
            MarkerOptions marker1 = new MarkerOptions();
            marker1.position(EndLand);
            marker1.draggable(false);
            marker1.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.pin_end));
            //添加车辆当前位置
            LatLng NowLand = new LatLng(mZaituBean.getClat(),
                    mZaituBean.getClong());
            MarkerOptions marker2 = new MarkerOptions();
            marker2.position(NowLand);
            marker2.draggable(false);
            marker2.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.pin_che));
            // Only the vehicle marker is added to the map in this method.
            mAMap.addMarker(marker2);
            //视野包含起点、终点和当前位置
            LatLngBounds bounds = new LatLngBounds.Builder().include(EndLand).include(NowLand).include(StartLand).build();
            // 150 is the padding in pixels around the box holding the three points, so none of
            // them sits on the screen edge.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,150));
            //添加规划路径
            try {
            // The search uses the activity as its context. Its result arrives later in
            // onDriveRouteSearched on this fragment, not here.
            routeSearch=new RouteSearch(getActivity());
            routeSearch.setRouteSearchListener(this);
            RouteSearch.FromAndTo fromAndTo=new RouteSearch.FromAndTo(
                    new LatLonPoint(mZaituBean.getSlat(), mZaituBean.getSlong()),
                    new LatLonPoint(mZaituBean.getElat(), mZaituBean.getElong())
            );
            // Uses drive mode 0, null via points and avoid areas, and an empty avoid road, so only
            // the start and end points constrain the route.
            RouteSearch.DriveRouteQuery query=new RouteSearch.DriveRouteQuery(
                    fromAndTo,
                    0,
                    null,
                    null,
                    ""
            );
            routeSearch.calculateDriveRouteAsyn(query);
            } catch (AMapException e) {
                // If the search fails to set up, the error is only printed; the marker and camera
                // stay as set, but no route is drawn.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is forwarded because the MapView does not follow the fragment's
        // lifecycle on its own.
        fragment_cys_ucmyzaitu_yundan_detail_mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragment_cys_ucmyzaitu_yundan_detail_mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragment_cys_ucmyzaitu_yundan_detail_mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the map, then drops both references so neither is held after the fragment is
        // gone.
        fragment_cys_ucmyzaitu_yundan_detail_mapview.onDestroy();
        mAMap=null;
        fragment_cys_ucmyzaitu_yundan_detail_mapview=null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // 0 means success. Codes 27 and 32 get the fixed messages below, and any other code is
        // shown in the toast text.
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                driveRouteResult=result;
                final DrivePath drivePath = driveRouteResult.getPaths()
                        .get(0);
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        getActivity(), mAMap, drivePath,
                        driveRouteResult.getStartPos(),
                        driveRouteResult.getTargetPos());
                drivingRouteOverlay.removeFromMap();
                // Node and through-point icons are hidden before drawing, so only the route line
                // and its end markers are added.
                drivingRouteOverlay.setNodeIconVisibility(false);
                drivingRouteOverlay.setThroughPointIconVisibility(false);
                drivingRouteOverlay.addToMap();
                // zoomToSpan moves the camera again, to the route's extent, replacing the view
                // fitted in setMarker.
                drivingRouteOverlay.zoomToSpan();
            } else {
                UIHelper.ToastMessage(getActivity(),"没有搜索到结果");
            }
        }else if (errorCode == 27) {
            UIHelper.ToastMessage(getActivity(),"规划路径网络错误");
        }else if (errorCode == 32) {
            UIHelper.ToastMessage(getActivity(),"规划路径，高德key错误");
        } else {
            UIHelper.ToastMessage(getActivity(),"规划路径，高德"+errorCode+"错误");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
    }

    /**
     * Gson parses the form object into this class, matching the JSON keys to the field names. The
     * coordinates are boxed Doubles, so a missing key stays null and setMarker can check for it.
     * slat and slong give the start point, elat and elong the end point, and clat and clong the
     * vehicle marker.
     */
    private class ZaituBean{
        public String getEstimatedTime() {
            return estimatedTime;
        }

        public void setEstimatedTime(String estimatedTime) {
            this.estimatedTime = estimatedTime;
        }

        private String estimatedTime;

        public Double getSlat() {
            return slat;
        }

        public void setSlat(Double slat) {
            this.slat = slat;
        }

        public Double getSlong() {
            return slong;
        }

        public void setSlong(Double slong) {
            this.slong = slong;
        }

        public Double getElat() {
            return elat;
        }

        public void setElat(Double elat) {
            this.elat = elat;
        }

        public Double getElong() {
            return elong;
        }

        public void setElong(Double elong) {
            this.elong = elong;
        }

        public Double getClat() {
            return clat;
        }

        public void setClat(Double clat) {
            this.clat = clat;
        }

        public Double getClong() {
            return clong;
        }

        public void setClong(Double clong) {
            this.clong = clong;
        }

        private Double slat;
        private Double slong;
        private Double elat;
        private Double elong;
        private Double clat;
        private Double clong;
    }
}
