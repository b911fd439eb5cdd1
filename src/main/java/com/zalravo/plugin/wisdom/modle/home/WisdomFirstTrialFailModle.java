package com.zalravo.plugin.wisdom.modle.home;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.AutoHelper;
import com.zalravo.comm.data.role.ViewStatus;

import io.reactivex.Observable;

/**
 * 未成为会员页面：查询用户认证状态
 */
public class WisdomFirstTrialFailModle extends BaseViewModel {

    public void queryUserInfo() {
        // No fail handler is given, so "onAuthentShow" is posted only when a user is returned. On
        // failure the page gets nothing.
        execute(CommServer.getUserServer().queryUserInfo(), new IResultSuccessNoFail<EUser>() {
            @Override
            public void onSuccess(EUser eUser) throws Exception {
                execute(Observable.just(eUser).map(user -> AutoHelper.checkViewStatus(user)), new IResultSuccessNoFail<ViewStatus>() {
                    @Override
                    public void onSuccess(ViewStatus viewStatus) throws Exception {
                        setValue("onAuthentShow", viewStatus);
                    }
                });
            }
        });
    }
}
