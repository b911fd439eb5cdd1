package com.zalravo.user.train.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.user.train.bean.SecurityCheckTrainBean;
import com.zalravo.user.train.req.ReqTrainMaterialList;

/**
 * 安全培训：失败时也回调列表（无数据），让列表结束刷新
 */
public class SecurityCheckModel extends BaseViewModel {

    public void queryTrainMaterialList(ReqTrainMaterialList req) {
        execute(req, new IResult<BaseRsp<PageList<SecurityCheckTrainBean>>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
                // The same tag is sent with no data on failure, so the observer must handle a
                // missing list and still stop refreshing.
                setValue("queryTrainListSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<SecurityCheckTrainBean>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("queryTrainListSuccess", rsp.getData());
                } else {
                    // A response that is not a success is treated like a failure: message shown,
                    // no data.
                    showDialogToast(rsp.getMsg());
                    setValue("queryTrainListSuccess");
                }
            }
        });
    }
}
