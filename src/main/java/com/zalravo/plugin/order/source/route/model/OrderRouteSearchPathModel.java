/*
 * Fetches the city list from the shared cache server while a loading indicator shows. On success
 * it hides the indicator and publishes the list under the key "onGetCityInfoSuccess". On failure
 * it hides the indicator and shows the error message in a dialog toast.
 */
package com.zalravo.plugin.order.source.route.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;

import java.util.List;

public class OrderRouteSearchPathModel extends BaseViewModel {

    public void getCityInfo() {
        showLoading(true);
        // The subscription handle returned by getCity is passed to putDisposable so that the view
        // model keeps track of it.
        putDisposable(CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            @Override
            public void onSuccess(List<ECity> list) {
                hideLoading();
                setValue("onGetCityInfoSuccess", list);
            }

            @Override
            public void onFail(HandleException handleException) {
                hideLoading();
                showDialogToast(handleException.getMsg());
            }
        }));
    }
}
