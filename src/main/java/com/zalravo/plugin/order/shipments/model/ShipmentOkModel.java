/*
 * Fetches the coordinates for an order process by its id. A successful response posts its data as
 * queryOrderCoordinateSuccessV1. An unsuccessful response shows the server message, and a request
 * failure shows the exception message, both as a dialog toast.
 */
package com.zalravo.plugin.order.shipments.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.navigation.req.ReqOrderCoordinate;

public class ShipmentOkModel extends BaseViewModel {

    public void queryOrderCoordinate(String processId) {
        execute(false, new ReqOrderCoordinate(processId), new IResult<BaseRsp<OrderCoordinate>>() {

            @Override
            public void onSuccess(BaseRsp<OrderCoordinate> result) throws Exception {
                if (result.success()) {
                    setValue("queryOrderCoordinateSuccessV1", result.getData());
                } else {
                    showDialogToast(result.getMsg());
                }
            }

            @Override
            public void onFail(HandleException ex) {
                showDialogToast(ex.getMessage());
            }
        });
    }
}
