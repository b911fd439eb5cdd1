/*
 * Base for the line-up requests: it ignores the serviceUrl argument, always answering with
 * HttpURLConfig.getTmsUrl(), and encryption returns the payload unchanged.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseNewRequest;

public class LineUpBaseReq<T> extends BaseNewRequest<T> {
    public LineUpBaseReq(String url) {
        super(url);
    }

    @Override
    public String getUrl(String serviceUrl) {
        return HttpURLConfig.getTmsUrl();
    }

    @Override
    public Object encryption(Object res) {
        return res;
    }
}
