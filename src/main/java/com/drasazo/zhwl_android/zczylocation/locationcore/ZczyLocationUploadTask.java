package com.drasazo.zhwl_android.zczylocation.locationcore;

import android.content.Context;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.zczylocation.overlanddb.TestLocation;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZczyLocationUploadTask {
    private Context mContext;

    /**
     * @param pContext
     */
    public ZczyLocationUploadTask(Context pContext) {
        mContext = pContext;
    }


    /**
     * 上传坐标(批量上传)
     */
    public void mutlUploadLocation() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", AppContext.getInstance().getUser(true).getUserId());
        ApiClient.Post(Https.uploadLocation, mContext, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String extra, int index) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any parse failure or missing field is swallowed, and the current interval
                    // stays in use.
                    if (jsonObject.getString("code").equals("200")) {
                        // 服务器返回的新间隔单位为秒，换算成毫秒
                        long newInterval = jsonObject.getLong("newInterval");
                        if (newInterval > 0) {
                            EventBus.getDefault().post(new EventForInterval.LocationIntervalChangedEvent(newInterval * 1000));
                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(String response, String extra, int index) {

            }
        });
    }

    /**
     * 上传坐标(单条上传)
     */
    public void saveClientGeoPoint(TestLocation plocation) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("carrier_id", AppContext.getInstance().getUser(true).getUserId());
        map.put("longitude", String.valueOf(plocation.getLongitude()));
        map.put("latitude", String.valueOf(plocation.getLatitude()));
        map.put("areaName", plocation.getName());
        ApiClient.Get(mContext, Https.saveClientGeoPoint, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String extra, int index) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("200")) {

                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(String response, String extra, int index) {

            }
        });
    }
}
