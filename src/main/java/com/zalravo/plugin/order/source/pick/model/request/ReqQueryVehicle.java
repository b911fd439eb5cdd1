/*
 * Requests the page of vehicles offered for an order, optionally filtered by plate number, and
 * after caching a reply copies the first vehicle's freeze-or-scrap flag onto the page object so
 * callers can read it without walking the list.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList;

/**
 * 查询待选车辆列表
 */
public class ReqQueryVehicle extends BaseOrderRequest<BaseRsp<EVehiclePageList<EVehicle>>> {

    /**
     * Set only through the one-argument constructor; no getter or setter is shown for it.
     */
    private String orderId;
    private String plateNumber;

    public ReqQueryVehicle() {
        super("oms-app/carrier/common/queryVehicle");
    }

    public ReqQueryVehicle(String orderId) {
        this();
        this.orderId = orderId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Returns this so the filter can be chained onto construction.
     */
    public ReqQueryVehicle setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        return this;
    }

    @Override
    public void cacheResponse(BaseRsp<EVehiclePageList<EVehicle>> response) {
        // The superclass caching runs first, whatever the reply holds.
        super.cacheResponse(response);
        if (response.success() && response.getData() != null) {
            EVehiclePageList<EVehicle> vehicle = response.getData();
            // A missing or empty list leaves isFreezeScrap untouched.
            if (vehicle != null && vehicle.getRootArray() != null && !vehicle.getRootArray().isEmpty()) {
                vehicle.isFreezeScrap = vehicle.getRootArray().get(0).getIsFreezeScrap();
            }
        }
    }
}
