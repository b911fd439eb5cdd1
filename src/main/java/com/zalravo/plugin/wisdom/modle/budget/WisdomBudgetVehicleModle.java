package com.zalravo.plugin.wisdom.modle.budget;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryVehicle;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

/**
 * 收支明细：查询可筛选的车辆
 */
public class WisdomBudgetVehicleModle extends BaseViewModel {

    public void queryVehicle(ReqQueryVehicle req) {
        // Both failure paths already show a dialog toast here and also post the error, so the page
        // need not show its own message.
        execute(true, req, new IResult<BaseRsp<PageList<RspBudgetVehilcle>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspBudgetVehilcle>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryVehicleSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                    setValue("onQueryVehicleError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
                setValue("onQueryVehicleError", e.getMsg());
            }
        });
    }
}
