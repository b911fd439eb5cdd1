/*
 * Sends a parameterless request and, after hideLoading, emits a bare 'onSuccess' or 'onError'; no
 * message or data travels with either key, so the server's reason for a failure is dropped.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqLeaseRefundWebResult;
import com.calvidor.lib.mvvm.service.BaseViewModel;

/**退押金查询退还结果*/
public class LeaseRefnudWebModle extends BaseViewModel {

    public void queryResult() {
        execute(true, new ReqLeaseRefundWebResult(), rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()) {
                setValue("onSuccess");
            } else {
                setValue("onError");
            }
        });
    }

}
