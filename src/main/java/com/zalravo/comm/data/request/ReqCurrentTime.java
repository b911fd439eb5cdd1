package com.zalravo.comm.data.request;

import android.text.TextUtils;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECommTime;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * The server's current time (milliseconds); a good answer also sets the cache server's clock.
 */
public class ReqCurrentTime extends BaseNewRequest<BaseRsp<ECommTime>> {

    public ReqCurrentTime() {
        super("mms-app/system/queryCurrentTime");
    }

    @Override
    public void cacheResponse(BaseRsp<ECommTime> data) {
        if (data.success() && data.getData() != null) {
            String time = data.getData().getTime();
            // isDigitsOnly is true for an empty string, so emptiness is checked first; a sign or
            // decimal point makes the time be ignored.
            if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
                CommServer.getCacheServer().setSystemTime(Long.parseLong(time));
            }
        }
        // The clock is set before the base caching runs; a failed or non-numeric answer leaves it
        // unchanged.
        super.cacheResponse(data);
    }
}
