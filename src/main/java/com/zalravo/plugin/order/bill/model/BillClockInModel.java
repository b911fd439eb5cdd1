package com.zalravo.plugin.order.bill.model;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.bill.model.request.ReqBigCarrierUpdateFileAndWeight;
import com.zalravo.plugin.order.bill.model.request.ReqCarrierUpdateFileAndWeight;
import com.zalravo.plugin.order.shipments.entity.EWater;
import com.zalravo.plugin.order.shipments.model.ShipMentFileModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * 卸货拍照: uploads the photos like the other file sections and sends them as the unloading
 * (其他图片凭证) photos of the waybill, leaving weight and receipt photos unchanged.
 */
public class BillClockInModel extends ShipMentFileModel {

    public void clockIn(String orderId, String detailId, List<EWater> images) {
        execute(false, Observable.just(images).map(list -> {
            if (CommServer.getUserServer().getLogin().getRelation().isCys()) {
                return (BaseRsp) new ReqBigCarrierUpdateFileAndWeight(orderId, detailId, null, null, list).sendRequest();
            } else {
                return (BaseRsp) new ReqCarrierUpdateFileAndWeight(orderId, detailId, null, null, list).sendRequest();
            }
        }), rsp -> {
            if (rsp.success()) {
                setValue("onClockInSuccess");
            } else
                showDialogToast(rsp.getMsg());
        });
    }
}
