/*
 * Sends the oil-card screen's network requests through BaseViewModel.execute and reports each
 * outcome by calling setValue with an event name and an optional payload. Each public method
 * builds or receives a request, and its IResult callback either publishes data or shows a toast or
 * dialog with the error message. Failures in queryOilCards and checkUserLabGroup still publish
 * their event, so listeners hear about both outcomes. The other three methods publish only on
 * success.
 */
package com.zalravo.plugin.driver.oil.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.driver.oil.entity.EQilList;
import com.zalravo.plugin.driver.oil.entity.EplateNumbers;
import com.zalravo.plugin.driver.oil.entity.InvitationStatusBean;
import com.zalravo.plugin.driver.oil.model.request.ReqApplyThirdPartnersCard;
import com.zalravo.plugin.driver.oil.model.request.ReqCheckUserLabGroup;
import com.zalravo.plugin.driver.oil.model.request.ReqFeedBackSubmit;
import com.zalravo.plugin.driver.oil.model.request.ReqOilCards;
import com.zalravo.plugin.driver.oil.model.request.ReqQueryPlateNumbers;
import com.zalravo.plugin.driver.oil.model.request.RspCheckUserLabGroup;

public class OilCardModel extends BaseViewModel {

    /**
     * On success publishes the card list as onPageList. A transport failure or an unsuccessful
     * response shows a toast and publishes onPageList with no payload.
     */
    public void queryOilCards() {
        execute(new ReqOilCards(false), new IResult<BaseRsp<EQilList>>() {

            @Override
            public void onFail(HandleException t) {
                showToast(t.getMsg());
                setValue("onPageList");
            }

            @Override
            public void onSuccess(BaseRsp<EQilList> data) throws Exception {
                // 成功
                if (data.success()) {
                    setValue("onPageList", data.getData().getCradList());
                } else {
                    // 失败
                    showToast(data.getMsg());
                    setValue("onPageList");
                }
            }
        });
    }

    /**
     * Only the presence of data is checked, not success(). Nothing is published on failure or when
     * the data is null, so onPlateNumbersList listeners get no call in those cases.
     */
    public void queryPlateNumbers() {
        execute(new ReqQueryPlateNumbers(), new IResult<BaseRsp<EplateNumbers>>() {

            @Override
            public void onFail(HandleException t) {
                showDialogToast(t.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<EplateNumbers> data) throws Exception {
                // 成功
                if (null != data.getData()) {
                    setValue("onPlateNumbersList", data.getData().getPlateNumberList());
                }

            }
        });
    }

    public void applyThirdPartnersCard(ReqApplyThirdPartnersCard requestData) {
        // Uses the execute overload with a leading boolean. Success publishes the returned
        // InvitationStatusBean, while every failure path only shows a dialog.
        execute(false, requestData, new IResult<BaseRsp<InvitationStatusBean>>() {

            @Override
            public void onFail(HandleException t) {
                showDialogToast(t.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<InvitationStatusBean> data) throws Exception {
                // 成功
                if (data.success()) {
                    setValue("onApplyThirdPartnersCard", data.getData());
                } else {
                    // 失败
                    showDialogToast(data.getMsg());

                }

            }
        });
    }

    public void feedBackSubmit(ReqFeedBackSubmit requestData) {
        execute(requestData, new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onFail(HandleException t) {
                showDialogToast(t.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                // 成功
                if (data.success()) {
                    // On success the server's message text, not a data object, is published as
                    // onSubmitSuccess.
                    setValue("onSubmitSuccess", data.getMsg());
                } else {
                    // 失败
                    showDialogToast(data.getMsg());
                }

            }
        });
    }
    /**
     * 检查用户标签
     */
    public void checkUserLabGroup() {
        ReqCheckUserLabGroup req = new ReqCheckUserLabGroup();
        // This callback also guards against a null response and null data, and every path
        // publishes onCheckUserLabGroup.
        execute(req, new IResult<BaseRsp<RspCheckUserLabGroup>>() {
            @Override
            public void onFail(HandleException t) {
                showDialogToast(t.getMsg());
                // The payload is an array holding one null, so the failure event carries a null
                // result the receiver can test for.
                setValue("onCheckUserLabGroup", new Object[]{null});
            }
            @Override
            public void onSuccess(BaseRsp<RspCheckUserLabGroup> data) throws Exception {
                if(data != null && data.success() && data.getData() != null){
                    setValue("onCheckUserLabGroup", data.getData());
                }else{
                    // The fixed failure text covers a null response; otherwise the server message
                    // is shown, whether the request failed or only its data was null.
                    showDialogToast(data==null ? "查询失败":  data.getMsg());
                    setValue("onCheckUserLabGroup", new Object[]{null});
                }
            }
        });
    }


}
