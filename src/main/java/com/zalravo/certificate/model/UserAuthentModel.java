/*
 * Loads the current user's profile and publishes the outcome to observers under named keys,
 * onUserInfoSuccess or onUserInfoFailed. A private path maps a user to a ViewStatus through
 * AutoHelper.checkViewStatus and publishes it as onAuthentShow.
 */
package com.zalravo.certificate.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.AutoHelper;
import com.zalravo.comm.data.role.ViewStatus;

import io.reactivex.Observable;

public class UserAuthentModel extends BaseViewModel {

    public void getUserInfo(){
        execute(true, CommServer.getUserServer().queryUserInfo(), new IResult<EUser>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onUserInfoFailed",e.getMessage());
            }

            @Override
            public void onSuccess(EUser eUser) throws Exception {
                // A response without success is still published under onUserInfoSuccess, only with
                // no user attached, so observers tell the two cases apart by the missing argument.
                if (eUser.success()){
                    setValue("onUserInfoSuccess",eUser);
                }else{
                    setValue("onUserInfoSuccess");
                }
            }
        });
    }

    private void handAuthentication(EUser eUser){
        execute(Observable.just(eUser).map(eUser1 -> AutoHelper.checkViewStatus(eUser1)), new IResultSuccessNoFail<ViewStatus>() {
            @Override
            public void onSuccess(ViewStatus viewStatus) throws Exception {
                setValue("onAuthentShow",viewStatus);
            }
        });
    }
}
