/*
 * Runs the bill receipt-confirmation flow. beforeReceiveQuery loads the detail data for display.
 * doConfirmReceive first validates the entered receive weight, and doConfirmReceive2 then submits
 * the weight and two image groups. Results reach observers through setValue keys, and unsuccessful
 * responses show the server message as a toast dialog. The final submit request is chosen by
 * whether the logged-in user's relation reports isCys.
 */
package com.zalravo.plugin.order.bill.model;

import android.text.TextUtils;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.model.request.ReqBeforeCarrierUpdateFileAndWeightQuery;
import com.zalravo.plugin.order.bill.model.request.ReqBigCarrierUpdateFileAndWeight;
import com.zalravo.plugin.order.bill.model.request.ReqCarrierUpdateFileAndWeight;
import com.zalravo.plugin.order.bill.model.request.ReqCheckReceiveAndDeliveryTonnage;

import io.reactivex.Observable;

public class BillModelEdit extends BaseViewModel {


    public void beforeReceiveQuery(String orderId, String detailId) {

        // On success the response data is published under onBillDetailSuccess; any other response
        // only shows its message.
        execute(false, new ReqBeforeCarrierUpdateFileAndWeightQuery(orderId, detailId), rsp -> {
            if (rsp.success()) {
                setValue("onBillDetailSuccess",rsp.getData());
            } else
                showDialogToast(rsp.getMsg());
        });
    }

    public void doConfirmReceive(BillUI ui){
        // The tonnage check runs before any upload, so images are sent only after the weight
        // passes or the user accepts the deviation.
        execute(false, new ReqCheckReceiveAndDeliveryTonnage(ui.detailId, ui.receiveWeight), rsp -> {
            if (rsp.success()) {
                doConfirmReceive2(ui);
            }else if (TextUtils.equals("300",rsp.getCode())){
                // Weight deviation: let the user re-enter or confirm anyway
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage(rsp.getMsg());
                builder.setCancelTextListener("重新输入",(dialog, which) -> {
                    dialog.dismiss();
                    // Re-entry submits nothing; it only emits onReceiveWeightNull, so confirming
                    // again needs a new doConfirmReceive call.
                    setValue("onReceiveWeightNull");
                });

                builder.setOKTextListener("确认无误",(dialog, which) -> {
                    dialog.dismiss();
                    doConfirmReceive2(ui);
                });
                showDialog(builder);
            } else
                showDialogToast(rsp.getMsg());
        });
    }

    private void doConfirmReceive2(BillUI ui) {
        // The request is built and sent inside map, so it runs only when execute subscribes.
        // Casting to raw BaseRsp lets both request types share one result callback.
        execute(false, Observable.just(ui).map(bill -> {
            if (CommServer.getUserServer().getLogin().getRelation().isCys()) {
                // Both branches pass the same arguments, including the images stored under the
                // bill and waybill tags; only the request class differs.
                return (BaseRsp) new ReqBigCarrierUpdateFileAndWeight(ui.orderId, ui.detailId, ui.receiveWeight,
                        ui.getImages("TAG_IMAGE_BILL"),
                        ui.getImages("TAG_IMAGE_WAYBILL")).sendRequest();
            } else {
                return (BaseRsp) new ReqCarrierUpdateFileAndWeight(ui.orderId, ui.detailId, ui.receiveWeight,
                        ui.getImages("TAG_IMAGE_BILL"),
                        ui.getImages("TAG_IMAGE_WAYBILL")).sendRequest();
            }
        }), rsp -> {
            if (rsp.success()) {
                // Observers must match this key's spelling exactly.
                setValue("onDoConfirmReceiveSuccsss");
            } else
                showDialogToast(rsp.getMsg());
        });
    }
}
