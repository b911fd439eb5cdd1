/*
 * Drives receipt confirmation for a bill: it loads the bill detail, submits the receipt through
 * one of several request types, and reports outcomes through setValue keys and dialogs. The
 * standard path chains three calls: a money check, a tonnage check, then the confirm request, and
 * dialogs can branch off or resume the chain. Every online confirm path first starts a one-shot
 * location fix. A successful online confirm then runs onReceiveSuccsss, which reads the
 * haveOpenSdk flag stored by beforeReceiveQuery. Location clients are kept in a list until
 * onCleared destroys them.
 */
package com.zalravo.plugin.order.bill.model;

import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.NetWorkTypeUtils;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.ShippingNoteInfoServer;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.entity.EBillDetail;
import com.zalravo.plugin.order.bill.entity.EBillDetailOffLine;
import com.zalravo.plugin.order.bill.entity.EBillSuccess;
import com.zalravo.plugin.order.bill.entity.EMoneyIsEnough;
import com.zalravo.plugin.order.bill.model.request.ReqBeforeReceiveQuery;
import com.zalravo.plugin.order.bill.model.request.ReqBeforeReceiveQueryOffLine;
import com.zalravo.plugin.order.bill.model.request.ReqCheckMoneyIsEnough;
import com.zalravo.plugin.order.bill.model.request.ReqCheckReceiveAndDeliveryTonnage;
import com.zalravo.plugin.order.bill.model.request.ReqDoConfirmReceive;
import com.zalravo.plugin.order.bill.model.request.ReqDoConfirmReceiveJY;
import com.zalravo.plugin.order.bill.model.request.ReqDoConfirmReceiveOffLine;
import com.zalravo.plugin.order.bill.model.request.ReqDoConfirmReceiveQrcode;
import com.zalravo.plugin.order.bill.model.request.ReqQueryCouponListDataService;
import com.zalravo.plugin.order.bill.model.request.ReqSettleApplyQuickPay;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;
import com.zalravo.plugin.order.waybill.cyr.SelectBillTypeDialog;
import com.zalravo.plugin.order.waybill.model.request.ReqOrderRiskReceiveNotAccept;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建一笔账单信息
 */
public class BillModel extends BaseViewModel {

    /**
     * Set only by beforeReceiveQuery. It stays false when only the offline query was used, so the
     * shipping-note upload in onReceiveSuccsss is then skipped.
     */
    boolean haveOpenSdk;

    public void beforeReceiveQuery(String orderId, String detailId) {
        execute(true,
                new ReqBeforeReceiveQuery(orderId, detailId),
                new IResultSuccess<BaseRsp<EBillDetail>>() {
                    @Override
                    public void onSuccess(BaseRsp<EBillDetail> result) throws Exception {
                        if (result.success()) {
                            haveOpenSdk = result.getData().isHaveOpenSdk();
                            setValue("onBillDetailSuccess", result.getData());
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });

    }

    /**
     * Submits a receipt from dock data: tonnages, customer number and plate come from
     * data.dockBean, and images come from the two image tags. The request is built inside map, so
     * it is assembled and sent only when the stream is subscribed.
     */
    public void doConfirmReceiveJY(BillUI data) {
        location();
        execute(false,
                Observable.just(data).map(ui -> {
                    ReqDoConfirmReceiveJY req = new ReqDoConfirmReceiveJY();
                    req.setOrderId(ui.orderId);
                    req.setDetailId(ui.detailId);
                    req.setCustomerNumber(data.dockBean.getCustomerNumber());
                    req.setQrPlateNumber(data.dockBean.getPlateNumber());
                    req.setReceiptTonnage(data.dockBean.getReceiptTonnage());
                    req.setLossTonnage(data.dockBean.getLossTonnage());
                    req.setSignalType(NetWorkTypeUtils.GetNetworkType());
                    req.setPicUrlsJsonArray(ui.getImages("TAG_IMAGE_BILL"));
                    req.setPicUrls2JsonArrayObj(ui.getImages("TAG_IMAGE_WAYBILL"));
                    req.setPayType(ui.payType);
                    // A bank card id is added only for the bank pay type, where eBank was set
                    // alongside it.
                    if (TextUtils.equals(ReqDoConfirmReceive.PAY_TYPE_BANK, ui.payType)) {
                        req.setBankCardId(ui.eBank.getCid());
                    }
                    return req.sendRequest();
                }), new IResultSuccess<BaseRsp<EBillSuccess>>() {
                    @Override
                    public void onSuccess(BaseRsp<EBillSuccess> result) throws Exception {
                        if (result.success()) {
                            onReceiveSuccsss(data);
                            setValue("onDoConfirmReceiveSuccsss", result.getData());
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Works like doConfirmReceiveJY but takes its values from the scanned bill in data.eqrBill,
     * and also sends loss money, settlement money, payable money and the QR code image id.
     */
    public void doConfirmReceiveScan(BillUI data) {
        location();

        execute(false,
                Observable.just(data).map(ui -> {
                    ReqDoConfirmReceiveQrcode req = new ReqDoConfirmReceiveQrcode();
                    req.setOrderId(ui.orderId);
                    req.setDetailId(ui.detailId);
                    req.setCustomerNumber(data.eqrBill.getCustomerNumber());
                    String plateNumber = data.eqrBill.getPlateNumber().trim();

                    // After trimming, plates longer than seven characters lose their first
                    // character. For example, an eight-character "A1234567" is sent as "1234567";
                    // plates of seven or fewer characters are sent unchanged.
                    if (plateNumber.length() > 7) {
                        req.setQrPlateNumber(plateNumber.substring(1));
                    } else {
                        req.setQrPlateNumber(plateNumber);
                    }

                    req.setReceiptTonnage(data.eqrBill.getReceiptTonnage());
                    req.setLossTonnage(data.eqrBill.getLossTonnage());
                    req.setLossMoney(data.eqrBill.getLossMoney());
                    req.setSettlementMoney(data.eqrBill.getSettlementMoney());
                    req.setQrcodeImage(data.eqrBill.getQrCodeImageId());
                    req.setPayableMoney(data.eqrBill.getDealWithMoney());
                    req.setSignalType(NetWorkTypeUtils.GetNetworkType());
                    req.setPicUrlsJsonArray(ui.getImages("TAG_IMAGE_BILL"));
                    req.setPicUrls2JsonArrayObj(ui.getImages("TAG_IMAGE_WAYBILL"));
                    req.setPayType(ui.payType);
                    if (TextUtils.equals(ReqDoConfirmReceive.PAY_TYPE_BANK, ui.payType)) {
                        req.setBankCardId(ui.eBank.getCid());
                    }
                    return req.sendRequest();
                }), new IResultSuccess<BaseRsp<EBillSuccess>>() {
                    @Override
                    public void onSuccess(BaseRsp<EBillSuccess> result) throws Exception {
                        if (result.success()) {
                            onReceiveSuccsss(data);
                            setValue("onDoConfirmReceiveSuccsss", result.getData());
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Entry point for the standard confirm, starting with a money check for the entered weight.
     * Success continues to the tonnage check. Response code "3037" opens a choice dialog instead,
     * and any other failure shows the server message and stops.
     */
    public void doConfirmReceive(FragmentActivity fragmentActivity, BillUI data) {
        location();
        execute(new ReqCheckMoneyIsEnough(data.orderId, data.detailId, data.receiveWeight), new IResultSuccess<BaseRsp<EMoneyIsEnough>>() {
            @Override
            public void onSuccess(BaseRsp<EMoneyIsEnough> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    // Cleared so that a "1" left on the same BillUI by an earlier risk choice is
                    // not sent again.
                    data.riskReceiveFlag = "";
                    doConfirmReceive1(data);
                } else if (TextUtils.equals("3037", baseRsp.getCode())) {
                    SelectBillTypeDialog dialog = new SelectBillTypeDialog();
                    dialog.setOnClickListener(view -> {
                        // The tv_noneed button sends a not-accept request and starts a phone call
                        // only if that request succeeds. The other button sets riskReceiveFlag to
                        // "1" and continues the chain.
                        if (view.getId() == R.id.tv_noneed) {
                            execute(true, new ReqOrderRiskReceiveNotAccept(data.orderId, data.detailId), rspBaseRsp -> {
                                if (rspBaseRsp.success()) {
                                    PhoneUtil.callPhone(AppCacheManager.getApplication(), "400-000-0000");
                                } else {
                                    showDialogToast(rspBaseRsp.getMsg());
                                }
                            });
                        } else {
                            data.riskReceiveFlag = "1";
                            doConfirmReceive1(data);
                        }
                    });
                    dialog.show(fragmentActivity);

                } else {
                    showDialogToast(baseRsp.getMsg());
                }
            }
        });


    }

    /**
     * Second step: checks the received weight against the delivery tonnage. Response code "300"
     * shows the server message with two choices. Re-entering posts onReceiveWeightNull and ends
     * the chain; confirming goes on to doConfirmReceive2 anyway.
     */
    private void doConfirmReceive1(BillUI data) {
        execute(false, new ReqCheckReceiveAndDeliveryTonnage(data.detailId, data.receiveWeight),
                new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> result) throws Exception {
                        if (result.success()) {
                            doConfirmReceive2(data);
                        } else if (TextUtils.equals("300", result.getCode())) {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setMessage(result.getMsg());
                            builder.setCancelTextListener("重新输入", new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    setValue("onReceiveWeightNull");
                                }
                            });
                            builder.setOKTextListener("确认无误", new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    doConfirmReceive2(data);
                                }
                            });
                            showDialog(builder);
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Final step: sends weight, images, pay type, the riskReceiveFlag set in doConfirmReceive and
     * the network type. A bank card id is added only for the bank pay type.
     */
    private void doConfirmReceive2(BillUI data) {
        execute(false,
                Observable.just(data).map(ui -> {
                    ReqDoConfirmReceive req = new ReqDoConfirmReceive();
                    req.setOrderId(ui.orderId);
                    req.setDetailId(ui.detailId);
                    req.setReceiveWeight(ui.receiveWeight);
                    req.setPicUrlsJsonArray(ui.getImages("TAG_IMAGE_BILL"));
                    req.setPicUrls2JsonArrayObj(ui.getImages("TAG_IMAGE_WAYBILL"));
                    req.setPayType(ui.payType);
                    req.setRiskReceiveFlag(ui.riskReceiveFlag);
                    req.setSignalType(NetWorkTypeUtils.GetNetworkType());
                    if (TextUtils.equals(ReqDoConfirmReceive.PAY_TYPE_BANK, ui.payType)) {
                        req.setBankCardId(ui.eBank.getCid());
                    }
                    return req.sendRequest();
                }), new IResultSuccess<BaseRsp<EBillSuccess>>() {
                    @Override
                    public void onSuccess(BaseRsp<EBillSuccess> result) throws Exception {
                        if (result.success()) {
                            // Side effects run before the screen is told about success, so the
                            // background uploads and the event start even if the observer then
                            // leaves the screen.
                            onReceiveSuccsss(data);
                            setValue("onDoConfirmReceiveSuccsss", result.getData());
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests quick payment. Every outcome (a failed call, a successful response or a rejected
     * response) shows a non-cancelable one-button dialog with the message. Its OK button posts
     * doFinish with orderId, detailId and isLoadpay, so the screen is always finished once the
     * user confirms.
     */
    public void doSettleApplyQuickPay(String detailId, String orderId, String remark, boolean isLoadpay) {
        execute(false,
                new ReqSettleApplyQuickPay(detailId, orderId, remark),
                new IResult<BaseRsp<ResultData>>() {
                    @Override
                    public void onFail(HandleException e) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setMessage(e.getMsg());
                        builder.setHideCancel(true);
                        builder.setCancelable(false);
                        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                setValue("doFinish", orderId, detailId, isLoadpay);
                            }
                        });
                        showDialog(builder);
                    }

                    @Override
                    public void onSuccess(BaseRsp<ResultData> rspBaseRsp) throws Exception {
                        if (rspBaseRsp.success()) {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setMessage(rspBaseRsp.getMsg());
                            builder.setHideCancel(true);
                            builder.setCancelable(false);
                            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    setValue("doFinish", orderId, detailId, isLoadpay);
                                }
                            });
                            showDialog(builder);
                        } else {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setMessage(rspBaseRsp.getMsg());
                            builder.setHideCancel(true);
                            builder.setCancelable(false);
                            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    setValue("doFinish", orderId, detailId, isLoadpay);
                                }
                            });
                            showDialog(builder);
                        }
                    }
                });
    }

    /**
     * One client is added per location() call, so clients pile up across repeated submissions
     * until onCleared destroys them all.
     */
    private final List<AMapLocationClient> locationClients = new ArrayList<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        for (AMapLocationClient client : locationClients) {
            client.onDestroy();
        }
        locationClients.clear();
    }

    /**
     * Removes the cached coordinates first, so a fix from an earlier call is not left under the
     * key for this submission. It then starts a single-shot client whose callback stores
     * "latitude_longitude", for example 30.5 and 114.3 become "30.5_114.3". A null or failed fix
     * leaves the key unset.
     */
    private void location() {
        AppCacheManager.removeCache("shipmen_bill_location");
        AMapLocationClient aMapLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    AppCacheManager.putCache("shipmen_bill_location", String.format("%s_%s", aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                }
            }
        });
        locationClients.add(aMapLocationClient);
    }

    /**
     * Shared success tail of the three online confirm paths. It starts BillShipmentsServer with
     * "2" and the detail id, and posts the bill-success event. ShippingNoteInfoServer, with both
     * district codes, starts only when haveOpenSdk is true.
     */
    private void onReceiveSuccsss(BillUI data) {
        new BillShipmentsServer(AppCacheManager.getApplication(), "2", data.detailId).start();

        postEvent(RxEventShipmentsBillSuccess.billSuccess());
        if (haveOpenSdk) {
            new ShippingNoteInfoServer(2, data.orderId, data.detailId, data.despatchDisCode, data.deliverDisCode).start();
        }
    }

    /**
     * 获取优惠劵列表
     * orderId  订单id
     * orderDetailsId 子订单id
     */
    public void queryCouponListDataService(String orderId, String orderDetailsId, IResultSuccessNoFail<BaseRsp<PageList<EPickUserCoupon>>> iResultSuccess) {
        // The result goes straight to the caller's callback instead of a setValue key.
        execute(false, new ReqQueryCouponListDataService(orderId, orderDetailsId), iResultSuccess);
    }

    /**
     * 获取优惠劵列表
     * page 页码
     */
    public void queryCouponListDataServiceList(int page, String orderId, String orderDetailsId, String deduction) {
        // Posts onQueryUserCouponListSuccess in every outcome. Only a successful response carries
        // the page data, so the observer must also handle the call with no argument after a failed
        // call or a rejected response.
        execute(new ReqQueryCouponListDataService(page,orderId, orderDetailsId,deduction), new IResult<BaseRsp<PageList<EPickUserCoupon>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onQueryUserCouponListSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<EPickUserCoupon>> listBaseRsp) throws Exception {

                if (listBaseRsp.success()) {
                    setValue("onQueryUserCouponListSuccess",listBaseRsp.getData());
                } else {
                    setValue("onQueryUserCouponListSuccess");
                }
            }
        });

    }


    /**
     * Posts the offline detail under the same onBillDetailSuccess key as beforeReceiveQuery, but
     * with an EBillDetailOffLine payload. It leaves haveOpenSdk untouched.
     */
    public void beforeReceiveQueryOffLine(String orderId, String detailId) {
        execute(true,
                new ReqBeforeReceiveQueryOffLine(orderId, detailId),
                new IResultSuccess<BaseRsp<EBillDetailOffLine>>() {
                    @Override
                    public void onSuccess(BaseRsp<EBillDetailOffLine> result) throws Exception {
                        if (result.success()) {
                            setValue("onBillDetailSuccess", result.getData());
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                });

    }

    /**
     * The offline confirm sends only ids, bill images and weight in one request. It starts no
     * location fix and skips the money and tonnage checks. On success it posts
     * onDoConfirmReceiveSuccsss without data and an event built with 3, and does not run
     * onReceiveSuccsss.
     */
    public void doConfirmReceiveOffLine(FragmentActivity fragmentActivity, BillUI data) {
        ReqDoConfirmReceiveOffLine req = new ReqDoConfirmReceiveOffLine();
        req.setOrderId(data.orderId);
        req.setDetailId(data.detailId);
        req.setPicUrlsJsonArr(data.getImages("TAG_IMAGE_BILL"));
        req.setReceiveWeight(data.receiveWeight);
        execute(false, req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rspBaseRsp) throws Exception {
                if (rspBaseRsp.success()) {
                    setValue("onDoConfirmReceiveSuccsss");
                    postEvent(new RxEventShipmentsBillSuccess(3));
                } else {
                    showDialogToast(rspBaseRsp.getMsg());
                }
            }
        });
    }
}
