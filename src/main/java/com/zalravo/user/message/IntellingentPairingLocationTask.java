/*
 * Takes one high-accuracy location fix through the AMap location SDK and uploads it as a
 * single-item location batch, tagged with the message id given at construction. start builds the
 * client, configures it for a single fix and starts it with this object as the listener.
 * onLocationChanged destroys the client on its first callback. It then drops the result on a null
 * location, a non-zero error code or a missing login, and otherwise builds and sends the request.
 * The upload subscription is kept in mDisposable and disposed in both the success and failure
 * callbacks; the outcome is only logged.
 */
package com.zalravo.user.message;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.location.ReqLocationBatch;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能配上报地址
 */
public class IntellingentPairingLocationTask implements AMapLocationListener {

    Context mContext;
    String msgId;
    AMapLocationClient mLocationClient;
    Disposable mDisposable;

    public IntellingentPairingLocationTask(Context mContext, String msgId) {
        this.mContext = mContext;
        this.msgId = msgId;
    }

    /**
     * If the client cannot be built, the method returns early, no listener is set and no callback
     * will come.
     */
    public void start() {
        try {
            mLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            // The location SDK refuses to start before its privacy terms are accepted.
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address lookup is requested, but only the coordinates and location type are uploaded.
        option.setNeedAddress(true);
        //设置为单次定位
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);

        if (!mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        }
    }


    @Override
    public void onLocationChanged(final AMapLocation location) {
        // The client is destroyed before the result is checked, so any callback, including a
        // failed fix, ends location work for this task.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (location == null) {
            return;
        }

        if (location.getErrorCode() != 0) {
            return;
        } else {
            ELogin eLogin = CommServer.getUserServer().getLogin();
            // Without a logged-in user there is no userId, so nothing is uploaded.
            if (eLogin == null) {
                return;
            }

            // createdTime is the device clock at upload time, not the time of the fix, formatted
            // as yyyy-MM-dd HH:mm:ss in the default time zone.
            Map<String, Object> bodyItem = new HashMap<String, Object>(7);
            bodyItem.put("deviceId", UtilTool.getMacDeviceId(mContext));
            bodyItem.put("type", location.getLocationType());
            bodyItem.put("userId", eLogin.getUserId());
            bodyItem.put("longitude", location.getLongitude());
            bodyItem.put("latitude", location.getLatitude());
            bodyItem.put("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
            bodyItem.put("msgId", msgId);
            List<Map<String, Object>> body = new ArrayList<>(1);
            body.add(bodyItem);

            // The list of maps passes through a raw cast to fit the request constructor's
            // parameter type.
            ReqLocationBatch reqLocationBatch = new ReqLocationBatch(2, (List) body);
            // Each callback disposes the stored subscription first, then logs either the server
            // code and message or the failure message; nothing is retried.
            mDisposable = reqLocationBatch.sendRequest(new IResult<BaseRsp>() {
                @Override
                public void onSuccess(BaseRsp result) throws Exception {
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    String code = result.getCode();
                    String msg = result.getMsg();
                    UtilLog.w(IntellingentPairingLocationTask.class, code + msg);
                }

                @Override
                public void onFail(HandleException e) {
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    UtilLog.w(IntellingentPairingLocationTask.class, e.getMsg());
                }
            });
        }
    }
}
