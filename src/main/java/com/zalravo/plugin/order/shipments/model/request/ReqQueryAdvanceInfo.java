/*
 * Queries advance-payment info for an order in two steps: an eligibility check through
 * ReqCheckAdvanceEnable, then this class's own endpoint only if that check allows it. Callers set
 * coordinates with setLatLongitude before sendRequest, since the check receives them; otherwise
 * nulls are passed. Every outcome comes back as a BaseRsp<EAdvanceInfo>, either fetched from the
 * server or assembled locally from the check's result.
 */
package com.zalravo.plugin.order.shipments.model.request;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;

/**
 * 查询 墊支信息
 *
 * 先判断是否可以墊支申请服务
 */
public class ReqQueryAdvanceInfo extends BaseNewRequest<BaseRsp<EAdvanceInfo>> {

    String orderId;
    String detailId;
    String latitude; //纬度
    String longitude;//经度
    String canAdvanceFlag; //1可以墊支
    public String queryAdvanceInfoSource;


    public ReqQueryAdvanceInfo(String orderId, String detailId) {
        super("oms-app/order/deliver/queryAdvanceInfo");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    public void setLatLongitude(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Exceptions thrown by either network call propagate to the caller.
     */
    @Override
    public BaseRsp<EAdvanceInfo> sendRequest() throws Exception {

        BaseRsp<RspCheckAdvanceEnable> rspCheckAdvanceEnableBaseRsp = new ReqCheckAdvanceEnable(orderId, longitude, latitude).sendRequest();
        if (rspCheckAdvanceEnableBaseRsp.success()) {
            // Recorded before super.sendRequest() runs, so the flag is already set on this request
            // when it is sent.
            canAdvanceFlag = rspCheckAdvanceEnableBaseRsp.getData().isAdvance();
            // TextUtils.equals treats a null flag as unequal to "1", so a missing flag falls into
            // the ineligible branch.
            if (TextUtils.equals("1", rspCheckAdvanceEnableBaseRsp.getData().isAdvance())) {
                return super.sendRequest();
            } else {
                // Ineligible: no second request is made; the check's result code, message and
                // no-advance code and reason are copied into a locally built response marked
                // "200".
                BaseRsp<EAdvanceInfo> baseEAdvanceRsp = new BaseRsp<>();
                EAdvanceInfo eAdvanceInfo = new EAdvanceInfo();
                eAdvanceInfo.setResultCode(rspCheckAdvanceEnableBaseRsp.getData().getResultCode());
                eAdvanceInfo.setResultMsg(rspCheckAdvanceEnableBaseRsp.getData().getResultMsg());
                eAdvanceInfo.setIsAdvance(rspCheckAdvanceEnableBaseRsp.getData().isAdvance());
                eAdvanceInfo.setNoAdvanceCode(rspCheckAdvanceEnableBaseRsp.getData().getNoAdvanceCode());
                eAdvanceInfo.setNoAdvanceReason(rspCheckAdvanceEnableBaseRsp.getData().getNoAdvanceReason());
                baseEAdvanceRsp.setData(eAdvanceInfo);
                baseEAdvanceRsp.setCode("200");
                baseEAdvanceRsp.setMsg("查询成功");
                return baseEAdvanceRsp;
            }
        } else {
            // Failed check: only code and message are copied, and no data is set on the returned
            // response.
            BaseRsp<EAdvanceInfo> baseEAdvanceRsp = new BaseRsp<>();
            baseEAdvanceRsp.setMsg(rspCheckAdvanceEnableBaseRsp.getMsg());
            baseEAdvanceRsp.setCode(rspCheckAdvanceEnableBaseRsp.getCode());
            return baseEAdvanceRsp;
        }

    }
}
