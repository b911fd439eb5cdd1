package com.zalravo.plugin.wisdom.modle.budget;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.req.budget.BudgetIncomeList;
import com.zalravo.plugin.wisdom.req.budget.ReqQueryBudget;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetIncome;

/**
 * 收支明细
 */
public class WisdomBudgetListModle extends BaseViewModel {

    public void queryBudget(ReqQueryBudget req) {
        // Server failure and network failure both post a message string to the same error key, so
        // the page handles them alike.
        execute(req, new IResult<BaseRsp<BudgetIncomeList<RspBudgetIncome>>>() {
            @Override
            public void onSuccess(BaseRsp<BudgetIncomeList<RspBudgetIncome>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("getBudgetRecordListSuccess", rsp.getData());
                } else {
                    setValue("getBudgetRecordListError", rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("getBudgetRecordListError", e.getMsg());
            }
        });
    }
}
