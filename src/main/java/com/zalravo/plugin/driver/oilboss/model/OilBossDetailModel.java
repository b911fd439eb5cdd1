package com.zalravo.plugin.driver.oilboss.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.driver.oilboss.entity.OilBossDetail;
import com.zalravo.plugin.driver.oilboss.model.request.ReqOilBossDetail;

/**
 * 托管子卡的充值或待充值明细（按月）
 */
public class OilBossDetailModel extends BaseViewModel {

    /**
     * Page, type and month are passed through unchanged.
     */
    public void queryPage(String id, int page, int type, String yearMonth) {
        execute(new ReqOilBossDetail(id, page, type, yearMonth), new IResultSuccess<BaseRsp<PageList<OilBossDetail>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<OilBossDetail>> rsp) throws Exception {
                // Both outcomes post "onPageList". On failure the message is shown first and then
                // null is posted, so observers must handle null.
                if (rsp.success()) {
                    setValue("onPageList", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                    setValue("onPageList", (Object) null);
                }
            }
        });
    }
}
