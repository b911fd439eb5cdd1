/*
 * Fetches the current user's info through the user service and publishes it under
 * onUserInfoSuccess. On failure the same key is emitted with no value, so observers get one signal
 * either way and must handle a missing user.
 */
package com.zalravo.plugin.order.bill.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EUser;

public class BillSuccessModel extends BaseViewModel {

    public void queryUserInfo(){
        execute(CommServer.getUserServer().queryUserInfo(), new IResult<EUser>() {

            @Override
            public void onFail(HandleException e) {
                setValue("onUserInfoSuccess");
            }

            @Override
            public void onSuccess(EUser user) throws Exception {
                setValue("onUserInfoSuccess",user);
            }
        });
    }
}
