/*
 * Exposes a builder-style front for shipment and receipt tasks, but the constructors and setters
 * store nothing and only return this for chaining. Calling start just asks the plugin server, if
 * one is registered, to update location.
 */
package com.zalravo.plugin.order;

import android.app.Application;

import com.zalravo.comm.pluginserver.AMainServer;

public class BillShipmentsServer {

	/**启动发货服务*/
	public static final String TYPE_SHIPMENTS = "1";
	/**启动收货服务*/
	public static final String TYPE_BILL = "2";
	public @interface Type {
	}

	/**
	 * Each constructor delegates down to the one-argument form, which is empty, so all arguments
	 * are dropped.
	 */
	public BillShipmentsServer(Application context, String orderType, String reqNo, String detailId) {
		this(context, orderType, reqNo);
	}

	public BillShipmentsServer(Application context, String orderType, String reqNo) {
		this(context);
	}

	public BillShipmentsServer(Application context) {
	}

	public BillShipmentsServer setContext(Application context) {
		return this;
	}

	public BillShipmentsServer setOrderType(String orderType) {
		return this;
	}

	public BillShipmentsServer setReqNo(String reqNo) {
		return this;
	}

	public BillShipmentsServer setDetailId(String detailId) {
		return this;
	}

	/**坐标标记*/
	public BillShipmentsServer setCoordinateFlag(String coordinateFlag) {
		return this;
	}

	/**
	 * Does nothing when getPluginServer returns null.
	 */
	public void start() {
		AMainServer server = AMainServer.getPluginServer();
		if (server != null) {
			server.updateLocation();
		}
	}
	
}
