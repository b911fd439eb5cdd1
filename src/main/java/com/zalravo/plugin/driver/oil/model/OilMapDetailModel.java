/*
 * Loads one oil station map detail with the loading form of execute and hides loading on the
 * result: data goes to onSuccess, result code "4001" sends its message to addLoveStation, and any
 * other failure shows a dialog toast.
 */
package com.zalravo.plugin.driver.oil.model;

import android.text.TextUtils;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.oil.model.request.ReqOilMapDetail;

public class OilMapDetailModel extends BaseViewModel {

    public void queryList(ReqOilMapDetail request) {
        execute(true, request, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onSuccess", rsp.getData());
            } else if (TextUtils.equals(rsp.getData().getResultCode(), "4001")){
                setValue("addLoveStation",rsp.getData().getResultMsg());
            }else {
                showDialogToast(rsp.getData().getResultMsg());
            }
        });
    }

}
