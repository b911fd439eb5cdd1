/*
 * Loads a paged vehicle-inspection list and submits an inspection. The list follows the same
 * pattern as the interchange list: data under 'onSuccess', and a bare 'onError' for both a
 * transport failure and a rejected response. A submission runs hideLoading, then sets
 * 'onInspectionSuccess' or shows the server message in a dialog toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqVehicleInspection;
import com.example.liblease.req.ReqVehicleInspectionAction;
import com.example.liblease.rsp.RspLeaseVehicleInspection;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class LeaseVehicleInspectionModle extends BaseViewModel {

    public void queryList(ReqVehicleInspection reqLeaseTab) {
        execute(reqLeaseTab, new IResult<BaseRsp<PageList<RspLeaseVehicleInspection>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onError");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspLeaseVehicleInspection>> rspDriverService) throws Exception {
                if (rspDriverService.success()) {
                    setValue("onSuccess", rspDriverService.getData());
                } else {
                    setValue("onError");
                }
            }
        });
    }

    public void vehicleInspection(ReqVehicleInspectionAction reqLeaseTab){
        execute(true, reqLeaseTab, rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()) {
                // Only the key is emitted; neither message nor data from the response is passed
                // on, and no event is posted.
                setValue("onInspectionSuccess");
            } else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }

}
