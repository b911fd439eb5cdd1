/*
 * Runs a paged budget-record query from a request the caller builds and reports the result through
 * two keys. The PageList goes to getBudgetRecordListSuccess, and a message string goes to
 * getBudgetRecordListError.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalQueryBudget;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudget;

public class RentalWisdomBudgetListModle extends BaseViewModel {

    public void queryBudget(ReqRentalQueryBudget req) {
        execute(req, new IResult<BaseRsp<PageList<RspRentalBudget>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspRentalBudget>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("getBudgetRecordListSuccess", rsp.getData());
                } else {
                    setValue("getBudgetRecordListError", rsp.getMsg());
                }
            }

            // A transport failure reuses the error key of a rejected response, so the page has one
            // error path whether or not the server answered.
            @Override
            public void onFail(HandleException e) {
                setValue("getBudgetRecordListError", e.getMsg());
            }
        });
    }
}
