package com.zalravo.comm.data;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.request.ReqQueryAreaTree;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The server's clock (as an offset to the device's) and the area tree, fetched once and kept in
 * the app cache.
 */
public class CacheServer implements ICacheServer {

    private static final String KEY_CITY = "comm_area_tree";
    /**
     * One shared instance; build always returns it.
     */
    private static final CacheServer INSTANCE = new CacheServer();

    private volatile long timeOffset;
    private volatile List<ECity> cities;

    public static CacheServer build() {
        return INSTANCE;
    }

    @Override
    public long getSystemTime() {
        // Server at 1 000 500 and device at 1 000 000 give an offset of 500; later, device 1 002
        // 000 reads as 1 002 500. Before any setSystemTime the offset is 0.
        return System.currentTimeMillis() + timeOffset;
    }

    @Override
    public void setSystemTime(long serverTime) {
        // Taken at the moment of the call; a later change to the device clock shifts every result.
        timeOffset = serverTime - System.currentTimeMillis();
    }

    @Override
    public Disposable getCity(IResult<List<ECity>> result) {
        // fromCallable delays the load until the request is subscribed.
        return RetrofitManager.executeSigin(Observable.fromCallable(this::loadCity), result);
    }

    private List<ECity> loadCity() throws Exception {
        // Looks in memory first, then the app cache, then the server. Two calls at the same time
        // may both load; the last one to finish sets cities.
        List<ECity> list = cities;
        if (list != null) {
            return list;
        }
        String json = AppCacheManager.getCache(KEY_CITY, String.class, "");
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<ECity>>() {
            }.getType());
        } else {
            BaseRsp<PageList<ECity>> rsp = new ReqQueryAreaTree().sendRequest();
            if (!rsp.success() || rsp.getData() == null) {
                // Nothing is cached on failure, so the next call asks the server again.
                throw new IllegalStateException(rsp.getMsg());
            }
            list = rsp.getData().getRootArray();
            AppCacheManager.putCache(KEY_CITY, new Gson().toJson(list));
        }
        cities = list;
        return list;
    }
}
