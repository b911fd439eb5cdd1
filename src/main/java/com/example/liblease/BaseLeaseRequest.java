/*
 * Generic request base for this module that only passes its URL to BaseNewRequest.
 */
package com.example.liblease;

import com.zalravo.comm.http.entity.BaseNewRequest;

public class BaseLeaseRequest<T> extends BaseNewRequest<T> {

    public BaseLeaseRequest(String url) {
        super(url);
    }

}
