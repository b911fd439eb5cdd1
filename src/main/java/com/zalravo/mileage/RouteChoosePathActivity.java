package com.zalravo.mileage;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calvidor.lib.event.RxBusEventManager;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity;

import java.util.List;

/**
 * 里程计算选择起始地/目的地：与货源路线同一选择页面，结果用 {@link #obtainResult} 读取；选中的地点经高德地理编码得到坐标，
 * 以 {@link LocalEvent}(纬度, 经度, type) 发出（"选择省市区"）
 */
public class RouteChoosePathActivity extends OrderRouteChoosePathActivity {
    private static final String EXTRA_TYPE = "extra_type";

    /**
     * @param type "1" 起始地，"2" 目的地；两者打开同一选择页面
     */
    public static void start(Activity context, String titleString, List<ECityAddress> selectData, boolean isMultiple, String type, int requestCode) {
        Intent intent = new Intent(context, RouteChoosePathActivity.class);
        intent.putExtra(EXTRA_TITLE_STRING, titleString);
        intent.putExtra(EXTRA_IS_MULTIPLE, isMultiple);
        if (selectData != null) {
            // The selection is passed as JSON text. Null leaves the extra unset.
            intent.putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(selectData));
        }
        // Read back in finish to label the posted LocalEvent.
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivityForResult(intent, requestCode);
    }

    /** 选中地点后页面带结果关闭，此时查询其坐标 */
    @Override
    public void finish() {
        // An empty selection sends no geocode request.
        List<ECityAddress> picked = obtainResult(getIntent());
        if (!picked.isEmpty()) {
            // Only the first picked address is geocoded, even when multiple selection is on.
            geocode(ECityAddressKt.formatString(picked.get(0)), getIntent().getStringExtra(EXTRA_TYPE));
        }
        // The activity closes right away. The coordinates arrive later through the listener.
        super.finish();
    }

    private void geocode(String address, String type) {
        try {
            // The application context is used because the search outlives this activity after
            // finish.
            GeocodeSearch search = new GeocodeSearch(getApplicationContext());
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    // A failed search or an empty result posts no event, so listeners get nothing.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null
                            && result.getGeocodeAddressList() != null && !result.getGeocodeAddressList().isEmpty()) {
                        LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
                        // LocalEvent takes latitude first, then longitude. type is the "1" or "2"
                        // from start.
                        RxBusEventManager.postEvent(new LocalEvent(point.getLatitude(), point.getLongitude(), type));
                    }
                }
            });
            search.getFromLocationNameAsyn(new GeocodeQuery(address, ""));
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
