package com.zalravo.plugin.wisdom;

import com.zalravo.comm.http.entity.BaseNewRequest;

/**
 * Gives wallet (wisdom) requests a shared base type over BaseNewRequest.
 */
public class BaseWisdomRequest<T> extends BaseNewRequest<T> {

    /**
     * Adds nothing; the path is passed unchanged to BaseNewRequest.
     */
    public BaseWisdomRequest(String path) {
        super(path);
    }
}
