package com.zalravo.plugin.driver;

import android.text.TextUtils;

import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseNewRequest;

/**
 * Base of the driver-service (oil card, maintenance) requests. getUrl("oil") sends the request to
 * the oil host; the path stays editable so a request can switch endpoints through setCode.
 */
public class BaseDriverRequest<T> extends BaseNewRequest<T> {

    /**
     * The server path; subclasses may replace it before sending.
     */
    protected transient String path;

    public BaseDriverRequest(String path) {
        super(path);
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void setPath(String path) {
        super.setPath(path);
        this.path = path;
    }

    @Override
    public String getUrl(String host) {
        if (TextUtils.equals("oil", host)) {
            return HttpURLConfig.getOilURL();
        }
        return super.getUrl(host);
    }

    /**
     * Lets a request pick its endpoint from a code; the base keeps its path.
     */
    public void setCode(String code) {
    }
}
