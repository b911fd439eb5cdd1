/*
 * Serves both city screens: it locates the device once and resolves the fix to a city on the
 * server, and it loads the city tree for search. initData asks for location permission and, once
 * it is granted, creates a single-fix client with this model as its listener. onLocationChanged
 * then sends ReqLocationCity and posts the result under "onAreaCodeByAddressSuccess". getCityInfo
 * posts the cached city list under "onCityInfoSuccess", and onCleared destroys the client.
 */
package com.zalravo.user.city;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.user.model.entity.ELocationCity;
import com.zalravo.user.model.request.ReqLocationCity;

import java.util.List;

public class UserCityModel extends BaseViewModel implements AMapLocationListener {

    AMapLocationClient  client;

    public void initData(Context context){
        PermissionUtil.location(context, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // If permission is never granted, the client stays null and no location arrives,
                // which is why onCleared checks for null.
                client = LocationUtil.getSingleLocationClient(context,UserCityModel.this);
            }
        });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (client != null) {
            client.onDestroy();
        }
    }

    public void getCityInfo() {
        putDisposable(CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            @Override
            public void onSuccess(List<ECity> data) {
               setValue("onCityInfoSuccess",data);
            }

            @Override
            public void onFail(HandleException e) { }
        }));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a valid fix; any other code, or a failed request or one answered
            // without a city, is dropped silently and OK stays without a city.
            if (aMapLocation.getErrorCode() == 0) {
                ReqLocationCity reqLocationCity = new ReqLocationCity();
                reqLocationCity.setAddressTxt(aMapLocation);
                putDisposable(reqLocationCity.sendRequest(new IResult<BaseRsp<ELocationCity>>() {
                    @Override
                    public void onSuccess(BaseRsp<ELocationCity> data) throws Exception {
                        // Both the success flag and a non-null body are required before the city
                        // reaches the activity.
                        if (data.success() && data.getData() != null) {
                            setValue("onAreaCodeByAddressSuccess",data.getData());
                        }
                    }

                    @Override
                    public void onFail(HandleException e) { }
                }));
            }
        }
    }

}
