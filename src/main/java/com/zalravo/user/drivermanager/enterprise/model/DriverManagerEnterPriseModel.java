/*
 * View model that sends three driver-management requests through the base execute and reports each
 * outcome to the observing screen as a keyed value. The keys are "queryDriverListSuccess",
 * "addDriverSuccess" or "addDriverError", and "updateAllowAgentPickOrderSuccess". Failures that
 * have no key appear as a dialog toast instead.
 */
package com.zalravo.user.drivermanager.enterprise.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.user.drivermanager.enterprise.bean.EnterpriseDriver;
import com.zalravo.user.drivermanager.enterprise.req.ReqAddDriver;
import com.zalravo.user.drivermanager.enterprise.req.ReqEnterPriseDriver;
import com.zalravo.user.drivermanager.enterprise.req.ReqUpdateAllowAgentPickOrder;

public class DriverManagerEnterPriseModel extends BaseViewModel {

    /**
     * Success and failure both post "queryDriverListSuccess", and a failure posts it with no
     * payload. The observer therefore gets one callback per query and has to cope with missing
     * data.
     */
    public void queryDriverList(ReqEnterPriseDriver req) {
        execute(req, new IResult<BaseRsp<PageList<EnterpriseDriver>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("queryDriverListSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<EnterpriseDriver>> baseRsp) throws Exception {
                // The response's success flag is not checked here, so whatever data the response
                // holds is passed on.
                setValue("queryDriverListSuccess", baseRsp.getData());
            }
        });
    }

    public void addDriver(ReqAddDriver req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    setValue("addDriverSuccess",baseRsp);
                } else {
                    // Only this exact error code is forwarded as "addDriverError" with the whole
                    // response. Any other failed code shows its message as a toast.
                    if (TextUtils.equals("MC400067",baseRsp.getCode())) {
                        setValue("addDriverError",baseRsp);
                    } else {
                        showDialogToast(baseRsp.getMsg());
                    }
                }
            }
        });
    }

    public void updateAllowAgentPickOrder(ReqUpdateAllowAgentPickOrder req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                // Only a successful response notifies the screen, which can then refresh the
                // switch state.
                if (baseRsp.success()) {
                    setValue("updateAllowAgentPickOrderSuccess", baseRsp);
                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });
    }
}
