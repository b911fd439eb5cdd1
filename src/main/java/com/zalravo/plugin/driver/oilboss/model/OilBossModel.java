package com.zalravo.plugin.driver.oilboss.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.plugin.driver.oilboss.entity.OilBossCar;
import com.zalravo.plugin.driver.oilboss.entity.OilBossChildCar;
import com.zalravo.plugin.driver.oilboss.model.request.ReqAssignmentMoney;
import com.zalravo.plugin.driver.oilboss.model.request.ReqOilBossCar;
import com.zalravo.plugin.driver.oilboss.model.request.ReqOilBossChildCar;

/**
 * 托管油卡：母卡列表、子卡列表和给子卡分配金额
 */
public class OilBossModel extends BaseViewModel {

    /**
     * The parent and child lists both post to the same "onPageList" key. One model instance
     * serving both would feed one observer.
     */
    public void queryPage(int page) {
        execute(new ReqOilBossCar(page), new IResultSuccess<BaseRsp<PageList<OilBossCar>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<OilBossCar>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onPageList", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                    setValue("onPageList", (Object) null);
                }
            }
        });
    }

    public void queryChildPage(int page, String entityCardId) {
        execute(new ReqOilBossChildCar(page, entityCardId), new IResultSuccess<BaseRsp<PageList<OilBossChildCar>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<OilBossChildCar>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onPageList", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                    setValue("onPageList", (Object) null);
                }
            }
        });
    }

    public void assignmentMoney(OilBossChildCar car, String money) {
        // The parent card id, parent card number and child id come from car, and money is passed
        // as given.
        execute(true, new ReqAssignmentMoney(car.getEntityCardId(), car.getEntityCardNo(), car.getId(), money), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // Success shows the server message as a toast, then posts
                    // onAssignmentMoneySuccess. Failure shows a dialog and posts no event.
                    showToast(rsp.getMsg());
                    setValue("onAssignmentMoneySuccess");
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }
}
