/*
 * Order-module request base that hands its path straight to BaseNewRequest.
 */
package com.zalravo.plugin.order;

import com.zalravo.comm.http.entity.BaseNewRequest;

public class BaseOrderRequest<T> extends BaseNewRequest<T>{

	public BaseOrderRequest(String path) {
		super(path);
	}
}
