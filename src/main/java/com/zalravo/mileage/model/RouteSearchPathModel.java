/*
 * View model that loads the city list from the cache server and queries coordinates for an order
 * number. Results are published through setValue under fixed string keys, and failures surface as
 * dialog toasts. Both methods are independent and can be called in any order.
 */
package com.zalravo.mileage.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.mileage.entity.OrderCoordinate;
import com.zalravo.mileage.req.ReqOrderCoordinate;

import java.util.List;

public class RouteSearchPathModel extends BaseViewModel {
    public RouteSearchPathModel() {
    }

    /**
     * Shows loading before the async city lookup and hides it in both callbacks, so the indicator
     * is cleared on success and on failure alike.
     */
    public void getCityInfo() {
        this.showLoading(true);
        // The subscription is handed to putDisposable rather than dropped, so the base view model
        // holds it.
        this.putDisposable(CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            public void onSuccess(List<ECity> eCities) {
                RouteSearchPathModel.this.hideLoading();
                // Anything reading the city list depends on this exact key string.
                RouteSearchPathModel.this.setValue("onGetCityInfoSuccess", eCities);
            }

            public void onFail(HandleException e) {
                RouteSearchPathModel.this.hideLoading();
                RouteSearchPathModel.this.showDialogToast(e.getMsg());
            }
        }));
    }

    /**
     * Unlike getCityInfo, this neither shows nor hides loading itself.
     */
    public void queryOrderCoordinate(String orderNo) {
        this.execute(false, new ReqOrderCoordinate(orderNo), new IResult<BaseRsp<OrderCoordinate>>() {
            public void onFail(HandleException e) {
                RouteSearchPathModel.this.showDialogToast(e.getMessage());
            }

            public void onSuccess(BaseRsp<OrderCoordinate> value) throws Exception {
                // A delivered response can still carry a business failure, so success() decides
                // between publishing the data and toasting the server message.
                if (value.success()) {
                    RouteSearchPathModel.this.setValue("queryOrderCoordinateSuccess", value.getData());
                } else {
                    RouteSearchPathModel.this.showDialogToast(value.getMsg());
                }

            }
        });
    }
}
